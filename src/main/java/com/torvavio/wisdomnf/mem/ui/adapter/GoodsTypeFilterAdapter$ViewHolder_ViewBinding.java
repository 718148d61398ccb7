/*
 * Wires a GoodsTypeFilterAdapter.ViewHolder to its label and selection-mark views by id, and
 * unbind releases both references.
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

public class GoodsTypeFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeFilterAdapter.ViewHolder target;

  @UiThread
  public GoodsTypeFilterAdapter$ViewHolder_ViewBinding(GoodsTypeFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view has no such id or the view found is not a TextView; the quoted text
    // names the field.
    target.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
    target.imvTimeFilterSelect = Utils.findRequiredViewAsType(source, R.id.imvTimeFilterSelect, "field 'imvTimeFilterSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeFilterAdapter.ViewHolder target = this.target;
    // Because target is nulled first, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeFilter = null;
    target.imvTimeFilterSelect = null;
  }
}
