/*
 * A mutable pairing of a path string and a Bitmap. Holding the Bitmap keeps its pixel memory
 * reachable for as long as this object references it.
 */
package com.torvavio.wisdomnf.mem.model;

import android.graphics.Bitmap;

/**
 * 图片：本地路径和加水印后的Bitmap
 */
public class PicInfo {

    private String url;
    private Bitmap bitmap;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
