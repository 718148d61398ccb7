// Stand-in for com.haibin.calendarview.MonthView (CalendarView 3.7.x): month grid for single-day picks, with the hooks the app overrides.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawItem(Canvas canvas, int index, int x, int y) {
        boolean selected = isSelected(index);
        if (selected) {
            // The real view passes the day's scheme flag and calls onDrawScheme; here hasScheme is
            // always false.
            onDrawSelected(canvas, mItems.get(index), x, y, false);
        }
        onDrawText(canvas, mItems.get(index), x, y, false, selected);
    }
}
