/*
 * A dialog click listener whose action is picked by the id given at construction. Id 0 runs the
 * co-driver login check, ids 1 and 3 set an edits-waiting flag, ids 2 and 4 open the edit
 * confirmation screen, and id 5 opens the uncertified logs screen. Id 6 shows one of two help
 * graphics, and any other id starts logout behind a progress dialog.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

import com.brilelia.eld.util.ToastUtil;

public final class MainMenuActivity$2 implements DialogInterface.OnClickListener {
    /**
     * Fixed for the life of the listener; each click is routed by this value through the switch in
     * onClick.
     */
    public final int $r8$classId;
    public final MainMenuActivity this$0;

    public MainMenuActivity$2(MainMenuActivity activity, int n) {
        this.$r8$classId = n;
        this.this$0 = activity;
    }

    @Override
    public final void onClick(DialogInterface data, int n) {
        switch (this.$r8$classId) {
            // The logout path dismisses the confirming dialog first, then keeps the new progress
            // dialog in the activity's logoutDialog field. That dialog cannot be cancelled by back
            // or by an outside touch, so the user waits until logout code closes it.
            default: {
                data.dismiss();
                MainMenuActivity activity = this.this$0;
                activity.logoutDialog = new ProgressDialog(this.this$0);
                activity.logoutDialog.setTitle(R.string.logging_out_progress);
                activity.logoutDialog.setIndeterminate(true);
                activity.logoutDialog.setCancelable(false);
                activity.logoutDialog.setCanceledOnTouchOutside(false);
                ProgressDialog logoutDialog = activity.logoutDialog;
                activity.runOnUiThread(logoutDialog::show);
                LocalGeneral.INSTANCE.getClass();
                // The flag is stored before startLogout runs, so the click is already on record
                // when logout work begins.
                LocalGeneral.putBoolean("HAS_DRIVER_CLICKED_LOGOUT", true);
                activity.startLogout();
                return;
            }
            case 6: {
                // Here n is the index of the chosen list item: 0 shows the install graphic, 1
                // shows the training video graphic, and any other index does nothing.
                if (n != 0) {
                    if (n != 1) return;
                    this.this$0.showSvgDialog(R.drawable.svg_driver_training, "How to use ELD App Video");
                    return;
                }
                this.this$0.showSvgDialog(R.drawable.svg_eld_install, "How to Install ELD Engine Module");
                return;
            }
            case 4: {
                this.this$0.startActivity(new Intent(this.this$0, EditConfirmationActivity.class));
                return;
            }
            case 5: {
                this.this$0.startActivity(new Intent(this.this$0, UncertifiedLogsActivity.class));
                return;
            }
            case 3: {
                SharedPreferences.Editor editor = this.this$0.getSharedPreferences("edits_waiting", Context.MODE_PRIVATE).edit();
                editor.putBoolean("editsWaiting", true);
                // commit writes synchronously, so the flag is on disk before the click handler
                // returns.
                editor.commit();
                return;
            }
            case 2: {
                this.this$0.startActivity(new Intent(this.this$0, EditConfirmationActivity.class));
                return;
            }
            case 1: {
                SharedPreferences.Editor editor = this.this$0.getSharedPreferences("edits_waiting", Context.MODE_PRIVATE).edit();
                editor.putBoolean("editsWaiting", true);
                editor.commit();
                return;
            }
            // Id 0 has no body and falls out of the switch into the co-driver code below.
            case 0: 
        }
        ParsePersistor.INSTANCE.getClass();
        // Co-driver login needs isNotInMotionInCanada to be true and the HTL service to report no
        // motion; if the first check fails, the no-action-while-driving dialog is shown instead.
        if (ParsePersistor.isNotInMotionInCanada()) {
            if (HTLService.getAccess(this.this$0).isMoving()) {
                ToastUtil.makeToast(this.this$0, this.this$0.getString(R.string.cant_codriver_while_moving), true);
                // The dialog is not dismissed on this path, and the co-driver login control is
                // enabled again so the user can retry.
                this.this$0.enableCodriverLogin();
                return;
            }
            data.dismiss();
            this.this$0.showCodriverLogin(null);
            return;
        }
        this.this$0.showNoActionWhenDrivingDialog();
    }
}
