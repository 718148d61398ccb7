/*
 * Has no members; its only effect is the static initializer running once.
 */
package com.torvavio.wisdomnf.mem.api2;

import okhttp3.OkHttpClient;

public class OkHttpInit {

    // 类加载时创建一个 OkHttpClient，实例不保留
    static {
        new OkHttpClient();
    }

}
