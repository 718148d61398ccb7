/*
 * An MPAndroidChart marker that shows values from up to three line data sets, plus a date, for the
 * highlighted x position. refreshContent fills its text views before the base class lays the
 * marker out, and getOffset places the marker centered above the touched point.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.util.List;

public class LineChartMarkView extends MarkerView {
    /**
     * Turns the entry's x value into the date text.
     */
    private IAxisValueFormatter formatter;
    private TextView dateText;
    private TextView totalText;
    private TextView netText;
    private TextView shoppingText;

    public LineChartMarkView(Context context, IAxisValueFormatter formatter) {
        super(context, R.layout.layout_mark_view);
        this.formatter = formatter;
        dateText = (TextView) findViewById(R.id.tv_date);
        totalText = (TextView) findViewById(R.id.tv_total);
        netText = (TextView) findViewById(R.id.tv_net);
        shoppingText = (TextView) findViewById(R.id.tv_shopping);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof LineChart){
            // Each data set is read at index (int) x, so x values must be list positions shared by
            // all sets.
            List<ILineDataSet> dataSets = ((LineChart) chartView).getLineData().getDataSets();
            int size = dataSets.size();

            for (int i = 0; i < size; i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                // The cast truncates x, so x = 3.7 reads index 3.
                float val = dataSet.getValues().get((int)e.getX()).getY();
                if(i==0){
                    //这里需要判断具体哪条折线，
                    netText.setText(dataSet.getLabel()+"："+TextFormatUtil.format2Decimals2(val));

                }
                if(i==1){
                    // Data set 1 is cast to int, dropping any fraction: 12.9 shows as 12.
                    shoppingText.setText(dataSet.getLabel()+"："+(int)val);

                }
                if(i==2){
                    // Data set 2 is a ratio shown as a percentage: 0.125 is multiplied to 12.5
                    // before formatting.
                    totalText.setText(dataSet.getLabel()+"："+TextFormatUtil.format2Decimals2(val*100)+"%");

                }
            }
            dateText.setText(formatter.getFormattedValue(e.getX(), null));
        }
        // Runs even when the chart is not a LineChart, in which case the texts keep their previous
        // values.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 200x80 marker gets offset (-100, -80), so its bottom center sits on the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
