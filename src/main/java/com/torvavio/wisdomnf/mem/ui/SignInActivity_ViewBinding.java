/*
 * Binds the sign-in screen's country label, account and password fields, sign-in button, country
 * row and divider from the layout to the activity, and clears all six on unbind. The base activity
 * binding runs before the lookups and after the clearing. A second unbind throws because target is
 * already null.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class SignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // Typed lookups throw if the view under the id is not of the stated class; for example,
    // et_account must be an EditText.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    target.lltCountry = Utils.findRequiredViewAsType(source, R.id.ll_select_country, "field 'lltCountry'", LinearLayout.class);
    // vLine is looked up as a plain View, so the layout may use any view class for the divider.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCountry = null;
    target.etAccount = null;
    target.etPassword = null;
    target.btnSignIn = null;
    target.lltCountry = null;
    target.vLine = null;

    super.unbind();
  }
}
