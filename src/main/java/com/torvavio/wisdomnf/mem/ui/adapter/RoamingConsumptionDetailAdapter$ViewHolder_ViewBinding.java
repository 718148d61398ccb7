/*
 * Binds the six text views of a roaming detail row holder (member name, card id, bar name, time,
 * type and amount) and clears them on unbind.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class RoamingConsumptionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoamingConsumptionDetailAdapter.ViewHolder target;

  @UiThread
  public RoamingConsumptionDetailAdapter$ViewHolder_ViewBinding(RoamingConsumptionDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or holds something other than a TextView.
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tvCardId, "field 'tvCardId'", TextView.class);
    target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tvBarName, "field 'tvBarName'", TextView.class);
    target.tvOptTime = Utils.findRequiredViewAsType(source, R.id.tvOptTime, "field 'tvOptTime'", TextView.class);
    target.tvOptType = Utils.findRequiredViewAsType(source, R.id.tvOptType, "field 'tvOptType'", TextView.class);
    target.tvRoamMoney = Utils.findRequiredViewAsType(source, R.id.tvRoamMoney, "field 'tvRoamMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoamingConsumptionDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tvMemberName = null;
    target.tvCardId = null;
    target.tvBarName = null;
    target.tvOptTime = null;
    target.tvOptType = null;
    target.tvRoamMoney = null;
  }
}
