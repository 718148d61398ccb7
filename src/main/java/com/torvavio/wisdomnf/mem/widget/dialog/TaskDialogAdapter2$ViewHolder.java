/*
 * Holds one row's text and image views, which ButterKnife fills from ids text_1 and image_1.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavio.jie.R;

class TaskDialogAdapter2$ViewHolder {
    @BindView(R.id.text_1)
    TextView textView;
    @BindView(R.id.image_1)
    ImageView imageView;
}
