/*
 * Shows campaigns as rows with a banner picture loaded by Glide, the campaign name and its date
 * range, and reports row taps to an optional listener. The constructor prepares two Glide option
 * sets once. onBindViewHolder chooses between them by activity type, so each row shows a matching
 * placeholder while the icon loads. Items come from setItems, which stores the list without
 * notifying RecyclerView.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.CampaignInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CampaignListAdapter extends RecyclerView.Adapter<CampaignListAdapter.ViewHolder> {

    private Context context;

    private List<CampaignInfo> items;

    private OnCampaignClickListener listener;

    /**
     * Built once and reused by every bind. Each has its own placeholder and uses
     * DiskCacheStrategy.ALL, so both the fetched data and the transformed result are kept on disk.
     */
    private RequestOptions communityBannerOptions;
    private RequestOptions bringNewBannerOptions;

    public CampaignListAdapter(Context context) {
        this.context = context;

        communityBannerOptions = new RequestOptions()
                .placeholder(R.mipmap.bg_member_community_banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        bringNewBannerOptions = new RequestOptions()
                .placeholder(R.mipmap.bg_bring_new_banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CampaignInfo> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_campaign_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CampaignInfo item = items.get(position);
        // Type 1 uses the community banner placeholder; every other value, including unknown
        // types, uses the bring-new banner one. Loading into the same ImageView replaces any
        // earlier Glide request for it, which matters when holders are recycled.
        if (item.getActivityType() == 1) {
            RequestBuilder<Drawable> builder = Glide.with(context).load(item.getActivityIcon());
            builder.apply(communityBannerOptions);
            builder.into(holder.imvCampaignPic);
        } else {
            RequestBuilder<Drawable> builder = Glide.with(context).load(item.getActivityIcon());
            builder.apply(bringNewBannerOptions);
            builder.into(holder.imvCampaignPic);
        }
        holder.tvCampaignTitle.setText(item.getActivityName());
        // Both times are formatted with the same pattern and joined with a hyphen as "start-end";
        // the pattern's slashes keep the date parts apart from that separator.
        String start = DateUtil.formatMillis(item.getStartTime(), "yyyy/MM/dd");
        String end = DateUtil.formatMillis(item.getEndTime(), "yyyy/MM/dd");
        holder.tvCampaignTime.setText(String.format("%s-%s", start, end));
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps; the reported index is the position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnCampaignClickListener listener) {
        this.listener = listener;
    }

    public interface OnCampaignClickListener {
        void onItemClick(int index, CampaignInfo campaignInfo);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imvCampaignPic)
        RoundedImageView imvCampaignPic;
        @BindView(R.id.tvCampaignTitle)
        TextView tvCampaignTitle;
        @BindView(R.id.tvCampaignTime)
        TextView tvCampaignTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
