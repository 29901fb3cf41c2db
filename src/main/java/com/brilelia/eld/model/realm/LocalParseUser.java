package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brilelia_eld_model_realm_LocalParseUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.List;


/**
 * Realm-backed copy of a Parse user. Display names are cached in two static maps that are never
 * cleared, so a renamed user keeps the old name until the process restarts.
 */
public class LocalParseUser implements RealmInterface, com_brilelia_eld_model_realm_LocalParseUserRealmProxyInterface {

    /**
     * Returns null when no driver is persisted; otherwise the user whose objectId is stored on
     * that driver.
     */
    public LocalParseUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static LocalParseUser getCurrent(Realm realm) {
        LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                if (driver == null) {
                    return null;
                }

                return RealmObjectManager.findByObjectId(realm, LocalParseUser.class, driver.realmGet$user());
    }

    /**
     * Looks up a display name by driver objectId, caching hits in driverNameMap. The "Unknown
     * Sender" results are not cached, so a missing driver is queried again on every call.
     */
    public static String getNameForDriverObjectId(String driverObjectId) {
        String output = driverNameMap.get(driverObjectId);
        if (output != null) return output;
        // The Realm is opened and closed here, so only the plain String leaves this block, never a
        // managed object.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = realm.where(LocalDriver.class).equalTo("objectId", driverObjectId).findFirst();
            if (driver == null) return "Unknown Sender";
            LocalParseUser user = driver.getLocalUser();
            if (user == null)
                return "Unknown Sender";
            output = user.getName();
            driverNameMap.put(driverObjectId, output);
            return output;
        }
    }

    /**
     * Looks up the user name (login) by driver objectId; null when the driver or its user is not
     * found.
     */
    public static String getUserNameForDriverObjectId(String driverObjectId) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = realm.where(LocalDriver.class).equalTo("objectId", driverObjectId).findFirst();
            if (driver == null) return null;
            LocalParseUser user = driver.getLocalUser();
            return user == null ? null : user.realmGet$username();
        }
    }

    /**
     * Returns null for a null id. A hit found here is cached in nameMap by getName, but the
     * "Unknown Sender" fallback is not.
     */
    public static String getNameForObjectId(String objectId) {
        if (objectId == null) return null;
        String output = nameMap.get(objectId);
        if (output != null) return output;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalParseUser user = realm.where(LocalParseUser.class).equalTo("objectId", objectId).findFirst();
            if (user == null) return "Unknown Sender";
            return user.getName();
        }
    }

    @PrimaryKey
    public String objectId;
    public String uuid;
    public String username;
    public String firstName;
    public String lastName;
    public String email;
    public String chatName;
    public String driverObjectId;
    public String phoneNumber;
    public String belongsToCompany;
    public String userType;

    /**
     * Builds "first last" and caches it by objectId. A null part becomes the text "null", so
     * firstName "Ann" with no lastName gives "Ann null".
     */
    public final String getName() {
        String id = realmGet$objectId();
        String output = nameMap.get(id);
        if (output != null) return output;
        String name = realmGet$firstName() + " " + realmGet$lastName();
        nameMap.put(realmGet$objectId(), name);
        return name;
    }

    /**
     * Plain HashMaps with no locking, shared by every caller of the static lookups.
     */
    public static final HashMap<String, String> nameMap = new HashMap();
    public static final HashMap<String, String> driverNameMap = new HashMap();


    @Override
    public java.lang.String realmGet$objectId() {
        return objectId;
    }

    @Override
    public void realmSet$objectId(java.lang.String value) {
        objectId = value;
    }

    @Override
    public final java.lang.String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(java.lang.String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public final java.lang.String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setUUID(java.lang.String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * This type keeps no upload time: the getter always reports 0 and the setter ignores its
     * value.
     */
    @Override
    public final long getUploadedAt() {
        return 0;
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {

    }

    @Override
    public java.lang.String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(java.lang.String value) {
        uuid = value;
    }

    @Override
    public java.lang.String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(java.lang.String value) {
        username = value;
    }

    @Override
    public java.lang.String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(java.lang.String value) {
        firstName = value;
    }

    @Override
    public java.lang.String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(java.lang.String value) {
        lastName = value;
    }


    @Override
    public java.lang.String realmGet$email() {
        return email;
    }
    @Override
    public void realmSet$email(java.lang.String value) {
        email = value;
    }

    public java.lang.String realmGet$phoneNumber() {
        return phoneNumber;
    }
    public void realmSet$phoneNumber(java.lang.String value) {
        phoneNumber = value;
    }
    @Override
    public java.lang.String realmGet$chatName() {
        return chatName;
    }

    @Override
    public void realmSet$chatName(java.lang.String value) {
        chatName = value;
    }

    @Override
    public java.lang.String realmGet$driverObjectId() {
        return driverObjectId;
    }

    @Override
    public void realmSet$driverObjectId(java.lang.String value) {
        driverObjectId = value;
    }

    public java.lang.String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public void realmSet$belongsToCompany(java.lang.String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public java.lang.String realmGet$userType() {
        return userType;
    }

    public void realmSet$userType(java.lang.String userType) {
        this.userType = userType;
    }

    /**
     * There is no parseSaved field here, so the value is dropped.
     */
    @Override
    public final void setParseSaved(int value) {

    }

    @Override
    public final boolean isForCurrentCompany() {
        String companyId = realmGet$belongsToCompany();
        return companyId != null && companyId.equals(LocalGeneral.INSTANCE.getCompanyObjectId());
    }

    /**
     * Identity, or equal objectIds when both objects are still valid in their Realm. A deleted or
     * closed object equals nothing but itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Only objects that are still valid in their Realm are compared.
        if (!(obj instanceof LocalParseUser)) return false;
        if (RealmObject.isValid(this) && RealmObject.isValid((LocalParseUser) obj)) {
            // Assumes a valid object always has a non-null objectId.
            return this.realmGet$objectId().equals(((LocalParseUser) obj).realmGet$objectId());
        } else {
            return false;
        }
    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        ParseUser user = (ParseUser) parseObject;
        return false;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        ParseUser user = (ParseUser) parseObject;
        return false;
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {
        ParseUser user = (ParseUser) parseObject;
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
        ParseUser user = (ParseUser) parseObject;
    }

    /**
     * Adds no local fields; the Parse object is passed back as given.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        return (ParseUser) parseObject;
    }

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        ParseUser parseObject = (ParseUser) object;
        realmSet$username(parseObject.getUsername());
        realmSet$firstName(parseObject.getString("firstName"));
        realmSet$lastName(parseObject.getString("lastName"));
        // The list is stored in its toString form, such as "[driver, admin]". When the list is
        // absent, the previous userType is kept.
        List<String> types = parseObject.getList("userType");
        if (types != null) {
            realmSet$userType(types.toString());
        }
        realmSet$email(parseObject.getString("email"));
        realmSet$objectId(parseObject.getObjectId());
        // Only the company's objectId is kept, and an existing value stays when the pointer is
        // absent.
        if (parseObject.get("belongsToCompany") != null) {
            Company company = (Company) parseObject.get("belongsToCompany");
            if (company != null) {
                realmSet$belongsToCompany(company.getObjectId());
            }
        }
        return this;
    }
}
