package com.torvavio.wisdomnf.mem.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import c.e.a.a.b.f_2;
import c.e.a.a.c.d_2;
import c.e.a.a.g.j;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.n;
import com.github.mikephil.charting.data.r;
import com.github.mikephil.charting.data.s;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;

import java.util.ArrayList;

public class PieChartUtil {

  public static void setupPieChart(Context context, PieChart pieChart, double newCustomer, double freshMan) {
    if (newCustomer == 0 && freshMan == 0) {
      pieChart.e();
      pieChart.setNoDataText(context.getString(R.string.no_date));
      return;
    }

    Resources resources = MyApplication.getInstance().getResources();
    pieChart.getDescription().a(false);
    pieChart.setUsePercentValues(true);
    pieChart.setNoDataText(resources.getString(R.string.tips_no_data));
    pieChart.setExtraOffsets(0, 10, 0, 10);
    pieChart.setDragDecelerationFrictionCoef(0.8f);
    pieChart.setDrawHoleEnabled(true);
    pieChart.setHoleColor(Color.WHITE);
    pieChart.setHoleRadius(80f);
    pieChart.setTransparentCircleColor(Color.TRANSPARENT);
    pieChart.setTransparentCircleAlpha(110);
    pieChart.setTransparentCircleRadius(10f);
    pieChart.setRotationEnabled(false);
    pieChart.setRotationAngle(270);
    pieChart.setHighlightPerTapEnabled(true);
    Legend l = pieChart.getLegend();
    l.a(true);
    ////模型
    l.a(Legend.LegendForm.CIRCLE);
    //图示的大小
    l.b(14f);
    l.c(4f);
    l.a(12f);
    l.a(Color.parseColor("#333333"));
    ////显示位置
    l.a(Legend.LegendVerticalAlignment.TOP);
    l.a(Legend.LegendHorizontalAlignment.RIGHT);
    ////是否绘制在图表里面
    l.a(Legend.LegendOrientation.HORIZONTAL);
    l.b(false);
    l.d(12f);
    pieChart.setDrawEntryLabels(true);
    pieChart.setEntryLabelColor(Color.TRANSPARENT);
    pieChart.setEntryLabelTextSize(12f);
    pieChart.b(500, Easing.EasingOption.EaseOutSine);


    ArrayList<s> entries = new ArrayList<>();
    entries.add(new s((float) (freshMan < 0 ? 0f : freshMan), resources.getString(R.string.member_5)));
    entries.add(new s((float) (newCustomer < 0 ? 1f : newCustomer), resources.getString(R.string.member_4)));

    PieDataSet dataSet = new PieDataSet(entries, "");
    dataSet.f(0f);
    ArrayList<Integer> colors = new ArrayList<>();
    colors.add(resources.getColor(R.color.blue_point));
    colors.add(resources.getColor(R.color.orange1));
    dataSet.b(colors);

    //孔隙
    dataSet.e(resources.getDisplayMetrics().densityDpi / 160f * 2);//扇形间隙
    //外框扇形格线
    dataSet.g(Color.GRAY);//整个扇形区域外边框扇线色
    dataSet.a(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    dataSet.c(true);
    r data = new r(dataSet);
    data.a(dataSet);


    data.a(new PercentValueFormatter());
    data.a(10f);

    data.c(dataSet.c0());
    pieChart.setData(data);
    // undo all highlights
    pieChart.a((d_2[]) null);
    pieChart.invalidate();
  }

  static class PercentValueFormatter implements f_2 {
    @Override
    public String a(float value, n entry, int dataSetIndex, j viewPortHandler) {
      return TextFormatUtil.format2Decimals2(value) + "%";
    }
  }
}
