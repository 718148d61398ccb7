/*
 * Finds the date and number text views of an old-member row in the source view and assigns them to
 * the holder. unbind releases them, and it may run only once per binding.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class OldMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OldMemberAdapter.ViewHolder target;

  @UiThread
  public OldMemberAdapter$ViewHolder_ViewBinding(OldMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.tvDate is absent from the row layout or is not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMemberAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNumber = null;
  }
}
