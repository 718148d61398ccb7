/*
 * Bottom dialog for choosing a month from a three-column grid, with previous-year and next-year
 * controls around a year label. initView seeds the year and month from the current date or from
 * initialDate. Confirm passes the year label and the selected month text to the registered
 * listener and dismisses. Clear empties the selection, and cancel dismisses.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.TimeUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.widget.dialog.adapter.MonthAdapter;

public class MonthPickerDialog extends BottomDialog implements View.OnClickListener {

    RecyclerView monthList;

    TextView preYearText;

    TextView yearText;

    TextView nextYearText;

    TextView cancelText;

    TextView enterText;

    TextView clearText;

    private MonthAdapter monthAdapter;
    private OnDateSelectListener dateListener;
    /**
     * Optional starting value in year/month form, for example 2023/7 or 2023/07; null or empty
     * keeps the current date.
     */
    private String initialDate;

    public MonthPickerDialog(BaseActivity activity, String initialDate) {
        super(activity, R.layout.dialog_month_calendar);
        this.initialDate = initialDate;
    }

    @Override
    protected void initView(View view) {
        monthList = (RecyclerView) view.findViewById(R.id.rcyMonth);
        preYearText = (TextView) view.findViewById(R.id.tvMonthPreYear);
        yearText = (TextView) view.findViewById(R.id.tvMonthYear);
        nextYearText = (TextView) view.findViewById(R.id.tvMonthNextYear);
        cancelText = (TextView) view.findViewById(R.id.tvCancel);
        enterText = (TextView) view.findViewById(R.id.tvEnter);
        clearText = (TextView) view.findViewById(R.id.tvClear);
        monthAdapter = new MonthAdapter(activity);
        // Defaults come from the current time, formatted with the yyyy年 and M月 patterns that the
        // year label and the adapter selection use everywhere in this class.
        yearText.setText(DateUtil.formatMillis(System.currentTimeMillis(), "yyyy年"));
        monthAdapter.setSelectedMonth(DateUtil.formatMillis(System.currentTimeMillis(), "M月"));
        monthList.setLayoutManager(new GridLayoutManager(activity, 3));
        monthList.setAdapter(monthAdapter);

        if (!TextUtils.isEmpty(initialDate)) {
            // Needs a slash followed by an integer. For example, 2023/07 gives the label 2023年 and
            // the selection 7月, because parseInt drops the leading zero.
            String[] parts = initialDate.split("/");
            String year = parts[0];
            int month = Integer.parseInt(parts[1]);
            yearText.setText(String.format("%s年", year));
            monthAdapter.setSelectedMonth(month + "月");
            monthAdapter.notifyDataSetChanged();
        }
        nextYearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year is read back from the label on every tap, so the label text is the only
                // year state and must keep the yyyy年 form for parseDate.
                yearText.setText(DateUtil.formatNextYear(TimeUtil.parseDate(yearText.getText().toString(), "yyyy年").getTime()));
            }
        });

        preYearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearText.setText(DateUtil.formatLastYear(TimeUtil.parseDate(yearText.getText().toString(), "yyyy年").getTime()));
            }
        });

        cancelText.setOnClickListener(this);
        enterText.setOnClickListener(this);
        clearText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvEnter:
                // A selection that was cleared or never set blocks confirm with a toast.
                if (monthAdapter == null || TextUtils.isEmpty(monthAdapter.getSelectedMonth())) {
                    ToastUtils.showToastResId(R.string.please_select_date_tip);
                    return;
                }

                String month = monthAdapter.getSelectedMonth();
                String year = yearText.getText().toString();
                if (dateListener != null) {
                    // Both values are display strings such as 2023年 and 7月, not numbers.
                    dateListener.onDateSelected(year, month);
                }
                dismiss();
                break;
            case R.id.tvClear:
                // Clearing leaves the dialog open and the year unchanged.
                if (monthAdapter != null) {
                    monthAdapter.setSelectedMonth("");
                    monthAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // Animation is always off; the other two flags pass through.
        super.show(fillWidth, dismissOnClick, false);
    }

    /**
     * 日期选中监听器
     */
    public interface OnDateSelectListener {
        void onDateSelected(String year, String month);
    }

    /**
     * Without a listener, confirm still dismisses but reports nothing.
     */
    public void setOnDateSelectListener(OnDateSelectListener l) {
        this.dateListener = l;
    }
}
