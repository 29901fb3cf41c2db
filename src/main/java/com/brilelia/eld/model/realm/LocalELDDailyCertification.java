/*
 * Holds one driver's daily certification as a Realm object and converts it to and from the Parse
 * class ELDDailyCertification. Tracked setters add their own method name to updatedFields once,
 * and setUpdatedFields opens a Realm write transaction for that when none is open.
 * convertToParseObject uses that list to send only locally changed columns, or sends every column
 * when a forced push happened within the last ten minutes or data saving is on. afterParseUpdate
 * empties the list, afterParseSave stamps the returned objectId onto this certification's events,
 * and loadFromParse copies a fetched server object into the local fields. isForCurrentCompany
 * decides whether the record belongs to the company held by ParsePersistor.
 */
package com.brilelia.eld.model.realm;


import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.ELDHardware;
import com.brilelia.eld.singleton.HardwareSettings;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Implements RealmInterface, so it supplies the Parse hooks beforeParseSave, convertToParseObject,
 * afterParseSave, beforeParseUpdate, afterParseUpdate and loadFromParse. Equality and hashCode use
 * only startTimeUTC and driver.
 */
public class LocalELDDailyCertification implements RealmInterface {
    /**
     * Holds the names of tracked setters, such as "setCertified", not column names, and each name
     * is stored at most once because every adder checks contains first. The delta branch of
     * convertToParseObject reads this list, and afterParseUpdate clears it.
     */
    public RealmList<String> updatedFields;

    /**
     * Local key: getActiveEvents and afterParseSave find events whose
     * localEldDailyCertification.uuid equals this value. convertToParseObject never sends it to
     * the server.
     */
    public String uuid;

    /**
     * Server id. When it is null or empty, convertToParseObject ends by putting the start and end
     * times, the company and the driver again. loadFromParse sets it without recording any setter
     * name.
     */
    public String objectId;

    public boolean certified;

    public boolean completed;

    public boolean disabled;

    public long startTimeUTC;
    /**
     * Millisecond epoch times, sent as Date in both upload modes. An endTimeUTC later than the
     * current valid system time, together with a non-null driver, is what makes
     * convertToParseObject refresh timers, hardware and IMEI first.
     */
    public long endTimeUTC;

    /**
     * Server objectId of the Driver. It is compared with ParsePersistor's driverId and coDriverId
     * to choose which timers to fetch, and it is combined with startTimeUTC in equals and
     * hashCode.
     */
    public String driver;

    public long idleTimeMillis;

    /**
     * US timer values. copyTimersToParseCert uploads them through putTimer, and loadFromParse
     * reads them back with getLong, which yields 0 for a missing key.
     */
    public long usDriveTimeLeft;
    public long usOnDutyTimeLeft;
    public long usShiftHours;
    public long usBreakTime;
    public long usOnDutyCycleHours;

    /**
     * CA timer values, handled the same way as the US ones: putTimer on upload and getLong on
     * load.
     */
    public long caDriveTimeLeft;
    public long caOnDutyTimeLeft;
    public long caShiftDriveTimeLeft;
    public long caShiftOnDutyTimeLeft;
    public long caOilFieldBreakTime;
    public long caOnDutyCycleHours;
    public long caShiftHours;

    public long onDutyConsumed;

    /**
     * Unlike the other thirteen timer values, copyTimersToParseCert writes this one with plain put
     * instead of putTimer.
     */
    public long driveConsumed;
    /**
     * The full upload mode always sends this value. The delta mode sends it only when
     * "setCycleResetInt" is in updatedFields.
     */
    public int cycleResetInt;
    public String creationReason;

    /**
     * Both this field and offDutyTimeDeferred have tracked setters, so the delta mode sends them
     * only after a local change or a load from the server.
     */
    public int deferDay;
    public long offDutyTimeDeferred;

    public String timezoneOffsetFromUTC;

    /**
     * objectId of the ELDHardware most recently stored by the delta upload. The delta path
     * compares the current hardware against it and writes the new id here when they differ.
     */
    public String eldHardware;
    /**
     * Device IMEI that the delta upload last stored. It is rewritten only when
     * LocalGeneral.getImei() returns a different non-null value.
     */
    public String imei;

    public String debugHosDay;

    public boolean canDefer;

    public String engineModuleVersion;

    public String driverSoftwareVersion;

    /**
     * Server updatedAt in milliseconds, set by loadFromParse. isForCurrentCompany compares
     * rejectedUdTime against it.
     */
    public long uploadedAt;

    /**
     * Sync state code. loadFromParse sets 3, and isForCurrentCompany sets 4 when it attaches a
     * company taken from the driver.
     */
    public int parseSaved;

    /**
     * Zero means no certified date: both upload modes skip a zero value even when its setter name
     * is recorded.
     */
    public long dateOfCertifiedRecord;

    public boolean adverseDriving;

    public long lastShortHaulExemptTime;

    public String eldCertificationID;

    /**
     * Millisecond time, where zero means none. When the record has no company, a nonzero value
     * later than uploadedAt makes isForCurrentCompany return true without looking at the driver.
     */
    public long rejectedUdTime;

    /**
     * Replaced wholesale by loadFromParse when the server sends a list. The delta mode uploads it
     * only if "setVehicleUnitIds" is recorded.
     */
    public RealmList<String> vehicleUnitIds;

    public int countMalfunction;

    /**
     * Company link that isForCurrentCompany reads first. It can be filled lazily from the driver's
     * company.
     */
    public LocalCompany localBelongsToCompany;

    // The duty statuses of this certification; kept in memory only (no column, like
    // fingerprintTimestamp).
    @Ignore
    public RealmList<LocalELDDutyStatus> eldDutyStatus;

    /**
     * Injects the object context only when the instance is a RealmObjectProxy, then starts
     * updatedFields as an empty list so that the contains checks in tracked setters never see
     * null.
     */
    public LocalELDDailyCertification() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$updatedFields(new RealmList<>());
    }

    /**
     * Untracked: uuid is not added to updatedFields and is not part of any upload.
     */
    public void setUUID(String UUID) {
        this.realmSet$uuid(UUID);
    }

    public String getUUID() {
        return this.realmGet$uuid();
    }

    public void setObjectId(String objectId) {
        this.realmSet$objectId(objectId);
    }

    public String getObjectId() {
        return this.realmGet$objectId();
    }

    /**
     * Like setUploadedAt below, this setter records nothing in updatedFields, so these values
     * never drive the delta upload.
     */
    @Override
    public void setParseSaved(int parseSaved) {
        this.realmSet$parseSaved(parseSaved);
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        this.realmSet$uploadedAt(uploadedAt);
    }

    /**
     * Tracked setter pattern used by the setters down to setOffDutyTimeDeferred. The name is
     * recorded at most once through setUpdatedFields, which opens a transaction if needed, and
     * then the value is written. The value write itself opens no transaction.
     */
    public void setCertified(boolean certified) {
        if (!realmGet$updatedFields().contains("setCertified")) {
            setUpdatedFields("setCertified");
        }

        this.realmSet$certified(certified);
    }

    public void setDisabled(boolean disabled) {
        if (!realmGet$updatedFields().contains("setDisabled")) {
            setUpdatedFields("setDisabled");
        }

        this.realmSet$disabled(disabled);
    }

    public void setDateOfCertifiedRecord(long dateOfCertifiedRecord) {
        if (!realmGet$updatedFields().contains("setDateOfCertifiedRecord")) {
            setUpdatedFields("setDateOfCertifiedRecord");
        }

        realmSet$dateOfCertifiedRecord(dateOfCertifiedRecord);
    }

    public void setStartTimeUTC(long startTimeUTC) {
        if (!realmGet$updatedFields().contains("setStartTimeUTC")) {
            setUpdatedFields("setStartTimeUTC");
        }

        this.realmSet$startTimeUTC(startTimeUTC);
    }

    public void setEndTimeUTC(long endTimeUTC) {
        if (!realmGet$updatedFields().contains("setEndTimeUTC")) {
            setUpdatedFields("setEndTimeUTC");
        }

        this.realmSet$endTimeUTC(endTimeUTC);
    }

    public void setDriver(String driver) {
        if (!realmGet$updatedFields().contains("setDriver")) {
            setUpdatedFields("setDriver");
        }

        this.realmSet$driver(driver);
    }

    public void setIdleTimeMillis(long idleTimeMillis) {
        if (!realmGet$updatedFields().contains("setIdleTimeMillis")) {
            setUpdatedFields("setIdleTimeMillis");
        }

        this.realmSet$idleTimeMillis(idleTimeMillis);
    }

    public void setDeferDay(int deferDay) {
        if (!realmGet$updatedFields().contains("setDeferDay")) {
            setUpdatedFields("setDeferDay");
        }

        this.realmSet$deferDay(deferDay);
    }

    public void setOffDutyTimeDeferred(long offDutyTimeDeferred) {
        if (!realmGet$updatedFields().contains("setOffDutyTimeDeferred")) {
            setUpdatedFields("setOffDutyTimeDeferred");
        }

        this.realmSet$offDutyTimeDeferred(offDutyTimeDeferred);
    }

    /**
     * Appends methodName without checking for duplicates, so callers test contains first. If a
     * transaction is already open, it appends directly; otherwise it wraps the append in
     * executeTransaction and marks the transaction through RealmUtil. The instance it opened is
     * closed in finally on both paths, including when the transaction throws.
     */
    public void setUpdatedFields(String methodName) {
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            // Appending directly here avoids starting a second transaction inside the caller's
            // open one.
            if (realm.isInTransaction()) {
                realmGet$updatedFields().add(methodName);
            } else {
                // The lambda ignores realm1 and changes this object's own list, so the object must
                // belong to the same Realm and thread as the default instance.
                realm.executeTransaction(realm1 -> {
                    RealmUtil.setCurrentRealmTransaction();
                    realmGet$updatedFields().add(methodName);

                });
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Tracked like the other setters. isForCurrentCompany and loadFromParse both go through it, so
     * attaching a company always records "setLocalBelongsToCompany".
     */
    public void setLocalBelongsToCompany(LocalCompany company) {
        if (!realmGet$updatedFields().contains("setLocalBelongsToCompany")) {
            setUpdatedFields("setLocalBelongsToCompany");
        }

        realmSet$localBelongsToCompany(company);
    }

    /**
     * Returns true when the owning company id equals ParsePersistor.INSTANCE.companyId, or when no
     * owner can be found. The stored company is used first. Without one, a nonzero rejectedUdTime
     * decides alone, and otherwise the driver's company is looked up and stored here as a side
     * effect. Example: no company, rejectedUdTime 2000 and uploadedAt 1500 returns true at once.
     * With uploadedAt 2500 the method falls through, and it returns true only if driver is null or
     * empty, or companyId is null.
     */
    public boolean isForCurrentCompany() {
        // Look for the company this certification belongs to.
        LocalCompany belongsTo = this.realmGet$localBelongsToCompany();
        String belongsToCompanyId = null;

        if (belongsTo != null) {
            belongsToCompanyId = belongsTo.realmGet$objectId();
        } else {
            // This branch excludes the driver lookup: a nonzero rejectedUdTime that is not later
            // than uploadedAt skips straight to the final checks with belongsTo still null.
            if (this.realmGet$rejectedUdTime() != 0) {
                if (this.realmGet$rejectedUdTime() > this.realmGet$uploadedAt()) {
                    return true;
                }
            } else if (this.realmGet$driver() != null) {
                // Take the company from the driver and store it on this certification.
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // Looks up the local driver by the stored objectId. A missing driver leaves
                    // belongsTo null.
                    LocalDriver driver = RealmObjectManager.findByObjectId(realm, LocalDriver.class, this.realmGet$driver());
                    if (driver != null) {
                        belongsTo = driver.realmGet$localBelongsToCompany();
                    }

                    if (belongsTo != null) {
                        belongsToCompanyId = belongsTo.realmGet$objectId();
                        // Remembers whether a transaction was already open, so that the method
                        // commits only a transaction it began itself.
                        boolean inTransaction = realm.isInTransaction();
                        if (!inTransaction) {
                            realm.beginTransaction();
                        }

                        // Records "setLocalBelongsToCompany" as well, so the next delta upload is
                        // told about the change. parseSaved is set to 4 without any recorded name.
                        setLocalBelongsToCompany(belongsTo);
                        this.realmSet$parseSaved(4);

                        if (!inTransaction) {
                            realm.commitTransaction();
                        }
                    }
                }
            }
        }

        // Neither a company nor a driver is known.
        if (belongsTo == null && (realmGet$driver() == null || realmGet$driver().length() == 0)) {
            // A non-empty driver id that gave no company does not end here; it reaches the final
            // comparison with a null id, which matches only a null companyId.
            return true;
        }

        // belongsToCompanyId is also taken from the company that came from the driver just now.
        return Objects.equals(belongsToCompanyId, ParsePersistor.INSTANCE.companyId);
    }

    public long getStartTimeUTC() {
        return this.realmGet$startTimeUTC();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so two rows for the same driver and start
        // millisecond hash and compare equal whatever their uuid or objectId.
        return Objects.hash(this.realmGet$startTimeUTC(), this.realmGet$driver());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        LocalELDDailyCertification that = (LocalELDDailyCertification) obj;
        // startTimeUTC is compared by value and driver with Objects.equals, so two null drivers
        // count as equal.
        return this.realmGet$startTimeUTC() == that.realmGet$startTimeUTC()
                && Objects.equals(this.realmGet$driver(), that.realmGet$driver());
    }

    /**
     * Queries events linked by uuid whose eldEventRecordStatusInt is 1, sorted by eventDateTime in
     * ascending order.
     */
    public RealmResults<LocalELDEvent> getActiveEvents() {
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            return realm.where(LocalELDEvent.class)
                    .equalTo("eldEventRecordStatusInt", 1)
                    .equalTo("localEldDailyCertification.uuid", realmGet$uuid())
                    .sort("eventDateTime")
                    .findAll();
        } finally {
            realm.close();
        }
    }

    @Override
    public long getUploadedAt() {
        return this.realmGet$uploadedAt();
    }

    @Override
    public boolean beforeParseSave(ParseObject parseObject) {
        ELDDailyCertification certification = (ELDDailyCertification) parseObject;
        return true;
    }

    /**
     * Fills the given ELDDailyCertification and returns it. The delta mode sends tracked columns
     * only when their setter names are recorded; the full mode sends every column and every timer.
     * Both modes first refresh timers, hardware and IMEI for a day that has not ended yet. A final
     * block then re-puts the times, company and driver for a record that has no objectId yet.
     */
    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        ELDDailyCertification parseCert = (ELDDailyCertification) parseObject;
        ParsePersistor retriever = ParsePersistor.INSTANCE;
        LocalDriverModule module = retriever.getDriverModule();
        // A missing driver module counts as data saving off.
        boolean dataSavingEnabled = module != null && module.realmGet$enabledDataSavingQuery();

        long now = SwitchboardUtilKt.getValidSystemTime();
        // Reads a time stored under TIME_FORCED_PUSH_CERT, with 0 as the default. With the
        // default, the interval test passes for any current time above 600000.
        long lastForceSync = LocalGeneral.INSTANCE.getLong("TIME_FORCED_PUSH_CERT", 0);
        // Ten minutes since the last forced push.
        boolean overIntervalSinceLastForceSync = now - lastForceSync > 600000L;
        // The delta branch copies updatedFields into changedMethods first, so names added to
        // updatedFields later in this call do not reach the checks in this pass.
        if (overIntervalSinceLastForceSync && !dataSavingEnabled) {
            /*
             * Send only the values that changed locally so values written by other devices
             * are not overwritten. Otherwise everything is sent in one go.
             */
            ArrayList<String> changedMethods = new ArrayList<>(realmGet$updatedFields());

            String driverId = realmGet$driver();
            // Refreshes only a day whose end is still ahead of the current valid system time and
            // that has a driver id; past days upload their stored values unchanged.
            if (realmGet$endTimeUTC() > SwitchboardUtilKt.getValidSystemTime() && driverId != null) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    SwitchboardApplication application = SwitchboardApplication.instance;
                    // A null application instance skips only the timer refresh. Hardware and IMEI
                    // are still handled.
                    if (application != null) {
                        HTLService access = HTLService.getAccess(application);

                        // getTimers' boolean picks the co-driver's timers. A driver that matches
                        // neither driverId nor coDriverId gets no refresh.
                        if (driverId.equals(retriever.driverId)) {
                            ELDTimerInformation timerInformation = access.getTimers(realm, false);
                            updateTimerInfo(realm, timerInformation);
                        } else if (driverId.equals(retriever.coDriverId)) {
                            ELDTimerInformation timerInformation = access.getTimers(realm, true);
                            updateTimerInfo(realm, timerInformation);
                        }
                    }

                    LocalELDHardware hardware = HardwareSettings.getLocalELDHardware();
                    if (hardware != null && hardware.realmGet$objectId() != null && !hardware.realmGet$objectId().equals(this.realmGet$eldHardware())) {
                        // Store the current hardware on this certification.
                        ELDHardware parseObj = ParseObject.createWithoutData(ELDHardware.class, hardware.realmGet$objectId());
                        // The hardware id is written here with the same open-or-wrap transaction
                        // pattern as setUpdatedFields. It is written directly, so no setter name
                        // is recorded.
                        String objectId = hardware.realmGet$objectId();
                        Realm hardwareRealm = RealmUtil.getDefaultInstance();
                        try {
                            if (hardwareRealm.isInTransaction()) {
                                this.realmSet$eldHardware(objectId);
                            } else {
                                hardwareRealm.executeTransaction(realm1 -> {
                                    RealmUtil.setCurrentRealmTransaction();
                                    this.realmSet$eldHardware(objectId);

                                });
                            }
                        } finally {
                            hardwareRealm.close();
                        }

                        // In the delta mode the eldHardware pointer goes out only when the
                        // hardware differs from the stored id; otherwise the server column is left
                        // as it is.
                        if (parseObj != null) {
                            parseCert.put("eldHardware", parseObj);
                        }
                    }

                    String imei = LocalGeneral.getImei();
                    // Like the hardware id, the IMEI is stored and uploaded only when it differs
                    // from the stored value.
                    if (imei != null && !imei.equals(this.realmGet$imei())) {
                        Realm imeiRealm = RealmUtil.getDefaultInstance();
                        try {
                            if (imeiRealm.isInTransaction()) {
                                this.realmSet$imei(imei);
                            } else {
                                imeiRealm.executeTransaction(realm1 -> {
                                    RealmUtil.setCurrentRealmTransaction();
                                    this.realmSet$imei(imei);

                                });
                            }
                        } finally {
                            imeiRealm.close();
                        }

                        parseCert.put("deviceIMEI", imei);
                    }
                }
            }

            // Tracked columns: each is put only if its setter name is in the snapshot, so columns
            // changed on other devices keep their server values.
            if (changedMethods.contains("setCertified")) {
                parseCert.put("certified", this.realmGet$certified());
            }

            if (changedMethods.contains("setCompleted")) {
                parseCert.put("completed", this.realmGet$completed());
            }

            // Both the recorded name and a nonzero value are needed; a zero certified date is
            // never uploaded.
            if (this.realmGet$dateOfCertifiedRecord() != 0 && changedMethods.contains("setDateOfCertifiedRecord")) {
                parseCert.put("dateOfCertifiedRecord", new Date(this.realmGet$dateOfCertifiedRecord()));
            }

            if (this.realmGet$rejectedUdTime() != 0 && changedMethods.contains("setRejectedUdTime")) {
                parseCert.put("rejectedUdTime", new Date(this.realmGet$rejectedUdTime()));
            }

            // driver, endTimeUTC, startTimeUTC, a non-null driverSoftwareVersion and the company
            // pointer are put on every delta pass whether or not they are tracked.
            if (this.realmGet$driver() != null) {
                Driver parseDriver = ParseObject.createWithoutData(Driver.class, this.realmGet$driver());
                parseCert.put("driver", parseDriver);
            }

            parseCert.put("endTimeUTC", new Date(this.realmGet$endTimeUTC()));
            parseCert.put("startTimeUTC", new Date(this.realmGet$startTimeUTC()));

            if (changedMethods.contains("setIdleTimeMillis")) {
                parseCert.put("idleTimeMillis", this.realmGet$idleTimeMillis());
            }

            // loadFromParse records this name. setCreationReason near the end of the class writes
            // the value without recording it.
            if (changedMethods.contains("setCreationReason")) {
                String creationReason = this.realmGet$creationReason();
                if (creationReason != null) {
                    parseCert.put("creationReason", creationReason);
                }
            }

            if (changedMethods.contains("setDisabled")) {
                parseCert.put("disabled", this.realmGet$disabled());
            }

            if (changedMethods.contains("setCycleResetInt")) {
                parseCert.put("cycleResetInt", this.realmGet$cycleResetInt());
            }

            if (changedMethods.contains("setDeferDay")) {
                parseCert.put("deferDay", this.realmGet$deferDay());
            }

            if (changedMethods.contains("setOffDutyTimeDeferred")) {
                parseCert.put("offDutyTimeDeferred", this.realmGet$offDutyTimeDeferred());
            }

            if (changedMethods.contains("setTimezoneOffsetFromUTC")) {
                String timezone = this.realmGet$timezoneOffsetFromUTC();
                if (timezone != null) {
                    parseCert.put("timezoneOffsetFromUTC", timezone);
                }
            }

            // Sent whenever it is non-null, with no check of changedMethods.
            String driverSoftwareVersion = this.realmGet$driverSoftwareVersion();
            if (driverSoftwareVersion != null) {
                parseCert.put("driverSoftwareVersion", driverSoftwareVersion);
            }

            if (changedMethods.contains("setEngineModuleVersion")) {
                String engineVersion = this.realmGet$engineModuleVersion();
                if (engineVersion != null) {
                    parseCert.put("engineModuleVersion", engineVersion);
                }
            }

            if (changedMethods.contains("setAdverseDriving")) {
                parseCert.put("isAdverseDrive", this.realmGet$adverseDriving());
            }

            if (changedMethods.contains("setLastShortHaulExemptTime")) {
                parseCert.put("lastShortHaulExemptTime", this.realmGet$lastShortHaulExemptTime());
            }

            if (changedMethods.contains("setDebugHosDay")) {
                String debugString = this.realmGet$debugHosDay();
                if (debugString != null) {
                    parseCert.put("debugHosDay", debugString);
                }
            }

            // Sent only when the list exists and its name is recorded. The RealmList is put as the
            // column value.
            if (this.realmGet$vehicleUnitIds() != null && changedMethods.contains("setVehicleUnitIds")) {
                parseCert.put("vehicleUnitIds", this.realmGet$vehicleUnitIds());
            }

            // With createNewTimer false, only timers whose setter names are in the snapshot are
            // written.
            copyTimersToParseCert(parseCert, changedMethods, false);

            // The company pointer is rebuilt from the local company's objectId; a company without
            // an id is not sent.
            LocalCompany localCompany = this.realmGet$localBelongsToCompany();
            if (localCompany != null && localCompany.realmGet$objectId() != null) {
                Company parseCompany = ParseObject.createWithoutData(Company.class, localCompany.realmGet$objectId());
                if (parseCompany != null) {
                    parseCert.put("belongsToCompany", parseCompany);
                }
            }

            if (changedMethods.contains("setEldCertificationID")) {
                String eldCertificationID = this.realmGet$eldCertificationID();
                if (eldCertificationID != null) {
                    parseCert.put("eldCertificationID", eldCertificationID);
                }
            }
        } else {
            // Just do everything in one go.
            String driverId = realmGet$driver();
            // The full mode uses the same refresh condition as the delta branch.
            if (realmGet$endTimeUTC() > SwitchboardUtilKt.getValidSystemTime() && driverId != null) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    SwitchboardApplication application = SwitchboardApplication.instance;
                    if (application != null) {
                        HTLService access = HTLService.getAccess(application);

                        if (driverId.equals(retriever.driverId)) {
                            ELDTimerInformation timerInformation = access.getTimers(realm, false);
                            updateTimerInfo(realm, timerInformation);
                        } else if (driverId.equals(retriever.coDriverId)) {
                            ELDTimerInformation timerInformation = access.getTimers(realm, true);
                            updateTimerInfo(realm, timerInformation);
                        }
                    }

                    LocalELDHardware hardware = HardwareSettings.getLocalELDHardware();
                    // Unlike the delta branch, it always attaches the current hardware and IMEI
                    // and does not store either of them locally.
                    if (hardware != null && hardware.realmGet$objectId() != null) {
                        ELDHardware parseObj = ParseObject.createWithoutData(ELDHardware.class, hardware.realmGet$objectId());
                        if (parseObj != null) {
                            parseCert.put("eldHardware", parseObj);
                        }
                    }

                    String imei = LocalGeneral.getImei();
                    if (imei != null) {
                        parseCert.put("deviceIMEI", imei);
                    }
                }
            }

            // Every column is put. Null strings, a zero dateOfCertifiedRecord and a zero
            // rejectedUdTime are skipped, so those server columns keep their old values.
            parseCert.put("certified", this.realmGet$certified());
            parseCert.put("completed", this.realmGet$completed());

            if (this.realmGet$dateOfCertifiedRecord() != 0) {
                parseCert.put("dateOfCertifiedRecord", new Date(this.realmGet$dateOfCertifiedRecord()));
            }

            if (this.realmGet$rejectedUdTime() != 0) {
                parseCert.put("rejectedUdTime", new Date(this.realmGet$rejectedUdTime()));
            }

            if (this.realmGet$driver() != null) {
                Driver parseDriver = ParseObject.createWithoutData(Driver.class, this.realmGet$driver());
                parseCert.put("driver", parseDriver);
            }

            parseCert.put("endTimeUTC", new Date(this.realmGet$endTimeUTC()));
            parseCert.put("startTimeUTC", new Date(this.realmGet$startTimeUTC()));
            // Plain numeric columns go out even when they are zero.
            parseCert.put("idleTimeMillis", this.realmGet$idleTimeMillis());

            String creationReason = this.realmGet$creationReason();
            if (creationReason != null) {
                parseCert.put("creationReason", creationReason);
            }

            parseCert.put("disabled", this.realmGet$disabled());

            parseCert.put("cycleResetInt", this.realmGet$cycleResetInt());
            parseCert.put("deferDay", this.realmGet$deferDay());
            parseCert.put("offDutyTimeDeferred", this.realmGet$offDutyTimeDeferred());

            String timezone = this.realmGet$timezoneOffsetFromUTC();
            if (timezone != null) {
                parseCert.put("timezoneOffsetFromUTC", timezone);
            }

            String driverSoftwareVersion = this.realmGet$driverSoftwareVersion();
            if (driverSoftwareVersion != null) {
                parseCert.put("driverSoftwareVersion", driverSoftwareVersion);
            }

            String engineVersion = this.realmGet$engineModuleVersion();
            if (engineVersion != null) {
                parseCert.put("engineModuleVersion", engineVersion);
            }

            parseCert.put("isAdverseDrive", this.realmGet$adverseDriving());
            parseCert.put("lastShortHaulExemptTime", this.realmGet$lastShortHaulExemptTime());

            String debugString = this.realmGet$debugHosDay();
            if (debugString != null) {
                parseCert.put("debugHosDay", debugString);
            }

            if (this.realmGet$vehicleUnitIds() != null) {
                parseCert.put("vehicleUnitIds", this.realmGet$vehicleUnitIds());
            }

            // The empty list is never read, because createNewTimer true writes all fourteen timer
            // values.
            copyTimersToParseCert(parseCert, new ArrayList<>(), true);

            LocalCompany localCompany = this.realmGet$localBelongsToCompany();
            if (localCompany != null && localCompany.realmGet$objectId() != null) {
                Company parseCompany = ParseObject.createWithoutData(Company.class, localCompany.realmGet$objectId());
                if (parseCompany != null) {
                    parseCert.put("belongsToCompany", parseCompany);
                }
            }

            String eldCertificationID = this.realmGet$eldCertificationID();
            if (eldCertificationID != null) {
                parseCert.put("eldCertificationID", eldCertificationID);
            }
        }


        // Runs after either mode. It covers a record the server has not assigned an id yet, where
        // an empty string counts the same as null.
        if (this.realmGet$objectId() == null || this.realmGet$objectId().isEmpty()) {
            // Objects not yet on the server always carry their times, company and driver.
            if (this.realmGet$startTimeUTC() != 0) {
                // Times are re-put only when nonzero.
                parseCert.put("startTimeUTC", new Date(this.realmGet$startTimeUTC()));
            }

            if (this.realmGet$endTimeUTC() != 0) {
                parseCert.put("endTimeUTC", new Date(this.realmGet$endTimeUTC()));
            }

            LocalCompany localCompany = this.realmGet$localBelongsToCompany();
            if (localCompany != null && localCompany.realmGet$objectId() != null) {
                Company parseCompany = ParseObject.createWithoutData(Company.class, localCompany.realmGet$objectId());
                if (parseCompany != null) {
                    parseCert.put("belongsToCompany", parseCompany);
                }
            }

            String driverId = this.realmGet$driver();
            // The driver pointer is re-put only for a non-empty id.
            if (driverId != null && !driverId.isEmpty()) {
                Driver parseDriver = ParseObject.createWithoutData(Driver.class, driverId);
                parseCert.put("driver", parseDriver);
            }
        }
        return parseCert;
    }

    /**
     * Always allows the update; the cast only checks the type.
     */
    @Override
    public boolean beforeParseUpdate(ParseObject parseObject) {
        ELDDailyCertification certification = (ELDDailyCertification) parseObject;
        return true;
    }

    /**
     * Copies the objectId of the saved server object into eldDailyCertification of each event
     * linked to this certification's uuid, so the events point at the server record. This method
     * opens no transaction of its own.
     */
    @Override
    public void afterParseSave(ParseObject parseObject) {
        ELDDailyCertification certification = (ELDDailyCertification) parseObject;

        String objectId = certification.getObjectId();
        Realm realm = RealmUtil.getDefaultInstance();
        // The Realm instance is closed in finally whether or not the loop throws.
        try {
            // Point every event of this certification at the saved object.
            RealmResults<LocalELDEvent> allEvents = realm.where(LocalELDEvent.class)
                    .equalTo("localEldDailyCertification.uuid", this.realmGet$uuid())
                    .findAll();
            for (LocalELDEvent event : allEvents) {
                // objectId is the receiver of equals, so an event with a null link counts as
                // different and is updated.
                if (!objectId.equals(event.realmGet$eldDailyCertification())) {
                    event.realmSet$eldDailyCertification(objectId);
                    // Only events whose link actually changes get parseSaved 4; events that
                    // already carry the id are left untouched.
                    event.realmSet$parseSaved(4);
                    realm.copyToRealmOrUpdate(event);
                }
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Clears the recorded setter names after a server update, so the next delta pass sends only
     * changes made after this point.
     */
    @Override
    public void afterParseUpdate(ParseObject parseObject) {
        ELDDailyCertification certification = (ELDDailyCertification) parseObject;
        realmGet$updatedFields().clear();
    }

    /**
     * Copies the server object into this record and returns this same object. Most values also
     * record their setter names, through tracked setters or explicit contains checks, so after a
     * load updatedFields lists nearly every column. Those columns stay eligible for the next delta
     * upload until afterParseUpdate clears the list. The caller's realm is used only for the
     * company lookup.
     */
    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        ELDDailyCertification certification = (ELDDailyCertification) parseObject;

        // getBoolean yields false for a missing key, so a server object without the column sets
        // certified to false.
        this.setCertified(certification.getBoolean("certified"));

        boolean completed = certification.getBoolean("completed");
        // This snapshot serves only the "setCompleted" check. Later checks read the live list.
        ArrayList<String> changedMethods = new ArrayList<>(this.realmGet$updatedFields());
        if (!changedMethods.contains("setCompleted")) {
            this.setUpdatedFields("setCompleted");
        }
        this.realmSet$completed(completed);

        // A missing date leaves the local value unchanged. The end and start times, driver and
        // rejectedUdTime follow the same rule.
        if (certification.getDate("dateOfCertifiedRecord") != null) {
            this.setDateOfCertifiedRecord(certification.getDate("dateOfCertifiedRecord").getTime());
        }

        if (certification.get("endTimeUTC") != null) {
            Date endTimeUTC = (Date) certification.get("endTimeUTC");
            if (endTimeUTC != null) {
                this.setEndTimeUTC(endTimeUTC.getTime());
            }
        }

        if (certification.get("startTimeUTC") != null) {
            Date startTimeUTC = (Date) certification.get("startTimeUTC");
            if (startTimeUTC != null) {
                this.setStartTimeUTC(startTimeUTC.getTime());
            }
        }

        // Stored with realmSet$, so uploadedAt is not recorded as changed.
        if (certification.getUpdatedAt() != null) {
            if (certification.getUpdatedAt() != null) {
                this.realmSet$uploadedAt(certification.getUpdatedAt().getTime());
            }
        }

        // parseSaved 3 marks a record loaded from the server.
        this.realmSet$parseSaved(3);

        if (certification.get("driver") != null) {
            Driver flatDriver = (Driver) certification.get("driver");
            if (flatDriver != null) {
                // A driver pointer with a null or empty id keeps the local driver.
                if (flatDriver.getObjectId() != null && flatDriver.getObjectId().length() > 0) {
                    this.setDriver(flatDriver.getObjectId());
                }
            }
        }

        // A missing column yields 0 and overwrites the local idle time.
        this.setIdleTimeMillis(certification.getLong("idleTimeMillis"));

        // Untracked: the server id is never part of a delta upload.
        this.realmSet$objectId(certification.getObjectId());

        // Pattern for each timer value: read it with getLong, so missing becomes 0, record the
        // name once, then write the raw field.
        long usDrive = certification.getLong("usDriveTimeLeft");
        if (!realmGet$updatedFields().contains("setUsDriveTimeLeft")) {
            setUpdatedFields("setUsDriveTimeLeft");
        }

        this.realmSet$usDriveTimeLeft(usDrive);

        long usOnDuty = certification.getLong("usOnDutyTimeLeft");
        if (!realmGet$updatedFields().contains("setUsOnDutyTimeLeft")) {
            setUpdatedFields("setUsOnDutyTimeLeft");
        }
        this.realmSet$usOnDutyTimeLeft(usOnDuty);

        long usShiftHours = certification.getLong("usShiftHours");
        if (!realmGet$updatedFields().contains("setUsShiftHours")) {
            setUpdatedFields("setUsShiftHours");
        }
        this.realmSet$usShiftHours(usShiftHours);

        long usBreakTime = certification.getLong("usBreakTime");
        if (!realmGet$updatedFields().contains("setUsBreakTime")) {
            setUpdatedFields("setUsBreakTime");
        }
        this.realmSet$usBreakTime(usBreakTime);

        long usOnDutyCycleHours = certification.getLong("usOnDutyCycleHours");
        if (!realmGet$updatedFields().contains("setUsOnDutyCycleHours")) {
            setUpdatedFields("setUsOnDutyCycleHours");
        }
        this.realmSet$usOnDutyCycleHours(usOnDutyCycleHours);

        // String columns are copied even when null, which clears the local value.
        String timezoneOffsetFromUTC = certification.getString("timezoneOffsetFromUTC");
        if (!realmGet$updatedFields().contains("setTimezoneOffsetFromUTC")) {
            setUpdatedFields("setTimezoneOffsetFromUTC");
        }
        this.realmSet$timezoneOffsetFromUTC(timezoneOffsetFromUTC);

        long caDriveTimeLeft = certification.getLong("caDriveTimeLeft");
        if (!realmGet$updatedFields().contains("setCaDriveTimeLeft")) {
            setUpdatedFields("setCaDriveTimeLeft");
        }
        this.realmSet$caDriveTimeLeft(caDriveTimeLeft);

        long caOnDutyTimeLeft = certification.getLong("caOnDutyTimeLeft");
        if (!realmGet$updatedFields().contains("setCaOnDutyTimeLeft")) {
            setUpdatedFields("setCaOnDutyTimeLeft");
        }
        this.realmSet$caOnDutyTimeLeft(caOnDutyTimeLeft);

        long caShiftDriveTimeLeft = certification.getLong("caShiftDriveTimeLeft");
        if (!realmGet$updatedFields().contains("setCaShiftDriveTimeLeft")) {
            setUpdatedFields("setCaShiftDriveTimeLeft");
        }
        this.realmSet$caShiftDriveTimeLeft(caShiftDriveTimeLeft);

        long caShiftOnDutyTimeLeft = certification.getLong("caShiftOnDutyTimeLeft");
        if (!realmGet$updatedFields().contains("setCaShiftOnDutyTimeLeft")) {
            setUpdatedFields("setCaShiftOnDutyTimeLeft");
        }
        this.realmSet$caShiftOnDutyTimeLeft(caShiftOnDutyTimeLeft);

        long caDutyCycleHours = certification.getLong("caOnDutyCycleHours");
        if (!realmGet$updatedFields().contains("setCaOnDutyCycleHours")) {
            setUpdatedFields("setCaOnDutyCycleHours");
        }
        this.realmSet$caOnDutyCycleHours(caDutyCycleHours);

        long caShiftHours = certification.getLong("caShiftHours");
        if (!realmGet$updatedFields().contains("setCaShiftHours")) {
            setUpdatedFields("setCaShiftHours");
        }
        this.realmSet$caShiftHours(caShiftHours);

        long caOilFieldBreakTime = certification.getLong("caOilFieldBreakTime");
        if (!realmGet$updatedFields().contains("setCaOilFieldBreakTime")) {
            setUpdatedFields("setCaOilFieldBreakTime");
        }
        this.realmSet$caOilFieldBreakTime(caOilFieldBreakTime);

        long onDutyConsumed = certification.getLong("onDutyConsumed");
        if (!realmGet$updatedFields().contains("setOnDutyConsumed")) {
            setUpdatedFields("setOnDutyConsumed");
        }
        this.realmSet$onDutyConsumed(onDutyConsumed);

        long driveConsumed = certification.getLong("driveConsumed");
        if (!realmGet$updatedFields().contains("setDriveConsumed")) {
            setUpdatedFields("setDriveConsumed");
        }
        this.realmSet$driveConsumed(driveConsumed);

        String flatCreationReason = certification.getString("creationReason");
        if (!realmGet$updatedFields().contains("setCreationReason")) {
            setUpdatedFields("setCreationReason");
        }
        this.realmSet$creationReason(flatCreationReason);

        // These three go through tracked setters, which record their own names.
        this.setDisabled(certification.getBoolean("disabled"));
        this.setDeferDay(certification.getInt("deferDay"));
        // Read with getInt and widened to long, so a stored value above the int range does not
        // come through intact.
        this.setOffDutyTimeDeferred(certification.getInt("offDutyTimeDeferred"));

        String driverSoftwareVersion = certification.getString("driverSoftwareVersion");
        if (!realmGet$updatedFields().contains("setDriverSoftwareVersion")) {
            setUpdatedFields("setDriverSoftwareVersion");
        }
        this.realmSet$driverSoftwareVersion(driverSoftwareVersion);

        String engineModuleVersion = certification.getString("engineModuleVersion");
        if (!realmGet$updatedFields().contains("setEngineModuleVersion")) {
            setUpdatedFields("setEngineModuleVersion");
        }
        this.realmSet$engineModuleVersion(engineModuleVersion);

        boolean adverseDriving = certification.getBoolean("isAdverseDrive");
        if (!realmGet$updatedFields().contains("setAdverseDriving")) {
            setUpdatedFields("setAdverseDriving");
        }
        this.realmSet$adverseDriving(adverseDriving);

        long lastShortHaulExemptTime = certification.getLong("lastShortHaulExemptTime");
        if (!realmGet$updatedFields().contains("setLastShortHaulExemptTime")) {
            setUpdatedFields("setLastShortHaulExemptTime");
        }
        this.realmSet$lastShortHaulExemptTime(lastShortHaulExemptTime);

        String eldCertificationID = certification.getString("eldCertificationID");
        if (!realmGet$updatedFields().contains("setEldCertificationID")) {
            setUpdatedFields("setEldCertificationID");
        }
        this.realmSet$eldCertificationID(eldCertificationID);

        // Recorded and written only when the server has a date; otherwise the local value stays.
        if (certification.getDate("rejectedUdTime") != null) {
            long udTime = certification.getDate("rejectedUdTime").getTime();
            if (!realmGet$updatedFields().contains("setRejectedUdTime")) {
                setUpdatedFields("setRejectedUdTime");
            }
            this.realmSet$rejectedUdTime(udTime);
        }

        String debugHosDay = certification.getString("debugHosDay");
        if (!realmGet$updatedFields().contains("setDebugHosDay")) {
            setUpdatedFields("setDebugHosDay");
        }
        this.realmSet$debugHosDay(debugHosDay);

        // A present list replaces the local one with a new RealmList holding the server entries. A
        // missing list keeps the old one, and neither case records a setter name.
        List vehicleUnitIds = certification.getList("vehicleUnitIds");
        if (vehicleUnitIds != null) {
            this.realmSet$vehicleUnitIds(new RealmList<>());
            this.realmGet$vehicleUnitIds().addAll(vehicleUnitIds);
        }

        // Copied without recording a name, so a loaded cycleResetInt is not treated as a local
        // change.
        this.realmSet$cycleResetInt(certification.getInt("cycleResetInt"));

        // A missing company pointer leaves the local company unchanged.
        Company belongsToCompany = (Company) certification.getParseObject("belongsToCompany");
        if (belongsToCompany != null) {
            // The bridge is needed only when no local company with this objectId exists yet.
            ParseRealmBridge adapter = new ParseRealmBridge(LocalCompany.class, Company.class);
            // Reuse the stored company if there is one.
            LocalCompany localCompany = realm.where(LocalCompany.class)
                    .equalTo("objectId", belongsToCompany.getObjectId())
                    .findFirst();
            // getLocalObject builds the local company from the server pointer;
            // setLocalBelongsToCompany then records the change.
            if (localCompany == null) {
                localCompany = (LocalCompany) adapter.getLocalObject(realm, belongsToCompany);
            }
            this.setLocalBelongsToCompany(localCompany);
        }

        return this;
    }

    /**
     * With createNewTimer true, all fourteen values are written and changedMethods is ignored.
     * With false, each value is written only if its setter name is present. Thirteen go through
     * putTimer, and driveConsumed goes through put.
     */
    public void copyTimersToParseCert(ELDDailyCertification parseCert, ArrayList<String> changedMethods, boolean createNewTimer) {
        if (createNewTimer) {
            // Write every timer, not only the changed ones.
            parseCert.putTimer("usDriveTimeLeft", this.realmGet$usDriveTimeLeft());
            parseCert.putTimer("usOnDutyTimeLeft", this.realmGet$usOnDutyTimeLeft());
            parseCert.putTimer("usShiftHours", this.realmGet$usShiftHours());
            parseCert.putTimer("usBreakTime", this.realmGet$usBreakTime());
            parseCert.putTimer("usOnDutyCycleHours", this.realmGet$usOnDutyCycleHours());
            parseCert.putTimer("caDriveTimeLeft", this.realmGet$caDriveTimeLeft());
            parseCert.putTimer("caOnDutyTimeLeft", this.realmGet$caOnDutyTimeLeft());
            parseCert.putTimer("caShiftDriveTimeLeft", this.realmGet$caShiftDriveTimeLeft());
            parseCert.putTimer("caShiftOnDutyTimeLeft", this.realmGet$caShiftOnDutyTimeLeft());
            parseCert.putTimer("caOnDutyCycleHours", this.realmGet$caOnDutyCycleHours());
            parseCert.putTimer("caShiftHours", this.realmGet$caShiftHours());
            parseCert.putTimer("caOilFieldBreakTime", this.realmGet$caOilFieldBreakTime());
            parseCert.putTimer("onDutyConsumed", this.realmGet$onDutyConsumed());
            parseCert.put("driveConsumed", this.realmGet$driveConsumed());
            return;
        }

        // Each check matches a name recorded by loadFromParse; the same names gate the upload
        // here.
        if (changedMethods.contains("setUsDriveTimeLeft")) {
            parseCert.putTimer("usDriveTimeLeft", this.realmGet$usDriveTimeLeft());
        }

        if (changedMethods.contains("setUsOnDutyTimeLeft")) {
            parseCert.putTimer("usOnDutyTimeLeft", this.realmGet$usOnDutyTimeLeft());
        }

        if (changedMethods.contains("setUsShiftHours")) {
            parseCert.putTimer("usShiftHours", this.realmGet$usShiftHours());
        }

        if (changedMethods.contains("setUsBreakTime")) {
            parseCert.putTimer("usBreakTime", this.realmGet$usBreakTime());
        }

        if (changedMethods.contains("setUsOnDutyCycleHours")) {
            parseCert.putTimer("usOnDutyCycleHours", this.realmGet$usOnDutyCycleHours());
        }

        if (changedMethods.contains("setCaDriveTimeLeft")) {
            parseCert.putTimer("caDriveTimeLeft", this.realmGet$caDriveTimeLeft());
        }

        if (changedMethods.contains("setCaOnDutyTimeLeft")) {
            parseCert.putTimer("caOnDutyTimeLeft", this.realmGet$caOnDutyTimeLeft());
        }

        if (changedMethods.contains("setCaShiftDriveTimeLeft")) {
            parseCert.putTimer("caShiftDriveTimeLeft", this.realmGet$caShiftDriveTimeLeft());
        }

        if (changedMethods.contains("setCaShiftOnDutyTimeLeft")) {
            parseCert.putTimer("caShiftOnDutyTimeLeft", this.realmGet$caShiftOnDutyTimeLeft());
        }

        if (changedMethods.contains("setCaOnDutyCycleHours")) {
            parseCert.putTimer("caOnDutyCycleHours", this.realmGet$caOnDutyCycleHours());
        }

        if (changedMethods.contains("setCaShiftHours")) {
            parseCert.putTimer("caShiftHours", this.realmGet$caShiftHours());
        }

        if (changedMethods.contains("setCaOilFieldBreakTime")) {
            parseCert.putTimer("caOilFieldBreakTime", this.realmGet$caOilFieldBreakTime());
        }

        if (changedMethods.contains("setOnDutyConsumed")) {
            parseCert.putTimer("onDutyConsumed", this.realmGet$onDutyConsumed());
        }

        if (changedMethods.contains("setDriveConsumed")) {
            parseCert.put("driveConsumed", this.realmGet$driveConsumed());
        }
    }

    /**
     * Maps an exact, case-sensitive country code to an int: "CA" gives 1, "US" gives 2, and
     * anything else, including "ca" or null, gives 0.
     */
    public static int getCycleCountryResetCode(String country) {
        if ("CA".equals(country)) {
            return 1;
        } else if ("US".equals(country)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * A null timer information is ignored. Otherwise CertTimerInfoTransaction runs inline when the
     * caller already holds a write transaction, or inside a new executeTransaction when it does
     * not.
     */
    public void updateTimerInfo(Realm realm, ELDTimerInformation timerInformation) {
        if (timerInformation == null) {
            return;
        }

        CertTimerInfoTransaction executionCode = new CertTimerInfoTransaction(this, timerInformation);
        if (realm.isInTransaction()) {
            executionCode.execute(realm);
        } else {
            realm.executeTransaction(executionCode);
        }
    }

    /**
     * Sets certified to false in its own transaction, always closing the instance. It writes the
     * field directly and records no "setCertified", so a delta upload sends the change only if
     * that name was already recorded.
     */
    public void decertify() {
        Realm instance = RealmUtil.getDefaultInstance();
        try {
            instance.executeTransaction((realm) -> {
                this.realmSet$certified(false);
            });
        } finally {
            instance.close();
        }
    }

    /**
     * Field accessor pairs. Reads and writes elsewhere in this class go through these realmGet$
     * and realmSet$ methods rather than the fields themselves.
     */
    public boolean realmGet$adverseDriving() {
        return adverseDriving;
    }

    public long realmGet$caDriveTimeLeft() {
        return caDriveTimeLeft;
    }

    public long realmGet$caOilFieldBreakTime() {
        return caOilFieldBreakTime;
    }

    public long realmGet$caOnDutyCycleHours() {
        return caOnDutyCycleHours;
    }

    public long realmGet$caOnDutyTimeLeft() {
        return caOnDutyTimeLeft;
    }

    public long realmGet$caShiftDriveTimeLeft() {
        return caShiftDriveTimeLeft;
    }

    public long realmGet$caShiftHours() {
        return caShiftHours;
    }

    public long realmGet$caShiftOnDutyTimeLeft() {
        return caShiftOnDutyTimeLeft;
    }

    public boolean realmGet$canDefer() {
        return canDefer;
    }

    public boolean realmGet$certified() {
        return certified;
    }

    public boolean realmGet$completed() {
        return completed;
    }

    public int realmGet$countMalfunction() {
        return countMalfunction;
    }

    public String realmGet$creationReason() {
        return creationReason;
    }

    public int realmGet$cycleResetInt() {
        return cycleResetInt;
    }

    public long realmGet$dateOfCertifiedRecord() {
        return dateOfCertifiedRecord;
    }

    public String realmGet$debugHosDay() {
        return debugHosDay;
    }

    public int realmGet$deferDay() {
        return deferDay;
    }

    public boolean realmGet$disabled() {
        return disabled;
    }

    public long realmGet$driveConsumed() {
        return driveConsumed;
    }

    public String realmGet$driver() {
        return driver;
    }

    public String realmGet$driverSoftwareVersion() {
        return driverSoftwareVersion;
    }

    public String realmGet$eldCertificationID() {
        return eldCertificationID;
    }

    public String realmGet$eldHardware() {
        return eldHardware;
    }

    public long realmGet$endTimeUTC() {
        return endTimeUTC;
    }

    public String realmGet$engineModuleVersion() {
        return engineModuleVersion;
    }

    /**
     * Always returns null; no field backs it.
     */
    public RealmResults realmGet$events() {
        return null;
    }

    public long realmGet$idleTimeMillis() {
        return idleTimeMillis;
    }

    public String realmGet$imei() {
        return imei;
    }

    public long realmGet$lastShortHaulExemptTime() {
        return lastShortHaulExemptTime;
    }

    public LocalCompany realmGet$localBelongsToCompany() {
        return localBelongsToCompany;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public long realmGet$offDutyTimeDeferred() {
        return offDutyTimeDeferred;
    }

    public long realmGet$onDutyConsumed() {
        return onDutyConsumed;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public long realmGet$rejectedUdTime() {
        return rejectedUdTime;
    }

    public long realmGet$startTimeUTC() {
        return startTimeUTC;
    }

    public String realmGet$timezoneOffsetFromUTC() {
        return timezoneOffsetFromUTC;
    }

    public RealmList<String> realmGet$updatedFields() {
        return updatedFields;
    }

    public RealmList<LocalELDDutyStatus> realmGet$eldDutyStatus() {
        return eldDutyStatus;
    }

    public void realmSet$eldDutyStatus(RealmList<LocalELDDutyStatus> eldDutyStatus) {
        this.eldDutyStatus = eldDutyStatus;
    }

    /** The duty statuses of this certification; an empty list when it has none. */
    public RealmList<LocalELDDutyStatus> getEldDutyStatus() {
        // Creates the list on first access and keeps it, so later calls return that same instance
        // until realmSet$eldDutyStatus replaces it.
        if (realmGet$eldDutyStatus() == null) {
            realmSet$eldDutyStatus(new RealmList<>());
        }
        return realmGet$eldDutyStatus();
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public long realmGet$usBreakTime() {
        return usBreakTime;
    }

    public long realmGet$usDriveTimeLeft() {
        return usDriveTimeLeft;
    }

    public long realmGet$usOnDutyCycleHours() {
        return usOnDutyCycleHours;
    }

    public long realmGet$usOnDutyTimeLeft() {
        return usOnDutyTimeLeft;
    }

    public long realmGet$usShiftHours() {
        return usShiftHours;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public RealmList<String> realmGet$vehicleUnitIds() {
        return vehicleUnitIds;
    }

    public void realmSet$adverseDriving(boolean adverseDriving) {
        this.adverseDriving = adverseDriving;
    }

    public void realmSet$caDriveTimeLeft(long caDriveTimeLeft) {
        this.caDriveTimeLeft = caDriveTimeLeft;
    }

    public void realmSet$caOilFieldBreakTime(long caOilFieldBreakTime) {
        this.caOilFieldBreakTime = caOilFieldBreakTime;
    }

    public void realmSet$caOnDutyCycleHours(long caOnDutyCycleHours) {
        this.caOnDutyCycleHours = caOnDutyCycleHours;
    }

    public void realmSet$caOnDutyTimeLeft(long caOnDutyTimeLeft) {
        this.caOnDutyTimeLeft = caOnDutyTimeLeft;
    }

    public void realmSet$caShiftDriveTimeLeft(long caShiftDriveTimeLeft) {
        this.caShiftDriveTimeLeft = caShiftDriveTimeLeft;
    }

    public void realmSet$caShiftHours(long caShiftHours) {
        this.caShiftHours = caShiftHours;
    }

    public void realmSet$caShiftOnDutyTimeLeft(long caShiftOnDutyTimeLeft) {
        this.caShiftOnDutyTimeLeft = caShiftOnDutyTimeLeft;
    }

    public void realmSet$canDefer(boolean canDefer) {
        this.canDefer = canDefer;
    }

    public void realmSet$certified(boolean certified) {
        this.certified = certified;
    }

    public void realmSet$completed(boolean completed) {
        this.completed = completed;
    }

    public void realmSet$countMalfunction(int countMalfunction) {
        this.countMalfunction = countMalfunction;
    }

    public void realmSet$creationReason(String creationReason) {
        this.creationReason = creationReason;
    }

    public void realmSet$cycleResetInt(int cycleResetInt) {
        this.cycleResetInt = cycleResetInt;
    }

    public void realmSet$dateOfCertifiedRecord(long dateOfCertifiedRecord) {
        this.dateOfCertifiedRecord = dateOfCertifiedRecord;
    }

    public void realmSet$debugHosDay(String debugHosDay) {
        this.debugHosDay = debugHosDay;
    }

    public void realmSet$deferDay(int deferDay) {
        this.deferDay = deferDay;
    }

    public void realmSet$disabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void realmSet$driveConsumed(long driveConsumed) {
        this.driveConsumed = driveConsumed;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public void realmSet$driverSoftwareVersion(String driverSoftwareVersion) {
        this.driverSoftwareVersion = driverSoftwareVersion;
    }

    public void realmSet$eldCertificationID(String eldCertificationID) {
        this.eldCertificationID = eldCertificationID;
    }

    public void realmSet$eldHardware(String eldHardware) {
        this.eldHardware = eldHardware;
    }

    public void realmSet$endTimeUTC(long endTimeUTC) {
        this.endTimeUTC = endTimeUTC;
    }

    public void realmSet$engineModuleVersion(String engineModuleVersion) {
        this.engineModuleVersion = engineModuleVersion;
    }

    public void realmSet$idleTimeMillis(long idleTimeMillis) {
        this.idleTimeMillis = idleTimeMillis;
    }

    public void realmSet$imei(String imei) {
        this.imei = imei;
    }

    public void realmSet$lastShortHaulExemptTime(long lastShortHaulExemptTime) {
        this.lastShortHaulExemptTime = lastShortHaulExemptTime;
    }

    public void realmSet$localBelongsToCompany(LocalCompany localBelongsToCompany) {
        this.localBelongsToCompany = localBelongsToCompany;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$offDutyTimeDeferred(long offDutyTimeDeferred) {
        this.offDutyTimeDeferred = offDutyTimeDeferred;
    }

    public void realmSet$onDutyConsumed(long onDutyConsumed) {
        this.onDutyConsumed = onDutyConsumed;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$rejectedUdTime(long rejectedUdTime) {
        this.rejectedUdTime = rejectedUdTime;
    }

    public void realmSet$startTimeUTC(long startTimeUTC) {
        this.startTimeUTC = startTimeUTC;
    }

    public void realmSet$timezoneOffsetFromUTC(String timezoneOffsetFromUTC) {
        this.timezoneOffsetFromUTC = timezoneOffsetFromUTC;
    }

    public void realmSet$updatedFields(RealmList<String> updatedFields) {
        this.updatedFields = updatedFields;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$usBreakTime(long usBreakTime) {
        this.usBreakTime = usBreakTime;
    }

    public void realmSet$usDriveTimeLeft(long usDriveTimeLeft) {
        this.usDriveTimeLeft = usDriveTimeLeft;
    }

    public void realmSet$usOnDutyCycleHours(long usOnDutyCycleHours) {
        this.usOnDutyCycleHours = usOnDutyCycleHours;
    }

    public void realmSet$usOnDutyTimeLeft(long usOnDutyTimeLeft) {
        this.usOnDutyTimeLeft = usOnDutyTimeLeft;
    }

    public void realmSet$usShiftHours(long usShiftHours) {
        this.usShiftHours = usShiftHours;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$vehicleUnitIds(RealmList<String> vehicleUnitIds) {
        this.vehicleUnitIds = vehicleUnitIds;
    }

    /**
     * Plain getters that read through the realmGet$ accessors with no side effects.
     */
    public long getCaShiftHours() {
        return realmGet$caShiftHours();
    }

    public int getCycleResetInt() {
        return realmGet$cycleResetInt();
    }

    public int getDeferDay() {
        return realmGet$deferDay();
    }

    public String getEldCertificationID() {
        return realmGet$eldCertificationID();
    }

    public long getEndTimeUTC() {
        return realmGet$endTimeUTC();
    }

    public long getOffDutyTimeDeferred() {
        return realmGet$offDutyTimeDeferred();
    }

    public long getOnDutyConsumed() {
        return realmGet$onDutyConsumed();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    /**
     * These setters write the value without adding to updatedFields. In the delta mode,
     * convertToParseObject sends their columns only if the matching name was recorded some other
     * way, such as by loadFromParse.
     */
    public void setCreationReason(String value) {
        realmSet$creationReason(value);
    }

    public void setCycleResetInt(int value) {
        realmSet$cycleResetInt(value);
    }

    public void setDriveConsumed(long value) {
        realmSet$driveConsumed(value);
    }

    public void setDriverSoftwareVersion(String value) {
        realmSet$driverSoftwareVersion(value);
    }

    public void setEldCertificationID(String value) {
        realmSet$eldCertificationID(value);
    }

    public void setEngineModuleVersion(String value) {
        realmSet$engineModuleVersion(value);
    }

    public void setOnDutyConsumed(long value) {
        realmSet$onDutyConsumed(value);
    }

    public void setTimezoneOffsetFromUTC(String value) {
        realmSet$timezoneOffsetFromUTC(value);
    }

    /**
     * Excluded from storage like eldDutyStatus. convertToParseObject never sends it and
     * loadFromParse never sets it.
     */
    @Ignore

    public long fingerprintTimestamp;

    /**
     * Read and written through this pair. Nothing else in the class reads it apart from
     * getFingerprintTimestamp.
     */
    public long realmGet$fingerprintTimestamp() {
        return this.fingerprintTimestamp;
    }

    public void realmSet$fingerprintTimestamp(long value) {
        this.fingerprintTimestamp = value;
    }

    public long getFingerprintTimestamp() {
        return realmGet$fingerprintTimestamp();
    }
}
