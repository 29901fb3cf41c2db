/*
 * Runnable with two behaviours chosen by which constructor built it. Built with a LoadingActivity,
 * it sets engineDTCLoaded and retries finishLogin. Built with a ProgressDialogFragment, it
 * dismisses that dialog. The target is held weakly, so a collected target makes run do nothing.
 */
package com.brilelia.eld;

import androidx.fragment.app.DialogFragment;

import com.scanlibrary.ProgressDialogFragment;

import java.lang.ref.WeakReference;

public final class LoadEngineDTCRunnable implements Runnable {
    public final WeakReference activityReference;
    public final int variant;

    public LoadEngineDTCRunnable(ProgressDialogFragment dialog) {
        activityReference = new WeakReference(dialog);
        variant = 1;
    }

    public LoadEngineDTCRunnable(LoadingActivity activity) {
        activityReference = new WeakReference(activity);
        variant = 0;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                final LoadingActivity activity = (LoadingActivity) activityReference.get();
                if(activity != null) {
                    activity.engineDTCLoaded = true;
                    activity.finishLogin();
                }
                break;
            default:
                final DialogFragment dialog = (ProgressDialogFragment) activityReference.get();
                if(dialog!= null){
                    // dismissAllowingStateLoss lets the dismissal go through even if the host has
                    // already saved its state.
                    dialog.dismissAllowingStateLoss();
                }
        }
    }
}
