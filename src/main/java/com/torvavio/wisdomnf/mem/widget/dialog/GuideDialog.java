/*
 * Centred guide dialog: pressing the OK text closes it and stores false under the isGuide
 * preference key.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.view.View;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

public class GuideDialog extends CenterDialog {

    public GuideDialog(BaseActivity activity, int layoutId) {
        super(activity, layoutId);
    }

    /**
     * showGuide and show both ignore the caller's options: full width, not cancelable, no
     * animation.
     */
    public void showGuide() {
        show(true, false, false);
    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        super.show(true, false, false);
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismiss();
            PrefsUtil.commitBoolean("isGuide", false);
        });
    }
}
