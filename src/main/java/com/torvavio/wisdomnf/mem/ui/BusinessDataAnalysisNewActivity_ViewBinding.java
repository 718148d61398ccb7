/*
 * Binds the activity's views for ButterKnife. The constructor lets the base binding handle the
 * shared fields, then looks up each required view by id in source and stores it, type-checked,
 * into the matching activity field. unbind clears those fields and then the base ones; a second
 * call throws IllegalStateException because target is already null.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class BusinessDataAnalysisNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind, which sets it to null.
   */
  private BusinessDataAnalysisNewActivity target;

  @UiThread
  public BusinessDataAnalysisNewActivity_ViewBinding(BusinessDataAnalysisNewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tvDateRange, "field 'tvDateRange'", TextView.class);
    target.rcyBusinessData = Utils.findRequiredViewAsType(source, R.id.rcyBusinessData, "field 'rcyBusinessData'", RecyclerView.class);
    target.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
    target.tvDayPre = Utils.findRequiredViewAsType(source, R.id.tvDayPre, "field 'tvDayPre'", TextView.class);
    target.tvDayNext = Utils.findRequiredViewAsType(source, R.id.tvDayNext, "field 'tvDayNext'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // split is declared as a plain View, so no type check is requested.
    target.split = Utils.findRequiredView(source, R.id.split, "field 'split'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessDataAnalysisNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

    target.tvDateRange = null;
    target.rcyBusinessData = null;
    target.lltEmpty = null;
    target.tvDayPre = null;
    target.tvDayNext = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.split = null;
    target.ivBack = null;

    super.unbind();
  }
}
