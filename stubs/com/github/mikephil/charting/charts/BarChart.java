// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.charts.BarChart: one bar per entry, stacked values
// in the data set's colours
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library draws full-height shadows behind the bars when enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] vals = e.getYVals() == null ? new float[]{e.getY()} : e.getYVals();
                float bottom = 0f;
                for (int k = 0; k < vals.length; k++) {
                    mPaint.setColor(set.getColor(e.getYVals() == null ? j : k));
                    canvas.drawRect(toPxX(e.getX() - half), toPxY(bottom + vals[k]), toPxX(e.getX() + half), toPxY(bottom), mPaint);
                    bottom += vals[k];
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, e, i, toPxX(e.getX()), toPxY(e.getY()) - 4f);
                }
            }
        }
    }
}
