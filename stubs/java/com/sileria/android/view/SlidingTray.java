/*
 * Stand-in for com.sileria.android.view.SlidingTray of the sileria Android kit (not served): a
 * drawer made of a handle and a content view (the children with the ids "handle" and "content",
 * else the first and second child). The tray sits against one side (orientation TOP, BOTTOM,
 * LEFT or RIGHT; the content lies between that side and the handle). Tapping the handle opens or
 * closes the content; listeners hear when it opens or closes.
 */
package com.sileria.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.sileria.util.Side;

public class SlidingTray extends LinearLayout {
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;

    public boolean mExpanded;
    public boolean mTracking;
    public boolean mAnimating;
    public boolean mAnimateOnClick = true;

    private int trayOrientation = BOTTOM;
    private Side handlePosition = Side.CENTER;
    private View mHandle;
    private View mContent;
    private OnDrawerOpenListener mOnDrawerOpenListener;
    private OnDrawerCloseListener mOnDrawerCloseListener;

    public SlidingTray(Context context) {
        super(context);
    }

    public SlidingTray(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHandle = childByName("handle", 0);
        mContent = childByName("content", 1);
        if (mHandle != null) {
            mHandle.setOnClickListener(v -> {
                if (mAnimateOnClick) {
                    animateToggle();
                } else {
                    if (mExpanded) {
                        closeDrawer();
                    } else {
                        openDrawer();
                    }
                    invalidate();
                    requestLayout();
                }
            });
        }
        if (mContent != null) {
            mContent.setVisibility(mExpanded ? VISIBLE : GONE);
        }
        setOrientation(trayOrientation);
    }

    private View childByName(String name, int fallbackIndex) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View child = id == 0 ? null : findViewById(id);
        if (child == null && getChildCount() > fallbackIndex) {
            child = getChildAt(fallbackIndex);
        }
        return child;
    }

    /**
     * One of TOP, BOTTOM, LEFT, RIGHT: the side the tray is attached to (BOTTOM unless set; an
     * android:orientation attribute is read as this side).
     */
    @Override
    public void setOrientation(int orientation) {
        trayOrientation = orientation;
        super.setOrientation(orientation == LEFT || orientation == RIGHT ? HORIZONTAL : VERTICAL);
        arrange();
    }

    /** Where along the tray's edge the handle sits. */
    public void setHandlePosition(Side side) {
        handlePosition = side;
        arrange();
    }

    // Content first when the tray hangs from the top or left, handle first otherwise.
    private void arrange() {
        if (mHandle == null || mContent == null) {
            return;
        }
        removeView(mHandle);
        removeView(mContent);
        if (trayOrientation == TOP || trayOrientation == LEFT) {
            addView(mContent);
            addView(mHandle);
        } else {
            addView(mHandle);
            addView(mContent);
        }
        LayoutParams params = (LayoutParams) mHandle.getLayoutParams();
        switch (handlePosition) {
            case LEFT:
                params.gravity = Gravity.START;
                break;
            case RIGHT:
                params.gravity = Gravity.END;
                break;
            case TOP:
                params.gravity = Gravity.TOP;
                break;
            case BOTTOM:
                params.gravity = Gravity.BOTTOM;
                break;
            default:
                params.gravity = Gravity.CENTER;
                break;
        }
        mHandle.setLayoutParams(params);
    }

    public View getHandle() {
        return mHandle;
    }

    public View getContent() {
        return mContent;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setOnDrawerOpenListener(OnDrawerOpenListener listener) {
        mOnDrawerOpenListener = listener;
    }

    public void setOnDrawerCloseListener(OnDrawerCloseListener listener) {
        mOnDrawerCloseListener = listener;
    }

    /** Opens at once. */
    public void open() {
        openDrawer();
        invalidate();
        requestLayout();
    }

    /** Closes at once. */
    public void close() {
        closeDrawer();
        invalidate();
        requestLayout();
    }

    public void animateToggle() {
        if (mExpanded) {
            animateClose();
        } else {
            animateOpen();
        }
    }

    /** Opens with the content fading in. */
    public void animateOpen() {
        // The content only fades here, while the kit's tray slides it in and out.
        openDrawer();
        animateContent(0f, 1f);
    }

    /** Closes after the content has faded out. */
    public void animateClose() {
        if (mContent == null || !mExpanded) {
            closeDrawer();
            return;
        }
        mAnimating = true;
        mContent.animate().alpha(0f).setDuration(200L).withEndAction(() -> {
            mAnimating = false;
            mContent.setAlpha(1f);
            closeDrawer();
            requestLayout();
        }).start();
    }

    private void animateContent(float from, float to) {
        if (mContent == null) {
            return;
        }
        mAnimating = true;
        mContent.setAlpha(from);
        mContent.animate().alpha(to).setDuration(200L).withEndAction(() -> mAnimating = false).start();
    }

    /** Shows the content; tells the open listener when the tray was closed. */
    public void openDrawer() {
        if (mContent != null) {
            mContent.setVisibility(VISIBLE);
        }
        if (mExpanded) {
            return;
        }
        mExpanded = true;
        if (mOnDrawerOpenListener != null) {
            mOnDrawerOpenListener.onDrawerOpened();
        }
    }

    /** Hides the content; tells the close listener when the tray was open. */
    public void closeDrawer() {
        if (mContent != null) {
            mContent.setVisibility(GONE);
        }
        if (!mExpanded) {
            return;
        }
        mExpanded = false;
        if (mOnDrawerCloseListener != null) {
            mOnDrawerCloseListener.onDrawerClosed();
        }
    }

    public interface OnDrawerOpenListener {
        void onDrawerOpened();
    }

    public interface OnDrawerCloseListener {
        void onDrawerClosed();
    }
}
