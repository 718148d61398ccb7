/*
 * Robolectric tests for the signed-in user's profile screen and the edit screens it opens, against
 * a StubServer loaded with i12.json. They also cover bank branch search, ID card photo upload and
 * the store info screen. profile builds StorUserInfoActivity and waits until a name shows. The
 * edit tests build each started screen from its intent with next, save, and check the fields the
 * server received. Then they pause and resume the profile to see the new value. takePhoto answers
 * the camera and crop requests by writing a JPEG to the file each one names and returning
 * RESULT_OK.
 */
package com.torvavio.wisdomnf.mem;

import static com.torvavio.wisdomnf.mem.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.BankBranchListActivity;
import com.torvavio.wisdomnf.mem.ui.EditBankAccountActivity;
import com.torvavio.wisdomnf.mem.ui.EditIDCardActivity;
import com.torvavio.wisdomnf.mem.ui.EditUserInfoActivity;
import com.torvavio.wisdomnf.mem.ui.StorUserInfoActivity;
import com.torvavio.wisdomnf.mem.ui.StoreInfoActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i12.json");
        Backend.signIn("ivy", "pw-12");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private ActivityController<StorUserInfoActivity> profile() {
        ActivityController<StorUserInfoActivity> c = Robolectric.buildActivity(StorUserInfoActivity.class).setup();
        // A non-empty name is taken as the sign that the profile data has arrived.
        Backend.idleUntil(() -> !text(c.get(), R.id.tv_name).isEmpty());
        return c;
    }

    /**
     * Measures and lays the list out at 480 by 800 so its child views exist before getChildAt(i)
     * is read; each row is itself a TextView.
     */
    static String row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return ((TextView) list.getChildAt(i)).getText().toString();
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the next intent that from started and builds an activity of cls with it.
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Answers the camera and then the crop screen with a small picture written where they were asked to put it. */
    static void takePhoto(Activity a) throws Exception {
        // The camera request comes first, then the crop; each is answered before the next one is
        // taken.
        for (int i = 0; i < 2; i++) {
            ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            Uri uri = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The Uri path begins with /external_files/, and removing that prefix leaves a name
            // relative to getExternalFilesDir: /external_files/a.jpg becomes a.jpg.
            try (OutputStream out = new FileOutputStream(new File(a.getExternalFilesDir(null), uri.getPath().replace("/external_files/", "")))) {
                // An 80 by 50 bitmap written as JPEG at quality 90 gives a real image file at the
                // requested place.
                Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The returned data intent is empty; the picture exists only in the file written
            // above.
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent());
        }
    }

    @Test
    public void profileShowsTheUserInfo() {
        StorUserInfoActivity a = profile().get();
        assertEquals("Ivy Tan", text(a, R.id.tv_name));
        // The phone number is expected masked in the middle.
        assertEquals("139****0009", text(a, R.id.tv_phone_number));
        assertEquals("ivy@example.org", text(a, R.id.tv_mail));
        assertEquals("6222000011112222", text(a, R.id.tvBankAccount));
        assertEquals("River Bank Central", text(a, R.id.tvBankBranch));
    }

    @Test
    public void editedNameIsSentAndShownOnReturn() {
        ActivityController<StorUserInfoActivity> c = profile();
        c.get().findViewById(R.id.lltName).performClick();
        EditUserInfoActivity edit = next(c.get(), EditUserInfoActivity.class);
        assertEquals("Ivy Tan", text(edit, R.id.edtInfo));
        ((TextView) edit.findViewById(R.id.edtInfo)).setText("Ivy Lim");
        edit.findViewById(R.id.tv_right_title).performClick();
        // Waits for the edit screen to finish before reading the userEdit request it sent.
        Backend.idleUntil(edit::isFinishing);
        assertEquals("Ivy Lim", server.sent("account/userEdit").getString("realName"));
        // Pausing and resuming the profile plays the return from the edit screen, after which the
        // new name is expected.
        c.pause().resume();
        Backend.idleUntil(() -> text(c.get(), R.id.tv_name).equals("Ivy Lim"));
    }

    @Test
    public void editedBankAccountIsSentAndShownOnReturn() {
        ActivityController<StorUserInfoActivity> c = profile();
        c.get().findViewById(R.id.lltBankAccount).performClick();
        EditBankAccountActivity edit = next(c.get(), EditBankAccountActivity.class);
        ((TextView) edit.findViewById(R.id.edtBankCardNum)).setText("6217000033334444");
        edit.findViewById(R.id.lltBankBranch).performClick();
        BankBranchListActivity branches = next(edit, BankBranchListActivity.class);
        RecyclerView list = branches.findViewById(R.id.rvBankBranch);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // Lays the list out so child 2 exists before it is clicked.
        row(list, 2);
        list.getChildAt(2).performClick();
        // Picking a branch closes the list and puts the branch name on the edit screen with no
        // further wait.
        assertTrue(branches.isFinishing());
        assertEquals("Harbour Bank Branch 2", text(edit, R.id.tvBankBranchName));
        edit.findViewById(R.id.tv_right_title).performClick();
        Backend.idleUntil(edit::isFinishing);
        assertEquals("6217000033334444", server.sent("account/userEdit").getString("bankCard"));
        c.pause().resume();
        Backend.idleUntil(() -> text(c.get(), R.id.tvBankBranch).equals("Harbour Bank Branch 2"));
        assertEquals("6217000033334444", text(c.get(), R.id.tvBankAccount));
    }

    @Test
    public void branchSearchPages() {
        BankBranchListActivity a = Robolectric.buildActivity(BankBranchListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankBranchListActivity.class).putExtra("bankCardNo", "6217000033334444")).setup().get();
        RecyclerView list = a.findViewById(R.id.rvBankBranch);
        // The first page holds ten branches, and the first of them is River Bank Central.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("River Bank Central", row(list, 0));
        ((TextView) a.findViewById(R.id.et_search)).setText("Harbour Bank");
        // Typing in the search field alone is expected to reload the list with the matching
        // branches.
        Backend.idleUntil(() -> row(list, 0).equals("Harbour Bank Branch 1"));
        // Calling onLoadMore directly asks for page 2; 11 items mean one more row, Harbour Bank
        // Branch 11, and the request carries pageNum 2 and the card number from the intent.
        a.onLoadMore();
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("Harbour Bank Branch 11", row(list, 10));
        assertEquals("2", server.sent("withdrawAccount/bankBranch").getString("pageNum"));
        assertEquals("6217000033334444", server.sent("withdrawAccount/bankBranch").getString("bankCardNo"));
    }

    @Test
    public void idCardPhotosAreUploadedAndRecorded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<StorUserInfoActivity> c = profile();
        c.get().findViewById(R.id.lltIDCard).performClick();
        EditIDCardActivity a = next(c.get(), EditIDCardActivity.class);
        // Front side, then back: each click opens a dialog whose tv_open_camera starts the camera,
        // and takePhoto answers both the camera and the crop.
        for (int id : new int[] {R.id.fltIDCardFront, R.id.fltIDCardBack}) {
            a.findViewById(id).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(R.id.tv_open_camera).performClick();
            takePhoto(a);
        }
        a.findViewById(R.id.tv_right_title).performClick();
        Backend.idleUntil(a::isFinishing);
        // Both sides must be sent as URLs under the stub server's files/ path, which shows each
        // photo was uploaded before the edit request.
        assertTrue(server.sent("account/userEdit").getString("identityBefore").startsWith(server.baseUrl() + "files/"));
        assertTrue(server.sent("account/userEdit").getString("identityAfter").startsWith(server.baseUrl() + "files/"));
        c.pause().resume();
        Backend.idleUntil(() -> text(c.get(), R.id.tvIDCard).equals("已完善"));
    }

    @Test
    public void storeInfoShowsNameAddressAndMarker() {
        // The stored netId "31" is expected to come back as storeid in the storeInfo request.
        PrefsUtil.putString("netId", "31");
        StoreInfoActivity a = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        Backend.idleUntil(() -> text(a, R.id.tv_store_name).equals("Lakeside Bar"));
        assertEquals("Blue Cat", text(a, R.id.tv_brand));
        assertEquals("Address: 8 Lake Road", text(a, R.id.tv_address));
        // The first marker on the map must sit at latitude 22.5 and longitude 113.9, to within
        // 1e-6.
        LatLng at = ((MapView) a.findViewById(R.id.aMapView)).getMap().getMapScreenMarkers().get(0).getPosition();
        assertEquals(22.5, at.latitude, 1e-6);
        assertEquals(113.9, at.longitude, 1e-6);
        assertEquals("31", server.sent("store/storeInfo").getString("storeid"));
    }
}
