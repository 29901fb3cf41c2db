/*
 * Reruns the activity's view setup whenever the system UI visibility changes, and holds the
 * activity only through a weak reference so the listener does not keep it alive.
 */
package com.brilelia.eld;

import android.view.View;

import java.lang.ref.WeakReference;

public final class BaseSwitchboardActivity$OnSystemUiVisibilityChangeListener implements View.OnSystemUiVisibilityChangeListener {
    /**
     * Must be assigned before the first callback; once the reference is cleared, the callback does
     * nothing.
     */
    public WeakReference activityWeakReference;

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        BaseSwitchboardActivity baseSwitchboardActivity = (BaseSwitchboardActivity) this.activityWeakReference.get();
        if (baseSwitchboardActivity != null) {
            baseSwitchboardActivity.setupView();
        }
    }
}
