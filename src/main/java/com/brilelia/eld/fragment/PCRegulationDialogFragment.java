/*
 * Asks the driver to review trailer and shipment details, then passes the two string arguments the
 * fragment was created with to a listener. onAttach finds the listener, onCreate reads the
 * arguments, and onCreateDialog picks a Canadian or US layout from the current country and fills
 * it through setUpViews. The Save button is rewired when the dialog is shown, so a tap does not
 * dismiss the dialog by itself and the listener decides what follows. Only the Canadian form
 * checks its fields before calling back.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;

import io.realm.Realm;
import com.brilelia.eld.util.ToastUtil;

public class PCRegulationDialogFragment extends BaseSwitchboardDialogFragment {


    // EditText FieldS
    public EditText etTrailer1Plate, etTrailer2Plate;
    public EditText etShipmentId;

    // SELECTED
    public EquipmentTextView etTrailer1Id, etTrailer2Id;
    public PCRegulationListener listener;
    public String commentComboTextp, userInputLocation;

    /**
     * The listener receives this dialog plus the comment and location argument strings, passed
     * unchanged as reason and notes.
     */
    public interface PCRegulationListener {
        void onPCRegulationDialogPositiveClick(PCRegulationDialogFragment dialog, String reason, String notes);
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Verify that the host activity implements the callback interface
        try {
            // Prefer the parent fragment as listener, otherwise fall back to the host
            listener = getParentFragment() instanceof PCRegulationListener ? (PCRegulationListener) getParentFragment() : null;
            // If neither the parent fragment nor the host implements the interface, the cast below
            // fails. Attach then aborts with a rethrown ClassCastException that names the context.
            if (listener == null)
                listener = (PCRegulationListener) context;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement EditTrailerListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // bundle. A missing key leaves the field null, and that null is passed to the listener as
        // is.
        commentComboTextp = getArguments().getString("EXTRA_REQUEST_COMMENT_COMBO");
        userInputLocation = getArguments().getString("EXTRA_REQUEST_USER_INPUT_LOCATION");
        HTLService.getAccess(getContext());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Any country other than CA, including an empty one, gets the US layout. currentCountry
        // must not be null, because equals is called on it.
        String country = CurrentLocationTracker.INSTANCE.currentCountry.equals("CA") ? "CA" : "US";

        if (country.equals("CA")) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_pc_regulation_ca, null);
            setUpViews(view);

            // Set the view
            builder.setView(view);
            // A null click listener still adds the button; the real handler is attached in onShow.
            // Replacing the button's own listener stops AlertDialog from dismissing on tap, so
            // invalid input can keep the dialog open.
            builder.setPositiveButton(R.string.save, null);
            builder.setNegativeButton(R.string.cancel, null);

            AlertDialog dialogs = builder.create();
            // Back presses and outside taps do not close the dialog, leaving Cancel or the
            // listener to end it.
            dialogs.setCancelable(false);
            dialogs.setCanceledOnTouchOutside(false);

            dialogs.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The callback runs when all four trailer fields are empty, or when
                            // the shipment id is empty or the literal text empty. For example,
                            // trailer 1 id T1 with shipment id S9 shows the error toast, while T1
                            // with a blank shipment id proceeds.
                            if (
                                    (TextUtils.isEmpty(etTrailer1Id.getText()) && TextUtils.isEmpty(etTrailer1Plate.getText()) &&
                                            TextUtils.isEmpty(etTrailer2Id.getText()) && TextUtils.isEmpty(etTrailer2Plate.getText())) ||
                                            ((TextUtils.isEmpty(etShipmentId.getText()) || etShipmentId.getText().toString().equals("empty")))
                            ) {
                                listener.onPCRegulationDialogPositiveClick(PCRegulationDialogFragment.this, commentComboTextp, userInputLocation);
                            } else {
                                // Trailers and shipment id must not both be filled in
                                ToastUtil.makeToast(getContext(), getString(R.string.err_clear_trailer_shipment), true);
                            }
                        }
                    });
                }
            });
            return dialogs;
        } else {
            View view2 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_pc_regulation_us, null);
            setUpViews(view2);

            // Set the view
            builder.setView(view2);
            builder.setPositiveButton(R.string.save, null);
            builder.setNegativeButton(R.string.cancel, null);

            AlertDialog dialogs = builder.create();
            dialogs.setCancelable(false);
            dialogs.setCanceledOnTouchOutside(false);
            dialogs.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The US form calls back without checking any field.
                            listener.onPCRegulationDialogPositiveClick(PCRegulationDialogFragment.this, commentComboTextp, userInputLocation);
                        }
                    });
                }
            });

            return dialogs;
        }


    }

    /**
     * Binds the trailer and shipment widgets into fields that the Save handler reads, so it must
     * run before the dialog is shown. Both layouts use it, so each must contain every id it looks
     * up.
     */
    public final void setUpViews(View view) {
        etTrailer1Id = view.findViewById(R.id.etTrailer1Id);
        etTrailer1Plate = view.findViewById(R.id.etTrailer1Plate);
        TextView tvTrailer1Plate = view.findViewById(R.id.tvTrailer1Plate);
        Button clear1 = view.findViewById(R.id.clear1);

        etTrailer2Id = view.findViewById(R.id.etTrailer2Id);
        etTrailer2Plate = view.findViewById(R.id.etTrailer2Plate);

        TextView tvTrailer2Plate = view.findViewById(R.id.tvTrailer2Plate);
        Button clear2 = view.findViewById(R.id.clear2);

        // The fields start from whatever LocalGeneral currently holds for each trailer.
        String trailer1Id = LocalGeneral.INSTANCE.getTrailer1UnitId();
        String trailer1Plate = LocalGeneral.INSTANCE.getTrailer1Plate();
        String trailer2Id = LocalGeneral.INSTANCE.getTrailer2UnitId();
        String trailer2Plate = LocalGeneral.INSTANCE.getTrailer2Plate();


        etTrailer1Id.setText(trailer1Id);
        etTrailer1Plate.setText(trailer1Plate);
        etTrailer2Id.setText(trailer2Id);
        etTrailer2Plate.setText(trailer2Plate);


        // The Realm instance is closed when the block ends. The company is read only to decide
        // whether plates can be edited.
        try (Realm realmInstance = RealmUtil.getDefaultInstance()) {
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realmInstance);
            // Plates are shown and editable only when a company exists and its trailer selection
            // is not locked. With no company, or a locked one, they are hidden and disabled, while
            // the trailer ids stay visible and enabled in both cases.
            if (company != null && !company.realmGet$trailerSelectLocked()) {
                etTrailer1Plate.setVisibility(View.VISIBLE);
                tvTrailer1Plate.setVisibility(View.VISIBLE);
                etTrailer2Plate.setVisibility(View.VISIBLE);
                tvTrailer2Plate.setVisibility(View.VISIBLE);
                etTrailer1Plate.setEnabled(true);
                etTrailer2Plate.setEnabled(true);
            } else {
                etTrailer1Plate.setVisibility(View.GONE);
                tvTrailer1Plate.setVisibility(View.GONE);
                etTrailer2Plate.setVisibility(View.GONE);
                tvTrailer2Plate.setVisibility(View.GONE);
                etTrailer1Plate.setEnabled(false);
                etTrailer2Plate.setEnabled(false);
            }
            etTrailer1Id.setVisibility(View.VISIBLE);
            etTrailer2Id.setVisibility(View.VISIBLE);
            // Each clear button empties the id and plate of its own trailer, which can let the
            // Canadian check treat the trailers as empty.
            clear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etTrailer1Id.setText("");
                    etTrailer1Plate.setText("");
                }
            });
            clear2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etTrailer2Id.setText("");
                    etTrailer2Plate.setText("");
                }
            });
            etTrailer1Id.setEnabled(true);
            etTrailer2Id.setEnabled(true);
            clear1.setEnabled(true);
            clear2.setEnabled(true);

        }

        // Shipment id
        etShipmentId = view.findViewById(R.id.etShipmentId);
        CheckBox cbNoShipmentId = view.findViewById(R.id.cbNoShipmentId);

        String shippingId = LocalGeneral.INSTANCE.getShippingId();
        // A null id, or one equal to the shipment_id_empty string, shows a blank field instead of
        // that text.
        if (shippingId == null || shippingId.equals(getString(R.string.shipment_id_empty))) {
            etShipmentId.setText(null);
        } else {
            etShipmentId.setText(shippingId);
        }

        // The checkbox handler is set after the initial text is filled in, so loading the stored
        // value does not fire it. "No shipment id" locks the field, as on the trip information card.
        cbNoShipmentId.setOnCheckedChangeListener((buttonView, isChecked) -> etShipmentId.setEnabled(!isChecked));
    }
}
