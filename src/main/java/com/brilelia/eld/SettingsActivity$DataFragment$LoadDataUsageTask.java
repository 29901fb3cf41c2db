/*
 * Loads a SIM's data usage for two settings preferences. The background step reads the company's
 * subscription objectId from Realm and calls the getUsageForSim cloud function with that id and
 * iccid. It turns the reply into two strings: index 0 holds the usage window and index 1 the usage
 * amount. onPostExecute writes these as summaries of the preferences held in usageWindowRef and
 * usageRef. Callers must set iccid and both references before executing, because onPostExecute
 * dereferences the references without a null check.
 */
package com.brilelia.eld;

import android.os.AsyncTask;
import android.preference.Preference;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalSubscription;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseCloud;
import com.parse.ParseException;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SettingsActivity$DataFragment$LoadDataUsageTask extends AsyncTask {
    /**
     * A null value makes both summaries "Unknown error" without a cloud call.
     */
    public String iccid;
    /**
     * The preference whose summary shows the formatted byte count.
     */
    public WeakReference usageRef;
    /**
     * The preference whose summary shows the start and end dates.
     */
    public WeakReference usageWindowRef;

    public final Object doInBackground(Object args [] ) {
        Void[] params = (Void[]) args;
        String iccid = this.iccid;
        // Index 0 is the window text and index 1 the usage text; each path below fills both.
        String[] summaries = new String[2];
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        persistor.getClass();
        String subscriptionObjectId = null;
        // Fields are read inside the block because the Realm is closed on exit; only the plain
        // objectId String is kept.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = persistor.getCompany(realm);
            LocalSubscription localSubscription = null;
            if (company != null) {
                localSubscription = company.realmGet$localSubscription();
            }
            if (localSubscription != null) {
                subscriptionObjectId = localSubscription.realmGet$objectId();
            }

        }


        // Missing company, subscription or iccid all give the same "Unknown error" text.
        if (subscriptionObjectId == null || iccid == null) {
            summaries[1] = "Unknown error";
            summaries[0] = "Unknown error";
        } else {
            HashMap request = new HashMap();
            request.put("subscriptionObjectId", subscriptionObjectId);
            request.put("iccid", iccid);
            try {
                Object response = ParseCloud.callFunction("getUsageForSim", request);
                if (response instanceof Map) {
                    HashMap responseMap = (HashMap) response;
                    Object usageBytes = responseMap.get("usageBytes");
                    // Only an Integer counts; any other number type shows "Unknown error". Units
                    // are decimal, so 1234567 bytes shows as "1.235 MB", with the separator set by
                    // the default locale.
                    if (usageBytes instanceof Integer) {
                        int bytes = (Integer) usageBytes;
                        if (bytes < 1000) {
                            summaries[1] = String.format(Locale.getDefault(), "%d B", Integer.valueOf(bytes));
                        } else if (bytes < 1000000) {
                            summaries[1] = String.format(Locale.getDefault(), "%.3f KB", Double.valueOf(((double) bytes) / 1000.0d));
                        } else if (bytes < 1000000000) {
                            summaries[1] = String.format(Locale.getDefault(), "%.3f MB", Double.valueOf((((double) bytes) / 1000.0d) / 1000.0d));
                        } else {
                            summaries[1] = String.format(Locale.getDefault(), "%.3f GB", Double.valueOf(((((double) bytes) / 1000.0d) / 1000.0d) / 1000.0d));
                        }
                    } else {
                        summaries[1] = "Unknown error";
                    }
                    Object start = responseMap.get("startMillis");
                    Object end = responseMap.get("endMillis");
                    // Both bounds must be Long epoch millis, formatted with the default date style
                    // as "start - end".
                    if ((start instanceof Long) && (end instanceof Long)) {
                        long startMillis = (Long) start;
                        long endMillis = (Long) end;
                        Date startDate = new Date(startMillis);
                        Date endDate = new Date(endMillis);
                        DateFormat dateFormat = DateFormat.getDateInstance();
                        StringBuilder sb = new StringBuilder();
                        Locale.getDefault();
                        sb.append(dateFormat.format(startDate));
                        sb.append(" - ");
                        sb.append(dateFormat.format(endDate));
                        summaries[0] = sb.toString();
                    } else {
                        summaries[0] = "Unknown error";
                    }
                } else {
                    summaries[1] = "Unknown error";
                    summaries[0] = "Unknown error";
                }
            } catch (ParseException e) {
                // Any cloud failure puts the exception message into both summaries.
                summaries[1] = "Error: " + e.getMessage();
                summaries[0] = "Error: " + e.getMessage();
            }
        }
        return summaries;
    }

    public final void onPostExecute(Object result) {
        String[] summaries = (String[]) result;
        super.onPostExecute(summaries);
        // A preference that has been collected is skipped, so the result is simply dropped.
        Preference usagePreference = (Preference) this.usageRef.get();
        if (usagePreference != null) {
            usagePreference.setSummary(summaries[1]);
        }
        Preference windowPreference = (Preference) this.usageWindowRef.get();
        if (windowPreference != null) {
            windowPreference.setSummary(summaries[0]);
        }
    }
}
