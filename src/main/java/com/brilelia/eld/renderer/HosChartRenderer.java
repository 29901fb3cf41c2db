package com.brilelia.eld.renderer;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;

import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.provider.LineChartDataProvider;
import lecho.lib.hellocharts.renderer.LineChartRenderer;
import lecho.lib.hellocharts.view.Chart;

/**
 * Line renderer of the HOS graph (HosChartView): hellocharts' line renderer draws the duty status
 * lines; the graph reads the day's length, the computator and the path and paints it draws its
 * quarter-hour ticks with from here.
 */
public class HosChartRenderer extends LineChartRenderer {
    /** Length of the shown day; a certification's own length replaces it (HosChartView.onDraw). */
    public long durationTimeMillis = 86400000L;
    public final Path path = new Path();
    public final Paint linePaint = new Paint();
    public final Paint pointPaint = new Paint();
    public final ChartComputator computator;
    /**
     * Display density, read once: a size in dp times this is the size in pixels.
     */
    public final float density;

    public HosChartRenderer(Context context, Chart chart, LineChartDataProvider dataProvider) {
        super(context, chart, dataProvider);
        // Final, so this renderer keeps the computator the chart had at construction and does not
        // follow a reset.
        this.computator = chart.getChartComputator();
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
