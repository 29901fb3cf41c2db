/*
 * Declares a getter and setter for each of the six stored location fields: four strings (name,
 * stateCode, state, country) and two doubles (latitude, longitude).
 */
package io.realm;

public interface com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxyInterface {
    String realmGet$country();

    double realmGet$latitude();

    double realmGet$longitude();

    String realmGet$name();

    String realmGet$state();

    String realmGet$stateCode();

    void realmSet$country(String value);

    void realmSet$latitude(double value);

    void realmSet$longitude(double value);

    void realmSet$name(String value);

    void realmSet$state(String value);

    void realmSet$stateCode(String value);
}
