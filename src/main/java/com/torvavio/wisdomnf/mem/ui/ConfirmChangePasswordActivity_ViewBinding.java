/*
 * Wires ConfirmChangePasswordActivity's annotated fields and its click handler to views in the
 * given root. The constructor looks up each required id and assigns the field. For the four
 * clickable ids it also installs a debouncing listener that forwards to target.onClick. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class ConfirmChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can clear the same instance; null after unbind marks the binding as spent.
     */
    private ConfirmChangePasswordActivity target;

    /**
     * The click-target views are kept separately because iv_back has no activity field and every
     * listener must be removed again in unbind.
     */
    private View viewBtnConfirm;
    private View viewTvCountry;
    private View viewIvBack;
    private View viewTvGetVerifyCode;

    @UiThread
    public ConfirmChangePasswordActivity_ViewBinding(ConfirmChangePasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvTitleChange = Utils.findRequiredViewAsType(source, R.id.tv_title_change, "field 'tvTitleChange'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
        // The description names both the field and the method, so a missing-view error identifies
        // both.
        view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
        target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
        viewTvGetVerifyCode = view;
        // Each listener forwards to the single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onClick'");
        target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
        viewTvCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // iv_back binds only the method, so the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmChangePasswordActivity target = this.target;
        // A second call fails instead of running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, activity code that runs late, such as the countdown timer
        // callbacks, sees null views, which is why those callbacks check for null.
        target.tvTitleChange = null;
        target.etPassword = null;
        target.etPasswordAgain = null;
        target.tvGetVerifyCode = null;
        target.btnConfirm = null;
        target.tvCountry = null;
        target.view = null;

        viewTvGetVerifyCode.setOnClickListener(null);
        viewTvGetVerifyCode = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewTvCountry.setOnClickListener(null);
        viewTvCountry = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        // The base class bindings are cleared last, after this subclass's.
        super.unbind();
    }
}
