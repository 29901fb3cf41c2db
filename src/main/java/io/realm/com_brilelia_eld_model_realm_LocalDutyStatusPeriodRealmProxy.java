/*
 * Backs LocalDutyStatusPeriod objects that live in a Realm, sending each property read and write
 * to a database row instead of Java fields. A proxy is bound to its row by
 * realm$injectObjectContext, which takes the realm, row, column keys and default-value settings
 * from the thread's object context, so callers set that context before constructing a proxy and
 * clear it afterwards. Accessors check that the realm is still usable, then reach the row through
 * the column keys. copyOrUpdate turns a plain object into a managed one, inserting a row or, with
 * update, overwriting the row that has the same uuid. createDetachedCopy goes the other way, and
 * both use a cache keyed by the source object.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy extends LocalDutyStatusPeriod
    implements RealmObjectProxy {

  /**
   * The schema this class expects for the LocalDutyStatusPeriod table, built once when the class
   * is initialised.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Eleven persisted properties and no computed ones. The three booleans on each line below are
    // primary key, indexed and required. uuid is the required primary key, and objectId is an
    // indexed nullable string. The integer and boolean columns are required, and
    // eldDailyCertification and driver are nullable strings.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDutyStatusPeriod", 11, 0);
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("startMillis", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("endMillis", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("eldTypeCode", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("inactive", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("fixed", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("eldDailyCertification", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor below
   * dereferences them.
   */
  public com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo columnInfo;
  public ProxyState proxyState;

  /**
   * proxyState must already be set when this line runs, so the object context has to hold this
   * proxy's row before construction. Ending construction switches the setters from their
   * table-level write path to the checked row path.
   */
  public com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Resolves each property name against the live schema to its column key. The capacity of 11
   * matches the eleven key fields, and the returned info is what the object context later hands to
   * each proxy.
   */
  public static com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo info =
        new com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo(11, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDutyStatusPeriod");
    info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
    info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
    info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
    info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
    info.startMillisColKey = info.addColumnDetails("startMillis", "startMillis", objectSchemaInfo);
    info.endMillisColKey = info.addColumnDetails("endMillis", "endMillis", objectSchemaInfo);
    info.eldTypeCodeColKey = info.addColumnDetails("eldTypeCode", "eldTypeCode", objectSchemaInfo);
    info.inactiveColKey = info.addColumnDetails("inactive", "inactive", objectSchemaInfo);
    info.fixedColKey = info.addColumnDetails("fixed", "fixed", objectSchemaInfo);
    info.eldDailyCertificationColKey = info.addColumnDetails("eldDailyCertification", "eldDailyCertification", objectSchemaInfo);
    info.driverColKey = info.addColumnDetails("driver", "driver", objectSchemaInfo);
    return info;
  }

  @Override
  public void realm$injectObjectContext() {
    // Already bound, so the call returns early and the existing row binding is kept.
    if (this.proxyState != null) {
      return;
    }

    // The context is thread-local state that the caller fills just before construction.
    // copyOrUpdate, for example, calls objectContext.set, then constructs the proxy, then calls
    // clear.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // When acceptDefaultValue is false, setters called during construction skip their writes, so
    // the Java field initialisers of the model class do not overwrite the row.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Reads straight from the row on each call; the proxy caches no values.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  @Override
  public void realmSet$uuid(String value) {
    ProxyState proxyState = this.proxyState;
    // uuid is the primary key, so during construction this writes nothing, because the value was
    // set when the row was created. After construction, any call throws, even with an unchanged
    // value, once the realm has been checked.
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      throw new io.realm.exceptions.RealmException(
          "Primary key field 'uuid' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  @Override
  public void realmSet$objectId(String value) {
    ProxyState proxyState = this.proxyState;
    // During construction the row is addressed through its table and object key instead of the
    // row's own setters.
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // objectId is nullable, so null clears the column instead of writing a string.
      if (value == null) {
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) this.proxyState.row).setNull(columnInfo.objectIdColKey);
      return;
    }
    ((Row) this.proxyState.row).setString(columnInfo.objectIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$uploadedAt() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }

  @Override
  public void realmSet$uploadedAt(long value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // Written as a 64-bit integer with no range check.
      row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) this.proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$parseSaved() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The column holds 64-bit integers, but the getter narrows to int. Values written through the
    // int setter round-trip exactly, while a stored 4294967301 (2^32 + 5) would come back as 5.
    return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }

  @Override
  public void realmSet$parseSaved(int value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // The int value widens to long, so every int is stored exactly.
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) this.proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$startMillis() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Returns the stored value unchanged; nothing here relates it to endMillis.
    return (long) ((Row) proxyState.row).getLong(columnInfo.startMillisColKey);
  }

  @Override
  public void realmSet$startMillis(long value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.startMillisColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) this.proxyState.row).setLong(columnInfo.startMillisColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$endMillis() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (long) ((Row) proxyState.row).getLong(columnInfo.endMillisColKey);
  }

  @Override
  public void realmSet$endMillis(long value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // Written independently of startMillis; no ordering between the two is enforced.
      row.getTable().setLong(columnInfo.endMillisColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) this.proxyState.row).setLong(columnInfo.endMillisColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$eldTypeCode() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same int narrowing as parseSaved.
    return (int) ((Row) proxyState.row).getLong(columnInfo.eldTypeCodeColKey);
  }

  @Override
  public void realmSet$eldTypeCode(int value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.eldTypeCodeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) this.proxyState.row).setLong(columnInfo.eldTypeCodeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$inactive() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.inactiveColKey);
  }

  @Override
  public void realmSet$inactive(boolean value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // Booleans are required columns, so there is no null path.
      row.getTable().setBoolean(columnInfo.inactiveColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) this.proxyState.row).setBoolean(columnInfo.inactiveColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$fixed() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.fixedColKey);
  }

  @Override
  public void realmSet$fixed(boolean value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setBoolean(columnInfo.fixedColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) this.proxyState.row).setBoolean(columnInfo.fixedColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$eldDailyCertification() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationColKey);
  }

  @Override
  public void realmSet$eldDailyCertification(String value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        // eldDailyCertification is nullable, so null is stored as null on both the construction
        // path and the normal path.
        row.getTable().setNull(columnInfo.eldDailyCertificationColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.eldDailyCertificationColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) this.proxyState.row).setNull(columnInfo.eldDailyCertificationColKey);
      return;
    }
    ((Row) this.proxyState.row).setString(columnInfo.eldDailyCertificationColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$driver() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driverColKey);
  }

  @Override
  public void realmSet$driver(String value) {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        // driver is nullable too, so null clears the column.
        row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) this.proxyState.row).setNull(columnInfo.driverColKey);
      return;
    }
    ((Row) this.proxyState.row).setString(columnInfo.driverColKey, value);
  }

  /**
   * cache maps each source object to the managed copy made during this operation, so a source met
   * twice is copied only once. flags go to OsObjectBuilder unchanged.
   */
  public static LocalDutyStatusPeriod copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo columnInfo, LocalDutyStatusPeriod object, boolean update, HashMap cache, Set flags) {
    MutableRealmSchema schema = realm.schema;
    // A managed, non-frozen object from this thread that already lives in the same realm file is
    // returned as it is. Frozen and plain objects fall through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = ((BaseRealm) cachedRealmObject.realmGet$proxyState().realm);
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same canonical path means the same file, so no copy is made. An object from a
        // different file falls through and is copied into this realm.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalDutyStatusPeriod) cachedRealmObject;
    }

    com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy realmObject = null;
    boolean canUpdate = update;
    // With update, the row is found by uuid. findFirstString returns -1 when no row has that uuid,
    // which turns the call into a plain insert.
    if (canUpdate) {
      Table table = schema.getTable(LocalDutyStatusPeriod.class);
      long pkColumnKey = columnInfo.uuidColKey;
      String value = object.realmGet$uuid();
      long rowIndex = table.findFirstString(pkColumnKey, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context must hold the found row while the proxy constructor runs. The finally
          // block clears it, so a later construction on this thread cannot pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Every property, including the unchanged uuid, is written over the found row. realmObject
    // already wraps that row, so the returned proxy reads the new values.
    if (canUpdate) {
      Table table = schema.getTable(LocalDutyStatusPeriod.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
      builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
      builder.addInteger(columnInfo.startMillisColKey, object.realmGet$startMillis());
      builder.addInteger(columnInfo.endMillisColKey, object.realmGet$endMillis());
      builder.addInteger(columnInfo.eldTypeCodeColKey, object.realmGet$eldTypeCode());
      builder.addBoolean(columnInfo.inactiveColKey, object.realmGet$inactive());
      builder.addBoolean(columnInfo.fixedColKey, object.realmGet$fixed());
      builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
      builder.addString(columnInfo.driverColKey, object.realmGet$driver());

      builder.updateExistingTopLevelObject();
      return realmObject;
    }

    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    if (cachedCopy != null) {
      return (LocalDutyStatusPeriod) cachedCopy;
    }

    // Insert path: the builder collects all eleven values, and createNewObject makes the row with
    // them.
    Table table = schema.getTable(LocalDutyStatusPeriod.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
    builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
    builder.addInteger(columnInfo.startMillisColKey, object.realmGet$startMillis());
    builder.addInteger(columnInfo.endMillisColKey, object.realmGet$endMillis());
    builder.addInteger(columnInfo.eldTypeCodeColKey, object.realmGet$eldTypeCode());
    builder.addBoolean(columnInfo.inactiveColKey, object.realmGet$inactive());
    builder.addBoolean(columnInfo.fixedColKey, object.realmGet$fixed());
    builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
    builder.addString(columnInfo.driverColKey, object.realmGet$driver());

    // Create the underlying object and cache it
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The new row is bound before the proxy is constructed, then the context is cleared. The cache
    // entry keeps a second encounter of the same source from creating another row.
    copyContext.set(realm, row, schema.getColumnInfo(LocalDutyStatusPeriod.class), false);
    com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy();
    copyContext.clear();
    cache.put(object, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Builds a plain LocalDutyStatusPeriod holding the managed object's current values, and returns
   * null for null. The cache maps each managed object to CacheData, which holds the copy and the
   * smallest depth at which it was reached.
   */
  public static LocalDutyStatusPeriod createDetachedCopy(LocalDutyStatusPeriod realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    LocalDutyStatusPeriod unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LocalDutyStatusPeriod();
      // The copy is registered at depth 0 before its fields are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (cachedObject.minDepth <= 0) {
        return (LocalDutyStatusPeriod) cachedObject.object;
      }
      unmanagedObject = (LocalDutyStatusPeriod) cachedObject.object;
      cachedObject.minDepth = 0;
    }
    Realm oldRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // Each value is read from the managed row and set on the plain object. uuid is set here as
    // well, because the plain object is not bound to a row.
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
    unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
    unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
    unmanagedObject.realmSet$startMillis(realmObject.realmGet$startMillis());
    unmanagedObject.realmSet$endMillis(realmObject.realmGet$endMillis());
    unmanagedObject.realmSet$eldTypeCode(realmObject.realmGet$eldTypeCode());
    unmanagedObject.realmSet$inactive(realmObject.realmGet$inactive());
    unmanagedObject.realmSet$fixed(realmObject.realmGet$fixed());
    unmanagedObject.realmSet$eldDailyCertification(realmObject.realmGet$eldDailyCertification());
    unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
    return unmanagedObject;
  }

  /**
   * Returns the row binding, which copyOrUpdate reads to compare threads and realm files. It is
   * null until realm$injectObjectContext has run.
   */
  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

}
