package com.torvavio.wisdomnf.mem.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.torvavio.wisdomnf.mem.util.DateUtil;

public class CustomRangeWholeWeekMonthView extends MonthView {

    public CustomRangeWholeWeekMonthView(Context context) {
        super(context);
    }

    // 不绘制标记
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {

    }

    // 选中某天时整周高亮，并补画该周中此日期之前的日期数字
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasSelected) {
        int week = calendar.getWeek();
        // Steps back to the row's first cell. With week 3, q 100 and x 350, startX is 50 and the
        // cells run from 50 to 650.
        int startX = x - (week * q);
        int cx;
        int centerY = y + p / 2;
        float baselineY = y + r;
        for (int i = 0; i < 7; i++) {
            cx = i * q + startX + q / 2;
            int left = i * q + startX;
            // The first cell gets a circle plus a right-half bar, the last a left-half bar plus a
            // circle, and the cells between full-width bars, forming one rounded band.
            if (i == 0) {
                // The loop variable i shadows the field, hence this.i for the paint.
                canvas.drawCircle(startX + q / 2, centerY, radius, this.i);
                canvas.drawRect(q / 2 + left, centerY - radius, left + q, centerY + radius, this.i);
            }
            if (i == 6 || i == 0) {
                if (i != 0) {
                    canvas.drawRect(left, centerY - radius, cx, centerY + radius, this.i);
                    canvas.drawCircle(cx, centerY, radius, this.i);
                }
            } else {
                canvas.drawRect(left, centerY - radius, left + q, centerY + radius, this.i);
            }

            // Cells before the selected day get their day numbers drawn over the band. Week 3
            // draws the dates 3, 2 and 1 days earlier at i 0, 1 and 2.
            if (week > i) {
                long miliis = DateUtil.subtractDays(calendar.getTimeInMillis(), week - i);
                String number = DateUtil.formatWithToday(miliis, "d", false);
                canvas.drawText(number, cx, baselineY, b);
            }

        }
        return false;
    }

    private int radius;

    /**
     * 更新圆大小
     */
    @Override
    protected void h() {
        // This divides before multiplying, so the result rounds down: a minimum of 100 gives 40,
        // and a minimum of 52 gives 20.
        radius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = y + r;
        final int cx = x + q / 2;

        boolean isInRange = a(calendar);
        boolean isEnable = !b(calendar);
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
