/*
 * Loads the signed-in driver's and company's data, reading from the Parse server when online or
 * from the local Realm store when offline. It publishes the result into the ParsePersistor
 * singleton and LocalGeneral settings. loadCompanyInfo is the main path: it fetches the driver
 * with its linked objects and starts a company sync thread. It may wipe the local database when
 * stored records predate the driver's start date, then copies the driver into Realm, stores helper
 * values, and joins the sync thread before recording the update time. loadDriverInfo and
 * loadUnidentified run further online syncs, and the two static flags tell other threads whether a
 * load is running.
 */
package com.brilelia.eld.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.htl.DriverUpdateTransaction;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.parse.Sim;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.LocalUpdatedAt;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.parsesync.DriverSync;
import com.brilelia.eld.pushy.RegisterForPushNotificationsAsnyc;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmQuery;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.util.JsonObjectWriter;
import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


import timber.log.Timber;
import com.brilelia.eld.parsesync.CompanySync;

public abstract class AppInfoLoader {
    /**
     * Each flag is set true at the start of its load and reset in a finally block, so it returns
     * to false even when the load throws.
     */
    public static final AtomicBoolean driverLoading = new AtomicBoolean(false);
    public static final AtomicBoolean companyLoading = new AtomicBoolean(false);

    /**
     * Thrown when the server rejects the driver query for any reason other than a failed
     * connection, or when waiting on the sync thread is interrupted.
     */
    public static class MustSignInOnlineException extends Exception {
    }

    /**
     * The driver is matched through its "user" pointer, so driverParseId must be the ParseUser
     * object id; offline, the same id is matched against the stored LocalDriver's user field.
     */
    public static void loadCompanyInfo(SwitchboardApplication app, String driverParseId, String username,
                                       boolean isOnline) throws MustSignInOnlineException {

        companyLoading.set(true);
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // The finally below belongs to this try-with-resources, so companyLoading is cleared only
        // after the Realm instance has been closed.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // sync data from server
            ParseQuery<Driver> query = ParseQuery.getQuery(Driver.class);
            // Collected so every background sync started here can be joined before the
            // last-updated time is written.
            List<Thread> threads = new ArrayList<>();

            try {
                // These includes make Parse return the pointed-to company, job actions,
                // dispatchers and address inside the same fetch, instead of bare pointers.
                query.include("belongsToCompany");
                query.include("jobActions");
                query.include("dispatchers");
                query.include("belongsToCompany.address");
                query.include("driverCompany.updatedAt");
                query.include("vehicle.updatedAt");
                query.include("weighStationBypassDriver.updatedAt");
                query.include("weighStationBypassDriver.belongsToCompany.updatedAt");
                query.include("weighStationBypassDriver.driver.updatedAt");
                query.whereEqualTo("user", ParseObject.createWithoutData(ParseUser.class, driverParseId));

                // Taken before the query, so the last-updated time stored for the company is never
                // later than the data actually read.
                long lastUpdateTime = SwitchboardUtilKt.getValidSystemTime();

                LocalDriver driver;
                // Offline, the driver can be null if it was never stored; that case only logs an
                // error further down.
                if (!isOnline) {
                    driver = realm.where(LocalDriver.class)
                            .equalTo("user", driverParseId)
                            .findFirst();
                } else {
                    // getFirst throws a ParseException when nothing matches or the request fails;
                    // both are handled by the catch at the end.
                    Driver parseDriver = query.getFirst();

                    // Company sync runs on its own thread, in parallel with the IMEI updates and
                    // Realm writes below.
                    Thread companyThread = new Thread(() -> {
                        try {
                            CompanySync.syncCompany(parseDriver.getBelongsToCompany());
                        } catch (InterruptedException i) {
                            i.printStackTrace();
                        }
                    });
                    threads.add(companyThread);
                    companyThread.start();

                    // Puts deviceIMEI on the Parse driver before the driver is copied into Realm.
                    setDriverIMEI(parseDriver);
                    setSimImei(app, parseDriver.getBelongsToCompany());

                    Date driverStartTime = parseDriver.getDate("startDate");
                    // The wipe check runs only when no co-driver is stored and the driver has a
                    // positive start date.
                    if (persistor.getCoDriver(realm) == null && driverStartTime != null && driverStartTime.getTime() > 0) {
                        long driverTime = driverStartTime.getTime();
                        // Certifications get one day of slack before the start time. With
                        // driverTime 1,000,000,000, a certification starting at 950,000,000 is not
                        // matched, while one at 900,000,000 is below 913,600,000 and is matched.
                        // Events must be strictly earlier than the start, and disabled
                        // certifications are ignored.
                        long dayMs = 86400000L;

                        // make sure we haven't saved any events from before the driver start time
                        RealmQuery<LocalELDEvent> eventQuery = realm.where(LocalELDEvent.class)
                                .lessThan("eventDateTime", driverTime)
                                .greaterThan("eventDateTime", 0L);

                        // and certifications
                        RealmQuery<LocalELDDailyCertification> certQuery = realm.where(LocalELDDailyCertification.class)
                                .lessThan("startTimeUTC", driverTime - dayMs)
                                .greaterThan("startTimeUTC", 0L)
                                .equalTo("disabled", false);

                        // if there are any, delete everything
                        if (eventQuery.count() > 0 || certQuery.count() > 0) {
                            Timber.w("Hello, world!");
                            try {
                                realm.beginTransaction();
                                RealmUtil.setCurrentRealmTransaction();
                                // deleteAll removes every object of every Realm class, not only
                                // the old events; the driver is copied back in right after.
                                realm.deleteAll();
                                realm.commitTransaction();
                            } catch (Exception e) {
                                // Rolling back keeps the realm from being left in an open write
                                // transaction before the driver copy starts.
                                realm.cancelTransaction();
                                Timber.e("Failed to delete old data for %s", ParseUser.getCurrentUser().getUsername());
                            }
                        }
                    }

                    // copy the Parse driver into Realm, inside a transaction
                    ParseRealmBridge.LoadTransaction saveTransaction = new ParseRealmBridge(LocalDriver.class, parseDriver.getClass()).new LoadTransaction(parseDriver, LocalDriver.class);
                    // Realm does not allow nested transactions, so the copy runs directly when a
                    // transaction is already open and is wrapped by executeTransaction otherwise.
                    if (realm.isInTransaction()) {
                        saveTransaction.execute(realm);
                    } else {
                        RealmUtil.setCurrentRealmTransaction();
                        realm.executeTransaction(saveTransaction);
                    }
                    // local holds the managed LocalDriver produced by the copy; later reads of
                    // driver go through it.
                    driver = (LocalDriver) saveTransaction.local;
                }

                if (driver != null) {
                    // save helper values
                    User user = new User();
                    user.setId(driver.realmGet$objectId());
                    user.setUsername(driver.realmGet$username());
                    Sentry.getCurrentScopes().configureScope(new DriverDocumentActivityDispatcher(user, 22));
                    persistor.setDriver(driver);
                    persistor.setCompany(driver.realmGet$localBelongsToCompany());
                    persistor.setActiveJobActions(driver.realmGet$jobActions());
                    persistor.getDriverModule();
                    // putLong takes the value first and the key second, the reverse of putString.
                    LocalGeneral.putLong(driver.realmGet$eldStartTimeUTC(), "eldStartTimeUTC");
                    LocalGeneral.putString("timezoneOffsetFromUTC", driver.realmGet$timezoneOffsetFromUTC());
                    LocalCompany ldc = driver.realmGet$localBelongsToCompany();
                    // When the driver has no linked company, the id, DOT number and name come from
                    // the locally stored user's company instead.
                    if (ldc != null) {
                        realm.executeTransaction((r) -> {
                            RealmUtil.setCurrentRealmTransaction();
                            LocalGeneral.putString("companyDOTNumber", ldc.getDotNumber());
                            LocalGeneral.putString("companyName", ldc.realmGet$name());
                            LocalGeneral.setCompanyObjectId(ldc.realmGet$objectId());
                        });
                    } else {
                        // fall back to the company of the locally stored user
                        RealmQuery<LocalParseUser> parseQuery = realm.where(LocalParseUser.class).equalTo("username", username);
                        LocalParseUser localParseUser = parseQuery.findFirst();
                        if (localParseUser != null) {
                            String companyId = localParseUser.realmGet$belongsToCompany();
                            if (companyId != null) {
                                // The company id is written in its own transaction, so it is kept
                                // even when no LocalCompany with that id is found for the DOT
                                // number and name.
                                realm.executeTransaction((r) -> {
                                    RealmUtil.setCurrentRealmTransaction();
                                    LocalGeneral.setCompanyObjectId(companyId);
                                });
                                LocalCompany localCompany = realm.where(LocalCompany.class).equalTo("objectId", companyId).findFirst();
                                if (localCompany != null) {
                                    realm.executeTransaction((r) -> {
                                        RealmUtil.setCurrentRealmTransaction();
                                        LocalGeneral.putString("companyDOTNumber", localCompany.getDotNumber());
                                        LocalGeneral.putString("companyName", localCompany.realmGet$name());
                                    });
                                }
                            }
                        }
                    }

                    // keep the stored ELD version and identifier current
                    if (isOnline && !"2.2.10".equals(driver.realmGet$currentELDVersion()))
                        realm.executeTransaction(new DriverUpdateTransaction(driver, 3));

                    if (isOnline && !"SB0001".equals(driver.realmGet$eldIdentifier()))
                        realm.executeTransaction(new DriverUpdateTransaction(driver, 4));

                    // Blocks until the company sync finishes; an interrupt here surfaces as
                    // MustSignInOnlineException.
                    for (Thread t : threads)
                        t.join();

                    // Keyed by the driver's company id, with the time captured before the query.
                    if (isOnline)
                        LocalUpdatedAt.setLastUpdatedAt(LocalCompany.class, driver.realmGet$belongsToCompany(), lastUpdateTime);
                } else
                    Timber.e("couldn't load LocalDriver from Parse Driver");
            } catch (ParseException p) {
                Timber.w("driver load error: %s", p.toString());
                p.printStackTrace();

                // A connection failure keeps the stored password hash and returns normally with
                // nothing loaded. Any other error, such as getFirst finding no driver, clears the
                // hash and forces an online sign-in.
                if (p.getCode() != ParseException.CONNECTION_FAILED) {
                    PasswordManager.INSTANCE.setPasswordHash(username, null);
                    throw new MustSignInOnlineException();
                }
            } catch (InterruptedException i) {
                throw new MustSignInOnlineException();
            }
        } finally {
            companyLoading.set(false);
        }
    }

    /**
     * Does nothing offline or when ParsePersistor has no driverId.
     */
    public static void loadDriverInfo(SwitchboardApplication app, boolean isOnline) {
        if (isOnline) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Set inside the try, so the finally resets it however the sync ends.
                driverLoading.set(true);

                String driverId = ParsePersistor.INSTANCE.driverId;
                if (driverId != null) {
                    // Only a pointer with the id; DriverSync does the actual fetch.
                    Driver driver = ParseObject.createWithoutData(Driver.class, driverId);
                    DriverSync.syncDriver(driver);
                    // March 11 of the current year, hour 12
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.MONTH, 2);
                    cal.set(Calendar.DAY_OF_MONTH, 11);
                    cal.set(Calendar.HOUR_OF_DAY, 12);
                    long cutoffTime = cal.getTimeInMillis();
                    // A second Realm instance is opened just for this transaction and closed right
                    // after.
                    try (Realm transactionRealm = RealmUtil.getDefaultInstance()) {
                        transactionRealm.executeTransaction(new DatabaseUtilDeferTransaction(cutoffTime));
                    }
                    Context context = app.getApplicationContext();
                    RegisterForPushNotificationsAsnyc registerTask = new RegisterForPushNotificationsAsnyc();
                    // The task holds the application context only through a weak reference. The
                    // thread-pool executor lets it run in parallel instead of queuing on
                    // AsyncTask's serial executor.
                    registerTask.weakContext = new WeakReference<>(context.getApplicationContext());
                    registerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } finally {
                driverLoading.set(false);
                Timber.d("Load finished");
            }
        }
    }

    /**
     * Runs only online and only when a vehicle unit id is stored.
     */
    public static void loadUnidentified(boolean isOnline) {
        if (isOnline) {
            String unitId = LocalGeneral.getVehicleUnitId();
            String plate = LocalGeneral.getVehiclePlate();

            if (unitId != null) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // The key joins unit id and plate: unit "12" with plate "AB" gives "12AB", and
                    // a null plate gives "12null".
                    Date lastDate = LocalUpdatedAt.getLastUpdatedAt(LocalELDEvent.class, unitId + plate);
                    // 1,209,600 seconds is fourteen days.
                    Date twoWeeksAgo = new Date(SwitchboardUtilKt.getValidSystemTime() - (1209600L * 1000L));
                    Date driverStartDate = null;
                    ParsePersistor persistor = ParsePersistor.INSTANCE;
                    LocalDriver driver = persistor.getDriver(realm);
                    if (driver != null)
                        driverStartDate = driver.realmGet$startDate();

                    // The window starts at the later of the last sync and the driver's start date,
                    // but never earlier than two weeks ago. Example: last sync 20 days ago and
                    // start date 30 days ago give 20 days, which is floored to 14. A start date 3
                    // days ago gives 3 days.
                    if (driverStartDate != null) {
                        if (driverStartDate.after(lastDate)) {
                            lastDate = driverStartDate;
                        }
                    }
                    if (lastDate.getTime() < twoWeeksAgo.getTime()) {
                        lastDate.setTime(twoWeeksAgo.getTime());
                    }

                    // The new time is recorded before the sync runs, so the next call starts from
                    // now.
                    LocalUpdatedAt.setLastUpdatedAt(LocalELDEvent.class, unitId + plate, SwitchboardUtilKt.getValidSystemTime());
                    LocalVehicle vehicle = persistor.getVehicle(realm);
                    String vId = null;
                    if (vehicle != null) {
                        vId = vehicle.realmGet$objectId();
                    }

                    // Without a stored vehicle id, no events are fetched.
                    if (vId != null) {
                        Vehicle vehicleObject = ParseObject.createWithoutData(Vehicle.class, vId);
                        // Only the vehicle's events recorded for the unidentified driver are pulled.
                        new JsonObjectWriter(11, LocalELDEvent.class, ELDEvent.class)
                                .syncFromParse("vehicle", vehicleObject, lastDate, (query, earliestDate) -> query.whereEqualTo("unidentifiedDriver", true), false);
                    }
                }
            }
        }
    }

    /**
     * Uses an empty string when no IMEI is stored, so the field is always written. The value is
     * only put on the object; nothing is saved here.
     */
    public static void setDriverIMEI(Driver driver) {
        // save deviceIMEI for reporting
        String imei = LocalGeneral.getImei();
        if (imei == null)
            imei = "";
        driver.put("deviceIMEI", imei);
    }

    /**
     * Does nothing without READ_PHONE_STATE or on Android 10 and later. On older versions it finds
     * the Sim whose imei matches the stored IMEI, or creates one with the ICCID.
     */
    public static void setSimImei(Context context, Company company) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String deviceIMEI = LocalGeneral.getImei();
                    String iccid = tm.getSimSerialNumber();

                    if (deviceIMEI != null) {
                        // try to find existing
                        Sim sim;
                        // getFirst throws when no Sim matches; the catch then builds a new one
                        // instead of failing.
                        try {
                            sim = ParseQuery.getQuery(Sim.class).whereEqualTo("imei", deviceIMEI).getFirst();
                        } catch (ParseException p) {
                            // none found, create a new SIM
                            sim = ParseObject.create(Sim.class);
                            sim.put("imei", deviceIMEI);

                            if (iccid != null)
                                sim.put("iccid", iccid);
                        }

                        // Company and active flag are set on both a found and a new Sim.
                        // saveInBackground returns at once, so errors from the save are not seen
                        // here.
                        if (company != null)
                            sim.put("belongsToCompany", company);
                        sim.put("isActive", true);
                        sim.saveInBackground();
                    }
                }
            } catch (SecurityException e) {
                // Permission errors are logged on their own; any other failure is logged with its
                // message, and neither stops the caller.
                Timber.e(e);
            } catch (Exception e) {
                Timber.e("Couldn't save device IMEI to driver: %s", e.getMessage());
            }
        }
    }
}
