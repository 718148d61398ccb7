/*
 * Wires the label and selection icon of a FromTypeFilterAdapter row holder to its fields when
 * ButterKnife.bind runs in the holder constructor, and clears them on unbind. A missing id in the
 * row layout makes the lookup throw with the field named in the message.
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

public class FromTypeFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FromTypeFilterAdapter.ViewHolder target;

  @UiThread
  public FromTypeFilterAdapter$ViewHolder_ViewBinding(FromTypeFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
    target.imvTimeFilterSelect = Utils.findRequiredViewAsType(source, R.id.imvTimeFilterSelect, "field 'imvTimeFilterSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FromTypeFilterAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeFilter = null;
    target.imvTimeFilterSelect = null;
  }
}
