package com.brilelia.eld.htl;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.emoji2.text.MetadataRepo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.dynamite.zzo;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.gpsTracker.LocationGPSListener;
import com.brilelia.eld.hal.BluetoothCrashResolver;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.service.foregroundService.BluetoothScanForegroundService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker.OnCountryChangedListener;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.LruCache;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import rx.Subscription;
import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService extends ContextWrapper implements OnCountryChangedListener {

    public static volatile HTLService singleton;
    public static final HashSet<String> pushedToParseFileNamesSet = new HashSet<>();
    public BluetoothScanForegroundService bluetoothScanForegroundService;
    public ELDController btController;
    public int confidenceCount;
    public ELDTimerInformation currentTimer;
    public ELDTimerInformation currentTimerCo;
    public HtlNetworkCallback networkCallback;
    public Subscription scanSubscription;
    public final String TAG;
    public long geofenceCheckedTime;
    public ArrayList insideTheseGeofences;
    public long ecmLastGetTime;
    public HalEcm htlECM;
    public boolean ecmSet;
    public HalGps htlGPS;
    public HalGps deviceGPS;
    public int deviceGpsSameCount;
    public long gpsReceivedAt;
    public long deviceGPSReceivedAt;
    public long idleTimeMillisStart;
    public long lastVehicleLocationForceUpload;
    public long lastTimeCreateIntermForBorder;
    public boolean deviceGPSSet;
    public String htlVin;
    public boolean vinSet;
    public zzo htlGeneral;
    public HalSerial htlSerial;
    public boolean serialSet;
    public int timesRequested;
    public boolean ignitionStatus;
    public boolean hasPoweredOff;
    public boolean initialReadingsSet;
    public double odometerStart;
    public double totalHoursStart;
    public final Handler priratiaIgnitionHandler;
    public IgnitionChangeRunnable pendingIgnitionChangeRunnable;
    public boolean isOutOfAgriculturalException;
    public final ExecutorService executorService;
    public final AtomicBoolean isScanning;
    public long isScanningSetToTrueTime;
    public double odometerLastValidKm;
    public boolean realOdometerIsZero;
    public boolean conventionalPrecision;
    public boolean inMotion;
    public final AtomicBoolean loggedOutVehicleTrackingLimiter;
    public DutyStatusTypeEnum currentDutyStatus;
    public DutyStatusTypeEnum currentUDDutyStatus;
    public ELDSpecialStatusEnum specialDrivingStatus;
    public long lastDutyChangeTime;
    public long lastDutyChangeTimeNonRepeat;
    public int ecmCount;
    public double firstEcmReceivedAt;
    public boolean alarmStarted;
    public boolean intermAlarmReceiverRegistered;
    public boolean gpsChanged;
    public LocalVehicleLocation localVehicleLocation;
    public HalGps oldGpsLoggedOutLocations;
    public HalGps stoppedGpsLocation;
    public boolean eldConnectionCheckAlarmStarted;
    public boolean eldConnectionCheckAlarmReceiverRegistered;
    public boolean loggedOutLocationsAlarmReceiverRegistered;
    public boolean confidenceAlarmReceiverRegistered;
    public boolean unidentifyDrivingAlarmReceiverRegistered;
    public final AtomicBoolean loggedOutVehicleTrackingAlarmRegistered;
    public final HashMap mapECMLog;
    public final HashMap mapEngineModuleConnectivityStatus;
    public final String ecmLastEcmLogTime;
    public final String emLastConnectivityStatusTime;
    public int btConnectedCount;
    public boolean hasExceededAllowablePCDistance;
    public int alarmReconnectCounter;
    public double alertShownLatitude;
    public double alertShownLongitude;
    public VehicleTrackingReceiver loggedOutLocationsAlarmReceiver;
    public double lastOdometerDrivingCheck;
    public BluetoothCrashResolver mBluetoothCrashResolver;
    public long mLastScanStart;
    public WeakReference mPromptDialogRef;
    public WeakReference vinDialogRef;
    public boolean isPositionMalfunctionRegisteredToday;
    public boolean gpsIsRepeat;
    public final ArrayList odometerChangedListeners;
    public HalGps locationEcm5Mins;
    public final LruCache halListener;
    public boolean toStoppedIntentStarted;
    public boolean toOnDutyIntentStarted;
    public final Intent intermIntent;
    public final Intent gpsIntent;
    public final Intent dashcamSnapshotIntent;
    public final Intent eldConnectionCheckIntent;
    public final Intent unidentifyDrivingCheckIntent;
    public final Intent confidenceIntent;
    public final Intent loggedOutLocationsIntent;
    public final Intent checkVehicleLocationsToUploadAlarmIntent;
    public final Intent createVehicleLocationsAlarmIntent;
    public final Intent loggedOutVehicleTrackingIntent;
    public long idlingDurationThreshold;
    public final VehicleTrackingReceiver halReceiver;
    public long lastEngineModuleConnectivityCheck;
    public final ArrayList<String> data;
    public boolean boundedBluetoothScanService;
    public final ServiceConnection BluetoothScanServiceConnection;
    public final HtlTaskRunnable startBluetoothScanServiceRunnable;
    public CountryChangeConfirmationTask pendingCountryChangeConfirmationTask;
    public String countryToConfirm;
    public long countryChangeDetectedTime;
    public final LinkedList ignitionQueue;
    public Runnable pendingIgnitionStabilityCheck;
    public Integer countUnconnectedness;
    public Integer countConnectedness;
    public Integer resetAdapter;
    public Integer unableToTurnOffBTCount;
    public Boolean issueReset;
    public final HtlTaskRunnable driveLimitRunnable;
    public final HtlTaskRunnable timingIssueRunnable;
    public final HtlTaskRunnable engineDTCRunnable;
    public final HtlTaskRunnable btScanRunnable;
    public boolean createVehicleLocationAlarmReceiverRegistered;
    public boolean checkVehicleLocationsToUploadAlarmReceiverRegistered;
    public boolean userClickedDrive;
    public int dimmedBrightness;
    public final HashMap eld_serials;
    public final String eldCurrentSerial;
    public boolean bluetoothAuthority;
    public final HtlTaskRunnable chooseStrongestResultRunnable;
    public long lastDeadSentryUploadMillis;
    public long lastMoveToOdndConnectedCheck;
    public final Handler driveLimitHandler;
    public final Handler timingIssueHandler;
    public final Handler startBluetoothScanServiceHandler;
    public final Handler engineDtcHandler;
    public final Handler countryChangeConfirmationHandler;
    public final Handler ignitionStabilityHandler;
    public final Handler btScanHandler;
    public final LocationGPSListener gpsListener;
    public final Intent toStoppedIntent;
    public final Intent toOnDutyWarningIntent;
    public final Intent toOnDutyIntent;
    public final MetadataRepo connectionHistory;

    /**
     * Called on ECM updates. The vehicle counts as idling while ignition is on and ECM speed is
     * under 1. A nonzero idleTimeMillisStart marks an open idle period. Work is done only when
     * that state flips. Locking on the service keeps start and end from racing.
     */
    public static void checkIdling(HTLService htlService) {
        synchronized (htlService) {
            // Zero is the "not idling" sentinel, so an idle period that began at time 0 would read
            // as not idling.
            boolean wasIdling = htlService.idleTimeMillisStart != 0L;
            boolean isIdling = htlService.htlGeneral.getIgnition() && htlService.htlECM.speed < 1.0;
            if (wasIdling != isIdling) {
                if (!isIdling) {
                    long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                    long idleStart = htlService.idleTimeMillisStart;
                    // The start is cleared before any database work, so a failed write still
                    // closes the idle period and it is not counted twice.
                    htlService.idleTimeMillisStart = 0L;
                    String driverId = ParsePersistor.INSTANCE.driverId;
                    // Idle periods no longer than idlingDurationThreshold are dropped, not
                    // accumulated. With a threshold of 300000, a 200000 ms idle adds nothing. With
                    // no driver logged in, nothing is recorded either.
                    if (driverId != null && validSystemTime - idleStart > htlService.idlingDurationThreshold) {
                        try (Realm realm = RealmUtil.getDefaultInstance()) {
                            LocalELDDailyCertification currentCert = DatabaseUtil.getNonDuplicateCert(realm,
                                    driverId, validSystemTime, false);
                            if (currentCert != null) {
                                // Idling began before today's certification: the earlier part goes to the previous day
                                if (currentCert.realmGet$startTimeUTC() > idleStart) {
                                    LocalELDDailyCertification previousCert = DatabaseUtil.getNonDuplicateCert(realm,
                                            driverId, idleStart, false);
                                    long previousDayIdle = currentCert.realmGet$startTimeUTC() - idleStart;
                                    // If the earlier day has no certification, its share is
                                    // dropped. Only the part after the current day's start is
                                    // still counted.
                                    if (previousCert != null) {
                                        realm.executeTransaction(transactionRealm ->
                                                previousCert.realmSet$idleTime(previousCert.realmGet$idleTime() + previousDayIdle));
                                    }
                                    // From here on, only the tail that falls inside the current
                                    // certification is measured.
                                    idleStart = currentCert.realmGet$startTimeUTC();
                                }
                                long currentDayIdle = validSystemTime - idleStart;
                                realm.executeTransaction(transactionRealm ->
                                        currentCert.realmSet$idleTime(currentCert.realmGet$idleTime() + currentDayIdle));
                            }
                        }
                    }
                } else {
                    Timber.tag("IDLE_TIME_DEBUG").d("idleTime Monitoring");
                    // Opens the idle period. It is closed by the branch above once ignition goes
                    // off or speed reaches 1.
                    htlService.idleTimeMillisStart = SwitchboardUtilKt.getValidSystemTime();
                }
            }
        }
    }

    /**
     * Applies an ignition transition. When the company module enables the ignition stability
     * delay, the event goes through the ignition queue. Otherwise a power-up or shut-down event is
     * written at once. Both paths stamp lastIgnitionOffSbEvent and reset the on-duty prompt
     * timestamp.
     */
    public static void executeIgnitionChange(HTLService htlService, Context context, boolean ignitionState, boolean isFromQueue) {
        if (ignitionState && isFromQueue) {
            Timber.i("Ignition has turned on", new Object[0]);
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            LocalCompanyModule companyModule = parsePersistor.getCompanyModule();
            if (companyModule != null && companyModule.realmGet$enabledIgnitionStabilityDelay()) {
                htlService.handleIgnitionEventWithQueue(context, true);
            } else {
                htlService.newPowerUpEvent(context, SwitchboardUtilKt.getValidSystemTime(), null);
            }
            parsePersistor.lastIgnitionOffSbEvent = SwitchboardUtilKt.getValidSystemTime();
            parsePersistor.lastSwitchToOnDutyPromptClicked = 0L;
            // The CTPAT warning goes out only when the driver is not driving and the inspection is
            // required but missing.
            if (htlService.currentDutyStatus != DutyStatusTypeEnum.DRIVING && parsePersistor.isCtpatRequiredAndMissing()) {
                Intent ctpatIntent = new Intent();
                ctpatIntent.setAction("SHOW_CTPAT_INSPECTION_WARNING");
                LocalBroadcastManager.getInstance(htlService).sendBroadcast(ctpatIntent);
                return;
            }
        } else if (ignitionState) {
            Timber.i("Ignition has turned off", new Object[0]);
            // The application context is passed, so queued or later work does not hold this
            // service's base context.
            Context dispatcherContext = htlService.getApplicationContext();
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            LocalCompanyModule companyModule = parsePersistor.getCompanyModule();
            if (companyModule != null && companyModule.realmGet$enabledIgnitionStabilityDelay()) {
                htlService.handleIgnitionEventWithQueue(dispatcherContext, false);
            } else {
                htlService.newShutDownEvent(dispatcherContext, SwitchboardUtilKt.getValidSystemTime(), null);
            }
            parsePersistor.lastIgnitionOffSbEvent = SwitchboardUtilKt.getValidSystemTime();
            parsePersistor.lastSwitchToOnDutyPromptClicked = 0L;
        }
    }

    /**
     * Called while motion continues. If already driving, it re-arms the alarms and may write an
     * intermediate event. Otherwise it switches the duty status to driving.
     */
    public static void handleContinuedMoving(HTLService htlService, Context context) {
        try {
            DutyStatusTypeEnum currentDutyStatus = htlService.getCurrentDutyStatus();
            if (currentDutyStatus == DutyStatusTypeEnum.DRIVING) {
                htlService.startIntermAlarm();
                startDashcamAlarm();
                htlService.startDeviceConnectionCheckAlarm();
                String driverId = ParsePersistor.INSTANCE.driverId;
                boolean hasRecentEcm = true;
                // 600000 ms is 10 minutes. With no ECM reading in that window, the event lookup
                // below is skipped.
                if (htlService.ecmLastGetTime < SwitchboardUtilKt.getValidSystemTime() - 600000) {
                    hasRecentEcm = false;
                }
                // A user-initiated drive always forces one intermediate event. The flag is
                // consumed here, so this happens once per click.
                if (htlService.userClickedDrive) {
                    htlService.userClickedDrive = false;
                    htlService.newIntermediateEvent(context);
                    return;
                }
                if (driverId != null) {
                    if (hasRecentEcm) {
                        Object certCache = DatabaseUtil.certCache;
                        long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                        // 86400000 ms is 24 hours. Only the driver's active events (record status
                        // 1) inside that window are searched.
                        long dayAgo = validSystemTime - 86400000;
                        Realm realm = RealmUtil.getDefaultInstance();
                        LocalELDEvent copyFromRealm = null;
                        try {
                            // Latest ignition / login event of the driver in the last 24 hours
                            RealmQuery where = realm.where(LocalELDEvent.class);
                            where.equalTo("driver", driverId);
                            where.greaterThan("eventDateTime", dayAgo);
                            where.lessThan("eventDateTime", validSystemTime);
                            where.equalTo("eldEventRecordStatusInt", 1);
                            where.in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 21, 22});
                            where.sort("eventDateTime", Sort.DESCENDING);
                            RealmResults findAll = where.findAll();
                            // Results are newest first. The loop stops at the first non-null
                            // event, so only the most recent one matters. It is kept only when its
                            // type code is 13, 21 or 22.
                            if (!findAll.isEmpty()) {
                                Iterator it = findAll.iterator();
                                while (it.hasNext()) {
                                    LocalELDEvent localELDEvent = (LocalELDEvent) it.next();
                                    if (localELDEvent != null) {
                                        int eventTypeCode = localELDEvent.realmGet$eldEventTypeCodeInt();
                                        if (eventTypeCode == 13 || eventTypeCode == 21 || eventTypeCode == 22) {
                                            // The event is copied out because the realm is closed
                                            // before the copy is read.
                                            copyFromRealm = (LocalELDEvent) realm.copyFromRealm(localELDEvent);
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            if (realm != null) {
                                try {
                                    realm.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        realm.close();
                        if (copyFromRealm != null) {
                            // Only events whose record origin is not 1 take the shortcut to an
                            // intermediate event.
                            if (copyFromRealm.realmGet$eldEventRecordOriginInt() != 1) {
                                if (copyFromRealm.realmGet$eldEventTypeCodeInt() == 13) {
                                    htlService.newIntermediateEvent(context);
                                    return;
                                } else if (copyFromRealm.realmGet$eldEventTypeCodeInt() == 21 || copyFromRealm.realmGet$eldEventTypeCodeInt() == 22) {
                                    htlService.newIntermediateEvent(context);
                                    return;
                                }
                            }
                            long lastEcm5minsAgoTime = ParsePersistor.INSTANCE.lastEcm5minsAgoTime;
                            long eventDateTime = copyFromRealm.realmGet$eventDateTime();
                            // 240000 ms is 4 minutes and 4500000 ms is 75 minutes. An intermediate
                            // event is written when the last five-minute ECM stamp is under 4
                            // minutes old and the found event is over 75 minutes old.
                            if (SwitchboardUtilKt.getValidSystemTime() - lastEcm5minsAgoTime < 240000 && SwitchboardUtilKt.getValidSystemTime() - eventDateTime > 4500000) {
                                htlService.newIntermediateEvent(context);
                                return;
                            }
                        }
                    }
                }
                // While driving, reaching here writes no event. Only the alarms above were
                // re-armed.
                return;
            }
            // The set is cleared under its own lock before the switch to driving, because other
            // threads may use it.
            MetadataRepo connectionHistory = htlService.connectionHistory;
            synchronized ((HashSet) connectionHistory.mTypeface) {
                ((HashSet) connectionHistory.mTypeface).clear();
            }
            htlService.newDutyChangeEvent(context, DutyStatusTypeEnum.DRIVING, 1, "", "Continued Driving");
        } catch (Throwable e) {
            // Any throwable, checked ones included, leaves this method through sneakyThrow
            // unchanged.
            throw sneakyThrow(e);
        }
    }


    /**
     * Handles a motion-start reading at the given speed. Personal conveyance while off duty and
     * yard moves while on duty keep their status. Driving keeps its interval alarm. Any other
     * status switches to driving once the start gate below is passed.
     */
    public static void handleStartedMoving(HTLService htlService, Context context, double speed) {
        // conventionalPrecision is true on every path except personal conveyance while off duty.
        htlService.conventionalPrecision = true;
        DutyStatusTypeEnum currentDutyStatus = htlService.getCurrentDutyStatus();
        if (currentDutyStatus != DutyStatusTypeEnum.OFF_DUTY) {
            htlService.restartDashcamAlarm();
        }
        if (!SwitchboardApplication.instance.isLoggedIn()) {
            // This writes an engine motion event with code 81 when nobody is logged in. The rest
            // of the method still runs.
            htlService.createEngineMotionEvent(context, 81);
        }
        if (htlService.specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL && currentDutyStatus == DutyStatusTypeEnum.OFF_DUTY) {
            htlService.conventionalPrecision = false;
            htlService.restartIntermAlarm();
            if (!htlService.inMotion) {
                Timber.i("MOTION: STARTED", new Object[0]);
            }
            htlService.setInMotion(true);
            htlService.clearToStoppedTimer();
            htlService.clearToOnDutyTimer();
            return;
        } else if (htlService.specialDrivingStatus == ELDSpecialStatusEnum.YARD && currentDutyStatus == DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) {
            // A yard move above 32 goes through cleanPCYM. Either way, the move is still treated
            // as motion here.
            if (speed > 32.0d) {
                htlService.cleanPCYM(context, speed);
            }
            htlService.restartIntermAlarm();
            if (!htlService.inMotion) {
                Timber.i("MOTION: STARTED", new Object[0]);
            }
            htlService.setInMotion(true);
            htlService.clearToStoppedTimer();
            htlService.clearToOnDutyTimer();
            return;
        } else if (currentDutyStatus == DutyStatusTypeEnum.DRIVING) {
            LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();
            // While already driving, the intermediate alarm is restarted only for debug testing,
            // so the normal interval is not pushed back by each motion report.
            if (driverModule != null && driverModule.realmGet$enabledDebugIntermAlarmTesting()) {
                htlService.restartIntermAlarm();
            }
            Log.d(htlService.TAG, "has restartDrivingBTConnectionAlarm");
            // The started flag is cleared first so startDeviceConnectionCheckAlarm re-arms the
            // check instead of seeing it as running.
            htlService.eldConnectionCheckAlarmStarted = false;
            htlService.startDeviceConnectionCheckAlarm();
            Timber.i("IntermAlarm NOT reset", new Object[0]);
            if (!htlService.inMotion) {
                Timber.i("MOTION: STARTED", new Object[0]);
            }
            htlService.setInMotion(true);
            htlService.clearToStoppedTimer();
            htlService.clearToOnDutyTimer();
            return;
        } else {
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            LocalCompanyModule companyModule = parsePersistor.getCompanyModule();
            // If the company module is present, zero settings fall back to a speed threshold of 20
            // and a count of 2. With no module, both are 0. The gate below then never holds, so
            // driving starts on the first reading.
            double speedThresholdKm = 0.0;
            int maxStartDriveDuration;
            if (companyModule != null) {
                speedThresholdKm = companyModule.realmGet$maxSpeedThresholdKm();
                maxStartDriveDuration = companyModule.realmGet$maxStartDriveDuration();
                if (speedThresholdKm == 0.0) {
                    speedThresholdKm = 20.0;
                }
                if (maxStartDriveDuration == 0) {
                    maxStartDriveDuration = 2;
                }
                LocalGeneral.getBtDeviceType();
            } else {
                maxStartDriveDuration = 0;
            }
            // Driving starts only after enough ECM readings in a row, or right away above the speed threshold
            if (htlService.ecmCount < maxStartDriveDuration && !(speed > speedThresholdKm)) {
                // A firstEcmReceivedAt of at most 1 means no counting window is open.
                if (htlService.firstEcmReceivedAt <= 1.0d) {
                    htlService.firstEcmReceivedAt = SwitchboardUtilKt.getValidSystemTime();
                    htlService.ecmCount = 1;
                    Timber.i("FIRST ECM", new Object[0]);
                    return;
                } else if (SwitchboardUtilKt.getValidSystemTime() - htlService.firstEcmReceivedAt < 105000.0d) {
                    Timber.i("ECM++: %d", ++htlService.ecmCount);
                    return;
                } else if (SwitchboardUtilKt.getValidSystemTime() - htlService.firstEcmReceivedAt > 105000.0d) {
                    htlService.firstEcmReceivedAt = SwitchboardUtilKt.getValidSystemTime();
                    htlService.ecmCount = 1;
                    return;
                } else {
                    return;
                }
            }

            DutyStatusTypeEnum driving = DutyStatusTypeEnum.DRIVING;
            htlService.newDutyChangeEvent(context, driving, 1, "", "Started Moving");
            String trailerId = LocalGeneral.getTrailer1UnitId();
            String trailerId2 = LocalGeneral.getTrailer2UnitId();
            String shippingId = LocalGeneral.getShippingId();
            boolean isMissingBothTrailers = isIsMissingBothTrailers(trailerId, trailerId2);
            // The shipment ID counts as missing when it is null or equals the empty placeholder
            // string, unless the shipment ID is hidden.
            boolean shippingIdEmptyOrNull = (shippingId == null || shippingId.equals(htlService.getString(R.string.shipment_id_empty))) ? true : false;
            if (parsePersistor.isShipmentIdHidden()) {
                shippingIdEmptyOrNull = false;
            }
            // Missing trailers or a missing shipment ID post the same task on the main thread, and
            // only once.
            if (isMissingBothTrailers) {
                new Handler(Looper.getMainLooper()).post(new HtlTaskRunnable(htlService, 3));
            } else if (shippingIdEmptyOrNull) {
                new Handler(Looper.getMainLooper()).post(new HtlTaskRunnable(htlService, 3));
            }
            htlService.restartIntermAlarm();
            if (!htlService.inMotion) {
                Timber.i("MOTION: STARTED", new Object[0]);
            }
            htlService.setInMotion(true);
            htlService.clearToStoppedTimer();
            htlService.clearToOnDutyTimer();
            // The count is left at the threshold, so while it stays there the next non-driving
            // start passes the gate at once.
            htlService.ecmCount = maxStartDriveDuration;
            return;
        }
    }

}
