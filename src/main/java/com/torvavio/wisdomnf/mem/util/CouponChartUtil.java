/*
 * Fills a BarChart with one stacked bar per day and wires a tap handler that loads that day's
 * ranking. days gives both the MM-dd axis labels and the date sent on a tap. dataList gives each
 * day's stacked segment values as strings. couponTotalFeeList only sets the top of the Y axis.
 * dates is passed as given to the ranking query. Axis styling and zoom come first, then one
 * BarDataSet per day is built, set on the chart and scrolled into view.
 */
package com.torvavio.wisdomnf.mem.util;

import android.graphics.Color;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.CouponAnalysisRankInfo;
import com.torvavio.wisdomnf.mem.ui.CouponAnalysisActivity;
import com.torvavio.wisdomnf.mem.widget.dialog.CouponRankDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 优惠券统计柱状图工具类
 * <p>
 * 提供优惠券柱状图的配置方法
 * </p>
 */
public class CouponChartUtil {

    /**
     * 优惠券统计图表配置选项
     *
     * @param activity           所在页面
     * @param chart              图表控件
     * @param days               日期列表
     * @param dataList           每个日期对应的数据列表
     * @param couponTotalFeeList 用于计算Y轴最大值的数值列表
     * @param dates              查询排行时使用的日期参数
     */
    public static void populateCouponChart(
            CouponAnalysisActivity activity,
            BarChart chart,
            List<String> days,
            List<List<String>> dataList,
            List<Double> couponTotalFeeList,
            String dates
    ) {
        int labelColor = Color.parseColor("#1F2233");
        int gridColor = Color.parseColor("#E8EAEB");
        // A zoom factor of 0 shrinks the current X scale, which the chart clamps back to its
        // minimum, so the zoom applied further down starts from an unzoomed view instead of
        // multiplying a zoom left by an earlier call.
        chart.zoom(0f, 1f, 0f, 0f);
        // 不显示表格颜色
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // 不显示描述
        Description des = new Description();
        des.setEnabled(false);
        chart.setDescription(des);
        // 是否可拖动
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        chart.setScaleEnabled(false);
        // 向X,Y轴的动画间隔
        chart.animateY(800, Easing.EasingOption.Linear);
        chart.animateX(800, Easing.EasingOption.Linear);
        chart.setDrawBarShadow(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(labelColor);
        xAxis.setTextSize(10f);
        // Granularity 1 keeps labels on whole X values, which gives one label per day.
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(labelColor);
        xAxis.setDrawGridLines(false);
        // Scales X so about five days fit on screen, for example 15 days gives a factor of 3; with
        // fewer than five days the factor drops below 1 and the chart's minimum scale keeps the
        // view at full width.
        chart.zoom(days.size() / 5f, 1f, 0f, 0f);
        // 设置X轴显示的值
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Folds any axis value into a valid index: with 5 days, value 7 maps to 7 % 5 = 2
                // and -1 maps to 1; an empty days list makes the modulo divide by zero and throw
                // ArithmeticException.
                int intValue = (int) Math.abs(value);
                int index = intValue % (days.size());
                // Reads the date at that index in yyyy-MM-dd form and shows it as MM-dd.
                return TimeUtil.convertDateFormat(days.get(index), "yyyy-MM-dd", "MM-dd");
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // Asks for ten Y labels without forcing the count, so the axis may round to tidier steps.
        leftAxis.setLabelCount(10, false);
        leftAxis.setAxisMinimum(0f);
        // Stream max needs API 24 (N); older devices, an empty list, or a list whose max is not
        // positive all fall back to a fixed top of 10000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            double max = couponTotalFeeList.stream().mapToDouble(Double::doubleValue).max().orElse(0.0);
            if (max > 0.0) {
                // Adds 20% headroom above the tallest total, so a max of 500 puts the top at 600.
                leftAxis.setAxisMaximum((float) (max * 1.2));
            } else {
                leftAxis.setAxisMaximum(10000f);
            }
        } else {
            leftAxis.setAxisMaximum(10000f);
        }
        leftAxis.setAxisLineColor(labelColor);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(labelColor);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(gridColor);
        // A gap length of 0 makes the dash pattern draw continuous grid lines.
        leftAxis.enableGridDashedLine(10f, 0f, 0f);
        leftAxis.setDrawAxisLine(false);
        chart.getLegend().setEnabled(false);
        // setting data
        int firstColor = Color.parseColor("#EF5850");
        int secondColor = Color.parseColor("#F59640");
        int thirdColor = Color.parseColor("#754EC5");
        int fourthColor = Color.parseColor("#1190EE");
        List<Integer> colors = null;
        List<Integer> iconsId = null;
        // Raw list that collects one BarDataSet per day, in dataList order.
        List bdsList = new ArrayList<>();
        List<BarEntry> list = new ArrayList<>();
        int len = dataList.size();
        // Index j is both the bar's X position and the index the label formatter and tap handler
        // use into days, so dataList and days must line up entry for entry.
        for (int j = 0; j < len; j++) {
            list = new ArrayList<>();
            List<String> data = dataList.get(j);
            // 倒序排列
            Collections.reverse(data);
            double values[];
            int size = data.size();
            // The trailing break means this body runs at most once; it only guards against an
            // empty list, and each branch reads the whole list by its size. With zero or more than
            // four values no entry is added for the day and colors keeps the previous day's list.
            for (int index = 0; index < size; index++) {
                // Only one to four values per day are handled. Position k gets the k-th colour
                // (firstColor, secondColor, thirdColor, fourthColor) and the k-th mark icon.
                // Every value must be a numeric string, or parseDouble throws
                // NumberFormatException.
                if (size == 1) {
                    double firstValue = Double.parseDouble(data.get(0));
                    values = new double[]{firstValue};
                    // A float array makes a stacked bar whose Y is the sum of its segments; the
                    // double array rides along as the entry's data object.
                    list.add(new BarEntry(j, new float[]{(float) firstValue}, values));
                    colors = Collections.singletonList(firstColor);
                    iconsId = Collections.singletonList(R.drawable.ic_marks_1);
                } else if (size == 2) {
                    double firstValue = Double.parseDouble(data.get(0));
                    double secondValue = Double.parseDouble(data.get(1));
                    values = new double[]{firstValue, secondValue};
                    list.add(new BarEntry(j, new float[]{(float) firstValue, (float) secondValue}, values));
                    colors = Arrays.asList(firstColor, secondColor);
                    iconsId = Arrays.asList(R.drawable.ic_marks_1, R.drawable.ic_marks_2);
                } else if (size == 3) {
                    double firstValue = Double.parseDouble(data.get(0));
                    double secondValue = Double.parseDouble(data.get(1));
                    double thirdValue = Double.parseDouble(data.get(2));
                    values = new double[]{firstValue, secondValue, thirdValue};
                    list.add(new BarEntry(j, new float[]{(float) firstValue,
                            (float) secondValue, (float) thirdValue}, values));
                    colors = Arrays.asList(firstColor, secondColor, thirdColor);
                    iconsId = Arrays.asList(R.drawable.ic_marks_1, R.drawable.ic_marks_2, R.drawable.ic_marks_3);
                } else if (size == 4) {
                    double firstValue = Double.parseDouble(data.get(0));
                    double secondValue = Double.parseDouble(data.get(1));
                    double thirdValue = Double.parseDouble(data.get(2));
                    double fourValue = Double.parseDouble(data.get(3));
                    values = new double[]{firstValue, secondValue, thirdValue, fourValue};
                    list.add(new BarEntry(j, new float[]{(float) firstValue,
                            (float) secondValue, (float) thirdValue, (float) fourValue}, values));
                    colors = Arrays.asList(firstColor, secondColor, thirdColor, fourthColor);
                    iconsId = Arrays.asList(R.drawable.ic_marks_1, R.drawable.ic_marks_2,
                            R.drawable.ic_marks_3, R.drawable.ic_marks_4);
                }
                break;
            }
            // Each data set holds one stacked entry and its own colour list, one colour per
            // segment in stack order.
            BaseDataSet<BarEntry> dataSet = new BarDataSet(list, "");
            dataSet.setColors(colors);
            dataSet.setDrawIcons(false);
            bdsList.add(dataSet);
        }
        BarData bd = new BarData(bdsList);
        // 组数
        int groupCount = bdsList.size();
        // Width is in X-axis units and bars sit 1 apart, so more days give wider bars: 3 days use
        // 0.24, and five or more use 0.4, leaving 0.6 between neighbours.
        if (groupCount == 1) {
            bd.setBarWidth(0.08f);
        } else if (groupCount == 2) {
            bd.setBarWidth(0.16f);
        } else if (groupCount == 3) {
            bd.setBarWidth(0.24f);
        } else if (groupCount == 4) {
            bd.setBarWidth(0.34f);
        } else {
            bd.setBarWidth(0.4f);
        }
        chart.setData(bd);
        // Scrolls to the right end of the X axis so the latest days show after the zoom; it
        // follows setData so the axis maximum covers the new bars.
        chart.moveViewToX(xAxis.getAxisMaximum());
        // 点击柱子时查询当天排行并弹窗显示
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // For a stacked entry getY is the sum of its segments, so a day whose total is
                // zero or below opens no ranking query.
                if (e.getY() > 0) {
                    // The value of e.getX() is truncated to an int and must be a valid index into
                    // days.
                    String saleDate = days.get((int) e.getX());
                    // Queries the ranking for the tapped day, sending dates as given together with
                    // saleDate, and reports back through the lambda.
                    StatisticsApi.getIncomeTop(
                            activity,
                            dates,
                            saleDate,
                            response -> {
                                // A null response or null data shows no dialog; otherwise fastjson
                                // parses the data's string form into CouponAnalysisRankInfo
                                // objects for the dialog.
                                if (response != null && response.getData() != null) {
                                    List<CouponAnalysisRankInfo> list = JSON.parseArray(response.getData().toString(), CouponAnalysisRankInfo.class);
                                    new CouponRankDialog(activity, R.layout.dialog_coupon_analysis_rank, list).showDefault();
                                }
                            });
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // Forces a redraw with the new data, axes and listener.
        chart.invalidate();
    }
}
