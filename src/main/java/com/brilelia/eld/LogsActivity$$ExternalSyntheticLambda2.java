/*
 * Dispatches dialog button clicks for several screens through one listener, choosing the action by
 * classId. Each action reads its inputs from three untyped slots that it casts back to the types
 * it expects. Case 0 checks the logs password, and 1 records an on-duty-not-driving change and
 * opens a trip inspection. Case 2 saves a dispatch document from the dialog's spinners, 3 connects
 * an ELD device, 4 reads an odometer entry, and the default marks a trip defect resolved. A
 * classId paired with the wrong stored objects fails with a ClassCastException at click time.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.chat.MessagesView$$ExternalSyntheticLambda0;
import com.brilelia.eld.dispatch.DispatchDocumentsInfoFragment;
import com.brilelia.eld.driverSetup.ScanFragment;
import com.brilelia.eld.fragment.OdometerFragmentBuilder;
import com.brilelia.eld.hal.eldinterface.ELDConnection;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import com.brilelia.eld.tripInspector.FixDefectTransaction;

import java.util.Locale;


import timber.log.Timber;

public final /* synthetic */ class LogsActivity$$ExternalSyntheticLambda2 implements DialogInterface.OnClickListener {
    /**
     * Selects the action in onClick; each value expects particular object types in f$0, f$1 and
     * f$2.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ LogsActivity$$ExternalSyntheticLambda2(Object obj, Object obj2, Object obj3, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    /**
     * The String arrives as the second argument but is stored in f$2, so onClick reads it as the
     * third value and obj2 as the second.
     */
    public /* synthetic */ LogsActivity$$ExternalSyntheticLambda2(Object obj, String text, Object obj2, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$2 = text;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The slots are copied into locals once so that each case can cast them to its own types.
        Object first = this.f$0;
        Object second = this.f$1;
        Object third = this.f$2;
        switch (this.$r8$classId) {
            // Case 0 is the LogsActivity password dialog: the second slot holds the password field
            // and the third the account email, which may be null.
            case 0:
                ((LogsActivity) first).checkPasswordAndLeave((EditText) second, (String) third);
                return;
            case 1: {
                DriverViewActivity activity = (DriverViewActivity) first;
                TripInspectionTypeEnum inspectionType = (TripInspectionTypeEnum) second;
                String note = (String) third;
                int i = DriverViewActivity.$r8$clinit;
                HTLService htl = activity.htl;
                // Without a bound HTLService no duty event is recorded, but the inspection dialog
                // still opens.
                if (htl != null) {
                    String locationDescription = HTLService.getLocalizedLocationDescription();
                    // Logs an ON_DUTY_NOT_DRIVING change carrying the dialog note and the
                    // localized location description; the other arguments are fixed values.
                    htl.newDutyChangeEvent(htl.getApplicationContext(), DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 2,
                            note, true, locationDescription, 0.0, false, false, null);
                }
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // An earlier fragment tagged "inspection" is removed in the same transaction, so
                // at most one stays attached.
                Fragment previousInspection = activity.getSupportFragmentManager().findFragmentByTag("inspection");
                if (previousInspection != null) {
                    transaction.remove(previousInspection);
                }
                // Container id 0 adds the dialog fragment without placing it inside any view of
                // the activity.
                transaction.add(0, TripInspectionDialogFragment.newInstance(inspectionType, "", true, false, true, false),
                        "inspection");
                // commitNow applies the transaction synchronously, so the new fragment is attached
                // before onClick returns.
                transaction.commitNow();
                return;
            }
            case 2: {
                DispatchDocumentsInfoFragment fragment = (DispatchDocumentsInfoFragment) first;
                String selectedParent = (String) third;
                String documentText = (String) second;
                // Only an AlertDialog carries the spinners; any other dialog type makes this case
                // do nothing.
                if (dialogInterface instanceof AlertDialog) {
                    AlertDialog dialog = (AlertDialog) dialogInterface;
                    Spinner typeSpinner = (Spinner) dialog.findViewById(R.id.sp_document_type);
                    Spinner parentSpinner = (Spinner) dialog.findViewById(R.id.sp_document_parent);
                    if (typeSpinner != null && parentSpinner != null) {
                        // the first parent entry means no parent
                        String parent = null;
                        // Position 0 of the parent spinner stands for no parent, so parent stays
                        // null; any later position uses the selected parent passed in.
                        if (parentSpinner.getSelectedItemPosition() > 0) {
                            parent = selectedParent;
                        }
                        // The selected item must be a LocalDispatchDocument.Type, and its
                        // referenceInt is the value handed to the write.
                        LocalDispatchDocument.Type type = (LocalDispatchDocument.Type) typeSpinner.getSelectedItem();
                        dialog.getContext();
                        int referenceInt = type.referenceInt;
                        // Nothing is saved unless the fragment has an item UUID.
                        if (fragment.mItemUUID != null) {
                            try (Realm realm = RealmUtil.getDefaultInstance()) {
                                // Realm runs the write on its background thread, calls the
                                // fragment's scanDocument on success, and uses a separate callback
                                // on error.
                                realm.executeTransactionAsync(
                                        new BaseSwitchboardActivity$32$$ExternalSyntheticLambda0(fragment, parent,
                                                documentText, referenceInt),
                                        fragment::scanDocument,
                                        new MessagesView$$ExternalSyntheticLambda0(7));
                            }
                        }
                    }
                }
                return;
            }
            case 3:
                ((ScanFragment) first).doConnect((ELDConnection) second, (Button) third);
                return;
            // Case 4 is the odometer dialog: the first slot is an optional label to update, the
            // second a Context for preferences, and the third the listener that receives the
            // value.
            case 4: {
                TextView odometerView = (TextView) first;
                Context context = (Context) second;
                OdometerFragmentBuilder.OdometerFragmentListener listener =
                        (OdometerFragmentBuilder.OdometerFragmentListener) third;
                AlertDialog dialog = (AlertDialog) dialogInterface;
                EditText valueText = (EditText) dialog.findViewById(R.id.odometer_value);
                Spinner unitsSpinner = (Spinner) dialog.findViewById(R.id.odometer_units);
                if (valueText != null && unitsSpinner != null) {
                    // keep only the leading number of the entered text
                    String entered = valueText.getText().toString().replaceAll("[^0-9.].*", "");
                    double odometer = 0.0;
                    try {
                        odometer = Double.parseDouble(entered);
                    } catch (Exception e) {
                        // not a number, stays 0
                    }
                    String enteredUnits = unitsSpinner.getSelectedItem().toString().toLowerCase();
                    Timber.d("enteredUnits: %s", enteredUnits);
                    // Any unit text other than "km", after lower-casing, is treated as miles.
                    boolean isKm = enteredUnits.equals("km");
                    // Readings of 10 or less, including unparseable input, are ignored: no label,
                    // preference or listener update happens.
                    if (odometer > 10.0) {
                        // The label shows the value as entered, rounded to a whole number, with
                        // the entered unit, before any conversion; e.g. 100.4 with unit "mi" shows
                        // "100 mi".
                        String label = String.format(Locale.CANADA, "%.0f %s", odometer, enteredUnits);
                        // The listener always receives kilometres; for example, 100 miles becomes
                        // 160.9344.
                        if (!isKm) {
                            // miles to km
                            odometer *= 1.609344;
                        }
                        if (odometerView != null) {
                            odometerView.setText(label);
                        }
                        // The units preference is written only while
                        // OdometerFragmentBuilder.isUnitsSet is false: "0" for km and "1"
                        // otherwise. apply() saves it asynchronously.
                        if (!OdometerFragmentBuilder.isUnitsSet) {
                            String unitsKey = context.getString(R.string.pref_units);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit();
                            if (isKm) {
                                editor.putString(unitsKey, String.valueOf(0));
                            } else {
                                editor.putString(unitsKey, String.valueOf(1));
                            }
                            editor.apply();
                        }
                        listener.onOdometerUpdated(odometer);
                    }
                } else {
                    // Reached when the dialog lacks either the value field or the units spinner.
                    Timber.e("OdometerFragment view is null");
                }
                return;
            }
            // The default case marks a trip defect resolved: the first slot is the defect's text
            // view, the second the defect, and the third its button.
            default: {
                TextView defectView = (TextView) first;
                LocalTripDefect defect = (LocalTripDefect) second;
                ImageButton button = (ImageButton) third;
                // The screen changes right away, before the database write finishes: italic text,
                // a refreshed description and a hidden button.
                defectView.setTypeface(defectView.getTypeface(), Typeface.ITALIC);
                defectView.setText(defect.toString(true));
                button.setVisibility(View.GONE);
                // The uuid is read on this thread, so the async transaction receives only the id;
                // no success or error callbacks are given.
                String uuid = defect.realmGet$uuid();
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    realm.executeTransactionAsync(new FixDefectTransaction(uuid), null, null);
                }
                return;
            }
        }
    }
}
