/*
 * Shows one finished task content: executor, address, text, remark and a four-column grid of its
 * pictures. initData reads the serialized content and the isDis flag, builds the grid and calls
 * loadDetail with the content's getTaskReportEmyid. loadDetail fills the text views and splits the
 * picture string into picUrls, which feeds both the grid adapter and the full-screen preview in
 * onItemClick. clickWatchDisplay builds a web address from stored credentials, the language and
 * the content id, and opens it in WebViewActivity.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.FinishedTaskInfo;
import com.torvavio.wisdomnf.mem.model.TaskContentInfo;
import com.torvavio.wisdomnf.mem.model.UserViewInfo;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.adapter.PictureAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带显画面的已完成任务详情
 */
public class WatchFinishedTaskContentDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_executor)
    TextView tvExecutor;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_pic_num)
    LinearLayout llPicNum;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_red_star)
    TextView tvRedStar;

    private PictureAdapter adapter;
    private TaskContentInfo.ListBean taskContent;
    private List<String> picUrls;
    private boolean isDispatch;

    @Override
    protected int getLayoutId() {
        return R.layout.watch_finished_task_content_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.task_content_detail_1);
        // The extra must be present, because the end of initData uses it without a null check.
        taskContent = (TaskContentInfo.ListBean) getIntent().getSerializableExtra("taskContentDetail");
        // When true, the executor comes from the passed content's getDoPeople; otherwise it comes
        // from the fetched record's getEmyName.
        isDispatch = getIntent().getBooleanExtra("isDis", false);

        // Four pictures per grid row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(manager);
        adapter = new PictureAdapter(R.layout.item_picture);
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        loadDetail(taskContent.getTaskReportEmyid());
    }

    private void loadDetail(int taskReportEmyId) {
        TaskApi.getFinishedTasks(this, taskReportEmyId, response -> {
            if (response != null && response.getData() != null) {
                FinishedTaskInfo finishedTaskInfo = JSON.parseObject(
                        response.getData().toString(), FinishedTaskInfo.class);

                tvExecutor.setText(isDispatch ? taskContent.getDoPeople() : finishedTaskInfo.getEmyName());
                tvAddress.setText(finishedTaskInfo.getAddress());
                tvContent.setText(finishedTaskInfo.getTaskContent());
                tvRemark.setText(finishedTaskInfo.getFremarks());
                tvWatch.setVisibility(taskContent.isHasDescAndMov() ? View.VISIBLE : View.GONE);
                // The red star shows only when getIsticket returns 0.
                tvRedStar.setVisibility(taskContent.getIsticket() == 0 ? View.VISIBLE : View.GONE);

                String pics = finishedTaskInfo.getFpics();
                // picUrls is assigned only here, so it stays null when the record has no pictures.
                if (!TextUtils.isEmpty(pics)) {
                    llPicNum.setVisibility(View.VISIBLE);
                    // For example, "a.jpg,b.jpg,c.jpg" becomes three URLs and the counter reads
                    // "(3/8)". The ArrayList copy gives a resizable list instead of the fixed-size
                    // view over the split array.
                    picUrls = new ArrayList<>(Arrays.asList(pics.split(",")));
                    tvPicNum.setText("(" + picUrls.size() + "/" + 8 + ")");
                    adapter.setNewData(picUrls);
                } else {
                    // llPicNum is not changed on this path.
                    adapter.setNewData(null);
                }
            }
        });
    }

    public void clickWatchDisplay(View view) {
        // A missing preference falls back to an empty string, so an unset language ends in the
        // "en-US" branch.
        String token = PrefsUtil.getString2("token", "");
        String jwtId = PrefsUtil.getString2("jwtId", "");
        String language = PrefsUtil.getString2("language", "");

        String lang;
        // Maps the stored app language code to the tag sent as the lang parameter, e.g. "en_IN"
        // becomes "en-IN"; any other code uses "en-US".
        if (language.equals("zh")) {
            lang = "zh-CN";
        } else if (language.equals("en_IN")) {
            lang = "en-IN";
        } else if (language.equals("vi")) {
            lang = "vi";
        } else if (language.equals("th")) {
            lang = "th";
        } else {
            lang = "en-US";
        }

        // The four %s slots take lang, jwtId, token and the content id in that order, after the
        // base address from PublicDefine.
        String url = String.format(PublicDefine.IP.MASTER_JACK_WEB.getValue()
                + "demoContent.html?lang=%s&jwtId=%s&token=%s&contentid=%s", lang, jwtId, token, taskContent.getId());
        WebViewActivity.start(this, getString(R.string.task_content_detail_18), url);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Nothing is previewed until a detail with pictures has loaded.
        if (picUrls != null) {
            List<UserViewInfo> infos = new ArrayList<>();
            for (int i = 0; i < picUrls.size(); i++) {
                UserViewInfo userViewInfo = new UserViewInfo(picUrls.get(i));
                infos.add(userViewInfo);
            }

            GPreviewBuilder builder = GPreviewBuilder.from(this);
            builder.setData(infos);
            // The grid positions match the picUrls indices, so the preview opens at the tapped
            // picture.
            builder.setCurrentIndex(position);//点击的位置
            builder.setSingleFling(true);
            builder.setDrag(true);
            builder.setType(GPreviewBuilder.IndicatorType.Number);//指示器,数字的
            builder.start();
        }
    }
}
