/*
 * Wires the nine views of PhoneAccountInfoActivity's layout into its fields and clears them on
 * unbind. The constructor lets the base binding run first, then looks up each id in source. unbind
 * nulls the same fields before calling the base class and may run only once.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class PhoneAccountInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private PhoneAccountInfoActivity target;

  @UiThread
  public PhoneAccountInfoActivity_ViewBinding(PhoneAccountInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
    target.rcyChainMater = Utils.findRequiredViewAsType(source, R.id.rcyChainMater, "field 'rcyChainMater'", RecyclerView.class);
    // Typed as SmartRecyclerview, so the layout must hold that class at rcyStoreMaster for the
    // lookup to succeed.
    target.rcyStoreMaster = Utils.findRequiredViewAsType(source, R.id.rcyStoreMaster, "field 'rcyStoreMaster'", SmartRecyclerview.class);
    // The id srlAccountRefresh is bound to the field srlRefresh; the quoted name in the message is
    // the field name, not the id.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlAccountRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.srlEmpty = Utils.findRequiredViewAsType(source, R.id.srlEmpty, "field 'srlEmpty'", SwipeRefreshLayout.class);
    target.lltStoreInfo = Utils.findRequiredViewAsType(source, R.id.lltStoreInfo, "field 'lltStoreInfo'", LinearLayout.class);
    target.lltChainInfo = Utils.findRequiredViewAsType(source, R.id.lltChainInfo, "field 'lltChainInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneAccountInfoActivity target = this.target;
    // Throws on a second unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTitleClose = null;
    target.rcyChainMater = null;
    target.rcyStoreMaster = null;
    target.srlRefresh = null;
    target.lltEmpty = null;
    target.tvEmptyText = null;
    target.srlEmpty = null;
    target.lltStoreInfo = null;
    target.lltChainInfo = null;

    // Base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
