/*
 * Binds the three required views of GoodsSaleRankingFragment from the source view into its fields
 * and clears them on unbind. This runs after the base fragment binding, and before the base class
 * unbinds.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment_ViewBinding;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class GoodsSaleRankingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GoodsSaleRankingFragment target;

  @UiThread
  public GoodsSaleRankingFragment_ViewBinding(GoodsSaleRankingFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails if the fragment layout lacks the id or holds another view type there.
    target.rcyRanking = Utils.findRequiredViewAsType(source, R.id.rcyRanking, "field 'rcyRanking'", SmartRecyclerview.class);
    target.srlEmpty = Utils.findRequiredViewAsType(source, R.id.srlEmpty, "field 'srlEmpty'", SwipeRefreshLayout.class);
    target.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsSaleRankingFragment target = this.target;
    // Only one unbind is allowed, because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is the case the null checks in
    // onLazyLoad and onRestoreState guard against.
    target.rcyRanking = null;
    target.srlEmpty = null;
    target.lltEmpty = null;

    super.unbind();
  }
}
