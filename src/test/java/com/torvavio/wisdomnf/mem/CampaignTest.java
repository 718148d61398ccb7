/*
 * Robolectric tests of the campaign list, campaign poster, community and new-register poster
 * screens against i10.json. Each runs signed in, with "9" as netId and a store name in prefs, and
 * with storage and camera permissions granted. openFromList loads the list's two rows and returns
 * the Intent a tapped row starts, and detail opens the first row's poster and waits for its QR
 * image. Saving is checked by counting files in the app's external MyFile folder. Sharing is
 * checked by the written share picture and a toast, and the community test walks through picking,
 * cropping and uploading an image.
 */
package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.logibeat.android.permission.PermissionConstants;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.CampaignDetailActivity;
import com.torvavio.wisdomnf.mem.ui.CampaignListActivity;
import com.torvavio.wisdomnf.mem.ui.MemberCommunityActivity;
import com.torvavio.wisdomnf.mem.ui.NewRegisterPosterActivity;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CampaignTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i10.json");
        Backend.signIn("w10", "pw-10");
        PrefsUtil.putString("netId", "9");
        PrefsUtil.putString("netName", "Riverside Bar");
        // Granted up front so screens don't stop at a permission prompt. saveAnswering revokes
        // storage itself when it needs the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Row 0 leads to the campaign detail and row 1 to the community screen, as the tests below
     * expect.
     */
    private Intent openFromList(int row) {
        CampaignListActivity list = Robolectric.buildActivity(CampaignListActivity.class).setup().get();
        RecyclerView rcy = list.findViewById(R.id.rcyCampaign);
        Backend.idleUntil(() -> rcy.getChildCount() == 2);
        // Checks that the second row is the players-group campaign before any row is tapped.
        assertEquals("Riverside players group", ((TextView) rcy.getChildAt(1).findViewById(R.id.tvCampaignTitle)).getText().toString());
        rcy.getChildAt(row).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private CampaignDetailActivity detail() {
        // The real name is set before the detail screen is created.
        AccountHelper.setRealName("Dana Fox");
        CampaignDetailActivity a = Robolectric.buildActivity(CampaignDetailActivity.class, openFromList(0)).setup().get();
        ImageView qr = a.findViewById(R.id.imvCampaignQRCode);
        // The QR image arrives after the request is answered; a null drawable means it hasn't
        // arrived yet.
        Backend.idleUntil(() -> qr.getDrawable() != null);
        // The QR request names campaign 71.
        assertEquals("71", server.sent("store/getBringNewQrCode").getString("activityId"));
        return a;
    }

    @Test
    public void listOpensCommunityForOtherTypes() {
        assertEquals(MemberCommunityActivity.class.getName(), openFromList(1).getComponent().getClassName());
    }

    /** Taps save with storage not held and answers the request it makes the way Android does. */
    private static void saveAnswering(CampaignDetailActivity a, int answer) {
        // Storage is denied here so the save tap has to request it.
        shadowOf(a.getApplication()).denyPermissions(PermissionConstants.STORAGE);
        a.findViewById(R.id.tvSavePic).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(PermissionConstants.STORAGE, asked.requestedPermissions);
        // Granting in the shadow before the result is delivered matches Android, where the
        // permission is already held when the callback runs.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(a.getApplication()).grantPermissions(PermissionConstants.STORAGE);
        // Delivers the answer the way the system calls back after a prompt, with the same request
        // code and permission list.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {answer, answer});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void posterShowsQrAndSavesOnceStorageIsGranted() {
        CampaignDetailActivity a = detail();
        saveAnswering(a, PackageManager.PERMISSION_GRANTED);
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // A granted save writes exactly one file.
        assertEquals(1, a.getExternalFilesDir("MyFile").list().length);
        saveAnswering(a, PackageManager.PERMISSION_DENIED);
        // A denied save writes nothing, so the count stays at one.
        assertEquals(1, a.getExternalFilesDir("MyFile").list().length);
    }

    @Test
    public void shareFindsNoWeChat() {
        CampaignDetailActivity a = detail();
        a.findViewById(R.id.tvShareToWx).performClick();
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The share picture is written even though the share ends in the not-installed toast.
        assertTrue(new File(a.getExternalFilesDir(null), "shareData/share_pic.jpg").length() > 0);
        assertEquals("检测到没有安装微信，请下载微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void communityUploadShowsStoreQr() throws Exception {
        MemberCommunityActivity a = Robolectric.buildActivity(MemberCommunityActivity.class, openFromList(1)).setup().get();
        ImageView groupQr = a.findViewById(R.id.imvWxQrCode);
        Backend.idleUntil(() -> groupQr.getDrawable() != null);
        // Tapping the group QR opens the dialog for choosing an image.
        groupQr.performClick();
        File icon = new File("src/main/res/mipmap-mdpi/ic_launcher.png");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        // Returns the launcher icon as the picked image.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(icon)));
        Intent crop = shadowOf(a).getNextStartedActivity();
        // The crop Intent names the output Uri, and its last path segment is the file name the
        // screen expects.
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Robolectric runs no crop activity, so the icon is copied to that file in the app's
        // Pictures folder before the result is delivered.
        Files.copy(icon.toPath(), new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), cropped.getLastPathSegment()).toPath());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
        // Saving uploads the image, and the store QR appears once the upload answer arrives.
        a.findViewById(R.id.btnSave).performClick();
        ImageView storeQr = a.findViewById(R.id.imvStoreQRCode);
        Backend.idleUntil(() -> storeQr.getDrawable() != null);
        assertEquals("9", server.sent("store/uploadFile").getString("storeid"));
        // The mask is hidden once the store QR is shown.
        assertEquals(View.GONE, a.findViewById(R.id.tvMask).getVisibility());
    }

    @Test
    public void registerPosterShowsQrAndSaves() {
        NewRegisterPosterActivity a = Robolectric.buildActivity(NewRegisterPosterActivity.class).setup().get();
        ImageView qr = a.findViewById(R.id.imvQRCode);
        Backend.idleUntil(() -> qr.getDrawable() != null);
        assertEquals("Riverside Bar", ((TextView) a.findViewById(R.id.tvStoreName)).getText().toString());
        a.findViewById(R.id.tvSavePoster).performClick();
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The saved poster's file name starts with new_register_poster_.
        assertTrue(a.getExternalFilesDir("MyFile").list()[0].startsWith("new_register_poster_"));
    }
}
