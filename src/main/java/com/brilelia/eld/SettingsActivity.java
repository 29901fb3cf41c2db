/*
 * Hosts the app's settings screens as a PreferenceActivity that hands toolbar, night mode, menu
 * and content-view work to an AppCompatDelegate. It also accepts eight fragment classes for its
 * headers; seven of them are the nested fragments defined below. Header building returns at once,
 * then a worker thread prunes the header list and calls setupView back on the UI thread. Fragments
 * bind most preferences by making the activity their change listener and pushing a stored or
 * database value through onPreferenceChange, which writes it to the default Realm in an
 * asynchronous transaction. Every fragment here except the co-driver one listens for local
 * in-motion broadcasts while resumed and shows a dialog when one arrives.
 */
package com.brilelia.eld;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridatra.AbstractDriveManager;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.fragment.settings.LanguageFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalSubscription;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.RulesetManager;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.update.UpdateReceiver;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import com.brilelia.eld.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;
import com.brilelia.eld.util.Toolbar$4;

public class SettingsActivity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceChangeListener {

    /**
     * Font scale last applied by setupViewConfiguration. The value -1 means none has been applied
     * yet, so the first onCreate of an instance never calls recreate(). A later mismatch, such as
     * 1.0 stored and 1.25 newly computed, does call it.
     */
    public float currentFontScale = -1;

    /**
     * Static so that onHeaderClick and PersonalFragment's Pridatra click can show it and onResume
     * can dismiss it, even though these run in different fragment and activity callbacks.
     */
    public static ProgressDialog loadingDialog;
    public static ProgressDialog uploadingDialog;

    public ProgressDialog logoutDialog;

    /**
     * Static counters shared by every instance. onCreate and most fragments' onCreate reset all
     * three to 0; PersonalFragment resets only the co-driver one, and PersonalCoDriverFragment
     * resets only the other two.
     */
    public static int haschangedCACycle = 0;
    public static int haschangedCACycleCodriver = 0;
    public static int haschangedUSCycle = 0;

    /**
     * Elapsed-realtime timestamp of the last click seen by isDoubleClick. It is static, so the
     * one-second window spans fragments and activity instances.
     */
    public static long mLastClickTime = 0;

    public WebView mWebView;

    /**
     * Reads pref_large_font from the default preferences and applies the result to the activity's
     * resources, which later view inflation then uses. scaledDensity is rebuilt from the new
     * scale. For example, on a display with density 2.0 and large font on, the scale is 1.25 and
     * scaledDensity becomes 2.5, so a 10sp text renders at 25px. The returned scale lets callers
     * compare it with currentFontScale to decide whether to recreate.
     */
    public static float setupViewConfiguration(Activity activity) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean largeFont = sharedPreferences.getBoolean("pref_large_font", false);

        float fontScale = largeFont ? 1.25f : 1.0f;
        Configuration config = activity.getResources().getConfiguration();
        config.fontScale = fontScale;
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        metrics.scaledDensity = config.fontScale * metrics.density;
        activity.getResources().updateConfiguration(config, metrics);

        return fontScale;
    }


    /**
     * Created lazily by getDelegate. Every forwarded lifecycle, menu, title and content-view call
     * goes through this one instance.
     */
    public AppCompatDelegate mDelegate;

    public LocalDriver getDriver(Realm realm) {
        return ParsePersistor.INSTANCE.getDriver(realm);
    }

    /**
     * The two-argument getString is the formatting overload, so the empty string is only an unused
     * format argument. The check is an exact match between the resource string and the
     * preference's key, and a null key gives false.
     */
    private boolean isPreference(Preference preference, int keyResId) {
        return getString(keyResId, "").equals(preference.getKey());
    }

    // Runs the transaction on the default Realm in the background; the callbacks come back on the
    // calling thread.
    static void saveDefaultInstance(Realm.Transaction transaction, Realm.Transaction.OnError onError,
            Realm.Transaction.OnSuccess onSuccess) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransactionAsync(transaction, onSuccess, onError);
        }
    }

    // True when the previous click happened less than a second ago
    /**
     * The driver's start hour changed: the cached driver is reloaded so the screens show the new
     * start of day.
     */
    public static void updateStartHourView(Context context) {
        ParsePersistor.INSTANCE.updateCachedDriver();
    }

    /**
     * The timestamp is updated on every call, so the window is measured from the previous tap and
     * rapid tapping keeps it open. Taps at 0 ms, 800 ms and 1,500 ms return false, true and true,
     * because the gaps are 800 ms and 700 ms.
     */
    static boolean isDoubleClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    /**
     * PreferenceActivity is not an AppCompatActivity, so AppCompat features come through this
     * delegate. The overrides in this class forward content views, the menu inflater, titles,
     * configuration changes and lifecycle steps to it. No AppCompatCallback is passed.
     */
    public final AppCompatDelegate getDelegate() {
        if (this.mDelegate == null) {
            this.mDelegate = AppCompatDelegate.create(this, null);
        }

        return this.mDelegate;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    /**
     * PreferenceActivity calls this before it instantiates a fragment named by a header or by the
     * launching intent, and it rejects any name for which this returns false. Only the eight
     * listed class names are accepted, so a new settings fragment must be added here too.
     */
    @Override
    public final boolean isValidFragment(String fragmentName) {

        if (fragmentName.equals(PersonalFragment.class.getName()) ||
                fragmentName.equals(PersonalCoDriverFragment.class.getName()) ||
                fragmentName.equals(CompanyFragment.class.getName()) ||
                fragmentName.equals(DisplayFragment.class.getName()) ||
                fragmentName.equals(AlertsFragment.class.getName()) ||
                fragmentName.equals(DataFragment.class.getName()) ||
                fragmentName.equals(CheckForUpdateFragment.class.getName()) ||
                fragmentName.equals(LanguageFragment.class.getName())) {
            return true;
        }

        return false;
    }

    @Override
    public final void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.preference_headers, target);
        LogUtils.updateLocale(SettingsActivity.this);

        PridatraManager pridatraManager = PridatraManager.INSTANCE;

        // The worker opens its own default Realm, because Realm instances are tied to the thread
        // that opened them. try-with-resources closes it after the header task and the
        // runOnUiThread post.
        new Thread(()  -> {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            try (Realm realm = RealmUtil.getDefaultInstance()) {

                boolean isAvailable = false;

                try {
                    // If the availability check throws, the error is saved and isAvailable stays
                    // false, so the Pridatra header is removed.
                    isAvailable = pridatraManager.isAvailable(realm);
                } catch (NolTokenServiceException e) {
                    Timber.e(e);
                    persistor.savePridatraError(realm, e.getMessage());
                }

                //remove the pridatra header if it's not available

                List<Header> headersToRemove = new ArrayList<>();

                // Matches are gathered into a separate list and removed together afterwards, so
                // the index-based loops never see the list shrink while they walk it.
                for (int i = 0; i < target.size(); i++) {
                    Header header = target.get(i);
                    if (header.id == R.id.preference_header_pridatra
                            && !isAvailable) {
                        headersToRemove.add(header);
                    }
                }

                // Remove the help header for these flavors
                for (int i = 0; i < target.size(); i++) {
                    Header header = target.get(i);
                    if (header.id == R.id.preference_header_help
                            && (BuildConfig.PRODUCT_FLAVOR.equalsIgnoreCase(Constants.APP_FLAVOR_ASSISTANT) ||
                            BuildConfig.PRODUCT_FLAVOR.equalsIgnoreCase(Constants.APP_FLAVOR_TMSS) ||
                            BuildConfig.PRODUCT_FLAVOR.equalsIgnoreCase(Constants.APP_FLAVOR_FLEET))) {
                        headersToRemove.add(header);
                    }
                }

                // A header matched by both loops is only a duplicate entry in headersToRemove, and
                // removeAll handles that without error.
                target.removeAll(headersToRemove);
                // Drops the co-driver header without a co-driver and adds the data usage header
                // for drivers on a data plan.
                new SettingsActivityHeadersTask(SettingsActivity.this, target, 0).run();
                // Window flags and orientation must be set on the UI thread, so setupView is
                // posted there rather than called from the worker.
                runOnUiThread(this::setupView);
            }
        }).start();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // AppCompat requires its view factory to be installed before super.onCreate, so that views
        // inflated during creation get AppCompat widgets and theming.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);

        // The night mode from SwitchboardConfig is set both on this delegate and as the process
        // default, and it is set before setTheme and super.onCreate so the first inflation already
        // uses it.
        final int nightMode = SwitchboardConfig.getNightModeSetting(this);
        getDelegate().setLocalNightMode(nightMode);
        AppCompatDelegate.setDefaultNightMode(nightMode);

        setTheme(R.style.AppTheme_PreferenceTheme);

        // The font scale is applied before super.onCreate inflates anything. In a freshly created
        // instance currentFontScale is still -1, so this branch records the scale without
        // recreating; recreation on a change is done by onSharedPreferenceChanged.
        float newScale = setupViewConfiguration(this);
        if (currentFontScale >= 0 && currentFontScale != newScale) {
            recreate();
        }
        currentFontScale = newScale;

        super.onCreate(savedInstanceState);

        // Session state saved by onSaveInstanceState is restored into the ParsePersistor singleton
        // after super.onCreate, before the toolbar reads the driver's name from it.
        if (savedInstanceState != null) {
            ParsePersistor.INSTANCE.restoreFromBundle(savedInstanceState);
        }

        // Changes made in any fragment to the default preferences reach onSharedPreferenceChanged
        // through this registration.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);

        View settingsList = findViewById(android.R.id.list);
        // This walks three parents up from the framework's list view and casts the result. It
        // depends on PreferenceActivity's layout having a LinearLayout at that depth; otherwise a
        // ClassCastException is thrown here.
        LinearLayout settingsParent = (LinearLayout) settingsList.getParent().getParent().getParent();
        // Keep the layout clear of the system bars
        settingsParent.setFitsSystemWindows(true);

        // Inflated with attachToRoot false, then inserted at index 0 so the toolbar sits above the
        // header list.
        Toolbar bar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.toolbar, settingsParent, false);
        TextClock textClock = bar.findViewById(R.id.clock);
        if (textClock != null) {
            // The toolbar clock shows time in the zone returned by
            // LocalGeneral.getTimezoneOffsetFromUTC, not the device's zone.
            textClock.setTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
        }
        Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_36dp);
        if (backIcon != null) {
            backIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
            bar.setNavigationIcon(backIcon);
        }

        bar.setNavigationOnClickListener(v -> finish());

        settingsParent.addView(bar, 0); // insert at top

        // The Bluetooth key string is used both as the name of a separate SharedPreferences file
        // and as a key inside it. The ODND flag is written into that same file. Both values are
        // copied from LocalGeneral on every creation, with defaults of true for Bluetooth and
        // false for the ODND prompt.
        String USE_BT_KEY = getString(R.string.pref_use_bt);
        String ODND_KEY = getString(R.string.pref_switch_driving_disconnected_odnd);
        SharedPreferences prefs = getSharedPreferences(USE_BT_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = getSharedPreferences(USE_BT_KEY, Context.MODE_PRIVATE).edit();

        HTLService.getAccess(this);
        boolean usesBluetooth = LocalGeneral.getBoolean("isUsingBluetooth", true);

        HTLService.getAccess(this);
        boolean showOdnd = LocalGeneral.getBoolean("showOdndPromptUnconnected", false);

        prefs.edit().putBoolean(ODND_KEY, showOdnd).apply();

        Timber.d("odndKey, %s", showOdnd);

        prefsEditor.putBoolean(USE_BT_KEY, usesBluetooth).apply();
        Timber.d("Using BT onCreate value, %s", usesBluetooth);

        // The driver's full name becomes the toolbar title only when the persistor has one;
        // otherwise the toolbar keeps its layout title.
        String driverName = ParsePersistor.INSTANCE.getDriverFullName();
        if (driverName != null) {
            bar.setTitle(driverName);
        }

        Button manualBtn = new Button(this);
        manualBtn.setBackground(null);
        // Gravity END places the manual button at the trailing edge of the toolbar, after the
        // title and clock.
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        manualBtn.setLayoutParams(lp);
        manualBtn.setText(R.string.manual);
        bar.addView(manualBtn);
        // These three flavors show their own manual dialog (and drop the help header); the others
        // open the manual page, as the help header does.
        manualBtn.setOnClickListener(v -> {
            if (BuildConfig.PRODUCT_FLAVOR.equalsIgnoreCase(Constants.APP_FLAVOR_ASSISTANT)) {
                showDialog(4);
            } else if (BuildConfig.PRODUCT_FLAVOR.equalsIgnoreCase(Constants.APP_FLAVOR_TMSS)
                    || BuildConfig.PRODUCT_FLAVOR.equalsIgnoreCase(Constants.APP_FLAVOR_TMDS)) {
                showDialog(4);
            } else if (BuildConfig.PRODUCT_FLAVOR.equalsIgnoreCase(Constants.APP_FLAVOR_FLEET)) {
                showDialog(3);
            } else {
                new Toolbar$4(this, 12).onClick(v);
            }
        });


        // setupView is applied once here. It runs again on every window focus change and after the
        // header thread finishes.
        setupView();

        // A new settings session starts with all three change counters at 0.
        haschangedCACycle = 0;
        haschangedCACycleCodriver = 0;
        haschangedUSCycle = 0;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public final void onHeaderClick(Header header, int position) {
        // The help header shows the manual page (Toolbar$4 case 12).
        if (header.id == R.id.preference_header_help) {
            new Toolbar$4(this, 12).onClick(getListView());
            return;
        }
        // Every other header except Pridatra uses the normal fragment navigation.
        if (header.id != R.id.preference_header_pridatra) {
            // Only Pridatra skips the framework here. Every other header goes through super, which
            // opens its fragment, so its class must pass isValidFragment.
            super.onHeaderClick(header, position);
            return;
        }

        String title = getString(R.string.please_wait);
        // The wait dialog is static. onResume dismisses it when the Pridatra screen returns here.
        loadingDialog = ProgressDialog.show(SettingsActivity.this, title, title);
        // The manager is looked up on each click. When it is null nothing opens, and the wait
        // dialog stays until a later onResume.
        AbstractDriveManager manager = PridatraManager.INSTANCE.getManager();
        if (manager != null) {
            manager.showScreen("dashboard", "dashboard");
        }
    }

    @Override
    public final boolean onIsMultiPane() {
        return SwitchboardConfig.isTablet();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, which includes opening another screen from here, such as the
        // signature, password or BLE activities, not only leaving settings.
        RTLRuleService.INSTANCE.reload();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        ActionBar actionBar = getDelegate().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(true);
        }
    }

    /**
     * Called by the fragments' in-motion broadcast receivers. The dialog has only an OK button,
     * which cancels it; it does not close the fragment or undo a change.
     */
    public final void showNoActionWhenDrivingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);

        String dialog_title = getResources().getString(R.string.no_action_when_driving_title);
        builder.setTitle(dialog_title);
        builder.setMessage(R.string.no_action_when_driving_message_without_ui);

        CharSequence ok_string = getResources().getText(R.string.ok);
        builder.setPositiveButton(ok_string, (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {

        // The OnPreferenceChangeTransaction object is both the transaction and the success
        // callback, and no error callback is given. The Realm is closed on both the normal path
        // and the throwing path, with any close failure added as suppressed to the original
        // throwable.
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            SettingsActivity$OnPreferenceChangeTransaction settings = new SettingsActivity$OnPreferenceChangeTransaction(this, preference, newValue);
            realm.executeTransactionAsync(settings, settings, null);
        } catch (Throwable th) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable x) {
                    th.addSuppressed(x);
                }
            }
            throw th;
        }
        realm.close();
        // Always returning true lets the framework store every new value. The fragments' bind
        // helpers also call this method directly with initial values, so each bind queues a Realm
        // write.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The static loadingDialog is shown before the Pridatra screen opens. It is closed here
        // when this activity returns.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // Persist the session state so onCreate can restore it
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ParsePersistor.INSTANCE.saveToBundle(outState);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The cases use literal key strings, so they only fire for preferences whose XML keys
        // match these exact strings. Keys not listed fall to default and are ignored.
        switch (key) {
            case "pref_theme":
                final String themePref = prefs.getString(key, null);
                // The stored value is an integer string holding an AppCompatDelegate night-mode
                // constant. A missing value falls back to Constants.NIGHT_MODE_DEFAULT, and the
                // toast tells the user the change may not show everywhere at once.
                final int themeResId = themePref != null ? Integer.parseInt(themePref) : Constants.NIGHT_MODE_DEFAULT;
                AppCompatDelegate.setDefaultNightMode(themeResId);
                getDelegate().setLocalNightMode(themeResId);
                ToastUtil.makeToast(this, getString(R.string.message_settings_changes_delayed), true);
                break;
            case "pref_large_font":
                // For example, with 1.0 applied and large font switched on, the new scale is 1.25,
                // and because currentFontScale is not -1 the activity is recreated so every view
                // uses the new size.
                float newScale = setupViewConfiguration(this);
                if (currentFontScale >= 0 && currentFontScale != newScale) {
                    recreate();
                }
                currentFontScale = newScale;
                break;
            case "pref_fullscreen":
                setupView();
                break;
            case "pref_screen_rotation":
                final String orientationPref = prefs.getString(key, null);
                // Without a stored value, tablets fall back to 0 and phones to 2. setupView maps 0
                // to fixed landscape and any value other than 0 or 1 to sensor orientation, so a
                // phone with no stored choice follows the sensor.
                final int orientation = orientationPref != null ?
                        Integer.parseInt(orientationPref) : SwitchboardConfig.isTablet() ?
                        0 : 2;

                LocalGeneral.putInt(orientation, "SCREEN_ROTATION");
                setupView();
                break;
            case "pref_screen_timeout":
                final String timeoutPref = prefs.getString(key, null);
                if (timeoutPref != null) {
                    Integer.parseInt(timeoutPref);
                }
                break;
            case "pref_auto_brightness":
                // Turning auto brightness off forces the window to full brightness. Turning it on
                // leaves the window attributes as they are.
                if (prefs.getBoolean(key, true)) {
                } else {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
                    getWindow().setAttributes(lp);
                }
                break;
            case "pref_sound":
                prefs.getBoolean(key, false);
                break;
            case "pref_haptic":
                prefs.getBoolean(key, false);
                break;
            case "pref_language":
                // The lang_changed flag is written before the new locale is applied, and the
                // default locale is "en" when no value is stored. This case has no break and falls
                // into default, which only breaks.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putBoolean("lang_changed", true).apply();
                LogUtils.setLanguage(SettingsActivity.this, prefs.getString(key, "en"));
            default:
                break;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActionBar actionBar = getDelegate().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
        }
    }

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().setTitle(title);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setupView();
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public final void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    /**
     * Applies the fullscreen, keep-screen-on and orientation settings to this window. Immersive
     * flags can be lost when focus changes, which is why onWindowFocusChanged calls this again.
     */
    public final void setupView() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        if (sharedPref.getBoolean(getString(R.string.pref_fullscreen), true)) {
            // Fullscreen defaults to on, which hides the navigation bar in sticky immersive mode:
            // a swipe shows it briefly, then it hides again.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            // With fullscreen off, the fullscreen and translucent-navigation flags are cleared and
            // a stable layout is requested so the bars stay visible.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Only a stored "0" keeps the screen on. The default "1", or any other value, leaves the
        // content view's keep-screen-on state as it was.
        if ("0".equals(sharedPref.getString(getString(R.string.pref_screen_timeout), "1"))) {
            View contentView = findViewById(android.R.id.content);
            if (contentView != null) {
                contentView.setKeepScreenOn(true);
            }
        }

        // 0 locks landscape and 1 locks reverse landscape. Any other value lets the sensor choose,
        // limited to landscape orientations on tablets.
        int screenRotation = LocalGeneral.getScreenRotation();
        if (screenRotation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (screenRotation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            if (SwitchboardConfig.isTablet()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }
    }

    /**
     * Personal settings for the signed-in driver. onCreate fills the cycle lists, binds licence,
     * phone, cycle, timezone and operating-zone preferences from the driver record, and sets up
     * the Pridatra, odometer and ODND auto-off entries. onResume highlights the preference named
     * by the intent and starts the in-motion receiver, which onPause removes.
     */
    public static class PersonalFragment extends PreferenceFragment {
        public BroadcastReceiver broadcastReceiver;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences_personal);

            // Canada's cycle entries come from fixed resource arrays, while the US entries come
            // from RulesetManager. The mapping of the driver's value below must produce one of the
            // fixed Canada values.
            final ListPreference canadaCycle = (ListPreference) findPreference(getString(R.string.pref_can_cycle));
            canadaCycle.setEntries(getResources().getStringArray(R.array.can_cycle_names));
            canadaCycle.setEntryValues(getResources().getStringArray(R.array.can_cycle_values));

            final ListPreference usaCycle = (ListPreference) findPreference(getString(R.string.pref_usa_cycle));
            usaCycle.setEntries(RulesetManager.getRulesetNamesForCountry(CountryCodeEnum.USA, getActivity(), false));
            usaCycle.setEntryValues(RulesetManager.getRulesetReferenceIntsForCountry(CountryCodeEnum.USA, false));

            // The module flags can only disable the cycle lists. With no module, both lists stay
            // enabled as declared in XML.
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            LocalDriverModule localModule = persistor.getDriverModule();
            if (localModule != null) {
                if (localModule.getDisabledCACycleHourSelect()) {
                    canadaCycle.setEnabled(false);
                }
                if (localModule.getDisabledUSCycleHourSelect()) {
                    usaCycle.setEnabled(false);
                }
            }
            // All the driver-based bindings run inside this Realm block. When no driver is found,
            // none of these preferences are bound and their listeners stay unset.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalDriver driver = persistor.getDriver(realm);
                if (driver != null) {
                    initUserStaticInfo(driver);

                    bindPref(R.string.pref_drivers_license_number, driver.getDriversLicense());
                    // Passing true keeps the jurisdiction list enabled whether or not a value is
                    // stored.
                    bindListPref(R.string.pref_drivers_license_jurisdiction, true);
                    bindPref(R.string.pref_drivers_license_country, driver.getDriversLicenseCountry());
                    bindPref(R.string.pref_phone_number, driver.getPhoneNumber());

                    // Handle the drivers setting to display capping timers
                    bindPref(R.string.pref_cap_timers, true);

                    // Handle the drivers setting to not display split sleeper information
                    boolean option = false;
                    if (localModule != null) {
                        option = localModule.getDisabledSplitSleeperDisplay();
                    }
                    // The split-sleeper checkbox defaults to the module's disabled flag, or false
                    // without a module. A value already stored in preferences takes precedence
                    // over either.
                    bindPref(R.string.pref_exclude_ss, option);

                    // Handle the drivers setting to auto switch the country cycle
                    bindPref(R.string.pref_auto_switch_country, true);

                    // Map the driver's Canada ruleset onto the cycle list values
                    String canadaCycleString;
                    // For example, a driver on 4 shows "1", and a driver on 5 or any other
                    // unlisted value shows "2". Unlike the US cycle below, this value is pushed
                    // directly and ignores what is stored in preferences.
                    switch (driver.getHourCycleCanadaInt()) {
                        case 1:
                        case 4:
                            canadaCycleString = "1";
                            break;
                        case 3:
                            canadaCycleString = "3";
                            break;
                        case 6:
                            canadaCycleString = "6";
                            break;
                        case 7:
                            canadaCycleString = "7";
                            break;
                        default:
                            canadaCycleString = "2";
                            break;
                    }
                    bindListPref(R.string.pref_can_cycle, canadaCycleString);

                    // The US cycle goes through bindPref, so a stored preference value wins and
                    // the driver's value is only the fallback.
                    String usaCycleString = String.valueOf(driver.getHourCycleUSAInt());
                    bindPref(R.string.pref_usa_cycle, usaCycleString);

                    bindPref(R.string.pref_use_bt, false);
                    // Bind ODND Preference
                    bindPref(R.string.pref_switch_driving_disconnected_odnd, false);

                    ListPreference timezonePreference = (ListPreference) findPreference(getString(R.string.pref_timezone));
                    if (timezonePreference != null) {

                        String regionName = driver.getTimezoneOffsetFromUTC();

                        String[] entries = getResources().getStringArray(R.array.timezone_names);
                        String[] values = getResources().getStringArray(R.array.timezone_values);

                        timezonePreference.setEntries(entries);
                        timezonePreference.setEntryValues(values);

                        // This lambda is the only change listener the timezone list gets. The
                        // summary shows the raw entry value rather than its display name.
                        timezonePreference.setOnPreferenceChangeListener((preference, newValue) -> {
                            new TimezonePreferenceChangeListener().onPreferenceChange(preference, newValue);
                            preference.setSummary((String) newValue);
                            return true;
                        });

                        // ListPreference.setValue does not invoke the change listener, so setting
                        // the driver's zone here writes nothing to Realm.
                        timezonePreference.setValue(regionName);
                        timezonePreference.setSummary(regionName);

                        // Drivers without their own authority see their timezone but cannot change
                        // it.
                        if (!driver.getIsOwnAuthority()) {
                            timezonePreference.setEnabled(false);
                        }
                    }

                    final ListPreference operatingZone = (ListPreference) findPreference(getString(R.string.pref_operating_zone));
                    if (operatingZone != null) {
                        int currentCountryRuleset = driver.getHourCycleCanadaInt();

                        // Canadian rulesets 3 to 7 select zone index 1 and any other value selects
                        // 0. For example, 4 gives 1 and 2 gives 0. The index is used both as the
                        // list value and to pick the summary from the entries array.
                        int selected =
                                currentCountryRuleset == 3 ||
                                        currentCountryRuleset == 4 ||
                                        currentCountryRuleset == 5 ||
                                        currentCountryRuleset == 6 ||
                                        currentCountryRuleset == 7 ? 1 : 0;

                        String[] entries = getResources().getStringArray(R.array.operating_zone_names);
                        String[] values = getResources().getStringArray(R.array.operating_zone_values);

                        operatingZone.setEntries(entries);
                        operatingZone.setEntryValues(values);

                        operatingZone.setOnPreferenceChangeListener((preference, newValue) -> {
                            // The new value must be a numeric index string into
                            // operating_zone_names, since it is parsed and used as an array index
                            // to get the summary.
                            preference.setSummary(getResources().getStringArray(R.array.operating_zone_names)[Integer.valueOf((String) newValue)]);
                            // Asks to confirm the zone and stores it as the driver's Canadian cycle (reopening reads it from there).
                            return new OperatingZonePreferenceChangeListener(this).onPreferenceChange(preference, newValue);
                        });

                        operatingZone.setValue(String.valueOf(selected));
                        operatingZone.setSummary(entries[selected]);
                    }

                    ListPreference licenseCountry = (ListPreference) findPreference(getString(R.string.pref_drivers_license_country));
                    // Listener to check the change of License country setting, US - Canada.
                    final ListPreference licenseJuridiction = (ListPreference) findPreference(getString(R.string.pref_drivers_license_jurisdiction));
                    // This replaces the activity listener that bindPref set on the country
                    // preference, so later country changes only swap the jurisdiction lists and
                    // are not passed to onPreferenceChange. "us" and "ca" select the lists; any
                    // other value leaves the current lists in place.
                    licenseCountry.setOnPreferenceChangeListener((preference, newValue) -> {
                        if (newValue.equals("us")) {
                            licenseJuridiction.setEntries(R.array.license_usa_jurisdiction_names);
                            licenseJuridiction.setEntryValues(R.array.license_usa_jurisdiction_values);
                        } else if (newValue.equals("ca")) {
                            licenseJuridiction.setEntries(R.array.license_can_jurisdiction_names);
                            licenseJuridiction.setEntryValues(R.array.license_can_jurisdiction_values);
                        }
                        return true;
                    });
                    // Calling the listener directly sets the jurisdiction lists for the driver's
                    // country stored in Realm, not for the country value kept in preferences.
                    licenseCountry.getOnPreferenceChangeListener().onPreferenceChange(licenseCountry, driver.getDriversLicenseCountry());
                }
            }

            // Bind the signature preference
            Preference sigPref = findPreference(getString(R.string.pref_signature));
            if (sigPref != null) {
                // Returning false lets the framework continue its own click handling after
                // SignatureActivity is started.
                sigPref.setOnPreferenceClickListener(preference -> {
                    startActivity(new Intent(getActivity(), SignatureActivity.class));
                    return false;
                });
            }
            SettingsActivity.haschangedCACycleCodriver = 0;

            // A second Realm instance serves the company, driver and vehicle lookups for the
            // Pridatra and odometer entries below.
            Realm realm = RealmUtil.getDefaultInstance();
            PreferenceScreen prefScreen = getPreferenceScreen();

            // Launch PridaTra Panel
            Preference pref_pridatra = findPreference(getString(R.string.pref_pridatra_key));
            LocalCompany localCompany = persistor.getCompany(realm);
            LocalDriver localDriver = persistor.getDriver(realm);
            LocalVehicle localVehicle = persistor.getVehicle(realm);


            String pridatra_user_key = localDriver != null ? localDriver.getUsername() : null;
            String pridatra_vehicle_key = localVehicle != null ? localVehicle.getUnitId() : null;

            // Visibility is changed only when the company has a subscription. Without one, the
            // Pridatra entry stays as declared in XML.
            if (localCompany != null && localCompany.getLocalSubscription() != null) {
                LocalSubscription localSubscription = localCompany.getLocalSubscription();
                // The entry shows only when the vehicle has a weigh-station-bypass record and the
                // subscription has both the bypass module and an API id; otherwise it is removed.
                if (localVehicle != null && localVehicle.realmGet$weighStationBypassVehicle() != null
                        && localSubscription != null && localSubscription.isWeighStationBypassModule()
                        && localSubscription.getWeighStationBypassApiId() != null) {
                    prefScreen.addPreference(pref_pridatra);
                } else {
                    prefScreen.removePreference(pref_pridatra);
                }
            }

            // The vehicle and user keys are captured when the fragment is created, so a later
            // vehicle or driver change needs the fragment recreated before Pridatra sees it.
            pref_pridatra.setOnPreferenceClickListener(preference -> {
                if (isDoubleClick()) {
                    return true;
                }

                String title1 = getString(R.string.please_wait);
                // This is the activity's static loadingDialog, which SettingsActivity.onResume
                // dismisses when the activity comes back from the Pridatra screen.
                loadingDialog = ProgressDialog.show(getActivity(), title1, title1);
                AbstractDriveManager manager1 = PridatraManager.INSTANCE.getManager();
                if (manager1 != null) {
                    manager1.showScreen(pridatra_vehicle_key, pridatra_user_key);
                }
                return true;
            });

            PreferenceCategory odometer_categort = (PreferenceCategory) findPreference("pref_odometer_category");
            Preference pref_pridatra_odometer = findPreference("pref_odometer");
            if (pref_pridatra_odometer != null) {
                // The odometer category shows when there is a vehicle with a non-zero offset and
                // the company either is unknown or uses offsets. For example, offset 0 hides it
                // whatever the company setting.
                if (localVehicle != null
                        && (localCompany == null || localCompany.getUseOdometerOffset())
                        && localVehicle.realmGet$odometerOffset() != 0) {
                    prefScreen.addPreference(odometer_categort);
                } else {
                    prefScreen.removePreference(odometer_categort);
                }
            }

            // Returns true to consume the click without any further action.
            pref_pridatra_odometer.setOnPreferenceClickListener(preference -> {

                return true;
            });

            // ODND auto off duration preference
            Preference odndOffPref = findPreference(getString(R.string.pref_odnd_auto_off_minutes));
            if (odndOffPref != null) {
                LocalDriverModule driverModule = persistor.getDriverModule();
                // Without a module the duration is treated as 0. A positive value shows as "N
                // minutes", and 0 shows "Disabled".
                int odndOffDuration = driverModule != null
                        ? driverModule.getOdndToOffDuration()
                        : 0;
                if (odndOffDuration > 0) {
                    odndOffPref.setSummary(odndOffDuration + " minutes");
                } else {
                    odndOffPref.setSummary("Disabled");
                }
                odndOffPref.setOnPreferenceClickListener(preference -> {
                    // HTLService is checked on each click, and while the vehicle moves the picker
                    // is not opened.
                    if (HTLService.getAccess(getActivity()).isMoving()) {
                        Toast.makeText(getActivity(),
                                "Cannot change settings when driving",
                                Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if (driverModule == null) return true;

                    LinearLayout layout = new LinearLayout(getActivity());
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setPadding(32, 16, 32, 0);

                    TextView warningText = new TextView(getActivity());
                    warningText.setText("Changing this setting will take effect when the app is restarted.");
                    warningText.setTypeface(null, android.graphics.Typeface.BOLD);
                    warningText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 12);
                    layout.addView(warningText);

                    TextView descText = new TextView(getActivity());
                    descText.setText("Auto-start off-duty after stationary minutes:");
                    descText.setPadding(0, 16, 0, 0);
                    layout.addView(descText);

                    // The picker offers 0 to 120 minutes without wrapping, and it starts at the
                    // module's current duration. Choosing 0 saves and displays "Disabled".
                    final NumberPicker picker = new NumberPicker(getActivity());
                    picker.setMinValue(0);
                    picker.setMaxValue(120);
                    picker.setValue(driverModule.getOdndToOffDuration());
                    picker.setWrapSelectorWheel(false);

                    android.widget.FrameLayout pickerLayout = new android.widget.FrameLayout(getActivity());
                    android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                            android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                            android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = android.view.Gravity.CENTER;
                    pickerLayout.addView(picker, params);
                    layout.addView(pickerLayout);

                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setTitle("Auto Off-Duty Timer")
                            .setView(layout)
                            .setPositiveButton("Save", (d, which) -> {
                                int newValue = picker.getValue();
                                // The module is fetched again inside the transaction because the
                                // transaction runs on a background Realm and managed objects from
                                // another thread cannot be used there. If the driver or its module
                                // is missing, nothing is written and the success callback still
                                // runs.
                                saveDefaultInstance(transactionRealm -> {
                                    LocalDriver d2 = persistor.getDriver(transactionRealm);
                                    LocalDriverModule m2 = d2 == null ? null : transactionRealm.where(LocalDriverModule.class).equalTo("driver", d2.realmGet$objectId()).findFirst();
                                    if (m2 == null) return;
                                    m2.realmSet$odndToOffDuration(newValue);
                                }, error -> {
                                    Timber.e(error);
                                }, () -> {
                                    // The success callback updates the summary to the saved value,
                                    // for example 45 shows "45 minutes". The value only takes
                                    // effect after the app restarts.
                                    if (newValue > 0) {
                                        odndOffPref.setSummary(newValue + " minutes");
                                    } else {
                                        odndOffPref.setSummary("Disabled");
                                    }
                                    Toast.makeText(getActivity(),
                                            "Change will take effect on app restart",
                                            Toast.LENGTH_LONG).show();
                                });
                            })
                            .setNegativeButton("Cancel", null)
                            .create();
                    dialog.show();

                    return true;
                });
            }
        }

        @Override
        public final void onPause() {
            super.onPause();
            // Unregisters the receiver created in the matching onResume. A new receiver is created
            // on each resume, so registrations never pile up.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        }

        @Override
        public final void onResume() {
            super.onResume();
            final SettingsActivity act = (SettingsActivity) getActivity();
            // Highlight the preference named by the launching intent
            String highlightKey = act.getIntent().getStringExtra("EXTRA_HIGHLIGHT_KEY");
            if (highlightKey != null && getView() != null) {
                ListView listView = (ListView) getView().findViewById(android.R.id.list);
                if (listView == null) {
                    Timber.d("listview is null");
                }
                Adapter adapter = listView != null ? listView.getAdapter() : null;
                if (adapter == null) {
                    Timber.d("listadapter is null");
                }
                if (adapter != null) {
                    for (int i = 0; i < adapter.getCount(); i++) {
                        // The adapter of a PreferenceFragment's list holds Preference objects, so
                        // the cast reads each row's key.
                        Preference item = (Preference) adapter.getItem(i);
                        if (highlightKey.equals(item.getKey())) {
                            listView.setSelection(i);
                            item.setIcon(R.drawable.ic_error_white_36dp);
                            break;
                        }
                    }
                }
            }
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // NOT_IN_MOTION_INDICATOR is in the filter but has no handler, so only the
                    // in-motion broadcast shows the dialog.
                    if ("IN_MOTION_INDICATOR".equals(intent.getAction())) {
                        act.showNoActionWhenDrivingDialog();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("IN_MOTION_INDICATOR");
            filter.addAction("NOT_IN_MOTION_INDICATOR");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, filter);
        }

        /**
         * Makes the activity the change listener, then pushes the stored preference value, or the
         * given default when none is stored, through onPreferenceChange so it is written to Realm.
         * A missing preference is skipped.
         */
        public final void bindPref(int prefId, String defaultValue) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = findPreference(key);
            if (prefObj != null) {
                prefObj.setOnPreferenceChangeListener(act);
                act.onPreferenceChange(prefObj, sharedPref.getString(key, defaultValue));
            }
        }

        /**
         * Acts only on CheckBoxPreference. The stored boolean, or the default, both checks the box
         * and is pushed through onPreferenceChange; other preference types are left untouched.
         */
        public final void bindPref(int prefId, boolean defaultValue) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = findPreference(key);
            if (prefObj instanceof CheckBoxPreference) {
                prefObj.setOnPreferenceChangeListener(act);
                CheckBoxPreference togglePref = (CheckBoxPreference) prefObj;
                boolean defaultVal = sharedPref.getBoolean(key, defaultValue);
                togglePref.setChecked(defaultVal);
                act.onPreferenceChange(togglePref, defaultVal);
            }
        }

        /**
         * The list is enabled when active is true or nothing is stored. For example, with active
         * false and a stored value it is disabled; with no stored value it stays editable so one
         * can be entered. The stored value, possibly null, is then pushed to onPreferenceChange.
         */
        private void bindListPref(int prefId, boolean active) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = (ListPreference) findPreference(key);
            if (prefObj != null) {
                prefObj.setOnPreferenceChangeListener(act);
                String defaultValue = sharedPref.getString(key, null);
                boolean e = active || defaultValue == null || defaultValue.isEmpty();
                prefObj.setEnabled(e);
                act.onPreferenceChange(prefObj, defaultValue);
            }
        }

        /**
         * Pushes the given value and ignores whatever is stored in preferences; the enabled state
         * is not changed.
         */
        private void bindListPref(int prefId, String value) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            Preference prefObj = findPreference(resources.getString(prefId));
            if (prefObj != null) {
                prefObj.setOnPreferenceChangeListener(act);
                act.onPreferenceChange(prefObj, value);
            }
        }

        /**
         * Fills the read-only name and company summaries and wires the password screen. The
         * full-name and change-password preferences must exist in the XML, because their lookups
         * are not null-checked.
         */
        public final void initUserStaticInfo(LocalDriver localDriver) {
            String prefName = getResources().getString(R.string.pref_fullname);
            String fullname = ParsePersistor.INSTANCE.getDriverFullName();
            if (fullname == null) {
                fullname = "";
            }
            findPreference(prefName).setSummary(fullname);

            String company = "";
            String local_name = getResources().getString(R.string.pref_company);
            LocalCompany companyObject = localDriver.getLocalBelongsToCompany();
            if (companyObject != null) {
                company = companyObject.getName();
            }
            Preference pref = findPreference(local_name);
            if (pref != null) {
                pref.setSummary(company);
            }

            Preference preference = findPreference(getResources().getString(R.string.pref_change_password));
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intentSub = new Intent(preference.getContext(), ChangePasswordActivity.class);
                    preference.getContext().startActivity(intentSub);
                    return true;
                }
            });
        }
    }

    /**
     * Shows the co-driver's details. onCreate fills the Canada and US cycle lists from
     * RulesetManager, disables them based on a driver module, and binds name, company, licence,
     * phone and cycle values from the co-driver record.
     */
    public static class PersonalCoDriverFragment extends PreferenceFragment {
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences_personal_codriver);

            final ListPreference rulesetCountryCycleCodriver = (ListPreference) findPreference(getString(R.string.pref_can_cycle_co));
            rulesetCountryCycleCodriver.setEntries(RulesetManager.getRulesetNamesForCountry(CountryCodeEnum.CANADA, getActivity(), false));
            rulesetCountryCycleCodriver.setEntryValues(RulesetManager.getRulesetReferenceIntsForCountry(CountryCodeEnum.CANADA, false));

            final ListPreference rulesetCountryCycleCodriverUsa = (ListPreference) findPreference(getString(R.string.pref_usa_cycle_co));
            rulesetCountryCycleCodriverUsa.setEntries(RulesetManager.getRulesetNamesForCountry(CountryCodeEnum.USA, getActivity(), false));
            rulesetCountryCycleCodriverUsa.setEntryValues(RulesetManager.getRulesetReferenceIntsForCountry(CountryCodeEnum.USA, false));

            ParsePersistor persistor = ParsePersistor.INSTANCE;
            // The persistor's driver module is used when present. Only when it is absent is the
            // co-driver's own module looked up by the co-driver id.
            LocalDriverModule module = persistor.getDriverModule();
            if (module != null) {
                if (module.getDisabledCACycleHourSelect()) {
                    rulesetCountryCycleCodriver.setEnabled(false);
                }
                if (module.getDisabledUSCycleHourSelect()) {
                    rulesetCountryCycleCodriverUsa.setEnabled(false);
                }
            } else {
                try (Realm realm = RealmUtil.getDefaultInstance()) {

                    if (persistor.getCoDriverId() != null) {
                        RealmQuery<LocalDriverModule> query = realm.where(LocalDriverModule.class);
                        query.equalTo("driver", persistor.getCoDriverId());
                        module = query.findFirst();
                        if (module != null) {
                            if (module.getDisabledCACycleHourSelect()) {
                                rulesetCountryCycleCodriver.setEnabled(false);
                            }
                            if (module.getDisabledUSCycleHourSelect()) {
                                rulesetCountryCycleCodriverUsa.setEnabled(false);
                            }
                        }
                    }

                }
            }

            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalDriver coDriver = persistor.getCoDriver(realm);

                if (coDriver != null) {
                    String prefName = getResources().getString(R.string.pref_fullname_co);
                    // The cached co-driver is refreshed before it is read, so the name summary
                    // reflects the current record.
                    persistor.updateCachedCoDriver();
                    LocalDriver cachedCoDriver = persistor.cachedCoDriver;
                    String fullname = cachedCoDriver != null ? ParsePersistor.getFullNameForDriver(cachedCoDriver) : null;
                    if (fullname == null) {
                        fullname = "";
                    }
                    findPreference(prefName).setSummary(fullname);

                    String company = "";
                    String local_name = getResources().getString(R.string.pref_company_co);
                    LocalCompany companyObject = coDriver.getLocalBelongsToCompany();
                    if (companyObject != null) {
                        company = companyObject.getName();
                    }
                    Preference pref = findPreference(local_name);
                    if (pref != null) {
                        pref.setSummary(company);
                    }

                    // Each of these goes through bindPref, so a value stored in preferences wins
                    // over the co-driver record, which is only the fallback.
                    bindPref(R.string.pref_drivers_license_number_co, coDriver.getDriversLicense());
                    bindPref(R.string.pref_drivers_license_jurisdiction_co, coDriver.getDriversLicenseJurisdiction());
                    bindPref(R.string.pref_drivers_license_country_co, coDriver.getDriversLicenseCountry());
                    bindPref(R.string.pref_phone_number_co, coDriver.getPhoneNumber());
                    bindPref(R.string.pref_can_cycle_co, String.valueOf(coDriver.getHourCycleCanadaInt()));
                    bindPref(R.string.pref_usa_cycle_co, String.valueOf(coDriver.getHourCycleUSAInt()));

                    // For changing License Jurisdiction depends on license country
                    ListPreference licenseCountry = (ListPreference) findPreference(getString(R.string.pref_drivers_license_country_co));
                    final ListPreference licenseJuridiction = (ListPreference) findPreference(getString(R.string.pref_drivers_license_jurisdiction_co));
                    // This replaces the activity listener that bindPref set, so later country
                    // changes only switch the jurisdiction lists. The direct call below sets the
                    // lists for the co-driver's recorded country.
                    licenseCountry.setOnPreferenceChangeListener((preference, newValue) -> {
                        if (newValue.equals("us")) {
                            licenseJuridiction.setEntries(R.array.license_usa_jurisdiction_names);
                            licenseJuridiction.setEntryValues(R.array.license_usa_jurisdiction_values);
                        } else if (newValue.equals("ca")) {
                            licenseJuridiction.setEntries(R.array.license_can_jurisdiction_names);
                            licenseJuridiction.setEntryValues(R.array.license_can_jurisdiction_values);
                        }
                        return true;
                    });
                    licenseCountry.getOnPreferenceChangeListener().onPreferenceChange(licenseCountry, coDriver.getDriversLicenseCountry());
                }
            }

            haschangedCACycle = 0;
            haschangedUSCycle = 0;
        }

        public final void bindPref(int prefId, String defaultValue) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = findPreference(key);
            if (prefObj != null) {
                prefObj.setOnPreferenceChangeListener(act);
                act.onPreferenceChange(prefObj, sharedPref.getString(key, defaultValue));
            }
        }
    }

    /**
     * Company settings. onCreate picks the driver's company or the persistor's company, fills
     * read-only name and transport numbers, and binds cycle and address fields. Those fields stay
     * editable only for the company's first driver or when no value exists yet. onResume and
     * onPause manage the in-motion receiver.
     */
    public static class CompanyFragment extends PreferenceFragment {
        public BroadcastReceiver broadcastReceiver;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences_company);

            final ListPreference canadaCycle = (ListPreference) findPreference(getString(R.string.pref_can_cycle_company));
            canadaCycle.setEntries(RulesetManager.getRulesetNamesForCountry(CountryCodeEnum.CANADA, getActivity(), false));
            canadaCycle.setEntryValues(RulesetManager.getRulesetReferenceIntsForCountry(CountryCodeEnum.CANADA, false));

            final ListPreference usaCycle = (ListPreference) findPreference(getString(R.string.pref_usa_cycle_company));
            usaCycle.setEntries(RulesetManager.getRulesetNamesForCountry(CountryCodeEnum.USA, getActivity(), false));
            usaCycle.setEntryValues(RulesetManager.getRulesetReferenceIntsForCountry(CountryCodeEnum.USA, false));

            try (Realm realm = RealmUtil.getDefaultInstance()) {
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                LocalDriver driver = persistor.getDriver(realm);

                LocalCompany company = null;
                // The driver's own company is preferred, and the persistor's company is used when
                // there is no driver or the driver has none.
                if (driver != null && driver.getDriverCompany() != null) {
                    company = driver.getDriverCompany();
                } else {
                    company = persistor.getCompany(realm);
                }

                if (company != null) {
                    initCompanyStaticInfo(company);
                    LocalAddress companyAddress = company.getLocalAddress();

                    // For example, with the company created at 1,000,000 ms and a driver with
                    // source 1 created at 1,004,000 ms, the difference of 4,000 is under 10,000,
                    // so the driver counts as first. A company without an address never yields a
                    // first driver.
                    boolean isFirstDriverOfCompany = false;

                    // Driver registered through source "1" within 10 seconds of the company's creation
                    if (driver != null && companyAddress != null &&
                            Integer.valueOf("1").equals(driver.getRegistrationSource()) &&
                            (driver.getCreatedAt() - company.getCreatedAt()) < 10000L) {
                        isFirstDriverOfCompany = true;
                    }

                    // A module flag that disables a cycle forces active to false, so the list is
                    // editable only while nothing is stored. Without a module, neither cycle list
                    // is bound.
                    LocalDriverModule module = persistor.getDriverModule();
                    if (module != null) {
                        if (module.getDisabledCACycleHourSelect()) {
                            bindListPref(R.string.pref_can_cycle_company, false);
                        } else {
                            bindListPref(R.string.pref_can_cycle_company, isFirstDriverOfCompany);
                        }
                        if (module.getDisabledUSCycleHourSelect()) {
                            bindListPref(R.string.pref_usa_cycle_company, false);
                        } else {
                            bindListPref(R.string.pref_usa_cycle_company, isFirstDriverOfCompany);
                        }
                    }
                    // Address fields are bound only when the company has an address. Each stays
                    // editable for the first driver or while its value is empty.
                    if (companyAddress != null) {

                        bindPref(companyAddress.getAddress(), R.string.pref_company_address, isFirstDriverOfCompany);
                        bindPref(companyAddress.getCity(), R.string.pref_company_city, isFirstDriverOfCompany);
                        bindPref(companyAddress.getZipPostal(), R.string.pref_company_postal_code, isFirstDriverOfCompany);
                        bindListPref(R.string.pref_company_country, isFirstDriverOfCompany);
                        bindListPref(R.string.pref_company_state, isFirstDriverOfCompany);
                    }
                }
            }

            ListPreference companyCountry = (ListPreference) findPreference(getString(R.string.pref_company_country));
            final ListPreference companyState = (ListPreference) findPreference(getString(R.string.pref_company_state));
            // Set after bindListPref, this replaces the activity as the country's listener, so
            // country changes only swap the state lists. The initial country does not trigger it,
            // so the state lists start as declared in XML.
            companyCountry.setOnPreferenceChangeListener((preference, newValue) -> {
                if (newValue.equals(Constants.COUNTRY_USA)) {
                    companyState.setEntries(R.array.usa_state_codes);
                    companyState.setEntryValues(R.array.usa_state_abbreviations);
                } else if (newValue.equals(Constants.COUNTRY_CANADA)) {
                    companyState.setEntries(R.array.canada_state_codes);
                    companyState.setEntryValues(R.array.canada_state_abbreviations);
                }
                return true;
            });

            haschangedCACycle = 0;
            haschangedCACycleCodriver = 0;
            haschangedUSCycle = 0;
        }

        /**
         * For EditTextPreference the field is enabled when active is true or the default is empty.
         * For example, an address line "12 Main" with active false is locked. Other preference
         * types keep their enabled state. The stored value, or the default, is then pushed through
         * onPreferenceChange.
         */
        public final void bindPref(String DEFAULT_VALUE, int prefId, boolean active) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = findPreference(key);
            if (prefObj != null) {
                if (prefObj instanceof EditTextPreference) {
                    boolean e = active || DEFAULT_VALUE == null || DEFAULT_VALUE.isEmpty();
                    ((EditTextPreference) prefObj).setEnabled(e);
                }
                prefObj.setOnPreferenceChangeListener(act);
                act.onPreferenceChange(prefObj, sharedPref.getString(key, DEFAULT_VALUE));
            }
        }

        public final void bindListPref(int prefId, boolean active) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = (ListPreference) findPreference(key);
            if (prefObj != null) {
                prefObj.setOnPreferenceChangeListener(act);
                String defaultValue = sharedPref.getString(key, null);
                boolean e = active || defaultValue == null || defaultValue.isEmpty();
                prefObj.setEnabled(e);
                act.onPreferenceChange(prefObj, defaultValue);
            }
        }

        /**
         * A company name that is already set is shown and locked. An empty name unlocks the field
         * and binds it with an empty default so one can be entered.
         */
        public final void initCompanyStaticInfo(LocalCompany company) {
            String prefName = getResources().getString(R.string.pref_company_name);
            String compName = company.getName();
            Preference namePref = findPreference(prefName);
            if (namePref != null) {
                namePref.setSummary(compName);
                if (compName == null || compName.isEmpty()) {
                    namePref.setEnabled(true);
                    bindPref("", R.string.pref_company_name, true);
                } else {
                    namePref.setEnabled(false);
                }
            }

            // DOT and NSC numbers are editable only when DatabaseUtil allows it, and then they are
            // bound with their current value, or an empty one, as default. Otherwise they are
            // shown but disabled.
            boolean active = DatabaseUtil.transportNumberIsEditable();
            String local_name = getResources().getString(R.string.pref_company_dot);
            String dotNumber = company.getDotNumber();
            Preference pref = findPreference(local_name);
            if (pref != null) {
                pref.setSummary(dotNumber);
                if (active) {
                    pref.setEnabled(true);
                    if (dotNumber == null || dotNumber.isEmpty()) {
                        bindPref("", R.string.pref_company_dot, true);
                    } else {
                        bindPref(dotNumber, R.string.pref_company_dot, true);
                    }
                } else {
                    pref.setEnabled(false);
                }
            }

            String prefNACSCode = getResources().getString(R.string.pref_company_nsc);
            String nscNumber = company.getNscNumber();
            Preference pref2 = findPreference(prefNACSCode);
            if (pref2 != null) {
                pref2.setSummary(nscNumber);
                if (active) {
                    pref2.setEnabled(true);
                    if (nscNumber == null || nscNumber.isEmpty()) {
                        bindPref("", R.string.pref_company_nsc, true);
                    } else {
                        bindPref(nscNumber, R.string.pref_company_nsc, true);
                    }
                } else {
                    pref2.setEnabled(false);
                }
            }
        }

        @Override
        public final void onPause() {
            super.onPause();
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        }

        @Override
        public final void onResume() {
            super.onResume();
            final SettingsActivity act = (SettingsActivity) getActivity();
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("IN_MOTION_INDICATOR".equals(intent.getAction())) {
                        act.showNoActionWhenDrivingDialog();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("IN_MOTION_INDICATOR");
            filter.addAction("NOT_IN_MOTION_INDICATOR");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, filter);
        }
    }

    /**
     * Display settings: on phones the large-font and fullscreen rows are removed, timeout,
     * rotation, theme and unit lists are bound, and the haptic and sound checkboxes mirror the
     * system settings.
     */
    public static class DisplayFragment extends PreferenceFragment {

        public BroadcastReceiver broadcastReceiver;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences_display);

            // The large-font and fullscreen rows are shown only when the isTablet resource is
            // true.
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            if (!isTablet) {
                Preference textRow = findPreference(getString(R.string.pref_large_font));
                Preference fsBar = findPreference(getString(R.string.pref_fullscreen));
                PreferenceCategory category = (PreferenceCategory) findPreference(getString(R.string.pref_category_display));

                if (category != null) {
                    if (textRow != null) {
                        category.removePreference(textRow);
                    }
                    if (fsBar != null) {
                        category.removePreference(fsBar);
                    }
                }
            }

            // With active true, the stored timeout, or "0" when none is stored, is pushed through
            // onPreferenceChange.
            bindListPref(R.string.pref_screen_timeout, true);

            int screenRotation = LocalGeneral.getScreenRotation();
            String rotation = String.valueOf(screenRotation);
            // The rotation saved in LocalGeneral is the fallback when preferences hold no
            // rotation.
            bindListPref(R.string.pref_screen_rotation, rotation);

            // With active false only the listener is set and no value is pushed. The summary then
            // shows the entry currently selected, which is null when no value is set.
            bindListPref(R.string.pref_theme, false);
            ListPreference themeBlob = (ListPreference) findPreference(getString(R.string.pref_theme));
            if (themeBlob != null) {
                themeBlob.setSummary(themeBlob.getEntry());
            }

            // A stored unit mode wins. Without one, it is derived from the driver: no driver gives
            // 2, licence country "us" in any case gives 1, and any other country gives 0. For
            // example, "US" gives 1.
            int unitMode = -1;

            ListPreference unitsPref = (ListPreference) findPreference(getString(R.string.pref_units));
            if (unitsPref != null) {
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                String unitModeStr = sharedPref.getString(getString(R.string.pref_units), null);
                if (unitModeStr != null) {
                    unitMode = Integer.parseInt(unitModeStr);
                }
                // Without a stored unit mode, derive it from the driver's license country
                if (unitMode < 0) {
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                        if (driver == null) {
                            unitMode = 2;
                        } else if ("us".equalsIgnoreCase(driver.getDriversLicenseCountry())) {
                            unitMode = 1;
                        } else {
                            unitMode = 0;
                        }
                    }
                }
                // The activity becomes the listener, and the mode is pushed once so Realm receives
                // it even when it was only derived.
                unitsPref.setOnPreferenceChangeListener((Preference.OnPreferenceChangeListener) getActivity());
                ((Preference.OnPreferenceChangeListener) getActivity()).onPreferenceChange(unitsPref,
                        String.valueOf(unitMode));
            }

            ContentResolver cr = getActivity().getContentResolver();
            CheckBoxPreference hapticBox;
            try {
                // The checkboxes copy the current system haptic and sound settings. When a setting
                // is missing, its box keeps its XML or stored state.
                boolean hapticEnabled = Settings.System.getInt(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED) == 1;
                hapticBox = (CheckBoxPreference) findPreference("pref_haptic");
                if (hapticBox != null) {
                    hapticBox.setChecked(hapticEnabled);
                }
            } catch (Settings.SettingNotFoundException e) {
                // Setting not available on this device
            }

            CheckBoxPreference soundBox;
            try {
                boolean soundEnabled = Settings.System.getInt(cr, Settings.System.SOUND_EFFECTS_ENABLED) == 1;
                soundBox = (CheckBoxPreference) findPreference("pref_sound");
                if (soundBox != null) {
                    soundBox.setChecked(soundEnabled);
                }
            } catch (Settings.SettingNotFoundException e) {
                // Setting not available on this device
            }

            haschangedCACycle = 0;
            haschangedCACycleCodriver = 0;
            haschangedUSCycle = 0;

            Preference violations = findPreference(getString(R.string.pref_show_violations));
            if (violations != null) {
                // Returning false lets the framework continue after ShowViolationsActivity is
                // started.
                violations.setOnPreferenceClickListener(preference -> {
                    startActivity(new Intent(getActivity(), ShowViolationsActivity.class));
                    return false;
                });
            }

        }

        public final void bindListPref(int prefId, boolean active) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = (ListPreference) findPreference(key);
            if (prefObj != null) {
                prefObj.setOnPreferenceChangeListener(act);
                if (active) {
                    String defaultValue = sharedPref.getString(key, "0");
                    act.onPreferenceChange(prefObj, defaultValue);
                }
            }
        }

        private void bindListPref(int prefId, String defaultValue) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = (ListPreference) findPreference(key);
            if (prefObj != null) {
                prefObj.setOnPreferenceChangeListener(act);
                act.onPreferenceChange(prefObj, sharedPref.getString(key, defaultValue));
            }
        }

        @Override
        public final void onPause() {
            super.onPause();
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        }

        @Override
        public final void onResume() {
            super.onResume();
            final SettingsActivity act = (SettingsActivity) getActivity();
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("IN_MOTION_INDICATOR".equals(intent.getAction())) {
                        act.showNoActionWhenDrivingDialog();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("IN_MOTION_INDICATOR");
            filter.addAction("NOT_IN_MOTION_INDICATOR");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, filter);
        }
    }

    /**
     * Alert settings: the warning threshold and the warning and alarm frequency lists are bound,
     * and three sound entries open the system ringtone picker, each with its own request code.
     */
    public static class AlertsFragment extends PreferenceFragment {

        public BroadcastReceiver broadcastReceiver;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences_alerts);

            // Each list pushes its stored value, or the preference's own current value, through
            // onPreferenceChange.
            bindListPref(R.string.pref_alert_warning_threshold);
            bindListPref(R.string.pref_alert_warning_frequency);
            bindListPref(R.string.pref_alert_alarm_frequency);

            Preference soundEditor = findPreference(getString(R.string.pref_notification_sound));
            if (soundEditor != null) {
                soundEditor.setOnPreferenceClickListener(preference -> {
                    showRingtonePicker(500, preference);
                    return false;
                });
            }

            Preference warningEditor = findPreference(getString(R.string.pref_warning_sound));
            if (warningEditor != null) {
                warningEditor.setOnPreferenceClickListener(preference -> {
                    showRingtonePicker(501, preference);
                    return false;
                });
            }

            Preference alarmEditor = findPreference(getString(R.string.pref_alarm_sound));
            if (alarmEditor != null) {
                alarmEditor.setOnPreferenceClickListener(preference -> {
                    showRingtonePicker(502, preference);
                    return false;
                });
            }

            haschangedCACycle = 0;
            haschangedCACycleCodriver = 0;
            haschangedUSCycle = 0;
        }

        // Request codes: 500 notification, 501 warning, 502 alarm sound
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
            super.onActivityResult(requestCode, resultCode, intent);
            Uri ringtone = null;
            // Only a successful pick is saved. A result without extras or without a picked URI
            // leaves the stored sound unchanged.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 500:
                        if (intent != null && intent.getExtras() != null) {
                            ringtone = (Uri) intent.getExtras().get(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                        }
                        if (ringtone != null) {
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            // These literal keys must match the preference keys that
                            // showRingtonePicker reads, or the picker will not preselect the saved
                            // sound.
                            prefs.edit().putString("pref_notification_sound", ringtone.toString()).apply();
                        }
                        break;
                    case 501:
                        if (intent != null && intent.getExtras() != null) {
                            ringtone = (Uri) intent.getExtras().get(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                        }
                        if (ringtone != null) {
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            prefs.edit().putString("pref_warning_sound", ringtone.toString()).apply();
                        }
                        break;
                    case 502:
                        if (intent != null && intent.getExtras() != null) {
                            ringtone = (Uri) intent.getExtras().get(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                        }
                        if (ringtone != null) {
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            prefs.edit().putString("pref_alarm_sound", ringtone.toString()).apply();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * The fallback is the ListPreference's current value, so a list with no stored value still
         * pushes its XML default instead of null.
         */
        public final void bindListPref(int prefId) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            ListPreference prefObj = (ListPreference) findPreference(key);
            if (prefObj != null) {
                prefObj.setOnPreferenceChangeListener(act);
                act.onPreferenceChange(prefObj, sharedPref.getString(key, prefObj.getValue()));
            }
        }

        @Override
        public final void onPause() {
            super.onPause();
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        }

        @Override
        public final void onResume() {
            super.onResume();
            final SettingsActivity act = (SettingsActivity) getActivity();
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("IN_MOTION_INDICATOR".equals(intent.getAction())) {
                        act.showNoActionWhenDrivingDialog();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("IN_MOTION_INDICATOR");
            filter.addAction("NOT_IN_MOTION_INDICATOR");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, filter);
        }

        /**
         * The picker opens at the stored sound, or at the system default notification sound when
         * none is stored. Silent and default entries are hidden, so a successful pick always
         * returns a concrete URI, which onActivityResult routes by request code.
         */
        public final void showRingtonePicker(int requestCode, Preference preference) {
            String ringtoneString = getPreferenceManager().getSharedPreferences().getString(preference.getKey(), null);
            Uri ringtoneUri = ringtoneString != null ?
                    Uri.parse(ringtoneString) : Settings.System.DEFAULT_NOTIFICATION_URI;
            Intent ringtoneIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUri);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
            ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, preference.getTitle());
            startActivityForResult(ringtoneIntent, requestCode);
        }
    }

    /**
     * Data usage screen. Without READ_PHONE_STATE the two usage entries show a permission message
     * and the permission is requested; once granted, loadDataUsage starts a task that fills their
     * summaries.
     */
    public static class DataFragment extends PreferenceFragment {

        public BroadcastReceiver broadcastReceiver;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences_data);

            Preference usageMonthPref = findPreference(getString(R.string.pref_usage_month));
            Preference usageWindowPref = findPreference(getString(R.string.pref_usage_month_window));
            if (usageMonthPref != null && usageWindowPref != null) {
                // Both usage entries must exist; otherwise this fragment neither checks nor
                // requests the permission.
                int hasPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    usageMonthPref.setSummary(R.string.phone_state_permission_required);
                    usageWindowPref.setSummary(R.string.phone_state_permission_required);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Runtime permission requests exist only from API 23 on. On older versions
                        // the summaries keep the permission-required message.
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 55554);
                    }
                } else {
                    loadDataUsage();
                }
            }

            haschangedCACycle = 0;
            haschangedCACycleCodriver = 0;
            haschangedUSCycle = 0;
        }

        @Override
        public final void onPause() {
            super.onPause();
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        }

        @Override
        public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == 55554) {
                // Each permission is matched with its result by index. Loading starts only when
                // READ_PHONE_STATE is granted; a denial leaves the permission message.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int result = grantResults[i];
                    if (Manifest.permission.READ_PHONE_STATE.equals(permission) && result == PackageManager.PERMISSION_GRANTED) {
                        loadDataUsage();
                    }
                }
            }
        }

        @Override
        public final void onResume() {
            super.onResume();
            final SettingsActivity act = (SettingsActivity) getActivity();
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("IN_MOTION_INDICATOR".equals(intent.getAction())) {
                        act.showNoActionWhenDrivingDialog();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("IN_MOTION_INDICATOR");
            filter.addAction("NOT_IN_MOTION_INDICATOR");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, filter);
        }

        /**
         * Both summaries show "loading" first. Only below API 29 is the SIM serial read and passed
         * to the task; on API 29 and later they stay on "loading".
         */
        public final void loadDataUsage() {
            Preference usageMonthPref = findPreference(getString(R.string.pref_usage_month));
            Preference usageWindowPref = findPreference(getString(R.string.pref_usage_month_window));
            usageMonthPref.setSummary(R.string.loading);
            usageWindowPref.setSummary(R.string.loading);

            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        String iccid = tm.getSimSerialNumber();
                        SettingsActivity$DataFragment$LoadDataUsageTask usageTask = new SettingsActivity$DataFragment$LoadDataUsageTask();
                        // Weak references let the task update the summaries without keeping the
                        // preferences alive if the fragment goes away first.
                        usageTask.usageRef = new WeakReference<>(usageMonthPref);
                        usageTask.usageWindowRef = new WeakReference<>(usageWindowPref);
                        usageTask.iccid = iccid;
                        usageTask.execute();
                    } catch (SecurityException e) {
                        Timber.e(e);
                    }
                }
            }
        }
    }

    /**
     * Maintenance screen: update check, manual and forced uploads, airplane mode, clearing local
     * data, firmware upgrade, debugging info, the auto-accept-edit and BT-scan switches, and
     * version, certification and device-identifier rows. onResume registers three receivers and
     * onPause removes them.
     */
    public static class CheckForUpdateFragment extends PreferenceFragment {
        public BroadcastReceiver broadcastReceiver;
        public UpdateReceiver updateReceiver;
        public BroadcastReceiver updateAvailableReceiver;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preference_check_for_update);

            Preference checkForUpdatePref = findPreference(getString(R.string.pref_check_for_update));
            if (checkForUpdatePref != null) {
                LocalCompanyModule localCompanyModule = ParsePersistor.INSTANCE.getCompanyModule();
                // Companies that hide software update prompts get a disabled check entry.
                // Otherwise a click shows a short spinner and broadcasts ACTION_CHECK_FOR_UPDATE
                // to this package, where the UpdateReceiver registered in onResume receives it.
                if (localCompanyModule != null && localCompanyModule.getHideSoftwareUpdatePrompt()) {
                    checkForUpdatePref.setEnabled(false);
                } else {
                    checkForUpdatePref.setOnPreferenceClickListener(preference -> {
                        showForceUploadProgress("Checking for update");
                        Intent intent = new Intent();
                        intent.setAction("ACTION_CHECK_FOR_UPDATE");
                        intent.setPackage(getActivity().getPackageName());
                        Timber.d("Send Message");
                        getActivity().sendBroadcast(intent);
                        return false;
                    });
                }
            }

            haschangedCACycle = 0;
            haschangedCACycleCodriver = 0;
            haschangedUSCycle = 0;

            Preference uploadingPref = findPreference(getString(R.string.pref_click_for_upload));
            if (uploadingPref != null) {
                uploadingPref.setOnPreferenceClickListener(preference -> {
                    showForceUploadProgress("Attempting upload");
                    // The spinner closes on a timer and not when the upload ends. The
                    // UPLOAD_COMPLETED handler in onResume only re-enables this entry.
                    UploadParseWorker.enqueueUpload(true, false);
                    return false;
                });
            }

            Preference airplanePref = findPreference(getString(R.string.pref_click_for_airplane));
            if (airplanePref != null) {
                // Only devices for which SwitchboardConfig.isMasonTablet returns true can open the
                // airplane mode screen; elsewhere the entry is disabled.
                if (SwitchboardConfig.isMasonTablet()) {
                    airplanePref.setOnPreferenceClickListener(preference -> {
                        Intent intentSub = new Intent(getActivity(), AirplaneModeActivity.class);
                        startActivity(intentSub);
                        return false;
                    });
                } else {
                    airplanePref.setEnabled(false);
                }
            }

            Preference debugPref = findPreference(getString(R.string.pref_click_for_debug));
            if (debugPref != null) {
                debugPref.setOnPreferenceClickListener(preference -> {
                    // ClearDataDialog deletes all local Realm data as soon as its view is created,
                    // so the click itself is the only step before the wipe.
                    SettingsActivity.CheckForUpdateFragment.ClearDataDialog dialog = new SettingsActivity.CheckForUpdateFragment.ClearDataDialog();
                    dialog.show(getActivity().getFragmentManager(), "ClearDataDialog");
                    return false;
                });
            }

            Preference reuploadPref = findPreference(getString(R.string.pref_force_upload_day));
            if (reuploadPref != null) {
                reuploadPref.setOnPreferenceClickListener(preference -> {
                    showForceUploadProgress("Forcing upload");
                    // The spinner gives feedback for 4.2 s while PersistService.saveAll runs with
                    // both flags true.
                    PersistService.saveAll(true, true);
                    return false;
                });
            }

            Preference hardwareBleUpgrade = findPreference(getString(R.string.pref_click_for_upgrade_pt30_firmware));
            ParsePersistor instance = ParsePersistor.INSTANCE;
            LocalDriverModule driverModule = instance.getDriverModule();
            if (hardwareBleUpgrade != null) {
                // The firmware upgrade entry is enabled only when the driver module allows unified
                // firmware updates. The click listener is attached in both cases.
                if (driverModule != null && driverModule.getEnabledUnifiedFirmwareUpdate()) {
                    hardwareBleUpgrade.setEnabled(true);
                } else {
                    hardwareBleUpgrade.setEnabled(false);
                }
                hardwareBleUpgrade.setOnPreferenceClickListener(preference -> {
                    Intent bleIntent = new Intent(getActivity(), BleActivity.class);
                    startActivity(bleIntent);
                    return false;
                });
            }

            Preference aboutDebugging = findPreference(getString(R.string.pref_about_debug));
            // The debugging entry is enabled only when the driver module turns on the PLM menu.
            if (driverModule != null && driverModule.getEnabledPlmMenu()) {
                aboutDebugging.setEnabled(true);
            } else {
                aboutDebugging.setEnabled(false);
            }

            if (aboutDebugging != null) {
                aboutDebugging.setOnPreferenceClickListener(preference -> {
                    startActivity(new Intent(getActivity(), AboutDebugging.class));
                    return false;
                });
            }


            // Device setting to auto accept edits from the ELD.
            CheckBoxPreference autoAcceptEdit =
                    ((CheckBoxPreference) findPreference(getString(R.string.pref_auto_accept_edit)));
            // The checkbox mirrors the driver's module, looked up by driver id. Without an id or
            // module it keeps its stored state.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                String objectId = instance.getDriverId();
                if (objectId != null && !objectId.isEmpty()) {
                    RealmQuery<LocalDriverModule> query = realm.where(LocalDriverModule.class);
                    query.equalTo("driver", objectId);
                    LocalDriverModule module = query.findFirst();
                    if (module != null) {
                        if (module.getEnabledAutoAcceptEdit()) {
                            autoAcceptEdit.setChecked(true);
                        } else {
                            autoAcceptEdit.setChecked(false);
                        }
                    }
                }
            }

            if (autoAcceptEdit == null || driverModule == null) {
                autoAcceptEdit.setEnabled(false);
            } else {
                // Clicking hands the decision to ChangeAuthActivity, passing the flag that names
                // the setting and the box's current checked state.
                autoAcceptEdit.setOnPreferenceClickListener(preference -> {
                    Intent intentSub = new Intent(getActivity(), ChangeAuthActivity.class);
                    intentSub.putExtra("EXTRA_IS_AUTO_ACCEPT_EDIT", true);
                    intentSub.putExtra("EXTRA_IS_AUTO_ACCEPT_EDIT_ACTIVE", autoAcceptEdit.isChecked());
                    startActivity(intentSub);
                    return false;
                });
            }

            // Device setting to disable BT scanning.
            CheckBoxPreference disableBTScan =
                    ((CheckBoxPreference) findPreference(getString(R.string.pref_disable_eld_scan)));
            // Scanning can be disabled only when the module allows it. Otherwise the box is
            // unchecked and locked.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                String objectId = instance.getDriverId();
                if (objectId != null && !objectId.isEmpty()) {
                    RealmQuery<LocalDriverModule> query = realm.where(LocalDriverModule.class);
                    query.equalTo("driver", objectId);
                    LocalDriverModule module = query.findFirst();
                    if (module != null) {
                        if (module.getAllowDisableBTScan()) {
                            disableBTScan.setEnabled(true);
                        } else {
                            disableBTScan.setChecked(false);
                            disableBTScan.setEnabled(false);
                        }
                    }
                }
            }

            if (disableBTScan == null || driverModule == null) {
                disableBTScan.setChecked(false);
                disableBTScan.setEnabled(false);
            } else {
                // As with auto-accept, changes go through ChangeAuthActivity, which receives the
                // setting flag and the current checked state.
                disableBTScan.setOnPreferenceClickListener(preference -> {
                    Intent intentSub = new Intent(getActivity(), ChangeAuthActivity.class);
                    intentSub.putExtra("EXTRA_IS_DISABLE_BT_SCAN", true);
                    intentSub.putExtra("EXTRA_IS_DISABLE_BT_SCAN_ACTIVE", disableBTScan.isChecked());
                    startActivity(intentSub);
                    return false;
                });
            }

            // Eld information
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // The ELD information uses the same company choice as CompanyFragment: the
                // driver's company first, then the persistor's company.
                LocalDriver driver = instance.getDriver(realm);
                LocalCompany company = null;
                if (driver != null && driver.getDriverCompany() != null) {
                    company = driver.getDriverCompany();
                } else {
                    company = instance.getCompany(realm);
                }
                if (company != null) {
                    initUpdateStaticInfo(company);
                }
            }
        }

        /**
         * Shown when an update is available. OK broadcasts ACTION_DOWNLOAD_UPDATE to the receiver
         * registered in onResume; Later closes the dialog and re-enables the check entry.
         */
        final void showDialogForUpdate() {
            Preference checkForUpdatePref = findPreference(getString(R.string.pref_check_for_update));
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.updaterDialog);
            builder.setTitle(R.string.updaterTitle);
            builder.setPositiveButton(R.string.updaterOkay, (dialog, which) -> {
                Intent intent = new Intent("ACTION_DOWNLOAD_UPDATE");
                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);
            });
            builder.setNegativeButton(R.string.updateLater, (dialog, which) -> {
                dialog.dismiss();
                if (checkForUpdatePref != null) {
                    checkForUpdatePref.setEnabled(true);
                }
            });
            builder.setCancelable(true);
            builder.show();
        }

        /**
         * For EditTextPreference the field is enabled only when the default is empty, so rows
         * filled with a version or identifier are read-only. The stored value, or the default, is
         * pushed through onPreferenceChange.
         */
        public final void bindPref(int prefId, String defaultValue) {
            Resources resources = getResources();
            SettingsActivity act = (SettingsActivity) getActivity();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(act);
            String key = resources.getString(prefId);
            Preference prefObj = findPreference(key);
            if (prefObj != null) {
                if (prefObj instanceof EditTextPreference) {
                    ((EditTextPreference) prefObj).setEnabled(defaultValue == null || defaultValue.isEmpty());
                }
                prefObj.setOnPreferenceChangeListener(act);
                act.onPreferenceChange(prefObj, sharedPref.getString(key, defaultValue));
            }
        }

        /**
         * Fills the informational rows: the ELD version from the company, the app version and
         * certification number from literals in this method, and a device identifier chosen from
         * the stored IMEI, ANDROID_ID or a file copy.
         */
        public final void initUpdateStaticInfo(LocalCompany companyObject) {
            String company = getResources().getString(R.string.pref_eld_version);
            String local_name = companyObject.getSoftwareVersion();
            Preference eldVersion = findPreference(company);
            if (eldVersion != null) {
                eldVersion.setSummary(local_name);
                if (local_name == null || local_name.isEmpty()) {
                    // An empty or missing software version is bound as an empty default, which
                    // leaves the row editable under this fragment's bindPref rule.
                    bindPref(R.string.pref_eld_version, "");
                } else {
                    bindPref(R.string.pref_eld_version, local_name);
                }
            }

            String appName = getResources().getString(R.string.pref_app_version);
            String local_name_app = "2.2.10";
            Preference appVersion = findPreference(appName);
            if (appVersion != null) {
                appVersion.setSummary(local_name_app);
                bindPref(R.string.pref_app_version, local_name_app);
            }


            //Add certification number
            String certificationPrefName = getResources().getString(R.string.certification_number);
            String certificationNumber = "6T54";
            Preference certPref = findPreference(certificationPrefName);
            if (certPref != null) {
                certPref.setSummary(certificationNumber);
                bindPref(R.string.certification_number, certificationNumber);
            }

            String deviceImei = "";
            String imei = LocalGeneral.getImei();

            if (imei != null) {
                // Below API 29 the stored IMEI is shown through the device_imei format string. On
                // API 29 and later the raw value is shown.
                deviceImei = getString(R.string.device_imei, imei);
            }

            String key = getResources().getString(R.string.pref_device_imei);
            Preference imeiPref = findPreference(key);

            // From API 29 the row is titled as a device identifier, since the IMEI is replaced by
            // the fallback chain below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imeiPref.setTitle(R.string.device_identifier);
            }

            if (imeiPref != null) {
                // The marker "No Permission" counts as no IMEI, so it falls through to the
                // identifier fallback.
                if (imei != null && !imei.isEmpty() && !imei.equals("No Permission")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        imeiPref.setSummary(imei);
                        bindPref(R.string.pref_device_imei, imei);
                    } else {
                        imeiPref.setSummary(deviceImei);
                        bindPref(R.string.pref_device_imei, deviceImei);
                    }
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Without an IMEI, fall back to a stored device identifier
                    String deviceIdentifier;
                    File file = new File(SwitchboardApplication.getContext().getFilesDir(), "deviceIdentifier.txt");
                    // On first use the ANDROID_ID is read, saved in LocalGeneral and written to a
                    // file. If the write fails, the text "Error writing file" becomes the shown
                    // identifier.
                    if (!file.exists()) {
                        deviceIdentifier = Settings.Secure.getString(SwitchboardApplication.instance.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        LocalGeneral.putString("DEVICE_IDENTIFIER", deviceIdentifier);
                        File outFile = new File(SwitchboardApplication.getContext().getFilesDir(), "deviceIdentifier.txt");
                        try (PrintStream out = new PrintStream(new FileOutputStream(outFile))) {
                            out.print(deviceIdentifier);
                        } catch (Exception e) {
                            deviceIdentifier = "Error writing file";
                        }
                    } else {
                        // When the file exists, the LocalGeneral copy is preferred and the file is
                        // read only when that copy is empty. A read failure or empty result shows
                        // "Need Permission" and stops.
                        StringBuilder sb = new StringBuilder();
                        try {
                            deviceIdentifier = LocalGeneral.getString("DEVICE_IDENTIFIER", null);
                            if (deviceIdentifier == null || deviceIdentifier.isEmpty()) {
                                FileInputStream fis = new FileInputStream(file);
                                InputStreamReader isr = new InputStreamReader(fis);
                                BufferedReader bufferedReader = new BufferedReader(isr);
                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    sb.append(line);
                                }
                                deviceIdentifier = sb.toString();
                            }
                        } catch (Exception e) {
                            deviceIdentifier = "Error reading file";
                        }

                        if (deviceIdentifier.isEmpty() || deviceIdentifier.equals("Error reading file")) {
                            deviceIdentifier = "Need Permission";
                            imeiPref.setSummary(deviceIdentifier);
                            bindPref(R.string.pref_device_imei, deviceIdentifier);
                            return;
                        }
                    }

                    // A usable identifier is also saved as the IMEI when no real one is stored, so
                    // later calls to LocalGeneral.getImei return it.
                    String storedImei = LocalGeneral.getImei();
                    if ((storedImei == null || storedImei.equals("No Permission"))
                            && !deviceIdentifier.isEmpty() && !deviceIdentifier.equals("Error writing file")
                            && !deviceIdentifier.equals("Error reading file") && !deviceIdentifier.equals("No Permission")) {
                        LocalGeneral.putString("imei", deviceIdentifier);
                    }

                    imeiPref.setSummary(deviceIdentifier);
                    bindPref(R.string.pref_device_imei, deviceIdentifier);
                    return;
                }

                // Below API 29 with no usable IMEI, "no imei" is the fallback, and a stored
                // preference value wins over it.
                bindPref(R.string.pref_device_imei, "no imei");
            }
        }

        @Override
        public final void onPause() {
            super.onPause();
            // Removes the two local receivers and the app-wide UpdateReceiver registered in
            // onResume, keeping each registration paired with one removal.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateAvailableReceiver);
            getActivity().unregisterReceiver(updateReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);

        }

        @Override
        public final void onResume() {
            super.onResume();

            // The hide flag is checked again on each resume, so a module change made while the app
            // runs also disables the entry.
            Preference checkForUpdatePref = findPreference(getString(R.string.pref_check_for_update));
            LocalCompanyModule localCompanyModule = ParsePersistor.INSTANCE.getCompanyModule();
            if (localCompanyModule != null && localCompanyModule.getHideSoftwareUpdatePrompt()) {
                checkForUpdatePref.setEnabled(false);
            }

            Preference forceUpload = findPreference((getString(R.string.pref_click_for_upload)));
            // Only "AN UPDATE IS AVAILABLE" and "UPLOAD_COMPLETED" are acted on; the other
            // filtered actions arrive and are ignored. The module captured on resume decides
            // whether the update dialog may appear.
            updateAvailableReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if ("AN UPDATE IS AVAILABLE".equals(action)) {
                        if (localCompanyModule == null || !localCompanyModule.getHideSoftwareUpdatePrompt()) {
                            showDialogForUpdate();
                        }
                    } else if ("UPLOAD_COMPLETED".equals(action)) {
                        if (forceUpload != null) {
                            forceUpload.setEnabled(true);
                        }
                    }
                }
            };

            IntentFilter filter = new IntentFilter();
            filter.addAction("AN UPDATE IS AVAILABLE");
            filter.addAction("AN UPDATE IS NOT AVAILABLE");
            filter.addAction("AN UPDATE IS DOWNLOADED");
            filter.addAction("NO_INTERNET_CONNECTION");
            filter.addAction("UPLOAD_COMPLETED");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateAvailableReceiver, filter);

            //Check For update
            IntentFilter updateFilter = new IntentFilter();
            updateFilter.addAction("ACTION_CHECK_FOR_UPDATE");
            updateFilter.addAction("ACTION_DOWNLOAD_UPDATE");

            updateReceiver = new UpdateReceiver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // From API 34 a runtime receiver must state whether it is exported.
                // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app, such as the ones
                // this fragment sends with its own package set.
                getActivity().registerReceiver(updateReceiver, updateFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(updateReceiver, updateFilter);
            }

            final SettingsActivity act = (SettingsActivity) getActivity();
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("IN_MOTION_INDICATOR".equals(intent.getAction())) {
                        act.showNoActionWhenDrivingDialog();
                    }
                }
            };
            IntentFilter filtera = new IntentFilter();
            filtera.addAction("IN_MOTION_INDICATOR");
            filtera.addAction("NOT_IN_MOTION_INDICATOR");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, filtera);
        }


        /**
         * Does nothing once the fragment is detached. Otherwise it shows a cancelable spinner that
         * the main looper dismisses after 4,200 ms, whatever the outcome of the action.
         */
        public final void showForceUploadProgress(String prompt) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            ProgressDialog dialog1 = new ProgressDialog(activity);
            dialog1.setMessage(prompt);
            dialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog1.setCancelable(true);
            dialog1.show();
            new Handler(Looper.getMainLooper()).postDelayed(dialog1::dismiss, 4200);
        }

        /**
         * A non-cancelable dialog that runs ClearDataTask on the thread pool while it deletes
         * every object in the default Realm and queues an upload. Dismissing the dialog cancels
         * the task.
         */
        public static class ClearDataDialog extends DialogFragment {
            public static int initFlag;

            public SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask task = null;

            public ProgressBar progressBar;
            public TextView messageBox;

            @Override
            public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View dialogView = inflater.inflate(R.layout.dialog_fragment_clear_data, container);
                progressBar = (ProgressBar) dialogView.findViewById(R.id.progress_bar);
                // The task's progress is measured against a maximum of 120 steps.
                progressBar.setMax(120);
                messageBox = (TextView) dialogView.findViewById(R.id.message_box);

                // Back presses and outside touches cannot close the dialog; only code can dismiss
                // it.
                setCancelable(false);

                return dialogView;
            }

            @Override
            public final void onDismiss(DialogInterface dialog) {
                super.onDismiss(dialog);
                // The task may already be finished or never started; canceling with interrupt
                // stops it if it is still running.
                if (task != null) {
                    task.cancel(true);
                }
            }

            @Override
            public final void onViewCreated(View view, Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // The task starts before the wipe and runs in parallel, while the Realm deletion
                // below runs synchronously on the calling thread.
                task = new SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask(this);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                Realm defaultInstance = RealmUtil.getDefaultInstance();

                try {
                    // executeTransaction runs the lambda synchronously on this same instance, so
                    // deleting through defaultInstance affects the same data as the transaction
                    // Realm. On success an upload is queued with both flags false.
                    defaultInstance.executeTransaction(transactionRealm -> defaultInstance.deleteAll());
                    UploadParseWorker.enqueueUpload(false, false);

                } catch (Throwable th) {
                    if (defaultInstance != null) {
                        try {
                            defaultInstance.close();
                        } catch (Throwable x) {
                            th.addSuppressed(x);
                        }
                    }
                    throw th;
                }
                defaultInstance.close();
            }
        }
    }
}
