/*
 * Connects TaskProgressListActivity's fields to its views inside source and sends clicks on the
 * store, progress and time headers to its onClick. Each clicked view is kept in a field so that
 * unbind can remove its listener. unbind then sets every target field and view reference to null.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class TaskProgressListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TaskProgressListActivity target;

    /**
     * Kept only so that unbind can remove the listener set in the constructor.
     */
    private View storeClickView;
    private View progressClickView;
    private View timeClickView;

    @UiThread
    public TaskProgressListActivity_ViewBinding(TaskProgressListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The view is looked up once as a plain View for the listener, then cast to TextView for
        // the field. A missing id or a wrong type fails with the quoted description.
        View tvStore = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onClick'");
        target.tvStore = Utils.castView(tvStore, R.id.tv_store, "field 'tvStore'", TextView.class);
        this.storeClickView = tvStore;
        // The debouncing listener drops a click that comes right after another, so a double tap
        // does not open two pickers or flip the sort twice.
        tvStore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        View tvProgress = Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress' and method 'onClick'");
        target.tvProgress = Utils.castView(tvProgress, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        this.progressClickView = tvProgress;
        tvProgress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        View tvTime = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(tvTime, R.id.tv_time, "field 'tvTime'", TextView.class);
        this.timeClickView = tvTime;
        tvTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        TaskProgressListActivity target = this.target;
        // Calling unbind twice fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.swipeRefreshLayout = null;
        target.rvList = null;
        target.tvStore = null;
        target.tvProgress = null;
        target.tvTime = null;
        // Removing the listeners stops a late click from calling onClick on an activity whose view
        // fields are already null.
        this.storeClickView.setOnClickListener(null);
        this.storeClickView = null;
        this.progressClickView.setOnClickListener(null);
        this.progressClickView = null;
        this.timeClickView.setOnClickListener(null);
        this.timeClickView = null;
        super.unbind();
    }
}
