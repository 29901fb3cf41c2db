/*
 * Ends a login-screen show or hide animation by setting one view's final visibility. classId picks
 * the view and show picks the direction. The form and the register button become GONE while
 * progress shows, and the progress view does the opposite.
 */
package com.brilelia.eld;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    // Selects the view to update: 0 login form, 1 register button, otherwise the progress view
    public final int classId;
    public final LoginActivity activity;
    public final boolean show;

    public ProgressAnimatorListener(LoginActivity activity, boolean show, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.show = show;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (classId) {
            case 0:
                // The form hides while progress shows.
                activity.mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                break;
            case 1:
                activity.mRegisterButton.setVisibility(show ? View.GONE : View.VISIBLE);
                break;
            default:
                // Inverse of the other two: show true makes progress visible, false sets it to
                // GONE.
                activity.mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
