/*
 * Lists the goods lines of an order in a RecyclerView, showing a description, a quantity and a
 * price for each line. setGoods supplies the list. Each row is inflated from
 * adapter_order_detail_goods and bound by ButterKnife, then filled from the goods entry at its
 * position.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.OrderDetailGoodsInfo;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class OrderDetailGoodsAdapter extends RecyclerView.Adapter<OrderDetailGoodsAdapter.ViewHolder> {
    private Context context;
    private List<OrderDetailGoodsInfo> goods;

    public OrderDetailGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list as given without notifying the RecyclerView, so a refresh must follow.
     */
    public void setGoods(List<OrderDetailGoodsInfo> goods) {
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailGoodsInfo info = goods.get(position);
        holder.tvGoodsName.setText(info.getSubBillDesc());
        // String.valueOf makes the quantity text. A bare int passed to setText would select the
        // resource-id overload instead of showing the number.
        holder.tvGoodsCount.setText(String.valueOf(info.getSubAmount()));
        // The amount in cents is converted to yuan and formatted by MoneyUtil.
        holder.tvGoodsPrice.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getSubBillMoney())));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_detail_goods, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsCount)
        TextView tvGoodsCount;
        @BindView(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Assigns the three TextView fields via the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
