/*
 * Shows the staff list fetched from the server and a search box that swaps in a second list of
 * name matches. The main list is reloaded on every onStart, so edits and additions made in other
 * screens show up on return. Both adapters route taps to onItemClick, which opens the editor with
 * the chosen StaffInfo. Only the main list handles long presses, which offer deletion unless the
 * role sign is one of two admin values. While search results are shown, the llList container is
 * hidden. Clearing the search text empties the results and shows the main list again.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.listener.SimpleTextWatcher;
import com.torvavio.wisdomnf.mem.model.StaffInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.SearchStaffAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.StaffAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.widget.XEditText;

import java.util.List;

/**
 * 员工列表页面
 */
public class StaffListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Container of the main list. It is hidden by a successful search reply and shown again when
     * the search text becomes empty.
     */
    @BindView(R.id.ll_list)
    LinearLayout llList;

    /**
     * Filled only by searchStaff replies. It is reset to null whenever the search text is cleared.
     */
    private SearchStaffAdapter searchStaffAdapter;
    private StaffAdapter staffAdapter;

    /**
     * 获取员工列表
     */
    private void loadStaffList() {
        // The response data is parsed as a JSON array of StaffInfo and replaces the whole adapter
        // contents. A null response or null data leaves the current list unchanged.
        TaskApi.getEmyPage(this, response -> {
            if (response != null && response.getData() != null) {
                List<StaffInfo> staffInfos = JSON.parseArray(response.getData().toString(), StaffInfo.class);
                staffAdapter.setNewData(staffInfos);
            }
        });
    }

    /**
     * 点击员工，进入编辑页面
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Shared by both adapters, so the item may come from either the main list or the search
        // results. The StaffInfo goes into the Intent as an object extra, so it must be
        // Serializable or Parcelable.
        StaffInfo staffInfo = (StaffInfo) adapter.getItem(position);
        if (staffInfo != null) {
            Intent intent = new Intent(this, EditStaffInfoActivity.class);
            intent.putExtra("staffInfo", staffInfo);
            startActivity(intent);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.staff_list_1);
        setRightIcon(R.drawable.ic_add);
        // Opens the add screen. No result is read back, because the reload in onStart picks up any
        // new staff.
        setRightIconClickListener(v -> startActivity(new Intent(this, AddStaffActivity.class)));
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        staffAdapter = new StaffAdapter(R.layout.item_staff);
        rvList.setAdapter(staffAdapter);
        staffAdapter.setOnItemClickListener(this);
        staffAdapter.setOnItemLongClickListener(this);

        rvSearch.setHasFixedSize(true);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchStaffAdapter = new SearchStaffAdapter(R.layout.item_search_staff);
        rvSearch.setAdapter(searchStaffAdapter);
        // Only a click listener is set here. Deleting is therefore possible from the main list
        // only, not from search results.
        searchStaffAdapter.setOnItemClickListener(this);

        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the main list. Every other change fires a fresh
                // findEmyByName request, so typing "ab" sends two requests: one for "a" and one
                // for "ab".
                if (TextUtils.isEmpty(s.toString())) {
                    searchStaffAdapter.setNewData(null);
                    llList.setVisibility(View.VISIBLE);
                } else {
                    searchStaff(s.toString());
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each onStart, including the first, after initData has created staffAdapter.
        loadStaffList();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        //删除操作
        StaffInfo staffInfo = (StaffInfo) adapter.getItem(position);
        if (staffInfo != null) {
            String roleSign = staffInfo.getRoleSign();
            // These two role signs are refused with a toast. No dialog opens and no request is
            // sent.
            if ("chain_admin".equals(roleSign) || "netbar_admin".equals(roleSign)) {
                //当前角色如果是连锁管理员或者是网吧管理员，不能删除
                ToastUtils.showToastResId(R.string.http_80011);
                // True is returned here and once the delete dialog is shown. A null item returns
                // false.
                return true;
            }

            // Confirming sends the id, work number and role sign to removeEmy. Cancelling only
            // closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.staff_list_2)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        dialog.cancel();
                        TaskApi.removeEmy(this, staffInfo.getId(), staffInfo.getWorkNo(), staffInfo.getRoleSign(), response -> {
                            // Any non-null response is treated as success. The list is reloaded
                            // from the server rather than removing the row locally.
                            if (response != null) {
                                loadStaffList();
                                ToastUtils.showToastResId(R.string.staff_list_3);
                            }
                        });
                    })
                    .show();
            return true;
        }
        return false;
    }

    /**
     * 搜索员工
     */
    private void searchStaff(String name) {
        TaskApi.findEmyByName(this, name, response -> {
            // The search box is checked again because a reply can arrive after the box was
            // cleared. For example, type "a" and clear it before the reply comes back: the reply
            // is dropped, so it cannot hide the main list again.
            if (response != null && response.getData() != null && !TextUtils.isEmpty(etSearch.getText())) {
                List<StaffInfo> staffInfoList = JSON.parseArray(response.getData().toString(), StaffInfo.class);
                searchStaffAdapter.setNewData(staffInfoList);
                llList.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout holding et_search, rv_search, rv_list and ll_list, which are bound below.
        return R.layout.activity_staff_list;
    }
}
