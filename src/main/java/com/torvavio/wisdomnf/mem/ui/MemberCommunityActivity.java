/*
 * Lets a store member pick a WeChat group QR image from the gallery, upload it, and then save a
 * picture of the store QR area to local storage. initData sets up the photo helper, disables both
 * buttons and asks the server for saved codes. A type 1 code fills the group image and keeps
 * upload disabled, and a type 2 code fills the store image and enables saving. A picked image
 * arrives through onActivityResult and takeSuccess, which store imagePath and enable upload. A
 * successful upload shows the returned URL in the store view and unlocks saving.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.CommunityInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.ImageFileUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.takephoto.app.TakePhoto;
import com.torvavio.wisdomnf.mem.util.takephoto.app.TakePhotoImpl;
import com.torvavio.wisdomnf.mem.util.takephoto.model.InvokeParam;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TContextWrap;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TImage;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TResult;
import com.torvavio.wisdomnf.mem.util.takephoto.permission.InvokeListener;
import com.torvavio.wisdomnf.mem.util.takephoto.permission.PermissionManager;
import com.torvavio.wisdomnf.mem.util.takephoto.permission.TakePhotoInvocationHandler;
import com.torvavio.wisdomnf.mem.widget.dialog.TakePhotoDialog;
import com.logibeat.android.permission.PermissionCallback;
import com.logibeat.android.permission.PermissionConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 社群活动的界面
 */
public class MemberCommunityActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener{

    /**
     * Container captured as a bitmap on save, so whatever it shows at that moment ends up in the
     * saved picture.
     */
    @BindView(R.id.rltQRCode)
    RelativeLayout rltQRCode;

    /**
     * Save-to-local button. It stays disabled until a store QR image is shown, either by
     * loadCommunityInfo or after an upload.
     */
    @BindView(R.id.tvSavePicToLocal)
    TextView tvSavePicToLocal;

    /**
     * Shows the group QR code, loaded from the server URL or from the picked local file. Tapping
     * it opens the image picker.
     */
    @BindView(R.id.imvWxQrCode)
    ImageView imvWxQrCode;

    /**
     * Upload button. Only takeSuccess enables it; it is greyed out again once a group code exists
     * on the server or an upload succeeds.
     */
    @BindView(R.id.btnSave)
    TextView btnSave;

    @BindView(R.id.imvStoreQRCode)
    ImageView imvStoreQRCode;

    /**
     * Overlay that is hidden once a store QR image is available.
     */
    @BindView(R.id.tvMask)
    TextView tvMask;

    /**
     * 拍照类
     */
    private TakePhoto takePhoto;

    /**
     * 选中的图片地址
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_community;
    }

    /**
     *  获取已保存的社群信息
     */
    private void loadCommunityInfo(){
        // The store id comes from preferences under netId, with an empty string when absent.
        StoreApi.getStoreQrCode(activity, PrefsUtil.getString2("netId", ""), new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {

                if (response != null && response.getData() != null){

                    Gson gson = new Gson();
                    // The payload's string form is parsed by Gson as a JSON list. The anonymous
                    // TypeToken keeps the CommunityInfo element type, which a plain List.class
                    // would lose.
                    String strJson = response.getData().toString();
                    List<CommunityInfo> listData = gson.fromJson(strJson,
                            new TypeToken<List<CommunityInfo>>(){}.getType());

                    if(listData != null && listData.size() > 0){
                        // Each entry is handled on its own, so a list with both types fills both
                        // images. Types other than 1 or 2 are ignored. If two entries share a
                        // type, Glide drops the earlier request on that view and the later entry
                        // is shown.
                        for(CommunityInfo info : listData){

                            if (info.getCodeType() == 1){ // 微信群
                                Glide.with(activity).load(info.getQrcodeUrl()).into(imvWxQrCode);
                                // A saved group code means the upload is already done, so the
                                // upload button is greyed out and disabled.
                                btnSave.setEnabled(false);
                                btnSave.setBackgroundResource(R.drawable.bg_btn_grey);
                            }

                            if (info.getCodeType() == 2){ // 店铺二维码
                                tvMask.setVisibility(View.GONE);
                                Glide.with(activity).load(info.getQrcodeUrl()).into(imvStoreQRCode);
                                tvSavePicToLocal.setBackgroundResource(R.drawable.bg_btn_blue);
                                tvSavePicToLocal.setEnabled(true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     *  微信群二维码 上传到服务器
     */
    private void uploadStoreQrCode(){

        // imagePath is set here because btnSave, the only caller, is enabled only after
        // takeSuccess assigns it.
        List<String> filePaths = new ArrayList<String>();
        filePaths.add(imagePath);
        // Sends the single file together with the store id and store name read from preferences.
        StoreApi.sendToStoreResource(activity,
                filePaths,
                PrefsUtil.getString2("netId", ""),
                PrefsUtil.getString2("netName", ""),
                response -> {

                    if (response != null && response.getData() != null){
                        // The response data is treated as the URL of the store QR image, which
                        // replaces the mask. The upload button is disabled so the same image is
                        // not sent again.
                        String qrUrl = response.getData().toString();
                        btnSave.setEnabled(false);
                        btnSave.setBackgroundResource(R.drawable.bg_btn_grey);
                        tvMask.setVisibility(View.GONE);
                        Glide.with(activity).load(qrUrl).into(imvStoreQRCode);
                        tvSavePicToLocal.setBackgroundResource(R.drawable.bg_btn_blue);
                        tvSavePicToLocal.setEnabled(true);
                    }else{
                        // A null response or null data leaves both buttons unchanged, so the user
                        // can tap upload again.
                        ToastUtils.showToastResId(R.string.task_content_detail_15);
                    }
                });
    }

    /**
     * 获取拍照类
     */
    public TakePhoto getTakePhoto() {
        // Created once, on first use. The invocation handler binds TakePhotoImpl so its calls can
        // be routed through this activity's invoke for a permission check.
        if (takePhoto == null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }

        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Reports the permission state for the photo-helper method about to run, as
        // PermissionManager judges it for this activity.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(
                TContextWrap.of(this), invokeParam.getMethod());

        return type;
    }

    /**
     * The super call is skipped, so every activity result goes only to the photo helper.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first image is used. An empty list changes nothing.
        ArrayList<TImage> images = result.getImages();
        if (images.size() > 0){

            // The compressed copy's path is kept for upload, and the preview loads that same file.
            imagePath = images.get(0).getCompressPath();
            Glide.with(activity).load(new File(imagePath)).into(imvWxQrCode);
            btnSave.setBackgroundResource(R.drawable.bg_btn_blue);
            btnSave.setEnabled(true);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Cancelling keeps the previous preview, imagePath and button states.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Must run here because the picker click listener below reads the takePhoto field
        // directly, not through getTakePhoto.
        getTakePhoto().onCreate(savedInstanceState);

        setTitle("社群活动");

        // Both buttons start disabled. loadCommunityInfo, takeSuccess and uploadStoreQrCode enable
        // them as data arrives.
        btnSave.setEnabled(false);
        tvSavePicToLocal.setEnabled(false);
        loadCommunityInfo();

        tvSavePicToLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                askPermissions(new PermissionCallback() {
                    @Override
                    public void onGranted() {

                        // The whole QR container is captured after storage permission is granted.
                        // The file name is store_qr_ plus the time in milliseconds plus .jpg, so
                        // each save writes a new file.
                        Bitmap bitmap = ImageFileUtils.captureView(activity, rltQRCode);
                        // This local imagePath shadows the field, so saving never changes the path
                        // used for upload.
                        String imagePath = ImageFileUtils.saveBitmapToMyFile(activity,
                                "store_qr_" + System.currentTimeMillis() + ".jpg",
                                bitmap,
                                true);

                        // An empty path means the save failed, and the user gets no message.
                        if (!TextUtils.isEmpty(imagePath)){
                            ToastUtils.showToast("保存成功");
                            File imageFile = new File(imagePath);
                            Uri uri = Uri.fromFile(imageFile);
                            // 通知图库更新
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            // Recycling frees the bitmap's pixel memory after it has been written;
                            // it must not be used after this.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    }
                }, PermissionConstants.STORAGE);
            }
        });

        imvWxQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                askPermissions(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Runs after storage and camera permissions are granted. The dialog is
                        // shown with hideCamera applied.
                        TakePhotoDialog takePhotoDialog = new TakePhotoDialog(activity, takePhoto);
                        takePhotoDialog.hideCamera();
                        takePhotoDialog.showDefault();
                    }
                }, PermissionConstants.STORAGE, PermissionConstants.CAMERA);


            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button is enabled only when a picked image is waiting, so imagePath is set.
                uploadStoreQrCode();
            }
        });
    }
}
