/*
 * Fills TaskMessageListActivity's swipe layout and list fields from the views with those ids
 * inside source, and clears them again on unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class TaskMessageListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TaskMessageListActivity target;

    @UiThread
    public TaskMessageListActivity_ViewBinding(TaskMessageListActivity target, View source) {
        super(target, source);
        this.target = target;
        // The lookup fails when the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskMessageListActivity target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.swipeRefreshLayout = null;
        target.rvList = null;
        super.unbind();
    }
}
