/*
 * Backs the LocalDispatchOrganization model with a row in a Realm table: each getter and setter
 * reads or writes one column of the bound row through the column keys in columnInfo, after
 * checking that the Realm is still usable. A proxy takes its realm, row and column keys from the
 * per-thread object context, which callers such as copyOrUpdate set just before constructing it
 * and clear right after. copyOrUpdate moves an object into the Realm, either rewriting the row
 * whose uuid matches or inserting a new one, while createDetachedCopy goes the other way and
 * builds unmanaged copies. The schema description and createColumnInfo name the same seven
 * properties, and every accessor depends on the keys resolved there.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy extends LocalDispatchOrganization
  implements RealmObjectProxy {
  /**
   * Schema this class expects for the LocalDispatchOrganization table, built once when the class
   * loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this table; every accessor indexes the row with them, so they must come from
   * the same schema as the row.
   */
  public LocalDispatchOrganizationColumnInfo columnInfo;
  /**
   * Realm, row and construction flags for this instance; null until realm$injectObjectContext
   * fills it, and no accessor checks it for null.
   */
  public ProxyState proxyState;

  /**
   * Marks construction as done, after which setters write straight to the row instead of taking
   * their under-construction branch; proxyState must already be set when this body runs, since it
   * is dereferenced here.
   */
  public com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Runs only once per instance: if proxyState is already set the call returns, so a second call
    // cannot rebind the proxy to another row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context the creating code filled in; it must be set before construction and
    // cleared after, as copyOrUpdate does around each new proxy.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (LocalDispatchOrganizationColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState(this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    // acceptDefaultValue and excludeFields decide which setter calls made during construction
    // actually reach the row.
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public final String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Each getter first calls checkIfValid, which throws when the Realm can no longer be used,
    // before reading its column by key.
    return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  @Override
  public final void realmSet$uuid(String value) {
    if (proxyState.underConstruction) {
      // While the object is being built the primary key is left untouched.
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    // Once the object is built, any attempt to change uuid throws after the validity check, so the
    // primary key of a stored row stays fixed.
    throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  public final String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  @Override
  public final void realmSet$objectId(String value) {
    if (proxyState.underConstruction) {
      // During construction the value is written only when the context accepts default values;
      // otherwise it is dropped and the column keeps its current value.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row) proxyState.row;
      // Construction writes go through the table with the row's object key; a null is stored as
      // null because objectId is declared nullable.
      if (value == null) {
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
      }
      // Returning here skips the validity check and the plain row write below, which are meant for
      // objects already built.
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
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
    // Same construction rule as objectId; a long has no null case, so there is a single write
    // path.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
  }

  @Override
  public final int realmGet$parseSaved() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The column holds a 64-bit integer narrowed to int here, so a stored 4294967297 (2^32 + 1)
    // reads back as 1; the setter widens int to long.
    return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }

  @Override
  public final void realmSet$parseSaved(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }

  @Override
  public final LocalCompany realmGet$belongsToCompany() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // A cleared link returns null instead of asking the Realm for an object.
    if (((Row) proxyState.row).isNullLink(columnInfo.belongsToCompanyColKey)) {
      return null;
    }
    // Otherwise the linked row's key is turned into a managed LocalCompany from this same Realm.
    return (LocalCompany) ((BaseRealm) proxyState.realm).get(LocalCompany.class, ((Row) proxyState.row).getLink(columnInfo.belongsToCompanyColKey));
  }

  @Override
  public final void realmSet$belongsToCompany(LocalCompany value) {
    if (proxyState.underConstruction) {
      // Under construction the link is skipped when defaults are not accepted or when
      // belongsToCompany is listed in excludeFields.
      if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("belongsToCompany")) {
        return;
      }
      // An unmanaged company is first copied into this Realm, or merged with an existing row, so
      // that there is a row key to link to.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalCompany) ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
      }
      Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.belongsToCompanyColKey);
      } else {
        // The target object is checked before its row key is read and stored as the link.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.belongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    // After construction, null removes only the link; the company row itself stays in its table.
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.belongsToCompanyColKey);
    } else {
      // On this path no copy is made: value must already be a managed proxy, because its row key
      // is read through the RealmObjectProxy cast.
      proxyState.checkValidObject(value);
      ((Row) proxyState.row).setLink(columnInfo.belongsToCompanyColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }
  }

  @Override
  public final LocalAddress realmGet$address() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.addressColKey)) {
      return null;
    }
    return (LocalAddress) ((BaseRealm) proxyState.realm).get(LocalAddress.class, ((Row) proxyState.row).getLink(columnInfo.addressColKey));
  }

  @Override
  public final void realmSet$address(LocalAddress value) {
    if (proxyState.underConstruction) {
      // Same construction rules as belongsToCompany, applied to the address link and its own
      // excludeFields entry.
      if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("address")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalAddress) ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
      }
      Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.addressColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.addressColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same post-construction rules as belongsToCompany: null clears the link, and a non-null value
    // must already be managed.
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.addressColKey);
    } else {
      proxyState.checkValidObject(value);
      ((Row) proxyState.row).setLink(columnInfo.addressColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }
  }

  @Override
  public final String realmGet$organizationName() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.organizationNameColKey);
  }

  @Override
  public final void realmSet$organizationName(String value) {
    // Same default-value rule as objectId; organizationName is nullable too, so null is stored as
    // null.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.organizationNameColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.organizationNameColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.organizationNameColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.organizationNameColKey, value);
    }
  }

  /**
   * Other proxies call this to read this object's row key when they link to it.
   */
  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 7 is the number of persisted properties added below, listed in the same order
    // createColumnInfo resolves them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDispatchOrganization", 7, 0);
    // uuid is the required primary key; copyOrUpdate finds existing rows by it.
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    // objectId is indexed and nullable, which is why its setter has null branches.
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    // Both integer columns are required, so they never hold null and their getters return
    // primitives.
    builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    // Links are nullable to-one references to the named tables; isNullLink and nullifyLink handle
    // their null case.
    builder.addPersistedLinkProperty("belongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
    builder.addPersistedLinkProperty("address", RealmFieldType.OBJECT, "LocalAddress");
    builder.addPersistedProperty("organizationName", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  @SuppressWarnings("cast")
  public static LocalDispatchOrganization createDetachedCopy(LocalDispatchOrganization realmObject,
      int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source yields a null copy.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // cache maps each managed object to the unmanaged copy made for it and the smallest depth it
    // was reached at, so an object linked twice yields one copy and link cycles stop.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LocalDispatchOrganization unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LocalDispatchOrganization();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or a shallower one: the existing copy is returned
        // unchanged.
        return (LocalDispatchOrganization)cachedObject.object;
      }
      // Reached now at a shallower depth, for example depth 1 after an earlier visit at depth 3:
      // the same instance is refilled and minDepth drops to 1.
      unmanagedObject = (LocalDispatchOrganization) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    // realmObject must be a managed proxy or this cast throws; its links are copied below by the
    // linked types' own createDetachedCopy, one level deeper and with no depth limit.
    BaseRealm baseRealm = (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    final Realm realm = (Realm) baseRealm;

    // Deep copy of uuid
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

    // Deep copy of objectId
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());

    // Deep copy of uploadedAt
    unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());

    // Deep copy of parseSaved
    unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());

    // Deep copy of belongsToCompany
    unmanagedObject.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmObject.realmGet$belongsToCompany(), currentDepth + 1, Integer.MAX_VALUE, cache));

    // Deep copy of address
    unmanagedObject.realmSet$address(com_brilelia_eld_model_realm_LocalAddressRealmProxy.createDetachedCopy(realmObject.realmGet$address(), currentDepth + 1, Integer.MAX_VALUE, cache));

    // Deep copy of organizationName
    unmanagedObject.realmSet$organizationName(realmObject.realmGet$organizationName());

    return unmanagedObject;
  }

  /**
   * Resolves the column key for every LocalDispatchOrganization property from the opened schema; every
   * accessor reads columnInfo, so this must run before any proxy is used.
   */
  public static LocalDispatchOrganizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      LocalDispatchOrganizationColumnInfo columnInfo = new LocalDispatchOrganizationColumnInfo(7, true);
      // Looks up the schema of the opened file by table name, so the keys reflect the actual file
      // rather than expectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchOrganization");
      // Each addColumnDetails call finds the named property in that schema and returns its column
      // key; the Java name and the column name are the same here.
      columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
      columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
      columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
      columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
      columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
      columnInfo.addressColKey = columnInfo.addColumnDetails("address", "address", objectSchemaInfo);
      columnInfo.organizationNameColKey = columnInfo.addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
      return columnInfo;
  }

  /**
   * Returns a managed object for object: object itself when it is already live in this Realm file,
   * a result cached earlier in this copy, the matching row rewritten when update is set and its
   * uuid exists, or a newly inserted row.
   */
  public static LocalDispatchOrganization copyOrUpdate(Realm realm,
      LocalDispatchOrganizationColumnInfo columnInfo, LocalDispatchOrganization object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a live managed object with a Realm is checked here; frozen and unmanaged objects fall
    // through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
      final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
      // An object from a Realm on another thread is refused before any of its fields is read.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      // A live object from the same file needs no copy and is returned as is.
      if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // cache maps source objects to their managed results for the whole copy, so shared or circular
    // references resolve to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalDispatchOrganization) cachedRealmObject;
    }

    LocalDispatchOrganization realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(LocalDispatchOrganization.class);
      // Finds the existing row by primary key; NO_MATCH switches to the insert path.
      long objKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
      if (objKey != Table.NO_MATCH) {
        try {
          // The context must be set for the proxy constructor to bind to the found row, and
          // finally clears it so a throwing constructor does not leave it for the next proxy built
          // on this thread.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row with this uuid: the object is inserted instead, though linked objects are still
        // copied with the caller's update flag.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      MutableRealmSchema schema = realm.schema;
      Table table = schema.getTable(LocalDispatchOrganization.class);
      // The builder collects every column value and writes them to the found row in one step at
      // updateExistingTopLevelObject; flags go to it and to linked copies.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
      builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());

      LocalCompany belongsToCompanyObj = object.realmGet$belongsToCompany();
      if (belongsToCompanyObj == null) {
        builder.addNull(columnInfo.belongsToCompanyColKey);
      } else {
        // A company already handled in this copy is linked directly; otherwise it is copied or
        // updated with update forced to true.
        LocalCompany cachebelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
        if (cachebelongsToCompany != null) {
          builder.addObject(columnInfo.belongsToCompanyColKey, cachebelongsToCompany);
        } else {
          builder.addObject(columnInfo.belongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, true, cache, flags));
        }
      }

      LocalAddress addressObj = object.realmGet$address();
      if (addressObj == null) {
        builder.addNull(columnInfo.addressColKey);
      } else {
        // Same rule for address: the cached managed copy if present, else copyOrUpdate with update
        // set to true.
        LocalAddress cacheaddress = (LocalAddress) cache.get(addressObj);
        if (cacheaddress != null) {
          builder.addObject(columnInfo.addressColKey, cacheaddress);
        } else {
          builder.addObject(columnInfo.addressColKey, com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) schema.getColumnInfo(LocalAddress.class), addressObj, true, cache, flags));
        }
      }
      builder.addString(columnInfo.organizationNameColKey, object.realmGet$organizationName());

      // Overwrites all seven columns of the matched row, including clearing a link the source no
      // longer has, and returns the proxy made earlier.
      builder.updateExistingTopLevelObject();
      return realmObject;
    }

    cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalDispatchOrganization) cachedRealmObject;
    }

    MutableRealmSchema schema = realm.schema;
    Table table = schema.getTable(LocalDispatchOrganization.class);
    // Scalars, organizationName included, are written when the row is created; links are set
    // afterwards through the new proxy.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
    builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
    builder.addString(columnInfo.organizationNameColKey, object.realmGet$organizationName());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.createNewObject();
    // Same context handshake as the update branch, binding the new proxy to the fresh row.
    final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    ColumnInfo rowColumnInfo = realm.schema.getColumnInfo(LocalDispatchOrganization.class);
    copyContext.set(realm, row, rowColumnInfo, false);
    com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy();
    copyContext.clear();
    cache.put(object, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    LocalCompany belongsToCompanyObj = object.realmGet$belongsToCompany();
    // The constructor has finished, so these setter calls take the post-construction path:
    // validity check, then writing the link on the row.
    if (belongsToCompanyObj == null) {
      realmObjectCopy.realmSet$belongsToCompany(null);
    } else {
      LocalCompany cachebelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
      if (cachebelongsToCompany != null) {
        realmObjectCopy.realmSet$belongsToCompany(cachebelongsToCompany);
      } else {
        // A company not yet copied is handed to its own copyOrUpdate with the caller's update
        // flag, and the managed result is linked.
        realmObjectCopy.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, update, cache, flags));
      }
    }

    LocalAddress addressObj = object.realmGet$address();
    if (addressObj == null) {
      realmObjectCopy.realmSet$address(null);
    } else {
      LocalAddress cacheaddress = (LocalAddress) cache.get(addressObj);
      if (cacheaddress != null) {
        realmObjectCopy.realmSet$address(cacheaddress);
      } else {
        // Same as for the company: an uncached address is copied with the caller's update flag,
        // then linked.
        realmObjectCopy.realmSet$address(com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) schema.getColumnInfo(LocalAddress.class), addressObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // A deleted object or closed Realm prints a fixed marker instead of letting the getters below
    // throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like LocalDispatchOrganization =
    // proxy[{uuid:a1},{objectId:null},{uploadedAt:0},...]; links print only their type name, so
    // link cycles are never followed.
    StringBuilder stringBuilder = new StringBuilder("LocalDispatchOrganization = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{objectId:");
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
    stringBuilder.append("{belongsToCompany:");
    stringBuilder.append(realmGet$belongsToCompany() != null ? "LocalCompany" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address:");
    stringBuilder.append(realmGet$address() != null ? "LocalAddress" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{organizationName:");
    stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // Hashes the file path, table name and row key, which equals also compares, so equal proxies
    // hash alike.
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getName();
    long rowIndex = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 stays 5, while key 4294967297 becomes 4294967296
    // after the XOR, which truncates to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of this exact class can be equal; an unmanaged LocalDispatchOrganization
    // never is.
    if (o == null || getClass() != o.getClass()) return false;

    com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy aLocalDispatchOrganization = (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy)o;

    final BaseRealm realm = (BaseRealm) proxyState.realm;
    final BaseRealm otherRealm = (BaseRealm) aLocalDispatchOrganization.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // Equal proxies share file, frozen state and Realm version, then table and object key, so the
    // same row read at two versions compares unequal.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = ((Row) proxyState.row).getTable().getName();
    String otherTableName = ((Row) aLocalDispatchOrganization.proxyState.row).getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalDispatchOrganization.proxyState.row).getObjectKey()) return false;

    return true;
  }

  /**
   * Column keys for the LocalDispatchOrganization table, one per property, filled by
   * createColumnInfo.
   */
  public static final class LocalDispatchOrganizationColumnInfo extends ColumnInfo {
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long belongsToCompanyColKey;
    public long addressColKey;
    public long organizationNameColKey;

    public LocalDispatchOrganizationColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LocalDispatchOrganizationColumnInfo src = (LocalDispatchOrganizationColumnInfo) rawSrc;
      final LocalDispatchOrganizationColumnInfo dst = (LocalDispatchOrganizationColumnInfo) rawDst;
      dst.uuidColKey = src.uuidColKey;
      dst.objectIdColKey = src.objectIdColKey;
      dst.uploadedAtColKey = src.uploadedAtColKey;
      dst.parseSavedColKey = src.parseSavedColKey;
      dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
      dst.addressColKey = src.addressColKey;
      dst.organizationNameColKey = src.organizationNameColKey;
    }
  }
}
