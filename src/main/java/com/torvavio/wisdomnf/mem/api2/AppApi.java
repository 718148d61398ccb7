/*
 * Builds the app-level server calls: a version check, two paged message queries, marking all or
 * one message read, submitting a complaint, and a raw fetch of a URL. Each posting method fills a
 * fastjson JSONObject body, appends an endpoint path to the PublicDefine.IP.MASTER_JACK base
 * address, and passes context, URL, body and callback through a RequestParams builder to the
 * shared HttpManager instance's post2. None of them returns a value, so results reach the caller
 * only through the Function callback it supplies. Only checkVersion and submitComplaint set the
 * loading flag.
 */
package com.torvavio.wisdomnf.mem.api2;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.util.Function;

import okhttp3.Response;

/**
 * 描述:关于app的的请求类
 */
public class AppApi extends HttpManager {


    /**
     * 检查app版本
     */
    public static void checkVersion(Context context, int software, String versionNo, boolean isShowLoading, Function<BaseResponse> callback) {
        // The caller passes software here, while the message methods below hard-code 1 for the
        // same key; isShowLoading goes to the builder unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("software", software);
        jsonObject.put("versionNo", versionNo);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "version/findVersionInfo")
                .setParams(jsonObject)
                .setCallback(callback)
                .setShowLoading(isShowLoading)
                .build2());
    }


    /**
     * android 获取消息列表
     */
    public static void queryMessageList(Context context, int pageNo, int pageSize,
        Function<BaseResponse> callback) {
        // pageNo and pageSize are sent as given with no range check, so 0 or negative values reach
        // the server as they are.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("software", 1);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
            .setContext(context)
            .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "message/queryList")
            .setParams(jsonObject)
            .setCallback(callback)
            .build2());
    }


    /**
     * Unlike the other methods, this uses no JSON body and no builder: HttpManager.fetchUrl
     * fetches imgUrl directly and hands the raw okhttp Response to function, and context is not
     * used.
     */
    public static void sendRequest(Context context, String imgUrl, Function<Response> function) {

        HttpManager.getInstance().fetchUrl(imgUrl,function);

    }

    /**
     * 查询某类型的消息列表
     */
    public static void queryMessagesByType(Context context, int pageNo, int pageSize, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        // The type is fixed at 99 rather than taken from a parameter, so every caller gets the
        // same message type.
        jsonObject.put("msgType", 99);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
            .setContext(context)
            .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "message/queryListByType")
            .setParams(jsonObject)
            .setCallback(callback)
            .build2());
    }

    /**
     * app_上报全部消息以读
     */

    public static void markAllRead(Context context, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("software", 1);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
            .setContext(context)
            .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "message/allHasRead")
            .setParams(jsonObject)
            .setCallback(callback)
            .build2());
    }

    /**
     * app_上报单条消息已读
     */

    public static void markMessageRead(Context context, int messageid, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // The key is written all lowercase as messageid; renaming it changes the field the server
        // receives.
        jsonObject.put("messageid", messageid);
        jsonObject.put("software", 1);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
            .setContext(context)
            .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "message/hasRead")
            .setParams(jsonObject)
            .setCallback(callback)
            .build2());
    }


    /**
     * 提交投诉
     */

    public static void submitComplaint(Context context, String content, String img1, String img2, String img3, Function<BaseResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        jsonObject.put("img1", img1);
        jsonObject.put("img2", img2);
        jsonObject.put("img3", img3);
        // A complaint always shows the loading indicator, whatever the caller wants; the three
        // image strings go out under img1, img2 and img3 in that order.
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
            .setContext(context)
            .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "account/complaint")
            .setParams(jsonObject)
            .setCallback(callback)
            .setShowLoading(true)
            .build2());
    }
}
