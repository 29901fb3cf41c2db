package com.brilelia.eld.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.renderer.AxesRenderer;
import lecho.lib.hellocharts.util.AxisAutoValues;
import lecho.lib.hellocharts.view.Chart;

/**
 * Axes renderer of the HOS graph. hellocharts' axes renderer measures and draws the axes; the graph
 * (HosChartView.onDraw) draws the left and bottom labels through drawAxisLabelsAndName and the
 * right axis itself, with the day's total under its first label, from the label tables the
 * renderer fills while preparing the axes (the same arrays, made readable here).
 * Axis positions: 0 top, 1 left, 2 right, 3 bottom.
 */
public class HosAxesRenderer extends AxesRenderer {
    /**
     * Looked up once when the class loads. If the library has no such method, the class fails to
     * initialise instead of failing on every draw.
     */
    private static final Method DRAW_AXIS_LABELS_AND_NAME;

    static {
        try {
            DRAW_AXIS_LABELS_AND_NAME = AxesRenderer.class.getDeclaredMethod("drawAxisLabelsAndName", Canvas.class, Axis.class, int.class);
            DRAW_AXIS_LABELS_AND_NAME.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Chart chart;
    public ChartComputator computator;
    public final char[] labelBuffer;
    public final Paint[] labelPaintTab;
    public final Paint[] namePaintTab;
    public final float[] nameBaselineTab;
    public final float[] labelBaselineTab;
    public final int[] tiltedLabelXTranslation;
    public final int[] tiltedLabelYTranslation;
    public final int[] valuesToDrawNumTab;
    public final float[][] rawValuesTab;
    public final float[][] autoValuesToDrawTab;
    public final AxisValue[][] valuesToDrawTab;
    public final AxisAutoValues[] autoValuesBufferTab;

    public HosAxesRenderer(Context context, Chart chart) {
        super(context, chart);
        this.chart = chart;
        this.computator = chart.getChartComputator();
        // super() has already created these tables. The references are the library's own arrays,
        // so values the library writes are seen here.
        labelBuffer = (char[]) field("labelBuffer");
        labelPaintTab = (Paint[]) field("labelPaintTab");
        namePaintTab = (Paint[]) field("namePaintTab");
        nameBaselineTab = (float[]) field("nameBaselineTab");
        labelBaselineTab = (float[]) field("labelBaselineTab");
        tiltedLabelXTranslation = (int[]) field("tiltedLabelXTranslation");
        tiltedLabelYTranslation = (int[]) field("tiltedLabelYTranslation");
        valuesToDrawNumTab = (int[]) field("valuesToDrawNumTab");
        rawValuesTab = (float[][]) field("rawValuesTab");
        autoValuesToDrawTab = (float[][]) field("autoValuesToDrawTab");
        valuesToDrawTab = (AxisValue[][]) field("valuesToDrawTab");
        autoValuesBufferTab = (AxisAutoValues[]) field("autoValuesBufferTab");
    }

    /** The renderer keeps its tables for its whole life, so reading them once is enough. */
    private Object field(String name) {
        try {
            Field field = AxesRenderer.class.getDeclaredField(name);
            field.setAccessible(true);
            // The fields are private to AxesRenderer, so they are looked up on that class and read
            // from this instance.
            return field.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void resetRenderer() {
        super.resetRenderer();
        // The chart may hand out another computator after a reset, so the copy kept here is
        // refreshed.
        computator = chart.getChartComputator();
    }

    /** Measures the axes again for new data or a new size. */
    public void onChartDataOrSizeChanged() {
        // Size changes go through the same measuring as data changes.
        onChartDataChanged();
    }

    /** Draws the labels and the name of one axis, prepared by drawInBackground. */
    public void drawAxisLabelsAndName(Canvas canvas, Axis axis, int position) {
        try {
            DRAW_AXIS_LABELS_AND_NAME.invoke(this, canvas, axis, position);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwrapped so callers see the library's own runtime exception rather than the
            // reflection wrapper. Checked exceptions and errors are wrapped in
            // IllegalStateException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        }
    }

    public static boolean isAxisVertical(int position) {
        // Top (0) and bottom (3) are the horizontal axes.
        return position == 1 || position == 2;
    }
}
