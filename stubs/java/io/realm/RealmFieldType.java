// Stand-in for Realm's io.realm.RealmFieldType: the column types of a Realm table.
package io.realm;

/**
 * Holds only seventeen column types, while Realm's enum also has others such as OBJECT_ID and
 * DECIMAL128.
 */
public enum RealmFieldType {
    INTEGER(0),
    BOOLEAN(1),
    STRING(2),
    BINARY(4),
    DATE(8),
    FLOAT(9),
    DOUBLE(10),
    OBJECT(12),
    LINKING_OBJECTS(14),
    LIST(12 + 128),
    INTEGER_LIST(0 + 128),
    BOOLEAN_LIST(1 + 128),
    STRING_LIST(2 + 128),
    BINARY_LIST(4 + 128),
    DATE_LIST(8 + 128),
    FLOAT_LIST(9 + 128),
    DOUBLE_LIST(10 + 128);

    private final int nativeValue;

    RealmFieldType(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    public int getNativeValue() {
        return nativeValue;
    }

    public static RealmFieldType fromNativeValue(int value) {
        for (RealmFieldType type : values()) {
            if (type.nativeValue == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Invalid native Realm type: " + value);
    }
}
