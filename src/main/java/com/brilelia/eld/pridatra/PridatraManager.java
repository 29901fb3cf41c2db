/*
 * Holds the single, process-wide state of the weigh-station bypass SDK: its DriveManager, the
 * identity it is logged in with, and the login and subscription flags that result. create starts
 * the SDK, forwards its property changes as local broadcasts and logs in with the stored driver
 * and vehicle. login builds an EntityInfo from the Realm bypass records and posts the SDK start to
 * the main thread through PridatraManagerTask. Verification then asks the SDK for its entityInfo,
 * and PridatraLoginCallback answers through onSuccessfulLogin or onLoginVerificationFailed; the
 * latter retries on a new thread with a growing delay until the retry count passes 30. The other
 * methods answer availability questions from Realm and SDK properties and upload the SDK's log
 * files to Parse.
 */
package com.brilelia.eld.pridatra;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.PridatraLog;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.WeighStationBypassDriver;
import com.brilelia.eld.model.parse.WeighStationBypassVehicle;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalSubscription;
import com.brilelia.eld.util.JsonObjectWriter;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.pridatra.AbstractDriveManager;
import com.pridatra.DriveManager;
import com.pridatra.entities.CredentialEntity;
import com.pridatra.entities.DriverEntity;
import com.pridatra.entities.EntityInfo;
import com.pridatra.entities.VehicleEntity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalWeighStationBypassDriver;
import com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

/**
 * Process-wide holder of the Pridatra login state; the flags below are only meaningful while
 * entityInfo is non-null.
 */
public enum PridatraManager {

    /**
     * Sole instance; PridatraManagerTask and PridatraLoginCallback read and write its public
     * fields directly.
     */
    INSTANCE;

    public static final AtomicBoolean isRunningTrack = new AtomicBoolean(false);

    /**
     * Set true only by onSuccessfulLogin. It is cleared by logout, by a failed verification, and
     * by createEntityInfo when the identity changes.
     */
    public boolean loggedIn = false;
    /**
     * True only when the SDK reported bypassReady as "true" at the moment of a successful login.
     * Later changes to that property do not update it.
     */
    public boolean hasSubscription = false;
    public DriveManager manager;
    public EntityInfo entityInfo = null;
    /**
     * The directory where the SDK writes its DRIVE log (DriveManager's default log directory).
     */
    public File logger;
    /**
     * Number of failed verification attempts in the current chain. verifyLogin sleeps this count
     * times two seconds before each attempt and stops the chain once the count exceeds 30.
     */
    public int verifyLoginRetryCount = 0;
    /**
     * Set by the first login task that begins verification, so a second login while a chain is
     * running does not start another one. It is cleared on success, or when verifyLogin gives up.
     */
    public final AtomicBoolean isTryingLogin = new AtomicBoolean(false);

    /**
     * Marks the current attempt as user-initiated. Whichever of makeToast or logToCrashLytics acts
     * on it first clears it, so later calls for the same attempt stay silent.
     */
    public boolean fromManualLogin = false;
    /**
     * Parse objectId of the last vehicle passed to login; it is used only in the crash log.
     */
    public String vehicleObjectId = null;

    /**
     * Copies the bundled GPX asset into the app's files directory, overwriting any earlier copy,
     * and returns the path of the copy.
     */
    public static String extractFileFromAssets(DriverViewActivity context) throws IOException {
        InputStream inputStream = context.getAssets().open("partner-path.gpx");

        int size = inputStream.available();
        byte[] buffer = new byte[size];

        int amount = inputStream.read(buffer);
        inputStream.close();

        if(amount == 0) Timber.w("Couldn't read Pridatra asset file %s", "partner-path.gpx");

        String filePath = context.getFilesDir() + "/partner-path.gpx";
        FileOutputStream outputStream = new FileOutputStream(new File(filePath));

        outputStream.write(buffer);
        outputStream.close();

        return filePath;
    }

    /**
     * Builds the SDK identity from the Realm bypass records: the credential id, token and vehicle
     * id come from the vehicle's record, and the driver id from the driver's record. Returns null
     * when either record is missing. If any of the three ids differs from the current entityInfo,
     * or there is none yet, the login and subscription flags are cleared so a new identity is not
     * reported as logged in before it is verified. Both paths return the new info and leave
     * assigning entityInfo to the caller.
     */
    public final EntityInfo createEntityInfo(LocalDriver driver, LocalVehicle vehicle) throws JSONException {
        final EntityInfo info = new EntityInfo();

        final LocalWeighStationBypassDriver bypassDriver = driver.realmGet$weighStationBypassDriver();
        final LocalWeighStationBypassVehicle bypassVehicle = vehicle.realmGet$weighStationBypassVehicle();

        if(bypassDriver == null || bypassVehicle == null) {
            return null;
        }

        final CredentialEntity credential = new CredentialEntity();
        credential.setId(bypassVehicle.realmGet$loginId());
        credential.setToken(bypassVehicle.realmGet$loginToken());

        info.setCredential(credential);

        final VehicleEntity vehicle2 = new VehicleEntity();
        vehicle2.setId(bypassVehicle.realmGet$apiId());

        info.setVehicle(vehicle2);

        final DriverEntity driver2 = new DriverEntity();
        driver2.setId(bypassDriver.realmGet$apiId());

        info.setDriver(driver2);

        if(entityInfo != null &&
            Objects.equals(credential.getId(), entityInfo.getCredential().getId()) &&
            Objects.equals(vehicle2.getId(), entityInfo.getVehicle().getId()) &&
            Objects.equals(driver2.getId(), entityInfo.getDriver().getId()))
        {
            return info;
        } else {
            loggedIn = false;
            hasSubscription = false;
        }

        return info;
    }

    /**
     * When Crashlytics is available, the driver and vehicle object ids are added as log lines
     * before the exception, so the report identifies the records. Otherwise only the message is
     * logged.
     */
    public final void logToCrashLytics(final String message) {
        // So it is only reported once and not in the verification process.
        if(!fromManualLogin)
            return;
        fromManualLogin = false;

        if(CrashlyticsUtil.isInitialized()) {
            FirebaseCrashlytics c = FirebaseCrashlytics.getInstance();

            if(ParsePersistor.INSTANCE.driverId != null) c.log("Driver ObjectID: " + ParsePersistor.INSTANCE.driverId);
            if(vehicleObjectId != null) c.log("Vehicle ObjectID: " + vehicleObjectId);

            c.setCustomKey("Pridatra", "PridatraManager");
            c.recordException(new Throwable("Something went wrong with Pridatra Login: " + message));
        } else {
            Timber.e("Pridatra error: " + message);
        }
    }

    /**
     * fromManualLogin is set before any early exit, so the missing-manager toast and later reports
     * know where the attempt came from. A driver or vehicle without an objectId ends the call
     * silently. Missing bypass records log the SDK out. Otherwise the SDK start runs on the main
     * thread.
     */
    public final void login(final LocalDriver driver, final LocalVehicle vehicle, final boolean fromUserInput) {
        fromManualLogin = fromUserInput;
        if(vehicle != null) vehicleObjectId = vehicle.realmGet$objectId();

        Timber.d("Logging in of Pridatra: Manual? " + fromUserInput);
        if(this.manager == null) {
            makeToast(R.string.pridatra_login_failed_no_manager);
            return;
        }

        if(driver == null || driver.realmGet$objectId() == null
            || vehicle == null || vehicle.realmGet$objectId() == null
        ) {
            return;
        }

        try {
            this.entityInfo = createEntityInfo(driver, vehicle);

            if(this.entityInfo == null) {
                logout();
                return;
            }

            // Task 0 starts the SDK with the new entityInfo and, if no verification chain is
            // running, begins one.
            new Handler(Looper.getMainLooper()).post(new PridatraManagerTask(this, 0));
        } catch(JSONException e) {
            makeToast(R.string.pridatra_login_failed_json);
            logToCrashLytics("Json Exception: " + e.getMessage());
        }
    }

    /**
     * With entityInfo null, the next createEntityInfo treats any identity as new and clears the
     * flags again.
     */
    public final void logout() {
        Timber.d("Logging out of Pridatra");
        this.entityInfo = null;
        this.loggedIn = false;
        this.hasSubscription = false;
        if(manager != null) {
            manager.stop();
        }
    }

    /**
     * Shows a toast only for a user-initiated attempt, and only when the current activity is a
     * SettingsActivity. With any current activity it still clears fromManualLogin, so one manual
     * attempt yields at most one message.
     */
    public final void makeToast(final int messageStringID) {
        final Activity currentActivity = SwitchboardApplication.instance.getCurrentActivity();

        if(currentActivity != null && fromManualLogin) {
            fromManualLogin = false;
            if (currentActivity instanceof SettingsActivity) {
                // Posted to the UI thread because callers run on the main thread as well as on
                // worker threads.
                currentActivity.runOnUiThread(() -> ToastUtil.makeToast(currentActivity, messageStringID, true));
            }
        }
    }

    /**
     * Ends the verification chain. isTryingLogin and the retry count are reset so the next login
     * can start a fresh chain. The subscription state is read once from bypassReady, and only the
     * exact string "true" counts.
     */
    public final void onSuccessfulLogin() {
        isTryingLogin.set(false);
        this.loggedIn = true;
        this.hasSubscription = false;
        verifyLoginRetryCount = 0;

        if(manager != null && "true".equals(manager.getProperty("bypassReady"))) {
            Timber.d("Pridatra has sub");
            makeToast(R.string.pridatra_login_success);
            this.hasSubscription = true;
        } else {
            makeToast(R.string.pridatra_login_success_no_subscription);
            Timber.d("Logged into Pridatra without subscription");
        }
    }

    /**
     * Each failure raises the retry count and starts a new thread running task 2, which calls
     * verifyLogin again. That call sleeps for the new count times two seconds; for example, the
     * third failure leads to a six-second wait.
     */
    public final void onLoginVerificationFailed() {
        makeToast(R.string.pridatra_login_failed);

        logToCrashLytics("managerIsReady: " + manager.getProperty("ready") + " managerIsStarted: " + manager.getProperty("started"));

        this.loggedIn = false;
        verifyLoginRetryCount++;
        new Thread(new PridatraManagerTask(this, 2)).start();
    }

    /**
     * Synchronized so that concurrent callers do not build two SDK instances. A manager whose
     * started property is anything other than "false" is kept. The SDK receives the application
     * context, and its log directory is "logs" under the app's files directory.
     */
    public final synchronized void startDriveManager(Context context) {
        // Reuse the manager if it is already started.
        if(this.manager != null && !this.manager.getProperty("started").equals("false")) {
            return;
        }

        Timber.v("Starting Drive Manager");

        ParseConstants parseConstants = SwitchboardConfig.parseConstants;

        String otwUrl = context.getString(R.string.pridatra_otr_url_prod);

        this.logger = new File(context.getFilesDir().getPath(), "logs");

        this.manager = new DriveManager(otwUrl, context.getApplicationContext());
        this.manager.setOption("disableNativeGps", "false");
        this.manager.setExceptionReceiver(new PridatraExceptionReceiver());
        PridatraUiProvider uiProvider = new PridatraUiProvider(context);
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CANADA);
        this.manager.setUiProvider(uiProvider);
    }

    /**
     * Runs one verification attempt, sleeping on the calling thread first. The sleep is zero on
     * the first attempt from task 0, then two seconds per earlier failure, so attempts with counts
     * 0 through 30 wait 930 seconds in total. With the SDK started and ready, the entityInfo
     * request goes to PridatraLoginCallback; otherwise the attempt counts as a failure and
     * schedules the next one. Past 30, or without a manager, the chain stops and resets.
     */
    public final void verifyLogin() {
        if(this.manager != null && this.verifyLoginRetryCount <= 30) {
            try {
                Thread.sleep(this.verifyLoginRetryCount * 2000L);
            } catch(InterruptedException e) {
                // An interrupted sleep is reported, and the attempt goes ahead anyway.
                if(CrashlyticsUtil.isInitialized()) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } else {
                    Timber.e(e);
                }
            }

            final boolean managerIsStarted = manager.getProperty("started").equals("true");
            final boolean managerIsReady = manager.getProperty("ready").equals("true");

            if(managerIsStarted && managerIsReady) {
                manager.getData("entityInfo", new PridatraLoginCallback(this));
            } else {
                this.onLoginVerificationFailed();
            }
        } else {
            this.verifyLoginRetryCount = 0;
            this.isTryingLogin.set(false);
        }
    }

    public final AbstractDriveManager getManager() {
        return manager;
    }

    /**
     * The SDK is started and its engine reports ready.
     */
    public final boolean isReady() {
        // Properties are compared as strings, so only an exact "true" counts.
        return manager != null && "true".equals(manager.getProperty("started"))
                && "true".equals(manager.getProperty("ready"));
    }

    /**
     * The bypass service is ready for the logged-in vehicle (the SDK's bypassReady property).
     */
    public final boolean isBypassReady() {
        return manager != null && "true".equals(manager.getProperty("bypassReady"));
    }

    /**
     * The driver's and vehicle's identity was accepted by the SDK (its identityReady property).
     */
    public final boolean isIdentityReady() {
        return manager != null && "true".equals(manager.getProperty("identityReady"));
    }

    /**
     * The company's subscription has the weigh-station bypass module with its API id.
     */
    public static boolean hasSwitchboardWsb() {
        // try-with-resources closes the Realm opened here. isAvailable instead uses the caller's
        // instance.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
            LocalSubscription subscription = company != null ? company.realmGet$localSubscription() : null;
            return subscription != null && subscription.realmGet$weighStationBypassModule()
                    && subscription.realmGet$weighStationBypassApiId() != null;
        }
    }

    /**
     * The bypass screen can be offered: the company's subscription has the weigh-station bypass
     * module and the current driver and vehicle both have a bypass record.
     */
    public final boolean isAvailable(Realm realm) {
        LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
        LocalSubscription subscription = company != null ? company.realmGet$localSubscription() : null;
        // Applies the same subscription test as hasSwitchboardWsb: the module flag and a non-null
        // API id are both required.
        if (subscription == null || !subscription.realmGet$weighStationBypassModule()
                || subscription.realmGet$weighStationBypassApiId() == null) {
            return false;
        }
        LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
        LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);
        return driver != null && driver.realmGet$weighStationBypassDriver() != null
                && vehicle != null && vehicle.realmGet$weighStationBypassVehicle() != null;
    }

    /**
     * The current driver has a weigh-station bypass record.
     */
    public static boolean computeDriverHasPermission() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            return driver != null && driver.realmGet$weighStationBypassDriver() != null;
        }
    }

    /**
     * The current vehicle has a weigh-station bypass record.
     */
    public static boolean computeVehicleHasPermission() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);
            return vehicle != null && vehicle.realmGet$weighStationBypassVehicle() != null;
        }
    }

    /**
     * Starts the SDK, reports its property changes to the app as local broadcasts and logs in with
     * the stored driver and vehicle. Runs off the main thread.
     */
    public final void create(Context context) {
        // startDriveManager may keep an already started manager; the observer is installed on
        // whichever manager results.
        startDriveManager(context);
        final Context appContext = context.getApplicationContext();
        // identityReady, bypassReady and ready/started map to three broadcast actions; any other
        // property name is ignored. Broadcasts go through the application context, so the observer
        // does not hold the passed context.
        manager.setPropertyChangedObserver((name, oldValue, newValue) -> {
            String action;
            if ("identityReady".equals(name)) action = "com.brilelia.eld.PRIDATRA_IDENTITY_CHANGED";
            else if ("bypassReady".equals(name)) action = "com.brilelia.eld.PRIDATRA_BYPASS_CHANGED";
            else if ("ready".equals(name) || "started".equals(name)) action = "com.brilelia.eld.PRIDATRA_MANAGER_CHANGED";
            else return;
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(action));
        });
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("com.brilelia.eld.PRIDATRA_MANAGER_STARTED"));
        // Called with run() directly, so task 1's Realm read and login happen on this thread.
        new PridatraManagerTask(this, 1).run();
    }

    /**
     * Reloads the driver's and vehicle's bypass records from Parse, stores them and logs in again;
     * the callback hears on the main thread whether both records were found.
     */
    public final void verifyParseWeighStationBypass(LocalDriver driver, LocalVehicle vehicle, final VerifyCallback callback) {
        // The ids are read on the calling thread because managed Realm objects cannot be used from
        // the worker thread started below.
        final String driverId = driver.realmGet$objectId();
        final String vehicleId = vehicle.realmGet$objectId();
        new Thread(() -> {
            String error = null;
            try {
                // getFirst throws a ParseException with OBJECT_NOT_FOUND when nothing matches; the
                // catch turns that into a readable message.
                WeighStationBypassDriver parseDriver = ParseQuery.getQuery(WeighStationBypassDriver.class)
                        .whereEqualTo("driver", ParseObject.createWithoutData(Driver.class, driverId))
                        .include("driver").include("belongsToCompany").getFirst();
                WeighStationBypassVehicle parseVehicle = ParseQuery.getQuery(WeighStationBypassVehicle.class)
                        .whereEqualTo("vehicle", ParseObject.createWithoutData(Vehicle.class, vehicleId))
                        .include("vehicle").include("belongsToCompany").getFirst();
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // Both records are written in one transaction. A local driver or vehicle is
                    // relinked only if it still exists in Realm.
                    realm.executeTransaction(r -> {
                        LocalDriver localDriver = r.where(LocalDriver.class).equalTo("objectId", driverId).findFirst();
                        LocalVehicle localVehicle = r.where(LocalVehicle.class).equalTo("objectId", vehicleId).findFirst();
                        LocalWeighStationBypassDriver bypassDriver = (LocalWeighStationBypassDriver) new JsonObjectWriter(11,
                                LocalWeighStationBypassDriver.class, WeighStationBypassDriver.class).getLocalObject(r, parseDriver);
                        LocalWeighStationBypassVehicle bypassVehicle = (LocalWeighStationBypassVehicle) new JsonObjectWriter(11,
                                LocalWeighStationBypassVehicle.class, WeighStationBypassVehicle.class).getLocalObject(r, parseVehicle);
                        if (localDriver != null) localDriver.realmSet$weighStationBypassDriver(bypassDriver);
                        if (localVehicle != null) localVehicle.realmSet$weighStationBypassVehicle(bypassVehicle);
                    });
                    // Logs in as a manual attempt, so a failure is toasted and reported.
                    login(ParsePersistor.INSTANCE.getDriver(realm), ParsePersistor.INSTANCE.getVehicle(realm), true);
                }
            } catch (ParseException e) {
                error = e.getCode() == ParseException.OBJECT_NOT_FOUND
                        ? "No bypass record for this driver or vehicle" : e.getMessage();
                Timber.w(e, "Bypass records could not be verified");
            }
            final String message = error;
            // A null message means success. The result is posted to the main thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onVerified(message == null, message));
        }).start();
    }

    /**
     * Told whether the bypass records could be verified; message is null on success.
     */
    public interface VerifyCallback {
        void onVerified(boolean success, String message);
    }

    /**
     * Uploads the SDK's DRIVE log files as PridatraLog objects of the current driver.
     */
    public final void uploadLogToParse() {
        // With no log directory (startDriveManager has not run) or an unreadable one, the method
        // warns and returns.
        File[] files = logger != null ? logger.listFiles() : null;
        if (files == null) {
            Timber.w("No Pridatra log to upload");
            return;
        }
        for (File file : files) {
            if (!file.isFile()) continue;
            try {
                byte[] data = java.nio.file.Files.readAllBytes(file.toPath());
                ParseFile parseFile = new ParseFile(file.getName(), data);
                // save() blocks, so this method must run off the main thread. Each file is saved
                // before the log object that points to it, and a failure on one file is logged
                // while the loop goes on with the next.
                parseFile.save();
                PridatraLog log = new PridatraLog();
                log.put("file", parseFile);
                if (ParsePersistor.INSTANCE.driverId != null)
                    log.put("driver", ParseObject.createWithoutData(Driver.class, ParsePersistor.INSTANCE.driverId));
                log.save();
            } catch (IOException | ParseException e) {
                Timber.e(e, "Pridatra log upload failed for %s", file.getName());
            }
        }
    }

    /**
     * Back online: one pass of the SDK's event loop hands the events it queued while offline
     * (the truck's saved locations among them) over to its engine.
     */
    public final void updateSavedLocations() {
        AbstractDriveManager m = manager;
        // work() runs only while the SDK is started and ready.
        if (m == null || !isReady()) return;
        m.work();
    }
}
