/*
 * Robolectric tests of the request layer against a StubServer loaded from backend.json. They cover
 * unsigned login, signed store calls, the wallet call, file upload and three failure paths. Every
 * API call hands its result to answer, which stores it and sets answered, and await waits on that
 * flag. This lets a null BaseResponse be told apart from a call that never came back.
 */
package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSON;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.PhoneLoginActivity;
import com.torvavio.wisdomnf.mem.ui.WelcomeActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

    private StubServer server;
    private final AtomicReference<BaseResponse> answer = new AtomicReference<>();
    /**
     * Kept apart from answer because a callback with null must still end the wait.
     */
    private boolean answered;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("backend.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void await() {
        Backend.idleUntil(() -> answered);
    }

    private void answer(BaseResponse r) {
        answer.set(r);
        answered = true;
    }

    @Test
    public void unsignedLoginStoresTheSession() {
        AccountApi.login(RuntimeEnvironment.getApplication(), "tester", "pw-77", this::answer);
        await();
        // Login data carries workNo W77, the token and jwtId end up in prefs, and the login
        // request is sent without a sign field.
        assertEquals("W77", JSON.parseObject(answer.get().getData().toString()).getString("workNo"));
        assertFalse(PrefsUtil.getString2("token", "").isEmpty());
        assertFalse(PrefsUtil.getString2("jwtId", "").isEmpty());
        assertFalse(server.sent("account/login").containsKey("sign"));
    }

    @Test
    public void signedCallGetsTheStoreList() {
        Backend.signIn("tester", "pw-77");
        StoreApi.listStores(RuntimeEnvironment.getApplication(), this::answer);
        await();
        assertEquals("Hill Bar", JSON.parseObject(answer.get().getData().toString()).getJSONArray("list").getJSONObject(1).getString("netName"));
        // Signed calls carry the jwtId stored by signIn.
        assertEquals(PrefsUtil.getString2("jwtId", ""), server.sent("store/listStores").getString("jwtId"));
    }

    @Test
    public void walletCallGoesAsPlainFormToItsPort() {
        Backend.signIn("tester", "pw-77");
        WalletApi.getAccountInfo(RuntimeEnvironment.getApplication(), true, this::answer);
        await();
        assertEquals(12345, JSON.parseObject(answer.get().getData().toString()).getIntValue("balance"));
        assertEquals(PrefsUtil.getString2("jwtId", ""), server.sent("barAccount/app/accountInfo").getString("jwtId"));
    }

    @Test
    public void uploadReturnsTheStoredFileUrl() throws Exception {
        Backend.signIn("tester", "pw-77");
        File photo = File.createTempFile("photo", ".jpg");
        // Three bytes are enough to make a non-empty file to upload.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        AccountApi.uploadUserResources(Collections.singletonList(photo.getPath()), this::answer);
        await();
        String url = answer.get().getData().toString();
        // Only the loopback host is checked, so the stub server's port doesn't matter.
        assertTrue(url, url.contains("127.0.0."));
    }

    @Test
    public void otherCodeShowsItsMessage() {
        Backend.signIn("tester", "pw-77");
        WelcomeActivity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // An answer with a failing code should show its message as a toast and not call back, so
        // answer stays null.
        StoreApi.getStoreOperation(screen, "7", 1, this::answer);
        Backend.idleUntil(() -> "Store closed today".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(answer.get());
    }

    @Test
    public void unreachableServerAnswersNull() {
        Backend.signIn("tester", "pw-77");
        // Nothing listens on loopback port 1, so the request fails and the callback is expected to
        // get null.
        PublicDefine.baseUrl = "http://127.0.0.1:1/";
        StoreApi.listStores(RuntimeEnvironment.getApplication(), this::answer);
        await();
        assertNull(answer.get());
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        // A stale jwtId should send the user back to PhoneLoginActivity. The login flag is read
        // with default true, so the assertFalse proves false was stored.
        PrefsUtil.putString("jwtId", "stale");
        WelcomeActivity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StoreApi.listStores(screen, this::answer);
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PrefsUtil.getBoolean2("login", true));
    }
}
