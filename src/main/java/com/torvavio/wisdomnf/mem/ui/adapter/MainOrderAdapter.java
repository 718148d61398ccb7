/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of tab titles. The two
 * lists must have matching order and length, because the count comes only from the fragment list.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 订单adapter
 */

public class MainOrderAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    public MainOrderAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list makes this throw for the extra positions.
        return titles.get(position);
    }

}
