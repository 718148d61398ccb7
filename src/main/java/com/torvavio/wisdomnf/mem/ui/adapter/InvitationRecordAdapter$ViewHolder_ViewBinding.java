/*
 * Finds the consume-time, old-member-id and reward-money text views of one invitation record row
 * and stores them on the row holder, then nulls them on unbind. A missing id makes the lookup
 * throw with the field name. Calling unbind a second time throws.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class InvitationRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationRecordAdapter.ViewHolder target;

  @UiThread
  public InvitationRecordAdapter$ViewHolder_ViewBinding(InvitationRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvConsumeTime = Utils.findRequiredViewAsType(source, R.id.tvConsumeTime, "field 'tvConsumeTime'", TextView.class);
    target.tvOldMemberId = Utils.findRequiredViewAsType(source, R.id.tvOldMemberId, "field 'tvOldMemberId'", TextView.class);
    target.tvWorkRewardMoney = Utils.findRequiredViewAsType(source, R.id.tvWorkRewardMoney, "field 'tvWorkRewardMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.tvConsumeTime = null;
    target.tvOldMemberId = null;
    target.tvWorkRewardMoney = null;
  }
}
