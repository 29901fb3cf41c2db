// Stand-in for Realm's io.realm.RealmMigration: moves an older schema to the current one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
