/*
 * Result holder for a list of images; of builds one holding a single image, and getImages returns
 * the live list rather than a copy.
 */
package com.torvavio.wisdomnf.mem.util.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images = new ArrayList<>();

    public static TResult of(TImage image) {
        TResult result = new TResult();
        result.images.add(image);
        return result;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
