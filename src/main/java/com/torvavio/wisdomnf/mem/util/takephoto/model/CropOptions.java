/*
 * Immutable crop size in pixels that also sets the crop's aspect ratio; it is Serializable so it
 * can go into a saved-state Bundle.
 */
package com.torvavio.wisdomnf.mem.util.takephoto.model;

import java.io.Serializable;

/**
 * 裁剪宽高（也是裁剪比例）
 */
public class CropOptions implements Serializable {
    private final int width;
    private final int height;

    public CropOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
