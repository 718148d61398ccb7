/*
 * Shows a centered dialog with an update's title and content, plus an update button. When the
 * upgrade type is 3, the close icon and the ignore checkbox row are hidden, so update is the only
 * way out. The checkbox stores its state under ignoreUpdate, and pressing update removes that key
 * after notifying the listener and dismissing.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.UpdateInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

/**
 * 新版本提示弹窗
 */
public class UpdateDialog extends CenterDialog implements View.OnClickListener {

    private OnUpdateClickListener clickListener;
    private UpdateInfo updateInfo;

    public UpdateDialog(BaseActivity activity, int layoutResID, UpdateInfo updateInfo) {
        super(activity, layoutResID);
        this.updateInfo = updateInfo;
    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // Always shows full width, with no dismiss on outside tap and no animation, whatever the
        // caller passes.
        super.show(true, false, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_now_update:
                if (clickListener != null) {
                    clickListener.onUpdateClick();
                }
                dismiss();
                // Runs after the listener and dismiss, so the stored ignore choice is cleared only
                // once update has been chosen.
                PrefsUtil.removeKeys("ignoreUpdate");
                break;
        }
    }

    @Override
    protected void initView(View view) {
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(updateInfo.getTitle());
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        // Upgrade type 3 hides the close icon, which leaves the update button as the only exit.
        ivClose.setVisibility(updateInfo.getUpgradeType() == 3 ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_now_update).setOnClickListener(this);
        LinearLayout llUpdateContent = (LinearLayout) view.findViewById(R.id.ll_update_content);
        LinearLayout llInform = (LinearLayout) view.findViewById(R.id.ll_inform);
        llInform.setVisibility(updateInfo.getUpgradeType() == 3 ? View.GONE : View.VISIBLE);
        CheckBox cb = (CheckBox) view.findViewById(R.id.cb);
        // Saves each toggle immediately, so the choice persists even if the dialog is left open.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsUtil.putBoolean("ignoreUpdate", isChecked);
        });
        // Stops the content line from being added twice if initView runs again on the same layout.
        if (llUpdateContent.getChildCount() > 0) {
            return;
        }
        TextView tv = (TextView) View.inflate(activity, R.layout.item_update_content, null);
        tv.setText(updateInfo.getContent());
        llUpdateContent.addView(tv);
    }

    public void setClickListener(OnUpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnUpdateClickListener {
        void onUpdateClick();
    }

}
