/*
 * Declares get and set accessors for one stored record type, as twenty realmGet$/realmSet$ pairs,
 * with each setter taking exactly the type its getter returns. The interface holds no state;
 * implementing classes decide where values are kept.
 */
package io.realm;

import java.util.Date;

public interface com_brilelia_eld_model_realm_LocalELDHardwareRealmProxyInterface {
    public boolean realmGet$aobrdEnabled();

    public String realmGet$belongsToCompany();

    public String realmGet$bluetoothFirmwareVersion();

    public String realmGet$bluetoothName();

    public long realmGet$createdAt();

    public boolean realmGet$forcedEld();

    public long realmGet$idlingMillisLimit();

    public int realmGet$idlingRpmLimit();

    public int realmGet$idlingRpmSecondsLimit();

    public boolean realmGet$isActive();

    /**
     * lastCheckIn is the only time value held as a Date. createdAt and uploadedAt are primitive
     * longs, so among the time values only this getter can return null.
     */
    public Date realmGet$lastCheckIn();

    public String realmGet$lastUsedOnVehicleUnitId();

    public String realmGet$mainFirmwareVersion();

    public String realmGet$objectId();

    public int realmGet$parseSaved();

    public String realmGet$serial();

    /**
     * softwareVersion is a long while targetSoftwareVersion is an int, so comparing them widens
     * the int. For example, a target of 12 and a version of 12L compare equal.
     */
    public long realmGet$softwareVersion();

    public int realmGet$targetSoftwareVersion();

    public long realmGet$uploadedAt();

    public String realmGet$uuid();

    public void realmSet$aobrdEnabled(boolean value);

    public void realmSet$belongsToCompany(String value);

    public void realmSet$bluetoothFirmwareVersion(String value);

    public void realmSet$bluetoothName(String value);

    public void realmSet$createdAt(long value);

    public void realmSet$forcedEld(boolean value);

    public void realmSet$idlingMillisLimit(long value);

    public void realmSet$idlingRpmLimit(int value);

    public void realmSet$idlingRpmSecondsLimit(int value);

    public void realmSet$isActive(boolean value);

    public void realmSet$lastCheckIn(Date value);

    public void realmSet$lastUsedOnVehicleUnitId(String value);

    public void realmSet$mainFirmwareVersion(String value);

    public void realmSet$objectId(String value);

    public void realmSet$parseSaved(int value);

    public void realmSet$serial(String value);

    public void realmSet$softwareVersion(long value);

    public void realmSet$targetSoftwareVersion(int value);

    public void realmSet$uploadedAt(long value);

    public void realmSet$uuid(String value);
}
