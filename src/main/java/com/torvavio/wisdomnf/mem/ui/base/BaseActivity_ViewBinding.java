/*
 * Finds the shared toolbar views in a BaseActivity's content view and assigns them to its fields;
 * unbind sets them back to null. Seven lookups also check the view's type, while split is taken as
 * a plain View. A missing id throws during construction, so every layout used by BaseActivity must
 * contain all eight ids. A second unbind throws because the first one already cleared the target.
 */
package com.torvavio.wisdomnf.mem.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeat call.
   */
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // No type check here, since the split field is declared as a plain View.
    target.split = Utils.findRequiredView(source, R.id.split, "field 'split'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so the binding no longer
    // refers to the activity after this call.
    this.target = null;

    target.toolbar = null;
    target.flBack = null;
    target.ivBack = null;
    target.tvLeftTitle = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightTitle = null;
    target.split = null;
  }
}
