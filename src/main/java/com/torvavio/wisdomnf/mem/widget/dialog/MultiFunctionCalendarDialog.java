/*
 * Offers, in one bottom sheet, a day calendar for a single date or a range, a month grid with a
 * year stepper, and an optional wheel of class periods, showing one pane at a time according to
 * the chosen tab. The constructors only store arguments and build the tab list. initView binds the
 * views, fills in the year and month labels, applies the initial selection and then chooses the
 * starting tab. The panes clear each other: picking a month clears the day selection, and picking
 * days clears the month. On confirm, onClick checks in a fixed order for an empty selection, the
 * class tab, a day selection and a month selection, and reports to OnCalendarSelectListener with
 * dates as yyyy/MM/dd strings.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.StoreClassInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.TimeUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.widget.dialog.adapter.MonthAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-function calendar dialog with 日历 (day), 月历 (month) and 班次 (class) tabs.
 * Can be reused in different pages for selecting date ranges or class periods.
 */
public class MultiFunctionCalendarDialog extends BottomDialog implements View.OnClickListener {

    /**
     * Simple TabItem implementation for CommonTabLayout.
     */
    static class TabItem implements CustomTabEntity {
        /**
         * Both icon fields always receive the same launcher icon from the constructor, so the tabs
         * differ only by title.
         */
        private String title;
        private int selectedIcon;
        private int unselectedIcon;

        public TabItem(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unselectedIcon;
        }
    }

    /**
     * Calendar selection listener that supports both date range selection and class period selection.
     */
    public interface OnCalendarSelectListener {
        /**
         * Called when date or date range is selected.
         *
         * @param startDate      start date string, format: yyyy/MM/dd (may be null)
         * @param endDate        end date string, format: yyyy/MM/dd (may be null)
         * @param selectedMode   selection mode: 0 = day, 1 = month
         * @param rangeSize      number of days selected, 0 in month mode
         */
        void onDateSelected(String startDate, String endDate, int selectedMode, int rangeSize);

        /**
         * Called when class period is selected.
         *
         * @param selectedIndex selected class period index
         */
        void onClassSelected(int selectedIndex);
    }

    /**
     * Tab titles.
     */
    String[] tabTitles = {"日历", "月历", "班次"};

    /**
     * Tab items.
     */
    ArrayList<CustomTabEntity> tabItems = new ArrayList<>();

    /**
     * All view fields are null until initView binds them.
     */
    CommonTabLayout tabLayout;
    CalendarView calendarView;
    TextView cancelTextView;
    TextView enterTextView;

    RecyclerView monthRecyclerView;
    TextView monthPreYearTextView;
    TextView monthYearTextView;
    TextView monthNextYearTextView;
    LinearLayout monthLayout;

    TextView dayPreMonthTextView;
    TextView dayMonthTextView;
    TextView dayNextMonthTextView;
    LinearLayout dayLayout;
    TextView clearTextView;

    WheelView classWheelView;
    LinearLayout classLayout;

    private OnCalendarSelectListener selectListener;
    private MonthAdapter monthAdapter;

    /**
     * -1 means no class period is chosen. The value follows the wheel as it scrolls and is what
     * confirm reports.
     */
    private int selectedClassIndex = -1;
    private BaseActivity activity;

    /**
     * Upper bound on the number of days in a calendar range. It is checked only for ranges, not
     * for single days or months.
     */
    private int maxSelectCount;

    /**
     * Start date, yyyy/MM/dd
     */
    private String startDate;

    /**
     * End date, yyyy/MM/dd
     */
    private String endDate;

    /**
     * Initial tab index (0 = 日历, 1 = 月历, 2 = 班次)
     */
    private int initialTab;

    /**
     * Preferred class tab selection. 0 = false, 1 = true
     */
    private int preferClassTab;

    /**
     * Whether to show class (班次) tab.
     */
    private boolean hasClassTab;
    /**
     * Whether start/end date range can be empty.
     */
    private boolean allowEmptyRange;

    /**
     * Class period list.
     */
    private List<StoreClassInfo> classInfos;

    /**
     * Constructor with custom setup.
     *
     * @param activity        Activity context
     * @param maxSelectCount  Maximum number of days that can be selected
     * @param startDate       Initial start date, null if empty, valid format: yyyy/MM/dd
     * @param endDate         Initial end date, null if empty, valid format: yyyy/MM/dd
     * @param initialTab      Initial tab index (0 = 日历, 1 = 月历, 2 = 班次)
     * @param preferClassTab  Preferred class tab selection (0 = false, 1 = true)
     * @param hasClassTab     Whether to show class tab
     * @param selectedClassIndex Selected class period index, -1 if none
     * @param classInfos      Class period list data
     */
    public MultiFunctionCalendarDialog(
            BaseActivity activity,
            int maxSelectCount, String startDate, String endDate,
            int initialTab, int preferClassTab, boolean hasClassTab,
            int selectedClassIndex, List<StoreClassInfo> classInfos) {
        super(activity, R.layout.dialog_multi_function_calendar);
        this.maxSelectCount = maxSelectCount;
        this.activity = activity;

        // The class tab is added only when requested, so there are two or three tabs. Because it
        // is last, positions 0 and 1 stay day and month either way.
        for (String currentTitle : tabTitles) {
            if (currentTitle.equals("班次")) {
                if (hasClassTab) {
                    tabItems.add(new TabItem(currentTitle, R.mipmap.ic_launcher, R.mipmap.ic_launcher));
                }
            } else {
                tabItems.add(new TabItem(currentTitle, R.mipmap.ic_launcher, R.mipmap.ic_launcher));
            }
        }

        // The tab loop above reads the hasClassTab parameter, because the field is only assigned
        // here after it.
        this.startDate = startDate;
        this.endDate = endDate;
        this.initialTab = initialTab;
        this.preferClassTab = preferClassTab;
        this.selectedClassIndex = selectedClassIndex;
        this.hasClassTab = hasClassTab;
        this.classInfos = classInfos;
    }

    /**
     * Constructor without class tab, selected class index or class info.
     */
    public MultiFunctionCalendarDialog(BaseActivity activity, int maxSelectCount, String startDate, String endDate, int initialTab) {
        // Day and month tabs only: no class preference, no class tab, index -1, and a null list
        // that initView replaces with an empty one.
        this(activity, maxSelectCount, startDate, endDate, initialTab, 0, false, -1, null);
    }

    /**
     * Set whether start/end date range can be empty.
     * @param allowEmptyRange true if empty range is allowed
     */
    public void setAllowEmptyRange(boolean allowEmptyRange) {
        this.allowEmptyRange = allowEmptyRange;
    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // Always shows without animation, whatever the caller passes for anim.
        super.show(fillWidth, dismissOnClick, false);
    }

    @Override
    protected void initView(View view) {
        tabLayout = (CommonTabLayout) view.findViewById(R.id.tltCalendarTitle);
        calendarView = (CalendarView) view.findViewById(R.id.cvDay);
        cancelTextView = (TextView) view.findViewById(R.id.tvCancel);
        enterTextView = (TextView) view.findViewById(R.id.tvEnter);

        monthRecyclerView = (RecyclerView) view.findViewById(R.id.rcyMonth);
        monthPreYearTextView = (TextView) view.findViewById(R.id.tvMonthPreYear);
        monthYearTextView = (TextView) view.findViewById(R.id.tvMonthYear);
        monthNextYearTextView = (TextView) view.findViewById(R.id.tvMonthNextYear);
        monthLayout = (LinearLayout) view.findViewById(R.id.lltMonth);

        dayPreMonthTextView = (TextView) view.findViewById(R.id.tvDayPreMonth);
        dayMonthTextView = (TextView) view.findViewById(R.id.tvDayMonth);
        dayNextMonthTextView = (TextView) view.findViewById(R.id.tvDayNextMonth);
        dayLayout = (LinearLayout) view.findViewById(R.id.lltDay);
        clearTextView = (TextView) view.findViewById(R.id.tvClear);

        classWheelView = (WheelView) view.findViewById(R.id.wheelViewClass);
        classLayout = (LinearLayout) view.findViewById(R.id.lltClass);

        // Initialize tab layout
        tabLayout.setTabData(tabItems);

        // The day label starts at the calendar's current year and month in the "yyyy年M月" shape.
        // The month buttons below parse it back with exactly that pattern.
        dayMonthTextView.setText(
                String.format("%s%s",
                        String.format("%s年", calendarView.getCurYear()),
                        String.format("%s月", calendarView.getCurMonth())
                )
        );

        monthAdapter = new MonthAdapter(activity);

        // With the month tab first, the year label comes from startDate, which must then be a
        // non-empty yyyy/MM/dd string. Otherwise the current year is used.
        if (initialTab == 1) {
            monthYearTextView.setText(
                    DateUtil.convertFormat(startDate, "yyyy/MM/dd", "yyyy年")
            );
        } else {
            monthYearTextView.setText(String.format("%s年", calendarView.getCurYear()));
        }

        monthRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        monthRecyclerView.setAdapter(monthAdapter);

        // Choosing a month wipes any day range or single day, so confirm never sees both at once.
        monthAdapter.setOnMonthItemClickListener(new MonthAdapter.OnMonthItemClickListener() {
            @Override
            public void onMonthItemClick(String month) {
                calendarView.clearSelectRange();
                calendarView.clearSingleSelect();
            }
        });

        // A null class list is swapped for an empty one, so the isEmpty check in
        // applyInitialSelection and the wheel adapter both get a list.
        classWheelView.setCyclic(false);
        if (classInfos == null) {
            classInfos = new ArrayList<>();
        }
        classWheelView.setAdapter(new ArrayWheelAdapter<>(classInfos));
        classWheelView.setItemsVisibleCount(3);
        classWheelView.setLineSpacingMultiplier(2.5f);
        classWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedClassIndex = index;
            }
        });

        cancelTextView.setOnClickListener(this);
        enterTextView.setOnClickListener(this);
        clearTextView.setOnClickListener(this);

        // Runs after monthAdapter and the class list exist, because it writes to both.
        applyInitialSelection();

        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // Mirrors the month click handler: selecting days clears any chosen month.
                if (monthAdapter != null) {
                    monthAdapter.setSelectedMonth("");
                    monthAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }
        });

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                updateTabVisibility(i);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });

        // The class preference overrides initialTab only when the class tab exists. Otherwise
        // initialTab is used as given.
        if (preferClassTab == 1 && hasClassTab) {
            tabLayout.setCurrentTab(2);
        } else {
            tabLayout.setCurrentTab(initialTab);
        }

        // Pane visibility is applied directly for the starting tab, not left to the tab-select
        // listener.
        updateTabVisibility(tabLayout.getCurrentTab());

        // The year stepper parses the label with "yyyy年" and writes back the following year, so
        // the label must keep that shape.
        monthNextYearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthYearTextView.setText(
                        DateUtil.formatNextYear(
                                TimeUtil.parseDate(monthYearTextView.getText().toString(), "yyyy年").getTime()
                        )
                );
            }
        });

        monthPreYearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthYearTextView.setText(
                        DateUtil.formatLastYear(
                                TimeUtil.parseDate(monthYearTextView.getText().toString(), "yyyy年").getTime()
                        )
                );
            }
        });

        // Moves the label and the calendar back one month together, and onMonthChange below
        // rewrites the label again once the calendar scrolls.
        dayPreMonthTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayMonthTextView.setText(
                        DateUtil.formatLastMonth(
                                TimeUtil.parseDate(dayMonthTextView.getText().toString(), "yyyy年M月").getTime()
                        )
                );
                calendarView.scrollToPre();
            }
        });

        dayNextMonthTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayMonthTextView.setText(
                        DateUtil.formatNextMonth(
                                TimeUtil.parseDate(dayMonthTextView.getText().toString(), "yyyy年M月").getTime()
                        )
                );
                calendarView.scrollToNext();
            }
        });

        // Keeps the day label in step when the user swipes the calendar instead of using the arrow
        // buttons.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                dayMonthTextView.setText(String.format("%s年%s月", year, month));
            }
        });
    }

    /**
     * Apply initial date selection and class selection.
     */
    private void applyInitialSelection() {
        // The initial dates are applied only for the tab whose index is initialTab. Here each date
        // is split on "/" into exactly three numeric parts, so a month part of "05" parses to 5.
        if (initialTab == 0) {
            if (!TextUtils.isEmpty(startDate)) {
                String[] startParts = startDate.split("/");
                int year = Integer.parseInt(startParts[0]);
                int month = Integer.parseInt(startParts[1]);
                int day = Integer.parseInt(startParts[2]);
                calendarView.setSelectStartCalendar(year, month, day);
                // The label follows the start month only. Setting the end date leaves it
                // unchanged.
                dayMonthTextView.setText(String.format("%s年%s月", year, month));
            }
            if (!TextUtils.isEmpty(endDate)) {
                String[] endParts = endDate.split("/");
                int year = Integer.parseInt(endParts[0]);
                int month = Integer.parseInt(endParts[1]);
                int day = Integer.parseInt(endParts[2]);
                calendarView.setSelectEndCalendar(year, month, day);
            }
        } else if (initialTab == 1) {
            // Month mode preselects the start date's month as "M月", and the matching year label
            // was already set in initView.
            if (!TextUtils.isEmpty(startDate)) {
                monthAdapter.setSelectedMonth(DateUtil.convertFormat(startDate, "yyyy/MM/dd", "M月"));
                monthAdapter.notifyDataSetChanged();
            }
        }

        // With no class chosen, the first class shown on the wheel becomes the selection.
        if (selectedClassIndex < 0 && !classInfos.isEmpty()) {
            selectedClassIndex = 0;
        }
        classWheelView.setCurrentItem(selectedClassIndex);
    }

    /**
     * Update tab visibility based on selected tab.
     * @param position selected tab position, 0 = 日历, 1 = 月历, 2 = 班次
     */
    private void updateTabVisibility(int position) {
        // Any position other than 0, 1 or 2 leaves all three panes as they were.
        if (position == 0) {
            dayLayout.setVisibility(View.VISIBLE);
            monthLayout.setVisibility(View.GONE);
            classLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            dayLayout.setVisibility(View.GONE);
            monthLayout.setVisibility(View.VISIBLE);
            classLayout.setVisibility(View.GONE);
        } else if (position == 2) {
            dayLayout.setVisibility(View.GONE);
            monthLayout.setVisibility(View.GONE);
            classLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For confirm, the checks run in a fixed order: nothing selected, then the class tab, then a
     * calendar selection, then a month. Cancel only closes, and clear empties the date and month
     * selections but keeps the dialog open.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvEnter: {
                // Day mode: no date range selected and no selected date
                if (calendarView.getSelectCalendarRange() == null
                        || calendarView.getSelectCalendarRange().size() == 0)
                {
                    // This branch is reached only when there is no range, no single day and no
                    // month. With a class tab, the class index is reported whichever tab is
                    // showing. Otherwise either null dates (mode 0, rangeSize 1) are sent, or a
                    // toast is shown and the dialog stays open.
                    if (!calendarView.getSelectedCalendar().isAvailable()) {
                        if (monthAdapter == null || TextUtils.isEmpty(monthAdapter.getSelectedMonth())) {
                            if (hasClassTab) {
                                if (selectListener != null) {
                                    selectListener.onClassSelected(selectedClassIndex);
                                }
                                dismiss();
                                return;
                            } else {
                                if (allowEmptyRange) {
                                    if (selectListener != null) {
                                        selectListener.onDateSelected(null, null, 0, 1);
                                    }
                                    dismiss();
                                    return;
                                } else {
                                    ToastUtils.showToastResId(R.string.task_data_7);
                                }
                                return;
                            }
                        }
                    }
                }

                // Class selection mode
                if (hasClassTab && tabLayout.getCurrentTab() == 2) {
                    // On the class tab, the class index is reported even if a date or month is
                    // also selected.
                    if (selectListener != null) {
                        selectListener.onClassSelected(selectedClassIndex);
                    }
                    dismiss();
                    return;
                }

                // Day mode: date range selected or single date selected
                if (calendarView.getSelectCalendarRange() != null
                        && calendarView.getSelectCalendarRange().size() > 0
                        || calendarView.getSelectedCalendar().isAvailable()) {

                    // The enclosing condition guarantees either a non-empty range or an available
                    // single day.
                    List<Calendar> selectedCalendars = calendarView.getSelectCalendarRange();
                    Calendar selectedCalendar = calendarView.getSelectedCalendar();

                    if (selectedCalendars.size() == 0 && !selectedCalendar.isAvailable()) {
                        ToastUtils.showToastResId(R.string.task_data_7);
                        return;
                    }

                    // Single day selected
                    if (selectedCalendar.isAvailable() && selectedCalendars.size() == 0) {
                        // Calendar.toString yields digits shaped YYYYMMDD. Inserting "/" at 6
                        // first gives YYYYMM/DD, and then at 4 gives YYYY/MM/DD. In the other
                        // order, the second insert would land one place off.
                        String dateString = new StringBuilder(selectedCalendar.toString())
                                .insert(6, "/").insert(4, "/").toString();
                        if (selectListener != null) {
                            // A single day is reported as the same start and end date, with
                            // rangeSize 1.
                            selectListener.onDateSelected(dateString, dateString, 0, 1);
                        }
                        dismiss();
                        return;
                    }

                    // Date range selected
                    String startStr = new StringBuilder(selectedCalendars.get(0).toString())
                            .insert(6, "/").insert(4, "/").toString();
                    // Start and end are the first and last entries of the range list. Its size
                    // counts every day, both ends included.
                    String endStr = new StringBuilder(selectedCalendars.get(selectedCalendars.size() - 1).toString())
                            .insert(6, "/").insert(4, "/").toString();

                    // A range longer than maxSelectCount shows a toast that names the limit and
                    // returns before dismiss, so the user can adjust the range.
                    if (selectedCalendars.size() > maxSelectCount) {
                        // Selected range exceeds max limit
                        ToastUtils.showToast(activity.getResources()
                                .getString(R.string.task_data_8, String.valueOf(maxSelectCount)));
                        return;
                    }

                    // Day mode is reported as mode 0, with rangeSize equal to the number of days
                    // in the range.
                    if (selectListener != null) {
                        selectListener.onDateSelected(startStr, endStr, 0, selectedCalendars.size());
                    }
                }
                // Month mode: no date range, no single date
                else if (monthAdapter != null && !TextUtils.isEmpty(monthAdapter.getSelectedMonth())) {
                    // The year label and the month text are joined, for example "…年" plus "3月",
                    // and parsed with "yyyy年M月".
                    String selectedMonth = monthAdapter.getSelectedMonth();
                    String selectedYear = monthYearTextView.getText().toString();

                    // The start is the start of the month's first day. The end is the second
                    // element of DateUtil.monthRange for the same month. Both are reported with
                    // mode 1 and rangeSize 0.
                    String startDateString = DateUtil.formatWithToday(
                            CommonUtils.getStartOfDay(
                                    DateUtil.parseDateString(selectedYear + selectedMonth, "yyyy年M月")
                            ).getTime(),
                            "yyyy/MM/dd", false
                    );

                    String endDateString = DateUtil.monthRange(
                            DateUtil.parseDateString(selectedYear + selectedMonth, "yyyy年M月"))[1];

                    if (selectListener != null) {
                        selectListener.onDateSelected(startDateString, endDateString, 1, 0);
                    }
                }

                // Reached after a date or month report, and also when no branch above matched, so
                // the dialog closes in both cases.
                dismiss();
                break;
            }

            case R.id.tvCancel: {
                dismiss();
                break;
            }

            // Clear resets the calendar and the month grid but keeps the chosen class index, and
            // the dialog stays open.
            case R.id.tvClear: {
                calendarView.clearSelectRange();
                calendarView.clearSingleSelect();
                if (monthAdapter != null) {
                    monthAdapter.setSelectedMonth("");
                    monthAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Set calendar selection listener.
     * @param listener selection callback
     */
    public void setOnSelectListener(OnCalendarSelectListener listener) {
        // Read at confirm time. With no listener, confirm just closes the dialog.
        this.selectListener = listener;
    }
}
