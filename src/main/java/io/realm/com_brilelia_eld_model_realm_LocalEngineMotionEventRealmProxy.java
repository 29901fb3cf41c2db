/*
 * Backs LocalEngineMotionEvent objects with a Realm row. Each realmGet$/realmSet$ override checks
 * that the owning Realm is valid, then reads or writes one column through a key held in
 * columnInfo. A proxy takes its realm, row and keys from the thread-local BaseRealm.objectContext,
 * which copyOrUpdate sets just before constructing a proxy and clears right after. copyOrUpdate
 * turns a plain object into a stored row, or updates the row with the same uuid.
 * createDetachedCopy goes the other way, and createColumnInfo resolves column keys against the
 * schema declared in the static block. equals and hashCode identify a proxy by Realm file, table
 * and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalEngineMotionEvent;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/** LocalEngineMotionEvent底层实现 */
@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy extends LocalEngineMotionEvent
  implements RealmObjectProxy {

  /**
   * Expected table layout. Field names here must match the names createColumnInfo looks up,
   * because keys are resolved by name.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column keys for this proxy's table, taken from the object context at injection. Every accessor
   * indexes the row through it.
   */
  public com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo columnInfo;

  /**
   * Ties the proxy to its Realm, its row and its construction flags. It stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  public ProxyState proxyState;

  static {
    // Declares 14 persisted and 0 computed properties, one for each property added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalEngineMotionEvent", 14, 0);
    // The flags after the type are primary key, indexed and required. uuid is the required primary
    // key, which lets copyOrUpdate's update path look rows up by it.
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    // objectId is indexed but nullable. The remaining strings are neither indexed nor required.
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("vehicleUnitId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("companyObjectId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("plate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("eventDateTimeDesc", RealmFieldType.STRING, false, false, false);
    // Integer fields are required, matching the primitive long and int accessors, which cannot
    // carry null.
    builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("eventDateTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("eventStatus", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("eventType", RealmFieldType.INTEGER, false, false, true);
    // A single nullable link to a row of the LocalELDDailyCertification table. Its column stores
    // that row's object key.
    builder.addPersistedLinkProperty("localEldDailyCertification", RealmFieldType.OBJECT, "LocalELDDailyCertification");
    expectedObjectSchemaInfo = builder.build();
  }

  public com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy() {
    // proxyState must already have been set by realm$injectObjectContext, or this line throws
    // NullPointerException. Ending construction switches every setter from the construction branch
    // to the normal write branch.
    proxyState.setConstructionFinished();
  }

  /**
   * Reads realm, row, column info and construction flags from the thread-local context. The early
   * return keeps a second call from replacing state already in place.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // copyOrUpdate calls context.set right before constructing a proxy and context.clear right
    // after, so the values read here belong to the row being wrapped on this thread.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Every getter first runs checkIfValid on the owning Realm and then reads this row's cell by
   * column key. uuid is required, so it is never stored as null.
   */
  @Override
  public final String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  /**
   * Once construction has finished, every call throws, even one passing the current value, so a
   * stored row keeps its uuid for good.
   */
  @Override
  public final void realmSet$uuid(String value) {
    if (proxyState.underConstruction) {
      // 构造期间忽略主键的默认值
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  public final String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  /**
   * String setters share one shape. During construction they write only when the context accepts
   * default values, addressing the cell through the table and object key. Afterwards they check
   * validity and write through the row. A null value becomes a null cell rather than an empty
   * string.
   */
  @Override
  public final void realmSet$objectId(String value) {
    if (proxyState.underConstruction) {
      // When acceptDefaultValue is false, values assigned while the proxy is still being built are
      // dropped, so they cannot overwrite what the row already holds.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    // objectId is nullable in the schema, so null goes to setNull instead of setString.
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
    }
  }

  /**
   * These string columns are not required, so a getter returns null for a cell stored as null.
   */
  @Override
  public final String realmGet$vehicleUnitId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.vehicleUnitIdColKey);
  }

  @Override
  public final void realmSet$vehicleUnitId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.vehicleUnitIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.vehicleUnitIdColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.vehicleUnitIdColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.vehicleUnitIdColKey, value);
    }
  }

  @Override
  public final String realmGet$company() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.companyColKey);
  }

  @Override
  public final void realmSet$company(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.companyColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.companyColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.companyColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.companyColKey, value);
    }
  }

  @Override
  public final String realmGet$companyObjectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.companyObjectIdColKey);
  }

  @Override
  public final void realmSet$companyObjectId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.companyObjectIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.companyObjectIdColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.companyObjectIdColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.companyObjectIdColKey, value);
    }
  }

  @Override
  public final String realmGet$plate() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.plateColKey);
  }

  @Override
  public final void realmSet$plate(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.plateColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.plateColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.plateColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.plateColKey, value);
    }
  }

  @Override
  public final String realmGet$driver() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.driverColKey);
  }

  @Override
  public final void realmSet$driver(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.driverColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.driverColKey, value);
    }
  }

  @Override
  public final String realmGet$eventDateTimeDesc() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.eventDateTimeDescColKey);
  }

  @Override
  public final void realmSet$eventDateTimeDesc(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.eventDateTimeDescColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.eventDateTimeDescColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.eventDateTimeDescColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.eventDateTimeDescColKey, value);
    }
  }

  /**
   * uploadedAt is a required INTEGER column read back as a long, so no null case exists.
   */
  @Override
  public final long realmGet$uploadedAt() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }

  @Override
  public final void realmSet$uploadedAt(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // Primitive setters have no null case; during construction they write straight through the
      // table by object key.
      row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
  }

  @Override
  public final long realmGet$eventDateTime() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getLong(columnInfo.eventDateTimeColKey);
  }

  @Override
  public final void realmSet$eventDateTime(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.eventDateTimeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.eventDateTimeColKey, value);
  }

  @Override
  public final int realmGet$parseSaved() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // parseSaved, eventStatus and eventType are stored as 64-bit integers and narrowed on read. A
    // stored 4294967301 would read back as 5, but values written through these int setters always
    // fit.
    return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }

  /**
   * setLong widens the int, so negative values such as -1 are stored and read back unchanged.
   */
  @Override
  public final void realmSet$parseSaved(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }

  @Override
  public final int realmGet$eventStatus() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.eventStatusColKey);
  }

  @Override
  public final void realmSet$eventStatus(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.eventStatusColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.eventStatusColKey, value);
  }

  @Override
  public final int realmGet$eventType() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.eventTypeColKey);
  }

  @Override
  public final void realmSet$eventType(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.eventTypeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.eventTypeColKey, value);
  }

  /**
   * Returns null for an empty link. Otherwise it asks the Realm for the LocalELDDailyCertification
   * at the linked object key.
   */
  @Override
  public final LocalELDDailyCertification realmGet$localEldDailyCertification() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.localEldDailyCertificationColKey)) {
      return null;
    }
    return (LocalELDDailyCertification) ((BaseRealm) proxyState.realm).get(LocalELDDailyCertification.class, ((Row) proxyState.row).getLink(columnInfo.localEldDailyCertificationColKey));
  }

  /**
   * During construction this setter may first copy an unmanaged certification into the Realm.
   * After construction the value goes straight to checkValidObject, and the target's object key is
   * stored.
   */
  @Override
  public final void realmSet$localEldDailyCertification(LocalELDDailyCertification value) {
    final Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields listed in excludeFields are left untouched during construction, in addition to the
      // acceptDefaultValue check above.
      if (((List) proxyState.excludeFields).contains("localEldDailyCertification")) {
        return;
      }
      // 非托管对象先复制到realm中
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalELDDailyCertification) realm.copyToRealmOrUpdate(value);
      }
      final Row row = (Row) proxyState.row;
      // A null value clears the link instead of pointing it anywhere.
      if (value == null) {
        row.nullifyLink(columnInfo.localEldDailyCertificationColKey);
        return;
      }
      // After the possible copy the value is a proxy, and its own row supplies the object key
      // written into this column.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.localEldDailyCertificationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    // Unlike the construction branch, nothing is copied into the Realm here; the value reaches
    // checkValidObject as given.
    realm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localEldDailyCertificationColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localEldDailyCertificationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Returns a managed LocalEngineMotionEvent for object. A live proxy from the same Realm file
   * comes back unchanged, and one from another thread is rejected. Otherwise the fields go into a
   * new row or, when update is true, into the row with the same uuid. cache maps each source
   * object already handled to its managed counterpart, so shared or cyclic references through the
   * certification link resolve to one row. flags is passed to every OsObjectBuilder.
   */
  public static LocalEngineMotionEvent copyOrUpdate(Realm realm,
      com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo columnInfo,
      LocalEngineMotionEvent object, boolean update, HashMap cache, Set flags) {
    MutableRealmSchema schema = realm.schema;
    // Frozen and unmanaged objects skip this shortcut and are copied field by field below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
        // The thread check runs before the path check, so an object from the same file but another
        // thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching canonical path means the object already lives in this Realm file. A proxy
        // from a different file falls through and is copied.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // The context is per thread. The same instance serves both the update and create paths below.
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    // A hit means this source object was already copied earlier in the same operation. Returning
    // it stops recursion through links.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalEngineMotionEvent) cachedRealmObject;
    }

    com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy realmObject;
    boolean canUpdate;
    if (update) {
      // 按主键查找已有对象
      Table table = schema.getTable(LocalEngineMotionEvent.class);
      // findFirstString returns -1 when no row has this uuid. The code then creates a new row,
      // even though update was requested.
      long objKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
      if (objKey == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        // context.clear sits in finally, so a failing constructor does not leave this row in the
        // thread's context.
        try {
          UncheckedRow row = table.getUncheckedRow(objKey);
          context.set(realm, row, columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy();
          // Caching before the fields are written lets a link that leads back to this object reuse
          // this proxy.
          cache.put(object, realmObject);
        } finally {
          context.clear();
        }
        canUpdate = true;
      }
    } else {
      canUpdate = false;
      realmObject = null;
    }

    // Every field, including the unchanged uuid, is gathered in a builder and applied to the
    // existing row in one updateExistingTopLevelObject call.
    if (canUpdate) {
      Table table = schema.getTable(LocalEngineMotionEvent.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addString(columnInfo.vehicleUnitIdColKey, object.realmGet$vehicleUnitId());
      builder.addString(columnInfo.companyColKey, object.realmGet$company());
      builder.addString(columnInfo.companyObjectIdColKey, object.realmGet$companyObjectId());
      builder.addString(columnInfo.plateColKey, object.realmGet$plate());
      builder.addString(columnInfo.driverColKey, object.realmGet$driver());
      builder.addString(columnInfo.eventDateTimeDescColKey, object.realmGet$eventDateTimeDesc());
      builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
      builder.addInteger(columnInfo.eventDateTimeColKey, Long.valueOf(object.realmGet$eventDateTime()));
      builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
      builder.addInteger(columnInfo.eventStatusColKey, Integer.valueOf(object.realmGet$eventStatus()));
      builder.addInteger(columnInfo.eventTypeColKey, Integer.valueOf(object.realmGet$eventType()));
      // The link is resolved before the update is applied. A cached certification is reused;
      // otherwise it is copied or updated with update forced to true.
      LocalELDDailyCertification certification = object.realmGet$localEldDailyCertification();
      if (certification == null) {
        builder.addNull(columnInfo.localEldDailyCertificationColKey);
      } else {
        LocalELDDailyCertification cachedCertification = (LocalELDDailyCertification) cache.get(certification);
        if (cachedCertification != null) {
          builder.addObject(columnInfo.localEldDailyCertificationColKey, cachedCertification);
        } else {
          builder.addObject(columnInfo.localEldDailyCertificationColKey,
              com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm,
                  (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class),
                  certification, true, cache, flags));
        }
      }
      // realmObject already wraps the row, so after the update it shows the new values without
      // another lookup.
      builder.updateExistingTopLevelObject();
      return realmObject;
    }

    // Create path, reached when update is false or no row matched the uuid.
    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      return (LocalEngineMotionEvent) cachedProxy;
    }
    Table table = schema.getTable(LocalEngineMotionEvent.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addString(columnInfo.vehicleUnitIdColKey, object.realmGet$vehicleUnitId());
    builder.addString(columnInfo.companyColKey, object.realmGet$company());
    builder.addString(columnInfo.companyObjectIdColKey, object.realmGet$companyObjectId());
    builder.addString(columnInfo.plateColKey, object.realmGet$plate());
    builder.addString(columnInfo.driverColKey, object.realmGet$driver());
    builder.addString(columnInfo.eventDateTimeDescColKey, object.realmGet$eventDateTimeDesc());
    builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
    builder.addInteger(columnInfo.eventDateTimeColKey, Long.valueOf(object.realmGet$eventDateTime()));
    builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
    builder.addInteger(columnInfo.eventStatusColKey, Integer.valueOf(object.realmGet$eventStatus()));
    builder.addInteger(columnInfo.eventTypeColKey, Integer.valueOf(object.realmGet$eventType()));
    // createNewObject inserts the row with the scalar fields only. The link is set after the proxy
    // exists.
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
    ColumnInfo eventColumnInfo = schema.getColumnInfo(LocalEngineMotionEvent.class);
    // Points the context at the new row so the constructor below picks it up through
    // realm$injectObjectContext. The context is cleared once the proxy exists.
    newContext.set(realm, row, eventColumnInfo, false);
    com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy managedCopy = new com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy();
    newContext.clear();
    // Cached before the link is followed, so a certification that refers back to this event finds
    // this proxy rather than creating a second row.
    cache.put(object, managedCopy);

    // 关联对象在新对象创建之后再设置
    LocalELDDailyCertification certification = object.realmGet$localEldDailyCertification();
    // Construction has finished, so these realmSet$ calls take the normal branch: a validity
    // check, then nullify or set the link.
    if (certification == null) {
      managedCopy.realmSet$localEldDailyCertification(null);
      return managedCopy;
    }
    LocalELDDailyCertification cachedCertification = (LocalELDDailyCertification) cache.get(certification);
    if (cachedCertification != null) {
      managedCopy.realmSet$localEldDailyCertification(cachedCertification);
      return managedCopy;
    }
    // The child copy receives the caller's update flag, which can be true here when no row matched
    // the uuid.
    managedCopy.realmSet$localEldDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm,
        (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class),
        certification, update, cache, flags));
    return managedCopy;
  }

  /**
   * Builds a holder for 14 columns and resolves each key from schemaInfo's LocalEngineMotionEvent
   * entry. Each field name is passed twice, as the Java name and the stored column name, which are
   * identical here.
   */
  public static com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo columnInfo =
        new com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo(14, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalEngineMotionEvent");
    columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
    columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
    columnInfo.vehicleUnitIdColKey = columnInfo.addColumnDetails("vehicleUnitId", "vehicleUnitId", objectSchemaInfo);
    columnInfo.companyColKey = columnInfo.addColumnDetails("company", "company", objectSchemaInfo);
    columnInfo.companyObjectIdColKey = columnInfo.addColumnDetails("companyObjectId", "companyObjectId", objectSchemaInfo);
    columnInfo.plateColKey = columnInfo.addColumnDetails("plate", "plate", objectSchemaInfo);
    columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
    columnInfo.eventDateTimeDescColKey = columnInfo.addColumnDetails("eventDateTimeDesc", "eventDateTimeDesc", objectSchemaInfo);
    columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
    columnInfo.eventDateTimeColKey = columnInfo.addColumnDetails("eventDateTime", "eventDateTime", objectSchemaInfo);
    columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
    columnInfo.eventStatusColKey = columnInfo.addColumnDetails("eventStatus", "eventStatus", objectSchemaInfo);
    columnInfo.eventTypeColKey = columnInfo.addColumnDetails("eventType", "eventType", objectSchemaInfo);
    columnInfo.localEldDailyCertificationColKey = columnInfo.addColumnDetails("localEldDailyCertification", "localEldDailyCertification", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Makes an unmanaged LocalEngineMotionEvent holding a managed one's current values; null in
   * gives null out. cache maps each managed object to CacheData recording the depth of its copy.
   * minDepth 0 or less returns the cached copy as it is. A larger depth refills that copy here and
   * lowers its depth to 0. The certification is detached with the same cache, so a shared
   * certification maps to one copy.
   */
  public static LocalEngineMotionEvent createDetachedCopy(LocalEngineMotionEvent realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    LocalEngineMotionEvent unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LocalEngineMotionEvent();
      // A new copy is cached at depth 0 before its fields are filled, so a link leading back here
      // returns this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
    } else {
      RealmModel cached = cachedObject.object;
      if (cachedObject.minDepth <= 0) {
        return (LocalEngineMotionEvent) cached;
      }
      unmanagedObject = (LocalEngineMotionEvent) cached;
      cachedObject.minDepth = 0;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
    unmanagedObject.realmSet$vehicleUnitId(realmObject.realmGet$vehicleUnitId());
    unmanagedObject.realmSet$company(realmObject.realmGet$company());
    unmanagedObject.realmSet$companyObjectId(realmObject.realmGet$companyObjectId());
    unmanagedObject.realmSet$plate(realmObject.realmGet$plate());
    unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
    unmanagedObject.realmSet$eventDateTimeDesc(realmObject.realmGet$eventDateTimeDesc());
    unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
    unmanagedObject.realmSet$eventDateTime(realmObject.realmGet$eventDateTime());
    unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
    unmanagedObject.realmSet$eventStatus(realmObject.realmGet$eventStatus());
    unmanagedObject.realmSet$eventType(realmObject.realmGet$eventType());
    // The child is detached at depth 1, one level below this object.
    unmanagedObject.realmSet$localEldDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createDetachedCopy(realmObject.realmGet$localEldDailyCertification(), 1, cache));
    return unmanagedObject;
  }

  /**
   * Exposes the ProxyState so code such as the link setters and copyOrUpdate can reach another
   * proxy's Realm and row.
   */
  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final String toString() {
    // An invalid object prints a fixed marker instead of reading cells from a row that is no
    // longer valid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Null strings print as the text null. The link prints only the target's type name, so a cycle
    // of links cannot recurse.
    return new StringBuilder("LocalEngineMotionEvent = proxy[{uuid:")
        .append(realmGet$uuid()).append("},{objectId:")
        .append(realmGet$objectId() != null ? realmGet$objectId() : "null").append("},{vehicleUnitId:")
        .append(realmGet$vehicleUnitId() != null ? realmGet$vehicleUnitId() : "null").append("},{company:")
        .append(realmGet$company() != null ? realmGet$company() : "null").append("},{companyObjectId:")
        .append(realmGet$companyObjectId() != null ? realmGet$companyObjectId() : "null").append("},{plate:")
        .append(realmGet$plate() != null ? realmGet$plate() : "null").append("},{driver:")
        .append(realmGet$driver() != null ? realmGet$driver() : "null").append("},{eventDateTimeDesc:")
        .append(realmGet$eventDateTimeDesc() != null ? realmGet$eventDateTimeDesc() : "null")
        .append("},{uploadedAt:").append(realmGet$uploadedAt()).append("},{eventDateTime:")
        .append(realmGet$eventDateTime()).append("},{parseSaved:").append(realmGet$parseSaved())
        .append("},{eventStatus:").append(realmGet$eventStatus()).append("},{eventType:")
        .append(realmGet$eventType()).append("},{localEldDailyCertification:")
        .append(realmGet$localEldDailyCertification() != null ? "LocalELDDailyCertification" : "null")
        .append("}]")
        .toString();
  }

  /**
   * Two proxies are equal only when they share the class, Realm file, frozen state, snapshot
   * version, table and object key. The same row seen live and frozen, or at two versions, compares
   * unequal.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The exact class check means a plain LocalEngineMotionEvent or a proxy of another class never
    // equals this one.
    if (obj == null || com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy.class != obj.getClass()) {
      return false;
    }
    com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy other = (com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy) obj;

    BaseRealm realm = (BaseRealm) proxyState.realm;
    BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Version IDs compare the snapshot each Realm reads, so a live proxy and one held on an older
    // snapshot differ.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    // Table names are compared as well, since the same object key can exist in different tables.
    String tableName = ((Row) proxyState.row).getTable().getName();
    String otherTableName = ((Row) other.proxyState.row).getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Keys are compared as primitives, so two separate proxy instances over one row are equal.
    return ((Row) proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
  }

  /**
   * Combines only file path, table name and object key. Equal proxies share all three, so they
   * hash alike even though frozen state and version are left out.
   */
  @Override
  public final int hashCode() {
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getName();
    long objKey = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR with its upper half. Key 4294967296 becomes
    // 4294967297, which truncates to 1; key 5 stays 5.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

}
