/*
 * show prints the activity's visible text tree, then the dialog's tree when one is given, and
 * renders the last printed root to a PNG under native graphics mode. print walks the views
 * depth-first, adding indent per level. The main method calls show twice, once right after launch
 * and once after advancing the main looper, so splash and later screens can be compared.
 */
package com.torvavio.wisdomnf.mem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import com.torvavio.wisdomnf.mem.sys.PublicDefine;

import server.StubServer;

/**
 * Not a test: starts the backend stand-in (data: -Dstub.data=FILE, default stubs/server/data.json),
 * points the host setting at it, starts the app's launcher activity under Robolectric, lets the splash pass and prints
 * what is on screen. Run with: mvn -q test -Dtest=Start (add -Drobolectric.graphicsMode=NATIVE for a PNG).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Set before the launcher activity is built, so requests made while it starts go to this
        // server.
        PublicDefine.baseUrl = server.baseUrl();
        System.out.println("== backend stand-in at " + server.baseUrl());
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // Resolves the launcher class from the package's launch intent, so whatever activity the
        // manifest marks as launcher is the one built.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        show(a, null);
        // Advances the looper clock by two seconds so work posted with delays up to that point
        // runs before the second dump.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is printed; a dismissed latest dialog is passed as
        // null.
        show(a, d != null && d.isShowing() ? d : null);
    }

    private static void show(Activity a, Dialog d) throws Exception {
        System.out.println("== " + a.getClass().getName() + " shows:");
        View root = a.getWindow().getDecorView();
        print(root, "  ");
        if (d != null) {
            System.out.println("== dialog shows:");
            print(d.getWindow().getDecorView(), "  ");
            root = d.getWindow().getDecorView();
        }
        // A bitmap needs a laid-out root, because createBitmap rejects a zero width or height. The
        // root is the dialog window when one was printed, otherwise the activity window.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE && root.getWidth() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // Relative path, resolved against the working directory of the test run.
            File out = new File("target/screenshots/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== screenshot: " + out.getAbsolutePath());
        }
    }

    private static void print(View v, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
