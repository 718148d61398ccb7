/*
 * Plain holder for a pay row's two images and one text; PayAdapter2$ViewHolder_ViewBinding fills
 * these fields by id.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavio.jie.R;

class PayAdapter2$ViewHolder {
  @BindView(R.id.image_1)
  ImageView imageView1;
  @BindView(R.id.text_1)
  TextView text_1;
  @BindView(R.id.image_2)
  ImageView imageView2;
}
