/*
 * Wires a SelectTimeAdapter row holder to its layout. The constructor looks up the value text and
 * the select icon in the row view and stores them in the holder, and unbind clears both again.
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

public class SelectTimeAdapter$SelectTimeViewHolder_ViewBinding implements Unbinder {
  private SelectTimeAdapter.SelectTimeViewHolder target;

  @UiThread
  public SelectTimeAdapter$SelectTimeViewHolder_ViewBinding(
      SelectTimeAdapter.SelectTimeViewHolder target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeAdapter.SelectTimeViewHolder target = this.target;
    // The first unbind sets target to null, so a second call finds null here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.ivSelect = null;
  }
}
