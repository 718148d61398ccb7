/*
 * Arranges child views left to right and wraps them onto new rows, and also acts as a
 * single-choice group over those children. onMeasure and onLayout walk the non-GONE children with
 * the same wrap rule, so the rows counted while measuring match the positions set during layout.
 * Selection rests on each child's selected flag: a click passed to onClick, or a call to either
 * setSelection, marks the chosen child, clears the others and reports index and text to the
 * OnSelectListener. Whenever text is read, children are cast to TextView, so non-text children
 * break those paths.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavio.wisdomnf.mem.model.GoodsType;
import com.torvavio.wisdomnf.mem.util.CommonUtils;

/**
 * 流式布局
 */

public class FlowLayout extends ViewGroup implements View.OnClickListener {

    /**
     * Both spacings are in pixels and start at 5 dp in each constructor. The setters only store
     * the new value and do not request a layout, so a change takes effect on the next measure and
     * layout pass.
     */
    private int horizontalSpacing;//每个item横向间距
    private int verticalSpacing;//每个item纵向间距
    /**
     * May stay null; both setSelection overloads check it before calling back.
     */
    private OnSelectListener selectListener;

    public FlowLayout(Context context) {
        super(context);
        this.horizontalSpacing = CommonUtils.dp2px(context, 5);
        this.verticalSpacing = CommonUtils.dp2px(context, 5);

    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.horizontalSpacing = CommonUtils.dp2px(context, 5);
        this.verticalSpacing = CommonUtils.dp2px(context, 5);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the parent's spec rather than from the children, so rows wrap
        // against the space offered to this view.
        int widthSize = ViewGroup.resolveSize(MeasureSpec.EXACTLY, widthMeasureSpec);//宽度尺寸
        int heightSize = 0;//高度尺寸
        //获取孩子和自己的padding
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        //测量孩子的位置和自己的高度
        int childLeft = paddingLeft;
        int childTop = paddingTop;
        int lineHeight = 0;

        int childCount = getChildCount();
        // Height is accumulated row by row. Example with no padding, 5 px vertical spacing, and
        // two rows whose tallest children are 40 and 30 px: childTop ends at 45, and the measured
        // height is 45 + 30 = 75 before resolveSize applies the parent's limit.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                //获取孩子测量的宽高
                int childWidth = child.getMeasuredWidth();
                int childheight = child.getMeasuredHeight();
                lineHeight = Math.max(childheight, lineHeight);
                //换行条件
                if (childLeft + childWidth + paddingRight > widthSize) {
                    // The wrapped child sits at paddingLeft on the new row, so the next free x is
                    // already past it plus one horizontal gap.
                    childLeft = paddingLeft + horizontalSpacing + childWidth;
                    childTop = childTop + verticalSpacing + lineHeight;
                    lineHeight = childheight;
                } else {
                    //不换行排列
                    childLeft = childLeft + horizontalSpacing + childWidth;

                }

            }

        }
        //孩子的高度
        heightSize = childTop + lineHeight + paddingBottom;
        //最终把宽高给ViewGroup
        setMeasuredDimension(widthSize, ViewGroup.resolveSize(heightSize, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given to this view, which normally equals the width set in
        // onMeasure, so wrapping stays in step with it.
        int maxWidth = r - l;
        //获取子孩子和自己的padding
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        //孩子相对viewgroup 的位置
        int childLeft = paddingLeft;
        int childTop = paddingTop;
        //孩子的高度
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                lineHeight = Math.max(childHeight, lineHeight);
                // Same wrap test as onMeasure; if the two tests differ, children get placed
                // outside the measured height.
                if (childLeft + childWidth + paddingRight > maxWidth) {
                    childLeft = paddingLeft;
                    childTop = childTop + verticalSpacing + lineHeight;
                    lineHeight = childHeight;
                }
                //给每个孩子定位
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                childLeft = childLeft + horizontalSpacing + childWidth;

            }

        }

    }


    /**
     * 获取当前布局中选中的item的索引
     *
     * @return
     */
    public int getSelection() {
        // Returns the first selected child's index, or -1 when none is selected or there are no
        // children.
        int index = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * 获取当前布局中选中的值
     *
     * @return
     */
    public String getSelectionStr() {
        // The loop does not stop at a match, so if several children are selected this returns the
        // text of the last one; null when none is selected.
        String selectionStr = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selectionStr = ((TextView) getChildAt(i)).getText().toString();
            }
        }
        return selectionStr;
    }


    @Override
    public void onClick(View v) {
        // 被禁用的商品类型不可选
        if (v.getTag() != null) {
            if (v.getTag() instanceof GoodsType) {
                // A child tagged with a GoodsType whose disable value is 1 ignores clicks and
                // leaves the current selection unchanged; a null disable value or any other tag is
                // selectable.
                if (((GoodsType)v.getTag()).getDisable()!=null&&((GoodsType)v.getTag()).getDisable()==1) {
                    return;
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Finds the clicked view's index among the children and selects it, so a view that is
            // not a child of this layout changes nothing.
            if (getChildAt(i).equals(v)) {
                setSelection(i);
            }
        }

    }


    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Selects only the child at index and clears every other child. An index outside the child
     * range clears them all.
     */
    public void setSelection(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            if (index == i) {
                getChildAt(i).setSelected(true);
            } else {
                getChildAt(i).setSelected(false);
            }
        }
        if (selectListener != null) {
            // The callback reads the text of the child at index, so with a listener set the index
            // must name an existing TextView child.
            selectListener.onItemSelected(index, ((TextView) getChildAt(index)).getText().toString());
        }

    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * 选择事件监听
     */
    public interface OnSelectListener {

        /**
         * Receives the selected child's index and its text, or for the text overload the text that
         * was asked for.
         */
        void onItemSelected(int index, String text);
    }

    /**
     * 根据文本选中Item
     *
     * @param txt
     */
    public void setSelection(String txt) {
        // Matching is on exact text, and every child with equal text is selected. selectedIndex
        // ends as the last match, or -1. The listener gets txt even when nothing matched.
        int selectedIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            // getText() returns a CharSequence, so the match relies on its equals against the
            // String.
            if (((TextView) getChildAt(i)).getText().equals(txt)) {
                getChildAt(i).setSelected(true);
                selectedIndex = i;
            } else {
                getChildAt(i).setSelected(false);
            }
        }
        if (selectListener != null) {
            selectListener.onItemSelected(selectedIndex, txt);
        }
    }
}
