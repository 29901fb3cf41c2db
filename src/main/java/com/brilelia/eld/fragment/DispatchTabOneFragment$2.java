package com.brilelia.eld.fragment;

import android.view.View;

import com.brilelia.eld.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scanlibrary.DialogClickListener;

/**
 * The current job's complete button: asks for confirmation; yes (DialogClickListener case 8)
 * puts a scheduled transfer, delayed or not, in transit and completes any other one.
 */
public final class DispatchTabOneFragment$2 implements View.OnClickListener {
    public final DispatchTabOneFragment this$0;

    public DispatchTabOneFragment$2(DispatchTabOneFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View view) {
        MaterialAlertDialogBuilder dropoffDialog = new MaterialAlertDialogBuilder(this$0.requireContext());
        dropoffDialog.setMessage(null);
        dropoffDialog.setPositiveButton(R.string.yes, new DialogClickListener(this, 8));
        dropoffDialog.setNegativeButton(R.string.no, (dialog, w) -> {
        });
        dropoffDialog.show();
    }
}
