// Stand-in for ZoomPreviewPicture's GPreviewBuilder (com.previewlibrary): takes the preview settings; start() opens no preview screen.
package com.previewlibrary;

import android.app.Activity;

import java.util.List;

public class GPreviewBuilder {

    public enum IndicatorType {
        Number
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder();
    }

    public <T> GPreviewBuilder setData(List<T> data) {
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
    }
}
