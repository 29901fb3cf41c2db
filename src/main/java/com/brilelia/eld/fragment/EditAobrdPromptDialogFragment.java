/*
 * Asks the user to confirm a duty-status edit and, on acceptance, opens the comment dialog for
 * that edit. onCreateView copies the duty status, yard-move and PC flags and the start and end
 * times from the arguments into public fields. The accept handler later passes those fields to
 * EditAddCommentDialogFragment.newInstance.
 */
package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.R;

public class EditAobrdPromptDialogFragment extends BaseSwitchboardDialogFragment {

	public int newDutyStatus;
	public boolean canYardMove;
	public boolean canPc;
	public long startTime;
	public long endTime;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment must be created with an arguments bundle. Reading it here, before any click
		// is possible, ensures the fields are filled when the accept handler uses them.
		newDutyStatus = getArguments().getInt("dutyStatus");
		canYardMove = getArguments().getBoolean("canYardMove");
		canPc = getArguments().getBoolean("canPc");
		startTime = getArguments().getLong("startTime");
		endTime = getArguments().getLong("endTime");
		if (getDialog() != null) {
			// Back presses do not close the prompt, so it closes only through one of its two
			// buttons.
			getDialog().setCancelable(false);
		}

		// Set content of the pop-up view.
		return inflater.inflate(R.layout.dialog_fragment_add_edit_aobrd_prompt, container);
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Button ok = view.findViewById(R.id.btnAccept);
		Button cancel = view.findViewById(R.id.btnCancel);

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The target must be an EditEventDialogFragment. It is passed on as the comment
				// dialog's target, with request code 1338.
				EditEventDialogFragment targetFragment = (EditEventDialogFragment) getTargetFragment();
				// Open the comment dialog for the chosen duty status while the host activity is still alive.
				if (targetFragment.getActivity() != null && !targetFragment.getActivity().isFinishing()) {
					FragmentManager fragmentManager = targetFragment.getActivity().getSupportFragmentManager();
					EditAddCommentDialogFragment commentFragment = EditAddCommentDialogFragment.newInstance(
							newDutyStatus, canYardMove, canPc, true, false, startTime, endTime);
					commentFragment.setTargetFragment(targetFragment, 1338);
					commentFragment.show(fragmentManager, "EditAddCommentDialogFrag");
				}
				// The prompt closes even when the activity is finishing and no comment dialog was
				// shown.
				dismiss();
			}
		});

	}

	@Override
	public final boolean doWrapWindowWidth(boolean changeValue) {
		return true;
	}
}
