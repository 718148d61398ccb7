/*
 * Configures an MPAndroidChart line chart with one series of monthly keep values, plotted by list
 * index, with percent labels on the y-axis. setupMonthKeepChart also sets the visibility of a
 * caller-supplied TextView according to whether data is present, then sets zoom, axes, data and
 * marker. It finishes by scrolling to the latest item and redrawing. createDataSet styles the
 * single series. The x labels read from the list, so it must not change while the chart is shown.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.KeepAnalysisInfo;
import com.torvavio.wisdomnf.mem.widget.LineChartMarkView2;

import java.util.ArrayList;
import java.util.List;

public class MonthKeepChartBuilder {

    /**
     * Item i of monthKeepList is drawn at x = i. tvChartNoData must not be null, because its
     * visibility is set before any other check.
     */
    public static void setupMonthKeepChart(Context context, LineChart chart, List<KeepAnalysisInfo.MonthKeepListBean> monthKeepList, TextView tvChartNoData) {
        // The TextView is made visible first and stays visible only when there is data to plot.
        tvChartNoData.setVisibility(View.VISIBLE);
        if (monthKeepList == null || monthKeepList.isEmpty()) {
            chart.clear();
            chart.setNoDataText(context.getString(R.string.no_date));
            // With no data the TextView is hidden, and the chart is cleared and shows the no-data
            // string.
            tvChartNoData.setVisibility(View.INVISIBLE);
            return;
        }
        // A zero horizontal factor is raised to the library's minimum scale, which clears zoom
        // left from a previous setup.
        chart.zoom(0F, 1F, 0F, 0F);
        // Adds 35 units of extra space on the right side.
        chart.setExtraOffsets(0F, 0F, 35F, 0F);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        //描述
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        chart.setScaleEnabled(false);

        chart.animateY(500);// 设置动画时间
        chart.animateX(500);// 设置动画时间

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(9f);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // Shows roughly five months per screen, so 15 items give a factor of 3. With fewer than
        // five items the factor is below 1.
        float zoomX = monthKeepList.size() / 5f;
        chart.zoom(zoomX, 1f, 0f, 0f);
        // Labels show the item's time string. The modulo wraps any index back into the list range.
        xAxis.setValueFormatter((value, axis) -> monthKeepList.get(((int) value) % monthKeepList.size()).getTime_str());

        YAxis axisLeft = chart.getAxisLeft();
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.setAxisMinimum(0f);

        // On API 24 and later the top is 1.2 times the largest keep value, so 0.8 gives 0.96. If
        // the largest value is 0 or less, or the API is older, the top is 1.
        axisLeft.setAxisMaximum(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? monthKeepList.stream().mapToDouble(KeepAnalysisInfo.MonthKeepListBean::getKeep).max().getAsDouble() > 0 ?
                        (float) (monthKeepList.stream().mapToDouble(KeepAnalysisInfo.MonthKeepListBean::getKeep).max().getAsDouble() * 1.2) : 1 : 1);
        // Values become whole percents: 0.3 is scaled to 30, the text before the decimal point is
        // kept, and % is added.
        axisLeft.setValueFormatter((value, axisBase) -> TextFormatUtil.format2Decimals2(value * 100F).split("\\.")[0] + "%");
        axisLeft.setLabelCount(10, false);
        axisLeft.setGridColor(Color.parseColor("#333333"));
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextSize(10f);
        axisLeft.setTextColor(Color.GRAY);
        axisLeft.enableGridDashedLine(10f, 10f, 0f);
        LimitLine ll = new LimitLine(12, "标准");
        ll.setLineWidth((float) 0.4);
        ll.setTextSize(12f);
        ll.setTextColor(Color.BLUE);
        ll.setLineColor(Color.RED);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        List<Entry> monthlyKeepEntries = new ArrayList<>();
        for (int i = 0; i < monthKeepList.size(); i++) {
            KeepAnalysisInfo.MonthKeepListBean model = monthKeepList.get(i);
            // Keep values are cast to float for the chart entries.
            monthlyKeepEntries.add(new Entry(i, (float) model.getKeep()));
        }

        // create a dataset and give it a type
        LineDataSet monthlyKeepDataSet = createDataSet(monthlyKeepEntries, context.getString(R.string.keep_analysis_detail_9), Color.parseColor("#1291EE"));

        LineData lineData = new LineData(monthlyKeepDataSet);
        chart.setData(lineData);
        //设置自定义mark view
        LineChartMarkView2 mv = new LineChartMarkView2(context, xAxis.getValueFormatter());
        mv.setTextColor(Color.parseColor("#1291EE"));
        // The marker text uses the series colour and shows the value as a percent.
        mv.setShowPercent(true);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // Brings the last item into view on the right after zooming.
        chart.moveViewToX(xAxis.getAxisMaximum());
        chart.invalidate();

    }

    /**
     * Builds the series as a filled line with circles at each point, sharing one colour. Values
     * are hidden, and only the vertical highlight line is drawn, 1 unit wide.
     */
    private static LineDataSet createDataSet(List<Entry> entries, String label, int color) {
        // create a dataset and give it a type
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
        // 是否开启圆点
        dataSet.setDrawCircles(true);
        dataSet.setHighLightColor(color);
        dataSet.setValueTextColor(Color.rgb(89, 194, 230));
        dataSet.setValueTextSize(15f);

        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(2f);
        // 当拖到非某一筐的时候，弹框会去找一个与之y轴最接近的一个值进行显示，关闭此功能
        dataSet.setDrawHorizontalHighlightIndicator(false);

        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(true);

        dataSet.setHighlightLineWidth(1.0f);
        dataSet.setFormSize(15f);
        return dataSet;

    }
}
