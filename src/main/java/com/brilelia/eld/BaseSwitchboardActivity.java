/*
 * Shared base for the signed-in screens and the login screen. In onResume it registers six
 * receivers of the BaseSwitchboardActivity$1 kind, and in onPause it drops them, so the driving
 * prompts reach only a screen in the foreground. Most actions arrive through
 * LocalBroadcastManager, but the Bluetooth connect and disconnect actions also reach the same
 * promptReceiver as non-exported app broadcasts. Every dialog goes through showAlertDialog, which
 * refuses to show on a finishing or destroyed screen. The static helpers read the shared
 * singletons (ParsePersistor, CurrentLocationTracker, SwitchboardApplication) and never touch a
 * screen.
 */
package com.brilelia.eld;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.chat.ChatManager;
import com.brilelia.eld.chat.RecentUnreadMessage;
import com.brilelia.eld.fragment.ChatViewDrawerOpenListener;
import com.brilelia.eld.fragment.FuelPurchaseDialogFragment;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.noticeboard.NoticeBoard;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RulesetManager;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;
import com.sileria.android.view.SlidingTray;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

import timber.log.Timber;

/**
 * Base of the app's screens once a driver is signed in (and of the login screen). It listens for
 * the broadcasts that raise the driving prompts (BaseSwitchboardActivity$1 holds their handling)
 * and offers the dialogs and helpers those prompts and the screens share.
 */
public abstract class BaseSwitchboardActivity extends MotionDetectSwitchboardActivity {
    /** Regulation code of "Driver was on-duty without shipment id" (see HOSRegulationUtil). */
    public static final int ON_DUTY_WITHOUT_SHIPMENT_CODE = 16971;

    /**
     * These are public handles on prompts that may be on screen. In the shown code only
     * promptForODNDMidnightDialog is read, by dismissODNDMidnightDialog, which also copes with it
     * being null.
     */
    public Dialog dutyStatusDialog;
    public AlertDialog specialStatusDialog;
    public AlertDialog stayInYMNiceDialog;
    public AlertDialog stayInPCorDriveDialog;
    public AlertDialog stayInYMorDriveDialog;
    public AlertDialog stayInPCNiceDialog;
    public AlertDialog promptForODNDMidnightDialog;

    /** 1 to 4 after an elapsed-duty broadcast with codes 11 to 14, else 0. */
    public int changeTo;
    /**
     * This is the text that SecondSplitSleeperDialogReminder shows, so it must be set before that
     * call; if it is still null, the dialog has a title and no message.
     */
    public String splitSleeperMessage;
    /**
     * updateNoticeboardIcon stamps this with getValidSystemTime just before it redraws the menu.
     */
    public long lastUpdateNoticeboard;
    /**
     * Set in onResume and cleared in onPause (DriverViewActivity). Unread chat messages pop up
     * only while this is true.
     */
    public boolean isActivityOpen;
    public boolean isOnLogsActivity;
    /**
     * This menu item is public so that subclasses can reach it; the shown code never assigns it.
     */
    public MenuItem quickAccessToEditsWaiting;
    /**
     * This is filled in setContentView and stays null for layouts that have no R.id.chat_tray.
     */
    public SlidingTray chatTray;

    /**
     * Each receiver is one BaseSwitchboardActivity$1, and its second argument picks the handling;
     * the ids used here are 0, 2, 3, 4, 5 and 6. The receivers are final fields so that onPause
     * unregisters the very instances that onResume registered; a fresh instance would not be found
     * by unregisterReceiver.
     */
    private final BaseSwitchboardActivity$1 pcLimitReceiver = new BaseSwitchboardActivity$1(this, 0);
    private final BaseSwitchboardActivity$1 dutyStatusReceiver = new BaseSwitchboardActivity$1(this, 2);
    private final BaseSwitchboardActivity$1 promptReceiver = new BaseSwitchboardActivity$1(this, 3);
    private final BaseSwitchboardActivity$1 signatureReceiver = new BaseSwitchboardActivity$1(this, 4);
    private final BaseSwitchboardActivity$1 elapsedDutyReceiver = new BaseSwitchboardActivity$1(this, 5);
    private final BaseSwitchboardActivity$1 switchViewReceiver = new BaseSwitchboardActivity$1(this, 6);

    /** The actions that promptReceiver (BaseSwitchboardActivity$1, id 3) handles. */
    private static final String[] PROMPT_ACTIONS = {
            "STAY_IN_YM_NICE", "BT_CONNECTED_BROADCAST", "BT_DISCONNECTED_BROADCAST",
            "BROADCAST_REFRESH_NOTICEBOARD", "CADMAN_INSUFFICIENT_DAILY_ON_DUTY_TIME_DIALOG",
            "CHANGING TO ON DUTY BROADCAST", "CHANGING TO ON DUTY NOT CONNECTED BROADCAST",
            "DISPATCHER_ASKS_UPDATE_PT30", "DISPATCHER_REQUESTS_CHANGE_TO_CA_CYCLE_BUT_NO_ENOUGH_OGG_TIME",
            "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_1", "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_2",
            "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_3", "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_6",
            "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_7", "IN_MOTION_INDICATOR", "NEW_DOCUMENT_DOWNLOADED",
            "ASK TO REMAIN PERSONAL USE", "ASK TO REMAIN YARD MOVE",
            "SHOW_INSUFFICIENT_CYCLE1_NORTH_ONDUTY_TIME_DIALOG", "SHOW_INSUFFICIENT_CYCLE1_SOUTH_ONDUTY_TIME_DIALOG",
            "SHOW_INSUFFICIENT_CYCLE2_ONDUTY_TIME_DIALOG", "SHOW_INSUFFICIENT_DAILY_DRIVING_TIME_DIALOG",
            "SHOW_INSUFFICIENT_24HRS_CYCLE2_NORTH_DIALOG", "SHOW_INSUFFICIENT_24HRS_CYCLE2_SOUTH_DIALOG",
            "SHOW_INSUFFICIENT_24HRS_14DAYS_DIALOG", "SHOW_INSUFFICIENT_SHIFT_TIME_DIALOG",
            "VEHICLE IN MOTION BROADCAST", "com.brilelia.com.eld.INBOUND_CHAT_MESSAGE_NOTIFICATION",
            "show insufficient onduty time dialog", "show insufficient driving time dialog",
            "com.brilelia.eld.DEBUG_NOTIFICATION", "STAY_IN_PC_OR_GO_INTO_DRIVING", "STAY_IN_YM_OR_GO_INTO_DRIVING",
            "STAY_IN_PC_NICE", "com.brilelia.eld.NEW_EDIT_NOTIFICATION", "com.brilelia.eld.NEW_CODRIVER_EDIT_NOTIFICATION",
            "com.brilelia.eld.ODND_MIDNIGHT_NOTIFICATION", "PROMPT_HAS_PUSHED_DASHCAM_CONFIG"
    };

    /**
     * Called once per activity instance, before any onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener gets the screen only through the field set on the next line, a weak
        // reference, so the decor view's listener does not keep a finished activity in memory.
        BaseSwitchboardActivity$OnSystemUiVisibilityChangeListener uiListener = new BaseSwitchboardActivity$OnSystemUiVisibilityChangeListener();
        uiListener.activityWeakReference = new WeakReference<>(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(uiListener);
    }

    /** The screens that hold the chat tray (R.id.chat_tray) get it in chatTray. */
    @Override
    public void setContentView(int layoutResID) {
        // super runs first so that findViewById searches the layout just inflated.
        super.setContentView(layoutResID);
        // This override covers only the resource-id form of setContentView, so a screen that sets
        // its view another way gets no chatTray.
        chatTray = findViewById(R.id.chat_tray);
        if (chatTray != null) {
            // The listener gets the tray itself and the value 1; it is attached only when the
            // layout has a tray.
            chatTray.setOnDrawerOpenListener(new ChatViewDrawerOpenListener(chatTray, 1));
        }
    }

    @Override
    public void onResume() {
        // setupView runs on every resume because the system bars can come back while the screen is
        // in the background.
        super.onResume();
        setupView();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        // Each of these local receivers listens to exactly one action; all prompt actions go to
        // promptReceiver through the combined filter below.
        lbm.registerReceiver(pcLimitReceiver, new IntentFilter("DRIVER_DROVE_MAXIMUM_PER_DAY_IN_PC"));
        lbm.registerReceiver(dutyStatusReceiver, new IntentFilter("DUTY STATUS CHANGE BROADCAST"));
        lbm.registerReceiver(signatureReceiver, new IntentFilter("SHOW_SIGNATURE"));
        lbm.registerReceiver(elapsedDutyReceiver, new IntentFilter("CURRENT_DUTY_ELAPSED_BROADCAST"));
        lbm.registerReceiver(switchViewReceiver, new IntentFilter("SWITCH_TO_DRIVER_VIEW"));
        // A single filter gathers all PROMPT_ACTIONS, so one receiver handles them all. The
        // Bluetooth actions are in it too, so they are caught whether they are sent locally or
        // app-wide.
        IntentFilter promptFilter = new IntentFilter();
        for (String action : PROMPT_ACTIONS) {
            promptFilter.addAction(action);
        }
        lbm.registerReceiver(promptReceiver, promptFilter);
        // The tracker observers send the connection state to the whole app, not locally.
        IntentFilter btFilter = new IntentFilter();
        btFilter.addAction("BT_CONNECTED_BROADCAST");
        btFilter.addAction("BT_DISCONNECTED_BROADCAST");
        // From API 33 (TIRAMISU) an export flag can be given. RECEIVER_NOT_EXPORTED lets only
        // broadcasts from this app reach the receiver; older versions take the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(promptReceiver, btFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(promptReceiver, btFilter);
        }
        // Redraws the menu at once, so the connection state, which may have changed while the
        // screen was paused, is shown without waiting for a broadcast.
        updateBTconnection();
    }

    @Override
    public void onPause() {
        // onPause mirrors onResume: every receiver registered there is removed here, each from the
        // manager it was registered with.
        super.onPause();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.unregisterReceiver(pcLimitReceiver);
        lbm.unregisterReceiver(dutyStatusReceiver);
        lbm.unregisterReceiver(signatureReceiver);
        lbm.unregisterReceiver(elapsedDutyReceiver);
        lbm.unregisterReceiver(switchViewReceiver);
        // This removes only the local registration of promptReceiver; the app-wide one is removed
        // below.
        lbm.unregisterReceiver(promptReceiver);
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered there. The exception is logged and dropped, so a pause without a matching
        // registration does not crash the screen.
        try {
            unregisterReceiver(promptReceiver);
        } catch (IllegalArgumentException iae) {
            Timber.d("unregisterReceiver: %s", iae.getMessage());
        }
    }

    /** The notice board item (R.id.menu_noticeboard) follows the screen's own items. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated before super is called, and super's result decides whether the menu
        // is shown.
        getMenuInflater().inflate(R.menu.switchboard_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the notice board opens the NoticeBoard dialog under the tag "noticeBoard" and
        // consumes the event; every other item goes to super.
        if (item.getItemId() == R.id.menu_noticeboard) {
            new NoticeBoard().show(getSupportFragmentManager(), "noticeBoard");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Hides the system bars; runs again whenever they come back. */
    public void setupView() {
        // LAYOUT_STABLE keeps the content from resizing as the bars come and go. HIDE_NAVIGATION
        // hides the navigation bar. IMMERSIVE_STICKY lets a swipe show the bars only for a moment.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static boolean isCurrentCountryCA() {
        // The match is exact and case-sensitive against "CA", and a null country gives false.
        // showDriverCycleSelect, by contrast, ignores case.
        return "CA".equals(CurrentLocationTracker.INSTANCE.currentCountry);
    }

    public static boolean isOnline() {
        SwitchboardApplication app = SwitchboardApplication.instance;
        // This gives false while SwitchboardApplication.instance is still null, instead of
        // throwing.
        return app != null && app.isOnline();
    }

    /** Records a "Driver was on-duty without shipment id" violation for the driver and uploads it. */
    public static void createOnDutyWithoutShipmentViolation() {
        String driverId = ParsePersistor.INSTANCE.driverId;
        // Without a signed-in driver id, nothing is recorded and no upload is queued.
        if (driverId == null) {
            return;
        }
        // try-with-resources closes this thread's Realm instance. executeTransaction commits the
        // block, or cancels it if the block throws.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                RealmUtil.setCurrentRealmTransaction();
                // The violation is stamped with getValidSystemTime, not with the raw device clock.
                LocalHOSViolation violation = new LocalHOSViolation(ON_DUTY_WITHOUT_SHIPMENT_CODE, driverId, SwitchboardUtilKt.getValidSystemTime());
                violation.parseSaved = 1;
                // copyToRealmOrUpdate inserts the violation, or overwrites a stored one that has
                // the same primary key.
                r.copyToRealmOrUpdate(violation);
            });
        }
        // The upload reason is recorded and the upload queued only after the transaction has
        // committed, so the worker can already see the violation.
        ParsePersistor.newReasonForUpload("BaseSwitchboardActivity -> createOnDutyWithoutShipmentViolation()");
        UploadParseWorker.enqueueUpload(false, false);
    }

    /** Shows the dialog unless the screen is going away. */
    public void showAlertDialog(Dialog dialog) {
        // This single guard is shared by every dialog in the class. A null dialog is ignored, and
        // a window that is finishing or destroyed is skipped, because showing a dialog on it can
        // fail with a bad window token.
        if (dialog != null && !isFinishing() && !isDestroyed()) {
            dialog.show();
        }
    }

    public void showAlertDialog(AlertDialog.Builder builder) {
        // builder.create runs even when the dialog then goes unshown, so the caller cannot tell
        // whether it appeared.
        showAlertDialog(builder.create());
    }

    public ProgressDialog showProgressDialog(String message) {
        // The dialog is returned even when showAlertDialog skipped it, so the caller can always
        // dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        // The back button cannot close this dialog, so the caller owns its dismissal.
        progressDialog.setCancelable(false);
        showAlertDialog(progressDialog);
        return progressDialog;
    }

    /** Asks to turn Bluetooth on; the answer arrives in onActivityResult (request 12432). */
    public void showRequireBtPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.bluetooth_required_title);
        builder.setMessage(R.string.bluetooth_required_message);
        // The OK button goes to DialogActionClickListener with the value 0; Cancel has no listener
        // and only closes the dialog.
        builder.setPositiveButton(android.R.string.ok, new DialogActionClickListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, null);
        showAlertDialog(builder);
    }

    /** Shows the signed-in driver's name as the screen's title (screens may override it). */
    public void setUsernameAsTitle() {
        SwitchboardApplication app = SwitchboardApplication.instance;
        // Nothing happens when there is no action bar, when the application instance is missing,
        // or when no driver is logged in.
        if (getSupportActionBar() == null || app == null || !app.isLoggedIn()) {
            return;
        }
        // The name is read on a background thread, and setTitle is posted back because views may
        // be changed only on the main thread. A null name leaves the title as it was.
        new Thread(() -> {
            String displayName = ParsePersistor.INSTANCE.getDriverFullName();
            if (displayName != null) {
                runOnUiThread(() -> setTitle(displayName));
            }
        }).start();
    }

    /** Tells the driver that this action is not available while the vehicle moves. */
    public void showNoActionWhenDrivingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.no_action_when_driving_title);
        builder.setMessage(R.string.no_action_when_driving_message_without_ui);
        // The OK button cancels the dialog, so any cancel listener on it would run as well.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.cancel());
        showAlertDialog(builder);
    }

    /**
     * Warns that the ELD is not connected, as the disconnect broadcast does, when the company
     * module asks for it and the driver has not turned the prompt off.
     */
    public void showEngineDisconnectedDialog() {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalCompanyModule companyModule = persistor.getCompanyModule();
        // Any one of these conditions ends the call with no dialog: the ELD is connected, there is
        // no company module, enableCompleteCADMAN is off, or KEY_BT_DISCONNECT_PROMPT_SHOW is true
        // (false when unset). For example, with btConnectionStatus true nothing is shown, whatever
        // the module says.
        if (persistor.btConnectionStatus || companyModule == null || !companyModule.realmGet$enableCompleteCADMAN()
                || LocalGeneral.getBoolean("KEY_BT_DISCONNECT_PROMPT_SHOW", false)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage(R.string.msg_engine_synchronization_malfunction_device_disconnect);
        // The OK button is handled by LogsActivity$1 with the value 4.
        builder.setPositiveButton(android.R.string.ok, new LogsActivity$1(4));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        showAlertDialog(builder);
    }

    /** Tells an exempt driver that the logs are exempt; from the logout the OK goes on to the logout dialog. */
    public void promptExemptDialog(boolean fromLogOut) {
        // For a driver who is not exempt nothing is shown, so with fromLogOut true the step after
        // OK never happens from here.
        if (!ParsePersistor.INSTANCE.isDriverExempt()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.strExemptMessage);
        // The dialog cannot be cancelled, so OK is the only way out and BaseSwitchboardActivity$27
        // always runs.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new BaseSwitchboardActivity$27(fromLogOut));
        showAlertDialog(builder);
    }

    /**
     * Lets the driver pick the hour cycle of the country the truck is in, from the cycles the
     * settings list, unless the driver module locks that country's choice. Another cycle than the
     * current one opens the personal settings at that country's cycle, where the change and its
     * reset rules are applied.
     */
    public void showDriverCycleSelect() {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalDriverModule driverModule = persistor.getDriverModule();
        // A null or non-Canadian country counts as the US, and upper or lower case "CA" both mean
        // Canada.
        boolean canada = "CA".equalsIgnoreCase(CurrentLocationTracker.INSTANCE.currentCountry);
        // A missing driver module locks nothing; only the flag for the current country is read.
        if (driverModule != null && (canada ? driverModule.getDisabledCACycleHourSelect() : driverModule.getDisabledUSCycleHourSelect())) {
            return;
        }
        String[] names;
        String[] values;
        int currentCycle;
        int cyclePref;
        // The Canadian names and values come from parallel resource arrays, and the US ones from
        // RulesetManager. In both cases names[i] must be the label of values[i].
        if (canada) {
            names = getResources().getStringArray(R.array.can_cycle_names);
            values = getResources().getStringArray(R.array.can_cycle_values);
            currentCycle = persistor.getDriverHourCycleCanadaInt();
            cyclePref = R.string.pref_can_cycle;
        } else {
            names = RulesetManager.getRulesetNamesForCountry(CountryCodeEnum.USA, this, false);
            values = RulesetManager.getRulesetReferenceIntsForCountry(CountryCodeEnum.USA, false);
            currentCycle = persistor.getDriverHourCycleUSAInt();
            cyclePref = R.string.pref_usa_cycle;
        }
        // checked is the position of the current cycle among the value strings, or -1 when that
        // cycle is not listed. For example, with values {"1","2"} and a current cycle of 2,
        // checked is 1. With -1 no item is preselected, and any tap counts as a change.
        int checked = Arrays.asList(values).indexOf(String.valueOf(currentCycle));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cycles);
        builder.setSingleChoiceItems(names, checked, (dialog, which) -> {
            dialog.dismiss();
            // Tapping the current cycle only closes the list. Any other tap opens the settings,
            // but the chosen index is not passed on, so the driver picks the cycle again there.
            if (which != checked) {
                Intent intent = new Intent(this, SettingsActivity.class);
                // EXTRA_SHOW_FRAGMENT and EXTRA_NO_HEADERS open PersonalFragment directly, without
                // the header list. EXTRA_HIGHLIGHT_KEY carries the preference key of that
                // country's cycle.
                intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.PersonalFragment.class.getName());
                intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
                intent.putExtra("EXTRA_HIGHLIGHT_KEY", getString(cyclePref));
                startActivity(intent);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        showAlertDialog(builder);
    }

    /** Asks the driver to take the Canadian cycle the dispatcher requested; OK applies it (BaseSwitchboardActivity$32). */
    public void promptForChangeCACycle(int cycle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.CA_cycle_change_title);
        // Cycles 2, 3, 5 and 6 count as cycle 2, every other value as cycle 1.
        boolean cycleTwo = cycle == 2 || cycle == 3 || cycle == 5 || cycle == 6;
        builder.setMessage(cycleTwo ? R.string.CA_cycle_change_message_cycle2 : R.string.CA_cycle_change_message_cycle1);
        // BaseSwitchboardActivity$32 gets the requested cycle and the value 0; Cancel has no
        // listener.
        builder.setPositiveButton(R.string.ok, new BaseSwitchboardActivity$32(this, cycle, 0));
        builder.setNegativeButton(R.string.cancel, null);
        showAlertDialog(builder);
    }

    /** Canadian reminder that the time the action names is running short. */
    public void insufficientDutyTimeReminder(String action) {
        int message;
        // A null action throws a NullPointerException here, since a switch on a String
        // dereferences it.
        switch (action) {
            case "CADMAN_INSUFFICIENT_DAILY_ON_DUTY_TIME_DIALOG":
            case "show insufficient onduty time dialog":
                message = R.string.insufficient_daily_on_duty_time_message;
                break;
            case "CADMAN_INSUFFICIENT_DAILY_TEN_HOURS_OFF_DIALOG":
                message = R.string.insufficient_daily_ten_hours_off_message;
                break;
            case "SHOW_INSUFFICIENT_CYCLE1_NORTH_ONDUTY_TIME_DIALOG":
            case "SHOW_INSUFFICIENT_CYCLE1_SOUTH_ONDUTY_TIME_DIALOG":
                message = R.string.insufficient_cycle1_on_duty_time_message;
                break;
            case "SHOW_INSUFFICIENT_CYCLE2_ONDUTY_TIME_DIALOG":
                message = R.string.insufficient_cycle2_on_duty_time_message;
                break;
            case "SHOW_INSUFFICIENT_DAILY_DRIVING_TIME_DIALOG":
            case "show insufficient driving time dialog":
                message = R.string.insufficient_daily_driving_time_message;
                break;
            case "SHOW_INSUFFICIENT_24HRS_CYCLE2_NORTH_DIALOG":
            case "SHOW_INSUFFICIENT_24HRS_CYCLE2_SOUTH_DIALOG":
                message = R.string.insufficient_24hrs_cycle2_message;
                break;
            case "SHOW_INSUFFICIENT_24HRS_14DAYS_DIALOG":
                message = R.string.insufficient_24hrs_14days_message;
                break;
            // The default case covers SHOW_INSUFFICIENT_SHIFT_TIME_DIALOG and any action not
            // listed above, so an unknown action still gets the shift-time message.
            default:
                message = R.string.insufficient_shift_time_message;
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.insufficient_duty_time_title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, null);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        showAlertDialog(builder);
    }

    /** Reminds the driver to take the second part of the split sleeper (text in splitSleeperMessage). */
    public void SecondSplitSleeperDialogReminder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.split_sleeper);
        builder.setMessage(splitSleeperMessage);
        builder.setPositiveButton(R.string.ok, null);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        showAlertDialog(builder);
    }

    /** Closes the midnight on-duty prompt when the driver did not answer it in time. */
    public void dismissODNDMidnightDialog() {
        // The field is copied once, then checked, so the dialog that was tested is the one that
        // gets dismissed. The field itself is not cleared afterwards.
        AlertDialog dialog = promptForODNDMidnightDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Loads the latest unread chat message (off the main thread) and pops it up. */
    public void loadRecentUnreadMessage() {
        // A null result means there is nothing unread, and no toast is made.
        RecentUnreadMessage recent = ChatManager.getRecentUnreadMessage();
        if (recent != null) {
            // The toast is posted to the main thread as "sender: message", using the last argument
            // true.
            runOnUiThread(() -> ToastUtil.makeToast(this, recent.senderName + ": " + recent.unreadMessage, true));
        }
    }

    /** Lets the driver enter the fuel purchase after a fuelling stop. */
    public void FuellingDialog() {
        // This is the same finishing and destroyed guard as in showAlertDialog, applied to a
        // dialog fragment under the tag "fuelPurchaseDialog".
        if (!isFinishing() && !isDestroyed()) {
            new FuelPurchaseDialogFragment().show(getSupportFragmentManager(), "fuelPurchaseDialog");
        }
    }

    /** Leaves the kiosk (lock task) mode. */
    public void unlockScreen() {
        try {
            // Any exception from stopLockTask is logged as a warning and swallowed, so the screen
            // carries on when it is not in lock task mode.
            stopLockTask();
        } catch (Exception e) {
            Timber.w("unlockScreen: %s", e.getMessage());
        }
    }

    /** Redraws the menu, so that the screens show the ELD connection state (btConnectionStatus). */
    public void updateBTconnection() {
        // invalidateOptionsMenu makes the menu be built again, so the screens read the current
        // state at that point.
        invalidateOptionsMenu();
    }

    public void updateNoticeboardIcon() {
        // The time is stamped before the redraw, so menu code sees the new value.
        lastUpdateNoticeboard = SwitchboardUtilKt.getValidSystemTime();
        invalidateOptionsMenu();
    }

    public void checkForUnreadMessages() {
        // This only redraws the menu; the menu code has to look up the unread messages itself.
        invalidateOptionsMenu();
    }
}
