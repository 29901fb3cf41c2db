// Stand-in for Realm's io.realm.RealmSchema: the classes of a Realm, with the tables and column
// infos the proxies use to reach their rows.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmSchema {
    final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final Map<Class<? extends RealmModel>, Table> classToTable = new HashMap<>();
    private OsSchemaInfo osSchemaInfo;
    private long osSchemaVersion = -1;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    OsSharedRealm store() {
        return realm.sharedRealm;
    }

    public RealmObjectSchema get(String className) {
        // An empty class name finds no table and gives null here, while Realm throws
        // IllegalArgumentException for it.
        if (!store().hasTable(className)) {
            return null;
        }
        return new RealmObjectSchema(this, store().getTable(className));
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (String className : store().getTableNames()) {
            all.add(new RealmObjectSchema(this, store().getTable(className)));
        }
        return all;
    }

    public boolean contains(String className) {
        return store().hasTable(className);
    }

    public abstract RealmObjectSchema create(String className);

    public abstract RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType, FieldAttribute... attributes);

    /**
     * The shortened form the app's migration uses: every app model keys on a String "uuid", so the
     * class is created with that primary key.
     */
    public RealmObjectSchema createWithPrimaryKeyField(String className, FieldAttribute... attributes) {
        return createWithPrimaryKeyField(className, "uuid", String.class, attributes);
    }

    public abstract void remove(String className);

    public abstract RealmObjectSchema rename(String oldClassName, String newClassName);

    Table getTable(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = Util.getOriginalModelClass(clazz);
        Table table = classToTable.get(modelClass);
        if (table == null || !table.isValid()) {
            table = store().getTable(realm.configuration.getSchemaMediator().getSimpleClassName(modelClass));
            classToTable.put(modelClass, table);
        }
        return table;
    }

    Table getTable(String className) {
        return store().getTable(className);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = Util.getOriginalModelClass(clazz);
        ColumnInfo columnInfo = columnInfos.get(modelClass);
        if (columnInfo == null) {
            columnInfo = realm.configuration.getSchemaMediator().createColumnInfo(modelClass, getOsSchemaInfo());
            columnInfos.put(modelClass, columnInfo);
        }
        return columnInfo;
    }

    /** The schema as stored, with the column keys of every property. */
    OsSchemaInfo getOsSchemaInfo() {
        if (osSchemaInfo == null || osSchemaVersion != store().getSchemaVersion()) {
            List<OsObjectSchemaInfo> infos = new ArrayList<>();
            for (String className : store().getTableNames()) {
                infos.add(describe(store().getTable(className)));
            }
            osSchemaInfo = new OsSchemaInfo(infos);
            osSchemaVersion = store().getSchemaVersion();
        }
        return osSchemaInfo;
    }

    private static OsObjectSchemaInfo describe(Table table) {
        return table.describe();
    }

    /** Names of the stored (not computed) properties of an expected class schema. */
    static List<String> persistedFieldNames(OsObjectSchemaInfo info) {
        return info.getPersistedPropertyNames();
    }

    /** Adds the columns of an expected class schema that its table does not have yet. */
    static void addMissingColumns(OsSharedRealm store, OsObjectSchemaInfo info) {
        store.addMissingColumns(info);
    }
}
