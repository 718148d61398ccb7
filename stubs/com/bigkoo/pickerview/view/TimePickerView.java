// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView 4.1.x): a wheel per shown field
// (year ... second), written from the app's calls; the picked date is kept within the range.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firsts = new int[6];
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? options.date : Calendar.getInstance();
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31);
        // Every wheel after the year spans its full range here (day always 1 to 31), unlike the
        // library, which narrows months and days by the chosen month and the start and end dates.
        int[] lasts = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        firsts[0] = start.get(Calendar.YEAR);
        firsts[1] = 1;
        firsts[2] = 1;
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                List<String> items = new ArrayList<>();
                for (int value = firsts[i]; value <= lasts[i]; value++) {
                    items.add(value + (options.labels[i] == null ? "" : options.labels[i]));
                }
                wheels[i] = addWheel(options.cyclic);
                wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                wheels[i].setCurrentItem(date.get(FIELDS[i]) + (i == 1 ? 1 : 0) - firsts[i]);
            }
        }
    }

    private int value(int i) {
        return wheels[i] == null ? date.get(FIELDS[i]) + (i == 1 ? 1 : 0) : firsts[i] + wheels[i].getCurrentItem();
    }

    @Override
    void returnData() {
        Calendar picked = (Calendar) date.clone();
        picked.set(value(0), value(1) - 1, 1, value(3), value(4), value(5));
        picked.set(Calendar.DAY_OF_MONTH, Math.min(value(2), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (picked.before(start)) {
            picked = start;
        } else if (picked.after(end)) {
            picked = end;
        }
        // The view argument is null here, where the library passes the tapped confirm button.
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
