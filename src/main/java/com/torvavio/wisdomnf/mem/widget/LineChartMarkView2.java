/*
 * An MPAndroidChart marker with one text view that describes only the first line data set at the
 * highlighted x. It shows either a percentage or a scaled plain number, and the number comes from
 * a ConsumeModel list when one is given.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.ConsumeModel;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.util.List;

public class LineChartMarkView2 extends MarkerView {
    private TextView totalText;
    /**
     * May be null; when present it must hold an entry at every x index that can be highlighted.
     */
    private List<ConsumeModel> consumeList;
    private boolean showPercent;


    public LineChartMarkView2(Context context, IAxisValueFormatter formatter) {
        // Delegates with no list, so values come from the chart entries.
        this(context,formatter,null);
    }

    /**
     * Takes effect at the next refreshContent.
     */
    public void setShowPercent(boolean showPercent)  {
        this.showPercent = showPercent;
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally above the point: a 160x60 marker gets (-80, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setTextColor(@ColorInt int color) {
        totalText.setTextColor(color);
    }

    public LineChartMarkView2(Context context, IAxisValueFormatter formatter, List<ConsumeModel> list) {
        super(context, R.layout.layout_mark_view2);

        totalText = (TextView) findViewById(R.id.tv_total);
        this.consumeList=list;

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof LineChart){
            List<ILineDataSet> dataSets = ((LineChart) chartView).getLineData().getDataSets();
            int size = dataSets.size();

            for (int i = 0; i < size; i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                // Reads by (int) x, so x values must be list indices. The value is read for every
                // set, but only set 0 affects the text.
                float val = dataSet.getValues().get((int)e.getX()).getY();
                if (i==0){
                    if (showPercent) {
                        // A ratio such as 0.42 is shown as 42 with a percent sign after
                        // formatting.
                        totalText.setText(dataSet.getLabel()+"："+TextFormatUtil.format2Decimals2(val*100)+"%");
                    } else {
                        if (consumeList!=null){
                            // The list's value at the same index takes the place of the plotted y,
                            // so the shown number can differ from the drawn point.
                            totalText.setText(dataSet.getLabel()+"："+TextFormatUtil.toPlainScaled(consumeList.get((int)e.getX()).getValue()));
                        }else {
                            totalText.setText(dataSet.getLabel()+"："+TextFormatUtil.toPlainScaled(val));
                        }

                    }
                }

            }
        }
        super.refreshContent(e, highlight);
    }
}
