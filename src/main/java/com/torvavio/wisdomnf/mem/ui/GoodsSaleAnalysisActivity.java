/*
 * Shows a two-tab sales ranking screen in which each tab holds a ranking fragment, while the
 * screen owns the date range and sort order and pushes them down to the fragments. The range
 * starts as the 30 days ending yesterday. The time filter dialog, the sort toggle and tab switches
 * each call loadRanking, which packs startTime, endTime and sortBy into a Bundle and hands it to
 * the current tab's fragment through onRestoreState. Tab positions index straight into fragments,
 * so tabTitles and fragments must keep the same length and order.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TabEntity;
import com.torvavio.wisdomnf.mem.ui.adapter.CommonFragmentPageAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.widget.NoScrollViewPager;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsSaleAnalysisActivity extends BaseActivity {

    @BindView(R.id.tbGoodsRanking)
    CommonTabLayout tbGoodsRanking;

    @BindView(R.id.vpRanking)
    NoScrollViewPager vpRanking;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvTimeFilter)
    TextView tvTimeFilter;

    @BindView(R.id.imvBack)
    ImageView imvBack;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvSortBy)
    TextView tvSortBy;

    private String[] tabTitles;

    private String startTime;
    private String endTime;

    /**
     * Index the dialog last reported, passed back in when the dialog is reopened so it opens on
     * the same choice.
     */
    private int selectedTimeIndex;

    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private List<BaseFragment> fragments;

    private MultiFunctionCalendarDialog timeFilterDialog;

    private void showTimeFilterDialog() {
        // The dialog is rebuilt on each open from the current range and index. Picking a range
        // stores the index and goes through setTimeRange, which relabels the filter text and
        // reloads the current tab.
        timeFilterDialog = new MultiFunctionCalendarDialog(activity, 90,startTime, endTime, selectedTimeIndex);
        timeFilterDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
                @Override
                public void onDateSelected(String startDate, String endDate, int selectedIndex, int rangeSize) {
                    selectedTimeIndex = selectedIndex;
                    setTimeRange(startDate, endDate);
                }

               @Override
                public void onClassSelected(int selectedIndex) {

                }
        });
        timeFilterDialog.showDefault();
    }




    /**
     * Sort code sent to the fragments. It is 1 or 2, starts at 1 to match the initial label set in
     * initData, and is flipped by tvSortBy.
     */
    private int sortBy = 1;

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        StatusBarUtils2.setStatusBarAlpha(this,0f);
        StatusBarUtils2.fitToolbar(this, toolbar);
        StatusBarUtils2.setLightMode(this,false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.goods_sale_analysis));
        tabTitles = new String[]{
                getResources().getString(R.string.goods_sale_analysis_drinking_raking),
                getResources().getString(R.string.goods_sale_analysis_goods_ranking)
        };

        String yesterday = DateUtil.yesterdayString();
        // Both ends use the "yyyy/MM/dd" pattern, which the fragment converts before its request.
        String thirtyDaysBefore = DateUtil.minus30DaysFormatted(yesterday, "yyyy/MM/dd");
        // This runs before fragments is built, so on a first start setTimeRange only stores and
        // shows the range, and its null check skips loading.
        setTimeRange(thirtyDaysBefore, yesterday);

        for (String tabTitle : tabTitles) {
            tabEntities.add(new TabEntity(tabTitle, R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        }
        tbGoodsRanking.setTabData(tabEntities);

        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        // The order must match tabTitles: tab 0 gets ranking type 2 and tab 1 gets type 1.
        fragments.add(GoodsSaleRankingFragment.newInstance(2));
        fragments.add(GoodsSaleRankingFragment.newInstance(1));

        CommonFragmentPageAdapter pageAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager(),fragments);
        vpRanking.setAdapter(pageAdapter);

        tvSortBy.setText("总价排行");
        tbGoodsRanking.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpRanking.setCurrentItem(position);
                loadRanking(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //延迟加载第一个标签页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRanking(0);
            }
        }, 100L);

        tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeFilterDialog();
            }
        });

        tvSortBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles 1 to 2 and 2 to 1, then reloads only the visible tab. The other tab gets
                // the new order when it is next selected.
                sortBy = sortBy == 1 ? 2 : 1;
                if (sortBy == 1) {
                    tvSortBy.setText("总价排行");
                } else {
                    tvSortBy.setText("销量排行");
                }
                loadRanking(tbGoodsRanking.getCurrentTab());
            }
        });

        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Loads only once fragments exists, and then only for the current tab.
     */
    private void setTimeRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        tvTimeFilter.setText(this.startTime + "-" + this.endTime);
        if (fragments != null) {
            loadRanking(tbGoodsRanking.getCurrentTab());
        }
    }

    /**
     * The whole filter is sent each time, so a fragment always queries with the activity's latest
     * range and order. The position must be a valid index into fragments.
     */
    private void loadRanking(int position) {
        Bundle filter = new Bundle();
        filter.putString("startTime", startTime);
        filter.putString("endTime", endTime);
        filter.putInt("sortBy", sortBy); // 1：总价，2：数量
        fragments.get(position).onRestoreState(filter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_sale_analysis;
    }
}
