/*
 * Shows account statement entries that each expand to a turnover breakdown by source. The expanded
 * state lives on each item as isOpenDetail, not in the adapter, and the adapter never changes it;
 * tapping the entry-amount row only reports the position and item to the registered listener. A
 * row therefore expands or collapses only when outside code changes the item and rebinds it, and
 * every bind works out visibility, arrow, time and amounts from the item alone.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.AccountMoneyDetailInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class AccountMoneyDetailAdapter extends RecyclerView.Adapter<AccountMoneyDetailAdapter.ViewHolder> {

    private Context context;
    private List<AccountMoneyDetailInfo> items;

    /**
     * Optional; with no listener set, taps on the entry-amount row are ignored.
     */
    private OnDetailClickListener listener;

    public AccountMoneyDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any items are set.
        return items == null ? 0 : items.size();
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setItems(List<AccountMoneyDetailInfo> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View child = LayoutInflater.from(context).inflate(R.layout.adapter_account_money_detail, parent, false);
        return new ViewHolder(child);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AccountMoneyDetailInfo info = items.get(position);

        //是否展开详情,false表示收缩
        if (info.isOpenDetail()) {
            // Expanded rows hide the spacer and show the breakdown; collapsed rows do the reverse,
            // so exactly one of the two is visible.
            holder.vSpace.setVisibility(View.GONE);
            holder.lltDetail.setVisibility(View.VISIBLE);

            //根据详情判断 收银台 网费
            holder.tvCashierNetFee.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getCsRechargeTurnover())));
            //根据详情判断 收银台 商品
            holder.tvCashierGoods.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getGoodsTurnover())));
            //根据详情判断 线上 网费
            holder.tvOnlineNetFee.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getOlRechargeTurnover())));
            //根据详情判断 JACK卡
            holder.tvJackCard.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getJkkTurnover())));
            //根据详情判断 卡套餐
            holder.tvCardPackage.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getDisPackageTurnover())));
            //根据详情判断 漫游金额
            holder.tvRoamingAmount.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getRoamTurnover())));

        } else {
            // The breakdown texts are not reset here; the hidden views keep whatever a recycled
            // holder last showed until the row is expanded and bound again.
            holder.vSpace.setVisibility(View.VISIBLE);
            holder.lltDetail.setVisibility(View.GONE);
        }

        // A down arrow marks an expanded row, a right arrow a collapsed one.
        if (info.isOpenDetail()) {
            holder.imvArrow.setImageResource(R.mipmap.ic_arrow_down_grey);
        } else {
            holder.imvArrow.setImageResource(R.mipmap.ic_arrow_right_grey);
        }

        //时间
        holder.tvTime.setText(DateUtil.formatSmart(info.getCreateTime(), "MM-dd HH:mm"));

        //入账金额
        if (info.getStatementMoney() < 0) {
            // A negative statement amount is shown as zero by formatting centsToYuan(0) instead,
            // so the label never shows a negative entry amount. The formatted number goes into the
            // rmb string resource and is then placed after the entry-amount label.
            holder.tvEntryAmount.setText(String.format("入账金额 %s", String.format(context.getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(0)))));
        } else {
            holder.tvEntryAmount.setText(String.format("入账金额 %s", String.format(context.getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getStatementMoney())))));

        }

        //点击详情
        holder.lltEntryAmount.setOnClickListener(new View.OnClickListener() {
            // A new listener is set on every bind, replacing the one from the holder's previous
            // item. It reports the position and the list's own item object captured at bind time,
            // so changing the item's fields changes the adapter's data.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDetailClick(position, info);
                }
            }
        });

    }

    public void setOnDetailClickListener(OnDetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for taps on a row's entry-amount area, given the bound position and item.
     */
    public interface OnDetailClickListener {
        void onDetailClick(int position, AccountMoneyDetailInfo info);
    }

    /**
     * ButterKnife.bind fills the twelve annotated fields when the holder is created, so
     * onBindViewHolder can use them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imvArrow)
        ImageView imvArrow;
        @BindView(R.id.tvEntryAmount)
        TextView tvEntryAmount;
        @BindView(R.id.tvCashierNetFee)
        TextView tvCashierNetFee;
        @BindView(R.id.tvCashierGoods)
        TextView tvCashierGoods;
        @BindView(R.id.tvOnlineNetFee)
        TextView tvOnlineNetFee;
        @BindView(R.id.tvJackCard)
        TextView tvJackCard;
        @BindView(R.id.tvCardPackage)
        TextView tvCardPackage;
        @BindView(R.id.tvRoamingAmount)
        TextView tvRoamingAmount;
        @BindView(R.id.lltDetail)
        LinearLayout lltDetail;
        @BindView(R.id.lltEntryAmount)
        LinearLayout lltEntryAmount;
        @BindView(R.id.vSpace)
        View vSpace;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
