// Stand-in for com.haibin.calendarview.BaseView (CalendarView 3.7.x): a grid of day cells with the paints and sizes the app's Custom*View subclasses read.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = paint(0xFF333333);
    protected Paint mOtherMonthTextPaint = paint(0xFFBBBBBB);
    protected Paint mSchemePaint = paint(0xFFFF9800);
    protected Paint mSelectedPaint = paint(0xFF3F8CFF);
    protected Paint mSchemeTextPaint = paint(0xFF333333);
    protected Paint mSelectTextPaint = paint(Color.WHITE);
    protected Paint mCurDayTextPaint = paint(0xFF3F8CFF);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    CalendarView mCalendarView;
    List<Calendar> mItems = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        mItemHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
    }

    private Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    protected void onPreviewHook() {
    }

    /**
     * Only checks that year, month and day are positive; the library also checks the day against
     * the calendar view's minimum and maximum range.
     */
    protected boolean isInRange(Calendar calendar) {
        return calendar.isAvailable();
    }

    /**
     * Never intercepts here; the library asks the intercept listener set on the calendar view.
     */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    boolean isSelected(int index) {
        return index >= 0 && index < mItems.size() && mCalendarView.isSelected(mItems.get(index));
    }

    int rows() {
        return (mItems.size() + 6) / 7;
    }

    abstract void drawItem(Canvas canvas, int index, int x, int y);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < rows() * 7 && i < mItems.size(); i++) {
            drawItem(canvas, i, i % 7 * mItemWidth, i / 7 * mItemHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() * 7 / getWidth()));
            if (index >= 0 && index < mItems.size() && !onCalendarIntercept(mItems.get(index))) {
                mCalendarView.onDayClick(mItems.get(index));
            }
        }
        return true;
    }
}
