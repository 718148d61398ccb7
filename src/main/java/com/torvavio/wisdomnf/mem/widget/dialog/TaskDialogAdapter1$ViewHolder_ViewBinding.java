/*
 * A ButterKnife binding that fills the holder's text and image views from a source view and clears
 * them again on unbind.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class TaskDialogAdapter1$ViewHolder_ViewBinding implements Unbinder {
    private TaskDialogAdapter1$ViewHolder target;

    @UiThread
    public TaskDialogAdapter1$ViewHolder_ViewBinding(TaskDialogAdapter1$ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, instead of leaving
        // the field null.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'textView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDialogAdapter1$ViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.imageView = null;
    }
}
