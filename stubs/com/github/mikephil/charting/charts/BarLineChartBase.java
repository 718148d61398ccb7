// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.charts.BarLineChartBase: axis lines, labels from the
// axis formatters, a legend row, the data drawn by the subclass
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * This and moveViewToX are ignored, so the whole x range always shows; the library scales and
     * scrolls the viewport.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    public void moveViewToX(float xValue) {
    }

    /**
     * This and the three setters below are ignored; in the library they draw a grid background or
     * borders, or allow dragging and pinch scaling.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
    }

    protected float toPxX(float x) {
        RectF r = mViewPortHandler.getContentRect();
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return r.left + (range == 0f ? r.width() / 2f : (x - mXAxis.getAxisMinimum()) / range * r.width());
    }

    protected float toPxY(float y) {
        RectF r = mViewPortHandler.getContentRect();
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return r.bottom - (range == 0f ? 0f : (y - mAxisLeft.getAxisMinimum()) / range * r.height());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        RectF r = mViewPortHandler.getContentRect();
        r.set(r.left + 40f * density, r.top + 20f * density, r.right - 8f * density, r.bottom - 20f * density);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mXAxis.getTextSize() * density);
        mPaint.setColor(mXAxis.getTextColor());
        float step = Math.max(mXAxis.getGranularity(), (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) / Math.max(1, mXAxis.getLabelCount()));
        for (float x = mXAxis.getAxisMinimum(); x <= mXAxis.getAxisMaximum(); x += step) {
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis), toPxX(x), r.bottom + 14f * density, mPaint);
        }
        // Only the left axis gets labels here, and no grid lines are drawn; the library also draws
        // the right axis and grid lines unless they are disabled.
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setTextSize(mAxisLeft.getTextSize() * density);
            mPaint.setColor(mAxisLeft.getTextColor());
            int count = Math.max(1, mAxisLeft.getLabelCount());
            for (int i = 0; i <= count; i++) {
                float y = mAxisLeft.getAxisMinimum() + (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * i / count;
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(y, mAxisLeft), r.left - 4f * density, toPxY(y), mPaint);
            }
        }
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(r.left, r.bottom, r.right, r.bottom, mPaint);
        mPaint.setColor(mAxisLeft.getAxisLineColor());
        canvas.drawLine(r.left, r.top, r.left, r.bottom, mPaint);
        drawData(canvas);
        if (mLegend.isEnabled()) {
            drawLegend(canvas, density);
        }
    }

    protected abstract void drawData(Canvas canvas);

    private void drawLegend(Canvas canvas, float density) {
        float form = mLegend.getFormSize() * density;
        boolean right = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        float x = right ? getWidth() - form : form;
        mPaint.setTextSize(mLegend.getTextSize() * density);
        mPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            float textWidth = mPaint.measureText(set.getLabel());
            float formX = right ? x - textWidth - form * 1.5f : x;
            mPaint.setColor(set.getColor(0));
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(formX + form / 2f, form, form / 2f, mPaint);
            } else {
                canvas.drawRect(formX, form / 2f, formX + form, form * 1.5f, mPaint);
            }
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), right ? x : x + form * 1.5f, form * 1.5f, mPaint);
            x = right ? formX - form : x + form * 2.5f + textWidth;
        }
    }

    protected void drawValue(Canvas canvas, BaseDataSet<? extends Entry> set, Entry e, int dataSetIndex, float x, float y) {
        IValueFormatter f = set.getValueFormatter();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
        mPaint.setColor(set.getValueTextColor(0));
        canvas.drawText(f == null ? String.valueOf(e.getY()) : f.getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler), x, y, mPaint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        float xValue = mXAxis.getAxisMinimum() + (x - r.left) / r.width() * (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
        // Always data set 0, with x rounded to a whole value; the library picks the closest entry
        // across all data sets.
        return new Highlight(Math.round(xValue), Float.NaN, x, y, 0, YAxis.AxisDependency.LEFT);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight high) {
        return new float[]{toPxX(e.getX()), toPxY(e.getY())};
    }
}
