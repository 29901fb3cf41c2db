package com.brilelia.eld.fragment.editEvent;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
        return dialog;
    }

}
