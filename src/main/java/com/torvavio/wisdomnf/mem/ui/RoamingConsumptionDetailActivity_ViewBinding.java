/*
 * Connects the roaming consumption detail screen to its layout. The constructor looks up seven
 * views in the source view, casts six of them to their widget types and stores them in the
 * activity's fields. unbind clears those fields again. super(target, source) runs before these
 * lookups, and super.unbind() runs after the fields are cleared.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class RoamingConsumptionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private RoamingConsumptionDetailActivity target;

  @UiThread
  public RoamingConsumptionDetailActivity_ViewBinding(RoamingConsumptionDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or, for typed
    // lookups, if the view has another class.
    target.tbRoaming = Utils.findRequiredViewAsType(source, R.id.tbRoaming, "field 'tbRoaming'", CommonTabLayout.class);
    target.vpRoaming = Utils.findRequiredViewAsType(source, R.id.vpRoaming, "field 'vpRoaming'", ViewPager.class);
    target.tvRoamingMoney = Utils.findRequiredViewAsType(source, R.id.tvRoamingMoney, "field 'tvRoamingMoney'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // split is stored as a plain View, so any view class is accepted for this id.
    target.split = Utils.findRequiredView(source, R.id.split, "field 'split'");
  }

  @Override
  public void unbind() {
    RoamingConsumptionDetailActivity target = this.target;
    // A second unbind throws rather than clearing an activity that was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbRoaming = null;
    target.vpRoaming = null;
    target.tvRoamingMoney = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.split = null;

    super.unbind();
  }
}
