/*
 * Supplies the hellocharts Chart contract for the HOS graph by forwarding viewport, selection and
 * animation calls to one chart renderer and one computator, while a concrete subclass provides the
 * renderers, getChartData and callTouchListener. The constructor builds only the computator and
 * the two animators, so chartRenderer and axesRenderer must be assigned before the view is first
 * sized or setChartRenderer is called. Zoom and scroll targets are computed here from the maximum
 * and current viewports, then applied at once or handed to the viewport animator. Most changes
 * post a redraw for the next animation frame rather than drawing at once.
 */
package com.brilelia.eld.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.brilelia.eld.renderer.HosAxesRenderer;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.animation.ChartDataAnimator;
import lecho.lib.hellocharts.animation.ChartDataAnimatorV14;
import lecho.lib.hellocharts.animation.ChartViewportAnimator;
import lecho.lib.hellocharts.animation.ChartViewportAnimatorV14;
import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.gesture.ChartTouchHandler;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ViewportChangeListener;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.renderer.AxesRenderer;
import lecho.lib.hellocharts.renderer.ChartRenderer;
import lecho.lib.hellocharts.view.Chart;

/**
 * Base of the HOS graph: a hellocharts chart view whose drawing is left to the subclass
 * (HosChartView.onDraw draws the axes, the lines and the hour ticks itself). It keeps the chart's
 * computator, renderers and viewports; a tap on a value reaches callTouchListener. The graph is
 * not zoomed or scrolled by touch.
 */
public abstract class HosAbstractChartView extends View implements Chart {
    /**
     * Receives the content rectangle on each size change and holds the viewport listener and the
     * maximum zoom.
     */
    public ChartComputator chartComputator;
    /**
     * Not created here; setChartRenderer and onSizeChanged call into it, so it must be assigned
     * before either runs.
     */
    public HosAxesRenderer axesRenderer;
    /**
     * Not created here; the viewports, touch state and selected value this class reports are all
     * read from it.
     */
    public ChartRenderer chartRenderer;
    public ChartDataAnimator dataAnimator;
    public ChartViewportAnimator viewportAnimator;
    /**
     * Together with isValueTouchEnabled, gates onTouchEvent: if either is false, a touch gets no
     * handling beyond View's own.
     */
    public boolean isInteractive = true;
    public boolean isZoomEnabled = true;
    public boolean isScrollEnabled = true;
    public boolean isValueTouchEnabled = true;
    /**
     * When true a tapped value stays highlighted after the finger lifts; when false the highlight
     * is cleared right after callTouchListener.
     */
    public boolean isValueSelectionEnabled = false;
    public boolean isContainerScrollEnabled = false;
    /**
     * Null until setContainerScrollEnabled stores one.
     */
    public ContainerScrollType containerScrollType;
    /**
     * Chooses which axes computeZoomViewport changes.
     */
    public ZoomType zoomType = ZoomType.HORIZONTAL_AND_VERTICAL;

    public HosAbstractChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        chartComputator = new ChartComputator();
        dataAnimator = new ChartDataAnimatorV14(this);
        viewportAnimator = new ChartViewportAnimatorV14(this);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The content rectangle is the view size less padding; it is set before the renderers are
        // told, since they lay out from it.
        chartComputator.setContentRect(getWidth(), getHeight(), getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        chartRenderer.onChartSizeChanged();
        axesRenderer.onChartSizeChanged();
    }

    /** A tap on a value selects it; lifting the finger on it calls the touch listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // View's own handling, such as click listeners, still runs; its result is ignored.
        super.onTouchEvent(event);
        // Returning false on ACTION_DOWN means Android delivers no more events of that gesture to
        // this view.
        if (!isInteractive || !isValueTouchEnabled) {
            return false;
        }
        boolean needInvalidate = false;
        // getAction is not masked, so secondary-pointer actions, which carry a pointer index, fall
        // to the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                boolean wasTouched = chartRenderer.isTouched();
                boolean isTouched = chartRenderer.checkTouch(event.getX(), event.getY());
                // Redraws only when the touched state flips: a press on empty space while nothing
                // is touched leaves both false and draws nothing.
                needInvalidate = wasTouched != isTouched;
                break;
            }
            case MotionEvent.ACTION_UP:
                // A release on the value that was pressed reports it; a release anywhere else
                // drops the touch without reporting.
                if (chartRenderer.isTouched()) {
                    if (chartRenderer.checkTouch(event.getX(), event.getY())) {
                        callTouchListener();
                        if (!isValueSelectionEnabled) {
                            chartRenderer.clearTouch();
                        }
                    } else {
                        chartRenderer.clearTouch();
                    }
                    needInvalidate = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Sliding off the pressed value cancels it, so a later release there no longer
                // reports it.
                if (chartRenderer.isTouched() && !chartRenderer.checkTouch(event.getX(), event.getY())) {
                    chartRenderer.clearTouch();
                    needInvalidate = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (chartRenderer.isTouched()) {
                    chartRenderer.clearTouch();
                    needInvalidate = true;
                }
                break;
            default:
                break;
        }
        if (needInvalidate) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void startDataAnimation() {
        // Long.MIN_VALUE is passed in place of a duration, leaving the length to the animator.
        dataAnimator.startAnimation(Long.MIN_VALUE);
    }

    @Override
    public void startDataAnimation(long duration) {
        dataAnimator.startAnimation(duration);
    }

    @Override
    public void cancelDataAnimation() {
        dataAnimator.cancelAnimation();
    }

    @Override
    public void animationDataUpdate(float scale) {
        // Called by the data animator on each frame with its progress; the data moves its values
        // by that scale and the renderer recomputes its viewport from them before the redraw.
        getChartData().update(scale);
        chartRenderer.onChartViewportChanged();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void animationDataFinished() {
        // finish sets the data's final values, then the viewport is recomputed once more.
        getChartData().finish();
        chartRenderer.onChartViewportChanged();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void setDataAnimationListener(ChartAnimationListener animationListener) {
        dataAnimator.setChartAnimationListener(animationListener);
    }

    @Override
    public void setViewportAnimationListener(ChartAnimationListener animationListener) {
        viewportAnimator.setChartAnimationListener(animationListener);
    }

    @Override
    public void setViewportChangeListener(ViewportChangeListener viewportChangeListener) {
        chartComputator.setViewportChangeListener(viewportChangeListener);
    }

    @Override
    public ChartRenderer getChartRenderer() {
        return chartRenderer;
    }

    @Override
    public void setChartRenderer(ChartRenderer renderer) {
        // axesRenderer is reset here too, so it must already be assigned.
        chartRenderer = renderer;
        chartRenderer.resetRenderer();
        axesRenderer.resetRenderer();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public AxesRenderer getAxesRenderer() {
        return axesRenderer;
    }

    @Override
    public ChartComputator getChartComputator() {
        return chartComputator;
    }

    /** Touch is handled by the view itself (onTouchEvent), there is no gesture handler. */
    @Override
    public ChartTouchHandler getTouchHandler() {
        return null;
    }

    @Override
    public boolean isInteractive() {
        return isInteractive;
    }

    @Override
    public void setInteractive(boolean isInteractive) {
        this.isInteractive = isInteractive;
    }

    @Override
    public boolean isZoomEnabled() {
        return isZoomEnabled;
    }

    @Override
    public void setZoomEnabled(boolean isZoomEnabled) {
        this.isZoomEnabled = isZoomEnabled;
    }

    @Override
    public boolean isScrollEnabled() {
        return isScrollEnabled;
    }

    @Override
    public void setScrollEnabled(boolean isScrollEnabled) {
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public void moveTo(float x, float y) {
        // Applied at once; moveToWithAnimation sends the same target through the viewport
        // animator.
        setCurrentViewport(computeScrollViewport(x, y));
    }

    @Override
    public void moveToWithAnimation(float x, float y) {
        setCurrentViewportWithAnimation(computeScrollViewport(x, y));
    }

    /** The current viewport moved to be centred on (x, y), kept inside the maximum viewport. */
    public Viewport computeScrollViewport(float x, float y) {
        // Example: maximum x 0 to 24, current width 6, x = 23 gives left 20, clamped to 24 - 6 =
        // 18, so the viewport spans 18 to 24. Top is y plus half the height because top lies above
        // bottom. A point outside the maximum viewport returns a copy of the current one
        // unchanged.
        Viewport maxViewport = getMaximumViewport();
        Viewport currentViewport = getCurrentViewport();
        Viewport scrollViewport = new Viewport(currentViewport);
        if (maxViewport.contains(x, y)) {
            float width = currentViewport.width();
            float height = currentViewport.height();
            float left = x - width / 2;
            float top = y + height / 2;
            left = Math.max(maxViewport.left, Math.min(left, maxViewport.right - width));
            top = Math.max(maxViewport.bottom + height, Math.min(top, maxViewport.top));
            scrollViewport.set(left, top, left + width, top - height);
        }
        return scrollViewport;
    }

    @Override
    public ZoomType getZoomType() {
        return zoomType;
    }

    @Override
    public void setZoomType(ZoomType zoomType) {
        this.zoomType = zoomType;
    }

    @Override
    public float getMaxZoom() {
        return chartComputator.getMaxZoom();
    }

    @Override
    public void setMaxZoom(float maxZoom) {
        chartComputator.setMaxZoom(maxZoom);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public float getZoomLevel() {
        // The larger of the two ratios, e.g. maximum width 24 over current width 6 gives 4 even
        // when the heights are equal.
        Viewport maxViewport = getMaximumViewport();
        Viewport currentViewport = getCurrentViewport();
        return Math.max(maxViewport.width() / currentViewport.width(), maxViewport.height() / currentViewport.height());
    }

    @Override
    public void setZoomLevel(float x, float y, float zoomLevel) {
        setCurrentViewport(computeZoomViewport(x, y, zoomLevel));
    }

    @Override
    public void setZoomLevelWithAnimation(float x, float y, float zoomLevel) {
        setCurrentViewportWithAnimation(computeZoomViewport(x, y, zoomLevel));
    }

    /**
     * The maximum viewport shrunk by zoomLevel (1 to the maximum zoom) around (x, y), kept inside
     * the maximum viewport, along the zoom type's axes.
     */
    public Viewport computeZoomViewport(float x, float y, float zoomLevel) {
        // Starts from the maximum viewport, so a point outside it returns the full, unzoomed
        // viewport.
        Viewport maxViewport = getMaximumViewport();
        Viewport zoomViewport = new Viewport(maxViewport);
        if (maxViewport.contains(x, y)) {
            // Clamps to the range 1 to getMaxZoom; e.g. 0.5 becomes 1 and the viewport keeps the
            // full size.
            if (zoomLevel < 1) {
                zoomLevel = 1;
            } else if (zoomLevel > getMaxZoom()) {
                zoomLevel = getMaxZoom();
            }
            float newWidth = zoomViewport.width() / zoomLevel;
            float newHeight = zoomViewport.height() / zoomLevel;
            // Example: maximum x 0 to 24, zoomLevel 4 gives width 6; x = 1 puts left at -2, which
            // is moved to 0 and right to 6. The width never exceeds the maximum's, so one shift
            // fits.
            float left = x - newWidth / 2;
            float right = x + newWidth / 2;
            float top = y + newHeight / 2;
            float bottom = y - newHeight / 2;
            if (left < maxViewport.left) {
                left = maxViewport.left;
                right = left + newWidth;
            } else if (right > maxViewport.right) {
                right = maxViewport.right;
                left = right - newWidth;
            }
            if (top > maxViewport.top) {
                top = maxViewport.top;
                bottom = top - newHeight;
            } else if (bottom < maxViewport.bottom) {
                bottom = maxViewport.bottom;
                top = bottom + newHeight;
            }
            // HORIZONTAL keeps the maximum's top and bottom and VERTICAL its left and right; any
            // other zoom type, or null, leaves the full maximum viewport.
            if (zoomType == ZoomType.HORIZONTAL_AND_VERTICAL) {
                zoomViewport.set(left, top, right, bottom);
            } else if (zoomType == ZoomType.HORIZONTAL) {
                zoomViewport.left = left;
                zoomViewport.right = right;
            } else if (zoomType == ZoomType.VERTICAL) {
                zoomViewport.top = top;
                zoomViewport.bottom = bottom;
            }
        }
        return zoomViewport;
    }

    @Override
    public boolean isValueTouchEnabled() {
        return isValueTouchEnabled;
    }

    @Override
    public void setValueTouchEnabled(boolean isValueTouchEnabled) {
        this.isValueTouchEnabled = isValueTouchEnabled;
    }

    @Override
    public Viewport getMaximumViewport() {
        return chartRenderer.getMaximumViewport();
    }

    @Override
    public void setMaximumViewport(Viewport maxViewport) {
        chartRenderer.setMaximumViewport(maxViewport);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public Viewport getCurrentViewport() {
        return chartRenderer.getCurrentViewport();
    }

    @Override
    public void setCurrentViewport(Viewport targetViewport) {
        // A null target is ignored, yet a redraw is still posted.
        if (targetViewport != null) {
            chartRenderer.setCurrentViewport(targetViewport);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void setCurrentViewportWithAnimation(Viewport targetViewport) {
        if (targetViewport != null) {
            // A running viewport animation is cancelled first, so the new one starts from the
            // viewport as it stands at that moment.
            viewportAnimator.cancelAnimation();
            viewportAnimator.startAnimation(getCurrentViewport(), targetViewport);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void setCurrentViewportWithAnimation(Viewport targetViewport, long duration) {
        if (targetViewport != null) {
            viewportAnimator.cancelAnimation();
            viewportAnimator.startAnimation(getCurrentViewport(), targetViewport, duration);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void resetViewports() {
        // Both viewports are given null; unlike the other setters, no redraw is posted here.
        chartRenderer.setMaximumViewport(null);
        chartRenderer.setCurrentViewport(null);
    }

    @Override
    public boolean isViewportCalculationEnabled() {
        return chartRenderer.isViewportCalculationEnabled();
    }

    @Override
    public void setViewportCalculationEnabled(boolean isEnabled) {
        chartRenderer.setViewportCalculationEnabled(isEnabled);
    }

    @Override
    public boolean isValueSelectionEnabled() {
        return isValueSelectionEnabled;
    }

    @Override
    public void setValueSelectionEnabled(boolean isValueSelectionEnabled) {
        this.isValueSelectionEnabled = isValueSelectionEnabled;
    }

    @Override
    public void selectValue(SelectedValue selectedValue) {
        // A selection made in code also reaches callTouchListener, just as a tap does.
        chartRenderer.selectValue(selectedValue);
        callTouchListener();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public SelectedValue getSelectedValue() {
        return chartRenderer.getSelectedValue();
    }

    @Override
    public boolean isContainerScrollEnabled() {
        return isContainerScrollEnabled;
    }

    @Override
    public void setContainerScrollEnabled(boolean isContainerScrollEnabled, ContainerScrollType containerScrollType) {
        // Stored for the getter; the touch handling here does not read it.
        this.isContainerScrollEnabled = isContainerScrollEnabled;
        this.containerScrollType = containerScrollType;
    }
}
