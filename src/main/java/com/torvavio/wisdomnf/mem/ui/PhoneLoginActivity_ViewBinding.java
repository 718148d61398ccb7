/*
 * Wires ten views of PhoneLoginActivity's layout into its fields and clears them on unbind. The
 * base binding runs first in the constructor. Each lookup fails with the quoted field name if its
 * id is absent or holds a view of another type. unbind nulls the same fields before calling the
 * base class.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class PhoneLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private PhoneLoginActivity target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.llSelectCountry = Utils.findRequiredViewAsType(source, R.id.ll_select_country, "field 'llSelectCountry'", LinearLayout.class);
    // Uses findRequiredView without a class, because vLine is held as a plain View and any view
    // type fits.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvCountryNumber = Utils.findRequiredViewAsType(source, R.id.tvCountryNumber, "field 'tvCountryNumber'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    target.tvRegisterAccount = Utils.findRequiredViewAsType(source, R.id.tvRegisterAccount, "field 'tvRegisterAccount'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imvLogo, "field 'imvLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.llSelectCountry = null;
    target.vLine = null;
    target.tvCountryNumber = null;
    target.etAccount = null;
    target.etPassword = null;
    target.btnSignIn = null;
    target.tvRegisterAccount = null;
    target.tvForgetPassword = null;
    target.imvLogo = null;

    // The base class clears its own bindings after these fields are nulled.
    super.unbind();
  }
}
