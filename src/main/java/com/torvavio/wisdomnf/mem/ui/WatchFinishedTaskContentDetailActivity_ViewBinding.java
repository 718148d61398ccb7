/*
 * Copies nine views of a finished-task detail screen from the inflated view tree into
 * package-visible fields of WatchFinishedTaskContentDetailActivity, and clears them again on
 * unbind. The constructor lets BaseActivity_ViewBinding bind its own views first, then keeps the
 * activity as target and looks each view up by id. Utils.findRequiredViewAsType throws when an id
 * is absent or the view has another type, and names the quoted field in the message, so the layout
 * must define all nine ids.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class WatchFinishedTaskContentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WatchFinishedTaskContentDetailActivity target;

  @UiThread
  public WatchFinishedTaskContentDetailActivity_ViewBinding(
      WatchFinishedTaskContentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvExecutor = Utils.findRequiredViewAsType(source, R.id.tv_executor, "field 'tvExecutor'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llPicNum = Utils.findRequiredViewAsType(source, R.id.ll_pic_num, "field 'llPicNum'", LinearLayout.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvRedStar = Utils.findRequiredViewAsType(source, R.id.tv_red_star, "field 'tvRedStar'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchFinishedTaskContentDetailActivity target = this.target;
    // A second unbind throws because the first one set target to null; clearing this.target before
    // the fields marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExecutor = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.llPicNum = null;
    target.tvPicNum = null;
    target.rvList = null;
    target.tvRemark = null;
    target.tvWatch = null;
    target.tvRedStar = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
