/*
 * Draws a month in which selecting a day highlights its whole week row as one rounded band, with
 * no scheme markers. onDrawSelected paints the band across all seven cells from the selected day's
 * position and repaints the numbers of the days before it. onDrawText chooses the number paint by
 * selection, today, month, range and intercept state.
 */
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
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    // 选中某天时整周高亮，并补画该周中此日期之前的日期数字
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasSelected) {
        // getWeek is read as the column index, 0 to 6, of the selected day within its row.
        int week = calendar.getWeek();
        // Steps back to the row's first cell. With week 3, mItemWidth 100 and x 350, startX is 50 and the
        // cells run from 50 to 650.
        int startX = x - (week * mItemWidth);
        int cx;
        // Vertical center of this row's cells. The band spans centerY ± radius.
        int centerY = y + mItemHeight / 2;
        float baselineY = y + mTextBaseLine;
        for (int i = 0; i < 7; i++) {
            cx = i * mItemWidth + startX + mItemWidth / 2;
            int left = i * mItemWidth + startX;
            // First column: a circle plus its right half, giving the band a rounded left end.
            if (i == 0) {
                canvas.drawCircle(startX + mItemWidth / 2, centerY, radius, mSelectedPaint);
                canvas.drawRect(mItemWidth / 2 + left, centerY - radius, left + mItemWidth, centerY + radius, mSelectedPaint);
            }
            // Last column: its left half plus a circle, giving a rounded right end. Columns 1 to 5
            // get full-width rectangles.
            if (i == 6 || i == 0) {
                if (i != 0) {
                    canvas.drawRect(left, centerY - radius, cx, centerY + radius, mSelectedPaint);
                    canvas.drawCircle(cx, centerY, radius, mSelectedPaint);
                }
            } else {
                canvas.drawRect(left, centerY - radius, left + mItemWidth, centerY + radius, mSelectedPaint);
            }

            // Only columns left of the selected day have their numbers repainted, after the band
            // is drawn over them. With week 3, columns 0, 1 and 2 show the dates 3, 2 and 1 days
            // earlier, formatted with pattern d.
            if (week > i) {
                long millis = DateUtil.subtractDays(calendar.getTimeInMillis(), week - i);
                String number = DateUtil.formatWithToday(millis, "d", false);
                canvas.drawText(number, cx, baselineY, mCurMonthTextPaint);
            }

        }
        // Returns false on every call.
        return false;
    }

    private int radius;

    /**
     * 更新圆大小
     */
    @Override
    protected void onPreviewHook() {
        // 100 / 5 * 2 = 40 for a 100-pixel cell, and truncation makes 52 give 20.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = y + mTextBaseLine;
        final int cx = x + mItemWidth / 2;

        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // Selected days use mSelectTextPaint and today uses mCurDayTextPaint. Otherwise, in-month
        // days that are in range and not intercepted use mSchemeTextPaint or mCurMonthTextPaint
        // depending on hasScheme, and any other day uses mOtherMonthTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        }
    }
}
