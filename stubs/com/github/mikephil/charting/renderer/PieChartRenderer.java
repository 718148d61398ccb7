// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.renderer.PieChartRenderer: plain slices, hole and values
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    private static float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getValues()) {
            total += e.getY();
        }
        return total;
    }

    @Override
    public void drawData(Canvas c) {
        PieDataSet set = mChart.getData().getDataSet();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        RectF oval = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        float total = total(set);
        float angle = mChart.getRotationAngle();
        // Sweeps are plain shares of the summed values, with no animation phase and no slice
        // spacing applied; the library scales its angles by the animator's phases and leaves gaps
        // for the slice space.
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(oval, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        if (mChart.isDrawHoleEnabled()) {
            mRenderPaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieDataSet set = mChart.getData().getDataSet();
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        // Labels sit at a fixed 0.75 or 1.1 of the radius here; the library works out the inside
        // label radius from the hole size and places outside values at the ends of their value
        // lines.
        float radius = mChart.getRadius() * (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 1.1f : 0.75f);
        float total = total(set);
        float angle = mChart.getRotationAngle();
        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float value = mChart.isUsePercentValuesEnabled() ? e.getY() / total * 100f : e.getY();
            String text = formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value, e, 0, mViewPortHandler);
            mValuePaint.setTextSize(set.getValueTextSize() * mChart.getResources().getDisplayMetrics().density);
            drawValue(c, text, center.x + radius * (float) Math.cos(mid), center.y + radius * (float) Math.sin(mid), set.getValueTextColor(i));
            angle += sweep;
        }
    }

    protected void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }
}
