/*
 * Handles two callbacks for the trip inspection dialog fragment. As a chip group listener, it
 * writes a yes or no answer into one of the fragment's two boolean fields, chosen by classId. As a
 * Realm transaction success callback, it runs after the inspection is saved. It then sends a local
 * broadcast about the new inspection, records an upload reason, queues an upload and asks the HOS
 * graph to refresh. It also reloads the RTL rules when the fragment's presenter reports a time
 * change.
 */
package com.brilelia.eld.tripInspector;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.chip.ChipGroup;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

import timber.log.Timber;

public final class TripInspectionCallbacks implements ChipGroup.OnCheckedChangeListener, Realm.Transaction.OnSuccess {

    public final TripInspectionDialogFragment fragment;
    // Selects which chip group this listener handles: 0 = bill of lading, otherwise = match bill
    public final int classId;

    public TripInspectionCallbacks(TripInspectionDialogFragment switchboardDialogFragment, int classId) {
        this.classId = classId;
        this.fragment = switchboardDialogFragment;
    }

    
    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // Only classId 0 maps to the bill of lading field; every other value, not just 1, falls
        // through to the match bill field.
        switch (this.classId) {
            case 0:
                TripInspectionDialogFragment switchboardDialogFragment = this.fragment;
                if (checkedId == R.id.chip_group_bill_lading_yes) {
                    switchboardDialogFragment.ctpatBillLadingBoolean = true;
                    return;
                } else {
                    if (checkedId == R.id.chip_group_bill_lading_no) {
                        switchboardDialogFragment.ctpatBillLadingBoolean = false;
                        return;
                    }
                    // Any other checked id, such as the one reported when the selection is
                    // cleared, leaves the field as it was.
                    return;
                }
            default:
                TripInspectionDialogFragment switchboardDialogFragment2 = this.fragment;
                if (checkedId == R.id.cg_match_bill_yes) {
                    switchboardDialogFragment2.ctpatMatchBillBoolean = true;
                    return;
                } else {
                    if (checkedId == R.id.cg_match_bill_no) {
                        switchboardDialogFragment2.ctpatMatchBillBoolean = false;
                        return;
                    }
                    return;
                }
        }
    }

    
    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        Timber.Forest.d("Inspection updated", new Object[0]);
        SwitchboardApplication switchboardApplication = SwitchboardApplication.instance;
        // Without an application instance, no broadcast or upload happens, but the rule reload
        // below still runs.
        if (switchboardApplication != null) {
            LocalBroadcastManager.getInstance(switchboardApplication).sendBroadcast(new Intent("NEW TRIP INSPECTION BROADCAST"));
            ParsePersistor.newReasonForUpload("TripInspectionDialogFragment -> saveTripInspection() - > Line 1642");
            UploadParseWorker.enqueueUpload(false, false);
            Intent intent = new Intent();
            intent.setAction("com.brilelia.eld.UPDATE_HOS_GRAPH_UI");
            LocalBroadcastManager.getInstance(switchboardApplication).sendBroadcast(intent);
        }
        // Reads the presenter through the fragment, so the fragment's mTripPresenter must be set
        // by the time the save completes.
        if (this.fragment.mTripPresenter.timeChanged) {
            RTLRuleService rTLRuleService = RTLRuleService.INSTANCE;
            rTLRuleService.reload();
        }
    }
}
