/*
 * Reacts to item selection on two different spinners, and classId picks which one: 0 drives the
 * duty-status spinner of EditEventDialogFragment, and any other value drives the fuel-type spinner
 * of FuelPurchaseDialogFragment. The values and adapter fields change meaning with that choice, so
 * each branch casts them to its own types. In the duty-status case the chosen status goes into the
 * fragment and its presenter. In the fuel case the chosen or typed fuel name lands in the
 * fragment's fuelType.
 */
package com.brilelia.eld.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.editEvent.EditEventPresenter;

public final class EditEventDialogFragment$1 implements AdapterView.OnItemSelectedListener {
    public final BaseSwitchboardDialogFragment owner;
    public final int classId;
    /**
     * For classId 0 this is an int[] of status codes parallel to the adapter's entries; otherwise
     * it is the Spinner whose selection is read.
     */
    public final Object values;
    /**
     * For classId 0 this is the ArrayAdapter of the labels; otherwise it is the Context used to
     * build the prompt dialog.
     */
    public final Object adapter;

    public EditEventDialogFragment$1(BaseSwitchboardDialogFragment fragment, Object values, Object adapter, int classId) {
        this.classId = classId;
        this.owner = fragment;
        this.values = values;
        this.adapter = adapter;
    }

    private final void onNothingSelected$com$brilelia$eld$fragment$FuelPurchaseDialogFragment$1(AdapterView parent) {
    }

    private final void onNothingSelected$com$brilelia$eld$fragment$EditEventDialogFragment$1(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(final AdapterView parent, final View view, final int pos, final long id) {
        switch (classId) {
            case 0:
                EditEventDialogFragment fragment = (EditEventDialogFragment) this.owner;
                // pos indexes the values array, so the int[] must hold one code per adapter entry
                // in the same order; e.g. pos 2 picks the third status code.
                fragment.mDutyStatus = ((int[]) this.values)[pos];
                CharSequence item = (CharSequence) ((ArrayAdapter) this.adapter).getItem(pos);
                EditEventPresenter mEditPresenter = fragment.mEditPresenter;
                Context context = parent.getContext();
                // The presenter's statusType is set before updateGraph so that the redraw uses the
                // new status.
                mEditPresenter.statusType = fragment.mDutyStatus;
                mEditPresenter.updateGraph(context);
                break;
            default:
                Context context2 = (Context) this.adapter;
                Spinner spinner = (Spinner) this.values;
                // A label matching Other in any letter case opens a prompt instead of storing the
                // label itself.
                if (spinner.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context2);
                    // The prompt cannot be closed by back or by an outside touch, so only its two
                    // buttons end it.
                    builder.setCancelable(false);
                    builder.setTitle("Other Fuel Type");
                    builder.setMessage("Please enter the fuel type");
                    final EditText input = new EditText(context2);
                    input.setInputType(InputType.TYPE_CLASS_TEXT);
                    builder.setView(input);
                    builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The typed text is stored as the fuel type exactly as entered, even when
                        // it is empty.
                        String enteredFuelType = input.getText().toString();
                        ((FuelPurchaseDialogFragment) owner).fuelType = enteredFuelType;
                        dialog.dismiss();
                    });
                    // Cancel closes the prompt and leaves fuelType at whatever value it held
                    // before.
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.show();
                } else {
                    ((FuelPurchaseDialogFragment) owner).fuelType = spinner.getSelectedItem().toString();
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView parent) {
        int i = classId;
    }
}
