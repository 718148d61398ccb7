// Stand-in for com.haibin.calendarview.CalendarView (CalendarView 3.7.x), written from the app's dialogs: one month grid
// (the layout's month_view class, else a plain range grid); range, single or multi picks by the month view's kind.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarView extends FrameLayout {
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private int mShowYear = mToday.get(java.util.Calendar.YEAR);
    private int mShowMonth = mToday.get(java.util.Calendar.MONTH) + 1;
    private final BaseView mMonthView;
    private Calendar mSelected = new Calendar();
    private Calendar mStart;
    private Calendar mEnd;
    private final Set<Integer> mMultiSelected = new HashSet<>();
    private OnCalendarRangeSelectListener mRangeListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthView = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthView = attrs.getAttributeValue(i);
            }
        }
        try {
            mMonthView = monthView == null ? new DefaultMonthView(context)
                    : (BaseView) Class.forName(monthView).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(monthView, e);
        }
        mMonthView.mCalendarView = this;
        addView(mMonthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        showMonth();
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private void showMonth() {
        java.util.Calendar c = Calendar.of(mShowYear, mShowMonth, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int count = (offset + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(new Calendar(c, mShowMonth));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.mItems = items;
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    /**
     * Months roll over with no bound here; the library's pager stops at its configured minimum and
     * maximum months.
     */
    private void scroll(int months) {
        int index = mShowYear * 12 + mShowMonth - 1 + months;
        mShowYear = index / 12;
        mShowMonth = index % 12 + 1;
        showMonth();
        if (mMonthListener != null) {
            mMonthListener.onMonthChange(mShowYear, mShowMonth);
        }
    }

    /**
     * The picking mode follows the month view's class here; the library takes it from the
     * select_mode attribute.
     */
    boolean isSelected(Calendar calendar) {
        int key = calendar.key();
        if (mMonthView instanceof MultiMonthView) {
            return mMultiSelected.contains(key);
        }
        if (mMonthView instanceof MonthView) {
            return key == mSelected.key();
        }
        return mStart != null && (mEnd == null ? key == mStart.key() : key >= mStart.key() && key <= mEnd.key());
    }

    /**
     * Every tap is accepted here and the out-of-range callbacks are never called; the library
     * reports dates outside its range or selection size limits through them.
     */
    void onDayClick(Calendar calendar) {
        if (mMonthView instanceof MultiMonthView) {
            if (!mMultiSelected.remove(calendar.key())) {
                mMultiSelected.add(calendar.key());
            }
        } else if (mMonthView instanceof MonthView) {
            mSelected = calendar;
        } else {
            mSelected = calendar;
            boolean isEnd = mStart != null && mEnd == null && calendar.key() >= mStart.key();
            if (isEnd) {
                mEnd = calendar;
            } else {
                mStart = calendar;
                mEnd = null;
            }
            if (mRangeListener != null) {
                mRangeListener.onCalendarRangeSelect(calendar, isEnd);
            }
        }
        mMonthView.invalidate();
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public void scrollToNext() {
        scroll(1);
    }

    public void scrollToPre() {
        scroll(-1);
    }

    public void clearSelectRange() {
        mStart = null;
        mEnd = null;
        mMonthView.invalidate();
    }

    public void clearSingleSelect() {
        mSelected = new Calendar();
        mMonthView.invalidate();
    }

    public void setSelectStartCalendar(int year, int month, int day) {
        mStart = new Calendar(Calendar.of(year, month, day), month);
        mEnd = null;
        mSelected = mStart;
        mShowYear = year;
        mShowMonth = month;
        showMonth();
    }

    public void setSelectEndCalendar(int year, int month, int day) {
        Calendar end = new Calendar(Calendar.of(year, month, day), month);
        if (mStart != null && end.key() >= mStart.key()) {
            mEnd = end;
        }
        mMonthView.invalidate();
    }

    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> range = new ArrayList<>();
        if (mStart != null && mEnd != null) {
            java.util.Calendar c = Calendar.of(mStart.year, mStart.month, mStart.day);
            Calendar day = new Calendar(c, mStart.month);
            range.add(day);
            while (day.key() < mEnd.key()) {
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
                day = new Calendar(c, mStart.month);
                range.add(day);
            }
        }
        return range;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    static class DefaultMonthView extends RangeMonthView {

        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
