/*
 * Abstract base for ELD event records: public fields describe the event, vehicle, driver, company,
 * GPS fix and diagnostics, and each subclass decides through hasAllRequiredDataElements whether an
 * event is complete. decideGPS fills the GPS fields by choosing between the HTL service's device
 * and HTL receivers, and it keeps the receiver it did not choose in altGps. fillTabletSimSerial is
 * a static helper that does not touch any instance.
 */
package com.brilelia.eld.model.events;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalParseUser;

import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

@SuppressWarnings("SameParameterValue")
public abstract class GeneralELDEvent {
    public int eventRecordStatus;
    public int eventRecordOrigin;
    public String userName;
    public double eventLatitude;
    public double eventLongitude;
    public String gpsSource;
    public double gpsAccuracy;
    public double gpsDop;
    public long gpsTimeMillis;
    public boolean gpsIsStale;
    public String vehicleVIN;
    public String trailer1UnitId;
    public String trailer2UnitId;
    public long eldLastSyncDateTime;
    public String eldLastSyncValues;
    public String eldLastEngineInfo;
    public double elapsedEngineHours;
    public String driversLocationDescriptionUSA;
    public String driversLocationDescriptionCAN;
    public int operatingZone;
    public int eventSequenceId;
    public int eventType;
    public int eventCode;
    public long eventDateTime;
    public double speedKm;
    public String vehicleUnitId;
    public double totalVehicleKm;
    public double totalEngineHours;
    public long diagnosticDuration;
    public LocalDriver coDriver;
    public LocalDriver driver;
    public String companyName;
    public String companyDOTNum;
    public String companyObjId;
    public int cycleUsed;
    public String shippingId;
    public int clearedSpecialStatus;
    public boolean coDriverIntermELDEvent = false;
    public boolean enabledFixOdometer = false;
    public String eldHardwareSerial;
    public String commentAnnotation;
    public long offDutyTimeDeferred;
    public int offDutyTimeDeferredStatus;
    public String locationStatus;
    public double distanceSinceLastValidCoordKm;
    public double accumulatedKm;
    /**
     * Set by decideGPS to whichever receiver was not used for this event's own position.
     */
    public HalGps altGps;
    public int recordOriginator;
    public double validatedOdometer;
    public String malfunctionDiagnosticCode;
    public String reason;
    public LocalParseUser localRecordOriginator;
    /**
     * When true, MalfunctionEvent's check accepts a null driver.
     */
    public boolean anonymous = false;
    public double userOdometer;
    public double rawTotalVehicleKm;
    public List jobActions;
    public boolean malfunction;
    public boolean dataDiagnostic;
    public long dataCostsSent;
    public long dataCostsReceived;
    
    /**
     * Each subclass supplies its own checks; MalfunctionEvent's version returns false as soon as
     * one check fails.
     */
    public abstract boolean hasAllRequiredDataElements();

    /**
     * Reads the SIM serial only when READ_PHONE_STATE is granted and the platform is below API Q;
     * a SecurityException is logged rather than thrown, and no field is set.
     */
    public static void fillTabletSimSerial(Context context) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    telephonyManager.getSimSerialNumber();
                }
            } catch (SecurityException sx) {
                Timber.e(sx);
            }
        }
    }

    /**
     * Overwrites any GPS values already on this event with the position, source, accuracy, DOP,
     * fix time and staleness of one receiver from HTLService.getAccess(context).
     */
    public final void decideGPS(Context context) {
        HTLService htlService = HTLService.getAccess(context);
        HalGps deviceGps = htlService.deviceGPS;
        HalGps mainGps = htlService.htlGPS;
        // htlGps, from the getter, is consulted only for its source; the DOP and position in the
        // condition come from the htlGPS field.
        HalGps htlGps = htlService.getHtlGPS();
        // Use the device GPS when the HTL fix is imprecise, comes from android, or is empty while the device fix is at most ten minutes old
        if ((mainGps.getDop() >= 12) || "android".equals(htlGps.source) ||
                ((mainGps.getLatitude() == 0.0 && mainGps.getLongitude() == 0.0) && SwitchboardUtilKt.getValidSystemTime() - deviceGps.receivedTime <= 600000L)) {

            // For example, an HTL DOP of 12.5 or an android source picks the device fix, while a
            // 0,0 HTL fix with a device fix received 11 minutes ago falls to the else branch and
            // keeps the 0,0 fix.
            this.eventLatitude = deviceGps.latitude;
            this.eventLongitude = deviceGps.longitude;
            this.gpsSource = deviceGps.source;
            this.gpsAccuracy = deviceGps.accuracy;
            this.gpsDop = deviceGps.dop;
            // The device fix time is taken as is, without the unset check applied to the HTL fix
            // below.
            this.gpsTimeMillis = deviceGps.getTimeOfFix();
            deviceGps.getHeading();
            this.gpsIsStale = deviceGps.isStale;
            this.altGps = mainGps;
        } else {
            this.eventLatitude = mainGps.getLatitude();
            this.eventLongitude = mainGps.getLongitude();
            this.gpsSource = mainGps.source;
            this.gpsAccuracy = mainGps.accuracy;
            this.gpsDop = mainGps.getDop();
            // a fix time this early means it is unset, so the received time is used instead
            if (mainGps.getTimeOfFix() < 157680000000L) {
                // For example, a fix time of 0 fails the check, so the received time is stored
                // instead.
                this.gpsTimeMillis = mainGps.receivedTime;
                Timber.d("DecideGps receivedTime. TimeOfFix: %s", mainGps.getTimeOfFix());
            } else {
                this.gpsTimeMillis = mainGps.getTimeOfFix();
                Timber.d("DecideGps TimeOfFix: %s", mainGps.getTimeOfFix());
            }
            mainGps.getHeading();
            this.gpsIsStale = mainGps.isStale;
            // When the HTL fix is used, the device receiver becomes the alternate.
            this.altGps = deviceGps;
        }
    }
}
