package com.torvavio.wisdomnf.mem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api2.HttpManager;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;

import server.StubServer;

/** Test helper: the backend stand-in on a test's own data, the host setting pointed at it, a signed-in session. */
public final class Backend {

    public static StubServer start(String dataFile) throws Exception {
        // ButterKnife re-arms its click debounce by a post to the main looper; a test that ends right
        // after a click would leave clicks off for the next test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps its roots in a static cache, which would point at an earlier test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        StubServer server = StubServer.start(new File("src/test/resources/" + dataFile));
        PublicDefine.baseUrl = server.baseUrl();
        return server;
    }

    /** Signs in through the app's own login call; the session headers land in prefs as the app stores them. */
    public static void signIn(String username, String password) {
        AtomicBoolean done = new AtomicBoolean();
        AccountApi.login(RuntimeEnvironment.getApplication(), username, password, r -> done.set(true));
        idleUntil(done::get);
        PrefsUtil.putString("username", username);
        PrefsUtil.commitBoolean("login", true);
    }

    /** Runs the main looper until cond holds: OkHttp answers arrive on another thread. */
    public static void idleUntil(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!holds(cond)) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A condition on something not there yet (no request sent, no view bound) does not hold. */
    private static boolean holds(BooleanSupplier cond) {
        try {
            return cond.getAsBoolean();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /** Idles until every request the app has sent is answered and its callback has run. */
    public static void settle() {
        OkHttpClient client = ReflectionHelpers.getStaticField(HttpManager.class, "client");
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a TextView on a screen. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of a TextView in a view's tree (a row, a dialog). */
    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
