// Stand-in for com.haibin.calendarview.RangeWeekView (CalendarView 3.7.x): one week row for range picks, with the hooks the app overrides.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        return 1;
    }

    @Override
    void drawItem(Canvas canvas, int index, int x, int y) {
        boolean selected = isSelected(index);
        if (selected) {
            // The real week view passes the day's scheme flag and calls onDrawScheme; this stub
            // never does, so hasScheme is always false.
            onDrawSelected(canvas, mItems.get(index), x, false, isSelected(index - 1), isSelected(index + 1));
        }
        onDrawText(canvas, mItems.get(index), x, false, selected);
    }
}
