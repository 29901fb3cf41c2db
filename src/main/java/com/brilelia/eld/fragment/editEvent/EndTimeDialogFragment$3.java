/*
 * Check box listener that hides the keyboard from the duration fields, then shows the duration
 * table while checked and hides it (GONE, taking no space) when unchecked.
 */
package com.brilelia.eld.fragment.editEvent;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TableLayout;

public final class EndTimeDialogFragment$3 implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ EndTimeDialogFragment this$0;
    public final /* synthetic */ TableLayout val$durationView;

    public EndTimeDialogFragment$3(EndTimeDialogFragment endTimeDialogFragment, TableLayout tableLayout) {
        this.this$0 = endTimeDialogFragment;
        this.val$durationView = tableLayout;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EndTimeDialogFragment endTimeDialogFragment = this.this$0;
        endTimeDialogFragment.dismissKeyboard();
        View view = this.val$durationView;
        // With a null table the toggle does nothing, but the keyboard is still dismissed.
        if (view != null) {
            view.setVisibility(true != isChecked ? View.GONE : View.VISIBLE);
        }
    }
}
