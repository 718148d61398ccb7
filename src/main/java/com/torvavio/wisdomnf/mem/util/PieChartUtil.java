/*
 * Draws a two-slice ring chart comparing freshMan and newCustomer, with a legend at top right and
 * each slice's share printed outside it as a percentage. Both zero leaves only the no-data text;
 * negative inputs are replaced before slices are built.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;

import java.util.ArrayList;

public class PieChartUtil {

  public static void setupPieChart(Context context, PieChart pieChart, double newCustomer, double freshMan) {
    if (newCustomer == 0 && freshMan == 0) {
      pieChart.clear();
      pieChart.setNoDataText(context.getString(R.string.no_date));
      return;
    }

    Resources resources = MyApplication.getInstance().getResources();
    pieChart.getDescription().setEnabled(false);
    // With percent values on, the formatter receives each slice's share of the total: freshMan 3
    // and newCustomer 1 arrive as 75 and 25.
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
    // 270 degrees starts the first slice, freshMan, at the top of the ring instead of at the
    // right.
    pieChart.setRotationAngle(270);
    pieChart.setHighlightPerTapEnabled(true);
    Legend l = pieChart.getLegend();
    l.setEnabled(true);
    ////模型
    l.setForm(Legend.LegendForm.CIRCLE);
    //图示的大小
    l.setFormLineWidth(14f);
    l.setFormSize(4f);
    l.setTextSize(12f);
    l.setTextColor(Color.parseColor("#333333"));
    ////显示位置
    l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
    ////是否绘制在图表里面
    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    l.setDrawInside(false);
    l.setXEntrySpace(12f);
    pieChart.setDrawEntryLabels(true);
    pieChart.setEntryLabelColor(Color.TRANSPARENT);
    pieChart.setEntryLabelTextSize(12f);
    pieChart.animateY(500, Easing.EasingOption.EaseOutSine);


    ArrayList<PieEntry> entries = new ArrayList<>();
    // A negative freshMan draws as 0, while a negative newCustomer draws as 1; with newCustomer -3
    // and freshMan 0 the chart shows one full newCustomer slice.
    entries.add(new PieEntry((float) (freshMan < 0 ? 0f : freshMan), resources.getString(R.string.member_5)));
    entries.add(new PieEntry((float) (newCustomer < 0 ? 1f : newCustomer), resources.getString(R.string.member_4)));

    PieDataSet dataSet = new PieDataSet(entries, "");
    dataSet.setSelectionShift(0f);
    ArrayList<Integer> colors = new ArrayList<>();
    colors.add(resources.getColor(R.color.blue_point));
    colors.add(resources.getColor(R.color.orange1));
    // Colours follow entry order, so freshMan is blue_point and newCustomer orange1. The slice gap
    // below scales with screen density: densityDpi 480 gives 480 / 160 * 2 = 6.
    dataSet.setColors(colors);

    //孔隙
    dataSet.setSliceSpace(resources.getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * 2);//扇形间隙
    //外框扇形格线
    dataSet.setValueLineColor(Color.GRAY);//整个扇形区域外边框扇线色
    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    dataSet.setValueLineVariableLength(true);
    PieData data = new PieData(dataSet);
    data.setDataSet(dataSet);


    data.setValueFormatter(new PercentValueFormatter());
    data.setValueTextSize(10f);

    // Value text reuses the slice colours so each percentage matches its slice.
    data.setValueTextColors(dataSet.getColors());
    pieChart.setData(data);
    // undo all highlights
    pieChart.highlightValues(null);
    pieChart.invalidate();
  }

  /**
   * Appends a percent sign to the value the chart passes in, which is already a percentage because
   * setUsePercentValues is on.
   */
  static class PercentValueFormatter implements IValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
      return TextFormatUtil.format2Decimals2(value) + "%";
    }
  }
}
