/*
 * Reacts to finished text edits in one of four ways picked by classId; only afterTextChanged does
 * work. Cases 0 and 1 flag unit ids longer than 10 characters on an EquipmentTextView or on an
 * EditText. Case 2 tracks odometer edits in a TripInspectionDialogFragment. The remaining case
 * toggles that dialog's custom-place fields by comparing the text with the adapter's first entry.
 */
package com.brilelia.eld.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;

public final class EquipmentTextView$3 implements TextWatcher {
    public final int classId;
    public final Object this$0;
    public final Object val$context;

    public EquipmentTextView$3(int classId, Object obj, Object obj2) {
        this.classId = classId;
        this.this$0 = obj;
        this.val$context = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.classId) {
            case 0:
                // Ten characters pass and eleven get the error; null text is ignored.
                if (editable == null || editable.length() <= 10) {
                    return;
                }
                ((EquipmentTextView) this.this$0).setError(((Context) this.val$context).getString(R.string.error_unit_id_length_exceeded));
                return;
            case 1:
                if (editable.length() > 10) {
                    ((EditText) this.val$context).setError(((BaseSwitchboardActivity) this.this$0).getString(R.string.error_unit_id_length_exceeded));
                    return;
                }
                return;
            case 2:
                TripInspectionDialogFragment tripInspectionDialogFragment = (TripInspectionDialogFragment) this.this$0;
                // Set on every edit, clearing included; the odometer hint is only set when text
                // remains.
                tripInspectionDialogFragment.odometerChanged = true;
                if (editable == null || editable.toString().length() <= 0) {
                    return;
                }
                tripInspectionDialogFragment.odometerDesc.setHint(((View) this.val$context).getResources().getString(R.string.inspection_odometerTitle));
                return;
            default:
                ArrayAdapter arrayAdapter = (ArrayAdapter) this.val$context;
                TripInspectionDialogFragment tripInspectionDialogFragment2 = (TripInspectionDialogFragment) this.this$0;
                // No adapter, or an empty one, leaves the fields untouched.
                if (editable == null || arrayAdapter == null || arrayAdapter.getCount() <= 0) {
                    return;
                }
                String text = editable.toString();
                // Text equal to the adapter's first item counts as the default choice; any other
                // text is treated as a custom place.
                if (text == null || !text.equals(((CharSequence) arrayAdapter.getItem(0)).toString())) {
                    tripInspectionDialogFragment2.customizeAPlaceDesc.setVisibility(View.INVISIBLE);
                    tripInspectionDialogFragment2.inspectionIsBeingDoneNoteDesc.setVisibility(View.VISIBLE);
                    // Flag 1 and the stored string record the custom place, which is also copied
                    // into customizeAPlace.
                    tripInspectionDialogFragment2.inspection_is_being_done_spinner_flag = 1;
                    tripInspectionDialogFragment2.inspection_is_being_done_spinner_string = text;
                    tripInspectionDialogFragment2.customizeAPlace.setText(text);
                    return;
                }
                // Choosing the default resets the flag to 0, empties customizeAPlace and swaps
                // which description is visible.
                tripInspectionDialogFragment2.inspection_is_being_done_spinner_flag = 0;
                tripInspectionDialogFragment2.customizeAPlace.setText((CharSequence) null);
                tripInspectionDialogFragment2.customizeAPlaceDesc.setVisibility(View.VISIBLE);
                tripInspectionDialogFragment2.inspectionIsBeingDoneNoteDesc.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
