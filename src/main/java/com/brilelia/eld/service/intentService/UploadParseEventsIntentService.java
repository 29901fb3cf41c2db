/*
 * Copies locally stored Realm records to the Parse server as background work, one record class at
 * a time, and reports progress and failures to weakly held listeners. Callers enqueue work with
 * upload() or uploadSpecificClass() under a shared job id. onHandleWork then checks test mode, the
 * enabled flag and connectivity, takes the one-permit semaphore, sets a default ACL for a
 * logged-in user, and walks either the full class list or the short vehicle-location list, saving
 * new and then modified records for each. On every path it then recomputes
 * companyHasUnuploadedEvents, releases the semaphore if it holds it, and broadcasts a noticeboard
 * refresh. upload() also registers a receiver and arms a five-minute alarm while
 * excessiveUploadAlarmRegistered is false.
 */
package com.brilelia.eld.service.intentService;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.model.parse.AOBRDSetting;
import com.brilelia.eld.model.parse.Address;
import com.brilelia.eld.model.parse.ChatMessage;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.DEBUGLOGDutyStatusPeriodSave;
import com.brilelia.eld.model.parse.DEBUGLOGELDDailyCertificationSave;
import com.brilelia.eld.model.parse.Dashcam;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.DriverModule;
import com.brilelia.eld.model.parse.DutyStatusPeriod;
import com.brilelia.eld.model.parse.DutyStatusPeriodDebug;
import com.brilelia.eld.model.parse.ECMLog;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.ELDDiagnosticData;
import com.brilelia.eld.model.parse.ELDEdit;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.parse.ELDHardware;
import com.brilelia.eld.model.parse.ELDSplitSleeper;
import com.brilelia.eld.model.parse.EngineDTC;
import com.brilelia.eld.model.parse.EngineModuleConnectivityStatus;
import com.brilelia.eld.model.parse.FuelPurchase;
import com.brilelia.eld.model.parse.GeofenceEvent;
import com.brilelia.eld.model.parse.HOSViolation;
import com.brilelia.eld.model.parse.HarshDrivingEvent;
import com.brilelia.eld.model.parse.MobileDebugLog;
import com.brilelia.eld.model.parse.RealmExport;
import com.brilelia.eld.model.parse.SpeedViolation;
import com.brilelia.eld.model.parse.Trailer;
import com.brilelia.eld.model.parse.TripInspection;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.VehicleLocation;
import com.brilelia.eld.model.parse.VisionEvent;
import com.brilelia.eld.model.parse.VisionImage;
import com.brilelia.eld.model.parse.dispatch.DispatchAction;
import com.brilelia.eld.model.parse.dispatch.DispatchDocument;
import com.brilelia.eld.model.parse.dispatch.DispatchDriver;
import com.brilelia.eld.model.parse.dispatch.DispatchHistory;
import com.brilelia.eld.model.parse.dispatch.DispatchItem;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchJobNotes;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganization;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganizationContact;
import com.brilelia.eld.model.parse.dispatch.DispatchReferenceNumber;
import com.brilelia.eld.model.parse.dispatch.DispatchTrailer;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.parse.dispatch.DispatchVehicle;
import com.brilelia.eld.model.parse.driverdocument.DriverDocument;
import com.brilelia.eld.model.realm.LocalAOBRDSetting;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave;
import com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave;
import com.brilelia.eld.model.realm.LocalDashcam;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug;
import com.brilelia.eld.model.realm.LocalECMLog;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.model.realm.LocalFuelPurchase;
import com.brilelia.eld.model.realm.LocalGeofenceEvent;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalHarshDrivingEvent;
import com.brilelia.eld.model.realm.LocalMobileDebugLog;
import com.brilelia.eld.model.realm.LocalRealmExport;
import com.brilelia.eld.model.realm.LocalSpeedViolation;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.realm.LocalVisionEvent;
import com.brilelia.eld.model.realm.LocalVisionImage;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.update.UpdateActionReceiver;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseACL;
import com.parse.ParseException;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.brilelia.eld.util.CloseableKt;

import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class UploadParseEventsIntentService extends JobIntentService {

    /**
     * One permit with fairness: onHandleWork holds it for the whole online upload body, so at most
     * one upload runs at a time, and waiting threads get it in arrival order.
     */
    public static final Semaphore available = new Semaphore(1, true);
    /**
     * When false, onHandleWork sends nothing but still reports 100% progress, so listeners see a
     * finished upload rather than an error, and the finally block still runs.
     */
    public final static AtomicBoolean uploadEnabled;
    /**
     * Listeners are held weakly so a registered screen can be collected without calling
     * removeListener. Cleared references stay in the list until removeListener sweeps them. The
     * list is a plain ArrayList guarded by its own monitor, and notifications iterate a copy.
     */
    public static final ArrayList<WeakReference<UploadParseEventsIntentService$ProgressListener>> progressListeners;
    /**
     * Recomputed by checkForUnuploadedEvents at the end of every onHandleWork run, whichever
     * branch was taken.
     */
    public static boolean companyHasUnuploadedEvents = false;
    /**
     * Set true when onHandleWork finds no network, and reset to false once a run finds the device
     * online, before any record is sent.
     */
    public static boolean hadInternetError = false;
    /**
     * While false, each upload() call registers a new receiver and arms the alarm;
     * setExcessiveUploadAlarm sets it true only after am.set returns normally.
     */
    public static final AtomicBoolean excessiveUploadAlarmRegistered;
    /**
     * Incremented by upload() once per enqueued job; uploadSpecificClass does not change it.
     */
    public static final AtomicInteger excessiveUploadCount;
    /**
     * Used for both the PendingIntent in setExcessiveUploadAlarm and the IntentFilter in upload(),
     * so the alarm broadcast matches the registered receiver.
     */
    public static final Intent excessiveUploadIntent = new Intent("com.brilelia.eld.excessiveUploadIntent");

    /**
     * Each entry pairs a local Realm class with its Parse class, and onHandleWork advances
     * progress once per entry.
     */
    public static final ParseRealmBridge[] classesToUpdate = {
            // Order determines order of upload.
            new ParseRealmBridge(LocalELDHardware.class, ELDHardware.class),
            new ParseRealmBridge(LocalVehicle.class, Vehicle.class),
            new ParseRealmBridge(LocalTrailer.class, Trailer.class),
            new ParseRealmBridge(LocalAddress.class, Address.class),
            new ParseRealmBridge(LocalAOBRDSetting.class, AOBRDSetting.class),
            new ParseRealmBridge(LocalCompany.class, Company.class),
            new ParseRealmBridge(LocalDriver.class, Driver.class),
            new ParseRealmBridge(LocalVehicleLocation.class, VehicleLocation.class),
            new ParseRealmBridge(LocalGeofenceEvent.class, GeofenceEvent.class),
            new ParseRealmBridge(LocalELDDailyCertification.class, ELDDailyCertification.class),
            new ParseRealmBridge(LocalELDEvent.class, ELDEvent.class),
            new ParseRealmBridge(LocalELDEdit.class, ELDEdit.class),
            new ParseRealmBridge(LocalTripInspection.class, TripInspection.class),
            new ParseRealmBridge(LocalHOSViolation.class, HOSViolation.class),
            new ParseRealmBridge(LocalSpeedViolation.class, SpeedViolation.class),
            new ParseRealmBridge(LocalChatMessage.class, ChatMessage.class),
            new ParseRealmBridge(LocalDutyStatusPeriod.class, DutyStatusPeriod.class),
            new ParseRealmBridge(LocalEngineDTC.class, EngineDTC.class),
            new ParseRealmBridge(LocalFuelPurchase.class, FuelPurchase.class),
            new ParseRealmBridge(LocalDispatchJob.class, DispatchJob.class),
            new ParseRealmBridge(LocalDispatchItem.class, DispatchItem.class),
            new ParseRealmBridge(LocalDispatchAction.class, DispatchAction.class),
            new ParseRealmBridge(LocalDispatchTransfer.class, DispatchTransfer.class),
            new ParseRealmBridge(LocalDispatchDriver.class, DispatchDriver.class),
            new ParseRealmBridge(LocalDispatchVehicle.class, DispatchVehicle.class),
            new ParseRealmBridge(LocalDispatchHistory.class, DispatchHistory.class),
            new ParseRealmBridge(LocalDispatchDocument.class, DispatchDocument.class),
            new ParseRealmBridge(LocalHarshDrivingEvent.class, HarshDrivingEvent.class),
            new ParseRealmBridge(LocalVisionImage.class, VisionImage.class),
            new ParseRealmBridge(LocalDashcam.class, Dashcam.class),
            new ParseRealmBridge(LocalVisionEvent.class, VisionEvent.class),
            new ParseRealmBridge(LocalELDSplitSleeper.class, ELDSplitSleeper.class),
            new ParseRealmBridge(LocalECMLog.class, ECMLog.class),
            new ParseRealmBridge(LocalEngineModuleConnectivityStatus.class, EngineModuleConnectivityStatus.class),
            new ParseRealmBridge(LocalDutyStatusPeriodDebug.class, DutyStatusPeriodDebug.class),
            new ParseRealmBridge(LocalDriverDocument.class, DriverDocument.class),
            new ParseRealmBridge(LocalDriverModule.class, DriverModule.class),
            new ParseRealmBridge(LocalRealmExport.class, RealmExport.class),
            new ParseRealmBridge(LocalDEBUGLOGELDDailyCertificationSave.class, DEBUGLOGELDDailyCertificationSave.class),
            new ParseRealmBridge(LocalDEBUGLOGDutyStatusPeriodSave.class, DEBUGLOGDutyStatusPeriodSave.class),
            new ParseRealmBridge(LocalELDDiagnosticData.class, ELDDiagnosticData.class),
            new ParseRealmBridge(LocalDispatchOrganization.class, DispatchOrganization.class),
            new ParseRealmBridge(LocalDispatchOrganizationContact.class, DispatchOrganizationContact.class),
            new ParseRealmBridge(LocalDispatchTrailer.class, DispatchTrailer.class),
            new ParseRealmBridge(LocalDispatchReferenceNumber.class, DispatchReferenceNumber.class),
            new ParseRealmBridge(LocalDispatchJobNotes.class, DispatchJobNotes.class),
            new ParseRealmBridge(LocalMobileDebugLog.class, MobileDebugLog.class),
    };

    /**
     * Used instead of classesToUpdate when the work intent carries
     * KEY_SPECIFIC_CLASS_UPDATE_REQUIRE as true; with one entry, progress goes from 0 straight to
     * 100.
     */
    public static final ParseRealmBridge[] nonUserInitiatedUpload = {
            // used when only specific classes need to be uploaded
            new ParseRealmBridge(LocalVehicleLocation.class, VehicleLocation.class),
    };

    static {
        // Initial state: uploading on, no alarm registered, no uploads counted.
        uploadEnabled = new AtomicBoolean(true);
        progressListeners = new ArrayList<>();
        excessiveUploadAlarmRegistered = new AtomicBoolean(false);
        excessiveUploadCount = new AtomicInteger(0);
    }

    /**
     * Reads the timestamp that onHandleWork writes after a complete run. If the key was never
     * written, or the application instance is not yet set, it returns the current valid system
     * time, so a device that has never uploaded reads as having just uploaded.
     */
    public static long getLastSuccessfulUploadTime() {
        SwitchboardApplication instance = SwitchboardApplication.instance;
        if (instance != null) {
            return PreferenceManager.getDefaultSharedPreferences(instance)
                    .getLong("KEY_LAST_SUCCESSFUL_UPLOAD", SwitchboardUtilKt.getValidSystemTime());
        }
        return SwitchboardUtilKt.getValidSystemTime();
    }

    /**
     * The list is copied under its lock and listeners are called outside it, so a callback that
     * adds or removes listeners neither deadlocks nor disturbs the loop. Callbacks run on the
     * caller's thread, and cleared references are skipped but not removed.
     */
    public static void updateAllProgress(int progress) {
        ArrayList<WeakReference<UploadParseEventsIntentService$ProgressListener>> snapshot;
        synchronized (progressListeners) {
            snapshot = new ArrayList<>(progressListeners);
        }
        for (WeakReference<UploadParseEventsIntentService$ProgressListener> reference : snapshot) {
            UploadParseEventsIntentService$ProgressListener l = reference.get();
            if(l != null) {
                l.updateProgress(progress);
            }
        }
    }

    /**
     * Same snapshot-then-notify pattern as updateAllProgress, passing the message to uploadFailed
     * on each live listener.
     */
    public static void notifyUploadError(String error) {
        ArrayList<WeakReference<UploadParseEventsIntentService$ProgressListener>> snapshot;
        synchronized (progressListeners) {
            snapshot = new ArrayList<>(progressListeners);
        }
        for (WeakReference<UploadParseEventsIntentService$ProgressListener> reference : snapshot) {
            UploadParseEventsIntentService$ProgressListener l = reference.get();
            if(l != null) {
                l.uploadFailed(error);
            }
        }
    }

    /**
     * Null is ignored. Duplicates are not checked, so a listener added twice is notified twice
     * until removeListener drops both entries.
     */
    public static void addListener(UploadParseEventsIntentService$ProgressListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (progressListeners) {
            progressListeners.add(new WeakReference<>(listener));
        }
    }

    /**
     * Matches by equals, so every entry for this listener is dropped, and entries whose referent
     * was collected are swept too. Matches are gathered first and removed after the loop, because
     * removing from an ArrayList during a for-each throws ConcurrentModificationException. The
     * HashSet compares the references themselves, since WeakReference keeps Object's identity
     * equality.
     */
    public static void removeListener(UploadParseEventsIntentService$ProgressListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (progressListeners) {
            Set<WeakReference<UploadParseEventsIntentService$ProgressListener>> toRemove = new HashSet<>();
            for (WeakReference<UploadParseEventsIntentService$ProgressListener> registeredListener : progressListeners) {
                UploadParseEventsIntentService$ProgressListener realListener = registeredListener.get();
                if (realListener == null || realListener.equals(listener)) {
                    toRemove.add(registeredListener);
                }
            }
            progressListeners.removeAll(toRemove);
        }
    }

    /**
     * Runs on the job's worker thread for each enqueued intent. Early returns inside the try still
     * pass through finally, so the unuploaded-event check, the semaphore release and the broadcast
     * happen on every path.
     */
    @Override
    public final void onHandleWork(Intent mIntent) {
        // Lets finally release only a permit this run actually took; an unmatched release would
        // add a second permit and let two uploads overlap.
        boolean acquired = false;
        try {
            Timber.i("Starting Realm->Parse upload");
            boolean mIsSpecificClassUpdateRequire = false;
            Bundle currentExtra = mIntent.getExtras();
            // An intent without extras leaves the flag false, which selects the full class list.
            if (currentExtra != null) {
                mIsSpecificClassUpdateRequire = mIntent.getBooleanExtra("KEY_SPECIFIC_CLASS_UPDATE_REQUIRE", false);
            }
            Timber.d("Value of mIsSpecificClassUpdateRequire: "+mIsSpecificClassUpdateRequire);
            if (SwitchboardApplication.inTest()) {
                Timber.v("In test — not uploading to Parse");
                updateAllProgress(100);
            } else if (!uploadEnabled.get()) {
                Timber.v("Uploading is temporarily disabled");
                updateAllProgress(100);
            } else {
                // Offline is reported to listeners as an error, nothing is sent, and the semaphore
                // is not taken.
                if (!SwitchboardApplication.instance.isOnline()) {
                    Timber.v("No Network. Escape upload.");
                    hadInternetError = true;
                    notifyUploadError(getString(R.string.no_network));
                } else {
                    hadInternetError = false;
                    // Blocks until any running upload finishes; an interrupt while waiting lands
                    // in the InterruptedException handler below.
                    available.acquire();
                    acquired = true;
                    ParseUser currentUser = ParseUser.getCurrentUser();
                    SwitchboardConfig.isEmulator();

                    // With no logged-in user, becomeBackground decides whether to go on. When it
                    // returns true the run continues, but currentUser is still the null read
                    // above, so the ACL step is skipped and whatever default ACL was set earlier
                    // stays in effect.
                    if (currentUser == null) {
                        if (CloseableKt.becomeBackground(this)) {
                            Timber.i( "Became driver");
                        } else {
                            notifyUploadError(getString(R.string.not_logged_in));
                            return;
                        }
                    }
                    if (currentUser != null) {
                        boolean aclSet;
                        // A ParseException from fetching the user is treated like a missing
                        // company.
                        try {
                            aclSet = setAcl(currentUser);
                        } catch (ParseException e) {
                            Timber.e("Couldn't set ACL: %s", e.getMessage());
                            aclSet = false;
                        }
                        // Without an ACL the run stops before the class loop and the timestamp
                        // write, and listeners get no error callback.
                        if (!aclSet) {
                            return;
                        }
                    }

                    // Worked example: the full list has 47 entries, so each class adds 100/47 ≈
                    // 2.13%, and the report before class i is (int)(i × 2.13): 0, 2, 4 … up to 97
                    // before the last class. The 100 comes only after the loop.
                    int numClasses = classesToUpdate.length;
                    if (mIsSpecificClassUpdateRequire) {
                        numClasses = nonUserInitiatedUpload.length;
                    }
                    final double percentPerClass = 100.0 / numClasses;
                    for (int i = 0; i < numClasses; i++) {
                        // A fresh Realm is opened and closed for each class by try-with-resources,
                        // and progress is reported before that class is sent.
                        try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                            updateAllProgress((int) (i * percentPerClass));

                            ParseRealmBridge c = null;
                            if (mIsSpecificClassUpdateRequire) {
                                if (i < numClasses) {
                                    c = nonUserInitiatedUpload[i];
                                }
                            } else {
                                c = classesToUpdate[i];
                            }
                            Class<?> cat = (Class<?>) c.parseClass;
                            Timber.i("Updating %s", cat.getSimpleName());
                            ParseRealmBridge sync = new ParseRealmBridge((Class<?>) c.localClass, cat);
                            // New records are saved first, then records changed since their last
                            // save.
                            sync.saveAllUnsavedToParse(realm);
                            sync.saveAllModifiedToParse(realm);
                        }
                    }
                    // Reached only when every class finished without an exception; an unchecked
                    // exception from a save pass skips this, leaving progress below 100 and the
                    // timestamp unchanged, while finally still runs.
                    updateAllProgress(100);
                    Timber.i("Upload complete");
                    // The success time is written only after a complete run and only if the
                    // application instance is set; apply() stores it asynchronously.
                    SwitchboardApplication application = SwitchboardApplication.instance;
                    if (application != null) {
                        PreferenceManager.getDefaultSharedPreferences(application)
                                .edit()
                                .putLong("KEY_LAST_SUCCESSFUL_UPLOAD", SwitchboardUtilKt.getValidSystemTime())
                                .apply();
                    }
                }
            }
        } catch (InterruptedException interruptedException) {
            // Only available.acquire() throws InterruptedException here, so acquired is still
            // false and finally does not release. Listeners get the no-network message.
            Timber.e("Couldn't acquire upload semaphore: %s", interruptedException.getMessage());
            notifyUploadError(getString(R.string.no_network));
        } finally {
            // Runs on every path, including test mode, disabled uploads, offline and early
            // returns, so companyHasUnuploadedEvents matches the local database after each run.
            try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                checkForUnuploadedEvents(realm);
            }
            if (acquired) {
                available.release();
            }
            // Sent through the app-local LocalBroadcastManager on every path, after the semaphore
            // is released.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("BROADCAST_REFRESH_NOTICEBOARD"));
        }
    }

    // Checks if there are any local events for this company that need to be uploaded to the
    // server (dirty).
    public static void checkForUnuploadedEvents(Realm realm) {
        // The company id comes from ParsePersistor, not from the logged-in user.
        String companyId = ParsePersistor.INSTANCE.companyId;
        RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
        query.equalTo("company", companyId);
        // An event counts as unuploaded when its parseSaved value is 0, 1 or 4.
        query.in("parseSaved", new Integer[] { 0, 1, 4 });
        // findFirst stops at the first match, so this is an existence check, not a count.
        companyHasUnuploadedEvents = query.findFirst() != null;
    }

    // Sets the default ACL so the company role can read and write new objects.
    /**
     * Vehicle locations wait in the local database for their first upload.
     */
    public static boolean hasUnuploadedVehicleLocations(Realm realm) {
        // True when the bridge's unsaved query for vehicle locations has at least one row. No
        // company filter is added here and no static flag is set.
        return new ParseRealmBridge(LocalVehicleLocation.class, VehicleLocation.class)
                .getUnsavedQuery(realm).count() > 0;
    }

    /**
     * Returns true after installing a default ACL that grants read and write to the role named by
     * the company id itself, and false when no company id can be found. Passing false to
     * setDefaultACL gives the current user no added per-user access on new objects; only the role
     * has it.
     */
    public static boolean setAcl(ParseUser user) throws ParseException {
        String companyId = ParsePersistor.INSTANCE.companyId;
        if (companyId == null) {
            // Falls back to the user's belongsToCompany pointer. fetchIfNeeded may go to the
            // server and throws ParseException on failure, which onHandleWork treats as no ACL.
            Company company = (Company) user.fetchIfNeeded().get("belongsToCompany");
            if (company != null) {
                companyId = company.getObjectId();
            } else if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().log("Tried to setAcl with user.belongsToCompany == null");
            }
        }
        if (companyId != null) {
            ParseACL mAcl = new ParseACL();
            mAcl.setRoleReadAccess(companyId, true);
            mAcl.setRoleWriteAccess(companyId, true);
            ParseACL.setDefaultACL(mAcl, false);
            return true;
        }
        return false;
    }

    /**
     * Re-arms the alarm: the first block cancels any pending alarm built from the same intent and
     * request code 0, and the second schedules a new one. Each block swallows its own exceptions,
     * so a failed cancel still lets the alarm be set, and a null application instance leaves the
     * flag unchanged.
     */
    public static void setExcessiveUploadAlarm() {
        try {
            Context context = SwitchboardApplication.instance;
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Apps targeting Android 12 (API S) must state PendingIntent mutability, so
            // FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT reuses any existing PendingIntent
            // for this intent.
            am.cancel(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.getBroadcast(context, 0, excessiveUploadIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                    : PendingIntent.getBroadcast(context, 0, excessiveUploadIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            excessiveUploadAlarmRegistered.set(false);
        } catch (Exception ignored) { }

        try {
            Context context = SwitchboardApplication.instance;
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.getBroadcast(context, 0, excessiveUploadIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                    : PendingIntent.getBroadcast(context, 0, excessiveUploadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // One-shot alarm 300000 ms (5 minutes) from now on the elapsed-realtime clock, which
            // counts deep sleep and wakes the device when it fires.
            am.set( AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300000L, pendingIntent);
            excessiveUploadAlarmRegistered.set(true);
        } catch (Exception ignored) { }
    }

    /**
     * Enqueues an upload of only the classes in nonUserInitiatedUpload (specificOnly) or of every
     * class.
     */
    public static void uploadSpecificClass(boolean specificOnly) {
        if (SwitchboardApplication.inTest()) {
            Timber.v("In test — not uploading to Parse");
            return;
        }
        Context context = SwitchboardApplication.getContext();
        if (context != null) {
            Intent intent = new Intent();
            intent.putExtra("KEY_SPECIFIC_CLASS_UPDATE_REQUIRE", specificOnly);
            // Uses job id 1, the same as upload(). JobIntentService needs one id for all work on a
            // service class and handles the intents one at a time. With no context, nothing is
            // enqueued and no error is reported.
            UploadParseEventsIntentService.enqueueWork(context, UploadParseEventsIntentService.class, 1, intent);
        }
    }

    /**
     * Always enqueues a full-list upload when a context is available. While
     * excessiveUploadAlarmRegistered is false, it first registers a receiver for
     * excessiveUploadIntent and arms its alarm.
     */
    public static void upload() {
        if (SwitchboardApplication.inTest()) {
            Timber.v("In test — not uploading to Parse");
            return;
        }

        try {
            // Any exception during registration is swallowed, so the upload is still enqueued. If
            // the alarm fails to set, the flag stays false and the next call registers another
            // receiver.
            if (!excessiveUploadAlarmRegistered.get()) {
                Context context = SwitchboardApplication.instance;
                UpdateActionReceiver excessiveUploadReceiver = new UpdateActionReceiver(8);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(excessiveUploadIntent.getAction());
                // On Android 14 and later, the receiver is registered as not exported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    context.registerReceiver(excessiveUploadReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(excessiveUploadReceiver, intentFilter);
                }
                setExcessiveUploadAlarm();
            }
        } catch (Exception exception) { }

        Context context = SwitchboardApplication.getContext();
        if (context != null) {
            Intent intent = new Intent();
            intent.putExtra("KEY_SPECIFIC_CLASS_UPDATE_REQUIRE", false);
            UploadParseEventsIntentService.enqueueWork(context, UploadParseEventsIntentService.class, 1, intent);
            excessiveUploadCount.getAndIncrement();
        }
    }
}
