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
import com.github.mikephil.charting.components.c_2;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.n;
import com.github.mikephil.charting.data.o;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.ConsumeModel;
import com.torvavio.wisdomnf.mem.widget.LineChartMarkView3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConsumeChartUtil {

  public static void drawConsumeChart(Context mContext, LineChart chart, List<ConsumeModel> dateList,
      List<ConsumeModel> dateLists) {
    ConsumeChartUtil.drawConsumeChartScaled(mContext, chart, dateList, dateLists, false);
  }


  public static void drawConsumeChartScaled(Context mContext, LineChart chart, List<ConsumeModel> dateLists,
      List<ConsumeModel> dateNewList, boolean scaled) {

    if (dateLists == null || dateLists.isEmpty()) {
      chart.e();
      chart.setNoDataText(mContext.getString(R.string.no_date));
    } else {
      chart.a(0f, 1f, 0f, 0f);
      chart.setDrawGridBackground(false);//是否绘制网格背景
      chart.setDrawBorders(false);

      c_2 description = new c_2();
      description.a(false);
      chart.setDescription(description);
      chart.setDragEnabled(true);// 是否可以拖拽
      chart.setTouchEnabled(true);
      chart.setScaleEnabled(false);// 是否可以缩放


      chart.b(500);
      chart.a(500);


      XAxis xAxis = chart.getXAxis();
      // 这是轴在图表上的位置。
      xAxis.a(XAxis.XAxisPosition.BOTTOM);
      xAxis.a(Color.GRAY);// x轴坐标数字颜色
      xAxis.a(10f);

      xAxis.d(1f);// 两个坐标点的最小间距
      xAxis.d(false);//是否单独绘制第一个和最后一个坐标

      // 设置x坐标
      xAxis.a(dateLists.size(), false);
      xAxis.c(0f);// x最小值
      xAxis.b(dateLists.size() - 1 > 0 ? dateLists.size() - 1 : 1f);// x最大值为数据量减一，为0时为1

      float scaleX = dateLists.size() / 10f > 1 ? dateLists.size() / 10f : 1f;
      chart.a(scaleX, 1f, 0, 0);

      // 前往当天最新消费数据
      if(scaled) {
        chart.a((float) dateLists.size());
      }


      xAxis.a((value, axis) -> {
        ConsumeModel consumeModel = dateLists.get((int) value % dateLists.size());
        return formatDayOfMonth(consumeModel.getDate());
      });

      //y轴左边竖线
      YAxis yAxisLeft = chart.getAxisLeft();
      //y轴右边竖线
      YAxis yAxisRight = chart.getAxisRight();
      yAxisRight.a(false);
      yAxisLeft.c(0f);

      // 获取y坐标最大值
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Double max1 = dateLists.stream().mapToDouble(ConsumeModel::getValue).max().getAsDouble();
        Double max2 = dateNewList.stream().mapToDouble(ConsumeModel::getValue).max().orElse(0.0);
        Double maxAll = Math.max(max1, max2);

        if (maxAll > 8) {
          yAxisLeft.b((float) (maxAll * 1.2));
        } else {
          yAxisLeft.b(8f);
        }
      }else {
        double currMax = 0.0;//保存最大值的变量
        for (int i = 0; i < dateLists.size(); i++) {
          //取出每一个数
          double currVal = dateLists.get(i).getValue();
          //判断currVal是否大于currMax，如果大于，currMax等于currVal
          if (currVal > currMax) {
            currMax = currVal;
          }
        }

        double currMaxNew = 0.0;//保存最大值的变量
        for (int i = 0; i < dateNewList.size(); i++) {
          //取出每一个数
          double currVal = dateNewList.get(i).getValue();
          //判断currVal是否大于currMax，如果大于，currMax等于currVal
          if (currVal > currMaxNew) {
            currMaxNew = currVal;
          }
        }

        double maxAll = Math.max(currMax, currMaxNew);
        if (maxAll > 8) {
          yAxisLeft.b((float) (maxAll * 1.2));
        } else {
          yAxisLeft.b(8f);
        }
      }


      // y轴刻度数
      if (yAxisLeft.j() < 10) {
        yAxisLeft.a((int) yAxisLeft.j(), false);
      } else {
        yAxisLeft.a(10, false);
      }

      // y坐标单位转化
      yAxisLeft.a((value, axis) -> String.valueOf((int) value));

      // 设置y轴坐标
      yAxisLeft.d(Color.parseColor("#333333"));
      yAxisLeft.d(true);
      yAxisLeft.a(10f);
      yAxisLeft.a(Color.GRAY);

      yAxisLeft.a(10f, 10f, 0f);
      LimitLine limitLine = new LimitLine(12,"标准");
      limitLine.b(0.4f);
      limitLine.a(12f);
      limitLine.a(Color.BLUE);
      limitLine.b(Color.RED);

      /***折线图例 标签 设置***/
      Legend legend = chart.getLegend();
      legend.a(true);
      //模型
      legend.a(Legend.LegendForm.SQUARE);
      //图示的大小
      legend.c(4f);
      legend.a(12f);
      legend.a(Color.parseColor("#333333"));
      //显示位置
      legend.a(Legend.LegendVerticalAlignment.TOP);
      legend.a(Legend.LegendHorizontalAlignment.RIGHT);
      //是否绘制在图表里面
      legend.a(Legend.LegendOrientation.HORIZONTAL);
      legend.b(false);
      legend.d(12f);

      List<n> currentEntries = new ArrayList<>();
      for (int i = 0; i < dateLists.size(); i++) {
        ConsumeModel model = dateLists.get(i);
        n entry = new n((float) i, (float) model.getValue());
        currentEntries.add(entry);
      }

      List<n> compareEntries = new ArrayList<>();
      for (int i = 0; i < dateNewList.size(); i++) {
        ConsumeModel model = dateNewList.get(i);
        n entry = new n((float) i, (float) model.getValue());
        compareEntries.add(entry);
      }

      LineDataSet dataSet = createDataSet(currentEntries, mContext.getString(R.string.member_2), Color.parseColor("#CF3E49"));
      LineDataSet dataSet2 = createDataSet(compareEntries, mContext.getString(R.string.member_3), Color.parseColor("#0D569B"));

      o data = new o(dataSet,dataSet2);
      chart.setData(data);
      //自定义显示日期在Marker上
      LineChartMarkView3 mv = new LineChartMarkView3(mContext, xAxis.r(), dateLists);
      mv.setChartView(chart);
      chart.setMarker(mv);
      chart.invalidate();
    }
  }

  private static LineDataSet createDataSet(List<n> entries, String label, int color) {
    LineDataSet dataset = new LineDataSet(entries, label);
   dataset.e(color);//线条颜色
    dataset.j(color);
    dataset.f(false);//设置不显示值
    dataset.b(false);

    dataset.c(true);
    dataset.g(color);
    dataset.f(Color.rgb(89, 194, 230));
    dataset.a(15f);

    dataset.e(1f);
    dataset.f(2f);

    dataset.e(false);
    dataset.a(10f);
    dataset.d(true);
    dataset.h(10);
    dataset.i(color);
    dataset.a(LineDataSet.Mode.HORIZONTAL_BEZIER);
    return dataset;
  }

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
