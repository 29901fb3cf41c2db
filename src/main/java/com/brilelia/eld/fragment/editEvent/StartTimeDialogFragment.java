package com.brilelia.eld.fragment.editEvent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.fragment.EditTrailerDialogFragment$$ExternalSyntheticLambda1;

/**
 * Dialog for picking an event's start time, which it passes to the parent fragment's listener when
 * OK is pressed.
 */
public class StartTimeDialogFragment extends BaseSwitchboardDialogFragment {

    public TimePicker mTimePicker;
    public int mHour;
    public int mMinute;
    public TimePicker.OnTimeChangedListener onTimeChangedListener;

    /**
     * Fails at once unless the parent fragment implements TimePicker.OnTimeChangedListener.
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

    @Override
    public final @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder b = new AlertDialog.Builder(requireContext());
        b.setView(R.layout.dialog_edit_start_time);
        b.setPositiveButton(R.string.ok, (v, which) -> {
            // mHour and mMinute start at the given time and follow the picker or the start of day.
            onTimeChangedListener.onTimeChanged(mTimePicker, mHour, mMinute);
            v.dismiss();
        });

        final Dialog dialog = b.create();

        // The show listener that R8 merged into EditTrailerDialogFragment$$ExternalSyntheticLambda1
        // (its default class) sets the picker up from the arguments, the event's start time.
        dialog.setOnShowListener(new EditTrailerDialogFragment$$ExternalSyntheticLambda1(this, 4));
        // The fragment's own setup, which reads no arguments, stays beside it unused.
        DialogInterface.OnShowListener ownSetup = dialog1 -> {
            // the picker is in the dialog window: a fragment that builds its own dialog has no getView()
            final View view = dialog.getWindow().getDecorView();
            if (view!=null) {
                mTimePicker = view.findViewById(R.id.tp_start_time);
                // This is used without a null check, so the layout must contain
                // checkbox_event_time.
                CheckBox eventTimeCheckBox = view.findViewById(R.id.checkbox_event_time);
                if (mTimePicker != null) {
                    eventTimeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if(mTimePicker != null)
                            mTimePicker.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    });
                    mTimePicker.setOnTimeChangedListener((timePicker, hour, minute) -> {
                        mHour = hour;
                        mMinute = minute;
                    });
                }

                // This replaces the visibility listener set above, because a CheckBox keeps only
                // one checked-change listener. As a result, checking the box resets the time to
                // 00:00 but no longer toggles the picker.
                eventTimeCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
                    if (checked) {
                        mHour = 0;
                        mMinute = 0;
                    }
                });
            }
        };
        return dialog;
    }

}
