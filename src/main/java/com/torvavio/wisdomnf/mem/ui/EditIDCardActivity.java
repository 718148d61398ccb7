/*
 * Captures the front and back of an ID card through the TakePhoto helper, then uploads both images
 * and saves the returned URLs on the user profile. Each card frame sets isFrontSelected, asks for
 * storage and camera permission, and opens TakePhotoDialog. The helper's result comes back through
 * onActivityResult to takeSuccess, which fills the matching path and preview. Saving needs both
 * paths. uploadUserResources returns URLs in upload order, and saveIdCard sends them to
 * AccountApi.userEdit.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.EditUserInfoParams;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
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
import com.logibeat.android.permission.PermissionConstants;
import com.logibeat.android.permission.PermissionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑身份证（正面、反面）
 */
public class EditIDCardActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.imvIDCardFront)
    ImageView imvIDCardFront;
    @BindView(R.id.imvIDCardBack)
    ImageView imvIDCardBack;
    @BindView(R.id.fltIDCardFront)
    FrameLayout fltIDCardFront;
    @BindView(R.id.fltIDCardBack)
    FrameLayout fltIDCardBack;
    @BindView(R.id.imvTakeFrontPhoto)
    ImageView imvTakeFrontPhoto;
    @BindView(R.id.imvTakeBackPhoto)
    ImageView imvTakeBackPhoto;

    /**
     * Created lazily by getTakePhoto. initData must call it first so that onCreate receives the
     * saved state.
     */
    private TakePhoto takePhoto;

    /**
     * Read from the intent; it only changes both capture icons to the retake image.
     */
    private boolean isImproved;         // 是否是完善身份证信息（true-完善，false-新建）

    /**
     * Records which side the next capture result belongs to, because both frames share one
     * TakePhoto instance and one callback.
     */
    private boolean isFrontSelected;    // 是否选择的是正面
    private String frontImagePath;      // 身份证正面照
    private String backImagePath;       // 身份证反面照

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_id_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        setTitle("设置身份证正反面");
        setRightTitle("保存");
        setRightTitleColor(R.color.colorPrimary);

        //点击保存，上传身份证图片
        setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sides must have a local image before anything is uploaded.
                if (TextUtils.isEmpty(frontImagePath) || TextUtils.isEmpty(backImagePath)) {
                    ToastUtils.showToast("请上传身份证正反面");
                    return;
                }
                uploadIdCardImages();
            }
        });

        isImproved = getIntent().getBooleanExtra("isImproved", false);

        if (isImproved) {
            imvTakeFrontPhoto.setImageResource(R.mipmap.icon_retake_photo);
            imvTakeBackPhoto.setImageResource(R.mipmap.icon_retake_photo);
        }

        //选择身份证正面
        fltIDCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFrontSelected = true;
                //选择从相册获取还是立即拍照
                askPermissions(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        new TakePhotoDialog(activity, takePhoto, true, true, 800, 500).showDefault();
                    }
                }, PermissionConstants.STORAGE, PermissionConstants.CAMERA);
            }
        });

        //选择身份证反面
        fltIDCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFrontSelected = false;
                //选择从相册获取还是立即拍照
                askPermissions(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        new TakePhotoDialog(activity, takePhoto, true, true, 800, 500).showDefault();
                    }
                }, PermissionConstants.STORAGE, PermissionConstants.CAMERA);
            }
        });
    }

    /**
     * 上传身份证图片
     */
    private void uploadIdCardImages() {
        List<String> files = new ArrayList<>();
        // The front is added first, so the server's URL list is read as index 0 front, index 1
        // back.
        files.add(frontImagePath);
        files.add(backImagePath);

        AccountApi.uploadUserResources(files, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if (response != null && response.getData() != null) {
                    JSONArray jsonArray = JSON.parseArray(response.getData().toString());
                    String imgFrontUrl = "";
                    String imgBackUrl = "";
                    // A missing or short array leaves the matching URL empty; entries after index
                    // 1 are ignored. saveIdCard is still called in those cases.
                    if (jsonArray != null && jsonArray.size() > 0) {
                        int size = jsonArray.size();
                        for (int i = 0; i < size; i++) {
                            String imgUrl = jsonArray.getString(i);
                            if (i == 0) {
                                imgFrontUrl = imgUrl;
                            } else if (i == 1) {
                                imgBackUrl = imgUrl;
                            }
                        }
                    }
                    //保存
                    saveIdCard(imgFrontUrl, imgBackUrl);
                } else {
                    ToastUtils.showToastResId(R.string.task_content_detail_15);
                }
            }
        });

    }

    @Override
    public void takeCancel() {

    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped by TakePhotoInvocationHandler, and this activity is
            // both its result listener and its permission listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 检查权限申请结果
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The permission state comes from PermissionManager and is returned unchanged.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
        }
        return type;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to TakePhoto, which reports back through takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        // Only the first image is used, and its compressed path becomes the stored path.
        if (images.size() > 0) {
            if (isFrontSelected) {
                //展示图片
                frontImagePath = images.get(0).getCompressPath();
                Glide.with(activity).load(new File(frontImagePath)).into(imvIDCardFront);
                // The take-photo icon is hidden once a preview is shown for that side.
                imvTakeFrontPhoto.setVisibility(View.GONE);
            } else {
                backImagePath = images.get(0).getCompressPath();
                //展示图片
                Glide.with(activity).load(new File(backImagePath)).into(imvIDCardBack);
                imvTakeBackPhoto.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 保存身份证信息
     *
     * @param identityBefore 身份证正面照
     * @param identityAfter  身份证反面
     */
    private void saveIdCard(String identityBefore, String identityAfter) {
        EditUserInfoParams params = new EditUserInfoParams();
        params.setIdentityBefore(identityBefore);
        params.setIdentityAfter(identityAfter);
        AccountApi.userEdit(EditIDCardActivity.this, params, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                // The screen closes only on code 200; other responses keep it open with no
                // message.
                if (response != null && response.getCode() == 200) {
                    finish();
                }
            }
        });
    }
}
