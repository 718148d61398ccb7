/*
 * Wires the seven views of PayResultActivity's layout into its fields and clears them again. The
 * constructor lets the base binding run first, then looks up each id in source. unbind nulls the
 * same fields, hands over to the base class last, and may run only once per binding.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class PayResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null marks the binding as already cleared.
   */
  private PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if source lacks the id or the view
    // there is not of the given class.
    target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
    target.tvRightTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.imvPayResult = Utils.findRequiredViewAsType(source, R.id.imvPayResult, "field 'imvPayResult'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind call throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTitleClose = null;
    target.tvRightTitle2 = null;
    target.appBarLayout = null;
    target.imvPayResult = null;
    target.tvState = null;
    target.tvAgain = null;
    target.btnOk = null;

    // The base class clears its own bindings only after this class's fields are nulled.
    super.unbind();
  }
}
