package com.brilelia.eld.fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's page fragments (driver setup, dispatch, trip inspection, log editor,
 * documents).
 */
public class BaseSwitchboardFragment extends Fragment {

    /** Shows the dialog while the fragment is attached to a screen that is not going away. */
    public void showAlertDialog(AlertDialog.Builder builder) {
        FragmentActivity activity = getActivity();
        // Showing a dialog once its window is gone raises a BadTokenException. In that case the
        // dialog is dropped without notice.
        if (isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            builder.show();
        }
    }
}
