/*
 * Binds the views of MainFragment's layout to its fields when given the fragment and the root
 * view, and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType. If
 * an id is missing or the view has another type, it fails with an error that quotes the
 * description string, such as "field 'tvGoods'". The base binding runs first in the constructor
 * and last in unbind, so base fields are bound before these fields and cleared after them. Each
 * binding is meant to be unbound once; a second unbind throws.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment_ViewBinding;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the same fragment; set to null there, which marks the binding as
   * spent.
   */
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    // The base class binds its own fields from the same root view before any of the fields below
    // are set.
    super(target, source);

    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.tvRevenueToday = Utils.findRequiredViewAsType(source, R.id.tvRevenueToday, "field 'tvRevenueToday'", TextView.class);
    target.tvBarCash = Utils.findRequiredViewAsType(source, R.id.tvBarCash, "field 'tvBarCash'", TextView.class);
    target.tvOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tvOnlineNumber, "field 'tvOnlineNumber'", TextView.class);
    target.tvNewMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvNewMemberNumber, "field 'tvNewMemberNumber'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    target.tvWaterBar = Utils.findRequiredViewAsType(source, R.id.tvWaterBar, "field 'tvWaterBar'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvGoods'", TextView.class);
    target.lltJackCardSale = Utils.findRequiredViewAsType(source, R.id.lltJackCardSale, "field 'lltJackCardSale'", LinearLayout.class);
    target.lltJackCardSaleDefaultMoney = Utils.findRequiredViewAsType(source, R.id.lltJackCardSaleDefaultMoney, "field 'lltJackCardSaleDefaultMoney'", LinearLayout.class);
    target.tvNetworkTimeConsumption = Utils.findRequiredViewAsType(source, R.id.tvNetworkTimeConsumption, "field 'tvNetworkTimeConsumption'", TextView.class);
    target.tvDrinkCaptureRate = Utils.findRequiredViewAsType(source, R.id.tvDrinkCaptureRate, "field 'tvDrinkCaptureRate'", TextView.class);
    target.rcyBanner = Utils.findRequiredViewAsType(source, R.id.rcyBanner, "field 'rcyBanner'", RecyclerView.class);
    // The layout id is swipe_refresh_layout while the field is swipeRefreshLayout; the error text
    // names the field, not the id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvIncomeStatistics = Utils.findRequiredViewAsType(source, R.id.tvIncomeStatistics, "field 'tvIncomeStatistics'", TextView.class);
    target.lltNewMembers = Utils.findRequiredViewAsType(source, R.id.lltNewMembers, "field 'lltNewMembers'", LinearLayout.class);
    target.rltWaterBar = Utils.findRequiredViewAsType(source, R.id.rltWaterBar, "field 'rltWaterBar'", RelativeLayout.class);
    target.lltGoods = Utils.findRequiredViewAsType(source, R.id.lltGoods, "field 'lltGoods'", LinearLayout.class);
    target.lltRecharge = Utils.findRequiredViewAsType(source, R.id.lltRecharge, "field 'lltRecharge'", LinearLayout.class);
    // Bound as a CommonTabLayout from the flyco tab library, so the view with this id must be that
    // class or a subclass.
    target.tlDayOrClass = Utils.findRequiredViewAsType(source, R.id.tlDayOrClass, "field 'tlDayOrClass'", CommonTabLayout.class);
    target.imvBannerDown = Utils.findRequiredViewAsType(source, R.id.imvBannerDown, "field 'imvBannerDown'", ImageView.class);
    target.tvCardPackageSale = Utils.findRequiredViewAsType(source, R.id.tvCardPackageSale, "field 'tvCardPackageSale'", TextView.class);
    target.lltCardPackageSale = Utils.findRequiredViewAsType(source, R.id.lltCardPackageSale, "field 'lltCardPackageSale'", LinearLayout.class);
    target.tvRevenueTodayOrClass = Utils.findRequiredViewAsType(source, R.id.tvRevenueTodayOrClass, "field 'tvRevenueTodayOrClass'", TextView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Catches a repeated unbind, because the first call leaves the target reference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step fails, this binding no longer holds the
    // fragment.
    this.target = null;

    target.tvRevenueToday = null;
    target.tvBarCash = null;
    target.tvOnlineNumber = null;
    target.tvNewMemberNumber = null;
    target.tvRecharge = null;
    target.tvWaterBar = null;
    target.tvGoods = null;
    target.lltJackCardSale = null;
    target.lltJackCardSaleDefaultMoney = null;
    target.tvNetworkTimeConsumption = null;
    target.tvDrinkCaptureRate = null;
    target.rcyBanner = null;
    target.swipeRefreshLayout = null;
    target.tvStoreName = null;
    target.tvIncomeStatistics = null;
    target.lltNewMembers = null;
    target.rltWaterBar = null;
    target.lltGoods = null;
    target.lltRecharge = null;
    target.tlDayOrClass = null;
    target.imvBannerDown = null;
    target.tvCardPackageSale = null;
    target.lltCardPackageSale = null;
    target.tvRevenueTodayOrClass = null;

    // Runs after this class's fields are nulled, so the base class clears its own bindings last.
    super.unbind();
  }
}
