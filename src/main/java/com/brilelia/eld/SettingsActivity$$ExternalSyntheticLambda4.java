/*
 * Carries a kind, an object and an int value, and when Realm runs it inside a write transaction it
 * writes the value into the object that kind selects: a driver's hour cycle, a driver module's
 * duration, a dispatch transfer's status, a certification's malfunction count, an ELD edit's
 * review outcome, or a view model's current transfer. Most branches first call
 * RealmUtil.setCurrentRealmTransaction and then set a parseSaved code on what they changed. Used
 * as an accessibility command, the same fields instead drive a side sheet to a state.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.brilelia.eld.dispatch.DispatchDetailFragment;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.viewModel.DispatchSharedViewModel;

import io.realm.Realm;

import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * Serves as a Realm transaction keyed by kind and as an accessibility command; for perform, the
 * realm field holds a SideSheetBehavior and selectedValue the target state.
 */
public final class SettingsActivity$$ExternalSyntheticLambda4 implements Realm.Transaction, AccessibilityViewCommand {
    /**
     * Picks the branch in execute; perform ignores it.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because every branch casts it without a check and a
     * mismatch throws ClassCastException.
     */
    public final Object realm;
    /**
     * Written as is by every branch except kind 4, which adds one.
     */
    public final int selectedValue;

    /**
     * The argument order (value, kind, object) differs from the field order, so callers must pass
     * the value first.
     */
    public SettingsActivity$$ExternalSyntheticLambda4(int selectedValue, int kind, Object obj) {
        this.kind = kind;
        this.realm = obj;
        this.selectedValue = selectedValue;
    }

    /**
     * Kind 0 sets the driver's US hour cycle through the Realm passed here, not the one given to
     * execute.
     */
    public SettingsActivity$$ExternalSyntheticLambda4(SettingsActivity settingsActivity, Realm realm, int selectedValue) {
        this.kind = 0;
        this.realm = realm;
        this.selectedValue = selectedValue;
    }

    /**
     * Always returns true, reporting the command handled; only instances built with a
     * SideSheetBehavior as the object can serve here.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.realm;
        int state = this.selectedValue;
        sideSheetBehavior.setState(state);
        return true;
    }

    @Override
    public final void execute(Realm realm) {
        int kind = this.kind;
        Object obj = this.realm;
        int selectedValue = this.selectedValue;
        LocalDriver driver;
        switch (kind) {
            case 0:
                Realm capturedRealm = (Realm) obj;
                ProgressDialog progressDialog = SettingsActivity.loadingDialog;
                RealmUtil.setCurrentRealmTransaction();
                // Assumes a driver exists; a missing driver throws here before the null check
                // below is reached.
                ParsePersistor.INSTANCE.getDriver(capturedRealm).realmSet$hourCycleUSAInt(selectedValue);
                // The driver is looked up a second time to set its parseSaved code; that step is
                // skipped when the lookup returns null.
                driver = ParsePersistor.INSTANCE.getDriver(capturedRealm);
                if (driver != null) {
                    driver.setParseSaved(4);
                    return;
                }
                return;
            // Writes onto the passed module and then calls copyToRealmOrUpdate, which stores it
            // under its primary key whether or not a row already exists, so an unmanaged module
            // works too.
            case 2:
                LocalDriverModule localDriverModule = (LocalDriverModule) obj;
                RealmUtil.setCurrentRealmTransaction();
                localDriverModule.realmSet$odndToOffDuration(selectedValue);
                localDriverModule.realmSet$parseSaved(4);
                realm.copyToRealmOrUpdate(localDriverModule);
                return;
            case 3:
                // Looks the transfer up by the fragment's mTransferUUID in the realm given to
                // execute; if none is found nothing changes, and unlike the other branches this
                // one never calls setCurrentRealmTransaction.
                LocalDispatchTransfer localDispatchTransfer = RealmObjectManager.findByUUID(realm, LocalDispatchTransfer.class, ((DispatchDetailFragment) obj).mTransferUUID);
                if (localDispatchTransfer != null) {
                    localDispatchTransfer.realmSet$status(selectedValue);
                    localDispatchTransfer.realmSet$parseSaved(4);
                    return;
                }
                return;
            case 4:
                LocalELDDailyCertification localELDDailyCertification = (LocalELDDailyCertification) obj;
                RealmUtil.setCurrentRealmTransaction();
                // Stores one more than the given count, so a caller passing 2 records 3
                // malfunctions.
                localELDDailyCertification.realmSet$countMalfunction(1 + selectedValue);
                return;
            // Only the edit's flags and event statuses change here; the completed value is read
            // but never written.
            case 5:
                LocalELDEdit localELDEdit = (LocalELDEdit) obj;
                RealmUtil.setCurrentRealmTransaction();
                // Marks the edit merged when both the stored and chosen state are 2, or when the
                // chosen state is 1 and the stored one is not already 1.
                if ((localELDEdit.realmGet$completed() == 2 && selectedValue == 2) || (localELDEdit.realmGet$completed() != 1 && selectedValue == 1)) {
                    // Example: stored 0 with chosen 1 merges, stored 2 with chosen 1 merges,
                    // stored 1 with chosen 1 does not, and stored 0 with chosen 2 does not.
                    localELDEdit.realmSet$merged(true);
                }
                // Accepting a completed edit activates the requested events (status 1),
                // deactivates the replaced ones (status 2), then recalculates rules for the edit.
                if (localELDEdit.realmGet$completed() == 2 && selectedValue == 2) {
                    // Either event list may be null, and each one is checked before it is
                    // iterated.
                    if (localELDEdit.realmGet$requestedEvents() != null) {
                        for (LocalELDEvent localELDEvent : (Iterable<LocalELDEvent>) localELDEdit.realmGet$requestedEvents()) {
                            localELDEvent.realmSet$eldEventRecordStatusInt(1);
                            localELDEvent.realmSet$parseSaved(6);
                        }
                    }
                    if (localELDEdit.realmGet$inactiveEvents() != null) {
                        for (LocalELDEvent localELDEvent : (Iterable<LocalELDEvent>) localELDEdit.realmGet$inactiveEvents()) {
                            localELDEvent.realmSet$eldEventRecordStatusInt(2);
                            localELDEvent.realmSet$parseSaved(6);
                        }
                    }
                    // Runs only after both lists have been updated, and only on this accepting
                    // path.
                    RTLRuleService.INSTANCE.recalculateAfterEdit(localELDEdit);
                    return;
                } else if (selectedValue == 1 && localELDEdit.realmGet$requestedEvents() != null) {
                    for (LocalELDEvent localELDEvent : (Iterable<LocalELDEvent>) localELDEdit.realmGet$requestedEvents()) {
                        localELDEvent.realmSet$eldEventRecordStatusInt(4);
                        localELDEvent.realmSet$parseSaved(7);
                    }
                    return;
                } else {
                    return;
                }
            // Every kind not listed above, including 1, lands here and treats the object as a
            // DispatchSharedViewModel.
            default:
                DispatchSharedViewModel dispatchSharedViewModel = (DispatchSharedViewModel) obj;
                RealmUtil.setCurrentRealmTransaction();
                dispatchSharedViewModel.currentTransfer.realmSet$status(selectedValue);
                dispatchSharedViewModel.currentTransfer.realmSet$parseSaved(4);
                // copyToRealm rather than copyToRealmOrUpdate, so the transfer must not already be
                // stored under the same key.
                realm.copyToRealm(dispatchSharedViewModel.currentTransfer);
                return;
        }
    }
}
