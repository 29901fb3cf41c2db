/*
 * Handles focus changes for three kinds of owner, picked by classId, with f$0 holding the owner
 * and f$1 a context or view. For an EquipmentTextView with empty text, gaining focus posts a
 * runnable once the window token is alive and the view is shown. Losing focus on a locked
 * EquipmentTextView checks the typed unit id. For dialog fragments and fragments, gaining focus
 * hides the soft keyboard.
 */
package com.brilelia.eld.view;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.util.LambdaRunnable14;

import timber.log.Timber;

public final class EquipmentTextView$$ExternalSyntheticLambda0 implements View.OnFocusChangeListener {
    public final int classId;
    public final Object f$0;
    public final Object f$1;

    public EquipmentTextView$$ExternalSyntheticLambda0(int classId, Object obj, Object obj2) {
        this.classId = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.classId;
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        boolean valid = false;
        switch (i) {
            case 0:
                EquipmentTextView equipmentTextView = (EquipmentTextView) obj2;
                Context context = (Context) obj;
                if (hasFocus) {
                    int i2 = EquipmentTextView.$r8$clinit;
                    if (equipmentTextView.length() == 0) {
                        Object[] args = new Object[0];
                        IBinder windowToken = v.getWindowToken();
                        // Each failed check only logs and posts nothing: a missing token, a dead
                        // binder or a hidden view.
                        if (windowToken == null) {
                            Timber.Forest.d("null token", args);
                        } else if (!windowToken.isBinderAlive()) {
                            Timber.Forest.d("dead binder", args);
                        } else if (!equipmentTextView.isShown()) {
                            Timber.Forest.d("not shown", args);
                        } else {
                            v.post(new LambdaRunnable14(equipmentTextView, 12));
                        }
                    }
                } else if (equipmentTextView.isLocked) {
                    String unitId = equipmentTextView.getUnitId();
                    if (equipmentTextView.isVehicle) {
                        if (equipmentTextView.equipmentExists(unitId)) {
                            valid = true;
                        }
                    } else {
                        valid = true;
                    }
                    if (!valid) {
                        // The message comes from errorStringRes, which names vehicles or trailers
                        // to match the field.
                        equipmentTextView.setError(context.getString(equipmentTextView.errorStringRes));
                    }
                }
                return;
            case 1:
                BaseSwitchboardDialogFragment baseSwitchboardDialogFragment = (BaseSwitchboardDialogFragment) obj2;
                View view = (View) obj;
                // A fragment without an activity is skipped, since the system service is fetched
                // from the activity.
                if (hasFocus && baseSwitchboardDialogFragment.getActivity() != null) {
                    // "input_method" is the Context.INPUT_METHOD_SERVICE name.
                    InputMethodManager inputMethodManager = (InputMethodManager) baseSwitchboardDialogFragment.getActivity().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        // The keyboard is hidden using the window token of the stored view, not of
                        // the view that gained focus.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                return;
            // Any classId other than 0 and 1 lands here and treats its owner as a
            // BaseSwitchboardFragment.
            default:
                BaseSwitchboardFragment baseSwitchboardFragment = (BaseSwitchboardFragment) obj2;
                View view2 = (View) obj;
                if (hasFocus && baseSwitchboardFragment.getActivity() != null) {
                    InputMethodManager inputMethodManager2 = (InputMethodManager) baseSwitchboardFragment.getActivity().getSystemService("input_method");
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    }
                }
                return;
        }
    }
}
