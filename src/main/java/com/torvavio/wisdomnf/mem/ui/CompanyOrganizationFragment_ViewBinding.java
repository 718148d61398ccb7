/*
 * Binds the fragment's list and selected-name views and routes clicks on tv_ok to the fragment's
 * onClick. unbind undoes both and throws if called a second time.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment_ViewBinding;

public class CompanyOrganizationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CompanyOrganizationFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View okView;

  @UiThread
  public CompanyOrganizationFragment_ViewBinding(final CompanyOrganizationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView = view;
    // The library's debouncing listener ignores taps that come too soon after an earlier one, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyOrganizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvSelectName = null;

    okView.setOnClickListener(null);
    okView = null;

    super.unbind();
  }
}
