/*
 * Shows one task content item, gathers a location, photos and a remark, and submits them as the
 * completion of a task report. initData reads the task from the intent, sets up the photo grid,
 * asks for a location and loads the executor name. The located address and the executor name also
 * feed the adapter's photo watermark. Photos come back through the TakePhoto callbacks into
 * picInfos. On commit the address and photo rules are checked, any pictures are saved and
 * uploaded, and the returned file ids go to submitTask, which rejects repeat calls within one
 * second.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.PicInfo;
import com.torvavio.wisdomnf.mem.model.TaskContentInfo;
import com.torvavio.wisdomnf.mem.model.UserInfo;
import com.torvavio.wisdomnf.mem.model.UserViewInfo;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.adapter.AddPictureAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ActivityStack;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.ImageFileUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.takephoto.app.TakePhoto;
import com.torvavio.wisdomnf.mem.util.takephoto.app.TakePhotoImpl;
import com.torvavio.wisdomnf.mem.util.takephoto.model.InvokeParam;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TContextWrap;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TImage;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TResult;
import com.torvavio.wisdomnf.mem.util.takephoto.permission.InvokeListener;
import com.torvavio.wisdomnf.mem.util.takephoto.permission.PermissionManager;
import com.torvavio.wisdomnf.mem.util.takephoto.permission.TakePhotoInvocationHandler;
import com.torvavio.wisdomnf.mem.widget.dialog.TakePhotoDialog;
import com.logibeat.android.permission.PermissionCallback;
import com.logibeat.android.permission.PermissionConstants;
import com.previewlibrary.GPreviewBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for photo results, photo permission checks, picture taps,
 * Places lookups and AMap location updates, so each callback below updates this screen's fields
 * directly.
 */
public class TaskContentDetailActivity extends BaseActivity implements TakePhoto.TakeResultListener,InvokeListener, AddPictureAdapter.ItemClickListener , OnCompleteListener<FindCurrentPlaceResponse> ,
        AMapLocationListener {

    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_executor)
    TextView tvExecutor;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_red_star)
    TextView tvRedStar;

    private List<String> pics = new ArrayList<>();
    /**
     * Pictures taken so far; this list is handed to the adapter in initData and again after each
     * photo, and its size decides whether commit may go ahead.
     */
    private List<PicInfo> picInfos = new ArrayList<>();

    /**
     * Read from the "taskContentDetail" extra and used without a null check, so the intent must
     * carry it.
     */
    private TaskContentInfo.ListBean taskContent;
    /**
     * From the "isDis" extra, false if absent; when true the executor label shows the task's
     * assigned person instead of the signed-in user.
     */
    private boolean isDispatch;
    private AddPictureAdapter pictureAdapter;
    /**
     * From the "taskReportNetId" extra, 0 if absent, and sent with the finish request.
     */
    private int taskReportId;
    //防重复提交
    private long lastSubmitTime = 0;
    /**
     * Replaced on each location request and released in onDestroy.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Requests the current user's info; a null response or null data leaves the label unchanged.
     * The label text, whichever source it came from, becomes the watermark title on photos.
     */
    private void loadExecutor() {
        AccountApi.getUserInfo(this, response -> {
            if (response == null || response.getData() == null) {
                return;
            }

            UserInfo userInfo = JSON.parseObject(response.getData().toString(), UserInfo.class);
            tvExecutor.setText(isDispatch ? taskContent.getDoPeople() : userInfo.getRealName());
            pictureAdapter.setWatermarkTitle(tvExecutor.getText().toString());
        });
    }


    /**
     * Runs one high-accuracy fix with address lookup; the result arrives in onLocationChanged.
     */
    private void startLocation() {
        // Any earlier client is destroyed first, so tapping the address row again does not leave
        // several clients running.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(this);

        //声明AMapLocationClientOption对象
        AMapLocationClientOption option =  new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        option.setOnceLocation(true);

        // The address is needed because only the address text is used, and an empty address is
        // treated as a failed fix.
        option.setNeedAddress(true);

        //设置定位参数
        locationClient.setLocationOption(option);
        //启动定位
        locationClient.startLocation();
    }


    /**
     * Location starts only from the granted callback.
     */
    private void requestLocationPermission(){
        this.askPermissions(new PermissionCallback() {
            @Override
            public void onGranted() {
                //定位权限申请成功之后的代码
                startLocation();
            }
        }, PermissionConstants.LOCATION);
    }



    /**
     * Checks run in order: location services must be on, the address must be a real one, and when
     * getIsticket() is 0 at least one photo is required. With photos, submission waits for the
     * upload to return file ids; without photos, which is only allowed when getIsticket() is not
     * 0, the task is submitted with an empty file string.
     */
    public void clickCommitTask(View view) {

        String strRemark = etRemark.getText().toString().trim();
        String address = tvAddress.getText().toString();

        if (!CommonUtils.isLocationEnabled(TaskContentDetailActivity.this)){
            ToastUtils.showToastResId(R.string.task_content_detail_12);
            return;
        }

        // task_content_detail_4 is shown while a new fix is pending after an address row tap, and
        // task_content_detail_11 after a failed fix, so either means there is no usable address
        // yet.
        if (TextUtils.equals(getString(R.string.task_content_detail_4),address) || TextUtils.equals(getString(R.string.task_content_detail_11),address)){
            ToastUtils.showToastResId(R.string.task_content_detail_13);
            return;
        }

        if (taskContent.getIsticket()==0){
            if (picInfos.size() == 0) {
                ToastUtils.showToastResId(R.string.task_content_detail_14);
                return;
            }

            uploadPicturesAndSubmit(strRemark, address);
        } else {
            if (picInfos.size() > 0) {
                uploadPicturesAndSubmit(strRemark, address);
            } else {
                submitTask(strRemark, "", address);
            }
        }
    }

    /**
     * 查看演示
     */
    public void clickWatchDisplay(View view){

        String strToken = PrefsUtil.getString2("token", "");
        String strJwtId = PrefsUtil.getString2("jwtId", "");
        // The language may be empty; the mapping below turns zh into zh-CN and en_IN into en-IN,
        // keeps vi and th, and sends anything else as en-US.
        String strLanguage = PrefsUtil.getString2("language", "");

        //组装Url：当前Url中附带上客户端约定的带有语言标识的参数以及jwt、token
        //根据当前软件语言初始化对应语言的参数值
        String strLang = strLanguage.equals("zh") ? "zh-CN" :
                strLanguage.equals("en_IN") ? "en-IN" :
                        strLanguage.equals("vi") ? "vi" :
                                strLanguage.equals("th") ? "th" : "en-US";

        // Placeholders are filled in order with the language tag, jwt id, token and content id,
        // and the page path is appended to the web base address.
        String strDemoContentUrl = "demoContent.html?lang=%s&jwtId=%s&token=%s&contentid=%s";
        String strLoadUrl = String.format(PublicDefine.IP.MASTER_JACK_WEB.getValue() + strDemoContentUrl,
                strLang, strJwtId, strToken,taskContent.getId());
        WebViewVideoActivity.start(this,getString(R.string.task_content_detail_18),strLoadUrl);
    }


    /**
     * Creates the TakePhoto instance on first use, wrapped by TakePhotoInvocationHandler with this
     * activity as the InvokeListener, so calls go through invoke() for a permission check.
     * initData calls this early, which also sets the takePhoto field that addListener hands to the
     * dialog.
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * Checks the permissions the requested TakePhoto method needs; on WAIT the call is kept in
     * invokeParam so onRequestPermissionsResult can pass it back to PermissionManager once the
     * user answers.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

    /**
     * Every activity result is forwarded to TakePhoto, which was built with this activity as its
     * result listener.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The base class handles its own permission requests first, then the result and the pending
     * invokeParam go to PermissionManager.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto state is saved alongside the activity state so that
        // onCreate(savedInstanceState) in initData can restore a capture in progress.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Only the first returned image is used, stored by its compressed path; an empty result adds
     * nothing. The list is set on the adapter again and the grid redrawn so the new photo appears.
     */
    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> arrayList = result.getImages();
        if (arrayList.size()>0){
            TImage tImage = arrayList.get(0);
            String filePath = tImage.getCompressPath();//压缩后的图片地址

            PicInfo picInfo = new PicInfo();
            picInfo.setUrl(filePath);
            picInfos.add(picInfo);
            pictureAdapter.setPics(picInfos);
            pictureAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void takeCancel() {

    }



    /**
     * Writes each picture's bitmap to a file named after the current time, uploads all files in
     * one request, then joins the returned ids with commas, so ids a, b and c give "a,b,c". A null
     * response or null data shows an upload error and submits nothing; an empty id array submits
     * with an empty string.
     */
    private void uploadPicturesAndSubmit(String remark, String address) {
        //取本地储存地址
        ArrayList<String> filePaths = new ArrayList<>();
        for (PicInfo picInfo : pictureAdapter.getPics()) {
            Bitmap bitmap = picInfo.getBitmap();
            String savedPath = ImageFileUtils.saveBitmapToMyFile(TaskContentDetailActivity.this,String.valueOf(System.currentTimeMillis()),bitmap,true);
            filePaths.add(savedPath);
        }
        TaskApi.uploadResources(filePaths, response -> {
            if (response == null || response.getData() == null) {
                ToastUtils.showToastResId(R.string.task_content_detail_15);
            } else {
                JSONArray fileIds = JSON.parseArray(response.getData().toString());
                StringBuilder sbuilder = new StringBuilder();
                if (fileIds != null && fileIds.size() > 0) {
                    int count = fileIds.size();
                    for (int i = 0; i < count; i++) {
                        sbuilder.append(fileIds.getString(i)).append(i == count - 1 ? "" : ",");
                    }
                }
                submitTask(remark, sbuilder.toString(), address);
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_content_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置拍照工具类
        getTakePhoto().onCreate(savedInstanceState);

        setTitle(R.string.task_content_detail_1);

        tvLeftTitleClose.setVisibility(View.VISIBLE);
        // Finishes any TaskContentActivity instances as well as this screen.
        tvLeftTitleClose.setOnClickListener(view -> {
            ActivityStack.finishActivitiesOf(TaskContentActivity.class);
            finish();
        });

        Intent intent = getIntent();
        taskReportId = intent.getIntExtra("taskReportNetId", 0);
        taskContent = (TaskContentInfo.ListBean) intent.getSerializableExtra("taskContentDetail");
        isDispatch = intent.getBooleanExtra("isDis", false);
        // A null or empty content is shown as an empty string.
        tvContent.setText(TextUtils.isEmpty(taskContent.getContent())?"":taskContent.getContent());

        // 是否已有演示视频
        tvWatch.setVisibility( taskContent.isHasDescAndMov() ? View.VISIBLE : View.GONE);
        // The red star marks photos as required, matching the getIsticket() == 0 rule in
        // clickCommitTask.
        tvRedStar.setVisibility( taskContent.getIsticket() == 0 ? View.VISIBLE : View.GONE);

        loadExecutor();


        // Four-column photo grid, with the adapter capped at eight pictures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(gridLayoutManager);
        pictureAdapter = new AddPictureAdapter(tvPicNum,addListener);
        pictureAdapter.setPics(picInfos);
        pictureAdapter.setMaxCount(8);
        rvList.setAdapter(pictureAdapter);
        pictureAdapter.setItemClickListener(this);


        //请求位置权限 以及打开定位
        requestLocationPermission();
        // Tapping the address row shows the locating text and asks again; commit rejects that text
        // until a new address arrives.
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAddress.setText(R.string.task_content_detail_4);
                requestLocationPermission();
            }
        });
    }


    /**
     * Rejects calls made within 1000 ms of the last accepted one and shows a warning instead;
     * after an accepted call at 5000, a call at 5800 is rejected and one at 6200 goes through.
     * lastSubmitTime is set as soon as the request is sent, not when it returns. A non-null
     * response shows success and closes the screen; a null one leaves the screen open for another
     * try.
     */
    private void submitTask(String remark, String files, String address) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastSubmitTime > 1000) {
            TaskApi.finishTask(TaskContentDetailActivity.this, taskReportId, taskContent.getTaskReportEmyid(),
                    remark, files, address, response -> {
                        if (response != null) {
                            ToastUtils.showToastResId(R.string.task_content_detail_16);
                            finish();
                        }
                    });

            lastSubmitTime = currentTime;
        } else {
            ToastUtils.showToastResId(R.string.task_content_detail_17);
        }
    }

    /**
     * Opens the photo dialog with the gallery hidden, using the takePhoto field that getTakePhoto
     * set in initData.
     */
    private AddPictureAdapter.AddClickListener addListener = new AddPictureAdapter.AddClickListener() {
        @Override
        public void onAddClick() {
            TakePhotoDialog takePhotoDialog = new TakePhotoDialog(TaskContentDetailActivity.this,takePhoto);
            takePhotoDialog.hideGallery();
            takePhotoDialog.showDefault();
        }
    };

    /**
     * Saves every picture's bitmap to a file in adapter order, so the tapped position indexes the
     * same picture in the preview list, which opens at that picture with a numeric indicator.
     */
    @Override
    public void onItemClick(View view, int position) {
        //取本地储存地址
        ArrayList<String> filePaths = new ArrayList<>();
        for (PicInfo picInfo : pictureAdapter.getPics()) {
            Bitmap bitmap = picInfo.getBitmap();
            String savedPath = ImageFileUtils.saveBitmapToMyFile(TaskContentDetailActivity.this,String.valueOf(System.currentTimeMillis()),bitmap,true);
            filePaths.add(savedPath);
        }

        List<UserViewInfo> userViewInfos = new ArrayList<>();
        UserViewInfo userViewInfo;
        for (int i = 0; i < filePaths.size(); i++) {
            userViewInfo = new UserViewInfo(filePaths.get(i));
            userViewInfos.add(userViewInfo);
        }
        GPreviewBuilder.from(TaskContentDetailActivity.this)
                .setData(userViewInfos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number).start();
    }

    /**
     * Picks the place with the highest likelihood, compared as BigDecimal. Only a strictly greater
     * value replaces the current pick, so ties keep the earlier place: 0.2, 0.6, 0.6 keeps the
     * second. A failed task shows the failure text, which commit rejects.
     */
    @Override
    public void onComplete(@NonNull Task<FindCurrentPlaceResponse> task) {
        if (task.isSuccessful()) {
            FindCurrentPlaceResponse response = task.getResult();

            // 取可能性最高的地点
            PlaceLikelihood placeLikelihood = null;
            for (PlaceLikelihood likelihood : response.getPlaceLikelihoods()) {
                if (placeLikelihood == null){
                    placeLikelihood = likelihood;
                    continue;
                }

                BigDecimal rawLikelihood = new BigDecimal(placeLikelihood.getLikelihood());
                BigDecimal rawLikelihood2 = new BigDecimal(likelihood.getLikelihood());

                if (rawLikelihood.compareTo(rawLikelihood2) < 0){
                    placeLikelihood = likelihood;
                }
            }

            tvAddress.setText(placeLikelihood.getPlace().getAddress());
            pictureAdapter.setWatermarkLine(placeLikelihood.getPlace().getAddress());
        } else {
            tvAddress.setText(R.string.task_content_detail_11);
        }
    }


    /**
     * A null location or an empty address shows the failure text, which clickCommitTask rejects;
     * otherwise the address becomes both the shown text and the watermark line.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null || TextUtils.isEmpty(aMapLocation.getAddress())) {
            tvAddress.setText(R.string.task_content_detail_11);
            return;
        }
        tvAddress.setText(aMapLocation.getAddress());
        pictureAdapter.setWatermarkLine(aMapLocation.getAddress());
    }
    /**
     * The client is unregistered, stopped and destroyed so it sends no further updates to this
     * screen after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != locationClient){
            locationClient.unRegisterLocationListener(this);
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }


}
