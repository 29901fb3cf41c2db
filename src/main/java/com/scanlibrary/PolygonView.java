/*
 * Draws a four-sided outline with a round handle at each corner and lets a touch drag the nearest
 * handle. The corners array is the only geometry state: setPoints writes it, getPoints returns
 * copies of it, and onTouchEvent moves one entry and redraws. The dragged field links one touch
 * gesture from down through moves to up.
 */
package com.scanlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The crop frame drawn over the picture: four corners the user drags. Points are in view
 * coordinates, keyed 0 top left, 1 top right, 2 bottom left, 3 bottom right.
 */
public class PolygonView extends View {
    private static final float HANDLE_RADIUS_DP = 14f;

    private final PointF[] corners = {new PointF(), new PointF(), new PointF(), new PointF()};
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle radius in pixels is 14 dp times the screen density, for example 42 px at density 3.
     * It also sets the line width (42 / 5 = 8.4 px) and the touch range.
     */
    private final float handleRadius;
    /**
     * Index of the corner being dragged, or -1 when none is being dragged.
     */
    private int dragged = -1;

    public PolygonView(Context context) {
        super(context);
        handleRadius = HANDLE_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.BLUE);
        linePaint.setStrokeWidth(handleRadius / 5);
        linePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setColor(Color.argb(160, 0, 0, 255));
    }

    /**
     * Returns copies, so callers cannot move the corners except through setPoints.
     */
    public Map<Integer, PointF> getPoints() {
        Map<Integer, PointF> points = new HashMap<>();
        for (int i = 0; i < 4; i++)
            points.put(i, new PointF(corners[i].x, corners[i].y));
        return points;
    }

    /**
     * Missing keys leave those corners where they were, and keys outside 0 to 3 are never read.
     */
    public void setPoints(Map<Integer, PointF> points) {
        for (int i = 0; i < 4; i++) {
            PointF p = points.get(i);
            if (p != null)
                corners[i].set(p.x, p.y);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.moveTo(corners[0].x, corners[0].y);
        path.lineTo(corners[1].x, corners[1].y);
        // Going from 1 to 3 and then to 2 runs around the edge of the shape rather than across its
        // diagonals, given the top-left, top-right, bottom-left, bottom-right indexing.
        path.lineTo(corners[3].x, corners[3].y);
        path.lineTo(corners[2].x, corners[2].y);
        path.close();
        canvas.drawPath(path, linePaint);
        for (PointF c : corners)
            canvas.drawCircle(c.x, c.y, handleRadius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                dragged = -1;
                float best = Float.MAX_VALUE;
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(corners[i].x - x, corners[i].y - y);
                    // A corner is picked only within three handle radii of the touch (126 px at
                    // density 3), and the nearest one wins. If none is in range, the down event is
                    // declined and the view gets no further events of that gesture.
                    if (d < best && d < handleRadius * 3) {
                        best = d;
                        dragged = i;
                    }
                }
                return dragged >= 0;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    // Clamps the corner to the view bounds, so a drag to x = -20 leaves it at 0.
                    corners[dragged].set(Math.max(0, Math.min(getWidth(), x)), Math.max(0, Math.min(getHeight(), y)));
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = -1;
                return true;
            default:
                return false;
        }
    }
}
