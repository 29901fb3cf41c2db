/*
 * Shows a time picker preset to either a supplied display time or the current time in the driver's
 * timezone, and passes the chosen hour and minute, with a caller-supplied timeSelect tag, to the
 * target fragment. The timezone comes from the driver's offset string when present, otherwise from
 * the general setting. The picker class depends on the Android version, and touching outside the
 * dialog does not cancel it.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

import java.util.Calendar;
import java.util.TimeZone;

import timber.log.Timber;

public final class TimeChooserDialogFragment extends BaseSwitchboardDialogFragment
        implements TimePickerDialog.OnTimeSetListener {
    private TimeChooserListener listener;
    /**
     * Caller-defined tag read from the arguments and passed back unchanged, so one listener can
     * tell several pickers apart; it defaults to 0.
     */
    private int timeSelect;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimeZone timeZone;
        TimeZone.getDefault();

        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(defaultRealm);

            // An empty or missing driver offset falls back to the general setting;
            // TimeZone.getTimeZone returns GMT for an id it cannot parse.
            if (driver != null && driver.realmGet$timezoneOffsetFromUTC() != null && driver.realmGet$timezoneOffsetFromUTC().length() > 0) {
                timeZone = TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC());
            } else {
                timeZone = TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC());
            }
        }

        final Calendar c = Calendar.getInstance(timeZone);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        Bundle arguments = getArguments();
        // getArguments is used without a null check, so the fragment must be created with an
        // arguments bundle.
        timeSelect = arguments.getInt("timeSelect", 0);

        long displayTime = arguments.getLong("displayTime", 0L);
        // A displayTime of 0 means none was given; the calendar keeps its timezone, so 14:30 UTC
        // is shown as 09:30 in a UTC-5 zone.
        if (displayTime != 0) {
            c.setTimeInMillis(displayTime);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
        }

        // API levels from LOLLIPOP up to but not including N_MR1 get the spinner-based picker; all
        // others get RangeTimePickerDialog.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)) {
            return new TimePickerDialogFixedNougatSpinner(getActivity(), this, hour, minute);

        } else {
            return new RangeTimePickerDialog(getActivity(), this, hour, minute);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        Dialog dialog = getDialog();

        dialog.setCanceledOnTouchOutside(false);

        return parentView;
    }

    public static TimeChooserDialogFragment newInstance() {
        return new TimeChooserDialogFragment();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The time is read back from the picker view rather than taken from the callback
        // arguments.
        view.clearFocus();

        int newMinute;
        int newHour;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            newMinute = view.getMinute();
            newHour = view.getHour();

        } else {
            newMinute = view.getCurrentMinute();
            newHour = view.getCurrentHour();
        }

        Timber.d("onTimeSet Called with %s, %s", newHour, newMinute);
        listener.getTimeSet(newHour, newMinute, timeSelect);
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Callers must set a target fragment that implements TimeChooserListener, since
            // onTimeSet reports to it.
            listener = (TimeChooserListener) getTargetFragment();

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement TimeChooserDialogListener");
        }
    }

    public interface TimeChooserListener {
        void getTimeSet(int hour, int minute, int timeSelect);
    }
}
