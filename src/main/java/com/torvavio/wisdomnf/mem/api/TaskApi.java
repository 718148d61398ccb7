/*
 * Wraps the task, message, employee and file-upload endpoints that the app calls on its server.
 * Most methods put their arguments into a new fastjson JSONObject, build a RequestParams with the
 * context, a URL made of the MASTER_JACK base plus a path, and the callback, then call post2 on
 * HttpManager.getInstance(). getTaskCount, getAllRoles and getEmyPage send no body.
 * uploadResources takes a different route through uploadFiles with the RESOURCE_IP base and no
 * context. Several keys differ from the Java parameter names, so the JSON key, not the argument
 * name, is what the server sees. None of these requests calls setShowLoading, unlike most store
 * report calls.
 */
package com.torvavio.wisdomnf.mem.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvavio.wisdomnf.mem.api2.HttpManager;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.util.Function;

import java.util.List;

/**
 * Stateless collection of static request helpers; results arrive only through the BaseResponse
 * callback passed to each method.
 */
public class TaskApi extends HttpManager {

    /**
     * Builds the request with no setParams call, so only the context, URL and callback are set; no
     * count filter can be sent from here.
     */
    public static void getTaskCount(Context context, Function<BaseResponse> callback) {

        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/count")
                .setCallback(callback)
                .build2());
    }

    /**
     * speed is sent as an int next to pageNo and pageSize, so all three keys are always present.
     */
    public static void getPendingTasks(Context context, int pageNo, int pageSize, int speed, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("speed", speed);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/pending")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * The Java argument names already match the snake_case keys sent to the server.
     * getDataItemContent sends the same two keys to a different path.
     */
    public static void getMyTasks(Context context, int task_report_net_id, int task_item_id, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("task_report_net_id", task_report_net_id);
        params.put("task_item_id", task_item_id);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/myTasks")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Takes a single int id, sent under the camelCase key taskReportEmyid.
     */
    public static void getFinishedTasks(Context context,int taskReportEmyid, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("taskReportEmyid", taskReportEmyid);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/queryFinishTask")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }
    /**
     * type is a boxed Integer, so a caller can pass null; the int paging values are always sent.
     */
    public static void getTaskData(Context context, int pageNo, int pageSize, String startTime,String endTime,Integer type,Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("type", type);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/taskData")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * The camelCase argument is renamed to the snake_case key task_report_net_id in the body;
     * renaming the key here would break the match with the server.
     */
    public static void getTaskDetail(Context context,int  taskReportNetId, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("task_report_net_id", taskReportNetId);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/detail")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }


    /**
     * Pages through messages with pageNo and pageSize only; no user or filter key is added here.
     */
    public static void getMessageList(Context context,int pageNo,int pageSize, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/queryMsgList")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Always sends the fixed pair software=1 and takes no caller input, so every call posts the
     * same body.
     */
    public static void getUnreadMessageCount(Context context, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("software", 1);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "message/queryUnReadCount")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Same body as getMyTasks, posted to the task/dataItemContent path.
     */
    public static void getDataItemContent(Context context, int task_report_net_id, int task_item_id, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("task_report_net_id", task_report_net_id);
        params.put("task_item_id", task_item_id);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/dataItemContent")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * taskNetId is renamed to task_report_net_id, the same key that getTaskDetail sends, but
     * posted to task/taskDatadetail.
     */
    public static void getTaskDataDetail(Context context, int taskNetId, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("task_report_net_id", taskNetId);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/taskDatadetail")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Mixes int, String and boxed Integer arguments. task_speed may be null while pageNo,
     * pageSize, taskid and orderby are always sent as numbers.
     */
    public static void getNetSpeedTasks(Context context,
                                        int pageNo,
                                        int pageSize,
                                        int taskid,
                                        String netid,
                                        Integer task_speed,
                                        int orderby,
                                        Function<BaseResponse> callback) {

        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("taskid", taskid);
        params.put("netid", netid);
        params.put("task_speed", task_speed);
        params.put("orderby", orderby);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/netSpeed")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }


    /**
     * taskReportId is a boxed Integer sent as task_report_id, so a null id is put into the body as
     * null.
     */
    public static void getTaskStores(Context context, Integer taskReportId, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("task_report_id", taskReportId);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/listStore")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Sends no body; the server's reply is based on the request alone.
     */
    public static void getAllRoles(Context context, Function<BaseResponse> callback) {
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "emyMan/findRoleAll")
                .setCallback(callback)
                .build2());
    }

    /**
     * The argument empName goes out under the key name.
     */
    public static void findEmyByName(Context context, String empName, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("name", empName);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "emyMan/findByName")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Copies the ten employee fields under keys that match the argument names one to one; pwd is
     * put into the body exactly as given.
     */
    public static void addEmy(Context context,
                              String name,
                              String nickname,
                              String cardId,
                              String roleId,
                              String countryNum,
                              String phone,
                              String pwd,
                              int state,
                              int staffCard,
                              String email,
                              Function<BaseResponse> callback) {

        // state and staffCard are ints and so are always sent, while the String fields may be
        // null.
        JSONObject params = new JSONObject();
        params.put("name", name);
        params.put("nickname", nickname);
        params.put("cardId", cardId);
        params.put("roleId", roleId);
        params.put("countryNum", countryNum);
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("state", state);
        params.put("email", email);
        params.put("staffCard", staffCard);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "emyMan/add")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Sends the same keys as addEmy plus id first, so a field added to one of the two bodies
     * should also be added to the other.
     */
    public static void updateEmy(Context context,
                                 String id,
                                 String name,
                                 String nickname,
                                 String cardId,
                                 String roleId,
                                 String countryNum,
                                 String phone,
                                 String pwd,
                                 int state,
                                 int staffCard,
                                 String email,
                                 Function<BaseResponse> callback) {

        JSONObject params = new JSONObject();
        params.put("id", id);
        params.put("name", name);
        params.put("nickname", nickname);
        params.put("cardId", cardId);
        params.put("roleId", roleId);
        params.put("countryNum", countryNum);
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("state", state);
        params.put("email", email);
        params.put("staffCard", staffCard);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "emyMan/update")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Removal sends id together with workNo and roleSign.
     */
    public static void removeEmy(Context context,
                                 String id,
                                 String workNo,
                                 String roleSign,
                                 Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        params.put("workNo", workNo);
        params.put("roleSign", roleSign);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "emyMan/remove")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Like getAllRoles, builds the request without parameters, so paging cannot be chosen here.
     */
    public static void getEmyPage(Context context, Function<BaseResponse> callback) {
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "emyMan/page")
                .setCallback(callback)
                .build2());
    }


    /**
     * Calls uploadFiles instead of post2 and sets no context. The URL is the RESOURCE_IP base with
     * no path added, and the list is copied into a String array for setFiles. A null list throws
     * NullPointerException at files.toArray before any request is built.
     */
    public static void uploadResources(List<String> files, Function<BaseResponse> callback) {
        HttpManager.getInstance().uploadFiles(new RequestParams
                .RequestParamsBuilder()
                .setCallback(callback)
                .setUrl(PublicDefine.IP.RESOURCE_IP.getValue())
                .setFiles(files.toArray(new String[0]))
                .build2(), true);
    }
    /**
     * task_report_emy_ids is a single String sent under the key taskReportEmyids, so callers must
     * join several ids into one string before the call.
     */
    public static void distributeTask(Context context, int task_report_net_id,
                                      String task_report_emy_ids, String account,
                                      String emyName, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("task_report_net_id", task_report_net_id);
        params.put("taskReportEmyids", task_report_emy_ids);
        params.put("account", account);
        params.put("emyName", emyName);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/distribution")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * fpics is one String, not a list; when pictures come from uploadResources, the caller must
     * turn their results into this string first.
     */
    public static void finishTask(Context context,
                                  int task_report_net_id,
                                  int taskReportEmyid,
                                  String fremarks,
                                  String fpics,
                                  String address,
                                  Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("task_report_net_id", task_report_net_id);
        params.put("taskReportEmyid", taskReportEmyid);
        params.put("fremarks", fremarks);
        params.put("fpics", fpics);
        params.put("address", address);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/finishTask")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * The workno argument is sent under the key id, and findType is fixed at 2, so this method
     * cannot query by another find type.
     */
    public static void getEmyById(Context context, String workno, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("id", workno);
        params.put("findType", 2);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/queryEmys")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

    /**
     * Despite the path name, the body carries staffName, not a work number, along with the fixed
     * findType 3.
     */
    public static void getNextStaffByWorkNo(Context context, String staffName, Function<BaseResponse> callback) {
        JSONObject params = new JSONObject();
        params.put("staffName", staffName);
        params.put("findType", 3);
        HttpManager.getInstance().post2(new RequestParams.RequestParamsBuilder()
                .setContext(context)
                .setUrl(PublicDefine.IP.MASTER_JACK.getValue() + "task/getNextStaffByWorkNo")
                .setParams(params)
                .setCallback(callback)
                .build2());
    }

}
