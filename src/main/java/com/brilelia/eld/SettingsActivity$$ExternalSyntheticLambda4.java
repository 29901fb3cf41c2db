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
    public final int kind;
    public final Object realm;
    public final int selectedValue;

    /**
     * The arguments are in a different order from the fields: the first int is selectedValue, the
     * second is kind, then the target object.
     */
    public SettingsActivity$$ExternalSyntheticLambda4(int i, int i2, Object obj) {
        this.kind = i2;
        this.realm = obj;
        this.selectedValue = i;
    }

    /**
     * Kind 0 sets the driver's US hour cycle through the Realm passed here, not the one given to
     * execute.
     */
    public SettingsActivity$$ExternalSyntheticLambda4(SettingsActivity settingsActivity, Realm realm, int i) {
        this.kind = 0;
        this.realm = realm;
        this.selectedValue = i;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // This cast fails with ClassCastException if the instance was built around anything other
        // than a SideSheetBehavior.
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.realm;
        int i = this.selectedValue;
        sideSheetBehavior.setState(i);
        return true;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.kind;
        Object obj = this.realm;
        int i2 = this.selectedValue;
        LocalDriver driver;
        // Each kind casts the stored object to its own type, so pairing a kind with the wrong
        // object fails here with ClassCastException.
        switch (i) {
            case 0:
                Realm realm2 = (Realm) obj;
                ProgressDialog progressDialog = SettingsActivity.loadingDialog;
                RealmUtil.setCurrentRealmTransaction();
                // Assumes a driver exists; a missing driver throws here before the null check
                // below is reached.
                ParsePersistor.INSTANCE.getDriver(realm2).realmSet$hourCycleUSAInt(i2);
                driver = ParsePersistor.INSTANCE.getDriver(realm2);
                if (driver != null) {
                    // The driver is fetched again after the write and flagged 4, the same flag the
                    // module and transfer kinds use.
                    driver.setParseSaved(4);
                    return;
                }
                return;
            case 2:
                LocalDriverModule localDriverModule = (LocalDriverModule) obj;
                RealmUtil.setCurrentRealmTransaction();
                localDriverModule.realmSet$odndToOffDuration(i2);
                localDriverModule.realmSet$parseSaved(4);
                // Module fields are set before the copy, and copyToRealmOrUpdate stores the module
                // whether or not it is already in the Realm.
                realm.copyToRealmOrUpdate(localDriverModule);
                return;
            case 3:
                // This kind looks the transfer up in the Realm passed to execute. It does nothing
                // when the UUID matches no record.
                LocalDispatchTransfer localDispatchTransfer = (LocalDispatchTransfer) RealmObjectManager.findByUUID(realm, LocalDispatchTransfer.class, ((DispatchDetailFragment) obj).mTransferUUID);
                if (localDispatchTransfer != null) {
                    localDispatchTransfer.realmSet$status(i2);
                    localDispatchTransfer.realmSet$parseSaved(4);
                    return;
                }
                return;
            case 4:
                LocalELDDailyCertification localELDDailyCertification = (LocalELDDailyCertification) obj;
                RealmUtil.setCurrentRealmTransaction();
                // Stores one more than the given count, so a caller passing 2 records 3
                // malfunctions.
                localELDDailyCertification.realmSet$countMalfunction(1 + i2);
                return;
            case 5:
                LocalELDEdit localELDEdit = (LocalELDEdit) obj;
                RealmUtil.setCurrentRealmTransaction();
                // Marks the edit merged when both the stored and chosen state are 2, or when the
                // chosen state is 1 and the stored one is not already 1.
                if ((localELDEdit.realmGet$completed() == 2 && i2 == 2) || (localELDEdit.realmGet$completed() != 1 && i2 == 1)) {
                    localELDEdit.realmSet$merged(true);
                }
                // Accepting a completed edit activates the requested events (status 1),
                // deactivates the replaced ones (status 2), then recalculates rules for the edit.
                if (localELDEdit.realmGet$completed() == 2 && i2 == 2) {
                    if (localELDEdit.realmGet$requestedEvents() != null) {
                        for (LocalELDEvent localELDEvent : (Iterable<LocalELDEvent>) localELDEdit.realmGet$requestedEvents()) {
                            localELDEvent.realmSet$eldEventRecordStatusInt(1);
                            // Events touched by an accepted edit are flagged 6, while requested
                            // events of a state-1 choice get 7.
                            localELDEvent.realmSet$parseSaved(6);
                        }
                    }
                    if (localELDEdit.realmGet$inactiveEvents() != null) {
                        for (LocalELDEvent localELDEvent2 : (Iterable<LocalELDEvent>) localELDEdit.realmGet$inactiveEvents()) {
                            localELDEvent2.realmSet$eldEventRecordStatusInt(2);
                            localELDEvent2.realmSet$parseSaved(6);
                        }
                    }
                    // This runs after both status loops and inside the same transaction.
                    RTLRuleService.INSTANCE.recalculateAfterEdit(localELDEdit);
                    return;
                } else if (i2 == 1 && localELDEdit.realmGet$requestedEvents() != null) {
                    for (LocalELDEvent localELDEvent3 : (Iterable<LocalELDEvent>) localELDEdit.realmGet$requestedEvents()) {
                        localELDEvent3.realmSet$eldEventRecordStatusInt(4);
                        localELDEvent3.realmSet$parseSaved(7);
                    }
                    return;
                } else {
                    return;
                }
            // Kind 1 and any other unlisted value land here and treat the object as a
            // DispatchSharedViewModel.
            default:
                DispatchSharedViewModel dispatchSharedViewModel = (DispatchSharedViewModel) obj;
                RealmUtil.setCurrentRealmTransaction();
                dispatchSharedViewModel.currentTransfer.realmSet$status(i2);
                dispatchSharedViewModel.currentTransfer.realmSet$parseSaved(4);
                // copyToRealm rather than copyToRealmOrUpdate, so the transfer must not already be
                // stored under the same key.
                realm.copyToRealm(dispatchSharedViewModel.currentTransfer);
                return;
        }
    }
}
