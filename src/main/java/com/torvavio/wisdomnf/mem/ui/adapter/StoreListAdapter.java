/*
 * Shows a list of StoreInfo entries by their net name and reports row taps. Data arrives through
 * setStores after construction, so the list stays empty until then. The click listener is optional
 * and is checked on every tap.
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
import com.torvavio.wisdomnf.mem.model.StoreInfo;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    private List<StoreInfo> stores;
    private Context context;

    public StoreListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null store list counts as zero rows, so the adapter can be attached before any data is
        // set.
        return stores==null?0:stores.size();
    }

    /**
     * Only swaps the reference. Callers must notify the adapter afterwards, or the RecyclerView
     * keeps showing the old rows.
     */
    public void setStores(List<StoreInfo> stores) {
        this.stores = stores;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.adapter_store_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreInfo info = stores.get(position);
        holder.tvStoreName.setText(info.getNetName());
        // The handler captures the bound position and info, so a tap reports the row as it was at
        // bind time even if the list shifts before the next rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onStoreClick(position,info);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvStoreName)
        TextView tvStoreName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * Stays null until setOnStoreClickListener runs, and taps are ignored while it is null.
     */
    private OnStoreClickListener listener;


    public  interface OnStoreClickListener{
        void onStoreClick(int position,StoreInfo info);
    }


    public void setOnStoreClickListener(OnStoreClickListener listener){
        this.listener = listener;
    }

}
