/*
 * A dialog click listener that dismisses the ResetPasswordDialogFragment it holds.
 */
package com.brilelia.eld.util;

import android.content.DialogInterface;

import com.brilelia.eld.fragment.ResetPasswordDialogFragment;

public final class SystemSettingsUtil$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    public final Object fragment;

    public SystemSettingsUtil$$ExternalSyntheticLambda0(Object fragment) {
        this.fragment = fragment;
    }

    /**
     * The button index is ignored, and the cast fails if another type was stored.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((ResetPasswordDialogFragment) this.fragment).dismiss();
    }
}
