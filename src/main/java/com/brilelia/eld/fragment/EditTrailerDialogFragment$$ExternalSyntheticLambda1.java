/*
 * Sets up dialogs once they are shown, with one show listener class serving several dialog
 * fragments: classId picks the branch, and the owner is cast to that branch's fragment type.
 * Branches 0 to 2 replace an AlertDialog's positive button listener, so a tap runs the given
 * handler instead of the default dismiss. Branch 3 and the default branch prepare end and start
 * time pickers. They read time values from the fragment's arguments into its fields, check the
 * matching radio button, show or hide the picker, and attach listeners that report changes back to
 * the fragment.
 */
package com.brilelia.eld.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.editEvent.EndTimeDialogFragment;
import com.brilelia.eld.fragment.editEvent.EndTimeDialogFragment$$ExternalSyntheticLambda2;
import com.brilelia.eld.fragment.editEvent.EndTimeDialogFragment$1;
import com.brilelia.eld.fragment.editEvent.EndTimeDialogFragment$3;
import com.brilelia.eld.fragment.editEvent.EndTimeDialogFragment$4;
import com.brilelia.eld.fragment.editEvent.StartTimeDialogFragment;
import com.brilelia.eld.fragment.editEvent.StartTimeDialogFragment$1;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

// Shared show listener; classId selects which dialog fragment is being set up.
public final class EditTrailerDialogFragment$$ExternalSyntheticLambda1 implements DialogInterface.OnShowListener {
    /**
     * Selects the switch branch in onShow. Each value expects owner to be one specific fragment
     * subclass, or the cast in that branch throws ClassCastException.
     */
    public final int classId;
    /**
     * Fragment whose dialog is being shown, cast per branch to EditTrailerDialogFragment,
     * AddVehicleEditConfirmationDialog, EditVehicleDialogFragment, EndTimeDialogFragment or
     * StartTimeDialogFragment.
     */
    public final BaseSwitchboardDialogFragment owner;

    public EditTrailerDialogFragment$$ExternalSyntheticLambda1(BaseSwitchboardDialogFragment baseSwitchboardDialogFragment, int classId) {
        this.classId = classId;
        this.owner = baseSwitchboardDialogFragment;
    }

    /**
     * Runs after the dialog is shown, when AlertDialog.getButton and findViewById can reach the
     * created views; before that the buttons are not yet available.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.classId) {
            case 0: {
                // Replacing the positive button's click listener keeps
                // the dialog open unless the handler dismisses it.
                EditTrailerDialogFragment editTrailerDialogFragment = (EditTrailerDialogFragment) this.owner;
                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EditTrailerDialogFragment$$ExternalSyntheticLambda2(editTrailerDialogFragment, 0));
                return;
            }
            case 1: {
                AddVehicleEditConfirmationDialog addVehicleEditConfirmationDialog = (AddVehicleEditConfirmationDialog) this.owner;
                // As the dialog's own show listener does: the choices are already stored, OK closes.
                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> addVehicleEditConfirmationDialog.dismiss());
                return;
            }
            case 2: {
                EditVehicleDialogFragment editVehicleDialogFragment = (EditVehicleDialogFragment) this.owner;
                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EditVehicleDialogFragmentClickListener(editVehicleDialogFragment, 1));
                return;
            }
            case 3: {
                EndTimeDialogFragment endTimeDialogFragment = (EndTimeDialogFragment) this.owner;
                // Views are looked up through the AlertDialog, so any other dialog type only logs
                // an error and leaves the fragment's fields as they were.
                if (!(dialogInterface instanceof AlertDialog)) {
                    Object[] formatArgs = new Object[0];
                    Timber.Forest forest = Timber.Forest;
                    forest.e("Something went wrong", formatArgs);
                    return;
                }
                // The Realm instance is opened only to read the driver, and try-with-resources
                // closes it before any views are touched.
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    Calendar calendarInstance = Calendar.getInstance();
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    LocalDriver driver = parsePersistor.getDriver(realm);
                    // Without a driver or a stored offset, the device's default time zone is used.
                    // Otherwise TimeZone.getTimeZone reads the stored id, and an id it cannot
                    // parse yields GMT.
                    if (driver != null && driver.realmGet$timezoneOffsetFromUTC() != null) {
                        calendarInstance.setTimeZone(TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC()));
                    }
                    // nowHour and nowMinute hold the current time in the chosen zone; for example,
                    // for a zone seven hours behind UTC, 21:05 UTC gives 14 and 5.
                    endTimeDialogFragment.nowHour = calendarInstance.get(Calendar.HOUR_OF_DAY);
                    endTimeDialogFragment.nowMinute = calendarInstance.get(Calendar.MINUTE);
                }
                AppCompatDialog appCompatDialog = (AlertDialog) dialogInterface;
                // Each lookup returns null if the layout lacks that id, so every later use of
                // these views is guarded by a null check.
                endTimeDialogFragment.mTimePicker = (TimePicker) appCompatDialog.findViewById(R.id.tp_end_time);
                RadioButton rbSelectTime = (RadioButton) appCompatDialog.findViewById(R.id.rb_select_time);
                RadioButton rbDayEnd = (RadioButton) appCompatDialog.findViewById(R.id.rb_day_end);
                RadioButton rbDuration = (RadioButton) appCompatDialog.findViewById(R.id.rb_duration);
                TableLayout tableLayout = (TableLayout) appCompatDialog.findViewById(R.id.tl_duration);
                TextView tvDurationStart = (TextView) appCompatDialog.findViewById(R.id.tv_duration_start);
                endTimeDialogFragment.mEtDurationHours = (EditText) appCompatDialog.findViewById(R.id.et_duration_hours);
                endTimeDialogFragment.mEtDurationMinutes = (EditText) appCompatDialog.findViewById(R.id.et_duration_minute);
                endTimeDialogFragment.mTvDurationEnd = (TextView) appCompatDialog.findViewById(R.id.tv_duration_end);
                Bundle args = endTimeDialogFragment.getArguments();
                // Missing arguments fall back to a 00:00 start and end with forToday false; a
                // single missing key also defaults to 0 or false.
                if (args != null) {
                    endTimeDialogFragment.mHour = args.getInt("ARG_HOUR", 0);
                    endTimeDialogFragment.mMinute = args.getInt("ARG_MINUTE", 0);
                    endTimeDialogFragment.mStartHour = args.getInt("ARG_START_HOUR", 0);
                    endTimeDialogFragment.mStartMinute = args.getInt("ARG_START_MINUTE", 0);
                    endTimeDialogFragment.forToday = args.getBoolean("ARG_FOR_TODAY", false);
                } else {
                    endTimeDialogFragment.mHour = 0;
                    endTimeDialogFragment.mMinute = 0;
                    endTimeDialogFragment.mStartHour = 0;
                    endTimeDialogFragment.mStartMinute = 0;
                    endTimeDialogFragment.forToday = false;
                }
                // Negative start values are clamped to 0, so the duration start label never shows
                // a negative field.
                if (endTimeDialogFragment.mStartHour < 0) {
                    endTimeDialogFragment.mStartHour = 0;
                }
                if (endTimeDialogFragment.mStartMinute < 0) {
                    endTimeDialogFragment.mStartMinute = 0;
                }
                boolean forToday = endTimeDialogFragment.forToday;
                // Day end holds when the end hour is 24 or more on a day other than today, or when
                // the end is 23:59 on any day. For example, hour 24 with forToday false gives
                // true, hour 24 with forToday true gives false, and 23:59 gives true either way.
                boolean isDayEnd = (!forToday && endTimeDialogFragment.mHour >= 24) || (endTimeDialogFragment.mHour == 23 && endTimeDialogFragment.mMinute >= 59);
                if (rbSelectTime != null) {
                    // Listeners are attached before setChecked, so the initial checks below
                    // already run the fragment's change handlers.
                    rbSelectTime.setOnCheckedChangeListener(new EndTimeDialogFragment$1(endTimeDialogFragment, 0));
                    rbSelectTime.setChecked(!isDayEnd);
                }
                if (rbDayEnd != null) {
                    rbDayEnd.setOnCheckedChangeListener(new EndTimeDialogFragment$1(endTimeDialogFragment, 1));
                    rbDayEnd.setChecked(isDayEnd);
                    // "Day end" is not offered for today.
                    rbDayEnd.setVisibility(endTimeDialogFragment.forToday ? View.GONE : View.VISIBLE);
                }
                if (rbDuration != null) {
                    rbDuration.setOnCheckedChangeListener(new EndTimeDialogFragment$3(endTimeDialogFragment, tableLayout));
                    // Duration mode always starts unchecked with its table hidden further down;
                    // its listener is handed tableLayout.
                    rbDuration.setChecked(false);
                }
                if (tvDurationStart != null) {
                    // Zero-padded fields, e.g. a start of 7 and 5 shows 07:05.
                    tvDurationStart.setText(String.format(Locale.CANADA, "%02d:%02d",
                            Integer.valueOf(endTimeDialogFragment.mStartHour), Integer.valueOf(endTimeDialogFragment.mStartMinute)));
                }
                if (endTimeDialogFragment.mEtDurationHours != null) {
                    endTimeDialogFragment.mEtDurationHours.addTextChangedListener(new EndTimeDialogFragment$4(endTimeDialogFragment, 0));
                }
                if (endTimeDialogFragment.mEtDurationMinutes != null) {
                    endTimeDialogFragment.mEtDurationMinutes.addTextChangedListener(new EndTimeDialogFragment$4(endTimeDialogFragment, 1));
                }
                if (tableLayout != null) {
                    tableLayout.setVisibility(View.GONE);
                }
                TimePicker timePicker = endTimeDialogFragment.mTimePicker;
                if (timePicker != null) {
                    // The picker's own current time becomes the end time only when both stored
                    // values are negative and day end is not chosen.
                    if (!isDayEnd && endTimeDialogFragment.mHour < 0 && endTimeDialogFragment.mMinute < 0) {
                        endTimeDialogFragment.mHour = timePicker.getCurrentHour();
                        endTimeDialogFragment.mMinute = endTimeDialogFragment.mTimePicker.getCurrentMinute();
                    }
                    if (endTimeDialogFragment.mHour >= 0) {
                        endTimeDialogFragment.mTimePicker.setCurrentHour(Integer.valueOf(endTimeDialogFragment.mHour));
                    }
                    if (endTimeDialogFragment.mMinute >= 0) {
                        endTimeDialogFragment.mTimePicker.setCurrentMinute(Integer.valueOf(endTimeDialogFragment.mMinute));
                    }
                    endTimeDialogFragment.mTimePicker.setOnTimeChangedListener(new EndTimeDialogFragment$$ExternalSyntheticLambda2(endTimeDialogFragment, 0));
                    // The picker is shown in select-time mode and hidden in day-end mode.
                    endTimeDialogFragment.mTimePicker.setVisibility(!isDayEnd ? View.VISIBLE : View.GONE);
                }
                // Feeds the starting end time through the fragment's onTimeChanged once, before
                // any user input; this is skipped when either value is negative.
                int hour = endTimeDialogFragment.mHour;
                if (hour >= 0) {
                    int minute = endTimeDialogFragment.mMinute;
                    if (minute >= 0) {
                        endTimeDialogFragment.onTimeChanged(hour, minute);
                    }
                }
                return;
            }
            default: {
                // Every classId other than 0 to 3 reaches this branch, so the owner must be a
                // StartTimeDialogFragment.
                StartTimeDialogFragment startTimeDialogFragment = (StartTimeDialogFragment) this.owner;
                if (!(dialogInterface instanceof AlertDialog)) {
                    Object[] formatArgs = new Object[0];
                    Timber.Forest forest = Timber.Forest;
                    forest.e("Something went wrong", formatArgs);
                    return;
                }
                AppCompatDialog appCompatDialog = (AlertDialog) dialogInterface;
                startTimeDialogFragment.mTimePicker = (TimePicker) appCompatDialog.findViewById(R.id.tp_start_time);
                RadioButton rbSelectTime = (RadioButton) appCompatDialog.findViewById(R.id.rb_select_time);
                RadioButton rbDayStart = (RadioButton) appCompatDialog.findViewById(R.id.rb_day_start);
                Bundle args = startTimeDialogFragment.getArguments();
                if (args != null) {
                    startTimeDialogFragment.mHour = args.getInt("ARG_HOUR", 0);
                    startTimeDialogFragment.mMinute = args.getInt("ARG_MINUTE", 0);
                } else {
                    startTimeDialogFragment.mHour = 0;
                    startTimeDialogFragment.mMinute = 0;
                }
                // A start of exactly 00:00 counts as day start; for example, missing arguments
                // select day start and hide the picker.
                boolean isDayStart = startTimeDialogFragment.mHour == 0 && startTimeDialogFragment.mMinute == 0;
                if (rbSelectTime != null) {
                    rbSelectTime.setOnCheckedChangeListener(new StartTimeDialogFragment$1(startTimeDialogFragment, 0));
                    rbSelectTime.setChecked(!isDayStart);
                }
                if (rbDayStart != null) {
                    rbDayStart.setOnCheckedChangeListener(new StartTimeDialogFragment$1(startTimeDialogFragment, 1));
                    rbDayStart.setChecked(isDayStart);
                }
                TimePicker timePicker = startTimeDialogFragment.mTimePicker;
                if (timePicker != null) {
                    if (startTimeDialogFragment.mHour >= 0) {
                        timePicker.setCurrentHour(Integer.valueOf(startTimeDialogFragment.mHour));
                    }
                    if (startTimeDialogFragment.mMinute >= 0) {
                        startTimeDialogFragment.mTimePicker.setCurrentMinute(Integer.valueOf(startTimeDialogFragment.mMinute));
                    }
                    startTimeDialogFragment.mTimePicker.setVisibility(!isDayStart ? View.VISIBLE : View.GONE);
                    // Shares EndTimeDialogFragment$$ExternalSyntheticLambda2 with the end branch,
                    // with argument 1 for the start fragment. Unlike that branch, no initial
                    // onTimeChanged call follows.
                    startTimeDialogFragment.mTimePicker.setOnTimeChangedListener(new EndTimeDialogFragment$$ExternalSyntheticLambda2(startTimeDialogFragment, 1));
                    if (!isDayStart && startTimeDialogFragment.mHour < 0 && startTimeDialogFragment.mMinute < 0) {
                        startTimeDialogFragment.mHour = startTimeDialogFragment.mTimePicker.getCurrentHour();
                        startTimeDialogFragment.mMinute = startTimeDialogFragment.mTimePicker.getCurrentMinute();
                    }
                }
                return;
            }
        }
    }
}
