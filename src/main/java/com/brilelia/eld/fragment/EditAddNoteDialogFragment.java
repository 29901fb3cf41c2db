package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilelia.eld.R;
import com.brilelia.eld.view.LocationEditText;

/**
 * Creates a dialog (overlay) that is used to load the "Add Comment" screen.
 * This screen contains text input boxes for a note, a location and an
 * odometer reading, and two buttons, a "Cancel" and an "Add Note" button.
 */
public class EditAddNoteDialogFragment extends BaseSwitchboardDialogFragment {

	/**
	 * Receives the note, location and odometer fields when "Add Note" is pressed. It must be set
	 * before that button is clicked, or the click throws.
	 */
	public LogsFragment listener;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The dialog can only be closed through the buttons. Back and taps outside do nothing, so
		// typed text is not lost by accident.
		if (getDialog() != null) {
			getDialog().setCancelable(false);
			getDialog().setCanceledOnTouchOutside(false);
		}
		// Set the content of the pop-up view.  This is the Add Note screen.
		return inflater.inflate(R.layout.dialog_fragment_add_event_note, container);
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);


		EditText noteField = view.findViewById(R.id.event_note);

		LocationEditText locationField = view.findViewById(R.id.event_location);

		EditText odometerField = view.findViewById(R.id.event_odometer);

		// Get the "Add Note" and "Cancel" buttons.
		Button ok = view.findViewById(R.id.event_comment_add_note);
		Button cancel = view.findViewById(R.id.event_comment_cancel);


		// Needs arguments to be set, since getArguments() is dereferenced directly. An absent or
		// empty "oldLocation" leaves the default hint in place.
		String oldLocation = getArguments().getString("oldLocation");
		// If a previous location was passed in, add it as a hint to the location text box.
		if (oldLocation != null && !oldLocation.isEmpty()) {
			locationField.setHint(getArguments().getString("oldLocation"));
		}

		// Attach a listener to the cancel button.
		cancel.setOnClickListener(v -> dismiss());

		// Attach a listener to the Add Note button: ClickActionListener 2 checks the note and hands it
	// to the listener's onFinishAddNote.
		ok.setOnClickListener(new ClickActionListener(this, noteField, locationField, odometerField, 2));

		// Set title of screen.
		getDialog().setTitle(getResources().getString(R.string.add_comment_title));


		// Give focus to the note text box.
		noteField.requestFocus();

		// Keeps the soft keyboard hidden on open even though the note field has focus. The user
		// taps the field to bring it up.
		Window window = getDialog().getWindow();
		if (window != null) {
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
	}

	/**
	 * Always wraps the window width, whatever value is passed in.
	 */
	@Override
	public final boolean doWrapWindowWidth(boolean changeValue) {
		return true;
	}
}
