/*
 * Serves as the click handler for many simple dialogs, choosing by classId between closing the
 * dialog, setting a ParsePersistor flag or starting one action. Case 0 logs the user out, and 4
 * records when the on-duty prompt was answered. Cases 5, 6, 9 and 10 set flags. Case 18 certifies
 * uncertified daily certifications on a new thread, 21 logs the current driver and vehicle into
 * PridatraManager, and 27 runs a Realm transaction. The remaining cases dismiss or cancel the
 * dialog, or do nothing.
 */
package com.brilelia.eld;

import android.content.DialogInterface;

import com.brilelia.eld.chat.MessagesView$$ExternalSyntheticLambda0;
import com.brilelia.eld.document.DriverDocumentActivity;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final /* synthetic */ class LogsActivity$$ExternalSyntheticLambda3 implements DialogInterface.OnClickListener {
    /**
     * The only state the listener holds; every other input comes from singletons or the dialog
     * itself.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ LogsActivity$$ExternalSyntheticLambda3(int classId) {
        this.$r8$classId = classId;
    }

    public final void onClick(DialogInterface diagInt, int which) {
        switch (this.$r8$classId) {
            case 0:
                int i = LogsActivity.$r8$clinit;
                // The Logout button of the authority password dialog in LogsActivity leaves the
                // screen by logging the user out.
                SwitchboardApplication.instance.kickUserOut("logs", false);
                return;
            case 1:
                diagInt.dismiss();
                return;
            case 2:
                diagInt.dismiss();
                return;
            case 3:
                diagInt.dismiss();
                return;
            case 4:
                // Stores the valid system time, not the raw device clock, as the moment the prompt
                // was answered.
                ParsePersistor.INSTANCE.lastSwitchToOnDutyPromptClicked = SwitchboardUtilKt.getValidSystemTime();
                return;
            case 5:
                ParsePersistor.INSTANCE.notWannaStayInPC = true;
                return;
            case 6:
                ParsePersistor.INSTANCE.notWannaStayInYM = true;
                return;
            case 7:
                int i2 = BaseSwitchboardActivity$1.$r8$clinit;
                return;
            case 8:
                int i3 = DriverViewActivity.$r8$clinit;
                return;
            case 9:
                int i4 = DriverViewActivity.$r8$clinit;
                ParsePersistor.INSTANCE.delayedShipmentNotification = true;
                return;
            case 10:
                int i5 = DriverViewActivity.$r8$clinit;
                ParsePersistor.INSTANCE.delayedShipmentNotification = true;
                return;
            case 11:
                diagInt.dismiss();
                return;
            case 12:
                diagInt.dismiss();
                return;
            case 13:
                int i6 = LoginActivity.$r8$clinit;
                diagInt.dismiss();
                return;
            case 14:
                int i7 = LogsActivity.$r8$clinit;
                return;
            case 15:
                int i8 = LogsMenuActivity.$r8$clinit;
                diagInt.cancel();
                return;
            case 16:
                int i9 = LogsMenuActivity.$r8$clinit;
                diagInt.dismiss();
                return;
            case 17:
                int i10 = LogsMenuActivity.$r8$clinit;
                diagInt.dismiss();
                return;
            case 18:
                int i11 = MainMenuActivity.$r8$clinit;
                // The certification runs on a new thread so the click returns at once; this case
                // does not close the dialog itself.
                new Thread(com.brilelia.eld.util.DatabaseUtil::certifyAllUncertifiedCertifications).start();
                return;
            case 19:
                int i12 = MainMenuActivity.$r8$clinit;
                diagInt.cancel();
                return;
            case 20:
                diagInt.dismiss();
                return;
            case 21:
                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                // The driver and vehicle are read inside this Realm instance and passed to login
                // before the instance closes.
                try (Realm realm = RealmUtil.getDefaultInstance())
                {
                    LocalDriver localDriver = parsePersistor.getDriver(realm);
                    LocalVehicle vehicle = parsePersistor.getVehicle(realm);
                    PridatraManager pridatraManager = PridatraManager.INSTANCE;
                    pridatraManager.login(localDriver, vehicle, true);
                }

                diagInt.dismiss();
                return;
            case 22:
                // This is the only case that guards against a null dialog.
                if (diagInt != null) {
                    diagInt.cancel();
                    return;
                }
                return;
            case 23:
                return;
            case 24:
                diagInt.cancel();
                return;
            case 25:
                diagInt.cancel();
                return;
            case 26:
                diagInt.dismiss();
                return;
            case 27:
                // Runs synchronously and blocks the calling thread until the transaction ends.
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    realm.executeTransaction(new MessagesView$$ExternalSyntheticLambda0(9));
                }
                return;
            case 28:
                diagInt.dismiss();
                return;
            default:
                diagInt.dismiss();
                return;
        }
    }
}
