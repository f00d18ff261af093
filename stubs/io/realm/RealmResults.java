// Stand-in for Realm's io.realm.RealmResults: the rows a query found, as a list (a snapshot, not
// live).
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    // Ascending by the field's value, nulls first.
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName) {
        Comparator<Object> order = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
        RealmResults<E> sorted = new RealmResults<>(realm);
        sorted.addAll(this);
        sorted.sort((a, b) -> order.compare(Realm.value(a, fieldName), Realm.value(b, fieldName)));
        return sorted;
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = realm.delete(this);
        clear();
        return deleted;
    }
}
