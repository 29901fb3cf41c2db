/*
 * Wraps the app's default SharedPreferences in static typed getters and setters, so that vehicle,
 * trailer, company, location, timing and prompt values all go through one store. The only value
 * held in memory is the set of seen serials on the single INSTANCE. Named accessors sit on the
 * generic helpers (getInt, putLong and so on), and every write goes through an editor's apply,
 * which updates the in-memory preferences at once and writes to disk later. Keys prefixed with the
 * current Parse user's username keep each driver's values apart, and those accessors do nothing
 * when no user is logged in. setCompanyObjectId and setVehicle tie several keys together and reset
 * related state when their values change.
 */
package com.brilelia.eld.model.realm;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseUser;

import io.realm.Realm;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * This class stores simple preferences in the default shared preferences
 */
public enum LocalGeneral {
    INSTANCE;

    /**
     * Kept only in memory on the singleton and never written to preferences, so it starts empty in
     * each new process.
     */
    public HashSet<String> seenHardwareSerials = new HashSet<>();

    public static void addNewTemporaryTrailerUUID(final String temporaryTrailerUUIDWithNewId) {
        // The set returned by getStringSet is the preferences' own instance, so a copy is
        // modified and put back under the same key.
        Set<String> temporaryTrailerUUID = new HashSet<>(getPrefs().getStringSet("temporaryTrailerUUID", new HashSet<>()));
        // Because this is a set, adding an id that is already there changes nothing.
        // setCompanyObjectId removes the whole key when the company changes.
        temporaryTrailerUUID.add(temporaryTrailerUUIDWithNewId);

        SharedPreferences.Editor eb = getEditor();
        eb.putStringSet("temporaryTrailerUUID", temporaryTrailerUUID);
        eb.apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences pref = getPrefs();
        return pref.getBoolean(key, defValue);
    }

    public static int getBtDeviceType() {
        // Returns -1 when no device type has been stored.
        return getInt("btDeviceType", -1);
    }

    public static long getCALast8hrsBreakTime() {
        // This is a per-driver value, keyed by username. It reads 0 when no user is logged in or
        // nothing was stored for that user.
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            return getLong(user.getUsername() + "CADMAN_CA_OFF_DUTY_TIME_DEFERRED_DAY_2_Extra", 0);
        }
        return 0;
    }

    @Nullable
    public static String getCachedVin() {
        // setCompanyObjectId removes this value on a company change, so it reads null until it is
        // stored again. The same holds for the DOT number and company name below.
        return getPrefs().getString("vehicleVin", null);
    }

    @Nullable
    public static String getCompanyDOTNumber() {
        return getPrefs().getString("companyDOTNumber", null);
    }

    @Nullable
    public static String getCompanyName() {
        return getPrefs().getString("companyName", null);
    }

    @Nullable
    public static String getCompanyObjectId() {
        return getString("companyObjectId", null);
    }

    @Nullable
    public static String getDeviceIdentifier() {
        return getString("DEVICE_IDENTIFIER", null);
    }

    public static double getDouble(String key, double defValue) {
        // The double is kept as its raw long bits, so the default is also turned into bits first.
        // When the key is missing, the default comes back unchanged: 0.0 has bits 0, which decode
        // to 0.0. A key must be written with putDouble for this to decode correctly.
        return Double.longBitsToDouble(getLong(key, Double.doubleToRawLongBits(defValue)));
    }

    @NonNull
    public static SharedPreferences.Editor getEditor() {
        // Each call creates a new editor. Changes made on it only take effect when apply or commit
        // is called on that same editor.
        return getPrefs().edit();
    }

    public static String getEldHardwareSerial() {
        // Returns "NO_SERIAL" instead of null when nothing is stored, so callers always get a
        // string.
        return getString("eldHardwareSerial", "NO_SERIAL");
    }

    @Nullable
    public static String getImei() {
        return getString("imei", null);
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences pref = getPrefs();
        return pref.getInt(key, defValue);
    }

    public static int getJustLaunchedAppInt() {
        // Returns 0 when unset.
        return getInt("JUST_LAUNCHED_APP_INT", 0);
    }

    // Get the last (most recent) recorded location in CA
    public static String getLastLocationCA() {
        // Returns an empty string, not null, when no location has been recorded.
        return getString("lastLocationCA", "");
    }

    // Get the last (most recent) recorded location in US
    public static String getLastLocationUS() {
        return getString("lastLocationUS", "");
    }

    @Nullable
    public static Date getLastRecordedODNDStartTime() {
        long time = getLong("LAST_RECORDED_ODND_START_TIME", 0);
        // A stored 0 stands for "no date", so a cleared value and a missing key both come back as
        // null.
        return time == 0 ? null : new Date(time);
    }

    public static double getLastRecordedPCDistance() {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            // Per-driver distance, stored as raw double bits. Reads 0.0 without a logged-in user.
            return getDouble(user.getUsername() + "CADMAN_CA_LAST_DISTANCE", 0.0);
        }
        return 0.0;
    }

    public static long getLastTimeCheckFirmware() {
        return getLong("LAST_TIME_CHECK_FIRMWARE", 0);
    }

    public static long getLastScreenOffTime() {
        return getLong("lastScreenOffTime", 0);
    }

    public static long getLastTimePtConnected() {
        return getLong("lastTimePtConnected", 0);
    }

    public static long getLastTimePtDisconnected() {
        return getLong("lastTimePtDisconnected", 0);
    }

    public static long getLastTimeCheckBTAdapter() {
        return getLong("LastTimeCheckBTAdapter", 0);
    }

    public static double getLastValidGpsLatitude() {
        return getDouble("lastValidGpsLatitude", 0.0);
    }

    public static double getLastValidGpsLongitude() {
        return getDouble("lastValidGpsLongitude", 0.0);
    }

    public static long getLong(String key, long defValue) {
        SharedPreferences pref = getPrefs();
        return pref.getLong(key, defValue);
    }

    public static SharedPreferences getPrefs() {
        // Looks up the preferences through the application instance on every call, so that
        // instance must be set before any accessor here runs.
        return PreferenceManager.getDefaultSharedPreferences(SwitchboardApplication.instance);
    }

    public static int getScreenRotation() {
        // Uses the stored rotation if there is one. Otherwise the default is 0 on a tablet and 2
        // on other devices.
        return SwitchboardConfig.isTablet() ? getInt("SCREEN_ROTATION", 0) : getInt("SCREEN_ROTATION", 2);
    }

    public static double getSentryRate() {
        // The default of 1 is passed through getDouble as raw bits, so an unset key reads back as
        // exactly 1.0.
        return getDouble("getSentryRate", 1);
    }

    // Return the current shipping id, but only if it was set within the last day
    @Nullable
    public static String getShippingId() {
        // The window is 24*60*60*1000 = 86,400,000 ms. An id set at time T is returned up to
        // T+86,400,000 and is null one millisecond later. If the id was never set, the stored time
        // is 0, so the difference is the whole current time.
        if (SwitchboardUtilKt.getValidSystemTime() - getLong("shippingIdLastSet", 0) <= 24 * 60 * 60 * 1000) {
            return getString("shippingId", null);
        }
        return null;
    }

    @Nullable
    public static Date getStartOfLastODNDTime() {
        long time = getLong("LAST_ODND_START_TIME", 0);
        return time == 0 ? null : new Date(time);
    }

    @Nullable
    public static String getString(String key, String defValue) {
        SharedPreferences pref = getPrefs();
        return pref.getString(key, defValue);
    }

    @Nullable
    public static String getTabletId() {
        return getString("SF_TABLET_ID", null);
    }

    public static String getTimezoneOffsetFromUTC() {
        String timezonePref = getString("timezoneOffsetFromUTC", TimeZone.getDefault().getID());
        // Falls back to the device's default time zone ID both when the key is missing and when
        // the stored value is null.
        return timezonePref == null ? TimeZone.getDefault().getID() : timezonePref;
    }

    // Gets the total distance traveled when the driver is in PC Mode
    public static double getTotalPCKMTravelledInDay() {
        double distance = 0.0;
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            // Per-driver running PC distance, stored as raw double bits. Stays 0.0 when no user is
            // logged in.
            distance = getDouble(user.getUsername() + "CADMAN_CA_PC", 0.0);
        }
        return distance;
    }

    // Get last saved trailer plate
    @Nullable
    public static String getTrailer1Plate() {
        return getString("trailer1Plate", null);
    }

    // Get last saved trailer unit id
    @Nullable
    public static String getTrailer1UnitId() {
        return getString("trailer1UnitId", null);
    }

    // Get last saved trailer plate
    @Nullable
    public static String getTrailer2Plate() {
        return getString("trailer2Plate", null);
    }

    // Get last saved trailer unit id
    @Nullable
    public static String getTrailer2UnitId() {
        return getString("trailer2UnitId", null);
    }

    // Get last saved vehicle plate
    @Nullable
    public static String getVehiclePlate() {
        return getString("vehiclePlate", null);
    }

    // Get last saved vehicle unit id
    @Nullable
    public static String getVehicleUnitId() {
        // When the no-unit-id flag is set, it overrides any stored id, so this returns null even
        // if an id is saved.
        if (getBoolean("noVehicleUnitId", false)) {
            return null;
        }
        return getString("vehicleUnitId", null);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor eb = getEditor();
        eb.putBoolean(key, value);
        eb.apply();
    }

    public static void putDouble(String key, double value) {
        // Stores the double's raw bits as a long under the key. Note the argument order: putDouble
        // takes the key first, but it calls putLong with the value first.
        putLong(Double.doubleToRawLongBits(value), key);
    }

    /**
     * Takes the value first and the key second, as putLong does, which is the opposite of
     * putBoolean, putString and putDouble.
     */
    public static void putInt(int value, String key) {
        SharedPreferences.Editor eb = getEditor();
        eb.putInt(key, value);
        eb.apply();
    }

    public static void putLong(long value, String key) {
        SharedPreferences.Editor eb = getEditor();
        eb.putLong(key, value);
        eb.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor eb = getEditor();
        eb.putString(key, value);
        eb.apply();
    }

    // Reset these values so the prompts can be shown again
    public static void resetInsufficientDailyTimePrompt() {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_DAILY_DRIVING_TIME_PROMPT", false);
            putBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_DAILY_ON_DUTY_TIME_PROMPT", false);
        }
    }

    public static void resetInsufficientShiftTimePrompt() {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_DRIVING_TIME_PROMPT", false);
            // Clears all three shift-level prompt flags for the current driver. With no user
            // logged in, nothing changes.
            putBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_ONDUTY_TIME_PROMPT", false);
            putBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_SHIFT_TIME_PROMPT", false);
        }
    }

    public static void setBtDiagnoseNotificationFlag(int value) {
        putInt(value, "BT_DIAGNOSE_NOTIFICATION_FLAG");
    }

    public static void setCALast8hrsBreakTime(long lastOffDutyElapsedTime8Hrs) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            // Writes the same per-driver key that getCALast8hrsBreakTime reads.
            putLong(lastOffDutyElapsedTime8Hrs, user.getUsername() + "CADMAN_CA_OFF_DUTY_TIME_DEFERRED_DAY_2_Extra");
        }
    }

    public static void setCALastBreakTime(long lastOffDutyElapsedTime) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putLong(lastOffDutyElapsedTime, user.getUsername() + "CADMAN_CA_ELAPSED_OFF_DUTY_TIME");
        }
    }

    public static void setCAOffDutyTimeDeferredDay2(long onDutyTime) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putLong(onDutyTime, user.getUsername() + "CADMAN_CA_OFF_DUTY_TIME_DEFERRED_DAY_2");
        }
    }

    /**
     * When the company changes, clear the cached vehicle, trailer and company values
     * before storing the new company object id.
     */
    public static void setCompanyObjectId(String companyObjectId) {
        final String cachedId = getCompanyObjectId();
        // Nothing is cleared when no id was cached yet (the first call) or when the id is
        // unchanged.
        if (cachedId != null && !cachedId.equals(companyObjectId)) {
            final SharedPreferences.Editor editor = getEditor();
            // "companyObjectId" is removed here as well. Since each apply updates memory in call
            // order, the putString below is what remains afterwards.
            editor.remove("eldStartTimeUTC").remove("vehicleVin").remove("vehicleUnitId").remove("vehiclePlate")
                    .remove("trailer1UnitId").remove("trailer1Plate").remove("trailer2UnitId").remove("trailer2Plate")
                    .remove("shippingId").remove("companyDOTNumber").remove("companyName").remove("companyObjectId")
                    .remove("timezoneOffsetFromUTC").remove("lastSpeedThreshold").remove("thresholdAccelerating")
                    .remove("thresholdBraking").remove("thresholdCornering").remove("temporaryTrailerUUID").apply();

        }
        putString("companyObjectId", companyObjectId);
    }

    public static void setGPSOn(boolean gpsOn) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putBoolean(user.getUsername() + "MANUFACTURER_GPS", gpsOn);
        }
    }

    public static void setImei(String imei) {
        putString("imei", imei);
    }


    public static void setJustLaunchedAppInt(int value) {
        putInt(value, "JUST_LAUNCHED_APP_INT");
    }

    // ODND -> On Duty Not Driving
    public static void setLastRecordedODNDStartTime(final Date date) {
        if (date != null) {
            putLong(date.getTime(), "LAST_RECORDED_ODND_START_TIME");
        } else {
            // A null date is stored as 0, which the getter returns as null. A date exactly at the
            // epoch would also come back as null.
            putLong(0, "LAST_RECORDED_ODND_START_TIME");
        }
    }

    public static void setLastRecordedPCDistance(double distance) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putDouble(user.getUsername() + "CADMAN_CA_LAST_DISTANCE", distance);
        }
    }

    public static void setNoVehicleUnitId(boolean noVehicleUnitId) {
        putBoolean("noVehicleUnitId", noVehicleUnitId);
    }

    public static void setReasonKickedOut(String reason) {
        putString("REASON_KICK_OUT", reason);
    }

    // Set shipping id, valid for one day
    public static void setShippingId(String shippingId) {
        putString("shippingId", shippingId);
        // This timestamp starts the one-day window that getShippingId checks.
        putLong(SwitchboardUtilKt.getValidSystemTime(), "shippingIdLastSet");
    }

    public static void setShownInsufficientCycleOnDutyTimePrompt() {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_CYCLE_ONDUTY_TIME_PROMPT", true);
        }
    }

    public static void setShownInsufficientDailyOnDutyTimePrompt() {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_DAILY_ON_DUTY_TIME_PROMPT", true);
        }
    }

    public static void setStartOfLastODNDTime(@Nullable final Date date) {
        if (date != null) {
            putLong(date.getTime(), "LAST_ODND_START_TIME");
        } else {
            putLong(0, "LAST_ODND_START_TIME");
        }
    }

    public static void setTabletId(final String tabletId) {
        putString("SF_TABLET_ID", tabletId);
    }

    public static void setTotalPCKMTravelledInDay(double distance) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            putDouble(user.getUsername() + "CADMAN_CA_PC", distance);
        }
    }

    // Save last trailer plate
    public static void setTrailer1Plate(String unitPlate) {
        putString("trailer1Plate", unitPlate);
    }

    // Save last trailer unit id
    public static void setTrailer1UnitId(String unitId) {
        putString("trailer1UnitId", unitId);
    }

    public static void setTrailer2Plate(String unitPlate) {
        putString("trailer2Plate", unitPlate);
    }

    // Save last trailer unit id
    public static void setTrailer2UnitId(String unitId) {
        putString("trailer2UnitId", unitId);
    }

    /**
     * Stores the vehicle unit id and plate, and on a change of either resets the ECM and odometer
     * tracking before logging in to Pridatra.
     */
    public static void setVehicle(@NonNull final Realm threadRealm, String unitId, String unitPlate) {
        // Computed before any write, against the previously stored values. getVehicleUnitId
        // returns null while the no-unit-id flag is set, so in that state any non-null id counts
        // as a change.
        final boolean vehicleChanged = !Objects.equals(unitId, LocalGeneral.getVehicleUnitId()) || !Objects.equals(unitPlate, LocalGeneral.getVehiclePlate());
        // Save last vehicle unit id
        putString("vehicleUnitId", unitId);
        // Saving a real unit id clears the flag, so getVehicleUnitId returns the id just stored.
        setNoVehicleUnitId(false);
        // Clear the cached vehicle
        final ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        parsePersistor.clearCachedVehicle();

        // Save last vehicle unit plate
        putString("vehiclePlate", unitPlate);

        parsePersistor.clearCachedVehicle();

        // A null context skips the ECM and odometer reset, but the Pridatra login below still
        // runs.
        if (vehicleChanged) {
            final Context context = SwitchboardApplication.getContext();
            if (context != null) {
                HTLService htlService = HTLService.getAccess(context);
                final HalEcm ecm = new HalEcm();
                // Gives the HTL service a new ECM object and zeroes the odometer tracking, so data
                // from the previous vehicle is not carried over.
                htlService.htlECM = ecm;
                parsePersistor.setLastValidNonZeroOdometer(0.0);
                parsePersistor.timeSinceNonZeroOdometer = 0L;
                putBoolean("LIGHT_DUTY_CHANGED_VEHICLES", true);
            } else {
                Timber.e("SwitchboardApplication getContext returned null");
            }
        }

        // Also logs in again when the vehicle is unchanged but the Pridatra session is not logged
        // in.
        if (vehicleChanged || !PridatraManager.INSTANCE.loggedIn) {
            // Runs only after the new id and plate are stored and the cached vehicle is cleared.
            // The cache is cleared again once the login call returns.
            PridatraManager.INSTANCE.login(parsePersistor.getDriver(threadRealm), parsePersistor.getVehicle(threadRealm), false);
            parsePersistor.clearCachedVehicle();
        }
        setNoVehicleUnitId(false);
    }


    /** The app's general record: this holder itself (its values live in the default shared preferences). */
    public LocalGeneral query(Realm realm, Class<LocalGeneral> type, boolean createIfMissing) {
        // Ignores all three arguments and returns the singleton, because the values live in
        // preferences rather than in Realm.
        return this;
    }

    public void setKickOutReason(String reason) {
        // Uses the key "kickOutReason", not the "REASON_KICK_OUT" key that setReasonKickedOut
        // writes, so the two setters store separate values.
        putString("kickOutReason", reason);
    }

    /** True once the driver's log information was changed after the last inspection notice. */
    public boolean getInfoChanges() {
        return getBoolean("infoChanges", false);
    }

    /** Model of the connected ELD hardware, or "" when none was recorded. */
    public String getModel() {
        return getString("eldHardwareModel", "");
    }
}
