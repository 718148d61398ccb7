/*
 * Wires the two views of a ChangeStaffAdapter row holder to its fields when ButterKnife.bind runs
 * in the holder constructor, and clears them again on unbind. Each lookup throws an exception
 * naming the field if the row layout lacks that id, so the layout ids and the holder fields must
 * stay in step.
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

public class ChangeStaffAdapter$keyViewHolder_ViewBinding implements Unbinder {
  private ChangeStaffAdapter.keyViewHolder target;

  @UiThread
  public ChangeStaffAdapter$keyViewHolder_ViewBinding(ChangeStaffAdapter.keyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeStaffAdapter.keyViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheck = null;
  }
}
