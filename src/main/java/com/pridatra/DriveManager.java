package com.pridatra;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;
import com.pridatra.providers.DefaultUiProvider;
import com.pridatra.providers.NetworkProvider;
import com.pridatra.providers.UiProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the service API interaction (Event tracking and configuration retrieval).
 */
public final class DriveManager extends AbstractDriveManager {

    private static final String TAG = "DriveManager";

    private MemoryMonitor mm;

    /**
     * Convenience Constructor
     * @param licenseKey The license key associated with this application.
     * @param context    The parent activity context.
     */
    public DriveManager(String licenseKey, Context context) {
        this(licenseKey, null, null, null, context);
    }

    /**
     * Default Constructor
     * @param licenseKey The license key associated with this application.
     * @param configDir  The directory in which the DRIVE configuration should be stored.
     * @param logDir     The directory in which the DRIVE log should be stored.
     * @param resDir     The directory where the resources should be stored.
     * @param context    The parent activity context.
     */
    public DriveManager(String licenseKey, String configDir, String logDir,
                        String resDir, Context context) {

        // Empty or null directories fall back to config, logs and res under the app files
        // directory.
        super(licenseKey,
                (configDir != null && configDir.length() > 0) ? configDir : new File(context.getFilesDir().getPath(), "config").getPath(),
                (logDir != null && logDir.length() > 0) ? logDir : new File(context.getFilesDir().getPath(), "logs").getPath(),
                (resDir != null && resDir.length() > 0) ? resDir : new File(context.getFilesDir().getPath(), "res").getPath()
        );

        this.context = context;

        // Runs after context is assigned, since the default provider factories below read it.
        initialize();

        // MEMORY MONITOR
        mm = new MemoryMonitor(this, context, licenseKey,
                (logDir != null && logDir.length() > 0) ? logDir : new File(context.getFilesDir().getPath(), "logs").getPath());
        // Exposes monitor methods by name; only memdump passes true for the last flag.
        addExternalFunction("memtotal", mm, "getTotalMemoryKilobytes", false);
        addExternalFunction("memstats", mm, "getMemoryStats", false);
        addExternalFunction("memdump", mm, "transmitHeapDump", true);
        addExternalFunction("memlow", mm, "isSystemMemoryLow", false);
    }

    /**
     * Creates the default UI provider, optionally overridden by the parent application.
     *
     * @return The UI provider used to notify the user of errors.
     */
    @Override
    public UiProvider createDefaultUiProvider() {
        return new DefaultUiProvider(context);
    }

    /**
     * Creates the default network provider, optionally overridden by the parent application.
     * @return The network provider used to contact the DRIVE backend service.
     */
    @Override
    public NetworkProvider createDefaultNetworkProvider() {
        return new DefaultNetworkProvider(context);
    }

    /**
     * Creates the default location provider, optionally overridden by the parent application.
     * @return The location provider for the client platform.
     */
    @Override
    public LocationProvider createDefaultLocationProvider() {
        // Any error while checking Play Services counts as unavailable, so the native provider is
        // used.
        if (hasGooglePlayServices()) {
            Log.info(TAG,"Using Android fused location provider");
            return new FusedLocationProvider(context);
        } else {
            Log.info(TAG,"Using Android native location provider");
            return new NativeLocationProvider(context);
        }
    }

    /**
     * Gets the installation ID associated with this device.
     * @return The installation ID.
     */
    @Override
    public String getInstallationId() {
        String installationId = JDrive.instance().getInstallationId();
        // An empty installation ID is reported as null, so callers need only test for null.
        if (installationId != null && installationId.length() > 0)
            return installationId;
        else
            return null;
    }

    /**
     * Gets the cellular carrier associated with this device
     * @return The cellular carrier ID.
     */
    @Override
    public String getCarrier() {
        // Without READ_PHONE_STATE no carrier is read; an empty operator name also gives null.
        if (hasReadPhoneStatePermission()) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String carrier = manager.getNetworkOperatorName();
            if (carrier != null && carrier.length() > 0)
                return carrier;
            else
                return null;
        } else {
            return null;
        }
    }

    /**
     * Gets the operating system version for the current device.
     * @return A string representing the OS version.
     */
    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Gets the DRIVE SDK version.
     * @return A string representing the DRIVE SDK version.
     */
    @Override
    public String getDriveSdkVersion() {
        // The SDK version "3" is separate from the build string "2.2.9"; both are sent by
        // setVersion.
        return String.valueOf(3);
    }

    /**
     * Gets the DRIVE SDK build ID.
     * @return A string representing the DRIVE SDK build ID.
     */
    @Override
    public String getDriveSdkBuildNumber() {
        return "2.2.9";
    }

    /**
     * Gets a string that identifies the platform of the SDK. This will always return
     * "android"
     * @return A string representing the platform name.
     */
    @Override
    public String getPlatform() {
        return "android";
    }

    /**
     * Sets the version info that is sent along with each DRIVE request.
     */
    @Override
    public void setVersion() {

        JSONObject json = new JSONObject();

        try {
            json.put("sdkVersion", getDriveSdkVersion());
            json.put("sdkBuildNumber", getDriveSdkBuildNumber());
            // Platform comes from the JDrive option, not getPlatform, so the two can differ.
            json.put("platform", JDrive.instance().getStringOption("platform"));
        } catch (JSONException ignored) {

        }

        JDrive.instance().setVersion(json.toString());
    }

    /**
     * Gets the phone type.
     * @return A string representing the phone type.
     */
    @Override
    public String getPhoneType() {
        return "Android - " + Build.BRAND + ", " + Build.PRODUCT + ":" + Build.MODEL;
    }

    /**
     * Gets the default language associated with this device
     *
     * @return The string representing the default language.
     */
    @Override
    public String getDefaultLanguage() {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // Country is appended only when present, e.g. "en" and "US" give "en-US", while "en" alone
        // stays "en".
        if (country.length() > 0)
            language += "-" + country;
        return language;
    }

    /**
     * Gets a reference to the current instance,
     * used by the DriveActivity to trigger drive events.
     * @return A reference to the current DRIVEManager instance.
     */
    public static DriveManager getInstance() {
        // Returns null when no instance exists or the latest instance is another
        // AbstractDriveManager subclass.
        if (latestInstance instanceof DriveManager) {
            return (DriveManager) latestInstance;
        } else {
            return null;
        }
    }

    /**
     * Determines if the user has granted access to device phone state.
     */
    private boolean hasReadPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED ;
    }

    /**
     * Determines if Google location services are available.
     */
    private boolean hasGooglePlayServices() {
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            return apiAvailability.isGooglePlayServicesAvailable(context,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS;
        } catch (Throwable t) {
            Log.exception(TAG, t.getMessage());
            return false;
        }
    }

    /**
     * The parent activity context.
     */
    protected Context context;
}
