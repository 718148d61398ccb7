/*
 * A TextView that shows one bitmap, read from custom XML attributes, as a compound drawable on one
 * side of its text. The constructor copies width, height, source and location from the styled
 * attributes into fields, then applyIcon scales the bitmap and attaches it. The work happens once
 * at construction; nothing shown reapplies it later.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvavio.wisdomnf.mem.Styleable;

public class IconTextView extends AppCompatTextView {

    /**
     * 图片位置
     */
    private static final int DRAWABLE_LEFT = 0;
    /**
     * These values match the integer read from the location attribute and pick the
     * compound-drawable slot in applyIcon.
     */
    private static final int DRAWABLE_TOP = 1;
    private static final int DRAWABLE_RIGHT = 2;
    private static final int DRAWABLE_BOTTOM = 3;
    /**
     * Defaults to 0, which is DRAWABLE_LEFT, when the attribute is absent.
     */
    private int location;   //标记图片所在位置

    /**
     * Stays null when no source attribute is given, and then no drawable is set.
     */
    private Bitmap icon;
    /**
     * Target size in pixels; 0, the default, means keep the bitmap's own size.
     */
    private int imageWidth;
    private int imageHeight;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Theme theme = context.getTheme();
        // Only attributes actually present are visited by the index loop below, so any missing
        // attribute keeps its field default.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, Styleable.IconTextView, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == Styleable.IconTextView_imageWidth) {
                // The fallback works out to 0 px, the same as the field's default.
                imageWidth = typedArray.getDimensionPixelSize(index, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 0f,
                        getResources().getDisplayMetrics()));
            } else if (index == Styleable.IconTextView_imageHight) {
                imageHeight = typedArray.getDimensionPixelSize(index, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 0f,
                        getResources().getDisplayMetrics()));
            } else if (index == Styleable.IconTextView_drawable_src) {
                icon = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(index, 0));
            } else if (index == Styleable.IconTextView_imageLocation) {
                location = typedArray.getInt(index, DRAWABLE_LEFT);
            }
        }
        // Values are already copied into fields, so the array can be recycled before applyIcon
        // runs.
        typedArray.recycle();
        applyIcon();
    }


    private void applyIcon() {
        if (icon != null) {
            BitmapDrawable drawable;
            // Both sizes must be non-zero to scale. If only one is set, the bitmap keeps its
            // original size.
            if (imageHeight != 0 && imageWidth != 0) {
                drawable = new BitmapDrawable(getResources(), scaleBitmap(icon));
            } else {
                drawable = new BitmapDrawable(getResources(),
                        Bitmap.createScaledBitmap(icon, icon.getWidth(), icon.getHeight(), true));
            }
            // Any location outside 0..3 matches no case, so the text shows no drawable.
            switch (location) {
                case DRAWABLE_LEFT:
                    // Intrinsic bounds make the drawable take the bitmap's own pixel size.
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    break;
                case DRAWABLE_TOP:
                    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    break;
                case DRAWABLE_RIGHT:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    break;
                case DRAWABLE_BOTTOM:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    break;
            }
        }
    }

    private Bitmap scaleBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Each axis is scaled on its own, so the aspect ratio can change. Example: a 100x50 bitmap
        // with target 40x30 gives scales 0.4 and 0.6, which produces a 40x30 bitmap.
        float scaleWidth = ((float) imageWidth) / w;
        float scaleHeight = ((float) imageHeight) / h;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

    }
}
