/*
 * Declares the realmGet$/realmSet$ pair for each of the eleven String fields of LocalParseUser,
 * the accessors through which a Realm proxy implementing this interface reads and writes that
 * model's row.
 */
package io.realm;

/**
 * Every getter has a matching setter for the same field, and each setter takes a String.
 */
public interface com_brilelia_eld_model_realm_LocalParseUserRealmProxyInterface {
    String realmGet$belongsToCompany();

    String realmGet$chatName();

    String realmGet$driverObjectId();

    String realmGet$email();

    String realmGet$firstName();

    String realmGet$lastName();

    String realmGet$objectId();

    String realmGet$phoneNumber();

    String realmGet$userType();

    String realmGet$username();

    String realmGet$uuid();

    void realmSet$belongsToCompany(String str);

    void realmSet$chatName(String str);

    void realmSet$driverObjectId(String str);

    void realmSet$email(String str);

    void realmSet$firstName(String str);

    void realmSet$lastName(String str);

    void realmSet$objectId(String str);

    void realmSet$phoneNumber(String str);

    void realmSet$userType(String str);

    void realmSet$username(String str);

    void realmSet$uuid(String str);
}
