/*
 * Backs a LocalParseUser object with a row in the LocalParseUser table: each realmGet$/realmSet$
 * pair reads or writes one string column of the row in proxyState, using the keys in columnInfo.
 * copyOrUpdate either inserts an unmanaged object or overwrites the row with the same uuid. It
 * builds each proxy by filling the thread-local BaseRealm.objectContext, constructing the proxy
 * and then clearing the context, and realm$injectObjectContext reads the context in between.
 * createDetachedCopy goes the other way, copying a managed object's fields into a new
 * LocalParseUser. The static block declares the expected table schema, and createColumnInfo maps
 * it to column keys.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalParseUser;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalParseUserRealmProxy extends LocalParseUser
        implements RealmObjectProxy {
  /**
   * Schema this class expects: 11 string properties, with uuid as a required primary key and
   * objectId indexed. It is built once, in the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for this object's table, taken from the thread-local context in
   * realm$injectObjectContext.
   */
  public com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo columnInfo;
  /**
   * Realm, row and construction flags for this proxy. It stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  public ProxyState proxyState;

  // Schema expected for the LocalParseUser table
  static {
    // The arguments are the class name, room for 11 persisted properties and 0 computed ones. Each
    // addPersistedProperty call passes the name, the type, and the primary-key, indexed and
    // required flags. So uuid is a required primary key, objectId is indexed, and the other nine
    // are optional strings.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalParseUser", 11, 0);
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("driverObjectId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("userType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("chatName", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  public com_brilelia_eld_model_realm_LocalParseUserRealmProxy() {
    // proxyState must already be non-null here, so realm$injectObjectContext has to have run for
    // this instance before this body; copyOrUpdate fills the thread-local context just before each
    // construction. Finishing construction ends the phase that the setters test through
    // proxyState.underConstruction.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once per instance. A later call keeps the existing state instead of reading a
    // context that may since have been cleared or refilled for another object.
    if (proxyState != null)
      return;
    // The context is a per-thread slot that the caller fills just before construction, as
    // copyOrUpdate does with objectContext.set. So this must run on that same thread before the
    // slot is cleared.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) context.columnInfo;
    proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  public static LocalParseUser copyOrUpdate(Realm realm,
      com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo columnInfo,
      LocalParseUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this check and go on to be copied. An unfrozen managed object from
    // another thread is rejected. One whose Realm has the same canonical path as this Realm is
    // returned unchanged, since its row is already here.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // Fetched up front for the update branch, which fills the context before building the proxy
    // for the existing row and clears it afterwards.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already made in this copy operation, so a
    // source object seen twice returns its first proxy instead of producing another row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (LocalParseUser) cachedProxy;
    }

    LocalParseUser realmObject = null;
    if (update) {
      Table table = realm.schema.getTable(LocalParseUser.class);
      long pkColumnKey = columnInfo.uuidColKey;
      // Looks up an existing row by the uuid primary key. When no row matches, update is switched
      // off and the object is inserted as a new row instead.
      long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The proxy is built while the context points at the found row. The finally block clears
          // the context even if construction throws, so a stale row cannot reach the next proxy
          // built on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalParseUserRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        update = false;
      }
    }

    if (update) {
      // Overwrite the existing row with the values of the given object
      Table table = realm.schema.getTable(LocalParseUser.class);
      // Every column, uuid included, is staged in the builder with the given flags and then
      // written over the matching row. The proxy created above already points at that row, so it
      // shows the new values once they are written.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.firstNameColKey, object.realmGet$firstName());
      builder.addString(columnInfo.lastNameColKey, object.realmGet$lastName());
      builder.addString(columnInfo.emailColKey, object.realmGet$email());
      builder.addString(columnInfo.phoneNumberColKey, object.realmGet$phoneNumber());
      builder.addString(columnInfo.usernameColKey, object.realmGet$username());
      builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addString(columnInfo.driverObjectIdColKey, object.realmGet$driverObjectId());
      builder.addString(columnInfo.userTypeColKey, object.realmGet$userType());
      builder.addString(columnInfo.chatNameColKey, object.realmGet$chatName());
      builder.updateExistingTopLevelObject();
      return realmObject;
    }

    // Checked again before inserting, so a source object that already has a cached proxy does not
    // get a second row.
    RealmObjectProxy cachedNewProxy = cache.get(object);
    if (cachedNewProxy != null) {
      return (LocalParseUser) cachedNewProxy;
    }

    // Insert path: all eleven values, null ones included, are staged and then written as one new
    // row.
    Table table = realm.schema.getTable(LocalParseUser.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.firstNameColKey, object.realmGet$firstName());
    builder.addString(columnInfo.lastNameColKey, object.realmGet$lastName());
    builder.addString(columnInfo.emailColKey, object.realmGet$email());
    builder.addString(columnInfo.phoneNumberColKey, object.realmGet$phoneNumber());
    builder.addString(columnInfo.usernameColKey, object.realmGet$username());
    builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addString(columnInfo.driverObjectIdColKey, object.realmGet$driverObjectId());
    builder.addString(columnInfo.userTypeColKey, object.realmGet$userType());
    builder.addString(columnInfo.chatNameColKey, object.realmGet$chatName());

    // The new row gets its proxy through the same set, construct, clear sequence as the update
    // branch. Here the column info comes from the Realm's schema rather than from the columnInfo
    // argument.
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    newObjectContext.set(realm, row, realm.schema.getColumnInfo(LocalParseUser.class), false);
    com_brilelia_eld_model_realm_LocalParseUserRealmProxy newRealmObject = new com_brilelia_eld_model_realm_LocalParseUserRealmProxy();
    newObjectContext.clear();
    // Cached under the source object, so later lookups in this operation return this proxy instead
    // of inserting again.
    cache.put(object, newRealmObject);

    return newRealmObject;
  }

  /**
   * Copies a managed object into a new LocalParseUser and returns null for a null object. cache
   * maps each source object to its copy and to the shallowest depth at which it was reached.
   */
  public static LocalParseUser createDetachedCopy(LocalParseUser realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LocalParseUser unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LocalParseUser();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a shallower depth is reused as it is. Otherwise its fields
      // are copied again and its depth is lowered: if it was cached at depth 3 and is now reached
      // at depth 1, the test 1 >= 3 fails, so the fields are refilled and minDepth becomes 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (LocalParseUser) cachedObject.object;
      }
      unmanagedObject = (LocalParseUser) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // Each value is read through realmObject's getters, which check that its Realm is still valid,
    // and is set on the new object.
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
    unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
    unmanagedObject.realmSet$email(realmObject.realmGet$email());
    unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
    unmanagedObject.realmSet$username(realmObject.realmGet$username());
    unmanagedObject.realmSet$belongsToCompany(realmObject.realmGet$belongsToCompany());
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
    unmanagedObject.realmSet$driverObjectId(realmObject.realmGet$driverObjectId());
    unmanagedObject.realmSet$userType(realmObject.realmGet$userType());
    unmanagedObject.realmSet$chatName(realmObject.realmGet$chatName());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public void realmSet$uuid(String value) {
    // The primary key can only be given during construction, and even then this setter stores
    // nothing; the row's uuid comes from the builder in copyOrUpdate. After construction, any call
    // checks the Realm and then throws RealmException.
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      throw new io.realm.exceptions.RealmException(
          "Primary key field 'uuid' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();

    // Reads the primary key straight from the row once checkIfValid has passed; the schema marks
    // this column as required.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  @Override
  public void realmSet$firstName(String value) {
    // During construction the value is written only when acceptDefaultValue is set, by addressing
    // the table with this row's object key; otherwise it is dropped. After construction the Realm
    // is validated and the row is written directly. In both branches a null value clears the
    // column with setNull instead of calling setString.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.firstNameColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.firstNameColKey, value);
    }
  }

  @Override
  public String realmGet$firstName() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Can return null, since every column except uuid is optional in the schema.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.firstNameColKey);
  }

  @Override
  public void realmSet$lastName(String value) {
    // Same construction and null handling as realmSet$firstName, applied to the lastName column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.lastNameColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.lastNameColKey, value);
    }
  }

  @Override
  public String realmGet$lastName() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.lastNameColKey);
  }

  @Override
  public void realmSet$email(String value) {
    // As with the other optional columns, a null email is stored as a cleared column rather than
    // as an empty string.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.emailColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.emailColKey, value);
    }
  }

  @Override
  public String realmGet$email() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.emailColKey);
  }

  @Override
  public void realmSet$phoneNumber(String value) {
    // During construction the phone number is ignored unless acceptDefaultValue is set.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.phoneNumberColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.phoneNumberColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.phoneNumberColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.phoneNumberColKey, value);
    }
  }

  @Override
  public String realmGet$phoneNumber() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.phoneNumberColKey);
  }

  @Override
  public void realmSet$username(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.usernameColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.usernameColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.usernameColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.usernameColKey, value);
    }
  }

  @Override
  public String realmGet$username() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.usernameColKey);
  }

  @Override
  public void realmSet$belongsToCompany(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.belongsToCompanyColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.belongsToCompanyColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
    }
  }

  @Override
  public String realmGet$belongsToCompany() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
  }

  @Override
  public void realmSet$objectId(String value) {
    // objectId is indexed in the schema, but it is written through the same branches as every
    // other optional column.
    if (proxyState.underConstruction) {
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
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
    }
  }

  @Override
  public String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  @Override
  public void realmSet$driverObjectId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.driverObjectIdColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.driverObjectIdColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.driverObjectIdColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.driverObjectIdColKey, value);
    }
  }

  @Override
  public String realmGet$driverObjectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driverObjectIdColKey);
  }

  @Override
  public void realmSet$userType(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.userTypeColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.userTypeColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.userTypeColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.userTypeColKey, value);
    }
  }

  @Override
  public String realmGet$userType() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.userTypeColKey);
  }

  @Override
  public void realmSet$chatName(String value) {
    // chatName follows the same two-phase write as firstName: a table write by object key during
    // construction, a validated row write afterwards.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.chatNameColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.chatNameColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.chatNameColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.chatNameColKey, value);
    }
  }

  @Override
  public String realmGet$chatName() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.chatNameColKey);
  }

  /**
   * Builds mutable column info for 11 columns from the LocalParseUser schema that the Realm
   * actually holds. Each addColumnDetails call takes the Java field name and the stored column
   * name, which are identical here, and its returned key goes into the matching field.
   */
  public static com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo(11, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalParseUser");
    columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
    columnInfo.firstNameColKey = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
    columnInfo.lastNameColKey = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
    columnInfo.emailColKey = columnInfo.addColumnDetails("email", "email", objectSchemaInfo);
    columnInfo.phoneNumberColKey = columnInfo.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
    columnInfo.usernameColKey = columnInfo.addColumnDetails("username", "username", objectSchemaInfo);
    columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
    columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
    columnInfo.driverObjectIdColKey = columnInfo.addColumnDetails("driverObjectId", "driverObjectId", objectSchemaInfo);
    columnInfo.userTypeColKey = columnInfo.addColumnDetails("userType", "userType", objectSchemaInfo);
    columnInfo.chatNameColKey = columnInfo.addColumnDetails("chatName", "chatName", objectSchemaInfo);
    return columnInfo;
  }

  @Override
  public String toString() {
    // A proxy that RealmObject.isValid rejects prints a fixed marker, and none of its columns is
    // read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces output like LocalParseUser = proxy[{uuid:abc},{firstName:null},...,{chatName:x}],
    // with the fields in schema order and a null value printed as the word null.
    StringBuilder stringBuilder = new StringBuilder("LocalParseUser = proxy[");
        stringBuilder.append("{uuid:");
    // No null branch here, because the schema makes uuid required.
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
    stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
    stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
    stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
    stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belongsToCompany:");
    stringBuilder.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
    stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverObjectId:");
    stringBuilder.append(realmGet$driverObjectId() != null ? realmGet$driverObjectId() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userType:");
    stringBuilder.append(realmGet$userType() != null ? realmGet$userType() : "null");
    stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatName:");
    stringBuilder.append(realmGet$chatName() != null ? realmGet$chatName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines the Realm file path, the table name and the object key, so two proxies for the same
    // row in the same file hash alike, whatever their field values.
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getName();
    long rowIndex = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by xoring its high and low halves: key 5 gives 5, while
    // key 2^32+1 gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
