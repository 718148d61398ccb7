/*
 * Pie chart renderer that adjusts the shared value paint before each value text is drawn, then
 * draws it the usual way.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Pie renderer whose value texts can shrink to fit the chart and, with a place mode, sit outside
 * the slice aligned away from the centre.
 */
public class PieChartTextRenderer extends PieChartRenderer {
    private String outValuePlaceMode;
    private boolean autoAdaptTextSize;

    public PieChartTextRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setOutValuePlaceMode(String outValuePlaceMode) {
        this.outValuePlaceMode = outValuePlaceMode;
    }

    public void setAutoAdaptTextSize(boolean autoAdaptTextSize) {
        this.autoAdaptTextSize = autoAdaptTextSize;
    }

    @Override
    protected void drawValue(Canvas c, String valueText, float x, float y, int color) {
        if (autoAdaptTextSize) {
            // Shrinks the paint one unit at a time until the text is at most half the radius wide
            // or the size reaches 1; a radius of 200 allows 100 px of text.
            float maxWidth = mChart.getRadius() / 2f;
            while (mValuePaint.getTextSize() > 1f && mValuePaint.measureText(valueText) > maxWidth) {
                mValuePaint.setTextSize(mValuePaint.getTextSize() - 1f);
            }
        }
        if (outValuePlaceMode != null) {
            // Any non-null mode, whatever its text, right-aligns labels on the left half and
            // left-aligns those on the right, so text grows away from the centre.
            mValuePaint.setTextAlign(x < mChart.getCenterCircleBox().x ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
        super.drawValue(c, valueText, x, y, color);
    }
}
