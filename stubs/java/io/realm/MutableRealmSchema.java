// Stand-in for Realm's io.realm.MutableRealmSchema: the schema of a Realm, changeable inside a
// write transaction (used by migrations).
package io.realm;

public class MutableRealmSchema extends RealmSchema {

    MutableRealmSchema(BaseRealm realm) {
        super(realm);
    }

    @Override
    public RealmObjectSchema create(String className) {
        // This refuses only null and empty names; Realm's create also rejects a class name longer
        // than its name-length limit.
        checkEmpty(className);
        return new RealmObjectSchema(this, store().createTable(className));
    }

    @Override
    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType, FieldAttribute... attributes) {
        RealmObjectSchema schema = create(className);
        schema.addField(primaryKeyFieldName, fieldType, attributes);
        schema.addPrimaryKey(primaryKeyFieldName);
        return schema;
    }

    @Override
    public void remove(String className) {
        checkEmpty(className);
        store().removeTable(className);
    }

    @Override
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
}
