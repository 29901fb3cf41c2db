package com.brilelia.eld.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.R;

/**
 * Asks to approve or deny an edit that is neither the driver's own nor an AOBRD one
 * (EditAddCommentDialogFragment, the target). Approving saves the edit as the comment dialog's
 * Okay does (EditEventDialogFragment.modifyComment with the comment dialog's reason, comment,
 * locations and checked option); denying drops it.
 */
public class EditApproveDenyDialogFragment extends BaseSwitchboardDialogFragment {
    public int dutyStatus;
    public boolean isAobrd;
    /** The comment dialog and its edit dialog, taken while the comment dialog is still added. */
    public EditAddCommentDialogFragment comment;
    public EditEventDialogFragment editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other target, or none, leaves comment and editor null, and approving then does
        // nothing.
        if (getTargetFragment() instanceof EditAddCommentDialogFragment) {
            comment = (EditAddCommentDialogFragment) getTargetFragment();
            editor = comment.mEditCommentListener;
        }
    }

    public static EditApproveDenyDialogFragment newInstance(int dutyStatus, boolean isAobrd) {
        EditApproveDenyDialogFragment dialog = new EditApproveDenyDialogFragment();
        Bundle args = new Bundle();
        args.putInt("duty_status", dutyStatus);
        args.putBoolean("is_aobrd", isAobrd);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fields are read here, not in onCreate; the buttons that call sendResult exist only
        // after this runs, so the fields are set by then.
        Bundle args = requireArguments();
        dutyStatus = args.getInt("duty_status");
        isAobrd = args.getBoolean("is_aobrd");
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.edit_approve_deny_title)
                .setMessage(R.string.edit_approve_deny_message)
                .setPositiveButton(R.string.approve, (dialog, which) -> sendResult(Activity.RESULT_OK))
                .setNegativeButton(R.string.deny, (dialog, which) -> sendResult(Activity.RESULT_CANCELED))
                .create();
    }

    public void sendResult(int resultCode) {
        // Deny, or approve without both the comment dialog and its editor, changes nothing.
        if (resultCode != Activity.RESULT_OK || comment == null || editor == null) {
            return;
        }
        // the first group with a checked option, as the comment dialog's Okay picks it
        int selectedId = -1;
        // getCheckedRadioButtonId returns -1 for a group with nothing checked, so the search moves
        // on to the next group; selectedId stays -1 if none is checked.
        for (RadioGroup group : new RadioGroup[]{comment.rgEditComment, comment.rgEditComment2, comment.rgEditComment3, comment.rgEditComment4}) {
            if (selectedId == -1 && group != null) {
                selectedId = group.getCheckedRadioButtonId();
            }
        }
        // This reads the comment dialog's views directly, so they must still exist when Approve is
        // pressed.
        editor.modifyComment(comment.etEditComments.getText().toString(), dutyStatus, comment.etComments.getText().toString(),
                comment.startLocationClicked, comment.isManualLocation, selectedId, isAobrd, comment.canPC, comment.canYM,
                comment.startLocation, comment.endLocation);
    }
}
