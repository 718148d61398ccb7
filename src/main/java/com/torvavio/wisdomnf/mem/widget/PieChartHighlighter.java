/*
 * Turns a touched pie slice index into a chart Highlight for MyPieChart.
 */
package com.torvavio.wisdomnf.mem.widget;

import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.PieRadarHighlighter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class PieChartHighlighter extends PieRadarHighlighter<MyPieChart> {

    public PieChartHighlighter(MyPieChart pieChart) {
        super(pieChart);
    }

    // Builds the highlight for the slice at the given index of the chart's data set
    @Override
    protected Highlight getClosestHighlight(int x, float xVal, float yVal) {

        IDataSet pieData = mChart.getData().getDataSet();

        BaseEntry pieEntry = pieData.getEntryForIndex(x);

        // Data set index 0, because the value comes from the chart's single data set. The
        // highlight carries the slice's y value and the touch coordinates.
        return new Highlight(x, pieEntry.getY(), xVal, yVal, 0, pieData.getAxisDependency());
    }
}
