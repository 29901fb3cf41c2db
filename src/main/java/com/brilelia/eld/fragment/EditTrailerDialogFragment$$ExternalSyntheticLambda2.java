/*
 * Handles clicks in EditTrailerDialogFragment: classId 0 validates and saves, and the other values
 * clear one trailer's id and plate.
 */
package com.brilelia.eld.fragment;

import android.text.TextUtils;
import android.view.View;

import com.brilelia.eld.R;

import com.brilelia.eld.util.ToastUtil;

// classId 0: positive button, 1: clear trailer 1, otherwise: clear trailer 2.
public final class EditTrailerDialogFragment$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final int classId;
    public final EditTrailerDialogFragment owner;

    public EditTrailerDialogFragment$$ExternalSyntheticLambda2(EditTrailerDialogFragment editTrailerDialogFragment, int classId) {
        this.classId = classId;
        this.owner = editTrailerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        EditTrailerDialogFragment editTrailerDialogFragment;
        switch (this.classId) {
            case 0:
                editTrailerDialogFragment = this.owner;
                // In swap mode, saving with both trailer ids empty shows an error toast and keeps
                // the dialog open. Any other case goes to the listener; for example, two empty ids
                // with action TRAILER_ACTION_NO_TYPE still reach onTrailerDialogPositiveClick.
                if (editTrailerDialogFragment.trailerActionType.equals("TRAILER_ACTION_SWAP") && TextUtils.isEmpty(editTrailerDialogFragment.etTrailer1Id.getText()) && TextUtils.isEmpty(editTrailerDialogFragment.etTrailer2Id.getText())) {
                    ToastUtil.makeToast(editTrailerDialogFragment.getContext(), editTrailerDialogFragment.getString(R.string.err_select_atleast_one_trailer), false);
                } else {
                    editTrailerDialogFragment.listener.onTrailerDialogPositiveClick(editTrailerDialogFragment);
                }
                return;
            case 1:
                editTrailerDialogFragment = this.owner;
                // Clearing empties both the id and plate texts, the state the swap check above
                // treats as no trailer.
                editTrailerDialogFragment.etTrailer1Id.setText("");
                editTrailerDialogFragment.etTrailer1Plate.setText("");
                return;
            default:
                editTrailerDialogFragment = this.owner;
                editTrailerDialogFragment.etTrailer2Id.setText("");
                editTrailerDialogFragment.etTrailer2Plate.setText("");
                return;
        }
    }
}
