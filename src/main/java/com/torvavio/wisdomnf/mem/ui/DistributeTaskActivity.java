/*
 * Builds the organization-structure picker used to distribute a task, with a horizontal breadcrumb
 * bar above a stack of fragments. A root CompanyOrganizationFragment is added at startup, and each
 * selected level arrives as a ListBean over EventBus. onMessageEvent appends it to taskList, and
 * refreshTaskList redraws the bar. Tapping a crumb or the company header calls popToPosition,
 * which pops the fragment back stack and trims taskList to the same depth. taskList and the back
 * stack must stay in step, so the back key also drops the last crumb.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.DistributeTaskInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.CompanyTopAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 任务派发的组织架构选择界面
 */
public class DistributeTaskActivity extends BaseActivity {

    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.rv_orz)
    RecyclerView rvOrz;

    /**
     * Adapter for the breadcrumb row; created in initAdapter, so refreshTaskList must not run
     * before initData.
     */
    private CompanyTopAdapter companyAdapter;
    /**
     * Breadcrumb levels in selection order; index 0 is the first level below the company header.
     */
    List<DistributeTaskInfo.ListBean> taskList = new ArrayList<>();

    /**
     * Only the last crumb gets titleEnable false; every earlier one gets true. For three items the
     * result is true, true, false. An empty list is passed to the adapter as null.
     */
    private void refreshTaskList(List<DistributeTaskInfo.ListBean> list) {
        if (list.size() == 1) {
            list.get(0).setTitleEnable(false);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    list.get(i).setTitleEnable(false);
                } else {
                    list.get(i).setTitleEnable(true);
                }
            }
        }
        companyAdapter.setNewData(list.size() <= 0 ? null : list);
    }

    private void initAdapter() {
        companyAdapter = new CompanyTopAdapter(R.layout.item_company_top);
        // The crumbs scroll sideways, so the layout manager is horizontal.
        rvOrz.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        View headerView = getLayoutInflater().inflate(R.layout.header_company_top_list, rvOrz, false);
        // The header is the company crumb and sits before every list item.
        companyAdapter.setHeaderView(headerView, 0, LinearLayoutManager.HORIZONTAL);
        companyAdapter.setHeaderViewAsFlow(true);
        rvOrz.setAdapter(companyAdapter);

        // Item positions here exclude the header, so crumb n maps straight to taskList index n.
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            //列表点击
            popToPosition(position);
        });
        // Position -1 pops every pushed level and clears all crumbs.
        headerView.setOnClickListener(view -> {
            //公司直接返回顶层
            popToPosition(-1);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.distribute_task_1);
        tvLeftTitleClose.setVisibility(View.VISIBLE);
        tvLeftTitleClose.setOnClickListener(v -> {
            finish();
        });

        Intent intent = getIntent();
        // Both extras are passed unchanged to the root fragment's arguments; the net id defaults
        // to 0 when missing.
        int taskReportNetId = intent.getIntExtra("taskReportNetId", 0);
        String taskReportEmyIds = intent.getStringExtra("taskReportEmyIds");

        initAdapter();

        Fragment deptOrEmployeeFragment = new CompanyOrganizationFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();

        // A null "bean" is what the root fragment receives here.
        bundle.putSerializable("bean", null);
        bundle.putInt("taskReportNetId", taskReportNetId);
        bundle.putString("taskReportEmyIds", taskReportEmyIds);
        deptOrEmployeeFragment.setArguments(bundle);
        // The root fragment is added without addToBackStack, so the back-stack count covers only
        // the levels pushed after it.
        transaction.add(R.id.fl_main, deptOrEmployeeFragment);
        transaction.commit();
    }

    /**
     * Pops enough entries to leave position + 1 on the stack, then trims taskList to indices
     * 0..position. For example, with 3 entries and position 0, the first loop pops twice and
     * leaves 1 entry. With position -1 it pops all 3 and empties taskList.
     */
    public void popToPosition(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        for (int i = 1; i < backStackEntryCount - position; i++) {
            fragmentManager.popBackStack();
        }
        for (int i = taskList.size() - 1; i > position; i--) {
            taskList.remove(taskList.get(i));
        }
        refreshTaskList(taskList);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 666 is the request code that onClick uses for the staff search.
            if (requestCode == 666) {
                if (null != data) {
                    String workNo = data.getStringExtra("workNo");
                    String name = data.getStringExtra("name");
                    // Assumes the first fragment in the manager is a CompanyOrganizationFragment;
                    // any other type there raises ClassCastException.
                    CompanyOrganizationFragment fragment = (CompanyOrganizationFragment) getSupportFragmentManager().getFragments().get(0);
                    fragment.selectStaff(workNo, name);
                }
            }
        }
    }

    @OnClick(R.id.itv_search)
    public void onClick() {
        startActivityForResult(new Intent(DistributeTaskActivity.this, SearchListActivity.class), 666);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_task;
    }

    @Override
    public void onBackPressed() {
        // The fragment is popped first; the last crumb is then dropped so taskList keeps matching
        // the back stack.
        super.onBackPressed();
        int size = taskList.size();
        if (size > 0) {
            taskList.remove(size - 1);
            refreshTaskList(taskList);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 订阅监听界面选中的人员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DistributeTaskInfo.ListBean bean) {
        // Duplicates are detected by id using TextUtils.equals, so two null ids also count as
        // equal and the second one is ignored.
        boolean isCanAdd = true;
        for (DistributeTaskInfo.ListBean listBean : taskList) {
            if (TextUtils.equals(listBean.getId(), bean.getId())) {
                isCanAdd = false;
                break;
            }
        }
        if (isCanAdd) {
            // Set to true here, then refreshTaskList turns it back to false because the new bean
            // is now last.
            bean.setTitleEnable(true);
            taskList.add(bean);
            refreshTaskList(taskList);
        }
    }
}
