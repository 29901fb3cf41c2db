/*
 * Dialog dismiss listener that holds a handler and a runnable. When the dialog is dismissed, it
 * removes every pending post of that runnable from that handler, so a delayed callback scheduled
 * while the dialog was open does not run after it closes.
 */
package com.brilelia.eld.pridatra.bypass;

import android.content.DialogInterface;
import android.os.Handler;

public final /* synthetic */ class BypassBottomSheetDialogFragment$$ExternalSyntheticLambda3 implements DialogInterface.OnDismissListener {
    public final /* synthetic */ Handler handler;
    public final /* synthetic */ Runnable callback;

    public /* synthetic */ BypassBottomSheetDialogFragment$$ExternalSyntheticLambda3(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.handler.removeCallbacks(this.callback);
    }
}
