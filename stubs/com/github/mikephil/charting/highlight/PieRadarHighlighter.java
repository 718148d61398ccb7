// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.highlight.PieRadarHighlighter
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieRadarHighlighter<T extends PieChart> {
    protected T mChart;

    public PieRadarHighlighter(T chart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        // Touches beyond the chart's radius still match a slice here, while the library returns
        // null for them.
        int index = mChart.getIndexForAngle(mChart.getAngleForPoint(x, y));
        return index < 0 ? null : getClosestHighlight(index, x, y);
    }

    protected abstract Highlight getClosestHighlight(int index, float x, float y);
}
