package com.torvavio.wisdomnf.mem.model;

/**
 * One picture handed to the image preview.
 */
public class UserViewInfo {

    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }
}
