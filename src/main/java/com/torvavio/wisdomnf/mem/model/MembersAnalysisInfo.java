/*
 * Serializable bean for one member record in the monthly new-member analysis. It holds contact
 * details, the net the record belongs to by id and name, where the record came from, and when it
 * was created.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * Description:会员数据分析,本月新增数据
 */

public class MembersAnalysisInfo implements Serializable{

    /**
     * Creation time is held as a long, and this class fixes no unit or epoch for it.
     */
    private long createTime;
    /**
     * eventFrom and sourceType are free strings, and no enum in this package is applied to them
     * here.
     */
    private String eventFrom;
    private String netId;
    private String netName;
    private String phone;
    private String realName;
    private String sourceType;

    public long getCreateTime() {
        return createTime;
    }

    public String getEventFrom() {
        return eventFrom;
    }

    public String getNetId() {
        return netId;
    }

    public String getNetName() {
        return netName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEventFrom(String eventFrom) {
        this.eventFrom = eventFrom;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    public void setNetName(String netName) {
        this.netName = netName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}//end class MembersAnalysisInfo
