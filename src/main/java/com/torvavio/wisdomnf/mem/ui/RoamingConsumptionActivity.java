/*
 * Shows a month's roaming consumption summary as a list, with a month filter and a tap-through to
 * a detail screen for each row. The filter text in tvFilter (yyyy/MM) is copied into
 * selectedMonth, and loadConsumptionData converts it to yyyy-MM for the summary request. A
 * non-empty result list is copied into consumptionList and shown. A null response, null result,
 * null list or empty list switches to the empty state. Picking a month in the dialog updates both
 * the text and selectedMonth before reloading.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.RoamingConsumptionInfo;
import com.torvavio.wisdomnf.mem.model.RoamingResultInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.RoamingConsumptionAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoamingConsumptionActivity extends BaseActivity {

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    @BindView(R.id.rcyRoaming)
    RecyclerView rcyRoaming;

    @BindView(R.id.lltTitle)
    LinearLayout lltTitle;

    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;

    private RoamingConsumptionAdapter consumptionAdapter;

    /**
     * Starts null and is created on the first non-null result list; the adapter gets this same
     * list, which is cleared and refilled on each non-empty load.
     */
    private List<RoamingConsumptionInfo> consumptionList;

    /**
     * Held in yyyy/MM form, taken from the filter text; when empty, the request is sent with a
     * null month.
     */
    private String selectedMonth;

    private MonthPickerDialog monthDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_roaming_consumption;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.roaming_consumption_detail);
        consumptionAdapter = new RoamingConsumptionAdapter(this);
        // consumptionList is still null here; the real list is handed over after the first
        // non-empty load.
        consumptionAdapter.setItems(consumptionList);
        rcyRoaming.setLayoutManager(new LinearLayoutManager(this));
        rcyRoaming.setAdapter(consumptionAdapter);
        // Defaults the filter to the current month.
        selectedMonth = DateUtil.formatWithToday(new Date().getTime(), "yyyy/MM", false);
        tvFilter.setText(selectedMonth);
        consumptionAdapter.setOnItemClickListener(new RoamingConsumptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, RoamingConsumptionInfo consumptionInfo) {
                // The detail screen gets the row's group value formatted as a yyyy-MM-dd day, plus
                // the row's roamIn and roamOut values.
                Intent intent = new Intent(activity, RoamingConsumptionDetailActivity.class);
                intent.putExtra("time", DateUtil.formatWithToday(consumptionInfo.getGroupVal(), "yyyy-MM-dd",false));
                intent.putExtra("roamIn", consumptionInfo.getRoamIn());
                intent.putExtra("roamOut", consumptionInfo.getRoamOut());
                startActivity(intent);
            }
        });

        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        // The first load runs here once; later loads come only from the month dialog.
        loadConsumptionData();

    }

    /**
     * Requests the summary for the netId stored in preferences and for selectedMonth, then shows
     * either the rows or the empty state.
     */
    private void loadConsumptionData() {
        String month = null;
        if (!TextUtils.isEmpty(selectedMonth)) {
            month = DateUtil.convertFormat(selectedMonth, "yyyy/MM", "yyyy-MM");
        }

        StoreApi.getSummaryList(this, PrefsUtil.getString2("netId", ""), month, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {

                if (response == null || response.getData() == null) {
                    showEmptyState();
                    return;
                }

                Gson gson = new Gson();
                // The data payload is turned back into JSON text and mapped onto
                // RoamingResultInfo.
                RoamingResultInfo roamingResult = gson.fromJson(response.getData().toString(), RoamingResultInfo.class);
                if (roamingResult != null) {
                    List<RoamingConsumptionInfo> roamingList = roamingResult.getList();
                    if (roamingList != null) {
                        if (consumptionList == null) {
                            consumptionList = new ArrayList<>();
                        }

                        if (roamingList.size() > 0) {
                            // Restores the title and list that showEmptyState may have hidden on
                            // an earlier load.
                            lltEmpty.setVisibility(View.GONE);
                            lltTitle.setVisibility(View.VISIBLE);
                            rcyRoaming.setVisibility(View.VISIBLE);
                            // Clearing first means a load replaces the rows rather than appending,
                            // since each load covers a whole month.
                            consumptionList.clear();
                            consumptionList.addAll(roamingList);
                            consumptionAdapter.setItems(consumptionList);
                            consumptionAdapter.notifyDataSetChanged();
                        } else {
                            // The list view is hidden, but the adapter keeps its previous rows
                            // until a later non-empty load replaces them.
                            showEmptyState();
                        }

                    } else {
                        showEmptyState();
                    }

                } else {
                    showEmptyState();
                }
            }
        });
    }


    private void showFilterDialog() {
        monthDialog = new MonthPickerDialog(RoamingConsumptionActivity.this, tvFilter.getText().toString());
        monthDialog.setOnDateSelectListener(new MonthPickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(String year, String month) {
                // Joins year and month and converts from the picker's pattern to yyyy/MM.
                String time = "" + year + month;

                tvFilter.setText(DateUtil.convertFormat(time, "yyyy年M月", "yyyy/MM"));
                // Read back from the view so selectedMonth holds the converted yyyy/MM text that
                // loadConsumptionData expects.
                selectedMonth = tvFilter.getText().toString();
                loadConsumptionData();
            }
        });
        monthDialog.showDefault();
    }

    /**
     * Hides the title row and the list and shows the placeholder; only the non-empty branch of
     * loadConsumptionData sets them back.
     */
    private void showEmptyState() {
        lltTitle.setVisibility(View.GONE);
        lltEmpty.setVisibility(View.VISIBLE);
        rcyRoaming.setVisibility(View.GONE);
    }
}
