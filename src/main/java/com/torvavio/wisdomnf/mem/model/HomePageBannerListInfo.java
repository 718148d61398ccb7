/*
 * Pairs an int iconRes value with an item title for one list entry.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class HomePageBannerListInfo implements Serializable {
    /**
     * iconRes reads 0 until set, while itemTitle stays null.
     */
    private int iconRes;
    private String itemTitle;

    public int getIconRes() {
        return iconRes;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
