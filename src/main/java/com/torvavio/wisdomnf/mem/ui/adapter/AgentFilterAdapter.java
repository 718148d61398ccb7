/*
 * Lists staff as selectable filter chips. The caller supplies both the full staff list and the
 * currently selected list. A chip counts as selected when some selected entry has an equal id, and
 * then it gets a light-blue background and a visible check icon. A tap only reports the staff
 * member and position to StaffSelectListener. The adapter never changes the selection itself, so
 * the caller must update the selected list and rebind for the chip to change.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.StaffInfo;

import java.util.List;

public class AgentFilterAdapter extends RecyclerView.Adapter<AgentFilterAdapter.ViewHolder> {

    private List<StaffInfo> staffList;
    /**
     * The list is matched by id, not by object identity, so a separate copy of the same staff
     * member still counts as selected; null means nothing is selected.
     */
    private List<StaffInfo> selectedStaffList;

    private StaffSelectListener staffSelectListener;
    private Context context;

    public AgentFilterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference without notifying; the chips change only after the caller rebinds.
     */
    public void setSelectedStaffList(List<StaffInfo> selectedStaffList) {
        this.selectedStaffList = selectedStaffList;
    }

    @Override
    public int getItemCount() {
        return staffList == null ? 0 : staffList.size();
    }

    public void setStaffList(List<StaffInfo> staffList) {
        this.staffList = staffList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_time_filter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StaffInfo staffInfo = staffList.get(position);
        holder.tvAgentFilter.setText(staffInfo.getStaffName());

        boolean selected;
        // Linear scan over the selected list for each bound row, stopping at the first equal id;
        // the id of each selected entry must not be null, since equals is called on it.
        if (selectedStaffList != null) {
            selected = false;
            for (StaffInfo staff : selectedStaffList) {
                if (staff.getId().equals(staffInfo.getId())) {
                    selected = true;
                    break;
                }
            }
        } else {
            selected = false;
        }

        if (selected) {
            holder.tvAgentFilter.setBackgroundResource(R.drawable.bg_light_blue_solid);
            holder.imvTimeFilterSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvAgentFilter.setBackgroundResource(R.drawable.bg_gray_solid);
            holder.imvTimeFilterSelect.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, so a recycled chip reports the staff member and
        // position it was last bound with.
        holder.tvAgentFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (staffSelectListener != null) {
                    staffSelectListener.onStaffSelected(staffInfo, position);
                }
            }
        });
    }

    /**
     * Inner holder whose constructor lets ButterKnife fill its two view fields from the inflated
     * row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTimeFilter)
        TextView tvAgentFilter;
        @BindView(R.id.imvTimeFilterSelect)
        ImageView imvTimeFilterSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setStaffSelectListener(StaffSelectListener staffSelectListener) {
        this.staffSelectListener = staffSelectListener;
    }

    public interface StaffSelectListener {
        void onStaffSelected(StaffInfo staffInfo, int pos);
    }
}
