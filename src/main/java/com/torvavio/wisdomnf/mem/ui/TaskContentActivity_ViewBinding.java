/*
 * Binds TaskContentActivity's eight view fields by id from the source view, after the base binding
 * handles the base activity's views. On unbind it clears them before the base clears its own.
 * findRequiredViewAsType throws, naming the field, when an id is absent or the view has another
 * type, so each of these ids must be present in the source layout.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class TaskContentActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TaskContentActivity target;

    @UiThread
    public TaskContentActivity_ViewBinding(TaskContentActivity target, View source) {
        super(target, source);

        this.target = target;

        // The swipe layout, the right title, two section headers, two row containers and two
        // section roots, each checked against its expected view class.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.tvMyTask = Utils.findRequiredViewAsType(source, R.id.tv_my_task, "field 'tvMyTask'", TextView.class);
        target.tvDistributeNumber = Utils.findRequiredViewAsType(source, R.id.tv_distribute_number, "field 'tvDistributeNumber'", TextView.class);
        target.llMyTask = Utils.findRequiredViewAsType(source, R.id.ll_my_task, "field 'llMyTask'", LinearLayout.class);
        target.llDistributeTask = Utils.findRequiredViewAsType(source, R.id.ll_distribute_task, "field 'llDistributeTask'", LinearLayout.class);
        target.llMyTaskRoot = Utils.findRequiredViewAsType(source, R.id.ll_my_task_root, "field 'llMyTaskRoot'", LinearLayout.class);
        target.llDistributeTaskRoot = Utils.findRequiredViewAsType(source, R.id.ll_distribute_task_root, "field 'llDistributeTaskRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskContentActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbound.
        target.swipeRefreshLayout = null;
        target.tvRightTitle = null;
        target.tvMyTask = null;
        target.tvDistributeNumber = null;
        target.llMyTask = null;
        target.llDistributeTask = null;
        target.llMyTaskRoot = null;
        target.llDistributeTaskRoot = null;

        super.unbind();
    }
}
