/*
 * Binds the roaming detail fragment's list, empty-state layout and swipe layout from the
 * fragment's root view into its fields, and clears them in unbind. The base fragment binding runs
 * before the lookups and after the fields are cleared. After unbind these fields are null.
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

public class RoamingConsumptionDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RoamingConsumptionDetailFragment target;

  @UiThread
  public RoamingConsumptionDetailFragment_ViewBinding(RoamingConsumptionDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.rcyRoaming = Utils.findRequiredViewAsType(source, R.id.rcyRoaming, "field 'rcyRoaming'", SmartRecyclerview.class);
    target.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
    target.srlEmpty = Utils.findRequiredViewAsType(source, R.id.srlEmpty, "field 'srlEmpty'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoamingConsumptionDetailFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rcyRoaming = null;
    target.lltEmpty = null;
    target.srlEmpty = null;

    super.unbind();
  }
}
