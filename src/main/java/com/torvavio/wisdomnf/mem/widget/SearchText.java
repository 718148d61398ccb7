/*
 * A search input styled entirely in code. Both constructors call initStyle after the superclass
 * has applied any XML attributes, so the values set there override the XML.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.util.CommonUtils;

public class SearchText extends AppCompatEditText {


    public SearchText(Context context) {
        super(context);
        initStyle();
    }

    private void initStyle() {
        Drawable dr = getResources().getDrawable(R.mipmap.ic_search);
        // Bounds must be set because setCompoundDrawables draws the icon at exactly these bounds,
        // here 14dp square.
        dr.setBounds(0, 0,
                CommonUtils.dp2px(getContext(), 14),
                CommonUtils.dp2px(getContext(), 14));
        setCompoundDrawables(dr, null, null, null);
        setCompoundDrawablePadding(CommonUtils.dp2px(getContext(), 5));
        setPadding(CommonUtils.dp2px(getContext(), 9),
                0,
                CommonUtils.dp2px(getContext(), 9), 0);
        setHintTextColor(0xFFAFAFAF);
        setHint(R.string.text_search);
        setTextColor(getResources().getColor(R.color.black));
        setBackgroundColor(Color.TRANSPARENT);
        // The single-argument setTextSize uses sp units, so this is 11sp.
        setTextSize(11);
    }


    public SearchText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

}
