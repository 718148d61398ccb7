/*
 * Binds the six views ChooseTaskActivity uses into the activity's fields after the base class
 * binds its own: the swipe layout, the right title, the select-all row and its container, its
 * icon, and the expandable list. unbind clears them again.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class ChooseTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseTaskActivity target;

  @UiThread
  public ChooseTaskActivity_ViewBinding(ChooseTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is by id in the source view. It fails with an exception naming the quoted field
    // if the view is missing or is not of the given class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.llChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'llChecked'", LinearLayout.class);
    target.rlChecked = Utils.findRequiredViewAsType(source, R.id.rl_checked, "field 'rlChecked'", RelativeLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    ChooseTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of clearing twice.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tvRightTitle = null;
    target.llChecked = null;
    target.rlChecked = null;
    target.ivAll = null;
    target.listView = null;

    super.unbind();
  }
}
