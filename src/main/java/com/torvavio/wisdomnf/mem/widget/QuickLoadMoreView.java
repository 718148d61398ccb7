package com.torvavio.wisdomnf.mem.widget;

import com.chad.library.adapter.base.b.a_2;
import com.torvavio.jie.R;

/**
 * Supplies the load-more layout and the ids of its end, failed and loading views to the base
 * class.
 */
public final class QuickLoadMoreView extends a_2 {
    @Override
    public int a() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int b() {
        return R.id.load_more_load_end_view;
    }

    @Override
    protected int c() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int e() {
        return R.id.load_more_loading_view;
    }
}
