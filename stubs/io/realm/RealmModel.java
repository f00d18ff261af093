// Stand-in for Realm's io.realm.RealmModel: marker interface of classes Realm can store.
package io.realm;

public interface RealmModel {
}
