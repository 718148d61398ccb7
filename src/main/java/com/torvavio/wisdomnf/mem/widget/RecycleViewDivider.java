/*
 * An item decoration that leaves a gap under each RecyclerView item and paints a divider drawable
 * into that gap.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public RecycleViewDivider(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves the drawable's intrinsic height below every item, the last one included.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //这个循环部分实现了列表分割线的绘制：
        // 先拿到每个child的Bound区域，然后把区域分到下面撑开的部分，
        // 把divider贴到这个部分中去，最后调用draw()方法画出来。
        int left = parent.getPaddingLeft();
        // The divider spans the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin. Only attached children are drawn, and the
            // one drawable gets new bounds for each of them.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
