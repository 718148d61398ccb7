/*
 * Tests the splash under Robolectric: after two seconds of main-looper time it shows a privacy
 * dialog or, once that has been agreed, moves straight on. Agreeing opens phone login, or the main
 * screen when the "login" flag is set. Cancelling finishes the splash and keeps the dialog flag,
 * and the policy link opens a web view. Robolectric gives each test fresh preferences, so flags
 * set in one test never reach another.
 */
package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.MainActivity;
import com.torvavio.wisdomnf.mem.ui.PhoneLoginActivity;
import com.torvavio.wisdomnf.mem.ui.WebViewActivity;
import com.torvavio.wisdomnf.mem.ui.WelcomeActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private WelcomeActivity splash() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs everything the splash posted within two seconds of simulated time; the dialog or
        // the next screen is expected only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return a;
    }

    private Dialog privacyDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void agreeOpensPhoneLogin() {
        WelcomeActivity a = splash();
        // No idle follows the click; the start intent is read right away, so the start is expected
        // during the click itself.
        privacyDialog().findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        assertEquals("+86", ((TextView) login.findViewById(R.id.tvCountryNumber)).getText().toString());
        // The login screen must show the password field together with the +86 country code.
        assertTrue(login.findViewById(R.id.et_password).isShown());
        assertTrue(a.isFinishing());
    }

    @Test
    public void agreeWhenLoggedInOpensMain() {
        // Set before the splash is built, so the decision after agreeing sees a signed-in user.
        PrefsUtil.commitBoolean("login", true);
        WelcomeActivity a = splash();
        privacyDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterAgreeingSplashGoesStraightOn() {
        // With the dialog flag already false, no dialog appears and the splash starts login on its
        // own.
        PrefsUtil.commitBoolean("showPrivacyPolicy", false);
        WelcomeActivity a = splash();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelFinishesTheApp() {
        WelcomeActivity a = splash();
        privacyDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
        // The flag must still read true after cancelling, so the policy is asked again at the next
        // launch.
        assertTrue(PrefsUtil.getBoolean2("showPrivacyPolicy", false));
    }

    @Test
    public void privacyLinkOpensWebView() {
        WelcomeActivity a = splash();
        TextView protocol = privacyDialog().findViewById(R.id.tv_protocol);
        // Collects every ClickableSpan over the whole protocol text; clicking the TextView would
        // not reach a span, so the first one is clicked directly.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.getText().length(), ClickableSpan.class);
        links[0].onClick(protocol);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // The web view must load exactly the URL passed in the "WebViewActivity:url" extra.
        assertEquals(next.getStringExtra("WebViewActivity:url"), shadowOf(web.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
