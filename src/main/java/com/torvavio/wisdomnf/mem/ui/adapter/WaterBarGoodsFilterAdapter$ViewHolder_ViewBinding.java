/*
 * Binds the text view and the select-mark image of a WaterBarGoodsFilterAdapter.ViewHolder to
 * views found by id in the item view. unbind nulls both fields and may run only once.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class WaterBarGoodsFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaterBarGoodsFilterAdapter.ViewHolder target;

  @UiThread
  public WaterBarGoodsFilterAdapter$ViewHolder_ViewBinding(WaterBarGoodsFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field names and ids match the time-filter layout that this holder's adapter inflates; a
    // missing id or wrong type throws here.
    target.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
    target.imvTimeFilterSelect = Utils.findRequiredViewAsType(source, R.id.imvTimeFilterSelect, "field 'imvTimeFilterSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterBarGoodsFilterAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeFilter = null;
    target.imvTimeFilterSelect = null;
  }
}
