/*
 * ButterKnife binding for DistributeTaskActivity: it fills the close icon and the RecyclerView
 * fields, and sends debounced search taps to target.onClick(). unbind must be called at most once;
 * it clears the fields and the listener, then calls the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class DistributeTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DistributeTaskActivity target;

  /**
   * Kept only so unbind can detach the listener it installed.
   */
  private View searchButton;

  @UiThread
  public DistributeTaskActivity_ViewBinding(DistributeTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
    target.rvOrz = Utils.findRequiredViewAsType(source, R.id.rv_orz, "field 'rvOrz'", RecyclerView.class);
    // findRequiredView throws if the search view is absent from the layout.
    searchButton = Utils.findRequiredView(source, R.id.itv_search, "method 'onClick'");
    searchButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DistributeTaskActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTitleClose = null;
    target.rvOrz = null;

    searchButton.setOnClickListener(null);
    searchButton = null;

    super.unbind();
  }
}
