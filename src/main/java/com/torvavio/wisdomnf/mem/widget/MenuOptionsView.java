/*
 * A title bar with left and right icons and texts, a centred title and a badge text, built by
 * inflating one layout into this FrameLayout. Every constructor ends in readAttributes, which
 * copies the XML attributes into fields and then calls initViews to create the child views and
 * push those values into them. The public setters then change both the cached field and the child
 * view, and the getters return the cached titles. The child views exist only once construction
 * finishes, so no setter can be used before that.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.Styleable;

public class MenuOptionsView extends FrameLayout {
    private TextView centerTitleView;

    private TextView leftTitleView;

    private Context context;

    private ImageView ivLeft, ivRight;

    private TextView rightTitleView;
    private TextView redPointView;

    /**
     * Font sizes are read from dimension attributes in pixels; initViews adds one pixel to each
     * before applying it.
     */
    private float centerTvSize;

    private String centerTitle;

    /**
     * These margins and paddings are stored as float pixels and truncated to int when initViews
     * applies them as padding.
     */
    private float imgLeftMargin;

    private float imgLeftPadding;

    private float imgRightMargin;

    private float imgRightPadding;

    private int leftImgResId;

    private String leftTitle;

    private float leftTvSize;

    private int rightImgResId;

    private String rightTitle;

    private float rightTvSize;

    private String redPointNumber;
    private boolean redPointVisible;

    public MenuOptionsView(Context context) {
        this(context, null);
    }

    public MenuOptionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);

    }

    /**
     * Every attribute is read before initViews because initViews uses these fields. The colour and
     * badge steps come after it because they need the views it creates, and above it those views
     * would still be null. The TypedArray is recycled right after the reads, and no read may
     * follow recycle().
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.menu_options_view_style);
        leftTitle = a.getString(Styleable.menu_options_view_style_title_left);
        rightTitle = a.getString(Styleable.menu_options_view_style_title_right);
        centerTitle = a.getString(Styleable.menu_options_view_style_title_center);
        // An absent image attribute leaves -1 as the id, and that value is passed unchanged to
        // setImageResource.
        leftImgResId = a.getResourceId(Styleable.menu_options_view_style_img_left_src, -1);
        rightImgResId = a.getResourceId(Styleable.menu_options_view_style_img_right_src, -1);
        imgLeftPadding = a.getDimension(Styleable.menu_options_view_style_imgLpadding, 0f);
        imgRightPadding = a.getDimension(Styleable.menu_options_view_style_imgRpadding, 0f);

        imgLeftMargin = a.getDimension(Styleable.menu_options_view_style_imgLmargin, 0f);

        imgRightMargin = a.getDimension(Styleable.menu_options_view_style_imgRmargin, 0f);
        leftTvSize = a.getDimension(Styleable.menu_options_view_style_leftTvSize, 0f);
        // getColor defaults to 0, which cannot be told apart from an explicit transparent colour,
        // so hasValue decides whether the layout's own text colour is overridden.
        int leftTvColor = a.getColor(Styleable.menu_options_view_style_leftTvColor, 0);
        boolean hasLeftTvColor = a.hasValue(Styleable.menu_options_view_style_leftTvColor);
        rightTvSize = a.getDimension(Styleable.menu_options_view_style_rightTvSize, 0f);
        centerTvSize = a.getDimension(Styleable.menu_options_view_style_centerTvSize, 0f);
        redPointVisible = a.getBoolean(Styleable.menu_options_view_style_redPointVisibility, false);
        // Null when the attribute is absent.
        redPointNumber = a.getString(Styleable.menu_options_view_style_redPointNumber);
        a.recycle();
        initViews();
        if (hasLeftTvColor) {
            leftTitleView.setTextColor(leftTvColor);
        }
        redPointView.setVisibility(redPointVisible ? VISIBLE : GONE);
        redPointView.setText(redPointNumber);
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    private void initViews() {
        // Inflated with a null parent, so the root's layout parameters from the layout file are
        // dropped and addView gives it this FrameLayout's default parameters instead.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_menu_options, null);
        addView(v);
        ivLeft = (ImageView) v.findViewById(R.id.iv_left);
        ivRight = (ImageView) v.findViewById(R.id.iv_right);
        leftTitleView = (TextView) v.findViewById(R.id.tv_title_left);
        rightTitleView = (TextView) v.findViewById(R.id.tv_title_right);
        centerTitleView = (TextView) v.findViewById(R.id.tv_title_center);
        redPointView = (TextView) v.findViewById(R.id.tv_red_point);
        ivLeft.setImageResource(leftImgResId);
        ivRight.setImageResource(rightImgResId);
        leftTitleView.setText(leftTitle);
        rightTitleView.setText(rightTitle);
        centerTitleView.setText(centerTitle);

        // Sizes are set in raw pixels, one above the attribute: a 14px attribute gives 15px text,
        // and an absent attribute gives 1px text.
        leftTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTvSize + 1);
        rightTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTvSize + 1);
        centerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTvSize + 1);
        // Padding goes in left, top, right, bottom order. The left icon gets imgLeftPadding on
        // three sides and imgLeftMargin on its right side, and the right icon mirrors this with
        // imgRightMargin on its left side. A 10.7px value becomes 10 after the int cast.
        ivLeft.setPadding((int) imgLeftPadding, (int) imgLeftPadding, (int) imgLeftMargin, (int) imgLeftPadding);
        ivRight.setPadding((int) imgRightMargin, (int) imgRightPadding, (int) imgRightPadding, (int) imgRightPadding);
    }

    public void setCenterText(String title) {
        centerTitle = title;
        centerTitleView.setText(title);
    }

    /**
     * Changes only the image view; leftImgResId keeps its attribute value.
     */
    public void setLeftImgSrc(int src) {
        ivLeft.setImageResource(src);
    }

    public void setLeftText(String title) {
        leftTitle = title;
        leftTitleView.setText(title);
    }

    public void setLeftTvColor(@ColorInt int color) {
        leftTitleView.setTextColor(color);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge takes no layout space.
     */
    public void setRedPoint(boolean visible) {
        redPointVisible = visible;
        redPointView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRedPointNum(String number) {
        redPointNumber = number;
        redPointView.setText(number);
    }

    public void setRightImgSrc(int src) {
        ivRight.setImageResource(src);
    }

    public void setRightText(String title) {
        rightTitle = title;
        rightTitleView.setText(title);
    }
}
