/*
 * Lets the user choose the API base URL from four preset hosts, whose URLs are the texts of the
 * layout's host labels, or type a custom one. initData shows PublicDefine.baseUrl and ticks the
 * preset whose label text matches it exactly. bindClickListeners then makes each preset row, and a
 * long press on the current host, write the new value to the label and to the static
 * PublicDefine.baseUrl. resetHostSelection hides every tick before one is shown, so at most one
 * tick is visible at a time.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.widget.dialog.CommonDialog;

public class DebugHostSelectActivity extends BaseActivity {

    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvCurrentHost)
    TextView tvCurrentHost;
    @BindView(R.id.tvDebugHost)
    TextView tvDebugHost;
    @BindView(R.id.imvDebugHostSelect)
    ImageView imvDebugHostSelect;
    @BindView(R.id.lltDebugHost)
    LinearLayout lltDebugHost;
    @BindView(R.id.tvTestHost)
    TextView tvTestHost;
    @BindView(R.id.imvTestHostSelect)
    ImageView imvTestHostSelect;
    @BindView(R.id.lltTestHost)
    LinearLayout lltTestHost;
    @BindView(R.id.tvReleaseHost)
    TextView tvReleaseHost;
    @BindView(R.id.imvReleaseHostSelect)
    ImageView imvReleaseHostSelect;
    @BindView(R.id.lltReleaseHost)
    LinearLayout lltReleaseHost;
    @BindView(R.id.lltCurrentHost)
    LinearLayout lltCurrentHost;
    @BindView(R.id.tvWYBHost)
    TextView tvWYBHost;
    @BindView(R.id.imvWYBHostSelect)
    ImageView imvWYBHostSelect;
    @BindView(R.id.lltWYBHost)
    LinearLayout lltWYBHost;
    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug_host_select;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("选择环境");

        tvCurrentHost.setText(PublicDefine.baseUrl);

        // Exact string match against each label: a URL differing in any character, such as a
        // trailing slash, matches no preset and leaves all ticks hidden.
        final String host = tvCurrentHost.getText().toString();

        // The order Debug, Test, WYB, Release only matters if two labels hold the same text, in
        // which case the first match wins.
        if (tvDebugHost.getText().toString().equals(host)) {
            resetHostSelection();
            imvDebugHostSelect.setVisibility(View.VISIBLE);
        } else if (tvTestHost.getText().toString().equals(host)) {
            resetHostSelection();
            imvTestHostSelect.setVisibility(View.VISIBLE);
        } else if (tvWYBHost.getText().toString().equals(host)) {
            resetHostSelection();
            imvWYBHostSelect.setVisibility(View.VISIBLE);
        } else if (tvReleaseHost.getText().toString().equals(host)) {
            resetHostSelection();
            imvReleaseHostSelect.setVisibility(View.VISIBLE);
        } else {
            resetHostSelection();
        }

        bindClickListeners();
    }

    /**
     * Each preset row copies its label into tvCurrentHost first and then reads it back into
     * PublicDefine.baseUrl, so both hold the same string after a tap.
     */
    private void bindClickListeners() {
        lltDebugHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetHostSelection();
                imvDebugHostSelect.setVisibility(View.VISIBLE);
                tvCurrentHost.setText(tvDebugHost.getText().toString());
                PublicDefine.baseUrl = tvCurrentHost.getText().toString();
            }
        });
        lltTestHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetHostSelection();

                imvTestHostSelect.setVisibility(View.VISIBLE);
                tvCurrentHost.setText(tvTestHost.getText().toString());
                PublicDefine.baseUrl = tvCurrentHost.getText().toString();


            }
        });
        lltReleaseHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetHostSelection();
                imvReleaseHostSelect.setVisibility(View.VISIBLE);
                tvCurrentHost.setText(tvReleaseHost.getText().toString());
                PublicDefine.baseUrl = tvCurrentHost.getText().toString();

            }
        });
        lltWYBHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetHostSelection();
                imvWYBHostSelect.setVisibility(View.VISIBLE);
                tvCurrentHost.setText(tvWYBHost.getText().toString());
                PublicDefine.baseUrl = tvCurrentHost.getText().toString();
            }
        });
        // Long press lets the user type a custom host.
        lltCurrentHost.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The dialog's text box starts with the current host so it can be edited rather
                // than retyped.
                CommonDialog dialog = new CommonDialog(activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_host_custom_insert, null);
                final EditText edtCustomHost = view.findViewById(R.id.edtCustomHost);
                edtCustomHost.setText(tvCurrentHost.getText().toString());
                dialog.setCustomView(view);
                dialog.init();
                dialog.setOkButton("确定", new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // All ticks are cleared even if the typed text equals a preset's label;
                        // the text is taken as typed, including an empty entry.
                        resetHostSelection();
                        tvCurrentHost.setText(edtCustomHost.getText().toString());
                        PublicDefine.baseUrl = tvCurrentHost.getText().toString();
                    }
                });
                dialog.show();


                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });
    }

    /**
     * Hides every tick; callers show at most one afterwards.
     */
    private void resetHostSelection() {
        imvDebugHostSelect.setVisibility(View.GONE);
        imvReleaseHostSelect.setVisibility(View.GONE);
        imvTestHostSelect.setVisibility(View.GONE);
        imvWYBHostSelect.setVisibility(View.GONE);
    }
}
