/*
 * Robolectric tests for the task screens, run against a stub server loaded from a fixture. The
 * screens covered are the task centre, projects, content, execution with photos and location,
 * distribution, data and progress lists, messages and the task viewer. Most checks go through
 * texts(), which flattens every visible TextView in a window into one string with | after each. A
 * waitFor on "A|B|" therefore checks both the texts and their order. click() finds a view by its
 * exact text and climbs to the first ancestor that has a click listener. Started activities are
 * read with next() and then built with open() to follow a flow from screen to screen, while
 * server.sent returns the last request body sent to a path.
 */
package com.torvavio.wisdomnf.mem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewActivity;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.Task;
import com.torvavio.wisdomnf.mem.ui.ChooseTaskActivity;
import com.torvavio.wisdomnf.mem.ui.DistributeTaskActivity;
import com.torvavio.wisdomnf.mem.ui.SearchListActivity;
import com.torvavio.wisdomnf.mem.ui.TaskCenterActivity;
import com.torvavio.wisdomnf.mem.ui.TaskContentActivity;
import com.torvavio.wisdomnf.mem.ui.TaskContentActivity2;
import com.torvavio.wisdomnf.mem.ui.TaskContentDetailActivity;
import com.torvavio.wisdomnf.mem.ui.TaskDataListActivity;
import com.torvavio.wisdomnf.mem.ui.TaskMessageListActivity;
import com.torvavio.wisdomnf.mem.ui.TaskProgressListActivity;
import com.torvavio.wisdomnf.mem.ui.TaskProjectActivity;
import com.torvavio.wisdomnf.mem.ui.WatchFinishedTaskContentDetailActivity;
import com.torvavio.wisdomnf.mem.ui.WatchTaskDetailActivity;

import java.io.File;
import java.io.Serializable;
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
public class TaskTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets a fresh stub.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start("i8.json");
        Backend.signIn("keeper", "pw-8");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the activity from the given intent and drives it through setup to the resumed state.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Extras come as alternating name and value pairs, and each value goes through
     * putExtra(String, Serializable). For example, ("taskId", 302) boxes 302 as an Integer.
     */
    private <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent i = new Intent(app, cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra((String) extras[k], (Serializable) extras[k + 1]);
        return open(cls, i);
    }

    /**
     * Pops the next started activity and asserts its class. With nothing started, i is null and
     * the component lookup throws.
     */
    private static Intent next(Activity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Walks the tree depth-first and skips any subtree that is not VISIBLE. Each TextView,
     * including an EditText, adds its text followed by |. A row with visible views reading Name
     * and Status yields "Name|Status|".
     */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * The awaited string may span several views joined by |, so this also checks their order.
     */
    private static void waitFor(Activity a, String text) {
        Backend.idleUntil(() -> texts(a).contains(text));
    }

    /**
     * Depth-first search for the first non-editable TextView whose whole text equals text. Returns
     * null when none matches.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Clicks the text, or the nearest row around it that takes clicks. */
    private static void click(Activity a, String text) {
        // Waits for the text to be on screen before searching for its view.
        waitFor(a, text);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Runs the work the click posted, such as starting an activity or showing a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the adapter's data items rather than laid-out views, so rows that are off screen
     * still count.
     */
    private static int size(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void centreCountsTabsPagesPendingAndShowsEmptyTab() {
        TaskCenterActivity a = open(TaskCenterActivity.class);
        // The tab titles carry the per-state counts from the fixture.
        waitFor(a, "Pending (12)|In progress (1)|Done (0)");
        waitFor(a, "Shelf check 1|Pending|Harbour Bar|");
        waitFor(a, "Opening audit|In progress|");
        click(a, "Shelf check 3");
        // Tapping a pending task opens its project with report id 103 and original 1.
        Intent i = next(a, TaskProjectActivity.class);
        assertEquals(103, i.getIntExtra("taskReportNetId", 0));
        assertEquals(1, i.getIntExtra("original", 0));
        RecyclerView pending = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        // Scrolling to position 10 loads page 2, which takes the data from its first page to 12
        // items.
        pending.scrollToPosition(10);
        Backend.idleUntil(() -> size(pending) == 12);
        assertEquals(2, server.sent("task/pending").getIntValue("pageNo"));
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        Backend.idleUntil(() -> a.getSupportFragmentManager().getFragments().size() == 3);
        waitFor(a, "No data");
    }

    @Test
    public void projectGroupsItemsAndOpensContent() {
        TaskProjectActivity a = open(TaskProjectActivity.class, "taskReportNetId", 105, "original", 1);
        // Each group heading comes before its items, and each item shows a done/total count.
        waitFor(a, "Hygiene|Front desk|1/2|Toilets|0/1|Safety|Fire exits");
        click(a, "Toilets");
        Intent i = next(a, TaskContentActivity.class);
        assertEquals(32, i.getIntExtra("itemId", 0));
        assertEquals(1, i.getIntExtra("original", 0));
        assertEquals(105, server.sent("task/detail").getIntValue("task_report_net_id"));
    }

    private TaskContentActivity content() {
        TaskContentActivity a = open(TaskContentActivity.class, "taskReportNetId", 105, "itemId", 31);
        waitFor(a, "Dust the screens");
        return a;
    }

    @Test
    public void contentShowsMineAndDistributedAndOpensChooser() {
        TaskContentActivity a = content();
        // The message argument prints the whole flattened text on failure. The tab characters and
        // the full-width colon are literal parts of the rendered strings.
        assertTrue(texts(a), texts(a).contains("My tasks\t\t(1/2)|Front desk|Wipe the counter|Execute|Front desk|Restock the fridge|View|"
                + "Distributed tasks\t\t(1/1)|Front desk|Done|Sort the flyers|Executor：Sam Lee|Front desk|Not done|Dust the screens"));
        click(a, "Distribute");
        assertEquals(31, next(a, ChooseTaskActivity.class).getIntExtra("itemId", 0));
    }

    /**
     * Taps the photo cell at index, picks the camera in the chooser dialog, then answers two
     * camera requests in turn. Each answer writes three bytes to the file named by EXTRA_OUTPUT in
     * the app's pictures directory and returns RESULT_OK.
     */
    private void takePhoto(TaskContentDetailActivity a, int index) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        Backend.idleUntil(() -> rv.findViewHolderForAdapterPosition(index) != null);
        rv.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.fiv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_camera).performClick();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (int step = 0; step < 2; step++) {
            ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
            Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Files.write(new File(dir, out.getLastPathSegment()).toPath(), new byte[] {1, 2, 3});
            shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        }
    }

    @Test
    public void executingWithTwoPhotosUploadsThemAndFinishesTheTask() throws Exception {
        // Permissions and a GPS last-known fix are set before the screen starts, so the finish
        // request can carry 22.5,114.25 as its address.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5);
        fix.setLongitude(114.25);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        TaskContentActivity c = content();
        click(c, "Execute");
        // The detail screen is built from the exact intent that tapping Execute started.
        TaskContentDetailActivity a = open(TaskContentDetailActivity.class, next(c, TaskContentDetailActivity.class));
        waitFor(a, "Lena Ortiz");
        takePhoto(a, 0);
        takePhoto(a, 1);
        // Two photos out of the eight allowed.
        waitFor(a, "(2/8)");
        ((EditText) a.findViewById(R.id.et_remark)).setText("Counter wiped");
        click(a, "Submit");
        // Submitting ends with the activity finishing, which this waits for before reading the
        // request.
        Backend.idleUntil(a::isFinishing);
        JSONObject sent = server.sent("task/finishTask");
        assertEquals(501, sent.getIntValue("taskReportEmyid"));
        assertEquals("Counter wiped", sent.getString("fremarks"));
        assertEquals("22.5,114.25", sent.getString("address"));
        // fpics is a comma-separated list of uploaded file URLs under the stub's files/ path.
        assertEquals(2, sent.getString("fpics").split(",").length);
        assertTrue(sent.getString("fpics").startsWith(server.baseUrl() + "files/"));
        assertEquals(app.getString(R.string.task_content_detail_16), ShadowToast.getTextOfLatestToast());
        // A freshly built content screen no longer offers Execute once the task is finished.
        assertFalse(texts(content()).contains("Execute"));
    }

    @Test
    public void finishedDistributedTaskShowsItsRecord() {
        TaskContentActivity c = content();
        click(c, "Sort the flyers");
        Intent i = next(c, WatchFinishedTaskContentDetailActivity.class);
        WatchFinishedTaskContentDetailActivity a = open(WatchFinishedTaskContentDetailActivity.class, i);
        waitFor(a, "Sam Lee|Location|2 Quay Road|Task content|Sort the flyers|Remark|Sorted by date|Photos|(2/8)");
        assertEquals(503, server.sent("task/queryFinishTask").getIntValue("taskReportEmyid"));
    }

    @Test
    public void tappingAFinishedTaskPhotoPreviewsIt() {
        TaskContentActivity c = content();
        click(c, "Sort the flyers");
        Activity a = open(WatchFinishedTaskContentDetailActivity.class, next(c, WatchFinishedTaskContentDetailActivity.class));
        waitFor(a, "(2/8)");
        ((RecyclerView) a.findViewById(R.id.rv_list)).getChildAt(1).performClick();
        assertEquals("p2.jpg", next(a, GPreviewActivity.class).getStringExtra("url"));
    }

    @Test
    public void choosingAllOpenTasksOpensDistribution() {
        ChooseTaskActivity a = open(ChooseTaskActivity.class, "taskReportNetId", 105, "itemId", 31);
        waitFor(a, "Dust the screens");
        // Tasks that are already done are not offered for distribution.
        assertFalse(texts(a).contains("Restock the fridge"));
        click(a, "Select all");
        click(a, "Distribute");
        // Select all passes the ids of both open tasks joined by commas.
        assertEquals("501,504", next(a, DistributeTaskActivity.class).getStringExtra("taskReportEmyIds"));
    }

    private DistributeTaskActivity distribute() {
        return open(DistributeTaskActivity.class, "taskReportNetId", 105, "taskReportEmyIds", "501,504");
    }

    /**
     * Confirms with OK and waits for the screen to finish. The four request fields are compared as
     * one joined string, so a mismatch shows them all.
     */
    private void assertDistributedTo(DistributeTaskActivity a, String workNo, String name) {
        click(a, "OK");
        Backend.idleUntil(a::isFinishing);
        JSONObject sent = server.sent("task/distribution");
        assertEquals(workNo + "|" + name + "|501,504|105", sent.getString("account") + "|" + sent.getString("emyName") + "|"
                + sent.getString("taskReportEmyids") + "|" + sent.getString("task_report_net_id"));
        assertEquals("Tasks distributed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void distributingToAPersonPickedFromTheTree() {
        DistributeTaskActivity a = distribute();
        // Tree rows show department sizes. Clicking a department lists its staff in their place.
        waitFor(a, "Organisation|Floor staff|(2 people)|Open|Harbour Bar|(1 people)|Open|Tom Reed|Manager");
        click(a, "Floor staff");
        waitFor(a, "Organisation|Floor staff|Kim Cho|Waiter|Ravi Das");
        click(a, "Ravi Das");
        assertEquals("Ravi Das", ((TextView) a.findViewById(R.id.tv_select_name)).getText().toString());
        assertDistributedTo(a, "W83", "Ravi Das");
    }

    @Test
    public void distributingToAPersonFoundBySearch() {
        DistributeTaskActivity a = distribute();
        waitFor(a, "Tom Reed");
        // Search is started for a result with request code 666. The test builds the search screen
        // from that intent, types a name and taps the match. It then hands that screen's result
        // code and intent back to the distribute screen by hand.
        a.findViewById(R.id.itv_search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(666, search.requestCode);
        SearchListActivity s = open(SearchListActivity.class, search.intent);
        ((EditText) s.findViewById(R.id.et_search)).setText("Kim Cho");
        waitFor(s, "Search results|Kim Cho|W82");
        assertFalse(texts(s).contains("Mia Wong"));
        click(s, "Kim Cho");
        shadowOf(a).receiveResult(search.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertDistributedTo(a, "W82", "Kim Cho");
    }

    @Test
    public void taskDataListsTasksAndOpensProgress() {
        TaskDataListActivity a = open(TaskDataListActivity.class);
        waitFor(a, "Weekly check 1|Temporary task|");
        // The first page holds 10 tasks.
        Backend.idleUntil(() -> size(a.findViewById(R.id.rv_list)) == 10);
        click(a, "Weekly check 2");
        assertEquals(302, next(a, TaskProgressListActivity.class).getIntExtra("taskId", 0));
    }

    @Test
    public void taskProgressListsStoresAndOpensTheirItems() {
        TaskProgressListActivity a = open(TaskProgressListActivity.class, "taskId", 302);
        waitFor(a, "Harbour Bar|3/4|");
        // The progress request carries the task id under the key taskid.
        assertEquals(302, server.sent("task/netSpeed").getIntValue("taskid"));
        click(a, "Quay Bar");
        Intent i = next(a, TaskProjectActivity.class);
        assertEquals(62, i.getIntExtra("taskReportNetId", 0));
        assertTrue(i.getBooleanExtra("isFromTaskProgress", false));
    }

    @Test
    public void dataItemContentFromTaskProgressOpensFinishedOnly() {
        // Opened from task progress, a project's item starts TaskContentActivity2 rather than
        // TaskContentActivity.
        TaskProjectActivity p = open(TaskProjectActivity.class, "taskReportNetId", 62, "isFromTaskProgress", true);
        click(p, "Cash drawer");
        TaskContentActivity2 a = open(TaskContentActivity2.class, next(p, TaskContentActivity2.class));
        waitFor(a, "Count the cash|Executor：Sam Lee|Done|Lock the safe");
        assertEquals(34, server.sent("task/dataItemContent").getIntValue("task_item_id"));
        click(a, "Lock the safe");
        // An unfinished task only shows a toast, while a finished one opens its record.
        assertEquals("This task is not done yet", ShadowToast.getTextOfLatestToast());
        click(a, "Count the cash");
        next(a, WatchFinishedTaskContentDetailActivity.class);
    }

    @Test
    public void messagesOpenTheCentreOrTheTask() {
        TaskMessageListActivity a = open(TaskMessageListActivity.class);
        waitFor(a, "Three tasks are waiting");
        // The general message opens the task centre, and a task message opens that task's project.
        click(a, "New tasks");
        next(a, TaskCenterActivity.class);
        click(a, "Task checked");
        assertEquals(105, next(a, TaskProjectActivity.class).getIntExtra("taskReportNetId", 0));
    }

    @Test
    public void meetingTaskShowsItsText() {
        // Built locally and passed whole as the taskInfo extra, so the text shown comes from this
        // object.
        Task task = new Task();
        task.setTaskType(1);
        task.setExecutorName("Tom Reed");
        task.setTaskContent("Brief the night shift");
        WatchTaskDetailActivity a = open(WatchTaskDetailActivity.class, "taskInfo", task);
        assertTrue(texts(a).contains("Tom Reed|"));
        assertTrue(texts(a).contains("Brief the night shift|"));
    }
}
