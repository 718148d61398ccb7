/*
 * Shows home banner entries as icon-and-title rows in a RecyclerView and reports which one was
 * tapped. setBannerList stores the list, and getItemCount reads its size. onBindViewHolder takes
 * the icon resource and title straight from each entry and hooks a click on the whole row to the
 * registered listener.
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
import com.torvavio.wisdomnf.mem.model.HomePageBannerListInfo;

import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.ViewHolder> {
    private Context context;
    private OnBannerClickListener listener;
    private List<HomePageBannerListInfo> bannerList;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows, so the adapter can be attached before setBannerList. The
        // setter does not notify, so the caller must.
        return bannerList == null ? 0 : bannerList.size();
    }

    public void setBannerList(List<HomePageBannerListInfo> bannerList) {
        this.bannerList = bannerList;
    }

    @NonNull
    @Override
    public HomeBannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_home_banner, parent, false);
        return new HomeBannerAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBannerAdapter.ViewHolder holder, int position) {
        final HomePageBannerListInfo banner = bannerList.get(position);
        // getIconRes is passed to setImageResource, so each entry must hold a valid drawable or
        // mipmap resource id.
        holder.imvIcon.setImageResource(banner.getIconRes());
        holder.tvTitle.setText(banner.getItemTitle());
        // The whole row is clickable. The listener sees the entry and position captured at this
        // bind, and a tap does nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBannerClick(banner, position);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imvIcon)
        ImageView imvIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnBannerClickListener{
        void onBannerClick(HomePageBannerListInfo banner, int position);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
}
