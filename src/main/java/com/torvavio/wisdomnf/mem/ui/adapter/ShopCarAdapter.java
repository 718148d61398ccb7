/*
 * Feeds an expandable list with groups of ShopCarBean, each holding a list of BeanList children,
 * and draws a checkbox on every group header and child row. A tap on a checkbox area flips that
 * bean's own select flag and then informs the registered OnShopCarCheckListener. Group and child
 * flags are not kept in step here; that is left to the listener. Each group header shows its name
 * with a count of selected children against the total, recomputed on every draw, and rows are
 * recycled through holders kept in the view tag.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.ShopCarBean;
import com.torvavio.wisdomnf.mem.util.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends BaseExpandableListAdapter {
    /**
     * A private copy of the caller's list, so later additions or removals in the caller's list do
     * not reach the adapter. The beans themselves are shared.
     */
    private List<ShopCarBean> groups = new ArrayList<>();
    private Context context;
    private OnShopCarCheckListener listener;

    public ShopCarAdapter(List<ShopCarBean> groups, Context context) {
        this.context = context;
        // A null list leaves the adapter with no groups.
        if (groups != null)
            this.groups.addAll(groups);
    }


    @Override
    public Object getChild(int groupPosition, final int childPosition) {
        return groups.get(groupPosition).getBeanList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        // convertView is reused when the list offers one, and the holder stored in its tag avoids
        // repeating the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcar_product, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        final ShopCarBean.BeanList child = (ShopCarBean.BeanList) getChild(groupPosition, childPosition);

        childViewHolder.singleCheckBox.setChecked(child.isSelect());

        // The flag is flipped on the bean first, so the checkbox and the listener both see the new
        // value.
        childViewHolder.llSingleCheckBox.setOnClickListener(v -> {
            child.setSelect(!child.isSelect());
            childViewHolder.singleCheckBox.setChecked(child.isSelect());
            // listener is called here without a null check, so setOnCheckListener must run before
            // the user can tap a row.
            listener.onChildCheckChanged(groupPosition, childPosition, child.isSelect());
        });

        childViewHolder.tvTitle.setText(child.getTitle());
        childViewHolder.tvContent.setText(child.getContent());

        // Own tasks show only the completed marker, which is visible when fstatus is nonzero.
        // Other tasks instead show the doer's name and one of two status labels: fstatus 0 gets
        // the first label and colour, any other value gets the second.
        if (child.isMyTask()) {
            childViewHolder.tvCompleted.setVisibility(View.VISIBLE);
            childViewHolder.tvCompleted.setVisibility(child.getFstatus() == 0 ? View.GONE : View.VISIBLE);
        } else {
            childViewHolder.tvCompleted.setVisibility(View.GONE);
            childViewHolder.tvName.setText("执行人：" + child.getDoPeople());
            childViewHolder.tvStatus.setText(child.getFstatus() == 0 ? "未完成" : "已完成");
            childViewHolder.tvStatus.setTextColor(child.getFstatus() == 0 ? Color.parseColor("#F59640") : Color.parseColor("#A6A6A6"));
        }
        // Hides the name and status block for own tasks, so text left over from a recycled row is
        // never shown.
        childViewHolder.flNameStatus.setVisibility(child.isMyTask() ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getBeanList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcar_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        final ShopCarBean group = (ShopCarBean) getGroup(groupPosition);
        // Only the group's own flag is flipped here, and its children stay untouched unless the
        // listener changes them. The group checkbox reflects the new value only when the list
        // redraws this header.
        groupViewHolder.llStoreCheckBox.setOnClickListener(v -> {
            group.setSelect(!group.isSelect());
            listener.onGroupCheckChanged(groupPosition, group.isSelect());
        });
        groupViewHolder.storeCheckBox.setChecked(group.isSelect());
        // Counts the selected children for the header counter; for example, 2 selected out of 5
        // children gives "(2/5)".
        int count = 0;
        List<ShopCarBean.BeanList> beanList = group.getBeanList();
        for (ShopCarBean.BeanList child : beanList) {
            if (child.isSelect()) {
                count++;
            }
        }
        String s = "(" + (count) + "/" + beanList.size() + ")";
        bindStoreName(groupViewHolder.storeName, group.getName(), s);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected through the list itself, so selection goes only through
        // the checkbox area click.
        return false;
    }

    public void setOnCheckListener(OnShopCarCheckListener listener) {
        this.listener = listener;
    }

    static class ChildViewHolder {
        @BindView(R.id.single_checkBox)
        CheckBox singleCheckBox;
        @BindView(R.id.single_tv_title)
        TextView tvTitle;
        @BindView(R.id.single_tv_content)
        TextView tvContent;
        @BindView(R.id.tv_completed)
        TextView tvCompleted;
        @BindView(R.id.item_name)
        TextView tvName;
        @BindView(R.id.item_status)
        TextView tvStatus;
        @BindView(R.id.fl_name_status)
        FrameLayout flNameStatus;
        @BindView(R.id.ll_single_checkBox)
        LinearLayout llSingleCheckBox;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GroupViewHolder {
        @BindView(R.id.store_checkBox)
        CheckBox storeCheckBox;
        @BindView(R.id.ll_store_checkBox)
        LinearLayout llStoreCheckBox;
        @BindView(R.id.store_name)
        TextView storeName;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Puts the group name and the counter, separated by two tabs, into one styled text. Size 15 is
     * set after the name and size 12 after the counter, so the two parts can differ in size.
     */
    private void bindStoreName(TextView storeName, String title, String counter) {
        SpannableUtil.SpannableBuilder builder = SpannableUtil.newBuilder(title);
        builder.setAbsoluteSize(15);
        builder.setSpanFlags(Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\t\t");
        builder.append(counter);
        builder.setAbsoluteSize(12);
        builder.setSpanFlags(Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        storeName.setText(builder.build());
    }


    /**
     * Receives each checkbox toggle after the bean's flag has already changed, together with the
     * new value.
     */
    public interface OnShopCarCheckListener {
        void onChildCheckChanged(int groupPosition, int childPosition, boolean isSelected);

        void onGroupCheckChanged(int groupPosition, boolean isSelected);
    }
}
