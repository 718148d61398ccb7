/*
 * Configures an MPAndroidChart line chart that compares two series of consumption values, one for
 * the current period and one for the previous, each plotted against its list index.
 * setupConsumeChart first handles the empty case, then sets zoom, axes, legend and data in turn,
 * and ends with invalidate so the chart redraws. createDataSet gives both series the same styling
 * apart from label and colour. formatDay turns each entry's date string into a day label for the
 * x-axis. The x formatter and the marker both read from the current list, so that list must stay
 * unchanged while the chart is shown.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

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
import com.torvavio.wisdomnf.mem.model.ConsumeModel;
import com.torvavio.wisdomnf.mem.widget.LineChartMarkView3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConsumeChartBuilder {

    /**
     * With no current data the chart is cleared and shows the no-data string instead. On API 24
     * and later, last must hold at least one item, because its maximum is read with getAsDouble.
     */
    public static void setupConsumeChart(Context context, LineChart chart, List<ConsumeModel> current, List<ConsumeModel> last) {
        if (current == null || current.isEmpty()) {
            chart.clear();
            chart.setNoDataText(context.getString(R.string.no_date));
            return;
        }
        // A zero horizontal factor is raised by the library to its minimum scale, which undoes
        // zoom left from an earlier call so the zoom set below does not compound.
        chart.zoom(0F, 1F, 0F, 0F);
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
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // Asks for one label per item, but not forced, so the library may show fewer when they do
        // not fit.
        xAxis.setLabelCount(current.size(), false);
        // 显示的x轴最小值, 默认的最小值
        xAxis.setAxisMinimum(0f);
        // 显示的x轴最大值, 默认的最大值
        xAxis.setAxisMaximum(current.size() - 1 > 0 ? (float) (current.size() - 1) : 1f);
        // The axis runs from 0 to the last index, or to 1 when there is a single item, so the
        // range is never empty. The zoom shows about ten points per screen: 25 items give 2.5, and
        // ten or fewer give 1, which is the full width.
        float zoomX = current.size() / 10f;
        chart.zoom(zoomX > 1f ? zoomX : 1f, 1f, 0f, 0f);

        // Position 0 is labelled "0", and other positions show the day of the item at that index.
        // The modulo keeps the index inside the list, so with one item the axis end at 1 maps back
        // to item 0.
        xAxis.setValueFormatter((value, axis) -> {
            if (value == 0) {
                return "0";
            } else {
                return formatDay(current.get(((int) value) % current.size()).getDate());
            }
        });

        YAxis axisLeft = chart.getAxisLeft();
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.setAxisMinimum(0f);

        // On API 24 and later the top is 1.2 times the larger maximum of the two series, so 50
        // gives 60, with a floor of 8. Older versions use a fixed 1000.
        axisLeft.setAxisMaximum(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Math.max(current.stream().mapToDouble(ConsumeModel::getValue).max().getAsDouble(), last.stream().mapToDouble(ConsumeModel::getValue).max().getAsDouble()) > 8 ?
                        (float) (Math.max(current.stream().mapToDouble(ConsumeModel::getValue).max().getAsDouble(), last.stream().mapToDouble(ConsumeModel::getValue).max().getAsDouble()) * 1.2) : 8 : 1000);
        // Below 10, one label per whole step is asked for, so a top of 8 gives 8 labels. Otherwise
        // 10 labels are used.
        if (axisLeft.getAxisMaximum() < 10) {
            axisLeft.setLabelCount((int) axisLeft.getAxisMaximum(), false);
        } else {
            axisLeft.setLabelCount(10, false);
        }
        axisLeft.setValueFormatter((value, axisBase) -> String.valueOf((int) value));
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
        l.setEnabled(true);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(4f);
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#333333"));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(12f);

        // Both series use the item index as x, so item i of current lines up with item i of last
        // even if the lists differ in length.
        List<Entry> currentEntries = new ArrayList<>();
        for (int i = 0; i < current.size(); i++) {
            ConsumeModel model = current.get(i);
            currentEntries.add(new Entry(i, (float) model.getValue()));
        }

        List<Entry> lastEntries = new ArrayList<>();
        for (int i = 0; i < last.size(); i++) {
            ConsumeModel model = last.get(i);
            lastEntries.add(new Entry(i, (float) model.getValue()));
        }

        // create a dataset and give it a type
        LineDataSet eCurrent = createDataSet(currentEntries, context.getString(R.string.member_2), Color.parseColor("#EF5850"));
        LineDataSet eLast = createDataSet(lastEntries, context.getString(R.string.member_3), Color.parseColor("#1291EE"));

        // Current is drawn first and last second, and both labels show in the legend at the top
        // right.
        LineData lineData = new LineData(eCurrent, eLast);
        chart.setData(lineData);
        //设置自定义mark view
        LineChartMarkView3 mv = new LineChartMarkView3(context, xAxis.getValueFormatter(), current);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        chart.invalidate();

    }

    /**
     * Builds a filled line series that uses one colour for the line, the circles and the
     * highlight. Point values are not drawn on the chart.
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
        // When a point is selected only the vertical highlight line shows, because the horizontal
        // one is turned off below.
        dataSet.setHighLightColor(color);
        dataSet.setValueTextColor(Color.rgb(89, 194, 230));
        dataSet.setValueTextSize(15f);

        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(2f);
        // 当拖到非某一筐的时候，弹框会去找一个与之y轴最接近的一个值进行显示，关闭此功能
        dataSet.setDrawHorizontalHighlightIndicator(false);

        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(true);

        // Horizontal Bezier mode draws a smooth curve through the points instead of straight
        // segments.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        return dataSet;

    }


    /**
     * Parses a yyyyMMdd string and returns only its two-digit day. Null or empty input returns an
     * empty string. A string that fails to parse logs its stack trace and also returns an empty
     * string.
     */
    private static String formatDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String reValue = "";
        // Builds new formatters on each call, both using the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd", Locale.getDefault());
        try {
            Date d = sdf.parse(date);
            reValue = sdf2.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reValue;
    }

}
