/*
 * Binds the LocalDispatchItem model to its row in a Realm table. Each managed instance keeps a
 * ProxyState holding the Realm and the row, plus a column-key table shared by the whole class, and
 * every accessor checks the Realm before it reads or writes that row's columns. A proxy is made by
 * putting a Realm, row and column info into the thread's object context, constructing the proxy,
 * and then clearing the context, which is what copyOrUpdate does. copyOrUpdate writes an unmanaged
 * item and its transfer and job links into the Realm, finding an existing row by uuid when
 * updating. createDetachedCopy goes the other way and copies a managed graph into plain objects.
 * The expected schema declares 16 columns with uuid as the required primary key, and
 * createColumnInfo resolves their keys.
 */
package io.realm;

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
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy extends LocalDispatchItem
    implements RealmObjectProxy {

  /**
   * Holds the resolved column key for each of the 16 properties. Accessors index the row by these
   * keys and never by name, so the keys must match the schema of the opened file.
   */
  public static final class LocalDispatchItemColumnInfo extends ColumnInfo {
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long hiddenColKey;
    public long nameColKey;
    public long notesColKey;
    public long typeColKey;
    public long trailerTypeColKey;
    public long quantityColKey;
    public long depthCmColKey;
    public long heightCmColKey;
    public long widthCmColKey;
    public long weightKgColKey;
    /**
     * Key of the single-object link column to LocalDispatchTransfer. An empty link reads back as
     * null.
     */
    public long localDispatchTransferColKey;
    public long localDispatchJobColKey;

    /**
     * columnCount sizes the base class's per-column details. createColumnInfo passes 16 and true.
     */
    public LocalDispatchItemColumnInfo(int columnCount, boolean isImmutable) {
      super(columnCount, isImmutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final LocalDispatchItemColumnInfo srcInfo = (LocalDispatchItemColumnInfo) src;
      final LocalDispatchItemColumnInfo dstInfo = (LocalDispatchItemColumnInfo) dst;
      dstInfo.uuidColKey = srcInfo.uuidColKey;
      dstInfo.objectIdColKey = srcInfo.objectIdColKey;
      dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
      dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
      dstInfo.hiddenColKey = srcInfo.hiddenColKey;
      dstInfo.nameColKey = srcInfo.nameColKey;
      dstInfo.notesColKey = srcInfo.notesColKey;
      dstInfo.typeColKey = srcInfo.typeColKey;
      dstInfo.trailerTypeColKey = srcInfo.trailerTypeColKey;
      dstInfo.quantityColKey = srcInfo.quantityColKey;
      dstInfo.depthCmColKey = srcInfo.depthCmColKey;
      dstInfo.heightCmColKey = srcInfo.heightCmColKey;
      dstInfo.widthCmColKey = srcInfo.widthCmColKey;
      dstInfo.weightKgColKey = srcInfo.weightKgColKey;
      dstInfo.localDispatchTransferColKey = srcInfo.localDispatchTransferColKey;
      dstInfo.localDispatchJobColKey = srcInfo.localDispatchJobColKey;
    }
  }

  /**
   * Column keys shared by every proxy of this class, taken from the object context on injection
   * rather than built per object.
   */
  public LocalDispatchItemColumnInfo columnInfo;
  /**
   * Realm, row and construction flags of this managed object. It is null until
   * realm$injectObjectContext has run.
   */
  public ProxyState proxyState;

  /**
   * Only valid for managed proxies: proxyState must already be assigned from the thread's object
   * context, which copyOrUpdate sets right before calling new and clears right after. Finishing
   * construction here switches every setter from the table-level write path to the checked Row
   * path.
   */
  public com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Idempotent: a second call returns early, so an existing binding is never replaced. It copies
   * the Realm, row, column info, default-value flag and excluded-field list that the creator
   * placed in the per-thread object context. That context therefore has to be set before
   * construction and cleared only afterwards.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (LocalDispatchItemColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // checkIfValid throws if the Realm is closed or used from another thread, so every getter
    // fails before it touches native data.
    return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  @Override
  public void realmSet$uuid(String value) {
    // The primary key can only be set while the object is being constructed.
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      // Any call after construction throws, even when value equals the current key. During
      // construction the call does nothing, because copyOrUpdate writes uuid through
      // OsObjectBuilder instead.
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  @Override
  public void realmSet$objectId(String value) {
    // There are two write paths. While under construction, the value goes through the table with
    // the row's object key, and only when acceptDefaultValue is true. copyOrUpdate builds proxies
    // with that flag false, so constructing a proxy writes nothing here. After construction, the
    // Realm is checked and the Row setter is used.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      // null clears this nullable column instead of storing a string. The same rule applies on
      // both paths.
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
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
  }

  @Override
  public long realmGet$uploadedAt() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Stored in a 64-bit INTEGER column and returned without narrowing.
    return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }

  @Override
  public void realmSet$uploadedAt(long value) {
    // Same two-path rule as realmSet$objectId. A primitive value has no null case, so one write
    // call covers both branches.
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
  public int realmGet$parseSaved() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The INTEGER column is 64-bit and is narrowed to int here. Values written through the int
    // setter round-trip exactly, but a larger stored value would be cut to its low 32 bits by the
    // cast.
    return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }

  @Override
  public void realmSet$parseSaved(int value) {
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
  public boolean realmGet$hidden() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The column is declared required, so the read needs no null handling.
    return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.hiddenColKey);
  }

  @Override
  public void realmSet$hidden(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setBoolean(columnInfo.hiddenColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setBoolean(columnInfo.hiddenColKey, value);
  }

  @Override
  public String realmGet$name() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Nullable column, so the result may be null, unlike uuid, which is required.
    return ((Row) proxyState.row).getString(columnInfo.nameColKey);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.nameColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.nameColKey, value);
  }

  @Override
  public String realmGet$notes() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.notesColKey);
  }

  @Override
  public void realmSet$notes(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.notesColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.notesColKey, value);
  }

  @Override
  public int realmGet$type() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same narrowing from the 64-bit column to int as parseSaved.
    return (int) ((Row) proxyState.row).getLong(columnInfo.typeColKey);
  }

  @Override
  public void realmSet$type(int value) {
    // Same construction rule as the other scalar setters: the write is skipped when defaults are
    // not accepted.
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
  public int realmGet$trailerType() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.trailerTypeColKey);
  }

  @Override
  public void realmSet$trailerType(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.trailerTypeColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.trailerTypeColKey, value);
  }

  @Override
  public int realmGet$quantity() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.quantityColKey);
  }

  @Override
  public void realmSet$quantity(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.quantityColKey, value);
  }

  @Override
  public double realmGet$depthCm() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The DOUBLE column is required, so a stored value always exists to return.
    return (double) ((Row) proxyState.row).getDouble(columnInfo.depthCmColKey);
  }

  @Override
  public void realmSet$depthCm(double value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setDouble(columnInfo.depthCmColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setDouble(columnInfo.depthCmColKey, value);
  }

  @Override
  public double realmGet$heightCm() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (double) ((Row) proxyState.row).getDouble(columnInfo.heightCmColKey);
  }

  @Override
  public void realmSet$heightCm(double value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setDouble(columnInfo.heightCmColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setDouble(columnInfo.heightCmColKey, value);
  }

  @Override
  public double realmGet$widthCm() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (double) ((Row) proxyState.row).getDouble(columnInfo.widthCmColKey);
  }

  @Override
  public void realmSet$widthCm(double value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setDouble(columnInfo.widthCmColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setDouble(columnInfo.widthCmColKey, value);
  }

  @Override
  public double realmGet$weightKg() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (double) ((Row) proxyState.row).getDouble(columnInfo.weightKgColKey);
  }

  @Override
  public void realmSet$weightKg(double value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.getTable().setDouble(columnInfo.weightKgColKey, row.getObjectKey(), value);
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setDouble(columnInfo.weightKgColKey, value);
  }

  @Override
  public LocalDispatchTransfer realmGet$localDispatchTransfer() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // An empty link returns null. Otherwise the linked object key is resolved to a
    // LocalDispatchTransfer through the Realm, so compare results with equals, which checks row
    // identity, rather than with ==.
    if (((Row) proxyState.row).isNullLink(columnInfo.localDispatchTransferColKey)) {
      return null;
    }
    return (LocalDispatchTransfer) ((BaseRealm) proxyState.realm).get(LocalDispatchTransfer.class, ((Row) proxyState.row).getLink(columnInfo.localDispatchTransferColKey));
  }

  @Override
  public void realmSet$localDispatchTransfer(LocalDispatchTransfer value) {
    final BaseRealm baseRealm = (BaseRealm) proxyState.realm;
    final Realm realm = (Realm) baseRealm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // The name is matched exactly against the excluded-field list that the object context
      // supplied.
      if (((List) proxyState.excludeFields).contains("localDispatchTransfer")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalDispatchTransfer) realm.copyToRealmOrUpdate(value);
      }

      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.localDispatchTransferColKey);
      } else {
        // The target is validated through ProxyState before its object key is stored.
        proxyState.checkValidObject(value);
        // Only the target's object key is stored; it is read from the target's own proxy state.
        row.getTable().setLink(columnInfo.localDispatchTransferColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      }
      return;
    }

    baseRealm.checkIfValid();
    // Passing null clears the link and leaves the target row itself untouched.
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localDispatchTransferColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localDispatchTransferColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  public LocalDispatchJob realmGet$localDispatchJob() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.localDispatchJobColKey)) {
      return null;
    }
    // Same as the transfer getter: an empty link gives null, otherwise the key is resolved to a
    // LocalDispatchJob.
    return (LocalDispatchJob) ((BaseRealm) proxyState.realm).get(LocalDispatchJob.class, ((Row) proxyState.row).getLink(columnInfo.localDispatchJobColKey));
  }

  @Override
  public void realmSet$localDispatchJob(LocalDispatchJob value) {
    final BaseRealm baseRealm = (BaseRealm) proxyState.realm;
    final Realm realm = (Realm) baseRealm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (((List) proxyState.excludeFields).contains("localDispatchJob")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalDispatchJob) realm.copyToRealmOrUpdate(value);
      }

      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.localDispatchJobColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.localDispatchJobColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      }
      return;
    }

    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.localDispatchJobColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row).setLink(columnInfo.localDispatchJobColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder arguments are the class name, 16 persisted properties and 0 computed ones. Each
    // addPersistedProperty gives name, type, primary key, indexed and required: uuid is the
    // required primary key, objectId is indexed and nullable, name and notes are nullable strings,
    // and the numeric and boolean fields are required. The two link columns point to their target
    // classes.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDispatchItem", 16, 0);
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("trailerType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("depthCm", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("heightCm", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("widthCm", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("weightKg", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedLinkProperty("localDispatchTransfer", RealmFieldType.OBJECT, "LocalDispatchTransfer");
    builder.addPersistedLinkProperty("localDispatchJob", RealmFieldType.OBJECT, "LocalDispatchJob");
    return builder.build();
  }

  /**
   * Built once when the class loads and serves as this class's expected schema description.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Resolves the column key for every LocalDispatchItem property from the opened schema; every
   * accessor reads columnInfo, so this must run before any proxy is used.
   */
  public static LocalDispatchItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      // 16 must equal the number of addColumnDetails calls below. true marks the info as
      // immutable.
      LocalDispatchItemColumnInfo columnInfo = new LocalDispatchItemColumnInfo(16, true);
      // Looks up the class by the stored name "LocalDispatchItem", which matches the name used in
      // the schema above.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchItem");
      // The Java field name and the column name are identical for every property here.
      columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
      columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
      columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
      columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
      columnInfo.hiddenColKey = columnInfo.addColumnDetails("hidden", "hidden", objectSchemaInfo);
      columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
      columnInfo.notesColKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
      columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
      columnInfo.trailerTypeColKey = columnInfo.addColumnDetails("trailerType", "trailerType", objectSchemaInfo);
      columnInfo.quantityColKey = columnInfo.addColumnDetails("quantity", "quantity", objectSchemaInfo);
      columnInfo.depthCmColKey = columnInfo.addColumnDetails("depthCm", "depthCm", objectSchemaInfo);
      columnInfo.heightCmColKey = columnInfo.addColumnDetails("heightCm", "heightCm", objectSchemaInfo);
      columnInfo.widthCmColKey = columnInfo.addColumnDetails("widthCm", "widthCm", objectSchemaInfo);
      columnInfo.weightKgColKey = columnInfo.addColumnDetails("weightKg", "weightKg", objectSchemaInfo);
      columnInfo.localDispatchTransferColKey = columnInfo.addColumnDetails("localDispatchTransfer", "localDispatchTransfer", objectSchemaInfo);
      columnInfo.localDispatchJobColKey = columnInfo.addColumnDetails("localDispatchJob", "localDispatchJob", objectSchemaInfo);
      return columnInfo;
  }

  /**
   * update selects the upsert path keyed on uuid. cache maps each source object to the proxy made
   * for it during this copy, so shared or cyclic references are written once.
   */
  public static LocalDispatchItem copyOrUpdate(Realm realm,
      LocalDispatchItemColumnInfo columnInfo, LocalDispatchItem object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object is returned as is when it is on this thread and in the same file,
    // since it is already in this Realm. Frozen objects skip this check and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
        // An object owned by a Realm on another thread is rejected outright.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source already processed earlier in this copy returns the same proxy, so an item
    // referenced twice maps to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalDispatchItem) cachedRealmObject;
    }

    com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(LocalDispatchItem.class);
      String value = object.realmGet$uuid();
      // Primary key lookup: findFirstString gives the object key of the row whose uuid equals
      // value, or -1 when there is none.
      long colKey = table.findFirstString(columnInfo.uuidColKey, value);
      if (colKey != -1L) {
        try {
          // acceptDefaultValue false keeps the constructor from writing fields. The finally block
          // clears the thread's context even if construction throws, so the next proxy cannot bind
          // to a stale row.
          objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy();
          // Cached before the links are processed, so a link cycle that leads back to this item
          // resolves to this proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row has this uuid, so the method falls through to inserting a new one.
        canUpdate = false;
      }
    }

    MutableRealmSchema schema = realm.schema;
    if (canUpdate) {
      // Update path: every column, links included, goes into one builder and is applied to the
      // existing row in one step by updateExistingTopLevelObject.
      OsObjectBuilder builder = new OsObjectBuilder(schema.getTable(LocalDispatchItem.class), flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      // Long.valueOf and Integer.valueOf only box the values; both go into INTEGER columns.
      builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
      builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
      builder.addBoolean(columnInfo.hiddenColKey, object.realmGet$hidden());
      builder.addString(columnInfo.nameColKey, object.realmGet$name());
      builder.addString(columnInfo.notesColKey, object.realmGet$notes());
      builder.addInteger(columnInfo.typeColKey, Integer.valueOf(object.realmGet$type()));
      builder.addInteger(columnInfo.trailerTypeColKey, Integer.valueOf(object.realmGet$trailerType()));
      builder.addInteger(columnInfo.quantityColKey, Integer.valueOf(object.realmGet$quantity()));
      builder.addDouble(columnInfo.depthCmColKey, object.realmGet$depthCm());
      builder.addDouble(columnInfo.heightCmColKey, object.realmGet$heightCm());
      builder.addDouble(columnInfo.widthCmColKey, object.realmGet$widthCm());
      builder.addDouble(columnInfo.weightKgColKey, object.realmGet$weightKg());

      LocalDispatchTransfer localDispatchTransferObj = object.realmGet$localDispatchTransfer();
      // A null link is written as null, which clears any link the existing row had.
      if (localDispatchTransferObj == null) {
        builder.addNull(columnInfo.localDispatchTransferColKey);
      } else {
        // Reuses the proxy already made for this transfer during this copy. Otherwise the transfer
        // is copied recursively, always with update set to true on this path.
        LocalDispatchTransfer cachelocalDispatchTransfer = (LocalDispatchTransfer) cache.get(localDispatchTransferObj);
        if (cachelocalDispatchTransfer != null) {
          builder.addObject(columnInfo.localDispatchTransferColKey, cachelocalDispatchTransfer);
        } else {
          builder.addObject(columnInfo.localDispatchTransferColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) schema.getColumnInfo(LocalDispatchTransfer.class), localDispatchTransferObj, true, cache, flags));
        }
      }

      LocalDispatchJob localDispatchJobObj = object.realmGet$localDispatchJob();
      if (localDispatchJobObj == null) {
        builder.addNull(columnInfo.localDispatchJobColKey);
      } else {
        // Same reuse-or-recurse choice for the job link, again passing update as true.
        LocalDispatchJob cachelocalDispatchJob = (LocalDispatchJob) cache.get(localDispatchJobObj);
        if (cachelocalDispatchJob != null) {
          builder.addObject(columnInfo.localDispatchJobColKey, cachelocalDispatchJob);
        } else {
          builder.addObject(columnInfo.localDispatchJobColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) schema.getColumnInfo(LocalDispatchJob.class), localDispatchJobObj, true, cache, flags));
        }
      }

      builder.updateExistingTopLevelObject();
      // Returns the proxy bound during the lookup above, which now reflects the written values.
      return realmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      return (LocalDispatchItem) cachedCopy;
    }

    // Insert path: only scalar columns go into the builder. Links are set afterwards through the
    // proxy, once the new row exists.
    OsObjectBuilder builder = new OsObjectBuilder(schema.getTable(LocalDispatchItem.class), flags);
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
    builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
    builder.addBoolean(columnInfo.hiddenColKey, object.realmGet$hidden());
    builder.addString(columnInfo.nameColKey, object.realmGet$name());
    builder.addString(columnInfo.notesColKey, object.realmGet$notes());
    builder.addInteger(columnInfo.typeColKey, Integer.valueOf(object.realmGet$type()));
    builder.addInteger(columnInfo.trailerTypeColKey, Integer.valueOf(object.realmGet$trailerType()));
    builder.addInteger(columnInfo.quantityColKey, Integer.valueOf(object.realmGet$quantity()));
    builder.addDouble(columnInfo.depthCmColKey, object.realmGet$depthCm());
    builder.addDouble(columnInfo.heightCmColKey, object.realmGet$heightCm());
    builder.addDouble(columnInfo.widthCmColKey, object.realmGet$widthCm());
    builder.addDouble(columnInfo.weightKgColKey, object.realmGet$weightKg());
    // Creates the row from the collected values and returns it for binding.
    UncheckedRow row = builder.createNewObject();

    // Binds a proxy to the new row using the column info from the schema rather than the
    // columnInfo argument.
    objectContext.set(realm, row, schema.getColumnInfo(LocalDispatchItem.class), false);
    realmObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy();
    objectContext.clear();
    // Cached before the links are copied, so a linked object that points back to this item reuses
    // this proxy instead of inserting again.
    cache.put(object, realmObject);

    LocalDispatchTransfer localDispatchTransferObj = object.realmGet$localDispatchTransfer();
    if (localDispatchTransferObj == null) {
      // Construction has finished, so these setters take the checked Row path and need managed
      // targets. The cache lookup or the recursive copyOrUpdate supplies them.
      realmObject.realmSet$localDispatchTransfer(null);
    } else {
      LocalDispatchTransfer cachelocalDispatchTransfer = (LocalDispatchTransfer) cache.get(localDispatchTransferObj);
      if (cachelocalDispatchTransfer != null) {
        realmObject.realmSet$localDispatchTransfer(cachelocalDispatchTransfer);
      } else {
        // The caller's update flag passes through unchanged here, unlike the update path, which
        // always passes true.
        realmObject.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) schema.getColumnInfo(LocalDispatchTransfer.class), localDispatchTransferObj, update, cache, flags));
      }
    }

    LocalDispatchJob localDispatchJobObj = object.realmGet$localDispatchJob();
    if (localDispatchJobObj == null) {
      realmObject.realmSet$localDispatchJob(null);
    } else {
      LocalDispatchJob cachelocalDispatchJob = (LocalDispatchJob) cache.get(localDispatchJobObj);
      if (cachelocalDispatchJob != null) {
        realmObject.realmSet$localDispatchJob(cachelocalDispatchJob);
      } else {
        // Same choice for the job: a cached proxy or a recursive copy using the caller's update
        // flag.
        realmObject.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) schema.getColumnInfo(LocalDispatchJob.class), localDispatchJobObj, update, cache, flags));
      }
    }

    return realmObject;
  }

  /**
   * Recursive copy into plain objects. cache maps each managed object to CacheData, which holds
   * its unmanaged copy and the smallest depth at which it was filled.
   */
  public static LocalDispatchItem createDetachedCopy(LocalDispatchItem realmObject, int currentDepth,
      HashMap cache) {
    // A null source, such as an empty link, yields null, which ends the recursion for that branch.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    LocalDispatchItem unmanagedObject;
    if (cachedObject != null) {
      // Example: an object first copied at depth 2 and reached again at depth 2 or 3 returns the
      // cached copy unchanged. Reached at depth 1, it is refilled and its minDepth lowered to 1,
      // so its links are copied again starting from depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (LocalDispatchItem) cachedObject.object;
      } else {
        unmanagedObject = (LocalDispatchItem) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new LocalDispatchItem();
      // New objects are cached before their fields and links are copied, so a cycle back to this
      // object finds the entry instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
    unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
    unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
    unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$notes(realmObject.realmGet$notes());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$trailerType(realmObject.realmGet$trailerType());
    unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
    unmanagedObject.realmSet$depthCm(realmObject.realmGet$depthCm());
    unmanagedObject.realmSet$heightCm(realmObject.realmGet$heightCm());
    unmanagedObject.realmSet$widthCm(realmObject.realmGet$widthCm());
    unmanagedObject.realmSet$weightKg(realmObject.realmGet$weightKg());

    // Links recurse one level deeper with the same cache, so shared and cyclic references map to
    // one unmanaged object.
    unmanagedObject.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy(realmObject.realmGet$localDispatchTransfer(), currentDepth + 1, cache));
    unmanagedObject.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(realmObject.realmGet$localDispatchJob(), currentDepth + 1, cache));

    return unmanagedObject;
  }

  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // Combines the file path, table name and object key, all of which equals also compares, so
    // equal proxies hash alike. The key is folded to 32 bits: key 0x100000002 gives high word 1
    // xor low word 2, which is 3.
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getName();
    long rowIndex = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (this.getClass() != o.getClass()) return false;

    com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy aLocalDispatchItem = (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy) o;

    final BaseRealm realm = (BaseRealm) proxyState.realm;
    final BaseRealm otherRealm = (BaseRealm) aLocalDispatchItem.proxyState.realm;
    final String path = realm.configuration.canonicalPath;
    final String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Objects read at different Realm versions count as different, even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = ((Row) proxyState.row).getTable().getName();
    String otherTableName = ((Row) aLocalDispatchItem.proxyState.row).getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalDispatchItem.proxyState.row).getObjectKey()) return false;

    return true;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LocalDispatchItem = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{objectId:");
    // Nullable strings print the literal null when unset.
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
    stringBuilder.append("{hidden:");
    stringBuilder.append(realmGet$hidden());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notes:");
    stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trailerType:");
    stringBuilder.append(realmGet$trailerType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{depthCm:");
    stringBuilder.append(realmGet$depthCm());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{heightCm:");
    stringBuilder.append(realmGet$heightCm());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widthCm:");
    stringBuilder.append(realmGet$widthCm());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{weightKg:");
    stringBuilder.append(realmGet$weightKg());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localDispatchTransfer:");
    // Links print only the target class name or null, so the text never walks into linked objects.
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
