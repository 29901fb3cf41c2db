/*
 * Resolves a time zone from the driver record, falling back to the general setting, and builds a
 * Calendar in that zone set to the "inspectionTime" argument. The Calendar's fields are copied
 * into the public day/month/year/hour/minute fields and into both pickers. The OK listener
 * receives this fragment and the pickers themselves. listener is taken from the target fragment in
 * onAttach, so the dialog must be given a TripInspectionDialogFragment as its target before it
 * attaches.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brilelia.eld.util.Toolbar$4;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.ViolationsAdapter$1;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Date and time of a trip inspection (TripInspectionClickListener 0). It opens on the inspection's
 * time ("inspectionTime", now when 0) in the driver's time zone; OK (ViolationsAdapter$1) hands
 * the chosen moment to the target TripInspectionDialogFragment's presenter, Cancel (Toolbar$4 21)
 * closes it.
 */
public class DateTimePickerDialogFragment extends BaseSwitchboardDialogFragment {
    /**
     * Set once in onViewCreated from the Calendar; nothing here updates these fields after the
     * user moves the pickers.
     */
    public int day;
    /**
     * Zero-based as in Calendar (January is 0), which is also what DatePicker.updateDate expects.
     */
    public int month;
    public int year;
    /**
     * 24-hour value from HOUR_OF_DAY, from 0 to 23.
     */
    public int hour;
    public int minute;
    /**
     * The zone the Calendar is read in, so all five fields are wall-clock values in the driver's
     * zone.
     */
    public TimeZone timeZone;
    public TripInspectionDialogFragment listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A target of another type throws ClassCastException here, and no target leaves listener
        // null.
        listener = (TripInspectionDialogFragment) getTargetFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_date_time_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Realm instance is closed when the block ends; only the zone ID string is kept past
        // it.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            // A null or empty offset on the driver falls through to the general setting.
            if (driver != null && driver.realmGet$timezoneOffsetFromUTC() != null && driver.realmGet$timezoneOffsetFromUTC().length() > 0) {
                // TimeZone.getTimeZone returns GMT for an ID it cannot parse, so a malformed
                // offset gives UTC times rather than an error.
                timeZone = TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC());
            } else {
                timeZone = TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC());
            }
        }

        // The Calendar starts at the current instant, which is what is shown when no inspection
        // time is given.
        Calendar c = Calendar.getInstance(timeZone);
        Bundle arguments = getArguments();
        // 0 means no time, and missing arguments are treated the same way.
        long inspectionTime = arguments != null ? arguments.getLong("inspectionTime", 0L) : 0L;
        if (inspectionTime != 0L) {
            // The instant is absolute, so only the field reads below depend on the zone; for
            // example, an instant at 12:00 UTC read in a UTC−05:00 zone gives hour 7.
            c.setTimeInMillis(inspectionTime);
        }
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);

        DatePicker datePicker = view.findViewById(R.id.datePicker);
        TimePicker timePicker = view.findViewById(R.id.timePicker);
        datePicker.updateDate(year, month, day);
        // setHour and setMinute exist from API 23 (Marshmallow), the first level above
        // LOLLIPOP_MR1 (22); older devices use the deprecated setters.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            timePicker.setHour(hour);
            timePicker.setMinute(minute);
        } else {
            timePicker.setCurrentHour(hour);
            timePicker.setCurrentMinute(minute);
        }

        Button ok = view.findViewById(R.id.btnOk);
        Button cancel = view.findViewById(R.id.btnCancel);
        // The pickers are passed in so their current values are available when OK is tapped.
        ok.setOnClickListener(new ViolationsAdapter$1(this, datePicker, timePicker, 2));
        cancel.setOnClickListener(new Toolbar$4(this, 21));
    }
}
