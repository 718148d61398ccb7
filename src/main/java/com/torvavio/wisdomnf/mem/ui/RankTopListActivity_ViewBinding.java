/*
 * Binds RankTopListActivity's view fields to views looked up by id in a source view, and clears
 * them again on unbind. The constructor runs the base binding first and then fills each field;
 * unbind nulls the same fields before calling the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class RankTopListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null afterward marks the bindings as cleared.
   */
  private RankTopListActivity target;

  @UiThread
  public RankTopListActivity_ViewBinding(RankTopListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the given type, and the quoted field name goes
    // into the error if it doesn't.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
    target.tbMemberRanking = Utils.findRequiredViewAsType(source, R.id.tbMemberRanking, "field 'tbMemberRanking'", CommonTabLayout.class);
    // split is a plain View, so only its presence is checked, not its type.
    target.split = Utils.findRequiredView(source, R.id.split, "field 'split'");
  }

  @Override
  public void unbind() {
    RankTopListActivity target = this.target;
    // A second unbind fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvList = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTimeFilter = null;
    target.tbMemberRanking = null;
    target.split = null;

    super.unbind();
  }
}
