/*
 * Bottom dialog with a calendar for picking a single day or a range. Confirm turns the choice into
 * yyyy-MM-dd strings and passes them to the owning activity's setDateRange; cancel only dismisses.
 * initView wires both buttons and keeps a month-year header in step with the calendar page.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.TaskDataListActivity;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.util.List;

public class CalendarDialog extends BottomDialog implements View.OnClickListener {

    private CalendarView calendarView;
    private TextView dateText;
    private TaskDataListActivity taskActivity;

    /**
     * The activity must be a TaskDataListActivity, because the cast throws for any other type.
     */
    public CalendarDialog(BaseActivity activity, int layoutId) {
        super(activity, layoutId);
        this.taskActivity = (TaskDataListActivity) activity;
    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // Keeps the caller's width and cancel flags but always turns the window animation off.
        super.show(fillWidth, dismissOnClick, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                List<Calendar> calendarRanges = calendarView.getSelectCalendarRange();
                Calendar curCalendar = calendarView.getSelectedCalendar();
                // A non-empty range takes precedence. With no range, a single available selected
                // day is used as both start and end. With neither, a toast asks for a choice and
                // the dialog stays open.
                if (calendarRanges.size() == 0 && !curCalendar.isAvailable()) {
                    ToastUtils.showToastResId(R.string.task_data_7);
                    return;
                } else if (curCalendar.isAvailable() && calendarRanges.size() == 0) {
                    // Inserting at 6 before 4 keeps the first index valid: an eight-digit 20240115
                    // becomes 202401-15, then 2024-01-15.
                    String date = new StringBuilder(curCalendar.toString()).insert(6, "-").insert(4, "-").toString();
                    taskActivity.setDateRange(date, date);
                    dismiss();
                    return;
                }

                String startDate = new StringBuilder(calendarRanges.get(0).toString()).insert(6, "-").insert(4, "-").toString();
                String endDate = new StringBuilder(calendarRanges.get(calendarRanges.size() - 1).toString()).insert(6, "-").insert(4, "-").toString();
                // Ranges longer than 30 days, as counted by CommonUtils.daysBetweenStrings, are
                // refused with a toast and the dialog stays open.
                if (CommonUtils.daysBetweenStrings(startDate, endDate) > 30) {
                    ToastUtils.showToastResId(R.string.task_data_8);
                    return;
                }

                taskActivity.setDateRange(startDate, endDate);
                dismiss();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(View view) {
        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setOnMonthChangeListener((year, month) -> {
            // Pads single-digit months, so March 2024 shows as 03 2024.
            String formattedMonth = (month < 10 ? "0" + month : month + "");
            dateText.setText(formattedMonth + " " + year);
        });
        dateText = view.findViewById(R.id.tv_date);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        int curMonth = calendarView.getCurMonth();
        String formattedMonth = (curMonth < 10 ? "0" + curMonth : curMonth + "");
        dateText.setText(formattedMonth + " " + calendarView.getCurYear());
    }
}
