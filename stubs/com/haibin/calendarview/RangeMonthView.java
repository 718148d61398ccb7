// Stand-in for com.haibin.calendarview.RangeMonthView (CalendarView 3.7.x): month grid for range picks, with the hooks the app overrides.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawItem(Canvas canvas, int index, int x, int y) {
        boolean selected = isSelected(index);
        if (selected) {
            // Unlike the real view, no day's scheme is read or drawn: hasScheme is fixed false and
            // onDrawScheme never runs.
            onDrawSelected(canvas, mItems.get(index), x, y, false, isSelected(index - 1), isSelected(index + 1));
        }
        onDrawText(canvas, mItems.get(index), x, y, false, selected);
    }
}
