/*
 * Shows one level of an organization tree so the user can pick who receives the chosen tasks. Each
 * instance gets the task ids and the row it was opened from as arguments, and reloads its level on
 * every resume. A bar row supplies its staff list directly; any other level is fetched with
 * TaskApi.getEmyById and flattened by buildOrganizationItems. Tapping a row of view type 1 records
 * it as the pick, tapping a row flagged isDisabled pushes a nested instance onto the back stack,
 * and tv_ok sends TaskApi.distributeTask. The host must be a DistributeTaskActivity.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.DistributeTaskInfo;
import com.torvavio.wisdomnf.mem.model.OriginalOrzInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.CompanyOrganizationAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.ActivityStack;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyOrganizationFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;

    private int taskReportNetId;
    private CompanyOrganizationAdapter adapter;
    /**
     * The row this level was opened from. It is null at the root, where the load uses an empty id.
     */
    private DistributeTaskInfo.ListBean selectedBean;
    /**
     * Set in onAttach. Used as the context for the layout manager and the API calls, and as the
     * source of the fragment manager.
     */
    private DistributeTaskActivity activity;
    private String taskReportEmyIds;
    /**
     * Work number of the current pick. Null or empty means nothing is chosen, and onClick then
     * refuses to send.
     */
    private String selectedWorkNo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_organization;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: null ids and bean, and taskReportNetId
        // 0, so the level loads as the root.
        if (arguments != null) {
            this.taskReportEmyIds = arguments.getString("taskReportEmyIds");
            this.selectedBean = (DistributeTaskInfo.ListBean) arguments.getSerializable("bean");
            this.taskReportNetId = arguments.getInt("taskReportNetId");
        }
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new CompanyOrganizationAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // Rows of view type 1 become the pick. Other rows navigate only when isDisabled is
            // true, which buildOrganizationItems sets for department and bar rows and clears for
            // staff rows.
            int type = adapter.getItemViewType(position);
            DistributeTaskInfo.ListBean items = adapter.getItem(position);
            if (type == 1) {
                tvSelectName.setText(items.getName());
                selectedWorkNo = items.getWorkNo();
            } else {
                if (items.isDisabled()) {
                    // The tapped row is posted on the default EventBus before the nested level is
                    // opened for it.
                    EventBus.getDefault().post(items);
                    openSubOrganization(items);
                }
            }
        });
    }

    /**
     * Sets the pick from outside the list, then highlights the first adapter row with the same
     * work number. TextUtils.equals treats two nulls as equal. With no match, the highlight is
     * left unchanged.
     */
    public void selectStaff(String workNo, String name) {
        tvSelectName.setText(name);
        selectedWorkNo = workNo;
        List<DistributeTaskInfo.ListBean> listBeans = adapter.getData();

        for (int i = 0; i < listBeans.size(); i++) {
            DistributeTaskInfo.ListBean listBean = listBeans.get(i);
            if (TextUtils.equals(listBean.getWorkNo(), workNo)) {
                adapter.setSelectedPosition(i);
                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        activity = (DistributeTaskActivity) context;
    }

    @OnClick(R.id.tv_ok)
    public void onClick() {
        if (TextUtils.isEmpty(selectedWorkNo)) {
            ToastUtils.showToastResId(R.string.distribute_task_4);
        } else {
            String selectName = tvSelectName.getText().toString();
            // On any non-null response it shows a success toast, closes ChooseTaskActivity through
            // ActivityStack and finishes the host. A null response leaves the screen as it is.
            TaskApi.distributeTask(activity, taskReportNetId, taskReportEmyIds, selectedWorkNo, selectName, baseResponse -> {
                if (baseResponse != null) {
                    ToastUtils.showToastResId(R.string.distribute_task_5);
                    ActivityStack.finishActivitiesOf(ChooseTaskActivity.class);
                    activity.finish();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes a parent level when the user backs out of a
        // nested one.
        String id = selectedBean == null ? "" : selectedBean.getId();
        loadOrganization(id);
    }

    /**
     * The nested fragment carries the same task ids plus the tapped row. It replaces the content
     * of fl_main, tagged with the row's name, and goes on the back stack so back returns to this
     * level.
     */
    public void openSubOrganization(DistributeTaskInfo.ListBean listBean) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = new CompanyOrganizationFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", listBean);
        args.putInt("taskReportNetId", taskReportNetId);
        args.putString("taskReportEmyIds", taskReportEmyIds);
        fragment.setArguments(args);
        transaction.replace(R.id.fl_main, fragment, listBean.getName());
        transaction.addToBackStack("company");
        transaction.commit();
    }

    public void loadOrganization(String id) {
        // Bar rows already hold their staff, so no request is made, and a null staff list yields
        // an empty level. Each staff entry becomes a row with isDisabled false and modelType 4,
        // which never navigates.
        if (selectedBean != null && selectedBean.isBarList()) {
            List<OriginalOrzInfo.BarListBean.StaffListBean> staffListBeans = selectedBean.getBeanList();
            if (staffListBeans == null) {
                staffListBeans = new ArrayList<>();
            }
            List<DistributeTaskInfo.ListBean> data = new ArrayList<>();
            for (OriginalOrzInfo.BarListBean.StaffListBean staffListBean : staffListBeans) {
                DistributeTaskInfo.ListBean info = new DistributeTaskInfo.ListBean();
                info.setName(staffListBean.getUserName());
                info.setWorkNo(staffListBean.getWorkNo());
                info.setRoleId(String.valueOf(staffListBean.getRoleId()));
                info.setRoleName(staffListBean.getRoleName());
                info.setModelType(4);
                info.setDisabled(false);
                info.setBarList(false);
                data.add(info);
            }
            adapter.setData(data);
        } else {
            TaskApi.getEmyById(activity, id, baseResponse -> {
                if (baseResponse != null && baseResponse.getData() != null) {
                    // Only the first node of the parsed array is shown. A null response, null
                    // data, or a null or empty array leaves the current rows in place.
                    List<OriginalOrzInfo> originalOrzInfo = JSON.parseArray(baseResponse.getData().toString(), OriginalOrzInfo.class);
                    if (originalOrzInfo != null && originalOrzInfo.size() > 0) {
                        OriginalOrzInfo data1 = originalOrzInfo.get(0);
                        List<DistributeTaskInfo.ListBean> data =
                                buildOrganizationItems(data1.getStaffList(), data1.getBarList(), data1.getChildren());
                        adapter.setData(data);
                    }
                }
            });
        }
    }

    /**
     * Flattens one node into rows in a fixed order: child departments, then bars carrying their
     * staff lists, then the node's own staff. For example, 2 children, 1 bar and 3 staff give 6
     * rows, with departments at indexes 0 and 1 and the bar at 2. Departments and bars are marked
     * isDisabled so a tap opens them; staff rows are not.
     */
    private List<DistributeTaskInfo.ListBean> buildOrganizationItems(List<OriginalOrzInfo.StaffListBeanXXXXX> staffListBeanXes,
                                                                     List<OriginalOrzInfo.BarListBean> barListBeans,
                                                                     List<OriginalOrzInfo.ChildrenBeanXX> childrenBeanXes) {
        List<DistributeTaskInfo.ListBean> data = new ArrayList<>();
        if (childrenBeanXes != null && childrenBeanXes.size() > 0) {
            for (OriginalOrzInfo.ChildrenBeanXX childrenBeanX : childrenBeanXes) {
                DistributeTaskInfo.ListBean info = new DistributeTaskInfo.ListBean();
                info.setName(childrenBeanX.getName());
                info.setSum(childrenBeanX.getSum());
                info.setId(childrenBeanX.getId());
                info.setDisabled(true);
                info.setBarList(false);
                data.add(info);
            }
        }
        if (barListBeans != null && barListBeans.size() > 0) {
            //放二级列表数据
            for (OriginalOrzInfo.BarListBean barListBean : barListBeans) {
                DistributeTaskInfo.ListBean info = new DistributeTaskInfo.ListBean();
                info.setName(barListBean.getBarName());
                info.setBarId(barListBean.getBarId());
                info.setSum(barListBean.getSum());
                info.setDisabled(true);
                info.setBarList(true);
                info.setBeanList(barListBean.getStaffList());
                data.add(info);
            }
        }
        if (staffListBeanXes != null && staffListBeanXes.size() > 0) {
            for (OriginalOrzInfo.StaffListBeanXXXXX staffListBeanX : staffListBeanXes) {
                DistributeTaskInfo.ListBean info = new DistributeTaskInfo.ListBean();
                info.setName(staffListBeanX.getUserName());
                info.setWorkNo(staffListBeanX.getWorkNo());
                // roleId is stored as a string via String.valueOf.
                info.setRoleId(String.valueOf(staffListBeanX.getRoleId()));
                info.setRoleName(staffListBeanX.getRoleName());
                info.setModelType(4);
                info.setDisabled(false);
                info.setBarList(false);
                data.add(info);
            }
        }

        return data;
    }
}
