/*
 * Shows a bottom sheet where the user chooses a date range, a single day on a calendar, or a
 * preset from a grid, then reports the choice to a listener. Presets and calendar picks exclude
 * each other: tapping a preset clears the calendar, and selecting a calendar range clears the
 * preset, both through the shared selectedFilter field. On confirm, onClick reports either the
 * preset with null dates, one day as both start and end, or the first and last day of the range as
 * slash-separated dates. initView must run before onClick, because it creates the calendar and
 * adapter that onClick reads.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TimeFilterEnum;
import com.torvavio.wisdomnf.mem.ui.adapter.TimeFilterAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.TimeUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class TimeFilterDialog extends BottomDialog implements View.OnClickListener {

    /**
     * Every TimeFilterEnum value, in declaration order, becomes one cell of the preset grid.
     */
    List<TimeFilterEnum> filterOptions;
    /**
     * 查询时间跨度最多90天
     */
    private int maxSelectDays = 90;


    CalendarView calendarView;
    TextView cancelView;
    TextView enterView;
    TextView preMonthView;
    TextView monthView;
    TextView nextMonthView;
    TextView clearView;
    RecyclerView filterList;
    private TimeFilterAdapter timeFilterAdapter;

    /**
     * Expected as year/month/day separated by slashes, for example 2024/3/15, because
     * applyInitialSelection splits on "/" and parses three integers.
     */
    private String startDate;
    private String endDate;

    private OnFilterSelectListener selectListener;
    private TimeFilterEnum initialFilter;

    /**
     * The preset currently chosen; null means the calendar selection, if any, decides what confirm
     * reports.
     */
    private TimeFilterEnum selectedFilter;


    public TimeFilterDialog(BaseActivity activity, String startDate, String endDate, TimeFilterEnum initialFilter) {
        super(activity, R.layout.dialog_quick_select_calendar);

        this.startDate = startDate;
        this.endDate = endDate;
        this.initialFilter = initialFilter;
        this.selectedFilter = initialFilter;
        this.filterOptions = Arrays.asList(TimeFilterEnum.values());
    }

    private void applyInitialSelection() {
        // With no preset, the stored dates are put back on the calendar and the month title
        // follows the start date. A text without three slash parts, or with non-numeric parts,
        // throws here.
        if (selectedFilter == null) {
            if (!TextUtils.isEmpty(startDate)) {
                String[] splitStart = startDate.split("/");
                int startYear = Integer.parseInt(splitStart[0]);
                int startMonth = Integer.parseInt(splitStart[1]);
                int startDay = Integer.parseInt(splitStart[2]);

                calendarView.setSelectStartCalendar(startYear, startMonth, startDay);
                monthView.setText(String.format("%s年%s月", startYear, startMonth));
            }

            if (!TextUtils.isEmpty(endDate)) {
                String[] splitEnd = endDate.split("/");
                int endYear = Integer.parseInt(splitEnd[0]);
                int endMonth = Integer.parseInt(splitEnd[1]);
                int endDay = Integer.parseInt(splitEnd[2]);
                calendarView.setSelectEndCalendar(endYear, endMonth, endDay);
            }
        } else if (timeFilterAdapter != null) {
            timeFilterAdapter.setSelectedFilter(selectedFilter);
            timeFilterAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears both calendar modes and the preset, so confirm afterwards shows the
            // select-date prompt.
            case R.id.tvClear:
                calendarView.clearSelectRange();
                calendarView.clearSingleSelect();
                if (timeFilterAdapter != null) {
                    selectedFilter = null;
                    timeFilterAdapter.setSelectedFilter(null);
                    timeFilterAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvCancel:
                this.dismiss();
                break;
            case R.id.tvEnter:
                // Confirm is refused with a prompt only when the range, the single day and the
                // preset are all empty.
                if ((calendarView.getSelectCalendarRange() == null ||
                        calendarView.getSelectCalendarRange().size() == 0) &&
                        !calendarView.getSelectedCalendar().isAvailable() &&
                        selectedFilter == null) {
                    ToastUtils.showToastResId(R.string.please_select_date_tip);
                    return;
                }

                List<Calendar> selectCalendarRange;
                // The empty first branch lets the single-day case fall through to the single-day
                // handling below.
                if ((calendarView.getSelectCalendarRange() == null ||
                        calendarView.getSelectCalendarRange().size() == 0) &&
                        calendarView.getSelectedCalendar().isAvailable()) {
                    //只有单日情况
                } else if ((calendarView.getSelectCalendarRange() == null ||
                        calendarView.getSelectCalendarRange().size() == 0) &&
                        !calendarView.getSelectedCalendar().isAvailable()) {
                    // With no calendar selection left, the earlier guard guarantees a preset,
                    // which is reported with null dates.
                    if (selectedFilter != null) {
                        if (selectListener != null) {
                            selectListener.onFilterSelected(null, null, selectedFilter);
                        }
                    }
                    dismiss();
                    return;
                }

                selectCalendarRange = calendarView.getSelectCalendarRange();
                Calendar singleCalendar = calendarView.getSelectedCalendar();

                if (selectCalendarRange.size() == 0 && !singleCalendar.isAvailable()) {
                    ToastUtils.showToastResId(R.string.task_data_7);
                    return;
                }

                if (singleCalendar.isAvailable() && selectCalendarRange.size() == 0) {
                    // Inserting at offset 6 and then at 4 keeps offset 4 valid; an eight-digit
                    // text such as 20240315 becomes 2024/03/15.
                    String selectSingleCalendarStr = new StringBuilder(singleCalendar.toString())
                            .insert(6, "/")
                            .insert(4, "/")
                            .toString();
                    if (selectListener != null) {
                        // A single day is reported as both start and end, with no preset.
                        selectListener.onFilterSelected(selectSingleCalendarStr, selectSingleCalendarStr, null);
                    }
                    dismiss();
                    return;
                }

                // The range is taken to run from its first list entry to its last, so the list
                // order sets start and end.
                String selectStartStr = new StringBuilder(selectCalendarRange.get(0).toString())
                        .insert(6, "/")
                        .insert(4, "/")
                        .toString();
                String selectEndStr = new StringBuilder(selectCalendarRange.get(selectCalendarRange.size() - 1).toString())
                        .insert(6, "/")
                        .insert(4, "/")
                        .toString();
                // The limit counts list entries, so with maxSelectDays at 90 a 91-entry range is
                // refused and the dialog stays open.
                if (selectCalendarRange.size() > maxSelectDays) {
                    ToastUtils.showToast(activity.getResources().getString(R.string.task_data_8, String.valueOf(maxSelectDays)));
                    return;
                }
                if (selectListener != null) {
                    selectListener.onFilterSelected(selectStartStr, selectEndStr, null);
                }

                dismiss();
                break;
        }

    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // Forces anim to false and passes the other two flags through unchanged.
        super.show(fillWidth, dismissOnClick, false);
    }

    @Override
    protected void initView(View view) {
        calendarView = (CalendarView) view.findViewById(R.id.cvDay);
        cancelView = (TextView) view.findViewById(R.id.tvCancel);
        enterView = (TextView) view.findViewById(R.id.tvEnter);
        preMonthView = (TextView) view.findViewById(R.id.tvDayPreMonth);
        monthView = (TextView) view.findViewById(R.id.tvDayMonth);
        nextMonthView = (TextView) view.findViewById(R.id.tvDayNextMonth);
        clearView = (TextView) view.findViewById(R.id.tvClear);
        filterList = (RecyclerView) view.findViewById(R.id.rcyDateFilter);

        cancelView.setOnClickListener(this);
        enterView.setOnClickListener(this);
        clearView.setOnClickListener(this);

        // Starts the title on the calendar's current month; applyInitialSelection may then replace
        // it with the start date's month.
        monthView.setText(String.format("%s%s", String.format("%s年", calendarView.getCurYear()
        ), String.format("%s月", calendarView.getCurMonth())));

        // Called before the adapter is created, so only the calendar part of the initial selection
        // takes effect here.
        applyInitialSelection();
        timeFilterAdapter = new TimeFilterAdapter(activity);
        timeFilterAdapter.setFilters(filterOptions);
        if (initialFilter != null) {
            timeFilterAdapter.setSelectedFilter(initialFilter);
        }
        // Presets are laid out three per row.
        filterList.setLayoutManager(new GridLayoutManager(activity, 3));
        filterList.setAdapter(timeFilterAdapter);
        filterList.addItemDecoration(new TimeFilterAdapter.SpaceItemDecoration(CommonUtils.dp2px(activity, 7.5f),
                CommonUtils.dp2px(activity, 10f)));
        timeFilterAdapter.setItemClickListener(new TimeFilterAdapter.ItemClickListener() {
            @Override
            public void onItemClick(TimeFilterEnum filter, int position) {
                //单击快速选择，清空日历选择状态
                selectedFilter = filter;
                timeFilterAdapter.setSelectedFilter(selectedFilter);
                timeFilterAdapter.notifyDataSetChanged();
                // Clearing both calendar modes keeps confirm from reporting a calendar pick
                // together with the preset.
                calendarView.clearSelectRange();
                calendarView.clearSingleSelect();
            }
        });
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isEnd) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // Any calendar range tap drops the preset so that confirm reports the dates.
                if (timeFilterAdapter != null) {
                    selectedFilter = null;
                    timeFilterAdapter.setSelectedFilter(null);
                    timeFilterAdapter.notifyDataSetChanged();
                }
            }
        });

        preMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //动态获取年月
                String lastMonth = DateUtil.formatLastMonth(TimeUtil.parseDate(monthView.getText().toString(),
                        "yyyy年M月").getTime());
                monthView.setText(lastMonth);

                calendarView.scrollToPre();
            }
        });
        nextMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String nextMonth = DateUtil.formatNextMonth(TimeUtil.parseDate(monthView.getText().toString(),
                        "yyyy年M月").getTime());
                monthView.setText(nextMonth);

                calendarView.scrollToNext();
            }
        });

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeps the title in step when the calendar changes month, including swipes that
                // skip the arrow buttons.
                monthView.setText(String.format("%s年%s月", year, month));

            }
        });
    }

    public void setSelectListener(OnFilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(String startDate, String endDate, TimeFilterEnum filter);
    }
}
