/*
 * A Serializable store record with an id, name, brand, address and coordinates. Each field is a
 * String with a getter and a setter.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 门店信息
 */
public class StoreInfo implements Serializable {

    private String netId;
    private String netName;
    private String brandName;
    private String detailedAddress;
    /**
     * Latitude and longitude are strings, so map or distance code must parse them. A null or
     * non-numeric value fails at that point, not here.
     */
    private String latitude;
    private String longitude;

    public String getNetId() {
        return netId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    public String getNetName() {
        return netName;
    }

    public void setNetName(String netName) {
        this.netName = netName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
