/*
 * Binds the single EditText of EditUserInfoActivity from the source view and clears it on unbind,
 * which throws if called a second time.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class EditUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditUserInfoActivity target;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks edtInfo or that view is not an EditText.
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edtInfo, "field 'edtInfo'", EditText.class);
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInfo = null;

    super.unbind();
  }
}
