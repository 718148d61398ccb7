/*
 * Centred progress dialog showing a bar and a percent label. setProgress stores the value and
 * posts to a Handler on the main looper, which redraws both.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

public class ProgressDialog2 extends CenterDialog {

    private ProgressBar progressBar;
    private TextView progressText;
    private int progress;
    private Handler handler;

    public ProgressDialog2(BaseActivity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    protected void initView(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.loading_progress);
        progressText = (TextView) view.findViewById(R.id.tvProgress);
        // Applies a value that was set before show; the percent label is only filled by the first
        // message.
        progressBar.setProgress(progress);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressBar.setProgress(progress);
                progressText.setText(String.format("%d%%", progress));
            }
        };
    }

    @Override
    public void showDefault() {
        // Full width, not cancelable, with animation.
        super.show(true, false, true);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Posts only when no message 0 is pending, so bursts coalesce: setProgress(40) then
        // setProgress(60) before handling draws 60% once. Before initView there is no handler, and
        // the value is only stored.
        if (handler != null && !handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }
}
