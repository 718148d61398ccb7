/*
 * Wires EditStaffInfoActivity to its layout. It assigns the ten TextView fields from the source
 * view and routes clicks on nine row containers to the activity's OnClick, then undoes both on
 * unbind. Each row view is kept in its own field so unbind can detach its listener. unbind is
 * meant to run once, after construction.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class EditStaffInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is the activity being bound. It is nulled in unbind so a repeated unbind throws instead
   * of clearing twice.
   */
  private EditStaffInfoActivity target;

  /**
   * This row view is kept only to remove its click listener later; the eight view fields below
   * serve the same purpose.
   */
  private View viewName;

  private View viewNick;

  private View viewIdCard;

  private View viewPhone;

  private View viewPassword;

  private View viewRole;

  private View viewMail;

  private View viewState;

  private View viewCardState;

  @UiThread
  public EditStaffInfoActivity_ViewBinding(EditStaffInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a TextView. A layout
    // that drops any of these ids therefore fails here, at bind time.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCardState = Utils.findRequiredViewAsType(source, R.id.tv_card_state, "field 'tvCardState'", TextView.class);
    // Row lookups need only a View. The description string names the OnClick method so that a
    // failure message points at the click binding.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'OnClick'");
    viewName = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // which helps keep a quick double tap from opening the editor twice. Each row forwards the
    // clicked view so that OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick, "method 'OnClick'");
    viewNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_card, "method 'OnClick'");
    viewIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'OnClick'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'OnClick'");
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_role, "method 'OnClick'");
    viewRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mail, "method 'OnClick'");
    viewMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_state, "method 'OnClick'");
    viewCardState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditStaffInfoActivity target = this.target;
    // The field is read into a local before it is nulled. The method can still reach the activity,
    // while any later unbind sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvNick = null;
    target.tvIdCard = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.tvRole = null;
    target.tvMail = null;
    target.tvState = null;
    target.tvCardState = null;

    // Listeners are detached before the views are released, so a row that outlives this binding no
    // longer calls into the activity.
    viewName.setOnClickListener(null);
    viewName = null;
    viewNick.setOnClickListener(null);
    viewNick = null;
    viewIdCard.setOnClickListener(null);
    viewIdCard = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewRole.setOnClickListener(null);
    viewRole = null;
    viewMail.setOnClickListener(null);
    viewMail = null;
    viewState.setOnClickListener(null);
    viewState = null;
    viewCardState.setOnClickListener(null);
    viewCardState = null;

    // The parent binding is released last, after all fields of this class.
    super.unbind();
  }
}
