package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.DailyIncomeActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        RecyclerView months = d.findViewById(R.id.rcyMonth);
        Backend.idleUntil(() -> months.getChildCount() == 12);
        months.getChildAt(1).findViewById(R.id.tvTimeFilter).performClick();
        d.findViewById(R.id.tvEnter).performClick();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Backend.idleUntil(() -> (year + "-02-01").equals(server.sent("store/storeRevStatist").getString("startTime")));
        assertEquals(year + "/02/01-" + year + "/02/" + (year % 4 == 0 ? 29 : 28), text(a, R.id.tvDateRange));
    }
}
