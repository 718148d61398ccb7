/*
 * Drives the settings-related screens under Robolectric against a StubServer, with a signed-in
 * user, through cache clearing, sign-out, update download, feedback with a photo, language switch
 * and the video page. Each test builds its activity and clicks through the views. Where the result
 * arrives asynchronously, it pumps the main looper with Backend.idleUntil until the result shows.
 * It then checks the screen, the next started intent, stored preferences or the last request body
 * the server recorded for an endpoint. setUp and tearDown run around every test, so each test gets
 * its own server and sign-in.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.AboutActivity;
import com.torvavio.wisdomnf.mem.ui.ChangeLanguageActivity;
import com.torvavio.wisdomnf.mem.ui.FeedBackActivity;
import com.torvavio.wisdomnf.mem.ui.MainActivity;
import com.torvavio.wisdomnf.mem.ui.PhoneLoginActivity;
import com.torvavio.wisdomnf.mem.ui.SystemSettingActivity;
import com.torvavio.wisdomnf.mem.ui.WebViewVideoActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Returned by Backend.start. server.sent(path) gives the latest request body for that
     * endpoint, or null if none was sent, and tearDown stops the server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i12.json");
        Backend.signIn("ivy", "pw-12");
        // Grants camera and storage permissions to the application before any activity is built,
        // so tests that take a photo or write files do not depend on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Clicks the row with the given id, then the positive button of the latest dialog. It assumes
     * that dialog is the AlertDialog this click opened; a click that opens nothing would reach an
     * older dialog or fail on the cast.
     */
    private void confirm(int row, SystemSettingActivity a) {
        a.findViewById(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void clearingTheCacheShowsTheNewSize() throws Exception {
        // Writes 300 * 1024 = 307200 zero bytes into the cache directory before the activity is
        // built, so the size read at creation shows as 300KB.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.tmp").toPath(), new byte[300 * 1024]);
        SystemSettingActivity a = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertEquals("300KB", text(a, R.id.tv_cache));
        confirm(R.id.ll_cache, a);
        // Clearing completes asynchronously, so the test pumps until the label reads 0KB before
        // reading the latest toast.
        Backend.idleUntil(() -> text(a, R.id.tv_cache).equals("0KB"));
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutReturnsToLogin() {
        SystemSettingActivity a = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        confirm(R.id.tv_sign_out, a);
        // Waits until any activity has been started before consuming it with
        // getNextStartedActivity; consuming earlier would return null.
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(server.sent("account/logout"));
        // Passing true as the default means the assertion holds only if false was actually stored,
        // not if the key is merely missing.
        assertFalse(PrefsUtil.getBoolean2("login", true));
    }

    @Test
    public void newerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Waits for tv_tip to become visible before clicking, so the version check has returned
        // and the parent row of tv_new_version has an update to open.
        Backend.idleUntil(() -> a.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE);
        ((View) a.findViewById(R.id.tv_new_version).getParent()).performClick();
        // The click on the row opens a custom dialog whose tv_title names the offered version, and
        // tv_now_update in that same dialog starts the download.
        assertEquals("Version 3.1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_now_update).performClick();
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        // The install intent is started for a result and carries the Android package MIME type.
        // The downloaded bytes must sit in the Apk external files directory under the file name
        // checked below.
        Intent install = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("APK-3.1", new String(Files.readAllBytes(new File(a.getExternalFilesDir("Apk"), "MasterJ.apk").toPath())));
    }

    @Test
    public void feedbackWithPhotoReachesTheServer() throws Exception {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.edtFeedBack)).setText("The list is slow");
        RecyclerView pics = a.findViewById(R.id.rv_list);
        // A RecyclerView binds no children until it is measured and laid out, so without this
        // getChildAt(0) would be null.
        pics.measure(0, 0);
        pics.layout(0, 0, 480, 300);
        pics.getChildAt(0).findViewById(R.id.fiv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_camera).performClick();
        // ProfileTest.takePhoto completes the camera flow for this activity. The list is laid out
        // again so the added picture is bound and the counter shows one picture out of three.
        ProfileTest.takePhoto(a);
        pics.measure(0, 0);
        pics.layout(0, 0, 480, 300);
        assertEquals("(1/3)", text(a, R.id.tvPicNum));
        a.findViewById(R.id.btnSubmit).performClick();
        // Submitting finishes the activity after the request, so waiting on isFinishing puts the
        // complaint checks after the upload.
        Backend.idleUntil(a::isFinishing);
        assertEquals("The list is slow", server.sent("account/complaint").getString("content"));
        // img1 must be a URL under the server's files/ path rather than a local file path.
        assertTrue(server.sent("account/complaint").getString("img1").startsWith(server.baseUrl() + "files/"));
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingLanguageChangesTheLocale() {
        ChangeLanguageActivity a = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        a.findViewById(R.id.ll_chinese).performClick();
        // Lets the selection click's posted work run before tv_right_title confirms the choice.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_right_title).performClick();
        assertEquals("zh", PrefsUtil.getString2("language", ""));
        // Checks the stored language, the live application configuration and the relaunch of
        // MainActivity, in that order.
        assertEquals(Locale.SIMPLIFIED_CHINESE, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoPageLoadsTheDemoContent() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = server.baseUrl() + "masterj_web/page/demoContent.html?contentid=5";
        WebViewVideoActivity.start(host, "Demo", url);
        // WebViewVideoActivity.start only starts an intent from the host activity, so the target
        // activity is built from that recorded intent and receives exactly the extras start put
        // in.
        WebViewVideoActivity a = Robolectric.buildActivity(WebViewVideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
