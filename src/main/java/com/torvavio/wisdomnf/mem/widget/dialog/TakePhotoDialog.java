/*
 * Shows a bottom sheet with gallery, camera and cancel actions, and starts a TakePhoto pick with
 * the options given to the constructor. The short constructors pass defaults down: crop on,
 * compression off, crop size 0×0. hideGallery and hideCamera only set flags that initView reads,
 * so they must be called before initView builds the sheet. Each tap configures TakePhoto through
 * TakePhotoUtils, starts the pick and then dismisses the sheet.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.view.View;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.takephoto.TakePhotoUtils;
import com.torvavio.wisdomnf.mem.util.takephoto.app.TakePhoto;

/**
 * 拍照弹窗
 */
public class TakePhotoDialog extends BottomDialog implements View.OnClickListener {

    private TakePhoto takePhoto;
    private boolean cropEnabled;
    private boolean compressEnabled;
    private int cropWidth;
    private int cropHeight;
    /**
     * Read only in initView; setting it after the view is built does not hide the row.
     */
    private boolean cameraHidden;
    private boolean galleryHidden;

    public TakePhotoDialog(BaseActivity activity, TakePhoto takePhoto) {
        this(activity, takePhoto, true);
    }

    public TakePhotoDialog(BaseActivity activity, TakePhoto takePhoto, boolean cropEnabled) {
        this(activity, takePhoto, cropEnabled, false, 0, 0);
    }

    /**
     * A crop width or height of 0 makes onClick use the default crop options instead of a fixed
     * size.
     */
    public TakePhotoDialog(BaseActivity activity, TakePhoto takePhoto, boolean cropEnabled, boolean compressEnabled, int cropWidth, int cropHeight) {
        super(activity, R.layout.dialog_take_photo);
        this.takePhoto = takePhoto;
        this.cropEnabled = cropEnabled;
        this.compressEnabled = compressEnabled;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    @Override
    protected void initView(View view) {
        final View lineView = view.findViewById(R.id.vSplit);
        View tvCamera = view.findViewById(R.id.tv_open_camera);
        tvCamera.setVisibility(cameraHidden ? View.GONE : View.VISIBLE);
        View tvGallery = view.findViewById(R.id.tv_choose_img);
        tvGallery.setVisibility(galleryHidden ? View.GONE : View.VISIBLE);
        tvGallery.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
        // The divider sits between the two actions, so it is hidden when either action is hidden.
        if (galleryHidden || cameraHidden ) {
            lineView.setVisibility(View.GONE);
        }
        View tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
    }

    public void hideGallery() {
        this.galleryHidden = true;
    }

    public void hideCamera() {
        this.cameraHidden = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_img:
                TakePhotoUtils.configCompress(takePhoto);
                TakePhotoUtils.configTakePhotoOption(takePhoto);
                
                if (cropEnabled) {
                    // A fixed crop size is used only when both sides are non-zero; for example
                    // 300×0 falls back to the default crop options.
                    if (cropWidth != 0 && cropHeight != 0) {
                        takePhoto.onPickFromGalleryWithCrop(TakePhotoUtils.getImgUri(), TakePhotoUtils.getCropOptions(cropWidth, cropHeight));
                    } else {
                        takePhoto.onPickFromGalleryWithCrop(TakePhotoUtils.getImgUri(), TakePhotoUtils.getCropOptions());
                    }
                } else {
                    takePhoto.onPickFromGallery(TakePhotoUtils.getImgUri());
                }
                
                break;
            case R.id.tv_open_camera:
                TakePhotoUtils.configCompress(takePhoto);
                // Only the camera path passes compressEnabled; the gallery path uses the overload
                // without it.
                TakePhotoUtils.configTakePhotoOption(takePhoto, compressEnabled);
                
                if (cropEnabled) {
                    if (cropWidth != 0 && cropHeight != 0) {
                        takePhoto.onPickFromCaptureWithCrop(TakePhotoUtils.getImgUri(), TakePhotoUtils.getCropOptions(cropWidth, cropHeight));
                    } else {
                        takePhoto.onPickFromCaptureWithCrop(TakePhotoUtils.getImgUri(), TakePhotoUtils.getCropOptions());
                    }
                } else {
                    takePhoto.onPickFromCapture(TakePhotoUtils.getImgUri());
                }
                break;
        }
        // Runs for cancel and for both pick paths, since cancel has no case in the switch.
        this.dismiss();
    }
}
