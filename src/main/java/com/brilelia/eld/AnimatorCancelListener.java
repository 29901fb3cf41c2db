/*
 * Animator listener whose kind decides what a cancel does: kind 1 ends the animator, jumping to
 * its final values, while every other kind keeps the adapter's default.
 */
package com.brilelia.eld;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCancelListener extends AnimatorListenerAdapter {
    public final int kind;

    public AnimatorCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                animator.end();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
}
