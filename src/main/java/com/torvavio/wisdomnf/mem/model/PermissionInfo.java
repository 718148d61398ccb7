/*
 * Plain bean for one permission entry: a numeric id, a sign string, icon and url strings, and a
 * redNum count.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * Description:获取权限
 */

public class PermissionInfo {

    private String icon;
    private int id;
    /**
     * An int that defaults to 0, and nothing here limits its range or ties it to the other fields.
     */
    private int redNum;
    private String sign;
    private String url;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getRedNum() {
        return redNum;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
