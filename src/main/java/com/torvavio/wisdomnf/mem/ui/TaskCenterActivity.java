/*
 * Task center made of three TaskCenterFragment pages in a ViewPager under a MagicIndicator tab bar
 * whose titles show task counts. Each onStart rebuilds the pages and the pager adapter, reads the
 * saved "position" and asks TaskApi for counts. The callback parses the response with fastjson
 * into TaskCountInfo and calls initIndicator with three formatted titles. The navigator is
 * replaced on each successful count load. The indicatorBound flag keeps ViewPagerHelper.bind to
 * one call per activity instance.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.TaskCountInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.CommonFragmentPageAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 描  述：任务中心
 */
public class TaskCenterActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Read from preferences in each onStart (default 0). It selects both the pager page and,
     * later, the highlighted tab.
     */
    private int position;

    /**
     * ViewPagerHelper.bind adds a page-change listener to the pager, so binding again on a later
     * onStart would stack a duplicate listener.
     */
    private boolean indicatorBound;

    /**
     * Reused across onStart calls. It is cleared first so it holds exactly the three new pages.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @SuppressLint("DefaultLocale")
    private void loadTaskCounts() {
        // Tabs get titles only when this response arrives. A null response or missing data leaves
        // the indicator as it was, which is empty on the first start.
        TaskApi.getTaskCount(this, response -> {
            if (response != null && response.getData() != null) {
                TaskCountInfo countInfo = JSON.parseObject(response.getData().toString(), TaskCountInfo.class);
                // Titles are in the order pending, doing, done, to match the fragments created
                // with indices 0, 1 and 2.
                initIndicator(Arrays.asList(
                        getString(R.string.task_center_1, countInfo.getSpeed_pending()),
                        getString(R.string.task_center_2, countInfo.getSpeed_doing()),
                        getString(R.string.task_center_3, countInfo.getSpeed_ok())));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.workspace_1);
    }

    @Override
    protected void onStart() {
        super.onStart();

        position = PrefsUtil.getInt2("position", 0);
        // onStart runs again after returning to the screen; rebuild the three pages
        fragments.clear();
        fragments.add(TaskCenterFragment.newInstance(0));
        fragments.add(TaskCenterFragment.newInstance(1));
        fragments.add(TaskCenterFragment.newInstance(2));

        // A new adapter is made on each onStart so the pager shows the newly created fragments.
        CommonFragmentPageAdapter pagerAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Counts arrive asynchronously, so the pager moves to position first. initIndicator then
        // selects the same tab when the titles are ready.
        loadTaskCounts();
        viewPager.setCurrentItem(position);
    }

    private void initIndicator(List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline under the selected tab.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // The badge wrapper lets a badge be shown later. None is set here.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(15);
                // Unselected titles are grey and the selected one is blue.
                // ScaleTransitionPagerTitleView also scales them as the page changes.
                simplePagerTitleView.setNormalColor(Color.parseColor("#A6A6A6"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1190EE"));

                // Tapping a title moves the pager, and the bound listener then updates the tab
                // bar.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        if (!indicatorBound) {
            ViewPagerHelper.bind(magicIndicator, viewPager);
            indicatorBound = true;
        }
        // A new navigator starts on its first tab, so this moves the highlight to the stored
        // position.
        magicIndicator.onPageSelected(position);
    }

}
