package com.torvavio.wisdomnf.mem.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.c_2;
import com.github.mikephil.charting.data.b_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills a bar chart with five random bars under fixed category names. Touch, drag and scaling are
 * disabled.
 */
public class DemoChartUtil {

    public static void setupDemoBarChart(BarChart chart) {
        // 配置表格基础属性
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        c_2 des = new c_2();
        des.a(false);
        chart.setDescription(des);
        chart.setDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.b(500);
        chart.a(500);
        chart.setDrawBarShadow(false);
        int gridColor = Color.parseColor("#4D4D4D");
        int axisColor = Color.parseColor("#E8EAEB");
        // Two blues alternate across the five bars.
        int stackedColors[] = new int[]{Color.parseColor("#1190EE"), Color.parseColor("#6CABF4"), Color.parseColor("#1190EE"), Color.parseColor("#6CABF4"), Color.parseColor("#1190EE")};
        XAxis xAxis = chart.getXAxis();
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(gridColor);
        xAxis.a(10f);
        xAxis.d(1f);
        xAxis.c(gridColor);
        xAxis.d(false);
        // 标签数量
        int labelCount = 5;
        // The five labels, the five names in xVals and the five entries built below stay in step,
        // so changing one count means changing all three.
        xAxis.a(labelCount, false);
        xAxis.b(false);
        String[] xVals = new String[]{"充值", "饮品", "商品", "奖金池", "现金"};
        // The modulo keeps the index within the five names.
        xAxis.a((value, axis) -> xVals[(int) value % xVals.length]);
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.a(false);
        leftAxis.a(4, false);
        leftAxis.c(0f);
        leftAxis.b(200f);
        leftAxis.c(gridColor);
        leftAxis.a(10f);
        leftAxis.a(gridColor);
        leftAxis.d(true);
        leftAxis.d(axisColor);
        leftAxis.a(10f, 0f, 0f);
        leftAxis.c(false);
        chart.getLegend().a(false);
        // setting data
        List<com.github.mikephil.charting.data.c_2> list = new ArrayList<>();
        for (int j = 0; j < 5; j++) {
            // Values lie in [0, 100), so each call draws a different chart.
            float value = (float) (Math.random() * 100);
            list.add(new com.github.mikephil.charting.data.c_2(j, value));
        }
        b_2 bds = new b_2(list, "");
        bds.f(gridColor);
        bds.a(10f);
        bds.a(stackedColors);
        // Bar values show thousands separators and two decimals, so 1234.5 gives "1,234.50".
        bds.a((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("###,###,##0.00").format(value));
        com.github.mikephil.charting.data.a_2 barData = new com.github.mikephil.charting.data.a_2(bds);
        barData.b(0.4f);
        chart.setData(barData);
        chart.invalidate();
    }
}
