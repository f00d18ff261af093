/*
 * Wraps one Realm instance, opened when the object is built, to query, list, sort and bulk-delete
 * objects of any Realm class passed in. Every query method first reopens the default Realm if
 * getClose has closed it, so the repository stays usable after closing. Query methods declare
 * their own type parameter, so the class argument, not the repository's T, decides what is
 * queried.
 */
package kg.kluchi.kluchi.repositories;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;

public class Repository<T extends RealmModel> implements IRepository<T> {

    private Context context;
    private static final String TAG = "Repository";
    /**
     * Opened on construction and replaced by a fresh default instance whenever a method finds it
     * closed.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    public void getCreate(T model) {

    }

    @Override
    public <T extends RealmModel> T getFindById(Class<T> typeParameterClass, int id) {
        if(realm.isClosed())
            realm = Realm.getDefaultInstance();

        // Matches the field named id; findFirst returns null when nothing matches, otherwise a
        // managed object tied to this Realm.
        return realm.where(typeParameterClass).equalTo("id", id).findFirst();
    }

    @Override
    public <T extends RealmModel> T getFindById(Class<T> typeParameterClass, String id) {
        if(realm.isClosed())
            realm = Realm.getDefaultInstance();

        return realm.where(typeParameterClass).equalTo("id", id).findFirst();
    }

    @Override
    public <T extends RealmModel> ArrayList<T> getAll(Class<T> typeParameterClass) {
        if (realm.isClosed())
            realm = Realm.getDefaultInstance();

        try {
            RealmResults<T> tList = realm.where(typeParameterClass).findAll();
            if (tList != null && tList.size() > 0) {
                // Copies the result references into a plain ArrayList; the elements remain the
                // managed objects from the query.
                ArrayList<T> terms = new ArrayList<>();
                terms.addAll(tList);
                return terms;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getAll: e " + e.getMessage());
        }
        // Empty results and query errors both yield a new empty list, so callers never receive
        // null.
        return new ArrayList<>();
    }

    public <T extends RealmModel> ArrayList<T> getAllWithSort(Class<T> typeParameterClass, String parameter) {
        if (realm.isClosed())
            realm = Realm.getDefaultInstance();

        try {
            // sort orders ascending by the field named in parameter; an unknown field name throws
            // and ends in the empty list below.
            RealmResults<T> tList = realm.where(typeParameterClass).findAll().sort(parameter);
            if (tList != null && tList.size() > 0) {
                ArrayList<T> terms = new ArrayList<>();
                terms.addAll(tList);
                return terms;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getAll: e " + e.getMessage());
        }
        return new ArrayList<>();
    }

    @Override
    public <T extends RealmModel> boolean getDeleteAll(Class<T> typeParameterClass) {
        if (realm.isClosed())
            realm = Realm.getDefaultInstance();

        try {
            RealmResults<T> list = realm.where(typeParameterClass).findAll();
            // Returns true only when at least one object was deleted; an empty class or any
            // exception gives false.
            if (list != null && list.size() > 0) {
                realm.beginTransaction();
                list.deleteAllFromRealm();
                realm.commitTransaction();
                Log.e(TAG, "getDeleteAll: true");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getDeleteAll: e " + e.getMessage());
        }
        return false;
    }

    @Override
    public void getClose() {
        if (!realm.isClosed())
            realm.close();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
