/*
 * Robolectric test that goes from sign-in on PhoneLoginActivity, through the store list, into
 * MainActivity's fourth tab. It checks the user shown there and the screen each of its rows opens.
 * Each screen is built by hand from the intent the previous screen started, taken through next.
 * opened clicks a row, runs the main looper, then takes the launched intent. The stub server
 * answers from i14.json and is stopped after the test.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.AccountMoneyActivity;
import com.torvavio.wisdomnf.mem.ui.MainActivity;
import com.torvavio.wisdomnf.mem.ui.PhoneAccountInfoActivity;
import com.torvavio.wisdomnf.mem.ui.PhoneLoginActivity;
import com.torvavio.wisdomnf.mem.ui.StorUserInfoActivity;
import com.torvavio.wisdomnf.mem.ui.StoreInfoActivity;
import com.torvavio.wisdomnf.mem.ui.SystemSettingActivity;

import me.zuichu.recyclerview.view.SmartRecyclerview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i14.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until an intent is queued, then removes and returns it, so repeated calls see
     * successive launches in order.
     */
    private static Intent next(Activity a) {
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }


    private static Intent opened(Activity a, int row) {
        a.findViewById(row).performClick();
        // Runs work posted to the main looper by the click before waiting for a launch.
        shadowOf(Looper.getMainLooper()).idle();
        return next(a);
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachRow() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_account)).setText("13900000014");
        ((TextView) login.findViewById(R.id.et_password)).setText("pw-14");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Robolectric records started activities without running them, so each next screen is
        // built from that recorded intent.
        PhoneAccountInfoActivity list = Robolectric.buildActivity(PhoneAccountInfoActivity.class, next(login)).setup().get();
        SmartRecyclerview stores = list.findViewById(R.id.rcyStoreMaster);
        // The store list fills later, and row 0 must exist before it can be clicked.
        Backend.idleUntil(() -> stores.getChildAt(0) != null);
        stores.getChildAt(0).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(list)).setup().get();
        // tl_main's first child holds the tab views, and index 3 must be titled "Me".
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        assertEquals("Me", ((TextView) tabs.getChildAt(3).findViewById(R.id.tv_tab_title)).getText().toString());
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fourth fragment in the manager's list is taken as the Me tab's view.
        View mine = main.getSupportFragmentManager().getFragments().get(3).getView();
        assertTrue(mine.isShown());
        Backend.idleUntil(() -> text(mine, R.id.tv_name).equals("Milo Park"));
        assertEquals("M14", text(mine, R.id.tvLoginAccount));
        // The account row is waited on until visible before any row is clicked.
        Backend.idleUntil(() -> main.findViewById(R.id.mov_account).getVisibility() == View.VISIBLE);
        assertEquals(StorUserInfoActivity.class.getName(), opened(main, R.id.mov_person_info).getComponent().getClassName());
        assertEquals(StoreInfoActivity.class.getName(), opened(main, R.id.mov_store_info).getComponent().getClassName());
        assertEquals(AccountMoneyActivity.class.getName(), opened(main, R.id.mov_account).getComponent().getClassName());
        assertEquals(SystemSettingActivity.class.getName(), opened(main, R.id.mov_setting).getComponent().getClassName());
        // Changing role goes back to the store list with the phone number typed at login and type
        // 1.
        Intent change = opened(main, R.id.movChangeAccountRole);
        assertEquals(PhoneAccountInfoActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("13900000014", change.getStringExtra("phoneNumber"));
        assertEquals(1, change.getIntExtra("type", 0));
    }
}
