/*
 * The pieces of the R8 hub ChatView$$ExternalSyntheticLambda0 that are copies of library
 * internals: classId 1 (appcompat WindowDecorActionBar hide/show animation, through gms tasks zzs),
 * 2 (material MaterialCardViewHelper checked icon) and the default branch (material
 * DropdownMenuEndIconDelegate end icon fade), with the constructor only they use. The app's own
 * case 0 stands in ChatView$$ExternalSyntheticLambda0.java; nothing in the app constructs this
 * class with the other ids. The file is kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.chat;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.WindowDecorActionBar;

import com.google.android.gms.tasks.zzs;
import com.google.android.material.card.MaterialCardViewHelper;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;

/**
 * One update listener shared by several unrelated owners; classId picks the branch and f$0 is cast
 * to the type that branch expects.
 */
public final /* synthetic */ class ChatView$$ExternalSyntheticLambda0 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate; it is fixed once the constructor sets it.
     */
    public final /* synthetic */ int classId;
    /**
     * The owner object. Its type must match classId, or the cast throws ClassCastException on the
     * first frame.
     */
    public final /* synthetic */ Object f$0;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public /* synthetic */ void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.classId) {
            // Same width update as in setRoomsPaneOpen: the animated float is truncated to whole
            // pixels, e.g. 120.7 becomes 120.
            case 0: {
                ChatView chatView = (ChatView) this.f$0;
                // The animator must produce Float values; any other type fails this cast.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                chatView.roomsPane.getLayoutParams().width = (int) floatValue;
                chatView.roomsPane.requestLayout();
                return;
            }
            case 1:
                ((View) ((WindowDecorActionBar) ((zzs) this.f$0).zza).mContainerView.getParent()).invalidate();
                return;
            case 2: {
                MaterialCardViewHelper helper = (MaterialCardViewHelper) this.f$0;
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                // Progress 0..1 mapped to alpha 0..255, e.g. 0.5 gives 127.
                helper.checkedIcon.setAlpha((int) (255.0F * floatValue));
                // The raw progress is kept beside the alpha derived from it.
                helper.checkedAnimationProgress = floatValue;
                return;
            }
            // Any classId other than 0-2 lands here, so f$0 must be a DropdownMenuEndIconDelegate.
            default: {
                EndIconDelegate delegate = (DropdownMenuEndIconDelegate) this.f$0;
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                // This alpha takes the 0..1 value as it is, unlike the 0..255 scale of case 2.
                delegate.endIconView.setAlpha(floatValue);
                return;
            }
        }
    }

    /**
     * Any classId is accepted; nothing checks that obj fits the branch it picks.
     */
    public /* synthetic */ ChatView$$ExternalSyntheticLambda0(Object obj, int i) {
        this.classId = i;
        this.f$0 = obj;
    }

    /**
     * The view argument is not stored; only classId 1 is set.
     */
    public /* synthetic */ ChatView$$ExternalSyntheticLambda0(zzs zzsVar, View view) {
        this.classId = 1;
        this.f$0 = zzsVar;
    }
}
