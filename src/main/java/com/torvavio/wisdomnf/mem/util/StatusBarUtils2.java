/*
 * Makes the status bar a see-through black overlay that the layout draws under. It also pads a
 * toolbar down by the status bar's height and switches the bar's icons between dark and light.
 * Because setStatusBarAlpha lets content extend under the bar, fitToolbar is what keeps a toolbar
 * clear of it. applyStatusBar combines a fully clear bar with dark icons.
 */
package com.torvavio.wisdomnf.mem.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

/**
 * Status bar helpers: a see-through status bar, the toolbar padded below it, dark or light icons.
 */
public class StatusBarUtils2 {

    public static void setStatusBarAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with the translucent flag cleared and system bar
        // backgrounds enabled, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha runs from 0 to 1 over black; for example, 0.5 gives 127.5, which rounds to 128, a
        // half-dark bar.
        window.setStatusBarColor(Color.argb(Math.round(alpha * 255), 0, 0, 0));
        View decor = window.getDecorView();
        // The layout flags are ORed into the existing ones rather than replacing them, and they
        // let content draw beneath the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void fitToolbar(Activity activity, Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // Reads the system's status_bar_height dimension; if it is not found, the top padding
        // becomes 0. The toolbar's previous top padding is replaced, not added to.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        toolbar.setPadding(toolbar.getPaddingLeft(), height, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    public static void setLightMode(Activity activity) {
        setLightMode(activity, true);
    }

    /** dark icons and text on a light status bar when true */
    public static void setLightMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // true sets the light-status-bar bit for dark icons; false clears only that bit and keeps
        // every other flag.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void applyStatusBar(Activity activity) {
        // Fully clear bar, then dark icons; each call ORs or masks flags, so neither undoes the
        // other.
        setStatusBarAlpha(activity, 0);
        setLightMode(activity);
    }
}
