/*
 * Links a bank-branch row holder to its row view: the constructor finds tvBankBranchName as a
 * TextView, and unbind() nulls that field and the target.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class BankBranchAdapter$ViewHolder_ViewBinding implements Unbinder {

  private BankBranchAdapter.ViewHolder target;

  @UiThread
  public BankBranchAdapter$ViewHolder_ViewBinding(BankBranchAdapter.ViewHolder target,
      View source) {
    this.target = target;
    target.tvBankBranchName = Utils.findRequiredViewAsType(source, R.id.tvBankBranchName, "field 'tvBankBranchName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BankBranchAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind(), because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvBankBranchName = null;
  }
}
