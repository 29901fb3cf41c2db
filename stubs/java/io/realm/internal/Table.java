// Stand-in for Realm's native-backed io.realm.internal.Table: one Realm class as an in-memory
// table of rows (object key -> cell values). Every change made inside a write transaction is
// recorded in the shared Realm's undo log, so a cancelled transaction leaves nothing behind.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class Table {
    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";

    static final class Column {
        String name;
        final RealmFieldType type;
        final String linkedClassName;
        boolean nullable;
        boolean indexed;
        boolean removed;

        Column(String name, RealmFieldType type, String linkedClassName, boolean nullable) {
            this.name = name;
            this.type = type;
            this.linkedClassName = linkedClassName;
            this.nullable = nullable;
        }
    }

    public final long nativeTableRefPtr;
    final OsSharedRealm sharedRealm;
    String className;
    final List<Column> columns = new ArrayList<>();
    final ConcurrentSkipListMap<Long, Object[]> rows = new ConcurrentSkipListMap<>();
    private long nextObjectKey;
    long primaryKeyColumn = NO_MATCH;
    boolean removed;

    Table(OsSharedRealm sharedRealm, String className) {
        this.sharedRealm = sharedRealm;
        this.className = className;
        this.nativeTableRefPtr = NativeHandles.put(this);
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    public static long nativeFindFirstNull(long nativeTableRefPtr, long columnKey) {
        return ((Table) NativeHandles.get(nativeTableRefPtr)).findFirstNull(columnKey);
    }

    public boolean isValid() {
        return !removed;
    }

    public String getName() {
        return getTableNameForClass(className);
    }

    public String getClassName() {
        return className;
    }

    // Columns

    public long getColumnCount() {
        long count = 0;
        for (Column column : columns) {
            if (!column.removed) {
                count++;
            }
        }
        return count;
    }

    public String[] getColumnNames() {
        List<String> names = new ArrayList<>();
        for (Column column : columns) {
            if (!column.removed) {
                names.add(column.name);
            }
        }
        return names.toArray(new String[0]);
    }

    public long getColumnKey(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            if (!column.removed && column.name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public String getColumnName(long columnKey) {
        return column(columnKey).name;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return column(columnKey).type;
    }

    public boolean isColumnNullable(long columnKey) {
        return column(columnKey).nullable;
    }

    public boolean hasSearchIndex(long columnKey) {
        return column(columnKey).indexed;
    }

    public Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(column(columnKey).linkedClassName);
    }

    Column column(long columnKey) {
        if (columnKey < 0 || columnKey >= columns.size() || columns.get((int) columnKey).removed) {
            throw new IllegalArgumentException("Invalid column key " + columnKey + " in table " + className);
        }
        return columns.get((int) columnKey);
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        checkWritable();
        return addColumnInternal(new Column(name, type, null, isNullable));
    }

    public long addColumn(RealmFieldType type, String name) {
        return addColumn(type, name, false);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        checkWritable();
        return addColumnInternal(new Column(name, type, target.className, type == RealmFieldType.OBJECT));
    }

    long addColumnInternal(final Column column) {
        if (getColumnKey(column.name) != NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + column.name);
        }
        final int key = columns.size();
        columns.add(column);
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] grown = Arrays.copyOf(entry.getValue(), columns.size());
            grown[key] = defaultValue(column);
            rows.put(entry.getKey(), grown);
        }
        sharedRealm.recordUndo(new Runnable() {
            @Override
            public void run() {
                column.removed = true;
            }
        });
        return key;
    }

    public void removeColumn(long columnKey) {
        checkWritable();
        final Column column = column(columnKey);
        column.removed = true;
        if (primaryKeyColumn == columnKey) {
            primaryKeyColumn = NO_MATCH;
        }
        sharedRealm.recordUndo(new Runnable() {
            @Override
            public void run() {
                column.removed = false;
            }
        });
    }

    public void renameColumn(long columnKey, String newName) {
        checkWritable();
        final Column column = column(columnKey);
        if (getColumnKey(newName) != NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newName);
        }
        final String oldName = column.name;
        column.name = newName;
        sharedRealm.recordUndo(new Runnable() {
            @Override
            public void run() {
                column.name = oldName;
            }
        });
    }

    public void setColumnNullable(long columnKey, final boolean nullable) {
        checkWritable();
        final Column column = column(columnKey);
        final boolean old = column.nullable;
        column.nullable = nullable;
        if (!nullable) {
            for (Long key : rows.keySet()) {
                if (getValue(key, columnKey) == null) {
                    setCell(key, columnKey, defaultValue(column));
                }
            }
        }
        sharedRealm.recordUndo(new Runnable() {
            @Override
            public void run() {
                column.nullable = old;
            }
        });
    }

    /**
     * Unlike the other schema changes in this stub, the index flag is set without a
     * write-transaction check and without an undo record, so cancelling the transaction keeps it.
     * In the real Table the change is part of the transaction.
     */
    public void addSearchIndex(long columnKey) {
        column(columnKey).indexed = true;
    }

    public void removeSearchIndex(long columnKey) {
        column(columnKey).indexed = false;
    }

    public long getPrimaryKeyColumn() {
        return primaryKeyColumn;
    }

    public void setPrimaryKeyColumn(long columnKey) {
        checkWritable();
        final long old = primaryKeyColumn;
        primaryKeyColumn = columnKey;
        sharedRealm.recordUndo(new Runnable() {
            @Override
            public void run() {
                primaryKeyColumn = old;
            }
        });
    }

    static Object defaultValue(Column column) {
        switch (column.type) {
            case LIST:
            case INTEGER_LIST:
            case BOOLEAN_LIST:
            case STRING_LIST:
            case BINARY_LIST:
            case DATE_LIST:
            case FLOAT_LIST:
            case DOUBLE_LIST:
                return Collections.emptyList();
            default:
                break;
        }
        if (column.nullable) {
            return null;
        }
        switch (column.type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case STRING:
                return "";
            case DATE:
                return 0L;
            case BINARY:
                return new byte[0];
            default:
                return null;
        }
    }

    /** The schema of this table as stored, with the column key of every property. */
    public OsObjectSchemaInfo describe() {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(className);
        for (int key = 0; key < columns.size(); key++) {
            Column column = columns.get(key);
            if (column.removed) {
                continue;
            }
            Property property = new Property(column.name, column.type, key == primaryKeyColumn, column.indexed,
                    !column.nullable, column.linkedClassName, null);
            property.columnKey = key;
            info.add(property);
        }
        return info;
    }

    // Rows

    public long size() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public boolean hasRow(long objectKey) {
        return !removed && rows.containsKey(objectKey);
    }

    List<Long> objectKeys() {
        return new ArrayList<>(rows.keySet());
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    /** Adds a row with default values and returns its object key. */
    public long createRow() {
        checkWritable();
        final long key = nextObjectKey++;
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = defaultValue(columns.get(i));
        }
        rows.put(key, values);
        sharedRealm.recordUndo(new Runnable() {
            @Override
            public void run() {
                rows.remove(key);
            }
        });
        return key;
    }

    /** Adds a row holding the given primary key value; a value that is already used is refused. */
    public long createRowWithPrimaryKey(Object primaryKeyValue) {
        if (primaryKeyColumn == NO_MATCH) {
            throw new IllegalStateException(className + " has no primary key defined");
        }
        long existing = primaryKeyValue == null ? findFirstNull(primaryKeyColumn) : findFirst(primaryKeyColumn, primaryKeyValue);
        if (existing != NO_MATCH) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        long key = createRow();
        setCell(key, primaryKeyColumn, normalize(column(primaryKeyColumn), primaryKeyValue));
        return key;
    }

    public void clear() {
        sharedRealm.deleteRows(this, objectKeys());
    }

    void removeRowInternal(final long objectKey) {
        final Object[] values = rows.remove(objectKey);
        if (values != null) {
            sharedRealm.recordUndo(new Runnable() {
                @Override
                public void run() {
                    rows.put(objectKey, values);
                }
            });
        }
    }

    // Finding

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    long findFirst(long columnKey, Object value) {
        Object wanted = value instanceof Number && !(value instanceof Double) && !(value instanceof Float)
                ? (Object) ((Number) value).longValue() : value;
        int column = (int) columnKey;
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] values = entry.getValue();
            Object cell = column < values.length ? values[column] : null;
            if (wanted == null ? cell == null : wanted.equals(cell)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    // Cells

    Object getValue(long objectKey, long columnKey) {
        Object[] values = rows.get(objectKey);
        if (values == null || removed) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        column(columnKey);
        return columnKey < values.length ? values[(int) columnKey] : null;
    }

    /** The cell values of a row, for telling whether it changed. */
    public List<Object> getRowValues(long objectKey) {
        Object[] values = rows.get(objectKey);
        if (values == null) {
            return Collections.emptyList();
        }
        List<Object> copy = new ArrayList<>(values.length);
        for (Object value : values) {
            copy.add(value instanceof byte[] ? Arrays.toString((byte[]) value) : value);
        }
        return copy;
    }

    void setCell(final long objectKey, final long columnKey, Object value) {
        checkWritable();
        Object[] values = rows.get(objectKey);
        if (values == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        final Object old = values[(int) columnKey];
        values[(int) columnKey] = value;
        sharedRealm.recordUndo(new Runnable() {
            @Override
            public void run() {
                Object[] current = rows.get(objectKey);
                if (current != null && columnKey < current.length) {
                    current[(int) columnKey] = old;
                }
            }
        });
    }

    private void setChecked(long columnKey, long objectKey, Object value) {
        Column column = column(columnKey);
        if (value == null && !column.nullable) {
            throw new IllegalArgumentException("Trying to set a non-nullable field '" + column.name + "' to null.");
        }
        if (columnKey == primaryKeyColumn) {
            long existing = findFirst(columnKey, value);
            if (existing != NO_MATCH && existing != objectKey) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
            }
        }
        setCell(objectKey, columnKey, value);
    }

    static Object normalize(Column column, Object value) {
        if (value == null) {
            return null;
        }
        switch (column.type) {
            case INTEGER:
                return ((Number) value).longValue();
            case DOUBLE:
                return ((Number) value).doubleValue();
            case FLOAT:
                return ((Number) value).floatValue();
            case DATE:
                return value instanceof Date ? ((Date) value).getTime() : value;
            default:
                return value;
        }
    }

    public void setLong(long columnKey, long objectKey, long value) {
        setChecked(columnKey, objectKey, value);
    }

    /**
     * The isDefault flag is ignored here and in every other isDefault overload below. The real
     * Table passes it on to its native setter.
     */
    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        setLong(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value) {
        setChecked(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        setBoolean(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value) {
        setChecked(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        setFloat(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value) {
        setChecked(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        setDouble(columnKey, objectKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date date) {
        if (date == null) {
            throw new IllegalArgumentException("Null Date is not allowed.");
        }
        setChecked(columnKey, objectKey, date.getTime());
    }

    public void setDate(long columnKey, long objectKey, Date date, boolean isDefault) {
        setDate(columnKey, objectKey, date);
    }

    public void setString(long columnKey, long objectKey, String value) {
        setChecked(columnKey, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        setString(columnKey, objectKey, value);
    }

    public void setBinaryByteArray(long columnKey, long objectKey, byte[] data) {
        setChecked(columnKey, objectKey, data == null ? null : data.clone());
    }

    public void setBinaryByteArray(long columnKey, long objectKey, byte[] data, boolean isDefault) {
        setBinaryByteArray(columnKey, objectKey, data);
    }

    public void setLink(long columnKey, long objectKey, long value) {
        Table target = getLinkTarget(columnKey);
        if (!target.hasRow(value)) {
            throw new IllegalArgumentException("Linked object " + value + " does not exist in " + target.className);
        }
        setCell(objectKey, columnKey, value);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        setLink(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey) {
        setChecked(columnKey, objectKey, null);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        setNull(columnKey, objectKey);
    }

    void checkWritable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @Override
    public String toString() {
        return "Table " + className + " (" + rows.size() + " objects)";
    }
}
