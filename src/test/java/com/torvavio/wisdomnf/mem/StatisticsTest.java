/*
 * Robolectric tests that drive the store statistics screens against a stub server loaded from a
 * JSON fixture. They check both what each screen renders and which parameters it sent. Each test
 * builds an activity and waits through Backend.idleUntil until the stubbed responses are on
 * screen. It then clicks tabs, dialogs and popup filters and reads back the last request body
 * recorded for an endpoint with server.sent. The private helpers read text from RecyclerView rows,
 * the latest dialog or popup window, and wait for children to be laid out before indexing them.
 * setUp signs in and stores a netId preference before any activity is built, and tearDown stops
 * the server so each test starts with its own.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.GoodsTypeEnum;
import com.torvavio.wisdomnf.mem.model.TimeFilterEnum;
import com.torvavio.wisdomnf.mem.ui.BarCashDetailsActivity;
import com.torvavio.wisdomnf.mem.ui.BusinessDataActivity;
import com.torvavio.wisdomnf.mem.ui.BusinessDataAnalysisActivity;
import com.torvavio.wisdomnf.mem.ui.BusinessDataAnalysisNewActivity;
import com.torvavio.wisdomnf.mem.ui.OnlineDataAnalysisActivity;
import com.torvavio.wisdomnf.mem.ui.DailyIncomeActivity;
import com.torvavio.wisdomnf.mem.ui.GoodsSaleAnalysisActivity;
import com.torvavio.wisdomnf.mem.ui.IncomeDetailActivity;
import com.torvavio.wisdomnf.mem.ui.IncomeStatisticsActivity;
import com.torvavio.wisdomnf.mem.ui.OrderDetailActivity;
import com.torvavio.wisdomnf.mem.ui.WaterBarActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Created fresh in setUp and stopped in tearDown; tests ask it for the last request body sent
     * to a path.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The fixture name selects the canned responses this test's stub serves.
        server = Backend.start("i5.json");
        Backend.signIn("fiver", "pw-5");
        // Written before any activity is built, so a screen that reads netId while starting finds
        // it set.
        PrefsUtil.putString("netId", "55");
    }

    @After
    public void tearDown() {
        server.stop();
    }


    /**
     * Reads the text of view id inside the row bound at adapter position pos.
     * findViewHolderForAdapterPosition returns null for a row not yet laid out, so this throws
     * unless the caller has first waited for rows or children.
     */
    private static String row(RecyclerView list, int pos, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Pumps until some dialog has been shown, then returns the most recently shown one.
     */
    private static Dialog dialog() {
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void dailyIncomeShowsDaysAndTotalAndPicksAMonth() {
        DailyIncomeActivity a = Robolectric.buildActivity(DailyIncomeActivity.class).setup().get();
        // Waiting on the summed total means the income response has been applied before the list
        // is read.
        Backend.idleUntil(() -> text(a, R.id.tvAllTotal).contains("987.65"));
        RecyclerView list = a.findViewById(R.id.rcyIncome);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2024/05/02", row(list, 0, R.id.tvDate));
        assertEquals("425.00", row(list, 0, R.id.tvIncome));
        // Opens the date-range dialog, switches its calendar header to the second tab, picks the
        // month cell at index 1 and confirms. Index 1 must be February for the startTime check
        // below.
        a.findViewById(R.id.tvDateRange).performClick();
        Dialog d = dialog();
        tab(d.findViewById(R.id.tltCalendarTitle), 1);
        child(d.findViewById(R.id.rcyMonth), 1, R.id.tvTimeFilter).performClick();
        d.findViewById(R.id.tvEnter).performClick();
        // The year is read at run time because the picked month falls in the current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Backend.idleUntil(() -> (year + "-02-01").equals(server.sent("store/storeRevStatist").getString("startTime")));
        // February's last day comes from year % 4: 2024 gives 2024/02/01-2024/02/29, and 2025
        // gives 2025/02/01-2025/02/28.
        assertEquals(year + "/02/01-" + year + "/02/" + (year % 4 == 0 ? 29 : 28), text(a, R.id.tvDateRange));
    }

    /**
     * Builds and fully starts an activity whose intent carries businessType 0, the extra the tile
     * screens below are opened with.
     */
    private static <T extends Activity> T tile(Class<T> cls) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("businessType", 0);
        return Robolectric.buildActivity(cls, in).setup().get();
    }

    /**
     * A tab layout's first child is the strip holding one view per tab, so clicking child index of
     * that strip selects tab index.
     */
    private static void tab(View tabs, int index) {
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(index).performClick();
    }

    /**
     * Flushes pending main-looper work so the trigger view is ready before it is clicked. It then
     * opens the date dialog, switches to the third calendar tab and confirms with whatever that
     * tab has selected.
     */
    private static void pickShift(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        Dialog d = dialog();
        tab(d.findViewById(R.id.tltCalendarTitle), 2);
        d.findViewById(R.id.tvEnter).performClick();
    }

    /**
     * Opens the explanation dialog from the title bar's right button. It waits until a dialog
     * containing the explanation list exists, then returns the value text of the list's second
     * row.
     */
    private static String explain(Activity a) {
        a.findViewById(R.id.tv_right_title).performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rcyTargetExplain) != null);
        return ((TextView) child(ShadowDialog.getLatestDialog().findViewById(R.id.rcyTargetExplain), 1, R.id.tvItemValue)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Scrolls to the last row and lets 100 ms of main-looper time pass so layout runs. It then
     * calls onScrollStateChanged with the idle state directly, so listeners that load more on idle
     * run without a real scroll gesture.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(rows(list) - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Finds id inside the most recent popup window, so the popup must have been opened just
     * before.
     */
    private static View popup(int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    /**
     * Unlike a bare idleUntil, this advances the main-looper clock by 20 ms before every check, so
     * work posted with a delay gets to run while waiting.
     */
    private static void settle(BooleanSupplier cond) {
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return cond.getAsBoolean();
        });
    }

    /**
     * Waits until group has more than index attached children, then finds id inside that child.
     * index counts laid-out child views, not adapter positions.
     */
    private static View child(View group, int index, int id) {
        settle(() -> ((ViewGroup) group).getChildCount() > index);
        return ((ViewGroup) group).getChildAt(index).findViewById(id);
    }

    @Test
    public void cardPackageTileListsOrdersFiltersPagesAndOpensOne() {
        ArrayList<GoodsTypeEnum> types = new ArrayList<>();
        types.add(GoodsTypeEnum.CARD_PACKAGE);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class)
                .putExtra("selectGoodsType", types).putExtra("businessType", 0).putExtra("regionType", 1);
        IncomeDetailActivity a = Robolectric.buildActivity(IncomeDetailActivity.class, in).setup().get();
        RecyclerView list = a.findViewById(R.id.rcyIncome);
        // The first page holds 10 rows. Also waiting for the ¥66.00 summary means both the list
        // and the totals have loaded.
        Backend.idleUntil(() -> rows(list) == 10 && text(a, R.id.tvIncomeAmount).equals("¥66.00"));
        // Selecting the CARD_PACKAGE goods type is sent as billTypes DISCOUNT_PACKAGE.
        assertEquals("DISCOUNT_PACKAGE", server.sent("store/incomeOrdersNew").getString("billTypes"));
        // Scrolling to the end fetches the next page, which adds one row to make 11.
        scrollToEnd(list);
        Backend.idleUntil(() -> rows(list) == 11);
        a.findViewById(R.id.tvFilter).performClick();
        // Choosing the first pay-type entry and confirming reloads with payTypes 4, which leaves 2
        // rows.
        child(popup(R.id.rcyPayTypeFilter), 0, R.id.tvTimeFilter).performClick();
        popup(R.id.btnEnter).performClick();
        Backend.idleUntil(() -> rows(list) == 2);
        assertEquals("4", server.sent("store/incomeOrdersNew").getString("payTypes"));
        // The expenditure view holds a single refund row, with its amount shown as negative.
        a.findViewById(R.id.tvExpenditure).performClick();
        Backend.idleUntil(() -> rows(list) == 1 && "Pack refund".equals(row(list, 0, R.id.tvIncomeDescribe)));
        assertEquals("-7.00", row(list, 0, R.id.tvIncomeAmount));
        // Tapping a row starts OrderDetailActivity carrying that row's bill number.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CP-R", next.getStringExtra("innerBillNo"));
    }

    @Test
    public void orderDetailShowsTheBill() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("innerBillNo", "CP-1");
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class, in).setup().get();
        Backend.idleUntil(() -> text(a, R.id.tvOrderNumber).equals("CP-1"));
        assertEquals("CP-1", server.sent("store/billDetail").getString("innerBillNo"));
        assertEquals("30.00", text(a, R.id.tvOrderAmount));
        // A bill with no member number shows -- in that field.
        assertEquals("--", text(a, R.id.tvOrderMemberNumber));
        assertEquals("Coupon -2.00", text(a, R.id.tvOrderPayDiscount));
        RecyclerView goods = a.findViewById(R.id.rcyGoodsInfo);
        // Waits on laid-out children rather than the item count, so row() below finds a view
        // holder at position 1.
        Backend.idleUntil(() -> goods.getChildCount() == 2);
        assertEquals("20.00", row(goods, 1, R.id.tvGoodsPrice));
    }

    @Test
    public void teaBarTileShowsSalesAndFiltersByTimeAndCategory() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WaterBarActivity.class)
                .putExtra("type", "2").putExtra("selectTimeFilter", TimeFilterEnum.TODAY);
        WaterBarActivity a = Robolectric.buildActivity(WaterBarActivity.class, in).setup().get();
        RecyclerView list = a.findViewById(R.id.rcyIncome);
        Backend.idleUntil(() -> rows(list) == 3 && text(a, R.id.tvIncomeAmount).equals("¥23.50"));
        assertEquals("Tea bar details", text(a, R.id.tv_title));
        // Opening with TODAY sends timeType 3, and picking the fourth entry of the date dialog
        // resends with timeType 4.
        assertEquals("3", server.sent("jxc/saleOrders").getString("timeType"));
        assertEquals("+12.00", row(list, 0, R.id.tvIncomeAmount));
        a.findViewById(R.id.tvTimeFilter).performClick();
        Dialog d = dialog();
        child(d.findViewById(R.id.rcyDateFilter), 3, R.id.tvTimeFilter).performClick();
        d.findViewById(R.id.tvEnter).performClick();
        Backend.idleUntil(() -> "4".equals(server.sent("jxc/saleOrders").getString("timeType")));
        Backend.settle();
        a.findViewById(R.id.tvFilter).performClick();
        // Selecting the first goods-category entry narrows the list to 2 rows.
        child(popup(R.id.rcyGoodsTypeFilter), 0, R.id.tvTimeFilter).performClick();
        popup(R.id.btnEnter).performClick();
        Backend.idleUntil(() -> rows(list) == 2);
        assertEquals("Milk tea*2", row(list, 0, R.id.tvIncomeDescribe));
        a.findViewById(R.id.tvFilter).performClick();
        // The second pass clicks entries 0 and 2 before confirming. The request then carries
        // goodsCategoryId 3, no rows come back and the empty view shows.
        child(popup(R.id.rcyGoodsTypeFilter), 0, R.id.tvTimeFilter).performClick();
        child(popup(R.id.rcyGoodsTypeFilter), 2, R.id.tvTimeFilter).performClick();
        popup(R.id.btnEnter).performClick();
        Backend.idleUntil(() -> rows(list) == 0);
        assertEquals("3", server.sent("jxc/saleOrders").getString("goodsCategoryId"));
        assertTrue(a.findViewById(R.id.lltEmpty).isShown());
    }

    @Test
    public void cashTileShowsIncomeExpensesStaffFilterAndShift() {
        BarCashDetailsActivity a = tile(BarCashDetailsActivity.class);
        RecyclerView list = a.findViewById(R.id.rcyCashDetails);
        // The income view has two rows totalling ¥145.50. Switching to expenditure leaves one row
        // of 12.00.
        Backend.idleUntil(() -> rows(list) == 2 && text(a, R.id.tvIncomeOrExpenditureMoney).equals("¥145.50"));
        assertEquals("+100.00", row(list, 0, R.id.tvIncomeAmount));
        a.findViewById(R.id.tvExpenditure).performClick();
        Backend.idleUntil(() -> rows(list) == 1 && text(a, R.id.tvIncomeOrExpenditureMoney).equals("¥12.00"));
        assertEquals("-12.00", row(list, 0, R.id.tvIncomeAmount));
        a.findViewById(R.id.tvFilter).performClick();
        // Choosing the second staff entry sends creator W22, for which the stub returns no rows.
        child(popup(R.id.rcyAgentFilter), 1, R.id.tvTimeFilter).performClick();
        popup(R.id.btnEnter).performClick();
        Backend.idleUntil(() -> rows(list) == 0);
        assertEquals("W22", server.sent("store/incomeCashOrdersNew").getString("creator"));
        assertTrue(a.findViewById(R.id.lltEmpty).isShown());
        // Picking a shift puts the shift's id in the label and sends that shift's start time.
        pickShift(a, R.id.tvSelectDate);
        Backend.idleUntil(() -> server.sent("store/incomeCashOrdersNew").getLongValue("startTime") == 1714550400000L);
        assertEquals("D-0502", text(a, R.id.tvSelectDate));
    }

    @Test
    public void businessReportShowsTotalsOpensATreeRowAndPicksAShift() {
        BusinessDataActivity a = tile(BusinessDataActivity.class);
        Backend.idleUntil(() -> text(a, R.id.tvSaleMoney).equals("1,250.00"));
        assertEquals("Received", text(a, R.id.tvActualMoneyTitle));
        RecyclerView list = a.findViewById(R.id.rcyBusinessData);
        assertEquals(2, rows(list));
        // Called only to wait until row 0 is laid out, so its view holder exists for the click
        // below.
        child(list, 0, R.id.tvTitle);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a top-level row expands its nested list, and settle waits for its two nested
        // rows.
        settle(() -> ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rcyBusinessDataItems)).getChildCount() == 2);
        assertEquals("Guests", row(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rcyBusinessDataItems), 1, R.id.tvItemTitle));
        pickShift(a, R.id.tvDateRange);
        Backend.idleUntil(() -> "D-0501".equals(server.sent("store/doBusinessData").getString("dutyId")));
        assertEquals("D-0501", text(a, R.id.tvDateRange));
    }

    @Test
    public void businessDataShowsGroupsStepsAMonthBackAndPicksAShift() {
        BusinessDataAnalysisActivity a = tile(BusinessDataAnalysisActivity.class);
        RecyclerView list = a.findViewById(R.id.rcyBusinessData);
        // child() waits for the first group to be laid out before its title is read.
        assertEquals("Takings", ((TextView) child(list, 0, R.id.tvBusinessDataTitle)).getText().toString());
        assertEquals(2, rows(list));
        // Stepping back one month covers the whole previous calendar month; run in March 2025, the
        // label reads 2025/02/01-2025/02/28.
        a.findViewById(R.id.tvDayPre).performClick();
        YearMonth last = YearMonth.now().minusMonths(1);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        assertEquals(last.atDay(1).format(f) + "-" + last.atEndOfMonth().format(f), text(a, R.id.tvDateRange));
        pickShift(a, R.id.tvDateRange);
        // After picking a shift, the request carries regionType 2 and that shift's start time.
        Backend.idleUntil(() -> "2".equals(server.sent("store/businessData").getString("regionType")));
        assertEquals(1714521600000L, server.sent("store/businessData").getLongValue("startTime"));
    }

    @Test
    public void businessAnalysisShowsGroupsAndExplainsItsFigures() {
        BusinessDataAnalysisNewActivity a = tile(BusinessDataAnalysisNewActivity.class);
        // Reaches the first detail cell of the first group through two nested child() waits.
        assertEquals("11.60", ((TextView) child(child(a.findViewById(R.id.rcyBusinessData), 0, R.id.rcyBusinessDataDetail), 0, R.id.tvDetailData)).getText().toString());
        assertEquals("Takings divided by visits", explain(a));
        // This screen asks for descType 0, and the online screen below asks for 1.
        assertEquals("0", server.sent("desc/statisticsDesc").getString("descType"));
    }

    @Test
    public void onlineAnalysisShowsGroupsAndExplainsItsFigures() {
        OnlineDataAnalysisActivity a = tile(OnlineDataAnalysisActivity.class);
        RecyclerView list = a.findViewById(R.id.rcyBusinessData);
        assertEquals("Seats", ((TextView) child(list, 1, R.id.tvBusinessDataTitle)).getText().toString());
        // getChildAt(1) exists here because the child() call above waited for it. An empty figure
        // is shown as --.
        assertEquals("--", ((TextView) child(list.getChildAt(1).findViewById(R.id.rcyBusinessDataDetail), 0, R.id.tvDetailData)).getText().toString());
        assertEquals("Takings divided by visits", explain(a));
        assertEquals("1", server.sent("desc/statisticsDesc").getString("descType"));
        // Only the presence of startTime in the sum request is checked, not its value.
        assertTrue(server.sent("store/selectBusinessAnalysisSum").containsKey("startTime"));
    }

    @Test
    public void incomeStatisticsShowsBarsSharesAndOpensThePayTypeDetail() {
        IncomeStatisticsActivity a = Robolectric.buildActivity(IncomeStatisticsActivity.class).setup().get();
        settle(() -> text(a, R.id.tvNetFeePercentage).equals("60.0%"));
        assertEquals("¥1500.00", text(a, R.id.tvAllTotal));
        assertEquals("05/02", text(a, R.id.tvGoodsTypeOrPayTypeDate));
        assertEquals("600.00", text(a, R.id.tvNetFeeMoney));
        assertEquals("¥900.00", row(a.findViewById(R.id.rcyIncomeHistogram), 1, R.id.tvProgressTotal));
        // The second tab requests statisticsType 1 and shows pay-type shares.
        tab(a.findViewById(R.id.tlGoodsTypeOrPayType), 1);
        settle(() -> text(a, R.id.tvWeChatPayPercentage).equals("75.0%"));
        assertEquals("1", server.sent("store/payOrGoodsStatistics").getString("statisticsType"));
        a.findViewById(R.id.tvByClass).performClick();
        // Grouping by class resends the income-group request with groupType 1.
        settle(() -> "1".equals(server.sent("store/sumIncomeGroup").getString("groupType")));
        // Tapping the Alipay block starts a detail screen with fromType 4 and regionType 2.
        a.findViewById(R.id.lltALiPay).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("4", next.getStringExtra("fromType"));
        assertEquals(2, next.getIntExtra("regionType", 0));
    }

    @Test
    public void goodsSalesRankDrinksSortByCountAndShowEmptyGoods() {
        GoodsSaleAnalysisActivity a = Robolectric.buildActivity(GoodsSaleAnalysisActivity.class).setup().get();
        // Waits both for the first ranking request and for the two tab fragments to exist.
        settle(() -> server.sent("jxc/top") != null && a.getSupportFragmentManager().getFragments().size() == 2);
        View drinks = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = drinks.findViewById(R.id.rcyRanking);
        assertEquals("Iced tea", ((TextView) child(list, 0, R.id.tvGoodsName)).getText().toString());
        assertEquals("¥72.00", row(list, 1, R.id.tvGoodsPrice));
        assertEquals("2", server.sent("jxc/top").getString("goodsType"));
        // The sort toggle resends the ranking request with sortBy 2.
        a.findViewById(R.id.tvSortBy).performClick();
        Backend.idleUntil(() -> "2".equals(server.sent("jxc/top").getString("sortBy")));
        // The second tab requests goodsType 1. The fixture has nothing for it, so its fragment
        // shows the empty view.
        tab(a.findViewById(R.id.tbGoodsRanking), 1);
        View goods = a.getSupportFragmentManager().getFragments().get(1).getView();
        settle(() -> "1".equals(server.sent("jxc/top").getString("goodsType")) && goods.findViewById(R.id.lltEmpty).isShown());
    }
}
