/*
 * Binds the views of ChangeStaffInfoActivity's layout to its fields, and unbind undoes this. After
 * the base binding runs, the constructor looks up eleven required views in the source view by id
 * and stores each one in the activity. The stored target is the only state. Call unbind at most
 * once: a second call finds target null and throws.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class ChangeStaffInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeStaffInfoActivity target;

  @UiThread
  public ChangeStaffInfoActivity_ViewBinding(ChangeStaffInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    // The field tvRightTitle binds to the view with id tv_right_title2, not tv_right_title. The
    // quoted text names the field in the error the library raises when that id is absent or holds
    // a view of another class.
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.rlCardState = Utils.findRequiredViewAsType(source, R.id.rl_card_state, "field 'rlCardState'", RelativeLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivCardState = Utils.findRequiredViewAsType(source, R.id.iv_card_state, "field 'ivCardState'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llZone = Utils.findRequiredViewAsType(source, R.id.ll_zone, "field 'llZone'", LinearLayout.class);
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tvZone'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeStaffInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast. The activity's own view fields are
    // nulled before the base class clears its bindings.
    this.target = null;

    target.etEdit = null;
    target.tvRightTitle = null;
    target.rlState = null;
    target.rlCardState = null;
    target.ivState = null;
    target.ivCardState = null;
    target.rvList = null;
    target.llPhone = null;
    target.etPhone = null;
    target.llZone = null;
    target.tvZone = null;

    super.unbind();
  }
}
