package com.torvavio.wisdomnf.mem.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;

public class CustomMultiMonthView extends MultiMonthView {

    public CustomMultiMonthView(Context context) {
        super(context);
    }

    /**
     * 绘制选中范围的背景：相邻日期被选中时用矩形连接，否则画圆
     */
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isRangeStart, boolean isRangeEnd) {
        // The band is 2 * radius tall and centered on the cell's vertical middle.
        final int cx = x + q / 2;
        final int r = radius;
        final int top = y + p / 2;
        // Both flags give a full-width bar. isRangeStart alone adds a left-half bar and isRangeEnd
        // alone a right-half bar, each capped by a circle. Neither flag gives just the circle.
        if (isRangeStart) {
            if (isRangeEnd) {
                canvas.drawRect(x, top - r, x + q, top + r, i);
            } else {
                canvas.drawRect(x, top - r, cx, top + r, i);
                canvas.drawCircle(cx, top, r, i);
            }
        } else {
            if (isRangeEnd) {
                canvas.drawRect(cx, top - r, x + q, top + r, i);
            }
            canvas.drawCircle(cx, top, r, i);
        }
        return false;
    }

    private int radius;

    @Override
    protected void h() {
        // This divides before multiplying, so the result rounds down: a minimum of 100 gives 40,
        // and a minimum of 52 gives 20.
        radius = Math.min(q, p) / 5 * 2;
        // h draws outlines, so the marker below is a ring.
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        final int cx = x + q / 2;
        final int cy = y + p / 2;
        final int r = radius;
        canvas.drawCircle(cx, cy, r, h);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = y + r;
        final int cx = x + q / 2;

        boolean isInRange = a(calendar);
        boolean isEnable = !b(calendar);
        // The selected day uses k. Otherwise the current day uses l, and an in-month day where
        // a(calendar) is true and b(calendar) false uses j with a scheme or b without. Everything
        // else uses c.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
        } else {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() && isInRange && isEnable ? j : c);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() && isInRange && isEnable ? b : c);
            }

        }
    }

}
