/*
 * ButterKnife binding for EditBankAccountActivity: it looks up the branch label, branch row,
 * card-number field and bank-name label by id and assigns them to the activity's fields. unbind
 * nulls those fields so the activity no longer holds them, then calls the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class EditBankAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditBankAccountActivity target;

  @UiThread
  public EditBankAccountActivity_ViewBinding(EditBankAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has a different type, so layout ids
    // must match.
    target.tvBankBranchName = Utils.findRequiredViewAsType(source, R.id.tvBankBranchName, "field 'tvBankBranchName'", TextView.class);
    target.lltBankBranch = Utils.findRequiredViewAsType(source, R.id.lltBankBranch, "field 'lltBankBranch'", LinearLayout.class);
    target.edtBankCardNum = Utils.findRequiredViewAsType(source, R.id.edtBankCardNum, "field 'edtBankCardNum'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
  }

  @Override
  public void unbind() {
    EditBankAccountActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankBranchName = null;
    target.lltBankBranch = null;
    target.edtBankCardNum = null;
    target.tvBankName = null;

    super.unbind();
  }
}
