/*
 * Looks up the two text views of a monthly-analysis row inside the given source view and stores
 * them on the holder's fields. unbind later clears them, so the holder no longer refers to those
 * views.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class MonthlyAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private MonthlyAnalysisAdapter.ViewHolder target;

  @UiThread
  public MonthlyAnalysisAdapter$ViewHolder_ViewBinding(MonthlyAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name appears in that error message.
    target.tvAnalysisRateType = Utils.findRequiredViewAsType(source, R.id.tvAnalysisRateType, "field 'tvAnalysisRateType'", TextView.class);
    target.tvAnalysisRate = Utils.findRequiredViewAsType(source, R.id.tvAnalysisRate, "field 'tvAnalysisRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyAnalysisAdapter.ViewHolder target = this.target;
    // A second call to unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnalysisRateType = null;
    target.tvAnalysisRate = null;
  }
}
