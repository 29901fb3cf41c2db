// Stand-in for Realm's io.realm.MutableRealmSchema: the schema of a Realm, changeable inside a
// write transaction (used by migrations).
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public class MutableRealmSchema extends RealmSchema {

    MutableRealmSchema(BaseRealm realm) {
        super(realm);
    }

    public RealmObjectSchema create(String className) {
        checkEmpty(className);
        return new RealmObjectSchema(this, store().createTable(className));
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType, FieldAttribute... attributes) {
        RealmObjectSchema schema = create(className);
        schema.addField(primaryKeyFieldName, fieldType, attributes);
        schema.addPrimaryKey(primaryKeyFieldName);
        return schema;
    }

    /**
     * The shortened form the app's migration uses: every app model keys on a String "uuid", so the
     * class is created with that primary key.
     */
    public RealmObjectSchema createWithPrimaryKeyField(String className, FieldAttribute... attributes) {
        return createWithPrimaryKeyField(className, "uuid", String.class, attributes);
    }

    public void remove(String className) {
        checkEmpty(className);
        store().removeTable(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkEmpty(oldClassName);
        checkEmpty(newClassName);
        store().renameTable(oldClassName, newClassName);
        return get(newClassName);
    }

    private static void checkEmpty(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
    }

    static Table table(OsSharedRealm store, String className) {
        return store.getTable(className);
    }
}
