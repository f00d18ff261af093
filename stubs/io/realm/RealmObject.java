// Stand-in for Realm's io.realm.RealmObject: base class of the stored model classes. It has no
// fields, so Gson sees only the model's own.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
