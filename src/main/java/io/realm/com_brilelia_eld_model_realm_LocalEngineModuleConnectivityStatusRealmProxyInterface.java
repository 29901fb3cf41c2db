/*
 * Declares realmGet$/realmSet$ accessor pairs for one stored record type, nineteen properties in
 * all, with each setter taking the same type its getter returns. Most values are Strings or
 * primitives. btScanList is the one list-valued property, held as a Realm RealmList of Strings.
 */
package io.realm;

public interface com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxyInterface {
    public String realmGet$bluetoothName();

    /**
     * btScanList holds the names found by the last Bluetooth scan.
     */
    public RealmList<String> realmGet$btScanList();

    public String realmGet$connectedBTName();

    /**
     * dateTime, manualConnectBtTime, manualDisconnectBtTime and uploadedAt are primitive longs, so
     * none of these getters can return null, unlike the String getters.
     */
    public long realmGet$dateTime();

    /**
     * driver, vehicle and eldDailyCertification are typed as String here rather than as object
     * references, so this interface holds no direct link to other stored objects.
     */
    public String realmGet$driver();

    public String realmGet$eldDailyCertification();

    public boolean realmGet$enabledConnectionStatus();

    public String realmGet$engineModuleConnectivityStatus();

    public String realmGet$macAddress();

    public long realmGet$manualConnectBtTime();

    public long realmGet$manualDisconnectBtTime();

    public String realmGet$objectId();

    public int realmGet$parseSaved();

    public String realmGet$serialNumber();

    /**
     * totalVehicleKm is the only floating-point property in this interface. As a double it can
     * carry fractional values such as 1234.5.
     */
    public double realmGet$totalVehicleKm();

    public long realmGet$uploadedAt();

    public String realmGet$uuid();

    public String realmGet$vehicle();

    public String realmGet$vehicleUnitId();

    public void realmSet$bluetoothName(String value);

    /**
     * Takes the same RealmList type that realmGet$btScanList returns.
     */
    public void realmSet$btScanList(RealmList<String> value);

    public void realmSet$connectedBTName(String value);

    public void realmSet$dateTime(long value);

    public void realmSet$driver(String value);

    public void realmSet$eldDailyCertification(String value);

    public void realmSet$enabledConnectionStatus(boolean value);

    public void realmSet$engineModuleConnectivityStatus(String value);

    public void realmSet$macAddress(String value);

    public void realmSet$manualConnectBtTime(long value);

    public void realmSet$manualDisconnectBtTime(long value);

    public void realmSet$objectId(String value);

    public void realmSet$parseSaved(int value);

    public void realmSet$serialNumber(String value);

    public void realmSet$totalVehicleKm(double value);

    public void realmSet$uploadedAt(long value);

    public void realmSet$uuid(String value);

    public void realmSet$vehicle(String value);

    public void realmSet$vehicleUnitId(String value);
}
