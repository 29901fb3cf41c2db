// Stand-in for Realm's native-backed io.realm.internal.OsList: a list property of one object (links
// or primitive values). The list in the cell is replaced on every change (copy on write), so the
// table's undo log can restore it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each change reads the whole list, copies it and stores the copy as a new cell, so an add or set
 * costs time linear in the list length, unlike Realm's native list. Dates are kept as epoch
 * milliseconds, and Integer, Short and Byte values are widened to Long.
 */
public class OsList {
    private final Table table;
    private final long objectKey;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.getTable();
        this.objectKey = row.getObjectKey();
        this.columnKey = columnKey;
    }

    @SuppressWarnings("unchecked")
    private List<Object> read() {
        return (List<Object>) table.getValue(objectKey, columnKey);
    }

    private List<Object> copy() {
        return new ArrayList<>(read());
    }

    private void write(List<Object> values) {
        table.setCell(objectKey, columnKey, values);
    }

    public boolean isValid() {
        return table.hasRow(objectKey);
    }

    public long size() {
        return read().size();
    }

    public boolean isEmpty() {
        return read().isEmpty();
    }

    public RealmFieldType getFieldType() {
        return table.getColumnType(columnKey);
    }

    /** The table the links of this list point to, or null for a list of values. */
    public Table getTargetTable() {
        return table.getColumnType(columnKey) == RealmFieldType.LIST ? table.getLinkTarget(columnKey) : null;
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) read().get((int) index));
    }

    public long getObjectKey(long index) {
        return (Long) read().get((int) index);
    }

    public Object getValue(long index) {
        Object value = read().get((int) index);
        if (value != null && table.getColumnType(columnKey) == RealmFieldType.DATE_LIST) {
            return new Date((Long) value);
        }
        return value;
    }

    // Links

    public void addRow(long objectKey) {
        insertRow(size(), objectKey);
    }

    public void insertRow(long index, long targetKey) {
        checkTarget(targetKey);
        List<Object> values = copy();
        values.add((int) index, targetKey);
        write(values);
    }

    public void setRow(long index, long targetKey) {
        checkTarget(targetKey);
        List<Object> values = copy();
        values.set((int) index, targetKey);
        write(values);
    }

    private void checkTarget(long targetKey) {
        Table target = getTargetTable();
        if (target != null && !target.hasRow(targetKey)) {
            throw new IllegalArgumentException("Linked object " + targetKey + " does not exist in " + target.getClassName());
        }
    }

    // Values

    public void addNull() {
        insertValue(size(), null);
    }

    public void addString(String value) {
        insertValue(size(), value);
    }

    public void addDouble(double value) {
        insertValue(size(), value);
    }

    public void addFloat(float value) {
        insertValue(size(), value);
    }

    public void addBoolean(boolean value) {
        insertValue(size(), value);
    }

    public void addDate(Date value) {
        insertValue(size(), value == null ? null : value.getTime());
    }

    public void setNull(long index) {
        setValue(index, null);
    }

    public void setString(long index, String value) {
        setValue(index, value);
    }

    public void setLong(long index, long value) {
        setValue(index, value);
    }

    public void setDouble(long index, double value) {
        setValue(index, value);
    }

    public void setBoolean(long index, boolean value) {
        setValue(index, value);
    }

    /** Adds a Java value (String, Number, Boolean, Date or null) at the end of a list of values. */
    public void addValue(Object value) {
        insertValue(size(), value);
    }

    public void insertValue(long index, Object value) {
        List<Object> values = copy();
        values.add((int) index, toCell(value));
        write(values);
    }

    public void setValue(long index, Object value) {
        List<Object> values = copy();
        values.set((int) index, toCell(value));
        write(values);
    }

    private Object toCell(Object value) {
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    // Both

    public void move(long sourceIndex, long targetIndex) {
        List<Object> values = copy();
        Object moved = values.remove((int) sourceIndex);
        values.add((int) targetIndex, moved);
        write(values);
    }

    public void remove(long index) {
        List<Object> values = copy();
        values.remove((int) index);
        write(values);
    }

    public void removeAll() {
        write(new ArrayList<>());
    }

    /** Deletes the objects this list links to (which also takes them out of the list). */
    public void deleteAll() {
        Table target = getTargetTable();
        if (target == null) {
            removeAll();
            return;
        }
        List<Long> keys = new ArrayList<>();
        for (Object key : read()) {
            keys.add((Long) key);
        }
        table.sharedRealm.deleteRows(target, keys);
    }
}
