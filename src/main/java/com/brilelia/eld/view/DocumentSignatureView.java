package com.brilelia.eld.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Signature pad drawn over one page of a document: the page is the background and the driver
 * signs on top of it. While the page is being saved the pad is frozen and takes no strokes.
 */
public class DocumentSignatureView extends SignaturePad {
    public boolean mIsFrozen = false;

    public DocumentSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the page behind the pad and starts with no signature on it. */
    public void setPage(Bitmap page) {
        setBackground(page == null ? null : new BitmapDrawable(getResources(), page));
        clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsFrozen) {
            // Returning false on the down event also gives up the rest of that gesture, so a
            // stroke started while frozen is not picked up after unfreezing.
            return false;
        }
        return super.onTouchEvent(event);
    }
}
