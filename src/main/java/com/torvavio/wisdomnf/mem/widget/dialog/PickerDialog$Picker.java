/*
 * A frame view with left and right text buttons whose click handlers callers set through the two
 * setters.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PickerDialog$Picker extends FrameLayout {
    private TextView leftButton;
    private TextView rightButton;

    /**
     * Each setter writes straight to its button, so that button must already be bound when this is
     * called.
     */
    public void setLeftBtnOnClickListener(View.OnClickListener l) {
        this.leftButton.setOnClickListener(l);
    }

    public void setRightBtnOnClickListener(View.OnClickListener l) {
        this.rightButton.setOnClickListener(l);
    }

    public void setOnPickerChangedListener(OnPickerChangedListener listener) {
    }

    protected PickerDialog$Picker() {
        super(null);
    }

    public interface OnPickerChangedListener {

    }
}
