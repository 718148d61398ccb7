package com.torvavio.wisdomnf.mem.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import c.e.a.a.b.f_2;
import c.e.a.a.c.d_2;
import c.e.a.a.g.j;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.n;
import com.github.mikephil.charting.data.r;
import com.github.mikephil.charting.data.s;
import com.github.mikephil.charting.listener.c_2;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.ui.IncomeDetailListActivity;
import com.torvavio.wisdomnf.mem.widget.MyPieChartX;

import java.util.ArrayList;

@SuppressLint("ClickableViewAccessibility")
public class IncomePieChartUtil {

  public static void setupIncomePieChart(Activity activity,
                                         MyPieChartX pieChart,
                                         int shopAreaId,
                                         double percent0, double percent1, double percent2,
                                         LinearLayout container) {
    container.setVisibility(View.VISIBLE);
    if (percent0 == 0 && percent1 == 0 && percent2 == 0) {
      pieChart.e();
      pieChart.setNoDataText(activity.getString(R.string.no_date));
      container.setVisibility(View.INVISIBLE);
      return;
    }

    Resources resources = MyApplication.getInstance().getResources();
    pieChart.getDescription().a(false);
    pieChart.setUsePercentValues(false);
    pieChart.setNoDataText(resources.getString(R.string.tips_no_data));
    pieChart.setExtraOffsets(0, 15, 0, 15);
    pieChart.setDragDecelerationFrictionCoef(0.8f);
    pieChart.setDrawHoleEnabled(true);
    pieChart.setHoleColor(Color.WHITE);
    pieChart.setHoleRadius(80f);
    pieChart.setTransparentCircleColor(Color.TRANSPARENT);
    pieChart.setTransparentCircleAlpha(110);
    pieChart.setTransparentCircleRadius(15f);
    pieChart.setRotationEnabled(false);
    pieChart.setRotationAngle(0);
    pieChart.setHighlightPerTapEnabled(true);
    Legend legend = pieChart.getLegend();
    legend.a(false);

    pieChart.setDrawEntryLabels(true);
    pieChart.setEntryLabelColor(Color.TRANSPARENT);
    pieChart.setEntryLabelTextSize(12f);

    ArrayList<s> entries = new ArrayList<>();
    String resourcesString = activity.getString(R.string.business_analysis_7);
    String resourcesString2 = activity.getString(R.string.business_analysis_8);
    String resourcesString3 = activity.getString(R.string.business_analysis_9);
    entries.add(new s((float) (percent0), resourcesString, percent0));
    entries.add(new s((float) (percent1), resourcesString2, percent1));
    entries.add(new s((float) (percent2), resourcesString3, percent2));

    PieDataSet dataSet = new PieDataSet(entries, "");
    dataSet.f(0f);
    ArrayList<Integer> colors = new ArrayList<>();
    colors.add(resources.getColor(R.color.orange1));
    colors.add(resources.getColor(R.color.blue_point));
    colors.add(resources.getColor(R.color.red));
    dataSet.b(colors);

    //孔隙
    int densityDpi = resources.getDisplayMetrics().densityDpi;

    dataSet.e(0f);

    //外框扇形格线
    dataSet.g(Color.BLACK);//整个扇形区域外边框扇线色
    dataSet.a(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    dataSet.a(false);
    dataSet.c(true);
    dataSet.f(0.2f);

    r data = new r(dataSet);
    data.a(dataSet);


    data.a(new IncomeValueFormatter());
    data.a(12f);

    data.c(dataSet.c0());
    pieChart.setData(data);
    // undo all highlights
    pieChart.a((d_2[]) null);


    pieChart.setOnChartValueSelectedListener(new c_2() {
      @Override public void a(n e, d_2 h) {
        String label = ((s) e).e();
        ArrayList<Integer> typeList = new ArrayList<>();
        if (resourcesString.equals(label)) {
          typeList.add(1);
          IncomeDetailListActivity.start(activity, shopAreaId, typeList);
        } else if (resourcesString2.equals(label)) {
          typeList.add(0);
          IncomeDetailListActivity.start(activity, shopAreaId, typeList);
        } else if (resourcesString3.equals(label)) {
          typeList.add(2);
          IncomeDetailListActivity.start(activity, shopAreaId, typeList);
        }
      }

      @Override public void a() {

      }
    });
    pieChart.invalidate();
  }

  static class IncomeValueFormatter implements f_2 {
    @Override
    public String a(float value, n entry, int dataSetIndex, j viewPortHandler) {
      return TextFormatUtil.format2Decimals2((Double) ((s) entry).a());
    }
  }
}
