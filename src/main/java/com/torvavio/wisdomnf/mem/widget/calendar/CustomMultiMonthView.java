/*
 * Draws day cells for a multi-select month: a filled shape behind selected days, a ring for days
 * with a scheme, and the day number in a paint chosen by its state. onPreviewHook sets the shared
 * radius and the ring style before drawing.
 */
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
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isRangeStart, boolean isRangeEnd) {
        // The shape is a band 2 * radius tall, centered on the cell. A rectangle extends it to the
        // left edge when isRangeStart is set and to the right edge when isRangeEnd is set. With
        // both set, the band fills the full width and no circle is drawn. With neither set, only a
        // circle appears.
        final int cx = x + mItemWidth / 2;
        final int top = y + mItemHeight / 2;
        if (isRangeStart) {
            if (isRangeEnd) {
                canvas.drawRect(x, top - radius, x + mItemWidth, top + radius, mSelectedPaint);
            } else {
                canvas.drawRect(x, top - radius, cx, top + radius, mSelectedPaint);
                canvas.drawCircle(cx, top, radius, mSelectedPaint);
            }
        } else {
            if (isRangeEnd) {
                canvas.drawRect(cx, top - radius, x + mItemWidth, top + radius, mSelectedPaint);
            }
            canvas.drawCircle(cx, top, radius, mSelectedPaint);
        }
        // Returns false for every selected cell.
        return false;
    }

    private int radius;

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply. A 100-pixel cell gives 100 / 5 * 2 = 40, and
        // a 52-pixel cell gives 10 * 2 = 20 rather than 20.8.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // mSchemePaint draws outlines, so the marker below is a ring.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // The ring uses the same radius as the selection circle, so the two line up when both are
        // drawn.
        canvas.drawCircle(cx, cy, radius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured from the top of the cell, so adding y places the number in
        // this cell's row.
        final float baselineY = y + mTextBaseLine;
        final int cx = x + mItemWidth / 2;

        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // The selected day uses mSelectTextPaint. Otherwise the current day uses mCurDayTextPaint, and
        // an in-month day where isInRange is true and onCalendarIntercept false uses mSchemeTextPaint
        // with a scheme or mCurMonthTextPaint without. Everything else uses mOtherMonthTextPaint.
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
