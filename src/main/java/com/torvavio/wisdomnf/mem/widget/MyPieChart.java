package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.torvavio.wisdomnf.mem.Styleable;

public class MyPieChart extends PieChart {

    public MyPieChart(Context context) {
        this(context, null);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Read once at construction and passed to the renderer. The casts rely on init() having set mRenderer
        // to a PieChartTextRenderer. outValuePlaceMode is null when the attribute is absent.
        TypedArray arr = context.obtainStyledAttributes(attrs, Styleable.MPAndroidChartUtil);
        String outValuePlaceMode = arr.getString(Styleable.MPAndroidChartUtil_mp_chart_out_value_place_mode);
        boolean autoAdaptTextSize = arr.getBoolean(Styleable.MPAndroidChartUtil_mp_chart_auto_adapt_text_size, false);
        arr.recycle();

        ((PieChartTextRenderer)mRenderer).setOutValuePlaceMode(outValuePlaceMode);
        ((PieChartTextRenderer)mRenderer).setAutoAdaptTextSize(autoAdaptTextSize);
    }

    @Override
    protected void init() {
        super.init();
        // Set after super.init(), so it replaces whatever renderer super.init() assigned.
        mRenderer = new PieChartTextRenderer(this, mAnimator, mViewPortHandler);
    }


}
