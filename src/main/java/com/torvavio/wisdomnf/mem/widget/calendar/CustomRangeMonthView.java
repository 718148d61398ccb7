/*
 * Draws a month view for range selection: a filled band behind selected days, a ring for days with
 * a scheme, and day numbers in a paint chosen by state. The band's ends are rounded on days whose
 * getWeek is 0 or 6. onPreviewHook sets the shared radius and ring style before drawing.
 */
package com.torvavio.wisdomnf.mem.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;
import com.torvavio.jie.R;

public class CustomRangeMonthView extends RangeMonthView {

    /**
     * Fill paint in the color_CFE9FC resource color, set up once in the constructor.
     */
    protected Paint rangePaint;

    public CustomRangeMonthView(Context context) {
        super(context);
        rangePaint = new Paint();
        rangePaint.setAntiAlias(true);
        rangePaint.setStyle(Paint.Style.FILL);
        rangePaint.setStrokeWidth(2);
        rangePaint.setStyle(Paint.Style.FILL);
        rangePaint.setColor(context.getResources().getColor(R.color.color_CFE9FC));
    }

    /**
     * 绘制选中范围的背景，周六、周日所在的边缘日期以圆形收尾
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isRangeStart, boolean isRangeEnd) {
        // The band is 2 * radius tall around the cell's center. isRangeStart adds a rectangle
        // reaching the left edge and isRangeEnd one reaching the right edge. On getWeek 0 the part
        // reaching the left edge is dropped, and on getWeek 6 the part reaching the right edge,
        // leaving a circle to round that end.
        final int cx = x + mItemWidth / 2;
        final int top = y + mItemHeight / 2;
        if (isRangeStart) {
            if (isRangeEnd) {
                // Both flags on a getWeek 6 day: the left half joins the band and the right side
                // ends in a round cap.
                if (calendar.getWeek() == 6) {
                    canvas.drawRect(x, top - radius, cx, top + radius, mSelectedPaint);
                    canvas.drawCircle(cx, top, radius, mSelectedPaint);
                } else if (calendar.getWeek() == 0) {
                    canvas.drawRect(cx, top - radius, x + mItemWidth, top + radius, mSelectedPaint);
                    canvas.drawCircle(cx, top, radius, mSelectedPaint);
                } else {
                    // Both flags on any other day: a full-width rectangle with no cap.
                    canvas.drawRect(x, top - radius, x + mItemWidth, top + radius, mSelectedPaint);
                }
            } else {
                // Only isRangeStart on a getWeek 0 day: the leftward part is skipped and just the
                // circle is drawn.
                if (calendar.getWeek() == 0) {
                    canvas.drawCircle(cx, top, radius, mSelectedPaint);
                } else {
                    canvas.drawRect(x, top - radius, cx, top + radius, mSelectedPaint);
                    canvas.drawCircle(cx, top, radius, mSelectedPaint);
                }
            }

        } else {
            if (isRangeEnd) {
                // Only isRangeEnd on a getWeek 6 day: the rightward part is skipped and just the
                // circle is drawn.
                if (calendar.getWeek() == 6) {
                    canvas.drawCircle(cx, top, radius, mSelectedPaint);
                } else {
                    canvas.drawRect(cx, top - radius, x + mItemWidth, top + radius, mSelectedPaint);
                    canvas.drawCircle(cx, top, radius, mSelectedPaint);
                }

            } else {
                // Neither flag: an isolated circle.
                canvas.drawCircle(cx, top, radius, mSelectedPaint);
            }
        }


        return false;
    }

    private int radius;

    @Override
    protected void onPreviewHook() {
        // Two fifths of the smaller cell side with integer truncation, for example 100 / 5 * 2 =
        // 40 pixels.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // mSchemePaint draws outlines, so the marker below is a ring.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // Same center and radius as the selection circle, so the ring traces its outline.
        canvas.drawCircle(cx, cy, radius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // y shifts the baseline into this cell's row of the month grid.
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
