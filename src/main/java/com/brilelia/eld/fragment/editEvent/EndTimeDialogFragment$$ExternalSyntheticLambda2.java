/*
 * TimePicker listener for the end-time and start-time dialogs that picks its action by
 * $r8$classId. For id 0 the new time goes through EndTimeDialogFragment.onTimeChanged, which caps
 * and normalises it; any other id stores the time unchanged in a StartTimeDialogFragment.
 */
package com.brilelia.eld.fragment.editEvent;

import android.widget.TimePicker;

import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;

public final /* synthetic */ class EndTimeDialogFragment$$ExternalSyntheticLambda2 implements TimePicker.OnTimeChangedListener {
    // 0 forwards to an EndTimeDialogFragment, anything else stores the time in a StartTimeDialogFragment
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseSwitchboardDialogFragment f$0;

    public /* synthetic */ EndTimeDialogFragment$$ExternalSyntheticLambda2(BaseSwitchboardDialogFragment baseSwitchboardDialogFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = baseSwitchboardDialogFragment;
    }

    @Override // android.widget.TimePicker.OnTimeChangedListener
    public final void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        switch (this.$r8$classId) {
            case 0:
                ((EndTimeDialogFragment) this.f$0).onTimeChanged(hour, minute);
                return;
            default:
                // f$0 must be a StartTimeDialogFragment here, or the cast throws
                // ClassCastException.
                StartTimeDialogFragment startTimeDialogFragment = (StartTimeDialogFragment) this.f$0;
                startTimeDialogFragment.mHour = hour;
                startTimeDialogFragment.mMinute = minute;
                return;
        }
    }
}
