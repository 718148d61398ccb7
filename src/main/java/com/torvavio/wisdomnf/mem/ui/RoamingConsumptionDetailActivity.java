/*
 * Shows the two detail lists for one day in a two-page ViewPager driven by a tab bar, with a
 * header amount for the current page. The day and both amounts arrive as intent extras; the
 * amounts are in cents and are converted to yuan for display. A tab tap or a page swipe ends up
 * selecting the matching tab, showing that page's amount and calling onLazyLoad on that page's
 * fragment. The first page is loaded shortly after setup.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TabEntity;
import com.torvavio.wisdomnf.mem.ui.adapter.CommonFragmentPageAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

public class RoamingConsumptionDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.split)
    View split;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvRoamingMoney)
    TextView tvRoamingMoney;

    @BindView(R.id.tbRoaming)
    CommonTabLayout tbRoaming;

    @BindView(R.id.vpRoaming)
    ViewPager vpRoaming;


    /**
     * Filled once in initData in tab order; onPageSelected, onTabSelect and the delayed load all
     * index it by tab position.
     */
    private List<BaseFragment> fragments;

    /**
     * Order must match the fragments list; index 0 pairs with roamIn and index 1 with roamOut.
     */
    String[] tabTitles = {"漫游进", "漫游出",};
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private String time;
    /**
     * Amounts in cents, as they pass through centsToYuan; 0 when the extra is absent.
     */
    private long roamIn;
    private long roamOut;


    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        StatusBarUtils2.setStatusBarAlpha(this, 0.0f);
        StatusBarUtils2.fitToolbar(this, toolbar);
        StatusBarUtils2.setLightMode(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roamint_consumption_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.roaming_consumption_detail);

        toolbar.setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.mipmap.ic_back_white);
        split.setVisibility(View.GONE);

        // time is passed to both fragments; from the list screen it arrives as yyyy-MM-dd.
        time = getIntent().getStringExtra("time");
        roamIn = getIntent().getLongExtra("roamIn", 0);
        roamOut = getIntent().getLongExtra("roamOut", 0);

        // The header starts on roamIn because page 0 is shown first.
        tvRoamingMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(roamIn)));

        for (String tabTitle : tabTitles) {
            tabEntities.add(new TabEntity(tabTitle, R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        }
        tbRoaming.setTabData(tabEntities);


        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Page 0 gets the second argument 1 and page 1 gets 0, both for the same day.
        fragments.add(RoamingConsumptionDetailFragment.newInstance("漫游进", 1, time));
        fragments.add(RoamingConsumptionDetailFragment.newInstance("漫游出", 0, time));


        CommonFragmentPageAdapter mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager(), fragments);
        vpRoaming.setAdapter(mAdapter);
        vpRoaming.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A tapped tab is already current here; only a swipe needs the tab, amount and data synced.
                if (tbRoaming.getCurrentTab() != position) {
                    tbRoaming.setCurrentTab(position);
                    tvRoamingMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(position == 0 ? roamIn : roamOut)));
                    fragments.get(position).onLazyLoad();
                }
            }
        });

        tbRoaming.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager also fires onPageSelected, which skips its work because the tab
                // already matches, so the amount and load happen only below.
                vpRoaming.setCurrentItem(position);

                if (position == 0) {
                    tvRoamingMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(roamIn)));
                } else {
                    tvRoamingMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(roamOut)));
                }

                // Called on every tab selection, not only the first one for a page.
                fragments.get(position).onLazyLoad();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //延迟 100ms 加载第一个页面的数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The no-argument Handler posts to the calling thread's looper, so this runs on
                // that thread after the delay. Page 0 needs this call because its initial display
                // triggers no tab or page selection.
                fragments.get(0).onLazyLoad();
            }
        }, 100);
    }
}
