package com.brilelia.eld;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import com.google.android.material.tabs.TabLayout;

/**
 * Shared animator listener; kind picks the owner's type, and a wrong pairing of owner and kind
 * throws ClassCastException. Kinds 1 and 3 (Material BottomSheetBehavior / TextInputLayout
 * internals that nothing in the app builds) are in AnimatorUpdateCallbackLibraryInternals.java.
 */
public final class AnimatorUpdateCallback implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public AnimatorUpdateCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                ProgressBar progressBar = ((LoginActivity) target).mProgressBar;
                if (progressBar != null) {
                    // Kinds 0 and the default expect an Integer animated value, from
                    // ValueAnimator.ofInt.
                    progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                    return;
                }
                return;
            case 2:
                ((TabLayout) target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                ProgressBar progressBar2 = ((LoadingActivity) target).mProgressBar;
                if (progressBar2 != null) {
                    progressBar2.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                    return;
                }
                return;
        }
    }
}
