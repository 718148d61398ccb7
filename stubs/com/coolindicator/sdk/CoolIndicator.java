// Stand-in for the CoolIndicator page-load progress bar (not served): a horizontal ProgressBar.
package com.coolindicator.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void start() {
        setVisibility(View.VISIBLE);
        setProgress(0);
    }

    public void complete() {
        setProgress(getMax());
        setVisibility(View.GONE);
    }
}
