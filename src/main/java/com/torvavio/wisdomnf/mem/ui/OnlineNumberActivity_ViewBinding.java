/*
 * Links three OnlineNumberActivity fields to views by id and sets them back to null on unbind.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class OnlineNumberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineNumberActivity target;

  @UiThread
  public OnlineNumberActivity_ViewBinding(OnlineNumberActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails, with the quoted field name, if the id is absent or the view is of another
    // type.
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rvLevel'", RecyclerView.class);
    target.rvZone = Utils.findRequiredViewAsType(source, R.id.rv_zone, "field 'rvZone'", RecyclerView.class);
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tvZone'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is cleared before the fields are nulled and before the base class unbinds.
    OnlineNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLevel = null;
    target.rvZone = null;
    target.tvZone = null;

    super.unbind();
  }
}
