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

/**
 * Produces two strings: index 1 holds the SIM data usage and index 0 its date window;
 * onPostExecute sets them as the two preferences' summaries.
 */
public final class SettingsActivity$DataFragment$LoadDataUsageTask extends AsyncTask {
    public String iccid;
    /**
     * Weak references, so a destroyed preference screen is not kept alive; a cleared reference
     * skips that summary.
     */
    public WeakReference usageRef;
    public WeakReference usageWindowRef;

    public final Object doInBackground(Object obj [] ) {
        Void[] params = (Void[]) obj;
        String iccid = this.iccid;
        String[] strArr = new String[2];
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        persistor.getClass();
        String subscriptionObjectId = null;
        // The subscription id is copied out inside the try block, so nothing from Realm is used
        // after the instance is closed.
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            LocalCompany company = persistor.getCompany(defaultInstance);
            LocalSubscription localSubscription = null;
            if (company != null) {
                localSubscription = company.realmGet$localSubscription();
            }
            if (localSubscription != null) {
                subscriptionObjectId = localSubscription.realmGet$objectId();
            }

        }


        // With no subscription or no iccid, the cloud function is not called and both summaries
        // show "Unknown error".
        if (subscriptionObjectId == null || iccid == null) {
            strArr[1] = "Unknown error";
            strArr[0] = "Unknown error";
        } else {
            HashMap hashMap = new HashMap();
            hashMap.put("subscriptionObjectId", subscriptionObjectId);
            hashMap.put("iccid", iccid);
            try {
                Object callFunction = ParseCloud.callFunction("getUsageForSim", hashMap);
                if (callFunction instanceof Map) {
                    // Cast to HashMap after only checking for Map; a Map of another type would
                    // throw ClassCastException.
                    HashMap hashMap2 = (HashMap) callFunction;
                    Object obj2 = hashMap2.get("usageBytes");
                    if (obj2 instanceof Integer) {
                        int intValue = (Integer) obj2;
                        // Decimal units, 1000 per step: 1500 shows "1.500 KB" and 2500000 shows
                        // "2.500 MB".
                        if (intValue < 1000) {
                            strArr[1] = String.format(Locale.getDefault(), "%d B", Integer.valueOf(intValue));
                        } else if (intValue < 1000000) {
                            strArr[1] = String.format(Locale.getDefault(), "%.3f KB", Double.valueOf(((double) intValue) / 1000.0d));
                        } else if (intValue < 1000000000) {
                            strArr[1] = String.format(Locale.getDefault(), "%.3f MB", Double.valueOf((((double) intValue) / 1000.0d) / 1000.0d));
                        } else {
                            strArr[1] = String.format(Locale.getDefault(), "%.3f GB", Double.valueOf(((((double) intValue) / 1000.0d) / 1000.0d) / 1000.0d));
                        }
                    } else {
                        strArr[1] = "Unknown error";
                    }
                    Object obj3 = hashMap2.get("startMillis");
                    Object obj4 = hashMap2.get("endMillis");
                    // Both bounds must be Long; an Integer from the response fails this check and
                    // the window shows as an error.
                    if ((obj3 instanceof Long) && (obj4 instanceof Long)) {
                        long longValue = (Long) obj3;
                        long longValue2 = (Long) obj4;
                        Date date = new Date(longValue);
                        Date date2 = new Date(longValue2);
                        DateFormat dateFormat = DateFormat.getDateInstance();
                        StringBuilder sb = new StringBuilder();
                        Locale.getDefault();
                        sb.append(dateFormat.format(date));
                        sb.append(" - ");
                        sb.append(dateFormat.format(date2));
                        strArr[0] = sb.toString();
                    } else {
                        strArr[0] = "Unknown error";
                    }
                } else {
                    strArr[1] = "Unknown error";
                    strArr[0] = "Unknown error";
                }
            } catch (ParseException e) {
                // A ParseException puts the same message in both summaries.
                strArr[1] = "Error: " + e.getMessage();
                strArr[0] = "Error: " + e.getMessage();
            }
        }
        return strArr;
    }

    public final void onPostExecute(Object obj) {
        String[] strArr = (String[]) obj;
        super.onPostExecute(strArr);
        Preference preference = (Preference) this.usageRef.get();
        if (preference != null) {
            preference.setSummary(strArr[1]);
        }
        Preference preference2 = (Preference) this.usageWindowRef.get();
        if (preference2 != null) {
            preference2.setSummary(strArr[0]);
        }
    }
}
