/*
 * Collects a written complaint with up to three photos and submits it. initData sets up a
 * three-column picture grid whose add cell opens a photo dialog. The photo helper reports back
 * through takeSuccess, which appends the compressed image path to picInfos. On submit, empty text
 * is rejected; if there are pictures, uploadPicturesAndSubmit uploads them first and passes the
 * returned URLs to submitFeedBack, otherwise submitFeedBack gets three empty picture slots.
 * getTakePhoto must run in initData before any add click, because the add listener reads the
 * takePhoto field directly.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.api2.AppApi;
import com.torvavio.wisdomnf.mem.model.PicInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.AddPictureAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ImageFileUtils;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseActivity implements AddPictureAdapter.ItemClickListener, InvokeListener,
        TakePhoto.TakeResultListener {
    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.edtFeedBack)
    EditText edtFeedBack;
    @BindView(R.id.tvPicNum)
    TextView tvPicNum;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Shared list of chosen pictures. The adapter is given this same list, and takeSuccess appends
     * to it before refreshing the grid.
     */
    private List<PicInfo> picInfos = new ArrayList<>();
    private AddPictureAdapter pictureAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    private TakePhoto takePhoto;

    /**
     * Builds the photo helper once by wrapping TakePhotoImpl through TakePhotoInvocationHandler
     * bound to this activity, then returns that same instance on every later call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        return type;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    private AddPictureAdapter.AddClickListener addPictureListener = new AddPictureAdapter.AddClickListener() {
        @Override
        public void onAddClick() {
            new TakePhotoDialog(FeedBackActivity.this, takePhoto).showDefault();
        }
    };

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        if (images.size() > 0) {
            String compressPath = images.get(0).getCompressPath();
            PicInfo picInfo = new PicInfo();
            picInfo.setUrl(compressPath);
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Also creates the takePhoto field that addPictureListener later reads, so this call must
        // stay ahead of the adapter setup.
        getTakePhoto().onCreate(savedInstanceState);
        setTitle(R.string.activity_feed_back);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvList.setLayoutManager(gridLayoutManager);
        pictureAdapter = new AddPictureAdapter(tvPicNum, addPictureListener);
        pictureAdapter.setPics(picInfos);
        // Caps the grid at three pictures, matching the three picture slots the submit call
        // accepts.
        pictureAdapter.setMaxCount(3);
        rvList.setAdapter(pictureAdapter);
        pictureAdapter.setItemClickListener(this);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only fully empty text is rejected; whitespace-only text passes because it is not
                // trimmed.
                if (TextUtils.isEmpty(edtFeedBack.getText().toString())) {
                    ToastUtils.showToast("请输入问题描述");
                    return;
                }
                if (picInfos.size() > 0) {
                    uploadPicturesAndSubmit();
                } else {
                    submitFeedBack(edtFeedBack.getText().toString(), "", "", "");
                }

            }
        });

    }

    /**
     * Reads the text from edtFeedBack at send time. A non-null response shows the success toast
     * and closes the screen; a null response leaves it open.
     */
    private void submitFeedBack(String content, String pic1, String pic2, String pic3) {
        AppApi.submitComplaint(this, edtFeedBack.getText().toString(), pic1, pic2, pic3, response -> {
            if (response != null) {
                ToastUtils.showToastResId(R.string.task_content_detail_16);
                finish();
            }
        });
    }

    /**
     * Writes each picture's bitmap to a .jpg file named by the current time in milliseconds,
     * uploads all the files in one call, then maps the returned JSON array of URLs onto the three
     * picture slots.
     */
    private void uploadPicturesAndSubmit() {
        List<String> paths = new ArrayList<>();
        List<PicInfo> pics = pictureAdapter.getPics();
        for (PicInfo pic : pics) {
            Bitmap bitmap = pic.getBitmap();
            String path = ImageFileUtils.saveBitmapToMyFile(this, System.currentTimeMillis() + ".jpg", bitmap, true);
            paths.add(path);
        }
        TaskApi.uploadResources(paths, response -> {
            if (response != null && response.getData() != null) {
                String picOne = "";
                String picTwo = "";
                String picThree = "";
                String data = response.getData().toString();
                JSONArray jsonArray = JSON.parseArray(data);
                // Positions 0, 1 and 2 fill the slots in order; extra entries are ignored and
                // missing ones stay empty. For example, ["a","b"] gives picOne "a", picTwo "b" and
                // picThree "".
                if (jsonArray != null && jsonArray.size() > 0) {
                    int size = jsonArray.size();
                    for (int i = 0; i < size; i++) {
                        String picUrl = jsonArray.getString(i);
                        if (i == 0) {
                            picOne = picUrl;
                        } else if (i == 1) {
                            picTwo = picUrl;
                        } else if (i == 2) {
                            picThree = picUrl;
                        }
                    }
                }
                submitFeedBack(edtFeedBack.getText().toString(), picOne, picTwo, picThree);
            } else {
                ToastUtils.showToastResId(R.string.task_content_detail_15);
            }
        });

    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
