// Stand-in for SmartRecyclerview's BaseSmartAdapter (me.zuichu.recyclerview.adapter). The real names of its two
// abstract methods are unknown: they keep the names the app overrides, a(holder, item) binds a row, a(view) makes its holder.
package me.zuichu.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseSmartAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    private final int layoutRes;
    private final List<T> list;

    public BaseSmartAdapter(Context context, int layoutRes, List<T> list) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.list = list;
    }

    public abstract void a(VH holder, T item);

    public abstract VH a(View itemView);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return a(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        a(holder, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
