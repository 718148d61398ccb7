/*
 * Spaces grid items evenly. Each column gives up the same total horizontal inset, so cells keep
 * equal widths, and every row after the first gets a top gap.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap size in pixels, converted once from dp in the constructor.
     */
    private final int space;
    private final int spanCount;

    /**
     * @param spaceDp   间距（dp）
     * @param spanCount 列数
     */
    public SpaceItemDecoration(Context context, int spaceDp, int spanCount) {
        this.space = CommonUtils.dp2px(context, spaceDp);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // If the adapter position is unknown, the layout position is used instead; with neither,
        // no offsets are set.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
        }
        int column = position % spanCount;
        // Example with space 30 and spanCount 3: left/right come out as 0/20, 10/10 and 20/0, so
        // each cell loses 20 px and every gap between columns is 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Only items past the first row get a top gap, so nothing is added above the grid.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
