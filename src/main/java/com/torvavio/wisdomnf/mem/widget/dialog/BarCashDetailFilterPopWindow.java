/*
 * A drop-down filter panel where the user picks staff members from a three-column grid and enters
 * a low and a high amount, then hands these to a FilterListener. The constructor binds the views,
 * then builds the adapter, then wires the listeners. That order matters because setupListeners
 * registers on the adapter, which does not exist before initRecyclerView. The selected list is
 * shared state: the adapter's toggle callback adds or removes entries, confirm passes it on, and
 * reset clears it. Confirm closes the window, while reset leaves it open.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.StaffInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.AgentFilterAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.TimeFilterAdapter;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BarCashDetailFilterPopWindow extends PopupWindow {
    private Context context;
    private View frameView;
    private RecyclerView agentRecyclerView;
    /**
     * Starts out null; setStaffList supplies the rows the grid shows.
     */
    private List<StaffInfo> staffList;
    private AgentFilterAdapter agentAdapter;
    /**
     * Staff the user has toggled on, matched by id. Null means nothing is chosen, both at first
     * and after reset.
     */
    private List<StaffInfo> selectedStaff;
    private EditText lowAmountEdit;
    private EditText highAmountEdit;
    private Button confirmButton;
    private Button resetButton;

    private FilterListener filterListener;
    private ResetListener resetListener;

    public BarCashDetailFilterPopWindow(final Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载弹出框的布局
        View view = inflater.inflate(R.layout.pop_bar_cash_detail_filter, null);
        //菜单项
        bindViews(view);
        // Tapping the frame view closes the window without calling either listener.
        frameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // staffList and selectedStaff are still null here, so the grid starts empty until
        // setStaffList is called.
        initRecyclerView();

        // Must come after initRecyclerView, since it registers on agentAdapter, which is null
        // before that call.
        setupListeners();

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击窗体外部时关闭
        this.setOutsideTouchable(true);

    }

    private void initRecyclerView() {
        agentAdapter = new AgentFilterAdapter(context);
        agentAdapter.setStaffList(staffList);
        agentAdapter.setSelectedStaffList(selectedStaff);
        agentRecyclerView.setLayoutManager(new GridLayoutManager(context,3));
        agentRecyclerView.setAdapter(agentAdapter);
        // Adds gaps between grid cells, sized 7.5dp and 10dp and converted to pixels for the
        // screen density.
        agentRecyclerView.addItemDecoration(new TimeFilterAdapter.SpaceItemDecoration(
                CommonUtils.dp2px(context,7.5f),CommonUtils.dp2px(context,10.0f)
        ));
        agentRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Replaces the rows and redraws the grid. The current selection is kept, so an id that was
     * selected stays in selectedStaff even if the new list lacks it.
     */
    public void setStaffList(List<StaffInfo> staffList) {
        this.staffList = staffList;
        agentAdapter.setStaffList(staffList);
        agentAdapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {
        agentRecyclerView = view.findViewById(R.id.rcyAgentFilter);
        lowAmountEdit = view.findViewById(R.id.edtLowAmount);
        highAmountEdit = view.findViewById(R.id.edtHighAmount);
        resetButton = view.findViewById(R.id.btnRest);
        confirmButton = view.findViewById(R.id.btnEnter);
        frameView = view.findViewById(R.id.vFrame);
    }

    private void setupListeners() {
        // Toggles a tapped staff member: an entry with the same id is removed if present,
        // otherwise the tapped object is added, then the grid is redrawn. The loop breaks right
        // after the remove, so the iterator is never advanced over the changed list.
        agentAdapter.setStaffSelectListener(new AgentFilterAdapter.StaffSelectListener() {
            @Override
            public void onStaffSelected(StaffInfo staffInfo, int position) {
                if (selectedStaff == null) {
                    selectedStaff = new ArrayList<>();
                }
                boolean isExist = false;
                Iterator<StaffInfo> iterator = selectedStaff.iterator();
                while (iterator.hasNext()) {
                    StaffInfo selected = iterator.next();
                    if (staffInfo.getId().equals(selected.getId())) {
                        isExist = true;
                        selectedStaff.remove(selected);
                        break;
                    }
                }
                if (!isExist) {
                    selectedStaff.add(staffInfo);
                }
                agentAdapter.setSelectedStaffList(selectedStaff);
                agentAdapter.notifyDataSetChanged();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String low = lowAmountEdit.getText().toString();
                String high = highAmountEdit.getText().toString();
                // If exactly one bound is filled in, a toast is shown and the window stays open.
                // If both are empty, the range check is skipped and only the staff filter is
                // applied.
                if((!TextUtils.isEmpty(low)) && TextUtils.isEmpty(high)){
                    ToastUtils.showToast(context.getResources().getString(R.string.income_detail_list_29));
                    return;
                }
                if((!TextUtils.isEmpty(high)) && TextUtils.isEmpty(low)){
                    ToastUtils.showToast(context.getResources().getString(R.string.income_detail_list_29));
                    return;
                }
                if((!TextUtils.isEmpty(low)) && (!TextUtils.isEmpty(high))){
                    // Both bounds are read as decimal numbers with BigDecimal.
                    BigDecimal highAmount = new BigDecimal(high);
                    BigDecimal lowAmount = new BigDecimal(low);
                    // Rejects a range whose high is below its low. With low 100 and high 50, 50 -
                    // 100 = -50 and signum is -1, so the toast appears. Equal bounds give 0 and
                    // pass.
                    if(highAmount.subtract(lowAmount).signum() < 0){
                        ToastUtils.showToast(context.getResources().getString(R.string.income_detail_list_29));
                        return;
                    }
                }
                if (filterListener != null) {
                    // Passes the raw text rather than the parsed numbers, along with the
                    // selection, which may be null.
                    filterListener.onFilter(selectedStaff, lowAmountEdit.getText().toString(), highAmountEdit.getText().toString());
                }
                dismiss();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection and both amounts. Unlike confirm, this does not dismiss the
                // window.
                selectedStaff = null;
                if (resetListener != null) {
                    resetListener.onReset();
                }
                lowAmountEdit.setText("");
                highAmountEdit.setText("");
                agentAdapter.setSelectedStaffList(selectedStaff);
                agentAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    public void setResetListener(ResetListener listener) {
        this.resetListener = listener;
    }

    public interface FilterListener {
        void onFilter(List<StaffInfo> selectStaffList, String lowAmount, String highAmount);
    }

    public interface ResetListener {
        void onReset();
    }
}
