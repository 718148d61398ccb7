/*
 * Fixes the base position code to 1, which show maps to centred gravity.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

public abstract class CenterDialog extends BaseDialog {
    public CenterDialog(BaseActivity activity, int layoutId) {
        super(activity, layoutId, 1);
    }
}
