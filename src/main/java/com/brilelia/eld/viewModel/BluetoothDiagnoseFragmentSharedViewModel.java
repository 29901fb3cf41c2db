/*
 * Holds the Bluetooth diagnose step currently shown and mirrors its texts and close-button state
 * into LiveData for the dialog to observe. The constructor consumes the stored notification flag
 * to pick a start step, then publishes that step; after btDiagnoseMsgs is replaced, updateUI must
 * run again for observers to see the change.
 */
package com.brilelia.eld.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brilelia.eld.model.realm.LocalGeneral;

public class BluetoothDiagnoseFragmentSharedViewModel extends AndroidViewModel {

    public BtDiagnoseMsg btDiagnoseMsgs;
    public final MutableLiveData message = new MutableLiveData();
    public final MutableLiveData title = new MutableLiveData();
    public final MutableLiveData positiveBtnString = new MutableLiveData();
    public final MutableLiveData negativeBtnString = new MutableLiveData();
    public final MutableLiveData isShowCloseBtn = new MutableLiveData();

    public BluetoothDiagnoseFragmentSharedViewModel(Application application) {
        super(application);

        int notificationType = LocalGeneral.getInt("BT_DIAGNOSE_NOTIFICATION_FLAG", 0);
        // Cleared right after reading so that each stored flag is used by one construction only.
        LocalGeneral.setBtDiagnoseNotificationFlag(0);

        // A positive flag other than 2, 3 or 4 starts at the first step, as a cleared flag does.
        if (notificationType > 0) {
            if (notificationType == 2) {
                // Flag 2 starts at step 16, whose getMsg then stores 4 during the updateUI call
                // below.
                btDiagnoseMsgs = new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this, 16);
            } else if (notificationType == 3 || notificationType == 4) {
                // Put back because the default step's negative answer reads it to choose between
                // 17 and 15.
                LocalGeneral.setBtDiagnoseNotificationFlag(notificationType);
                btDiagnoseMsgs = new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this, 18);
            } else {
                btDiagnoseMsgs = new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this, 0);
            }
        } else {
            btDiagnoseMsgs = new BluetoothDiagnoseFragmentSharedViewModel$BtMsgOne(this, 0);
        }

        updateUI();
    }

    public final void updateUI() {
        // getMsg runs first and may write the flag for steps 13 and 16; LiveData.setValue needs
        // the main thread, so updateUI must be called there.
        this.message.setValue(btDiagnoseMsgs.getMsg());
        this.title.setValue(btDiagnoseMsgs.getTitle());
        this.positiveBtnString.setValue(btDiagnoseMsgs.getPositiveBtnText());
        this.negativeBtnString.setValue(btDiagnoseMsgs.getNegativeBtnText());
        this.isShowCloseBtn.setValue(btDiagnoseMsgs.getIsShowCloseBtn());
    }
}
