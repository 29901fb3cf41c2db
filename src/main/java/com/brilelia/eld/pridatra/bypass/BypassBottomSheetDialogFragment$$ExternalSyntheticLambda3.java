package com.brilelia.eld.pridatra.bypass;

import android.content.DialogInterface;
import android.os.Handler;

/**
 * Dismiss listener that removes the given callback from the handler so it does not run after the
 * dialog closes.
 */
public final /* synthetic */ class BypassBottomSheetDialogFragment$$ExternalSyntheticLambda3 implements DialogInterface.OnDismissListener {
    public final /* synthetic */ Handler f$0;
    public final /* synthetic */ Runnable f$1;

    public /* synthetic */ BypassBottomSheetDialogFragment$$ExternalSyntheticLambda3(Handler handler, Runnable callback) {
        this.f$0 = handler;
        this.f$1 = callback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Removes only this callback, leaving other work on the handler untouched.
        this.f$0.removeCallbacks(this.f$1);
    }
}
