/*
 * Attaches the search screen's input field, result list and tip text from the activity layout to
 * its fields, and detaches them on unbind. The base activity binding is called first when binding
 * and last when unbinding. The et_search view must be an XEditText, or the typed lookup throws.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;
import com.torvavio.wisdomnf.mem.widget.XEditText;

public class SearchListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchListActivity target;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTipSearch = Utils.findRequiredViewAsType(source, R.id.tv_tip_search, "field 'tvTipSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw the exception above.
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
    target.tvTipSearch = null;

    super.unbind();
  }
}
