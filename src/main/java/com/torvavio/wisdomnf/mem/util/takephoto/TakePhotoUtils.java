/*
 * Sets up a TakePhoto. It builds an output file Uri named by the current time, gives crop sizes
 * that default to 800 by 800, and sets the compress switch.
 */
package com.torvavio.wisdomnf.mem.util.takephoto;

import android.net.Uri;
import android.os.Environment;

import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.util.takephoto.app.TakePhoto;
import com.torvavio.wisdomnf.mem.util.takephoto.model.CropOptions;

import java.io.File;

/**
 * TakePhoto配置
 */
public class TakePhotoUtils {

    /**
     * 图片保存位置：应用外部存储Pictures目录
     */
    public static Uri getImgUri() {
        // getExternalFilesDir can return null when storage is unavailable; new File(null, name)
        // then resolves the name relative to the working directory.
        File dir = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file is named by milliseconds, so two calls in the same millisecond return the same
        // Uri.
        return Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
    }

    public static CropOptions getCropOptions() {
        // Equal width and height, so a crop with these options is square at 800 px.
        return getCropOptions(800, 800);
    }

    public static CropOptions getCropOptions(int width, int height) {
        return new CropOptions(width, height);
    }

    public static void configCompress(TakePhoto takePhoto) {
        // Only ever turns compression on; configTakePhotoOption takes an explicit flag instead.
        takePhoto.onEnableCompress(true);
    }

    public static void configTakePhotoOption(TakePhoto takePhoto) {
        configTakePhotoOption(takePhoto, true);
    }

    public static void configTakePhotoOption(TakePhoto takePhoto, boolean compress) {
        takePhoto.onEnableCompress(compress);
    }
}
