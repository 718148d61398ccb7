/*
 * Binds RoamingConsumptionActivity's filter text, its list and the two layouts it toggles between
 * by id after the base binding; unbind nulls these four fields before the base is cleared.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class RoamingConsumptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a second unbind throws because this is already null.
   */
  private RoamingConsumptionActivity target;

  @UiThread
  public RoamingConsumptionActivity_ViewBinding(RoamingConsumptionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required and type-checked, so a missing or mistyped view fails here with the
    // quoted field name.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.rcyRoaming = Utils.findRequiredViewAsType(source, R.id.rcyRoaming, "field 'rcyRoaming'", RecyclerView.class);
    target.lltTitle = Utils.findRequiredViewAsType(source, R.id.lltTitle, "field 'lltTitle'", LinearLayout.class);
    target.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoamingConsumptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.rcyRoaming = null;
    target.lltTitle = null;
    target.lltEmpty = null;

    super.unbind();
  }
}
