/*
 * Binds the month label, the two tab labels and the SmartRecyclerview of a
 * BringNewBonusDetailActivity to views in its layout. These fields are set after the base
 * binding's constructor and cleared before the base unbind runs.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class BringNewBonusDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BringNewBonusDetailActivity target;

  @UiThread
  public BringNewBonusDetailActivity_ViewBinding(BringNewBonusDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or holds another view type, and names the field in
    // the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvInvitationRecord = Utils.findRequiredViewAsType(source, R.id.tvInvitationRecord, "field 'tvInvitationRecord'", TextView.class);
    target.tvOldMember = Utils.findRequiredViewAsType(source, R.id.tvOldMember, "field 'tvOldMember'", TextView.class);
    target.rcyBringNew = Utils.findRequiredViewAsType(source, R.id.rcyBringNew, "field 'rcyBringNew'", SmartRecyclerview.class);
  }

  @Override
  public void unbind() {
    BringNewBonusDetailActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvInvitationRecord = null;
    target.tvOldMember = null;
    target.rcyBringNew = null;

    super.unbind();
  }
}
