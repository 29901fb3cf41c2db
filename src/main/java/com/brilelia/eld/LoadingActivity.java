/*
 * Loading screen shown during login, which gates the move to the main app on four readiness flags.
 * onCreate reports the signed-in user to analytics and Sentry and starts a first
 * LoginLoadRunnable. onStart shows a non-cancelable DriverSetupContainer dialog. The setup-done
 * broadcast, handled by a LoadingReceiver, sets userLoaded and starts further loads. Those loads
 * call finishLogin repeatedly, and each call does nothing until userLoaded, parseLoaded,
 * unidentifiedLoaded and engineDTCLoaded are all true. Three LoadingReceiver variants share this
 * activity's fields: variant 0 handles setup completion, variant 1 finishes the screen, and
 * variant 2 updates the message and progress bar.
 */
package com.brilelia.eld;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.analytics.SwitchboardAnalytics;
import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.driverSetup.DriverSetupContainer;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.tutorial.TutorialDialogFragment;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class LoadingActivity extends BaseSwitchboardActivity implements SearchBoxDialogFragment.onDoneClickedListener {

    public LoadingReceiver driverDoneSetup;
    /**
     * finishLogin requires all four *Loaded flags to be true. isOnline is captured once in
     * onCreate and reused by both LoginLoadRunnable starts.
     */
    public boolean parseLoaded = false,
            userLoaded = false,
            unidentifiedLoaded = false,
            isOnline = true,
            engineDTCLoaded = false;

    public TextView tvLoadingMessage;
    public ProgressBar mProgressBar;
    public View progressBar;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String userName = ParsePersistor.INSTANCE.getUsername();
        if (userName != null){
            //track driver name
            SwitchboardAnalytics.identifier = userName;
            Analytics.with(SwitchboardApplication.instance).identify(userName);

            //Segment Track DriverReg
            String formatDateTime = "MMM d, EEE h:mm a";
            // The pattern gives abbreviated month, day, weekday and 12-hour time with AM/PM,
            // formatted in UTC with English names so the value does not depend on the device
            // locale.
            SimpleDateFormat spf = new SimpleDateFormat(formatDateTime, Locale.ENGLISH);
            spf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String driverLogin = spf.format(SwitchboardUtilKt.getValidSystemTime());
            HashMap<String, String> driverRegistration = new HashMap<String, String>();
            driverRegistration.put("Driver Logged In", "true");
            driverRegistration.put("DriverLoggedInDate", driverLogin);

            // The map entries are copied into a Segment Properties object sized to the map before
            // the DRIVREG event is tracked.
            Properties properties = new Properties(driverRegistration.size());
            for (Map.Entry<String, String> entry : driverRegistration.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            if (SwitchboardAnalytics.identifier != null) {
                Analytics.with(SwitchboardApplication.instance).track("DRIVREG", properties);
            }

            // Reset PT upgrade counter
            LocalGeneral.putInt(0, "PT_UPGRADE_COUNTER");

            // Attaches the driver id and username to later Sentry reports.
            User sentryUser = new User();
            sentryUser.setId(ParsePersistor.INSTANCE.driverId);
            sentryUser.setUsername(userName);
            Sentry.setUser(sentryUser);
        }
        setContentView(R.layout.activity_loading);
        isOnline = isOnline();
        tvLoadingMessage = findViewById(R.id.tvLoadingMessage);
        mProgressBar = findViewById(R.id.loading_progress_bar);
        mProgressBar.setProgress(0);
        progressBar = findViewById(R.id.progress_loader);
        View rootLayout = findViewById(android.R.id.content);
        if(rootLayout != null) {
            // Keeps the screen on while the loaders run.
            rootLayout.setKeepScreenOn(true);
        }

        // Variant 0 reacts to the driver-setup-done broadcast; it is registered in onStart and
        // unregistered in onStop.
        driverDoneSetup = new LoadingReceiver(this, 0);

        if (savedInstanceState == null){
            final ParseConstants parseConstants = SwitchboardConfig.parseConstants;
        }

        // First-phase load, passed variant 1 and the online snapshot; the second phase uses
        // variant 2 once setup completes.
        Thread thread = new Thread(new LoginLoadRunnable(this, isOnline, 1));
        thread.start();

        // Registered against the application context in onCreate and removed in onDestroy, so a
        // back-to-login broadcast can finish this screen for its whole lifetime.
        LocalBroadcastManager.getInstance(SwitchboardApplication.instance)
                .registerReceiver(backLoginPageReceiver, new IntentFilter("BACK_TO_LOGIN_PAGE"));
    }
    /**
     * The field initializer runs during construction, so the receiver already exists when onCreate
     * registers it, even though it is declared below.
     */
    public final LoadingReceiver backLoginPageReceiver = new LoadingReceiver(this, 1);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any exception thrown while unregistering is only logged, so teardown continues.
        try {
            LocalBroadcastManager.getInstance(SwitchboardApplication.instance)
                    .unregisterReceiver(backLoginPageReceiver);
        } catch (Exception e){
            Timber.i("LoadingActivity unregisterReceiver: %s", e.toString());
        }
    }

    @Override public final void onStart() {
        super.onStart();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DRIVER SETUP BT DONE BROADCAST");
        LocalBroadcastManager.getInstance(this).registerReceiver(driverDoneSetup, intentFilter);

        FragmentManager ft = getSupportFragmentManager();

        FragmentTransaction transaction = ft.beginTransaction();

        // An existing "dialog" fragment, such as one kept across a restart, is shown again instead
        // of a second setup dialog being added. A new one is made non-cancelable so the driver
        // must finish setup.
        Fragment prevFrag = getSupportFragmentManager().findFragmentByTag("dialog");

        if (prevFrag != null){
            transaction.show(prevFrag);
        } else{
            transaction.addToBackStack(null);

            DialogFragment fragment = new DriverSetupContainer();
            fragment.setCancelable(false);
            fragment.show(transaction, "dialog");

        }

        // The background image is set here and cleared in onStop.
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.background_picture_settings);
        }

        // Loading-message updates are received only between onStart and onStop.
        LocalBroadcastManager.getInstance(SwitchboardApplication.instance)
                .registerReceiver(loadingMessageReceiver, new IntentFilter("BROADCAST_LOGIN_PAGE_LOADING_MESSAGE"));
    }
    public final LoadingReceiver loadingMessageReceiver = new LoadingReceiver(this, 2);

    /**
     * Back is ignored once setup has completed and userLoaded is set, so loading cannot be
     * abandoned midway.
     */
    @Override public final void onBackPressed() {
        if (!userLoaded) {
            super.onBackPressed();
        }
    }

    @Override public final void onStop() {
        super.onStop();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(driverDoneSetup);
        } catch (Exception e){
            Timber.i("OnDestroy: %s", e.toString());
        }
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);

        }
        try {
            LocalBroadcastManager.getInstance(SwitchboardApplication.instance)
                    .unregisterReceiver(loadingMessageReceiver);
        } catch(Exception ex) {
            Timber.i("Login Activity loadingMessageReceiver: %s", ex.toString());
        }

        // Resets the bar so that a later start counts up from zero again.
        if (mProgressBar!=null) {
            mProgressBar.setProgress(0);
        }

    }

    public void showSetupSummaryHelp(View view) {
        TutorialDialogFragment.showTutorialForTag(this, "TUTORIAL_SETUP_SUMMARY", true);
    }

    /**
     * Required by SearchBoxDialogFragment.onDoneClickedListener; the three selection callbacks do
     * nothing here.
     */
    @Override public final void onVehicleSelected(String vehicleUuid, String vehicleNumber) {
    }

    @Override public final void onTrailer1Selected(String trailer1Uuid, String trailer1Number, boolean hasYard) {
    }

    @Override public final void onTrailer2Selected(String trailer2Uuid, String trailer2Number, boolean hasYard) {
    }

    public final void finishLogin(){

        // Called from several places, including background threads such as the one running
        // LoadEngineDTCRunnable; only the call that finds every flag set, while the activity is
        // not finishing, does any work.
        if (userLoaded && parseLoaded && unidentifiedLoaded && engineDTCLoaded && !isFinishing()) {
            final SwitchboardApplication app = SwitchboardApplication.instance;
            try (Realm realm = RealmUtil.getDefaultInstance()){

                final String screenName = SwitchboardApplication.currentActivityName;
                // Looks up the current daily certification through DatabaseUtil.
                final LocalELDDailyCertification currentCert = DatabaseUtil.getCurrentDailyCertification(realm, "Engine Check");
                final HTLService service = HTLService.getAccess(this);
                if (currentCert != null) {
                    // between is inclusive, so events with type codes 61 and 62 on the current
                    // certification are selected, ordered by eventDateTime.
                    final RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class)
                            .equalTo("localEldDailyCertification.uuid", currentCert.realmGet$uuid())
                            .between("eldEventTypeCodeInt", 61, 62)
                            .sort("eventDateTime");

                    final List<LocalELDEvent> events = realm.copyFromRealm(query.findAll());
                    // A power-up event is produced only when such events exist and the ECM reports
                    // more than 200 rpm. It goes through the ignition queue when the company
                    // module enables the stability delay, and is recorded immediately at the valid
                    // system time otherwise.
                    if (events.size() > 0) {
                        if (service.htlECM.rpm > 200) {
                            LocalCompanyModule companyModule = ParsePersistor.INSTANCE.getCompanyModule();
                            if(companyModule != null && companyModule.realmGet$enabledIgnitionStabilityDelay()) {
                                service.handleIgnitionEventWithQueue(app, true);
                            } else {
                                service.newPowerUpEvent(app, SwitchboardUtilKt.getValidSystemTime(), null);
                            }
                        }
                    }
                    final Object[] noCertObject = {events.toString()};
                    Timber.d("Missing ignition event - %s", noCertObject);

                } else {
                    final Object[] noCertObject = {};
                    Timber.d("Missing ignition event - no cert", noCertObject);
                }
            }

            // Hands the final step to the UI thread, because this method may run on a worker
            // thread.
            runOnUiThread(
                new FinishLoginRunnable(this)
            );
        }
    }
}
