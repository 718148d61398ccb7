/*
 * Serializable base holding an id, the creation and modification times as strings, and a creator
 * id. creatorId is an Integer, so unlike an int it can be null when absent; the time strings are
 * never parsed here.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
    private String id;
    private String createTimeStr;
    private String modifyTimeStr;
    private Integer creatorId;

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public String getId() {
        return id;
    }

    public String getModifyTimeStr() {
        return modifyTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyTimeStr(String modifyTimeStr) {
        this.modifyTimeStr = modifyTimeStr;
    }
}
