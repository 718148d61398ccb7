/*
 * Connects the activity's @BindView fields to views in its layout and later releases them. The
 * constructor looks up each id under the source view and stores the view in the matching field of
 * target. unbind clears target and every field again. ButterKnife.bind in onCreate is what builds
 * it.
 */
package com.torvavio.jie.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the window's decor view as source, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so layout and field declarations must agree.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.tvRightTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // split is a plain View, so no type check is needed.
    target.split = Utils.findRequiredView(source, R.id.split, "field 'split'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.imvPayResult = Utils.findRequiredViewAsType(source, R.id.imvPayResult, "field 'imvPayResult'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.ivBack = null;
    target.flBack = null;
    target.tvLeftTitle = null;
    target.tvLeftTitleClose = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightTitle = null;
    target.tvRightTitle2 = null;
    target.toolbar = null;
    target.split = null;
    target.appBarLayout = null;
    target.imvPayResult = null;
    target.tvState = null;
    target.tvAgain = null;
    target.btnOk = null;
  }
}
