// Stand-in for ZoomPreviewPicture's GPreviewActivity (com.previewlibrary): shows one image by its URL; back closes it.
package com.previewlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra("url")).into(imageView);
    }
}
