/*
 * Builds and sends the store reporting requests: store business figures, bill detail, top-selling
 * goods, goods categories, analysis sums, statistic descriptions, sale orders and store revenue.
 * Each static method copies its arguments into a fresh fastjson JSONObject under fixed keys,
 * builds a RequestParams with the context, URL, params and caller's callback, and hands it to
 * post2 on the object from HttpManager.getInstance(). Each URL is the MASTER_JACK base value
 * joined to a relative path, and the reply reaches the caller only through the
 * Function<BaseResponse> callback. The methods keep no state between calls, so they can be called
 * in any order.
 */
package com.torvavio.wisdomnf.mem.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvavio.wisdomnf.mem.api2.HttpManager;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.util.Function;

/**
 * Only static methods; none uses an instance of this class, and every request goes through the
 * object returned by HttpManager.getInstance().
 */
public class StoreReportApi extends HttpManager {

    /**
     * Sends the range bounds as Long objects, unlike getTopGoods and getSaleOrders which take
     * strings, so callers must pass the time format this endpoint expects; a null bound is put
     * into the map as null.
     */
    public static void getBusinessData(Context context, String storeid, Long startTime, Long endTime, int regionType, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("storeid", storeid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("regionType", regionType);

        // The path has no leading slash, so the MASTER_JACK value must already end with the
        // separator for the joined URL to be valid, for example a base ending in "/" plus
        // "store/businessData".
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/businessData")
                .setParams(params)
                .setCallback(call)
                .setShowLoading(true)
                .build2());
    }

    /**
     * Looks up a single bill by storeid plus innerBillNo; both strings are put into the body
     * unchanged, including null.
     */
    public static void getBillDetail(Context context, String storeid, String innerBillNo, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("storeid", storeid);
        params.put("innerBillNo", innerBillNo);

        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/billDetail")
                .setParams(params)
                .setCallback(call)
                .setShowLoading(true)
                .build2());
    }


    /**
     * The paging arguments are plain ints, so pageNo and pageSize are always sent. This request,
     * like getSaleOrders and getStoreRevenue, is built without setShowLoading(true).
     */
    public static void getTopGoods(Context context, String storeid, String startTime, String endTime, int goodsType, int sortBy,
                                   int pageNo, int pageSize, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("storeid", storeid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("goodsType", goodsType);
        params.put("sortBy", sortBy);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "jxc/top")
                .setParams(params)
                .setCallback(call)
                .build2());
    }

    /**
     * The only argument besides context and callback is storeid, which is the single key sent.
     */
    public static void listGoodsCategories(Context context, String storeid, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("storeid", storeid);

        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "jxc/listGoodsCates")
                .setParams(params)
                .setCallback(call)
                .setShowLoading(true)
                .build2());
    }

    /**
     * Sends the same four keys as getBusinessAnalysisSum and differs only in the path, so a change
     * to one body usually needs the same change in the other.
     */
    public static void getAnalysisSum(Context context, String storeid, Long startTime, Long endTime, String dutyId, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("storeid", storeid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("dutyId", dutyId);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/selectAnalysisSum")
                .setParams(params)
                .setCallback(call)
                .setShowLoading(true)
                .build2());
    }

    /**
     * Same body as getAnalysisSum, posted to the business-analysis path instead.
     */
    public static void getBusinessAnalysisSum(Context context, String storeid, Long startTime, Long endTime, String dutyId, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("storeid", storeid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("dutyId", dutyId);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/selectBusinessAnalysisSum")
                .setParams(params)
                .setCallback(call)
                .setShowLoading(true)
                .build2());
    }

    /**
     * Takes no store id; descType alone selects what the server returns.
     */
    public static void getStatisticsDesc(Context context, int descType, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("descType", descType);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "desc/statisticsDesc")
                .setParams(params)
                .setCallback(call)
                .setShowLoading(true)
                .build2());
    }

    /**
     * Every filter, including the money bounds, is passed as a String and sent under its own key;
     * only pageNo and pageSize are ints.
     */
    public static void getSaleOrders(Context context, String storeid, String timeType, String startTime, String endTime, String goodsType, String goodsCategoryId,
                                     String payType, String moneyStart, String moneyEnd, int pageNo, int pageSize, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("storeid", storeid);
        params.put("timeType", timeType);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("goodsType", goodsType);
        params.put("goodsCategoryId", goodsCategoryId);
        params.put("payType", payType);
        params.put("moneyStart", moneyStart);
        params.put("moneyEnd", moneyEnd);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "jxc/saleOrders")
                .setParams(params)
                .setCallback(call)
                .build2());
    }

    /**
     * findType is an int and is always sent, even when the caller leaves it as zero. No loading
     * flag is set on this request.
     */
    public static void getStoreRevenue(Context context, String storeid, int findType, Function<BaseResponse> call) {
        JSONObject params = new JSONObject();
        params.put("storeid", storeid);
        params.put("findType", findType);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/storeRevenue")
                .setParams(params)
                .setCallback(call)
                .build2());
    }
}
