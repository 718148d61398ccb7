/*
 * Attaches HomePageFragment's view fields to the views in the inflated layout and sends clicks on
 * five of them to the fragment's onClick. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it on the fragment. The clickable views are also kept in
 * fields of this class so that unbind can detach their listeners. unbind clears the fragment's
 * fields and listeners, and calling it a second time throws.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment_ViewBinding;

public class HomePageFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private HomePageFragment target;

  /**
   * These references exist only so unbind can remove the click listeners again.
   */
  private View storeNameView;
  private View switchView;
  private View businessVolumeLayout;
  private View onlineNumberLayout;
  private View newMembersLayout;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View view) {
    // The superclass binds the base fragment's views first, so its fields are set before this
    // constructor runs.
    super(target, view);
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This view is both a field and a click source, so it is found as a plain View, then cast for
    // the field and given a listener.
    View view2 = Utils.findRequiredView(view, R.id.tv_store_name, "field 'tvStoreName' and method 'onClick'");
    target.tvStoreName = Utils.castView(view2, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    storeNameView = view2;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so onClick is not run
    // twice for one rapid double tap.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTodayBusinessVolume = Utils.findRequiredViewAsType(view, R.id.tv_today_business_volume, "field 'tvTodayBusinessVolume'", TextView.class);
    target.tvTodayBusinessVolumeTitle = Utils.findRequiredViewAsType(view, R.id.tv_today_business_volume_title, "field 'tvTodayBusinessVolumeTitle'", TextView.class);
    target.tvOnlinePersonNumber = Utils.findRequiredViewAsType(view, R.id.tv_online_person_number, "field 'tvOnlinePersonNumber'", TextView.class);
    target.tvTodayNewMembers = Utils.findRequiredViewAsType(view, R.id.tv_today_new_members, "field 'tvTodayNewMembers'", TextView.class);
    target.tvTodayNewMembersTitle = Utils.findRequiredViewAsType(view, R.id.tv_today_new_members_title, "field 'tvTodayNewMembersTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view3= Utils.findRequiredView(view, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view3, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    switchView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three layout areas have no field on the fragment; they are looked up only to forward
    // their clicks.
    View view4 = Utils.findRequiredView(view, R.id.ll_today_business_volume, "method 'onClick'");
    businessVolumeLayout = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.ll_online_person_number, "method 'onClick'");
    onlineNumberLayout = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.ll_today_new_members, "method 'onClick'");
    newMembersLayout = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tvStoreName = null;
    target.tvTodayBusinessVolume = null;
    target.tvTodayBusinessVolumeTitle = null;
    target.tvOnlinePersonNumber = null;
    target.tvTodayNewMembers = null;
    target.tvTodayNewMembersTitle = null;
    target.rvList = null;
    target.tvSwitch = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    businessVolumeLayout.setOnClickListener(null);
    businessVolumeLayout = null;
    onlineNumberLayout.setOnClickListener(null);
    onlineNumberLayout = null;
    newMembersLayout.setOnClickListener(null);
    newMembersLayout = null;

    // The base class clears its own bindings last, after this class's fields are released.
    super.unbind();
  }
}
