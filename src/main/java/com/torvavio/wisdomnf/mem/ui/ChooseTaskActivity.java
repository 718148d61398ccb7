/*
 * Lets the user choose tasks for DistributeTaskActivity. On start and on pull-to-refresh it loads
 * tasks through TaskApi.getMyTasks, keeps only those with fstatus 0, and puts them in up to two
 * ShopCarBean groups (myTask first, other second) in an always-expanded ExpandableListView. Group,
 * child, select-all and clear actions all write select flags on the same beans list, then refresh
 * the shared adapter. The distribute action joins the selected children's report ids and sends
 * them with taskReportNetId. beans and adapter stay null until the first load returns, and each
 * load replaces both.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.ShopCarBean;
import com.torvavio.wisdomnf.mem.model.TaskContentInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.ShopCarAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseTaskActivity extends BaseActivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_checked)
    LinearLayout llChecked;
    @BindView(R.id.rl_checked)
    RelativeLayout rlChecked;
    @BindView(R.id.iv_all)
    ImageView ivAll;

    @BindView(R.id.listView)
    ExpandableListView listView;

    private ShopCarAdapter adapter;
    /**
     * Groups in display order, myTask before other. A group is present only if it kept at least
     * one task, so index 0 is not always the myTask group.
     */
    private List<ShopCarBean> beans;
    /**
     * Mirrors the select-all icon. Every load resets it to false, and so does the right-title
     * clear action.
     */
    private boolean allSelected;
    /**
     * Both ids come from the launching intent and default to 0 when absent. taskReportNetId is
     * also forwarded to DistributeTaskActivity.
     */
    private int taskReportNetId;
    private int itemId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_task;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.choose_task_1);
        setRightTitle(R.string.choose_task_2);

        tvRightTitle.setTextColor(Color.parseColor("#1190EE"));

        // The right title clears every selection and resets the select-all icon. Before the first
        // load, only the flag and the icon change.
        tvRightTitle.setOnClickListener(v -> {
            allSelected = false;
            ivAll.setBackgroundResource(R.drawable.circle_white);
            clearSelection();
        });

        Intent intent = getIntent();
        taskReportNetId = intent.getIntExtra("taskReportNetId", 0);
        itemId = intent.getIntExtra("itemId", 0);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(this::loadTasks);
        // The first load is posted to the view's queue and turns the spinner on itself. Later
        // loads come from the swipe gesture, which shows the spinner already.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadTasks();
        });

        llChecked.setOnClickListener(v -> {
            toggleSelectAll();
        });
    }

    /**
     * Does nothing before a finished load, because beans and adapter are only set in showTaskList.
     */
    private void clearSelection() {
        if (beans == null || adapter == null) {
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            ShopCarBean bean = beans.get(i);
            bean.setSelect(false);
            List<ShopCarBean.BeanList> beanList = bean.getBeanList();
            for (int j = 0; j < beanList.size(); j++) {
                beanList.get(j).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips allSelected and writes the new value into every group and child. So from false, one
     * tap selects everything, even after a partial manual selection, and the next tap clears
     * everything.
     */
    private void toggleSelectAll() {
        allSelected = !allSelected;
        for (int i = 0; i < beans.size(); i++) {
            ShopCarBean bean = beans.get(i);
            bean.setSelect(allSelected);
            List<ShopCarBean.BeanList> beanList = bean.getBeanList();
            for (int j = 0; j < beanList.size(); j++) {
                beanList.get(j).setSelect(allSelected);
            }
        }
        ivAll.setBackgroundResource(allSelected ? R.drawable.ic_checked : R.drawable.circle_white);
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins the report ids of selected children across all groups with commas, then drops the
     * trailing comma. For example, selected ids 12 and 34 build "12,34," and return "12,34". With
     * nothing selected it returns an empty string, which clickDistributeTask rejects.
     */
    private String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < beans.size(); i++) {
            List<ShopCarBean.BeanList> beanList = beans.get(i).getBeanList();
            for (int j = 0; j < beanList.size(); j++) {
                ShopCarBean.BeanList beanList1 = beanList.get(j);
                if (beanList1.isSelect()) {
                    sb.append(beanList1.getTaskReportEmyid()).append(",");
                }
            }
        }
        String ids = sb.toString();
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    /**
     * Builds a fresh adapter over the current beans on every load. Group and child checkbox
     * changes are reported back here, where the group flag and the select-all icon are recomputed.
     */
    private void initListView() {
        adapter = new ShopCarAdapter(beans, this);
        adapter.setOnCheckListener(new ShopCarAdapter.OnShopCarCheckListener() {
            @Override
            public void onGroupCheckChanged(int groupPosition, boolean isCheck) {
                ShopCarBean shopCarBean = beans.get(groupPosition);
                List<ShopCarBean.BeanList> beanList = shopCarBean.getBeanList();
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setSelect(isCheck);
                }
                // isAllSelected reads only the group flags, so the icon shows whether every group
                // is marked.
                if (isAllSelected()) {
                    ivAll.setBackgroundResource(R.drawable.ic_checked);
                } else {
                    ivAll.setBackgroundResource(R.drawable.circle_white);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildCheckChanged(int groupPosition, int childPosition, boolean isCheck) {
                ShopCarBean shopCarBean = beans.get(groupPosition);
                List<ShopCarBean.BeanList> beanList = shopCarBean.getBeanList();
                // The group takes isCheck only if every child either already matches isCheck or
                // has fstatus 1. For example, children selected true, true, false with isCheck
                // true and the third at fstatus 0: the loop breaks and the group is unselected.
                boolean isAllCheck = true;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isSelect() != isCheck && beanList.get(i).getFstatus() != 1) {
                        isAllCheck = false;
                        break;
                    }
                }
                if (isAllCheck) {
                    shopCarBean.setSelect(isCheck);
                } else {
                    shopCarBean.setSelect(false);
                }
                if (isAllSelected()) {
                    ivAll.setBackgroundResource(R.drawable.ic_checked);
                } else {
                    ivAll.setBackgroundResource(R.drawable.circle_white);
                }
                adapter.notifyDataSetChanged();
            }
        });

        listView.setGroupIndicator(null);
        listView.setAdapter(adapter);
        // The null indicator removes the default expand arrow. Expanding every group up front
        // keeps all children visible.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }

        View emptyView = View.inflate(this, R.layout.layout_empty_view, null);
        listView.setEmptyView(emptyView);
    }

    /**
     * Returns true for an empty list, since no group fails the check.
     */
    private boolean isAllSelected() {
        for (ShopCarBean shopCarBean : beans) {
            if (!shopCarBean.isSelect()) {
                return false;
            }
        }
        return true;
    }


    private void loadTasks() {
        TaskApi.getMyTasks(this, taskReportNetId, itemId, baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                // fastjson parses the string form of the data object. When the response or its
                // data is null, nothing is redrawn, but the spinner still stops.
                TaskContentInfo taskContentInfo = JSON.parseObject(baseResponse.getData().toString(), TaskContentInfo.class);
                showTaskList(taskContentInfo.getList_completionRate(), taskContentInfo.getList());
            }
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * Shows a toast when no child is selected. Otherwise it starts DistributeTaskActivity with the
     * net id and the comma-joined report ids.
     */
    public void clickDistributeTask(View v) {
        String ids = getSelectedIds();
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showToastResId(R.string.choose_task_7);
        } else {
            Intent intent = new Intent(this, DistributeTaskActivity.class);
            intent.putExtra("taskReportNetId", taskReportNetId);
            intent.putExtra("taskReportEmyIds", ids);
            startActivity(intent);
        }
    }

    private void showTaskList(List<String> completionRate, List<List<TaskContentInfo.ListBean>> list) {
        // Each load starts from an empty selection: a new beans list and an unchecked select-all
        // icon.
        beans = new ArrayList<>();
        allSelected = false;
        ivAll.setBackgroundResource(R.drawable.circle_white);

        //myTask
        ShopCarBean shopCarBean = new ShopCarBean();
        // The group header text is set only when the completion-rate list has an entry for this
        // position.
        if (completionRate != null && completionRate.size() > 0) {
            shopCarBean.setName(getString(R.string.choose_task_5));
        }
        // Index 0 of list feeds the myTask group and index 1 the other group. A null or empty
        // entry, or one with no fstatus 0 task, leaves that group out.
        List<TaskContentInfo.ListBean> myTask = list.get(0);
        if (myTask != null && myTask.size() > 0) {
            List<TaskContentInfo.ListBean> listBeans = filterUnfinished(myTask);
            if (listBeans.size() > 0) {
                List<ShopCarBean.BeanList> beanLists = new ArrayList<>();
                for (TaskContentInfo.ListBean listBean : listBeans) {
                    ShopCarBean.BeanList beanList = new ShopCarBean.BeanList();
                    beanList.setMyTask(true);
                    copyTaskFields(beanList, listBean);
                    beanLists.add(beanList);
                }
                shopCarBean.setBeanList(beanLists);
                beans.add(shopCarBean);
            }
        }

        //otherTask
        ShopCarBean shopCarBean2 = new ShopCarBean();
        if (completionRate != null && completionRate.size() > 1) {
            shopCarBean2.setName(getString(R.string.choose_task_6));
        }
        List<TaskContentInfo.ListBean> otherTask = list.get(1);
        if (otherTask != null && otherTask.size() > 0) {
            List<TaskContentInfo.ListBean> listBeans2 = filterUnfinished(otherTask);
            if (listBeans2.size() > 0) {
                List<ShopCarBean.BeanList> beanLists = new ArrayList<>();
                for (TaskContentInfo.ListBean listBean : listBeans2) {
                    ShopCarBean.BeanList beanList = new ShopCarBean.BeanList();
                    beanList.setMyTask(false);
                    copyTaskFields(beanList, listBean);
                    beanLists.add(beanList);
                }
                shopCarBean2.setBeanList(beanLists);
                beans.add(shopCarBean2);
            }
        }
        // The adapter is rebuilt only after both groups are settled. The select-all bar is hidden
        // when neither group survived.
        initListView();
        rlChecked.setVisibility(beans.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the fields the list rows use. itemname becomes the row title.
     */
    private void copyTaskFields(ShopCarBean.BeanList dest, TaskContentInfo.ListBean src) {
        dest.setTitle(src.getItemname());
        dest.setContent(src.getContent());
        dest.setId(src.getId());
        dest.setFstatus(src.getFstatus());
        dest.setIsticket(src.getIsticket());
        dest.setTaskReportEmyid(src.getTaskReportEmyid());
        dest.setDoPeople(src.getDoPeople());
    }

    /**
     * Keeps tasks with fstatus 0 in their original order. Null or empty input yields an empty
     * list, never null.
     */
    private List<TaskContentInfo.ListBean> filterUnfinished(List<TaskContentInfo.ListBean> tasks) {
        List<TaskContentInfo.ListBean> result = new ArrayList<>();
        if (tasks != null && tasks.size() > 0) {
            for (TaskContentInfo.ListBean listBean : tasks) {
                if (listBean.getFstatus() == 0) {
                    result.add(listBean);
                }
            }
        }
        return result;
    }

}
