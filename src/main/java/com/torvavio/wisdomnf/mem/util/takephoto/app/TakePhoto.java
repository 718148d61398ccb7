/*
 * Contract for taking a picture with the camera or choosing one from the gallery, optionally
 * cropped and compressed. Its state is saved across activity recreation, and the outcome goes to a
 * TakeResultListener. The host activity forwards onCreate, onSaveInstanceState and
 * onActivityResult to it.
 */
package com.torvavio.wisdomnf.mem.util.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.torvavio.wisdomnf.mem.util.takephoto.model.CropOptions;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TResult;

/**
 * 拍照/相册选图
 */
public interface TakePhoto {

    void onPickFromCapture(Uri outPutUri);

    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromGallery(Uri outPutUri);

    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(boolean enable);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /**
     * Forwarded from the host activity; results from the camera, gallery and crop screens all
     * arrive here.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
