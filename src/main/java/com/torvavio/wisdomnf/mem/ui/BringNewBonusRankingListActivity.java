/*
 * Shows one month's ranking screen for the signed-in user: their name and store, a month label,
 * their own rank, count and bonus, and a list of ranked entries, all loaded by
 * StoreApi.getWorkBringRank for the range held in startTime and endTime. initData fills the
 * header, works out the month label and range from intent extras or the current month, attaches
 * the adapter and makes the first request. Tapping the month label opens a picker whose choice
 * recomputes both range fields and reloads. The right title opens a dialog. startTime and endTime
 * are shared by initData, the picker callback and loadRanking, so they must be set before each
 * load. rankingItems is one list reused across loads and cleared on each response that has data.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.BringNewBonusRankingInfo;
import com.torvavio.wisdomnf.mem.model.BringNewBonusRankingListInfo;
import com.torvavio.wisdomnf.mem.model.UserInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.BringNewBonusRankingListAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.util.TimeUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.CommonDialog;
import com.torvavio.wisdomnf.mem.widget.dialog.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class BringNewBonusRankingListActivity extends BaseActivity {
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvLongToEnd)
    TextView tvLongToEnd;
    @BindView(R.id.tvMyName)
    TextView tvMyName;
    @BindView(R.id.tvMyStore)
    TextView tvMyStore;
    @BindView(R.id.tvMyRanking)
    TextView tvMyRanking;
    @BindView(R.id.tvMyBringNewCount)
    TextView tvMyBringNewCount;
    @BindView(R.id.tvMyBringNewBonus)
    TextView tvMyBringNewBonus;
    @BindView(R.id.rcyRankingList)
    RecyclerView rcyRankingList;
    private BringNewBonusRankingListAdapter rankingAdapter;
    private List<BringNewBonusRankingListInfo> rankingItems;
    private MonthPickerDialog monthPicker;
    private long startTime;
    private long endTime;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarUtils2.setLightMode(this, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setBackIcon(R.mipmap.ic_back_white);
        setToolbarBackgroundColor(Color.TRANSPARENT);
        setRightTitle("规则");
        setRightTitleColor(R.color.white);
        setRightTitleSize(14.0F);
        hideSplit();

        // The real name is cached in AccountHelper; only when it is empty is it requested, and
        // loadUserName writes it back so later visits skip the request.
        if (TextUtils.isEmpty(AccountHelper.getRealName())) {
            loadUserName();
        } else {
            tvMyName.setText(AccountHelper.getRealName());
        }
        // The store name comes from preferences and falls back to "--" when absent.
        tvMyStore.setText(PrefsUtil.getString2("netName", "--"));

        String strMonth = getIntent().getStringExtra("strMonth");
        // -1 marks a missing extra; the default range below is used only when both values are
        // missing or non-positive, so a single passed bound leaves the other at -1.
        startTime = getIntent().getLongExtra("startTime", -1L);
        endTime = getIntent().getLongExtra("endTime", -1L);
        if (TextUtils.isEmpty(strMonth)) {
            // The label uses the pattern yyyy年M月, the same one showMonthPicker and the picker
            // callback parse back, so changing it here breaks both.
            strMonth = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy年M月");
        }
        tvTime.setText(strMonth);

        // No range passed in: default to the current month
        if (startTime <= 0 && endTime <= 0) {
            String[] monthRange = DateUtil.monthRange(new Date());
            startTime = DateUtil.parseDateString(monthRange[0], "yyyy/MM/dd").getTime();
            // monthRange's two strings are parsed as yyyy/MM/dd; the end gets 23:59:59 appended so
            // the range covers the whole last day instead of stopping at its midnight.
            endTime = DateUtil.parseDateString(monthRange[1] + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
        }

        // The adapter must exist before loadRanking, because the response callback writes to it.
        rankingAdapter = new BringNewBonusRankingListAdapter(this);
        rcyRankingList.setLayoutManager(new LinearLayoutManager(this));
        rcyRankingList.setAdapter(rankingAdapter);
        loadRanking();

        bindListeners();
    }

    /**
     * Placeholders shown when the response has no data or does not parse; the list and the
     * countdown text are left as they were.
     */
    private void resetRankingViews() {
        tvMyRanking.setText("第--名");
        tvMyBringNewBonus.setText("--");
        tvMyBringNewCount.setText("--人");
    }

    private void loadRanking() {
        // Created once and then reused, so the adapter always holds this same list instance.
        if (rankingItems == null) {
            rankingItems = new ArrayList<>();
        }
        StoreApi.getWorkBringRank(this, startTime, endTime, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if (response != null && response.getData() != null) {
                    // Cleared before parsing so a new month replaces the old entries instead of
                    // adding to them.
                    rankingItems.clear();

                    String result = response.getData().toString();
                    BringNewBonusRankingInfo rankingInfo = new Gson().fromJson(result, BringNewBonusRankingInfo.class);
                    if (rankingInfo != null) {
                        // Ranks above 50 show the not-ranked label; 50 itself still shows as a
                        // numbered rank.
                        if (rankingInfo.getIndex() > 50) {
                            tvMyRanking.setText("未上榜");
                        } else {
                            tvMyRanking.setText(String.format("第%s名", rankingInfo.getIndex()));
                        }
                        // Cents are converted to yuan, then formatted for display.
                        tvMyBringNewBonus.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(rankingInfo.getWorkRewardMoney())));
                        tvMyBringNewCount.setText(String.format("%s人", rankingInfo.getBringCount()));
                        // Zero or negative days show the ended message in the highlight color; a
                        // positive count is shown in white.
                        if (rankingInfo.getCountdownDays() <= 0) {
                            tvLongToEnd.setText("活动已结束");
                            tvLongToEnd.setTextColor(getResources().getColor(R.color.font_color_EA6070));
                        } else {
                            tvLongToEnd.setText(String.format("距离活动结束剩余%s天", rankingInfo.getCountdownDays()));
                            tvLongToEnd.setTextColor(getResources().getColor(R.color.white));
                        }
                        List<BringNewBonusRankingListInfo> items = rankingInfo.getList();
                        if (items != null) {
                            rankingItems.addAll(items);
                            // The same list is handed over again and the whole list is redrawn.
                            rankingAdapter.setList(rankingItems);
                            rankingAdapter.notifyDataSetChanged();
                        }
                    } else {
                        resetRankingViews();
                    }
                } else {
                    resetRankingViews();
                }
            }
        });
    }

    /**
     * Fetches user info, parses its data with fastjson, then shows and caches the real name; a
     * null response or null data changes nothing.
     */
    private void loadUserName() {
        AccountApi.getUserInfo(this, response -> {
            if (response != null && response.getData() != null) {
                UserInfo user = JSON.parseObject(response.getData().toString(), UserInfo.class);
                tvMyName.setText(user.getRealName());
                AccountHelper.setRealName(user.getRealName());
            }
        });
    }

    private void showMonthPicker() {
        String now = tvTime.getText().toString();
        // The label is converted from yyyy年M月 to yyyy/M to give the picker its starting month; a
        // new dialog is built on every call.
        String before = DateUtil.convertFormat(now, "yyyy年M月", "yyyy/M");
        monthPicker = new MonthPickerDialog(activity, before);
        monthPicker.setOnDateSelectListener(new MonthPickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(String year, String month) {
                // The label is rebuilt by joining year and month and then parsed back with
                // yyyy年M月, so the two strings from the picker must together match that pattern.
                tvTime.setText(String.format("%s%s", year, month));
                String[] monthRange = DateUtil.monthRange(TimeUtil.parseDate(tvTime.getText().toString(), "yyyy年M月"));
                startTime = DateUtil.parseDateString(monthRange[0], "yyyy/MM/dd").getTime();
                endTime = DateUtil.parseDateString(monthRange[1] + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
                loadRanking();
            }
        });
        // 显示
        monthPicker.showDefault();
    }

    /**
     * Inflates the dialog_rule layout into a CommonDialog and limits its lltRule container to two
     * thirds of the screen height.
     */
    private void showRuleDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        View ruleView = LayoutInflater.from(this).inflate(R.layout.dialog_rule, null);
        commonDialog.setCustomView(ruleView);

        LinearLayout llt = ruleView.findViewById(R.id.lltRule);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) llt.getLayoutParams();
        // Integer division happens before the multiply: a screen height of 1000 gives 1000 / 3 =
        // 333, then 666. The cast requires lltRule's parent to be a LinearLayout, and the change
        // is made on the view's own params object before the dialog is shown.
        param.height = ScreenUtils.getScreenSize(this)[1] / 3 * 2;

        commonDialog.init();
        // The confirm callback adds no behavior of its own.
        commonDialog.setOkButton("我知道了", new CommonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        });
        commonDialog.show();
    }

    /**
     * Called at the end of initData, after the views have been bound.
     */
    private void bindListeners() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthPicker();
            }
        });
        setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bring_new_bonus_ranking_list;
    }
}
