/*
 * Lets the user pick an event's end time against a fixed start time, using a time picker, duration
 * hour and minute fields, or an end-of-day check box. The listeners on these inputs call
 * onTimeChanged, which normalises the time, stores it in mHour and mMinute, shows it in the end
 * label and writes the matching duration back into the fields. Writing those fields fires their
 * text watchers, which call onTimeChanged again, so processingTimeChange turns such nested calls
 * into no-ops. The OK button hands mHour and mMinute to the parent fragment captured in onAttach.
 * The view fields can be null before setup, so each use checks them.
 */
package com.brilelia.eld.fragment.editEvent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.fragment.EditTrailerDialogFragment$$ExternalSyntheticLambda1;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import com.brilelia.eld.util.SwitchboardUtilKt;

public class EndTimeDialogFragment extends BaseSwitchboardDialogFragment {


    /**
     * Start of the event; durations are measured from it, and the duration watchers count a
     * negative value as 0.
     */
    public int mStartHour;
    public int mStartMinute;
    public TimePicker mTimePicker;
    public EditText mEtDurationHours;
    public EditText mEtDurationMinutes;
    public TextView mTvDurationEnd;
    /**
     * Last end time accepted by onTimeChanged and sent on OK; the hour can be 24, meaning the end
     * of the day.
     */
    public int mHour;
    public int mMinute;
    /**
     * When set, onTimeChanged caps the end at nowHour:nowMinute.
     */
    public boolean forToday;

    /**
     * The parent fragment, set in onAttach, which receives the chosen time when OK is pressed.
     */
    public TimePicker.OnTimeChangedListener onTimeChangedListener;

    /**
     * Set while onTimeChanged runs; compareAndSet lets the first call through and makes calls from
     * inside it, through the duration text watchers, return at once.
     */
    public final AtomicBoolean processingTimeChange = new AtomicBoolean(false);

    /**
     * Hides the soft keyboard from both duration fields, skipping a field not yet found and doing
     * nothing while the fragment has no activity.
     */
    public final void dismissKeyboard(){
        FragmentActivity activity = getActivity();
        if(mEtDurationHours != null && activity != null) {
            SwitchboardUtilKt.hideKeyboardFrom(activity, mEtDurationHours);
        }

        if(mEtDurationMinutes != null && activity != null) {
            SwitchboardUtilKt.hideKeyboardFrom(activity, mEtDurationMinutes);
        }
    }

    /**
     * Fails with a ClassCastException naming the context when the parent fragment does not
     * implement TimePicker.OnTimeChangedListener.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            final Fragment fragment = getParentFragment();
            onTimeChangedListener = (TimePicker.OnTimeChangedListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement TimePicker.OnTimeChangedListener");
        }
    }

    /**
     * Current time used as the upper limit while forToday is set; onTimeChanged compares the hour
     * first, then the minute.
     */
    public int nowHour;
    public int nowMinute;

    @Override
    public final @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder b = new AlertDialog.Builder(requireContext());
        b.setView(R.layout.dialog_edit_end_time);
        // Sends the stored mHour and mMinute, not the picker's own values, so an end of day goes
        // out as 24:00; mTimePicker is passed only as the view argument.
        b.setPositiveButton(R.string.ok, (v, which) -> {
            onTimeChangedListener.onTimeChanged(mTimePicker, mHour, mMinute);
            v.dismiss();
        });

        final Dialog dialog = b.create();

        // The views are looked up only once the dialog is shown, because getView() has no content
        // before then.
        // The show listener that R8 merged into EditTrailerDialogFragment$$ExternalSyntheticLambda1
        // (class 3) sets the dialog up from the arguments: the start time, the end time and forToday.
        dialog.setOnShowListener(new EditTrailerDialogFragment$$ExternalSyntheticLambda1(this, 3));
        // The fragment's own setup, which reads no arguments, stays beside it unused.
        DialogInterface.OnShowListener ownSetup = dialog1 -> {
            // the picker is in the dialog window: a fragment that builds its own dialog has no getView()
            final View view = dialog.getWindow().getDecorView();
            if (view!=null) {
                dismissKeyboard();
                mTvDurationEnd = view.findViewById(R.id.tv_duration_end);
                mEtDurationHours = view.findViewById(R.id.et_duration_hours);
                mEtDurationMinutes = view.findViewById(R.id.et_duration_minutes);
                mTimePicker = view.findViewById(R.id.tp_end_time);
                View llDuration = view.findViewById(R.id.duration);
                TableLayout tlDuration = view.findViewById(R.id.duration_table);
                CheckBox durationCheckBox = view.findViewById(R.id.checkbox_duration);
                CheckBox endDayCheckBox = view.findViewById(R.id.checkbox_end_day);
                if (llDuration != null && mTimePicker != null && durationCheckBox != null && endDayCheckBox != null) {

                    Calendar calendar = Calendar.getInstance();
                    nowHour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
                    nowMinute = calendar.get(java.util.Calendar.MINUTE);


                    durationCheckBox.setChecked(false);

                    mTimePicker.setHour(nowHour);
                    mTimePicker.setMinute(nowMinute);
                    mTvDurationEnd.setText(String.format(Locale.CANADA, "%02d:%02d", nowHour, nowMinute));

                    TimeZone timeZone = TimeZone.getDefault();

                    java.util.Calendar now = java.util.Calendar.getInstance(timeZone);
                    java.util.Calendar startTimeFinal = (java.util.Calendar) now.clone();

                    startTimeFinal.set(java.util.Calendar.HOUR_OF_DAY, mStartHour);
                    startTimeFinal.set(java.util.Calendar.MINUTE, mStartMinute);

                    // An event that started before now is limited to the current time
                    forToday =  startTimeFinal.getTimeInMillis() <= now.getTimeInMillis();

                    mTimePicker.setOnTimeChangedListener((timePicker, hour, minute) -> {
                        onTimeChanged(hour, minute);
                    });

                    mEtDurationHours.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            final String string = s.toString();
                            try {
                                int hours = string.isEmpty() ? 0 : Integer.parseInt(string);
                                hours += Math.max(0, mStartHour);
                                onTimeChanged(hours, mMinute);
                            } catch (NumberFormatException nfe) {
                                mEtDurationHours.setError(getString(R.string.error_enter_hours));
                            }
                        }
                    });


                    mEtDurationMinutes.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            final String string = s.toString();
                            try {
                                int minutes = string.isEmpty() ? 0 : Integer.parseInt(string);
                                minutes += Math.max(0, mStartMinute);
                                if(minutes >= 60){
                                    minutes  = minutes % 60;
                                    mHour++;
                                }
                                onTimeChanged(mHour, minutes);
                            } catch (NumberFormatException nfe) {
                                mEtDurationMinutes.setError(getString(R.string.error_enter_minutes));
                            }

                        }
                    });
                    endDayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        dismissKeyboard();
                        if(isChecked){
                            onTimeChanged(24,0);
                        }
                    });
                    durationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        dismissKeyboard();
                        tlDuration.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    });
                }
            }
        };
        return dialog;
    }

    /**
     * Normalises a requested end time, stores it, and mirrors it to the end label and the duration
     * fields; the steps must run in this order because the duration is computed from the already
     * capped mHour and mMinute.
     */
    public final void onTimeChanged(int hour, int minute){


        // A nested call returns here without any change; for example, setText on the minutes field
        // below re-enters through its watcher and is dropped.
        if (!processingTimeChange.compareAndSet(false,true)) return;
        try {
            // 00:00 as an end time means the end of the day
            if (hour==0 && minute==0){
                hour = 24;
            }
            // Today's events can't end later than now
            if (forToday && (hour > nowHour || hour==nowHour && minute > nowMinute)){
                hour = nowHour;
                minute = nowMinute;
            }
            // Stored before the display checks, so out-of-range values such as 24:00 are still
            // kept and sent on OK.
            mHour=hour;
            mMinute=minute;
            // With start 08:30, an end of 08:29 gives false, while 08:30 and 09:00 give true; a
            // false result leaves the duration fields alone.
            final boolean greaterThanStart = (hour >= mStartHour) && !(hour==mStartHour && minute < mStartMinute);
            if (mTvDurationEnd!=null) {

                // Outside 00:00–23:59 the label reads end of day for hour 24 or more, or for hour
                // 23 with minute 59 or more, and error otherwise; for example 24:00 shows end of
                // day and 05:60 shows error.
                if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
                    if (hour < 24 && (hour != 23 || minute < 59))
                        mTvDurationEnd.setText(R.string.error);
                    else {
                        mTvDurationEnd.setText(R.string.end_of_day);
                    }
                } else {
                    // Two-digit hour and minute, for example 07:05; Locale.CANADA fixes the digits
                    // used.
                    mTvDurationEnd.setText(String.format(Locale.CANADA, "%02d:%02d", hour, minute));
                }

            }

            // The fields are rewritten only when neither has focus, so a value the user is typing
            // is not replaced mid-edit.
            if (mEtDurationHours!=null && mEtDurationMinutes!=null && !mEtDurationHours.hasFocus() && !mEtDurationMinutes.hasFocus() && greaterThanStart) {
                String h,m;
                // Subtracts the minutes with a borrow: start 08:45 and end 10:15 give 01 hours and
                // 30 minutes, and end 10:50 gives 02 and 05.
                if (mMinute>=mStartMinute){
                    h = String.format(Locale.CANADA, "%02d", mHour - mStartHour);
                    m = String.format(Locale.CANADA, "%02d", mMinute - mStartMinute);
                }else{
                    h = String.format(Locale.CANADA, "%02d", mHour - mStartHour -1);
                    m = String.format(Locale.CANADA, "%02d", mMinute - mStartMinute + 60);
                }
                // Skips setText when the text already matches, which avoids firing the watchers
                // for no change.
                if(!mEtDurationMinutes.getText().toString().equals(m))
                    mEtDurationMinutes.setText(m);
                if (!mEtDurationHours.getText().toString().equals(h))
                    mEtDurationHours.setText(h);
            }
        } finally {
            // Cleared in finally so that a thrown exception cannot leave the guard set and block
            // every later call.
            processingTimeChange.set(false);
        }
    }


}
