/*
 * Serializable single-field bean carrying the address of the QR code image shown on the new-member
 * registration page.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * Description:新会员注册本单位展示二维码页
 */

public class NewRegisterPosterInfo implements Serializable {

    private String qrcodeImgUrl;

    public String getQrcodeImgUrl() {
        return qrcodeImgUrl;
    }

    public void setQrcodeImgUrl(String qrcodeImgUrl) {
        this.qrcodeImgUrl = qrcodeImgUrl;
    }
}
