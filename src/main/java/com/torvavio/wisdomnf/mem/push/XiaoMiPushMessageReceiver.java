/*
 * Watches the results of push commands from PushMessageReceiver. For a successful "register"
 * command it takes the first command argument as the token and uploads it through
 * AccountApi.saveAndroidToken with channel code 2 if it is non-empty; other commands and other
 * result codes are ignored.
 */
package com.torvavio.wisdomnf.mem.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaoMiPushMessageReceiver extends PushMessageReceiver {

    /**
     * 小米推送初始化，不为空代表初始化成功
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        if ("register".equals(command)) {
            // Only a result code of 0 counts as success, and only then is the argument list read.
            if (message.getResultCode() == 0L) {
                //注册成功
                String token = arguments.get(0);
                Log.e("xiaomi", "getToken:" + token);
                if (!TextUtils.isEmpty(token)) {
                    AccountApi.saveAndroidToken(context, token, 2, response -> {

                    });
                }
            }
        }
    }
}
