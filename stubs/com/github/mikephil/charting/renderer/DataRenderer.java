// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.renderer.DataRenderer
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    /**
     * The real class also declares abstract initBuffers, drawExtras and drawHighlighted.
     */
    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);
}
