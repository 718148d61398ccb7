/*
 * Dialog base whose constructor sets the layout and then calls setup, so setup runs before any
 * subclass constructor body or field initializer.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public abstract class LayoutDialog extends Dialog {

    protected int layoutId;

    public LayoutDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        this.layoutId = layoutId;
        init();
    }

    private void init() {
        setContentView(layoutId);
        setup();
    }

    /**
     * 设置布局后调用
     */
    public abstract void setup();
}
