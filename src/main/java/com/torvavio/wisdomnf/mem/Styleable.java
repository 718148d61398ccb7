/*
 * Holds the attribute-id arrays and index constants that custom views pass to
 * obtainStyledAttributes, then use to read each value back from the returned TypedArray. Each
 * array and its constants must stay in step: constant N reads the attribute at position N of its
 * array.
 */
package com.torvavio.wisdomnf.mem;

import com.torvavio.jie.R;

/**
 * Attribute arrays for the app's custom views, in ascending attribute id order as
 * obtainStyledAttributes needs; each index constant is the attribute's position in its array.
 */
public final class Styleable {

    /**
     * Four attributes. For example, index 2 returns imageLocation because it sits third in this
     * array.
     */
    public static final int[] IconTextView = {
            R.attr.drawable_src, R.attr.imageHight, R.attr.imageLocation, R.attr.imageWidth};
    public static final int IconTextView_drawable_src = 0;
    public static final int IconTextView_imageHight = 1;
    public static final int IconTextView_imageLocation = 2;
    public static final int IconTextView_imageWidth = 3;

    /**
     * Index 0 reads the auto-adapt text size and index 1 reads the out-value place mode.
     */
    public static final int[] MPAndroidChartUtil = {
            R.attr.mp_chart_auto_adapt_text_size, R.attr.mp_chart_out_value_place_mode};
    public static final int MPAndroidChartUtil_mp_chart_auto_adapt_text_size = 0;
    public static final int MPAndroidChartUtil_mp_chart_out_value_place_mode = 1;

    /**
     * Fifteen attributes, so valid indices run from 0 to 14. Inserting an attribute into the array
     * means renumbering every constant after it.
     */
    public static final int[] menu_options_view_style = {
            R.attr.centerTvSize, R.attr.imgLmargin, R.attr.imgLpadding, R.attr.imgRmargin, R.attr.imgRpadding,
            R.attr.img_left_src, R.attr.img_right_src, R.attr.leftTvColor, R.attr.leftTvSize, R.attr.redPointNumber,
            R.attr.redPointVisibility, R.attr.rightTvSize, R.attr.title_center, R.attr.title_left, R.attr.title_right};
    public static final int menu_options_view_style_centerTvSize = 0;
    public static final int menu_options_view_style_imgLmargin = 1;
    public static final int menu_options_view_style_imgLpadding = 2;
    public static final int menu_options_view_style_imgRmargin = 3;
    public static final int menu_options_view_style_imgRpadding = 4;
    public static final int menu_options_view_style_img_left_src = 5;
    public static final int menu_options_view_style_img_right_src = 6;
    public static final int menu_options_view_style_leftTvColor = 7;
    public static final int menu_options_view_style_leftTvSize = 8;
    public static final int menu_options_view_style_redPointNumber = 9;
    public static final int menu_options_view_style_redPointVisibility = 10;
    public static final int menu_options_view_style_rightTvSize = 11;
    public static final int menu_options_view_style_title_center = 12;
    public static final int menu_options_view_style_title_left = 13;
    public static final int menu_options_view_style_title_right = 14;

    /**
     * The private constructor blocks instantiation from outside, because the class only carries
     * constants.
     */
    private Styleable() {
    }
}
