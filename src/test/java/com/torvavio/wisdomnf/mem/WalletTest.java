/*
 * Drives the wallet screens end to end under Robolectric against a StubServer loaded from the
 * i13.json fixture: the funds summary, the bill tabs with their paging and sums, withdrawal with
 * its fee dialog, card binding, and the three payment choices. setUp starts the server and signs
 * in before each test, and tearDown stops it after. The click, open and next helpers chain screens
 * by clicking a view and then building whatever activity the previous one asked to start. Each
 * asynchronous step is followed by a Backend.idleUntil condition on the UI. server.sent then
 * checks the request body the app posted to an endpoint.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BankAccountInfo;
import com.torvavio.wisdomnf.mem.ui.AccountMoneyActivity;
import com.torvavio.wisdomnf.mem.ui.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Created anew in every setUp and stopped in tearDown; the tests read the bodies the app
     * posted through server.sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i13.json");
        Backend.signIn("walleter", "pw-13");
    }

    @After
    public void tearDown() {
        // JUnit runs @After whether the test passed or failed, so the server is stopped either
        // way.
        server.stop();
    }


    /**
     * Under Robolectric's paused main looper, work posted by the click (dialogs, activity starts,
     * list updates) runs only on idle, so assertions right after this call see its effects.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The peek only waits for the start request without consuming it; next then takes that same
     * intent off the queue.
     */
    private static ActivityController<Activity> open(Activity from, int click) {
        click(from.findViewById(click));
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    private static ActivityController<Activity> next(Activity from) {
        // getNextStartedActivity removes the intent, so a later peek in the same test sees only a
        // start made after this one.
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            // The intent is passed on so its extras reach the new screen, and setup runs create,
            // start and resume; a missing class turns into an AssertionError that fails the test.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private ActivityController<AccountMoneyActivity> funds() {
        ActivityController<AccountMoneyActivity> a = Robolectric.buildActivity(AccountMoneyActivity.class).setup();
        // An empty tv_income means the account data has not arrived yet, so callers get the screen
        // only once it is filled.
        Backend.idleUntil(() -> !text(a.get(), R.id.tv_income).isEmpty());
        return a;
    }

    private PayActivity pay(int type) {
        // Amounts are in cents: usedMoney 12000 is shown as "120.00" below, and the balance
        // payment later posts payMoney "12000".
        BankAccountInfo account = JSON.parseObject("{usedMoney:12000,profit:256000}", BankAccountInfo.class);
        PayActivity a = Robolectric.buildActivity(PayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("bankAccountInfo", account)).setup().get();
        assertEquals("120.00", text(a, R.id.tvPayMoney));
        click(a.findViewById(R.id.btn_ok));
        Dialog d = ShadowDialog.getLatestDialog();
        // Only selects the payment row inside the dialog, with no idle; the confirm click below
        // idles for both.
        d.findViewById(type).performClick();
        click(d.findViewById(R.id.btn_ok));
        return a;
    }

    @Test
    public void fundsScreenShowsTheAccount() {
        Activity a = funds().get();
        assertEquals("2560.00", text(a, R.id.tv_income));
        // The fixture's usage is shown as used/limit, here 400.00 of 500.00.
        assertEquals("400.00/500.00", text(a, R.id.tv_use));
        assertEquals("0.00", text(a, R.id.tv_Payable));
        assertEquals("05/01收益已到账", text(a, R.id.tv_tip));
    }

    /**
     * Selects a tab, waits until its list holds the first page of 20 rows and the sum label shows
     * the expected text, then scrolls to row 19 to load the next page, which must add exactly one
     * row (21 in all).
     */
    private static void pagesWithSum(Activity bills, int tab, int list, String sum) {
        click(bills.findViewById(tab));
        Backend.settle();
        RecyclerView rv = bills.findViewById(list);
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 20 && text(bills, R.id.tvIncomeAmount).equals(sum));
        rv.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        // scrollToPosition jumps without a drag, so the idle scroll-state callback is fired by
        // hand to trigger loading the next page.
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 21);
    }

    @Test
    public void billTabsPageTheirRecordsWithTheSum() {
        // The bills screen is reached from the funds screen's right title view.
        Activity bills = open(funds().get(), R.id.tv_right_title).get();
        Backend.settle();
        click(bills.findViewById(R.id.tvTimeFilter));
        Dialog range = ShadowDialog.getLatestDialog();
        // Picks by position: the second child of the first child of tltCalendarTitle, then the
        // fifth month row (index 4), then confirms the range.
        click(((ViewGroup) ((ViewGroup) range.findViewById(R.id.tltCalendarTitle)).getChildAt(0)).getChildAt(1));
        click(((RecyclerView) range.findViewById(R.id.rcyMonth)).getChildAt(4).findViewById(R.id.tvTimeFilter));
        click(range.findViewById(R.id.tvEnter));
        pagesWithSum(bills, R.id.tvIncome, R.id.rcyAccountMoneyDetail, "¥2102.10");
        click(bills.findViewById(R.id.tvCreditLimit));
        Backend.settle();
        RecyclerView credit = bills.findViewById(R.id.rcyAccountMoneyCreditLimit);
        // The credit tab holds a single record in the fixture, paid from the account balance.
        Backend.idleUntil(() -> credit.getAdapter().getItemCount() == 1);
        assertEquals("缴纳（账户余额）", ((TextView) credit.getChildAt(0).findViewById(R.id.tvPayMoneyStr)).getText().toString());
        pagesWithSum(bills, R.id.tvWithdraw, R.id.rcyAccountMoneyWithdraw, "¥11550.00");
    }

    @Test
    public void withdrawalShowsFeeAndResult() {
        ActivityController<AccountMoneyActivity> funds = funds();
        Activity w = open(funds.get(), R.id.mov_withdraw).get();
        // With the input still empty, confirming only shows a toast and sends nothing.
        click(w.findViewById(R.id.btn_ok));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        TextView input = w.findViewById(R.id.et_input);
        // Typing alone updates tv_balance with the single-withdrawal cap; 2100 is above 2000.00.
        input.setText("2100");
        assertEquals("单笔提现金额不得大于2000.00元", text(w, R.id.tv_balance));
        input.setText("128.14");
        click(w.findViewById(R.id.btn_ok));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvFee) != null);
        Dialog first = ShadowDialog.getLatestDialog();
        // The typed yuan amount goes out in cents: 128.14 becomes "12814".
        assertEquals("12814", server.sent("barAccount/calWithdrawalFee").getString("withdrawalMoney"));
        first.dismiss();
        input.setText("500");
        click(w.findViewById(R.id.btn_ok));
        // getLatestDialog still returns the dismissed first dialog, so the wait needs a different
        // dialog that also has a fee line.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().findViewById(R.id.tvFee) != null);
        Dialog fee = ShadowDialog.getLatestDialog();
        assertEquals("2.50元", ((TextView) fee.findViewById(R.id.tvFee)).getText().toString());
        click(fee.findViewById(R.id.btn_ok));
        Backend.idleUntil(() -> shadowOf(w).peekNextStartedActivity() != null);
        // 500 yuan is posted as "50000"; the result screen shows 500.00 minus the 2.50 fee, which
        // is 497.50.
        assertEquals("50000", server.sent("barAccount/withdrawal").getString("withdrawalMoney"));
        Activity result = next(w).get();
        assertEquals("Harbour Bank(尾号2222)", text(result, R.id.tvBankCardInfo));
        assertEquals("到账金额497.50元", text(result, R.id.tvWithdrawMoney));
        // Pausing and resuming makes the funds screen fetch again; income drops from 2560.00 by
        // the 500 withdrawn to 2060.00.
        funds.pause().resume();
        Backend.idleUntil(() -> text(funds.get(), R.id.tv_income).equals("2060.00"));
    }

    @Test
    public void bindingACardShowsItOnTheCardScreen() {
        ActivityController<Activity> cards = open(funds().get(), R.id.mov_bank_card);
        Activity card = cards.get();
        assertEquals("Harbour Bank", text(card, R.id.tvBankName));
        Activity add = open(card, R.id.btn_ok).get();
        ((TextView) add.findViewById(R.id.et_name)).setText("Evan Li");
        ((TextView) add.findViewById(R.id.et_id_card)).setText("11010119900101123X");
        ((TextView) add.findViewById(R.id.et_phone)).setText("13912345678");
        TextView cardNo = add.findViewById(R.id.et_bank_card);
        cardNo.setText("6222333344445555");
        // Focus enters the card-number field and then leaves it, and only after that does the test
        // expect tvBankName to fill in.
        cardNo.requestFocus();
        add.findViewById(R.id.et_name).requestFocus();
        Backend.idleUntil(() -> text(add, R.id.tvBankName).equals("Harbour Bank"));
        // The branch list opens from ll_select_bank; tapping its single row picks the branch whose
        // union number is checked in the rebinding request.
        RecyclerView branches = open(add, R.id.ll_select_bank).get().findViewById(R.id.rvBankBranch);
        Backend.idleUntil(() -> branches.getChildCount() == 1);
        click(branches.getChildAt(0));
        ((CheckBox) add.findViewById(R.id.cb_agree)).setChecked(true);
        click(add.findViewById(R.id.btn_ok));
        // The add screen finishing marks the rebinding call as done.
        Backend.idleUntil(add::isFinishing);
        assertEquals("301584000123", server.sent("withdrawAccount/rebinding").getString("bankUnionNo"));
        // Resuming the cards screen reloads it, which now shows the new card number and the chosen
        // branch name.
        cards.pause().resume();
        Backend.idleUntil(() -> text(card, R.id.tvBankCardNo).equals("6222333344445555"));
        assertEquals("Harbour Bank Pier Branch", text(card, R.id.tvBankName));
    }

    @Test
    public void payingFromBalanceReachesTheResult() {
        PayActivity a = pay(R.id.rltAccountBalancePay);
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The balance payment posts usedMoney unchanged in cents.
        assertEquals("12000", server.sent("barAccount/recharge/balance").getString("payMoney"));
        Activity result = next(a).get();
        assertEquals("支付成功", text(result, R.id.tv_state));
    }

    @Test
    public void alipayEndsUnpaid() {
        PayActivity a = pay(R.id.rltAliPay);
        // The stub PayTask answers status "6001" unless a test sets another, which the app reports
        // with this toast.
        Backend.idleUntil(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // A cancelled payment starts no result screen and leaves the pay screen open.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void weChatPayFindsNoWeChatApp() {
        pay(R.id.rltWeChatPay);
        // No WeChat app is installed in the Robolectric device, so the WeChat choice ends at this
        // toast.
        Backend.idleUntil(() -> "检测到没有安装微信，请下载微信".equals(ShadowToast.getTextOfLatestToast()));
    }
}
