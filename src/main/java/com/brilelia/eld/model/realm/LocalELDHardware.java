/*
 * Realm model of one ELD hardware unit, keyed by a generated UUID and tied to a company id, plus
 * static helpers around it. findHardwareBySerial finds or lazily creates the row for a device
 * serial, updateVersionNumber records the version a device reports through that lookup, and
 * downloadFirmwaresForCompany requests every distinct target firmware of a company. loadFromParse
 * copies a server ELDHardware into the row and drops its hardwareCacheMap entry, while
 * convertToParseObject writes the row back, skipping null fields. All field access goes through
 * the realmGet$ and realmSet$ accessors.
 */
package com.brilelia.eld.model.realm;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.ELDHardware;
import com.brilelia.eld.model.parse.PT30Firmware;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_brilelia_eld_model_realm_LocalELDHardwareRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;


@RealmClass
public class LocalELDHardware implements RealmInterface,
        com_brilelia_eld_model_realm_LocalELDHardwareRealmProxyInterface {
    /**
     * Static and unsynchronized, so every access must stay on one thread or be guarded by the
     * caller. Keys join company id and serial, e.g. company abc with serial 123 gives abc123.
     */
    public static final HashMap<String,LocalELDHardware> hardwareCacheMap=new HashMap(); //Key is [CompanyID + Serial]

    /**
     * The distinct query already returns one row per targetSoftwareVersion; the HashSet repeats
     * that de-duplication on plain Integer values, so targets 5, 5 and 7 lead to two downloads,
     * for 5 and 7. The realm must be open on the calling thread.
     */
    public static void downloadFirmwaresForCompany(final Realm realm, String companyId) {
        final RealmQuery<LocalELDHardware> eldHardwareRealmQuery = realm.where(LocalELDHardware.class);
        eldHardwareRealmQuery.equalTo("belongsToCompany", companyId);
        eldHardwareRealmQuery.distinct("targetSoftwareVersion");
        final RealmResults<LocalELDHardware> results = eldHardwareRealmQuery.findAll();
        //Get Unique Values of Firmwares
        HashSet<Integer> firmwaresSet=new HashSet<>();
        for (LocalELDHardware eldHardware:results){
            firmwaresSet.add(eldHardware.realmGet$targetSoftwareVersion());
        }
        //Download Firmwares from the Set
        for (Integer firmwareId:firmwaresSet){
            PT30Firmware.Companion.downloadFirmwareFromParse(firmwareId);
        }
    }

    /**
     * Stores the firmware version the device reports for its serial (-1 when it gives none) and
     * marks the row for upload when the version changed.
     */
    public static void updateVersionNumber(String serial, int version) {
        // The instance is closed by try-with-resources, so hardware is only used inside this
        // block; the lookup may itself create a row for an unseen serial.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalELDHardware hardware = findHardwareBySerial(realm, serial);
            // The stored long is compared with the int argument; equal values skip the write, so
            // repeated reports of the same version do not mark the row again.
            if (hardware != null && hardware.realmGet$softwareVersion() != version) {
                realm.executeTransaction(r -> {
                    hardware.realmSet$softwareVersion(version);
                    hardware.setParseSaved(4);
                });
            }
        }
    }

    /**
     * Looks up the row for this serial in the current company and creates it when missing, unless
     * called on the main thread or before the company's data has ever been loaded. Returns null
     * for a null serial or when creation is not allowed; when the caller is already in a write
     * transaction the new row joins it and the caller must commit.
     */
    @Nullable
    public static LocalELDHardware findHardwareBySerial(Realm realm, String serial) {
        if (serial == null) {
            return null;
        }

        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;

        LocalELDHardware hardware;

        String companyId = parsePersistor.companyId;
        // myLooper is null on a thread with no looper, so such threads count as off the UI thread.
        boolean onUIThread = android.os.Looper.getMainLooper().equals(android.os.Looper.myLooper());


        boolean doCreate = !onUIThread;
        if (doCreate && companyId != null) {
            // A last-updated time of 0 means the company was never loaded, so no row is created; a
            // null companyId skips this check.
            doCreate = LocalUpdatedAt.getLastUpdatedAt(LocalCompany.class, companyId).getTime() > 0;
        }

        RealmQuery<LocalELDHardware> realmQuery = realm.where(LocalELDHardware.class);
        realmQuery.equalTo("serial", serial);
        realmQuery.equalTo("belongsToCompany", companyId);
        hardware = realmQuery.findFirst();
        if (hardware == null && doCreate) {

            // Tracks whether this method owns the transaction, so it commits only one it began.
            boolean startedTransaction = false;
            if (!realm.isInTransaction()) {
                startedTransaction = true;
                realm.beginTransaction();
                RealmUtil.setCurrentRealmTransaction();
            }

            // Query again after beginTransaction, which brings the realm to the latest version;
            // another thread may have created the row since the first query, and this check avoids
            // a duplicate.
            realmQuery = realm.where(LocalELDHardware.class);
            realmQuery.equalTo("serial", serial);
            realmQuery.equalTo("belongsToCompany", companyId );
            hardware = realmQuery.findFirst();
            if (hardware == null) {
                // aobrdEnabled starts from the global AOBRD setting and becomes true if any other
                // hardware of the company has aobrdEnabled, is not forced to ELD and has a real
                // serial; for example global false plus one such row gives true.
                LocalAOBRDSetting globalAOBRDSettings = RealmObjectManager.findByObjectId(realm, LocalAOBRDSetting.class, parsePersistor.aobrdSettingId);
                boolean aobrdEnabled = globalAOBRDSettings != null && globalAOBRDSettings.realmGet$aobrdEnabled();
                if (companyId != null) {
                    RealmQuery<LocalELDHardware> query = realm.where(LocalELDHardware.class);
                    query.equalTo("belongsToCompany", companyId);
                    query.equalTo("aobrdEnabled", true);
                    query.notEqualTo("forcedEld", true);
                    query.notEqualTo("serial", "NO_SERIAL");
                    if (query.count() > 0)
                        aobrdEnabled = true;
                }
                //Create the hardware for this serial so it is found next time
                hardware = realm.createObject(LocalELDHardware.class, RealmObjectManager.generateUUID());
                hardware.realmSet$parseSaved(1);
                hardware.realmSet$aobrdEnabled(aobrdEnabled);
                hardware.realmSet$serial(serial);
                hardware.realmSet$belongsToCompany(companyId);
            }
            if (startedTransaction) {
                realm.commitTransaction();
            }

        }
        return hardware;
    }



    // Realm Interface Functions
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        // Casting fails with ClassCastException for anything but an ELDHardware. A missing company
        // pointer keeps the current belongsToCompany, while Parse returns 0 or false for missing
        // numeric and boolean keys, so those overwrite local values with defaults.
        ELDHardware loadedParseObject = (ELDHardware) parseObject;

        Company belongsToCompany = (Company) loadedParseObject.get("belongsToCompany");
        if (belongsToCompany != null) {
            realmSet$belongsToCompany(belongsToCompany.getObjectId());
        }
        realmSet$serial(loadedParseObject.getString("serial"));
        realmSet$softwareVersion(loadedParseObject.getLong("softwareVersion"));
        realmSet$aobrdEnabled(loadedParseObject.getBoolean("aobrdEnabled"));
        realmSet$targetSoftwareVersion(loadedParseObject.getInt("targetSoftwareVersion"));
        realmSet$idlingMillisLimit(loadedParseObject.getLong("idlingMillisLimit"));
        realmSet$idlingRpmLimit(loadedParseObject.getInt("idlingRpmLimit"));
        realmSet$idlingRpmSecondsLimit(loadedParseObject.getInt("idlingRpmSecondsLimit"));
        // The server key is forcedELD while the local field is forcedEld.
        realmSet$forcedEld(loadedParseObject.getBoolean("forcedELD"));
        realmSet$lastCheckIn(loadedParseObject.getDate("lastCheckIn"));
        realmSet$lastUsedOnVehicleUnitId(loadedParseObject.getString("lastUsedOnVehicleUnitId"));
        realmSet$bluetoothName(loadedParseObject.getString("bluetoothName"));
        realmSet$bluetoothFirmwareVersion(loadedParseObject.getString("bluetoothFirmwareVersion"));
        realmSet$mainFirmwareVersion(loadedParseObject.getString("mainFirmwareVersion"));

        // Only overwrite isActive when the field is present
        if (loadedParseObject.has("isActive")) {
            realmSet$isActive(loadedParseObject.getBoolean("isActive"));
        }

        // The parse object must already be saved on the server, since getCreatedAt is null before
        // that and getTime would throw.
        Date createdAt = loadedParseObject.getCreatedAt();
        realmSet$createdAt(createdAt.getTime());

        String beCompanyId = realmGet$belongsToCompany(), serialKey = realmGet$serial();
        // Null parts are replaced by fixed strings so the key is still a plain concatenation, e.g.
        // a null serial under company abc removes abcNO_SERIAL.
        if (beCompanyId == null)beCompanyId = "          ";
        if (serialKey == null)serialKey = "NO_SERIAL";
        hardwareCacheMap.remove(beCompanyId + serialKey);

        return this;
    }



    /**
     * The company pointer is built from the id alone, with no fetch. targetSoftwareVersion, the
     * idling limits and createdAt are read in loadFromParse but never written here, so an upload
     * leaves their server values as they were.
     */
    @Override
    public final ParseObject convertToParseObject(com.parse.ParseObject parseObject) {
        ELDHardware eldHardware = (ELDHardware) parseObject;

        Company company = ParseObject.createWithoutData(Company.class, realmGet$belongsToCompany());
        eldHardware.put("belongsToCompany", company);
        // Null fields are skipped rather than cleared, so the server keeps whatever value it held
        // before.
        if (realmGet$serial()!=null)
            eldHardware.put("serial", realmGet$serial());
        eldHardware.put("softwareVersion", realmGet$softwareVersion());
        eldHardware.put("aobrdEnabled", realmGet$aobrdEnabled());
        // isActive is always sent, so a row that never received isActive from the server uploads
        // false.
        eldHardware.put("isActive",realmGet$isActive());
        eldHardware.put("forcedELD", realmGet$forcedEld());
        Date lastCheckIn=realmGet$lastCheckIn(); //Cant Insert Null
        if (lastCheckIn!=null)
            eldHardware.put("lastCheckIn", lastCheckIn);
        String vehicleId=realmGet$lastUsedOnVehicleUnitId(); //Cant Insert Null
        if (vehicleId!=null)
            eldHardware.put("lastUsedOnVehicleUnitId", vehicleId);
        String bleName=realmGet$bluetoothName(); //Cant Insert Null
        if (bleName!=null)
            eldHardware.put("bluetoothName", bleName);
        String bleVersion=realmGet$bluetoothFirmwareVersion(); //Cant Insert Null
        if (bleVersion!=null)
            eldHardware.put("bluetoothFirmwareVersion", bleVersion);
        String mainFirmware=realmGet$mainFirmwareVersion(); //Cant Insert Null
        if (mainFirmware!=null)
            eldHardware.put("mainFirmwareVersion", mainFirmware);
        return eldHardware;
    }

    @Override
    public final boolean isForCurrentCompany() {
        String companyId = this.realmGet$belongsToCompany();
        // False when no company is set; otherwise compares with the company id held by
        // LocalGeneral.
        return companyId != null && companyId.equals(LocalGeneral.INSTANCE.getCompanyObjectId());
    }

    /**
     * The after-hooks do nothing and the before-hooks below return true, so saving and updating go
     * ahead with no extra steps.
     */
    @Override
    public final void afterParseSave(com.parse.ParseObject parseObject) {

    }

    @Override
    public final void afterParseUpdate(com.parse.ParseObject parseObject) {

    }

    @Override
    public final boolean beforeParseSave(com.parse.ParseObject parseObject) {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(com.parse.ParseObject parseObject) {
        return true;
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setUploadedAt(long val) {
        realmSet$uploadedAt(val);
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * findHardwareBySerial sets 1 here on new rows and updateVersionNumber sets 4 after a version
     * change.
     */
    @Override
    public final void setParseSaved(int val) {
        realmSet$parseSaved(val);
    }

    /**
     * uuid is the primary key given to createObject; belongsToCompany is indexed, which serves the
     * company filters in the lookups above.
     */
    @PrimaryKey
    public String uuid;
    public String objectId;
    @Index
    public String belongsToCompany;
    public String serial;
    public long createdAt, softwareVersion, idlingMillisLimit;
    public boolean aobrdEnabled, isActive, forcedEld;
    public int targetSoftwareVersion, idlingRpmLimit, idlingRpmSecondsLimit;
    public int parseSaved;
    public long uploadedAt;
    public Date lastCheckIn;
    public String lastUsedOnVehicleUnitId, bluetoothName,bluetoothFirmwareVersion,mainFirmwareVersion;

    /**
     * A generated Realm proxy subclass injects its object context here; a plain instance skips
     * this.
     */
    public LocalELDHardware() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed object the Realm proxy overrides these accessors to read and write the
     * database; on an unmanaged one they touch only the fields.
     */
    @Override
    public boolean realmGet$aobrdEnabled() {
        return aobrdEnabled;
    }

    @Override
    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    @Override
    public String realmGet$bluetoothFirmwareVersion() {
        return bluetoothFirmwareVersion;
    }

    @Override
    public String realmGet$bluetoothName() {
        return bluetoothName;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public boolean realmGet$forcedEld() {
        return forcedEld;
    }

    @Override
    public long realmGet$idlingMillisLimit() {
        return idlingMillisLimit;
    }

    @Override
    public int realmGet$idlingRpmLimit() {
        return idlingRpmLimit;
    }

    @Override
    public int realmGet$idlingRpmSecondsLimit() {
        return idlingRpmSecondsLimit;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public java.util.Date realmGet$lastCheckIn() {
        return lastCheckIn;
    }

    @Override
    public String realmGet$lastUsedOnVehicleUnitId() {
        return lastUsedOnVehicleUnitId;
    }

    @Override
    public String realmGet$mainFirmwareVersion() {
        return mainFirmwareVersion;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public int realmGet$parseSaved() {
        return parseSaved;
    }

    @Override
    public String realmGet$serial() {
        return serial;
    }

    @Override
    public long realmGet$softwareVersion() {
        return softwareVersion;
    }

    @Override
    public int realmGet$targetSoftwareVersion() {
        return targetSoftwareVersion;
    }

    @Override
    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$aobrdEnabled(boolean aobrdEnabled) {
        this.aobrdEnabled = aobrdEnabled;
    }

    @Override
    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    @Override
    public void realmSet$bluetoothFirmwareVersion(String bluetoothFirmwareVersion) {
        this.bluetoothFirmwareVersion = bluetoothFirmwareVersion;
    }

    @Override
    public void realmSet$bluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$forcedEld(boolean forcedEld) {
        this.forcedEld = forcedEld;
    }

    @Override
    public void realmSet$idlingMillisLimit(long idlingMillisLimit) {
        this.idlingMillisLimit = idlingMillisLimit;
    }

    @Override
    public void realmSet$idlingRpmLimit(int idlingRpmLimit) {
        this.idlingRpmLimit = idlingRpmLimit;
    }

    @Override
    public void realmSet$idlingRpmSecondsLimit(int idlingRpmSecondsLimit) {
        this.idlingRpmSecondsLimit = idlingRpmSecondsLimit;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$lastCheckIn(java.util.Date lastCheckIn) {
        this.lastCheckIn = lastCheckIn;
    }

    @Override
    public void realmSet$lastUsedOnVehicleUnitId(String lastUsedOnVehicleUnitId) {
        this.lastUsedOnVehicleUnitId = lastUsedOnVehicleUnitId;
    }

    @Override
    public void realmSet$mainFirmwareVersion(String mainFirmwareVersion) {
        this.mainFirmwareVersion = mainFirmwareVersion;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    @Override
    public void realmSet$serial(String serial) {
        this.serial = serial;
    }

    @Override
    public void realmSet$softwareVersion(long softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * targetSoftwareVersion is the firmware id that downloadFirmwaresForCompany passes to
     * downloadFirmwareFromParse.
     */
    @Override
    public void realmSet$targetSoftwareVersion(int targetSoftwareVersion) {
        this.targetSoftwareVersion = targetSoftwareVersion;
    }

    @Override
    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    /**
     * Realm rejects changing the primary key of a managed object, so set uuid only before the
     * object is stored.
     */
    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
