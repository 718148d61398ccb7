/*
 * Binds the add-bank-card screen's views to the activity's fields and sends clicks on four of them
 * to the activity's OnClick method. Those four are the bank card field, the bank selector row, the
 * protocol text and the OK button. The constructor calls the base binding first, then looks up
 * each view by id and checks its type. The four clickable views are also kept in this class's own
 * fields, so that unbind can detach their listeners. unbind clears everything and must run at most
 * once, because a second call throws.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class AddBankCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that it has already
     * run.
     */
    private AddBankCardActivity target;

    /**
     * Kept apart from target.etBankCard because unbind nulls the activity fields before it removes
     * the listeners.
     */
    private View viewBankCard;

    private View viewSelectBank;

    private View viewProtocol;

    private View viewOk;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
        target.tvRightTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        // Looked up as a plain View, because the same view is both stored in a field and used as a
        // click source; the description string names both so a lookup failure says which binding
        // broke.
        View view = Utils.findRequiredView(source, R.id.et_bank_card, "field 'etBankCard' and method 'OnClick'");
        // castView checks the already-found view against EditText instead of searching the
        // hierarchy a second time.
        target.etBankCard = Utils.castView(view, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
        viewBankCard = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click is
        // handled, so a quick double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_select_bank, "field 'llSelectBank' and method 'OnClick'");
        target.llSelectBank = Utils.castView(view1, R.id.ll_select_bank, "field 'llSelectBank'", LinearLayout.class);
        viewSelectBank = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        View view2 = Utils.findRequiredView(source, R.id.tvProtocol, "field 'tvProtocol' and method 'OnClick'");
        target.tvProtocol = Utils.castView(view2, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
        viewProtocol = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The OK button, the protocol text, the bank row and the card field all call the same
        // OnClick, so the activity must tell them apart by view id.
        View view3 = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'OnClick'");
        target.btnOk = Utils.castView(view3, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewOk = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvBankCity = Utils.findRequiredViewAsType(source, R.id.tvBankCity, "field 'tvBankCity'", TextView.class);
        target.tvBankBranchName = Utils.findRequiredViewAsType(source, R.id.tvBankBranchName, "field 'tvBankBranchName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the activity's fields.
        AddBankCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later unbind call hits the guard above and throws instead of
            // clearing twice.
            this.target = null;
            target.tvLeftTitleClose = null;
            target.tvRightTitle2 = null;
            target.appBarLayout = null;
            target.etName = null;
            target.etIdCard = null;
            target.etBankCard = null;
            target.etPhone = null;
            target.llSelectBank = null;
            target.cbAgree = null;
            target.tvProtocol = null;
            target.btnOk = null;
            target.tvBankName = null;
            target.tvBankCity = null;
            target.tvBankBranchName = null;
            // Listeners are removed through the saved views because the matching activity fields
            // were just set to null.
            viewBankCard.setOnClickListener(null);
            viewBankCard = null;
            viewSelectBank.setOnClickListener(null);
            viewSelectBank = null;
            viewProtocol.setOnClickListener(null);
            viewProtocol = null;
            viewOk.setOnClickListener(null);
            viewOk = null;
            // The base class clears its own bindings last, after this class has released
            // everything it set up.
            super.unbind();
        }
    }
}
