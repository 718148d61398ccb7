/*
 * Sends form and multipart requests through one shared OkHttp client and turns the JSON replies
 * into BaseResponse objects for a caller's Function callback. A caller fills RequestParams through
 * RequestParamsBuilder and passes it to post2 or uploadFiles. These build an encrypted "send"
 * field, with sign and jwtId where the URL calls for them, then enqueue the call. Each reply's
 * token and jwtId headers are saved to PrefsUtil, and the body goes to handleResponse.
 * handleResponse decrypts an encryptData field, parseResponse maps non-200 codes to toasts and may
 * redirect to login, and deliverResult runs the callback and closes the single static progress
 * dialog. The activity and isLoginRequest fields are overwritten by each new request.
 */
package com.torvavio.wisdomnf.mem.api2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.PhoneLoginActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.NetInterceptor;
import com.torvavio.wisdomnf.mem.util.LogUtil;
import com.torvavio.wisdomnf.mem.util.CryptoUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.ActivityStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpManager {
    /**
     * Starts as a default client and is replaced once in getInstance by a copy with timeouts and
     * header interceptors; fetchUrl uses its own local client instead.
     */
    private static OkHttpClient client = new OkHttpClient();

    private static HttpManager instance;
    /**
     * Used by executeRequest as the field name for the encrypted username-and-time string.
     */
    private String signKey = "sign";//向后台请求参数内需要添加签名
    /**
     * When this field of a reply is non-empty, its decrypted value replaces the whole body before
     * parseResponse reads it.
     */
    private String encryptDataKey = "encryptData";//解密

    /**
     * Keyed by RequestParams.tag: executeRequest adds a key only when it is absent, and
     * handleResponse removes it before parsing, including on the failure path.
     */
    private Map<String, Boolean> tag = new HashMap<>();//进行中请求的标记，收到响应后移除

    private MyApplication application = MyApplication.getInstance();

    /**
     * Set from the context of each request whose context is an Activity and kept when a later
     * request has none, so a reply is handled with whichever Activity was stored last.
     */
    private Activity activity;
    /**
     * Only one dialog is tracked; a second showProgress cancels the earlier dialog before
     * replacing the reference, and dismissProgress then cancels only the newer one.
     */
    private static ProgressDialog progressDialog;

    /**
     * Written by every executeRequest and read by parseResponse when a reply arrives, so it
     * reflects the most recently started request at that moment.
     */
    private boolean isLoginRequest;

    /**
     * Any exception in decrypting or parsing leaves response null, and the callback is still
     * called with that null. Delivery sits in its own try block so that a parse failure cannot
     * stop the callback from running.
     */
    private void handleResponse(String result, RequestParams params) {
        BaseResponse response = null;
        try {
            tag.remove(params.tag);
            // A body that is not a JSON object, such as most IOException messages, throws here and
            // ends as a null response.
            if (!TextUtils.isEmpty(JSON.parseObject(result).getString(encryptDataKey))) {
                result = CryptoUtil.decrypt(JSON.parseObject(result).getString(encryptDataKey));
            }

            response = parseResponse(result, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deliverResult(activity, params.callback, response);
            // Logs the decrypted text, and only after the callback has returned without throwing.
            LogUtil.logMessage("Response:", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RequestParamsBuilder creates instances. tag and cancelableLoading have no setter, so
     * tag stays null and touch-outside cancelling stays on unless this class sets them.
     */
    public static class RequestParams<T> {
        boolean showLoading = false;
        boolean cancelableLoading = true;
        String url;
        String tag;
        boolean noToast;
        JSONObject params;
        Function<T> callback;
        Context context;
        String[] files;

        private RequestParams() {
        }

        public static class RequestParamsBuilder {
            /**
             * build2 returns this same object, so setters called after build2 still change the
             * params already handed out.
             */
            RequestParams params = new RequestParams<>();

            public RequestParamsBuilder setFiles(String[] files) {
                params.files = files;
                return this;
            }

            public RequestParamsBuilder setShowLoading(boolean showLoading) {
                params.showLoading = showLoading;
                return this;
            }

            public RequestParamsBuilder setContext(Context context) {
                params.context = context;
                return this;
            }

            public RequestParamsBuilder setUrl(String url) {
                params.url = url;
                return this;
            }

            public RequestParamsBuilder setParams(JSONObject params) {
                RequestParamsBuilder.this.params.params = params;
                return this;
            }

            /**
             * The method's T is unrelated to RequestParams' own type parameter, and handleResponse
             * always hands the callback a BaseResponse or null.
             */
            public <T> RequestParamsBuilder setCallback(Function<T> callback) {
                RequestParamsBuilder.this.params.callback = callback;
                return this;
            }

            public RequestParamsBuilder setNoToast(boolean noToast) {
                params.noToast = noToast;
                return this;
            }

            public RequestParams build2() {
                return this.params;
            }
        }

    }

    /**
     * The client is configured only on the first call, when instance is still null; later calls
     * return the same manager and client.
     */
    protected static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();

            // newBuilder starts from the current client's settings. The pool keeps up to 50 idle
            // connections alive for 60 seconds.
            OkHttpClient.Builder builder = client.newBuilder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .addInterceptor(new NetInterceptor())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
                            Request originalRequest = chain.request();
                            // The token is read from PrefsUtil on every call, so a token saved
                            // from one reply's header is sent with the next request. header()
                            // replaces any value that is already set.
                            Request request = originalRequest.newBuilder()
                                    .header("Authorization", PrefsUtil.getString2("token", ""))
                                    .header("req-source", "android")
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .retryOnConnectionFailure(true)
                    .connectionPool(new ConnectionPool(50, 60, TimeUnit.SECONDS));

            // Requests enqueued before this assignment go through the default client without these
            // headers or timeouts.
            client = builder.build();
        }
        return instance;
    }

    /**
     * Does nothing when no dialog is tracked; clearing the reference lets the next showProgress
     * start fresh.
     */
    private static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * 登录超时清空数据
     */
    private void redirectToLogin() {
        // Returns with no action when no activity is stored, or when the stored one is already
        // PhoneLoginActivity, so a failure on the login screen does not reopen it.
        if (activity != null) {
            if (activity instanceof PhoneLoginActivity) {
                return;
            }
        } else {
            return;
        }

        SessionCleaner.clearSession();

        // Open activities are finished first, then the login screen is started from the stored
        // activity; the zero transition arguments turn off the switch animation.
        ActivityStack.finishAll();
        activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Only code 200 yields a BaseResponse; every other code gives null after an optional toast.
     * getIntValue returns 0 when "code" is missing, so such a body gets the generic http_failed
     * message. For example, {"code":10204} selects http_10204, calls redirectToLogin, shows the
     * toast and returns null.
     */
    private BaseResponse parseResponse(String body, RequestParams params) {
        BaseResponse response = null;
        try {
            JSONObject object = JSON.parseObject(body);
            int statusCode = object.getIntValue("code");
            if (statusCode == 200) {
                // The body is parsed a second time, now into the typed model.
                response = JSON.parseObject(body, BaseResponse.class);
            } else {
                // Codes missing from the switch, including 0, keep this generic message.
                String message = application.getString(R.string.http_failed);
                switch (statusCode) {
                    case 1:
                        message = application.getString(R.string.http_failed);
                        break;
                    case 1503:
                        message = application.getString(R.string.http_1503);
                        break;
                    case 10001:
                        message = application.getString(R.string.http_password_error);
                        break;
                    case 10002:
                        message = application.getString(R.string.http_closed);
                        break;
                    case 10003:
                        message = application.getString(R.string.http_no_net_bar);
                        break;
                    case 10204:
                        message = application.getString(R.string.http_10204);
                        // This code, 501, 502, 504, 10101 and 10102 are the only ones that call
                        // redirectToLogin, and it runs before the toast below.
                        redirectToLogin();
                        break;
                    case 100004:
                        message = application.getString(R.string.http_100004);
                        break;
                    case 100005:
                        message = application.getString(R.string.http_100005);
                        break;
                    case 100006:
                        message = application.getString(R.string.http_100006);
                        break;
                    case 100007:
                        message = application.getString(R.string.http_100007);
                        break;
                    case 903:
                        message = application.getString(R.string.http_903);
                        break;
                    case 904:
                        message = application.getString(R.string.http_904);
                        break;
                    case 503:
                        message = application.getString(R.string.http_exception);
                        break;
                    case 500:
                        message = application.getString(R.string.http_net_exception);
                        break;
                    case 100001:
                        message = application.getString(R.string.http_100001);
                        break;
                    case 100011:
                        message = application.getString(R.string.http_100011);
                        break;
                    case 100008:
                        message = application.getString(R.string.http_100008);
                        break;
                    case 12013:
                        message = application.getString(R.string.http_12013);
                        break;
                    case 12016:
                        message = application.getString(R.string.http_12016);
                        break;
                    case 20011:
                        message = application.getString(R.string.http_limit_code);
                        break;
                    case 501:
                        message = application.getString(R.string.http_no_info);
                        redirectToLogin();
                        break;
                    case 502:
                        message = application.getString(R.string.http_no_right);
                        redirectToLogin();
                        break;
                    case 504:
                        message = application.getString(R.string.http_504);
                        redirectToLogin();
                        break;
                    case 505:
                        message = application.getString(R.string.http_frequent_requests);
                        break;
                    case 506:
                        message = application.getString(R.string.http_code_error);
                        break;
                    case 600:
                        // Only this code shows text taken from the reply's own "msg" field instead
                        // of a string resource.
                        message = object.getString("msg");
                        break;
                    case 80001:
                        message = application.getString(R.string.http_service_unknown_error);
                        break;
                    case 80010:
                        message = application.getString(R.string.http_80010);
                        break;
                    case 80011:
                        message = application.getString(R.string.http_80011);
                        break;
                    case 10005:
                        message = application.getString(R.string.http_no_sign_in_right);
                        break;
                    case 80501:
                        message = application.getString(R.string.http_80501);
                        break;
                    case 1000103:
                        message = application.getString(R.string.no_store_in_account);
                        break;
                    case 1000203:
                        message = application.getString(R.string.http_phone_exist);
                        break;
                    case 1000204:
                        message = application.getString(R.string.http_id_not_exist);
                        break;
                    case 10101:
                        message = application.getString(R.string.http_no_sign_in);
                        redirectToLogin();
                        break;
                    case 10102:
                        message = application.getString(R.string.http_sign_in_again);
                        redirectToLogin();
                        break;
                    case 10103:
                        message = application.getString(R.string.http_id_not_exist);
                        break;
                    case 20001:
                        message = application.getString(R.string.http_20001);
                        break;
                    case 20012:
                        message = application.getString(R.string.phone_code_send_fail);
                        break;
                    case 402:
                        message = application.getString(R.string.http_param_error);
                        break;
                    default:
                        break;
                }
                // With an Activity context the toast goes through the keyboard-hiding variant; any
                // other context uses the plain toast.
                if (!params.noToast) {
                    if (params.context instanceof Activity) {
                        ToastUtils.hideKeyboardAndShowToast(message, (Activity) params.context);
                    } else {
                        ToastUtils.showToast(message);
                    }
                }

                // For URLs containing "login" the failure code and message are also stored in
                // PrefsUtil under "code" and "msg".
                if (isLoginRequest) {
                    PrefsUtil.putInt("code", statusCode);
                    PrefsUtil.putString("msg", message);
                }
            }
        } catch (Exception e) {
            // A body that fails to parse here returns null with no toast and no redirect.
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Dialog work is posted to the main looper because showProgress is called on whatever thread
     * started the request. cancelable only sets touch-outside cancelling; back-key behaviour keeps
     * the ProgressDialog default.
     */
    private static void showProgress(Activity context, boolean cancelable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // 在主线程中创建并显示加载框
            if (progressDialog != null) {
                // An earlier dialog is cancelled so that only one is tracked in the static field.
                progressDialog.cancel();
            }
            progressDialog = new ProgressDialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
            progressDialog.setCanceledOnTouchOutside(cancelable);
            progressDialog.setMessage(context.getString(R.string.text_loading));

            // The dialog is not shown on a finishing activity, but its reference stays stored, so
            // dismissProgress still cancels it later.
            if (!context.isFinishing() && progressDialog != null) {
                progressDialog.show();
            }
        });
    }

    /**
     * Always passes "post", so requests from this entry take the form-body branch of
     * executeRequest.
     */
    public void post2(RequestParams params) {
        executeRequest("post", params);
    }

    /**
     * When no network is reported, it returns after a toast without showing a dialog or calling
     * the callback, so the caller hears nothing back.
     */
    private void executeRequest(String method, RequestParams params) {
        if (params.context instanceof Activity) {
            activity = (Activity) params.context;
        }

        if (!PublicDefine.isNetworkAvailable()) {
            ToastUtils.showToastResId(R.string.network_connection_failed);
            return;
        }

        if (params.showLoading && params.context instanceof Activity) {
            showProgress((Activity) params.context, params.cancelableLoading);
        }

        if (params.tag != null && !tag.containsKey(params.tag)) {
            tag.put(params.tag, true);
        }

        Request request = null;

        // Copies only keys whose values are non-null, so null parameters are left out of the
        // request entirely.
        JSONObject object = new JSONObject();
        if (params.params != null) {
            for (String key : params.params.keySet()) {
                if (params.params.containsKey(key)) {
                    if (params.params.get(key) != null) {
                        object.put(key, params.params.get(key));
                    }
                }
            }
        }

        LogUtil.logMessage("Request:", JSON.toJSONString(object));
        LogUtil.logMessage("Url", params.url);

        // Matching is a case-sensitive substring test on the full URL. For example, a URL ending
        // in "/user/login" sets both isLoginRequest and isLoginUrl, so no sign is added.
        isLoginRequest = params.url.contains("login");
        boolean isLoginUrl = false;
        // For these URLs the sign and jwtId fields are left out, but the parameters are still
        // encrypted into "send".
        if (params.url.contains("login") || params.url.contains("sendMsgForForgetPwd")
                || params.url.contains("addLoginLog") || params.url.contains("validateCodeForgetPwd")
                || params.url.contains("getUserPhone") || params.url.contains("changePassword")) {
            isLoginUrl = true;

        }

        // For these URLs the POST form carries jwtId and every parameter as plain String.valueOf
        // fields, with no sign and no "send"; this check wins over isLoginUrl.
        boolean isNoSign = false;
        if (params.url.contains("barAccount") || params.url.contains("withdrawAccount")
                || params.url.contains("statementRecord") || params.url.contains("wallet")) {
            isNoSign = true;
        }

        String userName = PrefsUtil.getString2("username", "");
        String jwtId = PrefsUtil.getString2("jwtId", "");

        // method is lower-cased first, so "POST" and "post" take the same branch.
        if ("post".equals(method.toLowerCase())) {
            FormBody.Builder builder = new FormBody.Builder();
            if (isNoSign) {
                builder.add("jwtId", jwtId);
                for (String key : object.keySet()) {
                    builder.add(key, String.valueOf(object.get(key)));
                }
            } else {
                if (!isLoginUrl) {
                    try {
                        // The sign is the encryption of the username, a slash and the current time
                        // in milliseconds. If encryption throws, both sign and jwtId are left out
                        // and the request is still sent.
                        String data = CryptoUtil.encrypt(userName + "/" + System.currentTimeMillis());
                        object.put(signKey, data);
                        object.put("jwtId", jwtId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // Parameters, sign and jwtId are serialized together and sent as the single
                    // encrypted field "send"; if encryption throws, an empty form is posted.
                    builder.add("send", CryptoUtil.encrypt(JSON.toJSONString(object)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // FORCE_NETWORK skips any cached reply.
            request = new Request.Builder()
                    .url(params.url)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .post(builder.build())
                    .build();
        } else if ("get".equals(method.toLowerCase())) {
            // An unparseable URL throws NullPointerException on the calling thread. Parameters go
            // into the query unencrypted, and setQueryParameter replaces same-named ones already
            // in the URL.
            HttpUrl.Builder builder = Objects.requireNonNull(HttpUrl.parse(params.url)).newBuilder();

            for (String key : object.keySet()) {
                builder.setQueryParameter(key, String.valueOf(object.get(key)));
            }

            if (!isLoginUrl) {
                try {
                    String data = CryptoUtil.encrypt(userName + "/" + System.currentTimeMillis());
                    builder.addQueryParameter(signKey, data);
                    builder.addQueryParameter("jwtId", jwtId);

                    // The GET sign is also saved under "BaseManagerProSign" in PrefsUtil.
                    PrefsUtil.putString("BaseManagerProSign", data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            request = new Request.Builder()
                    .url(builder.build())
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
        }


        // An IOException's message goes through the same parsing path as a response body, so a
        // message that does not parse as JSON reaches the callback as a null response.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The exception message is fed through the same parsing as a reply body.
                handleResponse(e.getMessage(), params);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // OkHttp compares header names case-insensitively, so the "jwtid" and "jwtId"
                // lookups find the same header.
                String result = response.body().string();
                String token = response.header("token", "");
                String jwtId = TextUtils.isEmpty(response.header("jwtid", "")) ? response.header("jwtId", "") : response.header("jwtid", "");
                // Only non-empty values are saved, so a reply without these headers keeps the
                // stored token and jwtId.
                if (!TextUtils.isEmpty(token)) {
                    PrefsUtil.putString("token", token);
                }
                if (!TextUtils.isEmpty(jwtId)) {
                    PrefsUtil.putString("jwtId", jwtId);
                }

                handleResponse(result, params);
            }
        });
    }

    public void uploadFiles(RequestParams params, boolean isMulti) {
        if (params.context instanceof Activity) {
            activity = (Activity) params.context;
        }

        if (!PublicDefine.isNetworkAvailable()) {
            ToastUtils.showToastResId(R.string.network_connection_failed);
            return;
        }

        if (params.showLoading && params.context instanceof Activity) {
            showProgress((Activity) params.context, params.cancelableLoading);
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        List<File> files = new ArrayList<>();

        // params.files must be set; a null array throws here on the calling thread.
        for (String path : params.files) {
            files.add(new File(path));
        }


        if (isMulti) {
            for (File file : files) {
                if (file.exists()) {
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                    builder.addFormDataPart("files", file.getName(), body);
                }
            }
        } else {
            if (files.size() == 1 && files.get(0).exists()) {
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), files.get(0));
                builder.addFormDataPart("file", files.get(0).getName(), body);
            }
        }

        String jwtId = PrefsUtil.getString2("jwtId", "");

        JSONObject object = new JSONObject();
        if (params.params != null) {
            for (String key : params.params.keySet()) {
                if (params.params.containsKey(key)) {
                    if (params.params.get(key) != null) {
                        object.put(key, params.params.get(key));
                    }
                }
            }
        }

        // Uploads always add jwtId and never add a sign, whatever the URL is.
        try {
            object.put("jwtId", jwtId);
            builder.addFormDataPart("send", CryptoUtil.encrypt(JSON.toJSONString(object)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        MultipartBody body = builder.build();

        // The interceptor installed by getInstance sets Authorization again from the same stored
        // token.
        Request request = new Request.Builder()
                .url(params.url)
                .header("Authorization", PrefsUtil.getString2("token", ""))
                .post(body)
                .build();

        // The activity field is set from an Activity context above, as in executeRequest, and
        // results are delivered using it.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handleResponse(e.getMessage(), params);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result = response.body().string();
                String token = response.header("token", "");
                // Only "jwtId" is looked up here, and the lookup is case-insensitive.
                String jwtId = response.header("jwtId", "");
                if (!TextUtils.isEmpty(token)) {
                    PrefsUtil.putString("token", token);
                }
                if (!TextUtils.isEmpty(jwtId)) {
                    PrefsUtil.putString("jwtId", jwtId);
                }

                handleResponse(result, params);
            }
        });
    }

    /**
     * Uses a fresh default OkHttpClient, so none of the timeouts, the pool or the header
     * interceptors set in getInstance apply. The callback runs on an OkHttp thread and receives
     * the raw Response.
     */
    public void fetchUrl(String url, Function<Response> callback) {

        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure a synthetic Response with code 1 and an empty message is built, so
                // the callback always gets a Response. Real HTTP status codes are three digits,
                // which sets this case apart.
                Response api = new Response.Builder()
                        .request(call.request())
                        .protocol(Protocol.HTTP_1_1)
                        .message("")
                        .code(1)
                        .build();
                callback.apply(api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.apply(response);
            }
        });


    }


    /**
     * With a stored activity, the callback and dialog dismissal are posted to the main thread.
     * Without one, both run on the OkHttp callback thread, and an exception from the callback
     * skips dismissProgress.
     */
    private <T> void deliverResult(Activity activity, Function<T> callback, T response) {
        if (activity != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // 在主线程中回调并关闭加载框
                callback.apply(response);
                dismissProgress();
            });
        } else {
            callback.apply(response);
            dismissProgress();
        }
    }
}
