// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.data.PieData
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public void setDataSet(PieDataSet dataSet) {
        mDataSets.clear();
        mDataSets.add(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // An index outside the set gives null here, while MPAndroidChart's getEntryForIndex
        // throws.
        int index = (int) highlight.getX();
        return index < 0 || index >= getDataSet().getEntryCount() ? null : getDataSet().getEntryForIndex(index);
    }
}
