// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.charts.PieChart: slices drawn by mRenderer, a tap on
// a slice highlights its index
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole;
    private int mHoleColor;
    private float mHoleRadiusPercent;
    private float mRotationAngle;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
        mDrawHole = true;
        mHoleColor = Color.WHITE;
        mHoleRadiusPercent = 50f;
        mRotationAngle = 270f;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /**
     * Transparent-circle settings are dropped here, while the library draws a translucent ring
     * around the hole with them.
     */
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    /**
     * Ignored here; in the library it lets a drag spin the chart.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Entry-label setters are no-ops, while the library draws each slice's label by default.
     */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public MPPointF getCenterCircleBox() {
        RectF r = mViewPortHandler.getContentRect();
        return new MPPointF(r.centerX(), r.centerY());
    }

    public float getRadius() {
        RectF r = mViewPortHandler.getContentRect();
        return Math.min(r.width(), r.height()) / 2f * 0.8f;
    }

    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterCircleBox();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) (((angle - mRotationAngle) % 360 + 360) % 360);
    }

    public int getIndexForAngle(float angle) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getY();
        }
        float end = 0f;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            end += set.getEntryForIndex(i).getY() / total * 360f;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        MPPointF c = getCenterCircleBox();
        if (Math.hypot(x - c.x, y - c.y) > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        return index < 0 ? null : new Highlight(index, Float.NaN, x, y, 0, YAxis.AxisDependency.LEFT);
    }
}
