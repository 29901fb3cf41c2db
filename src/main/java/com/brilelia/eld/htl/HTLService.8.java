package com.brilelia.eld.htl;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.hal.eldinterface.ATrackConnection;
import com.brilelia.eld.hal.eldinterface.GNXConnection;
import com.brilelia.eld.hal.eldinterface.PriratiaConnection;
import com.brilelia.eld.hal.eldinterface.UnifiedTrackerConnection;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.polidea.rxandroidble.internal.RxBleDeviceImpl;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Event recorder for the vehicle. Each new...Event method reads the identifying values on the
 * calling thread, then saves the event on a new background thread. It also listens for country
 * changes so it can log border crossings and schedule a confirmation check.
 */
public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener {
    public final Handler countryChangeConfirmationHandler;
    public HalGps deviceGPS;
    public ELDController btController;
    public double odometerStart;
    public HalEcm htlECM;
    public HalGps htlGPS;
    public boolean conventionalPrecision;
    public boolean initialReadingsSet;
    public boolean bluetoothAuthority;
    public ELDSpecialStatusEnum specialDrivingStatus;
    public boolean hasPoweredOff;
    public ELDTimerInformation currentTimer;

    public ELDTimerInformation currentTimerCo;
    public long lastTimeCreateIntermForBorder;

    /**
     * Number of milliseconds to wait after a country change before the confirmation check runs:
     * 30 minutes (1,800,000 ms).
     */
    private static final long COUNTRY_CHANGE_CONFIRMATION_DELAY_MS = 30 * 60 * 1000;

    /**
     * Time when the country change was first detected.
     */
    public long countryChangeDetectedTime;

    /**
     * The country code that was detected when the change occurred.
     */
    public String countryToConfirm;

    /**
     * The pending confirmation task, or null while none is scheduled.
     */
    public Runnable pendingCountryChangeConfirmationTask;

    /**
     * Records a cycle change to the given cycle code. The save runs on a background thread, so the
     * caller never waits for it, except under test.
     */
    public void newCACycleChangeEvent(int newCACycleCode) {
        final Context context = getApplicationContext();

        String vin = ParsePersistor.INSTANCE.getVinFromVehicle();
        String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldSerial = LocalGeneral.getEldHardwareSerial();
        String dotNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        String trl1 = LocalGeneral.getTrailer1UnitId();
        String trl2 = LocalGeneral.getTrailer2UnitId();

        // The event time is taken here, on the caller's thread, so it marks the moment of the
        // request rather than the moment the background thread happens to run.
        long eventDeviceTime = SwitchboardUtilKt.getValidSystemTime();

        // The lambda captures only values read above. The background save therefore sees the
        // vehicle, company and trailer details as they stood at call time.
        Thread t = new Thread(() -> {
            saveNewCACycleChangeEvent(
                    context,
                    vin,
                    vehicleUnitId,
                    null,
                    eldSerial,
                    companyObjectId,
                    dotNumber,
                    true,
                    true,
                    true,
                    companyName,
                    true,
                    eventDeviceTime,
                    newCACycleCode,
                    trl1,
                    trl2);
        });
        t.start();

        // Under test the thread is joined so the event is already saved before assertions run.
        // Elsewhere the method returns at once.
        if (SwitchboardApplication.inTest()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a deferred off-duty event on a background thread.
     *
     * @param requestCode is the dutyStatus change request code
     */
    public void newDeferredOffDutyEvent(final Context context, final int requestCode, final long chargeDurationToHours) {
        // The location description is taken before the thread starts, so the saved event carries
        // the location at call time.
        final LocationUtil.LocationDescription description = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);

        String vin = ParsePersistor.INSTANCE.getVinFromVehicle();
        String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldSerial = LocalGeneral.getEldHardwareSerial();
        String dotNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();

        String shippingId = LocalGeneral.getShippingId();
        String trl1 = LocalGeneral.getTrailer1UnitId();
        String trl2 = LocalGeneral.getTrailer2UnitId();
        HalGps halGps = getHtlGPS();
        long eventDeviceTime = SwitchboardUtilKt.getValidSystemTime();

        Thread t = new Thread(() -> {
            addOffDutyEvent(
                    context,
                    vin,
                    vehicleUnitId,
                    null,
                    eldSerial,
                    companyObjectId,
                    dotNumber,
                    true,
                    true,
                    true,
                    companyName,
                    true,
                    shippingId,
                    requestCode,
                    eventDeviceTime,
                    halGps,
                    description,
                    trl1,
                    trl2,
                    (double) TimeUnit.HOURS.toMillis(chargeDurationToHours));
        });
        t.start();

        if (SwitchboardApplication.inTest()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void newDutyChangeEvent(final Context context,
                                   final DutyStatusTypeEnum toDutyStatus,
                                   final int requestCode,
                                   final String comment,
                                   final String shippingID) {
        newDutyChangeEvent(context, toDutyStatus, requestCode, comment, true, null, 0L, false, false, shippingID);
    }

    public void newIntermediateEvent(final Context context) {
        newIntermediateEvent(context, SwitchboardUtilKt.getValidSystemTime());
    }

    public void newOperatingZoneChangeEvent(final Context context,
                                     final int newEventRequestCode,
                                     final long eventDeviceTime,
                                     final HalGps halGps,
                                     final LocationUtil.LocationDescription locationDescription) {

        String vinFromVehicle = ParsePersistor.INSTANCE.getVinFromVehicle();

        String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldSerial = LocalGeneral.getEldHardwareSerial();
        String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        String trl1 = LocalGeneral.getTrailer1UnitId();
        String trl2 = LocalGeneral.getTrailer2UnitId();
        // Caller-supplied GPS and description take priority. The current ones are used only when
        // the arguments are null.
        HalGps gpsLocation = halGps != null ? halGps : getHtlGPS();
        LocationUtil.LocationDescription descr = locationDescription != null ? locationDescription : CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);

        Thread t = new Thread(() -> {
            saveNewOpperatingZoneChangeEvent(
                    eventDeviceTime,
                    context,
                    vinFromVehicle,
                    vehicleUnitId,
                    null,
                    eldSerial,
                    companyObjectId,
                    companyDOTNumber,
                    true,
                    true,
                    true,
                    companyName,
                    true,
                    gpsLocation,
                    descr,
                    newEventRequestCode,
                    trl1,
                    trl2
                    );
        });
        t.start();

        if (SwitchboardApplication.inTest()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a power-up unless the vehicle is in personal conveyance and still under the maximum
     * distance. The personal-use and yard-move prompts below run in either case.
     */
    public void newPowerUpEvent(final Context context, final long eventTimeStamp, final String intermDesc) {
        // When this is true no power-up event is saved, but the state updates after the if block
        // still happen.
        boolean inPcAndNotExceededMaxDist = isInPCAndHasNotExceededMaximumDistance();

        if (!inPcAndNotExceededMaxDist) {
            LocationUtil.LocationDescription descr = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);
            String shippingId = LocalGeneral.getShippingId();
            String vinFromVehicle = ParsePersistor.INSTANCE.getVinFromVehicle();
            String vehicleUnitId = LocalGeneral.getVehicleUnitId();
            String eldSerial = LocalGeneral.getEldHardwareSerial();
            String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
            String companyName = LocalGeneral.getCompanyName();
            String companyObjectId = LocalGeneral.getCompanyObjectId();
            String trl1 = LocalGeneral.getTrailer1UnitId();
            String trl2 = LocalGeneral.getTrailer2UnitId();
            HalGps gpsLocation = getHtlGPS();

            Thread t = new Thread(() -> {

                saveNewPowerUpEvent(context,
                        vinFromVehicle,
                        vehicleUnitId,
                        null,
                        eldSerial,
                        companyObjectId,
                        companyDOTNumber,
                        true,
                        true,
                        true,
                        companyName,
                        true,
                        eventTimeStamp,
                        gpsLocation,
                        shippingId,
                        descr,
                        trl1,
                        trl2,
                        intermDesc);

            });
            t.start();

            if (SwitchboardApplication.inTest()) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // This is cleared on every power-up, whether or not an event was saved.
        initialReadingsSet = false;

        boolean isSpecialDutyStatusDriving = specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL;
        boolean isSpecialDutyStatusYardMoves = specialDrivingStatus == ELDSpecialStatusEnum.YARD;
        // The prompt is sent at most once per power-off, because hasPoweredOff is cleared first.
        // It is skipped when isAobrd is set. Personal use is checked before yard moves.
        if (hasPoweredOff && isSpecialDutyStatusDriving && !ParsePersistor.INSTANCE.isAobrd) {
            hasPoweredOff = false;
            Intent intent = new Intent();
            intent.setAction("ASK TO REMAIN PERSONAL USE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else if (hasPoweredOff && isSpecialDutyStatusYardMoves && !ParsePersistor.INSTANCE.isAobrd) {
            hasPoweredOff = false;
            Intent intent = new Intent();
            intent.setAction("ASK TO REMAIN YARD MOVE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Records a shutdown with the caller's timestamp. It stops the intermediate, dashcam and
     * connection-check alarms, except in personal conveyance under the maximum distance. In that
     * case no event is saved and the alarms keep running.
     */
    public void newShutDownEvent(final Context context, final long timestamp, final String intermDesc) {
        final boolean inPcAndNotExceededMaxDist = isInPCAndHasNotExceededMaximumDistance();

        // The caller's timestamp is used as the event time. No fresh clock reading replaces it.
        final long driftedSystemTime = timestamp;

        if (!inPcAndNotExceededMaxDist) {
            SwitchboardUtilKt.getValidSystemTime();
            final LocationUtil.LocationDescription descr = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);

            stopIntermAlarm();
            stopDashcamAlarm();
            stopELDConnectionCheckAlarm();

            String shippingId = LocalGeneral.getShippingId();
            String vinFromVehicle = ParsePersistor.INSTANCE.getVinFromVehicle();
            String vehicleUnitId = LocalGeneral.getVehicleUnitId();
            String eldSerial = LocalGeneral.getEldHardwareSerial();
            String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
            String companyName = LocalGeneral.getCompanyName();
            String companyObjectId = LocalGeneral.getCompanyObjectId();
            String trl1 = LocalGeneral.getTrailer1UnitId();
            String trl2 = LocalGeneral.getTrailer2UnitId();
            final HalGps gpsLocation = getHtlGPS();

            Thread t = new Thread(() -> {
                saveNewShutDownEvent(
                        context,
                        vinFromVehicle,
                        vehicleUnitId,
                        null,
                        eldSerial,
                        companyObjectId,
                        companyDOTNumber,
                        true,
                        true,
                        true,
                        companyName,
                        true,
                        driftedSystemTime,
                        gpsLocation,
                        shippingId,
                        descr,
                        trl1,
                        trl2,
                        intermDesc);
            });

            t.start();

            if (SwitchboardApplication.inTest()) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        boolean isSpecialDutyStatusDriving = specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL;
        boolean isSpecialDutyStatusYardMoves = specialDrivingStatus == ELDSpecialStatusEnum.YARD;

        // hasPoweredOff is set in personal use or yard moves even when no shutdown event was
        // saved. The next power-up reads it to decide whether to ask the driver to remain in that
        // status.
        if (isSpecialDutyStatusDriving) {
            hasPoweredOff = true;
        } else if (isSpecialDutyStatusYardMoves) {
            hasPoweredOff = true;
        }
    }

    /**
     * Applies a special driving status, broadcasts the current duty and special status, then saves
     * the event on a background thread.
     */
    public void newSpecialStatusEvent(final Context context,
                                      final int requestCode,
                                      final String pushMessage,
                                      final ELDSpecialStatusEnum eldSpecialStatus,
                                      final String operator,
                                      final boolean isSyncSource) {
        // The duty status is read once here. The broadcast and the saved event both use this same
        // value.
        DutyStatusTypeEnum currentDutyStatus = getCurrentDutyStatus();

        int offset = 0;

        boolean needsTimeStamp = true;
        switch (eldSpecialStatus) {
            case NONE:
                conventionalPrecision = true;
                needsTimeStamp = false;
                specialDrivingStatus = ELDSpecialStatusEnum.NONE;
                break;
            case PERSONAL:
                conventionalPrecision = false;
                specialDrivingStatus = ELDSpecialStatusEnum.PERSONAL;
                break;

            case PERSONAL_ALL:
                // This must be computed before specialDrivingStatus is overwritten on the next
                // line. Clearing from personal use gives 1, clearing from yard moves gives 2, and
                // anything else gives 0. The value is passed to the save as the seconds offset.
                offset = specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL ? 1 : specialDrivingStatus == ELDSpecialStatusEnum.YARD ? 2 : 0;
                specialDrivingStatus = ELDSpecialStatusEnum.NONE;
                conventionalPrecision = true;
                needsTimeStamp = false;
                break;
            case YARD:
                conventionalPrecision = true;
                specialDrivingStatus = ELDSpecialStatusEnum.YARD;
                break;
            default:
                needsTimeStamp = false;
                break;
        }

        // The broadcast carries the special status as updated by the switch above. For
        // PERSONAL_ALL that is NONE.
        Intent mNotifyIntent = new Intent("DUTY STATUS CHANGE BROADCAST");
        mNotifyIntent.putExtra("dutyStatus", currentDutyStatus);
        mNotifyIntent.putExtra("specialStatus", specialDrivingStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(mNotifyIntent);

        final String vinFromVehicle = ParsePersistor.INSTANCE.getVinFromVehicle();
        String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldSerial = LocalGeneral.getEldHardwareSerial();
        String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        String trl1 = LocalGeneral.getTrailer1UnitId();
        String trl2 = LocalGeneral.getTrailer2UnitId();
        final HalGps gpsLocation = getHtlGPS();
        final LocationUtil.LocationDescription descr = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);
        long timeStamp;

        if (needsTimeStamp) {
            SwitchboardUtilKt.getValidSystemTime();
        }

        timeStamp = SwitchboardUtilKt.getValidSystemTime();
        final int secondsOffset = offset;

        Thread t = new Thread(() -> {
            saveNewSpecialStatusEvent(
                    currentDutyStatus,
                    context,
                    vinFromVehicle,
                    vehicleUnitId,
                    null,
                    eldSerial,
                    companyObjectId,
                    companyDOTNumber,
                    true,
                    true,
                    true,
                    companyName,
                    true,
                    requestCode,
                    timeStamp,
                    gpsLocation,
                    descr,
                    pushMessage,
                    eldSpecialStatus,
                    operator,
                    trl1,
                    trl2,
                    secondsOffset,
                    isSyncSource);
        });

        t.start();

        if (SwitchboardApplication.inTest()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public LocalVehicleLocation newVehicleLocation(final Context context) {
        HalGps halGps = getHtlGPS();

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
        LocationUtil.LocationDescription descrs = currentLocationTracker.getLatestLocationDescription(null);

        LocalVehicleLocation vehLoc = new LocalVehicleLocation();
        if (descrs != null && descrs.get(CountryCodeEnum.CANADA) != null) {
            Timber.d(descrs.get(CountryCodeEnum.CANADA));
            vehLoc.locationDescriptionCA = descrs.get(CountryCodeEnum.CANADA);
        }
        if (descrs != null && descrs.get(CountryCodeEnum.USA) != null) {
            Timber.d(descrs.get(CountryCodeEnum.USA));
            vehLoc.locationDescriptionUS = descrs.get(CountryCodeEnum.USA);
        }

        vehLoc.eventDateTime = SwitchboardUtilKt.getValidSystemTime();
        CountryCodeEnum lastForcedCountry = currentLocationTracker.lastForcedCountry;
        if (lastForcedCountry != null) {
            vehLoc.lastForcedCountry = lastForcedCountry.code;
        }
        vehLoc.lastForcedCountryTime = currentLocationTracker.lastForcedCountryClick;

        vehLoc.driver = persistor.driverId;
        // With a co-driver present, both ids are stored in one string joined by a comma, for
        // example "d1,d2".
        if (persistor.coDriverId != null && persistor.coDriverId.length() > 0) {
            vehLoc.driver = vehLoc.driver + "," + persistor.coDriverId;
        }
        vehLoc.vehicleVIN = persistor.getVinFromVehicle();

        vehLoc.vehicleSerial = LocalGeneral.getEldHardwareSerial();
        // Prefer the device GPS when the ELD fix is imprecise or already comes from the phone
        if (this.htlGPS.getDop() >= 12.0 || "android".equals(halGps.source)) {
            vehLoc.setGpsData(deviceGPS);
            vehLoc.setAltGpsData(this.htlGPS);
        } else {
            vehLoc.setGpsData(this.htlGPS);
            vehLoc.setAltGpsData(deviceGPS);
        }

        HalEcm ecm = getAccess(context).htlECM;
        vehLoc.speedKm = ecm.speed;
        vehLoc.countryCodeMobile = currentLocationTracker.currentCountry;
        vehLoc.stateCodeMobile = currentLocationTracker.currentState;
        vehLoc.changedStateProvinceMobile = currentLocationTracker.changedState;
        vehLoc.interpretedLocationDescription = !currentLocationTracker.trustResult;

        vehLoc.totalVehicleKm = getCurrentOdometer();
        vehLoc.totalEngineHours = ecm.totalHours;
        // The offset is applied only to a non-zero odometer and only when the sum is positive. For
        // example, 1000 + (-1200) = -200 falls back to the raw 1000.
        if (persistor.canUseOdometerOffset() && getCurrentOdometer() != 0.0) {
            double mixedOdometer = getCurrentOdometer() + persistor.getVehicleOdometerOffset();
            if (mixedOdometer > 0) {
                vehLoc.totalVehicleKm = mixedOdometer;
            } else {
                vehLoc.totalVehicleKm = getCurrentOdometer();
            }
        }

        // This is the distance covered since odometerStart, using the raw odometer without any
        // offset.
        vehLoc.accumulatedVehicleKm = getCurrentOdometer() - odometerStart;
        // A fuel level of exactly 0 counts as no reading, and the field keeps its default value.
        if (!(htlECM.fuelLevelFirst == 0)) {
            vehLoc.fuelTank1Level = htlECM.fuelLevelFirst;
        }

        if (!(htlECM.fuelLevelSecond == 0)) {
            vehLoc.fuelTank2Level = htlECM.fuelLevelSecond;
        }

        if (persistor.locationDescDebugReason != null) {
            vehLoc.debugReason = persistor.locationDescDebugReason;
        }

        return vehLoc;
    }

    /**
     * The timers always take the new country. An intermediate event and a delayed confirmation
     * follow under the conditions below.
     */
    @Override
    public void onCountryChanged(final String newCountry) {
        if (currentTimer != null) {
            currentTimer.hosActiveCountryCode = newCountry;
        }
        if (currentTimerCo != null) {
            currentTimerCo.hosActiveCountryCode = newCountry;
        }

        // At most one border intermediate event per hour while driving
        if (getCurrentDutyStatus() == DutyStatusTypeEnum.DRIVING && SwitchboardUtilKt.getValidSystemTime() - lastTimeCreateIntermForBorder >= 3600000L) {
            lastTimeCreateIntermForBorder = SwitchboardUtilKt.getValidSystemTime();
            newIntermediateEvent(this);
        }

        // The timers and the border intermediate event are updated even when nobody is logged in.
        // Only the confirmation check requires a login.
        if (!SwitchboardApplication.instance.isLoggedIn()) {
            return;
        }

        // Only the first change schedules a check. Later changes are ignored while a task is
        // pending, so countryToConfirm keeps the first detected country.
        if (pendingCountryChangeConfirmationTask == null) {
            countryToConfirm = newCountry;
            countryChangeDetectedTime = SwitchboardUtilKt.getValidSystemTime();
            // GPS and description are captured now. The check, which runs 30 minutes later, uses
            // the position at detection rather than its own run time.
            final HalGps currentGps = getHtlGPS();
            final LocationUtil.LocationDescription currentDesc = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);

            pendingCountryChangeConfirmationTask = new Runnable() {
                @Override
                public void run() {
                    confirmCountryChangeAndCreateIntermediate(countryToConfirm, currentGps, currentDesc, false);
                }
            };
            countryChangeConfirmationHandler.postDelayed(pendingCountryChangeConfirmationTask, COUNTRY_CHANGE_CONFIRMATION_DELAY_MS);
            Object[] logArgs = {newCountry, countryChangeDetectedTime};

            Timber.i("Country changed to %s at %d, scheduling confirmation check for 30 min", logArgs);
        }
        else
        {

            Object[] logArgs = {};

            Timber.i("Country changed but confirmation task already pending, ignoring", logArgs);

        }
    }

    public void reconnectBT() {
        // Nothing to do if a connection already exists or Bluetooth authority is not held.
        if (isConnected()  || !bluetoothAuthority) {
            return;
        }

        int eldBtDeviceType = LocalGeneral.getBtDeviceType();
        String rxMacAddr = LocalGeneral.getString("btMacAddress", null);

        // A positive device type and a non-empty stored MAC are both needed. Otherwise connectToBT
        // gets null.
        if (eldBtDeviceType > 0 && rxMacAddr != null && !rxMacAddr.isEmpty()) {
            RxBleDeviceImpl rxBleDevice = (RxBleDeviceImpl) SwitchboardApplication.getRxBleClient(this).getBleDevice(rxMacAddr);

            // If the stored controller's name differs from the advertised name of the device at
            // the stored MAC, the link is reset before reconnecting. The local variable shadows
            // the field, so the field is reached through this.
            if (btController != null && btController.getDeviceName() != null) {
                BluetoothDevice btController = rxBleDevice.getBluetoothDevice();
                if (btController != null && btController.getName() != null && !this.btController.getDeviceName().equals(btController.getName())) {
                    resetBT();
                }
            }

            // Types 1 to 4 map to GNX, Unified Tracker, Priratia and ATrack. Any other positive
            // type connects nothing.
            if (eldBtDeviceType == 1) {
                connectToBT(new GNXConnection(rxBleDevice));
            } else if (eldBtDeviceType == 2) {
                connectToBT(new UnifiedTrackerConnection(rxBleDevice));
            } else if (eldBtDeviceType == 3) {
                connectToBT(new PriratiaConnection(rxBleDevice));
            } else if (eldBtDeviceType == 4) {
                connectToBT(new ATrackConnection(rxBleDevice));
            }
        } else {
            connectToBT(null);
        }

    }
}
