/*
 * Fills TaskCenterFragment's two @BindView fields from the source view by id, after the base
 * binding handles the base class, and clears them again on unbind. findRequiredViewAsType throws,
 * naming the field, when an id is absent or the view has another type.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment_ViewBinding;

public class TaskCenterFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TaskCenterFragment target;

    @UiThread
    public TaskCenterFragment_ViewBinding(TaskCenterFragment target, View source) {
        super(target, source);

        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // target was already nulled above, so a second unbind throws; nulling these fields drops
        // the fragment's references to its views.
        target.swipeRefreshLayout = null;
        target.rvList = null;

        super.unbind();
    }
}
