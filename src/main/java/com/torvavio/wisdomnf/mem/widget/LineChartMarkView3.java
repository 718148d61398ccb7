/*
 * An MPAndroidChart marker that shows the first two line data sets as whole numbers and a date
 * taken from a ConsumeModel list at the highlighted x index. getOffset centers it above the
 * touched point.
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
import com.torvavio.wisdomnf.mem.model.ConsumeModel;
import com.torvavio.wisdomnf.mem.util.DateUtil;

import java.util.List;

public class LineChartMarkView3 extends MarkerView {
    private TextView dateText;
    private TextView totalText;
    private TextView netText;
    /**
     * Must be non-null and hold a yyyyMMdd date for every highlightable index; the date is always
     * read from it.
     */
    private List<ConsumeModel> consumeList;

    public LineChartMarkView3(Context context, IAxisValueFormatter formatter, List<ConsumeModel> cList) {
        super(context, R.layout.layout_mark_view3);
        this.consumeList=cList;
        dateText = (TextView) findViewById(R.id.tv_date);
        totalText = (TextView) findViewById(R.id.tv_total);
        netText = (TextView) findViewById(R.id.tv_net);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof LineChart){
            List<ILineDataSet> dataSets = ((LineChart) chartView).getLineData().getDataSets();
            int size = dataSets.size();

            for (int i = 0; i < size; i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                // Entries are looked up by (int) x, so x must be a list position shared by every
                // data set and by consumeList.
                float val = dataSet.getValues().get((int)e.getX()).getY();
                if(i==0){
                    //这里需要判断具体哪条折线，
                    totalText.setText(dataSet.getLabel()+"："+(int)val);

                }
                if(i==1){
                    netText.setText(dataSet.getLabel()+"："+(int)val);

                }
                // Runs once per data set with the same index, so the date text ends the same. A
                // value such as 20240315 is reformatted to 2024/03/15.
                dateText.setText(DateUtil.convertFormat(consumeList.get((int)e.getX()).getDate(), "yyyyMMdd", "yyyy/MM/dd"));
            }

        }
        // Called even when the chart is not a LineChart, leaving the earlier texts in place.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 120x50 marker gets (-60, -50).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
