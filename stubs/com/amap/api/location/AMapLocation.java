// Stand-in for the AMap location SDK's AMapLocation: the address of one fix.
package com.amap.api.location;

public class AMapLocation {
    private final String address;

    AMapLocation(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
