/*
 * Shows a four-column grid of workspace entries built from the permissions the server returns, and
 * opens the matching screen when one is tapped. Data is fetched on every onStart and whenever the
 * fragment is shown again after being hidden. loadData sends two independent requests: one fills
 * the grid, the other sets the pending count on the adapter and, when it is zero, asks the hosting
 * MainActivity to clear its workspace badge. The header image follows the stored language setting.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.PermissionInfo;
import com.torvavio.wisdomnf.mem.model.TaskCountInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.WorkSpacePermissionsAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkspaceFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private WorkSpacePermissionsAdapter adapter;
    private MainActivity mainActivity;

    public static WorkspaceFragment newInstance() {
        return new WorkspaceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workspace;
    }

    @Override
    protected void initViews() {
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new WorkSpacePermissionsAdapter(R.layout.item_permissions_work_space);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Only the stored value "zh" selects the Chinese header; any other value, or none stored,
        // falls back to the English one.
        if (PrefsUtil.getString2("language","").equals("zh")){
            ivHead.setImageResource(R.drawable.bg_work_cn);
        }else {
            ivHead.setImageResource(R.drawable.bg_work_en);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here. The reference is kept so the count callback can clear the badge.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not run onStart again, so reloading here keeps the grid
        // and count current after show/hide switches.
        if (!hidden) loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }

    /**
     * Nothing here orders the two callbacks, so the count callback calls notifyDataSetChanged
     * itself to redraw the red number whether or not the list has arrived yet.
     */
    private void loadData() {
        AccountApi.listTaskPermissions(getActivity(), res -> {
            List<PermissionInfo> list = new ArrayList<>();
            if (res != null && res.getData() != null) {
                JSONObject object = JSON.parseObject(res.getData().toString());
                JSONArray array = object.getJSONArray("list");
                // A missing "list" array yields no server items rather than an error, leaving only
                // the poster entry appended below.
                List<PermissionInfo> tmp = array == null ? null : JSON.parseArray(array.toJSONString(), PermissionInfo.class);
                if (tmp != null) list.addAll(tmp);
            }

            // The register-poster entry is added on every load whatever the server grants, so the
            // grid always has at least one tile; for example three server items show four tiles.
            PermissionInfo info = new PermissionInfo();
            info.setSign("m-new-register-poster");
            list.add(info);

            adapter.setNewData(list);
        });

        TaskApi.getTaskCount(getActivity(), res -> {
            if (res != null && res.getData() != null) {
                TaskCountInfo countInfo = JSON.parseObject(res.getData().toString(), TaskCountInfo.class);
                int redNum = countInfo.getSpeed_pending();
                adapter.setRedNumber(redNum);
                adapter.notifyDataSetChanged();
                // Only a zero count clears the badge; a positive count leaves the badge as it is
                // here.
                if (redNum == 0) {
                    mainActivity.clearWorkspaceBadge();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each known sign opens one activity; an unknown sign leaves cls null and the tap does
        // nothing. Opening the task center first removes the stored "position" key.
        PermissionInfo permissionInfo = (PermissionInfo) adapter.getItem(position);
        if (permissionInfo != null) {
            String sign = permissionInfo.getSign();
            Class<?> cls = null;
            if ("m-task-center".equals(sign)) {
                PrefsUtil.removeKeys("position");
                cls = TaskCenterActivity.class;
            } else if ("m-task-data".equals(sign)) {
                cls = TaskDataListActivity.class;
            } else if ("m-masterJ-staff".equals(sign)) {
                cls = StaffListActivity.class;
            } else if ("m-activity-community".equals(sign)) { //活动运营
                cls = CampaignListActivity.class;
            } else if ("m-achievement-bonus".equals(sign)) { //业绩奖金
                cls = AchievementBonusActivity.class;
            }else if ("m-new-register-poster".equals(sign)){
                cls = NewRegisterPosterActivity.class;
            }

            if (cls != null) {
                startActivity(new Intent(getActivity(), cls));
            }
        }
    }
}
