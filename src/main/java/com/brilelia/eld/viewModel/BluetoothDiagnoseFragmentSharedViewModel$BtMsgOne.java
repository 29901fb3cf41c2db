/*
 * Models one step of a Bluetooth diagnose dialog as a small state machine keyed by msgId. Each
 * getter switches on the same id to pick the title, message and button labels from the shared view
 * model's Application resources. The two next-step getters build a new step for the chosen answer,
 * or return null where that answer has no button. Ids 0 to 17 have their own cases, and any other
 * id, including 18, falls into the default branch. Some getters also write the diagnose
 * notification flag in LocalGeneral, so calling them has effects that later steps and the view
 * model's constructor read back: getMsg for steps 13 and 16 stores the flag that the default step
 * later consumes.
 */
package com.brilelia.eld.viewModel;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalGeneral;

public final class BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne extends BtDiagnoseMsg {
    /**
     * Fixed at construction; a step never changes in place, and moving on always means building a
     * new instance.
     */
    public final int msgId;
    /**
     * Handed on unchanged to every step this one creates, so the whole chain resolves strings
     * through the same Application.
     */
    public final BluetoothDiagnoseFragmentSharedViewModel viewModel;

    public BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(BluetoothDiagnoseFragmentSharedViewModel bluetoothDiagnoseFragmentSharedViewModel, int i) {
        // msgId alone drives every switch below.
        this.msgId = i;
        this.viewModel = bluetoothDiagnoseFragmentSharedViewModel;
    }

    @Override // com.brilelia.eld.viewModel.BtDiagnoseMsg
    public final String getTitle() {
        // Titles are not unique: 6 and 10 both use title_16, and 15 and 17 both use title_23, so
        // the title alone does not identify the step.
        switch (this.msgId) {
            case 0:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_1);
            case 1:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_8);
            case 2:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_18);
            case 3:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_11);
            case 4:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_5);
            case 5:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_4);
            case 6:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_16);
            case 7:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_7);
            case 8:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_17);
            case 9:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_6);
            case 10:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_16);
            case 11:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_13);
            case 12:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_title_3);
            case 13:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_20);
            case 14:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_25);
            case 15:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_23);
            case 16:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_21);
            case 17:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_23);
            // Reached for 18, the id the view model starts with when a flag of 3 or 4 is left
            // over, and for any id outside 0 to 17.
            default:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_title_22);
        }
    }

    @Override // com.brilelia.eld.viewModel.BtDiagnoseMsg
    public final String getMsg() {
        // Unlike the other text getters this one writes state for two steps, so the flag is set
        // when the message is read, and each further call for the same step repeats the write.
        switch (this.msgId) {
            case 0:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_1);
            case 1:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_8);
            case 2:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_18);
            case 3:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_11);
            case 4:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_5);
            case 5:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_4);
            case 6:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_19);
            case 7:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_7);
            case 8:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_17);
            case 9:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_6);
            case 10:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_16);
            case 11:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_13);
            case 12:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_3);
            case 13:
                // Showing step 13 records flag 3; the default step's negative branch later reads
                // it and picks step 17 instead of 15.
                LocalGeneral.setBtDiagnoseNotificationFlag(3);
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_20);
            case 14:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_25);
            case 15:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_24);
            case 16:
                // Showing step 16 records flag 4; a view model constructed while 4 is stored
                // restores it and starts at the default step, whose negative branch then goes to
                // 15 because 4 is not 3.
                LocalGeneral.setBtDiagnoseNotificationFlag(4);
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_21);
            case 17:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_23);
            default:
                return this.viewModel.getApplication().getString(R.string.scan_page_diagnose_dialog_message_22);
        }
    }

    @Override // com.brilelia.eld.viewModel.BtDiagnoseMsg
    public final String getPositiveBtnText() {
        // Null exactly where getPositiveNext also returns null (1, 8, 13, 15, 16, 17), so no
        // reachable step sits behind a missing button; keep the two switches matched when adding a
        // case.
        switch (this.msgId) {
            case 0:
                return this.viewModel.getApplication().getString(R.string.yes);
            case 1:
                return null;
            case 2:
                return this.viewModel.getApplication().getString(R.string.next);
            case 3:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_11_btn_positive);
            case 4:
                return this.viewModel.getApplication().getString(R.string.next);
            case 5:
                return this.viewModel.getApplication().getString(R.string.next);
            case 6:
                return this.viewModel.getApplication().getString(R.string.yes);
            case 7:
                return this.viewModel.getApplication().getString(R.string.yes);
            case 8:
                return null;
            case 9:
                return this.viewModel.getApplication().getString(R.string.next);
            case 10:
                return this.viewModel.getApplication().getString(R.string.next);
            case 11:
                return this.viewModel.getApplication().getString(R.string.next);
            case 12:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_3_btn_positive);
            case 13:
                return null;
            case 14:
                return this.viewModel.getApplication().getString(R.string.yes);
            case 15:
                return null;
            case 16:
                return null;
            case 17:
                return null;
            default:
                return this.viewModel.getApplication().getString(R.string.yes);
        }
    }

    @Override // com.brilelia.eld.viewModel.BtDiagnoseMsg
    public final String getNegativeBtnText() {
        // Non-null only for 0, 6, 7, 12, 14 and the default, the same ids for which
        // getNegativeNext builds a next step.
        switch (this.msgId) {
            case 0:
                return this.viewModel.getApplication().getString(R.string.no);
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return this.viewModel.getApplication().getString(R.string.no);
            case 7:
                return this.viewModel.getApplication().getString(R.string.no);
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                return this.viewModel.getApplication().getString(R.string.bt_diagnose_dialog_message_3_btn_negative);
            case 13:
                return null;
            case 14:
                return this.viewModel.getApplication().getString(R.string.no);
            case 15:
                return null;
            case 16:
                return null;
            case 17:
                return null;
            default:
                return this.viewModel.getApplication().getString(R.string.no);
        }
    }

    @Override // com.brilelia.eld.viewModel.BtDiagnoseMsg
    public final BtDiagnoseMsg getPositiveNext() {
        // Example path: from step 0, Yes gives 12, then 11, then 10, then 14, and 14 gives 8, a
        // final step with no buttons. From step 5 the chain runs 5 to 4 to 9 to 7, and Yes on 7
        // joins the first path at 12.
        switch (this.msgId) {
            case 0:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 12);
            case 1:
                return null;
            case 2:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 6);
            case 3:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 11);
            case 4:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 9);
            case 5:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 4);
            case 6:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 8);
            case 7:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 12);
            case 8:
                return null;
            case 9:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 7);
            case 10:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 14);
            case 11:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 10);
            case 12:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 11);
            case 13:
                return null;
            case 14:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 8);
            case 15:
                return null;
            case 16:
                return null;
            case 17:
                return null;
            default:
                // Clears the flag before moving on, so unless something sets it again, a view
                // model built afterwards starts at step 0.
                LocalGeneral.setBtDiagnoseNotificationFlag(0);
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 8);
        }
    }

    @Override // com.brilelia.eld.viewModel.BtDiagnoseMsg
    public final BtDiagnoseMsg getNegativeNext() {
        // Only the default branch reads state; the rest are fixed transitions: No on 0 goes to 5,
        // on 6 to 13, on 7 to 1, on 12 to 3 and on 14 to 2.
        switch (this.msgId) {
            case 0:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 5);
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 13);
            case 7:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 1);
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 3);
            case 13:
                return null;
            case 14:
                return new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this.viewModel, 2);
            case 15:
                return null;
            case 16:
                return null;
            case 17:
                return null;
            default:
                // The flag must be read before it is cleared on the next line; a value of 3, set
                // by step 13, leads to 17, and 4 or any other value leads to 15.
                int notificationFlag = LocalGeneral.getInt("BT_DIAGNOSE_NOTIFICATION_FLAG", 0);
                LocalGeneral.setBtDiagnoseNotificationFlag(0);
                BluetoothDiagnoseFragmentSharedViewModel bluetoothDiagnoseFragmentSharedViewModel = this.viewModel;
                return notificationFlag == 3 ? new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(bluetoothDiagnoseFragmentSharedViewModel, 17) : new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(bluetoothDiagnoseFragmentSharedViewModel, 15);
        }
    }

    @Override // com.brilelia.eld.viewModel.BtDiagnoseMsg
    public final boolean getIsShowCloseBtn() {
        // True for every step whose two button texts are both null (1, 8, 13, 15, 16, 17), so each
        // step offers at least one control; step 0 shows close as well as Yes and No.
        switch (this.msgId) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return true;
            case 9:
                return false;
            case 10:
                return false;
            case 11:
                return false;
            case 12:
                return false;
            case 13:
                return true;
            case 14:
                return false;
            case 15:
                return true;
            case 16:
                return true;
            case 17:
                return true;
            default:
                return false;
        }
    }
}
