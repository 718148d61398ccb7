/*
 * Fills a ring-style pie chart with three income amounts and turns a tap on a slice into a start
 * of IncomeDetailListActivity filtered by one type code. setupIncomePieChart hides the container
 * when all three amounts are zero; otherwise it styles the chart, builds three entries that keep
 * the exact double as entry data, formats slice values from that data with IncomeValueFormatter
 * and installs the selection listener.
 */
package com.torvavio.wisdomnf.mem.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.ui.IncomeDetailListActivity;
import com.torvavio.wisdomnf.mem.widget.MyPieChart;

import java.util.ArrayList;

@SuppressLint("ClickableViewAccessibility")
public class IncomePieChartUtil {

  public static void setupIncomePieChart(Activity activity,
                                         MyPieChart pieChart,
                                         int shopAreaId,
                                         double percent0, double percent1, double percent2,
                                         LinearLayout container) {
    // The container is shown first so a later call with data undoes an earlier INVISIBLE;
    // INVISIBLE rather than GONE keeps its space in the layout.
    container.setVisibility(View.VISIBLE);
    if (percent0 == 0 && percent1 == 0 && percent2 == 0) {
      pieChart.clear();
      pieChart.setNoDataText(activity.getString(R.string.no_date));
      container.setVisibility(View.INVISIBLE);
      return;
    }

    Resources resources = MyApplication.getInstance().getResources();
    pieChart.getDescription().setEnabled(false);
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
    legend.setEnabled(false);

    pieChart.setDrawEntryLabels(true);
    // Entry label text is drawn in a transparent colour, so it is invisible and only the outside
    // values show.
    pieChart.setEntryLabelColor(Color.TRANSPARENT);
    pieChart.setEntryLabelTextSize(12f);

    ArrayList<PieEntry> entries = new ArrayList<>();
    String memberRechargeLabel = activity.getString(R.string.business_analysis_7);
    String tempRechargeLabel = activity.getString(R.string.business_analysis_8);
    String goodsLabel = activity.getString(R.string.business_analysis_9);
    // Each entry's y is the float amount that sizes the slice, and its data is the original
    // double, which IncomeValueFormatter formats so shown values are not rounded through float.
    entries.add(new PieEntry((float) (percent0), memberRechargeLabel, percent0));
    entries.add(new PieEntry((float) (percent1), tempRechargeLabel, percent1));
    entries.add(new PieEntry((float) (percent2), goodsLabel, percent2));

    PieDataSet dataSet = new PieDataSet(entries, "");
    // This shift is replaced by the setSelectionShift(0.2f) call further down, which is the value
    // in effect.
    dataSet.setSelectionShift(0f);
    ArrayList<Integer> colors = new ArrayList<>();
    colors.add(resources.getColor(R.color.orange1));
    colors.add(resources.getColor(R.color.blue_point));
    colors.add(resources.getColor(R.color.red));
    dataSet.setColors(colors);

    //孔隙
    dataSet.setSliceSpace(0f);

    //外框扇形格线
    dataSet.setValueLineColor(Color.BLACK);//整个扇形区域外边框扇线色
    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    dataSet.setAutomaticallyDisableSliceSpacing(false);
    dataSet.setValueLineVariableLength(true);
    dataSet.setSelectionShift(0.2f);

    PieData data = new PieData(dataSet);
    data.setDataSet(dataSet);


    data.setValueFormatter(new IncomeValueFormatter());
    data.setValueTextSize(12f);

    // Value text takes the slice colours, so each number outside its slice matches that slice.
    data.setValueTextColors(dataSet.getColors());
    pieChart.setData(data);
    // undo all highlights
    pieChart.highlightValues(null);


    // Slices are identified by label text: memberRechargeLabel maps to type 1, tempRechargeLabel
    // to 0 and goodsLabel to 2, and each starts IncomeDetailListActivity with that single type and
    // shopAreaId; if two labels were equal the first matching branch would win.
    pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override public void onValueSelected(Entry e, Highlight h) {
        String label = ((PieEntry) e).getLabel();
        ArrayList<Integer> typeList = new ArrayList<>();
        if (memberRechargeLabel.equals(label)) {
          typeList.add(1);
          IncomeDetailListActivity.start(activity, shopAreaId, typeList);
        } else if (tempRechargeLabel.equals(label)) {
          typeList.add(0);
          IncomeDetailListActivity.start(activity, shopAreaId, typeList);
        } else if (goodsLabel.equals(label)) {
          typeList.add(2);
          IncomeDetailListActivity.start(activity, shopAreaId, typeList);
        }
      }

      // Clearing the selection does nothing.
      @Override public void onNothingSelected() {

      }
    });
    pieChart.invalidate();
  }

  /**
   * Relies on every entry carrying a Double as data, as those built above do; an entry without one
   * would fail the cast.
   */
  static class IncomeValueFormatter implements IValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
      return TextFormatUtil.format2Decimals2((Double) ((PieEntry) entry).getData());
    }
  }
}
