/*
 * Shows a member analysis screen: a transparent toolbar with white title and back icon, two rows
 * that open other screens, and two counts loaded from StatisticsApi. initData styles the toolbar,
 * attaches the row listeners and then starts the load. The load callback parses the response data
 * with Gson into MemberAnalysisInfo and writes the total and created counts into their TextViews.
 * initToolbar installs the toolbar as the action bar and adjusts the status bar through
 * StatusBarUtils2.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.MemberAnalysisInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;

public class MemberAnalysisActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.split)
    View split;
    @BindView(R.id.tvMemberTotalCount)
    TextView tvMemberTotalCount;
    @BindView(R.id.lltNewMemberAnalysis)
    LinearLayout lltNewMemberAnalysis;
    @BindView(R.id.lltMemberNetFeeConsumptionRanking)
    LinearLayout lltMemberNetFeeConsumptionRanking;
    @BindView(R.id.tvYesterdayNewMemberCount)
    TextView tvYesterdayNewMemberCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_analysis;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setTitle(R.string.item_member_analysis);
        // Transparent toolbar with a white title and white back icon, and the split line hidden,
        // so the screen's own background shows behind the header.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.mipmap.ic_back_white);
        split.setVisibility(View.GONE);

        lltNewMemberAnalysis.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AnalysisOfNewMembersActivity.class);
            startActivity(intent);
        });

        lltMemberNetFeeConsumptionRanking.setOnClickListener(v -> {
            Intent intent = new Intent(activity, RankTopListActivity.class);
            startActivity(intent);
        });

        loadMemberAnalysis();
    }

    private void loadMemberAnalysis() {
        // Falls back to an empty string when no netId is stored, and the request is still sent
        // with it.
        String netId = PrefsUtil.getString2("netId", "");

        StatisticsApi.getMemberAnalysis(activity, netId, response -> {
            // A null response or null data leaves both counts at whatever the layout shows.
            if (response != null && response.getData() != null) {
                Gson gson = new Gson();
                // The data object is turned back into a string and parsed again by Gson; the
                // numbers are shown through String.valueOf, with no formatting.
                MemberAnalysisInfo memberAnalysisInfo = gson.fromJson(response.getData().toString(), MemberAnalysisInfo.class);
                if (memberAnalysisInfo != null) {
                    tvMemberTotalCount.setText(String.valueOf(memberAnalysisInfo.getTotalNum()));
                    tvYesterdayNewMemberCount.setText(String.valueOf(memberAnalysisInfo.getCreateNum()));
                }
            }
        });

    }


    @Override
    protected void initToolbar() {
        // The toolbar must be the support action bar before the status bar helpers adjust it.
        setSupportActionBar(toolbar);

        /*状态栏颜色*/
        StatusBarUtils2.setStatusBarAlpha(this, 0.f);
        StatusBarUtils2.fitToolbar(this, toolbar);
        StatusBarUtils2.setLightMode(this, false);
    }
}
