/*
 * Holds the text, image and mark views of one user row, which the binding class fills in by
 * resource id.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavio.jie.R;

class MainUserAdapter$ViewHolder {
    @BindView(R.id.text_1)
    TextView textView1;
    @BindView(R.id.image_1)
    ImageView imageView1;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    }
