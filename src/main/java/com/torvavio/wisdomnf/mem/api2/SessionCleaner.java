/*
 * Clears per-user state held in preferences and in push registration. clearNetInfo removes just
 * the netId and netName keys. clearSession removes those two plus incomeType and isShowedUpdate,
 * blanks the stored phone number and nickname, marks the user logged out and drops the push alias
 * and tags.
 */
package com.torvavio.wisdomnf.mem.api2;

import cn.jpush.android.api.JPushInterface;

import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

/**
 * 清理会话信息
 *
 */
public class SessionCleaner extends OkHttpInit{

    /**
     * 清理网络信息
     */
    public static void clearNetInfo(){
        PrefsUtil.removeKeys("netId");
        PrefsUtil.removeKeys("netName");
    }
    /**
     * 清理用户会话信息
     */
    public static void clearSession(){
        PrefsUtil.removeKeys("netId");
        PrefsUtil.removeKeys("netName");
        PrefsUtil.removeKeys("incomeType");
        PrefsUtil.removeKeys("isShowedUpdate");
        AccountHelper.setPhoneNumber("");
        AccountHelper.setNickname("");
        // The login flag is written as false rather than removed, so later reads get an explicit
        // logged-out value instead of a default.
        PrefsUtil.commitBoolean("login", false);

        //      推送相关清空
        JPushInterface.deleteAlias(MyApplication.getInstance(), 2);
        JPushInterface.cleanTags(MyApplication.getInstance(), 1);
    }
}
