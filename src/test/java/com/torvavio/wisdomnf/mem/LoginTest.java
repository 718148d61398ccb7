/*
 * Robolectric tests of sign-in, registration, password reset, phone change, the region picker and
 * the host picker, driven through real screens against stub data from i4.json. Helpers chain the
 * screens: next waits until an activity has started another and takes that Intent, open builds the
 * Intent's class up to resumed, click idles the main looper after each tap, and toast waits for a
 * given message. phoneLogin goes through the welcome screen and its dialog, so tests using it
 * begin as a new user. Other tests open a screen directly, or sign in through Backend first.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.contrarywind.view.WheelView;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.ConfirmChangePasswordActivity;
import com.torvavio.wisdomnf.mem.ui.DebugHostSelectActivity;
import com.torvavio.wisdomnf.mem.ui.FindPasswordActivity;
import com.torvavio.wisdomnf.mem.ui.ForgetPasswordActivity;
import com.torvavio.wisdomnf.mem.ui.PhoneAccountInfoActivity;
import com.torvavio.wisdomnf.mem.ui.PhoneLoginActivity;
import com.torvavio.wisdomnf.mem.ui.SignInActivity;
import com.torvavio.wisdomnf.mem.ui.WelcomeActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.zuichu.recyclerview.view.SmartRecyclerview;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i4.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the activity for the Intent and takes it through setup to resumed.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Resolves the target class from the Intent's component, so a test can follow a screen without
     * naming it. The cast is unchecked because Class.forName returns Class<?>.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static Intent next(Activity a) {
        // Peeks first so the Intent is taken only once it exists, since getNextStartedActivity
        // removes what it returns.
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Idles after the click: ButterKnife ignores the next click until its re-enable post has run. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Depth-first search that returns the first view of the given class, the root included, or
     * null. It is used to reach the wheel inside the country dialog.
     */
    private static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        // The instanceof check in the loop condition keeps a plain view from being cast to
        // ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    private static void toast(String text) {
        // Waits because many messages appear only after a request is answered.
        Backend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private PhoneLoginActivity phoneLogin() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs delayed work up to two seconds ahead so the welcome dialog exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Accepting the dialog makes the welcome screen start phone login.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        return open(PhoneLoginActivity.class, shadowOf(w).getNextStartedActivity());
    }

    private static void submit(PhoneLoginActivity a, String phone, String password) {
        type(a, R.id.et_account, phone);
        type(a, R.id.et_password, password);
        // Text is set directly in the fields, with no key events.
        click(a, R.id.btn_sign_in);
    }

    private Intent signIn(String password) {
        PhoneLoginActivity a = phoneLogin();
        submit(a, "13900000009", password);
        return next(a);
    }

    @Test
    public void phoneLoginChecksFieldsAndPassword() throws Exception {
        PhoneLoginActivity a = phoneLogin();
        // With both fields empty, the first toast asks for the number.
        click(a, R.id.btn_sign_in);
        toast("Enter the phone number");
        submit(a, "13900000009", "wrong1");
        // The stub refuses this number with a wrong password.
        toast("Wrong account or password");
        submit(a, "13900000009", "abc123");
        Intent list = next(a);
        assertEquals(PhoneAccountInfoActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("13900000009", list.getStringExtra("phoneNumber"));
    }

    @Test
    public void accountListPagesStoresAndLogsInAsThePickedOne() throws Exception {
        Activity a = open(signIn("abc123"));
        RecyclerView chains = a.findViewById(R.id.rcyChainMater);
        SmartRecyclerview stores = a.findViewById(R.id.rcyStoreMaster);
        // The first page holds ten stores and the chain list holds one.
        Backend.idleUntil(() -> stores.getAdapter().getItemCount() == 10);
        assertEquals(1, chains.getAdapter().getItemCount());
        // Reporting an idle scroll state makes the list load its next page; the stub adds one
        // store, so the count becomes eleven.
        stores.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Backend.idleUntil(() -> stores.getAdapter().getItemCount() == 11);
        // Idles so the new rows are laid out before getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();
        View row = stores.getChildAt(1);
        assertEquals("Bar 2", ((TextView) row.findViewById(R.id.tvAccountName)).getText().toString());
        row.performClick();
        Intent main = next(a);
        assertEquals("com.torvavio.wisdomnf.mem.ui.MainActivity", main.getComponent().getClassName());
        // Picking a store logs in as that account and saves its name and the login flag to prefs.
        assertEquals("B02", PrefsUtil.getString2("account", ""));
        assertEquals("Bar 2", PrefsUtil.getString2("netName", ""));
        assertTrue(PrefsUtil.getBoolean2("login", false));
        open(main);
        // Waits until opening main has issued the push tag request; the alias request is checked
        // right after.
        Backend.idleUntil(() -> JPushInterface.REQUESTS.contains("setTags 1 [82]"));
        assertTrue(JPushInterface.REQUESTS.contains("setAlias 2 b02"));
    }

    @Test
    public void registerSendsTheNewAccount() throws Exception {
        PhoneLoginActivity login = phoneLogin();
        click(login, R.id.tvRegisterAccount);
        Activity a = open(next(login));
        type(a, R.id.edtPhoneNumber, "13900000010");
        click(a, R.id.tvGetVerifyCode);
        // A label ending in "s" shows the countdown has started, so the code request succeeded.
        Backend.idleUntil(() -> text(a, R.id.tvGetVerifyCode).endsWith("s"));
        type(a, R.id.edtVerifyCode, "1234");
        type(a, R.id.edtPassword, "pass99");
        type(a, R.id.edtPasswordConfirm, "pass98");
        click(a, R.id.btnRegister);
        // A differing confirmation only shows a toast; registration isn't sent.
        toast("The two passwords differ");
        type(a, R.id.edtPasswordConfirm, "pass99");
        click(a, R.id.btnRegister);
        // On success the screen finishes.
        Backend.idleUntil(a::isFinishing);
        // The number is sent with "86" in front: "13900000010" becomes "8613900000010".
        assertEquals("8613900000010", server.sent("phoneLogin/account/addPhoneAccount").getString("phone"));
        submit(login, "13900000010", "pass99");
        RecyclerView stores = open(next(login)).findViewById(R.id.rcyStoreMaster);
        // An empty list gives no row count to wait for, so this waits for every request in flight
        // and its callback to finish.
        Backend.settle();
        assertEquals(0, stores.getAdapter().getItemCount());
    }

    @Test
    public void forgottenPhonePasswordIsReset() throws Exception {
        PhoneLoginActivity login = phoneLogin();
        click(login, R.id.tvForgetPassword);
        Activity a = open(next(login));
        assertEquals("Forgot password?", text(a, R.id.tvTip));
        type(a, R.id.edtPhoneNumber, "13900000009");
        type(a, R.id.edtVerifyCode, "4321");
        type(a, R.id.edtPassword, "abc");
        type(a, R.id.edtPasswordConfirm, "abc");
        click(a, R.id.btnRegister);
        // A three-letter password fails the 6-to-12 rule before any request is sent.
        toast("The password must be 6 to 12 letters or digits");
        type(a, R.id.edtPassword, "newpw1");
        type(a, R.id.edtPasswordConfirm, "newpw1");
        click(a, R.id.btnRegister);
        Backend.idleUntil(a::isFinishing);
        submit(login, "13900000009", "abc123");
        // The old password is now refused, which shows the reset reached the stub.
        toast("Wrong account or password");
        submit(login, "13900000009", "newpw1");
        assertEquals(PhoneAccountInfoActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void usernameSignInOffersTheUpdateAndOpensMain() throws Exception {
        // Opening sign-in shows the update dialog, titled from the stub's data.
        SignInActivity a = open(SignInActivity.class, new Intent());
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Kite 9.9", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        type(a, R.id.et_account, "B01");
        type(a, R.id.et_password, "abc123");
        click(a, R.id.btn_sign_in);
        assertEquals("com.torvavio.wisdomnf.mem.ui.MainActivity", next(a).getComponent().getClassName());
        assertEquals("B01", PrefsUtil.getString2("username", ""));
        // A non-empty jwtId shows the session token was stored.
        assertFalse(PrefsUtil.getString2("jwtId", "").isEmpty());
    }

    @Test
    public void findPasswordResetsItAndReturnsToLogin() throws Exception {
        Activity find = open(FindPasswordActivity.class, new Intent());
        type(find, R.id.et_account, "B01");
        click(find, R.id.btn_confirm);
        Activity verify = open(next(find));
        // The masked phone comes from the account lookup done by the previous screen.
        Backend.idleUntil(() -> text(verify, R.id.tv_phone).contains("812****78"));
        click(verify, R.id.tv_get_verify_code);
        Backend.idleUntil(() -> server.sent("account/sendMsgForForgetPwd") != null);
        // The code request carries the full number with its country code.
        assertEquals("+66812345678", server.sent("account/sendMsgForForgetPwd").getString("phone"));
        type(verify, R.id.et_verify_code, "5555");
        click(verify, R.id.btn_confirm);
        Activity reset = open(next(verify));
        type(reset, R.id.et_password, "reset77");
        type(reset, R.id.et_password_again, "reset77");
        click(reset, R.id.btn_confirm);
        // Confirming the new password ends back at phone login.
        assertEquals(PhoneLoginActivity.class.getName(), next(reset).getComponent().getClassName());
        assertEquals("B01", server.sent("account/changePassword").getString("username"));
    }

    @Test
    public void changePhoneNumberWithPickedCountryCode() throws Exception {
        // Changing the phone needs a signed-in session, so this test signs in first.
        Backend.signIn("B01", "abc123");
        // The verify screen is opened directly, with the account name and a from value of 2 as
        // extras.
        Intent start = new Intent().putExtra("userName", "B01").putExtra("from", 2);
        Activity verify = open(ForgetPasswordActivity.class, start);
        Backend.idleUntil(() -> text(verify, R.id.tv_phone).contains("812****78"));
        click(verify, R.id.tv_get_verify_code);
        type(verify, R.id.et_verify_code, "1111");
        click(verify, R.id.btn_confirm);
        Activity change = open(next(verify));
        click(change, R.id.tv_country);
        // The dialog's root view, searched below for the wheel and the confirm button.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) find(picker, WheelView.class)).setCurrentItem(1);
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is found by its text because it is reached without an id.
        picker.findViewsWithText(ok, "Confirm", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        // Wheel item 1 is "+852".
        assertEquals("+852", text(change, R.id.tv_country));
        // The new number goes in the et_password field, and the sent phone joins code and number
        // with "#", giving "+852#61234567".
        type(change, R.id.et_password, "61234567");
        type(change, R.id.et_password_again, "2222");
        click(change, R.id.btn_confirm);
        Backend.idleUntil(change::isFinishing);
        assertEquals("+852#61234567", server.sent("account/modifyPhoneAfterLogin").getString("phone"));
    }

    @Test
    public void regionPickerNamesTheCountry() throws Exception {
        PhoneLoginActivity login = phoneLogin();
        click(login, R.id.ll_select_country);
        Intent pick = next(login);
        Activity a = open(pick);
        click(a, R.id.ll_thailand);
        click(a, R.id.tv_right_title);
        assertTrue(a.isFinishing());
        // The region screen's result is passed back by hand, because Robolectric doesn't return it
        // to the calling screen itself.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("Thailand", text(login, R.id.tv_country));
    }

    @Test
    public void hostPickerSetsTheHost() throws Exception {
        // The stub's address, as set by Backend.start.
        String stub = PublicDefine.baseUrl;
        DebugHostSelectActivity a = open(DebugHostSelectActivity.class, new Intent());
        click(a, R.id.lltTestHost);
        // Tapping the test row sets baseUrl to the text that row shows.
        assertEquals(text(a, R.id.tvTestHost), PublicDefine.baseUrl);
        // A long press opens the dialog for a custom host.
        a.findViewById(R.id.lltCurrentHost).performLongClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.edtCustomHost)).setText(stub);
        d.findViewById(R.id.dialog_ok).performClick();
        // Entering the stub's address restores baseUrl, and the current-host row shows it.
        assertEquals(stub, PublicDefine.baseUrl);
        assertEquals(stub, text(a, R.id.tvCurrentHost));
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        // Sets the login flag without signing in, so no session is held. The screen's request is
        // then refused, the app returns to phone login, and the flag is cleared.
        PrefsUtil.commitBoolean("login", true);
        Activity a = open(ConfirmChangePasswordActivity.class, new Intent());
        type(a, R.id.et_password, "5550100");
        click(a, R.id.tv_get_verify_code);
        assertEquals(PhoneLoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertFalse(PrefsUtil.getBoolean2("login", true));
    }
}
