/*
 * Binds a LocalLicensePlate to one row of its Realm table. Each realmGet$/realmSet$ pair checks
 * that the owning Realm is still valid, then reads or writes one column of proxyState.row using
 * the keys in columnInfo. Construction has two phases: realm$injectObjectContext takes realm, row,
 * column info and flags from the thread's shared object context, and until the constructor marks
 * construction finished, setters either drop a value or write it through the table by object key.
 * copyOrUpdate makes a plain object managed, and createDetachedCopy makes plain copies. equals and
 * hashCode identify an object by Realm path, table and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalLicensePlate;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;

import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy
    extends LocalLicensePlate implements RealmObjectProxy {

  /**
   * Describes the table this class expects, with 12 persisted properties and no computed ones. It
   * is built once, when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column keys for the row's table. They are taken from the object context at injection, so every
   * accessor depends on realm$injectObjectContext having run first.
   */
  public com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo columnInfo;

  /**
   * Per-object link to the owning Realm, the backing row and the construction flags. It stays null
   * until realm$injectObjectContext fills it.
   */
  public ProxyState proxyState;

  static {
    // The arguments are the class name, 12 persisted properties and 0 computed ones. A property
    // added below without raising the count would no longer match.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalLicensePlate", 12, 0);
    // The flags are primary key, indexed and required. uuid is the required primary key, which is
    // why copyOrUpdate searches by it and realmSet$uuid refuses changes.
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    // objectId is indexed but neither a primary key nor required, so its setters accept null.
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    // The numeric columns uploadedAt and parseSaved are required, while the plain string columns
    // further down are optional.
    builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    // A link column to a LocalVehicle row. It stores an object key, not a copy of the vehicle.
    builder.addPersistedLinkProperty("localVehicle", RealmFieldType.OBJECT, "LocalVehicle");
    builder.addPersistedLinkProperty("localBelongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
    builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("stateProvince", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("plate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("vehicle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("localTrailer", RealmFieldType.OBJECT, "LocalTrailer");
    builder.addPersistedProperty("trailer", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * proxyState must already be non-null when this runs. realm$injectObjectContext is the shown
   * method that sets it. After this call, setters stop taking their construction branch and write
   * straight to the row.
   */
  public com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Makes injection happen once per object. A second call leaves the first realm, row and column
    // info in place.
    if (this.proxyState != null) {
      return;
    }

    // Reads the thread-local context. copyOrUpdate fills it just before calling the constructor
    // and clears it right after, so the values here belong to that one construction.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // checkIfValid runs first so that a closed Realm or a wrong thread fails before the row is
    // touched.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  @Override
  public final void realmSet$uuid(String value) {
    // While the object is being built, any value assigned to uuid is dropped. The key was already
    // fixed when the row was created, for example by OsObjectBuilder in copyOrUpdate.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key field 'uuid' cannot be changed after object was created.
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Once built, any assignment throws, even when the new value equals the current one.
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  @Override
  public final void realmSet$objectId(String value) {
    // During construction the value is written through the table by object key, because the row
    // accessor may not be ready yet.
    if (proxyState.underConstruction) {
      // Without acceptDefaultValue, values assigned during construction are discarded.
      // copyOrUpdate sets this flag to false, so its own builder values win.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        // A null string becomes a stored null. That is allowed because objectId is not a required
        // column.
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    // Outside construction, null and non-null take separate row calls: setNull for null, setString
    // otherwise.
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
    // The column is read as a long and returned unchanged.
    return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }

  @Override
  public final void realmSet$uploadedAt(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // During construction the value goes through the table, keyed by this row's object key.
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
    // The column stores a long, so it is narrowed to int here. A stored value outside the int
    // range would wrap; for example, 4294967297 reads back as 1.
    return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }

  @Override
  public final void realmSet$parseSaved(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // The int is widened to long for storage, so the int range always round-trips.
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final LocalVehicle realmGet$localVehicle() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // A null link reads as null instead of calling getLink.
    if (((Row) proxyState.row).isNullLink(columnInfo.localVehicleColKey)) {
      return null;
    }
    // getLink gives the target's object key, and the Realm builds a managed LocalVehicle for it.
    // Each call therefore returns a new managed instance.
    return (LocalVehicle) ((BaseRealm) proxyState.realm).get(LocalVehicle.class, ((Row) proxyState.row).getLink(columnInfo.localVehicleColKey));
  }

  @Override
  public final void realmSet$localVehicle(LocalVehicle value) {
    // The cast to Realm is needed for copyToRealmOrUpdate in the construction branch.
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields named in excludeFields are left untouched during construction, whatever value is
      // passed.
      if (!(((List) proxyState.excludeFields).contains("localVehicle"))) {
        // A plain, unmanaged vehicle is first copied or updated into this Realm, so that the link
        // can point at a real row.
        if (value != null && !(value instanceof RealmObjectProxy)) {
          value = (LocalVehicle) realm.copyToRealmOrUpdate(value);
        }
        final Row row = (Row) proxyState.row;
        if (value == null) {
          row.nullifyLink(columnInfo.localVehicleColKey);
        } else {
          // Checks that the target belongs to a compatible Realm before its object key is used.
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.localVehicleColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
      }
      return;
    }

    // Outside construction, only an already managed vehicle is accepted. Unlike the construction
    // branch, a plain object is not copied in first.
    realm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localVehicleColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localVehicleColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public final LocalCompany realmGet$localBelongsToCompany() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Uses the same null-link rule as localVehicle, but for the company link.
    if (((Row) proxyState.row).isNullLink(columnInfo.localBelongsToCompanyColKey)) {
      return null;
    }
    return (LocalCompany) ((BaseRealm) proxyState.realm).get(LocalCompany.class, ((Row) proxyState.row).getLink(columnInfo.localBelongsToCompanyColKey));
  }

  @Override
  public final void realmSet$localBelongsToCompany(LocalCompany value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Uses the excludeFields rule shown for localVehicle, this time keyed on
      // "localBelongsToCompany".
      if (!(((List) proxyState.excludeFields).contains("localBelongsToCompany"))) {
        if (value != null && !(value instanceof RealmObjectProxy)) {
          // A plain company is stored with copyToRealmOrUpdate before it is linked.
          value = (LocalCompany) realm.copyToRealmOrUpdate(value);
        }
        final Row row = (Row) proxyState.row;
        if (value == null) {
          row.nullifyLink(columnInfo.localBelongsToCompanyColKey);
        } else {
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.localBelongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
      }
      return;
    }

    realm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localBelongsToCompanyColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localBelongsToCompanyColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$belongsToCompany() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Returns null when the optional string column holds null.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
  }

  @Override
  public final void realmSet$belongsToCompany(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        // belongsToCompany is optional, so a null is stored as a null value, not as an empty
        // string.
        row.getTable().setNull(columnInfo.belongsToCompanyColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.belongsToCompanyColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$stateProvince() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Reads the optional stateProvince string; a stored null comes back as null.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.stateProvinceColKey);
  }

  @Override
  public final void realmSet$stateProvince(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.stateProvinceColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.stateProvinceColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.stateProvinceColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.stateProvinceColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$plate() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Returns the plate text exactly as stored; null means it was never set or was set to null.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.plateColKey);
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
    // setNull is used for null, because setString is called only with a non-null value.
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.plateColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.plateColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$vehicle() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // A plain string column, separate from the localVehicle link.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.vehicleColKey);
  }

  @Override
  public final void realmSet$vehicle(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.vehicleColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.vehicleColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.vehicleColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.vehicleColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final LocalTrailer realmGet$localTrailer() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // A null link to LocalTrailer returns null.
    if (((Row) proxyState.row).isNullLink(columnInfo.localTrailerColKey)) {
      return null;
    }
    return (LocalTrailer) ((BaseRealm) proxyState.realm).get(LocalTrailer.class, ((Row) proxyState.row).getLink(columnInfo.localTrailerColKey));
  }

  @Override
  public final void realmSet$localTrailer(LocalTrailer value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Uses the same construction rules as the other link setters, keyed on "localTrailer".
      if (!(((List) proxyState.excludeFields).contains("localTrailer"))) {
        if (value != null && !(value instanceof RealmObjectProxy)) {
          value = (LocalTrailer) realm.copyToRealmOrUpdate(value);
        }
        final Row row = (Row) proxyState.row;
        if (value == null) {
          row.nullifyLink(columnInfo.localTrailerColKey);
        } else {
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.localTrailerColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
      }
      return;
    }

    realm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localTrailerColKey);
      return;
    }
    // Validates the trailer, then stores only its object key in the link column.
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localTrailerColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$trailer() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // A plain string column, separate from the localTrailer link.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.trailerColKey);
  }

  @Override
  public final void realmSet$trailer(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // During construction, a null trailer string is written as a stored null through the table.
      if (value == null) {
        row.getTable().setNull(columnInfo.trailerColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.trailerColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.trailerColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.trailerColKey, value);
  }

  /**
   * Looks up each property's column key by name in the live schema. The getters and setters use
   * these keys instead of names.
   */
  public static com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // 12 matches the number of addColumnDetails calls below, and true makes the info mutable.
    com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo(12, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalLicensePlate");
    columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
    columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
    columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
    columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
    columnInfo.localVehicleColKey = columnInfo.addColumnDetails("localVehicle", "localVehicle", objectSchemaInfo);
    columnInfo.localBelongsToCompanyColKey = columnInfo.addColumnDetails("localBelongsToCompany", "localBelongsToCompany", objectSchemaInfo);
    columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
    columnInfo.stateProvinceColKey = columnInfo.addColumnDetails("stateProvince", "stateProvince", objectSchemaInfo);
    columnInfo.plateColKey = columnInfo.addColumnDetails("plate", "plate", objectSchemaInfo);
    columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
    columnInfo.localTrailerColKey = columnInfo.addColumnDetails("localTrailer", "localTrailer", objectSchemaInfo);
    columnInfo.trailerColKey = columnInfo.addColumnDetails("trailer", "trailer", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Makes object managed in realm. If update is true and a row with the same uuid exists, that row
   * is overwritten; otherwise a new row is inserted. The cache maps source objects to their
   * managed results, so an object met twice, or through a cycle of links, is copied only once.
   * flags are passed to every OsObjectBuilder.
   */
  public static LocalLicensePlate copyOrUpdate(Realm realm,
      com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo columnInfo,
      LocalLicensePlate object, boolean update, Map cache, Set flags) {
    // Only unfrozen proxies can be returned as they are. A frozen managed object, or a plain one,
    // is copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm otherRealm = (BaseRealm) cachedRealmObject.realmGet$proxyState().realm;
      if (otherRealm != null) {
        // A managed object from another thread's Realm is rejected with IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // If the object is already in the same Realm file, it is returned without copying.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // If this object was already handled earlier in the same copy, that result is reused.
    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      return (LocalLicensePlate) cachedProxy;
    }
    com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy realmObject = null;
    // canUpdate starts as update and becomes false when no row matches the uuid, which sends the
    // call to the insert path.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(LocalLicensePlate.class);
      // For example, a uuid already stored at row 7 returns 7 and leads to an update, while an
      // unseen uuid returns -1.
      long rowIndex = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
      // -1 means no row has this primary key
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          // Fills the thread-local context so the constructor binds the new proxy to the found
          // row. The false sets acceptDefaultValue, so no values are written during construction.
          objectContext.set(realm, row, columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy();
          // The proxy is cached before its fields are rewritten, so a link chain that leads back
          // here reuses it.
          cache.put(object, realmObject);
        } finally {
          // Clearing in finally keeps a failed construction from leaving stale context for the
          // next object on this thread.
          objectContext.clear();
        }
      }
    }

    // Update path. Every column, including the links, is put into one builder and written onto the
    // existing row together.
    if (canUpdate) {
      MutableRealmSchema schema = realm.schema;
      Table table = schema.getTable(LocalLicensePlate.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
      builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));

      LocalVehicle localVehicleObj = object.realmGet$localVehicle();
      if (localVehicleObj == null) {
        // A null link is written as null, which clears any link the row held before.
        builder.addNull(columnInfo.localVehicleColKey);
      } else {
        LocalVehicle cachelocalVehicle = (LocalVehicle) cache.get(localVehicleObj);
        if (cachelocalVehicle != null) {
          builder.addObject(columnInfo.localVehicleColKey, cachelocalVehicle);
        } else {
          // Linked vehicles are always copied with update set to true in this path, whatever was
          // passed for the top-level object.
          builder.addObject(columnInfo.localVehicleColKey, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) schema.getColumnInfo(LocalVehicle.class), localVehicleObj, true, cache, flags));
        }
      }

      LocalCompany localBelongsToCompanyObj = object.realmGet$localBelongsToCompany();
      if (localBelongsToCompanyObj == null) {
        builder.addNull(columnInfo.localBelongsToCompanyColKey);
      } else {
        LocalCompany cachelocalBelongsToCompany = (LocalCompany) cache.get(localBelongsToCompanyObj);
        if (cachelocalBelongsToCompany != null) {
          builder.addObject(columnInfo.localBelongsToCompanyColKey, cachelocalBelongsToCompany);
        } else {
          builder.addObject(columnInfo.localBelongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), localBelongsToCompanyObj, true, cache, flags));
        }
      }

      builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
      builder.addString(columnInfo.stateProvinceColKey, object.realmGet$stateProvince());
      builder.addString(columnInfo.plateColKey, object.realmGet$plate());
      builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());

      LocalTrailer localTrailerObj = object.realmGet$localTrailer();
      if (localTrailerObj == null) {
        builder.addNull(columnInfo.localTrailerColKey);
      } else {
        LocalTrailer cachelocalTrailer = (LocalTrailer) cache.get(localTrailerObj);
        if (cachelocalTrailer != null) {
          builder.addObject(columnInfo.localTrailerColKey, cachelocalTrailer);
        } else {
          builder.addObject(columnInfo.localTrailerColKey, com_brilelia_eld_model_realm_LocalTrailerRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo) schema.getColumnInfo(LocalTrailer.class), localTrailerObj, true, cache, flags));
        }
      }

      builder.addString(columnInfo.trailerColKey, object.realmGet$trailer());
      // Writes all the collected values onto the row found by uuid. The proxy made above is what
      // gets returned.
      builder.updateExistingTopLevelObject();
      return realmObject;
    }

    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    if (cachedCopy != null) {
      return (LocalLicensePlate) cachedCopy;
    }

    // We could not find the object or canUpdate == false;
    // Create a new object and copy the data
    MutableRealmSchema schema = realm.schema;
    // Insert path. Only scalar columns go into the builder; links are set after the row exists.
    Table table = schema.getTable(LocalLicensePlate.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
    builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
    builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
    builder.addString(columnInfo.stateProvinceColKey, object.realmGet$stateProvince());
    builder.addString(columnInfo.plateColKey, object.realmGet$plate());
    builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
    builder.addString(columnInfo.trailerColKey, object.realmGet$trailer());
    // Creates the row with uuid and the scalar values in one step, so the required columns are
    // never left empty.
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    ColumnInfo tableColumnInfo = realm.schema.getColumnInfo(LocalLicensePlate.class);
    // Binds the next proxy to the new row, with acceptDefaultValue set to false.
    newObjectContext.set(realm, row, tableColumnInfo, false);
    com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy();
    // Cleared right after construction, before any other object is built on this thread.
    newObjectContext.clear();
    // Cached before the links are copied, so a linked object that points back to this plate gets
    // this copy instead of recursing without end.
    cache.put(object, realmObjectCopy);

    // Each link is set through the normal setter, which needs the proxy's construction to be
    // finished and the target to be managed already.
    LocalVehicle localVehicleObj = object.realmGet$localVehicle();
    if (localVehicleObj == null) {
      realmObjectCopy.realmSet$localVehicle(null);
    } else {
      LocalVehicle cachelocalVehicle = (LocalVehicle) cache.get(localVehicleObj);
      if (cachelocalVehicle != null) {
        realmObjectCopy.realmSet$localVehicle(cachelocalVehicle);
      } else {
        // Here the caller's update flag is passed on, unlike the update path, which always passes
        // true.
        realmObjectCopy.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) schema.getColumnInfo(LocalVehicle.class), localVehicleObj, update, cache, flags));
      }
    }

    LocalCompany localBelongsToCompanyObj = object.realmGet$localBelongsToCompany();
    if (localBelongsToCompanyObj == null) {
      realmObjectCopy.realmSet$localBelongsToCompany(null);
    } else {
      LocalCompany cachelocalBelongsToCompany = (LocalCompany) cache.get(localBelongsToCompanyObj);
      if (cachelocalBelongsToCompany != null) {
        realmObjectCopy.realmSet$localBelongsToCompany(cachelocalBelongsToCompany);
      } else {
        realmObjectCopy.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), localBelongsToCompanyObj, update, cache, flags));
      }
    }

    LocalTrailer localTrailerObj = object.realmGet$localTrailer();
    if (localTrailerObj == null) {
      realmObjectCopy.realmSet$localTrailer(null);
      // A null trailer link ends the copy with that link cleared.
      return realmObjectCopy;
    }
    LocalTrailer cachelocalTrailer = (LocalTrailer) cache.get(localTrailerObj);
    if (cachelocalTrailer != null) {
      realmObjectCopy.realmSet$localTrailer(cachelocalTrailer);
      return realmObjectCopy;
    }
    realmObjectCopy.realmSet$localTrailer(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo) schema.getColumnInfo(LocalTrailer.class), localTrailerObj, update, cache, flags));
    return realmObjectCopy;
  }

  /**
   * Builds a plain LocalLicensePlate from a managed one. The cache maps each managed object to its
   * plain copy and the shallowest depth at which it was seen, which keeps shared and cyclic links
   * to a single copy. A null input returns null.
   */
  public static LocalLicensePlate createDetachedCopy(LocalLicensePlate realmObject, int currentDepth,
      HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // On the first visit, the empty copy is cached before its fields are filled, so that cycles
    // resolve to it.
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    LocalLicensePlate unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LocalLicensePlate();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A cached copy made at this depth or shallower is returned as it is.
        return (LocalLicensePlate) cachedObject.object;
      }
      // If the object was first copied deeper, its fields are filled again from this shallower
      // depth and minDepth is lowered. For example, a first visit at depth 3 and a second at depth
      // 1 sets minDepth to 1.
      unmanagedObject = (LocalLicensePlate) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The managed input is cast to RealmObjectProxy to reach its Realm.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

    // Deep copy of uuid
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

    // Deep copy of objectId
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());

    // Deep copy of uploadedAt
    unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());

    // Deep copy of parseSaved
    unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());

    // Deep copy of localVehicle
    unmanagedObject.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy(realmObject.realmGet$localVehicle(), currentDepth + 1, cache));

    // Deep copy of localBelongsToCompany
    unmanagedObject.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmObject.realmGet$localBelongsToCompany(), currentDepth + 1, Integer.MAX_VALUE, cache));

    // Deep copy of belongsToCompany
    unmanagedObject.realmSet$belongsToCompany(realmObject.realmGet$belongsToCompany());

    // Deep copy of stateProvince
    unmanagedObject.realmSet$stateProvince(realmObject.realmGet$stateProvince());

    // Deep copy of plate
    unmanagedObject.realmSet$plate(realmObject.realmGet$plate());

    // Deep copy of vehicle
    unmanagedObject.realmSet$vehicle(realmObject.realmGet$vehicle());

    // Deep copy of localTrailer
    unmanagedObject.realmSet$localTrailer(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.createDetachedCopy(realmObject.realmGet$localTrailer(), currentDepth + 1, cache));

    // Deep copy of trailer
    unmanagedObject.realmSet$trailer(realmObject.realmGet$trailer());

    // Returns the copy with every field set from the managed object.
    return unmanagedObject;
  }

  @Override
  public final String toString() {
    // A deleted or closed object gives a fixed text instead of reading its columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LocalLicensePlate = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{objectId:");
    // Null strings are printed as the text "null".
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
    stringBuilder.append("{localVehicle:");
    // Links are shown only by their class name or "null"; the linked fields are not printed.
    stringBuilder.append(realmGet$localVehicle() != null ? "LocalVehicle" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localBelongsToCompany:");
    stringBuilder.append(realmGet$localBelongsToCompany() != null ? "LocalCompany" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{belongsToCompany:");
    stringBuilder.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stateProvince:");
    stringBuilder.append(realmGet$stateProvince() != null ? realmGet$stateProvince() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{plate:");
    stringBuilder.append(realmGet$plate() != null ? realmGet$plate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vehicle:");
    stringBuilder.append(realmGet$vehicle() != null ? realmGet$vehicle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localTrailer:");
    stringBuilder.append(realmGet$localTrailer() != null ? "LocalTrailer" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trailer:");
    stringBuilder.append(realmGet$trailer() != null ? realmGet$trailer() : "null");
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
    // The hash combines the Realm file path, the table name and the object key, which matches the
    // fields compared in equals.
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getName();
    long rowIndex = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    // Uses the standard 31-multiplier fold. With a null path and table name and key 5, the steps
    // are 17, 527, 16337, then 16342.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high and low 32-bit halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class can be equal. A plain LocalLicensePlate never equals a
    // managed one.
    if (o == null || getClass() != o.getClass()) return false;

    com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy aLocalLicensePlate = (com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy)o;

    BaseRealm realm = (BaseRealm) proxyState.realm;
    BaseRealm otherRealm = (BaseRealm) aLocalLicensePlate.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen object and a live object never compare equal, even if they share a row.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The Realm versions must match too, so the same row seen at two versions is not equal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = ((Row) proxyState.row).getTable().getName();
    String otherTableName = ((Row) aLocalLicensePlate.proxyState.row).getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Finally, the rows must have the same object key in the same table.
    if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalLicensePlate.proxyState.row).getObjectKey()) {
      return false;
    }

    return true;
  }
}
