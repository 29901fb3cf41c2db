/*
 * Binds the LocalWeighStationBypassDriver model to a Realm table. Each accessor reads or writes
 * one column of the row held in proxyState, using column keys that createColumnInfo resolves from
 * the schema declared in createExpectedObjectSchemaInfo. A proxy takes its realm, row and column
 * keys from the thread's BaseRealm.objectContext, which callers set just before constructing a
 * proxy and clear right after. copyOrUpdate is the way into a Realm: it returns objects already in
 * the same Realm file, reuses results from the shared cache, overwrites the row with a matching
 * uuid when asked to, and otherwise inserts a new row through copy. createDetachedCopy goes the
 * other way and builds unmanaged copies with a depth-aware cache, while equals and hashCode
 * identify a proxy by Realm path, table and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalWeighStationBypassDriver;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

/**
 * Subclass of the model whose realmGet$ and realmSet$ overrides send every field through the Realm
 * row instead of Java fields.
 */
@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy extends LocalWeighStationBypassDriver
    implements RealmObjectProxy {

  /**
   * Holds one column key for each of the nine properties. The keys are resolved by name in
   * createColumnInfo and read by every accessor, by update and by copy.
   */
  public static final class LocalWeighStationBypassDriverColumnInfo extends ColumnInfo {
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long enabledColKey;
    public long apiIdColKey;
    public long externalIdColKey;
    public long driverColKey;
    public long belongsToCompanyColKey;

    /**
     * createColumnInfo passes 9, one per property declared in the expected schema.
     */
    public LocalWeighStationBypassDriverColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    /**
     * Overwrites dst's keys in place with src's, so code already holding dst sees the new keys.
     * Both arguments must be this subclass or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      LocalWeighStationBypassDriverColumnInfo src = (LocalWeighStationBypassDriverColumnInfo) rawSrc;
      LocalWeighStationBypassDriverColumnInfo dst = (LocalWeighStationBypassDriverColumnInfo) rawDst;
      dst.uuidColKey = src.uuidColKey;
      dst.objectIdColKey = src.objectIdColKey;
      dst.uploadedAtColKey = src.uploadedAtColKey;
      dst.parseSavedColKey = src.parseSavedColKey;
      dst.enabledColKey = src.enabledColKey;
      dst.apiIdColKey = src.apiIdColKey;
      dst.externalIdColKey = src.externalIdColKey;
      dst.driverColKey = src.driverColKey;
      dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
    }
  }

  /**
   * Built once at class load; the 9 and 0 given to the builder are the nine persisted properties
   * added below and no computed ones.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalWeighStationBypassDriver", 9, 0);
    // The flags after the type are primary key, indexed and required. uuid is the required primary
    // key that copyOrUpdate searches with findFirstString.
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    // objectId is indexed but nullable, so its setters and toString handle null.
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    // uploadedAt, parseSaved and enabled are required, so their accessors use primitives with no
    // null state.
    builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, true);
    // apiId and externalId are optional strings, handled with null branches like objectId.
    builder.addPersistedProperty("apiId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("externalId", RealmFieldType.STRING, false, false, false);
    // Each link is a single-object reference into the LocalDriver or LocalCompany table; a null
    // link means no target row.
    builder.addPersistedLinkProperty("driver", RealmFieldType.OBJECT, "LocalDriver");
    builder.addPersistedLinkProperty("belongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
    return builder.build();
  }

  /**
   * Assigned in realm$injectObjectContext; every accessor takes its column keys from here.
   */
  public LocalWeighStationBypassDriverColumnInfo columnInfo;

  /**
   * Holds the realm, row and construction flags for this proxy; it stays null until
   * realm$injectObjectContext runs.
   */
  public ProxyState proxyState;

  public com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy() {
    // Ends the construction phase: from here on the setters skip their underConstruction branch
    // and write through the row after checkIfValid.
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Returns early when already injected, so a second call keeps the first realm and row.
    if (proxyState != null) {
      return;
    }
    // Reads the per-thread context that copy and copyOrUpdate fill with objectContext.set just
    // before constructing a proxy and clear right after. Construction must therefore happen
    // between those two calls.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (LocalWeighStationBypassDriverColumnInfo) context.columnInfo;
    proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // acceptDefaultValue and excludeFields control the underConstruction branches of the setters
    // below.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Read straight from the row by column key, so the result reflects the Realm's current state
    // rather than a Java field.
    return (String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  @Override
  public final void realmSet$uuid(String value) {
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is a primary key field. It can only be changed once during construction of the object.
    // After that it should be considered immutable.
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Throws even when value equals the stored uuid, since the value is never compared. During
    // construction the call returns without writing, so uuid only ever comes from what the builder
    // put in the row.
    throw new io.realm.exceptions.RealmException("Primary key field \'uuid\' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  @Override
  public final void realmSet$objectId(String value) {
    // While the proxy is being constructed, the write goes through the table by object key and
    // happens only when acceptDefaultValue is set. Otherwise the call does nothing and the column
    // keeps what the builder wrote.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // A null value clears the column, which the schema allows because objectId is optional.
      if (value == null) {
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Outside construction, null becomes setNull on the live row and any other value becomes
    // setString.
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final long realmGet$uploadedAt() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }

  @Override
  public final void realmSet$uploadedAt(long value) {
    // Same construction rule as objectId, but with no null branch because uploadedAt is a required
    // primitive.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$parseSaved() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The column stores a long and is narrowed to int. A stored 4294967297 would come back as 1,
    // since only the low 32 bits survive the cast.
    return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }

  @Override
  public final void realmSet$parseSaved(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // The int is widened to long for the INTEGER column, so any value written through this
      // setter reads back unchanged.
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final boolean realmGet$enabled() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.enabledColKey);
  }

  @Override
  public final void realmSet$enabled(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setBoolean(columnInfo.enabledColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$apiId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (String) ((Row) proxyState.row).getString(columnInfo.apiIdColKey);
  }

  @Override
  public final void realmSet$apiId(String value) {
    // Mirrors realmSet$objectId: during construction it writes only if acceptDefaultValue is set,
    // and null clears the column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.apiIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.apiIdColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.apiIdColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.apiIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$externalId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (String) ((Row) proxyState.row).getString(columnInfo.externalIdColKey);
  }

  @Override
  public final void realmSet$externalId(String value) {
    // Same construction and null handling as apiId, on the externalId column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.externalIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.externalIdColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.externalIdColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.externalIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final LocalDriver realmGet$driver() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // An unset link gives null instead of a proxy; otherwise the target is fetched from the
    // LocalDriver table by the stored object key.
    if (((Row) proxyState.row).isNullLink(columnInfo.driverColKey)) {
      return null;
    }
    return (LocalDriver) ((BaseRealm) proxyState.realm).get(LocalDriver.class, ((Row) proxyState.row).getLink(columnInfo.driverColKey));
  }

  @Override
  public final void realmSet$driver(LocalDriver value) {
    // During construction the link is written only if acceptDefaultValue is set and driver is not
    // listed in excludeFields.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (((List) proxyState.excludeFields).contains("driver")) {
        return;
      }
      // An unmanaged LocalDriver is first inserted or updated in this Realm, so the link is
      // written with a managed row's object key.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalDriver) ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
      }

      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.driverColKey);
      } else {
        // checkValidObject runs on the value before its object key is read and linked.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.driverColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    // Outside construction, null clears the link. A non-null value must already be a
    // RealmObjectProxy, because its row's object key is read through realmGet$proxyState.
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.driverColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.driverColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public final LocalCompany realmGet$belongsToCompany() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same as realmGet$driver, against the LocalCompany table.
    if (((Row) proxyState.row).isNullLink(columnInfo.belongsToCompanyColKey)) {
      return null;
    }
    return (LocalCompany) ((BaseRealm) proxyState.realm).get(LocalCompany.class, ((Row) proxyState.row).getLink(columnInfo.belongsToCompanyColKey));
  }

  @Override
  public final void realmSet$belongsToCompany(LocalCompany value) {
    // Same steps as realmSet$driver, with belongsToCompany as the excludeFields entry.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (((List) proxyState.excludeFields).contains("belongsToCompany")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalCompany) ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
      }

      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.belongsToCompanyColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.belongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.belongsToCompanyColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.belongsToCompanyColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Writes every field of newObject over the row that copyOrUpdate found by uuid and returns the
   * proxy already bound to that row. The builder gathers the values and applies them in one
   * updateExistingTopLevelObject call.
   */
  private static LocalWeighStationBypassDriver update(Realm realm,
                                                      LocalWeighStationBypassDriverColumnInfo columnInfo,
                                                      LocalWeighStationBypassDriver realmObject,
                                                      LocalWeighStationBypassDriver newObject,
                                                      HashMap cache,
                                                      Set flags) {
    Table table = realm.schema.getTable(LocalWeighStationBypassDriver.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // uuid is written too. It is the value used to find the row, so the primary key is unchanged.
    builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());

    builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());

    builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());

    builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());

    builder.addBoolean(columnInfo.enabledColKey, newObject.realmGet$enabled());

    builder.addString(columnInfo.apiIdColKey, newObject.realmGet$apiId());

    builder.addString(columnInfo.externalIdColKey, newObject.realmGet$externalId());

    // A linked object reuses its cached copy if there is one; otherwise it goes through
    // copyOrUpdate with update fixed to true, whatever the caller passed. A null link is written
    // as null.
    LocalDriver driverObj = newObject.realmGet$driver();
    if (driverObj == null) {
      builder.addNull(columnInfo.driverColKey);
    } else {
      LocalDriver cacheddriver = (LocalDriver) cache.get(driverObj);
      if (cacheddriver != null) {
        builder.addObject(columnInfo.driverColKey, cacheddriver);
      }
      else {
        builder.addObject(columnInfo.driverColKey, com_brilelia_eld_model_realm_LocalDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) realm.schema.getColumnInfo(LocalDriver.class), driverObj, true, cache, flags));
      }
    }

    LocalCompany belongsToCompanyObj = newObject.realmGet$belongsToCompany();
    if (belongsToCompanyObj == null) {
      builder.addNull(columnInfo.belongsToCompanyColKey);
    } else {
      LocalCompany cachedbelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
      if (cachedbelongsToCompany != null) {
        builder.addObject(columnInfo.belongsToCompanyColKey, cachedbelongsToCompany);
      }
      else {
        builder.addObject(columnInfo.belongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, true, cache, flags));
      }
    }

    // The values gathered above are applied to the existing row in this single call.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Resolves the column key for every LocalWeighStationBypassDriver property from the opened schema; every
   * accessor reads columnInfo, so this must run before any proxy is used.
   */
  public static LocalWeighStationBypassDriverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 matches the property count in createExpectedObjectSchemaInfo, and the name looked up
      // next must match the one given to its builder.
      LocalWeighStationBypassDriverColumnInfo columnInfo = new LocalWeighStationBypassDriverColumnInfo(9, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalWeighStationBypassDriver");
      // Each key is found by property name in the opened schema; here the Java name and the column
      // name are the same string.
      columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
      columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
      columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
      columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
      columnInfo.enabledColKey = columnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
      columnInfo.apiIdColKey = columnInfo.addColumnDetails("apiId", "apiId", objectSchemaInfo);
      columnInfo.externalIdColKey = columnInfo.addColumnDetails("externalId", "externalId", objectSchemaInfo);
      columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
      columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
      return columnInfo;
  }

  /**
   * Returns object unchanged if it is already a live object of this Realm file, or reuses an
   * earlier result from cache. Otherwise it inserts a new row, or, when update is true and a row
   * with the same uuid exists, overwrites that row.
   */
  public static LocalWeighStationBypassDriver copyOrUpdate(Realm realm, LocalWeighStationBypassDriverColumnInfo columnInfo, LocalWeighStationBypassDriver object, boolean update, HashMap cache, Set flags) {
    // Frozen objects skip this check and fall through to the cache and copy path like unmanaged
    // ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
        // A managed object from another thread is refused before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching canonical path means the object is already in this Realm file, so no copy is
        // made. A managed object from a different file falls through and is copied.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results for one whole copy operation, so an
    // object reached twice through links yields one row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalWeighStationBypassDriver) cachedRealmObject;
    }

    LocalWeighStationBypassDriver realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(LocalWeighStationBypassDriver.class);
      long pkColumnKey = columnInfo.uuidColKey;
      // Looks up the row by primary key. For example, if a row with uuid "a" exists, the proxy
      // built next is bound to it and update overwrites its fields.
      long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context must be set while the proxy is constructed, because
          // realm$injectObjectContext reads it. The finally clears it even if construction throws,
          // so no stale row is left on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy();
          // Cached before update runs, so any later lookup of object in cache during the same
          // operation returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row has this uuid, so the call falls back to inserting a new one.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      cachedRealmObject = (RealmObjectProxy) cache.get(object);
      if (cachedRealmObject != null) {
        return (LocalWeighStationBypassDriver) cachedRealmObject;
      }
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Inserts a new row built from newObject's scalar fields and returns its proxy; linked objects
   * are resolved only after the row exists.
   */
  private static LocalWeighStationBypassDriver copy(Realm realm, LocalWeighStationBypassDriverColumnInfo columnInfo, LocalWeighStationBypassDriver newObject, boolean update, HashMap cache, Set flags) {
    Table table = realm.schema.getTable(LocalWeighStationBypassDriver.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields

    builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());

    builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());

    builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());

    builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());

    builder.addBoolean(columnInfo.enabledColKey, newObject.realmGet$enabled());

    builder.addString(columnInfo.apiIdColKey, newObject.realmGet$apiId());

    builder.addString(columnInfo.externalIdColKey, newObject.realmGet$externalId());

    // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies.
    UncheckedRow row = builder.createNewObject();
    // The proxy is constructed between set and clear, so realm$injectObjectContext binds it to the
    // row just created.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.schema.getColumnInfo(LocalWeighStationBypassDriver.class), false);
    com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy();
    objectContext.clear();
    // Keyed by the source object, so a later cache.get(newObject) while links are copied returns
    // this proxy instead of inserting a second row.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    LocalDriver driverObj = newObject.realmGet$driver();
    // The proxy is out of construction here, so these realmSet$ calls take the managed path: null
    // clears the link and a managed value is linked by its object key.
    if (driverObj == null) {
      realmObjectCopy.realmSet$driver(null);
    } else {
      LocalDriver cacheddriver = (LocalDriver) cache.get(driverObj);
      if (cacheddriver != null) {
        realmObjectCopy.realmSet$driver(cacheddriver);
      }
      else {
        // Unlike update, this passes the caller's update flag on to the LocalDriver copy.
        realmObjectCopy.realmSet$driver(com_brilelia_eld_model_realm_LocalDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) realm.schema.getColumnInfo(LocalDriver.class), driverObj, update, cache, flags));
      }
    }

    LocalCompany belongsToCompanyObj = newObject.realmGet$belongsToCompany();
    if (belongsToCompanyObj == null) {
      realmObjectCopy.realmSet$belongsToCompany(null);
    } else {
      LocalCompany cachedbelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
      if (cachedbelongsToCompany != null) {
        realmObjectCopy.realmSet$belongsToCompany(cachedbelongsToCompany);
      }
      else {
        realmObjectCopy.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged copy of realmObject and its links. cache is shared across the whole
   * traversal, so each managed object maps to one unmanaged instance.
   */
  public static LocalWeighStationBypassDriver createDetachedCopy(LocalWeighStationBypassDriver realmObject,
      int currentDepth, HashMap cache) {
    // A null object, such as an unset link passed in by a parent, gives null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    LocalWeighStationBypassDriver unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LocalWeighStationBypassDriver();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // A cached version of the newObject object exists.
      if (currentDepth >= cachedObject.minDepth) {
        // Object in cache was equal or "better" than this new one, just return the original.
        return (LocalWeighStationBypassDriver) cachedObject.object;
      } else {
        // Object in cache was deeper than this newObject, update the cached object with the better one.
        unmanagedObject = (LocalWeighStationBypassDriver) cachedObject.object;
        // Example: an object first reached at depth 3 is cached with minDepth 3. Reached again at
        // depth 1, the same instance is reused, minDepth drops to 1, and its fields and links are
        // refilled from depth 1. A later visit at depth 2 then returns the cached instance at
        // once.
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // Scalar fields are copied by value through the unmanaged object's setters.
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
    unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
    unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
    unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());
    unmanagedObject.realmSet$apiId(realmObject.realmGet$apiId());
    unmanagedObject.realmSet$externalId(realmObject.realmGet$externalId());

    // Deep copy of driver
    unmanagedObject.realmSet$driver(com_brilelia_eld_model_realm_LocalDriverRealmProxy.createDetachedCopy(realmObject.realmGet$driver(), currentDepth + 1, cache));

    // Deep copy of belongsToCompany
    unmanagedObject.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmObject.realmGet$belongsToCompany(), currentDepth + 1, Integer.MAX_VALUE, cache));

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // An invalid proxy, such as one whose row was deleted or whose Realm is closed, prints fixed
    // text without touching the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LocalWeighStationBypassDriver = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{objectId:");
    // Optional strings print the word null explicitly; required fields are appended directly.
    stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uploadedAt:");
    stringBuilder.append(realmGet$uploadedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parseSaved:");
    stringBuilder.append(realmGet$parseSaved());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enabled:");
    stringBuilder.append(realmGet$enabled());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{apiId:");
    stringBuilder.append(realmGet$apiId() != null ? realmGet$apiId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{externalId:");
    stringBuilder.append(realmGet$externalId() != null ? realmGet$externalId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{driver:");
    // Links print only the target type name, not its fields, so the output stays one level deep
    // even when links form a cycle.
    stringBuilder.append(realmGet$driver() != null ? "LocalDriver" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{belongsToCompany:");
    stringBuilder.append(realmGet$belongsToCompany() != null ? "LocalCompany" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // The hash combines the Realm file path, the table name and the object key. equals compares
    // all of these too, so equal proxies always hash alike.
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getName();
    long objectKey = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. For objectKey 5 the high half is 0, so 5 is added; keys
    // that differ only in the high 32 bits can collide.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of exactly this class can be equal; a plain unmanaged
    // LocalWeighStationBypassDriver never is.
    if (o == null || getClass() != o.getClass()) return false;

    com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy aLocalWeighStationBypassDriver = (com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy)o;

    BaseRealm realm = (BaseRealm) proxyState.realm;
    BaseRealm otherRealm = (BaseRealm) aLocalWeighStationBypassDriver.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies of the same row are still unequal if one is frozen and the other live, or if
    // they see different versions of the Realm.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = ((Row) proxyState.row).getTable().getName();
    String otherTableName = ((Row) aLocalWeighStationBypassDriver.proxyState.row).getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The last check is row identity: with path, state, version and table already matching, equal
    // object keys mean the same row.
    if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalWeighStationBypassDriver.proxyState.row).getObjectKey()) return false;

    return true;
  }
}
