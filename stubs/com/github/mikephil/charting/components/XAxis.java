// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.components.XAxis
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * Ignored; the library moves the labels.
     */
    public void setPosition(XAxisPosition pos) {
    }
}
