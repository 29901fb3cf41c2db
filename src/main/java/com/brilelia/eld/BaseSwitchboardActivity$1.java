/*
 * Dispatches incoming broadcasts to one of several handlers that drive the driver-facing prompts
 * of a BaseSwitchboardActivity, such as duty-status checks, split-sleeper dialogs, Bluetooth link
 * state, dispatcher requests and chat refresh. The selector fixed at construction picks the
 * handler, so one class serves many unrelated intent sets. Handlers share state through
 * ParsePersistor.INSTANCE and through fields of the owning activity (changeTo, htl,
 * dutyStatusDialog, specialStatusDialog and the stay-in dialogs), so one handler's writes feed
 * another. For example, the selector-5 handler stores changeTo and the chat branch of selector 3
 * reads it. Most handlers build an AlertDialog and hand it to showAlertDialog or add a tagged
 * fragment; timed prompts pair a Handler.postDelayed timeout with a dismiss listener built from
 * the same handler and runnable.
 */
package com.brilelia.eld;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.freshchat.consumer.sdk.Freshchat;
import com.brilelia.eld.fragment.SignatureFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.SplitSleeperDialogFragment;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.sentry.JsonObjectSerializer;
import com.brilelia.eld.util.Objects;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

/**
 * Instances differ only in $r8$classId, which onReceive switches on. Two objects of this class
 * built with different values react to completely different intents, so whoever constructs one
 * decides at that moment which single branch of onReceive it will ever run.
 */
public final class BaseSwitchboardActivity$1 extends BroadcastReceiver {
    public static final int $r8$clinit = 0;
    /**
     * Read once at the top of every onReceive call to choose the branch. Values 0 through 10 each
     * have their own case; any other value, negative or above 10, lands in the default branch,
     * which handles the threeSevenSplit fragment.
     */
    public final int $r8$classId;
    /**
     * The activity every handler works against: dialogs are built with it as their Context,
     * fragments go into its fragment managers, and its fields are read and overwritten. The
     * Context passed to onReceive is used only for click listeners and toasts.
     */
    public final BaseSwitchboardActivity this$0;

    /**
     * Stores the selector and the owning activity and does nothing else. No intent filtering
     * happens here, so the caller must pair each selector value with the broadcasts that its
     * branch expects.
     */
    public BaseSwitchboardActivity$1(BaseSwitchboardActivity baseSwitchboardActivity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = baseSwitchboardActivity;
    }

    /**
     * Runs on each broadcast and returns as soon as its branch finishes. Every path ends in a
     * plain return, so nothing is reported back to the sender. Most work is UI: dialogs, fragments
     * and activity starts. For that reason it relies on being called on the thread that owns the
     * activity's views, which is where Android normally delivers receiver callbacks.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Both values are copied into locals once, so the switch and every branch below use the
        // same activity reference for the whole call.
        int classId = this.$r8$classId;
        BaseSwitchboardActivity baseSwitchboardActivity = this.this$0;
        switch (classId) {
            case 0:
                // Selector 0 handles only the daily personal-conveyance distance alert. A null
                // action, any other action, or a driver whose current country is the United States
                // leaves the call with no effect.
                if (intent.getAction() != null) {
                    // The comparison ignores case, so a country string of "US", "us" or "Us" all
                    // count as the United States and suppress the alert.
                    boolean inUnitedStates = CurrentLocationTracker.INSTANCE.currentCountry.equalsIgnoreCase("us");
                    if (intent.getAction().equals("DRIVER_DROVE_MAXIMUM_PER_DAY_IN_PC") && !inUnitedStates) {
                        // The dailyPCKMExceedDialog flag is written before the dialog is built or
                        // shown. It therefore records that the alert was raised even if
                        // showAlertDialog later declines to display it.
                        LocalGeneral.putBoolean("dailyPCKMExceedDialog", true);
                        Context context2 = baseSwitchboardActivity;
                        AlertDialog.Builder builder = new AlertDialog.Builder(context2);
                        builder.setTitle(baseSwitchboardActivity.getString(R.string.personal_conveyance_title_alert));
                        builder.setMessage(baseSwitchboardActivity.getString(R.string.personal_conveyance_message_alert));
                        // Not cancelable, so back presses and outside taps do not close it; the
                        // driver has to press the single OK button.
                        builder.setCancelable(false);
                        builder.setPositiveButton(android.R.string.ok, new LogsActivity$$ExternalSyntheticLambda3(2));
                        baseSwitchboardActivity.showAlertDialog(builder.create());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Selector 1 shows the split-sleeper dialog fragment only while threeSevenOffDuty
                // is set. Selectors 8, 9, 10 and the default branch repeat this exact sequence,
                // each gated on a different ParsePersistor flag.
                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                if (parsePersistor.threeSevenOffDuty) {
                    FragmentManager supportFragmentManager = baseSwitchboardActivity.getSupportFragmentManager();
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    // An earlier fragment under the tag "splitSleeperDialog" is removed in the
                    // same transaction that adds the new one. A repeated broadcast therefore
                    // replaces the dialog instead of stacking a second copy under the same tag.
                    Fragment findFragmentByTag = baseSwitchboardActivity.getSupportFragmentManager().findFragmentByTag("splitSleeperDialog");
                    if (findFragmentByTag != null) {
                        backStackRecord.remove(findFragmentByTag);
                    }
                    backStackRecord.add(SplitSleeperDialogFragment.newInstance(), "splitSleeperDialog");
                    // commitNow runs the transaction before onReceive returns, so the new fragment
                    // is attached at once. Unlike the selector-4 branch, it does not allow state
                    // loss: AndroidX throws IllegalStateException if the activity has already
                    // saved its state.
                    backStackRecord.commitNow();
                    return;
                }
                return;
            case 2:
                // Selector 2 reacts to duty-status changes by reminding the driver to finish an
                // open split-sleeper pair. The constant is placed on the left of equals, so a null
                // action simply fails the test.
                ParsePersistor parsePersistor2 = ParsePersistor.INSTANCE;
                if ("DUTY STATUS CHANGE BROADCAST".equals(intent.getAction())) {
                    // The duty status arrives as a serialized DutyStatusTypeEnum under
                    // "dutyStatus", and only its ordinal is used. Ordinals 0 and 1 return
                    // silently, 2 and 3 run the reminder checks, and any other ordinal logs "No
                    // driver status!".
                    int ordinal = ((DutyStatusTypeEnum) intent.getSerializableExtra("dutyStatus")).ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        // The four checks below are independent ifs, not an else chain. Each true
                        // flag writes splitSleeperMessage and then calls
                        // SecondSplitSleeperDialogReminder, so the message has to be set before
                        // the call. For example, with continueEightTwoSplitSleeper and
                        // continueThreeSevenOffDuty both true, the reminder runs twice: first with
                        // the eight-two text, then with the three-seven text.
                        if (ordinal == 2 || ordinal == 3) {
                            if (parsePersistor2.continueEightTwoSplitSleeper) {
                                baseSwitchboardActivity.splitSleeperMessage = baseSwitchboardActivity.getResources().getString(R.string.second_split_sleeper_eight_two);
                                baseSwitchboardActivity.SecondSplitSleeperDialogReminder();
                            }
                            if (parsePersistor2.continueTwoEightSplitSleeper || parsePersistor2.continueTwoEightOffDuty) {
                                baseSwitchboardActivity.splitSleeperMessage = baseSwitchboardActivity.getResources().getString(R.string.second_split_sleeper_two_eight);
                                baseSwitchboardActivity.SecondSplitSleeperDialogReminder();
                            }
                            if (parsePersistor2.continueSevenThreeSplitSleeper) {
                                baseSwitchboardActivity.splitSleeperMessage = baseSwitchboardActivity.getResources().getString(R.string.second_split_sleeper_seven_three);
                                baseSwitchboardActivity.SecondSplitSleeperDialogReminder();
                            }
                            if (parsePersistor2.continueThreeSevenSplitSleeper || parsePersistor2.continueThreeSevenOffDuty) {
                                baseSwitchboardActivity.splitSleeperMessage = baseSwitchboardActivity.getResources().getString(R.string.second_split_sleeper_three_seven);
                                baseSwitchboardActivity.SecondSplitSleeperDialogReminder();
                                return;
                            }
                            return;
                        }
                        Timber.Forest.e("No driver status!", new Object[0]);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Selector 3 is the main dispatcher. The action is logged through Timber before
                // any test, and only then checked for null.
                String action = intent.getAction();
                Timber.Forest.d(action, new Object[0]);
                ParsePersistor parsePersistor3 = ParsePersistor.INSTANCE;
                // This guard is required because a Java switch on a null String throws
                // NullPointerException. Actions that match no case fall to the default label and
                // are ignored.
                if (action != null) {
                    switch (action) {
                        // Asks whether the driver stays in yard move. The dialog is stored in
                        // stayInYMNiceDialog, and StayInDialogDismissRunnable with selector 4 is
                        // posted to run after 120000 ms (2 minutes), matching the "2 minute" in
                        // the message. The dismiss listener is built from the same handler and
                        // runnable, and it is attached before the timeout is posted.
                        case "STAY_IN_YM_NICE":
                            Context context3 = baseSwitchboardActivity;
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(context3);
                            builder2.setTitle("Duty Status Check");
                            builder2.setMessage("Are you staying in yard Move? (This message will close in 2 minute)");
                            builder2.setPositiveButton("Stay YM", new SpecialStatusDialogClickListener(this, context, 3));
                            builder2.setNegativeButton("Drive", new SpecialStatusClickListener(this, context, 3));
                            builder2.setIcon(android.R.drawable.ic_dialog_alert);
                            // Kept in an activity field rather than a local, so code holding the
                            // activity can still reach this particular dialog after onReceive has
                            // returned. A second STAY_IN_YM_NICE broadcast overwrites the field
                            // with the newer dialog.
                            baseSwitchboardActivity.stayInYMNiceDialog = builder2.create();
                            baseSwitchboardActivity.showAlertDialog(baseSwitchboardActivity.stayInYMNiceDialog);
                            Handler handler = new Handler();
                            StayInDialogDismissRunnable stayInYMNiceTimeout = new StayInDialogDismissRunnable(this, 4);
                            baseSwitchboardActivity.stayInYMNiceDialog.setOnDismissListener(new BaseSwitchboardActivity$22(handler, stayInYMNiceTimeout, 4));
                            handler.postDelayed(stayInYMNiceTimeout, 120000L);
                            return;
                        case "BT_CONNECTED_BROADCAST":
                            // The connection flag is written before updateBTconnection runs, and
                            // the log lines that follow read it back. Both log lines use the
                            // "PT30" tag.
                            parsePersistor3.btConnectionStatus = true;
                            baseSwitchboardActivity.updateBTconnection();
                            Log.d("PT30", "PT30 Connected at " + SwitchboardUtilKt.getValidSystemTime());
                            Log.d("PT30", "PT30 connect - btConnectionStatus " + parsePersistor3.btConnectionStatus);
                            return;
                        case "BT_DISCONNECTED_BROADCAST":
                            // On disconnect, when the HTL service exists, it is marked with
                            // realOdometerIsZero, and its current GPS fix from getHtlGPS is saved
                            // in stoppedGpsLocation. If htl is null, this step is skipped and the
                            // rest of the branch still runs.
                            HTLService hTLService = baseSwitchboardActivity.htl;
                            if (hTLService != null) {
                                hTLService.realOdometerIsZero = true;
                                hTLService.stoppedGpsLocation = hTLService.getHtlGPS();
                            }
                            Log.e("-->", "disconnect from PT30");
                            LocalCompanyModule activeCompanyModule = parsePersistor3.getCompanyModule();
                            if (activeCompanyModule != null) {
                                // The malfunction prompt appears only when a company module
                                // exists, enableCompleteCADMAN is on, and
                                // KEY_BT_DISCONNECT_PROMPT_SHOW is false. A missing key reads as
                                // false. Nothing in this branch writes that key.
                                if (!LocalGeneral.getBoolean("KEY_BT_DISCONNECT_PROMPT_SHOW", false) && activeCompanyModule.realmGet$enableCompleteCADMAN()) {
                                    String disconnectMessage = baseSwitchboardActivity.getString(R.string.msg_engine_synchronization_malfunction_device_disconnect);
                                    HTLService hTLService2 = baseSwitchboardActivity.htl;
                                    if (hTLService2 != null) {
                                        // In personal conveyance, the message switches to a
                                        // variant carrying today's PC distance. The distance is
                                        // computed inside a Realm opened in try-with-resources, so
                                        // the Realm is closed as soon as the number is read. The
                                        // (int) cast drops any fraction; a value of 12.9 would
                                        // print as 12.
                                        if (hTLService2.specialDrivingStatus.equals(ELDSpecialStatusEnum.PERSONAL)) {
                                            try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                                                disconnectMessage = baseSwitchboardActivity.getString(R.string.msg_engine_synchronization_malfunction_device_disconnect_in_pc, Integer.valueOf((int) Objects.getTodayPCDistance(realm, DatabaseUtil.getCurrentDailyCertification(realm, "Today Cert"), parsePersistor3.getVehicle(realm).realmGet$unitId(), true)));
                                            }
                                        } else {
                                            disconnectMessage = baseSwitchboardActivity.getString(R.string.msg_engine_synchronization_malfunction_device_disconnect);
                                        }
                                    }
                                    // If htl is null, the generic disconnect message chosen above
                                    // is kept. This overload of showAlertDialog takes the builder
                                    // itself rather than a created dialog.
                                    AlertDialog.Builder builder3 = new AlertDialog.Builder(baseSwitchboardActivity);
                                    builder3.setTitle("Alert");
                                    builder3.setMessage(disconnectMessage);
                                    builder3.setPositiveButton(android.R.string.ok, new LogsActivity$1(4));
                                    builder3.setIcon(android.R.drawable.ic_dialog_alert);
                                    builder3.setCancelable(true);
                                    baseSwitchboardActivity.showAlertDialog(builder3);
                                }
                            }
                            // The flag is cleared and the Bluetooth indicator refreshed whether or
                            // not the prompt was shown, so the UI reflects the disconnect in every
                            // case.
                            parsePersistor3.btConnectionStatus = false;
                            baseSwitchboardActivity.updateBTconnection();
                            Log.d("PT30", "PT30 dis!connected at " + SwitchboardUtilKt.getValidSystemTime());
                            Log.d("PT30", "PT30 dis!connected - btConnectionStatus " + parsePersistor3.btConnectionStatus);
                            return;
                        case "BROADCAST_REFRESH_NOTICEBOARD":
                            // Throttles refreshes to one per 2000 ms, measured from
                            // lastUpdateNoticeboard. With lastUpdateNoticeboard at 10000, a
                            // broadcast at 11500 is skipped and logged, while one at 12001
                            // refreshes. This branch never writes lastUpdateNoticeboard itself.
                            if (SwitchboardUtilKt.getValidSystemTime() > baseSwitchboardActivity.lastUpdateNoticeboard + 2000) {
                                baseSwitchboardActivity.updateNoticeboardIcon();
                                baseSwitchboardActivity.updateBTconnection();
                                Log.d("PT30", "PT30 Refreshed at " + SwitchboardUtilKt.getValidSystemTime());
                                Log.d("PT30", "PT30 Refreshed " + parsePersistor3.btConnectionStatus);
                                return;
                            }
                            Timber.Forest.d("Not updating Noticeboard, board updated recently", new Object[0]);
                            return;
                        case "CADMAN_INSUFFICIENT_DAILY_ON_DUTY_TIME_DIALOG":
                            // Canada only. A single broadcast raises two reminders in a fixed
                            // order: first the daily on-duty one, then the ten-hours-off one.
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("CADMAN_INSUFFICIENT_DAILY_ON_DUTY_TIME_DIALOG");
                                baseSwitchboardActivity.insufficientDutyTimeReminder("CADMAN_INSUFFICIENT_DAILY_TEN_HOURS_OFF_DIALOG");
                                return;
                            }
                            return;
                        case "CHANGING TO ON DUTY BROADCAST":
                            long lastSwitchToOnDutyPromptClicked = parsePersistor3.lastSwitchToOnDutyPromptClicked;
                            // Debounced against the last click on this prompt: the dialog can
                            // appear only once more than 30000 ms have passed. With the last click
                            // at 100000, a broadcast at 125000 does nothing, and one at 130001
                            // goes on to the checks below.
                            if (SwitchboardUtilKt.getValidSystemTime() - lastSwitchToOnDutyPromptClicked > 30000) {
                                Timber.Forest.d("CHANGING_TO_ON_DUTY_BROADCAST called", new Object[0]);
                                LocalDriverModule activeDriverModule = parsePersistor3.getDriverModule();
                                // No prompt when there is no driver module, when the driver has
                                // disabled on-duty prompts, or when notAboveZeroSpeedRecently
                                // reports recent movement.
                                if (activeDriverModule == null || activeDriverModule.realmGet$disabledOnDutyPrompt() || !parsePersistor3.notAboveZeroSpeedRecently()) {
                                    return;
                                }
                                Dialog dialog = baseSwitchboardActivity.dutyStatusDialog;
                                // dutyStatusDialog is shared with the not-connected prompt and
                                // with the in-motion branch. While any dialog in that field is
                                // showing, a new one is not created, so the driver never sees two
                                // stacked duty prompts.
                                if (dialog == null || !dialog.isShowing()) {
                                    AlertDialog.Builder builder4 = new AlertDialog.Builder(baseSwitchboardActivity);
                                    builder4.setTitle(baseSwitchboardActivity.getResources().getString(R.string.verify_duty_status_title));
                                    builder4.setMessage(baseSwitchboardActivity.getResources().getString(R.string.verify_duty_status_message));
                                    builder4.setCancelable(false);
                                    builder4.setPositiveButton(android.R.string.ok, new LogsActivity$$ExternalSyntheticLambda3(4));
                                    builder4.setNegativeButton(R.string.btn_i_am_driving, new DriverViewAlertClickListener(context, 0));
                                    builder4.setIcon(android.R.drawable.ic_dialog_alert);
                                    AlertDialog onDutyDialog = builder4.create();
                                    baseSwitchboardActivity.dutyStatusDialog = onDutyDialog;
                                    baseSwitchboardActivity.showAlertDialog(onDutyDialog);
                                    Handler handler2 = new Handler();
                                    DismissDialogRunnable onDutyTimeout = new DismissDialogRunnable(onDutyDialog, 0);
                                    onDutyDialog.setOnDismissListener(new DialogDismissListener(this, handler2, onDutyTimeout, onDutyDialog, 0));
                                    // The dialog closes itself through DismissDialogRunnable after
                                    // 60000 ms (one minute). The dismiss listener receives the
                                    // same handler, runnable and dialog, and it is attached before
                                    // the timeout is posted.
                                    handler2.postDelayed(onDutyTimeout, 60000L);
                                    return;
                                }
                                Timber.Forest.d("CHANGING_TO_ON_DUTY_BROADCAST: Dialog already showing, skipping", new Object[0]);
                                return;
                            }
                            return;
                        case "CHANGING TO ON DUTY NOT CONNECTED BROADCAST":
                            // Same gating and single-dialog rule as the on-duty prompt above, but
                            // without the 30-second debounce, and with texts for the case where no
                            // Bluetooth device is connected.
                            Timber.Forest.d("CHANGING_TO_ON_DUTY_NOT_CONNECTED_BROADCAST called", new Object[0]);
                            LocalDriverModule activeDriverModule2 = parsePersistor3.getDriverModule();
                            if (activeDriverModule2 == null || activeDriverModule2.realmGet$disabledOnDutyPrompt() || !parsePersistor3.notAboveZeroSpeedRecently()) {
                                return;
                            }
                            Dialog dialog2 = baseSwitchboardActivity.dutyStatusDialog;
                            if (dialog2 == null || !dialog2.isShowing()) {
                                AlertDialog.Builder builder5 = new AlertDialog.Builder(baseSwitchboardActivity);
                                builder5.setTitle(baseSwitchboardActivity.getResources().getString(R.string.verify_still_driving_title));
                                builder5.setMessage(baseSwitchboardActivity.getResources().getString(R.string.verify_duty_status_no_bt_message));
                                builder5.setCancelable(false);
                                builder5.setPositiveButton(R.string.ok, new LogsActivity$1(1));
                                builder5.setNegativeButton(R.string.btn_i_am_driving, new DriverViewAlertClickListener(context, 1));
                                builder5.setIcon(android.R.drawable.ic_dialog_alert);
                                AlertDialog notConnectedDialog = builder5.create();
                                baseSwitchboardActivity.dutyStatusDialog = notConnectedDialog;
                                baseSwitchboardActivity.showAlertDialog(notConnectedDialog);
                                Handler handler3 = new Handler();
                                // The selector passed here is 1 rather than 0, matching the 1
                                // given to DriverViewAlertClickListener and DialogDismissListener
                                // in this branch. The on-duty branch passes 0 to all three.
                                DismissDialogRunnable notConnectedTimeout = new DismissDialogRunnable(notConnectedDialog, 1);
                                notConnectedDialog.setOnDismissListener(new DialogDismissListener(this, handler3, notConnectedTimeout, notConnectedDialog, 1));
                                handler3.postDelayed(notConnectedTimeout, 60000L);
                                return;
                            }
                            Timber.Forest.d("CHANGING_TO_ON_DUTY_NOT_CONNECTED_BROADCAST: Dialog already showing, skipping", new Object[0]);
                            return;
                        case "DISPATCHER_ASKS_UPDATE_PT30":
                            Context context4 = baseSwitchboardActivity;
                            AlertDialog.Builder builder6 = new AlertDialog.Builder(context4);
                            builder6.setTitle(baseSwitchboardActivity.getResources().getString(R.string.updates_ask_message));
                            // OK is handled by DialogActionClickListener with selector 3 on the
                            // activity; Cancel uses a separate listener. The dialog can be
                            // dismissed without choosing either.
                            builder6.setPositiveButton(android.R.string.ok, new DialogActionClickListener(baseSwitchboardActivity, 3));
                            builder6.setNegativeButton(android.R.string.cancel, new LogsActivity$1(5));
                            builder6.setIcon(android.R.drawable.ic_dialog_alert);
                            builder6.setCancelable(true);
                            baseSwitchboardActivity.showAlertDialog(builder6);
                            return;
                        case "DISPATCHER_REQUESTS_CHANGE_TO_CA_CYCLE_BUT_NO_ENOUGH_OGG_TIME":
                            int driverHourCycleCanadaInt = parsePersistor3.getDriverHourCycleCanadaInt();
                            // Picks which Canadian reset message to show from the current Canada
                            // cycle value. Values 2, 3, 5 and 6 give kind 2, which selects the
                            // 72-hour message; every other value gives kind 1, which selects the
                            // 36-hour message. For example, 3 shows the 72-hour text, while 1 or 7
                            // show the 36-hour text.
                            int cycleResetKind = driverHourCycleCanadaInt != 2 && driverHourCycleCanadaInt != 3 && driverHourCycleCanadaInt != 5 && driverHourCycleCanadaInt != 6 ? 1 : 2;
                            Context context5 = baseSwitchboardActivity;
                            AlertDialog.Builder builder7 = new AlertDialog.Builder(context5);
                            builder7.setTitle(baseSwitchboardActivity.getResources().getString(R.string.CA_cycle_change_title_unable_request_from_dispatcher));
                            builder7.setMessage(baseSwitchboardActivity.getString(cycleResetKind == 1 ? R.string.CA_cycle_change_message_36hrs_unable : R.string.CA_cycle_change_message_72hrs_unable));
                            builder7.setPositiveButton(android.R.string.ok, new LogsActivity$1(7));
                            builder7.setIcon(android.R.drawable.ic_dialog_alert);
                            builder7.setCancelable(true);
                            baseSwitchboardActivity.showAlertDialog(builder7);
                            return;
                        // Each dispatcher request maps to a fixed cycle value for
                        // promptForChangeCACycle. Only suffixes 1, 2, 3, 6 and 7 have a case; any
                        // other suffix reaches the default label and is ignored.
                        case "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_1":
                            baseSwitchboardActivity.promptForChangeCACycle(1);
                            return;
                        case "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_2":
                            baseSwitchboardActivity.promptForChangeCACycle(2);
                            return;
                        case "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_3":
                            baseSwitchboardActivity.promptForChangeCACycle(3);
                            return;
                        case "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_6":
                            baseSwitchboardActivity.promptForChangeCACycle(6);
                            return;
                        case "DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_7":
                            baseSwitchboardActivity.promptForChangeCACycle(7);
                            return;
                        case "IN_MOTION_INDICATOR":
                            // While DriverViewActivity is in front, mSwitchActivityStatus is reset
                            // to 1. On one of the ten listed screens, the warning appears only
                            // when the status is 1, and showing it moves the status to 2. A second
                            // broadcast on the same screen therefore finds 2 and stays silent
                            // until DriverViewActivity sets 1 again.
                            if (!SwitchboardApplication.currentActivityName.equals("DriverViewActivity")) {
                                if (parsePersistor3.mSwitchActivityStatus == 1 && (SwitchboardApplication.currentActivityName.equals("TripInfoActivity") || SwitchboardApplication.currentActivityName.equals("DispatchItemListActivity") || SwitchboardApplication.currentActivityName.equals("SignatureActivity") || SwitchboardApplication.currentActivityName.equals("TransferToCodriverActivity") || SwitchboardApplication.currentActivityName.equals("EditConfirmationActivity") || SwitchboardApplication.currentActivityName.equals("CodriverEditConfirmationActivity") || SwitchboardApplication.currentActivityName.equals("UncertifiedLogsGraphActivity") || SwitchboardApplication.currentActivityName.equals("DispatchDetailActivity") || SwitchboardApplication.currentActivityName.equals("MainMenuActivity") || SwitchboardApplication.currentActivityName.equals("IncompleteEditsActivity"))) {
                                    parsePersistor3.mSwitchActivityStatus = 2;
                                    // The activity name is captured when the warning is raised, so
                                    // the OK listener receives the screen the driver was on even
                                    // if currentActivityName changes before the button is pressed.
                                    String warnedActivityName = SwitchboardApplication.currentActivityName;
                                    AlertDialog.Builder builder8 = new AlertDialog.Builder(baseSwitchboardActivity);
                                    builder8.setTitle(baseSwitchboardActivity.getResources().getString(R.string.no_action_when_driving_title));
                                    builder8.setMessage(R.string.no_action_when_driving_message_without_ui);
                                    builder8.setPositiveButton(baseSwitchboardActivity.getResources().getText(R.string.ok), new SwitchActivityClickListener(baseSwitchboardActivity, warnedActivityName, 0));
                                    baseSwitchboardActivity.showAlertDialog(builder8.create());
                                }
                                return;
                            }
                            parsePersistor3.mSwitchActivityStatus = 1;
                            return;
                        case "NEW_DOCUMENT_DOWNLOADED":
                            Context context6 = baseSwitchboardActivity;
                            AlertDialog.Builder builder9 = new AlertDialog.Builder(context6);
                            builder9.setTitle(baseSwitchboardActivity.getResources().getString(R.string.docs_downloaded_prompt_message));
                            builder9.setPositiveButton(android.R.string.ok, new LogsActivity$$ExternalSyntheticLambda3(1));
                            baseSwitchboardActivity.showAlertDialog(builder9);
                            return;
                        // Asks whether to stay in personal conveyance, with a 20000 ms (20-second)
                        // timeout through StayInDialogDismissRunnable selector 0.
                        // specialStatusDialog is shared with the yard-move question below, so
                        // whichever broadcast arrives last owns the field.
                        case "ASK TO REMAIN PERSONAL USE":
                            Context context7 = baseSwitchboardActivity;
                            AlertDialog.Builder builder10 = new AlertDialog.Builder(context7);
                            builder10.setTitle(baseSwitchboardActivity.getResources().getString(R.string.verify_personal_convey_title));
                            builder10.setMessage(baseSwitchboardActivity.getResources().getString(R.string.verify_personal_convey_message));
                            builder10.setPositiveButton(baseSwitchboardActivity.getResources().getString(R.string.yes), new SpecialStatusClickListener(this, context, 4));
                            builder10.setNegativeButton(R.string.no, new LogsActivity$$ExternalSyntheticLambda3(5));
                            builder10.setCancelable(true);
                            builder10.setIcon(android.R.drawable.ic_dialog_alert);
                            baseSwitchboardActivity.specialStatusDialog = builder10.create();
                            baseSwitchboardActivity.showAlertDialog(baseSwitchboardActivity.specialStatusDialog);
                            Handler handler4 = new Handler();
                            StayInDialogDismissRunnable remainPersonalTimeout = new StayInDialogDismissRunnable(this, 0);
                            baseSwitchboardActivity.specialStatusDialog.setOnDismissListener(new BaseSwitchboardActivity$22(handler4, remainPersonalTimeout, 5));
                            handler4.postDelayed(remainPersonalTimeout, 20000L);
                            return;
                        // Same flow as the personal-use question, with the yard-move message and
                        // timeout selector 5. The title resource is the same as in the
                        // personal-use dialog; only the message differs.
                        case "ASK TO REMAIN YARD MOVE":
                            Context context8 = baseSwitchboardActivity;
                            AlertDialog.Builder builder11 = new AlertDialog.Builder(context8);
                            builder11.setTitle(baseSwitchboardActivity.getResources().getString(R.string.verify_personal_convey_title));
                            builder11.setMessage(baseSwitchboardActivity.getResources().getString(R.string.verify_yard_move_message));
                            builder11.setPositiveButton(baseSwitchboardActivity.getResources().getString(R.string.yes), new SpecialStatusClickListener(this, context, 5));
                            builder11.setNegativeButton("No", new LogsActivity$$ExternalSyntheticLambda3(6));
                            builder11.setCancelable(true);
                            builder11.setIcon(android.R.drawable.ic_dialog_alert);
                            baseSwitchboardActivity.specialStatusDialog = builder11.create();
                            baseSwitchboardActivity.showAlertDialog(baseSwitchboardActivity.specialStatusDialog);
                            Handler handler5 = new Handler();
                            StayInDialogDismissRunnable remainYardMoveTimeout = new StayInDialogDismissRunnable(this, 5);
                            baseSwitchboardActivity.specialStatusDialog.setOnDismissListener(new BaseSwitchboardActivity$22(handler5, remainYardMoveTimeout, 6));
                            handler5.postDelayed(remainYardMoveTimeout, 20000L);
                            return;
                        // Each reminder below runs only while the current country is Canada, and
                        // it passes its own action string to insufficientDutyTimeReminder as the
                        // key that selects the reminder.
                        case "SHOW_INSUFFICIENT_CYCLE1_NORTH_ONDUTY_TIME_DIALOG":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("SHOW_INSUFFICIENT_CYCLE1_NORTH_ONDUTY_TIME_DIALOG");
                                return;
                            }
                            return;
                        case "SHOW_INSUFFICIENT_CYCLE1_SOUTH_ONDUTY_TIME_DIALOG":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("SHOW_INSUFFICIENT_CYCLE1_SOUTH_ONDUTY_TIME_DIALOG");
                                return;
                            }
                            return;
                        case "SHOW_INSUFFICIENT_CYCLE2_ONDUTY_TIME_DIALOG":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("SHOW_INSUFFICIENT_CYCLE2_ONDUTY_TIME_DIALOG");
                                return;
                            }
                            return;
                        case "SHOW_INSUFFICIENT_DAILY_DRIVING_TIME_DIALOG":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("SHOW_INSUFFICIENT_DAILY_DRIVING_TIME_DIALOG");
                                return;
                            }
                            return;
                        case "SHOW_INSUFFICIENT_24HRS_CYCLE2_NORTH_DIALOG":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("SHOW_INSUFFICIENT_24HRS_CYCLE2_NORTH_DIALOG");
                                return;
                            }
                            return;
                        case "SHOW_INSUFFICIENT_24HRS_CYCLE2_SOUTH_DIALOG":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("SHOW_INSUFFICIENT_24HRS_CYCLE2_SOUTH_DIALOG");
                                return;
                            }
                            return;
                        case "SHOW_INSUFFICIENT_24HRS_14DAYS_DIALOG":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("SHOW_INSUFFICIENT_24HRS_14DAYS_DIALOG");
                                return;
                            }
                            return;
                        case "SHOW_INSUFFICIENT_SHIFT_TIME_DIALOG":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("SHOW_INSUFFICIENT_SHIFT_TIME_DIALOG");
                                return;
                            }
                            return;
                        // Closes a showing duty-status prompt, from either on-duty branch, once
                        // the vehicle moves. Dismissing it also fires the DialogDismissListener
                        // attached when that dialog was created.
                        case "VEHICLE IN MOTION BROADCAST":
                            Dialog dialog4 = baseSwitchboardActivity.dutyStatusDialog;
                            if (dialog4 != null && dialog4.isShowing()) {
                                baseSwitchboardActivity.dutyStatusDialog.dismiss();
                                return;
                            }
                            return;
                        case "com.brilelia.com.eld.INBOUND_CHAT_MESSAGE_NOTIFICATION":
                            // The unread check runs on every chat broadcast. The rest of the
                            // branch needs chatTray and stops early when it is null.
                            baseSwitchboardActivity.checkForUnreadMessages();
                            if (baseSwitchboardActivity.chatTray == null) {
                                return;
                            }
                            // htl is refreshed from HTLService.getAccess before use, and the
                            // activity field is overwritten with the result. The branch then
                            // requires the vehicle to be stopped, not in DRIVING, not in yard move
                            // and not refueling.
                            HTLService refreshedHtl = HTLService.getAccess(baseSwitchboardActivity.getApplicationContext());
                            baseSwitchboardActivity.htl = refreshedHtl;
                            DutyStatusTypeEnum currentDutyStatus = refreshedHtl.getCurrentDutyStatus();
                            ELDSpecialStatusEnum specialStatus = baseSwitchboardActivity.htl.specialDrivingStatus;
                            boolean isRefill = parsePersistor3.isRefillFuel;
                            if (!baseSwitchboardActivity.htl.inMotion && !currentDutyStatus.equals(DutyStatusTypeEnum.DRIVING) && !specialStatus.equals(ELDSpecialStatusEnum.YARD) && !isRefill) {
                                // changeTo is written by the selector-5 handler as 0 to 4; 0 ends
                                // the branch. The unread message loads when changeTo is 1, 2, 4 or
                                // 5, or when the status is on-duty-not-driving, sleeper berth, off
                                // duty or personal. For example, changeTo 3 with OFF_DUTY passes,
                                // while changeTo 3 with any other unlisted status and no personal
                                // conveyance does nothing.
                                int changeTo = baseSwitchboardActivity.changeTo;
                                if (changeTo == 0) {
                                    return;
                                }
                                if (changeTo == 4 || baseSwitchboardActivity.changeTo == 2 || baseSwitchboardActivity.changeTo == 1 || baseSwitchboardActivity.changeTo == 5 || currentDutyStatus.equals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) || currentDutyStatus.equals(DutyStatusTypeEnum.SLEEPER_BERTH) || currentDutyStatus.equals(DutyStatusTypeEnum.OFF_DUTY) || specialStatus.equals(ELDSpecialStatusEnum.PERSONAL)) {
                                    // Loading is skipped when the activity is not open or the chat
                                    // tray is already expanded. Otherwise loadRecentUnreadMessage
                                    // runs on a new background thread, so it does not block this
                                    // callback.
                                    if (!baseSwitchboardActivity.isActivityOpen || baseSwitchboardActivity.chatTray.mExpanded) {
                                        return;
                                    }
                                    new Thread(baseSwitchboardActivity::loadRecentUnreadMessage).start();
                                    return;
                                }
                                return;
                            }
                            return;
                        case "show insufficient onduty time dialog":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("show insufficient onduty time dialog");
                                return;
                            }
                            return;
                        case "show insufficient driving time dialog":
                            if (BaseSwitchboardActivity.isCurrentCountryCA()) {
                                baseSwitchboardActivity.insufficientDutyTimeReminder("show insufficient driving time dialog");
                                return;
                            }
                            return;
                        case "com.brilelia.eld.DEBUG_NOTIFICATION":
                            // notifType defaults to 0 when the extra is missing, and 0 falls to
                            // the final else, which shows the unknown-notification toast. Values 1
                            // through 5 each map to one toast string, shown from the application
                            // context.
                            int notifType = intent.getIntExtra("notifType", 0);
                            if (notifType == 1) {
                                ToastUtil.makeToast(context.getApplicationContext(), R.string.notification_new_geofence, true);
                                return;
                            } else if (notifType == 2) {
                                ToastUtil.makeToast(context.getApplicationContext(), R.string.notification_new_edit_received, true);
                                return;
                            } else if (notifType == 3) {
                                ToastUtil.makeToast(context.getApplicationContext(), R.string.notification_location_pinged, true);
                                return;
                            } else if (notifType == 4) {
                                ToastUtil.makeToast(context.getApplicationContext(), R.string.gcm_notification, true);
                                return;
                            } else if (notifType == 5) {
                                ToastUtil.makeToast(context.getApplicationContext(), R.string.notification_new_aobrd_edit, true);
                                return;
                            } else {
                                ToastUtil.makeToast(context.getApplicationContext(), R.string.unkown_notification_received, true);
                                return;
                            }
                        // Offers a choice between staying in personal conveyance and driving. The
                        // dialog goes in stayInPCorDriveDialog, with timeout selector 1 after
                        // 120000 ms. The int literal is widened to long for postDelayed, so the
                        // delay equals the 120000L used elsewhere.
                        case "STAY_IN_PC_OR_GO_INTO_DRIVING":
                            Context context9 = baseSwitchboardActivity;
                            AlertDialog.Builder builder13 = new AlertDialog.Builder(context9);
                            builder13.setTitle(R.string.warning_duty_status_check);
                            builder13.setMessage(R.string.automatically_moved_to_pc_message);
                            builder13.setPositiveButton(R.string.stay_pc, new SpecialStatusDialogClickListener(this, context, 0));
                            builder13.setNegativeButton(R.string.drive, new SpecialStatusClickListener(this, context, 1));
                            builder13.setIcon(android.R.drawable.ic_dialog_alert);
                            builder13.setCancelable(true);
                            baseSwitchboardActivity.stayInPCorDriveDialog = builder13.create();
                            baseSwitchboardActivity.showAlertDialog(baseSwitchboardActivity.stayInPCorDriveDialog);
                            Handler handler7 = new Handler();
                            StayInDialogDismissRunnable stayInPCorDriveTimeout = new StayInDialogDismissRunnable(this, 1);
                            baseSwitchboardActivity.stayInPCorDriveDialog.setOnDismissListener(new BaseSwitchboardActivity$22(handler7, stayInPCorDriveTimeout, 1));
                            handler7.postDelayed(stayInPCorDriveTimeout, 120000);
                            return;
                        // Yard-move counterpart of the personal-conveyance choice. The title and
                        // message are literal strings rather than resources, and the timeout
                        // (selector 2, 120000 ms) matches the two minutes stated in the text.
                        case "STAY_IN_YM_OR_GO_INTO_DRIVING":
                            AlertDialog.Builder builder14 = new AlertDialog.Builder(baseSwitchboardActivity);
                            builder14.setTitle("WARNING: DUTY STATUS CHECK");
                            builder14.setMessage("You will be moved AUTOMATICALLY to Driving in 2 minute! Stay in Yard Move(YM)? ");
                            builder14.setPositiveButton("Stay YM", new SpecialStatusDialogClickListener(this, context, 1));
                            builder14.setNegativeButton("Drive", new SpecialStatusClickListener(this, context, 2));
                            builder14.setIcon(android.R.drawable.ic_dialog_alert);
                            builder14.setCancelable(true);
                            baseSwitchboardActivity.stayInYMorDriveDialog = builder14.create();
                            baseSwitchboardActivity.showAlertDialog(baseSwitchboardActivity.stayInYMorDriveDialog);
                            Handler handler8 = new Handler();
                            StayInDialogDismissRunnable stayInYMorDriveTimeout = new StayInDialogDismissRunnable(this, 2);
                            baseSwitchboardActivity.stayInYMorDriveDialog.setOnDismissListener(new BaseSwitchboardActivity$22(handler8, stayInYMorDriveTimeout, 2));
                            handler8.postDelayed(stayInYMorDriveTimeout, 120000);
                            return;
                        // Gentler personal-conveyance check stored in stayInPCNiceDialog. Unlike
                        // the other two-minute prompts, it does not call setCancelable, so the
                        // builder's default applies.
                        case "STAY_IN_PC_NICE":
                            Context context10 = baseSwitchboardActivity;
                            AlertDialog.Builder builder15 = new AlertDialog.Builder(context10);
                            builder15.setTitle(R.string.duty_status_check);
                            builder15.setMessage(R.string.staying_in_pc_message);
                            builder15.setPositiveButton(R.string.stay_pc, new SpecialStatusDialogClickListener(this, context, 2));
                            builder15.setNegativeButton(R.string.drive, new SpecialStatusClickListener(this, context, 0));
                            builder15.setIcon(android.R.drawable.ic_dialog_alert);
                            baseSwitchboardActivity.stayInPCNiceDialog = builder15.create();
                            baseSwitchboardActivity.showAlertDialog(baseSwitchboardActivity.stayInPCNiceDialog);
                            Handler handler9 = new Handler();
                            StayInDialogDismissRunnable stayInPCNiceTimeout = new StayInDialogDismissRunnable(this, 3);
                            baseSwitchboardActivity.stayInPCNiceDialog.setOnDismissListener(new BaseSwitchboardActivity$22(handler9, stayInPCNiceTimeout, 3));
                            handler9.postDelayed(stayInPCNiceTimeout, 120000);
                            return;
                        case "com.brilelia.eld.NEW_EDIT_NOTIFICATION":
                            Timber.Forest.d("Uploaded New Edit Notification on LogsMenu", new Object[0]);
                            // The edit id comes from the "singleEdit" extra and goes straight into
                            // the OK listener; a missing extra passes null. The codriver branch
                            // below reads "singleCodriverEdit" and uses listener selector 2
                            // instead of 1.
                            String editId = intent.getStringExtra("singleEdit");
                            AlertDialog.Builder builder16 = new AlertDialog.Builder(baseSwitchboardActivity);
                            builder16.setTitle(baseSwitchboardActivity.getResources().getString(R.string.edits_ask_message));
                            builder16.setPositiveButton(android.R.string.ok, new SwitchActivityClickListener(baseSwitchboardActivity, editId, 1));
                            builder16.setNegativeButton(android.R.string.cancel, new DialogActionClickListener(baseSwitchboardActivity, 1));
                            builder16.setIcon(android.R.drawable.ic_dialog_alert);
                            baseSwitchboardActivity.showAlertDialog(builder16);
                            return;
                        case "com.brilelia.eld.NEW_CODRIVER_EDIT_NOTIFICATION":
                            Timber.Forest.d("Uploaded New Codriver Edit Notification on LogsMenu", new Object[0]);
                            String codriverEditId = intent.getStringExtra("singleCodriverEdit");
                            AlertDialog.Builder builder17 = new AlertDialog.Builder(baseSwitchboardActivity);
                            builder17.setTitle(baseSwitchboardActivity.getResources().getString(R.string.codriver_edits_ask_title));
                            builder17.setMessage(baseSwitchboardActivity.getResources().getString(R.string.codriver_edits_ask_message));
                            builder17.setPositiveButton(android.R.string.ok, new SwitchActivityClickListener(baseSwitchboardActivity, codriverEditId, 2));
                            builder17.setNegativeButton(android.R.string.cancel, new DialogActionClickListener(baseSwitchboardActivity, 2));
                            builder17.setIcon(android.R.drawable.ic_dialog_alert);
                            baseSwitchboardActivity.showAlertDialog(builder17);
                            return;
                        case "com.brilelia.eld.ODND_MIDNIGHT_NOTIFICATION":
                            AlertDialog.Builder builder18 = new AlertDialog.Builder(baseSwitchboardActivity);
                            builder18.setTitle(baseSwitchboardActivity.getResources().getString(R.string.ODND_midnight_title));
                            builder18.setMessage(baseSwitchboardActivity.getResources().getString(R.string.ODND_midnight_message));
                            builder18.setPositiveButton(R.string.ODND_midnight_stay_btn, new LogsActivity$1(3));
                            builder18.setNegativeButton(R.string.ODND_midnight_off_duty_btn, new LogsActivity$1(2));
                            builder18.setIcon(android.R.drawable.ic_dialog_alert);
                            baseSwitchboardActivity.promptForODNDMidnightDialog = builder18.create();
                            baseSwitchboardActivity.showAlertDialog(baseSwitchboardActivity.promptForODNDMidnightDialog);
                            Handler handler10 = new Handler();
                            // The timeout here is the activity's dismissODNDMidnightDialog method
                            // rather than a StayInDialogDismissRunnable. It fires after 600000 ms,
                            // which is ten minutes.
                            Runnable odndMidnightTimeout = baseSwitchboardActivity::dismissODNDMidnightDialog;
                            baseSwitchboardActivity.promptForODNDMidnightDialog.setOnDismissListener(new BaseSwitchboardActivity$22(handler10, odndMidnightTimeout, 0));
                            handler10.postDelayed(odndMidnightTimeout, 600000L);
                            return;
                        case "PROMPT_HAS_PUSHED_DASHCAM_CONFIG":
                            AlertDialog.Builder builder19 = new AlertDialog.Builder(baseSwitchboardActivity);
                            builder19.setTitle(baseSwitchboardActivity.getResources().getString(R.string.note));
                            builder19.setMessage(baseSwitchboardActivity.getResources().getString(R.string.update_config_dashcam_message));
                            builder19.setPositiveButton(baseSwitchboardActivity.getResources().getString(R.string.ok), new LogsActivity$$ExternalSyntheticLambda3(7));
                            builder19.setCancelable(true);
                            baseSwitchboardActivity.showAlertDialog(builder19.create());
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 4:
                // Selector 4 shows the signature fragment only while the activity is neither
                // finishing nor destroyed. It uses the framework android.app fragment manager, not
                // the AndroidX one used for the split-sleeper dialog.
                if (!baseSwitchboardActivity.isFinishing() && !baseSwitchboardActivity.isDestroyed()) {
                    android.app.FragmentTransaction beginTransaction = baseSwitchboardActivity.getFragmentManager().beginTransaction();
                    android.app.Fragment findFragmentByTag2 = baseSwitchboardActivity.getFragmentManager().findFragmentByTag("signature");
                    if (findFragmentByTag2 != null) {
                        beginTransaction.remove(findFragmentByTag2);
                    }
                    beginTransaction.add(new SignatureFragment(), "signature");
                    // commitAllowingStateLoss lets the commit go through even after the activity
                    // has saved its state. The fragment may then be lost if the activity is
                    // recreated, but no exception is thrown.
                    beginTransaction.commitAllowingStateLoss();
                    return;
                }
                return;
            case 5:
                // Maps the elapsed-duty code to changeTo: 11→1, 12→2, 13→3 and 14→4. Any other
                // code, including the -1 returned when the extra is missing, clears changeTo to 0,
                // which makes the chat branch of selector 3 stop early.
                if ("CURRENT_DUTY_ELAPSED_BROADCAST".equals(intent.getAction())) {
                    switch (intent.getIntExtra("DUTY_STATUS_CODE", -1)) {
                        case 11:
                            baseSwitchboardActivity.changeTo = 1;
                            return;
                        case 12:
                            baseSwitchboardActivity.changeTo = 2;
                            return;
                        case 13:
                            baseSwitchboardActivity.changeTo = 3;
                            return;
                        case 14:
                            baseSwitchboardActivity.changeTo = 4;
                            return;
                        default:
                            baseSwitchboardActivity.changeTo = 0;
                            return;
                    }
                }
                return;
            case 6:
                // Selector 6 toggles between the two main screens: from DriverViewActivity it
                // opens LogsActivity, and from any other screen it opens DriverViewActivity. The
                // number of log days comes from the latest Canada ruleset and falls back to 14
                // when none is available.
                if (SwitchboardApplication.currentActivityName.equals("DriverViewActivity")) {
                    Intent logsIntent = new Intent(baseSwitchboardActivity, LogsActivity.class);
                    RulesetVerifier latestRuleset = RTLRuleService.INSTANCE.getLatestRuleset(CountryCodeEnum.CANADA);
                    logsIntent.putExtra("num_days", latestRuleset != null ? latestRuleset.getNumDaysToShow() : 14);
                    logsIntent.putExtra("show_codriver_button", false);
                    // With FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP, an
                    // existing instance is brought forward and the screens above it are closed,
                    // rather than a new copy being stacked.
                    logsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    baseSwitchboardActivity.startActivity(logsIntent);
                    return;
                }
                // The same clear-top and single-top flags apply on the way back, so an existing
                // DriverViewActivity is reused instead of a duplicate being stacked.
                Intent driverViewIntent = new Intent(baseSwitchboardActivity, DriverViewActivity.class);
                driverViewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                baseSwitchboardActivity.startActivity(driverViewIntent);
                return;
            case 7:
                // Asks Freshchat for the unread count asynchronously. The callback ignores both
                // the status and the count and only re-runs checkForUnreadMessages on the
                // activity.
                Freshchat.getInstance(baseSwitchboardActivity.getApplicationContext()).getUnreadCountAsync((status, unreadCount) -> baseSwitchboardActivity.checkForUnreadMessages());
                return;
            case 8:
                // Selector 8 repeats the selector-1 fragment sequence, gated on twoEightSplit.
                ParsePersistor parsePersistor4 = ParsePersistor.INSTANCE;
                if (parsePersistor4.twoEightSplit) {
                    FragmentManager supportFragmentManager2 = baseSwitchboardActivity.getSupportFragmentManager();
                    FragmentTransaction backStackRecord2 = supportFragmentManager2.beginTransaction();
                    Fragment findFragmentByTag3 = baseSwitchboardActivity.getSupportFragmentManager().findFragmentByTag("splitSleeperDialog");
                    if (findFragmentByTag3 != null) {
                        backStackRecord2.remove(findFragmentByTag3);
                    }
                    backStackRecord2.add(SplitSleeperDialogFragment.newInstance(), "splitSleeperDialog");
                    backStackRecord2.commitNow();
                    return;
                }
                return;
            case 9:
                // Selector 9 repeats the same sequence, gated on eightTwoSplit.
                ParsePersistor parsePersistor5 = ParsePersistor.INSTANCE;
                if (parsePersistor5.eightTwoSplit) {
                    FragmentManager supportFragmentManager3 = baseSwitchboardActivity.getSupportFragmentManager();
                    FragmentTransaction backStackRecord3 = supportFragmentManager3.beginTransaction();
                    Fragment findFragmentByTag4 = baseSwitchboardActivity.getSupportFragmentManager().findFragmentByTag("splitSleeperDialog");
                    if (findFragmentByTag4 != null) {
                        backStackRecord3.remove(findFragmentByTag4);
                    }
                    backStackRecord3.add(SplitSleeperDialogFragment.newInstance(), "splitSleeperDialog");
                    backStackRecord3.commitNow();
                    return;
                }
                return;
            case 10:
                // Selector 10 repeats the same sequence, gated on sevenThreeSplit.
                ParsePersistor parsePersistor6 = ParsePersistor.INSTANCE;
                if (parsePersistor6.sevenThreeSplit) {
                    FragmentManager supportFragmentManager4 = baseSwitchboardActivity.getSupportFragmentManager();
                    FragmentTransaction backStackRecord4 = supportFragmentManager4.beginTransaction();
                    Fragment findFragmentByTag5 = baseSwitchboardActivity.getSupportFragmentManager().findFragmentByTag("splitSleeperDialog");
                    if (findFragmentByTag5 != null) {
                        backStackRecord4.remove(findFragmentByTag5);
                    }
                    backStackRecord4.add(SplitSleeperDialogFragment.newInstance(), "splitSleeperDialog");
                    backStackRecord4.commitNow();
                    return;
                }
                return;
            default:
                // Reached for any selector outside 0 to 10. It repeats the split-sleeper sequence,
                // gated on threeSevenSplit.
                ParsePersistor parsePersistor7 = ParsePersistor.INSTANCE;
                if (parsePersistor7.threeSevenSplit) {
                    FragmentManager supportFragmentManager5 = baseSwitchboardActivity.getSupportFragmentManager();
                    FragmentTransaction backStackRecord5 = supportFragmentManager5.beginTransaction();
                    Fragment findFragmentByTag6 = baseSwitchboardActivity.getSupportFragmentManager().findFragmentByTag("splitSleeperDialog");
                    if (findFragmentByTag6 != null) {
                        backStackRecord5.remove(findFragmentByTag6);
                    }
                    backStackRecord5.add(SplitSleeperDialogFragment.newInstance(), "splitSleeperDialog");
                    backStackRecord5.commitNow();
                    return;
                }
                return;
        }
    }
}
