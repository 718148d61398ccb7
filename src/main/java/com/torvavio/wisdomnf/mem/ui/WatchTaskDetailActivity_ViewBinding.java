/*
 * Fills the five TextView fields of WatchTaskDetailActivity from the inflated layout after
 * BaseActivity_ViewBinding has bound its own views, and nulls them again in unbind.
 * Utils.findRequiredViewAsType throws when an id is missing or names a view of another type, so
 * the layout must contain all five ids.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class WatchTaskDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WatchTaskDetailActivity target;

  @UiThread
  public WatchTaskDetailActivity_ViewBinding(WatchTaskDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchTaskDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice; the
    // base class is released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvManager = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvContent = null;

    super.unbind();
  }
}
