/*
 * Runs the main menu screen that a driver reaches after signing in. onCreate schedules four
 * repeating alarms whose receivers post malfunction-check notifications, starts background threads
 * that fill the vehicle, driver and device labels, and shows the alerts, signature and company
 * prompts. The menu actions check ParsePersistor and the HTLService access for motion, GPS
 * freshness and uncertified logs before they open other screens, start a co-driver login or start
 * a logout. The co-driver login, setParseLoaded and onSaveInstanceState all use the co-driver
 * progress dialog, and a login that is cut off by a recreation makes the next onCreate sign the
 * user out. Receivers come in pairs: onStart and onStop handle the local update,
 * unidentified-driving and battery receivers, and onResume and onPause handle the packet and
 * low-battery receivers.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.brilelia.eld.htl.ELDConnectionHistory;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brilelia.eld.chat.MessagesView;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.fragment.AlertsDialogFragment;
import com.brilelia.eld.fragment.DriverCompanyFragment;
import com.brilelia.eld.fragment.OdometerFragmentBuilder;
import com.brilelia.eld.fragment.SignatureFragment;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHarshDrivingEvent;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.tutorial.TutorialDialogFragment;
import com.brilelia.eld.update.UpdateActionReceiver;
import com.brilelia.eld.update.UpdateReceiver;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.MainMenuButton;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.json.JSONObject;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import com.brilelia.eld.util.BuzzUtil;
import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;


import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;
import com.brilelia.eld.util.ViewUtil;

/**
 * Members used here but not declared in this top-level class, such as htl, chatTray,
 * showAlertDialog, setUsernameAsTitle, showNoActionWhenDrivingDialog, promptExemptDialog and
 * showRequireBtPrompt, are inherited through BaseSwitchboardActivity.
 */
public class MainMenuActivity extends BaseSwitchboardActivity implements TutorialDialogFragment.DialogListener {

    public static final int $r8$clinit = 0;

    public AlertDialog foundSecondCodriverDialog;
    /**
     * Assigned by performCoDriverLogin and read again inside its show listener to reach the
     * positive button, so it always refers to the most recently built login dialog.
     */
    public AlertDialog codriverUsernameDialog;
    /**
     * In this class it is only checked and dismissed by startLogout when it happens to be showing.
     */
    public ProgressDialog logoutDialog;
    /**
     * Created and shown by processCoDriverLogin when the device is online. setParseLoaded
     * dismisses it when loading finishes, and onSaveInstanceState treats a showing dialog as an
     * interrupted login.
     */
    public ProgressDialog coDriverProgressDialog;
    /**
     * The co-driver item from the options menu. It stays null until onCreateOptionsMenu runs, and
     * enableCodriverLogin checks for that before it dims the icon.
     */
    public MenuItem coDriverLogin;
    /**
     * The batteryReceiver writes into this label. onStart registers that receiver only when the
     * label exists.
     */
    public TextView tvBattery;

    /**
     * Becomes true as soon as promptForEdits starts, before its dialog is shown.
     */
    public boolean editsProcessed = false;
    public double enteredOdometerKm = 0;
    /**
     * receive data from ECM
     */
    public final BroadcastReceiver ecmReceiver = new MainMenuReceiver(this, 0);
    /** New edits after a co-driver's unidentified driving is processed: the edits prompt. */
    public final BroadcastReceiver codriverEditProcessedReceiver = new MainMenuReceiver(this, 2);

    /**
     * A snapshot of ParsePersistor.isAobrd taken in onCreate. onStart recreates the activity when
     * the persistor's value no longer matches, and onResume uses it to choose between highlighting
     * the logs and resetting the logs button.
     */
    public boolean isAobrdEnabled = false;
    /**
     * Starts as true, so setParseLoaded runs its login branch only on a false-to-true change. For
     * example, the calls false then true run that branch once, while true then true skip it.
     */
    public boolean parseLoaded = true;

    /**
     * Registered in onStart for ACTION_BATTERY_CHANGED and removed in onStop. That broadcast is
     * sticky, so the label is filled as soon as the receiver is registered.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The raw EXTRA_LEVEL is shown with a percent sign appended. When the extra is missing
            // the label shows -1%.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            if(tvBattery != null)
                tvBattery.setText(level+"%");
        }
    };

    /**
     * Active between onResume and onPause. Each low-battery broadcast only records a reason for
     * the next upload.
     */
    public final BroadcastReceiver lowBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ParsePersistor.newReasonForUpload("MainMenuActivity -> lowBatteryReceiver");
        }
    };
    /**
     * Read only by onActivityResult. While it is null, camera results for request 21 are ignored.
     */
    public MessagesView messagesView;
    /**
     * A new MainMenuReceiver in mode 1 is created on every onStart for the update-available and
     * update-downloaded actions, and onStop removes it.
     */
    public BroadcastReceiver updateAvailableReceiver;
    /**
     * Created in onStart. promptForEdits calls its onReceive directly with a null intent, so any
     * receiver stored here must accept a null intent. The current one ignores the intent.
     */
    public BroadcastReceiver unidentifiedProcessedReceiver;
    /**
     * The logs button. onResume resets its background when AOBRD is enabled.
     */
    public MainMenuButton viewLogsButton;

    /** Reads a number as typed in the device's language, e.g. "1234,5" in French. */
    public static double getDoubleValueFromDefaultLocale(String value) throws java.text.ParseException {
        return NumberFormat.getInstance(Locale.getDefault()).parse(value.trim()).doubleValue();
    }

    /** Warns that a support link does not lead to the ELD inspection site, instead of opening it. */
    public final void promptWrongDomainDialog(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_warning);
        builder.setMessage(getString(R.string.wrong_domain_message, url));
        builder.setPositiveButton(R.string.ok, null);
        showAlertDialog(builder);
    }

    /**
     * Builds the layout in code as a vertical stack with a fixed manual-scan message above the
     * image. The image keeps its aspect ratio through adjustViewBounds and FIT_CENTER.
     */
    final void showSvgDialog(int imageResId, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels and truncates the result, for example 24 px at a density of 1.5
        // or 32 px at 2.0. The same value pads the layout and separates the text from the image.
        int padding = (int) (getResources().getDisplayMetrics().density * 16);
        layout.setPadding(padding, padding, padding, padding);

        TextView messageView = new TextView(this);
        messageView.setText(R.string.scan_qr_code_for_manual);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, 0, 0, padding);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(imageResId);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);

        layout.addView(messageView);
        layout.addView(imageView);
        builder.setView(layout);
        builder.setTitle(title);
        builder.setPositiveButton("Close", null);
        showAlertDialog(builder);
    }

    /**
     * Nothing happens when the company has no dispatch module. onResume also hides the dispatch
     * button in that case, so this path is normally reached only with the module.
     */
    public void launchDispatchView(View view) {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if (ParsePersistor.isNotInMotionInCanada()) {
            if (persistor.hasDispatchModule()) {
                Intent dispatchIntent = new Intent(this, DispatchActivity.class);
                startActivity(dispatchIntent);
            }
        } else {
            showNoActionWhenDrivingDialog();
        }
    }

    /**
     * Takes a fast path to the credentials dialog when no special driving status is set and the
     * current status changed recently. Otherwise it asks whether the outgoing driver goes to
     * sleeper or on duty not driving. For example, DRIVING that began ten minutes ago (600,000 ms,
     * within the 1,200,000 ms limit) logs in straight away and keeps DRIVING.
     */
    public void showCodriverLogin(View view) {
        String driverName = ParsePersistor.INSTANCE.getDriverFullName();
        if (driverName == null) {
            driverName = "";
        }

        HTLService access = HTLService.getAccess(this);
        // Milliseconds since the last duty change, measured on the validated system clock rather
        // than the raw device clock.
        long durationSinceLastStatusChange = SwitchboardUtilKt.getValidSystemTime() - access.lastDutyChangeTime;
        DutyStatusTypeEnum lastDetectDutyStatus = access.getCurrentDutyStatus();

        // Any special driving status other than NONE skips the fast path and always shows the
        // status picker.
        if (access.specialDrivingStatus.equals(ELDSpecialStatusEnum.NONE)) {
            boolean performLogin = false;
            switch (lastDetectDutyStatus) {
                case DRIVING:
                    // 1,200,000 ms is 20 minutes. A driving status that started longer ago falls
                    // through to the picker.
                    if (durationSinceLastStatusChange <= 1200000L) {
                        // Go ahead to CoDriver Login
                        performLogin = true;
                    }
                    break;
                case ON_DUTY_NOT_DRIVING:
                    // 30,000 ms is 30 seconds, so on duty not driving uses the fast path only
                    // right after that status was set. Every other status, such as off duty,
                    // always gets the picker.
                    if (durationSinceLastStatusChange <= 30000L) {
                        // Go ahead to CoDriver Login
                        performLogin = true;
                    }
                    break;
                default:
                    break;
            }
            if (performLogin) {
                performCoDriverLogin(lastDetectDutyStatus);
                return;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.codriver_status_select);
        builder.setTitle("YOU'RE SWITCHING TO CO-DRIVER");
        builder.setMessage(this.getResources().getString(R.string.co_driver_status_title) + driverName);
        builder.setPositiveButton(android.R.string.yes, null);
        builder.setNegativeButton(android.R.string.no, null);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();

        // The lookups below run after the dialog is shown because the dialog inflates its custom
        // layout only then. If any view is missing, the method returns and leaves the plain yes
        // and no buttons, which only close the dialog.
        showAlertDialog(dialog);
        final Button sleep = (Button) dialog.findViewById(R.id.btn_sleep);
        final Button onDutyNotDriving = (Button) dialog.findViewById(R.id.btn_odnd);
        final TextView tvError = (TextView) dialog.findViewById(R.id.tv_error);

        if (sleep == null || onDutyNotDriving == null || tvError == null) {
            return;
        }

        // Replacing the positive button's listener after show stops the automatic dismiss. The
        // dialog stays open with an error message until one status is chosen.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activated state of each button serves as the selection flag. When neither is
                // activated, the error line is shown instead of a login.
                if (!(sleep.isActivated() || onDutyNotDriving.isActivated())) {
                    tvError.setText("Please Choose One!");
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    DutyStatusTypeEnum newStatus;
                    if (sleep.isActivated()) {
                        newStatus = DutyStatusTypeEnum.SLEEPER_BERTH;
                    } else {
                        newStatus = DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING;
                    }

                    dialog.dismiss();
                    performCoDriverLogin(newStatus);
                }
            }
        });

        // Both choices start unselected, so the driver has to tap one before yes proceeds.
        sleep.setActivated(false);
        onDutyNotDriving.setActivated(false);

        // View.setForeground exists only from API 23. The transparent foreground gives the tint
        // set by the click handlers something to colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sleep.setForeground(new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)));
            onDutyNotDriving.setForeground(new ColorDrawable((ContextCompat.getColor(this, android.R.color.transparent))));
        }

        // Makes the two buttons act as a pair of radio choices. Tapping one activates it and tints
        // it grey, and clears the other's activation and tint.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sleep.setActivated(true);
                sleep.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.transparent_grey_trans_40)));
                onDutyNotDriving.setActivated(false);
                onDutyNotDriving.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), android.R.color.transparent)));
            }
        });

        onDutyNotDriving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sleep.setActivated(false);
                sleep.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), android.R.color.transparent)));
                onDutyNotDriving.setActivated(true);
                onDutyNotDriving.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.transparent_grey_trans_40)));
            }
        });
    }

    /**
     * Builds a non-cancelable username and password dialog and checks the entries in the positive
     * button's handler. A failed check flashes error LED states and leaves the dialog open. A
     * passing check hands the credentials and the chosen duty status to processCoDriverLogin.
     */
    public final void performCoDriverLogin(DutyStatusTypeEnum newStatus){
        ParsePersistor persistor = ParsePersistor.INSTANCE;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.co_driver_login_title));

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_fragment_codriver_login,
                (ViewGroup) (findViewById(android.R.id.content)), false);
        final EditText usernameEditText = (EditText) view.findViewById(R.id.codriver_username);
        final EditText passwordEditText = (EditText) view.findViewById(R.id.codriver_password);

        // Refreshes cachedCoDriver before it is read, so the prefilled username belongs to the
        // latest co-driver.
        persistor.updateCachedCoDriver();

        LocalDriver coDriver = persistor.cachedCoDriver;
        String prevCoDriverUsername = null;

        if (coDriver != null){
            prevCoDriverUsername = coDriver.getUsername();
        }

        // With a previous co-driver, the username is filled in and focus moves to the password, so
        // a returning co-driver only types the password.
        if (prevCoDriverUsername != null) {
            // populate for a faster relogin
            usernameEditText.setText(prevCoDriverUsername);
            passwordEditText.requestFocus();
        }

        builder.setView(view);

        // Override below instead to prevent dismiss
        builder.setPositiveButton(R.string.codriver_login, null);

        builder.setNegativeButton(android.R.string.cancel, new LogsActivity.LogoutDialogListener());

        codriverUsernameDialog = builder.create();
        final String finalPrevCoDriverUsername = prevCoDriverUsername;
        // getButton returns the button only once the dialog is showing, so the click handler is
        // attached in onShow. That handler replaces the default one, which would dismiss the
        // dialog.
        codriverUsernameDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button b = codriverUsernameDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String username = usernameEditText.getText().toString().trim();
                        String password = passwordEditText.getText().toString();
                        // The username is trimmed but the password is not, so a username of only
                        // spaces counts as empty while spaces in a password are kept. An empty
                        // username fails only when there is no previous co-driver to fall back on.
                        if (username.equals("") && finalPrevCoDriverUsername == null) {
                            RigType[] onOff = {RigType.USERNAME_ERROR_OFF, RigType.USERNAME_ERROR_ON};
                            // Rig.getAccess().fourLedFlash cycles the two USERNAME_ERROR states
                            // with a count of 3, and the callback restores the default LED. The
                            // return keeps the dialog open for another try.
                            Rig.getAccess().fourLedFlash(onOff, 3, new ARigFlashDoneHandler() {
                                @Override
                                public void onFlashDone(RigType pt) {
                                    Rig.getAccess().turnOnDefaultLed();
                                }
                            });
                            return;
                        }
                        // A blank username at this point means a previous co-driver exists, so
                        // that username is used.
                        if (username.equals("")) {
                            username = finalPrevCoDriverUsername;
                        }
                        if (password.equals("")) {
                            // An empty password gives the same LED feedback with the
                            // PASSWORD_ERROR states, and the dialog stays open.
                            RigType[] onOff = {RigType.PASSWORD_ERROR_OFF, RigType.PASSWORD_ERROR_ON};
                            Rig.getAccess().fourLedFlash(onOff, 3, new ARigFlashDoneHandler() {
                                @Override
                                public void onFlashDone(RigType pt) {
                                    Rig.getAccess().turnOnDefaultLed();
                                }
                            });
                            return;
                        }
                        processCoDriverLogin(username, password, newStatus);
                    }
                });
            }
        });
        showAlertDialog(codriverUsernameDialog);
    }

    /**
     * Both branches start the same MainMenuActivity$AsyncAppLoader on the thread pool executor, so
     * it does not wait behind other AsyncTasks. Only the online branch shows the progress dialog
     * that setParseLoaded later dismisses.
     */
    public final void processCoDriverLogin(String username, String password, DutyStatusTypeEnum newStatus) {
        if(!SwitchboardApplication.instance.isOnline()){
            new MainMenuActivity$AsyncAppLoader(username, password, newStatus, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // This thread does nothing except post to the UI thread. Because that post is
            // asynchronous, the loader on the next line may begin before the progress dialog is on
            // screen.
            new Thread() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        coDriverProgressDialog = new ProgressDialog(MainMenuActivity.this);
                        coDriverProgressDialog.setTitle("Co-driver Login");
                        coDriverProgressDialog.setMessage("Logging in...");
                        coDriverProgressDialog.setCancelable(false);
                        coDriverProgressDialog.show();
                    });
                }
            }.start();
            new MainMenuActivity$AsyncAppLoader(username, password, newStatus, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public void launchTripInfoView(View view) {
        if (ParsePersistor.isNotInMotionInCanada()) {
            Timber.d("off: " + DatabaseUtil.elapsedOffDutyTimeSinceLastOnDuty);
            startActivity(new Intent(this, TripInfoActivity.class));
        } else {
            showNoActionWhenDrivingDialog();
        }
    }

    /**
     * Chooses one of four messages from two facts: whether logging out switches the status to off
     * duty, and whether a co-driver is logged in. For example, an on-duty driver with a co-driver
     * gets co_driver_logout_message_switch_off. Log out calls startLogout, the neutral button
     * opens the co-driver login, and no just closes the dialog.
     */
    public void showLogoutDialog(View view) {
        // Despite its name, this flag holds switchToOffOnLogout's result. It is true while a
        // special status is active or the current status is neither off duty nor sleeper berth,
        // and it does not measure off-duty hours.
        boolean elapsedOffDutyTimeIsAtLeast10Hours = switchToOffOnLogout();
        String logoutMessage = this.getResources().getString(R.string.logout_message);
        if (elapsedOffDutyTimeIsAtLeast10Hours) {
            logoutMessage = this.getResources().getString(R.string.logout_message_switch_off);
        }

        String coDriverLogoutMessage = this.getResources().getString(R.string.co_driver_logout_message);
        if (elapsedOffDutyTimeIsAtLeast10Hours) {
            coDriverLogoutMessage = this.getResources().getString(R.string.co_driver_logout_message_switch_off);
        }

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        String coDriverId = persistor.coDriverId;
        String message;
        if (coDriverId != null) {
            message = coDriverLogoutMessage;
        } else {
            message = logoutMessage;
        }

        // Cancelable is false below, so the driver has to pick one of the three buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogThemeForLogOut);
        builder.setTitle(this.getResources().getString(R.string.logout_title));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.log_out, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startLogout();
            }
        });
        builder.setNegativeButton(android.R.string.no, null);
        builder.setNeutralButton(R.string.co_driver_login_title_alternate, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showCodriverLogin(null);
            }
        });

        showAlertDialog(builder);
    }

    /**
     * Unlike the settings, logs, trip and authority views, this view opens without the check for
     * being in motion in Canada.
     */
    public void launchDriverView(View view) {
        startActivity(new Intent(this, DriverViewActivity.class));
    }

    public void launchSettingsView(View view) {
        if (ParsePersistor.isNotInMotionInCanada()) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            showNoActionWhenDrivingDialog();
        }
    }

    public void launchLogsMenuView(View view) {
        if (ParsePersistor.isNotInMotionInCanada()) {
            startActivity(new Intent(this, LogsMenuActivity.class));

        } else {
            showNoActionWhenDrivingDialog();
        }
    }

    /**
     * When there are uncertified logs and the GPS is usable, the officer page waits for the
     * certification prompt. In that prompt both OK and No lead to openOfficerPage, and the neutral
     * button opens the logs menu instead. Otherwise the officer page opens directly.
     */
    public void launchAuthorityView(View view) {
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        if (ParsePersistor.isNotInMotionInCanada()) {
            HalGps gps = HTLService.getAccess(SwitchboardApplication.getContext()).getHtlGPS();
            // A GPS whose source is "dummy", or whose fix is stale, counts as invalid. Without a
            // usable fix the certification prompt is skipped.
            boolean gpsInvalid = Objects.equals(gps.source, "dummy") || gps.isStale;

            if (parsePersistor.hasUncertifiedLogs() && !gpsInvalid) {
                // Click handlers already run on the UI thread, and runOnUiThread runs the action
                // immediately there, so the prompt is shown synchronously.
                runOnUiThread(() -> promptForCertification(true, false));
            } else {
                openOfficerPage();
            }
        } else {
            showNoActionWhenDrivingDialog();
        }
    }

    public void launchManufacturerSolutionView(View view) {
        startActivity(new Intent(this, ManufacturerSolutionActivity.class));
    }

    /**
     * Falls back to 7 US days and 14 Canadian days when no ruleset is loaded, and otherwise uses
     * each ruleset's getNumDaysToShow. Only the value for the current country goes into the
     * intent. For example, a driver in Canada with no Canadian ruleset opens LogsActivity with
     * num_days 14 and country "CA".
     */
    public final void openOfficerPage() {
        RTLRuleService rtlService = RTLRuleService.INSTANCE;
        RulesetVerifier usaRuleset = rtlService.getLatestRuleset(CountryCodeEnum.USA);
        RulesetVerifier canadaRuleset = rtlService.getLatestRuleset(CountryCodeEnum.CANADA);

        int numDaysAllowedUSA = 7, numDaysAllowedCanada = 14;
        if (usaRuleset != null) numDaysAllowedUSA = usaRuleset.getNumDaysToShow();
        if (canadaRuleset != null) numDaysAllowedCanada = canadaRuleset.getNumDaysToShow();

        String authorityMessage = getString(R.string.show_days_message, numDaysAllowedUSA, numDaysAllowedCanada);
        String usaAuthority = getString(R.string.n_days, numDaysAllowedUSA);
        String canadaAuthority = getString(R.string.n_days, numDaysAllowedCanada);

        // Any country value other than "CA" selects the US day count and the country "US".
        boolean isInCanada = CurrentLocationTracker.INSTANCE.currentCountry.equals("CA");

        Intent intent = new Intent(this, LogsActivity.class);
        intent.putExtra("authority", true);
        if (isInCanada) {
            intent.putExtra("num_days", numDaysAllowedCanada);
            intent.putExtra("country", "CA");
        } else {
            intent.putExtra("num_days", numDaysAllowedUSA);
            intent.putExtra("country", "US");
        }
        startActivity(intent);
    }

    /**
     * Both variants differ only in their title and message, which depend on whether the new edits
     * come from a co-driver. Every button ends by calling unidentifiedProcessedReceiver's
     * onReceive directly. Touching outside does not close the dialog, but back still cancels it
     * without running either button handler.
     */
    public final void promptForEdits() {
        editsProcessed = true;
        // The Realm instance is only needed to look up the driver. It closes when the block ends,
        // after the dialog has been handed to showAlertDialog.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            LocalDriver driver = persistor.getDriver(realm);

            AlertDialog.Builder builder;
            if (DatabaseUtil.areNewCodriverEdits(driver)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.codriver_edits_ask_title));
                builder.setMessage(getResources().getString(R.string.codriver_edits_ask_message));
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        unidentifiedProcessedReceiver.onReceive(MainMenuActivity.this, null);
                    }
                });
                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        unidentifiedProcessedReceiver.onReceive(MainMenuActivity.this, null);
                    }
                });
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                showAlertDialog(dialog);
            } else {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.edits_ask_title));
                builder.setMessage(getResources().getString(R.string.edits_ask_message));
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        unidentifiedProcessedReceiver.onReceive(MainMenuActivity.this, null);
                    }
                });
                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        unidentifiedProcessedReceiver.onReceive(MainMenuActivity.this, null);
                    }
                });
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                showAlertDialog(dialog);
            }
        }
    }

    /**
     * OK always opens the officer page, and the neutral button opens the logs menu. No resumes
     * whatever asked for certification: the officer page for the authority view, or the logout
     * dialog for logout. A call with both flags false, as setParseLoaded makes, simply closes on
     * No.
     */
    public final void promptForCertification(boolean fromAuthorityView, boolean fromLogout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.certify_ask_title));
        builder.setMessage(getResources().getString(R.string.certify_ask_message));
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openOfficerPage();
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.certify_logs_all), (dialog, which) ->
                startActivity(new Intent(MainMenuActivity.this, LogsMenuActivity.class)));
        builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
            // Declining certification continues with the action that asked for it
            if (fromAuthorityView) {
                openOfficerPage();
            } else if (fromLogout) {
                showLogoutDialog(null);
            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        AlertDialog dialog = builder.create();
        // With cancel disabled, back and outside touches cannot close the prompt, so one of the
        // three routes must be taken.
        dialog.setCancelable(false);
        showAlertDialog(dialog);
    }

    /**
     * On a false-to-true change it logs the HTL service in, reapplies the driver's last duty
     * status and dismisses the co-driver progress dialog. Whenever loading has finished it
     * refreshes the title and rules. It then asks for a missing signature, or asks for
     * certification, in that order of priority.
     */
    public final void setParseLoaded(boolean hasParseLoaded) {
        try (Realm db = RealmUtil.getDefaultInstance()) {

            // On initial parse loading cycle (just logged in) and whenever parse is finished loading subsequently
            if ((!parseLoaded && hasParseLoaded)) {
                HTLService access = HTLService.getAccess(this);
                access.login();
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                LocalDriver driver = persistor.getDriver(db);
                // The result is not used here.
                persistor.getCoDriver(db);
                if (driver != null) {
                    DutyStatusTypeEnum lastStatus = DatabaseUtil.getLastDutyStatus(driver);
                    String comment = null;
                    if (lastStatus == DutyStatusTypeEnum.OFF_DUTY) {
                        // The comment "7" is passed only when the last status is OFF_DUTY, and
                        // every other status passes null.
                        comment = "7";
                    }
                    access.changeDutyStatus("", lastStatus, true, comment);
                }

                if (coDriverProgressDialog != null) {
                    // A finishing activity leaves the progress dialog alone.
                    if (!this.isFinishing())
                        coDriverProgressDialog.dismiss();
                }
            }
            // The flag is stored only after the transition check above, which compares the old
            // value with the new one.
            this.parseLoaded = hasParseLoaded;
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            if (hasParseLoaded) {
                // A Handler built without arguments uses the calling thread's Looper, so this
                // method must be called on a Looper thread such as the UI thread. The post puts
                // the dismissal after the work currently running.
                new Handler().post(() -> {
                    if (SettingsActivity.loadingDialog != null && !isFinishing()) {
                        SettingsActivity.loadingDialog.dismiss();
                    }
                });

                setUsernameAsTitle();

                RTLRuleService.INSTANCE.reload();

                LocalDriver driver = persistor.getDriver(db);

                if (driver != null) {
                    File file = driver.getSignatureFileFile();
                    boolean isFileEmpty = file == null || !file.exists();
                    if (isFileEmpty) {
                        if (!isFinishing() && !isDestroyed()) {
                            // Any older "signature" fragment is removed first, so only one is
                            // attached. commitAllowingStateLoss lets the commit go through even
                            // after the activity state has been saved.
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            Fragment prev = getFragmentManager().findFragmentByTag("signature");
                            if (prev != null) {
                                transaction.remove(prev);
                            }
                            SignatureFragment sf = new SignatureFragment();
                            transaction.add(sf, "signature");
                            transaction.commitAllowingStateLoss();
                        }
                        // Returning here means the certification prompt waits for a later load
                        // that happens when a signature file exists.
                        return;
                    }
                }

                if (persistor.hasUncertifiedLogs()) {
                    HalGps gps = HTLService.getAccess(SwitchboardApplication.getContext()).getHtlGPS();
                    boolean gpsInvalid = Objects.equals(gps.source, "dummy") || gps.isStale;

                    if (!gpsInvalid) {
                        runOnUiThread(() -> promptForCertification(false, false));
                    }
                }

            }
        }
    }

    /**
     * Looks up the same driver's certification from one day earlier. For a day running from S to
     * S+24h, it matches a start of at least S-24h and an end of at most S. When that day was a
     * deferral day 1, a current normal day gets the deferral alert and then the day-2 check, and a
     * current deferral day gets only the day-2 check.
     */
    public final void checkPreviousELDCert(LocalELDDailyCertification currentCert)
    {
        try (Realm realm = RealmUtil.getDefaultInstance()) {

            // 3600 × 1000 × 24 = 86,400,000 ms, which is one day.
            long day = 3600L * 1000 * 24;
            long start = currentCert.realmGet$startTimeUTC() - day;
            long end = currentCert.realmGet$endTimeUTC() - day;
            RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
            query.equalTo("driver", currentCert.realmGet$driver());
            query.greaterThanOrEqualTo("startTimeUTC", start);
            query.lessThanOrEqualTo("endTimeUTC", end);

            LocalELDDailyCertification yesterdayCert = query.findFirst();
            if (yesterdayCert == null)
                return;
            // Copying out of Realm detaches the object, so its fields stay readable after this
            // instance closes.
            yesterdayCert = realm.copyFromRealm(yesterdayCert);

            try {
                if (yesterdayCert.realmGet$deferDay() == 1) {
                    // Two hours (7,200,000 ms) minus the off-duty time already deferred. For
                    // example, 1,800,000 ms deferred leaves 5,400,000 ms, which is 90 minutes.
                    long yesterdayRestTime = 2L * 3600 * 1000 - yesterdayCert.realmGet$offDutyTimeDeferred();
                    if (currentCert.realmGet$deferDay() == 0) {
                        // The transaction writes nothing. It is used only so that the alert and
                        // the day-2 check run from its success callback, not directly here.
                        realm.executeTransactionAsync(
                                (bgRealm) -> {
                                },
                                () -> {
                                    showAlertDialog(AlertsUtil.getDeferDayAlertNoModuleDialog(this, yesterdayRestTime));
                                    checkDay2DeferDialog(currentCert);
                                },
                                null
                        );
                    } else {
                        checkDay2DeferDialog(currentCert);
                    }
                }
            } catch (Exception e) {
                Timber.e(e.toString());
            }
        }
    }

    /**
     * Runs only when LocalGeneral's CA last-8-hours break time is non-zero. It looks for events of
     * the current certification and driver that have record status 1 and type code 202. Finding
     * none shows the day-2 deferral alert, and finding any such event suppresses it.
     */
    public final void checkDay2DeferDialog(LocalELDDailyCertification currentCert) {
        if (LocalGeneral.getCALast8hrsBreakTime() != 0) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                try {
                    RealmQuery<LocalELDEvent> queryEvents = realm.where(LocalELDEvent.class);
                    queryEvents.equalTo("localEldDailyCertification.uuid", currentCert.realmGet$uuid());
                    queryEvents.equalTo("eldEventRecordStatusInt", 1);
                    queryEvents.equalTo("eldEventTypeCodeInt", 202);
                    queryEvents.equalTo("driver", currentCert.realmGet$driver());

                    // The copied list is detached from Realm, so its size can be read after the
                    // instance closes.
                    List<LocalELDEvent> events = realm.copyFromRealm(queryEvents.findAll());
                    if (events.size() == 0) {
                        // The dialog is posted to the UI thread because this method is also called
                        // from a Realm async success callback.
                        runOnUiThread(() -> {
                            AlertDialog.Builder builder = AlertsUtil.getDeferDay2AlertDialog(MainMenuActivity.this);
                            showAlertDialog(builder);
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 21) {
            MessagesView messagesView = this.messagesView;
            if (messagesView != null) {
                if (resultCode == RESULT_OK) {
                    // The date is taken here, before the thread starts, so the message carries the
                    // time the result arrived rather than the time the send ran.
                    Date date = new Date(SwitchboardUtilKt.getValidSystemTime());
                    String message = "";
                    new Thread(() -> messagesView.sendPhotoMessage(message, date)).start();
                } else {
                    // photo was not taken, drop the empty file
                    new File(messagesView.mCurrentPhotoPath).delete();
                    messagesView.mCurrentPhotoPath = null;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        {
            // Four blocks follow, each the same pattern: register a receiver that posts a
            // notification opening this activity, cancel any earlier alarm for the same intent,
            // and set a repeating RTC_WAKEUP alarm. Each first alarm fires one minute after the
            // time stored in its preference, or one minute after now when the preference is 0.
            Intent mIntent = MalfunctionGenerator.dataTransferCheckIntent;
            Context mContext = getApplicationContext();
            AlarmManager mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

            UpdateReceiver updateReceiver = new UpdateReceiver() {
                @Override
                protected void onUpdateCheck(Context context) {
                    String title = context.getResources().getString(R.string.app_name);
                    String message = context.getResources().getString(R.string.alert_data_transfer_check);
                    Intent dataIntent = new Intent(context, MainMenuActivity.class);
                    MalfunctionGenerator.showNotification(context, message, title, dataIntent);
                }
            };
            // From Android 14 registerReceiver needs an explicit export flag. This block passes
            // RECEIVER_EXPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(updateReceiver, new IntentFilter(mIntent.getAction()), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(updateReceiver, new IntentFilter(mIntent.getAction()));
            }

            if (mAlarmManager != null) {
                // From Android 12 every PendingIntent must state its mutability, so FLAG_IMMUTABLE
                // is used there. Older versions use FLAG_UPDATE_CURRENT.
                int pendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S  ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
                PendingIntent mPendingIntent = PendingIntent.getBroadcast(mContext, 0, mIntent, pendingIntentFlag);
                try {
                    // A failure to cancel the old alarm is only printed, and scheduling still goes
                    // ahead.
                    MalfunctionGenerator.cancelAlarmIfExist(mContext, mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long existingTriggerTimeValue = MalfunctionGenerator.getLongPreferenceValue(this, "PREF_NEXT_DATA_TRANSFER_CHECK");
                // 0 means no next-check time has been stored yet. For example, with nothing stored
                // and now at T, the first alarm fires at T+60,000 ms and then once a day.
                if (existingTriggerTimeValue == 0) {
                    existingTriggerTimeValue = SwitchboardUtilKt.getValidSystemTime();
                }
                mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, existingTriggerTimeValue + 60000, AlarmManager.INTERVAL_DAY , mPendingIntent);
                Log.d("-->","Alarm Set");
            } else {
                Timber.e( "AlarmManager is null?");
            }
        }
        {
            // The same pattern for the internal data transfer check, using its own preference key
            // and a 6-hour interval.
            Intent mIntent = MalfunctionGenerator.dataTransferCheckInternalIntent;
            Context mContext = getApplicationContext();
            AlarmManager mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

            UpdateReceiver updateReceiver = new UpdateReceiver() {
                @Override
                protected void onUpdateCheck(Context context) {
                    String title = context.getResources().getString(R.string.app_name);
                    String message = context.getResources().getString(R.string.alert_data_transfer_check);
                    Intent dataIntent = new Intent(context, MainMenuActivity.class);
                    MalfunctionGenerator.showNotification(context, message, title, dataIntent);
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(updateReceiver, new IntentFilter(mIntent.getAction()), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(updateReceiver, new IntentFilter(mIntent.getAction()));
            }
            if (mAlarmManager != null) {
                int pendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S  ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
                PendingIntent mPendingIntent = PendingIntent.getBroadcast(mContext, 0, mIntent, pendingIntentFlag);
                try {
                    MalfunctionGenerator.cancelAlarmIfExist(mContext, mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long existingTriggerTimeValue = MalfunctionGenerator.getLongPreferenceValue(this, "PREF_NEXT_DATA_TRANSFER_INTERNAL_CHECK");
                if (existingTriggerTimeValue == 0) {
                    existingTriggerTimeValue = SwitchboardUtilKt.getValidSystemTime();
                }
                mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                        existingTriggerTimeValue + 1000 * 60, AlarmManager.INTERVAL_HOUR * 6, mPendingIntent);
                Log.d("-->","Data Transfer Internal Alarm Set");
            } else {
                Timber.e( "AlarmManager is null?");
            }
        }
        {
            // The timing check repeats every 2 hours. On Android 14 its receiver is registered as
            // not exported, unlike the two blocks above.
            Intent mIntent = MalfunctionGenerator.timeCheckIntent;
            Context mContext = getApplicationContext();
            AlarmManager mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

            UpdateReceiver updateReceiver = new UpdateReceiver() {
                @Override
                protected void onUpdateCheck(Context context) {
                    String title = context.getResources().getString(R.string.app_name);
                    // The notification names the stored next-check time plus one hour. For
                    // example, a stored time T shows the date at T+3,600,000 ms, and an unset
                    // value (0) is replaced by now first.
                    long nextWarningTime = MalfunctionGenerator.getLongPreferenceValue(context, "PREF_NEXT_TIMING_CHECK");
                    if (nextWarningTime == 0) {
                        nextWarningTime = SwitchboardUtilKt.getValidSystemTime();
                    }
                    long timeOffset = 60 * 60 * 1000L;
                    String message = context.getResources().getString(R.string.alert_timing_check_original, new Date(nextWarningTime + timeOffset).toString());
                    Intent dataIntent = new Intent(context, MainMenuActivity.class);
                    MalfunctionGenerator.showNotification(context, message, title, dataIntent);
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(updateReceiver, new IntentFilter(mIntent.getAction()), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(updateReceiver, new IntentFilter(mIntent.getAction()));
            }

            if (mAlarmManager != null) {
                int pendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S  ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
                PendingIntent mPendingIntent = PendingIntent.getBroadcast(mContext, 0, mIntent, pendingIntentFlag);
                try {
                    MalfunctionGenerator.cancelAlarmIfExist(mContext, mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long existingTriggerTimeValue = MalfunctionGenerator.getLongPreferenceValue(this, "PREF_NEXT_TIMING_CHECK");
                if (existingTriggerTimeValue == 0) {
                    existingTriggerTimeValue = SwitchboardUtilKt.getValidSystemTime();
                }
                Log.e("-->","existingTriggerTimeValue: " + existingTriggerTimeValue);
                mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, existingTriggerTimeValue + 60000, AlarmManager.INTERVAL_HOUR * 2, mPendingIntent);
                Log.e("-->","Alarm Set");
            } else {
                Timber.e( "AlarmManager is null?");
            }
        }

        {
            // The storage check block registers its receiver before it reads the intent, and it
            // logs nothing when AlarmManager is missing.
            Context mContext = getApplicationContext();
            AlarmManager mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

            UpdateReceiver updateReceiver = new UpdateReceiver() {
                @Override
                protected void onUpdateCheck(Context context) {
                    String title = context.getResources().getString(R.string.app_name);
                    String message = context.getResources().getString(R.string.alert_data_recording_check);
                    Intent dataIntent = new Intent(context, MainMenuActivity.class);
                    MalfunctionGenerator.showNotification(context, message, title, dataIntent);
                }
            };

            IntentFilter ifilter = new IntentFilter();
            Intent mIntent = MalfunctionGenerator.storageCheckIntent;
            ifilter.addAction(mIntent.getAction());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(updateReceiver, ifilter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(updateReceiver, ifilter);
            }

            if (mAlarmManager != null) {
                int pendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S  ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
                PendingIntent mPendingIntent = PendingIntent.getBroadcast(mContext, 0, mIntent, pendingIntentFlag);
                try {
                    MalfunctionGenerator.cancelAlarmIfExist(mContext, mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long existingTriggerTimeValue = MalfunctionGenerator.getLongPreferenceValue(this, "PREF_NEXT_DATA_RECORDING_CHECK");
                if (existingTriggerTimeValue == 0) {
                    existingTriggerTimeValue = SwitchboardUtilKt.getValidSystemTime();
                }
                // INTERVAL_HOUR/6 is 600,000 ms, which is 10 minutes. Since Android 4.4
                // setRepeating is inexact, so deliveries can drift from these intervals.
                mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, existingTriggerTimeValue + (60000 * 1), AlarmManager.INTERVAL_HOUR/6, mPendingIntent);
            }
        }

        //get the application data to show it on this screen
        new Thread(this::loadInfoToScreen).start();
        // the place names (LocalELDLocation) from the CSV of the ELDLocationFile
        new MainMenuActivity$6(this).start();

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // onStart compares this snapshot with the persistor to decide whether to recreate the
        // activity.
        isAobrdEnabled = persistor.isAobrd;

        // onSaveInstanceState sets this flag when a co-driver login was in progress. The user is
        // signed out and onCreate returns before setContentView, although the alarms and threads
        // above have already started.
        if (savedInstanceState != null && savedInstanceState.getBoolean("logout_on_create")) {
            SwitchboardApplication app = SwitchboardApplication.instance;
            if (app != null) {
                LogUtils.addBreadcrumb("mainmenu kicking User Out", SentryLevel.INFO);
                app.kickUserOut("main", false);
            }
            return;
        }

        // Runs only on a fresh start, not on a recreation. It records the login time, clears the
        // connection history, checks for a stuck connection off the UI thread, and then uploads
        // the vehicle location or marks it for a later upload.
        if (savedInstanceState == null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putLong("pref_last_login", SwitchboardUtilKt.getValidSystemTime()).apply();

            if (!isAobrdEnabled) {
                SharedPreferences sharedPreferences = this.getSharedPreferences("tutorials", Context.MODE_PRIVATE);
                boolean seen = sharedPreferences.getBoolean("MainMenuActivity_tutorial_seen", false);
            }

            HTLService access = HTLService.getAccess(this.getBaseContext());
            ELDConnectionHistory connectionHistory = access.connectionHistory;
            // The set is locked on itself while it is cleared, which keeps the clear atomic for
            // any other code that locks the same object.
            synchronized ((HashSet) connectionHistory.mTypeface) {
                ((HashSet) connectionHistory.mTypeface).clear();
            }
            new Thread(access::checkForStuckConnection).start();

            HalGps gps = access.htlGPS;
            // 15 minutes is 900,000 ms. A fix received 20 minutes ago is too old, so
            // loginUpdateLocation is set instead of uploading. A fix from 5 minutes ago is
            // uploaded at once.
            long gpsFreshLimit = 1000 * 60 * 15;
            if (SwitchboardUtilKt.getValidSystemTime() - gpsFreshLimit >= gps.receivedTime) {
                persistor.loginUpdateLocation = true;
            } else {
                SwitchboardApplication appContext = SwitchboardApplication.instance;
                if (appContext != null) {
                    access.uploadVehicleLocation(access.newVehicleLocation(appContext), false); //Application context is fine
                }
            }
        } else {
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putBoolean("pref_logged_in", true)
                    .apply();
            LogUtils.addBreadcrumb("set isLoggedIn to false in mainmenu onCreate", SentryLevel.INFO);
        }

        LocalVehicle.saveVinToVehicle(false);

        SwitchboardApplication application = SwitchboardApplication.instance;
        if (application != null) {
            application.kickedOut = false;
            // The application keeps only a weak reference, so it does not hold this activity in
            // memory. startLogout replaces it with an empty reference.
            application.mainMenuActivityWeakReference = new WeakReference<>(this);
        }

        BuzzUtil.getInstance(this);

        // All view lookups below depend on this layout having been set.
        setContentView(R.layout.activity_main_menu);

        Button bypassButton = (Button) findViewById(R.id.btnBypass);

        Switch ignitionSwitch = (Switch) findViewById(R.id.swIgnition);

        ignitionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }

        });

        // btnIdlePing checks the ignition switch and btnIdlePingGeneral unchecks it. The switch's
        // own change listener has an empty body, so these buttons only move the switch.
        Button btnIdlePing = (Button) findViewById(R.id.btnIdlePing);
        btnIdlePing.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ignitionSwitch.setChecked(true);
            }
        });

        Button btnIdlePingGeneral = (Button) findViewById(R.id.btnIdlePingGeneral);
        btnIdlePingGeneral.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ignitionSwitch.setChecked(false);
            }
        });

        htl = HTLService.getAccess(getApplication());
        tvBattery = (TextView) findViewById(R.id.tvBatteryLife);

        viewLogsButton = (MainMenuButton) findViewById(R.id.view_logs_button);

        FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fabQRCode);
        fabButton.setOnClickListener(new com.brilelia.eld.util.Toolbar$4(this, 10));

        // The settings loading dialog is dismissed in a posted task, which runs after onCreate
        // returns, and only if the activity is not finishing.
        new Handler().post(() -> {
            if (SettingsActivity.loadingDialog != null && !isFinishing()) {
                SettingsActivity.loadingDialog.dismiss();
            }
        });

        RTLRuleService.INSTANCE.reload();

        TextView version = (TextView) findViewById(R.id.versionTextField);

        AlertsDialogFragment adf = new AlertsDialogFragment();
        adf.context = this;

        // The alerts are read from the local data before the dialog shows them (its view is built
        // with the activity's start); the thread below records them.
        DriverWebServiceHelper dws = new DriverWebServiceHelper(this);
        ArrayList<Alert> list = dws.getAlerts();
        adf.alerts = list;
        // Stores the alerts off the UI thread. Alerts already saved under other language keys
        // stay, because the list is written only under the current language.
        new Thread(() -> {
            String test = BehaviorProperties.getAlert_messages();
            try {
                String defaultLang = MultiLanguage.getLanguage(SwitchboardApplication.getContext());
                JSONObject json = null;
                // An empty stored string starts a new object instead of being parsed, because new
                // JSONObject("") throws.
                if (!test.equals("")) {
                    json = new JSONObject(test);
                }
                if (list != null) {
                    if (json != null) {
                        json.put(defaultLang, list);
                    } else {
                        json = new JSONObject();
                        json.put(defaultLang, list);
                    }
                }

                BehaviorProperties.setAlert_messages(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (list != null) {
                BehaviorProperties.setTotal_alert_messages(String.valueOf(list.size()));
                // This runs outside the try block, so it only runs when there is an alert list.
                BehaviorProperties.setAlert_messages(adf.alerts.toString());
            }
        }).start();

        adf.show(getSupportFragmentManager(), null);

        // Stays an empty string if the package lookup fails, so the version label still gets a
        // value.
        String versionName = "";
        try {
            String packName = getPackageName();
            versionName = this.getPackageManager().getPackageInfo(packName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TextView textView = (TextView) findViewById(R.id.AppVersion);
        String appVersion = getString(R.string.app_version_message);
        textView.setText(String.format(appVersion, versionName));

        // Checks the driver's setup when the screen opens. A missing signature file opens the
        // signature dialog. A company change is detected by the DOT number first and the NSC
        // number second. The split sleeper preference comes from the driver module. A stored
        // kick-out reason is moved into LocalGeneral.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = persistor.getDriver(realm);
            if (driver != null) {
                File file = driver.getSignatureFileFile();
                boolean isFileEmpty = file == null || !file.exists();
                // Unlike in setParseLoaded, this path shows the signature fragment as a dialog and
                // does not stop the rest of onCreate.
                if (isFileEmpty && !isFinishing() && !isDestroyed()) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    Fragment prev = getFragmentManager().findFragmentByTag("signature");
                    if (prev != null) {
                        transaction.remove(prev);
                    }
                    SignatureFragment sf = new SignatureFragment();
                    sf.show(transaction, "signature");
                }

                String dotNumber = driver.getDotNumber();
                LocalCompany driverCompany = driver.getDriverCompany();
                LocalCompany updatedCompany = persistor.getCompany(realm);
                String realTimeDOTNumber = null;
                if (updatedCompany != null) {
                    realTimeDOTNumber = updatedCompany.getDotNumber();
                }
                String nscNumber = driver.getNscNumber();
                String realTimeNscNumber = null;
                if (updatedCompany != null) {
                    realTimeNscNumber = updatedCompany.getNscNumber();
                }

                // The DOT branch wins over the NSC branch. Both need a non-empty number, no driver
                // company, and a number different from the current company's. For example, a
                // driver DOT of "123" against a company DOT of "456" shows the dialog, while equal
                // DOT numbers fall through to the NSC check.
                if (dotNumber != null && !dotNumber.isEmpty() && driverCompany == null && !dotNumber.equals(realTimeDOTNumber)) {
                    DriverCompanyFragment driverCompanyFragment = new DriverCompanyFragment();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction supportFragmentManagerTransaction = supportFragmentManager.beginTransaction();
                    androidx.fragment.app.Fragment newFragment = getSupportFragmentManager().findFragmentByTag("driverCompany");
                    if (newFragment != null) {
                        supportFragmentManagerTransaction.remove(newFragment);
                    }
                    driverCompanyFragment.show(supportFragmentManagerTransaction, "driverCompany");
                } else if (nscNumber != null && !nscNumber.isEmpty() && driverCompany == null && !nscNumber.equals(realTimeNscNumber)) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction supportFragmentManagerTransaction = supportFragmentManager.beginTransaction();
                    androidx.fragment.app.Fragment newFragment = getSupportFragmentManager().findFragmentByTag("driverCompany");
                    if (newFragment != null) {
                        supportFragmentManagerTransaction.remove(newFragment);
                    }
                    DriverCompanyFragment driverCompanyFragment = new DriverCompanyFragment();
                    Bundle bundle = new Bundle();
                    // The only difference from the DOT branch is this argument, which is set to
                    // true.
                    bundle.putBoolean("DriverCompanyFragmentNSC", true);
                    driverCompanyFragment.setArguments(bundle);
                    driverCompanyFragment.show(supportFragmentManagerTransaction, "driverCompany");
                }

                LocalDriverModule driverModule = persistor.getDriverModule();
                if (driverModule != null && driverModule.getDisabledSplitSleeperDisplay()) {
                    // This code only ever sets the preference to true. A module without the flag
                    // leaves any earlier value as it was.
                    PreferenceManager.getDefaultSharedPreferences(SwitchboardApplication.instance).edit().putBoolean("pref_exclude_ss", true).apply();
                }
            }
            String reason = LocalGeneral.getString("REASON_KICK_OUT", null);
            // The reason is cleared from the string store before it is copied into the
            // LocalGeneral record, so each stored reason is moved only once.
            if (reason != null) {
                LocalGeneral.putString("REASON_KICK_OUT", null);
                realm.executeTransaction(
                        (bgRealm) -> {
                            LocalGeneral local = LocalGeneral.INSTANCE.query(realm, LocalGeneral.class, true);
                            local.setKickOutReason(reason);
                        }
                );
            }
        }

        new Thread(this::processFlexData).start();

        LocalDriverModule moduleDriver = persistor.getDriverModule();
        // With auto-login enabled, the username is kept for the next start and the last user is
        // marked as auto-login. Otherwise that mark is cleared.
        if(moduleDriver != null && moduleDriver.isEnabledAutoLogin()) {
            Timber.d("Username for logout is: %s", persistor.getUsername());
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("keep_logged_in_username", persistor.getUsername()).apply();
            LocalGeneral.putBoolean("LAST_USER_AUTOLOGIN", true);
        } else {
            LocalGeneral.putBoolean("LAST_USER_AUTOLOGIN", false);
        }

        SwitchboardApplication autoLoginApp = SwitchboardApplication.instance;
        if (autoLoginApp != null) {
            // Reaching this point ends the auto-login sequence.
            autoLoginApp.inAutoLogin = false;
        }

        PridatraManager dw = PridatraManager.INSTANCE;

        if (PridatraManager.hasSwitchboardWsb()) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalVehicle vehicle = persistor.getVehicle(realm);
                LocalDriver driver = persistor.getDriver(realm);
                dw.login(driver, vehicle, false);
            }
        }
        persistor.hasFinishedDownloading = true;
        LogUtils.addBreadcrumb("Reached MainMenu", SentryLevel.INFO);
        // the sign-in ends here: the pushes kept during it are worked (UpdateActionReceiver case 4)
        sendBroadcast(new Intent(UpdateActionReceiver.LOGIN_FINISHED).setPackage(getPackageName())
                .putExtra("from_notification", getIntent().getBooleanExtra("from_notification", false)));

        LocalGeneral.putInt(3, "JUST_LAUNCHED_APP_INT");
        LocalGeneral.putBoolean("HAS_DRIVER_CLICKED_LOGOUT", false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.logout_button_menu, menu);

        // Kept in a field so that enableCodriverLogin, called again from onResume and the menu
        // handler, can dim the icon later.
        coDriverLogin = menu.findItem(R.id.action_coDriver);
        enableCodriverLogin();

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the icon's alpha changes: 130 of 255, about 51%, while the vehicle is moving, and fully
     * opaque otherwise. The item stays clickable, and onOptionsItemSelected checks movement again.
     * mutate() keeps the alpha change from spreading to other uses of the same drawable resource.
     */
    public final void enableCodriverLogin(){
        if(coDriverLogin != null) {
            Drawable newIcon = coDriverLogin.getIcon();
            if (HTLService.getAccess(this).isMoving()) {
                newIcon.mutate().setAlpha(130); //#82
            } else {
                newIcon.mutate().setAlpha(255);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_logout) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;

            if (ParsePersistor.isNotInMotionInCanada()) {
                boolean uncertifiedLogs = persistor.hasUncertifiedLogs();

                HalGps gps = HTLService.getAccess(SwitchboardApplication.getContext()).getHtlGPS();
                boolean gpsInvalid = Objects.equals(gps.source, "dummy") || gps.isStale;

                if (uncertifiedLogs && !gpsInvalid) {
                    runOnUiThread(() -> promptForCertification(false, true));
                    return true;
                }
                if (persistor.isDriverExempt()) {
                    promptExemptDialog(true);
                } else {
                    showLogoutDialog(null);
                }
            } else {
                showNoActionWhenDrivingDialog();
            }
            // Both handled items return true, so the event is consumed even when only a dialog or
            // toast resulted.
            return true;
        } else if (id == R.id.action_coDriver) {
            if (ParsePersistor.isNotInMotionInCanada()) {
                if (HTLService.getAccess(this).isMoving()) {
                    ToastUtil.makeToast(this, getString(R.string.cant_codriver_while_moving), true);
                    enableCodriverLogin();
                    return true;
                }
                showCodriverLogin(null);
            } else {
                showNoActionWhenDrivingDialog();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        Timber.i("onDestroy Main Menu Activity");
        super.onDestroy();
    }

    /**
     * super is never called, so back never closes this screen. It only collapses an expanded chat
     * tray.
     */
    @Override
    public final void onBackPressed() {
        if (chatTray != null && chatTray.isExpanded()) {
            chatTray.animateClose();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(ecmReceiver);
            unregisterReceiver(lowBatteryReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu lowBatteryReceiver: %s", e.toString());
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (coDriverProgressDialog != null && coDriverProgressDialog.isShowing()) {
            outState.putBoolean("logout_on_create", true);
            coDriverProgressDialog.dismiss();
        } else {
            outState.putBoolean("logout_on_create", false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SwitchboardApplication application = SwitchboardApplication.instance;

        if (application != null) {
            if (!application.isLoggedIn()) {
                LogUtils.addBreadcrumb("Logged In: " + application.isLoggedIn(), SentryLevel.ERROR);
                LogUtils.captureExceptionOnlyMsg("10110", SentryLevel.ERROR, "isLoggedIn");
                finish();
            }
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is removed before recreate(), so the recreated screen does not recreate itself
        // again.
        if (sp.getBoolean("lang_changed",false)) {//just login after logout , and language is changed
            sp.edit().remove("lang_changed").apply();
            recreate();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Local broadcasts stay inside the app. This receiver is removed again in onPause.
        IntentFilter ecmFilter = new IntentFilter("indicate packet");
        LocalBroadcastManager.getInstance(this).registerReceiver(ecmReceiver, ecmFilter);

        IntentFilter lowBatteryFilter = new IntentFilter(Intent.ACTION_BATTERY_LOW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(lowBatteryReceiver, lowBatteryFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(lowBatteryReceiver, lowBatteryFilter);
        }

        enableCodriverLogin();
        ParsePersistor pp = ParsePersistor.INSTANCE;
        View dispatchButton = findViewById(R.id.dispatch_button);
        if (dispatchButton != null) {
            dispatchButton.setVisibility(pp.hasDispatchModule() ? View.VISIBLE : View.GONE);
        }
        // Certification highlighting reads Realm and posts notifications, so it runs on a new
        // thread.
        if (!isAobrdEnabled) {
            new Thread(this::highlightLogsForCertification).start();
        } else {
            if (viewLogsButton != null) {
                if (getResources() != null) {
                    viewLogsButton.setButtonBackground(ContextCompat.getDrawable(this, R.drawable.main_menu_button_background));
                }
            }
        }

        String country = CurrentLocationTracker.INSTANCE.currentCountry;
        boolean isCanada = country.equals("CA");

        // Runs only in Canada. A normal day (0) checks whether yesterday was deferral day 1, a
        // deferral day 2 checks for the day-2 alert, and deferral day 1 does nothing. Any
        // exception is printed and ignored.
        if (isCanada) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalELDDailyCertification currentCert =
                        DatabaseUtil.getCurrentDailyCertification(realm, "Check Defer or Normal Day");
                if (currentCert != null){
                    int deferDay = currentCert.realmGet$deferDay();
                    switch (deferDay) {
                        case 0:
                            checkPreviousELDCert(currentCert);
                            break;
                        case 1:
                            break;
                        case 2:
                            checkDay2DeferDialog(currentCert);
                            break;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            boolean enabled = adapter.isEnabled();
            if (!enabled) {
                long lastTimeCheckBTAdapter = LocalGeneral.getLastTimeCheckBTAdapter();
                // Prompts at most once every 24 hours (86,400,000 ms), and 0 means it has never
                // prompted. For example, a last prompt 30 hours ago shows it again and stores now,
                // while 10 hours ago shows nothing.
                if(lastTimeCheckBTAdapter == 0 || SwitchboardUtilKt.getValidSystemTime() - lastTimeCheckBTAdapter >=  1000 * 60 * 60 * 24) {
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "LastTimeCheckBTAdapter");
                    showRequireBtPrompt();
                }
            }
        }

        ParsePersistor persistor = ParsePersistor.INSTANCE;

        LocalCompanyModule module = persistor.getCompanyModuleAggressive();
        if (module != null && module.getEnableTimingMalfunctionCheck()) {
            HTLService htlService = HTLService.getAccess(getApplicationContext());
            // Removing the runnable before posting it keeps a single pending run, even if the
            // screen resumes several times within the minute.
            htlService.timingIssueHandler.removeCallbacks(htlService.timingIssueRunnable);
            htlService.timingIssueHandler.postDelayed(htlService.timingIssueRunnable, 1000 * 60);
        }

        boolean isConnected = HTLService.getAccess(SwitchboardApplication.instance).isConnected();
        boolean hasActiveSyncEngineData = HTLService.hasActiveSyncEngineData();

        // Asks the driver to confirm the odometer of a new vehicle, no more than once a day. The
        // unit id and plate must be set and the unit id must match the current vehicle. The count
        // starts at 0, and that first eligible resume only raises it to 1. Counts 1, 2 and 3 show
        // the dialog, and at 4 the stored values are cleared, so the dialog appears at most three
        // times.
        if (isConnected || hasActiveSyncEngineData) {
            if (persistor.canUseOdometerOffset()) {
                String lastTimeCalibrateOdoForNewVehicleUnitId = LocalGeneral.getString("NewVehicleUnitId", null);
                String lastTimeCalibrateOdoForNewVehiclePlate = LocalGeneral.getString("NewVehiclePlate", null);
                if (lastTimeCalibrateOdoForNewVehicleUnitId != null && lastTimeCalibrateOdoForNewVehiclePlate != null
                        && !lastTimeCalibrateOdoForNewVehicleUnitId.isEmpty() && !lastTimeCalibrateOdoForNewVehiclePlate.isEmpty()
                        && Objects.equals(lastTimeCalibrateOdoForNewVehicleUnitId, LocalGeneral.getVehicleUnitId())) {
                    long lastTimeCalibrateOdoForNewVehicle = LocalGeneral.getLong("LastTimeCalibrateOdoForNewVehicle", 0);
                    if (lastTimeCalibrateOdoForNewVehicle == 0 || SwitchboardUtilKt.getValidSystemTime() - lastTimeCalibrateOdoForNewVehicle >= 1000 * 60 * 60 * 24) {
                        int calibrateOdoForNewVehicleCount = LocalGeneral.getInt("CalibrateOdoForNewVehicleCount", 0);
                        if (calibrateOdoForNewVehicleCount >= 4) {
                            LocalGeneral.putString("NewVehicleUnitId", null);
                            LocalGeneral.putString("NewVehiclePlate", null);
                            LocalGeneral.putLong(0, "LastTimeCalibrateOdoForNewVehicle");
                            LocalGeneral.putInt(0, "CalibrateOdoForNewVehicleCount");
                        } else {
                            LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "LastTimeCalibrateOdoForNewVehicle");
                            if (calibrateOdoForNewVehicleCount != 0) {
                                View confirmOdometerView = getLayoutInflater().inflate(R.layout.dialog_confirm_odometer, null);
                                TextView detectedOdometerTextView = (TextView) confirmOdometerView.findViewById(R.id.detectedOdometerTextView);
                                TextInputEditText editText = (TextInputEditText) confirmOdometerView.findViewById(R.id.odometerEditText);
                                Button skipButton = (Button) confirmOdometerView.findViewById(R.id.skipButton);
                                Button saveOdoButton = (Button) confirmOdometerView.findViewById(R.id.saveButton);

                                HTLService htlService = HTLService.getAccess(SwitchboardApplication.instance);
                                // defaultOdometer is the reading without an offset, and the new
                                // offset is measured against it. The label shows the reading with
                                // the current offset applied.
                                double defaultOdometer = htlService.htlECM.getOdometer(false);
                                double appliedOdometerWithOffset = htlService.htlECM.getOdometerWithOffset();

                                detectedOdometerTextView.setText("Detected odometer " + DistanceUnitUtil.getDistanceString(appliedOdometerWithOffset));

                                // A tap moves the cursor to the end of the text, with 0 used for
                                // empty text.
                                editText.setOnClickListener(view -> {
                                    TextInputEditText textInputEditText = (TextInputEditText) view;
                                    Editable editable = textInputEditText.getText();
                                    textInputEditText.setSelection(editable == null ? 0 : editable.length());
                                });

                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                                alertDialogBuilder.setView(confirmOdometerView);
                                alertDialogBuilder.setCancelable(true);
                                AlertDialog confirmDialog = alertDialogBuilder.create();
                                skipButton.setOnClickListener(view -> confirmDialog.dismiss());

                                // A number that cannot be parsed throws into the catch, which only
                                // prints the error, so the dialog stays open. On a successful
                                // parse the offset and vehicle record are saved, and the dialog
                                // closes only when the record save reports no error.
                                saveOdoButton.setOnClickListener(view -> {
                                    String vid = LocalGeneral.getVehicleUnitId();
                                    long offset = -1;
                                    try {
                                        String newValue = editText.getText().toString();
                                        double offsetDouble = 1 * getDoubleValueFromDefaultLocale(newValue);
                                        offset = (long) offsetDouble;

                                        double odometerToSend = offset / 1000.0;
                                        String eldStatus = "Odometer Offset Calibrated";
                                        String eldEventType = "Odometer Offset Calibrated";
                                        String eldCode = "";
                                        String additionalData = "Previous Offset Value: " +
                                                defaultOdometer + "km, " + "Current Value: " + odometerToSend + "km";

                                        // A connection to the engine changes the status and event
                                        // type to "Calibrated" and sets code "8". Otherwise the
                                        // event is labelled as an offset calibration with an empty
                                        // code.
                                        if (htlService.isConnectToEngine()) {
                                            eldStatus = "Calibrated";
                                            eldEventType = "Calibrated";
                                            eldCode = "8";
                                        }

                                        // The entered odometer, in the unit the detected one is shown
                                        // in, calibrates the vehicle: its offset = entered odometer -
                                        // odometer read from the device.
                                        double enteredOdometerKm = DistanceUnitUtil.isUnitsKm() ? offsetDouble : offsetDouble * 1.609344;
                                        // For example, with miles shown, an entry of 100,000
                                        // becomes 160,934.4 km. Against a device reading of
                                        // 160,000 km the saved offset is 934.4 km.
                                        OdometerFragmentBuilder.saveOffsetToVehicle(vid, LocalGeneral.getVehiclePlate(), enteredOdometerKm - defaultOdometer);
                                        HTLService access = HTLService.getAccess(this);
                                        access.saveVehicleRecord(eldStatus, eldEventType, eldCode, "", enteredOdometerKm,
                                                defaultOdometer, additionalData, true);
                                        ParsePersistor.invokeSaveVehicleRecordTask(new VehicleRecord(this), vid, new BaseParseSaveCallback<VehicleRecord>() {
                                            @Override
                                            public void done(VehicleRecord record, BaseParseExceptionBundle e) {
                                                if (e == null) {
                                                    confirmDialog.dismiss();
                                                }
                                            }
                                        }, "MainMenuActivity: saveOdoButton");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });

                                // The count goes up when the dialog is shown, not when it is
                                // saved, so a skipped dialog still uses up one of the three
                                // showings.
                                LocalGeneral.putInt(LocalGeneral.getInt("CalibrateOdoForNewVehicleCount", 0) + 1,
                                        "CalibrateOdoForNewVehicleCount");
                                showAlertDialog(confirmDialog);
                            } else {
                                LocalGeneral.putInt(LocalGeneral.getInt("CalibrateOdoForNewVehicleCount", 0) + 1,
                                        "CalibrateOdoForNewVehicleCount");
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        try {
            localBroadcastManager.unregisterReceiver(updateAvailableReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu updateReceiver: %s", e.toString());
        }
        
        try {
            localBroadcastManager.unregisterReceiver(unidentifiedProcessedReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu unidentRec: %s", e.toString());
        }
        try {
            localBroadcastManager.unregisterReceiver(codriverEditProcessedReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu unidentCodriverRec: %s", e.toString());
        }

        try {
            unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu BatteryReceiver: %s", e.toString());
        }

    }

    @Override
    public final void onStart() {
        super.onStart();

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if (isAobrdEnabled != persistor.isAobrd) {
            recreate();
        }

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            Timber.d("Reciever registered");
            LocalDriver driver = persistor.getDriver(realm);
        }

        // A new instance on every start. onStop removes the instance stored here.
        updateAvailableReceiver = new MainMenuReceiver(this, 1);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalVehicle vehicle = persistor.getVehicle(realm);
            LocalCompany company = persistor.getCompany(realm);
            if (vehicle != null) {
                String vehicleId = vehicle.getObjectId();
                LocalGeneral.putString("LAST_USED_VEHICLE", vehicleId);
            }
            if (company != null) {
                String companyId = company.getObjectId();
                LocalGeneral.putString("LAST_USED_COMPANY", companyId);
            }
        }

        // Each broadcast only records a reason for the next upload. promptForEdits calls this same
        // receiver directly.
        unidentifiedProcessedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ParsePersistor.newReasonForUpload("MainMenuActivity -> unidentifiedProcessedReceiver");
            }
        };

        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.registerReceiver(unidentifiedProcessedReceiver,
                new IntentFilter("UNIDENTIFIED PROCESSED BROADCAST"));

        lbm.registerReceiver(codriverEditProcessedReceiver,
                new IntentFilter("UNIDENTIFIED CODRIVER EDIT PROCESSED BROADCAST"));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("AN UPDATE IS AVAILABLE");
        intentFilter.addAction("AN UPDATE IS DOWNLOADED");
        lbm.registerReceiver(updateAvailableReceiver, intentFilter);

        Intent uploadAlarmIntent = new Intent("ACTION_CHECK_FOR_UPDATE");
        // Sent without a package, so any registered receiver for this action may handle it.
        sendBroadcast(uploadAlarmIntent);

        if (tvBattery != null) {
            // The battery receiver is registered only once the label exists, because its only job
            // is to fill that label.
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                int permissionFlag = Context.RECEIVER_EXPORTED;
                registerReceiver(batteryReceiver,batteryFilter, permissionFlag);
            } else {
                registerReceiver(batteryReceiver,batteryFilter);
            }
        }
        Log.e("-->","-->newReasonForUpload");
        ParsePersistor.newReasonForUpload("MainMenuActivity -> onStart()");
        UploadParseWorker.enqueueUpload(false, false);
    }

    public final void showError(String message) {
        // A finishing activity shows no error dialog.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(getResources().getString(R.string.login_error));
        builder.setPositiveButton(android.R.string.ok, null);
        showAlertDialog(builder);
    }

    /**
     * The order matters. Uploads are paused while the logout duty changes are recorded and the
     * location is handled, then they are enabled and queued, and only after that is the HTL
     * service logged out. Local cleanup follows, and the upload dialog comes last.
     */
    public final void startLogout() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("keep_logged_in_username").apply();
        LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "shippingIdLastSet");
        AtomicBoolean uploadEnabled = UploadParseWorker.uploadEnabled;
        // hold uploads until the logout duty changes are recorded
        uploadEnabled.set(false);

        HTLService access = HTLService.getAccess(this);
        boolean switchToOff = switchToOffOnLogout();
        if (switchToOff) {
            // The driver goes off duty with comment "8" only when switchToOffOnLogout allows it. A
            // logged-in co-driver always gets an off-duty change with comment "9".
            access.changeDutyStatus("", DutyStatusTypeEnum.OFF_DUTY, true, "8");
        }
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if (persistor.coDriverId != null) {
            access.changeDutyStatus("", DutyStatusTypeEnum.OFF_DUTY, false, "9");
        }

        HalGps gps = access.htlGPS;
        long gpsFreshLimit = 1000 * 60 * 15;
        // A fix older than 15 minutes defers the location to a later upload. lastDriverLogout
        // records who logged out, for example "driverA,driverB" with a co-driver or just "driverA"
        // without one.
        if (SwitchboardUtilKt.getValidSystemTime() - gpsFreshLimit >= gps.receivedTime) {
            persistor.logoutUpdateLocation = true;
            String coDriverId = persistor.coDriverId;
            if (coDriverId != null && coDriverId.length() > 0) {
                persistor.lastDriverLogout = persistor.driverId + "," + coDriverId;
            } else {
                persistor.lastDriverLogout = persistor.driverId;
            }
        } else {
            SwitchboardApplication appContext = SwitchboardApplication.instance;
            if (appContext != null) {
                access.uploadVehicleLocation(access.newVehicleLocation(appContext), false);
            }
        }

        Log.e("-->","-->newReasonForUpload");
        ParsePersistor.newReasonForUpload("MainMenuActivity -> startLogout()");
        uploadEnabled.set(true);
        UploadParseWorker.enqueueUpload(false, false);
        access.logout();
        Timber.d("Logging Out");

        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Removes harsh-driving events whose parseSaved value is 3 and that have an objectId.
            // deleteAllFromRealm needs the explicit write transaction around it.
            RealmResults<LocalHarshDrivingEvent> results = realm.where(LocalHarshDrivingEvent.class)
                    .equalTo("parseSaved", 3)
                    .isNotNull("objectId")
                    .findAll();
            realm.beginTransaction();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        }

        SwitchboardApplication application = SwitchboardApplication.instance;
        if (application != null) {
            application.kickedOut = false;
            application.mainMenuActivityWeakReference = new WeakReference<>(null);
        }

        PreferenceManager.getDefaultSharedPreferences(this).edit().putLong("pref_last_logout", SwitchboardUtilKt.getValidSystemTime()).apply();
        LocalGeneral.putBoolean("LAST_USER_AUTOLOGIN", false);

        SharedPreferences.Editor editor = getSharedPreferences("has_logout", Context.MODE_PRIVATE).edit();
        editor.putBoolean("logout", true);
        editor.putBoolean("lang_changed", true);
        // commit() writes synchronously, unlike the apply() calls elsewhere, so these logout flags
        // are on disk before the upload dialog starts.
        editor.commit();

        if (!isFinishing() && !isDestroyed()) {
            Timber.d("Uploading application data when logging out");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            androidx.fragment.app.Fragment prev = supportFragmentManager.findFragmentByTag("UploadDataDialog");
            // An existing "UploadDataDialog" fragment is shown again rather than adding a second
            // one.
            if (prev == null) {
                transaction.add(new UploadDataDialog(), "UploadDataDialog");
            } else {
                transaction.show(prev);
            }
            transaction.commit();
            return;
        }
        Timber.e("Application wipe attempted without activity");
    }

    /**
     * Any special driving status forces a switch to off duty. Otherwise only statuses other than
     * OFF_DUTY and SLEEPER_BERTH do. For example, ON_DUTY_NOT_DRIVING gives true, and
     * SLEEPER_BERTH without a special status gives false.
     */
    public final boolean switchToOffOnLogout() {
        HTLService access = HTLService.getAccess(this);
        if (!ELDSpecialStatusEnum.NONE.equals(access.specialDrivingStatus)) {
            return true;
        }
        DutyStatusTypeEnum currentStatus = access.getCurrentDutyStatus();
        return !DutyStatusTypeEnum.OFF_DUTY.equals(currentStatus)
                && !DutyStatusTypeEnum.SLEEPER_BERTH.equals(currentStatus);
    }

    /**
     * Runs off the UI thread. It collects the days that wait for driver certification and the days
     * with information changes, and posts a notice for each. It then unregisters the digital
     * fingerprints of every daily certification in the current cycle.
     */
    private void highlightLogsForCertification() {

        Set<DutyLog> uncertifiedLogs = new HashSet<>();
        try (Realm db = RealmUtil.getDefaultInstance()) {
            DriverWebServiceHelper dh = new DriverWebServiceHelper(this);
            ArrayList<HashMap<String, Object>> eldDays = dh.getELDDaysWaitingForDriverCertification();

            if (eldDays != null) {
                for (HashMap<String, Object> data : eldDays) {
                    // Only days flagged with driver-uncertified events count. The start time
                    // arrives as a BigDecimal in milliseconds and becomes a UTC date.
                    if ((boolean) data.get(ELDDailyCertification.DRIVER_UNCERTIFIED_EVENTS)) {
                        long startTimeUTC = ((BigDecimal) data.get(ELDDailyCertification.START_TIME_UTC)).longValue();
                        LocalDate date = new LocalDate(startTimeUTC, DateTimeZone.UTC);
                        DutyLog log = new DutyLog(date);
                        uncertifiedLogs.add(log);
                    }
                }
            }

            Map<LocalDate,List<LogInformationService.Change>> logsWithInfoChanges =
                    LogInformationService.getLogsWithInfoChanges(
                            null, true ,db,this);
            if(logsWithInfoChanges!=null) {
                for (LocalDate date : logsWithInfoChanges.keySet()) {
                    uncertifiedLogs.add(new DutyLog(date));
                }
            }

            for (DutyLog log : uncertifiedLogs) {
                String message = log.getDate().toString("MM/dd/yyyy").concat(" " + getString(R.string.has_been_modified));
                // Every notice uses the same notification id, CERT_NOTIFICATION_ID.
                ViewUtil.notify(this, Constants.CERT_NOTIFICATION_ID, "Action Required", message);
            }

            {
                // unregister the fingerprints of the days in the current cycle
                long deviceTimeDiff = TimeDiffCalculator.getInstance().getLocalDeviceTimeDiff();
                // 24 is used when the 10-hour cycle flag is set, and the behavior cycle rule
                // otherwise. The loop covers that many days plus one, for example 8 windows for a
                // cycle rule of 7.
                int cycleDuration = ParsePersistor.INSTANCE.isCycle10Hours()
                        ? 24 : BehaviorProperties.getInstance().getCycleRule();

                long now = SwitchboardUtilKt.getValidSystemTime();

                long logDayMilli = new LocalDate(now, DateTimeZone.UTC).toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
                int logDayOffsetHours = 4;
                // The log day is treated as starting at 04:00 UTC, which is UTC midnight plus
                // 14,400,000 ms.
                long logDayWithOffset = (logDayMilli + ((long) logDayOffsetHours) * 3600L * 1000L);
                int currentDayOffset = 0;
                if (logDayWithOffset > now) {
                    //if current time hasn't reached log day offset of 04:00, continue with previous day
                    currentDayOffset = -1;
                } else {
                    currentDayOffset = 0;
                }
                int daysBefore = 1;

                for (int i = 0 ; i < cycleDuration + 1 ; i ++) {
                    // Each window is 24 hours long and ends i days before now. At 10:00 UTC window
                    // 0 is now-24h to now. Before 04:00 the offset of -1 shifts every window back
                    // one day, so window 0 becomes now-48h to now-24h.
                    long startLocalTime = now - 3600*1000L*24 * (daysBefore + i - currentDayOffset);
                    long endLocalTime = now - 3600*1000L*24 * (daysBefore -1 + i - currentDayOffset);
                    // deviceTimeDiff is multiplied by 1000, so it is taken as seconds before it
                    // shifts the window.
                    long startUtcTime =  startLocalTime - deviceTimeDiff * 1000;
                    long endUtcTime =  endLocalTime - deviceTimeDiff * 1000;
                    LocalELDDailyCertification eld =  DatabaseUtil.getRawELDCertification(db, startUtcTime,  endUtcTime);
                    if (eld != null) {
                        DigitalFingerprintUtils.unRegisterFingerprint(eld.getFingerprintTimestamp(), db, false);
                    }
                }
            }
        }

    }

    /**
     * Runs on a background thread. It returns with no label changes when the vehicle, driver or
     * company is missing. All strings are built here, and only the view work is posted to the UI
     * thread.
     */
    private void loadInfoToScreen() {
        String app_vin;
        String app_truck_num;
        String app_driver_name;
        String app_driver_id;
        String app_ELD_driver_log_join_link;
        String app_eld_provider_id;
        String app_notice_to_authorized_inspector;

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor pp = ParsePersistor.INSTANCE;
            LocalGeneral local = LocalGeneral.INSTANCE.query(realm, LocalGeneral.class, true);

            LocalCompanyModule localCompanyModule = pp.getCompanyModuleAggressive();
            LocalCompany localCompany = pp.getCompany(realm);
            LocalDriver localDriver = pp.getDriver(realm);
            LocalVehicle localVehicle = pp.getVehicle(realm);

            if (localVehicle == null || localDriver == null || localCompany == null) {
                return;
            }

            app_driver_name = localDriver.getFullName();
            String driver_dot_number;

            driver_dot_number = localDriver.getDotNumber();
            // getDotNumber gives null, not "", for a driver without a DOT number of its own
            if (driver_dot_number == null || driver_dot_number.equals("")) {
                driver_dot_number = localCompany.getDotNumber();
            }

            app_driver_id = String.format(getString(R.string.label_app_driver_id), driver_dot_number);

            // Removes two digits that follow a run of 1 to 6 digits starting with a non-zero
            // digit, and only at the first match. For example, "TRK12345" becomes "TRK123" and
            // "A100" becomes "A1", while "TRK07" stays as it is. "1234567890" becomes "12345690",
            // because the first group greedily takes six digits.
            app_truck_num = localCompany.getName() + " " + localVehicle.getUnitId().replaceFirst("([1-9][0-9]{0,5})([0-9]{2})","$1");//remove the last 2 digit
            app_vin = String.format(getString(R.string.label_app_VIN), localVehicle.realmGet$vin());
            app_ELD_driver_log_join_link = getString(R.string.label_app_eld_driver_log_join_link);
            String inspectionDomain = "eld-inspect.example";
            try {
                // The vehicle's region-2 text takes priority over the company's inspection
                // website, and the default address is used only when both are empty. An inspection
                // address containing the expected domain is normalised to a fixed form. If an
                // exception occurs, such as a null region-2 text, the template is left
                // unformatted.
                if (localVehicle.getRegion2Text().isEmpty()) {
                    if (localCompanyModule != null && localCompanyModule.getInspectionWebsite() != null && !localCompanyModule.getInspectionWebsite().isEmpty()) {
                        String url_str = localCompanyModule.getInspectionWebsite();
                        if (url_str.contains(inspectionDomain)) {
                            url_str = "www." + inspectionDomain;
                        }
                        app_ELD_driver_log_join_link = String.format(app_ELD_driver_log_join_link, url_str);
                    } else {
                        app_ELD_driver_log_join_link = String.format(app_ELD_driver_log_join_link, "www.eld-logs.example");
                    }
                } else {
                    String url_str = localVehicle.getRegion2Text();
                    if (url_str.contains(inspectionDomain)) {
                        url_str = "www." + inspectionDomain;
                    }
                    app_ELD_driver_log_join_link = String.format(app_ELD_driver_log_join_link, url_str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            app_eld_provider_id = String.format(getString(R.string.label_app_eld_provider_id), 791);
            // With information changes the notice uses the modified wording. Otherwise it names
            // the carrier. Both include the current validated time.
            if (local.getInfoChanges()) {
                app_notice_to_authorized_inspector = String.format(getString(R.string.label_app_notice_to_authorized_inspector_modified), FormattingUtil.dateTimeFormat.format(new Date(SwitchboardUtilKt.getValidSystemTime())));
            } else {
                //Ex. "Mar 03, 2021 0:00 UTC"
                app_notice_to_authorized_inspector = String.format(getString(R.string.label_app_notice_to_authorized_inspector), BehaviorProperties.getInstance().getCarrierName(), FormattingUtil.dateTimeFormat.format(new Date(SwitchboardUtilKt.getValidSystemTime())));
            }

            // Builds the device label from the sensor source and model. For example, no sensor
            // service and an empty model give "- [-]". A Bluetooth source with valid ECM hardware
            // gives the source name followed by "ECM Data [model]".
            String deviceType = "-";
            SensorService s = HTLService.getAccess(SwitchboardApplication.instance).getSensorService();
            String sourcePrefix = "";
            if(s != null){
                sourcePrefix = s.getHtlSource()+" ";
                if(s.getHtlSource().equals(HTLService.SOURCE_BLUETOOTH)){
                    if(s.isHardwareValidECM()){
                        deviceType = "ECM Data";
                    } else {
                        deviceType = "ELD Device";
                    }
                } else {
                    deviceType = "ELD Device";
                }
            }
            String model = local.getModel();
            if ("".equals(model)) {
                model = "-";
            }
            deviceType += " " + "["+model+"]";

            deviceType = sourcePrefix + deviceType;

            String finalDeviceType = deviceType;

            // The variables above are reassigned in branches, so effectively final copies are
            // needed for the lambda.
            String app_vin_ = app_vin;
            String app_truck_num_ = app_truck_num;
            String app_driver_name_ = app_driver_name;
            String app_driver_id_ = app_driver_id;
            String app_ELD_driver_log_join_link_ = app_ELD_driver_log_join_link;
            String app_eld_provider_id_ = app_eld_provider_id;
            String app_notice_to_authorized_inspector_ = app_notice_to_authorized_inspector;
            runOnUiThread(() -> {
                TextView vin = (TextView) findViewById(R.id.labelAppVIN);
                TextView truck_num = (TextView) findViewById(R.id.labelAppTruckNo);
                TextView driver_name = (TextView) findViewById(R.id.labelAppDriverName);
                TextView driver_id = (TextView) findViewById(R.id.labelAppDriverID);
                TextView eld_driver_log_join_link = (TextView) findViewById(R.id.labelAppEldDriverLogJoinLink);
                TextView support_text = (TextView) findViewById(R.id.labelAppSupportText);
                TextView eld_provider_id = (TextView) findViewById(R.id.labelAppEldProviderID);
                TextView notice_to_authorized_inspector = (TextView) findViewById(R.id.labelAppNoticeToAuthorizedInspector);
                TextView deviceTypeTV = (TextView) findViewById(R.id.deviceTypeTV);

                vin.setText(app_vin_);
                truck_num.setText(app_truck_num_);
                driver_name.setText(app_driver_name_);
                driver_id.setText(app_driver_id_);
                eld_driver_log_join_link.setText(app_ELD_driver_log_join_link_);
                eld_provider_id.setText(app_eld_provider_id_);
                notice_to_authorized_inspector.setText(app_notice_to_authorized_inspector_);
                deviceTypeTV.setText(finalDeviceType);

                // The IS_CANADA build flag decides whether the support text and the log link are
                // clickable or hidden.
                boolean contains = BuildConfig.IS_CANADA;

                //Bind click listener of `support_text` and `eld_driver_log_join_link` only if the contains
                if (contains) {
                    support_text.setOnClickListener(v -> {
                        // Falls back to "1-800-" when the company or its contact number is
                        // missing, or when the lookup throws.
                        String phoneStr = "1-800-";
                        try {
                            if (pp.getCompany(realm) != null && pp.getCompany(realm).getIntercomContactTextNumber() != null) {
                                phoneStr = pp.getCompany(realm).getIntercomContactTextNumber();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(getResources().getString(R.string.support_phone_text) + " " + phoneStr).
                                setCancelable(true).
                                setPositiveButton("Dismiss",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                .show();
                    });

                    eld_driver_log_join_link.setOnClickListener(v -> {
                        if (app_ELD_driver_log_join_link_ == null || app_ELD_driver_log_join_link_.isEmpty())
                            return;
                        final String expectedDomain = "eld-inspect.example";
                        Uri uri = Uri.parse(app_ELD_driver_log_join_link_);
                        if (!"https".equals(uri.getScheme())) {
                            uri = Uri.parse("https://" + app_ELD_driver_log_join_link_);
                        }
                        String checkDomain = uri.getHost();
                        if (checkDomain == null) {
                            String[] urlPieces = uri.toString().split("/");
                            if (urlPieces.length > 0) {
                                checkDomain = urlPieces[0];
                            } else {
                                checkDomain = "";
                            }

                        }

                        final Uri finalUri = uri;
                        if (!checkDomain.endsWith(expectedDomain) && !BuildConfig.BUILD_TYPE.contains("demo")) {
                            runOnUiThread(() -> promptWrongDomainDialog(finalUri.toString()));
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, finalUri);
                            startActivity(intent);
                        }
                    });
                } else {
                    support_text.setVisibility(View.GONE);
                    eld_driver_log_join_link.setVisibility(View.GONE);
                }

                String licenseNo = "Not Assigned";
                String licenseState = "";
                String licenseNoTimeRemaining = "";
                // app_vin_ is the formatted label, so this reads the label's second character. A
                // character at or above 'C' selects 840 and anything lower selects 124 for the
                // license lookup.
                int eldCountryCode = app_vin_.charAt(1) >= 'C' ? 840 : 124;
                final DriverWebServiceHelper dws = new DriverWebServiceHelper(this);
                Bundle callingLicenseBundle = dws.getCallingCompanyLicense(eldCountryCode);
                if (callingLicenseBundle != null) {
                    licenseNo = callingLicenseBundle.getString("ActiveLicense.LicenseNumber");
                    licenseState = callingLicenseBundle.getString("ActiveLicense.LicenseState");
                    licenseNoTimeRemaining = callingLicenseBundle.getString("ActiveLicense.TimeRemaining");
                }
                TextView licInfo = findViewById(R.id.license_info);
                // With no license bundle, the label reads "Not Assigned  ()".
                licInfo.setText(licenseNo + " " + licenseState+" ("+licenseNoTimeRemaining+")");
            });
        }
    }

    // External OBD Reader Code
    private void processFlexData() {
        // Runs only in demo builds with data transfer enabled. Files in the external directory
        // that were last modified at least an hour ago (3,600,000 ms) are deleted. For example, a
        // file from 90 minutes ago goes and one from 30 minutes ago stays.
        if(BuildConfig.APP_DATA_TRANSFER_ENABLED  && BuildConfig.BUILD_TYPE.contains("demo")) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                realm.executeTransactionAsync(r -> {
                    File externalDir = new File(Constants.EXTERNAL_DIRECTORY);
                    Timber.d("External directory exists: %s", externalDir.exists());
                    if (externalDir.exists()) {
                        long now = new Date().getTime();
                        for (File file : externalDir.listFiles()) {
                            long modified = file.lastModified();
                            if (now - modified >= (60 * 60 * 1000)) {
                                Timber.d("Deleting: %s", file.getName());
                                file.delete();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * The non-cancelable dialog that startLogout shows. Its view counts down 120 seconds while an
     * UploadDataTask started in onViewCreated runs on the thread pool, and dismissing the dialog
     * cancels that task.
     */
    public static class UploadDataDialog extends DialogFragment {
        public TextView countDownTimer;
        public TextView messageBox;
        public ProgressBar progressBar;
        public UploadDataTask task = null;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_fragment_clear_data, container);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            // A maximum of 120 matches the 120-second countdown, so the bar is full when the timer
            // reaches 0.
            progressBar.setMax(120);
            messageBox = (TextView) view.findViewById(R.id.message_box);
            countDownTimer = (TextView) view.findViewById(R.id.countDownTimer);
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                boolean uploadFinished = false;
                // uploadFinished is false here, so the timer always starts visible.
                activity.runOnUiThread(() -> countDownTimer.setVisibility(uploadFinished ? View.GONE : View.VISIBLE));
            }
            new Thread() {
                @Override
                public void run() {
                    // count down the upload time shown in the dialog
                    for (int remaining = 120; remaining >= 0; remaining--) {
                        // The countdown stops once the fragment is detached from its activity.
                        Activity hostActivity = getActivity();
                        if (hostActivity == null) {
                            return;
                        }
                        // A copy of the loop counter, because the lambda can only capture an
                        // effectively final value.
                        int seconds = remaining;
                        hostActivity.runOnUiThread(() -> {
                            countDownTimer.setText(String.valueOf(seconds));
                            // The progress rises as the time falls. For example, 90 seconds left
                            // shows 30 of 120.
                            progressBar.setProgress(120 - seconds);
                        });
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            // An interrupt ends the countdown early.
                            return;
                        }
                    }
                }
            }.start();
            setCancelable(false);
            return view;
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (task != null) {
                // cancel(true) also interrupts the task's thread if it is running.
                task.cancel(true);
            }
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The cast assumes the dialog is hosted by MainMenuActivity, and the task is created
            // only after the view exists.
            MainMenuActivity activity = (MainMenuActivity) getActivity();
            task = new UploadDataTask(this, activity);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /** Replaces the text of the message box; runs on the UI thread. */
        public final void showMessage(String message) {
            new MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda1(this, message, 0).run();
        }

        /** Adds a line to the message box; runs on the UI thread. */
        public final void appendMessage(String message) {
            new MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda1(this, message, 1).run();
        }

        /**
         * Starts the upload again when the driver chooses to keep waiting for a slow upload; the
         * task that waits for it still listens to the progress.
         */
        public static final class UploadThread extends Thread {
            public final WeakReference<UploadDataDialog> dialogRef;

            /**
             * A weak reference, so the thread does not keep a closed dialog in memory.
             */
            public UploadThread(UploadDataDialog dialog) {
                this.dialogRef = new WeakReference<>(dialog);
            }

            @Override
            public final void run() {
                // The upload is queued only while the dialog is still reachable.
                if (dialogRef.get() != null) {
                    ParsePersistor.newReasonForUpload("UploadDataDialog -> UploadThread");
                    UploadParseWorker.enqueueUpload(true, false);
                }
            }
        }
    }

    /**
     * Back online: uploads whatever is still unsaved on Parse (logs, inspections and the rest).
     */
    public static void uploadPendingReports(Context context) {
        com.brilelia.eld.service.intentService.UploadParseEventsIntentService.upload();
    }
}
