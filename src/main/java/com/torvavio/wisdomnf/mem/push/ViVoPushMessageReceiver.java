/*
 * Handles two OpenClientPushMessageReceiver callbacks: a tapped notification whose skip content is
 * JSON, and a new registration id. A tapped notification with msg_type "2" opens
 * BusinessAnalysisActivity with barId, dutyId and fromMessageList copied from the JSON; other
 * types open nothing. A non-empty registration id is uploaded through AccountApi.saveAndroidToken
 * with channel code 4, without the login check that HuaweiPushMessageService makes.
 */
package com.torvavio.wisdomnf.mem.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.ui.BusinessAnalysisActivity;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class ViVoPushMessageReceiver extends OpenClientPushMessageReceiver {

    public static final String TYPE_MESSAGE_JIAO_JIE_BAN = "2";    //交接班消息推送类型

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        String content = msg.getSkipContent();
        // A missing key, a value of the wrong type or skip content that is not JSON raises
        // JSONException, which is only printed, so the tap then opens nothing.
        try {
            JSONObject jsonObject = new JSONObject(content);
            String typeName = jsonObject.getString("msg_type");
            if (TYPE_MESSAGE_JIAO_JIE_BAN.equals(typeName)) {
                Intent intent = new Intent(context, BusinessAnalysisActivity.class);
                intent.putExtra("barId", jsonObject.getInt("barId"));
                intent.putExtra("dutyId", jsonObject.getInt("dutyId"));
                intent.putExtra("fromMessageList", jsonObject.getBoolean("fromMessageList"));
                // The receiver's context need not be an activity, and starting an activity from
                // such a context requires NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收唯一标识（regId)回调
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        if (!TextUtils.isEmpty(regId)) {
            Log.e("vivo", "regId:" + regId);
            //4代表vivo
            AccountApi.saveAndroidToken(context, regId, 4, response -> {

            });
        }
    }
}
