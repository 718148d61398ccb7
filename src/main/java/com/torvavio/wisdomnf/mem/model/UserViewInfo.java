package com.torvavio.wisdomnf.mem.model;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the image preview.
 */
public class UserViewInfo implements IThumbViewInfo {

    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
