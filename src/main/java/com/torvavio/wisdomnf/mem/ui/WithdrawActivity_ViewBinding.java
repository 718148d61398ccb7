/*
 * Binds the views and clicks of WithdrawActivity. The four text views and the button are looked up
 * by id and stored in the activity's fields, and any view that is missing or of the wrong type
 * makes the lookup throw. btn_ok and tv_all each get a debouncing click listener that forwards to
 * the activity's single OnClick, which tells them apart by id. unbind undoes all of this once.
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

public class WithdrawActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept so that unbind can remove the click listener from this view.
     */
    private View btnOkView;
    private WithdrawActivity target;
    /**
     * tv_all has no field in the activity, so this reference is the only way unbind reaches its
     * listener.
     */
    private View tvAllView;

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity withdrawActivity, View view) {
        super(withdrawActivity, view);
        this.target = withdrawActivity;
        withdrawActivity.tvBank = Utils.findRequiredViewAsType(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
        withdrawActivity.tvMoneyUnit = Utils.findRequiredViewAsType(view, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
        withdrawActivity.tvBalance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        withdrawActivity.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", EditText.class);
        // One lookup serves both the btnOK field and the click handler, so the cast reuses the
        // view already found instead of searching again.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_ok, "field 'btnOK' and method 'OnClick'");
        withdrawActivity.btnOK = Utils.castView(findRequiredView, R.id.btn_ok, "field 'btnOK'", Button.class);
        this.btnOkView = findRequiredView;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one's
        // posted re-enable has run, so a quick double tap fires OnClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                withdrawActivity.OnClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_all, "method 'OnClick'");
        this.tvAllView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                withdrawActivity.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Listeners are detached before the view references are dropped; after this, a second call
        // finds target null and throws.
        WithdrawActivity withdrawActivity = this.target;
        if (withdrawActivity != null) {
            this.target = null;
            withdrawActivity.tvBank = null;
            withdrawActivity.tvMoneyUnit = null;
            withdrawActivity.tvBalance = null;
            withdrawActivity.etInput = null;
            withdrawActivity.btnOK = null;
            this.btnOkView.setOnClickListener(null);
            this.btnOkView = null;
            this.tvAllView.setOnClickListener(null);
            this.tvAllView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
