// Stand-in for Realm's io.realm.FieldAttribute: attributes of a field added through the dynamic schema.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
