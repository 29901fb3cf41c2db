/*
 * Shows a non-cancelable dialog listing thirteen document-type names in a RecyclerView. The list
 * field feeds AlertsAdapter, whose clicks go to a DriverDocumentTypeListener holding this
 * fragment. That listener passes the tapped index and name to documentTypeSelectListener, then
 * dismisses the dialog.
 */
package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.AlertsAdapter;
import com.brilelia.eld.document.DriverDocumentActivity;

import java.util.ArrayList;

public final class DriverDocumentTypeDialogFragment extends BaseSwitchboardDialogFragment {

    /**
     * Told which document type the driver picked: its position in the list, which is the stored
     * document type, and its name.
     */
    public interface OnDocumentTypeSelectListener {
        void onDocumentTypeSelected(int documentType, String typeName);
    }

    /**
     * The caller sets this before the user taps; if it is null, a tap only dismisses the dialog.
     */
    public DriverDocumentActivity.DocumentTypeSelectListener documentTypeSelectListener;
    public RecyclerView mRecyclerView;
    /**
     * A row's index in this list is the document type number reported on selection.
     */
    public ArrayList list = new ArrayList();
    public Button btnIgnore;
    public final void addToList(String date) {
        list.add(date);
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_driverdocumenttype, container);

        // getDialog is null when the fragment is not shown as a dialog. Otherwise, back presses
        // and outside touches are blocked, so a row tap is the visible way to close it.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_recyclerView_driver);
        btnIgnore     = (Button) view.findViewById(R.id.btnIgnore_driverdoc);

        btnIgnore.setOnClickListener((v -> {
            dismiss();
        }));

        // The ignore button is wired to dismiss but hidden, so it does nothing unless made
        // visible.
        btnIgnore.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);

        // The adapter is given the list before the items are added, so it must read the shared
        // list rather than a copy. The list field starts empty unless another list is set before
        // this view is created.
        AlertsAdapter adaptert = new AlertsAdapter(list, new DriverDocumentTypeListener(this), 4);
        mRecyclerView.setAdapter(adaptert);

        // The order of these calls fixes each type number: proof of delivery is 0 and carrier
        // invoice is 12, so reordering changes the numbers sent to the listener. The list is not
        // cleared first, so each call to onCreateView appends all thirteen names again.
        addToList(getResources().getString(R.string.proof_of_delivery));
        addToList(getResources().getString(R.string.customer_bill_of_lading));
        addToList(getResources().getString(R.string.shipper_bill_of_lading));
        addToList(getResources().getString(R.string.carrier_bill_of_lading));
        addToList(getResources().getString(R.string.damage));
        addToList(getResources().getString(R.string.customs));
        addToList(getResources().getString(R.string.load_confirmation));
        addToList(getResources().getString(R.string.interchange));
        addToList(getResources().getString(R.string.other));
        addToList(getResources().getString(R.string.invoice));
        addToList(getResources().getString(R.string.rate_confirmation));
        addToList(getResources().getString(R.string.commercial_invoice));
        addToList(getResources().getString(R.string.carrier_invoice));
        return view;
    }
}
