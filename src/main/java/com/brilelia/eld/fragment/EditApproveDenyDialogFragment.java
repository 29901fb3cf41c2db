package com.brilelia.eld.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brilelia.eld.R;

/**
 * Asks to approve or deny an edit that is neither the driver's own nor an AOBRD one
 * (EditAddCommentDialogFragment). The answer goes to the target fragment's onActivityResult with
 * the target request code: RESULT_OK approves, RESULT_CANCELED denies; the data carries the edit's
 * duty status.
 */
public class EditApproveDenyDialogFragment extends BaseSwitchboardDialogFragment {
    public int dutyStatus;
    public boolean isAobrd;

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
        Fragment target = getTargetFragment();
        if (target != null) {
            Intent data = new Intent();
            data.putExtra("duty_status", dutyStatus);
            data.putExtra("is_aobrd", isAobrd);
            target.onActivityResult(getTargetRequestCode(), resultCode, data);
        }
    }
}
