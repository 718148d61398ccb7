/*
 * Holds app-wide settings: the server root in baseUrl, device maker checks, a connectivity check,
 * and the IP enum of path suffixes joined onto that root. baseUrl is a mutable static read on
 * every getValue and getWalletValue call, so reassigning it changes every URL built afterwards.
 */
package com.torvavio.wisdomnf.mem.sys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.torvavio.wisdomnf.mem.MyApplication;

import okhttp3.HttpUrl;

/**
 * 存放全局常量
 */
public class PublicDefine {

    public static String baseUrl = "https://app.service-host.example/";

    /**
     * Each maker check is an exact, case-sensitive comparison of Build.MANUFACTURER with the fixed
     * spelling in its method.
     */
    public static boolean isHuawei() {
        return TextUtils.equals(Build.MANUFACTURER, "HUAWEI");
    }

    public static boolean isXiaomi() {
        return TextUtils.equals(Build.MANUFACTURER, "Xiaomi");
    }

    public static boolean isOppo() {
        return TextUtils.equals(Build.MANUFACTURER, "OPPO");
    }


    public static boolean isVivo() {
        return TextUtils.equals(Build.MANUFACTURER, "vivo");
    }


    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the result is null, which counts as unavailable.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isAvailable();
        } else {
            return false;
        }
    }

    public enum IP {
        MASTER_JACK("masterj_app/"),
        NFWEBIP(""),
        RESOURCEIP("wisdomnf/uploadPic.do"),//图片上传接口
        RESOURCEIP2("wisdomnf/upload_pic.do"),//图片上传接口
        RESOURCE_IP("masterj_app/task/uploadFile"),
        USER_RESOURCE_IP("masterj_app/account/uploadFile"),
        STORE_RESOURCE_IP("masterj_app/store/uploadFile"),
        WALLET("wallet/api/"),
        MASTER_JACK_WEB("masterj_web/page/");

        String ip;

        IP(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }

        /**
         * NFWEBIP's empty suffix makes this return baseUrl unchanged.
         */
        public String getValue() {
            return baseUrl + ip;
        }

        public String getWalletValue() {
            return HttpUrl.get(baseUrl).newBuilder().port(446).build() + ip;
        }
    }


}
