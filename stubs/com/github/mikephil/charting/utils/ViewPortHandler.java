// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.utils.ViewPortHandler: the chart's content area
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
