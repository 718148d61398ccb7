/*
 * Asked before each proxied TakePhoto call; answering WAIT stops that call from running.
 */
package com.torvavio.wisdomnf.mem.util.takephoto.permission;

import com.torvavio.wisdomnf.mem.util.takephoto.model.InvokeParam;

/**
 * TakePhoto方法调用前的权限检查
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
