/*
 * Stores account fields of a phone-number login as strings in PrefsUtil under fixed keys. Each
 * setter writes one key, and each getter reads its key back with an empty-string default.
 */
package com.torvavio.wisdomnf.mem.util;

/**
 * 账号信息
 */
public class AccountUtil {

    /**
     * 手机号登录的账号信息，存在PrefsUtil
     */
    public static class AccountHelper {

        public static String getPhoneNumber() {
            // Returns an empty string, not null, when nothing has been saved yet.
            return PrefsUtil.getString2("phoneNumber", "");
        }

        public static void setPhoneNumber(String phoneNumber) {
            PrefsUtil.putString("phoneNumber", phoneNumber);
        }

        /**
         * 手机号登录返回的登录标识，选择账号时回传
         */
        public static String getLoginParam() {
            // Uses the same key that setLoginParam writes.
            return PrefsUtil.getString2("loginParam", "");
        }

        public static void setLoginParam(String loginParam) {
            PrefsUtil.putString("loginParam", loginParam);
        }

        public static void setNickname(String nickname) {
            PrefsUtil.putString("nickname", nickname);
        }

        public static String getRealName() {
            return PrefsUtil.getString2("realName", "");
        }

        public static void setRealName(String realName) {
            PrefsUtil.putString("realName", realName);
        }

        public static void setAlipay(String alipay) {
            PrefsUtil.putString("alipay", alipay);
        }
    }
}
