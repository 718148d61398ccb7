/*
 * Plain data holder for an update notice: a title, content text, download address, version string
 * and an int upgrade type, each set and read through accessors without checks.
 */
package com.torvavio.wisdomnf.mem.model;

public class UpdateInfo {

    private String content;
    private String ossUrl;
    private String title;
    /**
     * Reads 0 when never set, so a missing type cannot be told apart from a type of 0.
     */
    private int upgradeType;
    private String versionNo;

    public String getContent() {
        return content;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
