// Stand-in for Realm's native-backed io.realm.internal.Property: one property of an object schema
// (name, type, flags, linked class, column key), kept as a plain Java object.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final int TYPE_NULLABLE = 64;

    final String name;
    final RealmFieldType type;
    final boolean isPrimaryKey;
    final boolean isIndexed;
    final boolean isRequired;
    final String linkedClassName;
    final String linkOriginPropertyName;
    long columnKey = -1;

    Property(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired,
             String linkedClassName, String linkOriginPropertyName) {
        this.name = name;
        this.type = type;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.isRequired = isRequired;
        this.linkedClassName = linkedClassName == null ? "" : linkedClassName;
        this.linkOriginPropertyName = linkOriginPropertyName == null ? "" : linkOriginPropertyName;
    }

    /**
     * Codes the type by RealmFieldType's native value, where Realm uses its own property type
     * codes. nativeCreatePersistedProperty decodes it the same way.
     */
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        return fieldType.getNativeValue() | (isRequired ? 0 : TYPE_NULLABLE);
    }

    /**
     * publicName is ignored here, unlike in Realm, which keeps both names.
     */
    public static long nativeCreatePersistedProperty(String name, String publicName, int type, boolean isPrimaryKey, boolean isIndexed) {
        RealmFieldType fieldType = RealmFieldType.fromNativeValue(type & ~TYPE_NULLABLE);
        return NativeHandles.put(new Property(name, fieldType, isPrimaryKey, isIndexed, (type & TYPE_NULLABLE) == 0, null, null));
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public long getColumnKey() {
        return columnKey;
    }

    public boolean isPrimaryKey() {
        return isPrimaryKey;
    }

    public boolean isRequired() {
        return isRequired;
    }
}
