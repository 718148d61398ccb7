/*
 * Robolectric tests of the bonus screens against the stub backend loaded from i10.json, signed in
 * and with "9" as netId in prefs. setUp opens the bonus screen, picks March of last year in the
 * time picker, and waits until the statistics request carries that month's start. Each test then
 * checks what the bonus screen, or the detail or ranking screen it opens, shows and the start time
 * that screen sends. tearDown stops the server so the next test starts its own.
 */
package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.AchievementBonusActivity;
import com.torvavio.wisdomnf.mem.ui.BringNewBonusDetailActivity;
import com.torvavio.wisdomnf.mem.ui.BringNewBonusRankingListActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BonusTest {

    private StubServer server;
    private AchievementBonusActivity bonus;
    /**
     * Midnight on the first of March, last year, in the default time zone. Its millisecond value
     * is the startTime every screen here is expected to send.
     */
    private final Calendar march = new GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR) - 1, Calendar.MARCH, 1);

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i10.json");
        Backend.signIn("w10", "pw-10");
        PrefsUtil.putString("netId", "9");
        bonus = Robolectric.buildActivity(AchievementBonusActivity.class).setup().get();
        bonus.findViewById(R.id.tvTime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Moves the picker back one year before a month is picked, matching the year asserted in
        // bonusShowsTheChosenMonth.
        picker.findViewById(R.id.tvMonthPreYear).performClick();
        // Runs pending main-looper work so the month list is laid out and has children to click.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) picker.findViewById(R.id.rcyMonth)).getChildAt(2).findViewById(R.id.tvTimeFilter).performClick();
        picker.findViewById(R.id.tvEnter).performClick();
        // Waits on the request, not the UI. Until a workStatistics request exists, server.sent
        // returns nothing usable, and the NullPointerException this raises counts as the condition
        // not holding.
        Backend.idleUntil(() -> march.getTimeInMillis() == server.sent("account/bringNew/workStatistics").getLongValue("startTime"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void bonusShowsTheChosenMonth() {
        // A filled bring-new figure shows the statistics answer has been applied before the other
        // texts are read.
        Backend.idleUntil(() -> text(bonus, R.id.tvBringNewBonus).length() > 0);
        assertEquals(march.get(Calendar.YEAR) + "年3月", text(bonus, R.id.tvTime));
        assertEquals("42.50", text(bonus, R.id.tvAchievementBonus));
    }

    @Test
    public void detailListsRecordsAndOldMembers() {
        // The detail screen is built from the Intent the bonus screen started, and it still sends
        // March's start, as asserted below.
        bonus.findViewById(R.id.lltBringNew).performClick();
        Intent next = shadowOf(bonus).getNextStartedActivity();
        BringNewBonusDetailActivity a = Robolectric.buildActivity(BringNewBonusDetailActivity.class, next).setup().get();
        RecyclerView rows = a.findViewById(R.id.rcyBringNew);
        // The stub answer for the records list gives two rows.
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals(march.getTimeInMillis(), server.sent("account/bringNew/workBringDetail").getLongValue("startTime"));
        assertEquals("RB-0007", text(a, R.id.tvOldMemberId));
        assertEquals("奖励金8.50元", text(a, R.id.tvWorkRewardMoney));
        // The old-member tab sends a second request, and the list drops to one row.
        a.findViewById(R.id.tvOldMember).performClick();
        Backend.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("RB-0003", text(a, R.id.tvNumber));
        // The store id comes from the netId pref set in setUp.
        assertEquals("9", server.sent("account/bringNew/workBringOldMem").getString("storeid"));
    }

    @Test
    public void rankingShowsMyPlaceAndTheList() {
        // The right-hand title opens the ranking list.
        bonus.findViewById(R.id.tv_right_title).performClick();
        Intent next = shadowOf(bonus).getNextStartedActivity();
        BringNewBonusRankingListActivity a = Robolectric.buildActivity(BringNewBonusRankingListActivity.class, next).setup().get();
        RecyclerView rows = a.findViewById(R.id.rcyRankingList);
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals(march.getTimeInMillis(), server.sent("store/bringNew/workBringRank").getLongValue("startTime"));
        assertEquals("第2名", text(a, R.id.tvMyRanking));
        assertEquals("5人", text(a, R.id.tvMyBringNewCount));
        assertEquals("42.50", text(a, R.id.tvMyBringNewBonus));
        assertEquals("Eli Park", text(a, R.id.tvName));
    }
}
