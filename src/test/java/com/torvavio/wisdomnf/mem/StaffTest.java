/*
 * Covers the staff list against a StubServer signed in as a manager account, through search,
 * removal, adding and editing a member. setUp opens StaffListActivity once and waits for three
 * expected names, and every test reuses that controller. Screens opened from the list are built
 * from the intents it records, and backToList cycles the list from pause to resume so the new rows
 * appear. Helpers find views in dialogs by type and label, drive the wheel pickers, and wait for
 * toasts named by string resource.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.AddStaffActivity;
import com.torvavio.wisdomnf.mem.ui.ChangeStaffInfoActivity;
import com.torvavio.wisdomnf.mem.ui.EditStaffInfoActivity;
import com.torvavio.wisdomnf.mem.ui.StaffListActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    private StubServer server;
    /**
     * Controller of the list screen built in setUp. It is kept so backToList can drive its
     * lifecycle after a child screen finishes.
     */
    private ActivityController<StaffListActivity> list;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i9.json");
        Backend.signIn("boss9", "pw-9");
        list = Robolectric.buildActivity(StaffListActivity.class).setup();
        rows(R.id.rv_list, "Nora Quinn", "Omar Reyes", "Pia Stone");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Pumps the looper until the RecyclerView's attached children show exactly the given names,
     * read from each row's tv_name, in order. An extra, missing or reordered row keeps it waiting.
     * Only attached children are read, so rows scrolled out of view never count.
     */
    private RecyclerView rows(int id, String... names) {
        RecyclerView rv = list.get().findViewById(id);
        Backend.idleUntil(() -> {
            String[] shown = new String[rv.getChildCount()];
            for (int i = 0; i < shown.length; i++) shown[i] = text(rv.getChildAt(i), R.id.tv_name);
            return Arrays.equals(names, shown);
        });
        return rv;
    }


    /**
     * Resolves resId on the list activity and waits until the latest toast text equals it.
     */
    private void toast(int resId) {
        Backend.idleUntil(() -> list.get().getString(resId).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Depth-first search from v for the first view that is an instance of type and, when text is
     * non-null, whose text equals it; returns null if none matches. The text comparison casts to
     * TextView, so a non-null text with a non-TextView type throws ClassCastException.
     */
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sets the first WheelView in the latest dialog to index item and clicks its Confirm label.
     * Idling afterwards lets work the click posts to the main looper run before the next step.
     */
    private void pick(int item) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelView) find(d.getWindow().getDecorView(), WheelView.class, null)).setCurrentItem(item);
        find(d.getWindow().getDecorView(), TextView.class, "Confirm").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the next activity started from "from" has the expected class, then builds it
     * from that same intent so its extras arrive. getNextStartedActivity consumes the intent, so
     * each started activity can be taken only once.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void backToList() {
        // Drives the list through the lifecycle of returning from another screen, so the work it
        // does on restart and resume runs.
        list.pause().stop().restart().start().resume();
    }

    @Test
    public void searchNarrowsTheList() {
        ((EditText) list.get().findViewById(R.id.et_search)).setText("Pia Stone");
        // Search results go to a separate rv_search list while the main list container is hidden,
        // and the typed name is sent to findByName.
        rows(R.id.rv_search, "Pia Stone");
        assertEquals(View.GONE, list.get().findViewById(R.id.ll_list).getVisibility());
        assertEquals("Pia Stone", server.sent("emyMan/findByName").getString("name"));
    }

    @Test
    public void removeTakesStaffOffButNotAnAdmin() {
        RecyclerView rv = rows(R.id.rv_list, "Nora Quinn", "Omar Reyes", "Pia Stone");
        // Long-pressing the first row only toasts http_80011, and no remove request reaches the
        // server.
        rv.getChildAt(0).performLongClick();
        toast(R.string.http_80011);
        assertNull(server.sent("emyMan/remove"));
        // Long-pressing the second row opens a confirmation. After the positive click, work number
        // N002 is sent and that row leaves the list.
        rv.getChildAt(1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast(R.string.staff_list_3);
        rows(R.id.rv_list, "Nora Quinn", "Pia Stone");
        assertEquals("N002", server.sent("emyMan/remove").getString("workNo"));
    }

    @Test
    public void addPutsTheMemberInTheList() {
        list.get().findViewById(R.id.iv_right).performClick();
        AddStaffActivity add = next(list.get(), AddStaffActivity.class);
        // Submitting the empty form must first produce the staff_info_3 toast before any field is
        // filled.
        add.findViewById(R.id.btn_ok).performClick();
        toast(R.string.staff_info_3);
        int[] ids = {R.id.et_name, R.id.et_nick, R.id.et_id_card, R.id.et_phone, R.id.et_password, R.id.et_mail};
        String[] values = {"Quin Tran", "Q", "440100200004044567", "13900000004", "pass99", "quin@example.org"};
        for (int i = 0; i < ids.length; i++) ((EditText) add.findViewById(ids[i])).setText(values[i]);
        add.findViewById(R.id.ll_zone).performClick();
        Dialog zone = ShadowDialog.getLatestDialog();
        // Picks index 1 in the zone wheel. The zone dialog is saved first so the next wait can
        // tell when the role dialog replaces it.
        pick(1);
        add.findViewById(R.id.ll_role).performClick();
        // Waits until a dialog other than the zone one is latest; otherwise pick(2) would act on
        // the stale zone dialog.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != zone);
        pick(2);
        add.findViewById(R.id.ll_card_state).performClick();
        // Lets the card-state click's posted work run before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_ok).performClick();
        Backend.idleUntil(add::isFinishing);
        JSONObject sent = server.sent("emyMan/add");
        // Joins the sent fields in a fixed order. +852 is the country number sent with the phone,
        // and the trailing 3 1 1 are roleId, state and staffCard after the two wheel picks and the
        // card-state click.
        assertEquals("Quin Tran Q 440100200004044567 +852 13900000004 pass99 quin@example.org 3 1 1", String.join(" ",
                sent.getString("name"), sent.getString("nickname"), sent.getString("cardId"), sent.getString("countryNum"), sent.getString("phone"),
                sent.getString("pwd"), sent.getString("email"), sent.getString("roleId"), sent.getString("state"), sent.getString("staffCard")));
        backToList();
        rows(R.id.rv_list, "Nora Quinn", "Omar Reyes", "Pia Stone", "Quin Tran");
    }

    @Test
    public void changingAFieldShowsTheNewValue() {
        RecyclerView rv = list.get().findViewById(R.id.rv_list);
        rv.getChildAt(1).performClick();
        EditStaffInfoActivity edit = next(list.get(), EditStaffInfoActivity.class);
        assertEquals("N002", ((TextView) edit.findViewById(R.id.tv_number)).getText().toString());
        edit.findViewById(R.id.ll_name).performClick();
        // Peeks at the for-result intent without consuming it, so it can be handed to
        // receiveResult later; next() then consumes it to build the change screen.
        Intent intent = shadowOf(edit).peekNextStartedActivityForResult().intent;
        ChangeStaffInfoActivity change = next(edit, ChangeStaffInfoActivity.class);
        ((EditText) change.findViewById(R.id.et_edit)).setText("Omar Reyes-Diaz");
        change.findViewById(R.id.tv_right_title2).performClick();
        Backend.idleUntil(change::isFinishing);
        // Separately built activities do not pass results to each other here, so the change
        // screen's result code and intent are delivered to the edit screen by hand.
        shadowOf(edit).receiveResult(intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("Omar Reyes-Diaz", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        backToList();
        rows(R.id.rv_list, "Nora Quinn", "Omar Reyes-Diaz", "Pia Stone");
    }
}
