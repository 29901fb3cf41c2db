// Stand-in for Realm's io.realm.RealmModel: marker interface of the classes stored in a Realm.
package io.realm;

public interface RealmModel {
}
