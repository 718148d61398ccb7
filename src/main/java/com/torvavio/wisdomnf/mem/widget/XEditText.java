/*
 * EditText with only the inflation constructor, so it can be declared in XML; it adds no behaviour
 * of its own.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索输入框
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
