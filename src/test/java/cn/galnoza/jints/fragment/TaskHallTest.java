/*
 * Drives HomeActivity onto the task tab and checks the task list under its three sub-tabs: server
 * tasks on the new and recommended tabs, a no-network toast, and locally built timed rows with a
 * countdown. The setup method points server requests at loopback port 1 and builds one activity
 * per test, which close() tears down. The server test swaps in a MockWebServer before opening the
 * tab, because the request is sent when the tab is shown, then polls the list while idling the
 * main looper until the response lands.
 */
package cn.galnoza.jints.fragment;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.idle;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.HomeActivity;
import cn.galnoza.jints.activity.TaskDetailsActivity;
import cn.galnoza.jints.common.UrlAddress;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The task hall: tasks from the server on 最新任务 / 推荐任务, the no-network toast, and
 * the sample rows of 限时任务.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskHallTest {

    private ActivityController<HomeActivity> controller;

    @Before
    public void noServer() {
        UrlAddress.URL_SERVER = "http://127.0.0.1:1";
        // Built after URL_SERVER is set, so anything sent during setup goes to the loopback port.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Two tasks in the shape the list reads, jtsTaskList.list, with every amount given as a
     * string.
     */
    private static final String TASKS = "{\"jtsTaskList\":{\"list\":["
            + "{\"taskName\":\"签到\",\"jifenAmount\":\"5\",\"diamondAmount\":\"1\",\"yuanbaoAmount\":\"2\",\"rwRenshu\":\"300\"},"
            + "{\"taskName\":\"调研\",\"jifenAmount\":\"50\",\"diamondAmount\":\"3\",\"yuanbaoAmount\":\"9\",\"rwRenshu\":\"12\"}]}}";

    private static void assertRow(View row, String... texts) {
        // View ids in the order texts must follow: title, then jifenAmount, diamondAmount,
        // yuanbaoAmount and rwRenshu as they appear in TASKS.
        int[] ids = {R.id.tv_task_item_title, R.id.tv_task_item_integral, R.id.tv_task_item_diamond,
                R.id.tv_task_item_SSGI, R.id.tv_task_item_havaNum};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(row, ids[i]));
        }
    }

    /** 最新任务 and 推荐任务 list the server's tasks; a row opens the task details. */
    @Test
    public void serverTasksListedOnNewAndRecommendTabs() throws Exception {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system pick a free port, read back through getPort().
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            // Must be set before the tab click, which is what sends the request.
            UrlAddress.URL_SERVER = "http://127.0.0.1:" + server.getPort();
            server.enqueue(new MockResponse().setBody(TASKS));
            HomeActivity a = controller.get();
            click(a, R.id.rb_home_tab_task);
            // Waits up to five seconds; takeRequest returns null on timeout, which then fails at
            // getPath.
            RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/rwdt/rwdt_list.json", r.getPath());
            ListView list = a.findViewById(R.id.lv_task_list);
            assertTrue(((RadioButton) a.findViewById(R.id.rb_task_new)).isChecked());
            // The response arrives asynchronously, so the loop sleeps and drains the main looper
            // up to 100 times, about two seconds, until rows appear.
            for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
                Thread.sleep(20);
                idle();
            }
            assertEquals(2, list.getAdapter().getCount());
            // A null convertView makes the adapter build a fresh row.
            assertRow(list.getAdapter().getView(0, null, list), "签到", "5", "1", "2", "300");
            View row = list.getAdapter().getView(1, null, list);
            assertRow(row, "调研", "50", "3", "9", "12");
            row.findViewById(R.id.rl_newtask_item).performClick();
            next(a, TaskDetailsActivity.class);

            // Recommend lists the same two tasks; text_task marks the checked button and textColor
            // the unchecked one.
            click(a, R.id.rb_task_recommend);
            assertTrue(((RadioButton) a.findViewById(R.id.rb_task_recommend)).isChecked());
            assertEquals(a.getResources().getColor(R.color.text_task),
                    ((RadioButton) a.findViewById(R.id.rb_task_recommend)).getCurrentTextColor());
            assertEquals(a.getResources().getColor(R.color.textColor),
                    ((RadioButton) a.findViewById(R.id.rb_task_new)).getCurrentTextColor());
            assertEquals(2, list.getAdapter().getCount());
            assertRow(list.getAdapter().getView(0, null, list), "签到", "5", "1", "2", "300");
            // Going through 限时任务 and back to 最新任务 brings the two server rows back in place of the
            // sample rows.
            click(a, R.id.rb_task_time);
            click(a, R.id.rb_task_new);
            assertEquals(2, list.getAdapter().getCount());
        } finally {
            server.shutdown();
        }
    }

    /** Without a network the hall says so and asks nothing. */
    @Test
    public void noNetworkShowsToast() {
        HomeActivity a = controller.get();
        // With no active network the hall toasts before sending anything, and the list stays
        // empty.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(a, R.id.rb_home_tab_task);
        assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) a.findViewById(R.id.lv_task_list)).getAdapter().getCount());
    }

    /** 限时任务: five sample rows, alternately 进行中 and 未开始; the state opens the details. */
    @Test
    public void timedTasksShowSampleRows() {
        HomeActivity a = controller.get();
        click(a, R.id.rb_home_tab_task);
        click(a, R.id.rb_task_time);
        assertTrue(((RadioButton) a.findViewById(R.id.rb_task_time)).isChecked());
        ListView list = a.findViewById(R.id.lv_task_list);
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Row i holds 限时任务(i+1) and the numbers 20+i, 5+i, 30+i, 10+i; row 2, for example,
            // reads 限时任务3, 22, 7, 32, 12.
            assertRow(row, "限时任务" + (i + 1), "" + (20 + i), "" + (5 + i), "" + (30 + i), "" + (10 + i));
            // Even rows are 进行中 and odd rows 未开始; every row hides its bottom divider.
            assertEquals(i % 2 == 0 ? "进行中" : "未开始", text(row, R.id.tv_task_item_state));
            assertEquals(View.GONE, row.findViewById(R.id.view_task_bottom).getVisibility());
        }
        // The state label of row 3, a 未开始 row, still opens the details.
        list.getAdapter().getView(3, null, list).findViewById(R.id.tv_task_item_state).performClick();
        next(a, TaskDetailsActivity.class);
        // a recycled row shows its new task's state
        View reused = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        assertEquals("未开始", text(reused, R.id.tv_task_item_state));
    }

    /** A timed task's row counts down the time to its start, 1 h for the first. */
    @Test
    public void timedTaskRowCountsDownToItsStart() {
        HomeActivity a = controller.get();
        click(a, R.id.rb_home_tab_task);
        click(a, R.id.rb_task_time);
        ListView list = a.findViewById(R.id.lv_task_list);
        View row = list.getAdapter().getView(0, null, list);
        String start = text(row, R.id.tv_task_item_time);
        // The countdown may tick once between building the row and reading it, so both 1:00:00 and
        // 0:59:59 are accepted and whole records which was seen.
        boolean whole = start.equals("0天01时00分00秒");
        assertTrue(start, whole || start.equals("0天00时59分59秒"));
        // Advancing the main looper by one second must take exactly one second off the value read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(whole ? "0天00时59分59秒" : "0天00时59分58秒", text(row, R.id.tv_task_item_time));
    }
}
