// Stand-in for Realm's io.realm.RealmObjectSchema: the fields of one Realm class, changeable
// through the dynamic API (migrations).
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Field types map to Realm column types through a fixed lookup table, and each schema change is
 * applied directly to the backing table after the field name is checked.
 */
public class RealmObjectSchema {

    private static final class FieldMetaData {
        final RealmFieldType fieldType;
        final RealmFieldType listType;
        final boolean defaultNullable;

        FieldMetaData(RealmFieldType fieldType, RealmFieldType listType, boolean defaultNullable) {
            this.fieldType = fieldType;
            this.listType = listType;
            this.defaultNullable = defaultNullable;
        }
    }

    /**
     * No byte or Byte entry exists here, so addField and addRealmListField throw
     * IllegalArgumentException for them, whereas Realm stores them in an integer column.
     */
    private static final Map<Class<?>, FieldMetaData> SUPPORTED_SIMPLE_FIELDS = new HashMap<>();

    static {
        SUPPORTED_SIMPLE_FIELDS.put(String.class, new FieldMetaData(RealmFieldType.STRING, RealmFieldType.STRING_LIST, true));
        SUPPORTED_SIMPLE_FIELDS.put(short.class, new FieldMetaData(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, false));
        SUPPORTED_SIMPLE_FIELDS.put(Short.class, new FieldMetaData(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, true));
        SUPPORTED_SIMPLE_FIELDS.put(int.class, new FieldMetaData(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, false));
        SUPPORTED_SIMPLE_FIELDS.put(Integer.class, new FieldMetaData(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, true));
        SUPPORTED_SIMPLE_FIELDS.put(long.class, new FieldMetaData(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, false));
        SUPPORTED_SIMPLE_FIELDS.put(Long.class, new FieldMetaData(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, true));
        SUPPORTED_SIMPLE_FIELDS.put(float.class, new FieldMetaData(RealmFieldType.FLOAT, RealmFieldType.FLOAT_LIST, false));
        SUPPORTED_SIMPLE_FIELDS.put(Float.class, new FieldMetaData(RealmFieldType.FLOAT, RealmFieldType.FLOAT_LIST, true));
        SUPPORTED_SIMPLE_FIELDS.put(double.class, new FieldMetaData(RealmFieldType.DOUBLE, RealmFieldType.DOUBLE_LIST, false));
        SUPPORTED_SIMPLE_FIELDS.put(Double.class, new FieldMetaData(RealmFieldType.DOUBLE, RealmFieldType.DOUBLE_LIST, true));
        SUPPORTED_SIMPLE_FIELDS.put(boolean.class, new FieldMetaData(RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN_LIST, false));
        SUPPORTED_SIMPLE_FIELDS.put(Boolean.class, new FieldMetaData(RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN_LIST, true));
        SUPPORTED_SIMPLE_FIELDS.put(byte[].class, new FieldMetaData(RealmFieldType.BINARY, RealmFieldType.BINARY_LIST, true));
        SUPPORTED_SIMPLE_FIELDS.put(Date.class, new FieldMetaData(RealmFieldType.DATE, RealmFieldType.DATE_LIST, true));
    }

    final RealmSchema schema;
    public final Table table;

    RealmObjectSchema(RealmSchema schema, Table table) {
        this.schema = schema;
        this.table = table;
    }

    public String getClassName() {
        return table.getClassName();
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(Arrays.asList(table.getColumnNames()));
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    public RealmFieldType getFieldType(String fieldName) {
        return table.getColumnType(getColumnKey(fieldName));
    }

    public long getColumnKey(String fieldName) {
        long key = table.getColumnKey(fieldName);
        if (key == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format("Field name '%s' does not exist on schema for '%s'", fieldName, getClassName()));
        }
        return key;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        FieldMetaData metadata = SUPPORTED_SIMPLE_FIELDS.get(fieldType);
        if (metadata == null) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        List<FieldAttribute> flags = attributes == null ? java.util.Collections.<FieldAttribute>emptyList() : Arrays.asList(attributes);
        boolean nullable = metadata.defaultNullable && !flags.contains(FieldAttribute.REQUIRED);
        if (flags.contains(FieldAttribute.PRIMARY_KEY) && metadata.fieldType == RealmFieldType.STRING && !flags.contains(FieldAttribute.REQUIRED)) {
            nullable = true;
        }
        checkNewFieldName(fieldName);
        long key = table.addColumn(metadata.fieldType, fieldName, nullable);
        if (flags.contains(FieldAttribute.INDEXED)) {
            table.addSearchIndex(key);
        }
        if (flags.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewFieldName(fieldName);
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewFieldName(fieldName);
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        FieldMetaData metadata = SUPPORTED_SIMPLE_FIELDS.get(primitiveType);
        if (metadata == null) {
            throw new IllegalArgumentException("RealmList does not support lists with this type: " + primitiveType);
        }
        checkNewFieldName(fieldName);
        table.addColumn(metadata.listType, fieldName, metadata.defaultNullable);
        return this;
    }

    /** The shortened form the app's migration uses for its lists of strings. */
    public RealmObjectSchema addRealmListField(String fieldName) {
        return addRealmListField(fieldName, String.class);
    }

    public RealmObjectSchema removeField(String fieldName) {
        table.removeColumn(getColumnKey(fieldName));
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkNewFieldName(newFieldName);
        table.renameColumn(getColumnKey(currentFieldName), newFieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        long key = getColumnKey(fieldName);
        table.addSearchIndex(key);
        table.setPrimaryKeyColumn(key);
        return this;
    }

    public boolean hasPrimaryKey() {
        return table.getPrimaryKeyColumn() != Table.NO_MATCH;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        table.setColumnNullable(getColumnKey(fieldName), !required);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        table.setColumnNullable(getColumnKey(fieldName), nullable);
        return this;
    }

    public boolean isRequired(String fieldName) {
        return !table.isColumnNullable(getColumnKey(fieldName));
    }

    public boolean isNullable(String fieldName) {
        return table.isColumnNullable(getColumnKey(fieldName));
    }

    public boolean isPrimaryKey(String fieldName) {
        return getColumnKey(fieldName) == table.getPrimaryKeyColumn();
    }

    /**
     * Realm also rejects field names longer than 63 characters, but this stub checks no length.
     */
    private void checkNewFieldName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObjectSchema && ((RealmObjectSchema) o).table == table;
    }

    @Override
    public int hashCode() {
        return table.hashCode();
    }
}
