/*
 * Fills TaskContentActivity2's swipe layout and list fields from the source view by id, after the
 * base binding handles the base activity, and clears them on unbind. findRequiredViewAsType
 * throws, naming the field, when an id is absent or the view has another type.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class TaskContentActivity2_ViewBinding extends BaseActivity_ViewBinding {
    private TaskContentActivity2 target;

    @UiThread
    public TaskContentActivity2_ViewBinding(TaskContentActivity2 target, View source) {
        super(target, source);

        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskContentActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // target was nulled above, so a second unbind throws; nulling these fields drops the
        // activity's references to its views.
        target.swipeRefreshLayout = null;
        target.rvList = null;

        super.unbind();
    }
}
