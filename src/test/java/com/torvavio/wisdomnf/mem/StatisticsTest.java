package com.torvavio.wisdomnf.mem;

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

import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.GoodsTypeEnum;
import com.torvavio.wisdomnf.mem.model.TimeFilterEnum;
import com.torvavio.wisdomnf.mem.ui.BarCashDetailsActivity;
import com.torvavio.wisdomnf.mem.ui.DailyIncomeActivity;
import com.torvavio.wisdomnf.mem.ui.IncomeDetailActivity;
import com.torvavio.wisdomnf.mem.ui.OrderDetailActivity;
import com.torvavio.wisdomnf.mem.ui.WaterBarActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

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

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i5.json");
        Backend.signIn("fiver", "pw-5");
        PrefsUtil.putString("netId", "55");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String row(RecyclerView list, int pos, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void dailyIncomeShowsDaysAndTotalAndPicksAMonth() {
        DailyIncomeActivity a = Robolectric.buildActivity(DailyIncomeActivity.class).setup().get();
        Backend.idleUntil(() -> text(a, R.id.tvAllTotal).contains("987.65"));
        RecyclerView list = a.findViewById(R.id.rcyIncome);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2024/05/02", row(list, 0, R.id.tvDate));
        assertEquals("425.00", row(list, 0, R.id.tvIncome));
        a.findViewById(R.id.tvDateRange).performClick();
        Dialog d = dialog();
        ((ViewGroup) ((ViewGroup) d.findViewById(R.id.tltCalendarTitle)).getChildAt(0)).getChildAt(1).performClick();
        child(d.findViewById(R.id.rcyMonth), 1, R.id.tvTimeFilter).performClick();
        d.findViewById(R.id.tvEnter).performClick();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Backend.idleUntil(() -> (year + "-02-01").equals(server.sent("store/storeRevStatist").getString("startTime")));
        assertEquals(year + "/02/01-" + year + "/02/" + (year % 4 == 0 ? 29 : 28), text(a, R.id.tvDateRange));
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(rows(list) - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static View popup(int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    private static View child(View group, int index, int id) {
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ((ViewGroup) group).getChildCount() > index;
        });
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
        Backend.idleUntil(() -> rows(list) == 10 && text(a, R.id.tvIncomeAmount).equals("¥66.00"));
        assertEquals("DISCOUNT_PACKAGE", server.sent("store/incomeOrdersNew").getString("billTypes"));
        scrollToEnd(list);
        Backend.idleUntil(() -> rows(list) == 11);
        a.findViewById(R.id.tvFilter).performClick();
        child(popup(R.id.rcyPayTypeFilter), 0, R.id.tvTimeFilter).performClick();
        popup(R.id.btnEnter).performClick();
        Backend.idleUntil(() -> rows(list) == 2);
        assertEquals("4", server.sent("store/incomeOrdersNew").getString("payTypes"));
        a.findViewById(R.id.tvExpenditure).performClick();
        Backend.idleUntil(() -> rows(list) == 1 && "Pack refund".equals(row(list, 0, R.id.tvIncomeDescribe)));
        assertEquals("-7.00", row(list, 0, R.id.tvIncomeAmount));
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
        assertEquals("--", text(a, R.id.tvOrderMemberNumber));
        assertEquals("Coupon -2.00", text(a, R.id.tvOrderPayDiscount));
        RecyclerView goods = a.findViewById(R.id.rcyGoodsInfo);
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
        assertEquals("3", server.sent("jxc/saleOrders").getString("timeType"));
        assertEquals("+12.00", row(list, 0, R.id.tvIncomeAmount));
        a.findViewById(R.id.tvTimeFilter).performClick();
        Dialog d = dialog();
        child(d.findViewById(R.id.rcyDateFilter), 3, R.id.tvTimeFilter).performClick();
        d.findViewById(R.id.tvEnter).performClick();
        Backend.idleUntil(() -> "4".equals(server.sent("jxc/saleOrders").getString("timeType")));
        a.findViewById(R.id.tvFilter).performClick();
        child(popup(R.id.rcyGoodsTypeFilter), 0, R.id.tvTimeFilter).performClick();
        popup(R.id.btnEnter).performClick();
        Backend.idleUntil(() -> rows(list) == 2);
        assertEquals("Milk tea*2", row(list, 0, R.id.tvIncomeDescribe));
        a.findViewById(R.id.tvFilter).performClick();
        child(popup(R.id.rcyGoodsTypeFilter), 0, R.id.tvTimeFilter).performClick();
        child(popup(R.id.rcyGoodsTypeFilter), 2, R.id.tvTimeFilter).performClick();
        popup(R.id.btnEnter).performClick();
        Backend.idleUntil(() -> rows(list) == 0);
        assertEquals("3", server.sent("jxc/saleOrders").getString("goodsCategoryId"));
        assertTrue(a.findViewById(R.id.lltEmpty).isShown());
    }

    @Test
    public void cashTileShowsIncomeExpensesStaffFilterAndShift() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BarCashDetailsActivity.class).putExtra("businessType", 0);
        BarCashDetailsActivity a = Robolectric.buildActivity(BarCashDetailsActivity.class, in).setup().get();
        RecyclerView list = a.findViewById(R.id.rcyCashDetails);
        Backend.idleUntil(() -> rows(list) == 2 && text(a, R.id.tvIncomeOrExpenditureMoney).equals("¥145.50"));
        assertEquals("+100.00", row(list, 0, R.id.tvIncomeAmount));
        a.findViewById(R.id.tvExpenditure).performClick();
        Backend.idleUntil(() -> rows(list) == 1 && text(a, R.id.tvIncomeOrExpenditureMoney).equals("¥12.00"));
        assertEquals("-12.00", row(list, 0, R.id.tvIncomeAmount));
        a.findViewById(R.id.tvFilter).performClick();
        child(popup(R.id.rcyAgentFilter), 1, R.id.tvTimeFilter).performClick();
        popup(R.id.btnEnter).performClick();
        Backend.idleUntil(() -> rows(list) == 0);
        assertEquals("W22", server.sent("store/incomeCashOrdersNew").getString("creator"));
        assertTrue(a.findViewById(R.id.lltEmpty).isShown());
        a.findViewById(R.id.tvSelectDate).performClick();
        Dialog d = dialog();
        ((ViewGroup) ((ViewGroup) d.findViewById(R.id.tltCalendarTitle)).getChildAt(0)).getChildAt(2).performClick();
        d.findViewById(R.id.tvEnter).performClick();
        Backend.idleUntil(() -> server.sent("store/incomeCashOrdersNew").getLongValue("startTime") == 1714550400000L);
        assertEquals("D-0502", text(a, R.id.tvSelectDate));
    }
}
