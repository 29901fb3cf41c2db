/*
 * A non-editable text field that opens a modal dialog when tapped, where the user enters a
 * location as distance, units, heading, city and state, and the composed result is written back
 * into this field. The constructor puts the real click handler on the superclass, so
 * setOnClickListener only stores an extra listener that runs first. The handler builds and shows
 * the dialog and hands the dialog's views to an OkayOnClickListener, which validates them and sets
 * this field's text. It also preselects the unit that matches DistanceUnitUtil and wires both
 * dialog buttons.
 */
package com.brilelia.eld.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import com.brilelia.eld.util.Toolbar$4;

import com.brilelia.eld.R;
import com.brilelia.eld.util.LambdaRunnable14;


import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;

public class LocationEditText extends AppCompatEditText {
    /**
     * Caller-supplied listener, run at the start of each tap before the dialog opens; null means
     * none.
     */
    public View.OnClickListener onClickListener;

    public LocationEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Focus and text selection are turned off so that a tap reaches the click handler instead
        // of placing a cursor or raising the keyboard.
        setFocusable(false);
        setTextIsSelectable(false);
        setFocusableInTouchMode(false);
        // Registered through super because this class's own setOnClickListener only stores into
        // onClickListener; calling it here would mean the dialog never opens.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                final AlertDialog.Builder locationDialog = new AlertDialog.Builder(getContext());
                locationDialog.setTitle(R.string.locationTitle);
                locationDialog.setView(R.layout.dialog_enter_location);
                // Null listeners here: builder button listeners make AlertDialog dismiss on any
                // click, so the OK handler is set on the button itself after show, which lets
                // failed validation keep the dialog open.
                locationDialog.setPositiveButton(R.string.ok, null);
                locationDialog.setNegativeButton(R.string.cancel, null);
                // Not cancelable, so the back key and outside taps do not close it; only the two
                // buttons do.
                locationDialog.setCancelable(false);
                AlertDialog dialog = locationDialog.create();
                if (dialog.getWindow() != null) {
                    // keep the window unfocusable while it is shown; cleared again below
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
                dialog.show();

                // get views
                OkayOnClickListener okayOnClickListener = new OkayOnClickListener();
                okayOnClickListener.locationEditText = LocationEditText.this;
                okayOnClickListener.locationDialog = dialog;
                okayOnClickListener.etDistance = dialog.findViewById(R.id.et_distance);
                okayOnClickListener.spUnits = dialog.findViewById(R.id.sp_units);
                okayOnClickListener.spHeading = dialog.findViewById(R.id.sp_heading);
                okayOnClickListener.etCity = dialog.findViewById(R.id.et_city);
                okayOnClickListener.spState = dialog.findViewById(R.id.sp_state);

                // preselect units
                Spinner sp = dialog.findViewById(R.id.sp_units);
                if (sp != null) {
                    // Selects the first spinner entry equal to "km" or "mi", ignoring case; e.g.
                    // with kilometres set and items [--, mi, km], position 2 is selected; with no
                    // match the selection is left unchanged.
                    boolean isKm = DistanceUnitUtil.isUnitsKm();
                    for (int i = 0; i < sp.getCount(); i++) {
                        try {
                            Object o = sp.getItemAtPosition(i);
                            if (o != null) {
                                String item = o.toString();
                                if ((isKm && item.equalsIgnoreCase("km")) ||
                                        (!isKm && item.equalsIgnoreCase("mi"))) {
                                    sp.setSelection(i);
                                    break;
                                }
                            }
                        }
                        catch (Exception e) {
                            // An item that throws is logged and the loop goes on with the next
                            // position.
                            Timber.e(e);
                        }
                    }
                }
                // getButton returns the button only after show(); replacing its listener means the
                // dialog closes only when OkayOnClickListener dismisses it after validation
                // passes.
                Button dialogOkayButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (dialogOkayButton != null) {
                    dialogOkayButton.setOnClickListener(okayOnClickListener);
                } else {
                    Timber.e("Button is null when it shouldn't be");
                }

                Button dialogCancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (dialogCancelButton != null) {
                    dialogCancelButton.setOnClickListener(new Toolbar$4(dialog, 26));
                } else {
                    Timber.e("Cancel Button is null when it shouldn't be");
                }

                // match this view's system UI visibility and make the dialog focusable again
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getDecorView().setSystemUiVisibility(getWindowSystemUiVisibility());
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
                EditText et_city = dialog.findViewById(R.id.et_city);
                if (et_city != null) {
                    // Posting queues the runnable on the city field's message queue, so it runs
                    // after the current handler and layout work finish.
                    et_city.post(new LambdaRunnable14(et_city, 13));
                }
                // Drops focus from this field once the dialog is up.
                clearFocus();
            }
        });
        // TYPE_NULL gives no keyboard input type, so the text changes only through setText from
        // the dialog.
        setInputType(InputType.TYPE_NULL);
    }

    /**
     * The given listener is stored rather than installed, so the dialog-opening handler can't be
     * replaced; it is called at the start of each click, and null removes it.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        onClickListener = l;
    }
}
