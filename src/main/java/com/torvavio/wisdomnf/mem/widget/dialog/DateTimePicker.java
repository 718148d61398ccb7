/*
 * A compound view of five NumberPickers for year, month, day, hour and minute, plus left and right
 * text buttons. The constructor only inflates the layout and finds the views. setConfig must be
 * called next: it fills the pickers from a timestamp or the current time, picks the year range,
 * hides columns and sets widths. Each picker stores an index rather than the value itself: month
 * and day use value minus one, and year uses the offset from the first year in the range. The year
 * to minute fields hold the date read from the calendar and feed the day-count check.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.util.CommonUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker extends FrameLayout {

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private TextView leftButton;
    private TextView rightButton;

    /**
     * One-based here (January is 1), unlike Calendar.MONTH.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * Text arrays the pickers show in place of their raw indexes.
     */
    private String[] yearValues;
    private String[] monthValues;
    private String[] dayValues;
    private String[] minuteValues;

    private NumberPicker.OnValueChangeListener yearListener;
    private NumberPicker.OnValueChangeListener monthListener;
    private NumberPicker.OnValueChangeListener dayListener;
    private NumberPicker.OnValueChangeListener hourListener;
    private NumberPicker.OnValueChangeListener minuteListener;
    private Calendar calendar;
    private TextView minuteLabel;
    /**
     * Null means default mode: twenty years from the current one, with all five columns shown.
     */
    private DateTimePicker.DateTimeConfig config;

    /**
     * Sets a private NumberPicker field by name through reflection. If no declared field has that
     * name nothing happens, and a failed set is only printed, so the picker keeps its default.
     */
    private void setPickerField(NumberPicker picker, String fieldName, Object value) {
        Field[] mFields = NumberPicker.class.getDeclaredFields();
        for (Field field : mFields) {
            if (field.getName().equals(fieldName)) {
                field.setAccessible(true);
                try {
                    field.set(picker, value);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Limits the day picker to the real length of the chosen month, passing Calendar a zero-based
     * month. For year 2024 and month 2 it finds 29 days, so the maximum index becomes 28. A stored
     * day of 31 becomes 29, and the picker moves to index 28.
     */
    private void getDaysByYearMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);

        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (day > daysInMonth) {
            day = daysInMonth;
            dayPicker.setValue(daysInMonth - 1);
        }
        dayPicker.setMaxValue(daysInMonth - 1);
    }

    /**
     * Gives every picker 112dp when two columns show and 90dp when three show. Any other count
     * keeps the widths from the layout.
     */
    private void setNumberPickerWidth(int showCount) {
        switch (showCount) {
            case 1:
                break;
            case 2:
                setPickerWidth(yearPicker, 112);
                setPickerWidth(monthPicker, 112);
                setPickerWidth(dayPicker, 112);
                setPickerWidth(hourPicker, 112);
                setPickerWidth(minutePicker, 112);
                break;
            case 3:
                setPickerWidth(yearPicker, 90);
                setPickerWidth(monthPicker, 90);
                setPickerWidth(dayPicker, 90);
                setPickerWidth(hourPicker, 90);
                setPickerWidth(minutePicker, 90);
                break;
            default:
                break;
        }
    }

    public TextView getLeftBtn() {
        return leftButton;
    }

    public TextView getRightBtn() {
        return rightButton;
    }

    /**
     * A null timeMs means the current time. This call fills and configures the pickers, so it must
     * run after construction and before the view is shown.
     */
    public void setConfig(DateTimePicker.DateTimeConfig config, Long timeMs) {
        this.config = config;
        calendar = Calendar.getInstance();
        if (timeMs != null) {
            calendar.setTimeInMillis(timeMs);
        }

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        List<String> list = new ArrayList<String>();

        // Without a config the range is the current year and the next 19. With one it runs from
        // startYear to endYear inclusive.
        if (this.config == null) {
            for (int i = year; i < year + 20; i++) {
                list.add(String.valueOf(i));
            }
        } else {
            for (int i = this.config.startYear; i < this.config.endYear + 1; i++) {
                list.add(String.valueOf(i));
            }
        }

        yearValues = list.toArray(new String[list.size()]);
        list.clear();

        for (int i = 0; i < 12; i++) {
            list.add(String.valueOf(i + 1));
        }
        monthValues = list.toArray(new String[list.size()]);
        list.clear();

        for (int i = 0; i < 31; i++) {
            list.add(String.valueOf(i + 1));
        }
        dayValues = list.toArray(new String[list.size()]);
        list.clear();

        for (int i = 0; i < 60; i++) {
            list.add(String.valueOf(i));
        }
        minuteValues = list.toArray(new String[list.size()]);

        // Index 0 is the first year in the range. With startYear 2020, endYear 2030 and year 2024,
        // the index is 4. A year outside the range, or equal to startYear, falls back to index 0.
        yearPicker.setMaxValue(yearValues.length - 1);
        yearPicker.setMinValue(0);
        if (this.config == null) {
            yearPicker.setValue(0);
        } else if (this.config.startYear < this.year && this.year <= this.config.endYear) {
            yearPicker.setValue(this.year - this.config.startYear);
        } else {
            yearPicker.setValue(0);
        }
        yearPicker.setDisplayedValues(yearValues);
        yearPicker.setOnValueChangedListener(yearListener);

        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setValue(month - 1);
        monthPicker.setDisplayedValues(monthValues);
        monthPicker.setOnValueChangedListener(monthListener);

        dayPicker.setMinValue(0);
        // All 31 entries are allowed first so that day - 1 is valid for any date;
        // getDaysByYearMonth then trims the range to the month's real length.
        dayPicker.setMaxValue(30);
        dayPicker.setValue(day - 1);
        dayPicker.setDisplayedValues(dayValues);
        dayPicker.setOnValueChangedListener(dayListener);
        getDaysByYearMonth();

        // The hour picker shows its raw 0..23 index, so it needs no displayed values.
        hourPicker.setMaxValue(23);
        hourPicker.setMinValue(0);
        hourPicker.setValue(hour);
        hourPicker.setOnValueChangedListener(hourListener);

        minutePicker.setMaxValue(minuteValues.length - 1);
        minutePicker.setMinValue(0);
        minutePicker.setDisplayedValues(minuteValues);
        minutePicker.setValue(minute);
        minutePicker.setOnValueChangedListener(minuteListener);

        // Replaces each picker's selection divider with a white drawable through the reflective
        // helper.
        setPickerField(yearPicker, "mSelectionDivider", new ColorDrawable(getResources().getColor(R.color.white)));
        setPickerField(monthPicker, "mSelectionDivider", new ColorDrawable(getResources().getColor(R.color.white)));
        setPickerField(dayPicker, "mSelectionDivider", new ColorDrawable(getResources().getColor(R.color.white)));
        setPickerField(hourPicker, "mSelectionDivider", new ColorDrawable(getResources().getColor(R.color.white)));
        setPickerField(minutePicker, "mSelectionDivider", new ColorDrawable(getResources().getColor(R.color.white)));

        // Keeps the pickers' inner views from taking focus, so values are picked by scrolling
        // rather than by typing.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // With a config, the count starts at 1 for the year column and drops to 0 if year is
        // hidden. It then grows by one for each other column shown. For example, showYear,
        // showMonth and showDay alone give 3, which means 90dp widths.
        int showCount = 0;
        if (this.config == null) {
            showCount = 5;
        } else {
            showCount = 1;
            if (!this.config.showYear) {
                yearPicker.setVisibility(View.GONE);
                showCount--;
            }
            if (!this.config.showMonth) {
                monthPicker.setVisibility(View.GONE);
            } else {
                showCount++;
            }
            if (!this.config.showDay) {
                dayPicker.setVisibility(View.GONE);
            } else {
                showCount++;
            }
            if (!this.config.showHour) {
                hourPicker.setVisibility(View.GONE);
            } else {
                showCount++;
            }
            // The minute label is hidden together with its picker; no other column hides a label.
            if (!this.config.showMinute) {
                minutePicker.setVisibility(View.GONE);
                minuteLabel.setVisibility(View.GONE);
            } else {
                showCount++;
            }
        }
        setNumberPickerWidth(showCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setPickerWidth(NumberPicker picker, int width) {
        // Casts the layout params to LinearLayout's type, so each picker must sit in a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picker.getLayoutParams();
        params.width = CommonUtils.dp2px(getContext(), width);
        picker.setLayoutParams(params);
    }

    public void setOnDateTimeChangedListener(DateTimePicker.OnDateTimeChangedListener listener) {
    }

    public DateTimePicker(Context context) {
        super(context);
        // Passing this as the parent attaches the inflated layout directly to this FrameLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_date_time_picker, this);
        yearPicker = v.findViewById(R.id.np_year);
        monthPicker = v.findViewById(R.id.np_month);
        dayPicker = v.findViewById(R.id.np_day);
        hourPicker = v.findViewById(R.id.np_hour);
        minutePicker = v.findViewById(R.id.np_minute);
        minuteLabel = v.findViewById(R.id.tv_minute);
        leftButton = v.findViewById(R.id.tv_left);
        rightButton = v.findViewById(R.id.tv_right);
    }

    public interface OnDateTimeChangedListener {
    }

    /**
     * A plain settings holder. startYear and endYear bound the year list inclusively, and each
     * show flag keeps or hides one column.
     */
    public static class DateTimeConfig {
        public boolean showYear;
        public boolean showMonth;
        public boolean showDay;
        public boolean showHour;
        public boolean showMinute;
        public int startYear;
        public int endYear;
    }
}
