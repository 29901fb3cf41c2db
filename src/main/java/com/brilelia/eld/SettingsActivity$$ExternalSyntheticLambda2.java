/*
 * Runs one background job, picked by kind, against a shared Context. The jobs copy driver,
 * co-driver and company settings from the Realm store into default shared preferences, start the
 * drive manager, check data-recording compliance, announce updated certificates after a delay,
 * restart the app, or push the driver's details to the Freshchat user. Every case returns when it
 * is done, so each run call does exactly one job. Kinds 0 and 8 each open their own Realm instance
 * and close it again.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.HashMap;


import timber.log.Timber;
import com.brilelia.eld.util.EmergencyUtil;

/**
 * Runnable that switches on kind; each value (0 and 4 to 8) is a separate job and any other value
 * resets the Freshchat user. (The AppCompat locale sync and profile writer R8 had merged in as
 * kinds 1 to 3 stay the libraries' own.)
 */
public final class SettingsActivity$$ExternalSyntheticLambda2 implements Runnable {
    public final int kind;
    /**
     * Used for resources, preferences, broadcasts and Freshchat; kind 6 is the only job that
     * checks it for null.
     */
    public final Context context;

    public SettingsActivity$$ExternalSyntheticLambda2(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                ProgressDialog progressDialog = SettingsActivity.loadingDialog;
                // The try-with-resources closes the Realm instance on every exit, including the
                // return after the preferences are applied, so all reads of Realm objects have to
                // happen inside this block.
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    LocalCompany localCompany;
                    LocalAddress localAddress = null;
                    Resources resources = context.getResources();
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    LocalDriver driver = parsePersistor.getDriver(defaultInstance);
                    LocalDriver coDriver = parsePersistor.getCoDriver(defaultInstance);
                    // The driver's own company is preferred. The persisted company is the fallback
                    // when there is no driver or the driver has none, and that fallback may still
                    // be null.
                    if (driver == null || driver.getDriverCompany() == null) {
                        localCompany = parsePersistor.getCompany(defaultInstance);
                    } else {
                        localCompany = driver.getDriverCompany();
                    }
                    // Hour cycles are stored as strings of their int values, e.g. a cycle int of 7
                    // is saved as "7", because these keys are written with putString.
                    if (driver != null) {
                        edit.putString(resources.getString(R.string.pref_can_cycle), String.valueOf(driver.getHourCycleCanadaInt())).putString(resources.getString(R.string.pref_usa_cycle), String.valueOf(driver.getHourCycleUSAInt())).putString(resources.getString(R.string.pref_drivers_license_country), driver.realmGet$driversLicenseCountry()).putString(resources.getString(R.string.pref_drivers_license_jurisdiction), driver.realmGet$driversLicenseJurisdiction()).putString(resources.getString(R.string.pref_drivers_license_number), driver.realmGet$driversLicense()).putString(resources.getString(R.string.pref_phone_number), driver.realmGet$phoneNumber());
                    }
                    // Co-driver values go to their own set of keys, so they never overwrite the
                    // driver's entries.
                    if (coDriver != null) {
                        edit.putString(resources.getString(R.string.pref_can_cycle_co), String.valueOf(coDriver.getHourCycleCanadaInt())).putString(resources.getString(R.string.pref_usa_cycle_co), String.valueOf(coDriver.getHourCycleUSAInt())).putString(resources.getString(R.string.pref_drivers_license_country_co), coDriver.realmGet$driversLicenseCountry()).putString(resources.getString(R.string.pref_drivers_license_jurisdiction_co), coDriver.realmGet$driversLicenseJurisdiction()).putString(resources.getString(R.string.pref_drivers_license_number_co), coDriver.realmGet$driversLicense()).putString(resources.getString(R.string.pref_phone_number_co), coDriver.realmGet$phoneNumber());
                    }
                    // The company's cycles go to a third set of keys. The address is read only
                    // here, so it stays null when there is no company.
                    if (localCompany != null) {
                        int hourCycleCanada = localCompany.realmGet$hourCycleCanadaInt();
                        int hourCycleUsa = localCompany.realmGet$hourCycleUSAInt();
                        edit.putString(resources.getString(R.string.pref_can_cycle_company), String.valueOf(hourCycleCanada));
                        edit.putString(resources.getString(R.string.pref_usa_cycle_company), String.valueOf(hourCycleUsa));
                        localAddress = localCompany.realmGet$localAddress();
                    }
                    // Address fields go through a second editor on the same default preferences,
                    // and that editor is applied before the first one.
                    if (localAddress != null) {
                        SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        edit2.putString(resources.getString(R.string.pref_company_address), localAddress.realmGet$address()).putString(resources.getString(R.string.pref_company_city), localAddress.realmGet$city()).putString(resources.getString(R.string.pref_company_postal_code), localAddress.realmGet$zipPostal()).putString(resources.getString(R.string.pref_company_country), localAddress.realmGet$country()).putString(resources.getString(R.string.pref_company_state), localAddress.realmGet$stateProvince());
                        edit2.apply();
                    }
                    // Nothing is saved until apply, which writes asynchronously. With no driver,
                    // co-driver or company the editor holds no changes and the preferences stay as
                    // they were.
                    edit.apply();
                    return;
                }
            case 4:
                // Any exception from starting the drive manager is printed and swallowed, so the
                // runnable still ends normally.
                try {
                    PridatraManager.INSTANCE.startDriveManager(context);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                // Reads its settings from the default preferences and passes false as the third
                // argument.
                MalfunctionGenerator.checkDataRecordingCompliance(context, PreferenceManager.getDefaultSharedPreferences(context), false);
                return;
            case 6:
                // Blocks the running thread for five seconds before the certificates broadcast. An
                // interrupt only cuts the wait short, and the broadcast still goes out.
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                if (context != null) {
                    // Only receivers registered through LocalBroadcastManager in this process for
                    // the same action string get this broadcast.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("BROADCAST_CERTS_UPDATED"));
                    return;
                }
                return;
            case 7:
                EmergencyUtil.restartApp(context);
                return;
            case 8:
                // The current Freshchat user is filled in place and handed back with setUser; the
                // property map is sent separately.
                FreshchatUser user = Freshchat.getInstance(context).getUser();
                HashMap hashMap = new HashMap();
                try (Realm defaultInstance2 = RealmUtil.getDefaultInstance()) {
                    ParsePersistor parsePersistor2 = ParsePersistor.INSTANCE;
                    LocalDriver driver2 = parsePersistor2.getDriver(defaultInstance2);
                    // Without a driver, the unchanged user and an empty property map are still
                    // sent.
                    if (driver2 != null) {
                        user.setFirstName(driver2.realmGet$firstName());
                        user.setLastName(driver2.realmGet$lastName());
                        user.setPhone("", driver2.realmGet$phoneNumber());
                        hashMap.put("eldVersion", driver2.realmGet$currentELDVersion());
                        // companyName is added only when the driver belongs to a company; every
                        // other property is added whenever a driver exists.
                        if (driver2.realmGet$localBelongsToCompany() != null) {
                            hashMap.put("companyName", driver2.realmGet$localBelongsToCompany().realmGet$name());
                        }
                        hashMap.put("appVersion", "2.2.10");
                        hashMap.put("isAobrd", String.valueOf(parsePersistor2.isAobrd));
                        hashMap.put("appType", "store");
                    }
                    Freshchat.getInstance(context).setUser(user);
                    Freshchat.getInstance(context).setUserProperties(hashMap);
                    return;
                } catch (Exception e3) {
                    Timber.Forest.e("Error, could not set user's information on Freshchat: %s", new Object[]{e3.getMessage()});
                    return;
                }
            default:
                Freshchat.resetUser(context);
                return;
        }
    }
}
