package io.realm;

/**
 * Accessor contract that both the model and its proxy implement. The realmGet$ and realmSet$ pairs
 * must match the five schema properties.
 */
public interface com_brilelia_eld_singleton_location_tracker_BorderGeofenceRealmProxyInterface {
    /**
     * The four bounds are stored as long; each getter and setter pair must keep the schema
     * property name.
     */
    long realmGet$bottomLatitude();

    String realmGet$countryCode();

    long realmGet$leftLongitude();

    long realmGet$rightLongitude();

    long realmGet$topLatitude();

    /**
     * Setters change a managed object only inside a Realm write transaction.
     */
    void realmSet$bottomLatitude(long value);

    void realmSet$countryCode(String value);

    void realmSet$leftLongitude(long value);

    void realmSet$rightLongitude(long value);

    void realmSet$topLatitude(long value);
}
