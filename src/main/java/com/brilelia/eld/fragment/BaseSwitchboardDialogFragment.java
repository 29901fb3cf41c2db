/*
 * Base class for the app's dialog fragments, sharing a default wrapped size, focus handling on
 * resume and a way to show the Bluetooth diagnose bottom sheet. Subclasses override
 * doWrapWindowWidth to choose a wrapped width. onResume makes the root view focusable, keeps
 * taking focus back, and copies the activity's system UI flags onto the dialog window.
 */
package com.brilelia.eld.fragment;

import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import timber.log.Timber;

public class BaseSwitchboardDialogFragment extends DialogFragment {
    /**
     * Both width and height default to WRAP_CONTENT.
     */
    public int width = WindowManager.LayoutParams.WRAP_CONTENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;

    /**
     * Returns its argument unchanged; subclasses override it to force one answer.
     */
    public boolean doWrapWindowWidth(boolean wrapWidth) {
        return wrapWidth;
    }
    //this is to keep the nav bar hidden when the keyboard is shown in the dialog
    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            view.setFocusable(true);
            view.setClickable( true );
            view.setFocusableInTouchMode(true);

            view.setOnFocusChangeListener((v, b) -> {
                Timber.tag("FocusChg").d("DialogFragment onFocusChange %s", b);
                if ( !b ) {
                    Timber.tag("FocusChg").d("----- requestFocus");
                    // Posted so focus is taken back after the current focus change has finished;
                    // not when it went to a view inside this one (a page's own root), or the two
                    // would take it from each other for ever.
                    view.post(() -> {
                        if (!view.hasFocus()) view.requestFocus();
                    });
                }
            });
        }

        // Posted so the first focus request runs once the view has been attached and laid out.
        View view1 = getView();
        if (view1 != null) {
            view1.post(() -> {
                view1.requestFocus();
            });
        }

        // The window is marked not focusable while the activity's system UI flags are copied onto
        // its decor view, and made focusable again afterwards, so the dialog takes on the
        // activity's bar visibility.
        if ( getDialog() != null && getDialog().getWindow() != null ) {
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            if (getActivity() != null) {
                getDialog().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
            } else {
                Timber.d("setFocusable activity is null");
            }
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            Timber.d("setFocusable dialog window is null");
        }
    }

    public void showScanPageDiagnoseFragment() {
        try {
            // A fragment transaction after state is saved would throw, so nothing is shown then.
            if (!isStateSaved()) {
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                // Any earlier sheet under the same tag is removed in the same transaction, leaving
                // at most one; the back-stack entry lets Back undo the show.
                Fragment prevBottomSheetFragment = getParentFragmentManager().findFragmentByTag("btDiagnoseBottomSheet");
                if (prevBottomSheetFragment != null) {
                    transaction.remove(prevBottomSheetFragment);
                }
                transaction.addToBackStack(null);
                DialogFragment bluetoothBottomSheetFragment = new BluetoothDiagnoseBottomSheetDialogFragment();
                bluetoothBottomSheetFragment.setCancelable(false);
                bluetoothBottomSheetFragment.show(transaction, "btDiagnoseBottomSheet");
            }
        } catch (WindowManager.BadTokenException e) {
            Timber.e(e, "Failed to show BluetoothDiagnoseBottomSheetDialogFragment");
        } catch (IllegalStateException e) {
            Timber.e(e, "showScanPageDiagnoseFragment failed to show");
        }
    }
}
