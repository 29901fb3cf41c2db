/*
 * Runs one of two deferred actions, chosen by classId. 0 shows the clear-data dialog on an
 * activity held through a WeakReference, and any other value calls isConnected on a
 * BluetoothLEController. The target must match the id, or the cast fails at run time.
 */
package com.brilelia.eld.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.hal.controller.BluetoothLEController;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public final class WipeOrCheckRunnable implements Runnable {

    private final Object target;
    private final int classId;

    @Override
    public void run() {
        switch (classId) {
            case 0:
                WeakReference<BaseSwitchboardActivity> activityWeakReference = (WeakReference<BaseSwitchboardActivity>) target;
                BaseSwitchboardActivity activity;
                // The dialog is shown only while the referenced activity still exists and is
                // neither finishing nor destroyed; otherwise an error is logged.
                if ((activity = activityWeakReference.get()) != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Timber.d("Wiping application data");
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment prev = fm.findFragmentByTag(EmergencyUtil.ClearDataDialog.TAG);
                    // Looking up the tag first keeps a second dialog from being added; an existing
                    // dialog is shown instead.
                    if (prev == null) {
                        prev = new EmergencyUtil.ClearDataDialog();
                        ft.add(prev, EmergencyUtil.ClearDataDialog.TAG);
                    } else {
                        ft.show(prev);
                    }
                    ft.commit();
                } else {
                    Timber.e("Application wipe attempted without activity");
                }
                break;
            // default shares the body of case 1, so every id other than 0 ends up here.
            default:
            case 1:
                BluetoothLEController controller = (BluetoothLEController) target;
                controller.isConnected();
        }
    }

    public WipeOrCheckRunnable(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
