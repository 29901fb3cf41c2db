/*
 * Lists the documents attached to one dispatch item and lets the driver add a new one. Adding
 * follows a chain: the button opens showAddDocumentDialog, its OK handler creates the document and
 * sets mDocumentUUID, scanDocument reads that field to start the scanner, and a successful scan
 * result queues an upload and refreshes the list. refreshDocs queries Realm on every view
 * creation, every onStart and after each successful scan, so the list reflects changes made on
 * other screens. mItemUUID is shared by the query and the add flow, and mDocumentUUID must be set
 * before scanDocument runs.
 */
package com.brilelia.eld.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.LogsActivity$$ExternalSyntheticLambda2;
import com.brilelia.eld.OnClickDispatcher;
import com.brilelia.eld.R;
import com.brilelia.eld.adapter.DispatchDocumentAdapter;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;
import com.scanlibrary.ScanActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Documents tab of a dispatch action: the documents of the action's item (tapping one opens it
 * for signing) and a button that adds a document of a chosen type to the item or to its job.
 */
public class DispatchDocumentsInfoFragment extends BaseSwitchboardFragment implements DispatchDocumentAdapter.OnDocumentSelectedListener {
    /** Request code of the scan started for a new document. */
    public static final int DISPATCH_DOCUMENT_SCAN_REQUEST_CODE = 7771;

    /**
     * Read from the "itemUUID" argument; it stays null when the fragment has no arguments.
     */
    public String mItemUUID = null;
    /** UUID of the document created last, set by the transaction that creates it. */
    public String mDocumentUUID = null;
    /**
     * Null until onCreateView runs, and refreshDocs returns early while it is null.
     */
    public DispatchDocumentAdapter mDocumentAdapter = null;
    public TextView tvNoDocuments = null;

    public DispatchDocumentsInfoFragment() {
        // empty constructor required
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_dispatch_documents_info, container, false);

        // Read before refreshDocs, which filters on it.
        if (getArguments() != null) {
            mItemUUID = getArguments().getString("itemUUID");
        }

        RecyclerView documentList = rootView.findViewById(R.id.rv_documents);
        tvNoDocuments = rootView.findViewById(R.id.tv_no_documents);
        mDocumentAdapter = new DispatchDocumentAdapter(this);
        documentList.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        documentList.setAdapter(mDocumentAdapter);

        // Case 11 opens the add-document dialog for mItemUUID.
        rootView.findViewById(R.id.btn_add_document).setOnClickListener(new OnClickDispatcher(this, 11));

        // Fills the list on the first view creation; onStart repeats the query when the fragment
        // becomes visible again.
        refreshDocs();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshDocs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan queues no upload and leaves the list as it is.
        if (requestCode == DISPATCH_DOCUMENT_SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            UploadParseWorker.enqueueUpload(false, false);
            refreshDocs();
        }
    }

    /**
     * Reloads the documents of the item (those visible to the driver whose file is here) and shows
     * the "no documents" text when there are none.
     */
    public void refreshDocs() {
        // Skips the query before the view exists and while the activity is closing.
        if (mDocumentAdapter == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Matches on the linked item's uuid, and hides documents not marked visibleToDriver.
            RealmResults<LocalDispatchDocument> documents = realm.where(LocalDispatchDocument.class)
                    .equalTo("localDispatchItem.uuid", mItemUUID)
                    .equalTo("visibleToDriver", true)
                    .findAll();
            mDocumentAdapter.setDocumentList(documents);
        }
        // Notifies the adapter after the realm has been closed.
        mDocumentAdapter.notifyDataSetChanged();
        if (tvNoDocuments != null) {
            // An empty result shows the "no documents" text instead of the list.
            tvNoDocuments.setVisibility(mDocumentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts the scanner for the document created last; it saves the PDF as the document's file
     * (dispatch/UUID.pdf, the folder of the origin "DispatchTabOneFragment") and returns RESULT_OK.
     */
    public void scanDocument() {
        Intent scanIntent = new Intent(getContext(), ScanActivity.class);
        // Both the UUID and the file name derive from mDocumentUUID, so the scanned PDF is named
        // after the document record.
        scanIntent.putExtra("LOCAL_DISPATCH_DOCUMENT_UUID", mDocumentUUID);
        scanIntent.putExtra("LOCAL_DISPATCH_DOCUMENT_FILENAME", mDocumentUUID + ".pdf");
        scanIntent.putExtra("ORIGIN", "DispatchTabOneFragment");
        startActivityForResult(scanIntent, DISPATCH_DOCUMENT_SCAN_REQUEST_CODE);
    }

    /**
     * Asks for the new document's type and whether it belongs to the item or to the item's whole
     * job; OK creates it (LogsActivity$$ExternalSyntheticLambda2 case 2) and scans it.
     */
    public void showAddDocumentDialog(Context context, String itemUUID) {
        // Stays null when the item or its job cannot be found, and is then passed as null to the
        // OK handler.
        String jobUUID = null;
        String jobLabel = context.getString(R.string.dispatch_document_parent_job);
        String itemLabel = context.getString(R.string.dispatch_document_parent_item);
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDispatchItem item = RealmObjectManager.findByUUID(realm, LocalDispatchItem.class, itemUUID);
            if (item != null) {
                // Example: an item named "A7" gets the item label followed by ": A7"; a job's
                // label is suffixed with its batchId in the same way.
                if (item.realmGet$name() != null) {
                    itemLabel = itemLabel + ": " + item.realmGet$name();
                }
                LocalDispatchJob job = item.realmGet$localDispatchJob();
                if (job != null) {
                    jobUUID = job.realmGet$uuid();
                    if (job.realmGet$batchId() != null) {
                        jobLabel = jobLabel + ": " + job.realmGet$batchId();
                    }
                }
            }
        }

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_dispatch_document, null);
        Spinner typeSpinner = dialogView.findViewById(R.id.sp_document_type);
        Spinner parentSpinner = dialogView.findViewById(R.id.sp_document_parent);

        // Every type except ERROR is offered, in the enum's declared order.
        ArrayList<LocalDispatchDocument.Type> types = new ArrayList<>();
        for (LocalDispatchDocument.Type type : LocalDispatchDocument.Type.values()) {
            if (type != LocalDispatchDocument.Type.ERROR) {
                types.add(type);
            }
        }
        ArrayAdapter<LocalDispatchDocument.Type> typeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, types);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);

        // Position 0 (the job) means no item parent; position 1 links the document to the item.
        ArrayAdapter<String> parentAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new String[]{jobLabel, itemLabel});
        parentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        parentSpinner.setAdapter(parentAdapter);
        // Defaults to linking the new document to the item.
        parentSpinner.setSelection(1);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dispatch_add_document)
                .setView(dialogView)
                .setNegativeButton(R.string.cancel, null)
                // The job UUID goes in second place and the item UUID in third, as case 2 reads them.
                .setPositiveButton(android.R.string.ok, new LogsActivity$$ExternalSyntheticLambda2(this, (Object) jobUUID, (Object) itemUUID, 2));
        // Only builds and shows the dialog; the document is created later, in the OK handler.
        showAlertDialog(builder);
    }
}
