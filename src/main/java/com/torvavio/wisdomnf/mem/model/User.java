/*
 * Mutable user record that extends BaseModel and combines account, identity, store and session
 * fields, each reached through a plain getter and setter. It overrides the modify-time accessors
 * declared in a supertype and keeps that value in its own field. No method validates or derives
 * anything, so the object holds whatever was last set.
 */
package com.torvavio.wisdomnf.mem.model;

public class User
    extends BaseModel
{
    /**
     * Fields with no access modifier, such as this one, address, photo and realName, can be read
     * and written directly by other classes in this package, skipping the setters. The private
     * fields are cellPhone, isButler, job, name, netId, storeId, storeNo, token and userId.
     */
    Integer accountId;
    Integer accountMon;
    String address;
    String cardId;
    private String cellPhone;
    String certificateId;
    String certificateTypeStr;
    Integer enable;
    String endTimeStr;
    String idcardnum;
    /**
     * The only primitive among the numeric fields, so it reads 0 when never set. The Integer
     * fields read null instead and throw NullPointerException if unboxed into an int.
     */
    private int isButler;
    private Integer job;
    Integer mode;
    String modifyTimeStr;
    private String name;
    private Integer netId;
    String photo;
    Integer presentMon;
    String realName;
    /**
     * A Double, unlike the Integer amounts accountMon and presentMon, so only this field can hold
     * a fractional value.
     */
    Double reward;
    Integer sex;
    String startTimeStr;
    private Integer storeId;
    String storeName;
    private Integer storeNo;
    /**
     * Stored and returned as a plain String with no check here, and setToken replaces the previous
     * value outright.
     */
    private String token;
    private Integer userId;

    /**
     * Explicit no-argument constructor that leaves every field at its default: reference fields
     * are null and isButler is 0.
     */
    public User() {}

    public Integer getAccountId()
    {
        return accountId;
    }

    public Integer getAccountMon()
    {
        return accountMon;
    }

    public String getAddress()
    {
        return address;
    }

    public String getCardId()
    {
        return cardId;
    }

    public String getCellPhone()
    {
        return cellPhone;
    }

    public String getCertificateId()
    {
        return certificateId;
    }

    public String getCertificateTypeStr()
    {
        return certificateTypeStr;
    }

    public Integer getEnable()
    {
        return enable;
    }

    public String getEndTimeStr()
    {
        return endTimeStr;
    }

    public String getIdcardnum()
    {
        return idcardnum;
    }

    public int getIsButler()
    {
        return isButler;
    }

    public Integer getJob()
    {
        return job;

    }

    public Integer getMode()
    {
        return mode;
    }

    /**
     * Overrides the supertype's accessor, so code holding a BaseModel reference reads this class's
     * modifyTimeStr field.
     */
    @Override
    public String getModifyTimeStr()
    {
        return modifyTimeStr;
    }

    public String getName()
    {
        return name;
    }

    public Integer getNetId()
    {
        return netId;
    }

    public String getPhoto()
    {
        return photo;
    }

    public Integer getPresentMon()
    {
        return presentMon;
    }

    public String getRealName()
    {
        return realName;
    }

    public Double getReward()
    {
        return reward;
    }

    public Integer getSex()
    {
        return sex;
    }

    public String getStartTimeStr()
    {
        return startTimeStr;
    }

    public Integer getStoreId()
    {
        return storeId;
    }

    public String getStoreName()
    {
        return storeName;
    }

    public Integer getStoreNo()
    {
        return storeNo;
    }

    public String getToken()
    {
        return token;
    }

    public Integer getUserId()
    {
        return userId;
    }

    public void setAccountId(Integer accountId)
    {
        this.accountId = accountId;
    }

    public void setAccountMon(Integer accountMon)
    {
        this.accountMon = accountMon;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setCardId(String cardId)
    {
        this.cardId = cardId;
    }

    public void setCellPhone(String cellPhone)
    {
        this.cellPhone = cellPhone;
    }

    public void setCertificateId(String certificateId)
    {
        this.certificateId = certificateId;
    }

    public void setCertificateTypeStr(String certificateTypeStr)
    {
        this.certificateTypeStr = certificateTypeStr;
    }

    public void setEnable(Integer enable)
    {
        this.enable = enable;
    }

    public void setEndTimeStr(String endTimeStr)
    {
        this.endTimeStr = endTimeStr;
    }

    public void setIdcardnum(String idcardnum)
    {
        this.idcardnum = idcardnum;
    }

    public void setIsButler(int isButler)
    {
        this.isButler = isButler;
    }

    public void setJob(Integer job)
    {
        this.job = job;
    }

    public void setMode(Integer mode)
    {
        this.mode = mode;
    }

    /**
     * Paired with the overridden getter. Both must keep using this class's field, or a value set
     * through one would not be seen by the other.
     */
    @Override
    public void setModifyTimeStr(String modifyTimeStr)
    {
        this.modifyTimeStr = modifyTimeStr;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNetId(Integer netId)
    {
        this.netId = netId;
    }

    public void setPhoto(String photo)
    {
        this.photo = photo;
    }

    public void setPresentMon(Integer presentMon)
    {
        this.presentMon = presentMon;
    }

    public void setRealName(String realName)
    {
        this.realName = realName;
    }

    public void setReward(Double reward)
    {
        this.reward = reward;
    }

    public void setSex(Integer sex)
    {
        this.sex = sex;
    }

    public void setStartTimeStr(String startTimeStr)
    {
        this.startTimeStr = startTimeStr;
    }

    public void setStoreId(Integer storeId)
    {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName)
    {
        this.storeName = storeName;
    }

    public void setStoreNo(Integer storeNo)
    {
        this.storeNo = storeNo;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }
}
