/*
 * Check box listener for StartTimeDialogFragment that picks its action by $r8$classId: id 0 shows
 * the time picker while checked and hides it otherwise, and any other id sets the stored start to
 * 00:00 when checked.
 */
package com.brilelia.eld.fragment.editEvent;

import android.view.View;
import android.widget.CompoundButton;

public final /* synthetic */ class StartTimeDialogFragment$1 implements CompoundButton.OnCheckedChangeListener {
    // 0 toggles the time picker, anything else resets the time to 00:00
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ StartTimeDialogFragment this$0;

    public /* synthetic */ StartTimeDialogFragment$1(StartTimeDialogFragment startTimeDialogFragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = startTimeDialogFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.$r8$classId) {
            case 0: {
                StartTimeDialogFragment fragment = this.this$0;
                View view = fragment.mTimePicker;
                // The change has no effect until mTimePicker has been found.
                if (view != null) {
                    view.setVisibility(true != isChecked ? View.GONE : View.VISIBLE);
                    return;
                }
                return;
            }
            default:
                if (isChecked) {
                    StartTimeDialogFragment fragment = this.this$0;
                    // Only the stored fields change, not the picker, so OK sends 00:00 unless the
                    // picker is moved afterwards; unchecking keeps the last time.
                    fragment.mHour = 0;
                    fragment.mMinute = 0;
                    return;
                }
                return;
        }
    }
}
