/*
 * Connects a BusinessDataAnalysisAdapter.ViewHolder to its title text and nested detail list, and
 * releases both in unbind. A lookup throws if a view id is missing from source or the view has the
 * wrong type. unbind nulls target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class BusinessDataAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessDataAnalysisAdapter.ViewHolder target;

  @UiThread
  public BusinessDataAnalysisAdapter$ViewHolder_ViewBinding(
      BusinessDataAnalysisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBusinessDataTitle = Utils.findRequiredViewAsType(source, R.id.tvBusinessDataTitle, "field 'tvBusinessDataTitle'", TextView.class);
    target.rcyBusinessDataDetail = Utils.findRequiredViewAsType(source, R.id.rcyBusinessDataDetail, "field 'rcyBusinessDataDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDataAnalysisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessDataTitle = null;
    target.rcyBusinessDataDetail = null;
  }
}
