/*
 * Robolectric tests that drive MainActivity's workspace and message tabs against a StubServer
 * loaded from i11.json. They check rows, unread dots, tab badges and the screens that clicks
 * start. Each test signs in during setUp, then calls open to reach a tab. open stores that tab's
 * view and its rv_list in the shared fields tab and rows, which unread and the assertions read.
 * tearDown uses main, which only open creates, so each test must open a tab before it ends.
 */
package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.HttpManager;
import com.torvavio.wisdomnf.mem.ui.*;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private StubServer server;
    /**
     * Created by the first open call and reused afterwards, so later open calls switch tabs inside
     * the same activity.
     */
    private ActivityController<MainActivity> main;
    /**
     * Root view of the fragment last picked by open; null until open has run.
     */
    private View tab;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i11.json");
        Backend.signIn("w11", "pw-11");
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        server.stop();
    }

    /**
     * On first use this launches the activity on the wanted tab; later it clicks that tab instead.
     */
    private void open(int index, Class<? extends Fragment> cls) {
        if (main == null) {
            // The tab index is sent as a string extra: index 2 becomes "2" through "" + index.
            Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragmentIndex", "" + index);
            main = Robolectric.buildActivity(MainActivity.class, i).setup();
        } else ((ViewGroup) ((ViewGroup) main.get().findViewById(R.id.tl_main)).getChildAt(0)).getChildAt(index).performClick();
        // Keeps the last attached fragment of type cls; if none matches, tab keeps its previous
        // value.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) tab = f.getView();
        rows = tab.findViewById(R.id.rv_list);
    }

    private static String shown(TextView t) {
        // A hidden label reads as "", so a hidden badge and an empty one compare the same.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    private static String text(View v, int id) {
        return shown(v.findViewById(id));
    }

    private String badge(int index) {
        // getMsgView(index) is the badge over tab index, read through shown.
        return shown(((CommonTabLayout) main.get().findViewById(R.id.tl_main)).getMsgView(index));
    }

    private int unread() {
        int n = 0;
        // Counts only rows laid out as children, so adapter items that are off screen add nothing.
        for (int i = 0; i < rows.getChildCount(); i++) n += rows.getChildAt(i).findViewById(R.id.red_point).getVisibility() == View.VISIBLE ? 1 : 0;
        return n;
    }

    @Test
    public void workspaceShowsGrantedEntriesAndOpensThem() {
        open(1, WorkspaceFragment.class);
        // Waits for five rows, a red number of 5 on the first row and a badge of 5 on tab 1.
        Backend.idleUntil(() -> rows.getChildCount() == 5 && "5".equals(text(rows.getChildAt(0), R.id.tv_red_number)) && "5".equals(badge(1)));
        Class<?>[] screens = {TaskCenterActivity.class, TaskDataListActivity.class, StaffListActivity.class,
                CampaignListActivity.class, NewRegisterPosterActivity.class};
        String[] titles = {"Task centre", "Task data", "Staff", "Campaigns", "New member poster"};
        // screens and titles are parallel arrays: row i must show titles[i] and start screens[i].
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], text(rows.getChildAt(i), R.id.tv_title));
            rows.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each row is checked against
            // its own launch.
            assertEquals(screens[i].getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void messageListPages() {
        open(2, MessageFragment.class);
        // HttpManager's private static client is read to see whether any request is still running.
        OkHttpClient client = ReflectionHelpers.getStaticField(HttpManager.class, "client");
        // showing the tab and starting it both refresh: page on only when both answers are in
        Backend.idleUntil(() -> client.dispatcher().runningCallsCount() == 0 && "Note 1".equals(text(rows.getChildAt(0), R.id.tv_type)));
        // Runs tasks posted to the main looper after the answers arrived, so the header counters
        // are set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(tab, R.id.tv_inform_num));
        assertEquals("1", text(tab, R.id.tv_Bonus_num));
        // Scrolling to row 10 should load page 2; 12 items in the adapter and pageNo "2" in the
        // queryList request confirm it.
        rows.scrollToPosition(10);
        Backend.idleUntil(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 12);
        assertEquals("2", server.sent("message/queryList").getString("pageNo"));
    }

    @Test
    public void markingOneThenAllReadUpdatesCounts() {
        open(2, MessageFragment.class);
        // Three unread rows and a badge of 6 on tab 2 are the starting state.
        Backend.idleUntil(() -> unread() == 3 && "6".equals(badge(2)));
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BusinessAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // Clicking the first message opens BusinessAnalysisActivity with dutyId 7 and reports
        // message 101 as read.
        assertEquals(7, next.getIntExtra("dutyId", 0));
        Backend.idleUntil(() -> server.sent("message/hasRead") != null);
        assertEquals("101", server.sent("message/hasRead").getString("messageid"));
        // After the activity is cycled back to resumed, one message fewer is expected as unread: 3
        // becomes 2 and the badge goes from 6 to 5.
        main.pause().stop().restart().start().resume();
        Backend.idleUntil(() -> unread() == 2 && "5".equals(badge(2)));
        // tv_action marks everything read, after which no row has a dot and the badge is hidden.
        tab.findViewById(R.id.tv_action).performClick();
        Backend.idleUntil(() -> unread() == 0 && badge(2).isEmpty());
        // Switching to tab 0 and back reselects the message fragment, so the header counters are
        // read afresh.
        open(0, MainFragment.class);
        open(2, MessageFragment.class);
        Backend.idleUntil(() -> text(tab, R.id.tv_inform_num).isEmpty() && text(tab, R.id.tv_Bonus_num).isEmpty());
    }

    @Test
    public void bonusMessageListShowsItsMessages() {
        open(2, MessageFragment.class);
        tab.findViewById(R.id.rl_Bonus).performClick();
        // Robolectric only records the started intent, so the bonus list is built from it by hand.
        BonusMessageListActivity a = Robolectric.buildActivity(BonusMessageListActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        Backend.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Staff bonus", text(list.getChildAt(0), R.id.tv_type));
        assertEquals("March bonus is out", text(list.getChildAt(1), R.id.tv_detail));
        // The bonus list asks for its messages with msgType "99".
        assertEquals("99", server.sent("message/queryListByType").getString("msgType"));
    }
}
