/*
 * Shows a grid of picked photos plus one trailing "add" tile, which is shown while fewer than
 * maxCount photos are held. Every picture tile is decoded from its file path and stamped by
 * drawWatermark with the title, the line and the current time. Tapping the add tile calls
 * AddClickListener. Tapping a delete icon removes that photo from the shared list and sends the
 * notify calls that keep positions in step. getItemCount also rewrites the "(count/max)" label on
 * every call.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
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
import com.torvavio.wisdomnf.mem.model.PicInfo;
import com.torvavio.wisdomnf.mem.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty; setPics swaps in the caller's list itself, so deletions made here change that
     * same list.
     */
    private List<PicInfo> pics = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private String watermarkLine;
    private String watermarkTitle;
    private AddClickListener addClickListener;
    /**
     * Upper limit on photos; at this count the add tile is no longer counted.
     */
    private int maxCount = 9;

    private TextView countView;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setWatermarkTitle(String watermarkTitle) {
        this.watermarkTitle = watermarkTitle;
    }

    public AddPictureAdapter(TextView countView, AddClickListener addClickListener) {
        this.countView = countView;
        this.addClickListener = addClickListener;
    }

    @Override
    public int getItemCount() {
        // Because RecyclerView asks for the count after every notify call, the label tracks
        // deletions without extra code; with 3 photos and maxCount 9 it reads "(3/9)".
        int size = pics == null ? 0 : pics.size();
        countView.setText("(" + size + "/" + maxCount + ")");
        // One extra slot for the add tile while there is room: 3 photos give 4 items and 9 of 9
        // give 9.
        if (size < maxCount) {
            return size + 1;
        }

        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and type 2 a photo, so the two kinds are recycled in separate
        // pools.
        return isAddPosition(position) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both view types use the same layout and holder class, so this cast holds for either
        // type.
        AddPictureHolder addPictureHolder = (AddPictureHolder) holder;
        if (getItemViewType(position) == 1) {
            addPictureHolder.iv.setImageResource(R.drawable.ic_add_pic);
            addPictureHolder.iv.setOnClickListener(view -> addClickListener.onAddClick());
            addPictureHolder.ivDel.setVisibility(View.GONE);
        } else {
            addPictureHolder.ivDel.setVisibility(View.VISIBLE);
            addPictureHolder.ivDel.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, because
                // earlier deletions shift the items. NO_POSITION means the holder is no longer
                // tied to an item, so the click is ignored.
                int adapterPos = addPictureHolder.getAdapterPosition();
                if (adapterPos == RecyclerView.NO_POSITION) {
                    return;
                }
                pics.remove(adapterPos);
                notifyItemRemoved(adapterPos);
                // At maxCount the add tile was hidden; it comes back at the end.
                if (pics.size() == maxCount - 1) {
                    notifyItemInserted(pics.size());
                }
                // Rebinds the tiles from the removed slot onward so that they show their new
                // positions.
                notifyItemRangeChanged(adapterPos, pics.size());
            });
            // Here position is always below pics.size(), because the only position equal to the
            // size is the add tile.
            PicInfo pic = pics.get(position);
            Bitmap bitmap = BitmapFactory.decodeFile(pic.getUrl());
            // The stamp is redrawn on every bind with the current time, in 14 px white text
            // starting one fifth of the way down (200 px on a 1000 px image). The decoded bitmap
            // is then recycled. A file that is gone or unreadable leaves the tile without a picture.
            Bitmap result = bitmap == null ? null : drawWatermark(
                    bitmap, 14, Color.WHITE, 0, bitmap.getHeight() / 5, true, watermarkTitle, watermarkLine);
            addPictureHolder.iv.setImageBitmap(result);
            // Hands the stamped bitmap, or null, to the PicInfo, so a later rebind replaces it
            // with a freshly stamped one.
            pic.setBitmap(result);
            // The item-click handler is attached only while binding, so a listener set later
            // reaches a tile only after that tile is bound again.
            if (itemClickListener != null) {
                addPictureHolder.itemView.setOnClickListener(v -> {
                    int adapterPos = addPictureHolder.getAdapterPosition();
                    itemClickListener.onItemClick(v, adapterPos);
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_picture, parent, false);
        return new AddPictureHolder(v);
    }

    static class AddPictureHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fiv)
        ImageView iv;

        @BindView(R.id.iv_del)
        ImageView ivDel;

        AddPictureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private boolean isAddPosition(int p) {
        int size = pics == null ? 0 : pics.size();
        // The add tile sits right after the last photo. When the list is full, no valid position
        // equals the size, so no tile counts as the add tile.
        return p == size;
    }

    public void setPics(List<PicInfo> pics) {
        // Sends no notification; the caller must refresh the adapter after replacing the list.
        this.pics = pics;
    }

    public void setWatermarkLine(String watermarkLine) {
        this.watermarkLine = watermarkLine;
    }

    public List<PicInfo> getPics() {
        return pics;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface AddClickListener {
        void onAddClick();
    }

    /**
     * 给bitmap添加水印文字。
     * 图像处理成功(下一行代码成功执行后)请释放原图像资源，调用bitmap.recycle()
     *
     * @param src            原图像
     * @param fontSize       水印字体大小
     * @param fontColor      水印字体颜色
     * @param x              起始位置x相对于src的偏移，像素值，自坐标系定义：
     *                       向右x为正值
     * @param y              起始位置y相对于src的偏移，像素值，遵循屏幕坐标系定义：
     *                       向下y为正值
     * @param recycleSrc     完成时是否释放原图像
     * @param watermarkTitle 水印标题
     * @param watermarkLine  水印文字
     * @return 返回添加水印文字的图像
     */
    public Bitmap drawWatermark(Bitmap src, int fontSize, int fontColor, float x, float y, boolean recycleSrc, String watermarkTitle, String watermarkLine) {

        Objects.requireNonNull(src, "src is null");
        // Draws on a mutable copy because a Canvas needs a mutable bitmap, and decoded bitmaps are
        // immutable by default; src keeps its pixels unless recycleSrc releases it.
        Bitmap bitmap = src.copy(src.getConfig(), true);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(bitmap);
        textPaint.setColor(fontColor);
        textPaint.setTextSize(fontSize);

        Rect bounds = new Rect();

        // Three lines: title, line, then the current time formatted by TimeUtil. A title or line
        // that was never set is concatenated as the text "null".
        String text = watermarkTitle + "\n" + watermarkLine + "\n" + TimeUtil.formatDateTime(System.currentTimeMillis());

        canvas.translate(x, y);
        // Wraps at the full canvas width with 1.2× line spacing and no extra padding, starting at
        // the (x, y) offset that was applied by translate.
        StaticLayout myStaticLayout = new StaticLayout(
                text, textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.2F, 0, false);
        myStaticLayout.draw(canvas);
        // Recycling happens only after drawing into the copy, so the returned bitmap stays usable.
        if (recycleSrc && !src.isRecycled()) {
            src.recycle();
        }
        return bitmap;
    }
}
