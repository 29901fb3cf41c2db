/*
 * Shows a dialog that collects a seal id and an optional comment, and on confirm writes them into
 * the target TripInspectionDialogFragment, both its seal text view and its seal record. The
 * "sealType" argument picks the seal: 1 fills the original seal, 2 fills the replacement seal,
 * swaps in replacement texts and makes the comment required. The target fragment must be set
 * before the dialog is shown, because onAttach reads it and every later write goes through it.
 * onDetach clears that reference, and the add button then only logs.
 */
package com.brilelia.eld.tripInspector;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

/**
 * This class creates a popup dialog for the user to add
 * the custom seal number.
 *
 */
public class AddSealDialogFragment extends BaseSwitchboardDialogFragment {
    public TextView tvAddSealDesc;
    public EditText etSealId;
    public EditText etComments;
    public Button btnAddSeal;
    public Button btnCancel;

    /**
     * Target fragment that receives the seal. It is null before attach, after detach, or when no
     * target fragment was set.
     */
    public TripInspectionDialogFragment mSaveSealListener;

    /**
     * Takes the target fragment of this dialog as the listener
     * for the new seal.
     *
     * @param context the context the fragment is attached to
     * @throws ClassCastException when the target fragment is not a TripInspectionDialogFragment
     *
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A null target fragment casts to null without throwing, so the listener stays null
            // and a tap on the add button only logs.
            mSaveSealListener = (TripInspectionDialogFragment) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass() + " must implement SaveNewSealListener");
        }
    }

    /**
     * Creates the dialog layout
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return completed view
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_add_ctpat_seal, container);

        tvAddSealDesc = view.findViewById(R.id.tvAddSealDesc);

        btnCancel = view.findViewById(R.id.btnCancel);
        btnAddSeal = view.findViewById(R.id.btnAddSeal);

        etSealId = view.findViewById(R.id.etSealId);
        etComments = view.findViewById(R.id.etSealComments);

        //Just changes text for seal 1 to seal 2
        final int sealType = getArguments().getInt("sealType");
        // getInt returns 0 when "sealType" is absent, and the layout's seal 1 texts then stay.
        // Such a dialog passes validation and dismisses without writing anything, because neither
        // the type 1 nor the type 2 branch runs.
        if (sealType == 2) {
            tvAddSealDesc.setText(R.string.inspection_replace_seal_Description);
            etSealId.setHint(R.string.inspection_hint_seal2);
            btnAddSeal.setText(R.string.inspection_button_seal2);
        }

        btnCancel.setOnClickListener(v -> dismiss());

        btnAddSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No trimming is done, so an id of only spaces counts as entered.
                if (etSealId != null && etSealId.getText().toString().length() >= 1) {

                    if (sealType == 2) { // Comment required for all CTPAT seal changes
                        // Returning here leaves the dialog open with the entered values, so the
                        // driver can add the comment and tap again.
                        if (etComments == null || etComments.getText().toString().length() < 1) {
                            ToastUtil.makeToast(getActivity(), getResources().getString(R.string.inspection_missing_seal_comment), false);
                            return;
                        }
                    }

                    if (mSaveSealListener != null) {
                        String sealId = etSealId.getText().toString();
                        String comment = etComments.getText().toString();
                        if (sealType == 1) {
                            // The chosen id is shown on the parent screen in the disabled text
                            // color, and the same id and type are stored on the parent's
                            // originalSeal record.
                            mSaveSealListener.inspectionOriginalSeal.setText(sealId);
                            mSaveSealListener.inspectionOriginalSeal.setTextColor(mSaveSealListener.getResources()
                                    .getColor(R.color.textDisabled));
                            mSaveSealListener.originalSeal.realmSet$type(sealType);
                            mSaveSealListener.originalSeal.realmSet$sealId(sealId);
                            // An empty comment is skipped rather than stored, so any comment
                            // already on the record is kept.
                            if (comment.length() > 0) {
                                mSaveSealListener.originalSeal.realmSet$comment(comment);
                            }
                        } else if (sealType == 2) {
                            // Same steps as the type 1 branch, but they go to the parent's
                            // replacement seal view and its replacementSeal record.
                            mSaveSealListener.replacedNewlSeal.setText(sealId);
                            mSaveSealListener.replacedNewlSeal.setTextColor(mSaveSealListener.getResources()
                                    .getColor(R.color.textDisabled));
                            mSaveSealListener.replacementSeal.realmSet$type(sealType);
                            mSaveSealListener.replacementSeal.realmSet$sealId(sealId);
                            if (comment.length() > 0) {
                                mSaveSealListener.replacementSeal.realmSet$comment(comment);
                            }
                        }
                        // Reached for any sealType once the id check passes, so a type other than
                        // 1 or 2 closes the dialog without writing anything.
                        dismiss();
                    } else {
                        Timber.d("No SaveSealListener added");
                    }
                } else {
                    ToastUtil.makeToast(getActivity(), getResources().getString(R.string.inspection_missing_seal), false);
                }
            }
        });

        // The back key and outside touches cannot dismiss the dialog, so it closes only through
        // the cancel button or a successful add.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        return view;
    }

    @Override
    public final void onDetach() {
        // The reference is cleared before super.onDetach so the detached dialog does not keep the
        // parent fragment.
        mSaveSealListener = null;
        super.onDetach();
    }
}
