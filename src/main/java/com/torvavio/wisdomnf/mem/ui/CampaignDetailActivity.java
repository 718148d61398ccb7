/*
 * Shows a referral campaign poster with a QR code and lets the user save the poster as a picture
 * or share it to WeChat. initData reads the CampaignInfo passed in the intent and makes sure a
 * real name is cached through AccountHelper. When no name is cached, it fetches user info first;
 * only then does it request the QR code for the stored netId and the campaign id. Saving and
 * sharing both capture the rltCampaignPic layout as a bitmap, so the output holds whatever the
 * poster layout currently shows, including the loaded QR code.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.CampaignInfo;
import com.torvavio.wisdomnf.mem.model.UserInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.ImageFileUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.WxShareHelper;
import com.logibeat.android.permission.PermissionCallback;
import com.logibeat.android.permission.PermissionConstants;

import java.io.File;

public class CampaignDetailActivity extends BaseActivity {

    @BindView(R.id.rltCampaignPic)
    RelativeLayout rltCampaignPic;
    @BindView(R.id.imvCampaignPic)
    ImageView imvCampaignPic;
    @BindView(R.id.imvCampaignQRCode)
    ImageView imvCampaignQRCode;
    @BindView(R.id.tvSavePic)
    TextView tvSavePic;
    @BindView(R.id.tvShareToWx)
    TextView tvShareToWx;
    @BindView(R.id.tvShareToPyq)
    TextView tvShareToPyq;
    /**
     * Read from the "info" extra; when it is null the QR request sends an empty id.
     */
    private CampaignInfo campaignInfo;


    /**
     * The right title opens the invitation records page; the two share buttons pass 0 and 1 to
     * choose the share target.
     */
    private void setClickListeners() {
        setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BringNewBonusDetailActivity.class);
                startActivity(intent);
            }
        });
        tvSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCampaignPicture();
            }
        });
        tvShareToWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToPlatform(0);
            }
        });
        tvShareToPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToPlatform(1);
            }
        });
    }

    private void loadQrCode() {
        // The response data goes to Glide as the image source as is; on a null response the QR
        // view stays unchanged.
        StoreApi.getBringNewQrCode(this, PrefsUtil.getString2("netId", ""),
                campaignInfo != null ? campaignInfo.getId() : "", new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getData() != null) {
                            Glide.with(activity).load(baseResponse.getData()).into(imvCampaignQRCode);
                        }
                    }
                });
    }

    private void loadUserName() {
        // The QR code is requested only after user info arrives and the real name is stored; a
        // null response or null data leaves the QR code unloaded.
        AccountApi.getUserInfo(this, baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                UserInfo info = JSON.parseObject(baseResponse.getData().toString(), UserInfo.class);
                AccountHelper.setRealName(info.getRealName());
                loadQrCode();
            }
        });
    }

    private void saveCampaignPicture() {
        askPermissions(new PermissionCallback() {
            @Override
            public void onGranted() {
                // Runs only once storage permission is granted. The file name carries the current
                // milliseconds, so each save writes a new file.
                Bitmap bitmap = ImageFileUtils.captureView(activity, rltCampaignPic);
                String picName = "bring_new_campaign_" + System.currentTimeMillis() + ".jpg";
                String picPath = ImageFileUtils.saveBitmapToMyFile(activity, picName, bitmap, true);
                if (!TextUtils.isEmpty(picPath)) {
                    ToastUtils.showToast("保存成功");
                    Uri uri = Uri.fromFile(new File(picPath));
                    // The media-scanner broadcast makes the saved file visible to gallery apps.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }, PermissionConstants.STORAGE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campaign_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("老带新");
        setRightTitle("邀请记录");
        campaignInfo = (CampaignInfo) getIntent().getSerializableExtra("info");
        // The QR code is loaded once a real name is cached.
        if (TextUtils.isEmpty(AccountHelper.getRealName())) {
            loadUserName();
        } else {
            loadQrCode();
        }
        setClickListeners();
    }

    /**
     * 分享图到微信好友或朋友圈
     * @param platform 0:微信好友，1:朋友圈
     */
    private void shareToPlatform(int platform) {
        // Every share writes the same share_pic.jpg, replacing the previous share image. The
        // bitmap can be recycled right after the call because shareImage is given only the file
        // path.
        Bitmap bitmap = ImageFileUtils.captureView(activity, rltCampaignPic);
        String fileName = "share_pic.jpg";
        String picPath = ImageFileUtils.saveBitmapToShareData(activity, fileName, bitmap, true);
        WxShareHelper.shareImage(activity, picPath, fileName, platform);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

}
