/*
 * Binds WorkspaceFragment's header image and grid list from the inflated view after the base
 * fragment's bindings, and on unbind clears these two fields before handing over to the base
 * unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment_ViewBinding;

public class WorkspaceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WorkspaceFragment target;

  @UiThread
  public WorkspaceFragment_ViewBinding(WorkspaceFragment target, View source) {
    super(target, source);
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkspaceFragment target = this.target;
    // unbind may run only once; a second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.rvList = null;

    super.unbind();
  }
}
