package com.brilelia.eld.fragment;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Time picker dialog of TimeChooserDialogFragment on the API levels where the platform's picker
 * needs no fix (TimePickerDialogFixedNougatSpinner is used on 21 to 24); 12-hour, like that one.
 */
public final class RangeTimePickerDialog extends TimePickerDialog {

    public RangeTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener callBack, int hourOfDay, int minute) {
        // false selects the 12-hour view with AM/PM; hourOfDay is still given in 0 to 23 form.
        super(context, callBack, hourOfDay, minute, false);
    }
}
