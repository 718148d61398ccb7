/*
 * Links an agent-filter row holder to its row view: the constructor finds R.id.tvTimeFilter as the
 * TextView tvAgentFilter and imvTimeFilterSelect as an ImageView, and unbind() nulls both fields
 * and the target.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class AgentFilterAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AgentFilterAdapter.ViewHolder target;

  @UiThread
  public AgentFilterAdapter$ViewHolder_ViewBinding(AgentFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // Throws right away if the row lacks this id or the view is not a TextView.
    target.tvAgentFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvAgentFilter'", TextView.class);
    target.imvTimeFilterSelect = Utils.findRequiredViewAsType(source, R.id.imvTimeFilterSelect, "field 'imvTimeFilterSelect'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AgentFilterAdapter.ViewHolder target = this.target;
    // Guards against a second unbind() after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvAgentFilter = null;
    target.imvTimeFilterSelect = null;
  }
}
