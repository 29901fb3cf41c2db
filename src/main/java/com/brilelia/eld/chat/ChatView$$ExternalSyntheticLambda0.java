package com.brilelia.eld.chat;

import android.animation.ValueAnimator;

/**
 * One update listener shared by several unrelated owners; classId picks the branch and f$0 is cast
 * to the type that branch expects. The branches that belong to library classes (classId 1, 2 and
 * the default) stand in ChatView$$ExternalSyntheticLambda0LibraryInternals.
 */
public final /* synthetic */ class ChatView$$ExternalSyntheticLambda0 implements ValueAnimator.AnimatorUpdateListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object f$0;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public /* synthetic */ void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.classId) {
            // Same width update as in setRoomsPaneOpen: the animated float is truncated to whole
            // pixels, e.g. 120.7 becomes 120.
            case 0: {
                ChatView chatView = (ChatView) this.f$0;
                float width = (Float) valueAnimator.getAnimatedValue();
                chatView.roomsPane.getLayoutParams().width = (int) width;
                chatView.roomsPane.requestLayout();
                return;
            }
        }
    }

    public /* synthetic */ ChatView$$ExternalSyntheticLambda0(Object target, int classId) {
        this.classId = classId;
        this.f$0 = target;
    }
}
