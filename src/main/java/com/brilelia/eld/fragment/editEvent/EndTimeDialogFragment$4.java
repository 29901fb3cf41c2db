/*
 * Text watchers for the two duration fields of EndTimeDialogFragment: $r8$classId 0 watches hours,
 * and any other id watches minutes. Each adds the typed duration to the start time and passes the
 * end time to onTimeChanged, which applies the limits and may rewrite the fields. An empty field
 * counts as 0, and text that does not parse as an int sets an error on the field instead.
 */
package com.brilelia.eld.fragment.editEvent;

import android.text.Editable;
import android.text.TextWatcher;

import com.brilelia.eld.R;

public final /* synthetic */ class EndTimeDialogFragment$4 implements TextWatcher {
    // 0 watches the duration hours, anything else the duration minutes
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ EndTimeDialogFragment this$0;

    public /* synthetic */ EndTimeDialogFragment$4(EndTimeDialogFragment endTimeDialogFragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = endTimeDialogFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.$r8$classId) {
            case 0: {
                EndTimeDialogFragment fragment = this.this$0;
                String text = editable.toString();
                try {
                    // Example: start 08:40 with hours "2" gives onTimeChanged(10, mMinute), which
                    // keeps the current end minute.
                    int hours = true == text.isEmpty() ? 0 : Integer.parseInt(text);
                    int startHour = fragment.mStartHour;
                    fragment.onTimeChanged(hours + Math.max(0, startHour), fragment.mMinute);
                    return;
                } catch (NumberFormatException e) {
                    // The end time stays as it was.
                    fragment.mEtDurationHours.setError(fragment.getString(R.string.error_enter_hours));
                    return;
                }
            }
            default: {
                EndTimeDialogFragment fragment = this.this$0;
                String text = editable.toString();
                try {
                    int minutes = true == text.isEmpty() ? 0 : Integer.parseInt(text);
                    int startMinute = fragment.mStartMinute;
                    // Example: start 08:40 with minutes "35" and hours "1" gives 75 minutes and
                    // hour 9, which the carry below turns into 10:15.
                    int endMinute = minutes + Math.max(0, startMinute);
                    int endHour = Math.max(0, fragment.mStartHour);
                    String hoursText = fragment.mEtDurationHours.getText().toString();
                    // An empty hours field adds nothing; hours text that does not parse lands in
                    // the catch and flags the minutes field.
                    if (!hoursText.isEmpty()) {
                        endHour += Integer.parseInt(hoursText);
                    }
                    // Carry overflowing minutes into the hour
                    if (endMinute >= 60) {
                        endMinute %= 60;
                        endHour++;
                    }
                    // mHour is set before onTimeChanged, so the carry stays in place even
                    // if that call is skipped by the re-entry guard.
                    fragment.mHour = endHour;
                    fragment.onTimeChanged(endHour, endMinute);
                    return;
                } catch (NumberFormatException e) {
                    fragment.mEtDurationMinutes.setError(fragment.getString(R.string.error_enter_minutes));
                    return;
                }
            }
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
