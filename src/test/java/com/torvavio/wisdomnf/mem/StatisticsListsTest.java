package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.StatisticsChartsTest.open;
import static com.torvavio.wisdomnf.mem.StatisticsChartsTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.OnlineNumberActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    static String row(Activity a, int list, int position, int id) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineSeatsByLevelAndZone() {
        OnlineNumberActivity a = open(OnlineNumberActivity.class, null);
        Backend.idleUntil(() -> text(a, R.id.tv_zone).length() > 0);
        assertEquals("(45/60,\t75.00%)", text(a, R.id.tv_zone));
        assertEquals("66.67%", row(a, R.id.rv_level, 0, R.id.tv_percent));
        assertEquals("10/20", row(a, R.id.rv_zone, 1, R.id.tv_num));
        assertEquals("66", server.sent("statistics/findOnline").getString("storeid"));
    }
}
