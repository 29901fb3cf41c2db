/*
 * A single BroadcastReceiver class serves thirteen separate roles for the driver screen, chosen by
 * the classId given at construction. Each onReceive call switches on that id and runs one branch,
 * and any id outside 0 to 12 falls to the default branch. The branches read extras from the
 * incoming intent and push the result straight into views, fields and helper methods of the held
 * DriverViewActivity, so that activity's views and fields are the mutable state the branches
 * share. Several branches also persist values through LocalGeneral and ParsePersistor, open
 * dialogs or fragments on the activity's fragment manager, or feed a view model obtained from the
 * activity. The receiver keeps no state of its own beyond its two final fields.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.pridatra.bypass.BypassDialogViewModel;
import com.brilelia.eld.pridatra.bypass.StatusesUiState;
import com.brilelia.eld.fragment.EditTrailerDialogFragment;
import com.brilelia.eld.fragment.PCRegulationDialogFragment;
import com.brilelia.eld.fragment.SwitchDutyFragmentParent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;


import com.brilelia.eld.config.ParseConstants;

import timber.log.Timber;
import com.brilelia.eld.util.CloseableKt;

/**
 * One instance is created per role, so the same class can be registered several times for
 * different actions, each copy bound to the same activity.
 */
public final class DriverViewReceiver extends BroadcastReceiver {
    /**
     * Picks the branch onReceive runs: 0 to 12 select a case, and any other value runs the default
     * branch that schedules the fuelling dialog runnable.
     */
    public final int classId;
    /**
     * Held as a strong reference; every branch reads and changes its views and fields directly.
     */
    public final DriverViewActivity driverViewActivity;

    /**
     * Only stores the activity and the branch id; nothing is registered here, so the caller
     * decides which actions each instance hears.
     */
    public DriverViewReceiver(DriverViewActivity driverViewActivity, int classId) {
        super();
        this.classId = classId;
        this.driverViewActivity = driverViewActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Assigned only in the classId 7 branch.
        boolean anyReady;
        switch (this.classId) {
            case 0:
                // The intent must carry this extra; if it is missing, getSerializableExtra returns
                // null and ordinal() throws NullPointerException.
                ELDSpecialStatusEnum eLDSpecialStatusEnum = (ELDSpecialStatusEnum) intent.getSerializableExtra("requestSpecialStatus");
                int ordinal = eLDSpecialStatusEnum.ordinal();
                // Ordinal 1 restores both default labels, ordinal 2 relabels only the off-duty
                // circle and ordinal 3 only the on-duty circle, leaving the other label as it was.
                // Ordinal 0 and any ordinal above 3 reach the return below and change nothing,
                // unlike the classId 1 branch, where ordinal 0 also restores the labels.
                if (ordinal == 1) {
                    this.driverViewActivity.onDutyText.setText(R.string.on_duty_label);
                    this.driverViewActivity.offDutyText.setText(R.string.off_duty_label);
                    return;
                }
                if (ordinal == 2) {
                    this.driverViewActivity.offDutyText.setText(R.string.stop_pc_label);
                    return;
                }
                if (ordinal != 3) {
                    return;
                } else {
                    this.driverViewActivity.onDutyText.setText(R.string.stop_ym_label);
                    return;
                }
            case 1:
                // Both the "dutyStatus" and "specialStatus" extras must be present, since
                // ordinal() is called on each and a missing one throws NullPointerException.
                if ("DUTY STATUS CHANGE BROADCAST".equals(intent.getAction())) {
                    DutyStatusTypeEnum dutyStatusTypeEnum = (DutyStatusTypeEnum) intent.getSerializableExtra("dutyStatus");

                    // Labels are set before any circle is highlighted. Ordinals above 3 match no
                    // case and leave the labels untouched.
                    switch (((ELDSpecialStatusEnum) intent.getSerializableExtra("specialStatus")).ordinal()) {
                        case 0:
                        case 1:
                            this.driverViewActivity.onDutyText.setText(R.string.on_duty_label);
                            this.driverViewActivity.offDutyText.setText(R.string.off_duty_label);
                            break;
                        case 2:
                            this.driverViewActivity.offDutyText.setText(R.string.stop_pc_label);
                            break;
                        case 3:
                            this.driverViewActivity.onDutyText.setText(R.string.stop_ym_label);
                            break;
                    }
                    // Clears the highlight on every circle so that at most one ends up highlighted
                    // below. setForeground exists only from API 23 (M), hence the version check.
                    Iterator<TextView> it = this.driverViewActivity.circles.iterator();
                    while (it.hasNext()) {
                        TextView circle = it.next();
                        circle.setActivated(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            circle.setForeground(null);
                        }
                    }
                    // Ordinal 0 is off duty, 1 sleeper berth, 2 driving and 3 on duty not driving,
                    // as shown by the circle each case activates and the status it stores.
                    switch (dutyStatusTypeEnum.ordinal()) {
                        case 0:
                            this.driverViewActivity.offDutyText.setActivated(true);
                            this.driverViewActivity.currentStatusFromUI = DutyStatusTypeEnum.OFF_DUTY;
                            // Below API 23 the case stops after activating the circle. The focus
                            // drawable, the unread-message fetch and addToODNDTime run only on M
                            // and above.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                break;
                            } else {
                                this.driverViewActivity.offDutyText.setForeground(this.driverViewActivity.getDrawable(R.drawable.circle_focus_forground));
                                this.driverViewActivity.getRecentUnreadMessage();
                                this.driverViewActivity.addToODNDTime();
                                break;
                            }
                        case 1:
                            this.driverViewActivity.sleepBerthText.setActivated(true);
                            this.driverViewActivity.currentStatusFromUI = DutyStatusTypeEnum.SLEEPER_BERTH;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                break;
                            } else {
                                this.driverViewActivity.sleepBerthText.setForeground(this.driverViewActivity.getDrawable(R.drawable.circle_focus_forground));
                                this.driverViewActivity.getRecentUnreadMessage();
                                this.driverViewActivity.addToODNDTime();
                                break;
                            }
                        case 2:
                            this.driverViewActivity.drivingText.setActivated(true);
                            this.driverViewActivity.currentStatusFromUI = DutyStatusTypeEnum.DRIVING;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                break;
                            } else {
                                // Unlike the off-duty and sleeper-berth cases, driving does not
                                // fetch the recent unread message.
                                this.driverViewActivity.drivingText.setForeground(this.driverViewActivity.getDrawable(R.drawable.circle_focus_forground));
                                this.driverViewActivity.addToODNDTime();
                                break;
                            }
                        case 3:
                            this.driverViewActivity.onDutyText.setActivated(true);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                break;
                            } else {
                                this.driverViewActivity.onDutyText.setForeground(this.driverViewActivity.getDrawable(R.drawable.circle_focus_forground));
                                this.driverViewActivity.currentStatusFromUI = DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING;
                                LocalGeneral.INSTANCE.getClass();
                                // A start time is stored only when none is saved yet, so repeated
                                // on-duty broadcasts keep the first start instead of overwriting
                                // it. Each key gets the current time in milliseconds, or 0 when
                                // currentDateTime returns null. The time is read separately for
                                // each key, so the two stored values can differ by the time
                                // between the calls.
                                if (LocalGeneral.getStartOfLastODNDTime() == null) {
                                    this.driverViewActivity.addToODNDTime();
                                    Date currentDateTime = DriverViewActivity.currentDateTime();
                                    if (currentDateTime != null) {
                                        LocalGeneral.putLong(currentDateTime.getTime(), "LAST_ODND_START_TIME");
                                    } else {
                                        LocalGeneral.putLong(0L, "LAST_ODND_START_TIME");
                                    }
                                    Date recordedDateTime = DriverViewActivity.currentDateTime();
                                    if (recordedDateTime != null) {
                                        LocalGeneral.putLong(recordedDateTime.getTime(), "LAST_RECORDED_ODND_START_TIME");
                                        break;
                                    } else {
                                        LocalGeneral.putLong(0L, "LAST_RECORDED_ODND_START_TIME");
                                        break;
                                    }
                                }
                            }
                            break;
                        default:
                            // Reached for ordinals above 3. The labels were already set and every
                            // circle cleared, so no circle stays highlighted.
                            Timber.Forest.e("No driver status!", new Object[0]);
                            break;
                    }
                }
                break;
            case 2:
                boolean equals = "CURRENT_DUTY_ELAPSED_BROADCAST".equals(intent.getAction());
                String statusName = null;
                // The -1 default marks a missing elapsed time; like a null statusName, it keeps
                // the display unchanged.
                long elapsedTime = -1;
                if (equals) {
                    elapsedTime = intent.getLongExtra("ELAPSED_TIME", -1L);
                    int statusCode = intent.getIntExtra("DUTY_STATUS_CODE", -1);
                    // Codes 11, 12, 13 and 14 map to the off duty, sleeper berth, driving and on
                    // duty texts. Any other code, including the -1 default, leaves statusName
                    // null.
                    if (statusCode != 11) {
                        if (statusCode != 12) {
                            if (statusCode != 13) {
                                if (statusCode == 14) {
                                    statusName = this.driverViewActivity.getResources().getString(R.string.on_duty_long_form);
                                }
                            } else {
                                statusName = this.driverViewActivity.getResources().getString(R.string.driving);
                            }
                        } else {
                            statusName = this.driverViewActivity.getResources().getString(R.string.sleeper_berth);
                        }
                    } else {
                        statusName = this.driverViewActivity.getResources().getString(R.string.off_duty);
                    }
                    TextView rulesetNameView = (TextView) this.driverViewActivity.findViewById(R.id.rulesetName);
                    intent.getIntExtra("extra_ruleset_name", -1);
                    ParseConstants parseConstants = SwitchboardConfig.parseConstants;
                    // Both views are updated together, and only when the time is non-negative and
                    // the code was recognised. For example, code 13 with an elapsed time of 0
                    // shows the driving text next to the string timeRemainingToHmString builds for
                    // 0.
                    if (elapsedTime >= 0 && statusName != null) {
                        String timeRemainingToHmString = CloseableKt.timeRemainingToHmString(elapsedTime, true);
                        this.driverViewActivity.currentPeriodStatusDisplay.setText(statusName);
                        this.driverViewActivity.currentPeriodTimeDisplay.setText(timeRemainingToHmString);
                    }
                }
                break;
            case 3:
                if ("com.brilelia.eld.ACTION_DRIVER_VIEW_ALERT".equals(intent.getAction())) {
                    double stuckSpeed = intent.getDoubleExtra("stuckSpeed", 0.0d);
                    long duration = intent.getLongExtra("duration", 0L);
                    // The "type" extra indexes the enum's values(). A missing extra gives 0 and so
                    // the first constant; an index outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    DriverViewActivity.DriverViewAlertEnum driverViewAlertEnum = DriverViewActivity.DriverViewAlertEnum.values()[intent.getIntExtra("type", 0)];
                    this.driverViewActivity.showDriverViewAlert(driverViewAlertEnum, stuckSpeed, duration);
                }
                break;
            case 4:
                // The level is shown exactly as sent, with no scaling: a level of 57 shows "57%",
                // and a missing "level" extra shows "0%".
                String batteryLevel = intent.getIntExtra("level", 0) + "%";
                TextView batteryView = this.driverViewActivity.tvBattery;
                // While tvBattery is null, the text is dropped and not kept for later.
                if (batteryView != null) {
                    batteryView.setText(batteryLevel);
                }
                break;
            case 5:
                // The dialog is built on the activity SwitchboardApplication reports as current,
                // not on the held activity. Only the strings come from the held activity, and the
                // intent's contents are not read.
                AlertDialog dialog = new AlertDialog.Builder(SwitchboardApplication.instance.getCurrentActivity()).create();
                dialog.setTitle(R.string.title_warning);
                dialog.setIcon(android.R.drawable.ic_dialog_alert);
                String lowBatteryMessage = this.driverViewActivity.getString(R.string.low_battery_message);
                // The view is updated only if it already exists; otherwise the controller shows
                // the message when the view is created.
                dialog.setMessage(lowBatteryMessage);
                dialog.setButton(-1, this.driverViewActivity.getString(R.string.ok), new LogsActivity$$ExternalSyntheticLambda3(11));
                dialog.show();
                break;
            case 6:
                // The intent's contents are not read; any broadcast delivered to this branch hides
                // the alert view.
                View alertView = this.driverViewActivity.driverViewAlertView;
                if (alertView != null) {
                    // Bad-data monitoring is reset only when the alert view
                    // exists, so a broadcast arriving before that view is set does not reset it.
                    alertView.setVisibility(View.GONE);
                    ParsePersistor.INSTANCE.resetBadDataMonitoring(true);
                }
                break;
            case 7:
                boolean identityReady = intent.getBooleanExtra("isIdentityReady", false);
                boolean bypassReady = intent.getBooleanExtra("isBypassReady", false);
                // Drops every pending callback and message on the loading handler, whoever posted
                // them, before the readiness result is applied.
                this.driverViewActivity.pridatraLoadingHandler.removeCallbacksAndMessages(null);
                if (identityReady || bypassReady) {
                    anyReady = true;
                } else {
                    anyReady = false;
                }
                // The bypass button is only ever switched on here. When neither flag is set
                // nothing is called, so the button keeps its earlier state.
                if (anyReady) {
                    this.driverViewActivity.updatePridatraBypassButton(anyReady);
                }
                LocalGeneral.INSTANCE.getClass();
                String vehicleUnitId = LocalGeneral.getVehicleUnitId();
                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                String username = parsePersistor.getUsername();
                // Null ids become empty strings, so the UI state never carries null text.
                String vehicleUnitIdText = vehicleUnitId != null ? vehicleUnitId : "";
                String usernameText = username != null ? username : "";
                PridatraManager pridatraManager = PridatraManager.INSTANCE;
                // The permission flags and the three ready values come from PridatraManager at
                // this moment, not from the intent, so they can differ from identityReady and
                // bypassReady.
                boolean computeVehicleHasPermission = PridatraManager.computeVehicleHasPermission();
                boolean computeDriverHasPermission = PridatraManager.computeDriverHasPermission();
                // Each status is 1 when ready, 2 otherwise
                StatusesUiState statusesUiState = new StatusesUiState(vehicleUnitIdText, usernameText, computeVehicleHasPermission, computeDriverHasPermission,
                        pridatraManager.isReady() ? 1 : 2, pridatraManager.isBypassReady() ? 1 : 2, pridatraManager.isIdentityReady() ? 1 : 2);
                // The provider is scoped to the activity, so it returns the same
                // BypassDialogViewModel instance every other user with this activity as owner
                // gets, and the new state reaches whatever observes it there.
                ViewModelProvider popupMenu = new ViewModelProvider(this.driverViewActivity);
                popupMenu.get(BypassDialogViewModel.class).statuses.setValue(statusesUiState);
                break;
            case 8:
                // This branch tolerates a null intent; the other branches call methods on intent
                // directly.
                if (intent != null) {
                    String commentCombo = intent.getStringExtra("EXTRA_REQUEST_COMMENT_COMBO");
                    String userInputLocation = intent.getStringExtra("EXTRA_REQUEST_USER_INPUT_LOCATION");
                    // No fragment transaction is attempted once the activity is finishing or
                    // destroyed.
                    if (!this.driverViewActivity.isFinishing() && !this.driverViewActivity.isDestroyed()) {
                        FragmentManager supportFragmentManager = this.driverViewActivity.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // Any earlier fragment tagged "PCRegulationDialogFragment" is removed in
                        // the same transaction. The new dialog is added under the same tag, so
                        // a later request replaces it.
                        Fragment findFragmentByTag = this.driverViewActivity.getSupportFragmentManager().findFragmentByTag("PCRegulationDialogFragment");
                        if (findFragmentByTag != null) {
                            transaction.remove(findFragmentByTag);
                        }
                        PCRegulationDialogFragment regulationDialog = new PCRegulationDialogFragment();
                        Bundle regulationArgs = new Bundle();
                        regulationArgs.putString("EXTRA_REQUEST_COMMENT_COMBO", commentCombo);
                        regulationArgs.putString("EXTRA_REQUEST_USER_INPUT_LOCATION", userInputLocation);
                        regulationDialog.setArguments(regulationArgs);
                        // Not cancelable, so the dialog closes only through its own actions.
                        regulationDialog.setCancelable(false);
                        if (!regulationDialog.isAdded()) {
                            try {
                                transaction.add(regulationDialog, "PCRegulationDialogFragment");
                                // commitNow runs the transaction synchronously. If it throws, for
                                // example an IllegalStateException after the activity state is
                                // saved, the error is logged and no dialog is shown.
                                transaction.commitNow();
                            } catch (Exception e) {
                                Timber.Forest.e("pcRegulationRequestReceiver error: " + e, new Object[0]);
                            }
                        }
                    }
                    break;
                }
                break;
            case 9:
                // Actions are compared in order. An action that matches none, or a matching action
                // whose conditions fail, just reaches the final break.
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("SHOW_TRIP_INSPECTION_WARNING")) {
                        this.driverViewActivity.showInspectionWarningDialog(TripInspectionTypeEnum.PRE_TRIP);
                        break;
                    } else if (intent.getAction().equals("SHOW_DUTY_CHANGE_DIALOG")) {
                        Serializable serializableExtra = intent.getSerializableExtra("SHOW_DUTY_CHANGE_DIALOG");
                        // instanceof also rejects a missing (null) extra, so no dialog opens
                        // without a duty status.
                        if (serializableExtra instanceof DutyStatusTypeEnum) {
                            DutyStatusTypeEnum dutyStatusType = (DutyStatusTypeEnum) serializableExtra;
                            if (!this.driverViewActivity.isFinishing()) {
                                FragmentManager supportFragmentManager = this.driverViewActivity.getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                boolean isCanada = this.driverViewActivity.isCanada;
                                SwitchDutyFragmentParent commentDialog = new SwitchDutyFragmentParent();
                                Bundle args = new Bundle();
                                args.putSerializable("dutyStatus", dutyStatusType);
                                args.putBoolean("isCanada", isCanada);
                                commentDialog.setArguments(args);
                                // Kept on the activity so other code there can reach the dialog.
                                // The "eventCommentFrag" tag is not checked first, so a second
                                // broadcast adds another instance.
                                this.driverViewActivity.newFragment = commentDialog;
                                commentDialog.setCancelable(false);
                                transaction.add(this.driverViewActivity.newFragment, "eventCommentFrag");
                                // Allows the commit even after the activity's state is saved,
                                // accepting that the transaction can be lost if the activity is
                                // later restored.
                                transaction.commitNowAllowingStateLoss();
                                break;
                            }
                        }
                    } else if (intent.getAction().equals("SHOW_DRIVER_DROVE_SEVEN_HOURS_DIALOG")) {
                        // The flag is reset before the region check, so it is also cleared for
                        // Canadian drivers, who see no dialog.
                        ParsePersistor.INSTANCE.setBreakDialogNeedOrReset(false);
                        if (!this.driverViewActivity.isCanada) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this.driverViewActivity);
                            builder.setMessage(R.string.show_half_hour_break_for_usa);
                            builder.setPositiveButton(this.driverViewActivity.getResources().getText(R.string.ok), new LogsActivity$1(16));
                            this.driverViewActivity.showAlertDialog(builder);
                            break;
                        }
                    } else if (intent.getAction().equals("HIDE_DEFFER_BUTTOn")) {
                        if (this.driverViewActivity.isCanada) {
                            // While mMenuDefer is null the broadcast has no effect and is not
                            // retried.
                            MenuItem menuItem = this.driverViewActivity.mMenuDefer;
                            if (menuItem != null) {
                                menuItem.setVisible(false);
                                break;
                            }
                        }
                    } else if (intent.getAction().equals("DRIVER_OVER_SPEED_IN_YARD_MOVE")) {
                        if (this.driverViewActivity.isCanada && this.driverViewActivity.htl != null) {
                            // Announces the CLEAR special status under the same extra key the
                            // classId 0 branch reads, then applies it through htl. Both steps run
                            // only for Canadian drivers with htl set.
                            Intent specialStatusIntent = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                            ELDSpecialStatusEnum clearStatus = ELDSpecialStatusEnum.CLEAR;
                            specialStatusIntent.putExtra("requestSpecialStatus", clearStatus);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(specialStatusIntent);
                            this.driverViewActivity.htl.specialStatusChange(clearStatus, "", null, false, true, false);
                            break;
                        }
                    } else if (intent.getAction().equals("DRIVER_NOT_ALLOW_TO_DO_PC")) {
                        if (this.driverViewActivity.isCanada) {
                            LocalGeneral.INSTANCE.getClass();
                            // Stores "dailyPCKMExceedDialog" as true each time this alert is
                            // raised, before the dialog is built.
                            LocalGeneral.putBoolean("dailyPCKMExceedDialog", true);
                            AlertDialog.Builder builder = new AlertDialog.Builder(this.driverViewActivity);
                            builder.setTitle(this.driverViewActivity.getString(R.string.personal_conveyance_title_alert));
                            builder.setMessage(this.driverViewActivity.getString(R.string.not_allow_to_do_personal_conveyance_message_alert));
                            builder.setCancelable(false);
                            builder.setPositiveButton(this.driverViewActivity.getResources().getText(R.string.ok), new LogsActivity$1(17));
                            this.driverViewActivity.showAlertDialog(builder);
                            break;
                        }
                    } else if (intent.getAction().equals("NOT_IN_MOTION_INDICATOR")) {
                        this.driverViewActivity.switchInMotionIndicator(false);
                        break;
                    } else if (intent.getAction().equals("IN_MOTION_INDICATOR")) {
                        this.driverViewActivity.switchInMotionIndicator(true);
                        break;
                    } else if (intent.getAction().equals("SS_IN_USE")) {
                        // With "pref_exclude_ss" false or unset, the indicator is hidden; with it
                        // true, the indicator is shown.
                        if (!PreferenceManager.getDefaultSharedPreferences(SwitchboardApplication.instance).getBoolean("pref_exclude_ss", false)) {
                            View excludeSSIndicator = this.driverViewActivity.tvExcludeSSIndicator;
                            if (excludeSSIndicator != null) {
                                excludeSSIndicator.setVisibility(View.GONE);
                                break;
                            }
                        } else {
                            View excludeSSIndicator = this.driverViewActivity.tvExcludeSSIndicator;
                            if (excludeSSIndicator != null) {
                                excludeSSIndicator.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    } else if (intent.getAction().equals("BT_DISCONNECTED_BROADCAST")) {
                        TextView inMotionIndicator = this.driverViewActivity.tvInMotionIndicator;
                        if (inMotionIndicator != null) {
                            // Only the in-motion text is cleared; the view's visibility is left
                            // alone.
                            inMotionIndicator.setText("");
                            break;
                        }
                    }
                }
                break;
            case 10:
                // The intent carries no data used here; the dialog's only button is the continue
                // button.
                if (intent.getAction() != null && "SHOW_CTPAT_INSPECTION_WARNING".equals(intent.getAction())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.driverViewActivity);
                    builder.setPositiveButton(R.string.mcontinue, new LogsActivity$$ExternalSyntheticLambda3(12));
                    String reminderMessage = this.driverViewActivity.getString(R.string.no_ctpat_reminder_message);
                    builder.setMessage(reminderMessage);
                    this.driverViewActivity.showAlertDialog(builder);
                    break;
                }
                break;
            case 11:
                if (intent.getAction() != null) {
                    String action = intent.getAction();
                    // A switch on a String calls equals on it, so it needs the non-null check
                    // above. Unknown actions do nothing.
                    switch (action) {
                        case "SHOW_PRE_TRIP_EDITOR":
                            this.driverViewActivity.showTripInspectionDialog(TripInspectionTypeEnum.PRE_TRIP, false);
                            break;
                        case "SHOW_CTPAT_TRIP_EDITOR_LOAD_TRUCK":
                            // Only the load-truck action passes true as the second argument.
                            this.driverViewActivity.showTripInspectionDialog(TripInspectionTypeEnum.CTPAT_TRIP, true);
                            break;
                        case "SHOW_CTPAT_TRIP_EDITOR":
                            this.driverViewActivity.showTripInspectionDialog(TripInspectionTypeEnum.CTPAT_TRIP, false);
                            break;
                        case "SHOW_POST_TRIP_EDITOR":
                            this.driverViewActivity.showTripInspectionDialog(TripInspectionTypeEnum.POST_TRIP, false);
                            break;
                        case "TRAILER_ACTION_DROP_OFF":
                            // Both trailer actions open the same dialog type under the same tag
                            // and pass the action name as "TRAILER_ACTION_TYPE".
                            // DialogFragment.show commits its transaction asynchronously.
                            if (!this.driverViewActivity.isFinishing()) {
                                EditTrailerDialogFragment editTrailerDialogFragment = new EditTrailerDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("TRAILER_ACTION_TYPE", "TRAILER_ACTION_DROP_OFF");
                                editTrailerDialogFragment.setArguments(bundle);
                                editTrailerDialogFragment.show(this.driverViewActivity.getSupportFragmentManager(), "EditTrailerDialogFragment");
                            }
                            break;
                        case "TRAILER_ACTION_SWAP":
                            if (!this.driverViewActivity.isFinishing()) {
                                EditTrailerDialogFragment editTrailerDialogFragment = new EditTrailerDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("TRAILER_ACTION_TYPE", "TRAILER_ACTION_SWAP");
                                editTrailerDialogFragment.setArguments(bundle);
                                editTrailerDialogFragment.show(this.driverViewActivity.getSupportFragmentManager(), "EditTrailerDialogFragment");
                            }
                            break;
                    }
                }
                break;
            case 12:
                View logsView = this.driverViewActivity.launchLogsActivity;
                if (logsView != null) {
                    // Marks the logs button with the mainWarning colour; nothing in this receiver
                    // restores the old background.
                    logsView.setBackgroundColor(this.driverViewActivity.getResources().getColor(R.color.mainWarning));
                    break;
                }
                break;
            default:
                // Each broadcast reaching the default branch posts the shared runnable 30000 ms
                // (30 seconds) later on the main looper. Earlier posts are not removed, so two
                // broadcasts within 30 seconds run it twice.
                new Handler(this.driverViewActivity.getMainLooper()).postDelayed(this.driverViewActivity.showFuellingDialogRunnable, 30000L);
                break;
        }
    }
}
