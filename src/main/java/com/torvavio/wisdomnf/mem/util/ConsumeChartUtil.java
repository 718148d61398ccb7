/*
 * Draws a line chart of daily ConsumeModel values for a current list against a comparison list,
 * both plotted by list index. drawConsumeChartScaled resets zoom, styles the axes and legend,
 * takes the y ceiling from the larger maximum of both lists, builds one data set per list with
 * createDataSet and attaches a marker. X labels and the marker read dates only from currentList,
 * so comparison points are labelled with the current list's day at the same index.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.ConsumeModel;
import com.torvavio.wisdomnf.mem.widget.LineChartMarkView3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConsumeChartUtil {

  /**
   * Same as drawConsumeChartScaled with scaled false, so the view stays at the first points.
   */
  public static void drawConsumeChart(Context context, LineChart chart, List<ConsumeModel> currentList,
      List<ConsumeModel> compareList) {
    ConsumeChartUtil.drawConsumeChartScaled(context, chart, currentList, compareList, false);
  }


  public static void drawConsumeChartScaled(Context context, LineChart chart, List<ConsumeModel> currentList,
      List<ConsumeModel> compareList, boolean scaled) {

    // A null or empty current list clears the chart and shows the no-data text, even when
    // compareList has values.
    if (currentList == null || currentList.isEmpty()) {
      chart.clear();
      chart.setNoDataText(context.getString(R.string.no_date));
    } else {
      // A zoom factor of 0 is clamped to the chart's minimum scale, which undoes any earlier
      // horizontal zoom so the zoom(scaleX) below does not stack on a previous call's zoom.
      chart.zoom(0f, 1f, 0f, 0f);
      chart.setDrawGridBackground(false);//是否绘制网格背景
      chart.setDrawBorders(false);

      Description description = new Description();
      description.setEnabled(false);
      chart.setDescription(description);
      chart.setDragEnabled(true);// 是否可以拖拽
      chart.setTouchEnabled(true);
      chart.setScaleEnabled(false);// 是否可以缩放


      chart.animateY(500);
      chart.animateX(500);


      XAxis xAxis = chart.getXAxis();
      // 这是轴在图表上的位置。
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setTextColor(Color.GRAY);// x轴坐标数字颜色
      xAxis.setTextSize(10f);

      xAxis.setGranularity(1f);// 两个坐标点的最小间距
      xAxis.setDrawGridLines(false);//是否单独绘制第一个和最后一个坐标

      // 设置x坐标
      xAxis.setLabelCount(currentList.size(), false);
      xAxis.setAxisMinimum(0f);// x最小值
      // With 1 point the maximum would be 0, so it becomes 1; with 5 points it is 4, one x step
      // per list index.
      xAxis.setAxisMaximum(currentList.size() - 1 > 0 ? currentList.size() - 1 : 1f);// x最大值为数据量减一，为0时为1

      // Zooms so about ten points fill the width: 25 points give 2.5, while 10 or fewer give 1, no
      // zoom.
      float scaleX = currentList.size() / 10f > 1 ? currentList.size() / 10f : 1f;
      chart.zoom(scaleX, 1f, 0, 0);

      // 前往当天最新消费数据
      if(scaled) {
        // Scrolls to the right end, where the last list item is drawn.
        chart.moveViewToX((float) currentList.size());
      }


      xAxis.setValueFormatter((value, axis) -> {
        // The axis value is truncated to an index and wrapped by the list size, so with 5 items a
        // value of 5 is labelled as item 0.
        ConsumeModel consumeModel = currentList.get((int) value % currentList.size());
        return formatDayOfMonth(consumeModel.getDate());
      });

      //y轴左边竖线
      YAxis yAxisLeft = chart.getAxisLeft();
      //y轴右边竖线
      YAxis yAxisRight = chart.getAxisRight();
      yAxisRight.setEnabled(false);
      yAxisLeft.setAxisMinimum(0f);

      // 获取y坐标最大值
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // getAsDouble always has a value because currentList is non-empty here; orElse(0.0) covers
        // an empty compareList.
        Double max1 = currentList.stream().mapToDouble(ConsumeModel::getValue).max().getAsDouble();
        Double max2 = compareList.stream().mapToDouble(ConsumeModel::getValue).max().orElse(0.0);
        Double maxAll = Math.max(max1, max2);

        // Adds 20% headroom above 8: a maximum of 20 gives 24, and anything up to 8 gets a fixed
        // ceiling of 8.
        if (maxAll > 8) {
          yAxisLeft.setAxisMaximum((float) (maxAll * 1.2));
        } else {
          yAxisLeft.setAxisMaximum(8f);
        }
      }else {
        // Before API 24 the same maxima come from loops; both start at 0, so negative values never
        // raise the ceiling.
        double currMax = 0.0;//保存最大值的变量
        for (int i = 0; i < currentList.size(); i++) {
          //取出每一个数
          double currVal = currentList.get(i).getValue();
          //判断currVal是否大于currMax，如果大于，currMax等于currVal
          if (currVal > currMax) {
            currMax = currVal;
          }
        }

        double currMaxNew = 0.0;//保存最大值的变量
        for (int i = 0; i < compareList.size(); i++) {
          //取出每一个数
          double currVal = compareList.get(i).getValue();
          //判断currVal是否大于currMax，如果大于，currMax等于currVal
          if (currVal > currMaxNew) {
            currMaxNew = currVal;
          }
        }

        double maxAll = Math.max(currMax, currMaxNew);
        if (maxAll > 8) {
          yAxisLeft.setAxisMaximum((float) (maxAll * 1.2));
        } else {
          yAxisLeft.setAxisMaximum(8f);
        }
      }


      // y轴刻度数
      if (yAxisLeft.getAxisMaximum() < 10) {
        // The ceiling is either 8 or above 9.6, so this branch gives 8 or 9 labels; a maximum of
        // 8.2 gives 9.84 and 9 labels.
        yAxisLeft.setLabelCount((int) yAxisLeft.getAxisMaximum(), false);
      } else {
        yAxisLeft.setLabelCount(10, false);
      }

      // y坐标单位转化
      yAxisLeft.setValueFormatter((value, axis) -> String.valueOf((int) value));

      // 设置y轴坐标
      yAxisLeft.setGridColor(Color.parseColor("#333333"));
      yAxisLeft.setDrawGridLines(true);
      yAxisLeft.setTextSize(10f);
      yAxisLeft.setTextColor(Color.GRAY);

      yAxisLeft.enableGridDashedLine(10f, 10f, 0f);
      LimitLine limitLine = new LimitLine(12,"标准");
      limitLine.setLineWidth(0.4f);
      limitLine.setTextSize(12f);
      limitLine.setTextColor(Color.BLUE);
      limitLine.setLineColor(Color.RED);

      /***折线图例 标签 设置***/
      Legend legend = chart.getLegend();
      legend.setEnabled(true);
      //模型
      legend.setForm(Legend.LegendForm.SQUARE);
      //图示的大小
      legend.setFormSize(4f);
      legend.setTextSize(12f);
      legend.setTextColor(Color.parseColor("#333333"));
      //显示位置
      legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
      legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
      //是否绘制在图表里面
      legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
      legend.setDrawInside(false);
      legend.setXEntrySpace(12f);

      // Each point's x is its list index, matching the axis range and the label lookup above.
      List<Entry> currentEntries = new ArrayList<>();
      for (int i = 0; i < currentList.size(); i++) {
        ConsumeModel model = currentList.get(i);
        Entry entry = new Entry((float) i, (float) model.getValue());
        currentEntries.add(entry);
      }

      // Compare points reuse the same indices, so item i of each list shares the label of
      // currentList item i.
      List<Entry> compareEntries = new ArrayList<>();
      for (int i = 0; i < compareList.size(); i++) {
        ConsumeModel model = compareList.get(i);
        Entry entry = new Entry((float) i, (float) model.getValue());
        compareEntries.add(entry);
      }

      LineDataSet dataSet = createDataSet(currentEntries, context.getString(R.string.member_2), Color.parseColor("#CF3E49"));
      LineDataSet dataSet2 = createDataSet(compareEntries, context.getString(R.string.member_3), Color.parseColor("#0D569B"));

      LineData data = new LineData(dataSet,dataSet2);
      chart.setData(data);
      //自定义显示日期在Marker上
      LineChartMarkView3 mv = new LineChartMarkView3(context, xAxis.getValueFormatter(), currentList);
      // The marker gets the same x formatter and currentList, so its text matches the axis labels.
      mv.setChartView(chart);
      chart.setMarker(mv);
      chart.invalidate();
    }
  }

  /**
   * Applies one colour to line, circles, highlight and fill; a fill alpha of 10 out of 255 keeps
   * the area under the smoothed curve faint, and no values are drawn on the points.
   */
  private static LineDataSet createDataSet(List<Entry> entries, String label, int color) {
    LineDataSet dataset = new LineDataSet(entries, label);
   dataset.setColor(color);//线条颜色
    dataset.setCircleColor(color);
    dataset.setDrawValues(false);//设置不显示值
    dataset.setDrawIcons(false);

    dataset.setDrawCircles(true);
    dataset.setHighLightColor(color);
    dataset.setValueTextColor(Color.rgb(89, 194, 230));
    dataset.setValueTextSize(15f);

    dataset.setLineWidth(1f);
    dataset.setCircleRadius(2f);

    dataset.setDrawHorizontalHighlightIndicator(false);
    dataset.setValueTextSize(10f);
    dataset.setDrawFilled(true);
    dataset.setFillAlpha(10);
    dataset.setFillColor(color);
    dataset.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
    return dataset;
  }

  /**
   * Turns an eight-digit yyyyMMdd string into its two-digit day of month; empty input returns an
   * empty string, and a parse failure prints the stack trace and also returns an empty string.
   */
  private static String formatDayOfMonth(String date) {
    if (TextUtils.isEmpty(date)) return "";

    String day = "";
    Locale locale = Locale.getDefault();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", locale);
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd", locale);
    try {
      day = sdf2.format(sdf.parse(date));
    } catch (Exception e) {
      e.printStackTrace();
    }

    return day;
  }
}
