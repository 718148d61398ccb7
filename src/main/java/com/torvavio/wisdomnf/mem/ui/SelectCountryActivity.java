/*
 * Lets the user pick a country from four rows and saves the matching server address. Tapping a row
 * shows only that row's check image and stores its country name and server address in fields.
 * Tapping the save title writes the address to preferences under serverUrl and finishes with
 * RESULT_OK and the country name. Saving does nothing until a row has been picked.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

public class SelectCountryActivity extends BaseActivity {

    @BindView(R.id.iv_india)
    ImageView ivIndia;
    @BindView(R.id.iv_thailand)
    ImageView ivThailand;
    @BindView(R.id.iv_vietnam)
    ImageView ivVietnam;
    @BindView(R.id.iv_others)
    ImageView ivOthers;

    /**
     * Both fields stay null until a row is tapped and are read only when saving.
     */
    private String countryName;
    private String serverUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_country;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.country);
        setRightTitle(R.string.right_title_save);
    }

    @OnClick({R.id.ll_india, R.id.ll_thailand, R.id.ll_vietnam, R.id.ll_others, R.id.tv_right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each row case sets all four check images, so exactly one is visible after any row
            // tap.
            case R.id.ll_india:
                ivIndia.setVisibility(View.VISIBLE);
                ivThailand.setVisibility(View.GONE);
                ivVietnam.setVisibility(View.GONE);
                ivOthers.setVisibility(View.GONE);
                countryName = getString(R.string.India);
                serverUrl = "https://ind.backend.example/";
                break;
            case R.id.ll_thailand:
                ivIndia.setVisibility(View.GONE);
                ivThailand.setVisibility(View.VISIBLE);
                ivVietnam.setVisibility(View.GONE);
                ivOthers.setVisibility(View.GONE);
                countryName = getString(R.string.Thailand);
                // Thailand, Vietnam and Others share one server address; only India uses its own.
                serverUrl = "https://hk.backend.example/";
                break;
            case R.id.ll_vietnam:
                ivIndia.setVisibility(View.GONE);
                ivThailand.setVisibility(View.GONE);
                ivVietnam.setVisibility(View.VISIBLE);
                ivOthers.setVisibility(View.GONE);
                countryName = getString(R.string.Vietnam);
                serverUrl = "https://hk.backend.example/";
                break;
            case R.id.ll_others:
                ivIndia.setVisibility(View.GONE);
                ivThailand.setVisibility(View.GONE);
                ivVietnam.setVisibility(View.GONE);
                ivOthers.setVisibility(View.VISIBLE);
                countryName = getString(R.string.Others);
                serverUrl = "https://hk.backend.example/";
                break;

            case R.id.tv_right_title:
                // An empty address means no row has been picked yet, so the tap is ignored and the
                // screen stays open.
                if (!TextUtils.isEmpty(serverUrl)) {
                    PrefsUtil.putString("serverUrl", serverUrl);
                    Intent i = new Intent();
                    // The caller receives only the display name; the address goes only to
                    // preferences.
                    i.putExtra("country", countryName);
                    setResult(RESULT_OK, i);
                    finish();
                }
                break;
            default:
                break;
        }

    }
}
