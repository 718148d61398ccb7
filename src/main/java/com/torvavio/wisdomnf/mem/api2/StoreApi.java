/*
 * Static request helpers for store data: operations, revenue, income and cash orders, summaries,
 * QR codes, employees, scheduling and file upload. Every method except sendToStoreResource posts
 * through HttpManager.getInstance().post2, using a RequestParamsBuilder holding the context, a URL
 * made from the MASTER_JACK base plus a path, an optional fastjson JSONObject body and the
 * callback. sendToStoreResource instead uploads files with uploadFiles to the separate
 * STORE_RESOURCE_IP address. Some calls set showLoading(true) and others leave it unset. A few
 * methods add keys only under conditions, so the body's shape depends on the arguments.
 */
package com.torvavio.wisdomnf.mem.api2;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.RevenueAndExpenditureType;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.util.Function;

import java.util.List;

/**
 * Like StatisticsApi, it extends HttpManager but works only through static methods and the shared
 * getInstance() client.
 */
public class StoreApi extends HttpManager {



    /**
     * This call sends no parameters: setParams is never invoked, so the request carries only what
     * build2() produces when no params are set.
     */
    public static void listStores(Context context, Function<BaseResponse> callback) {
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/listStores");
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }


    /**
     * findType is forwarded unchanged, and this call turns on the loading indicator, unlike
     * getStoreInfo below.
     */
    public static void getStoreOperation(Context context, String storeId, int findType,  Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("findType", findType);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/storeOperation");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }
    /**
     * A plain store lookup by id, with the loading indicator left unset.
     */
    public static void getStoreInfo(Context context, String storeId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/storeInfo");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }
    /**
     * Requests the store's QR code, with the loading indicator shown.
     */
    public static void getStoreQrCode(Context context, String storeId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/getQrCode");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Builds a filtered, paged revenue query. pageNo, pageSize, storeid, timeType, both money
     * bounds and revenueType are always put; the explicit time range depends on timeType.
     */
    public static void getRevenueDetails(Context context, int pageNo, int pageSize, String storeId,
                                         int timeType, String startTime, String endTime, String moneyStart, String moneyEnd,
                                         List<Integer> revenueType, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("storeid", storeId);
        param.put("timeType", timeType);
        // startTime and endTime are added only when timeType is 6; for any other timeType they are
        // left out, even if the caller passed them. For example, timeType 3 with a non-null
        // startTime still sends no startTime key.
        if(timeType==6){
            param.put("startTime", startTime);
            param.put("endTime", endTime);
        }
        // The money bounds are strings and are put unconditionally, so a null bound is passed to
        // put rather than skipped as getCashOrders does.
        param.put("moneyStart", moneyStart);
        param.put("moneyEnd", moneyEnd);
        // revenueType goes in as the caller's List of integers, with no filtering or check for an
        // empty list.
        param.put("revenueType", revenueType);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/findRevenueDetail");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * queryMonth is sent as given, with no format check, and the loading indicator is shown.
     */
    public static void getSummaryList(Context context, String storeid, String queryMonth, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeid);
        param.put("queryMonth", queryMonth);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/summaryList");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Loads the new-member picture data for a store, with the loading indicator on.
     */
    public static void getNewMemberPic(Context context, String storeId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/newMemPic");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }


    /**
     * isAll is an int flag forwarded as given; nothing here restricts its range.
     */
    public static void getRevenue(Context context, String storeId, int isAll, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("isAll", isAll);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/findRevenue");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * pageSize is fixed at 10 rather than taken as a parameter, so callers can page only by
     * pageNo. For example, pageNo 3 sends pageNo 3 together with pageSize 10.
     */
    public static void getSummaryDetail(Context context, String storeid, String queryTime, int pageNo, int detailType, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeid);
        param.put("queryTime", queryTime);
        param.put("detailType", detailType);
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/summaryDetail");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Paged income-order query. The boxed Long range, payTypes, billTypes and dutyNo are put even
     * when null. searchType, regionType and orderFrom are primitives, so they always carry a
     * value.
     */
    public static void getIncomeOrders(Context context, int pageNo, int pageSize, String storeId, Long startTime, Long endTime, String payTypes, String billTypes,
                                       String dutyNo, int searchType, int regionType, int orderFrom, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("payTypes", payTypes);
        param.put("billTypes", billTypes);
        param.put("searchType",searchType);
        param.put("dutyNo",dutyNo);
        param.put("regionType", regionType);
        param.put("orderFrom", orderFrom);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/incomeOrdersNew");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }


    /**
     * Takes the same filters as getIncomeOrders minus the paging fields and posts them to the
     * matching sum endpoint, with the loading indicator on. Changing a filter in one of the two
     * methods without the other makes their request bodies differ.
     */
    public static void getIncomeOrdersSum(Context context, String storeId, Long startTime, Long endTime, String payTypes, String billTypes,
                                          String dutyNo, int searchType, int regionType, int orderFrom, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("payTypes", payTypes);
        param.put("billTypes", billTypes);
        param.put("dutyNo",dutyNo);
        param.put("searchType",searchType);
        param.put("regionType", regionType);
        param.put("orderFrom", orderFrom);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/incomeOrdersSumNew");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Paged cash-order query in which the type and money filters are dropped from the body when
     * unset, instead of being sent as empty values.
     */
    public static void getCashOrders(Context context, int pageNo, int pageSize, String storeId, Long startTime, Long endTime,
                                     int type, String creator, Long moneyDown, Long moneyUp, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        // The type key is added only when type differs from RevenueAndExpenditureType.UNKNOWN's
        // value, so passing that value leaves the key out entirely.
        if(type!= RevenueAndExpenditureType.UNKNOWN.getVal()){
            param.put("type", type);
        }
        param.put("creator", creator);
        // Null money bounds are skipped. For example, moneyDown null with moneyUp 500 gives a body
        // that has moneyUp but no moneyDown key. creator, by contrast, is put even when null.
        if(moneyDown!=null) param.put("moneyDown", moneyDown);
        if(moneyUp!=null) param.put("moneyUp", moneyUp);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/incomeCashOrdersNew");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Applies the same filter rules as getCashOrders without pageNo and pageSize and posts to the
     * sum endpoint. Unlike getIncomeOrdersSum, it leaves the loading indicator unset.
     */
    public static void getCashOrdersSum(Context context, String storeId, Long startTime, Long endTime,
                                        int type, String creator, Long moneyDown, Long moneyUp, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        if(type!= RevenueAndExpenditureType.UNKNOWN.getVal()){
            param.put("type", type);
        }
        param.put("creator", creator);
        if(moneyDown!=null) param.put("moneyDown", moneyDown);
        if(moneyUp!=null) param.put("moneyUp", moneyUp);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/incomeCashOrdersSumNew");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Always asks for one fixed page, pageNo 1 with pageSize 100; this method offers no way to
     * request a later page or a different size.
     */
    public static void getEmployeePage(Context context, String storeId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("pageNo", 1);
        param.put("pageSize", 100);
        param.put("storeid", storeId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "emyMan/page");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * The range uses boxed Longs, which are put even when null.
     */
    public static void getHistoryScheduling(Context context, String storeId, Long startTime, Long endTime, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/historyScheduling");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Combines a boxed Long range with statisticsType, dutyNo and regionType; dutyNo and the range
     * are put even when null.
     */
    public static void getPayOrGoodsStatistics(Context context, String storeId, Long startTime, Long endTime, int statisticsType,
                                               String dutyNo, int regionType, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("dutyNo", dutyNo);
        param.put("statisticsType", statisticsType);
        param.put("regionType", regionType);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/payOrGoodsStatistics");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * The range uses primitive longs, so all four keys, including groupType, are always present.
     */
    public static void getIncomeGroupSum(Context context, String storeId, long startTime, long endTime, int groupType, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("groupType", groupType);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/sumIncomeGroup");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Here startTime and endTime are strings rather than Longs, sent alongside sortType and the
     * paging fields.
     */
    public static void getStoreRevenueStatistics(Context context, String storeId, String startTime, String endTime, int sortType, int pageNo, int pageSize, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("storeid", storeId);
        param.put("sortType", sortType);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/storeRevStatist");
        builder.setParams(param);
        builder.setCallback(callback);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 上传店铺资料
     */
    public static void sendToStoreResource(Context context, List<String> filePaths, String storeid, String storeName, Function<BaseResponse> callback) {
        // Only storeid and storeName travel as parameters; the files themselves are attached
        // separately through setFiles.
        JSONObject param = new JSONObject();
        param.put("storeid", storeid);
        param.put("storeName", storeName);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setCallback(callback);
        builder.setContext(context);
        // The URL is the STORE_RESOURCE_IP value on its own with no path appended, unlike every
        // other request in this class.
        builder.setUrl(PublicDefine.IP.STORE_RESOURCE_IP.getValue());
        // filePaths is converted to a String array, so a null list throws NullPointerException
        // here before any request is built, and an empty list yields an empty array.
        builder.setFiles(filePaths.toArray(new String[]{}));
        builder.setParams(param);
        builder.setShowLoading(true);
        // Sent through uploadFiles instead of post2, so this request follows HttpManager's upload
        // path rather than the JSON post used elsewhere.
        HttpManager.getInstance().uploadFiles(builder.build2(), false);
    }

    /**
     * Sends storeid and activityId, with the loading indicator on.
     */
    public static void getBringNewQrCode(Context context, String storeId, String activityId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("activityId", activityId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/getBringNewQrCode");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * Apart from listStores, this is the only call in the class without a storeid key: only the
     * primitive long startTime/endTime pair is sent.
     */
    public static void getWorkBringRank(Context context, long startTime, long endTime, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/bringNew/workBringRank");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }


    /**
     * Posts storeid, the primitive long range and dutyId to store/doBusinessData with the loading
     * indicator on; dutyId is put even when null.
     */
    public static void doBusinessData(Context context, String storeId, long startTime, long endTime, String dutyId, Function<BaseResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("storeid", storeId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("dutyId",dutyId);
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "store/doBusinessData");
        builder.setParams(param);
        builder.setCallback(callback);
        builder.setShowLoading(true);
        HttpManager.getInstance().post2(builder.build2());
    }
}
