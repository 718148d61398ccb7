/*
 * Connects a BusinessDataDetailAdapter.ViewHolder to its title, value and divider views, and
 * releases them in unbind. The divider vLine is looked up as a plain View, while the two text
 * views are cast to TextView. Any id absent from source makes the constructor throw.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class BusinessDataDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessDataDetailAdapter.ViewHolder target;

  @UiThread
  public BusinessDataDetailAdapter$ViewHolder_ViewBinding(
      BusinessDataDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailTitle, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailData = Utils.findRequiredViewAsType(source, R.id.tvDetailData, "field 'tvDetailData'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDataDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind throws at the check above.
    this.target = null;

    target.tvDetailTitle = null;
    target.tvDetailData = null;
    target.vLine = null;
  }
}
