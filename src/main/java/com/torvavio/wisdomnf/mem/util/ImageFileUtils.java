/*
 * Draws a view into a bitmap and writes bitmaps as JPEG files under the app's external files
 * directory. Both save methods go through one helper, which returns the written path or "" on any
 * failure.
 */
package com.torvavio.wisdomnf.mem.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片文件工具类
 */
public class ImageFileUtils {

    /**
     * 把View画成Bitmap
     */
    public static Bitmap captureView(Activity activity, View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到应用外部存储MyFile目录，返回路径，失败返回""
     */
    public static String saveBitmapToMyFile(Context context, String fileName, Bitmap bitmap, boolean compress) {
        return save(context.getExternalFilesDir("MyFile"), fileName, bitmap, compress);
    }

    /**
     * 保存到应用外部存储shareData目录（微信分享读取此目录），返回路径，失败返回""
     */
    public static String saveBitmapToShareData(Context context, String fileName, Bitmap bitmap, boolean compress) {
        return save(new File(context.getExternalFilesDir(null), "shareData"), fileName, bitmap, compress);
    }

    private static String save(File dir, String fileName, Bitmap bitmap, boolean compress) {
        // Returns "" when there is no bitmap, when getExternalFilesDir gave null because storage
        // is unavailable, or when the directory cannot be created.
        if (bitmap == null || dir == null || (!dir.exists() && !dir.mkdirs())) {
            return "";
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // The file is always JPEG whatever its name says, at quality 80 when compress is set
            // and 100 otherwise. An existing file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, compress ? 80 : 100, out);
            return file.getPath();
        } catch (Exception e) {
            return "";
        }
    }
}
