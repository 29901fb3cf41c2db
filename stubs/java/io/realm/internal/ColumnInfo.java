// Stand-in for Realm's io.realm.internal.ColumnInfo: maps the Java field names of one model class
// to the column keys of its table in this pure-Java Realm.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each Java field name to a column key, type and linked class, taken from a stored property
 * or, for backlinks, from the source table's link property; an unknown name gives Table.NO_MATCH.
 */
public abstract class ColumnInfo {

    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> columnDetails;
    private final boolean mutable;

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.columnDetails = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails details = columnDetails.get(javaFieldName);
        return details == null ? Table.NO_MATCH : details.columnKey;
    }

    public final long addColumnDetails(String javaFieldName, String internalFieldName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalFieldName);
        columnDetails.put(javaFieldName, new ColumnDetails(property.getColumnKey(), property.getType(), property.getLinkedObjectName()));
        return property.getColumnKey();
    }

    public final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaFieldName, String sourceTableName, String sourceFieldName) {
        long columnKey = schemaInfo.getObjectSchemaInfo(sourceTableName).getProperty(sourceFieldName).getColumnKey();
        columnDetails.put(javaFieldName, new ColumnDetails(columnKey, RealmFieldType.LINKING_OBJECTS, sourceTableName));
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
