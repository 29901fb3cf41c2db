/*
 * Pieces of the R8 hub AnimatorUpdateCallback that are copies of library internals: kind 1
 * (Material BottomSheetBehavior shape interpolation) and kind 3 (Material TextInputLayout hint
 * expansion). Nothing in the app builds AnimatorUpdateCallback with these kinds; the file is kept
 * out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateCallback implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    /**
     * owner must be a BottomSheetBehavior for kind 1 and a TextInputLayout for kind 3; another
     * type throws ClassCastException.
     */
    public AnimatorUpdateCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.owner;
        // Any other kind does nothing.
        switch (this.kind) {
            case 1:
                // Kinds 1 and 3 expect a Float animated value, from a float animator.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable materialShapeDrawable = ((BottomSheetBehavior) target).materialShapeDrawable;
                // A sheet without a shape drawable ignores the update.
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
            case 3:
                ((TextInputLayout) target).collapsingTextHelper.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                return;
        }
    }
}
