// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView 4.1.x): a plain Dialog with a
// cancel / title / confirm bar over a row of WheelViews; confirm reports the picks, then closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected PickerOptions mPickerOptions;
    private final Dialog dialog;
    private final LinearLayout wheels;

    BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(options.context);
        bar.addView(button(options.textContentCancel, options.textColorCancel, v -> dismiss()));
        TextView title = button(options.textContentTitle, Color.BLACK, null);
        title.setTextSize(options.textSizeTitle);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(options.textContentConfirm, options.textColorConfirm, v -> {
            returnData();
            dismiss();
        }));
        root.addView(bar);
        wheels = new LinearLayout(options.context);
        root.addView(wheels);
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(mPickerOptions.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(40, 30, 40, 30);
        view.setOnClickListener(listener);
        return view;
    }

    WheelView addWheel(boolean cyclic) {
        WheelView wheel = new WheelView(mPickerOptions.context);
        wheel.setCyclic(cyclic);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    abstract void returnData();

    public void show() {
        dialog.show();
    }

    /**
     * Private in this stub, while the library's BasePickerView offers dismiss() publicly.
     */
    private void dismiss() {
        dialog.dismiss();
    }
}
