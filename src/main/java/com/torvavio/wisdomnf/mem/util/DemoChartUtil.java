/*
 * Sets up a static sample bar chart: five fixed category labels along X, one bar per category with
 * a random height, and no touch, drag or zoom, drawn straight away.
 */
package com.torvavio.wisdomnf.mem.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DemoChartUtil {

    public static void setupDemoBarChart(BarChart chart) {
        // 配置表格基础属性
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        Description des = new Description();
        des.setEnabled(false);
        chart.setDescription(des);
        chart.setDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.animateY(500);
        chart.animateX(500);
        chart.setDrawBarShadow(false);
        int labelColor = Color.parseColor("#4D4D4D");
        int gridColor = Color.parseColor("#E8EAEB");
        // Colours are taken by entry index, so the five bars alternate between the two blues.
        int stackedColors[] = new int[]{Color.parseColor("#1190EE"), Color.parseColor("#6CABF4"), Color.parseColor("#1190EE"), Color.parseColor("#6CABF4"), Color.parseColor("#1190EE")};
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(labelColor);
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(labelColor);
        xAxis.setDrawGridLines(false);
        // 标签数量
        int labelCount = 5;
        // Five labels for the five categories; the count is not forced, so labels stay on whole
        // values.
        xAxis.setLabelCount(labelCount, false);
        xAxis.setCenterAxisLabels(false);
        String[] xVals = new String[]{"充值", "饮品", "商品", "奖金池", "现金"};
        // Each whole X value picks a category by index modulo five: values 0 to 4 map to the five
        // names, and 6 would map back to index 1.
        xAxis.setValueFormatter((value, axis) -> xVals[(int) value % xVals.length]);
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setLabelCount(4, false);
        leftAxis.setAxisMinimum(0f);
        // The top is fixed at 200 while random values stay below 100, so bars reach at most half
        // the height.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisLineColor(labelColor);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(labelColor);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(gridColor);
        leftAxis.enableGridDashedLine(10f, 0f, 0f);
        leftAxis.setDrawAxisLine(false);
        chart.getLegend().setEnabled(false);
        // setting data
        List<BarEntry> list = new ArrayList<>();
        for (int j = 0; j < 5; j++) {
            // Math.random gives a value in [0, 1), so each bar is a new height from 0 up to but
            // not including 100 on every call.
            float value = (float) (Math.random() * 100);
            list.add(new BarEntry(j, value));
        }
        BarDataSet bds = new BarDataSet(list, "");
        bds.setValueTextColor(labelColor);
        bds.setValueTextSize(10f);
        bds.setColors(stackedColors);
        // Prints each value with grouping and two decimals, so 1234.5 shows as 1,234.50; a new
        // DecimalFormat is made per label.
        bds.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("###,###,##0.00").format(value));
        BarData barData = new BarData(bds);
        // Bars take 0.4 of the 1-unit spacing between X positions.
        barData.setBarWidth(0.4f);
        chart.setData(barData);
        chart.invalidate();
    }
}
