/*
 * Pages through a fixed list of ready-made views in a ViewPager. Each page's key object is the
 * View itself, so isViewFromObject compares by identity, and instantiateItem and destroyItem add
 * and remove the same list entry.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public MyViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view at this position, which instantiateItem added earlier.
        container.removeView(views.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is added to the container and then returned as the key that isViewFromObject
        // matches.
        container.addView(views.get(position), 0);
        return views.get(position);
    }
}
