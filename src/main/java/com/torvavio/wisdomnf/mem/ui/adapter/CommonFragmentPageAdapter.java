/*
 * Serves a fixed list of BaseFragment pages to a ViewPager through the FragmentManager passed in.
 * The page count follows the list size, or zero for a null list, and each page is the list element
 * at that index.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;

import java.util.List;

public class CommonFragmentPageAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public CommonFragmentPageAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return this.fragments == null ? 0 : this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Throws if the index is outside the list, so the list must not shrink below the count the
        // pager was last given.
        return this.fragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
