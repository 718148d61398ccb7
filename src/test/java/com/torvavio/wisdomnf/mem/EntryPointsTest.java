/*
 * Robolectric tests of entry points outside the screens: the crash handler, three push receivers
 * that report a device token, and opening a screen from a tapped notification. Each test first
 * signs in against i14.json. tokenSent waits for the saveAndroidToken request carrying the given
 * token and checks its phone_type, which is 1, 2 and 4 for the three receivers here.
 */
package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.huawei.hms.push.HmsMessageService;
import com.torvavio.wisdomnf.mem.push.HuaweiPushMessageService;
import com.torvavio.wisdomnf.mem.push.ViVoPushMessageReceiver;
import com.torvavio.wisdomnf.mem.push.XiaoMiPushMessageReceiver;
import com.torvavio.wisdomnf.mem.ui.BusinessAnalysisActivity;
import com.vivo.push.model.UPSNotificationMessage;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i14.json");
        Backend.signIn("milo", "pw-14");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void tokenSent(String token, int phoneType) {
        Backend.idleUntil(() -> token.equals(server.sent("account/saveAndroidToken").getString("android_token")));
        assertEquals(phoneType, server.sent("account/saveAndroidToken").getIntValue("phone_type"));
    }

    @Test
    public void crashWritesItsFile() throws Exception {
        // Storage is reported as mounted so the crash file can be written to external files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Keeps System.exit from ending the test JVM: checkExit throws instead, and
        // checkPermission allows everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The exception is uncaught on a new thread, so it reaches the default uncaught
            // handler, which is expected to write the crash file.
            Thread crash = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            crash.start();
            // join waits until the thread and its handler have finished before the folder is read.
            crash.join();
        } finally {
            // Restored in finally so no other test runs with this manager.
            System.setSecurityManager(null);
        }
        File[] files = app.getExternalFilesDir("Crash").listFiles();
        // Exactly one file must be in Crash, and it must hold the exception's class and message.
        assertEquals(1, files.length);
        assertTrue(new String(Files.readAllBytes(files[0].toPath())).contains("IllegalStateException: boom"));
    }

    @Test
    public void huaweiTokenIsSent() {
        HmsMessageService service = Robolectric.buildService(HuaweiPushMessageService.class).create().get();
        service.onNewToken("hw-token");
        tokenSent("hw-token", 1);
    }

    @Test
    public void xiaomiTokenIsSent() {
        // A register command result carrying one token, with result code 0.
        new XiaoMiPushMessageReceiver().onCommandResult(app, new MiPushCommandMessage("register", Collections.singletonList("mi-token"), 0L));
        tokenSent("mi-token", 2);
    }

    @Test
    public void vivoTokenIsSentAndHandoverClickOpensTheShift() {
        ViVoPushMessageReceiver receiver = new ViVoPushMessageReceiver();
        receiver.onReceiveRegId(app, "vivo-token");
        tokenSent("vivo-token", 4);
        // A payload with msg_type "2" carries barId 14 and dutyId 9, which the started screen must
        // receive as Intent extras.
        receiver.onNotificationMessageClicked(app, new UPSNotificationMessage("{\"msg_type\":\"2\",\"barId\":14,\"dutyId\":9,\"fromMessageList\":true}"));
        // The receiver starts the activity from the application context, so the Intent is read
        // from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BusinessAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("dutyId", 0));
        assertEquals(14, next.getIntExtra("barId", 0));
        assertTrue(next.getBooleanExtra("fromMessageList", false));
    }
}
