// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.charts.LineChart: straight lines through the entries
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(i);
            // Entries are joined by straight segments in list order whatever mode the set was
            // given, and the stroke takes only the set's first color, while the library's renderer
            // draws cubic or stepped lines for those modes.
            Path path = new Path();
            for (Entry e : set.getValues()) {
                if (path.isEmpty()) {
                    path.moveTo(toPxX(e.getX()), toPxY(e.getY()));
                } else {
                    path.lineTo(toPxX(e.getX()), toPxY(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled() && !set.getValues().isEmpty()) {
                Path fill = new Path(path);
                fill.lineTo(toPxX(set.getXMax()), toPxY(mAxisLeft.getAxisMinimum()));
                fill.lineTo(toPxX(set.getXMin()), toPxY(mAxisLeft.getAxisMinimum()));
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getValues()) {
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(toPxX(e.getX()), toPxY(e.getY()), set.getCircleRadius() * density, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, e, i, toPxX(e.getX()), toPxY(e.getY()) - 4f * density);
                }
            }
        }
    }
}
