/*
 * Serves as the abstract base for ruleset verifiers. Subclasses supply cycle and shift limits,
 * codes, display data and the callbacks invoked for days, periods and duty time, while this class
 * adds shared checks that run on each driving update. onAddedDrivingTime reads driver and company
 * settings and stored violations and inspections from Realm. It raises a pretrip violation when no
 * inspection covers the shift start, and records a leaving-yard CTPAT violation when none exists.
 * calculateCtpatViolation is the entering-yard counterpart, and the remaining static helpers
 * produce JSON for logs or read the adverse driving flag.
 */
package com.brilelia.eld.rtl.ruleset;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.ExcludeRTLInfo;
import com.brilelia.eld.rtl.HosDay;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

@SuppressWarnings({"SameReturnValue", "NullableProblems", "unused"})
public abstract class RulesetVerifier {

    // Set once a pretrip violation is found or added for the shift; while true, the inspection
    // lookup in onAddedDrivingTime is skipped. Nothing in this class sets it back to false.
    public boolean shiftHasPretripViolation = false;
    // Gates the CTPAT check in onAddedDrivingTime; clone shares this same object with the copy.
    public AtomicBoolean shiftHasCTPATViolation = new AtomicBoolean(false);

    /**
     * The hours as milliseconds, for the rulesets' limits.
     */
    public static long hours(int hours) {
        // Example: hours(14) is 50,400,000 ms.
        return TimeUnit.HOURS.toMillis(hours);
    }

    public abstract int getCycleLengthDays();

    public abstract long getCycleOnDutyMaxMillis();

    public abstract long getCycleResetMillis();

    public abstract int getCycleViolationCode();

    public abstract int getNumDaysToShow();

    public abstract String getRulesetCountryCode();

    public abstract int getShiftDrivingMaxInt();

    public abstract int getShiftOnDutyMaxInt();

    public abstract int getShiftWindowMaxInt();

    // equals compares this value together with getRulesetCountryCode to decide whether two
    // verifiers match.
    public abstract int getReferenceInt();

    public abstract int getNameResId();

    public abstract DrivingTimeFragmentEnum[] getTimerFragmentTypes();

    public abstract void onDayEnd(int currentDayIndex, ArrayList<HosDay> days, DriverState driverState, LocalDutyStatusPeriod initialDutyForNextDay);

    public abstract void onDayStart(int currentDayIndex, ArrayList<HosDay> days, DriverState driverState);

    public abstract void onAddedSleeperBerthTime(DriverState driverState);

    public abstract void onAddedOnDutyTime(DriverState driverState);

    public abstract void onAddedOffDutyTime(DriverState driverState);

    public abstract void onProcessEnd(DriverState driverState);

    public abstract void onProcessStart();

    public abstract void onPeriodStart(DriverState driverState);

    public String toString() {

        Context mContext = SwitchboardApplication.instance;
        String result = "";
        // When the application instance is null, the name falls back to the numeric resource id
        // and an error is logged.
        if (mContext != null) {
            result = mContext.getString(getNameResId());
        } else {
            result = "" + getNameResId();
            Timber.e("null app");
        }
        return result;
    }

    public RulesetVerifier() {

        // This runs inside the base constructor, before any subclass field initializers, so an
        // override sees those fields at their default values.
        onProcessStart();

    }

    // Records an entering-yard CTPAT event for the driver unless a type 3 trip inspection already
    // covers it. With no stored 100003 violation and no inspection, a new violation is created. A
    // stored violation without an inspection gets an Entering Yard note appended. An inspection in
    // range leaves everything unchanged.
    public static void calculateCtpatViolation(final long startTime, final long inspectionStartTime, final long timeNow, final String driverUuid) {

        // try-with-resources closes the Realm instance when the method exits, even when an
        // exception is thrown.
        try (Realm realm = RealmUtil.getDefaultInstance()) {

            LocalHOSViolation ctpatIn;
            // Matches any regulation 100003 violation whose triggerTime lies in [startTime - 5
            // min, timeNow + 5 min], using 300,000 ms.
            RealmQuery<LocalHOSViolation> query = realm.where(LocalHOSViolation.class)
                        .equalTo("driver", driverUuid)
                        .equalTo("regulationCode", 100003)
                        .between("triggerTime", startTime - 300000L, timeNow + 300000L);

            ctpatIn = query.findFirst();

            LocalTripInspection trip;
            // The inspection may name the driver either as driver or as coDriver; its window
            // starts 5 minutes before inspectionStartTime rather than startTime.
            RealmQuery<LocalTripInspection> tripInspectionQuery = realm.where(LocalTripInspection.class)
                    .beginGroup()
                    .equalTo("driver", driverUuid)
                    .or()
                    .equalTo("coDriver", driverUuid)
                    .endGroup()
                    .between("dateTime", inspectionStartTime - 300000L, timeNow + 300000L)
                    .equalTo("type", 3);
            trip = tripInspectionQuery.findFirst();

            if (ctpatIn == null && trip == null) {
                // executeTransaction runs the block synchronously on this Realm, commits when it
                // returns and cancels the transaction if it throws.
                realm.executeTransaction(
                    (bgRealm -> {
                        RealmUtil.setCurrentRealmTransaction();
                        // Triggers 10 seconds after timeNow and starts the reason text that the
                        // other branch appends to.
                        LocalHOSViolation hosViolation = new LocalHOSViolation(100003, driverUuid, timeNow + 10000L);
                        String reason = "(" + SwitchboardUtilKt.getIsoTimeString(timeNow) + ", Entering Yard); ";
                        hosViolation.reason = reason;
                        hosViolation.parseSaved = 1;
                        bgRealm.copyToRealmOrUpdate(hosViolation);
                    })
                );
            } else if (ctpatIn != null && trip == null) {
                // Only the uuid is carried into the transaction, where the violation is read again
                // by that uuid.
                String uuid = ctpatIn.realmGet$uuid();
                realm.executeTransaction(
                    (bgRealm -> {
                        RealmUtil.setCurrentRealmTransaction();
                        RealmQuery<LocalHOSViolation> bgQuery = bgRealm.where(LocalHOSViolation.class)
                                    .equalTo("uuid", uuid);
                        LocalHOSViolation violation = bgQuery.findFirst();
                        if (violation != null) {
                            String reason = violation.realmGet$reason();
                            // A null reason, or one that already holds an Entering note, is left
                            // alone, so repeated calls add the note at most once.
                            if (reason != null && !reason.contains("Entering")) {
                                reason = reason + "(" + SwitchboardUtilKt.getIsoTimeString(timeNow) + ", Entering Yard); ";
                                violation.realmSet$reason(reason);
                                violation.realmSet$parseSaved(4);
                                bgRealm.copyToRealmOrUpdate(violation);
                            }
                        }
                    })
                );
            }
        }

    }


    // Builds debug text for a day: the day as JSON plus a summary of the driving total and the
    // shift span, logging each step at error level. Only periods with eldTypeCode 13 or 14 count.
    // Code 13 adds its duration to shiftDriving, and both codes set the window start from the
    // first matching period and the end from the last. Example: a 13 period from 08:00 to 10:00
    // followed by a 14 period from 10:00 to 11:00 gives shiftDriving 2 h and shiftTimeUsed 3 h.
    public static String[] getDebugShiftValue(HosDay hosDay) {

        Gson gson = new Gson();
        Type hosDayType = new TypeToken<List<Bundle>>() {
        }.getType();
        String result = gson.toJson(hosDay, hosDayType);
        Log.e("LocalHOSViolation", "json: " + result);

        long shiftDriving = 0;
        long shiftWindowStart = 0;
        long currentEndTimeMillis = 0;
        for (LocalDutyStatusPeriod localDutyStatusPeriod : hosDay) {
            long durationMillis = localDutyStatusPeriod.getDurationMillis();
            switch (localDutyStatusPeriod.realmGet$eldTypeCode()) {
                case 13: {
                    shiftDriving += durationMillis;
                    // 0 means not yet set, so only the first matching period fixes the window
                    // start.
                    if (shiftWindowStart == 0L) {
                        shiftWindowStart = localDutyStatusPeriod.realmGet$startMillis();
                    }
                    currentEndTimeMillis = localDutyStatusPeriod.realmGet$endMillis();
                    break;
                }
                case 14: {
                    if (shiftWindowStart == 0L) {
                        shiftWindowStart = localDutyStatusPeriod.realmGet$startMillis();
                    }
                    currentEndTimeMillis = localDutyStatusPeriod.realmGet$endMillis();
                    break;
                }
            }
            Log.e("LocalHOSViolation", "localDutyStatusPeriod: " + gson.toJson(localDutyStatusPeriod));
        }
        Log.e("LocalHOSViolation", "shiftDriving: " + shiftDriving);
        Log.e("LocalHOSViolation", "currentEndTimeMillis= " + currentEndTimeMillis);
        Log.e("LocalHOSViolation", "shiftWindowStart= " + shiftWindowStart);
        // Reports 0 when no period with code 13 or 14 was found.
        long shiftTimeUsed = shiftWindowStart > 0 ? (currentEndTimeMillis - shiftWindowStart) : 0;
        Log.e("LocalHOSViolation", "shiftTimeUsed = " + shiftTimeUsed);
        String shortText = "shiftDriving: " + shiftDriving +
                " shiftWindowStart= " + shiftWindowStart +
                " currentEndTimeMillis= " + currentEndTimeMillis +
                " shiftTimeUsed= " + shiftTimeUsed;

        // Index 0 holds the full JSON, index 1 the one-line summary.
        return new String[] { result, shortText };
    }

    // Returns an empty string for a null state; otherwise returns, and logs, the state as JSON
    // without the fields that ExcludeRTLInfo skips.
    public static String getDriverStateObject(DriverState driverState) {

        String driverStateJson = "";
        if (driverState != null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setExclusionStrategies(new ExcludeRTLInfo());
            Gson gson = gsonBuilder.create();
            driverStateJson = gson.toJson(driverState);
            Log.e("LocalHOSViolation", "driverState: " + driverStateJson);
        }

        return driverStateJson;
    }

    // Returns true only when the feature flag is on, a current period exists and its daily
    // certification, found by the id stored on that period, has adverse driving set; any missing
    // piece gives false.
    public static boolean isTodayAdverseDrive(DriverState driverState) {

        boolean isToday = false;
        if (ParsePersistor.INSTANCE.isSeptemberMandateFeature()) {

            LocalDutyStatusPeriod current = driverState.currentPeriod;

            if (current != null) {

                try (Realm localRealm = RealmUtil.getDefaultInstance(true)) {
                    LocalELDDailyCertification cert = RealmObjectManager.findByObjectId(localRealm, LocalELDDailyCertification.class, current.realmGet$eldDailyCertification());

                    if (cert != null) {
                        isToday = cert.realmGet$adverseDriving();
                    }
                }

            }

        }
        return isToday;
    }

    // Object.clone makes a shallow copy and throws CloneNotSupportedException unless the runtime
    // class implements Cloneable. The two assignments copy the same references, so the copy shares
    // the original's shiftHasCTPATViolation object.
    public RulesetVerifier clone() throws CloneNotSupportedException {

        RulesetVerifier clone = (RulesetVerifier) super.clone();
        clone.shiftHasPretripViolation = this.shiftHasPretripViolation;
        clone.shiftHasCTPATViolation = this.shiftHasCTPATViolation;
        return clone;
    }

    // Two verifiers are equal when their country code and reference number match, whatever their
    // subclass or field state; being final, subclasses cannot change this.
    public final boolean equals(final Object obj) {
        boolean equal = false;
        if (obj instanceof RulesetVerifier) {
            if (((RulesetVerifier) obj).getRulesetCountryCode().equals(getRulesetCountryCode()) && ((RulesetVerifier) obj).getReferenceInt() == getReferenceInt()) {
                equal = true;
            }
        }

        return equal;
    }

    // Runs the shared checks for each added driving period: first a pretrip inspection check, then
    // a CTPAT leaving-yard check, both keyed to driverState.shiftStart and the current period's
    // start. Without a current period it only logs an error.
    public void onAddedDrivingTime(final DriverState driverState, final HosDay hosDay) {

        LocalDutyStatusPeriod currentPeriod = driverState.currentPeriod;
        if (currentPeriod != null) {
            boolean isShiftPretripInspection = false;
            long ctpatStartTime = 0L;
            boolean isShiftCTPATViolation = false;
            try (Realm realm = RealmUtil.getDefaultInstance()) {

                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                LocalCompanyModule company = parsePersistor.getCompanyModule();
                LocalDriverModule driver = parsePersistor.getDriverModule();

                // The driver module's own-inspection setting is read first, and the company's only
                // when the driver's is false or the module is missing; either one turns off the
                // missing-pretrip check below.
                isShiftPretripInspection = (driver != null) && (driver.realmGet$hasOwnPretripInspection());
                if (company != null) {
                    if ( ! isShiftPretripInspection) {
                        isShiftPretripInspection = company.realmGet$hasOwnPretripInspection();
                    }
                    // CTPAT checks stay off unless a company module exists and enables them.
                    isShiftCTPATViolation = company.realmGet$enabledCTPATViolation();
                }

                // CTPAT lookups start 5 minutes (300,000 ms) before shift start, and pretrip
                // inspections may start 1 hour (3,600,000 ms) before it.
                ctpatStartTime = driverState.shiftStart - 300000L;
                long pretripStartTime = driverState.shiftStart - 3600000L;
                long shiftStartCurrentPeriodStart = currentPeriod.realmGet$startMillis();
                String driverUuid = driverState.infoBlock.driverId;

                // A regulation 100000 violation already stored between ctpatStartTime and 5
                // minutes after the period start marks the shift as having one; this query runs on
                // every call.
                RealmQuery<LocalHOSViolation> queryShiftPretripViolation = realm.where(LocalHOSViolation.class)
                                                                                    .equalTo("driver", driverUuid)
                                                                                    .equalTo("regulationCode", Integer.valueOf(100000))
                                                                                    .between("triggerTime", ctpatStartTime, shiftStartCurrentPeriodStart + 300000L);
                if (queryShiftPretripViolation.findFirst() != null) {
                    this.shiftHasPretripViolation = true;
                }

                if ( ! this.shiftHasPretripViolation && ! isShiftPretripInspection) {

                    LocalDriver driverObject = RealmObjectManager.findByObjectId(realm, LocalDriver.class, driverUuid);
                    LocalCompany localDriverCompany;
                    int inspectionViolationVersion = 0;
                    // inspectionViolationVersion stays 0 unless both the driver record and its
                    // company exist, so version 1 implies that driverObject is non-null in the
                    // calendar branch.
                    if (driverObject != null && (localDriverCompany = driverObject.realmGet$localBelongsToCompany()) != null) {
                        inspectionViolationVersion = localDriverCompany.realmGet$inspectionViolationVersion();
                    }
                    RealmQuery<LocalTripInspection> queryTripInspectionbyId = realm.where(LocalTripInspection.class)
                                    .beginGroup()
                                    .equalTo("driver", driverUuid)
                                    .or()
                                    .equalTo("coDriver", driverUuid)
                                    .endGroup()
                                    .equalTo("type", 1);

                    // Other versions look from 1 hour before shift start up to the period start;
                    // version 1 looks back one calendar day from the period start.
                    if (1 != inspectionViolationVersion) {
                        queryTripInspectionbyId.between("dateTime", pretripStartTime, shiftStartCurrentPeriodStart);
                    } else {

                        // Pretrip must have been done within the previous calendar day in the driver's timezone
                        Calendar calendar = Calendar.getInstance();
                        // Without a stored offset, the calendar keeps the device's default
                        // timezone.
                        if (driverObject.realmGet$timezoneOffsetFromUTC() != null) {
                            calendar.setTimeZone(TimeZone.getTimeZone(driverObject.realmGet$timezoneOffsetFromUTC()));
                        }
                        calendar.setTimeInMillis(shiftStartCurrentPeriodStart);
                        // This moves back one day in the chosen timezone.
                        calendar.add(Calendar.DATE, -1);

                        // Example: a period starting at 06:00 local time is checked against
                        // inspections from 06:00 the day before; across a daylight saving change
                        // that span is 23 or 25 hours.
                        queryTripInspectionbyId.between("dateTime", calendar.getTimeInMillis(), shiftStartCurrentPeriodStart);
                    }
                    LocalTripInspection pretrip = queryTripInspectionbyId.findFirst();
                    boolean missingPretripInspection = pretrip == null;

                    boolean isShipmentIdPretripViolation = false;
                    if (company != null) {
                        isShipmentIdPretripViolation = company.realmGet$pretripShipmentIDViolation();
                    }
                    // A missing inspection raises 100000 at the period start, and also 16969 when
                    // the company turns on shipment ID checks; either accepted addViolation sets
                    // the flag.
                    if (missingPretripInspection) {
                        if (driverState.addViolation(100000, getRulesetCountryCode(), shiftStartCurrentPeriodStart)) {
                            this.shiftHasPretripViolation = true;
                        }
                        if (isShipmentIdPretripViolation && driverState.addViolation(16969, getRulesetCountryCode(), shiftStartCurrentPeriodStart)) {
                            this.shiftHasPretripViolation = true;
                        }
                    } else {
                        boolean missingShipmentId;
                        // Runs the same query again, which found an inspection just above.
                        LocalTripInspection pretripInspection = queryTripInspectionbyId.findFirst();
                        // A null or empty shipmentId counts as missing; 16969 is raised only when
                        // the company enables that check.
                        if (pretripInspection.realmGet$shipmentId() == null || pretripInspection.realmGet$shipmentId().equals("")) {
                              missingShipmentId = true;
                        } else {
                              missingShipmentId = false;
                        }
                        if (isShipmentIdPretripViolation && missingShipmentId && driverState.addViolation(16969, getRulesetCountryCode(), shiftStartCurrentPeriodStart)) {
                            this.shiftHasPretripViolation = true;
                        }
                    }
                }
            }
            // compareAndSet succeeds only while the flag is false, and the next line puts it back
            // to false. The CTPAT check therefore runs on each call that finds the flag false, and
            // is skipped only while something else holds it true.
            if (this.shiftHasCTPATViolation.compareAndSet(false, true)) {

                this.shiftHasCTPATViolation.set(false);
                // Requires CTPAT to be enabled and the period to start no earlier than 5 min 10 s
                // before shift start. Example: with shift start 08:00, a period at 07:55 passes
                // (07:55 <= 07:55:10) but one at 07:54 does not.
                if (isShiftCTPATViolation && ctpatStartTime <= currentPeriod.realmGet$startMillis() + 10000L) {

                    try (Realm realm = RealmUtil.getDefaultInstance()) {

                        RealmQuery<LocalHOSViolation> ctpatViolationQuery = realm.where(LocalHOSViolation.class)
                                        .equalTo("driver", driverState.infoBlock.driverId)
                                        .equalTo("regulationCode", Integer.valueOf(100003))
                                        .between("triggerTime", ctpatStartTime, currentPeriod.realmGet$startMillis() + 300000L);

                        // Any regulation 100003 violation in [ctpatStartTime, period start + 5
                        // min] means the leaving event is already recorded.
                        if (ctpatViolationQuery.findFirst() == null) {

                            long inspectionStartCtpat = ctpatStartTime;
                            long inspectionEndCtpat = currentPeriod.realmGet$startMillis() + 300000L;
                            RealmQuery<LocalTripInspection> ctpatTripInspectionQuery = realm.where(LocalTripInspection.class)
                                            .beginGroup()
                                            .equalTo("driver", driverState.infoBlock.driverId)
                                            .or()
                                            .equalTo("coDriver", driverState.infoBlock.driverId)
                                            .endGroup()
                                            .between("dateTime", inspectionStartCtpat, inspectionEndCtpat)
                                            .equalTo("type", 3);

                            // A type 3 inspection in the same window also suppresses the
                            // violation.
                            if (ctpatTripInspectionQuery.findFirst() == null) {

                                // Copied into locals so the background transaction uses plain
                                // values, not the period object tied to this thread's Realm.
                                long ctpatTime = currentPeriod.realmGet$startMillis();
                                String ctpatDriverUuid = driverState.infoBlock.driverId;
                                // executeTransactionAsync returns at once and commits on a
                                // background thread, so a query made right after this call may not
                                // see the new violation yet.
                                realm.executeTransactionAsync(
                                        (bgRealm) -> {
                                            // Triggers 10 seconds after the period start, with a
                                            // Leaving Yard reason that calculateCtpatViolation may
                                            // later extend.
                                            LocalHOSViolation newCtpatViolation = new LocalHOSViolation(100003, ctpatDriverUuid, ctpatTime + 10000L);
                                            String leavingReason = "(" + SwitchboardUtilKt.getIsoTimeString(ctpatTime) + ", Leaving Yard); ";
                                            newCtpatViolation.reason = leavingReason;
                                            newCtpatViolation.parseSaved = 1;
                                            RealmObjectManager.manage(bgRealm, newCtpatViolation);
                                        }, null, null
                                );
                            }
                        }
                    }
                }
            }
        } else {
            Timber.e("null driverState.getCurrentPeriod()");
        }
    }
}
