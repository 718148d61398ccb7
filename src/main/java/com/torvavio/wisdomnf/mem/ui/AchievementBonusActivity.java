/*
 * Shows the bonus figures for one calendar month and lets the user move between months with arrow
 * buttons or a month picker. The month lives in two places that must stay in step: the tvTime
 * label, written in the "yyyy年M月" pattern, and the millisecond bounds startTime and endTime. Every
 * month change rewrites the label, derives both bounds from it, then calls loadBonusInfo.
 * loadBonusInfo sends those bounds to AccountApi.workStatistics and fills the amount views from
 * the response. The detail and ranking screens receive the current label and bounds as intent
 * extras.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.BringNewBonusInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.util.TimeUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.MonthPickerDialog;

import java.util.Date;

public class AchievementBonusActivity extends BaseActivity {

    @BindView(R.id.tvTime)
    TextView tvTime;//时间

    @BindView(R.id.tvAchievementBonus)
    TextView tvAchievementBonus;//绩效奖金

    @BindView(R.id.tvBringNewBonus)
    TextView tvBringNewBonus;//带新奖金

    @BindView(R.id.lltBringNew)
    LinearLayout lltBringNew;//带新奖金

    @BindView(R.id.imvPreMonth)
    ImageView imvPreMonth;//前一个月

    @BindView(R.id.imvNextMonth)
    ImageView imvNextMonth;//下一个月


    private MonthPickerDialog monthDialog;


    /**
     * Start of the selected month in epoch milliseconds, parsed from a date with no time part. The
     * arrow handlers compute the neighbouring month from this value rather than from the label.
     */
    private long startTime;
    /**
     * End of the selected range in epoch milliseconds; it is sent to the statistics call together
     * with startTime.
     */
    private long endTime;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarUtils2.setLightMode(this, false);
    }

    @Override
    protected void initData(Bundle bundle) {
        setTitle("绩效奖金");
        setTitleColor(R.color.white);
        setBackIcon(R.mipmap.ic_back_white);
        setToolbarBackgroundColor(Color.TRANSPARENT);
        setRightTitle("排行榜");
        setRightTitleColor(R.color.white);
        setRightTitleSize(14);
        hideSplit();

        // The label and the range are both built from the current moment here, so the first load
        // shows the current month.
        String strMonth = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy年M月");
        tvTime.setText(strMonth);
        // rang[0] and rang[1] are parsed as yyyy/MM/dd. The end date gets " 23:59:59" appended so
        // endTime is the last second of that day rather than its midnight, which keeps the whole
        // final day inside the range.
        String[] rang = DateUtil.monthRange(new Date());
        startTime = DateUtil.parseDateString(rang[0], "yyyy/MM/dd").getTime();
        endTime = DateUtil.parseDateString(rang[1] + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
        // Both bounds are set before loadBonusInfo runs, because it reads them.
        setClickListeners();


        loadBonusInfo();
    }

    private void setClickListeners() {
        imvPreMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new month is read back from the label text by parsing it as yyyy年M月. The
                // bounds are therefore only correct while formatLastMonth returns that same
                // pattern.
                String strMonth = DateUtil.formatLastMonth(startTime);
                tvTime.setText(strMonth);
                String[] rang = DateUtil.monthRange(TimeUtil.parseDate(strMonth, "yyyy年M月"));
                startTime = DateUtil.parseDateString(rang[0], "yyyy/MM/dd").getTime();
                endTime = DateUtil.parseDateString(rang[1] + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
                loadBonusInfo();

            }
        });

        imvNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the previous-month handler, with the step taken forward from startTime.
                String strMonth = DateUtil.formatNextMonth(startTime);
                tvTime.setText(strMonth);
                String[] rang = DateUtil.monthRange(TimeUtil.parseDate(strMonth, "yyyy年M月"));
                startTime = DateUtil.parseDateString(rang[0], "yyyy/MM/dd").getTime();
                endTime = DateUtil.parseDateString(rang[1] + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
                loadBonusInfo();
            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthPicker();
            }
        });

        lltBringNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the label and both bounds, so it covers exactly the
                // month shown here.
                Intent intent = new Intent(activity, BringNewBonusDetailActivity.class);
                intent.putExtra("strMonth", tvTime.getText().toString());
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivity(intent);
            }
        });

        setRightTitleClickListener(v -> {

            // The ranking screen receives the same three extras as the detail screen.
            Intent intent1 = new Intent(activity, BringNewBonusRankingListActivity.class);
            intent1.putExtra("strMonth", tvTime.getText().toString());
            intent1.putExtra("startTime", startTime);
            intent1.putExtra("endTime", endTime);
            startActivity(intent1);
        });
    }

    private void loadBonusInfo() {
        AccountApi.workStatistics(this, startTime, endTime,new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                // A null response or null data returns early and leaves the figures of the
                // previously loaded month on screen.
                if (response == null || response.getData() == null) return;

                // The data object is turned back into JSON text with toString and then parsed by
                // Gson. Each amount is passed through centsToYuan before formatAmountPlain.
                BringNewBonusInfo data = new Gson().fromJson(response.getData().toString(), BringNewBonusInfo.class);

                if (data != null) {
                    tvAchievementBonus.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(data.getWorkRewardMoney())));
                    tvBringNewBonus.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(data.getWorkRewardMoney())));
                }
            }
        });
    }

    private void showMonthPicker() {
        // The picker starts from the month already shown: the label is converted from the yyyy年M月
        // pattern to yyyy/M before it is passed in.
        monthDialog = new MonthPickerDialog(activity, DateUtil.convertFormat(tvTime.getText().toString(), "yyyy年M月", "yyyy/M"));

        monthDialog.setOnDateSelectListener(new MonthPickerDialog.OnDateSelectListener() {

            @Override
            public void onDateSelected(String year, String month) {
                // year and month are joined with no separator and then parsed as yyyy年M月. The
                // picker must therefore supply them with their 年 and 月 suffixes, or the bounds
                // cannot be derived from the label.
                tvTime.setText(String.format("%s%s", year, month));
                String[] rang = DateUtil.monthRange(TimeUtil.parseDate(tvTime.getText().toString(), "yyyy年M月"));
                startTime = DateUtil.parseDateString(rang[0], "yyyy/MM/dd").getTime();
                endTime = DateUtil.parseDateString(rang[1] + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();

                loadBonusInfo();
            }
        });

        monthDialog.showDefault();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement_bonus;
    }
}
