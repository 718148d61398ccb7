/*
 * Shares an image to WeChat through its open SDK. When the installed app's support level and the
 * Android version both allow it, the image is passed as a FileProvider content URI; otherwise it
 * is passed as a plain file path. If WeChat is not installed, a toast is shown and nothing is
 * sent.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class WxShareHelper {
    /**
     * 分享图片
     */
    public static void shareImage(final Context context, final String wholePath, final String pathName, int weixinScene) {
        // 创建wechat api
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // 注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 判断是否安装微信
        if (api.isWXAppInstalled()) {
            // The message wraps an image object whose imagePath is chosen below.
            WXMediaMessage weChatImageObject = new WXMediaMessage();
            WXImageObject imageObject = new WXImageObject();
            // With both checks passing, the file is looked up as pathName under shareData in the
            // app's external files dir. Otherwise wholePath is passed as is.
            if (supportsImageShare(api) && isNougatOrAbove()) {
                File externalDataDir = context.getExternalFilesDir(null);
                String pathFileName = externalDataDir + "/shareData/" + pathName;
                // If that file is missing, getShareUri returns null and imagePath is null.
                imageObject.imagePath = getShareUri(context, new File(pathFileName));
            } else {
                imageObject.imagePath = wholePath;
            }

            weChatImageObject.mediaObject = imageObject;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is a fixed tag. The scene comes from the caller and chooses where in
            // WeChat the image is sent.
            req.transaction = "WX_SHARE_IMG";
            req.message = weChatImageObject;
            req.scene = weixinScene;

            // 发送给微信
            api.sendReq(req);
        } else {
            ToastUtils.showToast("检测到没有安装微信，请下载微信");
        }
    }

    /**
     * 根据微信API 判断当前安装的微信是否支持图片分享
     */
    private static boolean supportsImageShare(IWXAPI api) {
        // 微信版本要求
        return api.getWXAppSupportAPI() >= 654314752;
    }

    /**
     * True on API 24 and later.
     */
    private static boolean isNougatOrAbove() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return true;
        }

        return false;
    }

    /**
     * Returns a content URI string for an existing file after granting the WeChat package read
     * access to it. A null or missing file gives null.
     */
    private static String getShareUri(Context context, File file) {
        if (file != null && file.exists()) {
            String authority = "com.torvavio.jie.fileprovider";
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            context.grantUriPermission("com.tencent.mm", uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
        return null;
    }
}
