package com.brilelia.eld.fragment;

import android.app.Dialog;

import com.brilelia.eld.R;
import com.parse.ParseException;
import com.parse.SaveCallback;
import com.brilelia.eld.util.ToastUtil;

/**
 * Save result for a referral: the spinner always closes; only success dismisses the dialog.
 */
public final class ReferralDialogFragment$1 implements SaveCallback {
    public final ReferralDialogFragment this$0;

    public ReferralDialogFragment$1(ReferralDialogFragment referralDialogFragment) {
        super();
        this.this$0 = referralDialogFragment;
    }

    @Override
    public final void done(ParseException e) {
        if (e == null) {
            if (this.this$0.progressDialog != null) {
                Dialog dialog = this.this$0.progressDialog;
                dialog.cancel();
            }
            // Dismissing after the fragment is gone may fail, so dismiss only while it is still
            // attached.
            if (this$0.isAdded()) {
                this$0.dismiss();
            }
        } else {
            if (this$0.progressDialog != null) {
                Dialog dialog = this$0.progressDialog;
                dialog.cancel();
            }
            // On failure the dialog stays open for a retry, and the long toast reports the server
            // error while the fragment is still attached.
            if (this$0.isAdded()) {
                ToastUtil.makeToast(this$0.getContext(), R.string.cant_connect_to_server, true);
            }
        }
    }
}
