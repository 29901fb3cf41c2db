/*
 * Builds an odometer entry dialog whose description and prefilled value depend on a mode and a
 * dashboard reading, and reports the entered value in km to an OdometerFragmentListener.
 * showOdometerFragment shows the dialog, fills its texts and sets up a unit spinner. The spinner's
 * UnitSelectedListener enables OK only when a real unit is chosen. On OK, PositiveButtonListener
 * parses the entry, converts miles to km, writes the text to the target TextView and, if no unit
 * preference was set, saves the chosen unit. The static isUnitsSet flag carries that state from
 * dialog setup to both listeners, and saveOffsetToVehicle separately stores an odometer offset on
 * a vehicle record in Realm.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.Date;
import java.util.Locale;

import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class OdometerFragmentBuilder {

    /**
     * Set on each showOdometerFragment call: it is false when the stored units selection is 2,
     * which this code treats as unset. Being static, a newer dialog overwrites it for any dialog
     * still open.
     */
    public static boolean isUnitsSet = true;

    /**
     * Same as the full overload with no vehicle name, so mode 4 uses the generic vehicle-change
     * text.
     */
    public static final void showOdometerFragment(TextView textView, Context context, OdometerFragmentListener listener, double dashboardKm, int mode) {
        OdometerFragmentBuilder.showOdometerFragment(textView, context, listener, dashboardKm, mode, null);
    }

    /**
     * No dashboard reading: the prompt for an odometer entered by hand, on the view's context.
     */
    public static final void showOdometerFragment(TextView textView, OdometerFragmentListener listener) {
        OdometerFragmentBuilder.showOdometerFragment(textView, textView.getContext(), listener, 0.0d, 0, null);
    }

    /**
     * Mode: 2 or 4 prefill from the dashboard reading dashboardKm (4 is a vehicle change, optionally
     * named by vehicleName), 3 is a trip inspection, anything else is a disconnected prompt.
     */
    public static final void showOdometerFragment(TextView textView, Context context, OdometerFragmentListener listener, double dashboardKm, int mode, String vehicleName) {
        // The negative button has no listener and only closes the dialog; the dismiss and cancel
        // listeners clear focus from textView on either path.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.odometer);
        builder.setTitle(R.string.odometer);
        builder.setPositiveButton(R.string.ok, new PositiveButtonListener(textView, context, listener));
        builder.setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null);
        builder.setOnDismissListener(new DismissListener(textView));
        builder.setOnCancelListener(new CancelListener(textView));
        // The dialog must be shown before these lookups, because its content view, and with it
        // these views and the positive button, only exist after it is created.
        AlertDialog dialog = builder.show();
        TextView title = (TextView) dialog.findViewById(R.id.tvOdometerOffsetDesc);
        EditText editText = (EditText) dialog.findViewById(R.id.odometer_value);
        if (editText != null) {
            if (mode == 2 || mode == 4) {
                // A reading of exactly 0.0 counts as no dashboard reading and falls through to the
                // empty-offset prompt.
                if(dashboardKm != 0.0) {
                    double mi = DistanceUnitUtil.kmToMiles(dashboardKm);
                    if (title != null) {
                        // Rounded to whole miles, for example 1609.344 km gives about 1000 miles
                        // and so "1000 mi".
                        String miles = String.format(Locale.CANADA, "%.0f mi", mi);
                        TextView subTitle = (TextView) dialog.findViewById(R.id.tvOdometerOffsetDesc2);
                        if (subTitle != null) {
                            subTitle.setVisibility(View.VISIBLE);
                        }
                        String desc = "";
                        if (mode == 2) {
                            desc = "Current Dashboard odometer:\n"
                                    + String.format(Locale.CANADA, "%.0f", dashboardKm) + "km (" + miles + ")";
                        } else if (mode == 4) {
                            if (vehicleName != null) {
                                // vehicle name was provided
                                desc = String.format(Locale.CANADA, "You are changing to vehicle (%s) with Dashboard Odometer:\n  ", vehicleName);
                            } else {
                                // No vehicle name was provided
                                desc = "You are changing to another vehicle with Dashboard Odometer:\n ";
                            }
                            // With dashboardKm = 1609.344 this line appends "1609km (1000 mi)" to
                            // the chosen lead text.
                            desc = desc + String.format(Locale.CANADA, "%.0f", dashboardKm) + "km (" + miles + ")";
                            if (subTitle != null) {
                                subTitle.setText("Please Confirm Dashboard Odometer:");
                            }

                        }
                        title.setText(desc);
                    }

                    // The prefill follows the unit the spinner starts on, and only without one
                    // is it in miles for the US; for example dashboardKm = 160.9344 km shows as "100" in
                    // miles and "161" in km.
                    int prefillUnit = DistanceUnitUtil.getUnitsSelection();
                    // A selection of 2 counts as unset, so the stored distance unit decides the
                    // prefill instead.
                    if (prefillUnit == 2) {
                        prefillUnit = DistanceUnitUtil.getDistanceUnitInt();
                    }
                    if (prefillUnit == 1 || (prefillUnit != 0 && CurrentLocationTracker.INSTANCE.currentCountry.equals("US"))) {
                        editText.setText(String.format(Locale.CANADA, "%.0f", mi));
                    } else {
                        editText.setText(String.format(Locale.CANADA, "%.0f", dashboardKm));
                    }
                } else {
                    if (title != null) {
                        title.setText(context.getResources().getText(R.string.enter_odometer_empty_offset_desc));
                    }
                }
            } else if (mode == 3) {
                if (title != null) {
                    title.setText(context.getResources().getText(R.string.enter_odometer_trip_inspection));
                }
            } else {
                if (title != null) {
                    title.setText(context.getResources().getText(R.string.enter_odometer_disconnected_desc));
                }
            }
        }
        // Spinner position 0 holds no unit, 1 is km and 2 is mi, matching the labels
        // UnitSelectedListener uses; a stored unit of 0 selects km, 1 selects mi, and any other
        // value leaves the spinner where it is.
        Spinner spinner = (Spinner) dialog.findViewById(R.id.odometer_units);
        TextView unitsWarning = (TextView) dialog.findViewById(R.id.warning_select_units);
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (spinner != null) {
            int unitInt = DistanceUnitUtil.getUnitsSelection();
            Timber.d("Unit spinner is %s", Integer.valueOf(unitInt));
            // Falling back to the stored distance unit still preselects a unit, but isUnitsSet =
            // false makes OK save the chosen unit as the preference.
            if (unitInt == 2) {
                unitInt = DistanceUnitUtil.getDistanceUnitInt();
                isUnitsSet = false;
            } else {
                isUnitsSet = true;
            }
            if (unitInt == 0) {
                spinner.setSelection(1, true);
            } else if (unitInt == 1) {
                spinner.setSelection(2, true);
            }
            spinner.setOnItemSelectedListener(new UnitSelectedListener(button, dialog, unitsWarning, context));
        }
        if (editText != null) {
            // Focus goes to the value field so the driver can type at once.
            editText.requestFocus();
        }
    }

    /**
     * Opens the default Realm in try-with-resources so it is closed after the transaction. It
     * finds the vehicle by unit id and plate, then sets its offset, the offset timestamp from
     * getValidSystemTime and parseSaved 4. If no vehicle matches, the transaction commits with
     * nothing changed.
     */
    public static final void saveOffsetToVehicle(String unitId, String plate, double offset) {
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            final LocalVehicle localVehicle = LocalEquipment.findByUnitId(defaultInstance, unitId, plate, LocalVehicle.class);
            defaultInstance.executeTransaction(new Realm.Transaction() {
                public final void execute(Realm realm) {
                    RealmUtil.setCurrentRealmTransaction();
                    if (localVehicle != null) {
                        localVehicle.realmSet$odometerOffset(offset);
                        localVehicle.realmSet$odometerOffsetLastUpdated(new Date(SwitchboardUtilKt.getValidSystemTime()));
                        localVehicle.realmSet$parseSaved(4);
                    }
                }
            });
        }
    }

    public interface OdometerFragmentListener {
        /**
         * Always receives the value in km, since miles are converted before this call.
         */
        public void onOdometerUpdated(double odometerKm);
    }

    /**
     * Handles OK. It reads the dialog's own views rather than stored references, because the
     * dialog instance is only passed in here.
     */
    static class PositiveButtonListener implements DialogInterface.OnClickListener {

        final TextView odometerValueTextView;
        final Context context;
        final OdometerFragmentListener odometerFragmentListener;

        public PositiveButtonListener(TextView textView, Context context, OdometerFragmentListener odometerFragmentListener) {
            this.odometerValueTextView = textView;
            this.context = context;
            this.odometerFragmentListener = odometerFragmentListener;
        }

        public final void onClick(DialogInterface dialogInterface, int which) {
            AlertDialog dialog = (AlertDialog) dialogInterface;
            EditText etOdometer = (EditText) dialog.findViewById(R.id.odometer_value);
            AdapterView spinner = (Spinner) dialog.findViewById(R.id.odometer_units);
            if (etOdometer != null && spinner != null) {
                // Cuts everything from the first character that is not a digit or a dot, so
                // "123,456" becomes "123" and "-5" becomes "". Text such as "1.2.3" is kept whole
                // and then fails to parse.
                String stringValue = etOdometer.getText().toString().replaceAll("[^0-9.].*", "");
                double odometer = 0.0d;
                try {
                    odometer = Double.parseDouble(stringValue);
                } catch (Exception e) {
                }
                String enteredUnits = spinner.getSelectedItem().toString().toLowerCase();
                Timber.d("enteredUnits: %s", enteredUnits);
                // Only the exact label "km" counts as kilometres; any other selected label is
                // treated as miles.
                boolean isKilometers = enteredUnits.equals("km");
                // Entries of 10 or less, including failed parses, close the dialog without
                // updating the text or notifying the listener.
                if (odometer > 10.0d) {
                    // Formatted before conversion so the displayed text keeps the unit typed in,
                    // for example "100 mi".
                    final String odometerString = String.format(Locale.CANADA, "%.0f %s", odometer, enteredUnits);
                    if (!isKilometers) {
                        // Miles to km, so 100 mi is passed on as 160.9344 km.
                        odometer *= 1.609344d;
                    }
                    if (this.odometerValueTextView != null) {
                        this.odometerValueTextView.setText(odometerString);
                    }
                    // Only when no unit was set: the chosen unit is stored under pref_units as "0"
                    // for km or "1" for mi, the same codes the spinner setup reads, and apply
                    // writes it asynchronously.
                    if (!OdometerFragmentBuilder.isUnitsSet) {
                        String pref_units = this.context.getString(R.string.pref_units);
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
                        if (isKilometers) {
                            editor.putString(pref_units, String.valueOf(0));
                        } else {
                            editor.putString(pref_units, String.valueOf(1));
                        }
                        editor.apply();
                    }
                    // The listener is called without a null check, so callers must always pass
                    // one.
                    this.odometerFragmentListener.onOdometerUpdated(odometer);
                }
            } else {
                Timber.e("OdometerFragment view is null");
            }
        }
    }

    /**
     * Runs on every close, whether by OK, Cancel or back, so the target view always loses focus.
     */
    static class DismissListener implements DialogInterface.OnDismissListener {

        final TextView odometerValueTextView;

        public DismissListener(TextView textView) {
            this.odometerValueTextView = textView;
        }

        public void onDismiss(DialogInterface dialogInterface) {
            if (this.odometerValueTextView != null) {
                this.odometerValueTextView.clearFocus();
            }
        }
    }

    /**
     * Runs only when the dialog is cancelled, by back or a touch outside; dismiss also follows and
     * clears focus again.
     */
    static class CancelListener implements DialogInterface.OnCancelListener {

        final TextView odometerValueTextView;

        public CancelListener(TextView textView) {
            this.odometerValueTextView = textView;
        }

        public void onCancel(DialogInterface dialogInterface) {
            if (this.odometerValueTextView != null) {
                this.odometerValueTextView.clearFocus();
            }
        }
    }

    /**
     * Keeps OK disabled until a unit position is chosen, and while no unit preference exists it
     * shows a popup for each selection.
     */
    static class UnitSelectedListener implements AdapterView.OnItemSelectedListener {

        final AlertDialog dialog;
        final Context context;
        final Button okButton;
        final TextView unitWarning;

        public UnitSelectedListener(Button button, AlertDialog alertDialog, TextView textView, Context context) {
            this.okButton = button;
            this.dialog = alertDialog;
            this.unitWarning = textView;
            this.context = context;
        }

        /**
         * Sets the enabled state, text colour and warning visibility together, so OK and the unit
         * warning always show opposite states.
         */
        public final void enableOk(boolean enabled) {
            int color = enabled ? R.color.colorPrimary : R.color.textDisabled;
            color = this.dialog.getContext().getResources().getColor(color);
            // The unit warning shows only while OK is disabled.
            int visibility = enabled ? View.INVISIBLE : View.VISIBLE;
            this.okButton.setEnabled(enabled);
            this.okButton.setTextColor(color);
            if (this.unitWarning != null) {
                this.unitWarning.setVisibility(visibility);
            }
        }

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Timber.d("unit int selected is %s", Integer.valueOf(position));
            // The odometer_unit_set text is filled with "km" for position 1 or "mi" for position
            // 2, and the popup only closes itself.
            if (!OdometerFragmentBuilder.isUnitsSet) {
                String message = this.context.getString(R.string.odometer_unit_set);
                if (position == 1) {
                    message = String.format(message, "km");
                } else if (position == 2) {
                    message = String.format(message, "mi");
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                builder.setMessage(message);
                builder.setTitle(R.string.odometer);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
            }
            // Position 0 is the no-unit entry, so it disables OK and shows the unit warning.
            enableOk(position > 0);
        }

        /**
         * With no selection there is no unit, so OK stays disabled.
         */
        public void onNothingSelected(AdapterView<?> parent) {
            enableOk(false);
        }
    }
}
