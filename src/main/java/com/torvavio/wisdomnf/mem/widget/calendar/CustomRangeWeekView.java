package com.torvavio.wisdomnf.mem.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    /**
     * 绘制选中范围的背景：相邻日期被选中时用矩形连接，否则画圆
     */
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isRangeStart, boolean isRangeEnd) {
        final int cx = x + q / 2;
        final int r = radius;
        // Week rows take no y offset, so the band is centered at p / 2 and the text sits on
        // baseline r.
        final int top = p / 2;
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
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        final int cx = x + q / 2;
        final int cy = p / 2;
        canvas.drawCircle(cx, cy, radius, h);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final float baselineY = r;
        final int cx = x + q / 2;

        boolean isInRange = a(calendar);
        boolean isEnable = !b(calendar);
        // The selected day uses k. Otherwise the current day uses l, an in-range enabled in-month
        // day uses j or b, and everything else uses c.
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
