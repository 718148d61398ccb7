/*
 * Binds the views of the bank-card screen's layout into the activity's fields, routes clicks on
 * the confirm button and the add-card row to the activity's OnClick, and undoes all of this in
 * unbind. The constructor looks up each id in the given root view and fails if one is missing or
 * has the wrong type. The two clickable views are also kept in private fields so unbind can detach
 * their listeners after the activity's fields are nulled. unbind is meant to run once after
 * construction, and a second call throws.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class MyBankCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, and unbind uses it to detect a repeated call.
   */
  private MyBankCardActivity activity;

  /**
   * Raw clickable view kept apart from activity.btnOk so its listener can still be removed after
   * that field is cleared.
   */
  private View btnOkView;

  private View llAddCardView;

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity activity, View view) {
    // The base binding fills its own fields first, and this class then adds the screen-specific
    // ones.
    super(activity, view);
    this.activity = activity;

    activity.tvLeftTitleClose = Utils.findRequiredViewAsType(view, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
    activity.tvRightTitle2 = Utils.findRequiredViewAsType(view, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
    activity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Lookup and cast are separate here because the same view is stored in a field and also given
    // a listener, so the error text names both uses.
    View view2 = Utils.findRequiredView(view, R.id.btn_ok, "field 'btnOk' and method 'OnClick'");
    activity.btnOk = Utils.castView(view2, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view2;
    // Rapid repeat clicks are dropped before reaching the activity, and both clickable views share
    // OnClick, which must tell them apart by the view passed in.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    activity.llHaveCard = Utils.findRequiredViewAsType(view, R.id.ll_have_card, "field 'llHaveCard'", LinearLayout.class);
    View view3 = Utils.findRequiredView(view, R.id.ll_add_card, "field 'llAddCard' and method 'OnClick'");
    activity.llAddCard = Utils.castView(view3, R.id.ll_add_card, "field 'llAddCard'", LinearLayout.class);
    llAddCardView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    activity.llNoCard = Utils.findRequiredViewAsType(view, R.id.ll_no_card, "field 'llNoCard'", LinearLayout.class);
    activity.tvBankName = Utils.findRequiredViewAsType(view, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    activity.tvBankCardType = Utils.findRequiredViewAsType(view, R.id.tvBankCardType, "field 'tvBankCardType'", TextView.class);
    activity.tvBankCardNo = Utils.findRequiredViewAsType(view, R.id.tvBankCardNo, "field 'tvBankCardNo'", TextView.class);
    activity.tvBankUserName = Utils.findRequiredViewAsType(view, R.id.tvBankUserName, "field 'tvBankUserName'", TextView.class);
    activity.tvBankUserIDCardNo = Utils.findRequiredViewAsType(view, R.id.tvBankUserIDCardNo, "field 'tvBankUserIDCardNo'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields below be cleared after this.activity is already null.
    MyBankCardActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvLeftTitleClose = null;
    activity.tvRightTitle2 = null;
    activity.appBarLayout = null;
    activity.btnOk = null;
    activity.llHaveCard = null;
    activity.llAddCard = null;
    activity.llNoCard = null;
    activity.tvBankName = null;
    activity.tvBankCardType = null;
    activity.tvBankCardNo = null;
    activity.tvBankUserName = null;
    activity.tvBankUserIDCardNo = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llAddCardView.setOnClickListener(null);
    llAddCardView = null;

    // Base-class bindings are cleared last, after this class's own.
    super.unbind();
  }
}
