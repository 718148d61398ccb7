package com.torvavio.wisdomnf.mem.widget;

import c.e.a.a.c.d_2;
import c.e.a.a.c.h_2;
import c.e.a.a.d.b.e_2;

import com.github.mikephil.charting.data.g_2;

public class PieChartHighlighter extends h_2<MyPieChartX> {

    public PieChartHighlighter(MyPieChartX pieChart) {
        super(pieChart);
    }

    // Builds the highlight for the slice at the given index of the chart's data set
    @Override
    protected d_2 a(int x, float xVal, float yVal) {

        e_2 pieData = a.getData().l();

        g_2 pieEntry = pieData.a(x);

        // x is both the entry index looked up above and the highlight's first argument; the 0 is
        // fixed.
        return new d_2(x, pieEntry.c(), xVal, yVal, 0, pieData.r0());
    }
}
