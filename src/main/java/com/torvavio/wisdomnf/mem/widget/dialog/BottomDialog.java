/*
 * Fixes the base position code to 2, which show maps to bottom gravity.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

public abstract class BottomDialog extends BaseDialog {

    public BottomDialog(BaseActivity activity, int layoutId) {
        super(activity, layoutId, 2);
    }

}
