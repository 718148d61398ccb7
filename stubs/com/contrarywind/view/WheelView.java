// Stand-in for com.contrarywind.view.WheelView (wheelview 4.1.x), written from the app's calls: rows around the picked
// middle one; a tap above/below or a drag moves the pick and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private OnItemSelectedListener onItemSelectedListener;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // Stored as given here; the library first turns an even count into an odd one.
        itemsVisibleCount = visibleCount;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight() * itemsVisibleCount));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float middle = getHeight() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, middle - h / 2, getWidth(), middle - h / 2, paint);
        canvas.drawLine(0, middle + h / 2, getWidth(), middle + h / 2, paint);
        for (int k = -itemsVisibleCount / 2; k <= itemsVisibleCount / 2; k++) {
            int index = cyclic && count() > 0 ? Math.floorMod(currentItem + k, count()) : currentItem + k;
            if (index >= 0 && index < count()) {
                paint.setColor(k == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
                canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                        middle + k * h - (metrics.ascent + metrics.descent) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float h = itemHeight();
            float dy = event.getY() - downY;
            // The pick moves in one jump when the finger lifts, with no fling or scroll animation
            // as in the library, and the listener hears of it at once.
            int step = Math.abs(dy) < h / 2 ? Math.round((event.getY() - getHeight() / 2f) / h) : -Math.round(dy / h);
            select(currentItem + step);
        }
        return true;
    }

    private void select(int index) {
        int n = count();
        if (n == 0) {
            return;
        }
        index = cyclic ? Math.floorMod(index, n) : Math.max(0, Math.min(n - 1, index));
        if (index != currentItem) {
            currentItem = index;
            invalidate();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }
}
