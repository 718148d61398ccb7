/*
 * Robolectric tests of the main screen's home tab against stub data from i7.json. setUp signs in,
 * clears MainFragment.storeSelected, builds MainActivity up to resumed, and waits until today's
 * revenue shows, so each test starts from a loaded screen. Figures are compared as text. A
 * repeated request is detected when the body recorded for its path is no longer the same object.
 * The tile test checks which screen each tile starts.
 */
package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StubServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i7.json");
        Backend.signIn("boss7", "pw-7");
        // A static flag survives between tests in the same JVM, so it is reset here to keep
        // earlier tests from affecting this one.
        MainFragment.storeSelected = false;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The revenue text marks the first load as complete.
        shown(R.id.tvRevenueToday, "12345.67");
    }

    @After
    public void tearDown() {
        // Drives the activity through its closing callbacks before the server stops.
        main.pause().stop().destroy();
        server.stop();
    }

    private TextView view(int id) {
        return main.get().findViewById(id);
    }

    private void shown(int id, String text) {
        // A view that isn't bound yet throws NullPointerException, which Backend.idleUntil counts
        // as the condition not holding.
        Backend.idleUntil(() -> text.equals(view(id).getText().toString()));
    }

    private void asked(String path, JSONObject before) {
        // Compares by reference, so any newly recorded body for the path counts, even one equal to
        // the previous body.
        Backend.idleUntil(() -> server.sent(path) != before);
    }

    @Test
    public void homeTabShowsFirstStoreFigures() {
        assertEquals("Home", ((CommonTabLayout) main.get().findViewById(R.id.tl_main)).getTitleView(0).getText().toString());
        shown(R.id.tvStoreName, "Pier Bar");
        // Expected texts and the view ids below pair up by index.
        String[] figures = {"45.00", "17/60", "20.00", "4", "300.00", "12.50", "8.00", "512.34", "Drink capture rate 41%"};
        int[] ids = {R.id.tvBarCash, R.id.tvOnlineNumber, R.id.tvCardPackageSale, R.id.tvNewMemberNumber, R.id.tvRecharge,
                R.id.tvWaterBar, R.id.tvGoods, R.id.tvNetworkTimeConsumption, R.id.tvDrinkCaptureRate};
        for (int i = 0; i < ids.length; i++) assertEquals(figures[i], view(ids[i]).getText().toString());
        assertEquals(5, ((ViewGroup) main.get().findViewById(R.id.lltJackCardSale)).getChildCount());
        assertEquals("71", server.sent("store/storeRevenue").getString("storeid"));
        // The default tab sends findType "0".
        assertEquals("0", server.sent("store/storeRevenue").getString("findType"));
    }

    @Test
    public void classTabAsksAgain() {
        JSONObject before = server.sent("store/storeRevenue");
        ((ViewGroup) ((ViewGroup) main.get().findViewById(R.id.tlDayOrClass)).getChildAt(0)).getChildAt(1).performClick();
        // The second cell of the tab strip sends the request again with findType "1" and changes
        // the heading.
        asked("store/storeRevenue", before);
        assertEquals("1", server.sent("store/storeRevenue").getString("findType"));
        shown(R.id.tvRevenueTodayOrClass, "Class revenue");
    }

    @Test
    public void grantedTilesOpenTheirScreens() {
        RecyclerView tiles = main.get().findViewById(R.id.rcyBanner);
        // Four tiles show while collapsed, and the expand arrow shows all nine.
        Backend.idleUntil(() -> tiles.getChildCount() == 4);
        main.get().findViewById(R.id.imvBannerDown).performClick();
        Backend.idleUntil(() -> tiles.getChildCount() == 9);
        Class<?>[] screens = {BusinessDataAnalysisActivity.class, BusinessDataActivity.class, BusinessDataAnalysisNewActivity.class,
                OnlineDataAnalysisActivity.class, IncomeStatisticsActivity.class, GoodsSaleAnalysisActivity.class,
                BarCashDetailsActivity.class, RoamingConsumptionActivity.class, MonthlyAnalysisActivity.class};
        // Tiles and expected screens pair up by index. getNextStartedActivity removes each Intent
        // it returns, so each click is checked on its own.
        for (int i = 0; i < screens.length; i++) {
            tiles.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pickingAnotherStoreReloadsItsFigures() {
        view(R.id.tvStoreName).performClick();
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class, pick).setup().get();
        ((EditText) list.findViewById(R.id.edtSearchStore)).setText("Quay");
        list.findViewById(R.id.tvSearchStore).performClick();
        RecyclerView rows = list.findViewById(R.id.rcyStore);
        Backend.idleUntil(() -> rows.getChildCount() == 1);
        // Searching for "Quay" narrows the store list to one row.
        assertEquals("Quay Bar", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        // Picking a row finishes the list, and the home tab reloads figures for that store.
        assertTrue(list.isFinishing());
        shown(R.id.tvStoreName, "Quay Bar");
        shown(R.id.tvRevenueToday, "7654.00");
    }

    @Test
    public void pullToRefreshAsksAgain() {
        // The last recorded bodies for the three paths a refresh must send again.
        JSONObject stores = server.sent("store/listStores"), tiles = server.sent("permission/listPermissions"),
                figures = server.sent("store/storeRevenue");
        // A pull ends in the spinner's animation, which Robolectric doesn't run: call what its end calls.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(main.get().findViewById(R.id.swipe_refresh_layout), "mListener").onRefresh();
        asked("store/listStores", stores);
        asked("permission/listPermissions", tiles);
        asked("store/storeRevenue", figures);
    }
}
