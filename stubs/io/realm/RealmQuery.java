// Stand-in for Realm's io.realm.RealmQuery: equality conditions over the rows of one model class.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<RealmModel>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(row -> Objects.equals(Realm.value(row, fieldName), value));
        return this;
    }

    /**
     * Objects.equals never matches an Integer against a long field here, though the library
     * matches integer fields of any width.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(row -> Objects.equals(Realm.value(row, fieldName), value));
        return this;
    }

    // The stored rows themselves, in insertion order.
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        for (RealmModel row : realm.rows(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) results.add(clazz.cast(row));
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
