/*
 * Check box listener for EndTimeDialogFragment that picks its action by $r8$classId. Both actions
 * first hide the keyboard from the duration fields. Id 0 shows or hides the time picker, and any
 * other id sets 24:00 through onTimeChanged when checked.
 */
package com.brilelia.eld.fragment.editEvent;

import android.view.View;
import android.widget.CompoundButton;

public final /* synthetic */ class EndTimeDialogFragment$1 implements CompoundButton.OnCheckedChangeListener {
    // 0 toggles the time picker, anything else sets the end of the day
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ EndTimeDialogFragment this$0;

    public /* synthetic */ EndTimeDialogFragment$1(EndTimeDialogFragment endTimeDialogFragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = endTimeDialogFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.$r8$classId) {
            case 0: {
                EndTimeDialogFragment fragment = this.this$0;
                fragment.dismissKeyboard();
                View view = fragment.mTimePicker;
                // The change has no effect until the picker has been found.
                if (view != null) {
                    // The view is shown only while the box is checked.
                    view.setVisibility(true != isChecked ? View.GONE : View.VISIBLE);
                    return;
                }
                return;
            }
            default: {
                EndTimeDialogFragment fragment = this.this$0;
                fragment.dismissKeyboard();
                if (isChecked) {
                    // onTimeChanged stores 24:00 and shows end of day, unless forToday caps it at
                    // the current time; unchecking keeps whatever time was last set.
                    fragment.onTimeChanged(24, 0);
                    return;
                }
                return;
            }
        }
    }
}
