/*
 * Mutable holder for one StoreInfo reference: the constructor and setter store the given object
 * itself, and the getter returns it.
 */
package com.torvavio.wisdomnf.mem.model.eventbus;

import com.torvavio.wisdomnf.mem.model.StoreInfo;

public class SelectStoreEvent {
    private StoreInfo storeInfo;

    public SelectStoreEvent(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }
}
