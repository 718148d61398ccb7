// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.data.PieDataSet
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    /**
     * This setter and the three below drop their argument, while the library keeps each value.
     */
    public void setSelectionShift(float shift) {
    }

    public void setValueLineColor(int color) {
    }

    public void setAutomaticallyDisableSliceSpacing(boolean autoDisable) {
    }

    public void setValueLineVariableLength(boolean enabled) {
    }
}
