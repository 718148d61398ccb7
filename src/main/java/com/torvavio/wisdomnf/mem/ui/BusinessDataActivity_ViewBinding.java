/*
 * Connects a BusinessDataActivity to the views in its layout, and later releases them. The
 * constructor lets the base binding run first. It then looks up each view by id inside source and
 * stores it in the matching field of the activity. ButterKnife's Utils throws if a required view
 * is missing or has the wrong type. unbind nulls the same fields and then calls the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class BusinessDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; null means the bindings are already cleared.
   */
  private BusinessDataActivity target;

  @UiThread
  public BusinessDataActivity_ViewBinding(BusinessDataActivity target, View source) {
    // The base class binds its own fields before this class fills in the subclass fields.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tvDateRange, "field 'tvDateRange'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tvSaleMoney, "field 'tvSaleMoney'", TextView.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tvActualMoney, "field 'tvActualMoney'", TextView.class);
    target.rcyBusinessData = Utils.findRequiredViewAsType(source, R.id.rcyBusinessData, "field 'rcyBusinessData'", RecyclerView.class);
    target.ivEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_empty_img, "field 'ivEmptyImg'", ImageView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // split is bound as a plain View, so no type check or cast is applied.
    target.split = Utils.findRequiredView(source, R.id.split, "field 'split'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSaleMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvSaleMoneyTitle, "field 'tvSaleMoneyTitle'", TextView.class);
    target.tvActualMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvActualMoneyTitle, "field 'tvActualMoneyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessDataActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing to clear and fail
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDateRange = null;
    target.tvSaleMoney = null;
    target.tvActualMoney = null;
    target.rcyBusinessData = null;
    target.ivEmptyImg = null;
    target.tvEmptyText = null;
    target.tvTitle = null;
    target.split = null;
    target.ivBack = null;
    target.tvSaleMoneyTitle = null;
    target.tvActualMoneyTitle = null;

    // The base class clears its fields last, after every field of this subclass is nulled.
    super.unbind();
  }
}
