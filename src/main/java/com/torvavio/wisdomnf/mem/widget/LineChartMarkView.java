package com.torvavio.wisdomnf.mem.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import c.e.a.a.b.d_2;
import c.e.a.a.g.e_2;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.n;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.util.List;

/**
 * Marker filled from the first three line data sets plus a date line. The order of the data sets
 * decides which text view each value goes to.
 */
public class LineChartMarkView extends MarkerView {
    private d_2 formatter;
    private TextView dateText;
    private TextView totalText;
    private TextView netText;
    private TextView shoppingText;

    public LineChartMarkView(Context context, d_2 formatter) {
        super(context, R.layout.layout_mark_view);
        this.formatter = formatter;
        dateText = (TextView) findViewById(R.id.tv_date);
        totalText = (TextView) findViewById(R.id.tv_total);
        netText = (TextView) findViewById(R.id.tv_net);
        shoppingText = (TextView) findViewById(R.id.tv_shopping);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void a(n e, c.e.a.a.c.d_2 highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof LineChart){
            List<c.e.a.a.d.b.f_2> dataSets = ((LineChart) chartView).getLineData().d();
            int size = dataSets.size();

            for (int i = 0; i < size; i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                // The same entry position is used for every data set, so each set must have an
                // entry at that index.
                n valueEntry = dataSet.F0().get((int)e.d());
                float val = valueEntry.c();
                // Set 0 goes to net. Set 1 goes to shopping, truncated to int. Set 2 goes to total
                // as a percent: 0.125 is multiplied to 12.5 before formatting. Any later sets are
                // ignored.
                if(i==0){
                    //这里需要判断具体哪条折线，
                    netText.setText(dataSet.x()+"："+TextFormatUtil.format2Decimals2(val));

                }
                if(i==1){
                    shoppingText.setText(dataSet.x()+"："+(int)val);

                }
                if(i==2){
                    totalText.setText(dataSet.x()+"："+TextFormatUtil.format2Decimals2(val*100)+"%");

                }
            }
            // The date text comes from the formatter passed to the constructor.
            dateText.setText(formatter.a(e.d(), null));
        }
        super.a(e, highlight);
    }

    @Override
    public e_2 getOffset() {
        // Shifts the marker half its width left and its full height up, so it sits centered above
        // the highlighted point. A 200x80 view gives (-100, -80).
        return new e_2(-(getWidth() / 2), -getHeight());
    }
}
