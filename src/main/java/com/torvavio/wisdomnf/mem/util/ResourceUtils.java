/*
 * Looks up a string resource id by name in the app's own package at run time.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.Context;

public class ResourceUtils {

    /**
     * 按名称取字符串资源id，没有时返回0
     */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
