/*
 * Maps LocalDutyStatusPeriodDebug objects onto rows of a Realm table and back. The static block
 * declares the expected schema: 14 persisted properties, uuid as the primary key, and
 * hosViolations as a list of links to LocalHOSViolation rows. createColumnInfo resolves the column
 * keys that the accessors read. copyOrUpdate inserts a row from a plain object, or overwrites the
 * row with the same uuid, and recurses into the violation list with an identity map shared by the
 * whole copy. A proxy gets its Realm, row and column keys in realm$injectObjectContext, from the
 * thread-local context that copyOrUpdate sets around each proxy construction. createDetachedCopy
 * goes the other way and builds unmanaged copies.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug;
import com.brilelia.eld.model.realm.LocalHOSViolation;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy
  extends LocalDutyStatusPeriodDebug
  implements RealmObjectProxy
{
  /**
   * Built once when the class loads. createColumnInfo later looks up the schema entry under the
   * same class name to resolve its keys.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  public com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo columnInfo;
  /**
   * Created on the first call to realmGet$hosViolations and then reused for the life of this
   * proxy.
   */
  public RealmList hosViolationsRealmList;
  /**
   * Stays null until realm$injectObjectContext runs. After that it carries the Realm, the row, the
   * default-value flag and the excluded fields that the accessors consult.
   */
  public ProxyState proxyState;
  
  static
  {
    // The builder is sized for 14 persisted and 0 computed properties. Each addPersistedProperty
    // takes a name, a type and three flags: primary key, indexed and required. So uuid is the
    // required primary key, objectId is an indexed nullable string, the four integer fields are
    // required, and the other seven strings are nullable.
    OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDutyStatusPeriodDebug", 14, 0);
    RealmFieldType stringType = RealmFieldType.STRING;
    metadata.addPersistedProperty("uuid", stringType, true, false, true);
    metadata.addPersistedProperty("objectId", stringType, false, true, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
    metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
    metadata.addPersistedProperty("driver", stringType, false, false, false);
    metadata.addPersistedProperty("eldDailyCertification", stringType, false, false, false);
    metadata.addPersistedProperty("startMillis", integerType, false, false, true);
    metadata.addPersistedProperty("endMillis", integerType, false, false, true);
    metadata.addPersistedProperty("debugShiftValue", stringType, false, false, false);
    metadata.addPersistedProperty("debugHOSDay", stringType, false, false, false);
    metadata.addPersistedProperty("driverState", stringType, false, false, false);
    metadata.addPersistedProperty("ruleSetVerifier", stringType, false, false, false);
    metadata.addPersistedProperty("driverSoftwareVersion", stringType, false, false, false);
    // hosViolations stores links to rows of the LocalHOSViolation table, not values.
    metadata.addPersistedLinkProperty("hosViolations", RealmFieldType.LIST, "LocalHOSViolation");
    expectedObjectSchemaInfo = metadata.build();
  }
  
  public com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy()
  {
    // proxyState must already be non-null here, or this call throws NullPointerException;
    // realm$injectObjectContext is what assigns it. Once construction is marked finished, the
    // setters stop using their under-construction branch and write through the validated row.
    this.proxyState.setConstructionFinished();
  }
  
  /**
   * Returns a managed object for debug in one of four ways. It returns debug itself if it is
   * already a live proxy in this Realm file, or the entry in map if this copy has already produced
   * one. If update is true and the uuid is found, it overwrites that row; otherwise it inserts a
   * new row. map is shared with the nested LocalHOSViolation copies so that each source object is
   * copied at most once, and set goes to every OsObjectBuilder.
   */
  public static LocalDutyStatusPeriodDebug copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo info, LocalDutyStatusPeriodDebug debug, boolean update, HashMap map, Set set)
  {
    MutableRealmSchema schema = realm.schema;
    // Frozen objects skip this shortcut and are copied like unmanaged ones, as are proxies that
    // have no Realm.
    if ((debug instanceof RealmObjectProxy) && (!RealmObject.isFrozen(debug)))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)debug;
      if (proxy.realmGet$proxyState().realm != null)
      {
        BaseRealm otherRealm = (BaseRealm)proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy on the same thread whose Realm has a different canonical path is not returned
        // here; it falls through and is copied.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return debug;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)objectContext.get();
    // map is keyed by the source object. A hit means an earlier step of the same copy has already
    // produced the managed proxy.
    RealmObjectProxy cachedProxy = (RealmObjectProxy)map.get(debug);
    if (cachedProxy != null) {
      return (LocalDutyStatusPeriodDebug)cachedProxy;
    }
    // i is the index for whichever violation loop runs below. The update path returns before the
    // insert loop, so only one of the two loops runs per call.
    int i = 0;
    com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy existingProxy = null;
    // true only when updating and a row with the same primary key already exists
    boolean updateExisting;
    if (update)
    {
      Table table = schema.getTable(LocalDutyStatusPeriodDebug.class);
      // findFirstString searches the uuid primary-key column. A result of -1 means no row has this
      // uuid, so the call falls back to inserting.
      long rowIndex = table.findFirstString(info.uuidColKey, debug.realmGet$uuid());
      if (rowIndex == -1L)
      {
        updateExisting = false;
      }
      else
      {
        try
        {
          UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
          List emptyList = Collections.EMPTY_LIST;
          // The thread-local context carries the existing row and its column info to the proxy
          // built next. The finally block clears it even if construction throws, so a later proxy
          // on this thread cannot bind to this row.
          context.set(realm, existingRow, info, false);
          existingProxy = new com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy();
          // Registered before any violations are copied, so any later lookup of the same source
          // object during this copy returns this proxy.
          map.put(debug, existingProxy);
        }
        finally
        {
          context.clear();
        }
        updateExisting = update;
      }
    }
    else
    {
      updateExisting = update;
    }
    if (updateExisting)
    {
      Table table = schema.getTable(LocalDutyStatusPeriodDebug.class);
      // Every field, including the link list, is collected in the builder.
      // updateExistingTopLevelObject then writes them all at once over the row found above instead
      // of creating a new row.
      OsObjectBuilder builder = new OsObjectBuilder(table, set);
      builder.addString(info.uuidColKey, debug.realmGet$uuid());
      builder.addString(info.objectIdColKey, debug.realmGet$objectId());
      builder.addInteger(info.uploadedAtColKey, Long.valueOf(debug.realmGet$uploadedAt()));
      builder.addInteger(info.parseSavedColKey, Integer.valueOf(debug.realmGet$parseSaved()));
      builder.addString(info.driverColKey, debug.realmGet$driver());
      builder.addString(info.eldDailyCertificationColKey, debug.realmGet$eldDailyCertification());
      builder.addInteger(info.startMillisColKey, Long.valueOf(debug.realmGet$startMillis()));
      builder.addInteger(info.endMillisColKey, Long.valueOf(debug.realmGet$endMillis()));
      builder.addString(info.debugShiftValueColKey, debug.realmGet$debugShiftValue());
      builder.addString(info.debugHOSDayColKey, debug.realmGet$debugHOSDay());
      builder.addString(info.driverStateColKey, debug.realmGet$driverState());
      builder.addString(info.ruleSetVerifierColKey, debug.realmGet$ruleSetVerifier());
      builder.addString(info.driverSoftwareVersionColKey, debug.realmGet$driverSoftwareVersion());
      RealmList violations = debug.realmGet$hosViolations();
      if (violations != null)
      {
        RealmList managedViolations = new RealmList();
        for (; i < violations.size(); i++)
        {
          LocalHOSViolation violation = (LocalHOSViolation)violations.get(i);
          // A violation that this copy has already converted is reused. Otherwise it is copied
          // with update set to true.
          LocalHOSViolation cachedViolation = (LocalHOSViolation)map.get(violation);
          if (cachedViolation != null) {
            managedViolations.add(cachedViolation);
          } else {
            managedViolations.add(com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.LocalHOSViolationColumnInfo)schema.getColumnInfo(LocalHOSViolation.class), violation, true, map, set));
          }
        }
        builder.addObjectList(info.hosViolationsColKey, managedViolations);
      }
      else
      {
        // When the source list is null, an empty list is written, so the stored row loses all of
        // its violation links.
        builder.addObjectList(info.hosViolationsColKey, new RealmList());
      }
      builder.updateExistingTopLevelObject();
      // This is the proxy that was bound to the existing row inside the try block.
      return existingProxy;
    }
    RealmObjectProxy existingCopy = (RealmObjectProxy)map.get(debug);
    if (existingCopy != null) {
      return (LocalDutyStatusPeriodDebug)existingCopy;
    }
    // Insert path: only the scalar fields go into the builder, and createNewObject adds the row.
    // The violation links are filled in afterwards through the new proxy's managed list.
    Table table = schema.getTable(LocalDutyStatusPeriodDebug.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, set);
    builder.addString(info.uuidColKey, debug.realmGet$uuid());
    builder.addString(info.objectIdColKey, debug.realmGet$objectId());
    builder.addInteger(info.uploadedAtColKey, Long.valueOf(debug.realmGet$uploadedAt()));
    builder.addInteger(info.parseSavedColKey, Integer.valueOf(debug.realmGet$parseSaved()));
    builder.addString(info.driverColKey, debug.realmGet$driver());
    builder.addString(info.eldDailyCertificationColKey, debug.realmGet$eldDailyCertification());
    builder.addInteger(info.startMillisColKey, Long.valueOf(debug.realmGet$startMillis()));
    builder.addInteger(info.endMillisColKey, Long.valueOf(debug.realmGet$endMillis()));
    builder.addString(info.debugShiftValueColKey, debug.realmGet$debugShiftValue());
    builder.addString(info.debugHOSDayColKey, debug.realmGet$debugHOSDay());
    builder.addString(info.driverStateColKey, debug.realmGet$driverState());
    builder.addString(info.ruleSetVerifierColKey, debug.realmGet$ruleSetVerifier());
    builder.addString(info.driverSoftwareVersionColKey, debug.realmGet$driverSoftwareVersion());
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext)objectContext.get();
    ColumnInfo columnInfo = schema.getColumnInfo(LocalDutyStatusPeriodDebug.class);
    List emptyList = Collections.EMPTY_LIST;
    // As in the update path, the context is set just before the proxy constructor runs and cleared
    // right after it.
    newContext.set(realm, row, columnInfo, false);
    com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy();
    newContext.clear();
    // Registered before the violations are copied, as in the update path, so a lookup of the same
    // source object during the nested copies finds this proxy.
    map.put(debug, newProxy);
    RealmList violations = debug.realmGet$hosViolations();
    if (violations != null)
    {
      RealmList managedViolations = newProxy.realmGet$hosViolations();
      // The list is cleared and then the violations are appended in source order, so it ends up
      // with exactly the source's elements.
      managedViolations.clear();
      for (; i < violations.size(); i++)
      {
        LocalHOSViolation violation = (LocalHOSViolation)violations.get(i);
        LocalHOSViolation cachedViolation = (LocalHOSViolation)map.get(violation);
        if (cachedViolation != null) {
          managedViolations.add(cachedViolation);
        } else {
          // Unlike the update path, this passes the caller's update flag on to the nested copy.
          managedViolations.add(com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.LocalHOSViolationColumnInfo)schema.getColumnInfo(LocalHOSViolation.class), violation, update, map, set));
        }
      }
    }
    return newProxy;
  }
  
  /**
   * Looks up the LocalDutyStatusPeriodDebug entry in the live schema and resolves each of the 14
   * property names to a column key. For every property here, the Java name and the internal column
   * name are the same string. The second constructor argument makes the result mutable.
   */
  public static com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo(14, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDutyStatusPeriodDebug");
    columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
    columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
    columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
    columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
    columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
    columnInfo.eldDailyCertificationColKey = columnInfo.addColumnDetails("eldDailyCertification", "eldDailyCertification", objectSchemaInfo);
    columnInfo.startMillisColKey = columnInfo.addColumnDetails("startMillis", "startMillis", objectSchemaInfo);
    columnInfo.endMillisColKey = columnInfo.addColumnDetails("endMillis", "endMillis", objectSchemaInfo);
    columnInfo.debugShiftValueColKey = columnInfo.addColumnDetails("debugShiftValue", "debugShiftValue", objectSchemaInfo);
    columnInfo.debugHOSDayColKey = columnInfo.addColumnDetails("debugHOSDay", "debugHOSDay", objectSchemaInfo);
    columnInfo.driverStateColKey = columnInfo.addColumnDetails("driverState", "driverState", objectSchemaInfo);
    columnInfo.ruleSetVerifierColKey = columnInfo.addColumnDetails("ruleSetVerifier", "ruleSetVerifier", objectSchemaInfo);
    columnInfo.driverSoftwareVersionColKey = columnInfo.addColumnDetails("driverSoftwareVersion", "driverSoftwareVersion", objectSchemaInfo);
    columnInfo.hosViolationsColKey = columnInfo.addColumnDetails("hosViolations", "hosViolations", objectSchemaInfo);
    return columnInfo;
  }
  
  /**
   * Builds an unmanaged copy of a managed object, using map keyed by the managed source. An entry
   * with minDepth 0 or less is returned as it is. Any other entry's object is refilled from the
   * source and its minDepth lowered to 0. Violations are detached at depth 1 through
   * LocalHOSViolationRealmProxy.createDetachedCopy, using the same map.
   */
  public static LocalDutyStatusPeriodDebug createDetachedCopy(LocalDutyStatusPeriodDebug debug, HashMap map)
  {
    // Null input gives null output, and map is not touched.
    if (debug == null) {
      return null;
    }
    RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData)map.get(debug);
    int i = 0;
    LocalDutyStatusPeriodDebug detached;
    if (cacheData == null)
    {
      detached = new LocalDutyStatusPeriodDebug();
      // The entry is recorded at depth 0 before the fields are copied, so a lookup of the same
      // source in map during the violation loop returns this copy rather than starting another.
      map.put(debug, new RealmObjectProxy.CacheData(0, detached));
    }
    else
    {
      RealmModel cachedObject = cacheData.object;
      // Example: an entry created by a nested copy at depth 1 has minDepth 1, so it is not
      // returned here. Its object is filled from the source below, and the entry drops to depth 0.
      if (cacheData.minDepth <= 0) {
        return (LocalDutyStatusPeriodDebug)cachedObject;
      }
      detached = (LocalDutyStatusPeriodDebug)cachedObject;
      cacheData.minDepth = 0;
    }
    // debug must be a managed proxy; an unmanaged object fails this cast with ClassCastException.
    Realm realm = (Realm)((RealmObjectProxy)debug).realmGet$proxyState().realm;
    detached.realmSet$uuid(debug.realmGet$uuid());
    detached.realmSet$objectId(debug.realmGet$objectId());
    detached.realmSet$uploadedAt(debug.realmGet$uploadedAt());
    detached.realmSet$parseSaved(debug.realmGet$parseSaved());
    detached.realmSet$driver(debug.realmGet$driver());
    detached.realmSet$eldDailyCertification(debug.realmGet$eldDailyCertification());
    detached.realmSet$startMillis(debug.realmGet$startMillis());
    detached.realmSet$endMillis(debug.realmGet$endMillis());
    detached.realmSet$debugShiftValue(debug.realmGet$debugShiftValue());
    detached.realmSet$debugHOSDay(debug.realmGet$debugHOSDay());
    detached.realmSet$driverState(debug.realmGet$driverState());
    detached.realmSet$ruleSetVerifier(debug.realmGet$ruleSetVerifier());
    detached.realmSet$driverSoftwareVersion(debug.realmGet$driverSoftwareVersion());
    RealmList violations = debug.realmGet$hosViolations();
    // The detached object gets a new list, which is filled in the same order as the managed list.
    RealmList detachedViolations = new RealmList();
    detached.realmSet$hosViolations(detachedViolations);
    int size = violations.size();
    for (; i < size; i++) {
      detachedViolations.add(com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.createDetachedCopy((LocalHOSViolation)violations.get(i), 1, map));
    }
    return detached;
  }
  
  /**
   * Binds this proxy to the row in the thread-local RealmObjectContext, which copyOrUpdate sets
   * just before constructing a proxy. A second call does nothing because proxyState is already
   * set. The column info comes from the same context and is cast to this class's type, so context
   * info for another class would throw ClassCastException.
   */
  @Override
  public final void realm$injectObjectContext()
  {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    columnInfo = (com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo)context.columnInfo;
    ProxyState state = new ProxyState(this);
    proxyState = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludeFields;
  }
  
  /**
   * Like the other field getters, this calls checkIfValid first, so reading through a proxy whose
   * Realm is closed throws instead of touching the row. It then reads by the column key resolved
   * in createColumnInfo.
   */
  @Override
  public final String realmGet$debugHOSDay()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.debugHOSDayColKey);
  }
  
  @Override
  public final String realmGet$debugShiftValue()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.debugShiftValueColKey);
  }
  
  @Override
  public final String realmGet$driver()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.driverColKey);
  }
  
  @Override
  public final String realmGet$driverSoftwareVersion()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.driverSoftwareVersionColKey);
  }
  
  @Override
  public final String realmGet$driverState()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.driverStateColKey);
  }
  
  @Override
  public final String realmGet$eldDailyCertification()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.eldDailyCertificationColKey);
  }
  
  @Override
  public final long realmGet$endMillis()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getLong(columnInfo.endMillisColKey);
  }
  
  /**
   * The first call wraps the row's link list in a RealmList bound to this Realm and caches it.
   * Later calls return that same instance, so every caller of this proxy shares one list object.
   */
  @Override
  public final RealmList realmGet$hosViolations()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (hosViolationsRealmList != null) {
      return hosViolationsRealmList;
    }
    OsList modelList = ((Row)proxyState.row).getModelList(columnInfo.hosViolationsColKey);
    hosViolationsRealmList = new RealmList((BaseRealm)proxyState.realm, modelList, LocalHOSViolation.class);
    return hosViolationsRealmList;
  }
  
  /**
   * objectId is nullable in the schema, so this can return null.
   */
  @Override
  public final String realmGet$objectId()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.objectIdColKey);
  }
  
  /**
   * parseSaved is stored as a 64-bit integer. The (int) cast keeps only the low 32 bits, so a
   * stored value outside int range comes back wrapped; values written by realmSet$parseSaved take
   * an int and fit.
   */
  @Override
  public final int realmGet$parseSaved()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return (int)((Row)proxyState.row).getLong(columnInfo.parseSavedColKey);
  }
  
  /**
   * copyOrUpdate uses this to compare thread and path, and createDetachedCopy uses it to read the
   * Realm. Unlike the field getters, it does not call checkIfValid.
   */
  @Override
  public final ProxyState realmGet$proxyState()
  {
    return proxyState;
  }
  
  @Override
  public final String realmGet$ruleSetVerifier()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.ruleSetVerifierColKey);
  }
  
  @Override
  public final long realmGet$startMillis()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getLong(columnInfo.startMillisColKey);
  }
  
  @Override
  public final long realmGet$uploadedAt()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }
  
  /**
   * uuid is the required primary key, so a valid row holds a non-null value here.
   */
  @Override
  public final String realmGet$uuid()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.uuidColKey);
  }
  
  /**
   * There are two write paths. While underConstruction is true, the value is written only if
   * acceptDefaultValue is set, and it goes through the table using the row's object key; otherwise
   * the call returns without touching the row. After construction, the Realm is validated and the
   * row itself is written. A null value stores a null cell, which this nullable column allows.
   */
  @Override
  public final void realmSet$debugHOSDay(String value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.debugHOSDayColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.debugHOSDayColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.debugHOSDayColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.debugHOSDayColKey, value);
  }
  
  @Override
  public final void realmSet$debugShiftValue(String value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.debugShiftValueColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.debugShiftValueColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.debugShiftValueColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.debugShiftValueColKey, value);
  }
  
  @Override
  public final void realmSet$driver(String value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.driverColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.driverColKey, value);
  }
  
  @Override
  public final void realmSet$driverSoftwareVersion(String value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.driverSoftwareVersionColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.driverSoftwareVersionColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.driverSoftwareVersionColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.driverSoftwareVersionColKey, value);
  }
  
  @Override
  public final void realmSet$driverState(String value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.driverStateColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.driverStateColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.driverStateColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.driverStateColKey, value);
  }
  
  @Override
  public final void realmSet$eldDailyCertification(String value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.eldDailyCertificationColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.eldDailyCertificationColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.eldDailyCertificationColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.eldDailyCertificationColKey, value);
  }
  
  /**
   * Integer columns have no null branch. The long is written unchanged in both paths.
   */
  @Override
  public final void realmSet$endMillis(long value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.endMillisColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setLong(columnInfo.endMillisColKey, value);
  }
  
  /**
   * While under construction, the call is skipped if default values are not accepted or
   * "hosViolations" is in excludeFields. For an unmanaged list, elements that are not proxies are
   * first copied in with copyToRealmOrUpdate. Unlike the scalar setters, this branch does not
   * return; it falls through to the same linking code used after construction.
   */
  @Override
  public final void realmSet$hosViolations(RealmList violations)
  {
    int i = 0;
    if (proxyState.underConstruction)
    {
      if ((!proxyState.acceptDefaultValue) || (((List)proxyState.excludeFields).contains("hosViolations"))) {
        return;
      }
      // unmanaged elements are copied into the Realm before linking
      if ((violations != null) && (!violations.isManaged()))
      {
        Realm realm = (Realm)proxyState.realm;
        RealmList managedViolations = new RealmList();
        for (LocalHOSViolation violation : (Iterable<LocalHOSViolation>)violations)
        {
          if ((violation != null) && (!(violation instanceof RealmObjectProxy)))
          {
            managedViolations.add((LocalHOSViolation)realm.copyToRealmOrUpdate(violation));
            continue;
          }
          managedViolations.add(violation);
        }
        violations = managedViolations;
      }
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    OsList modelList = ((Row)proxyState.row).getModelList(columnInfo.hosViolationsColKey);
    // If the new list has as many elements as the stored one, links are overwritten in place with
    // setRow; otherwise the stored list is emptied and rebuilt with addRow. Example: with 3 stored
    // links, a new list of 3 gives three setRow calls. A new list of 2 gives removeAll and then
    // two addRow calls, and null gives removeAll alone.
    if ((violations != null) && (violations.size() == modelList.size()))
    {
      int size = violations.size();
      for (; i < size; i++)
      {
        LocalHOSViolation violation = (LocalHOSViolation)violations.get(i);
        // checkValidObject runs on each element before its object key is read from the element's
        // row and linked.
        proxyState.checkValidObject(violation);
        modelList.setRow(i, ((Row)((RealmObjectProxy)violation).realmGet$proxyState().row).getObjectKey());
      }
    }
    else
    {
      modelList.removeAll();
      if (violations != null)
      {
        int size = violations.size();
        for (; i < size; i++)
        {
          LocalHOSViolation violation = (LocalHOSViolation)violations.get(i);
          proxyState.checkValidObject(violation);
          modelList.addRow(((Row)((RealmObjectProxy)violation).realmGet$proxyState().row).getObjectKey());
        }
      }
    }
  }
  
  @Override
  public final void realmSet$objectId(String value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.objectIdColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.objectIdColKey, value);
  }
  
  /**
   * The int is widened to a long for storage, so any int value round-trips through
   * realmGet$parseSaved.
   */
  @Override
  public final void realmSet$parseSaved(int value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }
  
  @Override
  public final void realmSet$ruleSetVerifier(String value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.ruleSetVerifierColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.ruleSetVerifierColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.ruleSetVerifierColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.ruleSetVerifierColKey, value);
  }
  
  @Override
  public final void realmSet$startMillis(long value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.startMillisColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setLong(columnInfo.startMillisColKey, value);
  }
  
  @Override
  public final void realmSet$uploadedAt(long value)
  {
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
  }
  
  /**
   * The primary key is written only when the row is created, by the OsObjectBuilder in
   * copyOrUpdate. During construction this setter does nothing. After construction it validates
   * the Realm and then throws unconditionally.
   */
  @Override
  public final void realmSet$uuid(String value)
  {
    if (!proxyState.underConstruction) {
      ((BaseRealm)proxyState.realm).checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }
  
  /**
   * If the row is no longer valid, this prints "Invalid object". Otherwise it lists each field as
   * {name:value} inside "LocalDutyStatusPeriodDebug = proxy[...]", with null strings shown as
   * "null".
   */
  @Override
  public final String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("LocalDutyStatusPeriodDebug = proxy[");
    localStringBuilder.append("{uuid:");
    localStringBuilder.append(realmGet$uuid());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{objectId:");
    String str;
    if (realmGet$objectId() != null) {
      str = realmGet$objectId();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{uploadedAt:");
    localStringBuilder.append(realmGet$uploadedAt());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{parseSaved:");
    localStringBuilder.append(realmGet$parseSaved());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{driver:");
    if (realmGet$driver() != null) {
      str = realmGet$driver();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{eldDailyCertification:");
    if (realmGet$eldDailyCertification() != null) {
      str = realmGet$eldDailyCertification();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{startMillis:");
    localStringBuilder.append(realmGet$startMillis());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{endMillis:");
    localStringBuilder.append(realmGet$endMillis());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{debugShiftValue:");
    if (realmGet$debugShiftValue() != null) {
      str = realmGet$debugShiftValue();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{debugHOSDay:");
    if (realmGet$debugHOSDay() != null) {
      str = realmGet$debugHOSDay();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{driverState:");
    if (realmGet$driverState() != null) {
      str = realmGet$driverState();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{ruleSetVerifier:");
    if (realmGet$ruleSetVerifier() != null) {
      str = realmGet$ruleSetVerifier();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{driverSoftwareVersion:");
    if (realmGet$driverSoftwareVersion() != null) {
      str = realmGet$driverSoftwareVersion();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{hosViolations:");
    localStringBuilder.append("RealmList<LocalHOSViolation>[");
    // Only the count of linked violations is printed, taken from the cached RealmList. For two
    // links the output is {hosViolations:RealmList<LocalHOSViolation>[2]}.
    localStringBuilder.append(realmGet$hosViolations().size());
    localStringBuilder.append("]");
    localStringBuilder.append("}");
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }
}
