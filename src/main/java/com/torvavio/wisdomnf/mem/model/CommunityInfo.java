/*
 * Holds a code record for a bar: the bar id, an int code type and a QR code URL string, each with
 * a plain getter and setter.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 吧台小程序码，社群码
 */
public class CommunityInfo implements Serializable {

    /**
     * 吧台id
     */
    private String barId;

    /**
     * 码类型
     */
    private int codeType;

    /**
     * Kept as a plain String; no format or reachability check is made on it.
     */
    private String qrcodeUrl;

    public String getBarId() {
        return barId;
    }

    public int getCodeType() {
        return codeType;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setBarId(String barId) {
        this.barId = barId;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
