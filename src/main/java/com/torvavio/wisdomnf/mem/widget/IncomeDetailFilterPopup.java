/*
 * Shows a filter popup with six time presets, three income types and an optional amount range, and
 * on confirm hands a ChoiceInfo to the activity's applyFilter and closes. The constructor restores
 * the previous choices: timeType is 1-based, type indices run 0 to 2, and amounts arrive in
 * hundredths and are shown divided by 100. The timeType field is written by the time grid's click
 * listener and by reset, and read by submitFilter. The date TextViews' tags carry the Date set by
 * the picker, and submitFilter reads them. Checks that fail show a toast and leave the popup open.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.ChoiceInfo;
import com.torvavio.wisdomnf.mem.model.TypeInfo;
import com.torvavio.wisdomnf.mem.ui.IncomeDetailListActivity;
import com.torvavio.wisdomnf.mem.ui.adapter.SelectTimeAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.SelectTypeAdapter;
import com.torvavio.wisdomnf.mem.util.SpaceItemDecoration;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description 收益明细筛选弹窗
 */
public class IncomeDetailFilterPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Supplies strings and the picker's context, and receives the result through applyFilter.
     * onClick does nothing while it is null.
     */
    private IncomeDetailListActivity activity;
    private final LinearLayout defineLayout;
    private final TextView startTimeView;
    private final TextView endTimeView;
    private final SelectTypeAdapter typeAdapter;
    /**
     * Position in timeOptions plus one, so 1 to 6. Value 6 is the last preset, the custom date
     * range that shows defineLayout and is the only one that sends dates.
     */
    private int timeType;
    private final SelectTimeAdapter timeAdapter;
    private final EditText minAmountEdit, maxAmountEdit;
    /**
     * Six time presets in grid order. Position 5, the last, is the custom range.
     */
    private static List<Integer> timeOptions = Arrays.asList(R.string.income_detail_list_11, R.string.income_detail_list_12,
            R.string.income_detail_list_13, R.string.income_detail_list_14, R.string.income_detail_list_15, R.string.income_detail_list_16);

    /**
     * Three income types. Adapter positions 0 to 2 follow this order, and typeIndexs uses those
     * positions.
     */
    private static List<Integer> typeOptions = Arrays.asList(R.string.income_detail_list_21, R.string.income_detail_list_20,
            R.string.income_detail_list_22);

    /**
     * moneyStart and moneyEnd are in hundredths, so "1250" shows as 12.5. An empty startTime or
     * endTime shows the placeholder text instead.
     */
    public IncomeDetailFilterPopup(IncomeDetailListActivity activity, int timeType, ArrayList<Integer> typeIndexs, String startTime, String endTime, String moneyStart, String moneyEnd) {
        super(activity);

        this.activity = activity;
        this.timeType = timeType;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.pop_select_type, null);
        // Clicking the view with id v closes the popup without applying anything.
        view.findViewById(R.id.v).setOnClickListener(v -> dismiss());

        RecyclerView rv_time = view.findViewById(R.id.rv_time);
        RecyclerView rv_type = view.findViewById(R.id.rv_type);
        minAmountEdit = view.findViewById(R.id.et_low);
        maxAmountEdit = view.findViewById(R.id.et_high);
        if (!TextUtils.isEmpty(moneyStart)) {
            // Converts hundredths back for display. parseDouble throws NumberFormatException if
            // the stored text is not a number.
            minAmountEdit.setText(String.valueOf(Double.parseDouble(moneyStart) / 100));
        }
        if (!TextUtils.isEmpty(moneyEnd)) {
            maxAmountEdit.setText(String.valueOf(Double.parseDouble(moneyEnd) / 100));
        }

        defineLayout = view.findViewById(R.id.ll_define);
        startTimeView = view.findViewById(R.id.tv_start_time);
        endTimeView = view.findViewById(R.id.tv_end_time);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        // The placeholders income_detail_list_17 and _18 double as the "not picked" marker,
        // because submitFilter compares the text against these same strings.
        startTimeView.setText(TextUtils.isEmpty(startTime) ? activity.getString(R.string.income_detail_list_17) : startTime);
        endTimeView.setText(TextUtils.isEmpty(endTime) ? activity.getString(R.string.income_detail_list_18) : endTime);

        view.findViewById(R.id.btn_reset).setOnClickListener(this);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);

        rv_time.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_time.addItemDecoration(new SpaceItemDecoration(activity, 10, 3));
        rv_time.setHasFixedSize(true);
        timeAdapter = new SelectTimeAdapter(timeOptions);
        rv_time.setAdapter(timeAdapter);
        // Converts the 1-based timeType to a 0-based position. For example, timeType 6 selects
        // position 5.
        timeAdapter.setSelectedPosition(timeType - 1);
        timeAdapter.setOnItemClickListener((itemView, position) -> {
            // Only the last item (position 5 of 6) reveals the custom start and end dates, and any
            // other preset hides them.
            if (position == timeAdapter.getItemCount() - 1) {
                defineLayout.setVisibility(View.VISIBLE);
            } else {
                defineLayout.setVisibility(View.GONE);
            }
            // Stored 1-based, so position 0 gives timeType 1, which is what submitFilter sends.
            this.timeType = 1 + position;
        });
        // Matches the initial visibility to the restored preset, because the click listener only
        // runs on later taps.
        defineLayout.setVisibility(timeType == 6 ? View.VISIBLE : View.GONE);

        rv_type.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_type.addItemDecoration(new SpaceItemDecoration(activity, 10, 3));
        rv_type.setHasFixedSize(true);
        List<TypeInfo> typeInfos = new ArrayList<>();
        for (Integer typeInt : typeOptions) {
            TypeInfo typeInfo = new TypeInfo();
            typeInfo.setType(activity.getString(typeInt));
            typeInfos.add(typeInfo);
        }
        typeAdapter = new SelectTypeAdapter(typeInfos);
        // Restores earlier type choices from their indices. For example, [0, 2] selects positions
        // 0 and 2. A single index is passed straight to selectPosition, and an empty list selects
        // nothing.
        int size = typeIndexs.size();
        if (size == 3) {
            typeAdapter.selectPosition(0);
            typeAdapter.selectPosition(1);
            typeAdapter.selectPosition(2);
        } else if (size == 2) {
            if (typeIndexs.contains(0) && typeIndexs.contains(1)) {
                typeAdapter.selectPosition(0);
                typeAdapter.selectPosition(1);
            } else if (typeIndexs.contains(0) && typeIndexs.contains(2)) {
                typeAdapter.selectPosition(0);
                typeAdapter.selectPosition(2);
            } else if (typeIndexs.contains(1) && typeIndexs.contains(2)) {
                typeAdapter.selectPosition(1);
                typeAdapter.selectPosition(2);
            }
        } else if (size == 1) {
            typeAdapter.selectPosition(typeIndexs.get(0));
        }
        rv_type.setAdapter(typeAdapter);
        // Each tap flips the selected flag on that entry in the local typeInfos list and hands the
        // whole list back so the adapter redraws.
        typeAdapter.setOnItemClickListener((itemView, position) -> {
            TypeInfo typeInfo = typeInfos.get(position);
            typeInfo.setSelect(!typeInfo.isSelect());
            typeInfos.set(position, typeInfo);
            typeAdapter.setTypes(typeInfos);
        });


        // Full screen width with height fitted to the content. It is focusable so the amount
        // fields can take keyboard input, and a touch outside closes it.
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Routes clicks from the two date labels and the two buttons.
     */
    @Override
    public void onClick(View v) {
        if (activity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_start_time:
                showDatePicker(startTimeView);
                break;
            case R.id.tv_end_time:
                showDatePicker(endTimeView);
                break;
            case R.id.btn_reset:
                // Reset returns to the first time preset, timeType 1, and restores the default
                // type choice. It also hides and blanks the custom dates and clears both amounts,
                // but it does not apply the filter.
                timeAdapter.setSelectedPosition(0);
                typeAdapter.selectFirst();
                defineLayout.setVisibility(View.GONE);
                startTimeView.setText(R.string.income_detail_list_17);
                endTimeView.setText(R.string.income_detail_list_18);
                minAmountEdit.setText("");
                maxAmountEdit.setText("");
                timeType = 1;
                break;
            case R.id.btn_ok:
                submitFilter();
                break;
        }
    }

    /**
     * Builds and checks the filter in order: dates (only for the custom range), then types, then
     * amounts. Each failed check returns early with a toast, and only full success calls
     * applyFilter and then dismiss.
     */
    private void submitFilter() {
        ChoiceInfo choiceInfo = new ChoiceInfo();
        choiceInfo.setTimeType(timeType);
        // The other presets send only timeType and leave the start and end times unset.
        if (timeType == 6) {
            String start = startTimeView.getText().toString();
            String end = endTimeView.getText().toString();
            // Either label still showing its placeholder means that side was never picked.
            if (activity.getString(R.string.income_detail_list_17).equals(start) || activity.getString(R.string.income_detail_list_18).equals(end)) {
                ToastUtils.showToastResId(R.string.income_detail_list_27);
                return;
            }
            // Widens the range to whole days: the start day from 00:00:00 and the end day through
            // 23:59:59.
            Date startDate = CommonUtils.parseDateTime(start + " 00:00:00");
            Date endDate = CommonUtils.parseDateTime(end + " 23:59:59");
            // A tag is set only by showDatePicker during this popup's life. A side restored from
            // the constructor and never re-picked has a null tag.
            Date minDate = (Date) startTimeView.getTag();
            Date maxDate = (Date) endTimeView.getTag();
            // Each side uses its picked tag if present and otherwise the date parsed from its
            // text. When neither side was picked in this popup, the range is sent unchecked. Each
            // pair must be no more than 90 days apart, as counted by daysBetweenDates (member_6),
            // and the start must not fall after the end (member_7).
            if (minDate != null || maxDate != null) {
                if (minDate == null) {
                    long days = CommonUtils.daysBetweenDates(maxDate, startDate);
                    if (days > 90) {
                        ToastUtils.showToastResId(R.string.member_6);
                        return;
                    }
                    if (startDate.before(maxDate) || startDate.equals(maxDate)) {
                    } else {
                        ToastUtils.showToastResId(R.string.member_7);
                        return;
                    }
                } else if (maxDate == null) {
                    long days = CommonUtils.daysBetweenDates(endDate, minDate);
                    if (days > 90) {
                        ToastUtils.showToastResId(R.string.member_6);
                        return;
                    }
                    if (minDate.before(endDate) || minDate.equals(endDate)) {
                    } else {
                        ToastUtils.showToastResId(R.string.member_7);
                        return;
                    }
                } else {
                    // Both tags are stamped 23:59:59, so picking the same day twice gives equal
                    // dates and passes the equals test.
                    long days = CommonUtils.daysBetweenDates(maxDate, minDate);
                    if (days > 90) {
                        ToastUtils.showToastResId(R.string.member_6);
                        return;
                    }
                    if (minDate.before(maxDate) || minDate.equals(maxDate)) {
                    } else {
                        ToastUtils.showToastResId(R.string.member_7);
                        return;
                    }
                }
            }
            choiceInfo.setStartTime(start);
            choiceInfo.setEndTime(end);
        }
        List<TypeInfo> typeInfos = typeAdapter.getSelectedTypes();
        // At least one income type must be selected.
        if (typeInfos == null || typeInfos.isEmpty()) {
            ToastUtils.showToastResId(R.string.income_detail_list_28);
            return;
        }
        ArrayList<Integer> typeIndex = new ArrayList<>();
        for (TypeInfo typeInfo : typeInfos) {
            // Sends the position each selected TypeInfo reports, the same 0 to 2 indexing the
            // constructor reads back.
            typeIndex.add(typeInfo.getPosition());
        }
        choiceInfo.setRevenueType(typeIndex);
        String min = minAmountEdit.getText().toString().trim();
        String max = maxAmountEdit.getText().toString().trim();
        // One bound on its own is allowed, and the order check runs only when both are filled.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            if (Double.parseDouble(min) > Double.parseDouble(max)) {
                ToastUtils.showToastResId(R.string.income_detail_list_29);
                return;
            }
        }
        // Scales back to hundredths with BigDecimal, so "12.5" becomes "1250.0". Shifting the
        // decimal point avoids binary rounding: 0.29 * 100 as a double gives 28.999999999999996.
        // An empty field stays "".
        choiceInfo.setMoneyStart(TextUtils.isEmpty(min) ? "" : String.valueOf(new BigDecimal(min).movePointRight(2).doubleValue()));
        choiceInfo.setMoneyEnd(TextUtils.isEmpty(max) ? "" : String.valueOf(new BigDecimal(max).movePointRight(2).doubleValue()));
        // The popup closes only after the filter has been handed to the activity.
        activity.applyFilter(choiceInfo);
        dismiss();
    }

    /**
     * Opens a day-only picker limited to dates from the start of year 2000 up to today and
     * starting on today. On confirm it writes the date as yyyy-MM-dd into tv and stores a Date tag
     * for submitFilter.
     */
    private void showDatePicker(TextView tv) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // endDate stays at the current time.
        startDate.set(2000, Calendar.JANUARY, 1);
        TimePickerBuilder pvTime = new TimePickerBuilder(activity, (date, v) -> {
            String text = CommonUtils.formatDate(date, "yyyy-MM-dd");
            tv.setText(text);
            // The tag is that day at 23:59:59 even when tv is the start label, so picked start and
            // end dates compare at the same time of day.
            tv.setTag(CommonUtils.parseDateTime(text + " 23:59:59"));
        });
        pvTime.setCancelText(activity.getString(R.string.cancel));
        pvTime.isDialog(true);
        pvTime.setSubmitText(activity.getString(R.string.confirm));
        // A tap outside the dialog does not close it, so only cancel or confirm ends it.
        pvTime.setOutSideCancelable(false);
        pvTime.isCyclic(false);
        // The flags show year, month and day and hide hour, minute and second.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.setDate(endDate);
        // The upper bound is the current time, so future dates cannot be picked.
        pvTime.setRangDate(startDate, endDate);
        pvTime.setTitleSize(15);
        pvTime.setContentTextSize(15);
        pvTime.build().show();
    }
}
