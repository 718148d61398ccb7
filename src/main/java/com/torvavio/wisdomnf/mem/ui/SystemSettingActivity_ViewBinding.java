/*
 * Connects SystemSettingActivity to its layout. Four fields are assigned (the cache label, the
 * language row, the divider and the privacy row). Eight clickable views each get a
 * DebouncingOnClickListener that forwards to target.OnClick, whose id switch picks the action.
 * References to those eight views are kept here, not on the activity, so unbind can detach their
 * listeners and then drop every field. Any lookup fails at once if its id is missing from the
 * layout.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class SystemSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SystemSettingActivity target;

    /**
     * Click sources kept so unbind can remove their listeners. Only the language and privacy rows
     * are also stored on the activity.
     */
    private View viewLanguage;

    private View viewAbout;

    private View viewCache;

    private View viewChangePhoneNumber;

    private View viewChangePassword;

    private View viewSignOut;

    private View viewChangeAccountRole;

    private  View viewPrivacyPolicy;

    @UiThread
    public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        // The language row is both a field and a click source, so it is looked up once and then
        // type-checked by castView.
        viewLanguage = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'OnClick'");
        target.llLanguage = Utils.castView(viewLanguage, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap does not open two screens or dialogs.
        viewLanguage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // The divider is a plain View, so no cast is needed.
        target.vLine =  Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        viewPrivacyPolicy =  Utils.findRequiredView(source, R.id.ll_privacy_policy, "field 'llPrivacyPolicy' and method 'OnClick'");
        target.llPrivacyPolicy = Utils.castView(viewPrivacyPolicy, R.id.ll_privacy_policy, "field 'llPrivacyPolicy'", LinearLayout.class);
        viewPrivacyPolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // This and the following rows only trigger OnClick and are not stored on the activity.
        viewCache = Utils.findRequiredView(source, R.id.ll_cache, "method 'OnClick'");
        viewCache.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        viewChangePhoneNumber = Utils.findRequiredView(source, R.id.ll_change_phone_number, "method 'OnClick'");
        viewChangePhoneNumber.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        viewChangePassword = Utils.findRequiredView(source, R.id.ll_change_password, "method 'OnClick'");
        viewChangePassword.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        viewAbout = Utils.findRequiredView(source, R.id.ll_about, "method 'OnClick'");
        viewAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        viewSignOut = Utils.findRequiredView(source, R.id.tv_sign_out, "method 'OnClick'");
        viewSignOut.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        viewChangeAccountRole = Utils.findRequiredView(source, R.id.lltChangeAccountRole, "method 'OnClick'");
        viewChangeAccountRole.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        SystemSettingActivity target = this.target;
        if(target == null) {
            // A second unbind throws, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvCache = null;
            target.llLanguage = null;
            target.vLine = null;
            target.llPrivacyPolicy = null;
            // Listeners are removed before the references are dropped, so the views can no longer
            // call into the activity after unbinding.
            viewLanguage.setOnClickListener((View.OnClickListener)null);
            this.viewLanguage = null;
            viewPrivacyPolicy.setOnClickListener(null);
            this.viewPrivacyPolicy = null;
            this.viewCache.setOnClickListener((View.OnClickListener)null);
            this.viewCache = null;
            this.viewChangePhoneNumber.setOnClickListener((View.OnClickListener)null);
            this.viewChangePhoneNumber = null;
            this.viewChangePassword.setOnClickListener((View.OnClickListener)null);
            this.viewChangePassword = null;
            this.viewAbout.setOnClickListener((View.OnClickListener)null);
            this.viewAbout = null;
            this.viewSignOut.setOnClickListener((View.OnClickListener)null);
            this.viewSignOut = null;
            this.viewChangeAccountRole.setOnClickListener(null);
            this.viewChangeAccountRole = null;
            // The base binding is released last, after this class has cleared its own fields.
            super.unbind();
        }
    }
}
