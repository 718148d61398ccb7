/*
 * Binds the six view fields of IncomeDetailListActivity from the given root view and clears them
 * again in unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws when
 * the id is missing or the view is of the wrong type. The quoted field name is used only in that
 * error message.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class IncomeDetailListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IncomeDetailListActivity target;

  @UiThread
  public IncomeDetailListActivity_ViewBinding(IncomeDetailListActivity target, View source) {
    // The base binding runs first, so the base class fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeDetailListActivity target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rl = null;
    target.tvNet = null;
    target.tvOther = null;
    target.swipeRefreshLayout = null;
    target.rvList = null;

    // This class's fields are cleared before the base binding clears its own.
    super.unbind();
  }
}
