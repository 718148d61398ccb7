/*
 * Shows business totals for a chosen period, either a calendar date range or one recorded shift,
 * as two header figures above an expandable list. The period lives in shared fields. rangeType
 * picks the mode, startDate and endDate hold the date range, and startTime, endTime and
 * selectedShiftIndex hold the millisecond bounds and the shift. Every change, whether through
 * setDateRange or the calendar dialog, ends in loadData. loadData sends those bounds to the server
 * and splits the reply into header figures and rows. Shifts are fetched once at start and are what
 * the dialog offers in shift mode.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.BusinessDataInfo;
import com.torvavio.wisdomnf.mem.model.StoreClassInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.BusinessDataAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 营业数据
 */
public class BusinessDataActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar            toolbar;
    @BindView(R.id.split)
    View               split;
    @BindView(R.id.tv_title)
    TextView           tvTitle;
    @BindView(R.id.iv_back)
    ImageView          ivBack;
    @BindView(R.id.tvDateRange)
    TextView           tvDateRange;
    @BindView(R.id.tvSaleMoneyTitle)
    TextView           tvSaleMoneyTitle;
    @BindView(R.id.tvSaleMoney)
    TextView           tvSaleMoney;
    @BindView(R.id.tvActualMoneyTitle)
    TextView           tvActualMoneyTitle;
    @BindView(R.id.tvActualMoney)
    TextView           tvActualMoney;
    @BindView(R.id.rcyBusinessData)
    RecyclerView       rcyBusinessData;
    @BindView(R.id.iv_empty_img)
    ImageView          ivEmptyImg;
    @BindView(R.id.tv_empty_text)
    TextView           tvEmptyText;
    private BusinessDataAdapter  adapter;
    private String               startDate;
    private String               endDate;
    private int                  selectedOption;
    /**
     * Passed to the calendar dialog and replaced by the option the dialog reports back; it starts
     * at 1.
     */
    private int                  dateOption = 1;
    private int                  selectedShiftIndex;// 选中选中班次下标
    private int                  rangeType; //0, 1
    /**
     * Bounds sent to the server, in milliseconds. In date mode loadData recomputes them from the
     * date strings; in shift mode they are copied from the chosen StoreClassInfo.
     */
    private long                 startTime;
    private Long                 endTime;
    private MultiFunctionCalendarDialog dateDialog;
    /**
     * Holds the server rows after the first two items have been removed. The first loadData sets
     * it to an empty list.
     */
    private List<BusinessDataInfo> dataList;
    /**
     * Holds the shifts from the last 30 days, minus the final one returned. It stays empty until
     * loadShiftList's reply arrives.
     */
    private List<StoreClassInfo>   storeClasses;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_data;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        StatusBarUtils2.setStatusBarAlpha(this, 0.0F);
        StatusBarUtils2.fitToolbar(this, toolbar);
        StatusBarUtils2.setLightMode(this, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.business_table);
        
        toolbar.setBackgroundColor(getResources().getColor(R.color.font_color_1F2233));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.mipmap.ic_back_white);
        split.setVisibility(View.GONE);
        
        // Starts on the current month. setDateRange already calls loadData, so the first fetch
        // starts here.
        String[] arr = DateUtil.currentMonthRange();
        startDate = arr[0];
        endDate = arr[1];
        setDateRange(startDate, endDate);
        
        loadShiftList();

        adapter = new BusinessDataAdapter(this);
        // dataList is non-null here because loadData, run by setDateRange above, created an empty
        // list. The reply later replaces it and resets the adapter's list.
        adapter.setDataList(dataList);
        rcyBusinessData.setLayoutManager(new LinearLayoutManager(this));
        rcyBusinessData.setAdapter(adapter);

        final BusinessDataAdapter.OnBusinessDataClickListener mListener = new BusinessDataAdapter.OnBusinessDataClickListener() {
            @Override
            public void onItemClick(int postion, BusinessDataInfo businessDataInfo) {
                // Clicking an open item closes it and, through collapseDetails, clears the open
                // flag on every nested item, so reopening shows the children closed.
                if (businessDataInfo.isOpenDetail()) {
                    businessDataInfo.setOpenDetail(false);
                    collapseDetails(businessDataInfo);
                } else {
                    businessDataInfo.setOpenDetail(true);
                }
                adapter.notifyItemChanged(postion);
            }
        };

        adapter.setOnBusinessDataClickListener(mListener);

        tvDateRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    private void loadShiftList(){
        if (storeClasses == null) {
            storeClasses = new ArrayList<>();
        }
        
        // The window runs from 30 days before today's date to today at 23:59:59. If either parse
        // returns null, that bound is sent as null.
        String now = DateUtil.formatMillis(System.currentTimeMillis(),"yyyy-MM-dd");
        Date monthBeforeDate = DateUtil.minus30DaysDate(now,"yyyy-MM-dd");
        Date endDate = DateUtil.parseDateString(now+" 23:59:59","yyyy-MM-dd HH:mm:ss");
        Long s = null,e = null;
        if (monthBeforeDate != null) {
            s = monthBeforeDate.getTime();
        }
        if (endDate != null) {
            e = endDate.getTime();
        }
        
        // A null response or null data leaves the stored shifts and the selected index unchanged.
        StoreApi.getHistoryScheduling(this, PrefsUtil.getString2("netId", ""), s,
                e,new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse response) {
                        if (response != null && response.getData() != null) {
                            
                            Gson gson = new Gson();
                            List<StoreClassInfo> list = gson.fromJson(response.getData().toString(), new TypeToken<List<StoreClassInfo>>(){}.getType());
                            if (list != null && list.size() > 0) {
                                storeClasses.clear();
                                list.remove(list.size()-1);// 去掉最后一个班次
                                
                                storeClasses.addAll(list);
                                // Selects the last kept shift: if four shifts are returned, three
                                // are kept and index 2 is selected.
                                selectedShiftIndex = list.size() - 1;
                                // Only in shift mode does a fresh list also relabel the range and
                                // reload. In date mode, the default, the shifts are just stored
                                // for the dialog.
                                if (rangeType == 1) {
                                    StoreClassInfo shift = storeClasses.get(list.size()-1);
                                    tvDateRange.setText(shift.getDutyNo());
                                    startTime = shift.getStartTime();
                                    endTime = shift.getEndTime();
                                    loadData();
                                }
                            }
                        }
                    }
                });
    }

    // 显示日历选择器
    private void showDatePicker() {
        // Shift choices are offered only once shifts have loaded. A new dialog is built each time
        // with the current range, mode and selected shift, so it opens on the last choice.
        boolean isShowShift = storeClasses != null && storeClasses.size() > 0;
        dateDialog = new MultiFunctionCalendarDialog(activity, 90, startDate, endDate, dateOption, rangeType, isShowShift, selectedShiftIndex,storeClasses);
        dateDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String start, String end, int rangeType, int which) {
                // The parameter rangeType shadows the field, so the field is set through
                // BusinessDataActivity.this and the dialog's value goes to dateOption.
                BusinessDataActivity.this.rangeType = 0;// 0为日期范围
                dateOption = rangeType;
                selectedOption = which;
                // setDateRange stores the strings, relabels the range and reloads.
                setDateRange(start, end);
            }

            @Override
            public void onClassSelected(int index) {
                // No parameter shadows the field here, so this sets the field itself to shift
                // mode.
                rangeType = 1;
                selectedShiftIndex = index;
                tvDateRange.setText(storeClasses.get(index).getDutyNo());
                startTime = storeClasses.get(index).getStartTime();
                endTime = storeClasses.get(index).getEndTime();
                loadData();
            }
        });
        dateDialog.showDefault();
    }

    private void loadData(){
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // Date mode turns yyyy/MM/dd strings into milliseconds: the start of the first day and
        // 23:59:59 of the last day, so a one-day range covers that whole day. In shift mode the
        // bounds set by the shift choice are used unchanged.
        if (rangeType == 0) {
            if (!TextUtils.isEmpty(startDate))
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            if (!TextUtils.isEmpty(endDate))
                endTime = DateUtil.parseDateString(endDate+" 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
        }
        
        String dutyNo = null;
        // dutyNo is sent only in shift mode; in date mode it stays null.
        if (rangeType == 1) {
            if (storeClasses != null && storeClasses.size() > 0) {
                StoreClassInfo classInfo = storeClasses.get(selectedShiftIndex);
                if (classInfo != null) {
                    dutyNo = classInfo.getDutyNo();
                }
            }
        }
        StoreApi.doBusinessData(this, PrefsUtil.getString2("netId", ""),
                startTime, endTime, dutyNo, new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse response) {
                        // A null response or null data leaves the header figures and the list as
                        // they were.
                        if (response != null && response.getData() != null) {
                            Gson gson = new Gson();
                            dataList = gson.fromJson(response.getData().toString(),new TypeToken<List<BusinessDataInfo>>(){}.getType());
                            // The field already holds the new result here. With fewer than two
                            // items, the header values and the adapter's list are cleared.
                            if (dataList == null || dataList.size() < 2) {
                                tvSaleMoney.setText("");
                                tvActualMoney.setText("");
                                adapter.setDataList(new ArrayList<BusinessDataInfo>());
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            
                            // The first two items carry the header titles and values, not list
                            // rows.
                            tvSaleMoney.setText(dataList.get(0).getKeyValue());
                            tvSaleMoneyTitle.setText(dataList.get(0).getKeyName());
                            tvActualMoneyTitle.setText(dataList.get(1).getKeyName());
                            tvActualMoney.setText(dataList.get(1).getKeyValue());

                            // Removing index 0 twice drops both header items. A reply of five
                            // items leaves three rows for the adapter.
                            dataList.remove(0);
                            dataList.remove(0);

                            adapter.setDataList(dataList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Walks the nested lists depth first and closes every level below the given item. A null or
     * empty list ends that branch.
     */
    private void collapseDetails(BusinessDataInfo businessDataInfo) {
        if (businessDataInfo.getAmountStatisticsVOList() != null &&
                businessDataInfo.getAmountStatisticsVOList().size() > 0) {
            for (BusinessDataInfo data : businessDataInfo.getAmountStatisticsVOList()) {
                data.setOpenDetail(false);
                collapseDetails(data);
            }
        }

    }

    /**
     * Each call relabels the range as start-end and reloads, so both the initial month and every
     * picked range trigger a fetch.
     */
    private void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;
        tvDateRange.setText(startDate + "-" + endDate);

        loadData();
    }

}
