/*
 * Checks the analysis screens that draw charts, against a StubServer signed in as an analyst, with
 * the netId preference set to 66 before any screen opens. Each test opens an activity, waits for
 * its data to arrive, and reads plotted values through ys to compare with the server data. Taps
 * are driven through a chart's highlightValue, a radio button, a popup or a picker dialog, and the
 * next request body is then asserted. open and ys are static so StatisticsListsTest can reuse
 * them.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.BusinessAnalysisActivity;
import com.torvavio.wisdomnf.mem.ui.BusinessAnalysisDetailActivity;
import com.torvavio.wisdomnf.mem.ui.CouponAnalysisActivity;
import com.torvavio.wisdomnf.mem.ui.IncomeDetailListActivity;
import com.torvavio.wisdomnf.mem.ui.KeepAnalysisDetailActivity;
import com.torvavio.wisdomnf.mem.ui.MemberAnalysisActivity_Disuse;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsChartsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i6.json");
        Backend.signIn("analyst", "pw-6");
        PrefsUtil.putString("netId", "66");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the activity through setup, from i or from a plain explicit intent for c when i is
     * null, and returns the instance.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup().get();
    }


    /**
     * Returns the y value of every entry in data set "set" of the chart with id "chart", in entry
     * order. If the chart has no data yet, getData() is null and this throws. For a pie chart the
     * values are the slice sizes.
     */
    static float[] ys(Activity a, int chart, int set) {
        IDataSet<?> d = ((Chart<?>) a.findViewById(chart)).getData().getDataSetByIndex(set);
        float[] y = new float[d.getEntryCount()];
        for (int i = 0; i < y.length; i++) y[i] = d.getEntryForIndex(i).getY();
        return y;
    }

    /**
     * Adds v and every descendant to out in pre-order and returns out, so tree order decides which
     * wheel skip() reaches.
     */
    static List<View> views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Sets the picker dialog's wheel number {@code wheel} to its first item, confirms and idles (ButterKnife re-enables clicks on the main looper). */
    static void pickFirst(int wheel) {
        List<View> all = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // skip(wheel) selects the wheel-th WheelView in tree order, so pickFirst(2) sets the third
        // wheel. get() throws if there are fewer wheels or no Confirm label.
        all.stream().filter(v -> v instanceof WheelView).skip(wheel).findFirst().map(v -> (WheelView) v).get().setCurrentItem(0);
        all.stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Confirm")).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shiftAnalysisChartsTheMonthAndLoadsTheTappedShift() {
        BusinessAnalysisActivity a = open(BusinessAnalysisActivity.class, null);
        Backend.idleUntil(() -> text(a, R.id.tv_name).equals("Kai Ono"));
        assertEquals("9876.50", text(a, R.id.tv_account));
        // Three data sets share the line chart. The first is compared with a 0.001 tolerance and
        // the other two exactly.
        assertArrayEquals(new float[]{1500f, 2100.5f}, ys(a, R.id.lineChart, 0), 0.001f);
        assertArrayEquals(new float[]{5f, 9f}, ys(a, R.id.lineChart, 1), 0f);
        assertArrayEquals(new float[]{0.5f, 0.75f}, ys(a, R.id.lineChart, 2), 0f);
        // The first findDuty request carries this dutyId. Highlighting x 0 of data set 0 then
        // makes the screen send the other dutyId checked below.
        assertEquals("2026-03-02 08:00:00", server.sent("statistics/findDuty").getString("dutyId"));
        assertEquals("65.00", text(a, R.id.tv_Shift4));
        assertEquals("-2.50", text(a, R.id.tv_income2));
        ((Chart<?>) a.findViewById(R.id.lineChart)).highlightValue(0, 0);
        Backend.idleUntil(() -> "2026-03-01 08:00:00".equals(server.sent("statistics/findDuty").getString("dutyId")));
        a.findViewById(R.id.tv_right_title).performClick();
        // The title action sends findCustomVO, and the wait ends once its showType is 0.
        Backend.idleUntil(() -> server.sent("statistics/findCustomVO").getIntValue("showType") == 0);
    }

    @Test
    public void handoverMessageShowsThatShift() {
        // Opened with fromMessageList, the intent names the shift and store directly. Both are
        // sent as dutyId and storeid, and the shift header is hidden.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessAnalysisActivity.class)
                .putExtra("fromMessageList", true).putExtra("dutyId", 88).putExtra("barId", 5);
        BusinessAnalysisActivity a = open(BusinessAnalysisActivity.class, i);
        Backend.idleUntil(() -> text(a, R.id.tv_name).equals("Kai Ono"));
        assertEquals("88", server.sent("statistics/findDuty").getString("dutyId"));
        assertEquals("5", server.sent("statistics/findDuty").getString("storeid"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_shift_head).getVisibility());
        assertEquals("25.00", text(a, R.id.tv_client));
    }

    @Test
    public void turnoverPieOpensTheTappedRevenueList() {
        BusinessAnalysisDetailActivity a = open(BusinessAnalysisDetailActivity.class, null);
        Backend.idleUntil(() -> text(a, R.id.tv_total).equals("6000.00"));
        assertArrayEquals(new float[]{3000f, 2000f, 1000f}, ys(a, R.id.pc, 0), 0f);
        Chart<?> pie = a.findViewById(R.id.pc);
        // Keeps the current data object so the wait can tell when the rb_right request replaces
        // it; isAll 1 is checked on that request.
        Object before = pie.getData();
        a.findViewById(R.id.rb_right).performClick();
        Backend.idleUntil(() -> pie.getData() != before);
        assertEquals(1, server.sent("store/findRevenue").getIntValue("isAll"));
        // Highlighting x 1 of data set 0 starts the revenue list; the started intent carries
        // timeType 1 and revenueType [0].
        pie.highlightValue(1, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("timeType", 0));
        assertEquals(0, (int) next.getIntegerArrayListExtra("revenueType").get(0));
    }

    @Test
    public void revenueListShowsSumsRowsAndAppliesTheFilter() {
        ArrayList<Integer> types = new ArrayList<>();
        types.add(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), IncomeDetailListActivity.class)
                .putExtra("timeType", 2).putIntegerArrayListExtra("revenueType", types);
        IncomeDetailListActivity a = open(IncomeDetailListActivity.class, i);
        Backend.idleUntil(() -> text(a, R.id.tv_net).equals("Net fee: 1234.00"));
        assertEquals("Goods: 56.00", text(a, R.id.tv_other));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // The launch extras timeType 2 and revenueType [1] are sent as they are; the revenue type
        // list goes out in its JSON form "[1]".
        assertEquals("[1]", server.sent("store/findRevenueDetail").getString("revenueType"));
        // Called directly with a null view. The popup it opens is found as Robolectric's latest
        // popup window, and reset then OK resends the query with timeType 1 and revenueType [0].
        a.clickSelectType(null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.btn_reset).performClick();
        popup.findViewById(R.id.btn_ok).performClick();
        Backend.idleUntil(() -> server.sent("store/findRevenueDetail").getIntValue("timeType") == 1);
        assertEquals("[0]", server.sent("store/findRevenueDetail").getString("revenueType"));
    }

    @Test
    public void retentionChartsGetTheKeepRates() {
        KeepAnalysisDetailActivity a = open(KeepAnalysisDetailActivity.class, null);
        // Waits only for lineChart3, so it assumes the other two charts have data by the time the
        // third does.
        Backend.idleUntil(() -> ((Chart<?>) a.findViewById(R.id.lineChart3)).getData() != null);
        assertArrayEquals(new float[]{0.25f, 0.5f}, ys(a, R.id.lineChart1, 0), 0f);
        assertArrayEquals(new float[]{0.4f}, ys(a, R.id.lineChart2, 0), 0f);
        assertArrayEquals(new float[]{0.3f, 0.35f}, ys(a, R.id.lineChart3, 0), 0f);
    }

    @Test
    public void memberLossChartsFollowThePickedRange() {
        MemberAnalysisActivity_Disuse a = open(MemberAnalysisActivity_Disuse.class, null);
        Backend.idleUntil(() -> ((Chart<?>) a.findViewById(R.id.pc)).getData() != null && ((Chart<?>) a.findViewById(R.id.lineChart)).getData() != null);
        assertArrayEquals(new float[]{6f, 8f}, ys(a, R.id.lineChart, 0), 0f);
        assertArrayEquals(new float[]{2f, 3f}, ys(a, R.id.lineChart, 1), 0f);
        assertArrayEquals(new float[]{34f, 21f}, ys(a, R.id.pc, 0), 0f);
        a.findViewById(R.id.tv_start_time).performClick();
        // Picks the first item of the third wheel in the start-time dialog. The chosen Date is
        // read from the label's tag and must equal the startTime of the next findUserNumber
        // request, and the label must end in -01.
        pickFirst(2);
        Date start = (Date) a.findViewById(R.id.tv_start_time).getTag();
        Backend.idleUntil(() -> server.sent("statistics/findUserNumber").getLongValue("startTime") == start.getTime());
        assertTrue(text(a, R.id.tv_start_time).endsWith("-01"));
    }

    @Test
    public void goodsAnalysisGuidesOnceAndShowsTheTappedDaysRanking() {
        CouponAnalysisActivity a = open(CouponAnalysisActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Passing true as the default means the check holds only if tapping tv_ok on the guide
        // dialog stored isGuide as false.
        assertFalse(PrefsUtil.getBoolean2("isGuide", true));
        Backend.idleUntil(() -> ((Chart<?>) a.findViewById(R.id.bc)).getData() != null);
        IDataSet<?> firstDay = ((Chart<?>) a.findViewById(R.id.bc)).getData().getDataSetByIndex(0);
        assertEquals(1, firstDay.getEntryCount());
        // Each day is one data set holding a single stacked bar, and getYVals returns its two
        // segments.
        assertArrayEquals(new float[]{80f, 120f}, ((BarEntry) firstDay.getEntryForIndex(0)).getYVals(), 0f);
        assertEquals("Noodles", text(a, R.id.tv_1));
        ((Chart<?>) a.findViewById(R.id.bc)).highlightValue(1, 1);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        assertEquals("2026-03-02", server.sent("statistics/incomeTop").getString("date"));
        Dialog rank = ShadowDialog.getLatestDialog();
        assertEquals(2, ((RecyclerView) rank.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
