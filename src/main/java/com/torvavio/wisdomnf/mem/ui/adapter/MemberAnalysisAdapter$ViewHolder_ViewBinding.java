/*
 * Finds the name, phone, register-date, member-source and register-channel text views of one
 * member analysis row and assigns them to the row holder, then clears them on unbind. Each lookup
 * throws, naming the field, when its id is missing or the view has another class. The constructor
 * must run before unbind, and unbind works once.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class MemberAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberAnalysisAdapter.ViewHolder target;

  @UiThread
  public MemberAnalysisAdapter$ViewHolder_ViewBinding(MemberAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tvRegisterDate, "field 'tvRegisterDate'", TextView.class);
    target.tvMemberFrom = Utils.findRequiredViewAsType(source, R.id.tvMemberFrom, "field 'tvMemberFrom'", TextView.class);
    target.tvRegisterChannel = Utils.findRequiredViewAsType(source, R.id.tvRegisterChannel, "field 'tvRegisterChannel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAnalysisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any later unbind throw instead of touching already cleared
    // fields.
    this.target = null;

    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvRegisterDate = null;
    target.tvMemberFrom = null;
    target.tvRegisterChannel = null;
  }
}
