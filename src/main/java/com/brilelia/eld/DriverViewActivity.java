/*
 * Runs the driver's main screen: four duty status circles, hours gauges for each country, a logs
 * button, an alert banner, and menu actions for deferring, adverse driving and the short haul
 * exemption. A tap on a circle goes through onClick. onClick checks motion, repeated taps, trailer
 * and shipment reminders, special statuses, the vehicle unit id and trip inspections before it
 * opens the duty change dialog. Most other input comes as local broadcasts that are registered in
 * onStart and unregistered in onStop. Their receivers repaint the circles through updateView, open
 * inspection, trailer and fuelling dialogs, or show the alert banner. State is shared through the
 * HTLService, RTLRuleService, ParsePersistor and LocalGeneral singletons and the Realm database,
 * while isCanada and currentStatusFromUI hold what the screen currently shows.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.net.Uri;
import android.content.ActivityNotFoundException;
import androidx.core.content.FileProvider;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridatra.AbstractDriveManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.fragment.AddVehicleUnitIdDialogFragment;
import com.brilelia.eld.fragment.EditTrailerDialogFragment;
import com.brilelia.eld.fragment.HoursDisplayFragment;
import com.brilelia.eld.fragment.PCRegulationDialogFragment;
import com.brilelia.eld.fragment.SwitchDutyFragmentParent;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDDutyStatus;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.RulesetManager;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.BuzzTouchListener;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import com.brilelia.eld.util.BuzzUtil;
import com.brilelia.eld.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;


import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment$TripInspectionDialog;

/**
 * The main driver view for the app. This activity displays the driver's own data and allows
 * him/her to select driver cycles.
 */
public class DriverViewActivity extends BaseSwitchboardActivity implements View.OnClickListener, CurrentLocationTracker.OnCountryChangedListener, TripInspectionDialogFragment$TripInspectionDialog, EditTrailerDialogFragment.EditTrailerListener, PCRegulationDialogFragment.PCRegulationListener {

    public static final int $r8$clinit = 0;

    /**
     * Both handlers post to the main thread. Callbacks still queued on pridatraLoadingHandler are
     * dropped in onDestroy, and those on pridatraStatusPollHandler are dropped in onStop.
     */
    public final Handler pridatraLoadingHandler = new Handler(Looper.getMainLooper());
    public final Handler pridatraStatusPollHandler = new Handler(Looper.getMainLooper());
    /**
     * When set, this value replaces the country the location tracker reports: onCountryChanged
     * applies peekCountry instead of the code it matched.
     */
    public CountryCodeEnum peekCountry = null;
    public LinearLayout llAdverseDriving;
    public ImageView ivCloseAdverseDrivingCondition;

    public TextView tvBattery;
    public TextView onDutyText;
    public TextView offDutyText;
    public TextView drivingText;
    public TextView sleepBerthText;
    public TextView tvDeferDay;
    public TextView tvInMotionIndicator;
    public TextView tvExcludeSSIndicator;

    public TextView currentPeriodStatusDisplay;
    public TextView currentPeriodTimeDisplay;

    public Button switchTimer;
    public Button launchLogsActivity;
    public Button btnShowFuelling;

    /**
     * Defer day of the current daily certification, as last read by updateMenuItem. A value of 0
     * makes the defer menu item available; any other value shows the tvDeferDay text instead.
     */
    public int deferDay = 0;

    /**
     * Filled by onCreateOptionsMenu and null until the menu is inflated; updateMenuItem returns
     * early while all three are still null.
     */
    public MenuItem mMenuDefer = null;
    public MenuItem mMenuAdverse = null;
    public MenuItem mMenuShortHaulExemption = null;

    /**
     * True while the screen shows Canadian rules. onCreate sets it to true, then onCountryChanged
     * replaces it with the tracked country. It decides the switch button text, the menu items and
     * the isCanada argument passed to the duty change dialog.
     */
    public boolean isCanada;

    public FrameLayout sbFrameLayout;

    public Button driverDocumentButton;

    // Preserve a list of current circles for more efficient updating
    public final ArrayList<TextView> circles = new ArrayList<>(4);

    // Currently shown duty change dialog
    public SwitchDutyFragmentParent newFragment;


    // Receiver for requesting duty status change
    public final BroadcastReceiver dutyStatusReceiver = new BroadcastReceiver() {
        // The circles are repainted only when both extras are present. The unread message check
        // runs on every broadcast, even when an extra is missing.
        @Override
        public void onReceive(Context context, Intent intent) {

            // Get the new status and its driver status
            DutyStatusTypeEnum currentStatus = (DutyStatusTypeEnum) intent.getSerializableExtra("dutyStatus");
            ELDSpecialStatusEnum specialStatus = (ELDSpecialStatusEnum) intent.getSerializableExtra("specialStatus");

            // Update view with new duty status
            if (currentStatus != null && specialStatus != null) {
                updateView(currentStatus, specialStatus);
            }
            getRecentUnreadMessage();
        }
    };

    // The current period's status and elapsed time, from the extras its senders put
    // (ELAPSED_TIME, DUTY_STATUS_CODE): DriverViewReceiver case 2
    public final BroadcastReceiver elapsedPeriodReceiver = new DriverViewReceiver(this, 2);

    // Receiver to update the cycle timers whenever their duty status changes
    public final BroadcastReceiver currentPeriodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            long currentPeriodTime = intent.getLongExtra("currentDutyPeriodTime", 0L);
            String statusTypeString = intent.getStringExtra("dutyStatusText");
            currentPeriodStatusDisplay.setText(String.format("%s", statusTypeString));
            currentPeriodTimeDisplay.setText(SwitchboardUtilKt.getHoursMinsLabelWithColon(currentPeriodTime));
        }
    };

    // Broadcast receiver for special status changes
    public final BroadcastReceiver specialRequestReceiver = new BroadcastReceiver() {
        // Keeps the duty status the rules engine reports and replaces only the special status. The
        // selected circle stays the same while the circle labels change to stop_ym_label or
        // stop_pc_label.
        @Override
        public void onReceive(Context context, Intent intent) {

            // Get the special status and check what to do
            ELDSpecialStatusEnum status = (ELDSpecialStatusEnum) intent.getSerializableExtra("requestSpecialStatus");

            // Update view with special status request
            if (status != null) {
                updateView(RTLRuleService.INSTANCE.getCurrentDutyStatus(), status);
            }
        }
    };

    // The personal conveyance regulation dialog, given the sheet's comment and typed location
    // (the extras its sender puts, the dialog's arguments): DriverViewReceiver case 8
    public final BroadcastReceiver pcRegulationDialogReceiver = new DriverViewReceiver(this, 8);

    // Receiver for showing the personal conveyance regulation dialog
    public final BroadcastReceiver pcRegulationRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing()) {
                new PCRegulationDialogFragment().show(getSupportFragmentManager(), "pcRegulation");
            }
        }
    };

    /**
     * Returns the current moment cut to whole seconds. Now is formatted in the system zone with
     * the pattern dd/M/yyyy HH:mm:ss, then SimpleDateFormat parses it back in the default zone, so
     * 10:15:30.789 becomes 10:15:30.000. If parsing fails, the stack trace is printed and the
     * method returns null; addToODNDTime and the violation code in
     * onPCRegulationDialogPositiveClick handle that null.
     */
    public static Date currentDateTime() {
        ZoneId s1 = ZoneId.systemDefault();
        long s = System.currentTimeMillis();

        Instant r = Instant.ofEpochMilli(s);

        ZonedDateTime d1 = ZonedDateTime.ofInstant(r, s1);

        SimpleDateFormat formatter = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");

        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd/M/yyyy HH:mm:ss");
        String s2 = f.format(d1);

        try {
            Date date = formatter.parse(s2);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Show duplicate duty status warning dialog
    public final void showDuplicateDutyWarningDialog(DutyStatusTypeEnum dutyStatusTypeEnum) {

        // Any status other than off duty, sleeper berth or driving is named On Duty in the
        // message.
        String dutyType;
        switch (dutyStatusTypeEnum) {
            case OFF_DUTY:
                dutyType = "Off Duty";
                break;
            case SLEEPER_BERTH:
                dutyType = "Sleeper Berth";
                break;
            case DRIVING:
                dutyType = "Driving";
                break;
            default:
                dutyType = "On Duty";
        }

        String message = getString(R.string.duplicate_duty_warning, dutyType);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The positive slot holds Cancel and does nothing. The negative slot, Log anyway, opens
        // the usual duty change dialog for the same status, so a repeated status can still be
        // recorded.
        builder.setPositiveButton(R.string.cancel, (dialog, id) -> {
            // User cancelled the dialog
        });
        builder.setNegativeButton(R.string.log_anyway, (dialog, id) -> showDutyChangeDialog(dutyStatusTypeEnum));
        builder.setMessage(message);

        showAlertDialog(builder);
    }

    /**
     * Warns that a required inspection is missing before driving. Only PRE_TRIP gets the pre-trip
     * texts; every other type gets the CTPAT texts. The dialog cannot be cancelled, so the driver
     * must choose. One choice starts the inspection, whose type is rebuilt from the radio option
     * string through fromMember, not from the argument. The other goes on to the Driving duty
     * change dialog.
     */
    public final void showInspectionWarningDialog(final TripInspectionTypeEnum inspectionType) {

        final String warningMessage;
        final String popupButtonMessage;

        if (inspectionType.equals(TripInspectionTypeEnum.PRE_TRIP)) {
            warningMessage = getString(R.string.no_pretrip_warning);
            popupButtonMessage = getString(R.string.radio_option_inspection_pre);
        } else {
            warningMessage = getString(R.string.no_ctpat_warning);
            popupButtonMessage = getString(R.string.radio_option_inspection_ctpat);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.do_inspection, (dialog, id) -> showTripInspectionDialog(TripInspectionTypeEnum.fromMember(popupButtonMessage), false));
        builder.setNegativeButton(R.string.enter_driving, (dialog, id) -> showDutyChangeDialog(DutyStatusTypeEnum.DRIVING));
        builder.setMessage(warningMessage);

        showAlertDialog(builder);
    }

    /**
     * Replaces any fragment tagged dialog with a new inspection dialog in one transaction.
     * commitNow runs the removal and the add synchronously, so a call right after this one finds
     * the new fragment and removes it. newTrip is passed unchanged to newInstance.
     */
    @Override
    public final void showTripInspectionDialog(TripInspectionTypeEnum inspectionType, boolean newTrip) {

        if (isFinishing())
            return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();

        // Remove previous instances of dialog
        Fragment prevFrag = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prevFrag != null) {
            trans.remove(prevFrag);
        }
        DialogFragment dialog = TripInspectionDialogFragment.newInstance(inspectionType, "", true, newTrip, false, true);
        trans.add(dialog, "dialog");

        trans.commitNow();
    }

    /**
     * Adds a SwitchDutyFragmentParent that cannot be cancelled, with the new status and isCanada
     * in its arguments. Nothing is added while a fragment tagged eventCommentFrag exists or the
     * activity is finishing. The vehicle unit id prompt in onClick uses the same tag, so neither
     * dialog is added while the other is shown. commitNowAllowingStateLoss lets the add go through
     * even after the instance state was saved.
     */
    public final void showDutyChangeDialog(DutyStatusTypeEnum newStatus) {

        // Don't do anything if already have dialog
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();

        if (getSupportFragmentManager().findFragmentByTag("eventCommentFrag") == null && !isFinishing()) {
            SwitchDutyFragmentParent parent = new SwitchDutyFragmentParent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("dutyStatus", newStatus);
            bundle.putBoolean("isCanada", this.isCanada);
            parent.setArguments(bundle);
            newFragment = parent;
            parent.setCancelable(false);
            trans.add(newFragment, "eventCommentFrag");

            trans.commitNowAllowingStateLoss();
        }
    }

    // Receiver for switching to LogsActivity
    public final BroadcastReceiver switchLogsButtonColorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Color codes: 1 light blue, 2 yellow, 3 light green, 4 salmon. Any other value,
            // including a missing extra (read as 0), gives light blue. The text is black in every
            // case.
            int updateColor = intent.getIntExtra("UPDATE_COLOR", 0);
            int textColor;

            int color;

            // Check which color we want the button
            switch (updateColor) {

                case 1:
                    textColor = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.black);
                    color = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.ssLightblue);
                    break;

                case 2:
                    textColor = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.black);
                    color = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.yellow);
                    break;

                case 3:
                    textColor = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.black);
                    color = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.lightgreen);
                    break;

                // Alert color
                case 4:
                    textColor = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.black);
                    color = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.salmon);
                    break;

                //Default
                default:
                    color = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.ssLightblue);
                    textColor = ContextCompat.getColor(launchLogsActivity.getContext(), R.color.black);
            }

            // Setup drawable
            Drawable background = launchLogsActivity.getBackground();
            // The old filter is cleared before SRC_IN tints the button's own background drawable.
            // SRC_IN fills the drawable's shape with the chosen color and keeps its transparency.
            background.clearColorFilter();
            background.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            // Set the background and text color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                launchLogsActivity.setBackground(background);
                launchLogsActivity.setTextColor(textColor);
            } else {
                launchLogsActivity.setBackgroundDrawable(background);
                launchLogsActivity.setTextColor(textColor);
            }
        }
    };

    // Receiver for trip inspection dialog
    public final BroadcastReceiver tripInspectorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For the inspection cases, the action string itself is what fromMember receives. Only
            // the CTPAT load-truck action opens the inspection as a new trip. Unknown actions are
            // logged and otherwise ignored.
            String action = intent.getAction();
            assert action != null;
            switch (action) {
                case "SHOW_POST_TRIP_EDITOR":
                case "SHOW_PRE_TRIP_EDITOR":
                case "SHOW_CTPAT_TRIP_EDITOR":
                    showTripInspectionDialog(TripInspectionTypeEnum.fromMember(action), false);
                    break;
                case "SHOW_CTPAT_TRIP_EDITOR_LOAD_TRUCK":
                    showTripInspectionDialog(TripInspectionTypeEnum.fromMember(action), true);
                    break;
                case "TRAILER_ACTION_PICK_UP":
                    showPickUpTrailerDialog();
                    break;
                case "TRAILER_ACTION_SWAP":
                    showSwapTrailerDialog();
                    break;
                case "TRAILER_ACTION_DROP_OFF":
                    showDropOffTrailerDialog();
                    break;
                default:
                    Timber.e("Unknown tripInspectionReceiver %s action", action);
            }
        }
    };

    // Receiver to show dialog confirmation dialog
    public final BroadcastReceiver dialogPromptReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Get the intent that was passed
            String action = intent.getAction();

            // Each branch handles one action. SHOW_TRIP_INSPECTION_WARNING shows its dialog only
            // when the warning type extra is present and the activity is not finishing.
            if (action != null && action.equals("SHOW_TRIP_INSPECTION_WARNING")) {

                TripInspectionTypeEnum data = (TripInspectionTypeEnum) intent.getSerializableExtra(ConstantsKt.INTENT_TRIP_INSPECTION_WARNING_TYPE);
                // Show the dialog from pretrip
                if (data != null && !isFinishing()) {
                    showInspectionWarningDialog(data);
                }
            } else if (action != null && action.equals("SHOW_DUTY_CHANGE_DIALOG")) {
                // A missing extra reads as 1. Only the value of DRIVING opens the Driving dialog;
                // every other value opens On Duty Not Driving.
                int dutyFromStatus = intent.getIntExtra(ConstantsKt.DUTY_STATUS_FROM_EVENTS, 1);

                if (dutyFromStatus == DutyStatusTypeEnum.DRIVING.getValue()) {
                    showDutyChangeDialog(DutyStatusTypeEnum.DRIVING);

                } else {
                    showDutyChangeDialog(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING);
                }
            } else if (action != null && action.equals("SHOW_DRIVER_DROVE_SEVEN_HOURS_DIALOG")) {
                // Outside personal conveyance, deferring is withdrawn: a HIDE_DEFFER_BUTTOn
                // broadcast is sent and the defer menu item is hidden. Under personal conveyance
                // nothing happens.
                ELDSpecialStatusEnum specialSt = HTLService.getAccess(DriverViewActivity.this).specialDrivingStatus;

                if (specialSt != ELDSpecialStatusEnum.PERSONAL) {
                    Intent showDrivingWarningIntent = new Intent("HIDE_DEFFER_BUTTOn");
                    LocalBroadcastManager.getInstance(DriverViewActivity.this).sendBroadcast(showDrivingWarningIntent);
                    if (!isFinishing()) {
                        mMenuDefer.setVisible(false);
                    }
                }
            } else if (action != null && action.equals("DRIVER_OVER_SPEED_IN_YARD_MOVE")) {
                // Over-speed during yard move sets the special status back to NONE, with empty
                // strings for its two text arguments.
                HTLService htl = HTLService.getAccess(DriverViewActivity.this);
                htl.specialStatusChange(ELDSpecialStatusEnum.NONE, "", "");
            } else if (action != null && action.equals("DRIVER_NOT_ALLOW_TO_DO_PC")) {
                // The request is sent again under the action DRIVER_NOT_ALLOW_TO_DO_PC_INTENT, to
                // whichever receiver listens for that action.
                Intent driverNotAllowPCIntent = new Intent("DRIVER_NOT_ALLOW_TO_DO_PC_INTENT");
                LocalBroadcastManager.getInstance(DriverViewActivity.this).sendBroadcast(driverNotAllowPCIntent);
            } else if (action != null && action.equals("IN_MOTION_INDICATOR")) {
                switchInMotionIndicator(true);
            } else if (action != null && action.equals("NOT_IN_MOTION_INDICATOR")) {
                switchInMotionIndicator(false);
            }
        }
    };


    // Receiver for fuelling
    public final Runnable showFuellingDialogRunnable = () -> {
        // Checked again because the runnable can run after the activity has started finishing.
        if (!isFinishing())
            FuellingDialog();
    };

    public final BroadcastReceiver fuellingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // LocalBroadcastManager delivers on the main thread, so runOnUiThread runs the
            // runnable immediately instead of queueing it.
            if (!isFinishing())
                runOnUiThread(showFuellingDialogRunnable);
        }
    };

    // Receiver for hiding the driver view alert
    public final BroadcastReceiver hideDriverViewAlertReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // The banner is hidden on an explicit request and also when the Bluetooth
                // connection comes up.
                if ("REQUEST_TO_HIDE_DRIVERVIEW_ALERT".equals(action) || "BT_CONNECTED_BROADCAST".equals(action)) {
                    driverViewAlertView.setVisibility(View.GONE);

                }
            }
        }
    };

    // Struct to define the possible alert types on DriverView
    public enum DriverViewAlertEnum {
        /**
         * Order matters. onResume turns ParsePersistor.pendingDriverViewAlertType into a constant
         * with values()[index], so inserting or reordering constants changes which alert a stored
         * index brings back.
         */
        NONE,
        NO_SPEED_STUCK_SPEED,
        GPS_MOVING_NO_CONNECTION,
        NO_SPEED_BAD_ODO_EH,
        MAX_RECONNECT_ATTEMPTS,
        NO_SPEED_GPS_MOVING,
        SS_DRIVING_NO_SS_SPEED
    }

    /**
     * Fills in and shows the banner for one alert type, and records in driverViewTroubleshootIssue
     * which screen the Troubleshoot button opens: 2 for GPS_MOVING_NO_CONNECTION, 1 for the other
     * handled cases. NO_SPEED_STUCK_SPEED acts only while the rules engine reports Driving.
     * MAX_RECONNECT_ATTEMPTS acts only while HTLService is connected. When those conditions fail,
     * nothing changes. Views that are not found are skipped.
     */
    public final void showDriverViewAlert(DriverViewAlertEnum type, double speed, long duration) {
        Timber.d("duration ms is %s", duration);

        TextView tvAlerttext = findViewById(R.id.tvDriverViewAlertMessage);

        // Whole minutes, rounded down by integer division: 150000 ms gives 2.
        int durationMin = (int) (duration / 60000);
        String alertText = "";

        switch (type) {
            case NONE:
                if (driverViewAlertView != null) {
                    driverViewAlertView.setVisibility(View.GONE);
                }
                driverViewTroubleshootIssue = 1;
                break;
            case NO_SPEED_BAD_ODO_EH:
                alertText = getResources().getString(R.string.driver_view_alert_no_speed_bad_odo_eh);
                if (tvAlerttext != null) {
                    tvAlerttext.setText(alertText);
                }
                if (driverViewAlertView != null) {
                    driverViewAlertView.setVisibility(View.VISIBLE);
                }
                driverViewTroubleshootIssue = 1;
                break;
            case NO_SPEED_GPS_MOVING:
                alertText = getResources().getString(R.string.driver_view_alert_no_speed_gps_moving);
                if (tvAlerttext != null) {
                    tvAlerttext.setText(alertText);
                }
                if (driverViewAlertView != null) {
                    driverViewAlertView.setBackgroundColor(getResources().getColor(R.color.mainWarning));
                    driverViewAlertView.setVisibility(View.VISIBLE);
                }
                driverViewTroubleshootIssue = 1;
                break;
            case NO_SPEED_STUCK_SPEED:
                RTLRuleService rtl = RTLRuleService.INSTANCE;
                DutyStatusTypeEnum driverDutyStatus = rtl.getCurrentDutyStatus();

                // Outside Driving, a stuck speed alert changes nothing, not even the troubleshoot
                // target.
                if (driverDutyStatus.equals(DutyStatusTypeEnum.DRIVING)) {

                    // Locale.US fixes how the speed and minutes are formatted, whatever the device
                    // locale. The string receives speed first, then minutes.
                    alertText = String.format(Locale.US, getResources().getString(R.string.driver_view_alert_stuck_speed), speed, durationMin);
                    if (tvAlerttext != null) {
                        tvAlerttext.setText(alertText);
                    }
                    if (driverViewAlertView != null) {
                        driverViewAlertView.setVisibility(View.VISIBLE);
                    }
                    driverViewTroubleshootIssue = 1;
                }
                break;
            case GPS_MOVING_NO_CONNECTION:
                alertText = getResources().getString(R.string.driver_view_alert_gps_moving_no_connection);
                if (tvAlerttext != null) {
                    tvAlerttext.setText(alertText);
                }
                if (driverViewAlertView != null) {
                    driverViewAlertView.setVisibility(View.VISIBLE);
                }
                driverViewTroubleshootIssue = 2;
                break;

            case MAX_RECONNECT_ATTEMPTS:
                // Checks the connection on the application-wide HTLService. When it is not
                // connected, the alert is ignored and the banner keeps its current state.
                if (HTLService.getAccess(SwitchboardApplication.instance).isConnected()) {
                    alertText = getResources().getString(R.string.driver_view_alert_max_reconnect_attempts);
                    if (tvAlerttext != null) {
                        tvAlerttext.setText(alertText);
                    }
                    if (driverViewAlertView != null) {
                        driverViewAlertView.setVisibility(View.VISIBLE);
                    }
                    driverViewTroubleshootIssue = 1;
                }
                break;
            case SS_DRIVING_NO_SS_SPEED:
                alertText = "WARNING: You selected Driving but no ECM speed detected. Potential Bad Cable/Plug connection";
                if (tvAlerttext != null) {
                    tvAlerttext.setText(alertText);
                }
                if (driverViewAlertView != null) {
                    driverViewAlertView.setVisibility(View.VISIBLE);
                }
                driverViewTroubleshootIssue = 1;
                break;
            default:
                break;
        }
    }

    public final BroadcastReceiver driverViewAlertReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // Only positive duration and speed extras are copied; missing or non-positive ones
                // stay 0. A broadcast without the alert type extra is dropped.
                if ("com.brilelia.eld.ACTION_DRIVER_VIEW_ALERT".equals(action)) {
                    DriverViewAlertEnum driverVewAlert = null;
                    long timerMs = 0L;
                    double speed = 0.0;
                    if (intent.getSerializableExtra(ConstantsKt.EXTRA_DRIVER_VIEW_ALERT) != null) {
                        driverVewAlert = (DriverViewAlertEnum) intent.getSerializableExtra(ConstantsKt.EXTRA_DRIVER_VIEW_ALERT);
                    }
                    if (intent.getLongExtra(ConstantsKt.EXTRA_DURATION_MS, 0) > 0) {
                        timerMs = intent.getLongExtra(ConstantsKt.EXTRA_DURATION_MS, 0);
                    }
                    if (intent.getDoubleExtra(ConstantsKt.EXTRA_DRIVER_VIEW_SPEED_ALERT, 0.0) > 0) {
                        speed = intent.getDoubleExtra(ConstantsKt.EXTRA_DRIVER_VIEW_SPEED_ALERT, 0.0);
                    }

                    if (driverVewAlert != null) {
                        showDriverViewAlert(driverVewAlert, speed, timerMs);
                    }
                }
            }
        }
    };

    // View for the driver view alert
    public View driverViewAlertView;

    /**
     * A value of 1 makes the Troubleshoot button open BluetoothActivity; any other value opens the
     * connectivity instructions screen. It starts at 0 and is set by showDriverViewAlert.
     */
    public int driverViewTroubleshootIssue = 0;

    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent batteryStatus) {

            // Gets the  battery level from the intent
            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

            // Integer percentage of the reported scale, rounded down: level 67 on scale 200 gives
            // 6700 / 200 = 33%.
            int batteryLevel = (level * 100) / scale;
            tvBattery.setText(String.format(Locale.ENGLISH, "%d%%", batteryLevel));

            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging. The result is stored in HTLService, where other
            // code can read it.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            if (isCharging)
                HTLService.setIsCharging(true);
            else
                HTLService.setIsCharging(false);
        }
    };

    public final BroadcastReceiver lowBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HTLService.getAccess(SwitchboardApplication.instance);
        }
    };

    /**
     * The country last applied by onCountryChanged: either the matched tracker country or
     * peekCountry.
     */
    public CountryCodeEnum currentCountryCode;

    // Accumulate the time spent on duty not driving
    public final void addToODNDTime() {

        // Adds the time since the last on-duty-not-driving start to the TIME_IN_ODND total. The
        // start of the last period is used first, then the last recorded start; if neither is set,
        // nothing is added or reset. Afterwards both start keys are set to 0, unless the status is
        // still on duty not driving. In that case both restart at now, so the same span is not
        // counted twice. onClick calls this when Driving is tapped.
        long curTime = 0L;
        LocalGeneral general = LocalGeneral.INSTANCE;
        if (general.getStartOfLastODNDTime() == null && general.getLastRecordedODNDStartTime() == null) {
            return;
        } else if (general.getStartOfLastODNDTime() != null) {
            curTime = Objects.getTimeDifference(currentDateTime(), general.getStartOfLastODNDTime());
        } else if (general.getLastRecordedODNDStartTime() != null) {
            curTime = Objects.getTimeDifference(currentDateTime(), general.getLastRecordedODNDStartTime());
        }

        // Get the old accrued time
        long accruedTime = general.getLong("TIME_IN_ODND", 0L);
        accruedTime += curTime;

        // A running total under TIME_IN_ODND, kept in whatever unit getTimeDifference returns.
        general.putLong(accruedTime, "TIME_IN_ODND");

        // Reset the start of the on duty not driving time
        DutyStatusTypeEnum curTimeType = htl.getCurrentDutyStatus();
        if (curTimeType != DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) {
            general.putLong(0L, "LAST_ODND_START_TIME");
            general.putLong(0L, "LAST_RECORDED_ODND_START_TIME");
        } else {
            // If currentDateTime returns null (a parse failure), 0 is stored instead of a time.
            Date mTime = currentDateTime();
            if (mTime != null) {
                general.putLong(mTime.getTime(), "LAST_ODND_START_TIME");
            } else {
                general.putLong(0L, "LAST_ODND_START_TIME");
            }
            mTime = currentDateTime();
            if (mTime != null) {
                general.putLong(mTime.getTime(), "LAST_RECORDED_ODND_START_TIME");
            } else {
                general.putLong(0L, "LAST_RECORDED_ODND_START_TIME");
            }
        }
    }

    // Stores the adverse driving flag on the current daily certification
    public void changeAdverseValueInDB(boolean adverseDriving) {
        // The write runs on Realm's async transaction thread with its own instance. The instance
        // opened here closes as soon as the transaction is queued. Without a current daily
        // certification nothing is written. Only success is logged, because the error callback is
        // null.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransactionAsync(realm1 -> {
                LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm1, getString(R.string.check_adverse_time));
                if (currentDailyCertification != null) {
                    currentDailyCertification.realmSet$adverseDriving(adverseDriving);
                }
            }, () -> Timber.d("changeAdverseValueInDB: saved"), null);
        }
    }

    // Pops up unread chat messages only while the vehicle is stopped and the driver is not driving
    void getRecentUnreadMessage() {
        // Loads unread messages on a new thread only when all of these hold: the chat tray exists
        // and is collapsed, and the activity is between onResume and onPause. The vehicle must not
        // be moving, and the driver must not be Driving, in yard move or refilling fuel. The
        // status must be on duty not driving, sleeper berth or off duty, or the special status
        // personal conveyance. The htl field is refreshed from the application context first.
        if (chatTray != null) {
            htl = HTLService.getAccess(getApplicationContext());
            DutyStatusTypeEnum currentDutyStatus = htl.getCurrentDutyStatus();
            ELDSpecialStatusEnum specialDrivingStatus = htl.specialDrivingStatus;
            boolean isRefillFuel = ParsePersistor.INSTANCE.isRefillFuel;
            if (!htl.inMotion && !currentDutyStatus.equals(DutyStatusTypeEnum.DRIVING)
                    && !specialDrivingStatus.equals(ELDSpecialStatusEnum.YARD) && !isRefillFuel
                    && (currentDutyStatus.equals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING)
                    || currentDutyStatus.equals(DutyStatusTypeEnum.SLEEPER_BERTH)
                    || currentDutyStatus.equals(DutyStatusTypeEnum.OFF_DUTY)
                    || specialDrivingStatus.equals(ELDSpecialStatusEnum.PERSONAL)) && isActivityOpen
                    && !chatTray.mExpanded) {
                new Thread(this::loadRecentUnreadMessage).start();
            }
        }
    }

    /**
     * Back works only while isNotInMotionInCanada is true. Otherwise the no-action-while-driving
     * dialog is shown and the activity stays open.
     */
    @Override
    public final void onBackPressed() {
        if (ParsePersistor.INSTANCE.isNotInMotionInCanada()) {
            super.onBackPressed();
            return;
        }
        showNoActionWhenDrivingDialog();
    }

    /**
     * Handles taps on the circles in a fixed order. First the motion guard, then the target status
     * from the view id, a repeated-status warning, and trailer and shipment reminders. Next comes
     * an engine synchronization alert when disconnected. Last is one of: a confirmation to leave
     * personal conveyance or yard move, a vehicle unit id prompt, a direct duty change, or the
     * pre-trip and CTPAT checks for Driving. A repeated-status warning returns early. The
     * reminders and the alert appear alongside the later dialogs and do not stop them.
     */
    @Override
    public void onClick(View view) {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if (!persistor.isNotInMotionInCanada()) {
            showNoActionWhenDrivingDialog();
        } else {
            HTLService access = HTLService.getAccess(this);
            DutyStatusTypeEnum currentDutyStatus = access.getCurrentDutyStatus();
            LocalGeneral general = LocalGeneral.INSTANCE;
            String trailer1Id = general.getTrailer1UnitId();
            String trailer2Id = general.getTrailer2UnitId();
            String shipmentId = general.getShippingId();

            // Remind user to update shipment id/trailer if not set when leaving Driving status
            boolean noTrailer = HTLService.isIsMissingBothTrailers(trailer1Id, trailer2Id);

            // Null and the placeholder string both count as a missing shipment id, and a hidden
            // shipment id field never counts as missing here.
            boolean noShipmentId = null == shipmentId || shipmentId.equals(getString(R.string.shipment_id_empty));

            if (persistor.isShipmentIdHidden()) {
                noShipmentId = false;
            }

            ELDSpecialStatusEnum specialSt = HTLService.getAccess(this).specialDrivingStatus;

            // Any view id other than the duty, driving and sleeper circles goes to the off-duty
            // branch.
            int viewId = view.getId();
            DutyStatusTypeEnum dutyStatus;

            if (viewId == R.id.duty_circle) {
                dutyStatus = DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING;

                // Warn if the status is selected again (not in yard move)
                if (specialSt != ELDSpecialStatusEnum.YARD && currentStatusFromUI.equals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING)) {
                    showDuplicateDutyWarningDialog(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING);
                    return;
                }

                // Reminders when leaving Driving appear only with delayedShipmentNotification. The
                // trailer case and the shipment case call the same reminder, and that reminder
                // decides for itself whether to ask for a shipment id.
                if (currentDutyStatus.equals(DutyStatusTypeEnum.DRIVING) && persistor.delayedShipmentNotification) {
                    if (noTrailer) {

                        // Both trailer id and shipment id are missing, display both warning
                        noTrailerOrShipmentReminder();
                    } else if (noShipmentId) {

                        // Display shipment id only
                        noTrailerOrShipmentReminder();
                    }
                }

            } else if (viewId == R.id.driving_circle) {
                dutyStatus = DutyStatusTypeEnum.DRIVING;

                // Check current status and display pop-up warning if necessary
                if (currentStatusFromUI.equals(DutyStatusTypeEnum.DRIVING)) {
                    showDuplicateDutyWarningDialog(DutyStatusTypeEnum.DRIVING);
                    return;
                }

                // Entering Driving shows the same reminder whatever the current status, again only
                // with delayedShipmentNotification.
                if (persistor.delayedShipmentNotification) {
                    if (noTrailer) {

                        // Both trailer id and shipment id are missing, display both warning
                        noTrailerOrShipmentReminder();
                    } else if (noShipmentId) {

                        // Display shipment id only
                        noTrailerOrShipmentReminder();
                    }
                }

                // The on-duty-not-driving span is closed here, before any later dialog is
                // confirmed.
                addToODNDTime();

            } else if (viewId == R.id.sleep_circle) {
                dutyStatus = DutyStatusTypeEnum.SLEEPER_BERTH;

                // Check current duty status and display pop-up warning if necessary
                if (currentStatusFromUI.equals(DutyStatusTypeEnum.SLEEPER_BERTH)) {
                    showDuplicateDutyWarningDialog(DutyStatusTypeEnum.SLEEPER_BERTH);
                    return;
                }

            } else {
                dutyStatus = DutyStatusTypeEnum.OFF_DUTY;

                // Check current duty status and display pop-up warning if necessary
                if (specialSt != ELDSpecialStatusEnum.PERSONAL && currentStatusFromUI.equals(DutyStatusTypeEnum.OFF_DUTY)) {
                    showDuplicateDutyWarningDialog(DutyStatusTypeEnum.OFF_DUTY);
                    return;
                }

                // Only the off duty circle honours the hidden shipment id setting
                boolean missingShipment = viewId == R.id.offduty_circle ? noShipmentId
                        : null == shipmentId || shipmentId.equals(getString(R.string.shipment_id_empty));

                // Leaving Driving for Off Duty always reminds about a missing shipment id. With
                // delayedShipmentNotification, a missing trailer also brings up the reminder.
                if (currentDutyStatus.equals(DutyStatusTypeEnum.DRIVING)) {

                    if (persistor.delayedShipmentNotification) {
                        if (noTrailer) {
                            // Both trailer id and shipment id are missing, display both warning
                            noTrailerOrShipmentReminder();
                        } else if (missingShipment) {
                            // Display shipment id only
                            noTrailerOrShipmentReminder();
                        }
                    } else {
                        if (missingShipment) {
                            // Display the reminder
                            noTrailerOrShipmentReminder();
                        }
                    }
                }
            }

            // Warn about the engine synchronization malfunction for complete CADMAN
            if (!access.isConnected()) {

                // A missing company module counts as not complete, so no alert is shown.
                LocalCompanyModule companyModule = persistor.getCompanyModule();
                boolean isComplete = companyModule != null;

                // The alert appears only while KEY_BT_DISCONNECT_CHANGE_DUTY_PROMPT_SHOW is false
                // (its default) and the company module enables complete CADMAN. It only informs
                // and does not stop the duty change that follows.
                boolean isProdMode = !LocalGeneral.getBoolean("KEY_BT_DISCONNECT_CHANGE_DUTY_PROMPT_SHOW", false);
                boolean isEnabledAlert = isComplete && companyModule.realmGet$enableCompleteCADMAN();

                if (isProdMode && isEnabledAlert) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Alert");
                    builder.setMessage(R.string.msg_engine_synchronization_malfunction_duty_change);
                    builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    });
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setCancelable(false);
                    showAlertDialog(builder);
                }
            }

            // During personal conveyance or yard move, any circle first asks to leave that status.
            // OK opens the duty change dialog for the tapped status and skips the unit id and
            // inspection checks below.
            if (specialSt == ELDSpecialStatusEnum.PERSONAL || specialSt == ELDSpecialStatusEnum.YARD) {

                // Show proper status message if attempting to leave certain statuses (PC/Yard)
                String status_pc = "";
                if (specialSt == ELDSpecialStatusEnum.PERSONAL) {
                    status_pc = getResources().getString(R.string.personal_conveyance);
                } else if (specialSt == ELDSpecialStatusEnum.YARD) {
                    status_pc = getResources().getString(R.string.yard_move);
                }

                // Prompt with confirmation before leaving the special status
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle(String.format(getString(R.string.leave_status), status_pc))
                        .setMessage(String.format(getString(R.string.change_current_status_message), status_pc))
                        .setPositiveButton(getResources().getText(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showDutyChangeDialog(dutyStatus);
                            }
                        })
                        .setNegativeButton(getResources().getText(R.string.cancel), (dialog, which) -> {
                        });

                showAlertDialog(builder);
            } else {

                // Ask for the vehicle unit id first if it is missing
                if ((dutyStatus == DutyStatusTypeEnum.DRIVING || dutyStatus == DutyStatusTypeEnum.SLEEPER_BERTH)
                        && LocalGeneral.getBoolean("noVehicleUnitId", false)) {
                    FragmentManager fmV = getSupportFragmentManager();
                    FragmentTransaction trans = fmV.beginTransaction();

                    // Uses the eventCommentFrag tag, like showDutyChangeDialog, so no prompt is
                    // added while a duty change dialog is open. The method returns either way; the
                    // tapped status goes to the prompt in its arguments.
                    if (getSupportFragmentManager().findFragmentByTag("eventCommentFrag") == null) {
                        AddVehicleUnitIdDialogFragment unitIdFragment = new AddVehicleUnitIdDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dutyStatus", dutyStatus);
                        unitIdFragment.setArguments(bundle);
                        unitIdFragment.setCancelable(false);
                        trans.add(unitIdFragment, "eventCommentFrag");
                        trans.commitNowAllowingStateLoss();
                    }
                    return;
                }

                // On duty, sleeper berth and off duty need no inspection check.
                if (dutyStatus != DutyStatusTypeEnum.DRIVING) {
                    showDutyChangeDialog(dutyStatus);
                    return;
                }

                boolean hasPreTrip = RTLRuleService.INSTANCE.hasPretripThisShift;
                LocalDriverModule driverModule = persistor.getDriverModule();
                LocalCompanyModule companyModule = persistor.getCompanyModule();

                boolean isDriverPreTripRequired = false;
                if (driverModule != null) {
                    isDriverPreTripRequired = driverModule.realmGet$hasOwnPretripInspection();
                }
                // The company flag is read only when the driver flag is false, so
                // isCompanyPreTripRequired is true if either module sets hasOwnPretripInspection.
                // A missing module counts as false.
                boolean isCompanyPreTripRequired = isDriverPreTripRequired;
                if (companyModule != null && !isDriverPreTripRequired) {
                    isCompanyPreTripRequired = companyModule.realmGet$hasOwnPretripInspection();
                }

                // The pre-trip warning appears only when no pre-trip was done this shift and
                // neither flag is set. Otherwise a required but missing CTPAT inspection is warned
                // about, and only when neither applies does the Driving dialog open directly.
                if (!hasPreTrip && !isCompanyPreTripRequired) {
                    showInspectionWarningDialog(TripInspectionTypeEnum.PRE_TRIP);
                } else {
                    if (persistor.isCtpatRequiredAndMissing()) {
                        showInspectionWarningDialog(TripInspectionTypeEnum.CTPAT_TRIP);
                    } else {
                        showDutyChangeDialog(dutyStatus);
                    }
                }
            }
        }
    }


    // Remind the driver when the trailer or shipment id is missing
    public final void noTrailerOrShipmentReminder() {

        // Shows one of two dialogs. If the shipment id is missing and not hidden, the dialog has
        // an input field and stores what the driver types; otherwise it is a plain reminder. In
        // both, delayedShipmentNotification gives a warning title and icon with only an OK button.
        // Without it, the dialog adds an update-later button that does nothing.
        String shipId = LocalGeneral.getShippingId();
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if ((shipId == null || shipId.equals(getString(R.string.shipment_id_empty)))
                    && !persistor.isShipmentIdHidden()){
            final View s_mView = getLayoutInflater().inflate(R.layout.shipment_id_text_input_edit_text,null);
            final TextInputEditText editText = s_mView.findViewById(R.id.shipmentIdDescription);
            TextInputLayout textInputLayout = s_mView.findViewById(R.id.shipmentId_title);
            textInputLayout.setError(getString(R.string.shipment_id_reminder_suggestion));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Reminder").setMessage(R.string.noTrailer_or_ShipmentBody)
                    .setView(s_mView);
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            if (editText.getText() != null) {
                                // Every space is removed, so AB 12 is stored as AB12 and an input
                                // of only spaces counts as empty. An empty entry only shows a
                                // toast, and the dialog still closes because the builder's OK
                                // button dismisses it.
                                String input = editText.getText().toString().replaceAll(" ", "");

                                if (input.isEmpty()) {
                                    Toast.makeText(DriverViewActivity.this, getString(R.string.shipment_id_input_validated), Toast.LENGTH_SHORT).show();

                                } else {
                                        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
                                        String oldIpt = localGeneral.getShippingId();
                                        // A real previous id is kept and the new one is added
                                        // after a blank line: A1 then B2 gives A1, a blank line,
                                        // B2. A null, empty or placeholder id is replaced.
                                        if (oldIpt == null  || oldIpt.isEmpty() || oldIpt.equals(getString(R.string.shipment_id_empty))){
                                            localGeneral.setShippingId(input);
                                        }else{
                                            localGeneral.setShippingId(oldIpt + "\n\n" + input);
                                        }
                                }
                            }
                        }

                    });

            if (persistor.delayedShipmentNotification) {
                builder.setIcon(getResources().getDrawable(R.drawable.ic_error_red_36dp, null));
                builder.setTitle(Html.fromHtml("<font color='#FF7F27'>WARNING</font>"));
            } else {
                builder.setNegativeButton(getString(R.string.updateLater), (dialog, whichButton) -> {
                });
                builder.setIcon(android.R.drawable.ic_dialog_alert);
            }

            builder.show();
        }else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Reminder")
                    .setMessage(R.string.noTrailer_or_ShipmentBody)
                    .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> { /* User clicked OK */ });

            if (ParsePersistor.INSTANCE.delayedShipmentNotification) {
                builder.setIcon(getResources().getDrawable(R.drawable.ic_error_red_36dp, null));
                builder.setTitle(Html.fromHtml("<font color='#FF7F27'>WARNING</font>"));
            } else {
                builder.setNegativeButton(getString(R.string.updateLater), (dialog, whichButton) -> {
                });
                builder.setIcon(android.R.drawable.ic_dialog_alert);
            }


            builder.show();
        }
    }

    /**
     * True only when a current daily certification exists and its adverseDriving flag is set; a
     * missing certification reads as false. The flag is read before the try-with-resources closes
     * the Realm instance.
     */
    public final boolean checkForAdverse(){

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmUtil.setCurrentRealmTransaction();
            LocalELDDailyCertification currentDailyCertification =  DatabaseUtil.getCurrentDailyCertification(realm, getString(R.string.check_adverse_time));

            if(currentDailyCertification!=null) {
                if (!currentDailyCertification.realmGet$adverseDriving()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

    }

    public void onMenuItemAdverseRoadConditionClick(MenuItem menuItem) {

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmUtil.setCurrentRealmTransaction();
            LocalELDDailyCertification currentDailyCertification =  DatabaseUtil.getCurrentDailyCertification(realm, getString(R.string.check_adverse_time));
            if(currentDailyCertification!=null) {
                // Adverse driving is refused once the current certification records a short haul
                // exemption time above 0.
                if (currentDailyCertification.realmGet$lastShortHaulExemptTime() > 0L) {
                    ToastUtil.makeToast(this, getString(R.string.adc_not_allowed_while_short_haul), true);
                    return;
                }
            }
        }

        //checks for adverse  and allow only if the not already in adverse mode
        if (checkForAdverse()){
            ToastUtil.makeToast(this, getString(R.string.adc_not_allowed_while_already_in_adverse_driving), true);
            return;
        }

        LayoutInflater li = getLayoutInflater();
        final View m_mView = li.inflate(R.layout.adverse_driving_edittext, null);
        final EditText et = m_mView.findViewById(R.id.etReason);

        // The EditText is detached from the inflated layout because a view that already has a
        // parent cannot become the dialog's content.
        if (et.getParent() != null) {
            ((ViewGroup) et.getParent()).removeView(et);
        }
        int paddingPixel = 32;
        // 32 and 48 are dp, turned into pixels with the screen density. At density 2.0 the sides
        // get 64 px and the top gets 96 px; the bottom stays 0.
        int paddingDp = Math.round(paddingPixel * getResources().getDisplayMetrics().density);
        et.setPadding(paddingDp, Math.round(48 * getResources().getDisplayMetrics().density), paddingDp, 0);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.msg_warning_adverse_driving);
        builder.setView(et);
        // These empty listeners only make the buttons exist. The positive button's listener is
        // replaced in the show listener, so an empty reason keeps the dialog open instead of
        // closing it.
        builder.setPositiveButton(getResources().getText(R.string.ok), (dialogInterface, which) -> {
        });
        builder.setNegativeButton(getResources().getText(R.string.cancel), (dialogInterface, which) -> {
        });
        final AlertDialog dialog  = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(view -> {

                // Spaces are removed only to test for an empty reason. The reason text is not
                // stored; only the adverse flag is set to true.
                String input = et.getText().toString().replaceAll(" ", "");

                if (input.isEmpty()){
                    Toast.makeText(DriverViewActivity.this, getString(R.string.reason_supplied_validated), Toast.LENGTH_SHORT).show();

                } else {

                    changeAdverseValueInDB(true);
                    ToastUtil.makeToast(DriverViewActivity.this, getString(R.string.active_adc), true);
                    dialog.dismiss();

                }
            });
        });

        showAlertDialog(dialog);
    }

    /**
     * Refused with a toast while adverse driving is active. Outside a short haul cycle, or for a
     * USA hour cycle other than 22 to 25, it returns without a message. Cycles 22 and 23 are
     * refused when shortCount is 2, and cycles 24 and 25 when shortCount is 1, each with its own
     * message. Otherwise handleShortHaul runs inside an async Realm transaction with the current
     * duty status and certification.
     */
    public void onMenuItemShortHaulExemptionClick(MenuItem menuItem) {

        if (checkForAdverse()){
            ToastUtil.makeToast(this, getString(R.string.short_haul_not_allowed_while_adc), true);
            return;
        }

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if(!persistor.isShortHaulCycle()) {
            return;
        }

        int hourCycle = persistor.getDriverHourCycleUSAInt();
        if( hourCycle == 22 || hourCycle == 23){
            if (persistor.shortCount == 2){
                ToastUtil.makeToast(this, getResources().getString(R.string.msg_non_cdl),true);
                return;
            }
        } else if (hourCycle == 24 || hourCycle == 25){

            if (persistor.shortCount == 1){
                ToastUtil.makeToast(this, getResources().getString(R.string.msg_cdl),true);
                return;
            }
        }else{
            return;
        }

        Realm realm = null;

        try {
            realm = RealmUtil.getDefaultInstance();

            realm.executeTransactionAsync(realm1 -> {
                HTLService access = HTLService.getAccess(DriverViewActivity.this);
                DutyStatusTypeEnum currentDutyStatus = access.getCurrentDutyStatus();
                LocalELDDailyCertification localELDDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm1, "DriverView shortHaulException");
                access.handleShortHaul(currentDutyStatus, localELDDailyCertification,  DriverViewActivity.this );

            }, () -> Timber.d("short haul exemption activated successfully"), null);

        } finally {
            if (null != realm)
                realm.close();
        }

    }

    /**
     * Confirms personal conveyance from the regulation dialog. It saves the trailer fields the
     * same way onTrailerDialogPositiveClick does, but with both temporary flags false, and resets
     * the shipment id to the placeholder. It broadcasts the PERSONAL special status request, which
     * specialRequestReceiver turns into the off-duty circle's stop_pc_label, and records the
     * change in HTLService. It returns without saving when the dialog or any of its four fields is
     * missing.
     */
    @Override public final void onPCRegulationDialogPositiveClick(PCRegulationDialogFragment dialog, String reason, String notes) {
        AlertDialog s_AlertDialog = (AlertDialog) dialog.getDialog();
        if (s_AlertDialog == null) {
            Timber.d("onTrailerDialogPositiveClick: getDialog() returns null");
            return;
        }
        trailer1Temporary = false;
        trailer2Temporary = false;
        EquipmentTextView trailer1Id = s_AlertDialog.findViewById(R.id.etTrailer1Id);
        EditText trailer1PlatesNo = s_AlertDialog.findViewById(R.id.etTrailer1Plate);
        EquipmentTextView trailer2Id = s_AlertDialog.findViewById(R.id.etTrailer2Id);
        EditText trailer2PlatesNo = s_AlertDialog.findViewById(R.id.etTrailer2Plate);

        if (trailer1Id == null || trailer1PlatesNo == null ||
                trailer2Id == null || trailer2PlatesNo == null) {
            return;
        }

        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalCompany company = persistor.getCompany(realm);
                // A missing company counts as locked. When locked, the typed ids are stored as
                // they are and the trailer table is not touched.
                boolean trailerSelectLocked = company == null || company.realmGet$trailerSelectLocked();

                String item1 = trailer1Id.getUnitId();
                String plateNo1 = trailer1PlatesNo.getText().toString();
                String item2 = trailer2Id.getUnitId();
                String plateNo2 = trailer2PlatesNo.getText().toString();

                // Two lookups are made: the trailer chosen in the view (its unit id with its own
                // plate) and a trailer with the typed plate. If the chosen one exists and none
                // matches the typed plate, the plate is edited in place: T100 with plate ABC,
                // typed as XYZ, becomes T100 with XYZ. Otherwise addTrailerIfMissing supplies the
                // id to store.
                if (!item1.isEmpty() && !trailerSelectLocked) {
                    LocalTrailer trailerEntity = LocalEquipment.findByUnitId(realm, trailer1Id.getUnitId(), trailer1Id.getPlate(), LocalTrailer.class);
                    final LocalTrailer existTrailer = LocalEquipment.findByUnitId(realm, item1, plateNo1, LocalTrailer.class);
                    if (trailerEntity != null && existTrailer == null) {
                        realm.executeTransaction(realm1 -> trailerEntity.realmSet$plate(plateNo1));
                        item1 = trailerEntity.realmGet$unitId();
                    } else {
                        item1 = LocalTrailer.addTrailerIfMissing(item1, plateNo1, null, false);
                    }
                }
                // Ids and plates are stored even when empty or locked, so clearing a field clears
                // the stored trailer.
                localGeneral.setTrailer1UnitId(item1);
                localGeneral.setTrailer1Plate(plateNo1);

                localGeneral.putBoolean("trailer1IsTemporary", trailer1Temporary);

                if (!item2.isEmpty() && !trailerSelectLocked) {
                    LocalTrailer trailerEntity = LocalEquipment.findByUnitId(realm, trailer2Id.getUnitId(), trailer2Id.getPlate(), LocalTrailer.class);
                    final LocalTrailer existTrailer = LocalEquipment.findByUnitId(realm, item2, plateNo2, LocalTrailer.class);
                    if (trailerEntity != null && existTrailer == null) {
                        realm.executeTransaction(realm1 -> trailerEntity.realmSet$plate(plateNo2));
                        item2 = trailerEntity.realmGet$unitId();
                    } else {
                        item2 = LocalTrailer.addTrailerIfMissing(item2, plateNo2, null, false);
                    }
                }
                localGeneral.setTrailer2UnitId(item2);
                localGeneral.setTrailer2Plate(plateNo2);

                localGeneral.putBoolean("trailer2IsTemporary", trailer2Temporary);
                // The shipment id goes back to the placeholder, which noTrailerOrShipmentReminder
                // and onClick treat as missing.
                localGeneral.setShippingId(getString(R.string.shipment_id_empty));

            Intent changeReqIntent = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
            ELDSpecialStatusEnum special = ELDSpecialStatusEnum.PERSONAL;

            changeReqIntent.putExtra("requestSpecialStatus", special);
            LocalBroadcastManager.getInstance(this).sendBroadcast(changeReqIntent);

            // notes: the location the driver typed on the duty sheet, kept as entered by hand
            htl.specialStatusChange(ELDSpecialStatusEnum.PERSONAL, reason, notes, !TextUtils.isEmpty(notes), false, false);

            LocalCompanyModule companyModule = persistor.getCompanyModule();
            // && binds tighter than ||, so the trailer test reads: trailer 1 is set or trailer 2
            // is set. Only then, and only with pcWithTrailerViolation, is a violation considered.
            if (companyModule != null && companyModule.realmGet$pcWithTrailerViolation() && (item1 != null && !item1.isEmpty() || item2 != null && !item2.isEmpty())) {

                String now = SwitchboardApplication.currentActivityName;
                final LocalELDDailyCertification dailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, "PC Violation");

                if (dailyCertification != null) {
                    final String dailyCertificationId = dailyCertification.realmGet$objectId();
                    if (dailyCertificationId != null) {
                        RealmQuery<LocalHOSViolation> query1 = realm.where(LocalHOSViolation.class);
                        query1.equalTo("eldDailyCertificationObjectId", dailyCertificationId);
                        query1.equalTo("regulationCode", 142069);
                        LocalHOSViolation existViolation = query1.findFirst();

                        // At most one violation per certification: an existing one with the same
                        // certification id and regulation code stops the insert.
                        if (existViolation == null) {
                            realm.executeTransactionAsync(realm1 -> {
                                // The primary key is OBJ followed by the current epoch
                                // milliseconds.
                                final LocalHOSViolation newViolation = realm1.createObject(LocalHOSViolation.class, "OBJ" + System.currentTimeMillis());
                                newViolation.realmSet$eldDailyCertificationObjectId(dailyCertificationId);
                                newViolation.realmSet$parseSaved(0);
                                newViolation.realmSet$checked(false);
                                newViolation.realmSet$regulationCode(142069);
                                try {

                                    // Prevents violations created in the past from being uploaded to the server
                                    Date currentTime = currentDateTime();
                                    newViolation.getEnableOnUpload().setTime(currentTime.getTime());

                                } catch (Exception e) {
                                    Timber.e(e, " PC_MOVE_WITH_TRAILER_CODE currentDateTime() has error %s", e.getMessage());
                                    // A null currentDateTime makes getTime throw, which ends up
                                    // here and stores 0 instead.
                                    newViolation.getEnableOnUpload().setTime(0);
                                }
                            }, null, null);
                        }
                    }
                }
            }


        }
        dialog.dismiss();
    }

    /**
     * Temporary flags of the last confirmed trailer dialog, stored with each trailer in
     * LocalGeneral. The personal conveyance path sets both to false.
     */
    public boolean trailer1Temporary;
    public boolean trailer2Temporary;
    /**
     * Reads the trailer ids and plates from the dialog's views and stores them in LocalGeneral,
     * together with the dialog's temporary flags. The trailer table steps are the same as in
     * onPCRegulationDialogPositiveClick. When the dialog or one of its four fields is missing,
     * nothing is saved and the dialog is left open.
     */
    @Override
    public final void onTrailerDialogPositiveClick(EditTrailerDialogFragment dialog) {
        AlertDialog s_AlertDialog = (AlertDialog) dialog.getDialog();
        if (s_AlertDialog == null) {
            Timber.d("onTrailerDialogPositiveClick: getDialog() returns null");
            return;
        }
        trailer1Temporary = dialog.trailer1Temporary;
        trailer2Temporary = dialog.trailer2Temporary;
        EquipmentTextView trailer1Id = s_AlertDialog.findViewById(R.id.etTrailer1Id);
        EditText trailer1PlatesNo = s_AlertDialog.findViewById(R.id.etTrailer1Plate);
        EquipmentTextView trailer2Id = s_AlertDialog.findViewById(R.id.etTrailer2Id);
        EditText trailer2PlatesNo = s_AlertDialog.findViewById(R.id.etTrailer2Plate);

        if (trailer1Id == null || trailer1PlatesNo == null ||
                trailer2Id == null || trailer2PlatesNo == null) {
            return;
        }

        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        try (Realm realm = RealmUtil.getDefaultInstance()) {


            LocalCompany company = persistor.getCompany(realm);
            boolean trailerSelectLocked = company == null || company.realmGet$trailerSelectLocked();

            String item1 = trailer1Id.getUnitId();
            String plateNo1 = trailer1PlatesNo.getText().toString();
            String item2 = trailer2Id.getUnitId();
            String plateNo2 = trailer2PlatesNo.getText().toString();

            if (!item1.isEmpty() && !trailerSelectLocked) {
                LocalTrailer trailerEntity = LocalEquipment.findByUnitId(realm, trailer1Id.getUnitId(), trailer1Id.getPlate(), LocalTrailer.class);
                final LocalTrailer existTrailer = LocalEquipment.findByUnitId(realm, item1, plateNo1, LocalTrailer.class);
                if (trailerEntity != null && existTrailer == null) {
                    realm.executeTransaction(realm1 -> trailerEntity.realmSet$plate(plateNo1));
                    item1 = trailerEntity.realmGet$unitId();
                } else {
                    item1 = LocalTrailer.addTrailerIfMissing(item1, plateNo1, null, false);
                }
            }
            localGeneral.setTrailer1UnitId(item1);
            localGeneral.setTrailer1Plate(plateNo1);

            localGeneral.putBoolean("trailer1IsTemporary", trailer1Temporary);

            if (!item2.isEmpty() && !trailerSelectLocked) {
                LocalTrailer trailerEntity = LocalEquipment.findByUnitId(realm, trailer2Id.getUnitId(), trailer2Id.getPlate(), LocalTrailer.class);
                final LocalTrailer existTrailer = LocalEquipment.findByUnitId(realm, item2, plateNo2, LocalTrailer.class);
                if (trailerEntity != null && existTrailer == null) {
                    realm.executeTransaction(realm1 -> trailerEntity.realmSet$plate(plateNo2));
                    item2 = trailerEntity.realmGet$unitId();
                } else {
                    item2 = LocalTrailer.addTrailerIfMissing(item2, plateNo2, null, false);
                }
            }
            localGeneral.setTrailer2UnitId(item2);
            localGeneral.setTrailer2Plate(plateNo2);

            localGeneral.putBoolean("trailer2IsTemporary", trailer2Temporary);
        }
        dialog.dismiss();
    }


    /**
     * Cancel only closes the dialog; no stored trailer value changes.
     */
    @Override
    public final void onTrailerDialogNegativeClick(EditTrailerDialogFragment dialog) {
        dialog.dismiss();
    }


    /**
     * Returns without doing anything while the indicator view has not been found. Otherwise it
     * shows in motion or not in motion, each with its own color.
     */
    public final void switchInMotionIndicator(boolean inMotion) {
        if (tvInMotionIndicator == null) {
            return;
        }
        if (inMotion) {
            tvInMotionIndicator.setText(R.string.in_motion);
            tvInMotionIndicator.setTextColor(getResources().getColor(R.color.textHighlight));
        } else {
            tvInMotionIndicator.setText(R.string.not_in_motion);
            tvInMotionIndicator.setTextColor(getResources().getColor(R.color.dispatchJobStatusQuoted));
        }
    }



    /**
     * The status whose circle updateView last highlighted; onClick compares taps against it to
     * catch a repeated status. It stays UNKNOWN until a known status is shown, and it keeps its
     * value when updateView gets an unknown status.
     */
    public DutyStatusTypeEnum currentStatusFromUI = DutyStatusTypeEnum.UNKNOWN;

    /**
     * Update the duty status circles for the given duty status and special driving status.
     */
    public final void updateView(DutyStatusTypeEnum option, ELDSpecialStatusEnum specialRequest) {
        // Reset all textviews while changing the special rule
        switch (specialRequest) {
            // Yard move relabels only the on-duty circle, and personal conveyance only the
            // off-duty circle. NONE and CLEAR restore both labels; any other special status leaves
            // the labels as they are.
            case YARD:
                onDutyText.setText(R.string.stop_ym_label);
                break;

            case PERSONAL:
                offDutyText.setText(R.string.stop_pc_label);
                break;

            case NONE:
            case CLEAR:
                onDutyText.setText(R.string.on_duty_label);
                offDutyText.setText(R.string.off_duty_label);
                break;
        }

        // Clear all current selected
        for (TextView next : circles) {
            next.setActivated(false);
            // View.setForeground exists from API 23, so on older versions the selection shows only
            // through the activated state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                next.setForeground(null);
            }
        }

        // Setup textview with the given option
        switch (option) {

            case OFF_DUTY:
                offDutyText.setActivated(true);
                currentStatusFromUI = DutyStatusTypeEnum.OFF_DUTY;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                    offDutyText.setForeground(getDrawable(R.drawable.circle_focus_forground));
                }
                break;

            case SLEEPER_BERTH:
                sleepBerthText.setActivated(true);
                currentStatusFromUI = DutyStatusTypeEnum.SLEEPER_BERTH;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                    sleepBerthText.setForeground(getDrawable(R.drawable.circle_focus_forground));
                }
                break;

            case DRIVING:
                drivingText.setActivated(true);
                currentStatusFromUI = DutyStatusTypeEnum.DRIVING;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                    drivingText.setForeground(getDrawable(R.drawable.circle_focus_forground));
                }
                break;

            case ON_DUTY_NOT_DRIVING:
                onDutyText.setActivated(true);
                currentStatusFromUI = DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                    onDutyText.setForeground(getDrawable(R.drawable.circle_focus_forground));
                }
                break;

            // An unknown status leaves every circle cleared.
            default:
                Timber.e("No driver status!");
                break;
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.driver_view_menu, menu);
        // The items are stored before updateMenuItem runs, because it reads them.
        this.mMenuDefer = menu.findItem(R.id.action_defer_off_duty);
        this.mMenuAdverse = menu.findItem(R.id.menu_item_adverse_road_condition);
        this.mMenuShortHaulExemption = menu.findItem(R.id.menu_item_short_haul_exemption);
        updateMenuItem();

        // The Pridatra test item is always hidden from this menu.
        MenuItem actionItem = menu.findItem(R.id.menu_item_pridatra_test);
        if (actionItem != null) {
            actionItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Drops anything still queued on the loading handler so it cannot run against a destroyed
        // activity.
        pridatraLoadingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Applies the country on screen to the switch button, the menu, and the adverse and defer
     * views. Until the menu is inflated, only the switch button part runs. Canada shows adverse
     * driving and hides short haul; it offers deferring only on day 0 and when the driver's Canada
     * hour cycle is not 7. The USA hides deferring and shows adverse driving only with
     * isSeptemberMandateFeature; short haul also needs a short haul cycle. The adverse banner
     * follows checkForAdverse.
     */
    public final void updateMenuItem() {
        // The switch button offers the country not shown; the gauges follow the shown one
        // (SerialSocket$1 case 16, on the rules engine's timers sent again).
        if (switchTimer != null) {
            switchTimer.setText(isCanada ? R.string.switch_to_usa : R.string.switch_to_can);
            RTLRuleService.INSTANCE.rebroadcast(this);
        }

        if (this.mMenuDefer == null && this.mMenuAdverse == null && this.mMenuShortHaulExemption == null) {
            return;
        }

        if (this.isCanada) {
            mMenuShortHaulExemption.setVisible(false);
            mMenuAdverse.setVisible(true);
            if (checkForAdverse()){
                llAdverseDriving.setVisibility(View.VISIBLE);
            }else{
                llAdverseDriving.setVisibility(View.GONE);
            }
            // Without a current certification, the previous deferDay is kept and the deferred time
            // is 0.
            long offDutyTimeDeferred = 0L;
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, "DriverView defer Menu");
                if (currentDailyCertification != null) {
                    this.deferDay = currentDailyCertification.realmGet$deferDay();
                    offDutyTimeDeferred = currentDailyCertification.realmGet$offDutyTimeDeferred();
                }
            }
            HTLService htl = HTLService.getAccess(this);
            DutyStatusTypeEnum status = htl.getCurrentDutyStatus();
            if (this.deferDay == 0) {
                try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                    LocalDriver drviver = ParsePersistor.INSTANCE.getDriver(realm);
                    // The item is hidden when the driver's Canada hour cycle is 7; a missing
                    // driver leaves it visible.
                    this.mMenuDefer.setVisible(!((drviver != null) && (drviver.getHourCycleCanadaInt() == 7)));
                }
                // Choosing defer opens the off-duty duty change dialog. The listener is set again
                // on each refresh, replacing the old one.
                this.mMenuDefer.setOnMenuItemClickListener((item) -> {
                    showDutyChangeDialog(DutyStatusTypeEnum.OFF_DUTY);
                    return true;
                });
                this.tvDeferDay.setVisibility(View.GONE);
            } else {
                this.mMenuDefer.setVisible(false);
                tvDeferDay.setVisibility(View.VISIBLE);
                String deferredTime = SwitchboardUtilKt.getHoursMinsLabelWithColon((offDutyTimeDeferred));
                // Day 1 shows as Defer Day 1, deferred time: followed by the hours and minutes
                // label of the deferred off-duty time.
                tvDeferDay.setText("Defer Day " + this.deferDay + ", deferred time: " + deferredTime);
            }
        } else {
            this.mMenuDefer.setVisible(false);
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            if (persistor.isSeptemberMandateFeature()) {
                if (persistor.isShortHaulCycle()) {
                    this.mMenuShortHaulExemption.setVisible(true);
                } else {
                    this.mMenuShortHaulExemption.setVisible(false);
                }
                this.mMenuAdverse.setVisible(true);
                if (checkForAdverse()){
                    llAdverseDriving.setVisibility(View.VISIBLE);
                }else{
                    llAdverseDriving.setVisibility(View.GONE);
                }
            } else {
                this.mMenuShortHaulExemption.setVisible(false);
                this.mMenuAdverse.setVisible(false);
                llAdverseDriving.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Finds the circles and status views and wires their listeners. onCreate calls it after the
     * gauge fragments are committed and before sbFrameLayout and updateView use these fields. The
     * four circles all use this activity as their click listener. circles keeps them in on-duty,
     * driving, sleeper, off-duty order so updateView can clear them all.
     */
    private void initCircles() {

        BuzzUtil instance = BuzzUtil.getInstance(this);

        // Duty status circles
        onDutyText = findViewById(R.id.duty_circle);
        drivingText = findViewById(R.id.driving_circle);
        sleepBerthText = findViewById(R.id.sleep_circle);
        offDutyText = findViewById(R.id.offduty_circle);
        llAdverseDriving = findViewById(R.id.llAdverseDriving);
        ivCloseAdverseDrivingCondition = findViewById( R.id.ivCloseAdverseDrivingCondition);

        //battery
        tvBattery = findViewById(R.id.tvBatteryLife);
        currentPeriodStatusDisplay = findViewById(R.id.current_period_status);
        currentPeriodTimeDisplay = findViewById(R.id.current_period_time);

        // SB Cycle/Restart timers
        sbFrameLayout = findViewById(R.id.sb_frame_layout);

        tvDeferDay = findViewById(R.id.tvDeferDay);
        tvInMotionIndicator = findViewById(R.id.tvInMotionIndicator);
        tvExcludeSSIndicator = findViewById(R.id.tvExcludeSSIndicator);
        // Asks to flip EXCLUDE_SS_DRIVING_STAT. YES stores the opposite value and broadcasts it
        // under EXCLUDE_SS_FOR_HOS. The indicator starts hidden.
        tvExcludeSSIndicator.setOnClickListener(view -> {
            boolean isExcluded = LocalGeneral.getBoolean(ConstantsKt.EXCLUDE_SS_DRIVING_STAT, false);
            String message = isExcluded ? "Enable Same SS for HoS purposes?" : "Exclude SS for HoS purposes?";
            AlertDialog.Builder sSExcludedHosBuilder = new AlertDialog.Builder(DriverViewActivity.this);
            sSExcludedHosBuilder.setTitle(R.string.ss_excluded_hos_popup_title);
            sSExcludedHosBuilder.setMessage(message);
            sSExcludedHosBuilder.setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton("YES", (dialog, which) -> {
                LocalGeneral.putBoolean(ConstantsKt.EXCLUDE_SS_DRIVING_STAT, !isExcluded);
                Intent intent = new Intent(ConstantsKt.EXCLUDE_SS_FOR_HOS);
                intent.putExtra(ConstantsKt.EXCLUDE_SS_DRIVING_STAT, !isExcluded);
                LocalBroadcastManager.getInstance(DriverViewActivity.this).sendBroadcast(intent);
            }).setNegativeButton("NO", (dialog, which) -> dialog.cancel());
            showAlertDialog(sSExcludedHosBuilder);
        });
        tvExcludeSSIndicator.setVisibility(View.GONE);
        //setup touch event
        onDutyText.setOnTouchListener(new BuzzTouchListener(instance, 100L));
        sleepBerthText.setOnTouchListener(new BuzzTouchListener(instance, 100L));
        offDutyText.setOnTouchListener(new BuzzTouchListener(instance, 100L));

        // Setup list
        circles.add(onDutyText);
        circles.add(drivingText);
        circles.add(sleepBerthText);
        circles.add(offDutyText);

        // Setup border enablement
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            for (TextView next : circles) {
                next.setForeground(null);
            }
        }

        // Setup listeners
        onDutyText.setOnClickListener(this);
        drivingText.setOnClickListener(this);
        sleepBerthText.setOnClickListener(this);
        offDutyText.setOnClickListener(this);


        // Closing the banner only clears the stored flag through an async write. The banner's
        // visibility is set again by the next updateMenuItem call.
        ivCloseAdverseDrivingCondition.setOnClickListener(view -> {
            changeAdverseValueInDB(false);
            ToastUtil.makeToast(DriverViewActivity.this, getString(R.string.deActive_adc), true);
        });
    }

    /**
     * Each country whose code matches the reported one, ignoring case, triggers an update on the
     * UI thread; a non-null peekCountry is applied instead of the match. An unknown or null code
     * matches nothing and changes nothing. When called on the UI thread, runOnUiThread runs at
     * once, so the call from onCreate sets isCanada before onCreate continues.
     */
    @Override
    public final void onCountryChanged(String countryCode) {
        for (CountryCodeEnum next : CountryCodeEnum.values()) {

            if (next.code.equalsIgnoreCase(countryCode)) {
                CountryCodeEnum peek = peekCountry;
                if (peek != null) {
                    // Each runnable captures peek or next, so it applies the country chosen at the
                    // moment of the call.
                    runOnUiThread(() -> {
                        currentCountryCode = peek;
                        isCanada = peek == CountryCodeEnum.CANADA;
                        updateMenuItem();
                    });
                } else {
                    runOnUiThread(() -> {
                        currentCountryCode = next;
                        isCanada = next == CountryCodeEnum.CANADA;
                        updateMenuItem();
                    });
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_view);

        // Clean out any leftover fragments from before
        ((GridLayout) findViewById(R.id.gauges_canada)).removeAllViews();

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Get each fragment that may exist
        RulesetVerifier caRules = RulesetManager.getActiveRuleset(CountryCodeEnum.CANADA);
        RulesetVerifier usaRules = RulesetManager.getActiveRuleset(CountryCodeEnum.USA);
        DrivingTimeFragmentEnum[] caFragments;
        DrivingTimeFragmentEnum[] usaFragments;

        // Get the rule set enumeration for the ruleset
        if (caRules != null) {
            // No active ruleset gives an empty array, and so no gauges for that country.
            caFragments = caRules.getTimerFragmentTypes();
        } else {
            caFragments = new DrivingTimeFragmentEnum[]{};
        }
        if (usaRules != null) {
            usaFragments = usaRules.getTimerFragmentTypes();
        } else {
            usaFragments = new DrivingTimeFragmentEnum[]{};
        }

        for (DrivingTimeFragmentEnum i : caFragments) {

            Fragment fragment = new HoursDisplayFragment();
            Bundle b = new Bundle();

            // Each gauge gets its country code and timer type as arguments and is tagged with the
            // type's name. If a fragment with that tag was restored, for example after the
            // activity was recreated, it is kept and no second one is added.
            b.putString("COUNTRY_CODE", "CA");
            b.putSerializable("TYPE OF FRAGMENT", i);
            fragment.setArguments(b);

            if (fragmentManager.findFragmentByTag(i.name()) == null) {
                transaction.add(R.id.gauges_canada, fragment, i.name());
            }
        }

        for (DrivingTimeFragmentEnum i : usaFragments) {

            Fragment fragment = new HoursDisplayFragment();
            Bundle b = new Bundle();

            b.putString("COUNTRY_CODE", "US");
            b.putSerializable("TYPE OF FRAGMENT", i);
            fragment.setArguments(b);

            if (fragmentManager.findFragmentByTag(i.name()) == null) {
                transaction.add(R.id.gauges_usa, fragment, i.name());
            }
        }

        // Committed at once so the gauges exist before initCircles and the rebroadcast below.
        transaction.commitNowAllowingStateLoss();

        initCircles();

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // Hide the sleeper berth timers for US short haul cycles
        if (persistor.isShortHaulCycle() && !isCanada) {
            sbFrameLayout.setVisibility(View.GONE);
        } else {
            sbFrameLayout.setVisibility(View.VISIBLE);
        }

        switchTimer = findViewById(R.id.switch_timer);
        launchLogsActivity = findViewById(R.id.launch_logs_activity);
        // Canada is assumed until onCountryChanged below applies the tracked country.
        isCanada = true;
        // A tap asks to confirm, then shows the other country's clocks (DriverViewActivityClickListener case 6).
        switchTimer.setOnClickListener(new DriverViewActivityClickListener(this, 6));
        // The logs button opens LogsActivity; its colors come from switchLogsButtonColorReceiver.
        launchLogsActivity.setOnClickListener(view -> startActivity(new Intent(DriverViewActivity.this, LogsActivity.class)));

        // Set app title to the driver name
        String displayName = persistor.getDriverFullName();
        // A null full name keeps the default title.
        if (null != displayName)
            setTitle(displayName);

        driverDocumentButton = findViewById(R.id.driver_document_button);

        if (driverDocumentButton != null) {
            // The documents button opens the driver's documents (DriverViewActivityClickListener case 5);
            // the button's own handler, the country's rules PDF (no PDF ships), stays beside it unused.
            driverDocumentButton.setOnClickListener(new DriverViewActivityClickListener(this, 5));
            View.OnClickListener rulesDocument = view -> {

                CurrentLocationTracker tracker = CurrentLocationTracker.INSTANCE;

                CountryCodeEnum activeCountry = tracker.getActiveCountry();
                if (activeCountry == CountryCodeEnum.CANADA) {

                    String htmlFilePath = ParseConstants.CANADA_PDF_PATH;
                    String local = ParseConstants.LOCAL_PDF_PATH;
                    copyAssets(htmlFilePath, local, activeCountry);
                } else {

                    String htmlFilePath = ParseConstants.US_PDF_PATH;
                    String local = ParseConstants.LOCAL_PDF_PATH;
                    copyAssets(htmlFilePath, local, activeCountry);
                }
            };
        }

        btnShowFuelling = findViewById(R.id.btnFillFuel);
        if (btnShowFuelling != null) {
            // The fuelling button opens the dialog directly, while the show_fuelling broadcast
            // goes through fuellingReceiver.
            btnShowFuelling.setOnClickListener(view -> FuellingDialog());
        }

        // The htl field is filled only when still null. The special status below and onResume read
        // it.
        HTLService htl = this.htl;
        if (htl == null) {
            this.htl = HTLService.getAccess(this);
        }
        RTLRuleService rtl = RTLRuleService.INSTANCE;
        rtl.rebroadcast(this);

        ELDSpecialStatusEnum e = this.htl.specialDrivingStatus;
        updateView(rtl.getCurrentDutyStatus(), e);

        CurrentLocationTracker tracker = CurrentLocationTracker.INSTANCE;
        String currentCountry = tracker.currentCountry;

        // Held through a WeakReference so the tracker's listener list does not keep this activity
        // alive after it is destroyed.
        WeakReference<CurrentLocationTracker.OnCountryChangedListener> basicCountryListener = new WeakReference<>((CurrentLocationTracker.OnCountryChangedListener) this);
        tracker.countryChangedListeners.add(basicCountryListener);

        // Applies the country known now instead of waiting for the next change.
        onCountryChanged(currentCountry);

        showDriverCycleSelect();

        // mSwitchActivityStatus moves from 3 to 4 when this screen is created; other values are
        // left alone.
        if (persistor.mSwitchActivityStatus == 3) {
            persistor.mSwitchActivityStatus = 4;
        }
    }

    public final BroadcastReceiver pridatraIdentityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!"com.brilelia.eld.PRIDATRA_MANAGER_CHANGED".equals(action))
                updatePridatraBypassButton(PridatraManager.INSTANCE.isReady());
        }
    };

    /**
     * The bypass button's click (PRIDATRA_BYPASS_CLICK) opens the weigh-station bypass sheet.
     */
    public final BroadcastReceiver pridatraBypassClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new DriverViewActivityClickListener(DriverViewActivity.this, 1).onClick(null);
        }
    };

    @Override
    public final void onPause() {
        super.onPause();
        // getRecentUnreadMessage checks isActivityOpen, so no unread message pop-ups start while
        // paused.
        isActivityOpen = false;

        try {
            // The low battery receiver is registered only in onResume and only while not in
            // motion, so unregistering can throw IllegalArgumentException. The exception is logged
            // and ignored.
            unregisterReceiver(lowBatteryReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu lowBatteryReceiver: %s", e.toString());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        isActivityOpen = true;

        RTLRuleService rtl = RTLRuleService.INSTANCE;
        // Rules are reloaded before the circles read the current duty status.
        rtl.reload();

        ELDSpecialStatusEnum specialStatus = htl != null ? htl.specialDrivingStatus : ELDSpecialStatusEnum.NONE;
        updateView(rtl.getCurrentDutyStatus(), specialStatus);
        // The low battery receiver is registered only while the vehicle is not moving. From
        // Android 14 on, it is registered with the not-exported flag.
        if (!htl.inMotion) {
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                registerReceiver(lowBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_LOW), Context.RECEIVER_NOT_EXPORTED);
            } else{
                registerReceiver(lowBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_LOW));
            }
        }


        htl.initAlarmNotSentIntent("CheckConnectivityToReuploadAlarm");
        htl.setCheckVehicleLocationsToUploadAlarm(360000L);

        // Update the in-motion indicator while connected
        if (HTLService.getAccess(SwitchboardApplication.instance).isConnected())
        {
            HTLService htlt = HTLService.getAccess(SwitchboardApplication.instance);
            // Without a connection, the indicator is cleared instead of showing not in motion.
            switchInMotionIndicator(htlt.isConnected() && htlt.isMoving());
        }
        else
        {
            if (tvInMotionIndicator != null)
            {
                tvInMotionIndicator.setText("");
            }
        }

        if (driverViewAlertView != null) {
            if (driverViewAlertView.getVisibility() != View.VISIBLE) {
                ParsePersistor.INSTANCE.badDataAlertSent = false;
            }
        }

        int alertTypeIndex = ParsePersistor.INSTANCE.pendingDriverViewAlertType;
        // A negative index means there is no pending alert. The replay passes speed 0 and duration
        // 0, so a stuck-speed text would show 0 and 0 minutes.
        if (alertTypeIndex >= 0) {
            DriverViewActivity.DriverViewAlertEnum alertType = DriverViewActivity.DriverViewAlertEnum.values()[alertTypeIndex];
            showDriverViewAlert(alertType, 0.0, 0);

            Timber.i("Showed pending driver view alert: %s", alertType);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        LocalBroadcastManager lbcm = LocalBroadcastManager.getInstance(this);

        // Every registration here pairs with an unregister call in onStop, so these receivers run
        // only while the activity is started.
        IntentFilter tripRegistrarFilter = new IntentFilter();
        tripRegistrarFilter.addAction("SHOW_PRE_TRIP_EDITOR");
        tripRegistrarFilter.addAction("SHOW_POST_TRIP_EDITOR");
        tripRegistrarFilter.addAction("SHOW_CTPAT_TRIP_EDITOR");
        tripRegistrarFilter.addAction("SHOW_CTPAT_TRIP_EDITOR_LOAD_TRUCK");

        tripRegistrarFilter.addAction("TRAILER_ACTION_PICK_UP");
        tripRegistrarFilter.addAction("TRAILER_ACTION_DROP_OFF");
        tripRegistrarFilter.addAction("TRAILER_ACTION_SWAP");

        lbcm.registerReceiver(tripInspectorReceiver, tripRegistrarFilter);

        IntentFilter filterSwitchBtnColors = new IntentFilter();
        filterSwitchBtnColors.addAction("LOGS_BUTTON_INTENT");
        lbcm.registerReceiver(switchLogsButtonColorReceiver, filterSwitchBtnColors);

        IntentFilter dialogFilter = new IntentFilter();
        dialogFilter.addAction("SHOW_TRIP_INSPECTION_WARNING");
        dialogFilter.addAction("SHOW_DUTY_CHANGE_DIALOG");
        dialogFilter.addAction("SHOW_DRIVER_DROVE_SEVEN_HOURS_DIALOG");
        dialogFilter.addAction("HIDE_DEFFER_BUTTOn");
        dialogFilter.addAction("DRIVER_OVER_SPEED_IN_YARD_MOVE");
        dialogFilter.addAction("DRIVER_NOT_ALLOW_TO_DO_PC");

        dialogFilter.addAction("NOT_IN_MOTION_INDICATOR");
        dialogFilter.addAction("IN_MOTION_INDICATOR");

        dialogFilter.addAction("SS_IN_USE");
        dialogFilter.addAction("BT_DISCONNECTED_BROADCAST");

        lbcm.registerReceiver(dialogPromptReceiver, dialogFilter);

        // Register for duty status changes
        IntentFilter dutyStatusFilter = new IntentFilter();
        String action = "DUTY STATUS CHANGE BROADCAST";
        dutyStatusFilter.addAction(action);
        lbcm.registerReceiver(dutyStatusReceiver, dutyStatusFilter);

        // listening to request to change the special status mode
        IntentFilter specailStatus = new IntentFilter("REQUEST TO CHANGE SPECIAL STATUS");
        lbcm.registerReceiver(specialRequestReceiver, specailStatus);


        IntentFilter hideDriverViewAlertFilter = new IntentFilter("REQUEST_TO_HIDE_DRIVERVIEW_ALERT");
        lbcm.registerReceiver(hideDriverViewAlertReceiver, hideDriverViewAlertFilter);
        // One receiver with two filters: LocalBroadcastManager keeps both, and the single
        // unregister in onStop removes both.
        lbcm.registerReceiver(hideDriverViewAlertReceiver, new IntentFilter("BT_CONNECTED_BROADCAST"));

        IntentFilter pcRegulationRequestFilter = new IntentFilter("REQUEST_TO_SHOW_PC_REGULATION");
        lbcm.registerReceiver(pcRegulationDialogReceiver, pcRegulationRequestFilter);

        // Register for current time period changes
        IntentFilter currentPeriodFilter = new IntentFilter();
        currentPeriodFilter.addAction("CURRENT_DUTY_ELAPSED_BROADCAST");
        lbcm.registerReceiver(elapsedPeriodReceiver, currentPeriodFilter);

        // register battery receiver if the battery view exists
        if (tvBattery != null) {
            IntentFilter battIntent = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
            // right after registering. This is a context receiver, unregistered in onStop.
            ContextCompat.registerReceiver(this, batteryReceiver, battIntent, ContextCompat.RECEIVER_EXPORTED);
        }

        IntentFilter showFuelling = new IntentFilter("show_fuelling");
        lbcm.registerReceiver(fuellingReceiver, showFuelling);

        IntentFilter ctpatWarningDialog = new IntentFilter("SHOW_CTPAT_INSPECTION_WARNING");
        lbcm.registerReceiver(ctpatWarningDialogReceiver, ctpatWarningDialog);

        IntentFilter filterDriverViewAlert = new IntentFilter("com.brilelia.eld.ACTION_DRIVER_VIEW_ALERT");
        lbcm.registerReceiver(driverViewAlertReceiver, filterDriverViewAlert);


        // Remove engine DTC and connectivity records that were never uploaded (once)
        boolean hasRemovedDTC = LocalGeneral.getBoolean("HAS_REMOVED_ENGINE_DTC", false);
        // Runs once. Records without an objectId are deleted in one transaction, then
        // HAS_REMOVED_ENGINE_DTC is set so later starts skip this step.
        if(!hasRemovedDTC){
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                RealmResults<LocalEngineDTC> engineDTCS = realm.where(LocalEngineDTC.class).isNull("objectId").findAll();
                RealmResults<LocalEngineModuleConnectivityStatus> engineModuleConnectivityStatuses = realm.where(LocalEngineModuleConnectivityStatus.class).isNull("objectId").findAll();
                realm.executeTransaction(realm1 -> {
                    engineDTCS.deleteAllFromRealm();
                    engineModuleConnectivityStatuses.deleteAllFromRealm();
                });
                LocalGeneral.putBoolean("HAS_REMOVED_ENGINE_DTC", true);
            }
        }


        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        boolean hasPushedCertificate = localGeneral.getBoolean("HAS_FORCED_PUSH_CERT", false);
        // Runs once. The flag and TIME_FORCED_PUSH_CERT are written before the query, so even an
        // empty or failing run is not repeated.
        if(!hasPushedCertificate){
            localGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "TIME_FORCED_PUSH_CERT");
            localGeneral.putBoolean("HAS_FORCED_PUSH_CERT", true);
            Realm realm = RealmUtil.getDefaultInstance();
            try {
                // 1705622400000 is 2024-01-19 00:00 UTC
                RealmResults<LocalELDDailyCertification> allObjs = realm.where(LocalELDDailyCertification.class).greaterThan("startTimeUTC", 1705622400000L).findAll();
                // For each certification after the cutoff, every duty status is marked not
                // uploaded and parseSaved is set to 4; then a forcePushCerts upload is queued. If
                // no certification matches, nothing is queued.
                if (!allObjs.isEmpty()) {
                    realm.executeTransaction(realm1 -> {
                        for (LocalELDDailyCertification cert : allObjs) {
                            for(LocalELDDutyStatus status : cert.getEldDutyStatus()){

                                status.realmSet$uploaded(false);
                            }
                            cert.realmSet$parseSaved(4);
                        }
                        realm1.insertOrUpdate(allObjs);
                    });

                    ParsePersistor.newReasonForUpload("forcePushCerts");
                    UploadParseWorker.enqueueUpload(false, false);
                }
            } finally {

                if (realm != null) {
                    RuntimeException re = null;
                    try {
                        realm.close();
                    } catch (RuntimeException ex) {
                        re = ex;
                    }
                    if (re != null) {
                        throw re;
                    }
                }
            }
        }

        // Driver view alert banner
        driverViewAlertView = findViewById(R.id.driverViewAlertView);
        View btnTroubleshoot = findViewById(R.id.btnTroubleshoot);
        ImageView btnDismissAlert = findViewById(R.id.btnDismissDriverViewAlert);

        if (btnTroubleshoot != null) {
            btnTroubleshoot.setOnClickListener(view -> {
                Intent intent;

                // Follows the value that showDriverViewAlert stored for the current banner.
                if (driverViewTroubleshootIssue == 1) {
                    intent = new Intent(this, BluetoothActivity.class);
                } else {
                    intent = new Intent(this, BluetoothConnectivityInstructionsActivity.class);
                }

                startActivity(intent);

            });
        }
        if (btnDismissAlert != null) {
            // Dismissing only hides the banner; driverViewTroubleshootIssue keeps its value.
            btnDismissAlert.setOnClickListener(view -> {
                if (driverViewAlertView != null) {
                    driverViewAlertView.setVisibility(View.GONE);
                }
            });
        }
        Button pridatraBypassButton = findViewById(R.id.btnPridatraBypass);
        if (pridatraBypassButton != null) {
            if (PridatraManager.hasSwitchboardWsb()) {
                pridatraBypassButton.setVisibility(View.VISIBLE);
                PridatraManager dm = PridatraManager.INSTANCE;
                AbstractDriveManager manager = dm.manager;
                // A missing manager, or one whose started property is the string false, is created
                // again on a background thread with the application context. This call does not
                // block, and the thread does not hold the activity.
                if (manager == null || "false".equals(manager.getProperty("started"))) {
                    Timber.d("[Pridatra] Manager not started on DriverViewActivity onCreate — attempting restart");
                    Context appContext = getApplicationContext();
                    new Thread(() -> PridatraManager.INSTANCE.create(appContext)).start();
                }
                // The button shows isReady as it is at this moment. pridatraIdentityReceiver
                // refreshes it on later identity and bypass broadcasts.
                boolean isPridatraOn = dm.isReady();
                updatePridatraBypassButton(isPridatraOn);
            } else {
                pridatraBypassButton.setVisibility(View.GONE);
            }
        }


        IntentFilter identityFilter = new IntentFilter("com.brilelia.eld.PRIDATRA_IDENTITY_CHANGED");
        // One receiver serves three Pridatra actions. Its onReceive ignores
        // PRIDATRA_MANAGER_CHANGED and refreshes the bypass button for the identity and bypass
        // actions.
        lbcm.registerReceiver(pridatraIdentityReceiver, identityFilter);
        IntentFilter bypassFilter = new IntentFilter("com.brilelia.eld.PRIDATRA_BYPASS_CHANGED");
        lbcm.registerReceiver(pridatraIdentityReceiver, bypassFilter);
        IntentFilter managerFilter = new IntentFilter("com.brilelia.eld.PRIDATRA_MANAGER_CHANGED");
        lbcm.registerReceiver(pridatraIdentityReceiver, managerFilter);
        // The click broadcast sent by updatePridatraBypassButton comes back here to
        // pridatraBypassClickReceiver.
        lbcm.registerReceiver(pridatraBypassClickReceiver, new IntentFilter(Constants.PRIDATRA_BYPASS_CLICK));
    }


    /**
     * Sets the on or off text and a click listener that sends PRIDATRA_BYPASS_CLICK through the
     * local broadcast manager; each call replaces the previous listener. It does nothing while the
     * activity is finishing or when the button is absent.
     */
    public final void updatePridatraBypassButton(boolean isPridatraOn) {
        if (isFinishing()) {
            return;
        }
        MaterialButton pridatraBypassButton = findViewById(R.id.btnPridatraBypass);
        if (pridatraBypassButton != null) {
            String text = isPridatraOn ? getResources().getString(R.string.pridatra_bypass_on) : getResources().getString(R.string.pridatra_bypass_off);
            pridatraBypassButton.setText(text);
            // The tint is blue whether Pridatra is on or off. Only the text differs.
            pridatraBypassButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
            pridatraBypassButton.setOnClickListener(view -> {
                Intent intent = new Intent(Constants.PRIDATRA_BYPASS_CLICK);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            });
        }
    }

    /**
     * For SHOW_CTPAT_INSPECTION_WARNING, opens the CTPAT inspection dialog, not as a new trip.
     * Registered in onStart.
     */
    public final BroadcastReceiver ctpatWarningDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("SHOW_CTPAT_INSPECTION_WARNING".equals(action)) {
                showTripInspectionDialog(TripInspectionTypeEnum.CTPAT_TRIP, false);
            }
        }
    };

    /**
     * Unregisters what onStart registered, each in its own try, so a failure does not leave the
     * rest registered; the identity and bypass click receivers share one try. The poll handler is
     * emptied here, while the loading handler is emptied only in onDestroy.
     */
    @Override
    public final void onStop() {
        super.onStop();

        // Unregister receivers
        LocalBroadcastManager lbcm = LocalBroadcastManager.getInstance(this);

        try {
            lbcm.unregisterReceiver(tripInspectorReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(switchLogsButtonColorReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(dialogPromptReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(dutyStatusReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(specialRequestReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(hideDriverViewAlertReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(elapsedPeriodReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(fuellingReceiver);
        } catch (Exception e) {

        }

        try {
            lbcm.unregisterReceiver(ctpatWarningDialogReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(driverViewAlertReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        try {
            lbcm.unregisterReceiver(pridatraIdentityReceiver);
            lbcm.unregisterReceiver(pridatraBypassClickReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }

        pridatraStatusPollHandler.removeCallbacksAndMessages(null);

        try {
            unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu BatteryReceiver: %s", e.toString());
        }

        // Registered with the LocalBroadcastManager in onStart
        try {
            lbcm.unregisterReceiver(pcRegulationDialogReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu pcRegulationRequestReceiver: %s", e.toString());
        }

    }

    /**
     * Acts only while isNotInMotionInCanada holds. It hides the item and, if a manager exists,
     * extracts a file from the assets and passes its path as the gpxFilePath option.
     * isRunningTrack.getAndSet(true) lets only the first call set the option while the flag stays
     * true. An IOException is printed and the flag stays set.
     */
    public void runPridatraTest(MenuItem item) {

        if (!ParsePersistor.INSTANCE.isNotInMotionInCanada()) {
            showNoActionWhenDrivingDialog();
        } else {
            item.setVisible(false);
            PridatraManager dm = PridatraManager.INSTANCE;
            if (dm.manager != null && !PridatraManager.isRunningTrack.getAndSet(true)) {
                try {
                    String filename = PridatraManager.extractFileFromAssets(this);
                    dm.manager.setOption("gpxFilePath", filename);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The three trailer actions open the same dialog; they differ only in TRAILER_ACTION_TYPE.
     */
    public final void showPickUpTrailerDialog() {
        showTrailerDialog("TRAILER_ACTION_PICK_UP");
    }

    public final void showSwapTrailerDialog() {
        showTrailerDialog("TRAILER_ACTION_SWAP");
    }

    public final void showDropOffTrailerDialog() {
        showTrailerDialog("TRAILER_ACTION_DROP_OFF");
    }

    // The trailer dialog for one trailer action, as the driver view receiver opens it.
    private void showTrailerDialog(String trailerActionType) {
        // Nothing is shown while the activity is finishing. The fragment goes to the support
        // fragment manager under the EditTrailerDialogFragment tag.
        if (isFinishing()) {
            return;
        }
        EditTrailerDialogFragment editTrailerDialogFragment = new EditTrailerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TRAILER_ACTION_TYPE", trailerActionType);
        editTrailerDialogFragment.setArguments(bundle);
        editTrailerDialogFragment.show(getSupportFragmentManager(), "EditTrailerDialogFragment");
    }

    /**
     * Copies the hours-of-service rules of the country (a PDF among the app's assets) to the app's
     * files and opens it in a PDF viewer.
     */
    public final void copyAssets(String assetPath, String localPath, CountryCodeEnum country) {
        // The asset is copied into the app's files directory in 8 KB chunks until read returns -1;
        // FileOutputStream overwrites any earlier copy. If copying fails, the error is logged and
        // nothing is opened.
        File localFile = new File(getFilesDir(), localPath);
        try (InputStream in = getAssets().open(assetPath); OutputStream out = new FileOutputStream(localFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Timber.e(e, "copyAssets: %s rules not copied", country);
            return;
        }
        // The authority has to match a FileProvider declared as the package name plus
        // .fileprovider. The read grant lets the viewer open the private file. Without an
        // installed PDF viewer, the failure is only logged.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", localFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "copyAssets: no PDF viewer");
        }
    }

    /**
     * Acts only while isNotInMotionInCanada holds, and flips debugCondition. The title is built
     * before the flip, so it shows the value the flag had before this tap: Stuck Driving(false)
     * while the flag becomes true.
     */
    public void toggleStuckDriving(MenuItem item) {

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if (persistor.isNotInMotionInCanada()) {
            item.setTitle("Stuck Driving" + "(" + persistor.debugCondition + ")");
            persistor.debugCondition = !persistor.debugCondition;
        } else {
            showNoActionWhenDrivingDialog();
        }
    }

}
