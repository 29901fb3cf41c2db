/*
 * Drives the current-dispatch tab: it inflates fragment_dispatch_tab_1, copies each LiveData of
 * the activity-scoped DispatchSharedViewModel into text, chips, visibility and a document list,
 * and passes button taps to the model. A scan runs in a fixed order: a Realm transaction prepares
 * the document, the prepared UUID and filename are read from ParsePersistor and sent to
 * ScanActivity, and on an OK result a second transaction records the scan, an upload is queued,
 * scan images are deleted and the document list is fetched again. The binding exists only between
 * onCreateView and onDestroyView, and every observer is tied to the view lifecycle.
 */
package com.brilelia.eld.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.chip.Chip;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.adapter.DispatchDocumentCurrentPageAdapter;
import com.brilelia.eld.databinding.DispatchTabOneFragmentBinding;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.viewModel.DispatchSharedViewModel;
import com.scanlibrary.ScanActivity;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public class DispatchTabOneFragment extends BaseSwitchboardFragment {
    /**
     * Null outside the view lifecycle: set in onCreateView and cleared in onDestroyView.
     */
    public DispatchTabOneFragmentBinding binding;
    /**
     * Matched in onActivityResult to recognise the ScanActivity result; the camera code below is
     * only passed to the permission request.
     */
    private static final int LOCAL_DISPATCH_DOCUMENT_SCAN_REQUEST_CODE = 7771;
    private static final int LOCAL_REQUEST_CAMERA = 7772;
    /**
     * UUID and filename of the document most recently handed to ScanActivity, copied from
     * ParsePersistor when a scan starts; both stay null until then.
     */
    public String mDocumentUUID = null;
    public String mDocumentFILENAME = null;

    public DispatchSharedViewModel model;
    /**
     * Latest dialog built by the showProgressDialog observer, kept so onDestroyView can dismiss
     * it.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the host activity, so all three dispatch tabs share one model instance and its
        // LiveData.
        model = new ViewModelProvider(requireActivity()).get(DispatchSharedViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, a cancelled scan or a null data intent fall through and do nothing.
        if (requestCode == LOCAL_DISPATCH_DOCUMENT_SCAN_REQUEST_CODE &&
                resultCode == Activity.RESULT_OK &&
                data != null) {

            // try-with-resources closes the Realm after the transaction; unlike the fetch below,
            // an exception here is not caught and leaves onActivityResult.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                realm.executeTransaction(model::onScanCompleted);
            }

            // executeTransaction has returned by now, so the scan's writes are committed before
            // the upload is queued.
            UploadParseWorker.enqueueUpload(false, false);
            deleteScanImages();
            // A fresh Realm reloads the document list; a failure is only logged and the list keeps
            // its old contents.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                model.dispatchDocumentFetch(realm);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    // Removes leftover scanner images from the dispatch directory
    private void deleteScanImages() {
        // Only names starting with "scanned" or "scanning" are removed; a missing or unreadable
        // directory makes listFiles return null and nothing is deleted.
        File dispatchDir = new File("/data/data/com.brilelia.eld/files/dispatch/");
        File[] filelist = dispatchDir.listFiles();
        if (filelist == null) {
            return;
        }
        for (File fichier : filelist) {
            if (fichier.getName().startsWith("scanned") || fichier.getName().startsWith("scanning")) {
                fichier.delete();
                // Each fallback runs only while the file still exists: first the canonical path is
                // deleted, then Context.deleteFile is called with the bare name, which resolves
                // against the app's own files directory.
                if(fichier.exists()){
                    try {
                        fichier.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(fichier.exists()){
                        SwitchboardApplication.getContext().deleteFile(fichier.getName());
                    }
                }
            }
        }
    }

    public DispatchTabOneFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_dispatch_tab_1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog still on screen when the view goes away.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Observers use the view lifecycle owner, so they stop receiving values once the view is
        // destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Toggle the document list
        binding.showMoreDocsBtn.setOnClickListener(v -> {
            // The dispatchDocumentList observer later sets this visibility again from whether the
            // list is empty, overriding the toggled state.
            if(binding.dispatchDocList.getVisibility() == View.GONE){
                binding.dispatchDocList.setVisibility(View.VISIBLE);
            }else{
                binding.dispatchDocList.setVisibility(View.GONE);
            }
        });

        binding.showMoreNotesBtn.setOnClickListener(v -> { });

        //Enable Scroll of the text view
        binding.dispatchDriverNotesTv.setMovementMethod(new ScrollingMovementMethod());
        binding.dispatchGeneralNotesTv.setMovementMethod(new ScrollingMovementMethod());
        binding.dispatchDispatchNotesTv.setMovementMethod(new ScrollingMovementMethod());

        binding.uploadNewDocBtn.setOnClickListener(v -> {
            Context mContext = v.getContext();
            if (mContext != null) {
                // Without the camera permission no scan starts: on API 23 and up the runtime
                // request goes out with code 7772, below that only a toast is shown.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, LOCAL_REQUEST_CAMERA);
                    else
                        ToastUtil.makeToast(mContext, "Please grant camera permission to use the Camera", false);
                } else {

                    // onPreDispatchDocCreation runs synchronously first; the UUID and filename are
                    // read from ParsePersistor only after it returns, so the intent carries the
                    // values it left there.
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        realm.executeTransaction(model::onPreDispatchDocCreation);
                    }

                    mDocumentUUID = ParsePersistor.INSTANCE.mDocumentUUID;
                    mDocumentFILENAME = ParsePersistor.INSTANCE.mDocumentFILENAME;
                    // The result comes back to onActivityResult under request code 7771.
                    Intent dispatchScanIntent = new Intent(SwitchboardApplication.instance, ScanActivity.class);
                    dispatchScanIntent.putExtra("LOCAL_DISPATCH_DOCUMENT_UUID", mDocumentUUID);
                    dispatchScanIntent.putExtra("LOCAL_DISPATCH_DOCUMENT_FILENAME", mDocumentFILENAME);
                    Timber.d("PRE DOC CREATION mDocumentUUID: %s, mDocumentFILENAME %s", mDocumentUUID, mDocumentFILENAME);
                    dispatchScanIntent.putExtra("ORIGIN", "DispatchTabOneFragment");
                    startActivityForResult(dispatchScanIntent, LOCAL_DISPATCH_DOCUMENT_SCAN_REQUEST_CODE);
                }
            }
        });

        // TODO: Add the listener to show more freight option
        binding.showMoreFreightBtn.setOnClickListener(v -> { });

        // Add complete pickup button click listener
        binding.dispatchCompleteBtn.setOnClickListener(v -> { });

        // Add delay button click listener
        binding.dispatchMarkDelayBtn.setOnClickListener(v -> { });

        // The document list and every freight table part start hidden; of these only the document
        // list is shown again, by the toggle or a non-empty list.
        binding.dispatchDocList.setVisibility(View.GONE);
        binding.showMoreFreightBtn.setVisibility(View.GONE);

        binding.dispatchFreightTableTitle.setVisibility(View.GONE);
        binding.dispatchFreightTableList.setVisibility(View.GONE);
        binding.tvDispatchFreightTableFreightItems.setVisibility(View.GONE);
        binding.tvDispatchFreightTablePieces.setVisibility(View.GONE);
        binding.tvDispatchFreightTableDimensWeight.setVisibility(View.GONE);
        binding.tvDispatchFreightTablePallets.setVisibility(View.GONE);
        binding.tvDispatchFreightTableReference.setVisibility(View.GONE);
        binding.forthDivider.setVisibility(View.GONE);
        binding.thirdDivider.setVisibility(View.GONE);
        binding.freightTableDivider.setVisibility(View.GONE);

        // Show the pickup status chip for pickups, otherwise the dropoff status chip
        model.isPickUp.observe(getViewLifecycleOwner(), isPickUp -> {
            // Unboxes the Boolean, so a null value would throw. INVISIBLE rather than GONE keeps
            // the hidden chip's space, so swapping chips does not shift neighbouring views.
            if (isPickUp) {
                binding.statusChipPickup.setVisibility(View.VISIBLE);
                binding.statusChipDropoff.setVisibility(View.INVISIBLE);
                binding.dispatchCompleteBtn.setText(R.string.dispatch_complete_pickup);

            }
            else {
                binding.statusChipPickup.setVisibility(View.INVISIBLE);
                binding.statusChipDropoff.setVisibility(View.VISIBLE);
                binding.dispatchCompleteBtn.setText(R.string.dispatch_complete_dropoff);
            }
        });

        model.showProgressDialog.observe(getViewLifecycleOwner(), show -> {
            if (show) {
                // A new dialog is built per true value; setValue(false) below resets the flag so a
                // recreated view re-subscribing does not show it again.
                progressDialog = new ProgressDialog(requireContext());
                progressDialog.setTitle(getResources().getString(R.string.dispatch_progress_save_data));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setCancelable(true);
                progressDialog.show();
                // The delayed task captures this local copy, so after 1000 ms it closes the dialog
                // it created even if progressDialog was replaced; Handler() uses the current
                // thread's looper, the main one for LiveData observers.
                ProgressDialog dialog = progressDialog;
                new Handler().postDelayed(() -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }, 1000);
                model.showProgressDialog.setValue(false);
            }
        });

        model.transferId.observe(getViewLifecycleOwner(), transferId -> {
            // A null or empty id shows the no-jobs section; the text is set in both cases, so such
            // an id clears the field.
            if (transferId != null && !transferId.isEmpty()) {
                binding.jobSection.setVisibility(View.VISIBLE);
                binding.noJobsSection.setVisibility(View.INVISIBLE);
            }
            else {
                binding.jobSection.setVisibility(View.INVISIBLE);
                binding.noJobsSection.setVisibility(View.VISIBLE);
            }
            binding.dispatchTransferIdTv.setText(transferId);
        });

        model.vehicleId.observe(getViewLifecycleOwner(), id -> {
            binding.dispatchVehicleIdTv.setText(id);
        });

        model.trailerId.observe(getViewLifecycleOwner(), id -> {
            binding.dispatchTrailerIdTv.setText(id);
        });

        model.dispatchDateTime.observe(getViewLifecycleOwner(), dateTime -> {
            binding.dispatchDateTimePickup.setText(dateTime);
        });

        model.dispatchAddress.observe(getViewLifecycleOwner(), address -> {
            binding.dispatchAddressPickup.setText(address);
        });

        model.consigneeName.observe(getViewLifecycleOwner(), name -> {
            binding.dispatchConsigneePickup.setText(name);
        });

        model.consigneeContact.observe(getViewLifecycleOwner(), contact -> {
            binding.dispatchContactPickup.setText(contact);
        });

        model.noteDriver.observe(getViewLifecycleOwner(), note -> {
            binding.dispatchDriverNotesTv.setText(note);
        });

        model.noteGeneral.observe(getViewLifecycleOwner(), note -> {
            binding.dispatchGeneralNotesTv.setText(note);
        });

        model.noteDispatch.observe(getViewLifecycleOwner(), note -> {
            binding.dispatchDispatchNotesTv.setText(note);
        });

        model.jobReferenceChipList.observe(getViewLifecycleOwner(), chips -> {
            // Clearing first makes each emission replace the chips instead of appending to them;
            // the list must be non-null, and the chip layout's root must be a Chip for the cast to
            // hold.
            binding.chipGroupJobRefIds.removeAllViews();
            for (String chip : chips) {
                Chip chipView = (Chip) getLayoutInflater().inflate(R.layout.chip_dispatch_job_ref_id, binding.chipGroupJobRefIds, false);
                chipView.setText(chip);
                binding.chipGroupJobRefIds.addView(chipView);
            }
        });

        model.shipmentReferenceChipList.observe(getViewLifecycleOwner(), list -> {
            binding.chipGroupShipmentIds.removeAllViews();
            for (String chip : list) {
                Chip chipView = (Chip)getLayoutInflater().inflate(R.layout.chip_dispatch_shipment_ref_id, binding.chipGroupShipmentIds, false);
                chipView.setText(chip);
                binding.chipGroupShipmentIds.addView(chipView);
            }
        });

        // A view keeps a single click listener, so this replaces the empty one set above; the same
        // holds for dispatchMarkDelayBtn below.
        binding.dispatchCompleteBtn.setOnClickListener(new DispatchTabOneFragment$2(this));

        binding.dispatchIncompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model.onMarkIncomplete();
            }
        });

        binding.dispatchMarkDelayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model.onMarkDelay();
            }
        });

        // FlexboxLayoutManager wraps document items onto a new line when a row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext());
        binding.dispatchDocList.setLayoutManager(layoutManager);

        model.dispatchDocumentList.observe(getViewLifecycleOwner(), distachDocList -> {
            // Tapping a document passes its name (the UUID the row shows) to the view model to
            // open it.
            DispatchTabOneFragment$5 callback = new DispatchTabOneFragment$5(this, distachDocList);
            // A new adapter is built for each emission instead of updating the old one, and the
            // list is shown only when it has entries.
            DispatchDocumentCurrentPageAdapter adapter = new DispatchDocumentCurrentPageAdapter(distachDocList, callback);
            binding.dispatchDocList.setAdapter(adapter);
            binding.dispatchDocList.setVisibility(distachDocList.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
