/*
 * Backs LocalDispatchReferenceNumber objects with rows of the "LocalDispatchReferenceNumber" Realm
 * table. Each getter reads, and each setter writes, the row held in proxyState at a column key
 * taken from columnInfo. createLocalDispatchReferenceNumberInfo describes the expected schema, and
 * createColumnInfo resolves the keys. A new proxy gets its row, realm and column info through
 * realm$injectObjectContext, which reads the thread-local BaseRealm.objectContext. Callers
 * therefore set that context before constructing a proxy and clear it afterwards, as copyOrUpdate
 * does. copyOrUpdate turns a plain object into a managed row, inserting a new one or overwriting
 * the row with the same uuid, and recurses into the transfer and job links.
 */
package io.realm;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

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

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy
  extends LocalDispatchReferenceNumber
  implements RealmObjectProxy
{
  /**
   * Column keys for this table, taken from the thread-local object context when the proxy is
   * injected; every accessor depends on it.
   */
  public com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the construction flag and the default-value and exclude-field
   * settings that decide how each setter writes.
   */
  public ProxyState proxyState;
  /**
   * Built once at class load and reused to describe the table this proxy expects in the schema.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy.createLocalDispatchReferenceNumberInfo();
  
  public com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy()
  {
    // Ends the construction phase, after which setters no longer take their underConstruction
    // branch.
    proxyState.setConstructionFinished();
  }
  
  /**
   * Resolves the column key for every LocalDispatchReferenceNumber property from the opened schema; every
   * accessor reads columnInfo, so this must run before any proxy is used.
   */
  public static com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      // Nine columns, matching the nine fields; the ColumnInfo is created mutable so the keys can
      // be filled in just below.
      com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo(9, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchReferenceNumber");
      columnInfo.customNameColKey = columnInfo.addColumnDetails("customName", "customName", objectSchemaInfo);
      columnInfo.localDispatchJobColKey = columnInfo.addColumnDetails("localDispatchJob", "localDispatchJob", objectSchemaInfo);
      columnInfo.localDispatchTransferColKey = columnInfo.addColumnDetails("localDispatchTransfer", "localDispatchTransfer", objectSchemaInfo);
      columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
      columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
      columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
      columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
      columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
      columnInfo.valueColKey = columnInfo.addColumnDetails("value", "value", objectSchemaInfo);
      return columnInfo;
  }

  /**
   * Returns a managed LocalDispatchReferenceNumber for object. A proxy already in this realm is
   * returned unchanged. When update is set and a row with the same uuid exists, that row is
   * overwritten. Otherwise a new row is inserted. The cache maps source objects to their managed
   * copies for the whole recursive copy, so each object shared across links is copied only once.
   */
  public static LocalDispatchReferenceNumber copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo columnInfo, LocalDispatchReferenceNumber object, boolean update, HashMap cache, Set flags)
  {
    MutableRealmSchema schema = realm.schema;
    // Frozen proxies are skipped here and copied like unmanaged objects, so a new row is made from
    // their values.
    if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object))
    {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if ((BaseRealm)objectProxy.realmGet$proxyState().realm != null)
      {
        BaseRealm otherRealm = (BaseRealm)objectProxy.realmGet$proxyState().realm;
        // A live proxy from another thread is rejected outright, because its row may only be read
        // on the thread that owns its realm.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a realm with the same canonical path needs no copy.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)objectContext.get();
    // A hit means this object was already copied earlier in the same recursive pass, for example
    // through a link that points back to it.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalDispatchReferenceNumber)cachedRealmObject;
    }
    com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy existingObject;
    boolean canUpdate;
    if (update)
    {
      Table table = schema.getTable(LocalDispatchReferenceNumber.class);
      // The uuid column is the primary key, so it alone decides whether an existing row is
      // updated.
      long objectKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
      // -1 means no row has this uuid. canUpdate then stays false and the code falls through to
      // insert a new row.
      if (objectKey == -1L)
      {
        existingObject = null;
        canUpdate = false;
      }
      else
      {
        try
        {
          UncheckedRow existingRow = table.getUncheckedRow(objectKey);
          // The proxy constructor reads this thread-local context, so it has to be filled before
          // the new below and emptied afterwards.
          context.set(realm, existingRow, columnInfo, false);
          existingObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy();
          cache.put(object, existingObject);
        }
        finally
        {
          // Cleared in finally so that a failure during construction does not leave a stale row in
          // the context for the next proxy on this thread.
          context.clear();
        }
        canUpdate = update;
      }
    }
    else
    {
      canUpdate = update;
      existingObject = null;
    }
    // Only reached with a found row. Every field, including nulls, is written over the existing
    // row, so values absent from object overwrite what was stored.
    if (canUpdate)
    {
      Table table = schema.getTable(LocalDispatchReferenceNumber.class);
      // The flags passed by the caller go to the builder unchanged and control how it writes.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
      builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
      builder.addString(columnInfo.valueColKey, object.realmGet$value());
      builder.addString(columnInfo.customNameColKey, object.realmGet$customName());
      builder.addInteger(columnInfo.typeColKey, Integer.valueOf(object.realmGet$type()));
      // A null link is written as an explicit null, so any link already stored on the existing row
      // is cleared.
      LocalDispatchTransfer transfer = object.realmGet$localDispatchTransfer();
      if (transfer == null)
      {
        builder.addNull(columnInfo.localDispatchTransferColKey);
      }
      else
      {
        LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer)cache.get(transfer);
        if (cachedTransfer != null) {
          builder.addObject(columnInfo.localDispatchTransferColKey, cachedTransfer);
        } else {
          // Linked objects are copied with update forced to true, so a transfer with an existing
          // primary key is overwritten rather than duplicated.
          builder.addObject(columnInfo.localDispatchTransferColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo)schema.getColumnInfo(LocalDispatchTransfer.class), transfer, true, cache, flags));
        }
      }
      LocalDispatchJob job = object.realmGet$localDispatchJob();
      if (job == null)
      {
        builder.addNull(columnInfo.localDispatchJobColKey);
      }
      else
      {
        LocalDispatchJob cachedJob = (LocalDispatchJob)cache.get(job);
        if (cachedJob != null) {
          builder.addObject(columnInfo.localDispatchJobColKey, cachedJob);
        } else {
          builder.addObject(columnInfo.localDispatchJobColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo)schema.getColumnInfo(LocalDispatchJob.class), job, true, cache, flags));
        }
      }
      // Writes every value gathered above to the row found by uuid; existingObject already wraps
      // that row, so it is returned as-is.
      builder.updateExistingTopLevelObject();
      return existingObject;
    }
    // Rechecked because the update branch can return early only when a row was found; on the
    // insert path the cache may still hold a copy made during this pass.
    RealmObjectProxy cachedNewObject = (RealmObjectProxy)cache.get(object);
    if (cachedNewObject != null) {
      return (LocalDispatchReferenceNumber)cachedNewObject;
    }
    Table table = schema.getTable(LocalDispatchReferenceNumber.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
    builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
    builder.addString(columnInfo.valueColKey, object.realmGet$value());
    builder.addString(columnInfo.customNameColKey, object.realmGet$customName());
    builder.addInteger(columnInfo.typeColKey, Integer.valueOf(object.realmGet$type()));
    // Inserts the row with its scalar columns. The links are set afterwards through the proxy's
    // setters, which need the row to exist.
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext)objectContext.get();
    ColumnInfo rowColumnInfo = schema.getColumnInfo(LocalDispatchReferenceNumber.class);
    // Same set, construct, clear order as in the update branch, here for the newly inserted row.
    newObjectContext.set(realm, row, rowColumnInfo, false);
    com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy newObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy();
    newObjectContext.clear();
    // Cached before the links are followed, so a linked object that refers back to this one
    // resolves to newObject instead of starting another copy.
    cache.put(object, newObject);
    LocalDispatchTransfer transfer = object.realmGet$localDispatchTransfer();
    if (transfer == null)
    {
      newObject.realmSet$localDispatchTransfer(null);
    }
    else
    {
      LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer)cache.get(transfer);
      if (cachedTransfer != null) {
        newObject.realmSet$localDispatchTransfer(cachedTransfer);
      } else {
        // Unlike the update branch, links here use the caller's update flag, so with update false
        // the linked transfer is always inserted.
        newObject.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo)schema.getColumnInfo(LocalDispatchTransfer.class), transfer, update, cache, flags));
      }
    }
    LocalDispatchJob job = object.realmGet$localDispatchJob();
    if (job == null)
    {
      newObject.realmSet$localDispatchJob(null);
      return newObject;
    }
    LocalDispatchJob cachedJob = (LocalDispatchJob)cache.get(job);
    if (cachedJob != null)
    {
      newObject.realmSet$localDispatchJob(cachedJob);
      return newObject;
    }
    newObject.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo)schema.getColumnInfo(LocalDispatchJob.class), job, update, cache, flags));
    return newObject;
  }
  
  private static OsObjectSchemaInfo createLocalDispatchReferenceNumberInfo()
  {
    // Nine persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDispatchReferenceNumber", 9, 0);
    // The arguments after the type are primary key, indexed and required: uuid is a required
    // primary key, objectId is an indexed nullable string, and the three integers are required.
    metadata.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    metadata.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    metadata.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    metadata.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    metadata.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
    metadata.addPersistedProperty("customName", RealmFieldType.STRING, false, false, false);
    metadata.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
    // Both links are single-object links to other tables and are nullable.
    metadata.addPersistedLinkProperty("localDispatchTransfer", RealmFieldType.OBJECT, "LocalDispatchTransfer");
    metadata.addPersistedLinkProperty("localDispatchJob", RealmFieldType.OBJECT, "LocalDispatchJob");
    return metadata.build();
  }
  
  /**
   * Two proxies are equal only when they point at the same object key in the same table, in realms
   * with the same canonical path, the same frozen state and the same version. A frozen copy and a
   * live copy of one row are therefore not equal.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy that = (com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy)other;
    BaseRealm realm = (BaseRealm)this.proxyState.realm;
    BaseRealm otherRealm = (BaseRealm)that.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Proxies from different snapshots of the same file are treated as different objects.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = ((Row)this.proxyState.row).getTable().getName();
    String otherTableName = ((Row)that.proxyState.row).getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    // Only the object key is compared here, so unmanaged field values play no part in equality.
    return ((Row)this.proxyState.row).getObjectKey() == ((Row)that.proxyState.row).getObjectKey();
  }
  
  @Override
  public final int hashCode()
  {
    String path = ((BaseRealm)this.proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row)this.proxyState.row).getTable().getName();
    long objectKey = ((Row)this.proxyState.row).getObjectKey();
    int pathHash = path != null ? path.hashCode() : 0;
    int tableHash = tableName != null ? tableName.hashCode() : 0;
    // Combines object key, path and table name. With path and table name both null, the hashes are
    // 0, giving (527*31+0)*31 = 506447; for object key 5, 5 ^ (5 >>> 32) = 5, so the result is
    // 506452.
    return (int)(objectKey ^ objectKey >>> 32) + ((pathHash + 527) * 31 + tableHash) * 31;
  }
  
  /**
   * Runs at most once per proxy; later calls return early, so a context set after construction
   * cannot retarget an existing proxy.
   */
  @Override
  public final void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that copyOrUpdate or a realm lookup set just before constructing this
    // proxy.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = ((com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo)context.columnInfo);
    this.proxyState = new ProxyState(this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludeFields;
  }
  
  @Override
  public final String realmGet$customName()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    return ((Row)this.proxyState.row).getString(this.columnInfo.customNameColKey);
  }
  
  @Override
  public final LocalDispatchJob realmGet$localDispatchJob()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    // A null link returns null before getLink is called, so no lookup happens for an empty link.
    if (((Row)this.proxyState.row).isNullLink(this.columnInfo.localDispatchJobColKey)) {
      return null;
    }
    // Each call builds a fresh proxy for the linked row through the realm, so two calls return
    // distinct Java objects over one row.
    return (LocalDispatchJob)((BaseRealm)this.proxyState.realm).get(LocalDispatchJob.class, ((Row)this.proxyState.row).getLink(this.columnInfo.localDispatchJobColKey));
  }
  
  @Override
  public final LocalDispatchTransfer realmGet$localDispatchTransfer()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    if (((Row)this.proxyState.row).isNullLink(this.columnInfo.localDispatchTransferColKey)) {
      return null;
    }
    return (LocalDispatchTransfer)((BaseRealm)this.proxyState.realm).get(LocalDispatchTransfer.class, ((Row)this.proxyState.row).getLink(this.columnInfo.localDispatchTransferColKey));
  }
  
  @Override
  public final String realmGet$objectId()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    return ((Row)this.proxyState.row).getString(this.columnInfo.objectIdColKey);
  }
  
  @Override
  public final int realmGet$parseSaved()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    // Stored as a 64-bit integer and narrowed to int, so a stored value outside the int range
    // would be truncated.
    return (int)((Row)this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
  }
  
  @Override
  public final ProxyState realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  @Override
  public final int realmGet$type()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    return (int)((Row)this.proxyState.row).getLong(this.columnInfo.typeColKey);
  }
  
  @Override
  public final long realmGet$uploadedAt()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    return ((Row)this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
  }
  
  @Override
  public final String realmGet$uuid()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    return ((Row)this.proxyState.row).getString(this.columnInfo.uuidColKey);
  }
  
  @Override
  public final String realmGet$value()
  {
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    return ((Row)this.proxyState.row).getString(this.columnInfo.valueColKey);
  }
  
  @Override
  public final void realmSet$customName(String value)
  {
    // During construction the proxy is not yet fully initialised, so writes go through the table
    // by object key and skip the realm validity check.
    if (this.proxyState.underConstruction)
    {
      // If defaults are not accepted, a value assigned during construction is dropped and the row
      // keeps what the builder wrote.
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)this.proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.customNameColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(this.columnInfo.customNameColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    // A null string is stored as a null cell; the schema marks customName as nullable.
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(this.columnInfo.customNameColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(this.columnInfo.customNameColKey, value);
  }
  
  @Override
  public final void realmSet$localDispatchJob(LocalDispatchJob value)
  {
    // The realm is cast to Realm here because the construction branch may need
    // copyToRealmOrUpdate.
    Realm realm = (Realm)this.proxyState.realm;
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      // A link named in excludeFields is left untouched during construction.
      if (((List)this.proxyState.excludeFields).contains("localDispatchJob")) {
        return;
      }
      // An unmanaged job is first copied into this realm, overwriting any existing row with the
      // same primary key, so that it has an object key to link to.
      if ((value != null) && !(value instanceof RealmObjectProxy)) {
        value = (LocalDispatchJob)realm.copyToRealmOrUpdate(value);
      }
      Row row = (Row)this.proxyState.row;
      if (value == null)
      {
        row.nullifyLink(this.columnInfo.localDispatchJobColKey);
        return;
      }
      // Refuses a value that is not a valid object of this realm before its object key is used for
      // the link.
      this.proxyState.checkValidObject(value);
      row.getTable().setLink(this.columnInfo.localDispatchJobColKey, row.getObjectKey(), ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    // Outside construction the realm must still be open and valid; a null value only clears the
    // link and does not delete the linked row.
    realm.checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).nullifyLink(this.columnInfo.localDispatchJobColKey);
      return;
    }
    this.proxyState.checkValidObject(value);
    ((Row)this.proxyState.row).setLink(this.columnInfo.localDispatchJobColKey, ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
  }
  
  @Override
  public final void realmSet$localDispatchTransfer(LocalDispatchTransfer value)
  {
    Realm realm = (Realm)this.proxyState.realm;
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      if (((List)this.proxyState.excludeFields).contains("localDispatchTransfer")) {
        return;
      }
      // Same handling as the job link: an unmanaged transfer is copied into the realm before it is
      // linked.
      if ((value != null) && !(value instanceof RealmObjectProxy)) {
        value = (LocalDispatchTransfer)realm.copyToRealmOrUpdate(value);
      }
      Row row = (Row)this.proxyState.row;
      if (value == null)
      {
        row.nullifyLink(this.columnInfo.localDispatchTransferColKey);
        return;
      }
      this.proxyState.checkValidObject(value);
      row.getTable().setLink(this.columnInfo.localDispatchTransferColKey, row.getObjectKey(), ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    realm.checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).nullifyLink(this.columnInfo.localDispatchTransferColKey);
      return;
    }
    this.proxyState.checkValidObject(value);
    ((Row)this.proxyState.row).setLink(this.columnInfo.localDispatchTransferColKey, ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
  }
  
  @Override
  public final void realmSet$objectId(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)this.proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
  }
  
  @Override
  public final void realmSet$parseSaved(int value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)this.proxyState.row;
      // The int widens to long without loss, since the column is a 64-bit integer.
      row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
  }
  
  @Override
  public final void realmSet$type(int value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)this.proxyState.row;
      row.getTable().setLong(this.columnInfo.typeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setLong(this.columnInfo.typeColKey, value);
  }
  
  @Override
  public final void realmSet$uploadedAt(long value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)this.proxyState.row;
      // The long is stored as-is; this column keeps the full 64-bit range.
      row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
  }
  
  @Override
  public final void realmSet$uuid(String value)
  {
    // The primary key can only be given while the row is being built. Afterwards any call, even
    // with the current value, throws once the realm is confirmed valid. During construction the
    // call returns without writing, since copyOrUpdate already set uuid through the builder.
    if (!this.proxyState.underConstruction) {
      ((BaseRealm)this.proxyState.realm).checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }
  
  @Override
  public final void realmSet$value(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)this.proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.valueColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(this.columnInfo.valueColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)this.proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(this.columnInfo.valueColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(this.columnInfo.valueColKey, value);
  }
  
  @Override
  public final String toString()
  {
    // A deleted or closed object prints "Invalid object" instead of reading columns that would
    // fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LocalDispatchReferenceNumber = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{objectId:");
    // Nullable strings print as the word null; uuid is required and is appended directly.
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
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customName:");
    stringBuilder.append(realmGet$customName() != null ? realmGet$customName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localDispatchTransfer:");
    // Links print only the target class name or null, which keeps the output from recursing into
    // linked objects.
    stringBuilder.append(realmGet$localDispatchTransfer() != null ? "LocalDispatchTransfer" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localDispatchJob:");
    stringBuilder.append(realmGet$localDispatchJob() != null ? "LocalDispatchJob" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
