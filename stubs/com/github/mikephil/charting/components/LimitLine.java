// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.components.LimitLine (never added to an axis by the app)
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public void setLineWidth(float width) {
    }

    public void setLineColor(int color) {
    }
}
