/*
 * Binds nine view fields of ForgetPhonePasswordActivity to views in its layout and clears them on
 * unbind; it attaches no click listeners. Every lookup is required, so a missing id or a view of
 * another type throws from the constructor with the field named in the message. unbind refuses a
 * second call, nulls each field, then releases the base binding.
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

public class ForgetPhonePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which also uses its null state to detect a repeat call.
   */
  private ForgetPhonePasswordActivity target;

  @UiThread
  public ForgetPhonePasswordActivity_ViewBinding(ForgetPhonePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // lltBack is bound only as a layout; this binding gives it no listener.
    target.lltBack = Utils.findRequiredViewAsType(source, R.id.lltBack, "field 'lltBack'", LinearLayout.class);
    target.tvCountryNumber = Utils.findRequiredViewAsType(source, R.id.tvCountryNumber, "field 'tvCountryNumber'", TextView.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edtVerifyCode, "field 'edtVerifyCode'", EditText.class);
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tvGetVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.edtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edtPasswordConfirm, "field 'edtPasswordConfirm'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPhonePasswordActivity target = this.target;
    // Throws if an earlier unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltBack = null;
    target.tvCountryNumber = null;
    target.edtPhoneNumber = null;
    target.edtVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.edtPassword = null;
    target.edtPasswordConfirm = null;
    target.btnRegister = null;
    target.tvTip = null;

    super.unbind();
  }
}
