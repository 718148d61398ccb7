/*
 * Looks up the six views of a BusinessTargetExplainAdapter row (heading part, item part and top
 * divider) and stores them in the holder's fields; unbind nulls them again. The lookups run once
 * when the holder is built, before any bind reads them, and unbind may be called only once.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class BusinessTargetExplainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessTargetExplainAdapter.ViewHolder target;

  @UiThread
  public BusinessTargetExplainAdapter$ViewHolder_ViewBinding(
      BusinessTargetExplainAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils throws if an id is missing from the row layout or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lltTitle = Utils.findRequiredViewAsType(source, R.id.lltTitle, "field 'lltTitle'", LinearLayout.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", TextView.class);
    target.tvItemValue = Utils.findRequiredViewAsType(source, R.id.tvItemValue, "field 'tvItemValue'", TextView.class);
    target.lltItem = Utils.findRequiredViewAsType(source, R.id.lltItem, "field 'lltItem'", LinearLayout.class);
    target.vFirstLine = Utils.findRequiredView(source, R.id.vFirstLine, "field 'vFirstLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTargetExplainAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lltTitle = null;
    target.tvItemTitle = null;
    target.tvItemValue = null;
    target.lltItem = null;
    target.vFirstLine = null;
  }
}
