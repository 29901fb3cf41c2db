/*
 * Binds the LocalChatRoom model to a Realm table row: each getter and setter reads or writes one
 * column of the row held in proxyState, using column keys that createColumnInfo looks up once. A
 * proxy may be constructed only after the thread-local object context has been set with a realm,
 * row and column info, as copyOrUpdate does around each constructor call;
 * realm$injectObjectContext reads that context. copyOrUpdate turns an unmanaged or other-realm
 * room into a managed one, either overwriting the row whose uuid matches or inserting a new row,
 * and copies the linked users and last message through a shared cache. createDetachedCopy goes the
 * other way and builds unmanaged copies down the link graph.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.model.realm.LocalParseUser;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Every accessor overrides the LocalChatRoom field accessors so that reads and writes go to the
 * database row instead of Java fields.
 */
public final class com_brilelia_eld_model_realm_LocalChatRoomRealmProxy extends LocalChatRoom
        implements RealmObjectProxy {
  /**
   * Column keys for this table, taken from the thread-local context at injection time; every
   * accessor indexes the row with these keys.
   */
  public LocalChatRoomColumnInfo columnInfo;
  /**
   * Lazily built wrapper around the native users list, kept so that repeated realmGet$users calls
   * return the same RealmList instance.
   */
  public RealmList<LocalParseUser> usersRealmList;
  /**
   * Holds the realm, the row and the construction flags; null until realm$injectObjectContext
   * runs.
   */
  public ProxyState<LocalChatRoom> proxyState;

  static {
    // Declares the table shape the database must match, sized for nine persisted properties and no
    // computed ones; the boolean flags are primary key, indexed and required.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalChatRoom", 9, 0);
    // uuid is the primary key and is required, which is why copyOrUpdate can find an existing room
    // by it.
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    // The two int fields are marked required because a Java primitive cannot hold null; the string
    // columns stay nullable.
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
    // users is a list of links into the LocalParseUser table, and lastMessage below is a single
    // link into LocalChatMessage.
    builder.addPersistedLinkProperty("users", RealmFieldType.LIST, "LocalParseUser");
    builder.addPersistedProperty("dialogPhoto", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dialogName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("lastMessage", RealmFieldType.OBJECT, "LocalChatMessage");
    builder.addPersistedProperty("unreadCount", RealmFieldType.INTEGER, false, false, true);
    expectedObjectSchemaInfo = builder.build();
  }

  public com_brilelia_eld_model_realm_LocalChatRoomRealmProxy() {
    // proxyState must already be set when this body runs; marking construction finished switches
    // every setter from the default-value path to the managed-row path.
    proxyState.setConstructionFinished();
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  @Override
  public void realm$injectObjectContext() {
    // Makes injection idempotent, so a second call keeps the first row binding.
    if (proxyState != null) {
      return;
    }
    // The context is filled by context.set just before the constructor call, as in copyOrUpdate,
    // and cleared afterwards, so this read only sees data meant for this proxy.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (LocalChatRoomColumnInfo) context.columnInfo;
    proxyState = new ProxyState<LocalChatRoom>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Each getter first checks that the realm is still valid before it touches the row.
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
  }

  public void realmSet$uuid(String value) {
    // While under construction the primary key is left alone, because copyOrUpdate has already
    // written uuid through the object builder.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Once the object exists, any attempt to set uuid, even to the same value, fails after the
    // validity check.
    throw new io.realm.exceptions.RealmException(
        "Primary key field 'uuid' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public int realmGet$parseSaved() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The column stores a long; narrowing to int keeps only the low 32 bits, so a stored value of
    // 4294967297 would read back as 1.
    return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
  }

  public void realmSet$parseSaved(int value) {
    // Managed path: after construction the value is written straight to the row.
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
      return;
    }

    // During construction the field initializer's value is written only when the context accepts
    // defaults; otherwise it is dropped and the row keeps what the builder wrote.
    if (proxyState.acceptDefaultValue) {
      Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$objectId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
  }

  public void realmSet$objectId(String value) {
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      // A null string clears the column rather than storing an empty value.
      if (value == null) {
        ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        return;
      }
      ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
      return;
    }

    // Same default-value rule as parseSaved, with null mapped to a null column on the table by
    // object key.
    if (proxyState.acceptDefaultValue) {
      Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$roomId() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.roomIdColKey);
  }

  public void realmSet$roomId(String value) {
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      if (value == null) {
        ((Row) proxyState.row).setNull(columnInfo.roomIdColKey);
        return;
      }
      ((Row) proxyState.row).setString(columnInfo.roomIdColKey, value);
      return;
    }

    if (proxyState.acceptDefaultValue) {
      Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value);
    }
  }

  @SuppressWarnings("cast")
  public RealmList<LocalParseUser> realmGet$users() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // use the cached value if available
    if (usersRealmList != null) {
      return usersRealmList;
    } else {
      // Wraps the native list of links; the wrapper is live, so later changes to the row show
      // through the cached instance.
      OsList osList = ((Row) proxyState.row).getModelList(columnInfo.usersColKey);
      usersRealmList = new RealmList<LocalParseUser>((BaseRealm) proxyState.realm, osList, LocalParseUser.class);
      return usersRealmList;
    }
  }

  public void realmSet$users(RealmList<LocalParseUser> value) {
    // Under construction, a default users list is applied only if defaults are accepted and users
    // is not in the excluded field list.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("users")) {
        return;
      }
      // An unmanaged list is rebuilt so that every plain item is first copied into the realm;
      // items that are already proxies, or null, are kept as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<LocalParseUser> original = value;
        value = new RealmList<LocalParseUser>();
        for (LocalParseUser item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add((LocalParseUser) realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    OsList modelList = ((Row) proxyState.row).getModelList(columnInfo.usersColKey);
    // A null value counts as zero items, so it always takes the clear branch below.
    int objects = (value != null) ? value.size() : 0;
    // Example: with 3 stored users and a new list of 3, each index is overwritten in place; with a
    // new list of 2, the list is cleared and then 2 keys are appended.
    if (value != null && value.size() == modelList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      for (int i = 0; i < objects; i++) {
        LocalParseUser linkedObject = value.get(i);
        // Each item is checked before its proxy row is read for the object key that the link
        // stores.
        proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
      }
    } else {
      // Otherwise, the easiest is to clear the current list and in the second step we just add all the objects to the end.
      modelList.removeAll();
      // A null value leaves the list empty after the clear rather than leaving it unchanged.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        LocalParseUser linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$dialogPhoto() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.dialogPhotoColKey);
  }

  public void realmSet$dialogPhoto(String value) {
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      if (value == null) {
        ((Row) proxyState.row).setNull(columnInfo.dialogPhotoColKey);
        return;
      }
      ((Row) proxyState.row).setString(columnInfo.dialogPhotoColKey, value);
      return;
    }

    if (proxyState.acceptDefaultValue) {
      Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.dialogPhotoColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.dialogPhotoColKey, row.getObjectKey(), value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$dialogName() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.dialogNameColKey);
  }

  public void realmSet$dialogName(String value) {
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      if (value == null) {
        ((Row) proxyState.row).setNull(columnInfo.dialogNameColKey);
        return;
      }
      ((Row) proxyState.row).setString(columnInfo.dialogNameColKey, value);
      return;
    }

    if (proxyState.acceptDefaultValue) {
      Row row = (Row) proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.dialogNameColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.dialogNameColKey, row.getObjectKey(), value);
    }
  }

  @SuppressWarnings("cast")
  public LocalChatMessage realmGet$lastMessage() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // A null link maps to a null message instead of a proxy for a missing row.
    if (((Row) proxyState.row).isNullLink(columnInfo.lastMessageColKey)) {
      return null;
    }
    long link = ((Row) proxyState.row).getLink(columnInfo.lastMessageColKey);
    List emptyList = Collections.EMPTY_LIST;
    // The stored link is the target object key, and the realm builds a LocalChatMessage proxy for
    // that row.
    return (LocalChatMessage) ((BaseRealm) proxyState.realm).get(LocalChatMessage.class, link);
  }

  public void realmSet$lastMessage(LocalChatMessage value) {
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      // Passing null removes the link; it does not delete the message row.
      if (value == null) {
        ((Row) proxyState.row).nullifyLink(columnInfo.lastMessageColKey);
        return;
      }
      // The value must be a managed object whose row key can be read; its key becomes the link
      // target.
      proxyState.checkValidObject(value);
      ((Row) proxyState.row).setLink(columnInfo.lastMessageColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }

    if (proxyState.acceptDefaultValue) {
      // During construction an excluded lastMessage is skipped, so no default link is written.
      if (((List) proxyState.excludeFields).contains("lastMessage")) {
        return;
      }
      // An unmanaged default message is copied into the realm first, so a link target exists.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        final Realm realm = (Realm) proxyState.realm;
        value = (LocalChatMessage) realm.copyToRealmOrUpdate(value);
      }

      // The construction path writes the link through the table by object key, just as the scalar
      // defaults do.
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.lastMessageColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.lastMessageColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  public int realmGet$unreadCount() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Same int narrowing as parseSaved applies to the unread count.
    return (int) ((Row) proxyState.row).getLong(columnInfo.unreadCountColKey);
  }

  public void realmSet$unreadCount(int value) {
    if (!proxyState.underConstruction) {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.unreadCountColKey, value);
      return;
    }

    if (proxyState.acceptDefaultValue) {
      Row row = (Row) proxyState.row;
      row.getTable().setLong(columnInfo.unreadCountColKey, row.getObjectKey(), value);
    }
  }

  /**
   * Builds the key map from the live schema; both name arguments are the same because the Java and
   * database names match.
   */
  public static LocalChatRoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalChatRoom");
    // Nine columns, matching the nine properties declared in the static block; true makes the info
    // mutable so that copy can refresh it later.
    final LocalChatRoomColumnInfo columnInfo = new LocalChatRoomColumnInfo(9, true);

    columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
    columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
    columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
    columnInfo.roomIdColKey = columnInfo.addColumnDetails("roomId", "roomId", objectSchemaInfo);
    columnInfo.usersColKey = columnInfo.addColumnDetails("users", "users", objectSchemaInfo);
    columnInfo.dialogPhotoColKey = columnInfo.addColumnDetails("dialogPhoto", "dialogPhoto", objectSchemaInfo);
    columnInfo.dialogNameColKey = columnInfo.addColumnDetails("dialogName", "dialogName", objectSchemaInfo);
    columnInfo.lastMessageColKey = columnInfo.addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
    columnInfo.unreadCountColKey = columnInfo.addColumnDetails("unreadCount", "unreadCount", objectSchemaInfo);

    return columnInfo;
  }

  /**
   * The cache maps each source object to its managed counterpart, so an object reached twice
   * through links is copied once and cycles end.
   */
  public static LocalChatRoom copyOrUpdate(Realm realm, LocalChatRoomColumnInfo columnInfo, LocalChatRoom object,
      boolean update, HashMap cache, Set flags) {
    MutableRealmSchema schema = realm.schema;
    // A live proxy that already belongs to a realm file is checked before any copying; frozen
    // objects skip this check and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
        // Objects from a realm open on another thread are refused with IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already managed here, so it is returned
        // unchanged.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    // A source object that was already handled in this call returns its earlier result.
    if (cachedRealmObject != null) {
      return (LocalChatRoom) cachedRealmObject;
    }

    com_brilelia_eld_model_realm_LocalChatRoomRealmProxy realmObject;
    boolean canUpdate;
    if (update) {
      Table table = schema.getTable(LocalChatRoom.class);
      // The update lookup is by uuid; -1 means no row has that key, so the code falls through to
      // inserting a new row.
      long objKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
      if (objKey == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(objKey);
          List emptyList = Collections.EMPTY_LIST;
          // Binds the existing row in the thread-local context so that the constructor below
          // injects it; the finally block clears the context even if construction throws.
          context.set(realm, row, columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalChatRoomRealmProxy();
          // Caching before the linked objects are copied lets a link back to this room resolve to
          // this proxy instead of recursing.
          cache.put(object, realmObject);
        } finally {
          context.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }

    if (canUpdate) {
      // Overwrite the existing object with the values of the given one
      Table table = schema.getTable(LocalChatRoom.class);
      // The builder gathers every column value and then overwrites the whole existing row in one
      // step.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addString(columnInfo.roomIdColKey, object.realmGet$roomId());
      RealmList<LocalParseUser> usersList = object.realmGet$users();
      if (usersList != null) {
        RealmList<LocalParseUser> managedUsersList = new RealmList<LocalParseUser>();
        for (int i = 0; i < usersList.size(); i++) {
          LocalParseUser usersItem = usersList.get(i);
          // Linked users are copied with update set to true, so a user whose key already exists is
          // overwritten as well.
          LocalParseUser cachedUser = (LocalParseUser) cache.get(usersItem);
          if (cachedUser != null) {
            managedUsersList.add(cachedUser);
          } else {
            managedUsersList.add(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm,
                (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) schema.getColumnInfo(LocalParseUser.class),
                usersItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.usersColKey, managedUsersList);
      } else {
        // A null source list writes an empty list, which removes every user currently linked from
        // the row.
        builder.addObjectList(columnInfo.usersColKey, new RealmList<LocalParseUser>());
      }
      builder.addString(columnInfo.dialogPhotoColKey, object.realmGet$dialogPhoto());
      builder.addString(columnInfo.dialogNameColKey, object.realmGet$dialogName());
      LocalChatMessage lastMessage = object.realmGet$lastMessage();
      if (lastMessage == null) {
        builder.addNull(columnInfo.lastMessageColKey);
      } else {
        LocalChatMessage cachedLastMessage = (LocalChatMessage) cache.get(lastMessage);
        if (cachedLastMessage != null) {
          builder.addObject(columnInfo.lastMessageColKey, cachedLastMessage);
        } else {
          builder.addObject(columnInfo.lastMessageColKey,
              com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.copyOrUpdate(realm,
                  (com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo) schema.getColumnInfo(LocalChatMessage.class),
                  lastMessage, true, cache, flags));
        }
      }
      builder.addInteger(columnInfo.unreadCountColKey, object.realmGet$unreadCount());
      // Writes all the gathered values onto the row that has this uuid; the returned proxy already
      // points at that row.
      builder.updateExistingTopLevelObject();
      return realmObject;
    }

    // Copy the object as a new managed one
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    if (cachedCopy != null) {
      return (LocalChatRoom) cachedCopy;
    }
    Table table = schema.getTable(LocalChatRoom.class);
    // Only scalar columns go into the builder here; the links are filled in after the row and its
    // proxy exist.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addString(columnInfo.roomIdColKey, object.realmGet$roomId());
    builder.addString(columnInfo.dialogPhotoColKey, object.realmGet$dialogPhoto());
    builder.addString(columnInfo.dialogNameColKey, object.realmGet$dialogName());
    builder.addInteger(columnInfo.unreadCountColKey, object.realmGet$unreadCount());
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
    ColumnInfo rowColumnInfo = schema.getColumnInfo(LocalChatRoom.class);
    List emptyList = Collections.EMPTY_LIST;
    // Same context handshake as the update branch: set, construct, clear.
    newObjectContext.set(realm, row, rowColumnInfo, false);
    com_brilelia_eld_model_realm_LocalChatRoomRealmProxy managedCopy = new com_brilelia_eld_model_realm_LocalChatRoomRealmProxy();
    newObjectContext.clear();
    // Caching the new copy before its links are copied lets cyclic references reach it.
    cache.put(object, managedCopy);

    RealmList<LocalParseUser> usersList = object.realmGet$users();
    if (usersList != null) {
      RealmList<LocalParseUser> managedUsersList = managedCopy.realmGet$users();
      // The new row's list is cleared before items are appended, so only the source's users end up
      // linked.
      managedUsersList.clear();
      for (int i = 0; i < usersList.size(); i++) {
        LocalParseUser usersItem = usersList.get(i);
        LocalParseUser cachedUser = (LocalParseUser) cache.get(usersItem);
        if (cachedUser != null) {
          managedUsersList.add(cachedUser);
        } else {
          // Here the caller's update flag is passed on, so nested users are inserted or
          // overwritten according to the original request.
          managedUsersList.add(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm,
              (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) schema.getColumnInfo(LocalParseUser.class),
              usersItem, update, cache, flags));
        }
      }
    }

    LocalChatMessage lastMessage = object.realmGet$lastMessage();
    if (lastMessage == null) {
      // The proxy has finished construction, so these setters take the managed path and write the
      // link straight to the row.
      managedCopy.realmSet$lastMessage(null);
      return managedCopy;
    }
    LocalChatMessage cachedLastMessage = (LocalChatMessage) cache.get(lastMessage);
    if (cachedLastMessage != null) {
      managedCopy.realmSet$lastMessage(cachedLastMessage);
      return managedCopy;
    }
    managedCopy.realmSet$lastMessage(com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.copyOrUpdate(realm,
        (com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo) schema.getColumnInfo(LocalChatMessage.class),
        lastMessage, update, cache, flags));
    return managedCopy;
  }

  /**
   * Copies a managed room and its links into plain Java objects; the cache entry records the
   * smallest depth at which each object was copied.
   */
  public static LocalChatRoom createDetachedCopy(LocalChatRoom realmObject, int currentDepth, HashMap cache) {
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
      LocalChatRoom unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new LocalChatRoom();
        // The new unmanaged object is cached before its links are walked, so a link back to this
        // room returns it instead of looping.
        cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
      } else {
        RealmModel cached = cachedObject.object;
        // Reuse the cached copy if it was made at the same or a lower depth
        if (currentDepth >= cachedObject.minDepth) {
          return (LocalChatRoom) cached;
        }
        unmanagedObject = (LocalChatRoom) cached;
        cachedObject.minDepth = currentDepth;
      }
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
      unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
      unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
      unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
      unmanagedObject.realmSet$roomId(realmObject.realmGet$roomId());
      // At the greatest depth the users list is set to null rather than followed.
      if (currentDepth == Integer.MAX_VALUE) {
        unmanagedObject.realmSet$users(null);
      } else {
        RealmList<LocalParseUser> managedUsersList = realmObject.realmGet$users();
        RealmList<LocalParseUser> unmanagedUsersList = new RealmList<LocalParseUser>();
        unmanagedObject.realmSet$users(unmanagedUsersList);
        // Each user is copied one level deeper and shares the same cache, so a user linked from
        // several rooms yields one unmanaged object.
        int nextDepth = currentDepth + 1;
        int size = managedUsersList.size();
        for (int i = 0; i < size; i++) {
          unmanagedUsersList.add(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.createDetachedCopy(managedUsersList.get(i),
              nextDepth, cache));
        }
      }
      unmanagedObject.realmSet$dialogPhoto(realmObject.realmGet$dialogPhoto());
      unmanagedObject.realmSet$dialogName(realmObject.realmGet$dialogName());
      unmanagedObject.realmSet$lastMessage(com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.createDetachedCopy(realmObject.realmGet$lastMessage(),
          currentDepth + 1, cache));
      unmanagedObject.realmSet$unreadCount(realmObject.realmGet$unreadCount());
      return unmanagedObject;
    }
    return null;
  }

  /**
   * Holds one long key per column; the field order matches the order used in createColumnInfo.
   */
  public static final class LocalChatRoomColumnInfo extends ColumnInfo {
    public long uuidColKey;
    public long parseSavedColKey;
    public long objectIdColKey;
    public long roomIdColKey;
    public long usersColKey;
    public long dialogPhotoColKey;
    public long dialogNameColKey;
    public long lastMessageColKey;
    public long unreadCountColKey;

    public LocalChatRoomColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LocalChatRoomColumnInfo src = (LocalChatRoomColumnInfo) rawSrc;
      final LocalChatRoomColumnInfo dst = (LocalChatRoomColumnInfo) rawDst;
      dst.uuidColKey = src.uuidColKey;
      dst.parseSavedColKey = src.parseSavedColKey;
      dst.objectIdColKey = src.objectIdColKey;
      dst.roomIdColKey = src.roomIdColKey;
      dst.usersColKey = src.usersColKey;
      dst.dialogPhotoColKey = src.dialogPhotoColKey;
      dst.dialogNameColKey = src.dialogNameColKey;
      dst.lastMessageColKey = src.lastMessageColKey;
      dst.unreadCountColKey = src.unreadCountColKey;
    }
  }

  @SuppressWarnings("hashcode")
  @Override
  public int hashCode() {
    // The hash combines realm path, table name and object key, so two proxies for the same row of
    // the same realm file hash alike.
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getName();
    long objKey = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into 32 bits; for example, key 4294967297 gives 4294967297 ^ 1 =
    // 4294967296, whose int value is 0.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }
}
