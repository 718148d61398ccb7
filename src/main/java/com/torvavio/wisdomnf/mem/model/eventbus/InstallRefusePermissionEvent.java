/*
 * Mutable holder for one boolean flag, set by the constructor and read or replaced through
 * isCancel and setCancel.
 */
package com.torvavio.wisdomnf.mem.model.eventbus;

public class InstallRefusePermissionEvent {
    private boolean isCancel;//是否是直接取消安装

    public InstallRefusePermissionEvent(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
