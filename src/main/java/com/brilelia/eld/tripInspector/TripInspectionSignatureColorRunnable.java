/*
 * Applies one color to the driver's signature controls when the target is 0, or to the co-driver's
 * otherwise: the typed signature field's background, its text and the signature button's text.
 */
package com.brilelia.eld.tripInspector;

import android.graphics.PorterDuff;

public final class TripInspectionSignatureColorRunnable implements Runnable {
    final TripInspectionDialogFragment fragment;
    private int color;
    private final int signatureTarget;  // 0 = driver, otherwise co-driver

    public TripInspectionSignatureColorRunnable(TripInspectionDialogFragment f, int _color, int _signatureTarget) {
        fragment = f;
        color = _color;
        signatureTarget = _signatureTarget;
    }

    @Override
    public void run() {
        if (signatureTarget == 0) {
            // mutate gives this view its own drawable state, so the SRC_ATOP tint does not spread
            // to other views sharing the same background drawable.
            fragment.typedSignature.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            fragment.typedSignature.setTextColor(color);
            fragment.buttonSignature.setTextColor(color);
        } else {
            fragment.typedSignatureCodriver.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            fragment.typedSignatureCodriver.setTextColor(color);
            fragment.buttonSignatureCodriver.setTextColor(color);
        }
    }
}
