/*
 * Static request helpers for account, verification-code, permission, phone-login and statistics
 * calls; each packs its arguments into a fastjson JSONObject and hands it, with a URL and a
 * callback, to the shared instance from getInstance(). Most methods follow one path: fill the
 * object, build a RequestParams through its builder with setContext, setUrl, setParams and
 * setCallback, finish with build2 and send through post2. logout and getUserInfo skip setParams,
 * and uploadUserResources sends through uploadFiles with no context. URLs are formed by appending
 * a relative path with no leading slash directly to PublicDefine.IP.MASTER_JACK's value. Every
 * method is void and the class holds no fields, so results reach callers only through the
 * Function<BaseResponse> callback.
 */
package com.torvavio.wisdomnf.mem.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvavio.wisdomnf.mem.api2.HttpManager;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.EditUserInfoParams;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.util.Function;

import java.util.List;

/**
 * getInstance() is called unqualified in every static method below, which works because it is
 * inherited from the HttpManager superclass.
 */
public class AccountApi extends HttpManager {

    /**
     * 验证码验证
     *
     * @param context
     * @param phone
     * @param code
     * @param msgType
     * @param callback
     */
    public static void verifyCode(Context context, String phone, String code, int msgType, Function<BaseResponse> callback) {
        // msgType is sent as a plain number, unchecked here, so the caller must pass the same
        // value it used with sendVerifyCode for the same phone.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("code", code);
        jsonObject.put("msgType", msgType);
        // No loading indicator is requested here, unlike login, so the caller gets no built-in
        // progress display while the code is checked.
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/validateCode").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 发送验证码
     *
     * @param context
     * @param phone
     * @param msgType
     * @param callback
     */
    public static void sendVerifyCode(Context context, String phone, int msgType, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("msgType", msgType);
        //语言 language 1-cn 2-en
        int language = 1;
        // The language flag is 2 only when the number starts with "+" but not with "+86":
        // "+8613..." gives 1, "+44..." gives 2, and a number with no "+" at all, such as "138...",
        // keeps 1. A null phone throws NullPointerException here before any request is built.
        if (!phone.startsWith("+86") && phone.startsWith("+")) {
            language = 2;
        }
        jsonObject.put("language", language);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/sendMsg").setParams(jsonObject).setCallback(callback).build2());
    }

    //用于判断权限
    public static void listPermissions(Context context, String permissionIds, Function<BaseResponse> callback) {
        // permissionIds goes out as one string, not a list; listFundsPermissions and
        // listTaskPermissions post to this same endpoint with fixed strings, the latter joining
        // several ids with commas.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("permissionIds", permissionIds);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "permission/listPermissions").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 登录
     *
     * @param username
     * @param password
     * @param callback
     */
    public static void login(Context context, String username, String password, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", username);
        jsonObject.put("password", password);
        // setShowLoading(true) is set here and on the other login, phone-account and code-sending
        // calls that use it, but not on plain lookups or code checks.
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/login").setParams(jsonObject).setCallback(callback).setShowLoading(true).build2());
    }

    /**
     * 忘记密码 验证验证码
     *
     * @param context
     * @param phone
     * @param code
     * @param callback
     */
    public static void verifyCodeForgetPwd(Context context, String phone, String code, Function<BaseResponse> callback) {
        // Unlike verifyCode, no msgType is sent and a separate endpoint is used, so a code issued
        // by sendForgetPwdCode should be checked here rather than through verifyCode.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("code", code);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/validateCodeForgetPwd").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 忘记密码 发送验证码
     *
     * @param context
     * @param phone
     * @param callback
     */
    public static void sendForgetPwdCode(Context context, String phone, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        // Same language rule as sendVerifyCode: 1 by default, 2 for a "+"-prefixed number not
        // starting with "+86"; this request carries no msgType.
        int language = 1;
        if (!phone.startsWith("+86") && phone.startsWith("+")) {
            language = 2;
        }
        jsonObject.put("language", language);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/sendMsgForForgetPwd").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 登出
     *
     * @param context
     * @param callback
     */
    public static void logout(Context context, Function<BaseResponse> callback) {
        // No params object is given to the builder, so the request carries only what the context
        // and the shared instance supply.
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/logout").setCallback(callback).build2());
    }

    /**
     * 登录后修改密码
     *
     * @param context
     * @param pwd
     * @param callback
     */
    public static void modifyPwdAfterLogin(Context context, String pwd, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // The new password is sent under the single key "pwd", unlike changePassword, which uses
        // "username" and "password".
        jsonObject.put("pwd", pwd);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/modifyPwdAfterLogin").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @param callback
     */
    public static void getUserInfo(Context context, Function<BaseResponse> callback) {
        // Like logout, no params are built; which user is returned depends on what the shared
        // instance sends with the context, not on any argument.
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/getUserInfo").setCallback(callback).build2());
    }

    /**
     * 登录后修改手机号
     *
     * @param context
     * @param phone
     * @param callback
     */
    public static void modifyPhoneAfterLogin(Context context, String phone, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // Only the new phone is sent; no verification code travels with this request, so any code
        // check has to happen in a separate call beforehand.
        jsonObject.put("phone", phone);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/modifyPhoneAfterLogin").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 修改密码
     *
     * @param context
     * @param username
     * @param password
     * @param callback
     */
    public static void changePassword(Context context, String username, String password, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // Uses the same two keys as login but a different endpoint, so swapping the URL alone
        // would turn this into a login attempt.
        jsonObject.put("username", username);
        jsonObject.put("password", password);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/changePassword").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 小号登录
     *
     * @param context
     * @param phoneNumber
     * @param phoneLoginSign
     * @param callback
     */
    public static void phoneLogin(Context context, String phoneNumber, String phoneLoginSign, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phoneNumber", phoneNumber);
        // phoneLoginSign is sent under the key "password" here, whereas userNameLogin and
        // phoneAccountInfo send it under "phoneLoginSign".
        jsonObject.put("password", phoneLoginSign);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "phoneLogin/account/login").setParams(jsonObject).setCallback(callback).setShowLoading(true).build2());
    }

    /**
     * @param context
     * @param token
     * @param phoneType
     * @param callback
     */
    public static void saveAndroidToken(Context context, String token, int phoneType, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // These two keys are snake_case, unlike the camelCase keys used by every other method in
        // this class.
        jsonObject.put("android_token", token);
        jsonObject.put("phone_type", phoneType);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/saveAndroidToken").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 判断是否有收款权限
     *
     * @param context
     * @param callback
     */
    public static void listFundsPermissions(Context context, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // A fixed single permission id is sent, so callers need no argument; the response format
        // is whatever the permission/listPermissions endpoint returns for one id.
        jsonObject.put("permissionIds", "m-masterJ-account-funds");
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "permission/listPermissions").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 判断帐号是否有小号权限
     *
     * @param context
     * @param username
     * @param callback
     */
    public static void getUserPhone(Context context, String username, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // Only the username is sent; the answer about that account arrives in the callback's
        // BaseResponse.
        jsonObject.put("username", username);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/getUserPhone").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 小号列表
     *
     * @param context
     * @param username
     * @param phoneLoginSign
     * @param lastId
     * @param page
     * @param callback
     */
    public static void phoneAccountInfo(Context context, String username, String phoneLoginSign, int lastId, int page, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // The username parameter is sent under "phoneNumber", not "username".
        jsonObject.put("phoneNumber", username);
        jsonObject.put("phoneLoginSign", phoneLoginSign);
        // lastId is written to "pageNo" and page to "pageSize", so callers must pass the page
        // number first and the page size second; for example phoneAccountInfo(ctx, u, s, 1, 20,
        // cb) asks for page 1 of 20 rows.
        jsonObject.put("pageNo", lastId);
        jsonObject.put("pageSize", page);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "phoneLogin/account/phoneAccountInfo").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * 集合权限
     *
     * @param context
     * @param callback
     */
    public static void listTaskPermissions(Context context, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // Five permission ids are joined by commas in one string, the same form listPermissions
        // accepts from its caller.
        jsonObject.put("permissionIds", "m-task-center,m-task-data,m-masterJ-staff,m-activity-community,m-achievement-bonus");
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "permission/listPermissions").setParams(jsonObject).setCallback(callback).build2());
    }


    /**
     * 通过帐号登录小号
     *
     * @param context
     * @param username
     * @param phoneLoginSign
     * @param callback
     */
    public static void userNameLogin(Context context, String username, String phoneLoginSign, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", username);
        // Here phoneLoginSign keeps its own key name, and the account is identified by "username"
        // rather than "phoneNumber" as in phoneLogin.
        jsonObject.put("phoneLoginSign", phoneLoginSign);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "phoneLogin/account/userNameLogin").setParams(jsonObject).setCallback(callback).setShowLoading(true).build2());
    }

    /**
     * 添加小号
     *
     * @param context
     * @param phoneNumber
     * @param phone
     * @param password
     * @param code
     * @param callback
     */
    public static void addPhoneAccount(Context context, String phoneNumber, String phone, String password,
                                       String code, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // phoneNumber and phone are two separate fields sent under their own keys; updatePhonePwd
        // sends the same four keys to a different endpoint, so both need a code from
        // sendPhoneLoginCode first.
        jsonObject.put("phoneNumber", phoneNumber);
        jsonObject.put("phone", phone);
        jsonObject.put("password", password);
        jsonObject.put("code", code);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "phoneLogin/account/addPhoneAccount").setParams(jsonObject).setCallback(callback).setShowLoading(true).build2());
    }

    /**
     * @param context
     * @param phone
     * @param msgType
     * @param phoneNumb
     * @param callback
     */
    public static void sendPhoneLoginCode(Context context, String phone, int msgType, String phoneNumb, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        //语言 language 1-cn 2-en
        int lang = 1;
        // This rule differs from sendVerifyCode: lang is 1 only when phone starts with the digits
        // "86" with no plus, so "86138..." gives 1 while "44..." gives 2. A null phone throws
        // NullPointerException before the request is built.
        if (!phone.startsWith("86")) {
            lang = 2;
        }
        // language is written before the other fields; fastjson's JSONObject is map-backed, so the
        // insertion order is not something the server can rely on.
        jsonObject.put("language", lang);
        jsonObject.put("phone", phone);
        jsonObject.put("msgType", msgType);
        jsonObject.put("phoneNumber", phoneNumb);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "phoneLogin/account/sendCode").setParams(jsonObject).setCallback(callback).setShowLoading(true).build2());
    }

    /**
     * 修改小号登录密码
     *
     * @param context
     * @param phoneNumber
     * @param phone
     * @param password
     * @param code
     * @param callback
     */
    public static void updatePhonePwd(Context context, String phoneNumber, String phone, String password, String code, Function<BaseResponse> callback) {
        // Carries the same key set as addPhoneAccount, so the caller builds both requests from the
        // same four values.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phoneNumber", phoneNumber);
        jsonObject.put("phone", phone);
        jsonObject.put("password", password);
        jsonObject.put("code", code);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "phoneLogin/account/updatePhonePwd").setParams(jsonObject).setCallback(callback).setShowLoading(true).build2());
    }

    /**
     * 拉新统计
     *
     * @param context
     * @param startTime
     * @param endTime
     * @param callback
     */
    public static void workStatistics(Context context, long startTime, long endTime, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // startTime and endTime are passed through as longs with no range check; their unit is
        // whatever the caller uses, and the same pair feeds workBringDetail and workBringOldMem.
        jsonObject.put("startTime", startTime);
        jsonObject.put("endTime", endTime);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/bringNew/workStatistics").setParams(jsonObject).
                setCallback(callback).setShowLoading(true).build2());
    }

    /**
     * @param context
     * @param startTime
     * @param endTime
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public static void workBringDetail(Context context, long startTime, long endTime, int pageNum, int pageSize, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("startTime", startTime);
        jsonObject.put("endTime", endTime);
        // Page number and size go out under "pageNo" and "pageSize", the same keys
        // phoneAccountInfo uses.
        jsonObject.put("pageNo", pageNum);
        jsonObject.put("pageSize", pageSize);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/bringNew/workBringDetail").setParams(jsonObject)
                .setCallback(callback).build2());
    }

    /**
     * 活动列表
     *
     * @param context
     * @param storeId
     * @param callback
     */
    public static void activityList(Context context, String storeId, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // The server key is lowercase "storeid" even though the parameter is storeId;
        // workBringOldMem uses the same lowercase key.
        jsonObject.put("storeid", storeId);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/activityList").setParams(jsonObject).setCallback(callback).build2());
    }

    /**
     * @param context
     * @param editUserInfoParams
     * @param callback
     */
    public static void userEdit(Context context, EditUserInfoParams editUserInfoParams, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // Each getter on editUserInfoParams is read directly, so a null editUserInfoParams throws
        // NullPointerException before any request is sent.
        jsonObject.put("realName", editUserInfoParams.getRealName());
        jsonObject.put("phone", editUserInfoParams.getPhone());
        jsonObject.put("alipay", editUserInfoParams.getAlipay());
        jsonObject.put("email", editUserInfoParams.getEmail());
        jsonObject.put("bankCard", editUserInfoParams.getBankCard());
        jsonObject.put("bankDetail", editUserInfoParams.getBankDetail());
        jsonObject.put("identityBefore", editUserInfoParams.getIdentityBefore());
        jsonObject.put("identityAfter", editUserInfoParams.getIdentityAfter());
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/userEdit").setParams(jsonObject)
                .setCallback(callback).build2());
    }


    /**
     * 添加图片
     *
     * @param resources
     * @param callback
     */
    public static void uploadUserResources(List<String> resources, Function<BaseResponse> callback) {
        // No context is set and the URL is USER_RESOURCE_IP's value with no path appended; the
        // list is copied into a String array of its own size, so an empty list yields an empty
        // array and a null list throws NullPointerException.
        getInstance().uploadFiles(new RequestParams.RequestParamsBuilder().setCallback(callback)
                .setUrl(PublicDefine.IP.USER_RESOURCE_IP.getValue()).setShowLoading(true)
                .setFiles(resources.toArray(new String[resources.size()])).build2(), true);
    }

    /**
     * 服务站老员工拉新统计
     *
     * @param context
     * @param storeId
     * @param startTime
     * @param endTime
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public static void workBringOldMem(Context context, String storeId, long startTime, long endTime, int pageNum, int pageSize, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // Adds storeid to the same time range and paging keys that workBringDetail sends, posting
        // to a different bringNew endpoint.
        jsonObject.put("storeid", storeId);
        jsonObject.put("startTime", startTime);
        jsonObject.put("endTime", endTime);
        jsonObject.put("pageNo", pageNum);
        jsonObject.put("pageSize", pageSize);
        getInstance().post2(new RequestParams.RequestParamsBuilder().setContext(context).setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/bringNew/workBringOldMem").setParams(jsonObject)
                .setCallback(callback).build2());
    }

}
