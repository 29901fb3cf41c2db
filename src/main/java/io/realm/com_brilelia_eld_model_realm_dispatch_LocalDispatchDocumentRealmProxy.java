/*
 * Maps a LocalDispatchDocument onto a row of the Realm table of the same name. The static block
 * declares the schema this class expects, createColumnInfo resolves its column keys, and each
 * realmGet$/realmSet$ pair reads or writes one cell of the bound row through those keys. A proxy
 * is bound to its realm and row through a per-thread object context, which copyOrUpdate fills just
 * before constructing a proxy and clears right after. copyOrUpdate writes an object graph into a
 * realm, either inserting a new row or overwriting the row whose uuid matches, and recurses into
 * the item, job and transfer links through a shared cache so each source object is copied once.
 * Setters take a separate path while the object is under construction, writing straight to the
 * table and possibly skipping the value.
 */
package io.realm;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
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

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy
  extends LocalDispatchDocument
  implements RealmObjectProxy {
  /**
   * Schema this proxy expects the realm to contain; it is built once, when the class loads, in the
   * static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for the realm this proxy is bound to, taken from the object context in
   * realm$injectObjectContext.
   */
  public com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; every accessor, equals and hashCode dereference it.
   */
  public ProxyState proxyState;

  static {
    // Declares 15 persisted properties and 0 computed ones, matching the fifteen add calls below.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("LocalDispatchDocument", 15, 0);
    // The three flags are primary key, indexed and required. uuid is the required primary key,
    // objectId is an indexed string that may be null, and every numeric and boolean column is
    // required.
    schemaBuilder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    schemaBuilder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    schemaBuilder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    schemaBuilder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    schemaBuilder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
    schemaBuilder.addPersistedProperty("filePath", RealmFieldType.STRING, false, false, false);
    // Link columns point to rows of the named class's table and can be empty, which is why their
    // getters can return null.
    schemaBuilder.addPersistedLinkProperty("localDispatchItem", RealmFieldType.OBJECT, "LocalDispatchItem");
    schemaBuilder.addPersistedLinkProperty("localDispatchJob", RealmFieldType.OBJECT, "LocalDispatchJob");
    schemaBuilder.addPersistedLinkProperty("localDispatchTransfer", RealmFieldType.OBJECT, "LocalDispatchTransfer");
    schemaBuilder.addPersistedProperty("modifiedAtMillis", RealmFieldType.INTEGER, false, false, true);
    schemaBuilder.addPersistedProperty("uploadedAtMillis", RealmFieldType.INTEGER, false, false, true);
    schemaBuilder.addPersistedProperty("mostRecentUpdateTime", RealmFieldType.INTEGER, false, false, true);
    schemaBuilder.addPersistedProperty("modifiedByObjectId", RealmFieldType.STRING, false, false, false);
    schemaBuilder.addPersistedProperty("uploadedByObjectId", RealmFieldType.STRING, false, false, false);
    schemaBuilder.addPersistedProperty("visibleToDriver", RealmFieldType.BOOLEAN, false, false, true);
    expectedObjectSchemaInfo = schemaBuilder.build();
  }

  /**
   * No initializer sets proxyState, so it must already be filled from the thread's object context
   * when this body runs, or the call below throws NullPointerException; copyOrUpdate sets that
   * context before each construction for this reason.
   */
  public com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Resolves the column key for every LocalDispatchDocument property from the opened schema; every
   * accessor reads columnInfo, so this must run before any proxy is used.
   */
  public static com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for 15 columns. Each addColumnDetails call below registers a property under its Java
      // name and its column name, identical here, and returns that column's key.
      com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo(15, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchDocument");
      columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
      columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
      columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
      columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
      columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
      columnInfo.filePathColKey = columnInfo.addColumnDetails("filePath", "filePath", objectSchemaInfo);
      columnInfo.localDispatchItemColKey = columnInfo.addColumnDetails("localDispatchItem", "localDispatchItem", objectSchemaInfo);
      columnInfo.localDispatchJobColKey = columnInfo.addColumnDetails("localDispatchJob", "localDispatchJob", objectSchemaInfo);
      columnInfo.localDispatchTransferColKey = columnInfo.addColumnDetails("localDispatchTransfer", "localDispatchTransfer", objectSchemaInfo);
      columnInfo.modifiedAtMillisColKey = columnInfo.addColumnDetails("modifiedAtMillis", "modifiedAtMillis", objectSchemaInfo);
      columnInfo.uploadedAtMillisColKey = columnInfo.addColumnDetails("uploadedAtMillis", "uploadedAtMillis", objectSchemaInfo);
      columnInfo.mostRecentUpdateTimeColKey = columnInfo.addColumnDetails("mostRecentUpdateTime", "mostRecentUpdateTime", objectSchemaInfo);
      columnInfo.modifiedByObjectIdColKey = columnInfo.addColumnDetails("modifiedByObjectId", "modifiedByObjectId", objectSchemaInfo);
      columnInfo.uploadedByObjectIdColKey = columnInfo.addColumnDetails("uploadedByObjectId", "uploadedByObjectId", objectSchemaInfo);
      columnInfo.visibleToDriverColKey = columnInfo.addColumnDetails("visibleToDriver", "visibleToDriver", objectSchemaInfo);
      return columnInfo;
  }

  /**
   * Returns a managed LocalDispatchDocument, choosing in order: the argument itself if it already
   * lives in this realm's file on this thread; a cached copy if this copy tree already handled it;
   * the row whose uuid matches, fully overwritten, when shouldUpdate is set and such a row exists;
   * otherwise a new row. The cache maps each source object to its managed copy and is passed into
   * the recursive copies of the linked item, job and transfer, so shared or cyclic references end
   * at one copy.
   */
  public static LocalDispatchDocument copyOrUpdate(
    Realm realm,
    com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo columnInfo,
    LocalDispatchDocument localDispatchDocument,
    boolean shouldUpdate,
    HashMap cache,
    Set flags) {
    RealmObjectProxy cachedRealmObject;
    MutableRealmSchema schema = realm.schema;
    if (localDispatchDocument instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)localDispatchDocument;
      // Frozen objects skip this shortcut and are copied like unmanaged ones.
      if (!(RealmObject.isFrozen(localDispatchDocument))) {
        BaseRealm realm1 = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
        if (realm1 != null) {
          final BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
          // A live object from a realm on another thread is refused outright rather than copied.
          if (otherRealm.threadId != realm.threadId) {
            throw new IllegalArgumentException(
              "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          // Same file on the same thread means the object is already stored here: nothing is
          // written and the caller gets the very same object back.
          if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return localDispatchDocument;
          }
        }
      }
    }

    // Per-thread holder that the proxy constructor reads; each construction below fills it just
    // before the constructor call and clears it just after.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy realmObjectProxy;
    // A hit means this source was already copied earlier in the same copy tree, for example
    // through a link that points back to it.
    realmObjectProxy = (RealmObjectProxy) cache.get(localDispatchDocument);
    if (realmObjectProxy != null) {
      return (LocalDispatchDocument) realmObjectProxy;
    }


    com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy realmObject = null;
    // canUpdate starts as the caller's request and drops to false when no row has this uuid. The
    // insert path below then covers both the no-update case and the not-found case.
    boolean canUpdate = shouldUpdate;
    if (canUpdate) {
      Table table = schema.getTable(LocalDispatchDocument.class);
      long pkColumnKey = columnInfo.uuidColKey;
      long rowIndex = table.findFirstString(pkColumnKey, localDispatchDocument.realmGet$uuid());
      // -1 means no row holds this uuid. For example, with shouldUpdate true and an unknown uuid,
      // the method falls through and inserts a new row.
      if (rowIndex != -1L) {
        try {
          // The constructor reads the thread's object context, so the found row is placed there
          // first. The finally clears it even if construction fails, so no later construction on
          // this thread picks up a stale row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy();
          // Cached before any link is followed, so a link that leads back to this source resolves
          // to this proxy instead of recursing again.
          cache.put(localDispatchDocument, realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      // Overwrite the existing row that has the same primary key
      Table table = schema.getTable(LocalDispatchDocument.class);
      // Every column of the source is written in this branch, so the existing row ends up with
      // exactly the source's values; an empty link is written as an explicit null.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.addString(columnInfo.uuidColKey, localDispatchDocument.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, localDispatchDocument.realmGet$objectId());
      builder.addInteger(columnInfo.uploadedAtColKey, localDispatchDocument.realmGet$uploadedAt());
      builder.addInteger(columnInfo.parseSavedColKey, localDispatchDocument.realmGet$parseSaved());
      builder.addInteger(columnInfo.typeColKey, localDispatchDocument.realmGet$type());
      builder.addString(columnInfo.filePathColKey, localDispatchDocument.realmGet$filePath());

      LocalDispatchItem localDispatchItemObj = localDispatchDocument.realmGet$localDispatchItem();
      if (localDispatchItemObj == null) {
        builder.addNull(columnInfo.localDispatchItemColKey);
      } else {
        LocalDispatchItem cachelocalDispatchItem = (LocalDispatchItem) cache.get(localDispatchItemObj);
        if (cachelocalDispatchItem != null) {
          builder.addObject(columnInfo.localDispatchItemColKey, cachelocalDispatchItem);
        } else {
          // This branch only runs when shouldUpdate was true, so the linked item is also copied in
          // update mode; the job and transfer below are handled the same way.
          builder.addObject(columnInfo.localDispatchItemColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.LocalDispatchItemColumnInfo) schema.getColumnInfo(LocalDispatchItem.class), localDispatchItemObj, true, cache, flags));
        }
      }

      LocalDispatchJob localDispatchJobObj = localDispatchDocument.realmGet$localDispatchJob();
      if (localDispatchJobObj == null) {
        builder.addNull(columnInfo.localDispatchJobColKey);
      } else {
        LocalDispatchJob cachelocalDispatchJob = (LocalDispatchJob) cache.get(localDispatchJobObj);
        if (cachelocalDispatchJob != null) {
          builder.addObject(columnInfo.localDispatchJobColKey, cachelocalDispatchJob);
        } else {
          builder.addObject(columnInfo.localDispatchJobColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) schema.getColumnInfo(LocalDispatchJob.class), localDispatchJobObj, true, cache, flags));
        }
      }

      LocalDispatchTransfer localDispatchTransferObj = localDispatchDocument.realmGet$localDispatchTransfer();
      if (localDispatchTransferObj == null) {
        builder.addNull(columnInfo.localDispatchTransferColKey);
      } else {
        LocalDispatchTransfer cachelocalDispatchTransfer = (LocalDispatchTransfer) cache.get(localDispatchTransferObj);
        if (cachelocalDispatchTransfer != null) {
          builder.addObject(columnInfo.localDispatchTransferColKey, cachelocalDispatchTransfer);
        } else {
          builder.addObject(columnInfo.localDispatchTransferColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) schema.getColumnInfo(LocalDispatchTransfer.class), localDispatchTransferObj, true, cache, flags));
        }
      }
      builder.addInteger(columnInfo.modifiedAtMillisColKey, localDispatchDocument.realmGet$modifiedAtMillis());
      builder.addInteger(columnInfo.uploadedAtMillisColKey, localDispatchDocument.realmGet$uploadedAtMillis());
      builder.addInteger(columnInfo.mostRecentUpdateTimeColKey, localDispatchDocument.realmGet$mostRecentUpdateTime());
      builder.addString(columnInfo.modifiedByObjectIdColKey, localDispatchDocument.realmGet$modifiedByObjectId());
      builder.addString(columnInfo.uploadedByObjectIdColKey, localDispatchDocument.realmGet$uploadedByObjectId());
      builder.addBoolean(columnInfo.visibleToDriverColKey, localDispatchDocument.realmGet$visibleToDriver());
      // Applies the collected values to the existing row. realmObject is already bound to that
      // row, so it reflects the new values when returned.
      builder.updateExistingTopLevelObject();
      return realmObject;
    }

    cachedRealmObject = (RealmObjectProxy) cache.get(localDispatchDocument);
    if (cachedRealmObject != null) {
      return (LocalDispatchDocument) cachedRealmObject;
    }

    Table table = schema.getTable(LocalDispatchDocument.class);
    // Only plain columns go in before the row exists. Links need the new row's proxy and the cache
    // entry, so they are set after the row is created.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // uuid is a required property in the schema, so the source needs a non-null uuid for the new
    // row to be created.
    builder.addString(columnInfo.uuidColKey, localDispatchDocument.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, localDispatchDocument.realmGet$objectId());
    builder.addInteger(columnInfo.uploadedAtColKey, localDispatchDocument.realmGet$uploadedAt());
    builder.addInteger(columnInfo.parseSavedColKey, localDispatchDocument.realmGet$parseSaved());
    builder.addInteger(columnInfo.typeColKey, localDispatchDocument.realmGet$type());
    builder.addString(columnInfo.filePathColKey, localDispatchDocument.realmGet$filePath());
    builder.addInteger(columnInfo.modifiedAtMillisColKey, localDispatchDocument.realmGet$modifiedAtMillis());
    builder.addInteger(columnInfo.uploadedAtMillisColKey, localDispatchDocument.realmGet$uploadedAtMillis());
    builder.addInteger(columnInfo.mostRecentUpdateTimeColKey, localDispatchDocument.realmGet$mostRecentUpdateTime());
    builder.addString(columnInfo.modifiedByObjectIdColKey, localDispatchDocument.realmGet$modifiedByObjectId());
    builder.addString(columnInfo.uploadedByObjectIdColKey, localDispatchDocument.realmGet$uploadedByObjectId());
    builder.addBoolean(columnInfo.visibleToDriverColKey, localDispatchDocument.realmGet$visibleToDriver());

    // Create the underlying object and cache it before setting any object values so that the object graph can be flattened.
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    ColumnInfo documentColumnInfo = schema.getColumnInfo(LocalDispatchDocument.class);
    // The context must hold the new row and this class's column info while the proxy is
    // constructed. It is cleared right after so the next construction on this thread does not
    // reuse it.
    copyContext.set(realm, row, documentColumnInfo, false);
    com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy();
    copyContext.clear();
    // Cached before any link is followed, so a cycle back to this source ends at this copy instead
    // of inserting a second row.
    cache.put(localDispatchDocument, realmObjectCopy);

    // Finally add all fields that reference other Realm objects
    LocalDispatchItem localDispatchItemObj = localDispatchDocument.realmGet$localDispatchItem();
    // These setters run after construction has finished, so each call validates the realm and
    // writes the bound row directly. The value is either a cached copy or one made now, so it is
    // always managed.
    if (localDispatchItemObj == null) {
      realmObjectCopy.realmSet$localDispatchItem(null);
    } else {
      LocalDispatchItem cachelocalDispatchItem = (LocalDispatchItem) cache.get(localDispatchItemObj);
      if (cachelocalDispatchItem != null) {
        realmObjectCopy.realmSet$localDispatchItem(cachelocalDispatchItem);
      } else {
        // Passes the caller's shouldUpdate on, so the linked item is inserted or updated under the
        // same rule as this document.
        realmObjectCopy.realmSet$localDispatchItem(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.LocalDispatchItemColumnInfo) schema.getColumnInfo(LocalDispatchItem.class), localDispatchItemObj, shouldUpdate, cache, flags));
      }
    }

    LocalDispatchJob localDispatchJobObj = localDispatchDocument.realmGet$localDispatchJob();
    if (localDispatchJobObj == null) {
      realmObjectCopy.realmSet$localDispatchJob(null);
    } else {
      LocalDispatchJob cachelocalDispatchJob = (LocalDispatchJob) cache.get(localDispatchJobObj);
      if (cachelocalDispatchJob != null) {
        realmObjectCopy.realmSet$localDispatchJob(cachelocalDispatchJob);
      } else {
        realmObjectCopy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) schema.getColumnInfo(LocalDispatchJob.class), localDispatchJobObj, shouldUpdate, cache, flags));
      }
    }

    LocalDispatchTransfer localDispatchTransferObj = localDispatchDocument.realmGet$localDispatchTransfer();
    if (localDispatchTransferObj == null) {
      realmObjectCopy.realmSet$localDispatchTransfer(null);
    } else {
      LocalDispatchTransfer cachelocalDispatchTransfer = (LocalDispatchTransfer) cache.get(localDispatchTransferObj);
      if (cachelocalDispatchTransfer != null) {
        realmObjectCopy.realmSet$localDispatchTransfer(cachelocalDispatchTransfer);
      } else {
        realmObjectCopy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) schema.getColumnInfo(LocalDispatchTransfer.class), localDispatchTransferObj, shouldUpdate, cache, flags));
      }
    }

    // Returned after all three links are set, so the caller sees a complete row.
    return realmObjectCopy;
  }

  @Override
  public final void realm$injectObjectContext() {
    // A proxy that is already bound keeps its first binding; later calls return without reading
    // the context.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that copyOrUpdate filled before constructing this proxy;
    // acceptDefaultValue and excludeFields are copied so the setters can consult them while the
    // object is under construction.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Each getter first calls checkIfValid on the realm, letting the realm reject the read, then
    // reads the cell by the key resolved in createColumnInfo.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  /**
   * While under construction the value is ignored, because the row was created with its key
   * already set; afterwards every call throws, with checkIfValid running before the
   * RealmException.
   */
  @Override
  public final void realmSet$uuid(String value) {
    // The primary key may only be written while the object is being constructed
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }

  @Override
  public final String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  @Override
  public final void realmSet$objectId(String value) {
    // While under construction, writes go straight to the table by the row's object key, and only
    // when acceptDefaultValue is set; otherwise the call does nothing and the row keeps its
    // current value.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // objectId may be null, so null empties the cell instead of storing a string.
      if (value == null) {
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    // After construction the realm is checked first, then the bound row is written in place.
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
    }
  }

  @Override
  public final long realmGet$uploadedAt() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }

  @Override
  public final void realmSet$uploadedAt(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // Every long setter on this construction path follows the same shape: write by object key,
      // skip when acceptDefaultValue is off.
      row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
  }

  @Override
  public final int realmGet$parseSaved() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The column holds a 64-bit integer and the cast keeps only the low 32 bits. For example, a
    // stored 4294967297 (2^32 + 1) reads back as 1; values written through the int setter always
    // fit.
    return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }

  @Override
  public final void realmSet$parseSaved(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // The int argument widens to long on the way in, so it round-trips unchanged through the
      // getter.
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }

  @Override
  public final int realmGet$type() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same narrowing as parseSaved: the 64-bit cell is cast to int.
    return (int) ((Row) proxyState.row).getLong(columnInfo.typeColKey);
  }

  @Override
  public final void realmSet$type(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.typeColKey, value);
  }

  @Override
  public final String realmGet$filePath() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // filePath may be null; getString returns the stored string or null as it is.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.filePathColKey);
  }

  @Override
  public final void realmSet$filePath(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.filePathColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.filePathColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.filePathColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.filePathColKey, value);
    }
  }

  @Override
  public final LocalDispatchItem realmGet$localDispatchItem() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // An empty link gives null; otherwise the realm returns a managed LocalDispatchItem for the
    // target's object key.
    if (((Row) proxyState.row).isNullLink(columnInfo.localDispatchItemColKey)) {
      return null;
    }
    return (LocalDispatchItem) ((BaseRealm) proxyState.realm).get(LocalDispatchItem.class, ((Row) proxyState.row).getLink(columnInfo.localDispatchItemColKey));
  }

  @Override
  public final void realmSet$localDispatchItem(LocalDispatchItem value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // A link named in excludeFields is left untouched while under construction.
      if (((List) proxyState.excludeFields).contains("localDispatchItem")) {
        return;
      }
      // An unmanaged value is first stored with copyToRealmOrUpdate, since the link can only hold
      // the object key of a stored row.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalDispatchItem)((Realm) proxyState.realm).copyToRealmOrUpdate(value);
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.localDispatchItemColKey);
        return;
      }
      // The value goes through checkValidObject before its object key is read and linked.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.localDispatchItemColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    // After construction, null clears the link. Any other value must already be a managed proxy,
    // because its row is read through the RealmObjectProxy cast below.
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localDispatchItemColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localDispatchItemColKey, ((Row) ((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  public final LocalDispatchJob realmGet$localDispatchJob() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same null handling as the item link, resolved against the LocalDispatchJob table.
    if (((Row) proxyState.row).isNullLink(columnInfo.localDispatchJobColKey)) {
      return null;
    }
    return (LocalDispatchJob) ((BaseRealm) proxyState.realm).get(LocalDispatchJob.class, ((Row) proxyState.row).getLink(columnInfo.localDispatchJobColKey));
  }

  @Override
  public final void realmSet$localDispatchJob(LocalDispatchJob value) {
    // Same rules as the item setter: skip if defaults are off or the field is excluded, store an
    // unmanaged value first, then link by object key.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (((List) proxyState.excludeFields).contains("localDispatchJob")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalDispatchJob)((Realm) proxyState.realm).copyToRealmOrUpdate(value);
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.localDispatchJobColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.localDispatchJobColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localDispatchJobColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localDispatchJobColKey, ((Row) ((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  public final LocalDispatchTransfer realmGet$localDispatchTransfer() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same null handling as the item link, resolved against the LocalDispatchTransfer table.
    if (((Row) proxyState.row).isNullLink(columnInfo.localDispatchTransferColKey)) {
      return null;
    }
    return (LocalDispatchTransfer) ((BaseRealm) proxyState.realm).get(LocalDispatchTransfer.class, ((Row) proxyState.row).getLink(columnInfo.localDispatchTransferColKey));
  }

  @Override
  public final void realmSet$localDispatchTransfer(LocalDispatchTransfer value) {
    // Same construction rules as the other two link setters, keyed on the name
    // localDispatchTransfer in excludeFields.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (((List) proxyState.excludeFields).contains("localDispatchTransfer")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalDispatchTransfer)((Realm) proxyState.realm).copyToRealmOrUpdate(value);
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.localDispatchTransferColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.localDispatchTransferColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localDispatchTransferColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localDispatchTransferColKey, ((Row) ((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  public final long realmGet$modifiedAtMillis() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Long columns need no narrowing; the stored 64-bit value is returned exactly.
    return (long) ((Row) proxyState.row).getLong(columnInfo.modifiedAtMillisColKey);
  }

  @Override
  public final void realmSet$modifiedAtMillis(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // Written by object key during construction; skipped entirely when acceptDefaultValue is
      // off.
      row.getTable().setLong(columnInfo.modifiedAtMillisColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.modifiedAtMillisColKey, value);
  }

  @Override
  public final long realmGet$uploadedAtMillis() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtMillisColKey);
  }

  @Override
  public final void realmSet$uploadedAtMillis(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.uploadedAtMillisColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.uploadedAtMillisColKey, value);
  }

  @Override
  public final long realmGet$mostRecentUpdateTime() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // mostRecentUpdateTime is a required integer column, so it always has a value to read.
    return (long) ((Row) proxyState.row).getLong(columnInfo.mostRecentUpdateTimeColKey);
  }

  @Override
  public final void realmSet$mostRecentUpdateTime(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.mostRecentUpdateTimeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.mostRecentUpdateTimeColKey, value);
  }

  @Override
  public final String realmGet$modifiedByObjectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.modifiedByObjectIdColKey);
  }

  @Override
  public final void realmSet$modifiedByObjectId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // Both this string and uploadedByObjectId may be null; null empties the cell instead of
      // storing a string.
      if (value == null) {
        row.getTable().setNull(columnInfo.modifiedByObjectIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.modifiedByObjectIdColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.modifiedByObjectIdColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.modifiedByObjectIdColKey, value);
    }
  }

  @Override
  public final String realmGet$uploadedByObjectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uploadedByObjectIdColKey);
  }

  @Override
  public final void realmSet$uploadedByObjectId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.uploadedByObjectIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.uploadedByObjectIdColKey, row.getObjectKey(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.uploadedByObjectIdColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.uploadedByObjectIdColKey, value);
    }
  }

  @Override
  public final boolean realmGet$visibleToDriver() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // visibleToDriver is a required boolean column, so it always holds true or false.
    return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.visibleToDriverColKey);
  }

  @Override
  public final void realmSet$visibleToDriver(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // Boolean writes follow the same construction path as the others: written by object key,
      // skipped when acceptDefaultValue is off.
      row.getTable().setBoolean(columnInfo.visibleToDriverColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setBoolean(columnInfo.visibleToDriverColKey, value);
  }

  /**
   * Two proxies are equal only when they share the file path, the frozen state, the realm version
   * and the table, and point to the same object key. So the same row seen through realms at
   * different versions counts as different.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // The classes must match exactly, so a plain LocalDispatchDocument is never equal to a proxy.
    if (com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy.class != o.getClass()) {
      return false;
    }

    final ProxyState thisState = this.proxyState;
    final ProxyState otherState = ((com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy) o).proxyState;
    final BaseRealm thisRealm = (BaseRealm) thisState.realm;
    final BaseRealm otherRealm = (BaseRealm) otherState.realm;
    final String path = thisRealm.configuration.canonicalPath;
    final String otherPath = otherRealm.configuration.canonicalPath;
    // The comparison tolerates null: two null paths count as equal, while a null path and a
    // non-null one do not.
    if (path == null ? otherPath != null : !path.equals(otherPath)) {
      return false;
    }
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Two realms at different versions compare unequal even when the row is the same.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    final String tableName = ((Row) thisState.row).getTable().getName();
    final String otherTableName = ((Row) otherState.row).getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }

    if (((Row) thisState.row).getObjectKey() != ((Row) otherState.row).getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * Hashes only the path, the table name and the object key, all of which equals also compares, so
   * equal proxies always hash alike; the version and the frozen state are left out.
   */
  @Override
  public final int hashCode() {
    final ProxyState proxyState = this.proxyState;
    final String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    final String tableName = ((Row) proxyState.row).getTable().getName();
    final long rowIndex = ((Row) proxyState.row).getObjectKey();

    // Starts at 17 and folds in each part as 31 * result + part; a null path or table name
    // contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its two halves. For example, key 5 gives 5,
    // while key 4294967297 (high half 1, low half 1) gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }


  @Override
  public final String toString() {
    // An invalid object prints a fixed marker, and none of its fields are read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LocalDispatchDocument = proxy[");

    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{objectId:");
    // Nullable strings print as the word null; each such getter runs twice, once to test and once
    // to append.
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
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filePath:");
    stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localDispatchItem:");
    // A link prints only its class name, never the target's fields, so a cycle of links cannot
    // recurse here.
    stringBuilder.append(realmGet$localDispatchItem() != null ? "LocalDispatchItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localDispatchJob:");
    stringBuilder.append(realmGet$localDispatchJob() != null ? "LocalDispatchJob" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localDispatchTransfer:");
    stringBuilder.append(realmGet$localDispatchTransfer() != null ? "LocalDispatchTransfer" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modifiedAtMillis:");
    stringBuilder.append(realmGet$modifiedAtMillis());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uploadedAtMillis:");
    stringBuilder.append(realmGet$uploadedAtMillis());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mostRecentUpdateTime:");
    stringBuilder.append(realmGet$mostRecentUpdateTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modifiedByObjectId:");
    stringBuilder.append(realmGet$modifiedByObjectId() != null ? realmGet$modifiedByObjectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uploadedByObjectId:");
    stringBuilder.append(realmGet$uploadedByObjectId() != null ? realmGet$uploadedByObjectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visibleToDriver:");
    stringBuilder.append(realmGet$visibleToDriver());
    stringBuilder.append("}");
    // Closes the bracket opened at "proxy[", giving the form LocalDispatchDocument =
    // proxy[{uuid:...},...].
    stringBuilder.append("]");
    return stringBuilder.toString();
  }


}
