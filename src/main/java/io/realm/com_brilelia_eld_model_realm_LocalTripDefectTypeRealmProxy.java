/*
 * Maps LocalTripDefectType objects onto rows of a Realm table. The static block declares the
 * expected schema, createColumnInfo resolves the column keys, and each realmGet$ or realmSet$
 * accessor reads or writes the bound row through those keys. A proxy is bound to its realm and row
 * by realm$injectObjectContext, which reads the thread's object context, so callers set that
 * context before building a proxy and clear it afterwards. copyOrUpdate turns a source object into
 * a managed one, either by updating the row with the same uuid or by creating a row, and it copies
 * the linked categories with a cache. equals and hashCode identify a proxy by realm path, table
 * and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalTripDefectType;
import com.brilelia.eld.model.realm.LocalTripDefectTypeCategory;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy extends LocalTripDefectType
  implements RealmObjectProxy {
  
  /**
   * The schema this class expects to find in the file: eight persisted properties, built once in
   * the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  
  /**
   * Column keys resolved for the open realm; set by realm$injectObjectContext and read by every
   * accessor.
   */
  public com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo columnInfo;
  
  /**
   * The realm, row and construction flags of this proxy; null until realm$injectObjectContext has
   * run.
   */
  public ProxyState proxyState;
  
  /**
   * A lazily built wrapper over the linked category list, which later getter calls reuse.
   */
  public RealmList tripDefectTypeCategoriesRealmList;
  
  static {
    // The three flags after each type are primary key, indexed and required. uuid is the required
    // primary key, objectId is indexed and nullable, the three integers are required, and
    // description and belongsToCompany are nullable.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalTripDefectType", 8, 0);
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("referenceInt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    // The list holds links to LocalTripDefectTypeCategory rows, not copies of their values.
    builder.addPersistedLinkProperty("tripDefectTypeCategories", RealmFieldType.LIST, "LocalTripDefectTypeCategory");
    builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }
  
  public com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy() {
    // proxyState must already be non-null when this body runs, so the caller has to set the
    // thread's object context before constructing the proxy. setConstructionFinished then ends the
    // window in which setters write through the table or are ignored.
    proxyState.setConstructionFinished();
  }
  
  @Override
  public final void realm$injectObjectContext() {
    // Returns at once if the proxy is already bound, so a second call cannot rebind it to another
    // row.
    if (proxyState != null)
      return; 
    // Reads the context the caller stored for this thread; copyOrUpdate sets it just before each
    // new proxy and clears it afterwards.
    BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    columnInfo = (com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo)realmObjectContext.columnInfo;
    proxyState = new ProxyState(this);
    proxyState.realm = realmObjectContext.realm;
    proxyState.row = realmObjectContext.row;
    proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
    proxyState.excludeFields = realmObjectContext.excludeFields;
  }
  
  @Override
  public final String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Each getter first calls checkIfValid, so a read on an unusable realm fails before the row is
    // touched.
    return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }
  
  // The primary key may only be set while the object is being constructed.
  @Override
  public final void realmSet$uuid(String value) {
    // During construction the call does nothing, because the uuid cell is written by the
    // OsObjectBuilder in copyOrUpdate instead.
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    } 
  }
  
  @Override
  public final String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }
  
  @Override
  public final void realmSet$objectId(String value) {
    // Under construction, a value is written only when acceptDefaultValue is set, and it goes
    // through the table with the row's object key. Otherwise the realm is checked and the row is
    // written directly. The other scalar setters follow the same two paths.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue)
        return; 
      Row row = (Row) proxyState.row;
      // A null value stores null, which the schema allows for objectId.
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
  public final long realmGet$uploadedAt() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }
  
  @Override
  public final void realmSet$uploadedAt(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue)
        return; 
      Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    } 
  }
  
  @Override
  public final int realmGet$parseSaved() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The column stores a long, and the cast keeps only its low 32 bits, so a stored 4294967297
    // reads back as 1.
    return (int)((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }
  
  @Override
  public final void realmSet$parseSaved(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue)
        return; 
      Row row = (Row) proxyState.row;
      // The int widens to long for storage, so any int value reads back unchanged.
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    } 
  }
  
  @Override
  public final int realmGet$referenceInt() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same narrowing as parseSaved: only the low 32 bits of the stored long are returned.
    return (int)((Row) proxyState.row).getLong(columnInfo.referenceIntColKey);
  }
  
  @Override
  public final void realmSet$referenceInt(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue)
        return; 
      Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.referenceIntColKey, row.getObjectKey(), value);
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.referenceIntColKey, value);
    } 
  }
  
  @Override
  public final String realmGet$description() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.descriptionColKey);
  }
  
  @Override
  public final void realmSet$description(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue)
        return; 
      Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value);
      } 
      return;
    } 
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.descriptionColKey);
    } else {
      ((Row) proxyState.row).setString(columnInfo.descriptionColKey, value);
    } 
  }
  
  @Override
  public final RealmList realmGet$tripDefectTypeCategories() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Returns the cached wrapper, so repeated calls share one RealmList over the same OsList.
    if (tripDefectTypeCategoriesRealmList != null)
      return tripDefectTypeCategoriesRealmList; 
    OsList osList = ((Row) proxyState.row).getModelList(columnInfo.tripDefectTypeCategoriesColKey);
    tripDefectTypeCategoriesRealmList = new RealmList((BaseRealm) proxyState.realm, osList, LocalTripDefectTypeCategory.class);
    return tripDefectTypeCategoriesRealmList;
  }
  
  @Override
  public final void realmSet$tripDefectTypeCategories(RealmList value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue)
        return; 
      // Excluded fields are left untouched while the object is being built.
      if (((List) proxyState.excludeFields).contains("tripDefectTypeCategories"))
        return; 
      // An unmanaged list may hold unmanaged categories. Each of them is copied or updated into
      // this realm so that the links below can use its object key. Null entries and entries that
      // are already proxies are kept as they are.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm)(BaseRealm)this.proxyState.realm;
        RealmList $realmList = new RealmList();
        Iterator<LocalTripDefectTypeCategory> iterator = value.iterator();
        while (iterator.hasNext()) {
          LocalTripDefectTypeCategory $object = iterator.next();
          if ($object == null || $object instanceof RealmObjectProxy) {
            $realmList.add($object);
            continue;
          } 
          $realmList.add((LocalTripDefectTypeCategory) realm.copyToRealmOrUpdate($object));
        } 
        value = $realmList;
      } 
    } 
    ((BaseRealm) proxyState.realm).checkIfValid();
    OsList osList = ((Row) proxyState.row).getModelList(columnInfo.tripDefectTypeCategoriesColKey);
    // When the sizes match, links are overwritten slot by slot with setRow. For example, three
    // stored and three given replaces positions 0 to 2 without shrinking the list.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        LocalTripDefectTypeCategory linkedObject = (LocalTripDefectTypeCategory)value.get(i);
        // Each linked object must pass checkValidObject before its row key is read through its
        // proxy state.
        this.proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((Row) ((RealmObjectProxy)linkedObject).realmGet$proxyState().row).getObjectKey());
      } 
    } else {
      // For any other size, or a null value, the list is emptied and then refilled with addRow if
      // the value is not null. So two given after three stored leaves exactly two, and null leaves
      // none.
      osList.removeAll();
      if (value != null) {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          LocalTripDefectTypeCategory linkedObject = (LocalTripDefectTypeCategory)value.get(i);
          this.proxyState.checkValidObject(linkedObject);
          osList.addRow(((Row) ((RealmObjectProxy)linkedObject).realmGet$proxyState().row).getObjectKey());
        } 
      } 
    } 
  }
  
  @Override
  public final String realmGet$belongsToCompany() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
  }
  
  @Override
  public final void realmSet$belongsToCompany(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue)
        return; 
      Row row = (Row) proxyState.row;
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
  
  /**
   * Resolves the column key for every LocalTripDefectType property from the opened schema; every
   * accessor reads columnInfo, so this must run before any proxy is used.
   */
  public static com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 is the number of properties declared in the static schema block.
      com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalTripDefectType");
      // addColumnDetails looks the property up in the file's schema and returns its column key,
      // which is stored in the matching field.
      columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
      columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
      columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
      columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
      columnInfo.referenceIntColKey = columnInfo.addColumnDetails("referenceInt", "referenceInt", objectSchemaInfo);
      columnInfo.descriptionColKey = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
      columnInfo.tripDefectTypeCategoriesColKey = columnInfo.addColumnDetails("tripDefectTypeCategories", "tripDefectTypeCategories", objectSchemaInfo);
      columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
      return columnInfo;
  }

  // Updates the stored row with the same uuid when allowed and present, otherwise creates a new row.
  public static LocalTripDefectType copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo columnInfo, LocalTripDefectType object, boolean update, HashMap cache, Set flags) {
    MutableRealmSchema schema = realm.schema;
    // A managed, non-frozen source from another thread's realm is refused, and one already in a
    // realm at the same canonical path is returned unchanged. Frozen objects and unmanaged ones
    // fall through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
      if ((BaseRealm) cachedRealmObject.realmGet$proxyState().realm != null) {
        BaseRealm baseRealm = (BaseRealm) cachedRealmObject.realmGet$proxyState().realm;
        if (baseRealm.threadId != realm.threadId)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance."); 
        if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
          return object; 
      } 
    } 
    BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result, so an object reached twice in one
    // graph is copied only once.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null)
      return (LocalTripDefectType)cachedRealmObject; 
    LocalTripDefectType realmObject = null;
    boolean canUpdate = update;
    // In update mode the uuid is looked up first. findFirstString returns -1 when no row has that
    // uuid, and the call then falls back to creating a new row.
    if (canUpdate) {
      Table table = schema.getTable(LocalTripDefectType.class);
      long rowIndex = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is cleared in finally, so a failing constructor does not leave this row
          // bound for the next proxy built on the thread.
          realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy();
          cache.put(object, realmObject);
        } finally {
          realmObjectContext.clear();
        } 
      } 
    } 
    if (canUpdate) {
      Table table = schema.getTable(LocalTripDefectType.class);
      // Every column is rewritten from the source, including scalars that are still at their
      // defaults.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
      builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
      builder.addInteger(columnInfo.referenceIntColKey, Integer.valueOf(object.realmGet$referenceInt()));
      builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
      RealmList tripDefectTypeCategoriesList = object.realmGet$tripDefectTypeCategories();
      // Each category found in the cache is reused, and the others are copied or updated through
      // the category proxy.
      if (tripDefectTypeCategoriesList != null) {
        RealmList tripDefectTypeCategoriesManagedCopy = new RealmList();
        for (int i = 0; i < tripDefectTypeCategoriesList.size(); i++) {
          LocalTripDefectTypeCategory tripDefectTypeCategoriesItem = (LocalTripDefectTypeCategory)tripDefectTypeCategoriesList.get(i);
          LocalTripDefectTypeCategory cachetripDefectTypeCategories = (LocalTripDefectTypeCategory)cache.get(tripDefectTypeCategoriesItem);
          if (cachetripDefectTypeCategories != null) {
            tripDefectTypeCategoriesManagedCopy.add(cachetripDefectTypeCategories);
            continue;
          } 
          tripDefectTypeCategoriesManagedCopy.add(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo)schema
                .getColumnInfo(LocalTripDefectTypeCategory.class), tripDefectTypeCategoriesItem, true, cache, flags));
        } 
        builder.addObjectList(columnInfo.tripDefectTypeCategoriesColKey, tripDefectTypeCategoriesManagedCopy);
      } else {
        // A null source list writes an empty list, which removes the row's existing category
        // links.
        builder.addObjectList(columnInfo.tripDefectTypeCategoriesColKey, new RealmList());
      } 
      builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
      // Writes the built values onto the existing row with this uuid; the proxy created above
      // already points at that row.
      builder.updateExistingTopLevelObject();
      return realmObject;
    } 
    RealmObjectProxy cachedNewObject = (RealmObjectProxy)cache.get(object);
    if (cachedNewObject != null)
      return (LocalTripDefectType)cachedNewObject; 
    Table table = schema.getTable(LocalTripDefectType.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
    builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
    builder.addInteger(columnInfo.referenceIntColKey, Integer.valueOf(object.realmGet$referenceInt()));
    builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
    builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
    // Creates the row with the scalar columns only; the categories are linked after the proxy
    // exists.
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    newObjectContext.set(realm, row, schema.getColumnInfo(LocalTripDefectType.class), false);
    realmObject = new com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy();
    newObjectContext.clear();
    // The new proxy is cached before the categories are copied, so any later lookup of this source
    // during those copies finds it.
    cache.put(object, realmObject);
    RealmList tripDefectTypeCategoriesList = object.realmGet$tripDefectTypeCategories();
    if (tripDefectTypeCategoriesList != null) {
      // The getter returns the new row's managed list, and clear empties it before items are
      // appended.
      RealmList tripDefectTypeCategoriesManagedCopy = realmObject.realmGet$tripDefectTypeCategories();
      tripDefectTypeCategoriesManagedCopy.clear();
      for (int i = 0; i < tripDefectTypeCategoriesList.size(); i++) {
        LocalTripDefectTypeCategory tripDefectTypeCategoriesItem = (LocalTripDefectTypeCategory)tripDefectTypeCategoriesList.get(i);
        LocalTripDefectTypeCategory cachetripDefectTypeCategories = (LocalTripDefectTypeCategory)cache.get(tripDefectTypeCategoriesItem);
        if (cachetripDefectTypeCategories != null) {
          tripDefectTypeCategoriesManagedCopy.add(cachetripDefectTypeCategories);
          continue;
        } 
        // Items missing from the cache are copied with the caller's update flag.
        tripDefectTypeCategoriesManagedCopy.add(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo)schema
              .getColumnInfo(LocalTripDefectTypeCategory.class), tripDefectTypeCategoriesItem, update, cache, flags));
      } 
    } 
    return realmObject;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true; 
    if (o == null || getClass() != o.getClass())
      return false; 
    com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy aLocalTripDefectType = (com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy)o;
    // Two proxies are equal only when they share realm path, frozen state, realm version, table
    // name and object key. The same row seen at two versions is therefore unequal.
    BaseRealm realm$realm = (BaseRealm) this.proxyState.realm;
    BaseRealm otherRealm$realm = (BaseRealm) aLocalTripDefectType.proxyState.realm;
    String path = realm$realm.configuration.canonicalPath;
    String otherPath = otherRealm$realm.configuration.canonicalPath;
    if ((path == null) ? (otherPath != null) : !path.equals(otherPath))
      return false; 
    if (realm$realm.isFrozen() != otherRealm$realm.isFrozen())
      return false; 
    if (!realm$realm.sharedRealm.getVersionID().equals(otherRealm$realm.sharedRealm.getVersionID()))
      return false; 
    String tableName = ((Row) this.proxyState.row).getTable().getName();
    String otherTableName = ((Row) aLocalTripDefectType.proxyState.row).getTable().getName();
    if ((tableName == null) ? (otherTableName != null) : !tableName.equals(otherTableName))
      return false; 
    if (((Row) this.proxyState.row).getObjectKey() != ((Row) aLocalTripDefectType.proxyState.row).getObjectKey())
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    // Combines path, table name and object key with the usual 17 and 31 multipliers. Version and
    // frozen state are left out, which still keeps equal proxies hashing alike.
    String realmName = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) this.proxyState.row).getTable().getName();
    long rowIndex = ((Row) this.proxyState.row).getObjectKey();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves. Key 5 contributes 5, and
    // key 4294967296 contributes 1.
    result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32L);
    return result;
  }
  
  @Override
  public final String toString() {
    // An invalid proxy, such as one whose row was deleted, prints this fixed text instead of
    // reading any column.
    if (!RealmObject.isValid(this))
      return "Invalid object"; 
    StringBuilder stringBuilder = new StringBuilder("LocalTripDefectType = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{objectId:");
    // Null strings are printed as the word null.
    stringBuilder.append((realmGet$objectId() != null) ? realmGet$objectId() : "null");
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
    stringBuilder.append("{referenceInt:");
    stringBuilder.append(realmGet$referenceInt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append((realmGet$description() != null) ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tripDefectTypeCategories:");
    // The category list is shown only by its size, for example
    // RealmList<LocalTripDefectTypeCategory>[3].
    stringBuilder.append("RealmList<LocalTripDefectTypeCategory>[").append(realmGet$tripDefectTypeCategories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{belongsToCompany:");
    stringBuilder.append((realmGet$belongsToCompany() != null) ? realmGet$belongsToCompany() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
  
  @Override
  public final ProxyState realmGet$proxyState() {
    // Gives other proxies and the realm access to this object's realm and row, as copyOrUpdate and
    // the list setter do.
    return proxyState;
  }
}
