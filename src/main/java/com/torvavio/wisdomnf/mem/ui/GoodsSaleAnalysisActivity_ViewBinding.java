/*
 * Finds each required view of GoodsSaleAnalysisActivity in the source view and assigns it to the
 * matching field, then clears those fields again on unbind. The base binding runs first on bind
 * and last on unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;
import com.torvavio.wisdomnf.mem.widget.NoScrollViewPager;

public class GoodsSaleAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsSaleAnalysisActivity target;

  @UiThread
  public GoodsSaleAnalysisActivity_ViewBinding(GoodsSaleAnalysisActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type, so the
    // layout must contain every one of these ids with the listed types.
    target.tbGoodsRanking = Utils.findRequiredViewAsType(source, R.id.tbGoodsRanking, "field 'tbGoodsRanking'", CommonTabLayout.class);
    target.vpRanking = Utils.findRequiredViewAsType(source, R.id.vpRanking, "field 'vpRanking'", NoScrollViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imvBack, "field 'imvBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSortBy = Utils.findRequiredViewAsType(source, R.id.tvSortBy, "field 'tvSortBy'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSaleAnalysisActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // would hit null.
    target.tbGoodsRanking = null;
    target.vpRanking = null;
    target.tvTitle = null;
    target.tvTimeFilter = null;
    target.imvBack = null;
    target.toolbar = null;
    target.tvSortBy = null;

    // The base class unbinds after this class's own fields are cleared, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
