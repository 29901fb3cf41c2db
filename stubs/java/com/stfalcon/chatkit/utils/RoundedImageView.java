/*
 * Stand-in for com.stfalcon.chatkit.utils.RoundedImageView of the chatkit UI library (not served):
 * an image view whose corners are rounded; setCorners takes dimension resources (0 = square).
 */
package com.stfalcon.chatkit.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    private float leftRadius;
    private float rightRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds the left corners by the dimension leftCornerDimen and the right ones by
     * rightCornerDimen; a resource id of 0 leaves those corners square.
     */
    public void setCorners(int leftCornerDimen, int rightCornerDimen) {
        leftRadius = leftCornerDimen == 0 ? 0f : getResources().getDimension(leftCornerDimen);
        rightRadius = rightCornerDimen == 0 ? 0f : getResources().getDimension(rightCornerDimen);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (leftRadius > 0f || rightRadius > 0f) {
            bounds.set(0f, 0f, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, new float[]{
                    leftRadius, leftRadius, rightRadius, rightRadius,
                    rightRadius, rightRadius, leftRadius, leftRadius}, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
