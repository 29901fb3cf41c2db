package com.brilelia.eld.model.realm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.events.GeneralELDEvent;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.parse.ELDHardware;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.VehicleLocation;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseACL;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.CloseableKt;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Realm model for ELD event records.
 * <p>
 * Parse Class: ELDEvent
 */
@SuppressWarnings("unchecked")
public class LocalELDEvent implements RealmInterface {

    public static final Comparator<LocalELDEvent> COMPARE_BY_DATE = (lhs, rhs) -> Long.compare(lhs.realmGet$eventDateTime(), rhs.realmGet$eventDateTime());
    // Event type code of an ELD origin indicator record. No event type in this app is known to carry
    // it (nothing shows its code), so 0, which no event has: edit numbering then starts at 0.
    public static final int ELD_ORIGIN_INDICATOR = 0;
    public static final Comparator<LocalELDEvent> COMPARE_BY_DATE_REVERSE = (lhs, rhs) -> Long.compare(rhs.realmGet$eventDateTime(), lhs.realmGet$eventDateTime());

    public boolean anonymous;
    public boolean aobrdEnabled;
    public boolean changedStateProvinceMobile;
    public String company;
    public String companyDOTNumber;
    public String countryCodeMobile;
    public boolean dataDiagnostic;
    public String deviceIMEI;
    public String driver;
    public String driver_driversLicenseCountry;
    public String driver_driversLicenseJurisdiction;
    public boolean driver_exempt;
    public boolean driver_personalUseCMV;
    public boolean driver_yardMoves;
    public double elapsedEngineHours;
    public String eldDailyCertification;
    public String eldHardware;
    public String eldHardwareSerial;
    public String eldMalfunctionDataCodeCode;
    public String eventDataCheck;
    public String eventDataCheckCA;
    public int gpsHeading;
    public int hiddenStatusInt;
    public String hosActiveCountryCode;
    public boolean interpretedLocationDescription;
    public boolean isTimerExempt;
    public String jobAction;
    public LocalELDDailyCertification localEldDailyCertification;
    public String multidayBasis;
    public String note;
    public String objectId;
    public int parseSaved;
    public boolean powerup;
    public String shippingDocumentNumber;
    public String stateCodeMobile;
    public String tabletSimSerial;
    public double timezoneOffsetFromUTC;
    public long uploadedAt;
    public String user_firstName;
    public String user_lastName;
    public String user_username;
    public String uuid;
    public String vehicle;
    public LocalVehicleLocation vehicleLocation;
    public String vehicle_plate;
    public boolean hasPublicACL;
    public String driver_driversLicense;
    public int hourCycleCanInt;
    public int hourCycleUsaInt;
    public String coDriver;
    public String coDriver_driversLicense;
    public String coDriver_driversLicenseCountry;
    public String coDriver_driversLicenseJurisdiction;
    public String companyName;
    public String vehicle_vin;
    public String vehicle_unitId;
    public int eventSequenceId;
    public int eldEventRecordStatusInt;
    public int eldEventRecordOriginInt;
    public LocalParseUser localRecordOriginator;
    public int eldEventRecordOriginatorInt;
    public int eventType;
    public int eventCode;
    public int eldEventTypeCodeInt;
    public long eventDateTime;
    public double accumulatedVehicleKm;
    public double eventLatitude;
    public double eventLongitude;
    public double gpsAccuracy;
    public String gpsSource;
    public double gpsDop;
    public long gpsTimeMillis;
    public boolean gpsIsStale;
    public String locationDescriptionCA;
    public String locationDescriptionUS;
    public double distanceSinceLastValidCoord;
    public double speedKm;
    public boolean malfunction;
    public boolean diagnostic;
    public long noteDateTime;
    public boolean unidentifiedDriver;
    public double totalVehicleKm;
    public double rawTotalVehicleKm;
    public double validatedOdometer;
    public double totalEngineHours;
    public String trailer1UnitId;
    public String trailer2UnitId;
    public double driverEnteredKm;
    public String locationStatus;
    public boolean coDriverIntermELDEvent;
    public boolean enabledFixOdometer;
    public long offDutyTimeDeferred;
    public int offDutyTimeDeferredStatus;
    public long diagnosticDuration;
    public int clearedSpecialStatus;
    public int cycleUsed;
    public int operatingZone;
    public long dataCostsReceived;
    public long dataCostsSent;
    public long eldLastSyncDateTime;
    public String eldLastSyncValues;
    public String eldLastEngineInfo;
    public String reason;
    public double altLatitude;
    public double altLongitude;
    public String altSource;
    public double altAccuracy;
    public double altDop;
    public long altGpsTime;
    public int altGpsHeading;
    public boolean altInterpolatedHeading;
    public boolean altStale;
    public String deviceId;
    public double odometerOffset;
    // archive time of an event replaced by an unidentified-driving edit; these four are kept in
    // memory only (the event's schema has no column for them)
    @Ignore
    public long archivedDate;
    // "UNIDENT_EVENT_ID: <uuid>" link between an archived event and its replacement
    @Ignore
    public String connectFailReason;
    // odometer readings corrected in the odometer editor, in miles
    @Ignore
    public double odometerMilesStart;
    @Ignore
    public double odometerMilesEnd;
    // uuid of the edit that last requested or deactivated this event; kept in memory only
    @Ignore
    public String editReference;

    public LocalELDEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$hasPublicACL(false);
    }

    public LocalELDEvent(GeneralELDEvent eldEvent) {
        realmSet$hasPublicACL(false);

        //pull from general eld event first

        LocalDriver localDriver = eldEvent.driver;
        if (localDriver != null) {
            if (localDriver.realmGet$objectId() != null) realmSet$driver(localDriver.realmGet$objectId());
            realmSet$driver_driversLicense(localDriver.realmGet$driversLicense());
            if (localDriver.realmGet$driversLicenseCountry() != null)
                realmSet$driver_driversLicenseCountry(localDriver.realmGet$driversLicenseCountry());
            if (localDriver.realmGet$driversLicenseJurisdiction() != null)
                realmSet$driver_driversLicenseJurisdiction(localDriver.realmGet$driversLicenseJurisdiction());
            if (localDriver.realmGet$username() != null)
                realmSet$user_username(localDriver.realmGet$username());
            if (localDriver.realmGet$firstName() != null) realmSet$user_firstName(localDriver.realmGet$firstName());
            if (localDriver.realmGet$lastName() != null) realmSet$user_lastName(localDriver.realmGet$lastName());
            realmSet$hourCycleCanInt(localDriver.getHourCycleCanadaInt());
            realmSet$hourCycleUsaInt(localDriver.getHourCycleUSAInt());
        }

        LocalDriver coLocalDriver = eldEvent.coDriver;
        if (coLocalDriver != null) {
            realmSet$coDriver(coLocalDriver.realmGet$objectId());
            realmSet$coDriver_driversLicense(coLocalDriver.realmGet$driversLicense());
            realmSet$coDriver_driversLicenseCountry((coLocalDriver.realmGet$driversLicenseCountry()));
            realmSet$coDriver_driversLicenseJurisdiction((coLocalDriver.realmGet$driversLicenseJurisdiction()));
        }

        setCompanyDOTNumber(eldEvent.companyDOTNum);
        if (eldEvent.companyObjId != null)
            realmSet$company(eldEvent.companyObjId);
        realmSet$companyName(eldEvent.companyName);
        realmSet$vehicle_vin(eldEvent.vehicleVIN);
        realmSet$vehicle_unitId(eldEvent.vehicleUnitId);
        setEldHardwareSerial(eldEvent.eldHardwareSerial);

        if (eldEvent.jobActions != null && eldEvent.jobActions.size() > 0) {
            List<String> jobActionIds = new ArrayList<>();
            for (LocalJobAction localJobAction : (List<LocalJobAction>) eldEvent.jobActions) {
                jobActionIds.add(localJobAction.realmGet$objectId());
            }
            String jobAction = Arrays.toString(jobActionIds.toArray());
            if (jobAction != null)
                realmSet$jobAction(jobAction);
        }

        if (eldEvent.shippingId != null)
            realmSet$shippingDocumentNumber(eldEvent.shippingId);
        if (eldEvent.userName != null)
            realmSet$user_username(eldEvent.userName);

        realmSet$eventSequenceId(eldEvent.eventSequenceId);
        realmSet$eldEventRecordStatusInt(eldEvent.eventRecordStatus);
        realmSet$eldEventRecordOriginInt(eldEvent.eventRecordOrigin);
        realmSet$localRecordOriginator(eldEvent.localRecordOriginator);
        realmSet$eldEventRecordOriginatorInt(eldEvent.recordOriginator);
        realmSet$eventType(eldEvent.eventType);
        realmSet$eventCode(eldEvent.eventCode);

        String eventTypeCodeIntString = "" + eldEvent.eventType + eldEvent.eventCode;
        realmSet$eldEventTypeCodeInt(Integer.valueOf(eventTypeCodeIntString));

        realmSet$eventDateTime(eldEvent.eventDateTime);
        realmSet$accumulatedVehicleKm(eldEvent.accumulatedKm);

        setElapsedEngineHours(eldEvent.elapsedEngineHours);
        realmSet$eventLatitude(eldEvent.eventLatitude);
        realmSet$eventLongitude(eldEvent.eventLongitude);
        realmSet$gpsAccuracy(eldEvent.gpsAccuracy);
        realmSet$gpsSource(eldEvent.gpsSource);
        realmSet$gpsDop(eldEvent.gpsDop);
        realmSet$gpsTimeMillis(eldEvent.gpsTimeMillis);
        realmSet$gpsIsStale(eldEvent.gpsIsStale);
        realmSet$locationDescriptionCA(eldEvent.driversLocationDescriptionCAN);
        realmSet$locationDescriptionUS(eldEvent.driversLocationDescriptionUSA);

        realmSet$distanceSinceLastValidCoord(eldEvent.distanceSinceLastValidCoordKm);
        realmSet$speedKm(eldEvent.speedKm);

        realmSet$malfunction(eldEvent.malfunction);

        if (eldEvent.malfunctionDiagnosticCode != null)
            realmSet$eldMalfunctionDataCodeCode(eldEvent.malfunctionDiagnosticCode);

        realmSet$diagnostic(false);

        setNote(eldEvent.commentAnnotation);
        if (eldEvent.commentAnnotation != null && !eldEvent.commentAnnotation.isEmpty()) {
            realmSet$noteDateTime(SwitchboardUtilKt.getValidSystemTime());
        }

        realmSet$unidentifiedDriver(eldEvent.anonymous);

        if (ParsePersistor.INSTANCE.canUseOdometerOffset() && eldEvent.totalVehicleKm != 0) {
            double offset = ParsePersistor.INSTANCE.getVehicleOdometerOffset();
            double newValue = eldEvent.totalVehicleKm + offset;
            if (newValue > 0) {
                eldEvent.totalVehicleKm = newValue;
            }
        }

        realmSet$totalVehicleKm(eldEvent.totalVehicleKm);
        realmSet$rawTotalVehicleKm(eldEvent.rawTotalVehicleKm);
        realmSet$validatedOdometer(eldEvent.validatedOdometer);
        realmSet$totalEngineHours(eldEvent.totalEngineHours);
        realmSet$trailer1UnitId(eldEvent.trailer1UnitId);
        realmSet$trailer2UnitId(eldEvent.trailer2UnitId);
        realmSet$driverEnteredKm(eldEvent.userOdometer);
        realmSet$locationStatus((eldEvent.locationStatus != null) ? eldEvent.locationStatus : "");

        realmSet$coDriverIntermELDEvent(eldEvent.coDriverIntermELDEvent);
        realmSet$enabledFixOdometer(eldEvent.enabledFixOdometer);

        realmSet$offDutyTimeDeferred(eldEvent.offDutyTimeDeferred);
        realmSet$offDutyTimeDeferredStatus(eldEvent.offDutyTimeDeferredStatus);

        this.realmSet$diagnosticDuration(eldEvent.diagnosticDuration);
        this.realmSet$clearedSpecialStatus(eldEvent.clearedSpecialStatus);
        this.realmSet$cycleUsed(eldEvent.cycleUsed);
        this.realmSet$operatingZone(eldEvent.operatingZone);

        this.realmSet$dataCostsReceived(eldEvent.dataCostsReceived);
        this.realmSet$dataCostsSent(eldEvent.dataCostsSent);
        this.realmSet$eldLastSyncDateTime(eldEvent.eldLastSyncDateTime);
        this.realmSet$eldLastSyncValues(eldEvent.eldLastSyncValues);
        this.realmSet$eldLastEngineInfo(eldEvent.eldLastEngineInfo);

        this.realmSet$reason(eldEvent.reason);

        HalGps altGps = eldEvent.altGps;
        if (altGps != null) {
            realmSet$altLatitude(altGps.getLatitude());
            realmSet$altLongitude(altGps.getLongitude());
            realmSet$altSource(altGps.source);
            realmSet$altAccuracy(altGps.accuracy);
            realmSet$altDop(altGps.getDop());
            realmSet$altGpsTime(altGps.getTimeOfFix());
            realmSet$altGpsHeading(altGps.getHeading());
            realmSet$altInterpolatedHeading(altGps.interpolatedHeading);
            realmSet$altStale(altGps.isStale);
        }

        final ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        if (installation != null) {
            this.realmSet$deviceId(installation.getInstallationId());
        }

        if (this.realmGet$vehicle_unitId() != null) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalVehicle vehicle = realm.where(LocalVehicle.class).equalTo("unitId", realmGet$vehicle_unitId()).findFirst();
                if (vehicle != null) {
                    this.realmSet$odometerOffset(vehicle.realmGet$odometerOffset());
                }
            }
        }
    }

    public static void acceptRequestedEdits(Realm realm, List<LocalELDEvent> requestedEdits) {
        Realm.Transaction acceptRequestedEdits = realm1 -> {
            for (LocalELDEvent editId : requestedEdits) {
                RealmResults<LocalELDEvent> editResults = realm1.where(LocalELDEvent.class).equalTo("uuid", editId.realmGet$uuid()).findAll();

                //the requested edit becomes the active record
                for (LocalELDEvent editResult : editResults) {
                    editResult.realmSet$eldEventRecordStatusInt(1);
                }
            }
        };

        if (realm.isInTransaction()) {
            acceptRequestedEdits.execute(realm);
        } else {
            RealmUtil.setCurrentRealmTransaction();
            realm.executeTransaction(acceptRequestedEdits);
        }
    }

    public static void acceptInactiveEdits(Realm realm, List<LocalELDEvent> inactiveEdits) {
        Realm.Transaction acceptInactiveEdits = realm1 -> {
            for (LocalELDEvent inactiveEdit : inactiveEdits) {
                RealmResults<LocalELDEvent> editedResults = realm1.where(LocalELDEvent.class).equalTo("uuid", inactiveEdit.realmGet$uuid()).findAll();

                //the replaced record becomes inactive
                for (LocalELDEvent editedResult : editedResults) {
                    editedResult.realmSet$eldEventRecordStatusInt(2);
                }
            }
        };

        if (realm.isInTransaction()) {
            acceptInactiveEdits.execute(realm);
        } else {
            RealmUtil.setCurrentRealmTransaction();
            realm.executeTransaction(acceptInactiveEdits);
        }
    }

    /**
     * The transaction that hides the events an accepted edit asks to hide.
     */
    public static Realm.Transaction executeHideEvents(List<LocalELDEvent> eventsToHide) {
        return new LocalELDEventUpdateTransaction(eventsToHide, LocalELDEventUpdateTransaction.Type.TO_HIDDEN);
    }

    /**
     * Copies the hardware, vehicle, driver, location and odometer fields of eldEvent onto udEvent.
     *
     * @param eldEvent
     * @param udEvent
     */
    public static void addUDEventFieldsToEvent(LocalELDEvent eldEvent, LocalELDEvent udEvent) {
        if (eldEvent.realmGet$eldHardware() != null)
            udEvent.realmSet$eldHardware(eldEvent.realmGet$eldHardware());

        udEvent.realmSet$coDriver(eldEvent.getCoDriver());

        if (eldEvent.realmGet$vehicle() != null)
            udEvent.realmSet$vehicle(eldEvent.realmGet$vehicle());

        if (eldEvent.realmGet$jobAction() != null)
            udEvent.realmSet$jobAction(eldEvent.realmGet$jobAction());

        udEvent.setEldHardwareSerial(eldEvent.realmGet$eldHardwareSerial());

        udEvent.realmSet$driver_driversLicense(eldEvent.realmGet$driver_driversLicense());
        udEvent.realmSet$coDriver_driversLicense(eldEvent.realmGet$coDriver_driversLicense());

        if (eldEvent.realmGet$driver_driversLicenseCountry() != null)
            udEvent.realmSet$driver_driversLicenseCountry(eldEvent.realmGet$driver_driversLicenseCountry());

        udEvent.realmSet$coDriver_driversLicenseCountry(eldEvent.realmGet$coDriver_driversLicenseCountry());
        udEvent.realmSet$coDriver_driversLicenseJurisdiction(eldEvent.realmGet$coDriver_driversLicenseJurisdiction());

        if (eldEvent.realmGet$driver_driversLicenseJurisdiction() != null)
            udEvent.realmSet$driver_driversLicenseJurisdiction(eldEvent.realmGet$driver_driversLicenseJurisdiction());

        udEvent.realmSet$aobrdEnabled(false);
        udEvent.realmSet$trailer2UnitId(eldEvent.realmGet$trailer2UnitId());
        udEvent.realmSet$trailer1UnitId(eldEvent.realmGet$trailer1UnitId());

        if (eldEvent.realmGet$user_firstName() != null)
            udEvent.realmSet$user_firstName(eldEvent.realmGet$user_firstName());
        if (eldEvent.realmGet$user_lastName() != null)
            udEvent.realmSet$user_lastName(eldEvent.realmGet$user_lastName());

        udEvent.setVehicle_plate(eldEvent.realmGet$vehicle_plate());
        udEvent.realmSet$vehicle_vin(eldEvent.realmGet$vehicle_vin());

        if (eldEvent.realmGet$shippingDocumentNumber() != null)
            udEvent.realmSet$shippingDocumentNumber(eldEvent.realmGet$shippingDocumentNumber());
        if (eldEvent.realmGet$eldMalfunctionDataCodeCode() != null)
            udEvent.realmSet$eldMalfunctionDataCodeCode(eldEvent.realmGet$eldMalfunctionDataCodeCode());

        udEvent.setNote(eldEvent.getNote());

        udEvent.realmSet$locationStatus(eldEvent.realmGet$locationStatus());

        udEvent.realmSet$locationDescriptionCA(eldEvent.realmGet$locationDescriptionCA());
        udEvent.realmSet$locationDescriptionUS(eldEvent.realmGet$locationDescriptionUS());

        if (eldEvent.realmGet$multidayBasis() != null)
            udEvent.realmSet$multidayBasis(eldEvent.realmGet$multidayBasis());

        udEvent.realmSet$driver_exempt(eldEvent.realmGet$driver_exempt());
        udEvent.realmSet$driver_yardMoves(eldEvent.realmGet$driver_yardMoves());
        udEvent.realmSet$driver_personalUseCMV(eldEvent.realmGet$driver_personalUseCMV());

        udEvent.realmSet$malfunction(eldEvent.realmGet$malfunction());
        udEvent.realmSet$dataDiagnostic(eldEvent.realmGet$dataDiagnostic());

        udEvent.realmSet$totalVehicleKm(eldEvent.realmGet$totalVehicleKm());
        udEvent.realmSet$totalEngineHours(eldEvent.realmGet$totalEngineHours());
        udEvent.realmSet$distanceSinceLastValidCoord(eldEvent.realmGet$distanceSinceLastValidCoord());
        udEvent.realmSet$speedKm(eldEvent.realmGet$speedKm());

        udEvent.realmSet$hourCycleCanInt(eldEvent.realmGet$hourCycleCanInt());
        udEvent.realmSet$hourCycleUsaInt(eldEvent.realmGet$hourCycleUsaInt());
        udEvent.realmSet$hosActiveCountryCode(eldEvent.realmGet$hosActiveCountryCode());

        udEvent.setCompanyDOTNumber(eldEvent.realmGet$companyDOTNumber());
        udEvent.realmSet$tabletSimSerial(eldEvent.realmGet$tabletSimSerial());
        udEvent.realmSet$eventLatitude(eldEvent.realmGet$eventLatitude());
        udEvent.realmSet$eventLongitude(eldEvent.realmGet$eventLongitude());
        udEvent.realmSet$accumulatedVehicleKm(eldEvent.realmGet$accumulatedVehicleKm());
        udEvent.setElapsedEngineHours(eldEvent.realmGet$elapsedEngineHours());

    }

    @Nullable
    public final String getCompany() {
        return realmGet$company();
    }

    public final void setCompanyDOTNumber(@Nullable String newValue) {
        if (newValue != null)
            realmSet$companyDOTNumber(newValue);
    }

    public final void setEldDailyCertification(@Nullable String newValue) {
        if (newValue != null)
            realmSet$eldDailyCertification(newValue);
    }

    @NonNull
    public final String getCoDriver() {
        return (null != realmGet$coDriver()) ? realmGet$coDriver() : "";
    }

    public final void setVehicle_plate(@Nullable String newValue) {
        if (newValue != null)
            realmSet$vehicle_plate(newValue);
    }

    public final void setEldHardwareSerial(@Nullable String eldHardwareSerial) {
        if (eldHardwareSerial != null)
            realmSet$eldHardwareSerial(eldHardwareSerial);
    }

    @NonNull
    public final String getDriver() {
        return (realmGet$driver() != null) ? realmGet$driver() : "";
    }

    public final int getEldEventTypeCodeInt() {
        return realmGet$eldEventTypeCodeInt();
    }

    @Nullable
    public final String getEldMalfunctionDataCodeCode() {
        return realmGet$eldMalfunctionDataCodeCode();
    }

    @Nullable
    public final String getEventTypeCodeIntText(boolean aobrd, boolean multiline) {
        switch (realmGet$eldEventTypeCodeInt()) {
            case 11:
                return "Off Duty";
            case 12:
                return "Sleeper Berth";
            case 13:
                return "Driving";
            case 14:
                return multiline ? "On-Duty\nNot Driving" : "On-Duty Not Driving";
            case 21:
                return multiline ? "Interm Log \n(Conventional \nPrecision)" : "Interm Log \n(Conventional Precision)";
            case 22:
                return multiline ? "Interm Log \n(Reduced \nPrecision)" : "Interm Log \n(Reduced Precision)";
            case 30:
                return "NONE \nEnd of Personal \nMove/Yard Move";
            case 31:
                return "Personal Move";
            case 32:
                return "Yard Move";
            case 41:
                return "1st Certification \nof Daily Record";
            case 42:
                return "2nd Certification \nof Daily Record";
            case 43:
                return "3rd Certification \nof Daily Record";
            case 44:
                return "4th Certification \nof Daily Record";
            case 45:
                return "5th Certification \nof Daily Record";
            case 46:
                return "6th Certification \nof Daily Record";
            case 47:
                return "7th Certification \nof Daily Record";
            case 48:
                return "8th Certification \nof Daily Record";
            case 49:
                return "9th Certification \nof Daily Record";
            case 51:
                return aobrd ? "AOBRD Login" : "ELD Login";
            case 52:
                return aobrd ? "AOBRD Logout" : "ELD Logout";
            case 61:
                return multiline ? "Engine Powerup \n(Conventional \nPrecision)" : "Engine Powerup \n(Conventional Precision)";
            case 62:
                return multiline ? "Engine Powerup \n(Reduced \nPrecision)" : "Engine Powerup \n(Reduced Precision)";
            case 63:
                return multiline ? "Engine Shutdown \n(Conventional \nPrecision)" : "Engine Shutdown \n(Conventional Precision)";
            case 64:
                return multiline ? "Engine Shutdown \n(Reduced \nPrecision)" : "Engine Shutdown \n(Reduced Precision)";
            case 71:
                return multiline ? "Malfunction\nLogged" : "Malfunction Logged";
            case 72:
                return multiline ? "Malfunction\nCleared" : "Malfunction Cleared";
            case 73:
                return multiline ? "Data Diagnostic\nLogged" : "Data Diagnostic Logged";
            case 74:
                return multiline ? "Data Diagnostic\nCleared" : "Data Diagnostic Cleared";
            case 200:
                return "Defer-Off time \nset to \"none\"";
            case 201:
                return "Defer-Off time \nset to \"Day 1\"";
            case 202:
                return "Defer-Off time \nset to \"Day 2\"";
            case 211:
                return "Cycle set to \"Cycle 1\"";
            case 212:
                return "Cycle set to \"Cycle 2\"";
            case 221:
                return "Operating zone \nset to 1";
            case 222:
                return "Operating zone \nset to 2";
            case 223:
                return "Operating zone \nset to 3";
            case 231:
                return "Additional hours \nnot recorded";
            default:
                return null;
        }
    }

    @NonNull
    public final String getNote() {
        if (realmGet$note() != null)
            return realmGet$note();
        else
            return "";
    }

    public final void setNote(@Nullable String note) {
        if (note != null) {
            realmSet$note(note.replaceAll("\\P{ASCII}", "")              //removes all non-ascii characters
                    .replaceAll("\u0000", "")                   //removes null characters
                    .replaceAll("[\u0000&<>\"]+", ""));  //removes null characters, &, <, > and "
        }
    }

    public final long getEventDateTime() {
        return realmGet$eventDateTime();
    }

    public final double getOdometerOffset() {
        return realmGet$odometerOffset();
    }

    public final double getTotalEngineHours() {
        return realmGet$totalEngineHours();
    }

    @NonNull
    public final String getTotalOdometerWithOffset() {
        Context context = SwitchboardApplication.instance;
        double totalVehicleKm = realmGet$totalVehicleKm();
        double odometer = realmGet$driverEnteredKm();
        boolean manualOdometer;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            String companyId = realmGet$company();
            LocalCompany localCompany;
            //the driver entered odometer is only shown when the company uses odometer offsets
            if (companyId != null && (localCompany = RealmObjectManager.findByObjectId(realm, LocalCompany.class, companyId)) != null
                    && localCompany.realmGet$useOdometerOffset() && odometer > 1.0) {
                manualOdometer = true;
            } else {
                odometer = totalVehicleKm;
                manualOdometer = false;
            }
        }
        StringBuilder sb = new StringBuilder(DistanceUnitUtil.getDistanceString(odometer));
        if (manualOdometer && context != null) {
            sb.append(context.getString(R.string.manual_odometer_suffix));
        }
        return sb.toString();
    }

    public final double getTotalVehicleKm() {
        return realmGet$totalVehicleKm();
    }

    public final String getVehicle_unitId() {
        return realmGet$vehicle_unitId();
    }

    @Override
    public final ParseObject convertToParseObject(@NonNull ParseObject parseEvent) {

        if (getDriver() != null && !getDriver().isEmpty()) {
            parseEvent.put("driver", ParseObject.createWithoutData(Driver.class, getDriver()));
        }

        if (getCoDriver() != null && !getCoDriver().isEmpty()) {
            parseEvent.put("coDriver", ParseObject.createWithoutData(Driver.class, getCoDriver()));
        }

        if (realmGet$vehicleLocation() != null && realmGet$vehicleLocation().realmGet$objectId() != null && !realmGet$vehicleLocation().realmGet$objectId().isEmpty()) {
            parseEvent.put("vehicleLocation", ParseObject.createWithoutData(VehicleLocation.class, realmGet$vehicleLocation().realmGet$objectId()));
        }

        if (realmGet$eldDailyCertification() != null && !realmGet$eldDailyCertification().isEmpty()) {
            parseEvent.put("eldDailyCertification", ParseObject.createWithoutData(ELDDailyCertification.class, realmGet$eldDailyCertification()));
        }

        if (realmGet$eldHardware() != null && !realmGet$eldHardware().isEmpty()) {
            parseEvent.put("eldHardware", ParseObject.createWithoutData(ELDHardware.class, realmGet$eldHardware()));
        }

        if (realmGet$vehicle() != null && !realmGet$vehicle().isEmpty()) {
            parseEvent.put("vehicle", ParseObject.createWithoutData(Vehicle.class, realmGet$vehicle()));
        }

        String eldHardwareSerial = realmGet$eldHardwareSerial();
        if (eldHardwareSerial != null) {
            parseEvent.put("eldHardwareSerial", eldHardwareSerial);
        }


        String vehicleVin = realmGet$vehicle_vin();
        if (vehicleVin != null) {
            parseEvent.put("vehicleVIN", vehicleVin);
        }


        String vehiclePlate = realmGet$vehicle_plate();
        if (vehiclePlate != null) {
            parseEvent.put("vehiclePlate", vehiclePlate);
        }


        String vehicleUnitId = realmGet$vehicle_unitId();
        if (vehicleUnitId != null) {
            parseEvent.put("vehicleUnitId", vehicleUnitId);
        }


        String shippingDocumentNumber = realmGet$shippingDocumentNumber();
        if (shippingDocumentNumber != null) {
            parseEvent.put("shippingDocumentNumber", shippingDocumentNumber);
        }


        String eldMalfunctionDataCodeCode = realmGet$eldMalfunctionDataCodeCode();
        if (eldMalfunctionDataCodeCode != null) {
            parseEvent.put("eldMalfunctionDataCodeCode", eldMalfunctionDataCodeCode);
        }


        String note = getNote();
        if (note != null) {
            parseEvent.put("note", note);
        }


        String eventDataCheck = realmGet$eventDataCheck();
        if (eventDataCheck != null) {
            parseEvent.put("eventDataCheck", eventDataCheck);
        }


        String eventDataCheckCA = realmGet$eventDataCheckCA();
        if (eventDataCheckCA != null) {
            parseEvent.put("eventDataCheckCA", eventDataCheckCA);
        }


        String tabletSimSerial = realmGet$tabletSimSerial();
        if (tabletSimSerial != null) {
            parseEvent.put("tabletSimSerial", tabletSimSerial);
        }


        String trailer1UnitId = realmGet$trailer1UnitId();
        if (trailer1UnitId != null) {
            parseEvent.put("trailer1UnitId", trailer1UnitId);
        }


        String trailer2UnitId = realmGet$trailer2UnitId();
        if (trailer2UnitId != null) {
            parseEvent.put("trailer2UnitId", trailer2UnitId);
        }


        parseEvent.put("malfunction", realmGet$malfunction());


        parseEvent.put("dataDiagnostic", realmGet$diagnostic());

        parseEvent.put("unidentifiedDriver", realmGet$unidentifiedDriver());


        parseEvent.put("timezoneOffsetFromUTC", realmGet$timezoneOffsetFromUTC());

        parseEvent.put("totalVehicleKm", realmGet$totalVehicleKm());
        parseEvent.put("rawTotalVehicleKm", realmGet$rawTotalVehicleKm());
        parseEvent.put("validatedOdometer", realmGet$validatedOdometer());
        parseEvent.put("totalEngineHours", realmGet$totalEngineHours());
        parseEvent.put("elapsedEngineHours", realmGet$elapsedEngineHours());

        parseEvent.put("distanceSinceLastValidCoord", realmGet$distanceSinceLastValidCoord());
        parseEvent.put("speedKm", realmGet$speedKm());

        if (realmGet$driverEnteredKm() > 1.0d) {
            parseEvent.put("driverEnteredKm", realmGet$driverEnteredKm());
        }

        parseEvent.put("eventDateTime", new Date(realmGet$eventDateTime()));

        parseEvent.put("hourCycleCanInt", realmGet$hourCycleCanInt());
        parseEvent.put("hourCycleUsaInt", realmGet$hourCycleUsaInt());


        String hosActiveCountryCode = realmGet$hosActiveCountryCode();
        if (hosActiveCountryCode != null) {
            parseEvent.put("hosActiveCountryCode", hosActiveCountryCode);
        }

        parseEvent.put("eventSequenceId", realmGet$eventSequenceId());
        parseEvent.put("eldEventRecordStatusInt", realmGet$eldEventRecordStatusInt());
        parseEvent.put("eldEventRecordOriginInt", realmGet$eldEventRecordOriginInt());
        parseEvent.put("eldEventTypeCodeInt", realmGet$eldEventTypeCodeInt());
        parseEvent.put("aobrdEnabled", realmGet$aobrdEnabled());
        parseEvent.put("coDriverIntermELDEvent", realmGet$coDriverIntermELDEvent());
        parseEvent.put("enabledFixOdometer", realmGet$enabledFixOdometer());

        if (realmGet$company() != null && !realmGet$company().isEmpty()) {
            parseEvent.put("company", ParseObject.createWithoutData(Company.class, realmGet$company()));
        }

        parseEvent.put("eldEventRecordOriginatorInt", realmGet$eldEventRecordOriginatorInt());
        parseEvent.put("accumulatedVehicleKm", realmGet$accumulatedVehicleKm());
        parseEvent.put("odometerOffset", realmGet$odometerOffset());

        parseEvent.put("cycleUsed", realmGet$cycleUsed());
        parseEvent.put("operatingZone", realmGet$operatingZone());
        parseEvent.put("diagnosticDuration", realmGet$diagnosticDuration());

        parseEvent.put("noteDateTime", new Date(realmGet$noteDateTime()));

        LocalParseUser localParseUser = realmGet$localRecordOriginator();
        if (localParseUser != null) {
            String parseObjectId = localParseUser.realmGet$objectId();
            if (parseObjectId != null && !parseObjectId.isEmpty()) {
                ParseUser parseUser = ParseObject.createWithoutData(ParseUser.class, parseObjectId);
                if (parseUser != null) {
                    parseEvent.put("recordOriginator", parseUser);
                } else {
                    parseEvent.remove("recordOriginator");
                }
            }
        }

        parseEvent.put("offDutyTimeDeferredStatus", realmGet$offDutyTimeDeferredStatus());
        parseEvent.put("offDutyTimeDeferred", realmGet$offDutyTimeDeferred());

        parseEvent.put("clearedSpecialStatus", realmGet$clearedSpecialStatus());

        String deviceId = realmGet$deviceId();
        if (deviceId != null) {
            parseEvent.put("deviceId", deviceId);
        }

        String locationStatus = realmGet$locationStatus();
        if (locationStatus != null) {
            parseEvent.put("locationStatus", locationStatus);
        }

        parseEvent.put("hiddenStatusInt", realmGet$hiddenStatusInt());

        if (LocalGeneral.getImei() != null) {
            String deviceImei = LocalGeneral.getImei();
            if (deviceImei != null) {
                parseEvent.put("deviceIMEI", deviceImei);
            }
        }

        parseEvent.put("dataCostsReceived", realmGet$dataCostsReceived());
        parseEvent.put("dataCostsSent", realmGet$dataCostsSent());

        parseEvent.put("eldLastSyncDateTime", new Date(realmGet$eldLastSyncDateTime()));
        String eldLastSyncValues = realmGet$eldLastSyncValues();
        if (eldLastSyncValues != null) {
            parseEvent.put("eldLastSyncValues", eldLastSyncValues);
        }

        String eldLastEngineInfo = realmGet$eldLastEngineInfo();
        if (eldLastEngineInfo != null) {
            parseEvent.put("eldLastEngineInfo", eldLastEngineInfo);
        }

        String reason = realmGet$reason();
        if (reason != null) {
            parseEvent.put("reason", reason);
        }

        return parseEvent;
    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        ELDEvent parseEvent = (ELDEvent) parseObject;

        final ParseRealmBridge objectWriter = new ParseRealmBridge(LocalVehicle.class, Vehicle.class);
        objectWriter.saveAllUnsavedToParse();

        final String vehicle = realmGet$vehicle();
        final String vehicleUnitId = realmGet$vehicle_unitId();

        if (vehicle == null && vehicleUnitId != null) {
            //look up the vehicle by its unit id and assign it
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                final Realm.Transaction assignVehicle = currentRealm -> {
                    LocalVehicle localVehicle = currentRealm.where(LocalVehicle.class)
                            .equalTo("unitId", vehicleUnitId)
                            .findFirst();

                    if (localVehicle != null && localVehicle.realmGet$objectId() != null) {
                        realmSet$vehicle(localVehicle.realmGet$objectId());
                        parseEvent.put("vehicle", ParseObject.createWithoutData(Vehicle.class, localVehicle.realmGet$objectId()));
                    }
                };

                if (realm.isInTransaction()) {
                    assignVehicle.execute(realm);
                } else {
                    realm.executeTransaction(assignVehicle);
                }
            }
        }

        if ("M".equals(realmGet$locationStatus())) {
            String vehicleLocationId = null;

            try (Realm realm = RealmUtil.getDefaultInstance()) {
                final LocalVehicleLocation vl = realmGet$vehicleLocation();
                if (vl == null) {
                    LocalVehicleLocation newVl = new LocalVehicleLocation();
                    RealmObjectManager.generateUUID(newVl);

                    newVl.realmSet$locationStatus("M");

                    newVl.realmSet$eldEvent(LocalELDEvent.this);

                    newVl.realmSet$eventLatitude(this.realmGet$eventLatitude());
                    newVl.realmSet$eventLongitude(this.realmGet$eventLongitude());
                    newVl.realmSet$accuracy(this.realmGet$gpsAccuracy());
                    newVl.realmSet$gpsTime(this.realmGet$gpsTimeMillis());
                    newVl.realmSet$gpsHeading(this.realmGet$gpsHeading());
                    newVl.realmSet$dop(this.realmGet$gpsDop());
                    newVl.realmSet$source(this.realmGet$gpsSource());
                    newVl.realmSet$isStale(this.realmGet$gpsIsStale());
                    newVl.realmSet$locationDescriptionCA(this.realmGet$locationDescriptionCA());
                    newVl.realmSet$locationDescriptionUS(this.realmGet$locationDescriptionUS());
                    newVl.realmSet$eventDateTime(this.realmGet$eventDateTime());
                    newVl.realmSet$vehicleVIN(this.realmGet$vehicle_vin());
                    newVl.realmSet$vehicle(this.realmGet$vehicle());
                    newVl.realmSet$driver(LocalELDEvent.this.getDriver());
                    newVl.realmSet$parseSaved(1);

                    newVl.realmSet$stateCodeMobile(this.realmGet$stateCodeMobile());
                    newVl.realmSet$countryCodeMobile(this.realmGet$countryCodeMobile());
                    newVl.realmSet$changedStateProvinceMobile(this.realmGet$changedStateProvinceMobile());
                    newVl.realmSet$interpretedLocationDescription(this.realmGet$interpretedLocationDescription());
                    CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
                    newVl.realmSet$lastForcedCountryTime(currentLocationTracker.lastForcedCountryClick);
                    CountryCodeEnum lastForcedCountry = currentLocationTracker.lastForcedCountry;
                    if (lastForcedCountry != null) {
                        newVl.realmSet$lastForcedCountry(lastForcedCountry.code);
                    }
                    newVl.realmSet$totalVehicleKm(this.realmGet$totalVehicleKm());
                    newVl.realmSet$totalEngineHours(this.realmGet$totalEngineHours());
                    newVl.realmSet$accumulatedVehicleKm(this.realmGet$accumulatedVehicleKm());

                    final Realm.Transaction addLocation = new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(newVl);
                        }
                    };

                    if (realm.isInTransaction()) {
                        addLocation.execute(realm);
                    } else {
                        realm.executeTransaction(addLocation);
                    }
                    ParseRealmBridge vooObjectWriter = new ParseRealmBridge(LocalVehicleLocation.class, VehicleLocation.class);
                    vooObjectWriter.saveAllUnsavedToParse();
                    vehicleLocationId = newVl.realmGet$objectId();
                }

                final LocalVehicleLocation vehicleLocation = realmGet$vehicleLocation();
                if (vehicleLocation != null && vehicleLocation.realmGet$objectId() != null && vehicleLocation.realmGet$objectId().length() > 0) {
                    VehicleLocation parseVl = ParseObject.createWithoutData(VehicleLocation.class, vehicleLocation.realmGet$objectId());
                    parseEvent.put("vehicleLocation", parseVl);
                } else if (vehicleLocationId != null) {
                    VehicleLocation parseVl = ParseObject.createWithoutData(VehicleLocation.class, vehicleLocationId);
                    parseEvent.put("vehicleLocation", parseVl);
                }
            }
        } else if ((parseEvent.get("vehicleLocation") != null ? (VehicleLocation) parseEvent.get("vehicleLocation") : null) == null) {

            //location is not manual, try to find and reuse a recent nearby location if possible
            if (this.realmGet$vehicleLocation() != null || this.realmGet$eventLatitude() != 0 || this.realmGet$eventLongitude() != 0) {

                String vehicleLocationId = null;
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    final LocalVehicleLocation vl = realmGet$vehicleLocation();
                    if (vl == null) {
                        //try to find an existing vl to reuse
                        long cutoffTime = SwitchboardUtilKt.getValidSystemTime() - 30 * 60 * 1000;        //30 minutes before now
                        double epsilon = 0.0009d;       //about 100m at equator
                        LocalVehicleLocation vehicleLocation =
                                realm.where(LocalVehicleLocation.class)
                                        .greaterThanOrEqualTo("eventDateTime", cutoffTime)
                                        .between("eventLatitude", this.realmGet$eventLatitude() - epsilon, this.realmGet$eventLatitude() + epsilon)
                                        .between("eventLongitude", this.realmGet$eventLongitude() - epsilon, this.realmGet$eventLongitude() + epsilon)
                                        .sort("eventDateTime", Sort.DESCENDING)
                                        .findFirst();

                        if (vehicleLocation == null || vehicleLocation.realmGet$objectId() == null || vehicleLocation.realmGet$objectId().isEmpty()) {
                            //create a new VehicleLocation
                            LocalVehicleLocation newVl = new LocalVehicleLocation();
                            RealmObjectManager.generateUUID(newVl);
                            newVl.realmSet$locationStatus(this.realmGet$locationStatus());
                            newVl.realmSet$eldEvent(LocalELDEvent.this);
                            newVl.realmSet$eventLatitude(this.realmGet$eventLatitude());
                            newVl.realmSet$eventLongitude(this.realmGet$eventLongitude());
                            newVl.realmSet$accuracy(this.realmGet$gpsAccuracy());
                            newVl.realmSet$gpsTime(this.realmGet$gpsTimeMillis());
                            newVl.realmSet$gpsHeading(this.realmGet$gpsHeading());
                            newVl.realmSet$dop(this.realmGet$gpsDop());
                            newVl.realmSet$source(this.realmGet$gpsSource());
                            newVl.realmSet$isStale(this.realmGet$gpsIsStale());
                            newVl.realmSet$locationDescriptionCA(this.realmGet$locationDescriptionCA());
                            newVl.realmSet$locationDescriptionUS(this.realmGet$locationDescriptionUS());
                            newVl.realmSet$eventDateTime(this.realmGet$eventDateTime());
                            newVl.realmSet$vehicleVIN(this.realmGet$vehicle_vin());
                            newVl.realmSet$vehicle(this.realmGet$vehicle());
                            newVl.realmSet$driver(LocalELDEvent.this.getDriver());
                            newVl.realmSet$parseSaved(1);

                            newVl.realmSet$stateCodeMobile(this.realmGet$stateCodeMobile());
                            newVl.realmSet$countryCodeMobile(this.realmGet$countryCodeMobile());
                            newVl.realmSet$changedStateProvinceMobile(this.realmGet$changedStateProvinceMobile());
                            newVl.realmSet$interpretedLocationDescription(this.realmGet$interpretedLocationDescription());
                            CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
                            newVl.realmSet$lastForcedCountryTime(currentLocationTracker.lastForcedCountryClick);
                            CountryCodeEnum lastForcedCountry = currentLocationTracker.lastForcedCountry;
                            if (lastForcedCountry != null) {
                                newVl.realmSet$lastForcedCountry(lastForcedCountry.code);
                            }

                            //these fields all get set from the event
                            newVl.realmSet$totalVehicleKm(this.realmGet$totalVehicleKm());
                            newVl.realmSet$totalEngineHours(this.realmGet$totalEngineHours());
                            newVl.realmSet$accumulatedVehicleKm(this.realmGet$accumulatedVehicleKm());

                            newVl.realmSet$altLatitude(this.realmGet$altLatitude());
                            newVl.realmSet$altLongitude(this.realmGet$altLongitude());
                            newVl.realmSet$altAccuracy(this.realmGet$altAccuracy());
                            newVl.realmSet$altSource(this.realmGet$altSource());
                            newVl.realmSet$altDop(this.realmGet$altDop());
                            newVl.realmSet$altGpsTime(this.realmGet$altGpsTime());
                            newVl.realmSet$altGpsHeading(this.realmGet$altGpsHeading());
                            newVl.realmSet$altInterpolatedHeading(this.realmGet$altInterpolatedHeading());
                            newVl.realmSet$altStale(this.realmGet$altStale());

                            LocalCompany localCompany = ParsePersistor.INSTANCE.getCompany(realm);
                            if (localCompany != null && localCompany.realmGet$objectId() != null) {
                                RealmResults<LocalGeofence> geofences = LocalGeofence.getManagedGeofencesEnclosingPoint(localCompany.realmGet$objectId(), this.realmGet$eventLongitude(), this.realmGet$eventLatitude());
                                RealmList<LocalGeofence> relationshipList = new RealmList<>();
                                relationshipList.addAll(geofences.subList(0, geofences.size()));
                                newVl.realmSet$geofences(relationshipList);
                            }

                            final Realm.Transaction addVehicleLocation = new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(newVl);
                                }
                            };

                            if (realm.isInTransaction()) {
                                addVehicleLocation.execute(realm);
                            } else {
                                realm.executeTransaction(addVehicleLocation);
                            }
                            ParseRealmBridge vooObjectWriter = new ParseRealmBridge(LocalVehicleLocation.class, VehicleLocation.class);
                            vooObjectWriter.saveAllUnsavedToParse();
                            vehicleLocationId = newVl.realmGet$objectId();
                        } else {
                            vehicleLocationId = vehicleLocation.realmGet$objectId();
                        }
                    }

                    LocalVehicleLocation newVehicleLocation = realmGet$vehicleLocation();
                    if (newVehicleLocation != null && newVehicleLocation.realmGet$objectId() != null && newVehicleLocation.realmGet$objectId().length() > 0) {
                        VehicleLocation parseVl = ParseObject.createWithoutData(VehicleLocation.class, newVehicleLocation.realmGet$objectId());
                        parseEvent.put("vehicleLocation", parseVl);
                    } else if (vehicleLocationId != null) {
                        VehicleLocation parseVl = ParseObject.createWithoutData(VehicleLocation.class, vehicleLocationId);
                        parseEvent.put("vehicleLocation", parseVl);
                    }
                }
            }

        }

        //--<Event Data Check>--//

        int r = 0;      //running event sum

        //add eventTypeCode
        r += realmGet$eventType() + realmGet$eventCode();

        //Add eventDate
        {
            String dateString = "0";
            long eventDateTime = realmGet$eventDateTime();

            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalDriver localDriver = ParsePersistor.INSTANCE.getDriver(realm);
                if (localDriver != null) {
                    String timezoneOffsetFromUTC = localDriver.realmGet$timezoneOffsetFromUTC();
                    if (timezoneOffsetFromUTC != null) {
                        TimeZone timeZone = TimeZone.getTimeZone(timezoneOffsetFromUTC);
                        if (eventDateTime != 0) {
                            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy", Locale.ENGLISH);
                            sdf.setTimeZone(timeZone);
                            dateString = sdf.format(eventDateTime);
                        }
                        r += CloseableKt.sumOfDecimalConversion(dateString);

                        //Add eventTime
                        dateString = "0";
                        TimeZone timeZoneUTC = TimeZone.getTimeZone(timezoneOffsetFromUTC);
                        if (eventDateTime != 0) {
                            SimpleDateFormat sdf = new SimpleDateFormat("HHmmss", Locale.ENGLISH);
                            sdf.setTimeZone(timeZoneUTC);
                            dateString = sdf.format(eventDateTime);
                        }
                        r += CloseableKt.sumOfDecimalConversion(dateString);
                    }
                }
            }
        }

        //elapsedEngineHours
        r += CloseableKt.sumOfDecimalConversion(String.valueOf(Math.floor(realmGet$elapsedEngineHours() * 10) / 10));

        //eventLatitude
        r += CloseableKt.sumOfDecimalConversion(String.format(Locale.CANADA, "%.2f", this.realmGet$eventLatitude()));

        //eventLongitude
        r += CloseableKt.sumOfDecimalConversion(String.format(Locale.CANADA, "%.2f", this.realmGet$eventLongitude()));

        //vehicle_unitId
        r += CloseableKt.sumOfDecimalConversion(this.realmGet$vehicle_unitId());

        r += CloseableKt.sumOfDecimalConversion(this.realmGet$user_username());

        //accumulatedVehicleKm in miles
        int rUS = r + CloseableKt.sumOfDecimalConversion(String.valueOf((int) Math.round(realmGet$accumulatedVehicleKm() * 0.62137119224)));

        //accumulatedVehicleKm-metric
        int rCA = r + CloseableKt.sumOfDecimalConversion(String.valueOf(Math.floor(realmGet$accumulatedVehicleKm())));


        //--<Data Transfer Data Check Value>--//
        //low byte rotated left by 3 bits, then xor'ed with 0xC3
        int lowByteUS = rUS & 0xFF;
        final int dataCheckUS = ((byte) (lowByteUS >>> 5 | lowByteUS << 3) ^ 0xC3) & 0xFF;
        int lowByteCA = rCA & 0xFF;
        final int dataCheckCA = ((byte) (lowByteCA >>> 5 | lowByteCA << 3) ^ 0xC3) & 0xFF;

        final String eventDataCheckString1 = Integer.toHexString(dataCheckUS).toUpperCase();
        final String eventDataCheckString2 = Integer.toHexString(dataCheckCA).toUpperCase();

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            final Realm.Transaction saveDataCheck = r1 -> {
                this.realmSet$eventDataCheck(eventDataCheckString1);
                this.realmSet$eventDataCheckCA(eventDataCheckString2);

                parseEvent.put("eventDataCheck", eventDataCheckString1);
                parseEvent.put("eventDataCheckCA", eventDataCheckString2);
            };

            if (realm.isInTransaction()) {
                saveDataCheck.execute(realm);
            } else {
                realm.executeTransaction(saveDataCheck);
            }
        }

        return true;
    }

    @Override
    public final void afterParseSave(@NonNull ParseObject parseObject) {
        ELDEvent parseEvent = (ELDEvent) parseObject;

        if (this.realmGet$eldDailyCertification() == null || this.realmGet$eldDailyCertification().isEmpty()) {
            if (realmGet$localEldDailyCertification() != null) {
                setEldDailyCertification(realmGet$localEldDailyCertification().realmGet$objectId());
            }
        }
    }

    @Override
    public final void afterParseUpdate(@NonNull ParseObject parseObject) {
        ELDEvent parseEvent = (ELDEvent) parseObject;

        if (this.realmGet$eldDailyCertification() == null || this.realmGet$eldDailyCertification().isEmpty()) {
            if (realmGet$localEldDailyCertification() != null) {
                setEldDailyCertification(realmGet$localEldDailyCertification().realmGet$objectId());
            }
        }
    }

    @Override
    public final boolean beforeParseUpdate(@NonNull ParseObject parseObject) {
        ELDEvent parseEvent = (ELDEvent) parseObject;

        int parseSaved = realmGet$parseSaved();
        if (parseSaved == 7) {
            if (realmGet$objectId() != null && realmGet$objectId().length() > 0) {
                ParseQuery<ELDEvent> query = new ParseQuery<>(ELDEvent.class);
                query.whereEqualTo("objectId", realmGet$objectId());

                query.getFirstInBackground((object, e) -> {
                });
            }
            return false;
        }

        return true;
    }


    @Override
    public final boolean isForCurrentCompany() {
        final String currentCompanyId = realmGet$company();
        final String companyObjectId = LocalGeneral.INSTANCE.getCompanyObjectId();
        if (currentCompanyId == null || currentCompanyId.equals(companyObjectId)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = DateFormat.getDateTimeInstance();
        final StringBuilder sb = new StringBuilder();

        sb.append(String.format(Locale.CANADA, "%5d, ", this.realmGet$eventSequenceId()));

        sb.append("dateTime: ");
        sb.append(dateFormat.format(this.realmGet$eventDateTime()));

        sb.append(", uploadedAt: ");
        sb.append(dateFormat.format(this.realmGet$uploadedAt()));

        sb.append(", parseSaved: ");
        sb.append(this.realmGet$parseSaved());

        sb.append(", typeCode: ");
        sb.append(this.realmGet$eldEventTypeCodeInt());

        sb.append(", recordOriginatorInt: ");
        sb.append(this.realmGet$eldEventRecordOriginatorInt());

        sb.append(", ");

        if (this.realmGet$objectId() != null) {
            sb.append("objectId: ");
            sb.append(this.realmGet$objectId());
            sb.append(", ");
        } else {
            sb.append("objectId: [null]");
            sb.append(", ");
        }

        if (this.realmGet$company() != null) {
            sb.append("company: ");
            sb.append(this.realmGet$company());
            sb.append(", ");
        } else {
            sb.append("company: [null]");
            sb.append(", ");
        }

        if (this.getDriver() != null) {
            sb.append("driver: ");
            sb.append(this.getDriver());
        } else {
            sb.append("driver: [null]");
        }

        return sb.toString();
    }

    public final double getElapsedEngineHours() {
        return this.realmGet$elapsedEngineHours();
    }

    public final void setElapsedEngineHours(double elapsedEngineHours) {
        //truncated to 4 decimal places
        realmSet$elapsedEngineHours(Math.floor(elapsedEngineHours * 10000.0) / 10000.0);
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
    public final void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    public final void setEditReference(String editReference) {
        this.editReference = editReference;
    }

    @Override
    public final long getUploadedAt() {
        return this.realmGet$uploadedAt();
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public final String getUUID() {
        return this.realmGet$uuid();
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public final RealmInterface loadFromParse(@NonNull Realm realm, @NonNull ParseObject parseObject) {
        ELDEvent event = (ELDEvent) parseObject;

        if (event.getParseObject("eldHardware") != null && (ELDHardware) event.getParseObject("eldHardware") != null) {
            final ELDHardware eldHardware;
            if (event.getParseObject("eldHardware") != null) {
                eldHardware = (ELDHardware) event.getParseObject("eldHardware");
            } else {
                eldHardware = null;
            }
            if (eldHardware != null) {
                if (eldHardware.getObjectId() != null && eldHardware.getObjectId().length() > 0) {
                    String eldHardwareId = eldHardware.getObjectId();
                    if (eldHardwareId != null)
                        realmSet$eldHardware(eldHardwareId);
                }
            }
        }

        if (event.get("driver") != null && (Driver) event.get("driver") != null) {
            final Driver parseDriver;
            if (event.get("driver") != null) {
                parseDriver = (Driver) event.get("driver");
            } else {
                parseDriver = null;
            }
            if (parseDriver != null) {
                if (parseDriver.getObjectId() != null && parseDriver.getObjectId().length() > 0) {
                    String driverId = parseDriver.getObjectId();
                    if (driverId != null)
                        realmSet$driver(driverId);
                }
            }
        }

        try {
            if (event.get("coDriver") != null && (Driver) event.get("coDriver") != null) {
                final Driver editDriver;
                if (event.get("coDriver") != null) {
                    editDriver = (Driver) event.get("coDriver");
                } else {
                    editDriver = null;
                }
                if (editDriver != null) {
                    if (editDriver.getObjectId() != null && editDriver.getObjectId().length() > 0) {
                        realmSet$coDriver(editDriver.getObjectId());
                    }
                }
            }
        } catch (ClassCastException cc) {
            Timber.e("Class Cast Exception with CoDriver... go fuck yourself parse");
        }

        if (((VehicleLocation) event.get("vehicleLocation")) != null) {
            final VehicleLocation vehicleLocation = event.get("vehicleLocation") != null ? (VehicleLocation) event.get("vehicleLocation") : null;
            if (vehicleLocation != null) {
                if (vehicleLocation.getObjectId() != null && vehicleLocation.getObjectId().length() > 0) {
                    LocalVehicleLocation localVehicleLocation = realm.where(LocalVehicleLocation.class).equalTo("objectId", vehicleLocation.getObjectId()).findFirst();
                    if (localVehicleLocation == null) {
                        //we havent seen this object id before
                        ParseQuery query = ParseQuery.getQuery(VehicleLocation.class)
                                .whereEqualTo("objectId", vehicleLocation.getObjectId())
                                .selectKeys(Arrays.asList("locationDescriptionUS", "locationDescriptionCA", "location", "locationStatus"));
                        try {
                            List<VehicleLocation> list = query.find();
                            if (null != list && !list.isEmpty()) {
                                try (final Realm currentRealm = RealmUtil.getDefaultInstance()) {
                                    if (currentRealm.isInTransaction()) {
                                        new ParseRealmBridge(LocalVehicleLocation.class, ParseObject.class).new LoadListTransaction(list, LocalVehicleLocation.class).execute(currentRealm);
                                    } else {
                                        RealmUtil.setCurrentRealmTransaction();
                                        currentRealm.executeTransaction(new ParseRealmBridge(LocalVehicleLocation.class, ParseObject.class).new LoadListTransaction(list, LocalVehicleLocation.class));
                                    }
                                }
                            }
                        } catch (ParseException p) {
                            Timber.e(p);
                        }

                        localVehicleLocation = realm.where(LocalVehicleLocation.class).equalTo("objectId", vehicleLocation.getObjectId()).findFirst();
                    }

                    if (localVehicleLocation != null) {
                        realmSet$vehicleLocation(localVehicleLocation);
                        realmSet$eventLatitude(localVehicleLocation.realmGet$eventLatitude());
                        realmSet$eventLongitude(localVehicleLocation.realmGet$eventLongitude());
                        realmSet$locationStatus(localVehicleLocation.realmGet$locationStatus());
                        realmSet$locationDescriptionCA(localVehicleLocation.getLocationDescriptionCA());
                        realmSet$locationDescriptionUS(localVehicleLocation.realmGet$locationDescriptionUS() == null ? "" : localVehicleLocation.realmGet$locationDescriptionUS());
                    }
                }
            }
        } else if (event.getString("locationStatus") != null && !event.getString("locationStatus").isEmpty()) {
            realmSet$locationStatus(event.getString("locationStatus"));
        }

        if (event.get("eldDailyCertification") != null && (ELDDailyCertification) event.get("eldDailyCertification") != null) {
            final ELDDailyCertification cert;
            if (event.get("eldDailyCertification") != null) {

                cert = (ELDDailyCertification) event.get("eldDailyCertification");
                if (cert.getObjectId() != null && cert.getObjectId().length() > 0) {
                    LocalELDDailyCertification ldc = realm.where(LocalELDDailyCertification.class).equalTo("objectId", cert.getObjectId()).findFirst();
                    if (ldc == null) {
                        //we havent seen this object id before, lets convert it in to the database object
                        ParseRealmBridge objectWriter = new ParseRealmBridge(LocalELDDailyCertification.class, ELDDailyCertification.class);
                        ldc = (LocalELDDailyCertification) objectWriter.getLocalObject(realm, cert);
                    }
                    setEldDailyCertification(cert.getObjectId());
                    realmSet$localEldDailyCertification(ldc);
                }
            }
        }

        if (event.get("vehicle") != null && (Vehicle) event.getParseObject("vehicle") != null) {
            String objectId = ((event.get("vehicle") != null ? (Vehicle) event.getParseObject("vehicle") : null)).getObjectId();
            if (objectId != null)
                realmSet$vehicle(objectId);
        }

        setEldHardwareSerial(event.getString("eldHardwareSerial"));


        realmSet$driver_driversLicense(event.getString("driverLicense"));

        String driver_driversLicenseCountry = event.getString("driverLicenseCountry");
        if (driver_driversLicenseCountry != null) {
            realmSet$driver_driversLicenseCountry(driver_driversLicenseCountry);
        }

        String driver_driversLicenseJurisdiction = event.getString("driverLicenseJurisdiction");
        if (driver_driversLicenseJurisdiction != null) {
            realmSet$driver_driversLicenseJurisdiction(driver_driversLicenseJurisdiction);
        }

        realmSet$coDriver_driversLicense(event.getString("coDriverLicense"));
        realmSet$coDriver_driversLicenseCountry((event.getString("coDriverLicenseCountry")));
        realmSet$coDriver_driversLicenseJurisdiction((event.getString("coDriverLicenseJurisdiction")));

        String user_firstName = event.getString("driverFirstName");
        if (user_firstName != null)
            realmSet$user_firstName(user_firstName);
        String user_lastName = event.getString("driverLastName");
        if (user_lastName != null)
            realmSet$user_lastName(user_lastName);
        String user_username = event.getString("driverUsername");
        if (user_username != null)
            realmSet$user_username(user_username);

        setVehicle_plate(event.getString("vehiclePlate"));
        realmSet$vehicle_unitId(event.getString("vehicleUnitId"));
        realmSet$vehicle_vin(event.getString("vehicleVIN"));

        String shippingDocumentNumber = event.getString("shippingDocumentNumber");
        if (shippingDocumentNumber != null) {
            realmSet$shippingDocumentNumber(shippingDocumentNumber);
        }

        String eldMalfunctionDataCodeCode = event.getString("eldMalfunctionDataCodeCode");
        if (eldMalfunctionDataCodeCode != null) {
            realmSet$eldMalfunctionDataCodeCode(eldMalfunctionDataCodeCode);
        }

        setNote(event.getString("note"));

        String eventDataCheck = event.getString("eventDataCheck");
        if (eventDataCheck != null) {
            realmSet$eventDataCheck(eventDataCheck);
        }

        String eventDataCheckCA = event.getString("eventDataCheckCA");
        if (eventDataCheckCA != null) {
            realmSet$eventDataCheckCA(eventDataCheckCA);
        }

        realmSet$trailer1UnitId(event.getString("trailer1UnitId"));
        realmSet$trailer2UnitId(event.getString("trailer2UnitId"));
        realmSet$driver_exempt(event.getBoolean("driverExempt"));
        realmSet$driver_personalUseCMV(event.getBoolean("driverPersonalUseCMV"));
        realmSet$driver_yardMoves(event.getBoolean("driverYardMoves"));
        realmSet$malfunction(event.getBoolean("malfunction"));
        realmSet$dataDiagnostic(event.getBoolean("dataDiagnostic"));
        realmSet$diagnostic(event.getBoolean("dataDiagnostic"));
        realmSet$unidentifiedDriver(event.getBoolean("unidentifiedDriver"));

        realmSet$timezoneOffsetFromUTC(event.getDouble("timezoneOffsetFromUTC"));
        realmSet$totalVehicleKm(event.getDouble("totalVehicleKm"));
        realmSet$rawTotalVehicleKm(event.getDouble("rawTotalVehicleKm"));
        realmSet$validatedOdometer(event.getDouble("validatedOdometer"));
        realmSet$totalEngineHours(event.getDouble("totalEngineHours"));
        setElapsedEngineHours(event.getDouble("elapsedEngineHours"));

        realmSet$distanceSinceLastValidCoord(event.getDouble("distanceSinceLastValidCoord"));
        realmSet$speedKm(event.getDouble("speedKm"));
        realmSet$driverEnteredKm(event.getDouble("driverEnteredKm"));

        if (event.getDate("eventDateTime") != null) {
            realmSet$eventDateTime(event.getDate("eventDateTime").getTime());
        }

        realmSet$hourCycleCanInt(event.getInt("hourCycleCanInt"));
        realmSet$hourCycleUsaInt(event.getInt("hourCycleUsaInt"));
        realmSet$hosActiveCountryCode(event.getString("hosActiveCountryCode"));
        realmSet$eventSequenceId(event.getInt("eventSequenceId"));
        realmSet$eldEventRecordStatusInt(event.getInt("eldEventRecordStatusInt"));
        realmSet$eldEventRecordOriginInt(event.getInt("eldEventRecordOriginInt"));
        realmSet$eldEventTypeCodeInt(event.getInt("eldEventTypeCodeInt"));
        realmSet$cycleUsed(event.getInt("cycleUsed"));
        realmSet$operatingZone(event.getInt("operatingZone"));
        realmSet$isTimerExempt(event.getBoolean("isTimerExempt"));
        realmSet$hiddenStatusInt(event.getInt("hiddenStatusInt"));

        if (event.getUpdatedAt() != null) {
            final Date updatedAt = event.getUpdatedAt();
            if (updatedAt != null) {
                realmSet$uploadedAt(updatedAt.getTime());
            }
        }

        realmSet$offDutyTimeDeferredStatus((event.getInt("offDutyTimeDeferredStatus")));
        realmSet$offDutyTimeDeferred((event.getInt("offDutyTimeDeferred")));
        realmSet$objectId(event.getObjectId());

        //Set from typeCode:
        final int typeCode = event.getInt("eldEventTypeCodeInt");
        if (typeCode != 0 && String.valueOf(typeCode).length() > 1) {
            realmSet$eventType(typeCode / 10);
            realmSet$eventCode(typeCode % 10);
        }

        realmSet$parseSaved(3);

        if ((Company) event.get("company") != null) {
            final Company company;
            if ((Company) event.get("company") != null) {
                company = (Company) event.get("company");
            } else {
                company = null;
            }
            if (company != null) {
                if (company.getObjectId() != null && company.getObjectId().length() > 0) {
                    String companyId = company.getObjectId();
                    if (companyId != null)
                        realmSet$company(companyId);
                }
            }

        }

        setCompanyDOTNumber(event.getString("companyDOTNumber"));
        realmSet$companyName(event.getString("companyName"));
        realmSet$eldEventRecordOriginatorInt(event.getInt("eldEventRecordOriginatorInt"));
        realmSet$accumulatedVehicleKm(event.getDouble("accumulatedVehicleKm"));
        realmSet$odometerOffset(event.getDouble("odometerOffset"));
        realmSet$diagnosticDuration(event.getLong("diagnosticDuration"));

        Date noteDateTime = event.getDate("noteDateTime");
        if (noteDateTime != null) {
            realmSet$noteDateTime(noteDateTime.getTime());
        }

        ParseObject recordOriginator = event.getParseUser("recordOriginator");
        if (recordOriginator != null) {
            LocalParseUser localRecordOriginator = realm.where(LocalParseUser.class).equalTo("objectId", recordOriginator.getObjectId()).findFirst();
            if (localRecordOriginator == null) {
                //we havent seen this object id before, lets convert it in to the database object
                ParseRealmBridge objectWriter = new ParseRealmBridge(LocalParseUser.class, ParseUser.class);
                localRecordOriginator = (LocalParseUser) objectWriter.getLocalObject(realm, recordOriginator);
            }
            realmSet$localRecordOriginator(localRecordOriginator);
        }

        realmSet$clearedSpecialStatus(event.getInt("clearedSpecialStatus"));

        ParseACL parseACL = event.getACL();
        if (parseACL == null
                ||
                (parseACL != null
                        &&
                        parseACL.getPublicReadAccess()
                        &&
                        parseACL.getPublicWriteAccess()
                )
        ) {
            realmSet$hasPublicACL(true);
        }

        realmSet$deviceId(event.getString("deviceId"));
        realmSet$deviceIMEI(event.getString("deviceIMEI"));

        realmSet$dataCostsSent(event.getLong("dataCostsSent"));
        realmSet$dataCostsReceived(event.getLong("dataCostsReceived"));

        if (event.getDate("eldLastSyncDateTime") != null) {
            realmSet$eldLastSyncDateTime(event.getDate("eldLastSyncDateTime").getTime());
        }
        realmSet$eldLastSyncValues(event.getString("eldLastSyncValues"));

        return this;
    }

    public static LocalELDEvent generateRequestedEldEventWithoutCert(String createdForDriverOrCoDriverObjectId, long eventDateTime,
                                                                     boolean aobrd, int eventTypeCodeInt, boolean requestFromDriver,
                                                                     boolean limitedWebRecord, boolean logoutCausedByTermination) {
        double totalVehicleKm = 0.0d;
        double userEnteredOdometer = 0.0d;
        double odometerOffset = 0.0d;
        double totalEngineHours = 0.0d;
        double elapsedEngineHours = 0.0d;
        double accumulatedVehicleKm = 0.0d;

        return generateRequestedEldEventWithoutCert(createdForDriverOrCoDriverObjectId, eventDateTime, aobrd, eventTypeCodeInt, requestFromDriver, limitedWebRecord, false, totalVehicleKm, userEnteredOdometer, odometerOffset, totalEngineHours, elapsedEngineHours, accumulatedVehicleKm, false, logoutCausedByTermination);
    }

    public static LocalELDEvent generateRequestedEldEventWithoutCert(String createdForDriverOrCoDriverObjectId, long eventDateTime,
                                                                     boolean aobrd, int eventTypeCodeInt, boolean requestFromDriver,
                                                                     boolean limitedWebRecord, boolean inactiveEdit, double totalVehicleKm, double userEnteredOdometer,
                                                                     double odometerOffset, double totalEngineHours, double elapsedEngineHours, double accumulatedVehicleKm,
                                                                     boolean isManualLocationStatus, boolean logoutCausedByTermination) {

        LocalELDEvent localEldEvent = null;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            localEldEvent = new LocalELDEvent();

            final LocalGeneral localGeneral = LocalGeneral.INSTANCE;
            String vehicleVIN = parsePersistor.getVinFromVehicle();
            final String vehicleUnitId = localGeneral.getVehicleUnitId();
            String vehiclePlate = localGeneral.getVehiclePlate();
            final String eldHardwareSerial = localGeneral.getEldHardwareSerial();
            String companyDOTNum = localGeneral.getCompanyDOTNumber();
            String companyName = localGeneral.getCompanyName();
            String companyObjId = localGeneral.getCompanyObjectId();
            String trailer1UnitId = localGeneral.getTrailer1UnitId();
            String trailer2UnitId = localGeneral.getTrailer2UnitId();

            TimeZone currentDefaultTimezone = TimeZone.getTimeZone(localGeneral.getTimezoneOffsetFromUTC());
            int offsetMilliseconds = currentDefaultTimezone.getOffset(SwitchboardUtilKt.getValidSystemTime());
            localEldEvent.realmSet$timezoneOffsetFromUTC(Math.rint(offsetMilliseconds / 1800000.0) / 2.0);

            localEldEvent.realmSet$vehicle_vin(vehicleVIN);
            localEldEvent.setEldHardwareSerial(eldHardwareSerial);
            localEldEvent.realmSet$vehicle_unitId(vehicleUnitId);
            localEldEvent.setVehicle_plate(vehiclePlate);
            localEldEvent.setCompanyDOTNumber(companyDOTNum);
            localEldEvent.realmSet$companyName(companyName);
            if (companyObjId != null)
                localEldEvent.realmSet$company(companyObjId);
            localEldEvent.realmSet$trailer1UnitId(trailer1UnitId);
            localEldEvent.realmSet$trailer2UnitId(trailer2UnitId);

            if (isManualLocationStatus) {
                localEldEvent.realmSet$locationStatus("M");
            }

            int eventType = eventTypeCodeInt / 10;
            int eventCode = eventTypeCodeInt % 10;

            String driverId = parsePersistor.driverId;
            String coDriverId = parsePersistor.coDriverId;
            if (createdForDriverOrCoDriverObjectId != null && !createdForDriverOrCoDriverObjectId.equals(driverId)) {
                //the event is for the co-driver, so driver and co-driver swap
                if (coDriverId != null)
                    localEldEvent.realmSet$driver(coDriverId);
                if (!aobrd && driverId != null)
                    localEldEvent.realmSet$coDriver(driverId);
            } else {
                if (driverId != null)
                    localEldEvent.realmSet$driver(driverId);
                if (!aobrd && coDriverId != null)
                    localEldEvent.realmSet$coDriver(coDriverId);
            }

            List<LocalJobAction> activeJobActions = parsePersistor.getActiveJobActions(realm);
            if (activeJobActions.size() > 0) {
                List<String> jobActionIds = new ArrayList<>();
                for (LocalJobAction localJobAction : activeJobActions) {
                    jobActionIds.add(localJobAction.realmGet$objectId());
                }
                String jobAction = Arrays.toString(jobActionIds.toArray());
                if (jobAction != null)
                    localEldEvent.realmSet$jobAction(jobAction);
            }

            SwitchboardApplication context = SwitchboardApplication.instance;
            if (!requestFromDriver && context != null && totalVehicleKm <= 0) {
                HTLService htlService = HTLService.getAccess(context);
                if (logoutCausedByTermination) {
                    localEldEvent.realmSet$totalVehicleKm(0d);
                } else {
                    localEldEvent.realmSet$totalVehicleKm(htlService.htlECM.getOdometerWithOffset());
                }
            } else {
                localEldEvent.realmSet$totalVehicleKm(totalVehicleKm);
            }

            localEldEvent.realmSet$rawTotalVehicleKm(HTLService.getAccess(SwitchboardApplication.instance).htlECM.getOdometer(true));
            localEldEvent.realmSet$validatedOdometer(HTLService.getAccess(SwitchboardApplication.instance).htlECM.validatedOdometer);
            localEldEvent.realmSet$driverEnteredKm(userEnteredOdometer);
            localEldEvent.realmSet$odometerOffset(odometerOffset);

            localEldEvent.realmSet$totalEngineHours(totalEngineHours);
            localEldEvent.setElapsedEngineHours(elapsedEngineHours);
            localEldEvent.realmSet$accumulatedVehicleKm(accumulatedVehicleKm);

            if (requestFromDriver) {
                LocalDriver localDriver = RealmObjectManager.findByObjectId(realm, LocalDriver.class, createdForDriverOrCoDriverObjectId);
                if (localDriver != null) {
                    LocalParseUser localParseUser = localDriver.getLocalUser();
                    localEldEvent.realmSet$localRecordOriginator(localParseUser);
                }
                localEldEvent.realmSet$eldEventRecordOriginatorInt(2);
            } else {
                localEldEvent.realmSet$localRecordOriginator(null);
                localEldEvent.realmSet$eldEventRecordOriginatorInt(1);
            }

            SwitchboardApplication application = SwitchboardApplication.instance;
            if (application != null && application.isLoggedIn()) {
                String driverUsername = parsePersistor.getUsername();
                if (driverUsername != null)
                    localEldEvent.realmSet$user_username(driverUsername);

                localEldEvent.realmSet$eldEventTypeCodeInt(eventTypeCodeInt);
                localEldEvent.realmSet$eventType(eventType);
                localEldEvent.realmSet$eventCode(eventCode);

                if (inactiveEdit) {
                    localEldEvent.realmSet$eldEventRecordStatusInt(3);
                } else {
                    localEldEvent.realmSet$eldEventRecordStatusInt(1);
                }

                if (ParsePersistor.INSTANCE.isAobrd) {
                    localEldEvent.realmSet$aobrdEnabled(true);
                } else {
                    localEldEvent.realmSet$aobrdEnabled(false);
                }

                if (aobrd) {
                    localEldEvent.realmSet$eldEventRecordOriginInt(4);
                } else {
                    localEldEvent.realmSet$eldEventRecordOriginInt(2);
                }

                if (!limitedWebRecord) {
                    localEldEvent.realmSet$eventSequenceId(SwitchboardUtilKt.nextSequenceId());
                }
                localEldEvent.realmSet$eventDateTime(eventDateTime);
                localEldEvent.realmSet$unidentifiedDriver(false);

                if (vehicleUnitId != null) {
                    LocalVehicle localVehicle = realm.where(LocalVehicle.class).equalTo("unitId", vehicleUnitId).findFirst();
                    if (localVehicle != null) {
                        localEldEvent.realmSet$odometerOffset(localVehicle.realmGet$odometerOffset());
                    }
                }

            } else {
                //not logged in: the event is created without a driver session

                //setting vehicle fields
                localEldEvent.realmSet$vehicle_vin(vehicleVIN);
                localEldEvent.setEldHardwareSerial(eldHardwareSerial);
                localEldEvent.realmSet$vehicle_unitId(vehicleUnitId);
                localEldEvent.setVehicle_plate(vehiclePlate);

                localEldEvent.setCompanyDOTNumber(companyDOTNum);
                localEldEvent.realmSet$companyName(companyName);
                if (companyObjId != null)
                    localEldEvent.realmSet$company(companyObjId);

                localEldEvent.realmSet$eldEventTypeCodeInt(eventTypeCodeInt);
                localEldEvent.realmSet$eventType(eventType);
                localEldEvent.realmSet$eventCode(eventCode);
                localEldEvent.realmSet$eldEventRecordStatusInt(1);

                if (aobrd) {
                    localEldEvent.realmSet$eldEventRecordOriginInt(4);
                } else {
                    localEldEvent.realmSet$eldEventRecordOriginInt(2);
                }

                localEldEvent.realmSet$eventSequenceId(SwitchboardUtilKt.nextSequenceId());
                localEldEvent.realmSet$eventDateTime(eventDateTime);
                if (createdForDriverOrCoDriverObjectId == null) {
                    localEldEvent.realmSet$unidentifiedDriver(true);
                }
            }

            localEldEvent.realmSet$uuid(RealmObjectManager.generateUUID());
        }

        return localEldEvent;
    }

    public double realmGet$accumulatedVehicleKm() {
        return accumulatedVehicleKm;
    }

    public double realmGet$altAccuracy() {
        return altAccuracy;
    }

    public double realmGet$altDop() {
        return altDop;
    }

    public int realmGet$altGpsHeading() {
        return altGpsHeading;
    }

    public long realmGet$altGpsTime() {
        return altGpsTime;
    }

    public boolean realmGet$altInterpolatedHeading() {
        return altInterpolatedHeading;
    }

    public double realmGet$altLatitude() {
        return altLatitude;
    }

    public double realmGet$altLongitude() {
        return altLongitude;
    }

    public String realmGet$altSource() {
        return altSource;
    }

    public boolean realmGet$altStale() {
        return altStale;
    }

    public boolean realmGet$anonymous() {
        return anonymous;
    }

    public boolean realmGet$aobrdEnabled() {
        return aobrdEnabled;
    }

    public boolean realmGet$changedStateProvinceMobile() {
        return changedStateProvinceMobile;
    }

    public int realmGet$clearedSpecialStatus() {
        return clearedSpecialStatus;
    }

    public String realmGet$coDriver() {
        return coDriver;
    }

    public boolean realmGet$coDriverIntermELDEvent() {
        return coDriverIntermELDEvent;
    }

    public String realmGet$coDriver_driversLicense() {
        return coDriver_driversLicense;
    }

    public String realmGet$coDriver_driversLicenseCountry() {
        return coDriver_driversLicenseCountry;
    }

    public String realmGet$coDriver_driversLicenseJurisdiction() {
        return coDriver_driversLicenseJurisdiction;
    }

    public String realmGet$company() {
        return company;
    }

    public String realmGet$companyDOTNumber() {
        return companyDOTNumber;
    }

    public String realmGet$companyName() {
        return companyName;
    }

    public String realmGet$countryCodeMobile() {
        return countryCodeMobile;
    }

    public int realmGet$cycleUsed() {
        return cycleUsed;
    }

    public long realmGet$dataCostsReceived() {
        return dataCostsReceived;
    }

    public long realmGet$dataCostsSent() {
        return dataCostsSent;
    }

    public boolean realmGet$dataDiagnostic() {
        return dataDiagnostic;
    }

    public String realmGet$deviceIMEI() {
        return deviceIMEI;
    }

    public String realmGet$deviceId() {
        return deviceId;
    }

    public boolean realmGet$diagnostic() {
        return diagnostic;
    }

    public long realmGet$diagnosticDuration() {
        return diagnosticDuration;
    }

    public double realmGet$distanceSinceLastValidCoord() {
        return distanceSinceLastValidCoord;
    }

    public String realmGet$driver() {
        return driver;
    }

    public double realmGet$driverEnteredKm() {
        return driverEnteredKm;
    }

    public String realmGet$driver_driversLicense() {
        return driver_driversLicense;
    }

    public String realmGet$driver_driversLicenseCountry() {
        return driver_driversLicenseCountry;
    }

    public String realmGet$driver_driversLicenseJurisdiction() {
        return driver_driversLicenseJurisdiction;
    }

    public boolean realmGet$driver_exempt() {
        return driver_exempt;
    }

    public boolean realmGet$driver_personalUseCMV() {
        return driver_personalUseCMV;
    }

    public boolean realmGet$driver_yardMoves() {
        return driver_yardMoves;
    }

    public double realmGet$elapsedEngineHours() {
        return elapsedEngineHours;
    }

    public String realmGet$eldDailyCertification() {
        return eldDailyCertification;
    }

    public int realmGet$eldEventRecordOriginInt() {
        return eldEventRecordOriginInt;
    }

    public int realmGet$eldEventRecordOriginatorInt() {
        return eldEventRecordOriginatorInt;
    }

    public int realmGet$eldEventRecordStatusInt() {
        return eldEventRecordStatusInt;
    }

    public int realmGet$eldEventTypeCodeInt() {
        return eldEventTypeCodeInt;
    }

    public String realmGet$eldHardware() {
        return eldHardware;
    }

    public String realmGet$eldHardwareSerial() {
        return eldHardwareSerial;
    }

    public String realmGet$eldLastEngineInfo() {
        return eldLastEngineInfo;
    }

    public long realmGet$eldLastSyncDateTime() {
        return eldLastSyncDateTime;
    }

    public String realmGet$eldLastSyncValues() {
        return eldLastSyncValues;
    }

    public String realmGet$eldMalfunctionDataCodeCode() {
        return eldMalfunctionDataCodeCode;
    }

    public boolean realmGet$enabledFixOdometer() {
        return enabledFixOdometer;
    }

    public int realmGet$eventCode() {
        return eventCode;
    }

    public String realmGet$eventDataCheck() {
        return eventDataCheck;
    }

    public String realmGet$eventDataCheckCA() {
        return eventDataCheckCA;
    }

    public long realmGet$eventDateTime() {
        return eventDateTime;
    }

    public double realmGet$eventLatitude() {
        return eventLatitude;
    }

    public double realmGet$eventLongitude() {
        return eventLongitude;
    }

    public int realmGet$eventSequenceId() {
        return eventSequenceId;
    }

    public int realmGet$eventType() {
        return eventType;
    }

    public double realmGet$gpsAccuracy() {
        return gpsAccuracy;
    }

    public double realmGet$gpsDop() {
        return gpsDop;
    }

    public int realmGet$gpsHeading() {
        return gpsHeading;
    }

    public boolean realmGet$gpsIsStale() {
        return gpsIsStale;
    }

    public String realmGet$gpsSource() {
        return gpsSource;
    }

    public long realmGet$gpsTimeMillis() {
        return gpsTimeMillis;
    }

    public boolean realmGet$hasPublicACL() {
        return hasPublicACL;
    }

    public int realmGet$hiddenStatusInt() {
        return hiddenStatusInt;
    }

    public String realmGet$hosActiveCountryCode() {
        return hosActiveCountryCode;
    }

    public int realmGet$hourCycleCanInt() {
        return hourCycleCanInt;
    }

    public int realmGet$hourCycleUsaInt() {
        return hourCycleUsaInt;
    }

    public boolean realmGet$interpretedLocationDescription() {
        return interpretedLocationDescription;
    }

    public boolean realmGet$isTimerExempt() {
        return isTimerExempt;
    }

    public String realmGet$jobAction() {
        return jobAction;
    }

    public LocalELDDailyCertification realmGet$localEldDailyCertification() {
        return localEldDailyCertification;
    }

    public LocalParseUser realmGet$localRecordOriginator() {
        return localRecordOriginator;
    }

    public String realmGet$locationDescriptionCA() {
        return locationDescriptionCA;
    }

    public String realmGet$locationDescriptionUS() {
        return locationDescriptionUS;
    }

    public String realmGet$locationStatus() {
        return locationStatus;
    }

    public boolean realmGet$malfunction() {
        return malfunction;
    }

    public String realmGet$multidayBasis() {
        return multidayBasis;
    }

    public String realmGet$note() {
        return note;
    }

    public long realmGet$noteDateTime() {
        return noteDateTime;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public double realmGet$odometerOffset() {
        return odometerOffset;
    }

    public long realmGet$offDutyTimeDeferred() {
        return offDutyTimeDeferred;
    }

    public int realmGet$offDutyTimeDeferredStatus() {
        return offDutyTimeDeferredStatus;
    }

    public int realmGet$operatingZone() {
        return operatingZone;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public boolean realmGet$powerup() {
        return powerup;
    }

    public double realmGet$rawTotalVehicleKm() {
        return rawTotalVehicleKm;
    }

    public String realmGet$reason() {
        return reason;
    }

    public String realmGet$shippingDocumentNumber() {
        return shippingDocumentNumber;
    }

    public double realmGet$speedKm() {
        return speedKm;
    }

    public String realmGet$stateCodeMobile() {
        return stateCodeMobile;
    }

    public String realmGet$tabletSimSerial() {
        return tabletSimSerial;
    }

    public double realmGet$timezoneOffsetFromUTC() {
        return timezoneOffsetFromUTC;
    }

    public double realmGet$totalEngineHours() {
        return totalEngineHours;
    }

    public double realmGet$totalVehicleKm() {
        return totalVehicleKm;
    }

    public String realmGet$trailer1UnitId() {
        return trailer1UnitId;
    }

    public String realmGet$trailer2UnitId() {
        return trailer2UnitId;
    }

    public boolean realmGet$unidentifiedDriver() {
        return unidentifiedDriver;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$user_firstName() {
        return user_firstName;
    }

    public String realmGet$user_lastName() {
        return user_lastName;
    }

    public String realmGet$user_username() {
        return user_username;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public double realmGet$validatedOdometer() {
        return validatedOdometer;
    }

    public String realmGet$vehicle() {
        return vehicle;
    }

    public LocalVehicleLocation realmGet$vehicleLocation() {
        return vehicleLocation;
    }

    public String realmGet$vehicle_plate() {
        return vehicle_plate;
    }

    public String realmGet$vehicle_unitId() {
        return vehicle_unitId;
    }

    public String realmGet$vehicle_vin() {
        return vehicle_vin;
    }

    public void realmSet$accumulatedVehicleKm(double accumulatedVehicleKm) {
        this.accumulatedVehicleKm = accumulatedVehicleKm;
    }

    public void realmSet$altAccuracy(double altAccuracy) {
        this.altAccuracy = altAccuracy;
    }

    public void realmSet$altDop(double altDop) {
        this.altDop = altDop;
    }

    public void realmSet$altGpsHeading(int altGpsHeading) {
        this.altGpsHeading = altGpsHeading;
    }

    public void realmSet$altGpsTime(long altGpsTime) {
        this.altGpsTime = altGpsTime;
    }

    public void realmSet$altInterpolatedHeading(boolean altInterpolatedHeading) {
        this.altInterpolatedHeading = altInterpolatedHeading;
    }

    public void realmSet$altLatitude(double altLatitude) {
        this.altLatitude = altLatitude;
    }

    public void realmSet$altLongitude(double altLongitude) {
        this.altLongitude = altLongitude;
    }

    public void realmSet$altSource(String altSource) {
        this.altSource = altSource;
    }

    public void realmSet$altStale(boolean altStale) {
        this.altStale = altStale;
    }

    public void realmSet$anonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void realmSet$aobrdEnabled(boolean aobrdEnabled) {
        this.aobrdEnabled = aobrdEnabled;
    }

    public void realmSet$changedStateProvinceMobile(boolean changedStateProvinceMobile) {
        this.changedStateProvinceMobile = changedStateProvinceMobile;
    }

    public void realmSet$clearedSpecialStatus(int clearedSpecialStatus) {
        this.clearedSpecialStatus = clearedSpecialStatus;
    }

    public void realmSet$coDriver(String coDriver) {
        this.coDriver = coDriver;
    }

    public void realmSet$coDriverIntermELDEvent(boolean coDriverIntermELDEvent) {
        this.coDriverIntermELDEvent = coDriverIntermELDEvent;
    }

    public void realmSet$coDriver_driversLicense(String coDriver_driversLicense) {
        this.coDriver_driversLicense = coDriver_driversLicense;
    }

    public void realmSet$coDriver_driversLicenseCountry(String coDriver_driversLicenseCountry) {
        this.coDriver_driversLicenseCountry = coDriver_driversLicenseCountry;
    }

    public void realmSet$coDriver_driversLicenseJurisdiction(String coDriver_driversLicenseJurisdiction) {
        this.coDriver_driversLicenseJurisdiction = coDriver_driversLicenseJurisdiction;
    }

    public void realmSet$company(String company) {
        this.company = company;
    }

    public void realmSet$companyDOTNumber(String companyDOTNumber) {
        this.companyDOTNumber = companyDOTNumber;
    }

    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    public void realmSet$countryCodeMobile(String countryCodeMobile) {
        this.countryCodeMobile = countryCodeMobile;
    }

    public void realmSet$cycleUsed(int cycleUsed) {
        this.cycleUsed = cycleUsed;
    }

    public void realmSet$dataCostsReceived(long dataCostsReceived) {
        this.dataCostsReceived = dataCostsReceived;
    }

    public void realmSet$dataCostsSent(long dataCostsSent) {
        this.dataCostsSent = dataCostsSent;
    }

    public void realmSet$dataDiagnostic(boolean dataDiagnostic) {
        this.dataDiagnostic = dataDiagnostic;
    }

    public void realmSet$deviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void realmSet$diagnostic(boolean diagnostic) {
        this.diagnostic = diagnostic;
    }

    public void realmSet$diagnosticDuration(long diagnosticDuration) {
        this.diagnosticDuration = diagnosticDuration;
    }

    public void realmSet$distanceSinceLastValidCoord(double distanceSinceLastValidCoord) {
        this.distanceSinceLastValidCoord = distanceSinceLastValidCoord;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public void realmSet$driverEnteredKm(double driverEnteredKm) {
        this.driverEnteredKm = driverEnteredKm;
    }

    public void realmSet$driver_driversLicense(String driver_driversLicense) {
        this.driver_driversLicense = driver_driversLicense;
    }

    public void realmSet$driver_driversLicenseCountry(String driver_driversLicenseCountry) {
        this.driver_driversLicenseCountry = driver_driversLicenseCountry;
    }

    public void realmSet$driver_driversLicenseJurisdiction(String driver_driversLicenseJurisdiction) {
        this.driver_driversLicenseJurisdiction = driver_driversLicenseJurisdiction;
    }

    public void realmSet$driver_exempt(boolean driver_exempt) {
        this.driver_exempt = driver_exempt;
    }

    public void realmSet$driver_personalUseCMV(boolean driver_personalUseCMV) {
        this.driver_personalUseCMV = driver_personalUseCMV;
    }

    public void realmSet$driver_yardMoves(boolean driver_yardMoves) {
        this.driver_yardMoves = driver_yardMoves;
    }

    public void realmSet$elapsedEngineHours(double elapsedEngineHours) {
        this.elapsedEngineHours = elapsedEngineHours;
    }

    public void realmSet$eldDailyCertification(String eldDailyCertification) {
        this.eldDailyCertification = eldDailyCertification;
    }

    public void realmSet$eldEventRecordOriginInt(int eldEventRecordOriginInt) {
        this.eldEventRecordOriginInt = eldEventRecordOriginInt;
    }

    public void realmSet$eldEventRecordOriginatorInt(int eldEventRecordOriginatorInt) {
        this.eldEventRecordOriginatorInt = eldEventRecordOriginatorInt;
    }

    public void realmSet$eldEventRecordStatusInt(int eldEventRecordStatusInt) {
        this.eldEventRecordStatusInt = eldEventRecordStatusInt;
    }

    public void realmSet$eldEventTypeCodeInt(int eldEventTypeCodeInt) {
        this.eldEventTypeCodeInt = eldEventTypeCodeInt;
    }

    public void realmSet$eldHardware(String eldHardware) {
        this.eldHardware = eldHardware;
    }

    public void realmSet$eldHardwareSerial(String eldHardwareSerial) {
        this.eldHardwareSerial = eldHardwareSerial;
    }

    public void realmSet$eldLastEngineInfo(String eldLastEngineInfo) {
        this.eldLastEngineInfo = eldLastEngineInfo;
    }

    public void realmSet$eldLastSyncDateTime(long eldLastSyncDateTime) {
        this.eldLastSyncDateTime = eldLastSyncDateTime;
    }

    public void realmSet$eldLastSyncValues(String eldLastSyncValues) {
        this.eldLastSyncValues = eldLastSyncValues;
    }

    public void realmSet$eldMalfunctionDataCodeCode(String eldMalfunctionDataCodeCode) {
        this.eldMalfunctionDataCodeCode = eldMalfunctionDataCodeCode;
    }

    public void realmSet$enabledFixOdometer(boolean enabledFixOdometer) {
        this.enabledFixOdometer = enabledFixOdometer;
    }

    public void realmSet$eventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void realmSet$eventDataCheck(String eventDataCheck) {
        this.eventDataCheck = eventDataCheck;
    }

    public void realmSet$eventDataCheckCA(String eventDataCheckCA) {
        this.eventDataCheckCA = eventDataCheckCA;
    }

    public void realmSet$eventDateTime(long eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public void realmSet$eventLatitude(double eventLatitude) {
        this.eventLatitude = eventLatitude;
    }

    public void realmSet$eventLongitude(double eventLongitude) {
        this.eventLongitude = eventLongitude;
    }

    public void realmSet$eventSequenceId(int eventSequenceId) {
        this.eventSequenceId = eventSequenceId;
    }

    public void realmSet$eventType(int eventType) {
        this.eventType = eventType;
    }

    public void realmSet$gpsAccuracy(double gpsAccuracy) {
        this.gpsAccuracy = gpsAccuracy;
    }

    public void realmSet$gpsDop(double gpsDop) {
        this.gpsDop = gpsDop;
    }

    public void realmSet$gpsHeading(int gpsHeading) {
        this.gpsHeading = gpsHeading;
    }

    public void realmSet$gpsIsStale(boolean gpsIsStale) {
        this.gpsIsStale = gpsIsStale;
    }

    public void realmSet$gpsSource(String gpsSource) {
        this.gpsSource = gpsSource;
    }

    public void realmSet$gpsTimeMillis(long gpsTimeMillis) {
        this.gpsTimeMillis = gpsTimeMillis;
    }

    public void realmSet$hasPublicACL(boolean hasPublicACL) {
        this.hasPublicACL = hasPublicACL;
    }

    public void realmSet$hiddenStatusInt(int hiddenStatusInt) {
        this.hiddenStatusInt = hiddenStatusInt;
    }

    public void realmSet$hosActiveCountryCode(String hosActiveCountryCode) {
        this.hosActiveCountryCode = hosActiveCountryCode;
    }

    public void realmSet$hourCycleCanInt(int hourCycleCanInt) {
        this.hourCycleCanInt = hourCycleCanInt;
    }

    public void realmSet$hourCycleUsaInt(int hourCycleUsaInt) {
        this.hourCycleUsaInt = hourCycleUsaInt;
    }

    public void realmSet$interpretedLocationDescription(boolean interpretedLocationDescription) {
        this.interpretedLocationDescription = interpretedLocationDescription;
    }

    public void realmSet$isTimerExempt(boolean isTimerExempt) {
        this.isTimerExempt = isTimerExempt;
    }

    public void realmSet$jobAction(String jobAction) {
        this.jobAction = jobAction;
    }

    public void realmSet$localEldDailyCertification(LocalELDDailyCertification localEldDailyCertification) {
        this.localEldDailyCertification = localEldDailyCertification;
    }

    public void realmSet$localRecordOriginator(LocalParseUser localRecordOriginator) {
        this.localRecordOriginator = localRecordOriginator;
    }

    public void realmSet$locationDescriptionCA(String locationDescriptionCA) {
        this.locationDescriptionCA = locationDescriptionCA;
    }

    public void realmSet$locationDescriptionUS(String locationDescriptionUS) {
        this.locationDescriptionUS = locationDescriptionUS;
    }

    public void realmSet$locationStatus(String locationStatus) {
        this.locationStatus = locationStatus;
    }

    public void realmSet$malfunction(boolean malfunction) {
        this.malfunction = malfunction;
    }

    public void realmSet$multidayBasis(String multidayBasis) {
        this.multidayBasis = multidayBasis;
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    public void realmSet$noteDateTime(long noteDateTime) {
        this.noteDateTime = noteDateTime;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$odometerOffset(double odometerOffset) {
        this.odometerOffset = odometerOffset;
    }

    public void realmSet$archivedDate(long archivedDate) {
        this.archivedDate = archivedDate;
    }

    public void realmSet$connectFailReason(String connectFailReason) {
        this.connectFailReason = connectFailReason;
    }

    public void realmSet$odometerMilesStart(double odometerMilesStart) {
        this.odometerMilesStart = odometerMilesStart;
    }

    public void realmSet$odometerMilesEnd(double odometerMilesEnd) {
        this.odometerMilesEnd = odometerMilesEnd;
    }

    public void realmSet$offDutyTimeDeferred(long offDutyTimeDeferred) {
        this.offDutyTimeDeferred = offDutyTimeDeferred;
    }

    public void realmSet$offDutyTimeDeferredStatus(int offDutyTimeDeferredStatus) {
        this.offDutyTimeDeferredStatus = offDutyTimeDeferredStatus;
    }

    public void realmSet$operatingZone(int operatingZone) {
        this.operatingZone = operatingZone;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$powerup(boolean powerup) {
        this.powerup = powerup;
    }

    public void realmSet$rawTotalVehicleKm(double rawTotalVehicleKm) {
        this.rawTotalVehicleKm = rawTotalVehicleKm;
    }

    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    public void realmSet$shippingDocumentNumber(String shippingDocumentNumber) {
        this.shippingDocumentNumber = shippingDocumentNumber;
    }

    public void realmSet$speedKm(double speedKm) {
        this.speedKm = speedKm;
    }

    public void realmSet$stateCodeMobile(String stateCodeMobile) {
        this.stateCodeMobile = stateCodeMobile;
    }

    public void realmSet$tabletSimSerial(String tabletSimSerial) {
        this.tabletSimSerial = tabletSimSerial;
    }

    public void realmSet$timezoneOffsetFromUTC(double timezoneOffsetFromUTC) {
        this.timezoneOffsetFromUTC = timezoneOffsetFromUTC;
    }

    public void realmSet$totalEngineHours(double totalEngineHours) {
        this.totalEngineHours = totalEngineHours;
    }

    public void realmSet$totalVehicleKm(double totalVehicleKm) {
        this.totalVehicleKm = totalVehicleKm;
    }

    public void realmSet$trailer1UnitId(String trailer1UnitId) {
        this.trailer1UnitId = trailer1UnitId;
    }

    public void realmSet$trailer2UnitId(String trailer2UnitId) {
        this.trailer2UnitId = trailer2UnitId;
    }

    public void realmSet$unidentifiedDriver(boolean unidentifiedDriver) {
        this.unidentifiedDriver = unidentifiedDriver;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$user_firstName(String user_firstName) {
        this.user_firstName = user_firstName;
    }

    public void realmSet$user_lastName(String user_lastName) {
        this.user_lastName = user_lastName;
    }

    public void realmSet$user_username(String user_username) {
        this.user_username = user_username;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$validatedOdometer(double validatedOdometer) {
        this.validatedOdometer = validatedOdometer;
    }

    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void realmSet$vehicleLocation(LocalVehicleLocation vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }

    public void realmSet$vehicle_plate(String vehicle_plate) {
        this.vehicle_plate = vehicle_plate;
    }

    public void realmSet$vehicle_unitId(String vehicle_unitId) {
        this.vehicle_unitId = vehicle_unitId;
    }

    public void realmSet$vehicle_vin(String vehicle_vin) {
        this.vehicle_vin = vehicle_vin;
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public int getHourCycleCanInt() {
        return realmGet$hourCycleCanInt();
    }

    public int getHourCycleUsaInt() {
        return realmGet$hourCycleUsaInt();
    }

    public String getShippingDocumentNumber() {
        return realmGet$shippingDocumentNumber();
    }

    public String getTrailer1UnitId() {
        return realmGet$trailer1UnitId();
    }

    public String getTrailer2UnitId() {
        return realmGet$trailer2UnitId();
    }

    public LocalVehicleLocation getVehicleLocation() {
        return realmGet$vehicleLocation();
    }

    public String getVehicle_vin() {
        return realmGet$vehicle_vin();
    }

    public void setAobrdEnabled(boolean value) {
        realmSet$aobrdEnabled(value);
    }

    public void setChangedStateProvinceMobile(boolean value) {
        realmSet$changedStateProvinceMobile(value);
    }

    public void setCoDriver(String value) {
        realmSet$coDriver(value);
    }

    public void setCompany(String value) {
        realmSet$company(value);
    }

    public void setCountryCodeMobile(String value) {
        realmSet$countryCodeMobile(value);
    }

    public void setDriver(String value) {
        realmSet$driver(value);
    }

    public void setEldEventRecordOriginInt(int value) {
        realmSet$eldEventRecordOriginInt(value);
    }

    public void setEldEventRecordStatusInt(int value) {
        realmSet$eldEventRecordStatusInt(value);
    }

    public void setEventLatitude(double value) {
        realmSet$eventLatitude(value);
    }

    public void setEventLongitude(double value) {
        realmSet$eventLongitude(value);
    }

    public void setHosActiveCountryCode(String value) {
        realmSet$hosActiveCountryCode(value);
    }

    public void setInterpretedLocationDescription(boolean value) {
        realmSet$interpretedLocationDescription(value);
    }

    public void setLocalEldDailyCertification(LocalELDDailyCertification value) {
        realmSet$localEldDailyCertification(value);
    }

    public void setLocationDescriptionCA(String value) {
        realmSet$locationDescriptionCA(value);
    }

    public void setLocationDescriptionUS(String value) {
        realmSet$locationDescriptionUS(value);
    }

    public void setOdometerOffset(double value) {
        realmSet$odometerOffset(value);
    }

    public void setReason(String value) {
        realmSet$reason(value);
    }

    public void setStateCodeMobile(String value) {
        realmSet$stateCodeMobile(value);
    }

    public void setTimezoneOffsetFromUTC(double value) {
        realmSet$timezoneOffsetFromUTC(value);
    }

    public void setTotalVehicleKm(double value) {
        realmSet$totalVehicleKm(value);
    }

    public void setVehicleLocation(LocalVehicleLocation value) {
        realmSet$vehicleLocation(value);
    }
}
