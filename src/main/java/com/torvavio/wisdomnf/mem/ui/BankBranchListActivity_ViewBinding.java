/*
 * Binds six views of BankBranchListActivity, including the search field and branch list, to its
 * fields after the base binding, and nulls them on unbind. target7 links the constructor and
 * unbind and marks whether the bindings are still live.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;
import com.torvavio.wisdomnf.mem.widget.XEditText;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class BankBranchListActivity_ViewBinding extends BaseActivity_ViewBinding{
    /**
     * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
     */
    private BankBranchListActivity target7;

    @UiThread
    public BankBranchListActivity_ViewBinding(BankBranchListActivity target, View source) {
        super(target,source);
        this.target7 = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has another class, so each of these ids must exist in the activity's layout with
        // the given type.
        target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
        target.tvRightTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.rvBankBranch = Utils.findRequiredViewAsType(source, R.id.rvBankBranch, "field 'rvBankBranch'", SmartRecyclerview.class);
    }

    @Override
    public void unbind() {
        BankBranchListActivity target = this.target7;
        // Unbinding twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target7 = null;

        target.tvLeftTitleClose = null;
        target.tvRightTitle2 = null;
        target.appBarLayout = null;
        target.etSearch = null;
        target.ll = null;
        target.rvBankBranch = null;
        // This class's fields are cleared before the base binding releases its own.
        super.unbind();
    }


}
