/*
 * A ViewPager that can page itself forward on a 2000 ms timer by posting itself as a Runnable,
 * while keeping that timer out of the way during user scrolls. run() advances one page and reposts
 * itself. Any listener given to setOnPageChangeListener is wrapped so that scroll-state changes
 * cancel the pending post and restart it once scrolling goes idle.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * --
 * 头部的viewpager
 */

public class HeadViewPager extends ViewPager implements Runnable {
    /**
     * Checked before every repost.
     */
    private boolean autoScroll = true;

    public HeadViewPager(Context context) {
        super(context);

    }

    public HeadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Any exception from the base interception is swallowed and reported as "not
            // intercepted", so the touch goes on to the child instead.
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            // ignore exceptions thrown during interception
            return false;
        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void run() {
        if (getAdapter() != null && getAdapter().getCount() > 1) {
            // Steps to the next page and wraps to the first. With 3 pages and current item 2, (2 +
            // 1) % 3 = 0. With one page or none, no move happens, but the timer still reposts.
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
        }
        if (autoScroll)
            postDelayed(this, 2000);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // A null listener is passed through unwrapped, and that also removes the timer handling
        // done by the wrapper.
        super.setOnPageChangeListener(listener == null ? null : new PageChangeDelegate(listener));
    }

    private class PageChangeDelegate implements OnPageChangeListener {
        private OnPageChangeListener delegate;

        public PageChangeDelegate(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            this.delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            this.delegate.onPageSelected(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling settles, any pending tick is removed before a fresh one is posted, so
            // only one tick is ever queued. During dragging or settling the tick is cancelled, so
            // auto paging never fights the user.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                removeCallbacks(HeadViewPager.this);
                if (autoScroll)
                    postDelayed(HeadViewPager.this, 2000);
            } else {
                removeCallbacks(HeadViewPager.this);
            }
            this.delegate.onPageScrollStateChanged(state);
        }

    }

}
