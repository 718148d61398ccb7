/*
 * Static request helpers for the wallet service. Each method copies its arguments into a
 * JSONObject, configures a fresh RequestParamsBuilder with the context, the callback and a URL,
 * then passes builder.build2() to HttpManager.getInstance().post2. The URL is a fixed path
 * appended to PublicDefine.IP.WALLET.getWalletValue(). Results reach the caller only through the
 * Function<BaseResponse> callback: no method returns a value or keeps state between calls. List
 * methods fix the page size at 20, and several methods add startTime and endTime only when they
 * are non-null. Some calls request a loading indicator, and one overload lets the caller suppress
 * toasts.
 */
package com.torvavio.wisdomnf.mem.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvavio.wisdomnf.mem.api2.HttpManager;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.util.Function;

/**
 * Extends HttpManager, but every method here sends through the HttpManager.getInstance() singleton
 * rather than through an inherited instance.
 */
public class WalletApi extends HttpManager {

    /**
     * 用户获取账户信息
     */
    public static void getAccountInfo(Context context, boolean noToast, Function<BaseResponse> callback) {
        // A new builder is made for each call, so settings from one request never carry over to
        // the next.
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        // The path is appended directly to the wallet base value, and no separator is inserted
        // here.
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "barAccount/app/accountInfo");
        builder.setCallback(callback);
        // noToast is forwarded unchanged; the two-argument overload below always passes false.
        builder.setNoToast(noToast);

        // No setParams call precedes this, so this method supplies no request fields.
        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 获取提现账户信息
     */
    public static void getWithdrawDetail(Context context, Function<BaseResponse> callback) {
        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "withdrawAccount/detail");
        builder.setCallback(callback);
        // Unlike getAccountInfo, this request asks for the loading indicator, and it also sends no
        // parameters.
        builder.setShowLoading(true);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 用户申请提现
     * @param withdrawalMoney 提现金额
     */
    public static void requestWithdrawal(Context context, long withdrawalMoney, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // The amount is sent exactly as given, with no conversion or range check, so zero or
        // negative values reach the server unchanged.
        params.put("withdrawalMoney", withdrawalMoney);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "barAccount/withdrawal");
        builder.setCallback(callback);
        // The body carries only withdrawalMoney.
        builder.setParams(params);
        builder.setShowLoading(true);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 用户计算提现手续费
     * @param withdrawalMoney 提现金额
     */
    public static void calculateWithdrawalFee(Context context, long withdrawalMoney, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // Uses the same key and value shape as requestWithdrawal, so a fee can be quoted for the
        // same amount that is later submitted.
        params.put("withdrawalMoney", withdrawalMoney);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "barAccount/calWithdrawalFee");
        builder.setCallback(callback);
        // No loading indicator is requested here, unlike requestWithdrawal.
        builder.setParams(params);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 充值(微信支付)
     */
    public static void rechargeByWxpay(Context context, long payMoney, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // payMoney is sent unchanged; the WeChat Pay, Alipay and balance recharge methods build
        // identical bodies and differ only in URL path.
        params.put("payMoney", payMoney);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "barAccount/recharge/wxpay");
        builder.setCallback(callback);
        builder.setParams(params);
        builder.setShowLoading(true);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 用户获取账户信息
     */
    public static void getAccountInfo(Context context,Function<BaseResponse> callback) {
        // Convenience overload that keeps toasts enabled by passing noToast as false.
        getAccountInfo(context, false, callback);
    }

    /**
     * 充值(支付宝支付)
     */
    public static void rechargeByAlipay(Context context, long payMoney, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("payMoney", payMoney);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "barAccount/recharge/alipay");
        builder.setCallback(callback);
        builder.setParams(params);
        builder.setShowLoading(true);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 根据卡号获取银行卡信息
     */
    public static void getBankCardInfo(Context context, String bankCardNo, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // The card number is passed as given, with no trimming or format check in this method.
        params.put("bankCardNo", bankCardNo);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "withdrawAccount/bankCardInfo");
        builder.setCallback(callback);
        builder.setParams(params);
        builder.setShowLoading(true);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 获取提现记录列表
     */
    public static void getWithdrawRecordPage(Context context, int pageNo, String barIds, Long startTime, Long endTime, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // This endpoint uses the keys barIds and pageNo, whereas getStatementRecordList uses barId
        // and pageNum.
        params.put("barIds", barIds);
        params.put("pageNo", pageNo);
        // Page size is fixed at 20 and callers cannot change it.
        params.put("pageSize", 20);
        // A null bound leaves its key out of the body entirely. For example, startTime 1000 with
        // endTime null sends startTime but no endTime key.
        if (startTime != null) {
            params.put("startTime", startTime);
        }
        if (endTime != null) {
            params.put("endTime", endTime);
        }

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "withdrawRecord/page");
        builder.setCallback(callback);
        builder.setParams(params);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 获取账户变动列表
     */
    public static void getStatementRecordList(Context context, int pageNum, String barIds, Long startTime, Long endTime, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // The page key here is pageNum, and the barIds string is sent under the singular key
        // barId.
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("barId", barIds);
        if (startTime != null) {
            params.put("startTime", startTime);
        }
        if (endTime != null) {
            params.put("endTime", endTime);
        }

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "statementRecord/list");
        builder.setCallback(callback);
        builder.setParams(params);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 根据银行卡提取开户行
     */
    public static void getBankBranch(Context context, String bankCardNo, int pageNum, String bankBranch, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // The bankBranch argument goes out under the key "key", alongside pageNum; no pageSize is
        // set for this endpoint.
        params.put("bankCardNo", bankCardNo);
        params.put("pageNum", pageNum);
        params.put("key", bankBranch);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "withdrawAccount/bankBranch");
        builder.setCallback(callback);
        builder.setParams(params);


        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 绑定银行卡
     * @param isFirst true-第一次绑定，false-重新绑定
     */
    public static void bindBankCard(Context context, String name, String IDCardNo,
                                    String bankCardNo, String bankBranch, String bankUnionNo,
                                    String phoneNum, boolean isFirst,  Function<BaseResponse> callback) {
        // Argument names map to different keys: name becomes userName, IDCardNo becomes idCardNo,
        // and phoneNum becomes telphone.
        JSONObject params = new JSONObject();
        params.put("userName", name);
        params.put("idCardNo", IDCardNo);
        params.put("bankCardNo", bankCardNo);
        params.put("bankBranch", bankBranch);
        params.put("bankUnionNo", bankUnionNo);
        params.put("telphone", phoneNum);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);

        // isFirst only selects the endpoint: true posts to withdrawAccount/binding, false to
        // withdrawAccount/rebinding, and the body is the same either way.
        if (isFirst) {
            builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "withdrawAccount/binding");
        } else {
            builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "withdrawAccount/rebinding");
        }

        builder.setCallback(callback);
        builder.setParams(params);
        // The loading indicator is requested for both binding and rebinding.
        builder.setShowLoading(true);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 获取提现总计金额
     */
    public static void getWithdrawRecordSum(Context context, String barIds, Long startTime, Long endTime, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // The sum endpoints take barId plus the optional time range, with no paging fields.
        params.put("barId", barIds);
        if (startTime != null) {
            params.put("startTime", startTime);
        }
        if (endTime != null) {
            params.put("endTime", endTime);
        }

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "withdrawRecord/sum");
        builder.setCallback(callback);
        builder.setParams(params);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 充值(平台余额支付)
     */
    public static void rechargeByBalance(Context context, long payMoney, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // Same body as the other recharge methods; only the path selects balance payment.
        params.put("payMoney", payMoney);

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "barAccount/recharge/balance");
        builder.setCallback(callback);
        builder.setParams(params);
        builder.setShowLoading(true);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 获取总入账
     */
    public static void getStatementIncomeSum(Context context, String barIds, Long startTime, Long endTime, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // Same parameter shape as getWithdrawRecordSum, posted to statementRecord/sumIncome
        // instead.
        params.put("barId", barIds);
        if (startTime != null) {
            params.put("startTime", startTime);
        }
        if (endTime != null) {
            params.put("endTime", endTime);
        }

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "statementRecord/sumIncome");
        builder.setCallback(callback);
        builder.setParams(params);

        HttpManager.getInstance().post2(builder.build2());
    }

    /**
     * 获取平台余额支付记录
     */
    public static void getExpenditureBalancePage(Context context, int pageNum, String barIds, Long startTime, Long endTime, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        // Uses barIds together with pageNum, which mixes the key styles of the other two list
        // methods.
        params.put("barIds", barIds);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        // Follows the same null-skipping rule for both bounds as the other list methods.
        if (startTime != null) {
            params.put("startTime", startTime);
        }

        if (endTime != null) {
            params.put("endTime", endTime);
        }

        HttpManager.RequestParams.RequestParamsBuilder builder = new HttpManager.RequestParams.RequestParamsBuilder();
        builder.setContext(context);
        builder.setUrl(PublicDefine.IP.WALLET.getWalletValue() + "expenditureBalanceChanges/page");
        builder.setCallback(callback);
        builder.setParams(params);

        HttpManager.getInstance().post2(builder.build2());
    }



}
