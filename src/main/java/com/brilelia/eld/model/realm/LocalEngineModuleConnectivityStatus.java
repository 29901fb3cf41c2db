/*
 * Keeps one engine-module connectivity status record in Realm and maps it to and from a Parse
 * EngineModuleConnectivityStatus object. convertToParseObject copies local values into a Parse
 * object and turns the stored objectId strings for driver, vehicle and daily certification into
 * pointers built with createWithoutData. loadFromParse does the reverse: it keeps only the
 * pointers' objectIds and marks the record with parseSaved 3. Every other method reaches the
 * fields only through the realmGet$/realmSet$ accessors, so a Realm-managed proxy instance reads
 * and writes its database copy. The before-save and before-update hooks always return true.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.EngineModuleConnectivityStatus;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Implements the generated Realm proxy interface, so every realmGet$/realmSet$ method below is an
 * override; in this class they read and write the plain fields.
 */
public class LocalEngineModuleConnectivityStatus
    implements RealmInterface,
        com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxyInterface {

    /**
     * Parse objectId of the driver, kept as a string; convertToParseObject turns it back into a
     * Driver pointer, and loadFromParse fills it from the pointer's id.
     */
    public String driver;
    /**
     * Parse objectId of the vehicle, handled the same way as driver.
     */
    public String vehicle;
    public String uuid;
    public long uploadedAt;
    public String objectId;
    /**
     * Set to 3 by loadFromParse; any other value comes from callers of setParseSaved.
     */
    public int parseSaved;
    /**
     * Epoch milliseconds; sent to Parse as a Date under dateTime and restored with getTime().
     */
    public long dateTime;
    public double totalVehicleKm;
    /**
     * Parse objectId of the daily certification, sent and read back as an ELDDailyCertification
     * pointer.
     */
    public String eldDailyCertification;
    public String engineModuleConnectivityStatus;
    public String macAddress;
    public boolean enabledConnectionStatus;
    /**
     * Sent to and read from Parse under the key deviceId, not serialNumber.
     */
    public String serialNumber;
    public String bluetoothName;
    /**
     * Epoch milliseconds of the manual Bluetooth connect and disconnect; the default 0 is still
     * uploaded, as a Date at the epoch.
     */
    public long manualConnectBtTime;
    public long manualDisconnectBtTime;
    /**
     * Created empty in the constructor so convertToParseObject can call isEmpty on it;
     * loadFromParse never refills it.
     */
    public RealmList<String> btScanList;
    public String connectedBTName;

    public String vehicleUnitId;

    static {
        new HashMap<>();
    }

    /**
     * Injects the proxy context before any field is touched, then installs an empty list through
     * the setter so a proxy subclass stores it in the database rather than in the plain field.
     */
    public LocalEngineModuleConnectivityStatus(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$btScanList(new RealmList<String>());
    }

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    public void afterParseSave(final ParseObject parseObject) {
        final EngineModuleConnectivityStatus obj = (EngineModuleConnectivityStatus) parseObject;
        final Realm realm = RealmUtil.getDefaultInstance();
        try {
            final long now = SwitchboardUtilKt.getValidSystemTime();
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(now);
            cal.add(Calendar.DATE, -7); // 7 Days ago
            realm.executeTransactionAsync(localRealm -> {
                }, null, null);
        } finally {
            // The default Realm is closed in finally, so the instance is released even if
            // scheduling the async transaction throws.
            realm.close();
        }
    }

    /**
     * Copies local values into inst and returns that same object; inst must be an
     * EngineModuleConnectivityStatus or the cast throws ClassCastException. Most optional keys are
     * put only when the local value is non-null, so a null never clears a key already present on
     * inst.
     */
    public ParseObject convertToParseObject(final ParseObject inst) {
        final EngineModuleConnectivityStatus newObject = (EngineModuleConnectivityStatus)inst;

        if (this.realmGet$engineModuleConnectivityStatus() != null) {
            newObject.put("engineModuleConnectivityStatus", this.realmGet$engineModuleConnectivityStatus());
        }

        // A null id becomes "" so one length check skips both null and empty; createWithoutData
        // builds a pointer from the id alone, without fetching the driver.
        final String driver = this.realmGet$driver() != null ? this.realmGet$driver() : "";
        if (driver.length() > 0) {
            final Driver d = Driver.createWithoutData(Driver.class, driver);
            newObject.put("driver", d);
        }

        final String vehicle = this.realmGet$vehicle() != null ? this.realmGet$vehicle() : "";
        if (!vehicle.isEmpty()) {
            final Vehicle v = Vehicle.createWithoutData(Vehicle.class, vehicle);
            if (v != null) newObject.put("vehicle", v);
        }

        // The three timestamps are put unconditionally, so an unset 0 is sent as the epoch instead
        // of being left out.
        newObject.put("dateTime", new Date(this.realmGet$dateTime()));
        newObject.put("manualConnectBTDateTime", new Date(this.realmGet$manualConnectBtTime()));
        newObject.put("manualDisconnectBTDateTime", new Date(this.realmGet$manualDisconnectBtTime()));

        // Only a non-empty certification id becomes a pointer; null and "" leave the key
        // untouched.
        if (this.realmGet$eldDailyCertification() != null && this.realmGet$eldDailyCertification().length() > 0) {
            final ELDDailyCertification eldCertification = ELDDailyCertification.createWithoutData(ELDDailyCertification.class, this.realmGet$eldDailyCertification());
            if (eldCertification != null) newObject.put("eldDailyCertification", eldCertification);
        }


        // A total of exactly 0.0 is not sent, so a zero reading never overwrites a value already
        // on inst.
        if (this.realmGet$totalVehicleKm() != 0) newObject.put("totalVehicleKm", this.realmGet$totalVehicleKm());

        // The flag is always put, including false.
        newObject.put("enabledConnectionStatus", this.realmGet$enabledConnectionStatus());

        if (this.realmGet$macAddress() != null) newObject.put("macAddress", this.realmGet$macAddress());

        if (this.realmGet$serialNumber() != null) newObject.put("deviceId", this.realmGet$serialNumber());

        if (this.realmGet$bluetoothName() != null) newObject.put("bluetoothName", this.realmGet$bluetoothName());

        if (this.realmGet$vehicleUnitId() != null) newObject.put("vehicleUnitId", this.realmGet$vehicleUnitId());

        // Relies on the list being non-null, which the constructor ensures for new instances; an
        // empty list is not sent.
        if (!this.realmGet$btScanList().isEmpty()) newObject.put("btScanList", this.realmGet$btScanList());

        if (this.realmGet$connectedBTName() != null) newObject.put("connectedBTName", this.realmGet$connectedBTName());


        return newObject;
    }

    public boolean beforeParseSave(final ParseObject parseObject) {
        return true;
    }

    public boolean beforeParseUpdate(final ParseObject parseObject) {
        return true;
    }

    public void afterParseUpdate(final ParseObject parseObject) {
    }

    /**
     * Reverse of convertToParseObject: copies Parse fields into this object, keeps only the
     * objectIds of pointers, sets parseSaved to 3 and returns this. btScanList and connectedBTName
     * are not read back.
     */
    public RealmInterface loadFromParse(final Realm realm, final ParseObject parseObject) {
        final EngineModuleConnectivityStatus freshObject = (EngineModuleConnectivityStatus)parseObject;

        this.realmSet$engineModuleConnectivityStatus(freshObject.getString("engineModuleConnectivityStatus"));

        // The pointer is cast to Driver, so a value of another type throws; the local id changes
        // only when the pointer has a non-empty objectId, otherwise the previous driver id stays.
        if (freshObject.get("driver") != null && freshObject.get("driver") != null) {
            final ParseObject driverPointer = freshObject.get("driver") != null ? (Driver) freshObject.get("driver") : null;
            if (driverPointer != null && driverPointer.getObjectId() != null && driverPointer.getObjectId().length() > 0) {
                final String id = driverPointer.getObjectId();
                if (id != null) this.realmSet$driver(id);
            }
        }

        // Unlike driver, the vehicle id is copied exactly as getObjectId returns it, even when
        // null or empty.
        if (freshObject.getVehicle() != null) {
            final String id = freshObject.getVehicle().getObjectId();
            this.realmSet$vehicle(id);
        }

        // Each date is copied only when present, so a missing date keeps the local value instead
        // of resetting it to 0.
        if (freshObject.getDate("dateTime") != null)
            this.realmSet$dateTime(freshObject.getDate("dateTime").getTime());

        if (freshObject.getDate("manualConnectBTDateTime") != null)
            this.realmSet$manualConnectBtTime(freshObject.getDate("manualConnectBTDateTime").getTime());

        if (freshObject.getDate("manualDisconnectBTDateTime") != null)
            this.realmSet$manualDisconnectBtTime(freshObject.getDate("manualDisconnectBTDateTime").getTime());


        if (freshObject.get("eldDailyCertification") != null && freshObject.get("eldDailyCertification") != null) {
            final ParseObject certificationPointer = freshObject.get("eldDailyCertification") != null ? (ELDDailyCertification) freshObject.get("eldDailyCertification") : null;
            if (certificationPointer != null && certificationPointer.getObjectId() != null && certificationPointer.getObjectId().length() > 0) {
                final String id = certificationPointer.getObjectId();
                if (id != null) this.realmSet$eldDailyCertification(id);
            }
        }

        // These six fields are overwritten unconditionally, so whatever the Parse object returns
        // for a missing key replaces the local value.
        this.realmSet$totalVehicleKm(freshObject.getDouble("totalVehicleKm"));
        this.realmSet$enabledConnectionStatus(freshObject.getBoolean("enabledConnectionStatus"));
        this.realmSet$macAddress(freshObject.getString("macAddress"));
        this.realmSet$serialNumber(freshObject.getString("deviceId"));
        this.realmSet$bluetoothName(freshObject.getString("bluetoothName"));
        this.realmSet$vehicleUnitId(freshObject.getString("vehicleUnitId"));

        // Written after all fields, so the record is flagged only once every copy above has run
        // without throwing.
        this.realmSet$parseSaved(3);

        return this;
    }

    /**
     * RealmInterface accessors; each one goes through realmGet$/realmSet$ so that a managed proxy
     * instance reads and writes the database copy.
     */
    public String getObjectId() {
        return this.realmGet$objectId();
    }

    public String getUUID() {
        return this.realmGet$uuid();
    }

    public void setObjectId(final String id) {
        this.realmSet$objectId(id);
    }

    public void setUUID(final String uuid) {
        this.realmSet$uuid(uuid);
    }

    public void setParseSaved(final int newValue) {
        this.realmSet$parseSaved(newValue);
    }

    public void setUploadedAt(final long uploadedAt) {
        this.realmSet$uploadedAt(uploadedAt);
    }

    public long getUploadedAt() {
        return this.realmGet$uploadedAt();
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int realmGet$parseSaved() {
        return parseSaved;
    }

    @Override
    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    @Override
    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    @Override
    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    //局部数据库字段设置
    @Override
    public String realmGet$engineModuleConnectivityStatus() {
        return engineModuleConnectivityStatus;
    }

    @Override
    public void realmSet$engineModuleConnectivityStatus(String engineModuleConnectivityStatus) {
        this.engineModuleConnectivityStatus = engineModuleConnectivityStatus;
    }

    @Override
    public String realmGet$driver() {
        return driver;
    }

    @Override
    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    @Override
    public String realmGet$vehicle() {
        return vehicle;
    }

    @Override
    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public long realmGet$dateTime() {
        return dateTime;
    }

    @Override
    public void realmSet$dateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public long realmGet$manualConnectBtTime() {
        return manualConnectBtTime;
    }

    @Override
    public void realmSet$manualConnectBtTime(long manualConnectBtTime) {
        this.manualConnectBtTime = manualConnectBtTime;
    }

    @Override
    public long realmGet$manualDisconnectBtTime() {
        return manualDisconnectBtTime;
    }

    @Override
    public void realmSet$manualDisconnectBtTime(long manualDisconnectBtTime) {
        this.manualDisconnectBtTime = manualDisconnectBtTime;
    }

    @Override
    public String realmGet$eldDailyCertification() {
        return eldDailyCertification;
    }

    @Override
    public void realmSet$eldDailyCertification(String eldDailyCertification) {
        this.eldDailyCertification = eldDailyCertification;
    }

    @Override
    public double realmGet$totalVehicleKm() {
        return totalVehicleKm;
    }

    @Override
    public void realmSet$totalVehicleKm(double totalVehicleKm) {
        this.totalVehicleKm = totalVehicleKm;
    }

    @Override
    public boolean realmGet$enabledConnectionStatus() {
        return enabledConnectionStatus;
    }

    @Override
    public void realmSet$enabledConnectionStatus(boolean enabledConnectionStatus) {
        this.enabledConnectionStatus = enabledConnectionStatus;
    }
    @Override
    public String realmGet$macAddress() {
        return macAddress;
    }

    @Override
    public void realmSet$macAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public String realmGet$serialNumber() { return serialNumber;}

    @Override
    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String realmGet$bluetoothName() {
        return bluetoothName;
    }

    @Override
    public void realmSet$bluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    /**
     * Returns the list itself; convertToParseObject puts this same list instance into the Parse
     * object.
     */
    @Override
    public RealmList<String> realmGet$btScanList() { return btScanList;}

    @Override
    public void realmSet$btScanList(RealmList<String> btScanList) {
        this.btScanList = btScanList;
    }

    @Override
    public String realmGet$connectedBTName() { return connectedBTName;}

    @Override
    public void realmSet$connectedBTName(String connectedBTName) {
        this.connectedBTName = connectedBTName;
    }


    @Override
    public String realmGet$vehicleUnitId() {
        return vehicleUnitId;
    }

    @Override
    public void realmSet$vehicleUnitId(String vehicleUnitId) {
        this.vehicleUnitId = vehicleUnitId;
    }

}
