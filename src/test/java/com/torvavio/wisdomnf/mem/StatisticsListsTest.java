/*
 * Covers the statistics screens built around lists, tabs and month pickers. It uses the same
 * StubServer data, analyst sign-in and netId preference as StatisticsChartsTest, whose open and ys
 * it reuses. Row helpers force a layout pass so adapter positions have bound views, tab clicks the
 * i-th child of a tab widget's first child, and pickLastYear moves a month picker back one year.
 * Expected years and months are computed from the current calendar, so the assertions follow the
 * year in which the tests run.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static com.torvavio.wisdomnf.mem.StatisticsChartsTest.open;
import static com.torvavio.wisdomnf.mem.StatisticsChartsTest.ys;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.AnalysisOfNewMembersActivity;
import com.torvavio.wisdomnf.mem.ui.MemberAnalysisActivity;
import com.torvavio.wisdomnf.mem.ui.MonthlyAnalysisActivity;
import com.torvavio.wisdomnf.mem.ui.OnlineNumberActivity;
import com.torvavio.wisdomnf.mem.ui.RankTopListActivity;
import com.torvavio.wisdomnf.mem.ui.RoamingConsumptionActivity;
import com.torvavio.wisdomnf.mem.ui.RoamingConsumptionDetailActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsListsTest {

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

    static View item(Activity a, int list, int position) {
        return item((RecyclerView) a.findViewById(list), position);
    }

    /**
     * Measures and lays out the list at 1000x4000 pixels so the positions asked for are bound.
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, and
     * .itemView would then throw.
     */
    static View item(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String row(Activity a, int list, int position, int id) {
        return ((TextView) item(a, list, position).findViewById(id)).getText().toString();
    }

    /**
     * For example, when the calendar year is Y this returns the string Y-1. Request fields are
     * checked to start with it after one step back.
     */
    static String lastYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
    }

    /** Opens the month picker from {@code label}, steps back one year and confirms. */
    static void pickLastYear(Activity a, int label) {
        a.findViewById(label).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMonthPreYear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnter).performClick();
    }

    static void tab(Activity a, int tabs, int i) {
        tab(a.findViewById(tabs), i);
    }

    /**
     * Assumes the tab widget's first child is the strip holding one view per tab, and clicks the
     * view at index i.
     */
    static void tab(View tabs, int i) {
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(i).performClick();
    }

    @Test
    public void onlineSeatsByLevelAndZone() {
        OnlineNumberActivity a = open(OnlineNumberActivity.class, null);
        Backend.idleUntil(() -> text(a, R.id.tv_zone).length() > 0);
        // 45 of 60 seats is 75.00%, and the label separates the count from the percentage with a
        // tab.
        assertEquals("(45/60,\t75.00%)", text(a, R.id.tv_zone));
        assertEquals("66.67%", row(a, R.id.rv_level, 0, R.id.tv_percent));
        assertEquals("10/20", row(a, R.id.rv_zone, 1, R.id.tv_num));
        // The netId 66 set in setUp is sent as storeid.
        assertEquals("66", server.sent("statistics/findOnline").getString("storeid"));
    }

    @Test
    public void roamingMonthOpensTheDaysInAndOutRecords() {
        RoamingConsumptionActivity a = open(RoamingConsumptionActivity.class, null);
        Backend.idleUntil(() -> ((RecyclerView) a.findViewById(R.id.rcyRoaming)).getAdapter().getItemCount() == 1);
        assertEquals("33.00", row(a, R.id.rcyRoaming, 0, R.id.tvDiffer));
        pickLastYear(a, R.id.tvFilter);
        // Changing the month filter re-requests the summary with a queryMonth in last year before
        // the row is opened.
        Backend.idleUntil(() -> server.sent("store/summaryList").getString("queryMonth").startsWith(lastYear() + "-"));
        item(a, R.id.rcyRoaming, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        RoamingConsumptionDetailActivity d = open(RoamingConsumptionDetailActivity.class, next);
        // Lets 100 ms of delayed detail-screen work run before waiting for the request with
        // detailType 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Backend.idleUntil(() -> "1".equals(server.sent("store/summaryDetail").getString("detailType")));
        assertEquals("45.00", text(d, R.id.tvRoamingMoney));
        // The time extra that the row click put in the intent is sent unchanged as queryTime.
        assertEquals(next.getStringExtra("time"), server.sent("store/summaryDetail").getString("queryTime"));
        tab(d, R.id.tbRoaming, 1);
        // The header amount changes as soon as tab 1 is clicked, before the detailType 0 request
        // is checked.
        assertEquals("12.00", text(d, R.id.tvRoamingMoney));
        Backend.idleUntil(() -> "0".equals(server.sent("store/summaryDetail").getString("detailType")));
        // Takes rcyRoaming from the second fragment's own view, because the first fragment has a
        // list with the same id.
        RecyclerView out = (RecyclerView) d.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rcyRoaming);
        Backend.idleUntil(() -> out.getAdapter().getItemCount() == 1);
    }

    @Test
    public void memberRankingByTabAndMonth() {
        RankTopListActivity a = open(RankTopListActivity.class, null);
        Backend.idleUntil(() -> ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount() >= 2);
        assertEquals("8800.00", row(a, R.id.rv_list, 0, R.id.tv_money));
        assertEquals("Sol", row(a, R.id.rv_list, 1, R.id.tv_name));
        // The default tab sends rankingType 2, tab 1 sends 1, and the month picker then sends a
        // time starting with last year.
        assertEquals(2, server.sent("statistics/memberRanking").getIntValue("rankingType"));
        tab(a, R.id.tbMemberRanking, 1);
        Backend.idleUntil(() -> server.sent("statistics/memberRanking").getIntValue("rankingType") == 1);
        pickLastYear(a, R.id.tvTimeFilter);
        Backend.idleUntil(() -> server.sent("statistics/memberRanking").getString("time").startsWith(lastYear()));
    }

    @Test
    public void seatRatesForThePickedMonth() {
        MonthlyAnalysisActivity a = open(MonthlyAnalysisActivity.class, null);
        Backend.idleUntil(() -> ((RecyclerView) a.findViewById(R.id.rcyMonthly_analysis_rate)).getAdapter().getItemCount() == 2);
        assertEquals("41%", row(a, R.id.rcyMonthly_analysis_rate, 1, R.id.tvAnalysisRate));
        pickLastYear(a, R.id.tvTimeFilter);
        // startTime must be the start of the day stored in the label's tag, and endTime the end of
        // the last day of that month. For example, a February pick in a non-leap year sets day 28.
        long start = CommonUtils.getStartOfDay((Date) a.findViewById(R.id.tvTimeFilter).getTag()).getTime();
        Backend.idleUntil(() -> server.sent("statistics/findRegionalAttendance").getLongValue("startTime") == start);
        Calendar lastDay = Calendar.getInstance();
        lastDay.setTime((Date) a.findViewById(R.id.tvTimeFilter).getTag());
        lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals(CommonUtils.getEndOfDay(lastDay.getTime()).getTime(), server.sent("statistics/findRegionalAttendance").getLongValue("endTime"));
        // The label begins with the four-digit year of the pick.
        assertEquals(lastYear(), text(a, R.id.tvTimeFilter).substring(0, 4));
    }

    @Test
    public void memberAnalysisOpensNewMembersWithTheirChartAndList() {
        MemberAnalysisActivity m = open(MemberAnalysisActivity.class, null);
        Backend.idleUntil(() -> text(m, R.id.tvMemberTotalCount).equals("1532"));
        assertEquals("17", text(m, R.id.tvYesterdayNewMemberCount));
        m.findViewById(R.id.lltMemberNetFeeConsumptionRanking).performClick();
        // Consumes the ranking intent, so the next getNextStartedActivity returns the new-members
        // screen opened below.
        assertEquals(RankTopListActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        m.findViewById(R.id.lltNewMemberAnalysis).performClick();
        AnalysisOfNewMembersActivity a = open(AnalysisOfNewMembersActivity.class, shadowOf(m).getNextStartedActivity());
        Backend.idleUntil(() -> text(a, R.id.tvAllNewMemberCount).endsWith("14") && ((RecyclerView) a.findViewById(R.id.rcyMembers)).getAdapter().getItemCount() == 1);
        // The chart holds three points per set, and the last point is 0 in both.
        assertArrayEquals(new float[]{6f, 8f, 0f}, ys(a, R.id.lineChart, 0), 0f);
        assertArrayEquals(new float[]{2f, 3f, 0f}, ys(a, R.id.lineChart, 1), 0f);
        assertEquals("Channel：Self-service", row(a, R.id.rcyMembers, 0, R.id.tvRegisterChannel));
        a.findViewById(R.id.tvDateRange).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // In the date-range dialog, tab 1 shows the month grid. Clicking position 1 of rcyMonth
        // and tvEnter makes the screen send a startTime of year-02-01 for the current year.
        tab(d.findViewById(R.id.tltCalendarTitle), 1);
        item((RecyclerView) d.findViewById(R.id.rcyMonth), 1).findViewById(R.id.tvTimeFilter).performClick();
        d.findViewById(R.id.tvEnter).performClick();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Backend.idleUntil(() -> (year + "-02-01").equals(server.sent("store/findCreateInfo").getString("startTime")));
    }
}
