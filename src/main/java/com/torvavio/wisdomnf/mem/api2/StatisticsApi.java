/*
 * Static request helpers for store statistics. Each method copies its arguments into a fastjson
 * JSONObject. It then fills a RequestParamsBuilder with the caller's context, a URL made from the
 * MASTER_JACK base plus an endpoint path, the parameters and the callback, and hands build2()'s
 * result to the shared HttpManager instance's post2. The methods return nothing, so the response
 * reaches the caller only through the Function<BaseResponse> callback. No method here turns on the
 * loading indicator, and the store id always goes out under the lowercase key storeid.
 */
package com.torvavio.wisdomnf.mem.api2;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.util.Function;

/**
 * Extends HttpManager but uses only static methods, reaching the client through
 * HttpManager.getInstance() rather than through an inherited instance.
 */
public class StatisticsApi extends HttpManager {
    /**
     * Requests one page of member rankings. rankingType and time are forwarded unchanged; time is
     * a string here, unlike the long startTime/endTime pairs used by other methods in this class.
     */
    public static void getMemberRanking(Context context, String storeId, int rankingType, String time, int pageNo,
                                        int pageSize, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("rankingType", rankingType);
        param.put("time", time);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);


        // The builder only collects settings; build2() turns them into the request at the send
        // line, so every setter has to run before that call.
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        // The endpoint is built by plain concatenation with no separator added, so the MASTER_JACK
        // value has to end with one for statistics/memberRanking to form a valid path.
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/memberRanking");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Fetches one duty record chosen by dutyId; showType is forwarded as given, with no range
     * check here.
     */
    public static void getDutyDetail(Context context, String storeId, String dutyId, int showType, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("dutyId", dutyId);
        param.put("showType", showType);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/findDuty");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * startTime and endTime are primitive longs, so both keys are present in every body, even when
     * the caller passes 0.
     */
    public static void getUserNumber(Context context, String storeId, long startTime, long endTime, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/findUserNumber");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Same storeid/startTime/endTime body as getUserNumber, posted to statistics/inventory
     * instead.
     */
    public static void getInventory(Context context, String storeId, long startTime, long endTime, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/inventory");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Same three-field body again, sent to statistics/findRegionalAttendance.
     */
    public static void getRegionalAttendance(Context context, String storeId, long startTime, long endTime, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/findRegionalAttendance");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }
    /**
     * The body holds only storeid; no time range is sent.
     */
    public static void getMemberAnalysis(Context context, String storeId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/memberAnalysis");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * monthOrDate is sent as the caller's string, with no parsing or format check, alongside
     * showType.
     */
    public static void getCustomVisits(Context context, String storeId,String monthOrDate, int showType, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("showType", showType);
        param.put("monthOrDate", monthOrDate);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/findCustomVO");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }
    /**
     * Only storeid is sent, to statistics/findOnline.
     */
    public static void getOnlineStatus(Context context, String storeId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/findOnline");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Same primitive time-range body as getUserNumber, plus one extra fixed field.
     */
    public static void getMemberLoss(Context context, String storeId, long startTime, long endTime, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        // platform is hard-coded rather than taken from a parameter, so every call sends the same
        // value.
        param.put("platform", 2);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/findMemberLoss");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }
    /**
     * Only storeid is sent, to statistics/findMemberKeep.
     */
    public static void getMemberKeep(Context context, String storeId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/findMemberKeep");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * date is a string forwarded unchanged, with no format check here.
     */
    public static void getIncomeTop(Context context, String storeId, String date, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("date", date);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "statistics/incomeTop");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Unlike the rest of this class, this posts to a store/ path rather than statistics/. It also
     * takes its range as strings instead of longs, together with pageNo and pageSize.
     */
    public static void getStoreCreateInfo(Context context, String storeId, String startTime, String endTime, int pageNo,
                                          int pageSize, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/findCreateInfo");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }


}
