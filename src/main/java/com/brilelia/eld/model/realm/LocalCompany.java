/*
 * Mirrors a company record between the Parse backend and a local Realm store, with one flat field
 * per stored setting plus links to local address, driving-behaviour and subscription copies.
 * loadFromParse pulls every setting from a Company object, fetches or creates the related Parse
 * objects, and writes each one into Realm through a ParseRealmBridge load transaction before
 * linking the result here. convertToParseObject goes the other way, but pushes only a subset of
 * the settings and sends the address as a bare pointer. Every accessor goes through the
 * realmGet$/realmSet$ pair, so reads and writes follow the same path whether or not the instance
 * is Realm-managed. setParseSaved and isForCurrentCompany compare the record's objectId with the
 * company id held by ParsePersistor.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Address;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.DrivingBehaviourSetting;
import com.brilelia.eld.model.parse.Subscription;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.util.Date;

import timber.log.Timber;

/**
 * Implements RealmInterface so a generic sync layer can convert, load and tag it through the
 * overridden hooks below, without knowing company fields.
 */
public class LocalCompany implements RealmInterface {
    /**
     * Backend id of the company; compared against ParsePersistor.companyId to decide whether this
     * row is the active company.
     */
    public String objectId;
    public String uuid;
    public long uploadedAt;
    /**
     * Sync status code; loadFromParse sets it to 3, and setParseSaved reacts specially to 4.
     */
    public int parseSaved;

    /**
     * Holds the objectId of the related Parse Address rather than address text, as loadFromParse
     * stores oAddress.getObjectId() here and convertToParseObject turns it back into a pointer.
     */
    public String address;
    /**
     * Creation time in epoch milliseconds, copied from the Parse object's createdAt Date.
     */
    public long createdAt;
    public String dotNumber;
    public String nscNumber;
    public boolean eldCompliant;
    public String name;
    public String phoneNumber;
    public String faxNumber;
    public String loadNumber;
    public String prefix;
    public String softwareVersion;
    public int hourCycleCanadaInt;
    public int hourCycleUSAInt;
    public boolean useOdometerOffset;
    public boolean doShowChatHeads;
    /**
     * Filled from the Parse key gpsFrequencyMillis, not a key named gpsFrequency.
     */
    public long gpsFrequency;

    public boolean noVehicleLogin;
    public boolean vehicleSelectLocked;
    public boolean trailerSelectLocked;
    public boolean ctpat;
    public boolean driverCtpatInspectionRequired;
    public boolean tripInspectionCustomPlaceRequired;
    public boolean ctpatCustom;
    public boolean ctpatPieceCountDisabled;
    public boolean showDriverLogsViewViolations;
    public boolean driverELDEditingDisabled;
    public String aobrdSetting;
    public LocalAOBRDSetting localAOBRDSetting;
    public double speedLimitKm;
    public int inspectionViolationVersion;
    /**
     * Round-tripped in both directions as a long under the same Parse key.
     */
    public long parseUploadDataReductionRate;
    public int disablePCYMCountryInt;
    public String promoCode;
    public int uploadAlarmThreshold;

//    relations
    public LocalAddress localAddress;
    /**
     * Local Realm copy produced by the bridge load transaction in loadFromParse; left unchanged
     * when the remote setting is missing or fails to fetch.
     */
    public LocalDrivingBehaviourSetting localDrivingBehaviourSetting;
    public LocalSubscription localSubscription;

    /**
     * No-arg constructor so Realm can instantiate the class; the context injection runs only when
     * the instance is a RealmObjectProxy subclass.
     */
    public LocalCompany() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Writes local values into the given Parse object and returns that same instance; it must be a
     * Company, or the cast throws ClassCastException.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        Company company = (Company) object;

        // Booleans and numbers are always written, so a local false or 0 overwrites the remote
        // value.
        company.put("ctpat", realmGet$ctpat());
        company.put("driverCtpatInspectionRequired", realmGet$driverCtpatInspectionRequired());
        company.put("tripInspectionCustomPlaceRequired", realmGet$tripInspectionCustomPlaceRequired());
        company.put("eldCompliant", realmGet$eldCompliant());

        // Uses getDotNumber, so an empty string is skipped like null and a trailing ".0" is
        // stripped before upload.
        String dotNumber = getDotNumber();
        // Null strings are skipped, leaving whatever the object already holds under that key
        // instead of writing null.
        if (dotNumber != null) company.put("dotNumber", dotNumber);
        String nscNumber = realmGet$nscNumber();
        if (nscNumber != null) company.put("nscNumber", nscNumber);
        String name = realmGet$name();
        if (name != null) company.put("name", name);
        String phoneNumber = realmGet$phoneNumber();
        if (phoneNumber != null) company.put("phoneNumber", phoneNumber);
        String faxNumber = realmGet$faxNumber();
        if (faxNumber != null) company.put("faxNumber", faxNumber);
        String loadNumber = realmGet$loadNumber();
        if (loadNumber != null) company.put("loadNumber", loadNumber);
        String prefix = realmGet$prefix();
        if (prefix != null) company.put("prefix", prefix);

        company.put("showDriverLogsViewViolations", realmGet$showDriverLogsViewViolations());
        company.put("driverELDEditingDisabled", realmGet$driverELDEditingDisabled());
        company.put("ctpatPieceCountDisabled", realmGet$ctpatPieceCountDisabled());
        company.put("ctpatCustom", realmGet$ctpatCustom());
        company.put("parseUploadDataReductionRate", realmGet$parseUploadDataReductionRate());
        company.put("disablePCYMCountryInt", realmGet$disablePCYMCountryInt());

        String promoCode = realmGet$promoCode();
        if (promoCode != null) company.put("promoCode", promoCode);
        // Settings such as hour cycles, gpsFrequency, speedLimitKm and the select-lock flags are
        // read in loadFromParse but are not written back here.
        company.put("uploadAlarmThreshold", realmGet$uploadAlarmThreshold());

        // The stored address is only an objectId, so a data-less pointer is built; no Address
        // fields are uploaded from this record.
        if (realmGet$address() != null) {
            String objectId = realmGet$address();
            Address address = ParseObject.createWithoutData(Address.class, objectId);
            if (address != null) company.put("address", address);
        }

        return company;
    }

    /**
     * Overwrites this record from a Company object and returns this; it may block on network saves
     * and fetches and may open Realm transactions, so it must run off the UI thread with a Realm
     * open on the calling thread.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        Company company = (Company) object;

        this.realmSet$objectId(company.getObjectId());
        // Called through setParseSaved rather than the raw setter so the persistor hook runs,
        // though with 3 it never triggers the company update, which needs 4.
        this.setParseSaved(3);

        // Parse getters return false, 0 or null for absent keys, so a missing remote setting
        // resets the local one instead of keeping it.
        this.realmSet$ctpat(company.getBoolean("ctpat"));
        this.realmSet$driverCtpatInspectionRequired(company.getBoolean("driverCtpatInspectionRequired"));
        this.realmSet$tripInspectionCustomPlaceRequired(company.getBoolean("tripInspectionCustomPlaceRequired"));
        this.realmSet$eldCompliant(company.getBoolean("eldCompliant"));

        this.realmSet$dotNumber(company.getString("dotNumber"));
        this.realmSet$nscNumber(company.getString("nscNumber"));
        this.realmSet$name(company.getString("name"));
        this.realmSet$phoneNumber(company.getString("phoneNumber"));
        this.realmSet$faxNumber(company.getString("faxNumber"));
        this.realmSet$loadNumber(company.getString("loadNumber"));
        this.realmSet$prefix(company.getString("prefix"));
        this.realmSet$softwareVersion(company.getString("softwareVersion"));

        this.realmSet$hourCycleCanadaInt(company.getInt("hourCycleCanadaInt"));
        this.realmSet$hourCycleUSAInt(company.getInt("hourCycleUSAInt"));
        this.realmSet$useOdometerOffset(company.getBoolean("useOdometerOffset"));
        this.realmSet$ctpatCustom(company.getBoolean("ctpatCustom"));
        this.realmSet$gpsFrequency(company.getLong("gpsFrequencyMillis"));
        this.realmSet$noVehicleLogin(company.getBoolean("noVehicleLogin"));
        this.realmSet$driverELDEditingDisabled(company.getBoolean("driverELDEditingDisabled"));
        this.realmSet$ctpatPieceCountDisabled(company.getBoolean("ctpatPieceCountDisabled"));
        // Prefers the specific vehicle flag and falls back to the shared
        // equipmentSelectLockedBool; for example a record with only equipmentSelectLockedBool=true
        // locks both vehicle and trailer selection.
        this.realmSet$vehicleSelectLocked(
            company.has("vehicleSelectLockedBool")
                ? company.getBoolean("vehicleSelectLockedBool")
                : company.getBoolean("equipmentSelectLockedBool")
        );
        this.realmSet$trailerSelectLocked(
            company.has("trailerSelectLockedBool")
                ? company.getBoolean("trailerSelectLockedBool")
                : company.getBoolean("equipmentSelectLockedBool")
        );
        this.realmSet$showDriverLogsViewViolations(company.getBoolean("showDriverLogsViewViolations"));
        this.realmSet$speedLimitKm(company.getDouble("speedLimitKm"));
        this.realmSet$inspectionViolationVersion(company.getInt("inspectionViolationVersion"));
        this.realmSet$parseUploadDataReductionRate(company.getLong("parseUploadDataReductionRate"));
        this.realmSet$disablePCYMCountryInt(company.getInt("disablePCYMCountryInt"));
        this.realmSet$promoCode(company.getString("promoCode"));
        this.realmSet$uploadAlarmThreshold(company.getInt("uploadAlarmThreshold"));

        // An unsaved Parse object has no createdAt, in which case the previous local timestamp is
        // kept.
        Date createdAt = company.getCreatedAt();
        if (createdAt != null) this.realmSet$createdAt(createdAt.getTime());

        Address oAddress = (Address) company.get("address");
        // A company without an address gets a new empty Address saved on the backend and attached
        // to it, so later loads find one.
        if (oAddress == null) {
            oAddress = ParseObject.create(Address.class);
            try {
                oAddress.save();
                company.put("address", oAddress);
                company.save();
            } catch (ParseException e) {
                Timber.w("Failed to create address: %s", e.getMessage());
            }
        }
        if (oAddress != null) {
            this.realmSet$address(oAddress.getObjectId());
            // Store the Parse object in Realm, opening a transaction only if none is active
            ParseRealmBridge.LoadTransaction addressView = new ParseRealmBridge(LocalAddress.class, oAddress.getClass()).new LoadTransaction(oAddress, LocalAddress.class);
            // Realm refuses a nested executeTransaction, so inside an active transaction the load
            // runs directly in it.
            if (realm.isInTransaction()) {
                addressView.execute(realm);
            } else {
                // Called just before opening a transaction; the same pair of steps repeats for
                // every relation below.
                RealmUtil.setCurrentRealmTransaction();
                realm.executeTransaction(addressView);
            }
            // Read only after execute or executeTransaction has returned, when local is filled in.
            this.realmSet$localAddress((LocalAddress) addressView.local);
        }

        DrivingBehaviourSetting oDrivingBehaviourSetting = (DrivingBehaviourSetting) company.getParseObject("drivingBehaviourSetting");
        if (oDrivingBehaviourSetting != null) {
            try {
                // The relation may arrive as a pointer without data; fetching first gives the
                // bridge the full field values.
                oDrivingBehaviourSetting.fetchIfNeeded();
            } catch (ParseException e) {
                Timber.w("Failed to fetch driving behaviour setting: %s", e.getMessage());
                // Nulling after a failed fetch skips the local copy and leaves the existing
                // localDrivingBehaviourSetting link as it was.
                oDrivingBehaviourSetting = null;
            }
        }
        if (oDrivingBehaviourSetting != null) {
            ParseRealmBridge.LoadTransaction drivingBehaviourView = new ParseRealmBridge(LocalDrivingBehaviourSetting.class, oDrivingBehaviourSetting.getClass()).new LoadTransaction(oDrivingBehaviourSetting, LocalDrivingBehaviourSetting.class);
            if (realm.isInTransaction()) {
                drivingBehaviourView.execute(realm);
            } else {
                RealmUtil.setCurrentRealmTransaction();
                realm.executeTransaction(drivingBehaviourView);
            }
            realmSet$localDrivingBehaviourSetting((LocalDrivingBehaviourSetting) drivingBehaviourView.local);
        }

        Subscription oSubscription = (Subscription) company.getParseObject("subscription");
        if (oSubscription != null) {
            try {
                // A failed fetch is ignored, so the unfetched pointer still goes to the bridge;
                // only a null result from fetchIfNeeded clears the local subscription.
                oSubscription = (Subscription) oSubscription.fetchIfNeeded();
            } catch (ParseException ignored) {}
            LocalSubscription localSubscription;
            if (oSubscription == null) {
                localSubscription = null;
            } else {
                ParseRealmBridge.LoadTransaction subscriptionView = new ParseRealmBridge(LocalSubscription.class, oSubscription.getClass()).new LoadTransaction(oSubscription, LocalSubscription.class);
                if (realm.isInTransaction()) {
                    subscriptionView.execute(realm);
                } else {
                    RealmUtil.setCurrentRealmTransaction();
                    realm.executeTransaction(subscriptionView);
                }
                localSubscription = (LocalSubscription) subscriptionView.local;
            }
            // Unlike the driving-behaviour branch, this branch can set the link to null.
            this.realmSet$localSubscription(localSubscription);
        }

        return this;
    }

    /**
     * Returns null for null or empty input and strips one trailing ".0": "1234567.0" becomes
     * "1234567", while "1234567.05" is unchanged because the pattern is anchored at the end.
     */
    public final String getDotNumber() {
        return realmGet$dotNumber() == null || realmGet$dotNumber().isEmpty()
            ? null
            : realmGet$dotNumber().replaceAll("\\.0$", "");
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
    public final void setUUID(String UUID) {
        realmSet$uuid(UUID);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    /**
     * Stores the status first, then hands this record to ParsePersistor when the status is 4 and
     * the objectId matches the active company id.
     */
    @Override
    public final void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        String objectId = realmGet$objectId();
        String companyId = persistor.companyId;
        // A null objectId never matches, so a record that has not been saved to the backend never
        // replaces the persistor's company.
        if (parseSaved == 4 && objectId != null && objectId.equals(companyId)) {
            persistor.setCompany(this);
        }
    }

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject object) { }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    @Override
    public final void afterParseUpdate(ParseObject object) { }

    @Override
    public final boolean isForCurrentCompany() {
        // With no active company id every company record counts as current; otherwise only the one
        // whose objectId equals it.
        String currentCompanyId = ParsePersistor.INSTANCE.companyId;
        return currentCompanyId == null || currentCompanyId.equals(realmGet$objectId());
    }

    //  region gets and sets
    public String realmGet$objectId() {
        // The realmGet$/realmSet$ pairs below are plain field accessors; every other method reads
        // and writes through them instead of touching fields, which keeps managed and unmanaged
        // instances behaving the same.
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public boolean realmGet$ctpat() {
        return this.ctpat;
    }

    public void realmSet$ctpat(boolean ctpat) {
        this.ctpat = ctpat;
    }

    public boolean realmGet$driverCtpatInspectionRequired() {
        return this.driverCtpatInspectionRequired;
    }

    public void realmSet$driverCtpatInspectionRequired(boolean driverCtpatInspectionRequired) {
        this.driverCtpatInspectionRequired = driverCtpatInspectionRequired;
    }

    public boolean realmGet$tripInspectionCustomPlaceRequired() {
        return this.tripInspectionCustomPlaceRequired;
    }

    public void realmSet$tripInspectionCustomPlaceRequired(boolean tripInspectionCustomPlaceRequired) {
        this.tripInspectionCustomPlaceRequired = tripInspectionCustomPlaceRequired;
    }

    public String realmGet$address() {
        return this.address;
    }

    /**
     * Expects a Parse Address objectId, since convertToParseObject builds a pointer from this
     * value.
     */
    public void realmSet$address(String address) {
        this.address = address;
    }

    public long realmGet$createdAt() {
        return this.createdAt;
    }

    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String realmGet$dotNumber() {
        return this.dotNumber;
    }

    public void realmSet$dotNumber(String dotNumber) {
        this.dotNumber = dotNumber;
    }

    public String realmGet$nscNumber() {
        return this.nscNumber;
    }

    public void realmSet$nscNumber(String nscNumber) {
        this.nscNumber = nscNumber;
    }

    public boolean realmGet$eldCompliant() {
        return this.eldCompliant;
    }

    public void realmSet$eldCompliant(boolean eldCompliant) {
        this.eldCompliant = eldCompliant;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$phoneNumber() {
        return this.phoneNumber;
    }

    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String realmGet$faxNumber() {
        return this.faxNumber;
    }

    public void realmSet$faxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String realmGet$loadNumber() {
        return this.loadNumber;
    }

    public void realmSet$loadNumber(String loadNumber) {
        this.loadNumber = loadNumber;
    }

    public String realmGet$prefix() {
        return this.prefix;
    }

    public void realmSet$prefix(String prefix) {
        this.prefix = prefix;
    }

    public String realmGet$softwareVersion() {
        return this.softwareVersion;
    }

    public void realmSet$softwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public int realmGet$hourCycleCanadaInt() {
        return this.hourCycleCanadaInt;
    }

    public void realmSet$hourCycleCanadaInt(int hourCycleCanadaInt) {
        this.hourCycleCanadaInt = hourCycleCanadaInt;
    }

    public int realmGet$hourCycleUSAInt() {
        return this.hourCycleUSAInt;
    }

    public void realmSet$hourCycleUSAInt(int hourCycleUSAInt) {
        this.hourCycleUSAInt = hourCycleUSAInt;
    }

    public boolean realmGet$useOdometerOffset() {
        return this.useOdometerOffset;
    }

    public void realmSet$useOdometerOffset(boolean useOdometerOffset) {
        this.useOdometerOffset = useOdometerOffset;
    }

    public boolean realmGet$doShowChatHeads() {
        return this.doShowChatHeads;
    }

    public void realmSet$doShowChatHeads(boolean doShowChatHeads) {
        this.doShowChatHeads = doShowChatHeads;
    }

    public long realmGet$gpsFrequency() {
        return this.gpsFrequency;
    }

    /**
     * Holds the value loaded from gpsFrequencyMillis, so it is in milliseconds as far as that key
     * name goes.
     */
    public void realmSet$gpsFrequency(long gpsFrequency) {
        this.gpsFrequency = gpsFrequency;
    }

    public boolean realmGet$noVehicleLogin() {
        return this.noVehicleLogin;
    }

    public void realmSet$noVehicleLogin(boolean noVehicleLogin) {
        this.noVehicleLogin = noVehicleLogin;
    }

    public boolean realmGet$vehicleSelectLocked() {
        return this.vehicleSelectLocked;
    }

    public void realmSet$vehicleSelectLocked(boolean vehicleSelectLocked) {
        this.vehicleSelectLocked = vehicleSelectLocked;
    }

    public boolean realmGet$trailerSelectLocked() {
        return this.trailerSelectLocked;
    }

    public void realmSet$trailerSelectLocked(boolean trailerSelectLocked) {
        this.trailerSelectLocked = trailerSelectLocked;
    }

    public boolean realmGet$ctpatCustom() {
        return this.ctpatCustom;
    }

    public void realmSet$ctpatCustom(boolean ctpatCustom) {
        this.ctpatCustom = ctpatCustom;
    }

    public boolean realmGet$ctpatPieceCountDisabled() {
        return this.ctpatPieceCountDisabled;
    }

    public void realmSet$ctpatPieceCountDisabled(boolean ctpatPieceCountDisabled) {
        this.ctpatPieceCountDisabled = ctpatPieceCountDisabled;
    }

    public boolean realmGet$showDriverLogsViewViolations() {
        return this.showDriverLogsViewViolations;
    }

    public void realmSet$showDriverLogsViewViolations(boolean showDriverLogsViewViolations) {
        this.showDriverLogsViewViolations = showDriverLogsViewViolations;
    }

    public boolean realmGet$driverELDEditingDisabled() {
        return this.driverELDEditingDisabled;
    }

    public void realmSet$driverELDEditingDisabled(boolean driverELDEditingDisabled) {
        this.driverELDEditingDisabled = driverELDEditingDisabled;
    }

    public String realmGet$aobrdSetting() {
        return this.aobrdSetting;
    }

    public void realmSet$aobrdSetting(String aobrdSetting) {
        this.aobrdSetting = aobrdSetting;
    }

    /**
     * Neither this link nor aobrdSetting is filled by loadFromParse or sent by
     * convertToParseObject; they change only through these accessors.
     */
    public LocalAOBRDSetting realmGet$localAOBRDSetting() {
        return this.localAOBRDSetting;
    }

    public void realmSet$localAOBRDSetting(LocalAOBRDSetting localAOBRDSetting) {
        this.localAOBRDSetting = localAOBRDSetting;
    }

    public double realmGet$speedLimitKm() {
        return this.speedLimitKm;
    }

    public void realmSet$speedLimitKm(double speedLimitKm) {
        this.speedLimitKm = speedLimitKm;
    }

    public int realmGet$inspectionViolationVersion() {
        return this.inspectionViolationVersion;
    }

    public void realmSet$inspectionViolationVersion(int inspectionViolationVersion) {
        this.inspectionViolationVersion = inspectionViolationVersion;
    }

    public long realmGet$parseUploadDataReductionRate() {
        return this.parseUploadDataReductionRate;
    }

    public void realmSet$parseUploadDataReductionRate(long parseUploadDataReductionRate) {
        this.parseUploadDataReductionRate = parseUploadDataReductionRate;
    }

    public int realmGet$disablePCYMCountryInt() {
        return this.disablePCYMCountryInt;
    }

    public void realmSet$disablePCYMCountryInt(int disablePCYMCountryInt) {
        this.disablePCYMCountryInt = disablePCYMCountryInt;
    }

    public String realmGet$promoCode() {
        return this.promoCode;
    }

    public void realmSet$promoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public int realmGet$uploadAlarmThreshold() {
        return this.uploadAlarmThreshold;
    }

    public void realmSet$uploadAlarmThreshold(int uploadAlarmThreshold) {
        this.uploadAlarmThreshold = uploadAlarmThreshold;
    }

    public LocalAddress realmGet$localAddress() {
        return this.localAddress;
    }

    public void realmSet$localAddress(LocalAddress localAddress) {
        this.localAddress = localAddress;
    }

    public LocalDrivingBehaviourSetting realmGet$localDrivingBehaviourSetting() {
        return this.localDrivingBehaviourSetting;
    }

    public void realmSet$localDrivingBehaviourSetting(LocalDrivingBehaviourSetting localDrivingBehaviourSetting) {
        this.localDrivingBehaviourSetting = localDrivingBehaviourSetting;
    }

    public LocalSubscription realmGet$localSubscription() {
        return this.localSubscription;
    }

    /**
     * May receive null from loadFromParse when the subscription fetch returns null.
     */
    public void realmSet$localSubscription(LocalSubscription localSubscription) {
        this.localSubscription = localSubscription;
    }
    //  endregion gets and sets

    public long getCreatedAt() {
        // Epoch milliseconds, or 0 if loadFromParse never saw a createdAt.
        return realmGet$createdAt();
    }

    /**
     * Null until loadFromParse has linked an address copy.
     */
    public LocalAddress getLocalAddress() {
        return realmGet$localAddress();
    }

    public LocalSubscription getLocalSubscription() {
        return realmGet$localSubscription();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNscNumber() {
        return realmGet$nscNumber();
    }

    public String getSoftwareVersion() {
        return realmGet$softwareVersion();
    }

    /**
     * Reflects the remote useOdometerOffset flag as of the last load, or false if that key was
     * absent.
     */
    public boolean getUseOdometerOffset() {
        return realmGet$useOdometerOffset();
    }

    /**
     * Excluded from Realm persistence, so the value lives only on this in-memory instance and is
     * lost when the object is reloaded from the store.
     */
    @Ignore

    public String intercomContactTextNumber;

    /**
     * Only these accessors touch the value; neither the Parse load nor the Parse conversion sets
     * or sends it.
     */
    public String realmGet$intercomContactTextNumber() {
        return this.intercomContactTextNumber;
    }

    public void realmSet$intercomContactTextNumber(String value) {
        this.intercomContactTextNumber = value;
    }

    /**
     * Returns null until something calls realmSet$intercomContactTextNumber on this instance.
     */
    public String getIntercomContactTextNumber() {
        return realmGet$intercomContactTextNumber();
    }
}
