/*
 * A Realm transaction whose kind field picks both the work and the type of its captured value,
 * plus an RxJava action that forwards errors to a Bluetooth controller handler. Kind 0 switches
 * off aobrdEnabled on a company's forced-ELD hardware; any other kind stores the edit selected on
 * the co-driver confirmation screen as completed.
 */
package com.brilelia.eld.parsesync;

import com.brilelia.eld.CodriverEditConfirmationActivity;
import com.brilelia.eld.hal.controller.BluetoothLEController;
import com.brilelia.eld.hal.controller.ControllerAction;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import rx.functions.Action1;

public final class CompanySyncRealmAction implements Realm.Transaction, Action1 {

    public final int kind;
    public final Object captured;

    public CompanySyncRealmAction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 0:
                String companyObjectId = (String) captured;

                RealmUtil.setCurrentRealmTransaction();
                RealmQuery<LocalELDHardware> query = realm.where(LocalELDHardware.class);
                query.equalTo("belongsToCompany", companyObjectId);
                // notEqualTo false keeps every row whose aobrdEnabled is anything other than
                // false, so rows already set to false are left alone.
                query.notEqualTo("aobrdEnabled", false);
                query.equalTo("forcedEld", true);
                RealmResults<LocalELDHardware> unlinkedELDs = query.findAll();
                for (LocalELDHardware unlinkedEld : unlinkedELDs) {
                    unlinkedEld.realmSet$aobrdEnabled(false);
                    unlinkedEld.realmSet$parseSaved(4);
                }
                break;
            default://1
                CodriverEditConfirmationActivity.EditConfirmationListener clickListener = (CodriverEditConfirmationActivity.EditConfirmationListener) captured;

                RealmUtil.setCurrentRealmTransaction();
                // copyToRealmOrUpdate returns the managed copy, so the flags below are set on that
                // copy rather than on the listener's own edit object.
                LocalELDEdit eldEdit = realm.copyToRealmOrUpdate(clickListener.this$0.selectedEdit);
                eldEdit.realmSet$parseSaved(7);
                eldEdit.realmSet$completed(1);
                break;
        }
    }

    @Override
    public void call(Object object) {
        // Ignores kind; here the captured value must be the controller.
        BluetoothLEController bluetoothLEController = (BluetoothLEController) captured;
        Throwable throwable = (Throwable) object;
        // The controller's early connection failure handler (R8 had it as a synthetic lambda).
        new ControllerAction(bluetoothLEController, 10).call(throwable);
    }
}
