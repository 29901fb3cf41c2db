// Stand-in for Realm's native-backed io.realm.internal.objectstore.OsObjectBuilder: collects the
// values of one object and writes them to a new row or to the row with the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final boolean ignoreFieldsWithSameValue;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final Map<Long, List<Object>> lists = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
        this.ignoreFieldsWithSameValue = flags != null && flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addFloat(long columnKey, Float value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value == null ? null : new Date(value.getTime()));
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : new LinkTo(objectKeyOf(value)));
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(objectKeyOf(item));
            }
        }
        lists.put(columnKey, keys);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        addValueList(columnKey, list);
    }

    private void addValueList(long columnKey, List<?> list) {
        lists.put(columnKey, list == null ? Collections.emptyList() : new ArrayList<Object>(list));
    }

    private static long objectKeyOf(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed objects can be linked: " + object.getClass().getName());
        }
        ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
        return ((Row) state.row).getObjectKey();
    }

    /** Creates a new row from the collected values; a primary key already in use is refused. */
    public UncheckedRow createNewObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumn();
        long objectKey;
        if (primaryKeyColumn != Table.NO_MATCH && values.containsKey(primaryKeyColumn)) {
            Object primaryKey = values.get(primaryKeyColumn);
            objectKey = table.createRowWithPrimaryKey(primaryKey instanceof Date ? ((Date) primaryKey).getTime() : primaryKey);
        } else {
            objectKey = table.createRow();
        }
        UncheckedRow row = table.getUncheckedRow(objectKey);
        write(row, primaryKeyColumn, false);
        return row;
    }

    /** Writes the collected values into the existing row that holds the same primary key. */
    public void updateExistingTopLevelObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumn();
        if (primaryKeyColumn == Table.NO_MATCH || !values.containsKey(primaryKeyColumn)) {
            throw new IllegalStateException("Only objects with a primary key can be updated: " + table.getClassName());
        }
        Object primaryKey = values.get(primaryKeyColumn);
        long objectKey = primaryKey == null ? table.findFirstNull(primaryKeyColumn)
                : primaryKey instanceof String ? table.findFirstString(primaryKeyColumn, (String) primaryKey)
                : table.findFirstLong(primaryKeyColumn, ((Number) primaryKey).longValue());
        if (objectKey == Table.NO_MATCH) {
            createNewObject();
            return;
        }
        write(table.getUncheckedRow(objectKey), primaryKeyColumn, ignoreFieldsWithSameValue);
    }

    private void write(UncheckedRow row, long primaryKeyColumn, boolean skipSameValues) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            long columnKey = entry.getKey();
            if (columnKey == primaryKeyColumn) {
                continue;
            }
            Object value = entry.getValue();
            if (skipSameValues && sameValue(row, columnKey, value)) {
                continue;
            }
            if (value == null) {
                row.setNull(columnKey);
            } else if (value instanceof LinkTo) {
                row.setLink(columnKey, ((LinkTo) value).objectKey);
            } else if (value instanceof String) {
                row.setString(columnKey, (String) value);
            } else if (value instanceof Boolean) {
                row.setBoolean(columnKey, (Boolean) value);
            } else if (value instanceof Double) {
                row.setDouble(columnKey, (Double) value);
            } else if (value instanceof Float) {
                row.setFloat(columnKey, (Float) value);
            } else if (value instanceof Long) {
                row.setLong(columnKey, (Long) value);
            } else if (value instanceof Date) {
                row.setDate(columnKey, (Date) value);
            } else if (value instanceof byte[]) {
                row.setBinaryByteArray(columnKey, (byte[]) value);
            }
        }
        for (Map.Entry<Long, List<Object>> entry : lists.entrySet()) {
            OsList list = new OsList(row, entry.getKey());
            list.removeAll();
            boolean links = list.getTargetTable() != null;
            for (Object item : entry.getValue()) {
                if (links) {
                    list.addRow((Long) item);
                } else {
                    list.addValue(item);
                }
            }
        }
    }

    private static boolean sameValue(UncheckedRow row, long columnKey, Object value) {
        if (value instanceof LinkTo) {
            return !row.isNullLink(columnKey) && row.getLink(columnKey) == ((LinkTo) value).objectKey;
        }
        if (value == null) {
            return row.isNull(columnKey);
        }
        switch (row.getColumnType(columnKey)) {
            case STRING:
                return value.equals(row.getString(columnKey));
            case INTEGER:
                return !row.isNull(columnKey) && ((Long) value) == row.getLong(columnKey);
            case BOOLEAN:
                return !row.isNull(columnKey) && ((Boolean) value) == row.getBoolean(columnKey);
            case DOUBLE:
                return !row.isNull(columnKey) && ((Double) value) == row.getDouble(columnKey);
            case DATE:
                return value.equals(row.getDate(columnKey));
            default:
                return false;
        }
    }

    /**
     * In this stub, close only empties the collected values and lists, so the same builder can be
     * filled and written again; in Realm, close releases the native builder that holds those
     * values.
     */
    public void close() {
        values.clear();
        lists.clear();
    }

    private static final class LinkTo {
        final long objectKey;

        LinkTo(long objectKey) {
            this.objectKey = objectKey;
        }
    }
}
