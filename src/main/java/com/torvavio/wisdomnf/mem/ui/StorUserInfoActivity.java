/*
 * Shows the signed-in user's profile and opens edit screens from its rows. loadUserInfo runs on
 * every onResume, so changes made in the edit screens appear on return. The userInfo field is
 * shared between the load callback and the click listeners. Until the first reply arrives, the
 * name, Alipay and email rows ignore taps. The bank and ID rows still open their screens then,
 * just without extras. The work number comes from stored preferences, not from the server reply.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.UserInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用户信息页面
 */

public class StorUserInfoActivity extends BaseActivity {
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_work_no)
    TextView tvWorkNo;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.lltName)
    LinearLayout lltName;
    @BindView(R.id.lltPhoneNumber)
    LinearLayout lltPhoneNumber;
    @BindView(R.id.lltAliPay)
    LinearLayout lltAliPay;
    @BindView(R.id.lltEmail)
    LinearLayout lltEmail;
    @BindView(R.id.tvBankAccount)
    TextView tvBankAccount;
    @BindView(R.id.lltBankAccount)
    LinearLayout lltBankAccount;
    @BindView(R.id.tvBankBranch)
    TextView tvBankBranch;
    @BindView(R.id.lltBankBranch)
    LinearLayout lltBankBranch;
    @BindView(R.id.tvIDCard)
    TextView tvIDCard;
    @BindView(R.id.lltIDCard)
    LinearLayout lltIDCard;
    /**
     * Null until the first successful load, then replaced by each later load. The listeners read
     * it when clicked, so they always see the latest value.
     */
    private UserInfo userInfo;

    /**
     * Called once from initData. The listeners only capture the field, not its value at setup
     * time.
     */
    private void setClickListeners() {
        lltName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    // The int tells EditUserInfoActivity which field to edit: 1 for the name, 3
                    // for Alipay and 4 for email. The current value is sent along with it.
                    openEditUserInfo(1, userInfo.getRealName());
                }
            }
        });
        lltAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    openEditUserInfo(3, userInfo.getAlipay());
                }
            }
        });
        lltEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    openEditUserInfo(4, userInfo.getEmail());
                }
            }
        });
        lltBankAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank screen opens even when userInfo is still null. In that case neither
                // extra is set.
                Intent intent = new Intent(activity, EditBankAccountActivity.class);
                if (userInfo != null) {
                    intent.putExtra("bankCardNum", userInfo.getBankCard());
                    intent.putExtra("bankBranchName", userInfo.getBankDetail());
                }
                startActivity(intent);
            }
        });
        lltIDCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, EditIDCardActivity.class);
                if (userInfo != null) {
                    // True only when both identity values are non-empty. This is the same rule
                    // that picks the label in showUserInfo.
                    boolean isImproved = !TextUtils.isEmpty(userInfo.getIdentityBefore())
                            && !TextUtils.isEmpty(userInfo.getIdentityAfter());
                    intent.putExtra("isImproved", isImproved);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 加载获取用户信息数据
     */
    private void loadUserInfo() {
        AccountApi.getUserInfo(this, baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                // The parsed object is stored in userInfo before it is shown, so clicks that
                // follow use the new data.
                userInfo = JSON.parseObject(baseResponse.getData().toString(), UserInfo.class);
                showUserInfo(userInfo);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Unlike the other screens here, this one calls the base initData before setting its
        // title.
        super.initData(savedInstanceState);
        setTitle(R.string.activity_user);
        setClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    private void openEditUserInfo(int type, String info) {
        Intent intent = new Intent(this, EditUserInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("info", info);
        startActivity(intent);
    }

    /**
     * 展示用户信息
     */
    private void showUserInfo(UserInfo userInfo) {
        //设置用户头像
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide refuses to start a load for a destroyed activity, and the reply can arrive after
        // the screen is gone. The text fields below are still set in that case.
        if (!isDestroyed()) {
            RequestBuilder<Drawable> builder = Glide.with(this)
                    .load(userInfo.getPicUrl());
            builder.apply(requestOptions);
            builder.into(civAvatar);
        }
        tvName.setText(TextFormatUtil.emptyToDash(userInfo.getRealName()));
        tvIdCard.setText(TextFormatUtil.emptyToDash(userInfo.getCidDesensitization()));
        tvPhoneNumber.setText(TextFormatUtil.emptyToDash(userInfo.getPhoneDesensitization()));
        tvJob.setText(TextFormatUtil.emptyToDash(userInfo.getRoleName()));
        tvMail.setText(TextFormatUtil.emptyToDash(userInfo.getEmail()));
        // Read from the stored "account" preference with an empty default, not from userInfo.
        tvWorkNo.setText(PrefsUtil.getString2("account", ""));
        tvAliPay.setText(TextFormatUtil.emptyToDash(userInfo.getAlipay()));
        // An empty bank card shows "未绑定" in the 007AFF colour. Otherwise the card number is shown
        // in the A6A6A6 colour.
        if (TextUtils.isEmpty(userInfo.getBankCard())) {
            tvBankAccount.setText("未绑定");
            tvBankAccount.setTextColor(getResources().getColor(R.color.font_color_007AFF));
        } else {
            tvBankAccount.setText(userInfo.getBankCard());
            tvBankAccount.setTextColor(getResources().getColor(R.color.font_color_A6A6A6));
        }
        tvBankBranch.setText(TextFormatUtil.emptyToDash(userInfo.getBankDetail()));
        // "待完善" appears when either identity value is empty. Both are needed for
        // "已完善".
        if (TextUtils.isEmpty(userInfo.getIdentityBefore()) || TextUtils.isEmpty(userInfo.getIdentityAfter())) {
            tvIDCard.setText("待完善");
            tvIDCard.setTextColor(getResources().getColor(R.color.font_color_007AFF));
        } else {
            tvIDCard.setText("已完善");
            tvIDCard.setTextColor(getResources().getColor(R.color.font_color_A6A6A6));
        }

        // Runs on every successful load, so AccountHelper gets the Alipay value from the latest
        // response.
        AccountHelper.setAlipay(userInfo.getAlipay());
    }
}
