package com.brilelia.eld;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.widget.Toast;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.dal.SwitchboardRealmMigration;
import com.brilelia.eld.model.parse.AOBRDSetting;
import com.brilelia.eld.model.parse.Address;
import com.brilelia.eld.model.parse.Chassis;
import com.brilelia.eld.model.parse.ChatMessage;
import com.brilelia.eld.model.parse.ChatRoom;
import com.brilelia.eld.model.parse.ChatRoomUser;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.CompanyModule;
import com.brilelia.eld.model.parse.Container;
import com.brilelia.eld.model.parse.DEBUGLOGDutyStatusPeriodSave;
import com.brilelia.eld.model.parse.DEBUGLOGELDDailyCertificationSave;
import com.brilelia.eld.model.parse.Dashcam;
import com.brilelia.eld.model.parse.DashcamConfig;
import com.brilelia.eld.model.parse.Dispatcher;
import com.brilelia.eld.model.parse.Document;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.DriverModule;
import com.brilelia.eld.model.parse.DriverStatus;
import com.brilelia.eld.model.parse.DrivingBehaviourSetting;
import com.brilelia.eld.model.parse.DutyStatusPeriod;
import com.brilelia.eld.model.parse.DutyStatusPeriodDebug;
import com.brilelia.eld.model.parse.ECMLog;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.ELDDiagnosticData;
import com.brilelia.eld.model.parse.ELDEdit;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.parse.ELDEventRecordStatus;
import com.brilelia.eld.model.parse.ELDEventTypeCode;
import com.brilelia.eld.model.parse.ELDHardware;
import com.brilelia.eld.model.parse.ELDLocationFile;
import com.brilelia.eld.model.parse.ELDSplitSleeper;
import com.brilelia.eld.model.parse.ELDStatus;
import com.brilelia.eld.model.parse.EngineDTC;
import com.brilelia.eld.model.parse.EngineModuleConnectivityStatus;
import com.brilelia.eld.model.parse.EngineMotionEvent;
import com.brilelia.eld.model.parse.FuelPurchase;
import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.model.parse.GeofenceEvent;
import com.brilelia.eld.model.parse.GeofencePoint;
import com.brilelia.eld.model.parse.HOSViolation;
import com.brilelia.eld.model.parse.HarshDrivingEvent;
import com.brilelia.eld.model.parse.JobAction;
import com.brilelia.eld.model.parse.JobActionType;
import com.brilelia.eld.model.parse.JobCarryType;
import com.brilelia.eld.model.parse.JobDriver;
import com.brilelia.eld.model.parse.LicensePlate;
import com.brilelia.eld.model.parse.LogDriverModule;
import com.brilelia.eld.model.parse.Logcat;
import com.brilelia.eld.model.parse.MasonVersion;
import com.brilelia.eld.model.parse.MobileDebugLog;
import com.brilelia.eld.model.parse.PT30Firmware;
import com.brilelia.eld.model.parse.PridatraLog;
import com.brilelia.eld.model.parse.RealmExport;
import com.brilelia.eld.model.parse.Referral;
import com.brilelia.eld.model.parse.RegionalChatRoom;
import com.brilelia.eld.model.parse.Reward;
import com.brilelia.eld.model.parse.Seal;
import com.brilelia.eld.model.parse.Sim;
import com.brilelia.eld.model.parse.SoftwareUpdates;
import com.brilelia.eld.model.parse.SpeedViolation;
import com.brilelia.eld.model.parse.Subscription;
import com.brilelia.eld.model.parse.Trailer;
import com.brilelia.eld.model.parse.TripDefect;
import com.brilelia.eld.model.parse.TripDefectType;
import com.brilelia.eld.model.parse.TripDefectTypeCategory;
import com.brilelia.eld.model.parse.TripInspection;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.VehicleLocation;
import com.brilelia.eld.model.parse.Vendor;
import com.brilelia.eld.model.parse.VisionEvent;
import com.brilelia.eld.model.parse.VisionImage;
import com.brilelia.eld.model.parse.VisionSetting;
import com.brilelia.eld.model.parse.VisionVehicle;
import com.brilelia.eld.model.parse.WeighStationBypassDriver;
import com.brilelia.eld.model.parse.WeighStationBypassVehicle;
import com.brilelia.eld.model.parse.dispatch.DispatchAction;
import com.brilelia.eld.model.parse.dispatch.DispatchComment;
import com.brilelia.eld.model.parse.dispatch.DispatchDocument;
import com.brilelia.eld.model.parse.dispatch.DispatchDriver;
import com.brilelia.eld.model.parse.dispatch.DispatchHistory;
import com.brilelia.eld.model.parse.dispatch.DispatchItem;
import com.brilelia.eld.model.parse.dispatch.DispatchItemGood;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchJobNotes;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganization;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganizationContact;
import com.brilelia.eld.model.parse.dispatch.DispatchReferenceNumber;
import com.brilelia.eld.model.parse.dispatch.DispatchTrailer;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.parse.dispatch.DispatchVehicle;
import com.brilelia.eld.model.parse.driverdocument.DriverDocument;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.timber.ProductionTree;
import com.brilelia.eld.update.UpdateActionReceiver;
import com.brilelia.eld.util.NetworkUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.parse.Parse;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.polidea.rxandroidble.RxBleClient;
import com.sileria.android.Kit;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * The application: sets up Parse, Realm and logging when the process starts, and tracks which
 * activity is in front so that services and receivers can reach the screen the driver sees.
 */
public class SwitchboardApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Local broadcast of the app's resume, sent by UpdateActionReceiver once the push messages
     * waiting at resume are handled.
     */
    public static final String APP_RESUMED = "com.brilelia.eld.APP_RESUMED";

    /** Version of the default Realm schema; SwitchboardRealmMigration brings any older file up to it. */
    public static final long REALM_SCHEMA_VERSION = 1L;

    /**
     * Set in onCreate; before that it is null, and so is getContext().
     */
    public static SwitchboardApplication instance;

    /** Simple class name of the resumed activity, or "" before the first one resumes. */
    public static String currentActivityName = "";

    /** True while the ELD reports a firmware upgrade that still has to be installed. */
    public static boolean hasPT30Upgrade;

    public static final Companion Companion = new Companion();

    /**
     * Built on first use by getRxBleClient.
     */
    public RxBleClient rxBleClient;

    /** Set by kickUserOut so that a second kick-out while the first is running does nothing. */
    public boolean kickedOut;

    /** True while the app signs a driver in on its own (no typed credentials). */
    public boolean inAutoLogin;

    /**
     * Weak, so a destroyed main menu can be collected; get() may return null at any time.
     */
    public WeakReference<MainMenuActivity> mainMenuActivityWeakReference = new WeakReference<>(null);

    /** Set to -1 when an offline sign-in was refused, so the next sign-in has to be online. */
    public long offlineUntil;

    /** True from the moment an activity resumes until it pauses. */
    public boolean appInForeground;

    /**
     * Weak, so the application does not keep a destroyed activity alive.
     */
    private WeakReference<Activity> currentActivityWeakReference = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code run during start-up can already reach getContext.
        instance = this;

        // Timber first, so that everything below can log.
        if (inTest()) {
            Timber.plant(new Timber.DebugTree());
        } else {
            Timber.plant(new ProductionTree());
        }

        // Registered in onCreate, before any activity exists, so the first resume is already
        // tracked.
        registerActivityLifecycleCallbacks(this);

        // The sileria kit's Resource.getString (the rule texts, the violation names) reads through this context.
        Kit.init(this);
        // Must run before any PDDocument is loaded, since the PDFBox port reads its fonts and
        // resources through this context.
        PDFBoxResourceLoader.init(this);

        // Parse: the subclasses must be registered before initialize.
        ParseObject.registerSubclass(AOBRDSetting.class);
        ParseObject.registerSubclass(Address.class);
        ParseObject.registerSubclass(Chassis.class);
        ParseObject.registerSubclass(ChatMessage.class);
        ParseObject.registerSubclass(ChatRoom.class);
        ParseObject.registerSubclass(ChatRoomUser.class);
        ParseObject.registerSubclass(Company.class);
        ParseObject.registerSubclass(CompanyModule.class);
        ParseObject.registerSubclass(Container.class);
        ParseObject.registerSubclass(DEBUGLOGDutyStatusPeriodSave.class);
        ParseObject.registerSubclass(DEBUGLOGELDDailyCertificationSave.class);
        ParseObject.registerSubclass(Dashcam.class);
        ParseObject.registerSubclass(DashcamConfig.class);
        ParseObject.registerSubclass(Dispatcher.class);
        ParseObject.registerSubclass(Document.class);
        ParseObject.registerSubclass(Driver.class);
        ParseObject.registerSubclass(DriverModule.class);
        ParseObject.registerSubclass(DriverStatus.class);
        ParseObject.registerSubclass(DrivingBehaviourSetting.class);
        ParseObject.registerSubclass(DutyStatusPeriod.class);
        ParseObject.registerSubclass(DutyStatusPeriodDebug.class);
        ParseObject.registerSubclass(ECMLog.class);
        ParseObject.registerSubclass(ELDDailyCertification.class);
        ParseObject.registerSubclass(ELDDiagnosticData.class);
        ParseObject.registerSubclass(ELDEdit.class);
        ParseObject.registerSubclass(ELDEvent.class);
        ParseObject.registerSubclass(ELDEventRecordStatus.class);
        ParseObject.registerSubclass(ELDEventTypeCode.class);
        ParseObject.registerSubclass(ELDHardware.class);
        ParseObject.registerSubclass(ELDLocationFile.class);
        ParseObject.registerSubclass(VehicleRecord.class);
        ParseObject.registerSubclass(ELDSplitSleeper.class);
        ParseObject.registerSubclass(ELDStatus.class);
        ParseObject.registerSubclass(EngineDTC.class);
        ParseObject.registerSubclass(EngineModuleConnectivityStatus.class);
        ParseObject.registerSubclass(EngineMotionEvent.class);
        ParseObject.registerSubclass(FuelPurchase.class);
        ParseObject.registerSubclass(Geofence.class);
        ParseObject.registerSubclass(GeofenceEvent.class);
        ParseObject.registerSubclass(GeofencePoint.class);
        ParseObject.registerSubclass(HOSViolation.class);
        ParseObject.registerSubclass(HarshDrivingEvent.class);
        ParseObject.registerSubclass(JobAction.class);
        ParseObject.registerSubclass(JobActionType.class);
        ParseObject.registerSubclass(JobCarryType.class);
        ParseObject.registerSubclass(JobDriver.class);
        ParseObject.registerSubclass(LicensePlate.class);
        ParseObject.registerSubclass(LogDriverModule.class);
        ParseObject.registerSubclass(Logcat.class);
        ParseObject.registerSubclass(MasonVersion.class);
        ParseObject.registerSubclass(MobileDebugLog.class);
        ParseObject.registerSubclass(PT30Firmware.class);
        ParseObject.registerSubclass(PridatraLog.class);
        ParseObject.registerSubclass(RealmExport.class);
        ParseObject.registerSubclass(Referral.class);
        ParseObject.registerSubclass(RegionalChatRoom.class);
        ParseObject.registerSubclass(Reward.class);
        ParseObject.registerSubclass(Seal.class);
        ParseObject.registerSubclass(Sim.class);
        ParseObject.registerSubclass(SoftwareUpdates.class);
        ParseObject.registerSubclass(SpeedViolation.class);
        ParseObject.registerSubclass(Subscription.class);
        ParseObject.registerSubclass(Trailer.class);
        ParseObject.registerSubclass(TripDefect.class);
        ParseObject.registerSubclass(TripDefectType.class);
        ParseObject.registerSubclass(TripDefectTypeCategory.class);
        ParseObject.registerSubclass(TripInspection.class);
        ParseObject.registerSubclass(Vehicle.class);
        ParseObject.registerSubclass(VehicleLocation.class);
        ParseObject.registerSubclass(Vendor.class);
        ParseObject.registerSubclass(VisionEvent.class);
        ParseObject.registerSubclass(VisionImage.class);
        ParseObject.registerSubclass(VisionSetting.class);
        ParseObject.registerSubclass(VisionVehicle.class);
        ParseObject.registerSubclass(WeighStationBypassDriver.class);
        ParseObject.registerSubclass(WeighStationBypassVehicle.class);
        ParseObject.registerSubclass(DispatchAction.class);
        ParseObject.registerSubclass(DispatchComment.class);
        ParseObject.registerSubclass(DispatchDocument.class);
        ParseObject.registerSubclass(DispatchDriver.class);
        ParseObject.registerSubclass(DispatchHistory.class);
        ParseObject.registerSubclass(DispatchItem.class);
        ParseObject.registerSubclass(DispatchItemGood.class);
        ParseObject.registerSubclass(DispatchJob.class);
        ParseObject.registerSubclass(DispatchJobNotes.class);
        ParseObject.registerSubclass(DispatchOrganization.class);
        ParseObject.registerSubclass(DispatchOrganizationContact.class);
        ParseObject.registerSubclass(DispatchReferenceNumber.class);
        ParseObject.registerSubclass(DispatchTrailer.class);
        ParseObject.registerSubclass(DispatchTransfer.class);
        ParseObject.registerSubclass(DispatchVehicle.class);
        ParseObject.registerSubclass(DriverDocument.class);
        // Must be set before the builder below reads its fields.
        SwitchboardConfig.parseConstants = new ParseConstants();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(SwitchboardConfig.parseConstants.applicationId)
                .clientKey(SwitchboardConfig.parseConstants.clientKey)
                .server(SwitchboardConfig.parseConstants.server)
                .build());

        // Realm: the default file holds the app's data. The ELD location and state geofence files
        // have their own configurations (LocalELDLocation.config, CurrentLocationTracker.stateRealmConfig).
        Realm.init(this);
        // Realm runs the migration only when the file's version is below REALM_SCHEMA_VERSION. A
        // schema change without raising the version fails with RealmMigrationNeededException, and
        // a file with a higher version cannot be opened. SwitchboardRealmMigration.migrate
        // receives only the Realm, not the old and new versions.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration((realm, oldVersion, newVersion) -> SwitchboardRealmMigration.migrate(realm))
                .build());

        // Uploads pending reports whenever the network comes back.
        IntentFilter connectivityFilter = new IntentFilter();
        // CONNECTIVITY_ACTION reaches only receivers registered in code on current Android
        // versions, so it is registered here for the life of the process.
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(new UpdateActionReceiver(3), connectivityFilter);
        // Works the pushes kept during a sign-in once the main menu shows.
        ContextCompat.registerReceiver(this, new UpdateActionReceiver(4), new IntentFilter(UpdateActionReceiver.LOGIN_FINISHED), ContextCompat.RECEIVER_NOT_EXPORTED);

        // WorkManager (UploadParseWorker): the library's start-up provider is not in this
        // manifest, so the application initialises it, once per process.
        if (!WorkManager.isInitialized()) {
            // WorkManager.initialize throws IllegalStateException when called a second time, hence
            // the isInitialized check.
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
    }

    public static Context getContext() {
        SwitchboardApplication app = instance;
        return app != null ? app.getApplicationContext() : null;
    }

    /** A toast for developers: shown only when the app is built debuggable. */
    public void showToastDebug(String message) {
        // FLAG_DEBUGGABLE follows the manifest's debuggable setting, which is on for debug builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static SwitchboardApplication getInstance() {
        return instance;
    }

    /**
     * True when a test harness runs the app (it sets the system property eld.inTest), where the
     * callers join their worker threads and skip the uploads to Parse. The app started on its own
     * under Robolectric is not a test.
     */
    public static boolean inTest() {
        // Boolean.getBoolean is true only when the property exists and equals "true", ignoring
        // case; an unset property means false.
        return Boolean.getBoolean("eld.inTest");
    }

    /** One BLE client for the process; built again after a caller drops the cached one. */
    public static RxBleClient getRxBleClient(Context context) {
        // The context must belong to this application, or the cast throws ClassCastException.
        SwitchboardApplication app = (SwitchboardApplication) context.getApplicationContext();
        if (app.rxBleClient == null) {
            app.rxBleClient = RxBleClient.create(app);
        }
        return app.rxBleClient;
    }

    public static void setHasPT30Upgrade(boolean hasUpgrade) {
        hasPT30Upgrade = hasUpgrade;
    }

    /** True when a Parse user is signed in and belongs to a company. */
    public static boolean isLoggedInToCompany() {
        ParseUser user = ParseUser.getCurrentUser();
        // A user without belongsToCompany counts as not logged in.
        return user != null && user.get("belongsToCompany") != null;
    }

    /** A driver is logged in from the login event until the logout event (preference pref_logged_in). */
    public boolean isLoggedIn() {
        // False when the preference was never written.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_logged_in", false);
    }

    public boolean isOnline() {
        boolean online = NetworkUtil.isNetworkAvailable(this);
        // the notice board warns of a lost connection only six hours after the tablet was last online
        if (online) {
            // Only a positive check moves the timestamp, so the notice board counts from the last
            // check that found a network.
            ParsePersistor.INSTANCE.lastTimeTabletInternetConnected = SwitchboardUtilKt.getValidSystemTime();
        }
        return online;
    }

    public MainMenuActivity getMainMenuActivity() {
        return mainMenuActivityWeakReference != null ? mainMenuActivityWeakReference.get() : null;
    }

    public Activity getCurrentActivity() {
        return currentActivityWeakReference.get();
    }

    /**
     * Signs the driver out and brings the login screen back. From the main menu its logout runs
     * (upload, then the menu closes onto the login screen); before the main menu exists (loading
     * screen) the Parse user is signed out and the login screen is brought to the front. The
     * reason is logged; sessionError tells that the Parse session could not be renewed.
     */
    public void kickUserOut(String reason, boolean sessionError) {
        // Nothing in this class clears kickedOut, so every later call in this process returns
        // here.
        if (kickedOut) {
            return;
        }
        kickedOut = true;
        LogUtils.addBreadcrumb("kickUserOut: " + reason + (sessionError ? " (session)" : ""), SentryLevel.INFO);
        Timber.w("Kicking user out: %s", reason);
        MainMenuActivity main = getMainMenuActivity();
        if (main != null) {
            // Posted to the main thread so kickUserOut can be called from any thread; the logout
            // itself runs later.
            new Handler(Looper.getMainLooper()).post(main::startLogout);
            return;
        }
        // The sign-out is not awaited; the login screen starts while it runs.
        ParseUser.logOutInBackground();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context. CLEAR_TOP with
        // SINGLE_TOP reuses a login screen already in the task and removes the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the tracked activity, so it is always the last one resumed.
        currentActivityWeakReference = new WeakReference<>(activity);
        currentActivityName = activity.getClass().getSimpleName();
        appInForeground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared on every pause, so it reads false between one activity pausing and the next one
        // resuming.
        appInForeground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one; destroying any other
        // activity leaves it as it is.
        if (currentActivityWeakReference.get() == activity) {
            currentActivityWeakReference = new WeakReference<>(null);
        }
    }

    /** Static access kept for the Kotlin-style callers (SwitchboardApplication.Companion.getInstance()). */
    public static final class Companion {
        /**
         * Same as getInstance(): null before onCreate.
         */
        public SwitchboardApplication getInstance() {
            return instance;
        }
    }
}
