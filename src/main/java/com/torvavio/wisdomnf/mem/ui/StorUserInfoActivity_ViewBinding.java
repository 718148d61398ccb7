/*
 * Looks up all eighteen views of StorUserInfoActivity by id in the source view and stores them in
 * its fields, after the base class binds its own. These include the text rows, the clickable row
 * containers and the avatar image. A view that is missing or of the wrong type stops the binding,
 * and the quoted field name appears in the error. Two different ids feed separate identity views:
 * tv_id_card for the ID number text and tvIDCard for the completion status label. unbind nulls
 * every one of these fields, then hands over to the base class.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class StorUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind. A null value marks bindings that were already
     * cleared.
     */
    private StorUserInfoActivity target;

    @UiThread
    public StorUserInfoActivity_ViewBinding(StorUserInfoActivity target, View source) {
        // The base bindings run first, so the base class's views are ready before these fields are
        // assigned.
        super(target, source);
        this.target = target;
        // The activity's showUserInfo loads the avatar into this view with Glide, so it must be a
        // CircleImageView.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvWorkNo = Utils.findRequiredViewAsType(source, R.id.tv_work_no, "field 'tvWorkNo'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
        target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
        target.lltName = Utils.findRequiredViewAsType(source, R.id.lltName, "field 'lltName'", LinearLayout.class);
        target.lltPhoneNumber = Utils.findRequiredViewAsType(source, R.id.lltPhoneNumber, "field 'lltPhoneNumber'", LinearLayout.class);
        target.lltAliPay = Utils.findRequiredViewAsType(source, R.id.lltAliPay, "field 'lltAliPay'", LinearLayout.class);
        target.lltEmail = Utils.findRequiredViewAsType(source, R.id.lltEmail, "field 'lltEmail'", LinearLayout.class);
        target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tvBankAccount, "field 'tvBankAccount'", TextView.class);
        target.lltBankAccount = Utils.findRequiredViewAsType(source, R.id.lltBankAccount, "field 'lltBankAccount'", LinearLayout.class);
        target.tvBankBranch = Utils.findRequiredViewAsType(source, R.id.tvBankBranch, "field 'tvBankBranch'", TextView.class);
        target.lltBankBranch = Utils.findRequiredViewAsType(source, R.id.lltBankBranch, "field 'lltBankBranch'", LinearLayout.class);
        target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tvIDCard, "field 'tvIDCard'", TextView.class);
        target.lltIDCard = Utils.findRequiredViewAsType(source, R.id.lltIDCard, "field 'lltIDCard'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StorUserInfoActivity target = this.target;
        // Calling unbind twice throws instead of quietly clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Each field set in the constructor is nulled here, in the same order. The activity must
        // not touch these views after unbind.
        target.civAvatar = null;
        target.tvName = null;
        target.tvIdCard = null;
        target.tvPhoneNumber = null;
        target.tvWorkNo = null;
        target.tvJob = null;
        target.tvMail = null;
        target.tvAliPay = null;
        target.lltName = null;
        target.lltPhoneNumber = null;
        target.lltAliPay = null;
        target.lltEmail = null;
        target.tvBankAccount = null;
        target.lltBankAccount = null;
        target.tvBankBranch = null;
        target.lltBankBranch = null;
        target.tvIDCard = null;
        target.lltIDCard = null;
        // The base fields are released after this class's own fields.
        super.unbind();
    }
}
