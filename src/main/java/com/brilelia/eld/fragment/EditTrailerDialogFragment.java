/*
 * Shows a dialog for picking up to two trailers, each with an id field and a plate. onCreateDialog
 * fills the fields from LocalGeneral, hides or shows them by the persisted hide type and the
 * company lock, and wires up clear buttons and a search box. The search box reports picks back
 * through onTrailer1Selected and onTrailer2Selected. Save and cancel go to the EditTrailerListener
 * found in onAttach, and save passes through the show listener so the swap check runs first.
 */
package com.brilelia.eld.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;
import com.scanlibrary.ScanActivity$$ExternalSyntheticLambda0;

import io.realm.Realm;

import java.util.ArrayList;

public class EditTrailerDialogFragment extends BaseSwitchboardDialogFragment implements SearchBoxDialogFragment.onDoneClickedListener {
    public EquipmentTextView etTrailer1Id,etTrailer2Id;
    public EditText etTrailer1Plate, etTrailer2Plate;
    public TextView etTrailer1IdDesc,etTrailer2IdDesc;
    public TextView tvTrailer1Plate,tvTrailer2Plate;
    public EditTrailerListener listener;
    /**
     * Set by newInstance and overwritten by each search pick; they are not read inside this class.
     */
    public boolean trailer1Temporary;
    public boolean trailer2Temporary;
    /**
     * Read from the TRAILER_ACTION_TYPE argument in onCreateDialog and compared with
     * TRAILER_ACTION_SWAP there and on save.
     */
    public String trailerActionType;

    /**
     * Save and cancel callbacks; the host found in onAttach must implement them.
     */
    public interface EditTrailerListener {
        void onTrailerDialogPositiveClick(EditTrailerDialogFragment dialog);

        void onTrailerDialogNegativeClick(EditTrailerDialogFragment dialog);
    }

    /**
     * Dialog for the trip information screen's edit button: no swap or add action, and the
     * temporary flags of the trailers the screen shows.
     */
    public static EditTrailerDialogFragment newInstance(boolean trailer1Temporary, boolean trailer2Temporary) {
        EditTrailerDialogFragment fragment = new EditTrailerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TRAILER_ACTION_TYPE", "TRAILER_ACTION_NO_TYPE");
        fragment.setArguments(bundle);
        // The flags live on the instance, not in the bundle, so a fragment recreated from its
        // arguments starts with both false.
        fragment.trailer1Temporary = trailer1Temporary;
        fragment.trailer2Temporary = trailer2Temporary;
        return fragment;
    }

    @Override
    public final void onTrailer1Selected(String id, String plate, boolean isTemporary) {
        // Picks are ignored until onCreateDialog has bound the views; the picked plate goes both
        // to the id view and to the plate text.
        if (etTrailer1Id != null && etTrailer1Plate != null) {
            etTrailer1Id.setText(id);
            etTrailer1Id.setPlate(plate);
            etTrailer1Plate.setText(plate);
            trailer1Temporary = isTemporary;
        }
    }

    @Override
    public final void onTrailer2Selected(String id, String plate, boolean isTemporary) {
        if (etTrailer2Id != null && etTrailer2Plate != null) {
            etTrailer2Id.setText(id);
            etTrailer2Id.setPlate(plate);
            etTrailer2Plate.setText(plate);
            trailer2Temporary = isTemporary;
        }
    }

    @Override
    public final void onVehicleSelected(String id, String plate) {
        // Not implemented in this fragment.
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment is preferred, and the host context is used only when there is none.
        // A host that does not implement the interface fails here rather than on a later click.
        try {
            listener = (EditTrailerListener) getParentFragment();
            if (listener == null) {
                listener = (EditTrailerListener) context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement EditTrailerListener");
        }
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint({"InflateParams", "LocalSuppress"}) View view = getActivity().getLayoutInflater().inflate(R.layout.card_trip_info_trailer, null);
        if (getArguments() != null) {
            trailerActionType = getArguments().getString("TRAILER_ACTION_TYPE");
        }
        etTrailer1Id = view.findViewById(R.id.etTrailer1Id);
        etTrailer1IdDesc = view.findViewById(R.id.etTrailer1IdDesc);
        etTrailer1Plate = view.findViewById(R.id.etTrailer1Plate);
        tvTrailer1Plate = view.findViewById(R.id.tvTrailer1Plate);
        Button btnClearTrailer1Id = view.findViewById(R.id.clear1);
        etTrailer2Id = view.findViewById(R.id.etTrailer2Id);
        etTrailer2IdDesc = view.findViewById(R.id.etTrailer2IdDesc);
        etTrailer2Plate = view.findViewById(R.id.etTrailer2Plate);
        tvTrailer2Plate = view.findViewById(R.id.tvTrailer2Plate);
        Button btnClearTrailer2Id = view.findViewById(R.id.clear2);
        Button btnEditTrailer = view.findViewById(R.id.btnEditTrailer);

        // The fields start from the trailers LocalGeneral currently holds.
        final String etTrailer1IdContent = LocalGeneral.INSTANCE.getTrailer1UnitId();
        final String etTrailer1PlateContent = LocalGeneral.INSTANCE.getTrailer1Plate();
        final String etTrailer2IdContent = LocalGeneral.INSTANCE.getTrailer2UnitId();
        final String etTrailer2PlateContent = LocalGeneral.INSTANCE.getTrailer2Plate();
        etTrailer1Id.setText(etTrailer1IdContent);
        etTrailer1Plate.setText(etTrailer1PlateContent);
        etTrailer2Id.setText(etTrailer2IdContent);
        etTrailer2Plate.setText(etTrailer2PlateContent);

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // Hide type 1 hides trailer 1, 2 hides trailer 2 and 3 hides both; any other value hides
        // neither.
        int trailerHideType = persistor.getTrailerHideType();
        if (trailerHideType == 1) {
            etTrailer1Id.setVisibility(View.GONE);
            etTrailer1IdDesc.setVisibility(View.GONE);
            etTrailer1Plate.setVisibility(View.GONE);
            tvTrailer1Plate.setVisibility(View.GONE);
        } else if (trailerHideType == 2) {
            etTrailer2Id.setVisibility(View.GONE);
            etTrailer2IdDesc.setVisibility(View.GONE);
            etTrailer2Plate.setVisibility(View.GONE);
            tvTrailer2Plate.setVisibility(View.GONE);
        } else if (trailerHideType == 3) {
            etTrailer1Id.setVisibility(View.GONE);
            etTrailer1IdDesc.setVisibility(View.GONE);
            etTrailer1Plate.setVisibility(View.GONE);
            tvTrailer1Plate.setVisibility(View.GONE);
            etTrailer2Id.setVisibility(View.GONE);
            etTrailer2IdDesc.setVisibility(View.GONE);
            etTrailer2Plate.setVisibility(View.GONE);
            tvTrailer2Plate.setVisibility(View.GONE);
        }

        // In swap mode, when exactly one trailer is filled, all four fields are cleared. For
        // example, trailer 1 set with trailer 2 empty clears everything, while both set or both
        // empty leaves them as they are.
        if ((trailerActionType.equals("TRAILER_ACTION_SWAP"))
                && ((!TextUtils.isEmpty(etTrailer1Id.getText()) && TextUtils.isEmpty(etTrailer2Id.getText()))
                || (!TextUtils.isEmpty(etTrailer2Id.getText()) && TextUtils.isEmpty(etTrailer1Id.getText())))) {
            etTrailer1Id.setText("");
            etTrailer1Plate.setText("");
            etTrailer2Id.setText("");
            etTrailer2Plate.setText("");
        }

        EditTrailerDialogFragment$$ExternalSyntheticLambda2 trailer1ClickListener = new EditTrailerDialogFragment$$ExternalSyntheticLambda2(this, 1);
        EditTrailerDialogFragment$$ExternalSyntheticLambda2 trailer2ClickListener = new EditTrailerDialogFragment$$ExternalSyntheticLambda2(this, 2);
        boolean isTrailerSelectionLocked;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = persistor.getCompany(realm);
            // A missing company counts as locked: the plates are hidden and disabled.
            isTrailerSelectionLocked = company == null || company.realmGet$trailerSelectLocked();
            if (isTrailerSelectionLocked) {
                etTrailer1Plate.setVisibility(View.GONE);
                tvTrailer1Plate.setVisibility(View.GONE);
                etTrailer2Plate.setVisibility(View.GONE);
                tvTrailer2Plate.setVisibility(View.GONE);
                etTrailer1Plate.setEnabled(false);
                etTrailer2Plate.setEnabled(false);
            } else {
                // Unlocked plates are shown only for trailers the hide type keeps.
                if (trailerHideType != 1 && trailerHideType != 3) {
                    etTrailer1Plate.setVisibility(View.VISIBLE);
                    tvTrailer1Plate.setVisibility(View.VISIBLE);
                }
                if (trailerHideType != 2 && trailerHideType != 3) {
                    etTrailer2Plate.setVisibility(View.VISIBLE);
                    tvTrailer2Plate.setVisibility(View.VISIBLE);
                }
                etTrailer1Plate.setEnabled(true);
                etTrailer2Plate.setEnabled(true);
            }
            // This runs after the hide-type block, so an id field is made visible only when
            // trailerHideType did not hide it.
            if (trailerHideType != 1 && trailerHideType != 3) etTrailer1Id.setVisibility(View.VISIBLE);
            if (trailerHideType != 2 && trailerHideType != 3) etTrailer2Id.setVisibility(View.VISIBLE);
            btnClearTrailer1Id.setOnClickListener(trailer1ClickListener);
            btnClearTrailer2Id.setOnClickListener(trailer2ClickListener);
            etTrailer1Id.setEnabled(true);
            etTrailer2Id.setEnabled(true);
        }

        // When an id view reports a plate change, its plate text follows.
        etTrailer1Id.setOnPlateChangedListener(plate -> etTrailer1Plate.setText(plate));
        etTrailer2Id.setOnPlateChangedListener(plate -> etTrailer2Plate.setText(plate));
        btnClearTrailer1Id.setEnabled(true);
        btnClearTrailer2Id.setEnabled(true);
        btnEditTrailer.setVisibility(View.GONE);

        // Not focusable, so the ids cannot be typed and a tap runs the search box listener set
        // below.
        etTrailer1Id.setFocusable(false);
        etTrailer2Id.setFocusable(false);

        // The trailers currently in the fields are looked up by unit id and plate and passed to
        // the search box; a field with an empty unit id adds nothing.
        ArrayList<LocalEquipment> trailersToBeExcluded = new ArrayList<>();
        String excludedTrailer1 = etTrailer1Id.getUnitId();
        if (!excludedTrailer1.isEmpty()) {
            String plate = etTrailer1Plate.getText().toString();
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                trailersToBeExcluded.add(LocalEquipment.findByUnitId(realm, excludedTrailer1, plate, LocalTrailer.class));
            }
        }
        String excludedTrailer2 = etTrailer2Id.getUnitId();
        if (!excludedTrailer2.isEmpty()) {
            String plate = etTrailer2Plate.getText().toString();
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                trailersToBeExcluded.add(LocalEquipment.findByUnitId(realm, excludedTrailer2, plate, LocalTrailer.class));
            }
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        // Both id fields share one classId 0 listener, so either one opens the trailer search with
        // the lock flag.
        EditTrailerDialogFragment$$ExternalSyntheticLambda5 clickListener = new EditTrailerDialogFragment$$ExternalSyntheticLambda5(trailersToBeExcluded, isTrailerSelectionLocked, fragmentManager, 0);
        etTrailer1Id.setOnClickListener(clickListener);
        etTrailer2Id.setOnClickListener(clickListener);

        // The positive button gets no listener here; the show listener replaces it at show time,
        // so a failed swap check can keep the dialog open.
        builder.setView(view)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancel, new ScanActivity$$ExternalSyntheticLambda0(this, 10));

        AlertDialog dialog = builder.create();
        // Neither back nor an outside touch closes the dialog, so it ends only through its
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnShowListener(new EditTrailerDialogFragment$$ExternalSyntheticLambda1(this, 0));
        return dialog;
    }
}
