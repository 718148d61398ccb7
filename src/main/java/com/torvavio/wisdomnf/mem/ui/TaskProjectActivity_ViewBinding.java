/*
 * Sets TaskProjectActivity's list field from the view with id rv_list inside source and clears it
 * on unbind. A missing or wrongly typed view fails during construction, and a second unbind throws
 * an IllegalStateException.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class TaskProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TaskProjectActivity target;

    @UiThread
    public TaskProjectActivity_ViewBinding(TaskProjectActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvList = null;
        super.unbind();
    }
}
