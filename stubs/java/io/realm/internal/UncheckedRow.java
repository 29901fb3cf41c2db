// Stand-in for Realm's native-backed io.realm.internal.UncheckedRow: a row of an in-memory table,
// addressed by its table and object key.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public String[] getColumnNames() {
        return table.getColumnNames();
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return table.getColumnType(columnKey);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public long getLong(long columnKey) {
        Object value = table.getValue(objectKey, columnKey);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = table.getValue(objectKey, columnKey);
        return value != null && (Boolean) value;
    }

    @Override
    public float getFloat(long columnKey) {
        Object value = table.getValue(objectKey, columnKey);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = table.getValue(objectKey, columnKey);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public Date getDate(long columnKey) {
        Object value = table.getValue(objectKey, columnKey);
        return value == null ? null : new Date((Long) value);
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.getValue(objectKey, columnKey);
    }

    @Override
    public byte[] getBinaryByteArray(long columnKey) {
        byte[] value = (byte[]) table.getValue(objectKey, columnKey);
        return value == null ? null : value.clone();
    }

    @Override
    public long getLink(long columnKey) {
        Object value = table.getValue(objectKey, columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.getValue(objectKey, columnKey) == null;
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.setLong(columnKey, objectKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setBoolean(columnKey, objectKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.setFloat(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.setDouble(columnKey, objectKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        if (date == null) {
            throw new IllegalArgumentException("Null Date is not allowed.");
        }
        table.setDate(columnKey, objectKey, date);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setString(columnKey, objectKey, value);
    }

    @Override
    public void setBinaryByteArray(long columnKey, byte[] data) {
        table.setBinaryByteArray(columnKey, objectKey, data);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.setLink(columnKey, objectKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.setNull(columnKey, objectKey);
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.getValue(objectKey, columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.setNull(columnKey, objectKey);
    }

    @Override
    public boolean isValid() {
        return table.isValid() && table.hasRow(objectKey);
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }

    @Override
    public boolean hasColumn(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }
}
