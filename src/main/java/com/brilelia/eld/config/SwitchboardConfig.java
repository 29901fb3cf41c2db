/*
 * Answers configuration questions through static methods: the saved night-mode preference, whether
 * the app is now in night mode, the build type, and device checks on android.os.Build fields.
 * Bluetooth presence is probed once at class load and cached in hasBluetooth, which isEmulator
 * reuses. Resource reads go through SwitchboardApplication.instance, which must already be set.
 */
package com.brilelia.eld.config;

import com.brilelia.eld.BuildConfig;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.brilelia.eld.Constants;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;

import timber.log.Timber;

public abstract class SwitchboardConfig {

    public static ParseConstants parseConstants;

    /**
     * Parses the theme preference, stored as a string under the key that R.string.pref_theme
     * names. A missing key gives NIGHT_MODE_DEFAULT. Any exception, such as NumberFormatException
     * for text like "abc", is logged and also returns NIGHT_MODE_DEFAULT.
     */
    public static int getNightModeSetting(Context context) {
        try {
            String pref_theme = context.getString(R.string.pref_theme);
            SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            String modeStr = defaultPrefs.getString(pref_theme, "" + Constants.NIGHT_MODE_DEFAULT);
            if (modeStr == null) {
                modeStr = "" + Constants.NIGHT_MODE_DEFAULT;
            }

            return Integer.parseInt(modeStr);
        } catch (Exception e) {
            Timber.Forest.w("Couldn't get night mode setting: %s", new Object[]{e.getMessage()});
            return Constants.NIGHT_MODE_DEFAULT;
        }
    }

    public static boolean isCurrentlyNightMode() {
        // night-mode bits of uiMode equal UI_MODE_NIGHT_YES
        return (SwitchboardApplication.instance.getResources().getConfiguration().uiMode & 48) == 32;
    }

    /**
     * False when the default adapter is null or the Bluetooth classes cannot be loaded.
     */
    public static final boolean hasBluetooth;

    static {
        boolean bluetoothPresent = false;
        try {
            if(null != BluetoothAdapter.getDefaultAdapter()) {
                bluetoothPresent = true;
            }
        } catch (NoClassDefFoundError e) {
            // Bluetooth classes are not available on this device
        }
        hasBluetooth = bluetoothPresent;
    }

    /** True for a development (debug) build. */
    public static boolean isDevelopment() {
        return "debug".equals(BuildConfig.BUILD_TYPE);
    }

    /**
     * True when any one check matches, so every device without a Bluetooth adapter counts as an
     * emulator here; the string checks are case-sensitive.
     */
    public static boolean isEmulator() {
        return !hasBluetooth ||
                Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * The brand check makes every "Mason" device a tablet, whatever the resource says.
     */
    public static boolean isTablet() {
        return SwitchboardApplication.instance.getResources().getBoolean(R.bool.isTablet) || isMasonTablet();
    }
    /**
     * Checks the brand only, exactly and case-sensitively, so it holds on every device of that
     * brand.
     */
    public static boolean isLGTablet() {
        return Build.BRAND.equals("lge");
    }
    public static boolean isMasonTablet() {
        return Build.BRAND.equals("Mason");
    }
    public static boolean isTeclast() {
        return Build.BRAND.equals("Teclast") || Build.BRAND.equals("e4u");
    }
}
