/*
 * Shows a recharge QR code for a card. initData keeps the screen on at full brightness and formats
 * the amount and bonus from intent extras. It then fills the url_qr_code string with those values
 * and a timestamp and renders it as a 450 by 450 bitmap, with the launcher icon as the logo.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.QrCodeUtil;
import com.torvavio.wisdomnf.mem.util.SpannableUtil;
import com.torvavio.wisdomnf.mem.util.SpannableUtil.SpannableBuilder;

public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_fee)
    TextView tvFee;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Full brightness and FLAG_KEEP_SCREEN_ON are set on this activity's window only.
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle(R.string.activity_recharge);
        setToolbarBackgroundColor(R.color.white);
        setBackIcon(R.mipmap.ic_return);
        setToolbarBackground(R.color.colorBackgroundSkyBlue);
        Intent data = getIntent();
        String  cardId = data.getStringExtra("cardId");
        int netId = data.getIntExtra("netId", -1);
        // Missing amount or fee extras default to -1, which then shows as ￥-1 and (充-1送-1元).
        int amount = data.getIntExtra("amount", -1);
        int fee = data.getIntExtra("fee", -1);
        // The ￥ prefix and the amount are appended as separate pieces, each followed by its own
        // size, 25 and then 32.
        SpannableBuilder builder = SpannableUtil.newBuilder("￥");
        builder.setAbsoluteSize(25);
        builder.setSpanFlags(Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(String.valueOf(amount));
        builder.setAbsoluteSize(32);
        builder.setSpanFlags(Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAmount.setText(builder.build());

        tvFee.setText(String.format("(充%d送%d元)",amount, fee));
        // The timestamp makes the content differ on each rendering. The amount is passed twice,
        // multiplied by 100, so an amount of 50 is sent as 5000.
        String contents = getString(R.string.url_qr_code, cardId, String.valueOf(System.currentTimeMillis()), netId, amount * 100, amount * 100, 6);
        Bitmap logo = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.ic_launcher);
        Bitmap bitmap = QrCodeUtil.createQrCode(contents, 450, 450, logo);
        iv.setImageBitmap(bitmap);
    }

    /**
     * Changes the brightness on the window's attributes; setAttributes is the call that applies
     * the changed value to the window.
     */
    private void setScreenBrightness(float val) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = val;
        window.setAttributes(lp);
    }


}
