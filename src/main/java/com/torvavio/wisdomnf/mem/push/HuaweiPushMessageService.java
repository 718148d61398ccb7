/*
 * Receives new push tokens through HmsMessageService.onNewToken and, when a token is non-empty,
 * passes it to registerToken for upload with channel code 1.
 */
package com.torvavio.wisdomnf.mem.push;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

public class HuaweiPushMessageService extends HmsMessageService {

    /**
     * 当系统成功连接到华为推送服务时，会调用此接口，获取Push Token
     */
    @Override
    public void onNewToken(String s) {
        Log.e("huawei", "get token:" + s);
        if (!TextUtils.isEmpty(s)) {
            registerToken(s);
        }
    }


    /**
     * 注册推送token
     */
    private void registerToken(String token) {
        // The token is sent only while the stored login flag is true, so one that arrives before
        // login is not uploaded here; the callback does nothing with the reply.
        if (PrefsUtil.getBoolean2("login", false)) {
            AccountApi.saveAndroidToken(this, token, 1, response -> {

            });
        }
    }
}
