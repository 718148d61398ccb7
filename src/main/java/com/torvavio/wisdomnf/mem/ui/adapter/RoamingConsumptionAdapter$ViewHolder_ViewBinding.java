/*
 * Binds the date, roam-in, roam-out and difference text views of a RoamingConsumptionAdapter row
 * holder, and clears them on unbind.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class RoamingConsumptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoamingConsumptionAdapter.ViewHolder target;

  @UiThread
  public RoamingConsumptionAdapter$ViewHolder_ViewBinding(RoamingConsumptionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or holds another view type, and names the
    // field in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvRoamIn = Utils.findRequiredViewAsType(source, R.id.tvRoamIn, "field 'tvRoamIn'", TextView.class);
    target.tvRoamOut = Utils.findRequiredViewAsType(source, R.id.tvRoamOut, "field 'tvRoamOut'", TextView.class);
    target.tvDiffer = Utils.findRequiredViewAsType(source, R.id.tvDiffer, "field 'tvDiffer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoamingConsumptionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tvDate = null;
    target.tvRoamIn = null;
    target.tvRoamOut = null;
    target.tvDiffer = null;
  }
}
