/*
 * Checks the app's start, HomeActivity's four bottom tabs, the home page's banners, tiles and
 * links, and the login screen, running full activity lifecycles under Robolectric. Every
 * HomeActivity built here is recorded in opened, so close() can wind each one down after its test.
 * Timed behaviour is checked by sleeping in real time and idling the main looper between checks.
 * shown() ties the one visible fragment to the checked tab and its text color. Network calls go to
 * a closed local port unless a test starts a MockWebServer.
 */
package cn.galnoza.jints.fragment;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.idle;
import static cn.galnoza.jints.Ui.image;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.EventActivity;
import cn.galnoza.jints.activity.EventListActivity;
import cn.galnoza.jints.activity.HomeActivity;
import cn.galnoza.jints.activity.LoginActivity;
import cn.galnoza.jints.activity.MessageActivity;
import cn.galnoza.jints.activity.NewEntryActivity;
import cn.galnoza.jints.activity.NoticeActivity;
import cn.galnoza.jints.activity.RechargeActivity;
import cn.galnoza.jints.activity.SearchActivity;
import cn.galnoza.jints.activity.TalentListActivity;
import cn.galnoza.jints.adapter.HomeListAdapter;
import cn.galnoza.jints.adapter.TimeTaskAdapter;
import cn.galnoza.jints.bean.NewTask;
import cn.galnoza.jints.common.UrlAddress;
import cn.galnoza.jints.utils.SpUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's start (BaseApplication), HomeActivity's tabs, the home page, the forum tab and login.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Controllers of every HomeActivity a test builds, in build order; close() tears all of them
     * down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs before every test, so a server port left in the static URL_SERVER by
     * appStartSendsAuthIdHeader can't carry over. A test that needs a server overwrites it.
     */
    @Before
    public void noServer() {
        // The task hall loads on first show; a closed port answers at once.
        UrlAddress.URL_SERVER = "http://127.0.0.1:1";
    }

    /** Stops the home banner timers of the screens built here. */
    @After
    public void close() {
        // The calls follow the lifecycle order, so onPause and onStop run before onDestroy.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * setup() takes the activity through create, start and resume with a visible window before it
     * is recorded.
     */
    private HomeActivity home() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(c);
        return c.get();
    }

    /** The one tab fragment on screen, after checking the matching tab is the checked one. */
    static Class<?> shown(HomeActivity a) {
        // Exactly one fragment may be unhidden; a second trips assertNull. The checked tab and its
        // text_task color must then belong to that page, and every other tab must show textColor.
        Fragment visible = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull(visible);
                visible = f;
            }
        }
        // Parallel arrays: index i pairs a tab's radio button with its fragment class.
        int[] tabs = {R.id.rb_home_tab_home, R.id.rb_home_tab_task, R.id.rb_home_tab_frum, R.id.rb_home_tab_personal};
        Class<?>[] pages = {Page_Home.class, Page_Task.class, Page_Frum.class, Page_Personal.class};
        for (int i = 0; i < 4; i++) {
            RadioButton rb = a.findViewById(tabs[i]);
            boolean on = pages[i] == visible.getClass();
            assertEquals(on, rb.isChecked());
            assertEquals(a.getResources().getColor(on ? R.color.text_task : R.color.textColor), rb.getCurrentTextColor());
        }
        return visible.getClass();
    }

    /**
     * Polls every 20 ms, idling the main looper each time so posted timer work runs, until done
     * holds or millis pass. The final assert fails the test on a timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The start sets up images and the common authId header, from SP app_authId. */
    @Test
    public void appStartSendsAuthIdHeader() throws Exception {
        // Port 0 lets the server choose a free port. Two responses are queued, one for each time
        // the task tab is opened below.
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            UrlAddress.URL_SERVER = "http://127.0.0.1:" + server.getPort();
            server.enqueue(new MockResponse().setBody("{\"jtsTaskList\":{\"list\":[]}}"));
            server.enqueue(new MockResponse().setBody("{\"jtsTaskList\":{\"list\":[]}}"));
            HomeActivity a = home();
            click(a, R.id.rb_home_tab_task);
            RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
            // With app_authId never stored, the header carries 000.
            assertEquals("000", r.getHeader("authId"));

            // A later start reads the stored id.
            SpUtils.put(a, "app_authId", "u42");
            // Storing u42 alone isn't enough: the application's onCreate is run again so the next
            // start reads the new id.
            RuntimeEnvironment.getApplication().onCreate();
            a = home();
            click(a, R.id.rb_home_tab_task);
            r = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("u42", r.getHeader("authId"));
        } finally {
            // Shuts the server down even when an assertion fails, so its port is freed.
            server.shutdown();
        }
    }

    /** The app starts on 首页; the bottom tabs show one page each and keep the others. */
    @Test
    public void startsOnHomeAndTabsSwitchPages() {
        HomeActivity a = home();
        assertEquals(Page_Home.class, shown(a));
        click(a, R.id.rb_home_tab_task);
        assertEquals(Page_Task.class, shown(a));
        click(a, R.id.rb_home_tab_frum);
        assertEquals(Page_Frum.class, shown(a));
        click(a, R.id.rb_home_tab_personal);
        assertEquals(Page_Personal.class, shown(a));
        click(a, R.id.rb_home_tab_task);
        assertEquals(Page_Task.class, shown(a));
        click(a, R.id.rb_home_tab_home);
        assertEquals(Page_Home.class, shown(a));
        // All four pages still exist after each tab was visited once: switching hides and shows
        // them.
        assertEquals(4, a.getSupportFragmentManager().getFragments().size());
    }

    /** After a screen turn one page shows, the lit tab's, and the tabs still switch. */
    @Test
    public void screenTurnLeavesOnePageAndTabsWork() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(c);
        click(c.get(), R.id.rb_home_tab_frum);
        // After recreate() the forum tab chosen earlier isn't kept. 首页 is the single page shown,
        // and the tabs still switch.
        c.recreate();
        HomeActivity a = c.get();
        assertEquals(Page_Home.class, shown(a));
        click(a, R.id.rb_home_tab_task);
        assertEquals(Page_Task.class, shown(a));
        click(a, R.id.rb_home_tab_home);
        assertEquals(Page_Home.class, shown(a));
    }

    /** Resumed behind another tab and then shown, the banner moves once a tick. */
    @Test
    public void bannerMovesOncePerTickAfterResumeOnAnotherTab() throws Exception {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(c);
        HomeActivity a = c.get();
        click(a, R.id.rb_home_tab_personal);
        // Resuming while 首页 is hidden must leave one ticking timer once it is shown: the count
        // below expects exactly one move in 3 s.
        c.pause().resume();
        click(a, R.id.rb_home_tab_home);
        // A short settle before the listener is attached, so a move from the restart itself isn't
        // counted.
        Thread.sleep(300);
        idle();
        final int[] moves = {0};
        ((ViewPager) a.findViewById(R.id.vp_home_title)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                moves[0]++;
            }
        });
        // Runs the main looper for 3 s of real time while counting page selections.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, moves[0]);
    }

    /** The forum tab shows its page. */
    @Test
    public void forumTabShowsForumPage() {
        HomeActivity a = home();
        click(a, R.id.rb_home_tab_frum);
        assertEquals(Page_Frum.class, shown(a));
        // Only 首页 and the forum have been shown, and the forum page is second in the list.
        Fragment f = a.getSupportFragmentManager().getFragments().get(1);
        assertTrue(f.getView().isShown());
        assertTrue(hasText(f.getView(), "论坛"));
        // The home page's scroll view is no longer on screen once the forum page shows.
        assertFalse(a.findViewById(R.id.sv_home_scroll).isShown());
    }

    /**
     * Depth-first search for a TextView whose whole text equals s; a partial match doesn't count.
     */
    private static boolean hasText(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The resource id the i-th dot's background was created from: oval_white for the current page,
     * oval_or for the rest.
     */
    private static int dot(ViewGroup g, int i) {
        return shadowOf(g.getChildAt(i).getBackground()).getCreatedFromResId();
    }

    /** The two pagers and their dots, and the notice's first text. */
    @Test
    public void homeShowsBannersWithDotsAndNotice() {
        HomeActivity a = home();
        ViewPager top = a.findViewById(R.id.vp_home_title);
        ViewPager bottom = a.findViewById(R.id.vp_home_bottom);
        ViewGroup topDots = a.findViewById(R.id.ll_home_indicator);
        ViewGroup bottomDots = a.findViewById(R.id.ll_bottom_indicator);
        // Top pager 3 pages, bottom 4, each with one dot per page.
        assertEquals(3, top.getAdapter().getCount());
        assertEquals(4, bottom.getAdapter().getCount());
        assertEquals(3, topDots.getChildCount());
        assertEquals(4, bottomDots.getChildCount());
        // The timer's first tick may already have moved the pagers: the white dot marks the page.
        for (int i = 0; i < 3; i++) {
            assertEquals(i == top.getCurrentItem() ? R.drawable.oval_white : R.drawable.oval_or, dot(topDots, i));
        }
        for (int i = 0; i < 4; i++) {
            assertEquals(i == bottom.getCurrentItem() ? R.drawable.oval_white : R.drawable.oval_or, dot(bottomDots, i));
        }
        // The notice still shows its first text right after setup.
        assertEquals("'金汤勺'上线了3", text(a.getWindow().getDecorView(), R.id.tv_home_notice));
    }

    /**
     * Every 3 s both pagers move on (the top dot follows) and the notice ticks 3.5 s
     * after; hidden, the home page stops; shown again it restarts, wrapping after page 2.
     */
    @Test
    public void timerAdvancesPagersAndNoticeAndStopsWhileHidden() throws Exception {
        final HomeActivity a = home();
        final ViewPager top = a.findViewById(R.id.vp_home_title);
        final ViewPager bottom = a.findViewById(R.id.vp_home_bottom);
        ViewGroup topDots = a.findViewById(R.id.ll_home_indicator);
        ViewGroup bottomDots = a.findViewById(R.id.ll_bottom_indicator);
        final TextView notice = a.findViewById(R.id.tv_home_notice);
        // Waits up to 4.5 s for the top pager to reach page 2. The bottom pager and its dot must
        // be on 2 as well, and the top dot at 0 goes back to oval_or.
        waitFor(() -> top.getCurrentItem() == 2, 4500);
        assertEquals(2, bottom.getCurrentItem());
        assertEquals(R.drawable.oval_white, dot(topDots, 2));
        assertEquals(R.drawable.oval_or, dot(topDots, 0));
        assertEquals(R.drawable.oval_white, dot(bottomDots, 2));
        assertEquals("'金汤勺'上线了3", notice.getText().toString());
        // idleFor moves the looper clock on by 3.5 s, so the notice's next change runs without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("金汤勺上线了!!!!!!", notice.getText().toString());

        // Hidden behind the personal tab for 3.3 s, longer than one 3 s tick, the top pager
        // doesn't move off 2.
        click(a, R.id.rb_home_tab_personal);
        Thread.sleep(3300);
        idle();
        assertEquals(2, top.getCurrentItem());

        // Shown again, the timer restarts: within 1 s both pagers are back on page 0.
        click(a, R.id.rb_home_tab_home);
        waitFor(() -> top.getCurrentItem() == 0 && bottom.getCurrentItem() == 0, 1000);
    }

    /** The search bar fades in over the first 314 px of scroll. */
    @Test
    public void searchBarFadesInWithScroll() {
        HomeActivity a = home();
        View bar = a.findViewById(R.id.ll_home_search);
        ScrollView sv = a.findViewById(R.id.sv_home_scroll);
        // Only the alpha follows the scroll offset, over 0 to 314 px, while the color stays 170,
        // 221, 170. 0 gives 0; 157, half of 314, gives 127, half of 255 with the fraction dropped;
        // 314 gives 255.
        assertEquals(Color.argb(0, 170, 221, 170), ((ColorDrawable) bar.getBackground()).getColor());
        sv.scrollTo(0, 157);
        assertEquals(Color.argb(127, 170, 221, 170), ((ColorDrawable) bar.getBackground()).getColor());
        sv.scrollTo(0, 314);
        assertEquals(Color.argb(255, 170, 221, 170), ((ColorDrawable) bar.getBackground()).getColor());
    }

    /** The eight tiles and where each leads. */
    @Test
    public void functionTilesLeadToTheirPlaces() {
        HomeActivity a = home();
        GridView grid = a.findViewById(R.id.gv_home_function);
        // Tile titles in grid order. In screens, index i names the activity tile i should start,
        // or null where it starts none.
        String[] names = {"任务大厅", "活动专区", "论坛", "资讯", "圈子", "达人榜", "新手入门", "充值"};
        assertEquals(8, grid.getAdapter().getCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(names[i], text(grid.getAdapter().getView(i, null, grid), R.id.tv_home_gridview));
        }
        Class<?>[] screens = {null, EventActivity.class, null, NoticeActivity.class, null,
                TalentListActivity.class, NewEntryActivity.class, RechargeActivity.class};
        for (int i = 1; i < 8; i++) {
            if (screens[i] != null) {
                // Only tiles with a screen are clicked here; tiles 0, 2 and 4 are checked
                // afterwards.
                grid.performItemClick(null, i, i);
                next(a, screens[i]);
            }
        }
        // Tile 4, 圈子, starts nothing and leaves 首页 showing.
        grid.performItemClick(null, 4, 4);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(Page_Home.class, shown(a));
        // Tiles 0 and 2 switch HomeActivity's own tab to the task hall and the forum. idle() runs
        // before shown() is checked.
        grid.performItemClick(null, 0, 0);
        idle();
        assertEquals(Page_Task.class, shown(a));
        grid.performItemClick(null, 2, 2);
        idle();
        assertEquals(Page_Frum.class, shown(a));
    }

    /** The three task sections; each "more" opens the task hall on that sub-tab. */
    @Test
    public void taskSectionsMoreOpensTaskHallSubTab() {
        HomeActivity a = home();
        ListView list = a.findViewById(R.id.list_home_listview);
        ListAdapter ad = list.getAdapter();
        assertEquals(3, ad.getCount());
        String[] captions = {"最新任务", "推荐任务", "限时任务"};
        int[] subTabs = {R.id.rb_task_new, R.id.rb_task_recommend, R.id.rb_task_time};
        // The sections are visited out of order, with a return to 首页 each time, so each more-click
        // must select its own sub-tab rather than keep the previous one.
        for (int i : new int[]{2, 0, 1}) {
            click(a, R.id.rb_home_tab_home);
            View row = ad.getView(i, null, list);
            assertEquals(captions[i], text(row, R.id.tv_home_list_title));
            row.findViewById(R.id.tv_home_list_more).performClick();
            idle();
            assertEquals(Page_Task.class, shown(a));
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j, ((RadioButton) a.findViewById(subTabs[j])).isChecked());
            }
            ListView tasks = a.findViewById(R.id.lv_task_list);
            // Only 限时任务, index 2, puts a TimeTaskAdapter on the task list.
            assertEquals(i == 2, tasks.getAdapter() instanceof TimeTaskAdapter);
        }
        // given more tasks than sections, the list keeps its three sections
        List<NewTask> four = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            four.add(new NewTask());
        }
        // Given four tasks, the adapter still reports 3 rows, one per section.
        assertEquals(3, new HomeListAdapter(a, a, four).getCount());
    }

    /** The forum strip holds eight cards. */
    @Test
    public void forumStripHasEightCards() {
        HomeActivity a = home();
        android.support.v7.widget.RecyclerView rv = a.findViewById(R.id.recycler_home_list);
        // The strip's adapter reports eight items.
        assertEquals(8, rv.getAdapter().getItemCount());
    }

    /** The two blocks open the event list with their kind. */
    @Test
    public void tryAndIntegralBlocksOpenEventLists() {
        HomeActivity a = home();
        click(a, R.id.rl_home_try);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(EventListActivity.class.getName(), i.getComponent().getClassName());
        // rl_home_try passes 102 in "data" and rl_home_integral passes 101. The default 0 in
        // getIntExtra would show a missing extra.
        assertEquals(102, i.getIntExtra("data", 0));
        click(a, R.id.rl_home_integral);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(EventListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(101, i.getIntExtra("data", 0));
    }

    /** Search, avatar, messages, expert and 论坛更多. */
    @Test
    public void homeLinksLeadToTheirPlaces() {
        HomeActivity a = home();
        click(a, R.id.ll_home_search);
        next(a, SearchActivity.class);
        click(a, R.id.img_home_personal);
        next(a, LoginActivity.class);
        click(a, R.id.img_home_message);
        next(a, MessageActivity.class);
        click(a, R.id.rl_home_expert);
        next(a, TalentListActivity.class);
        // 论坛更多 switches HomeActivity to the forum tab instead of starting an activity.
        click(a, R.id.tv_home_frum_more);
        assertEquals(Page_Frum.class, shown(a));
    }

    /** The home avatar is the packaged picture, or the stored one once 首页 is shown again. */
    @Test
    public void homeAvatarFollowsStoredHeadImg() {
        HomeActivity a = home();
        // With no head_img stored, the avatar shows a packaged resource URI.
        assertEquals("res://cn.galnoza.jints/2130903180", image(a.findViewById(R.id.img_home_personal)));
        SpUtils.put(a, "head_img", "/sdcard/me.jpg");
        // A path stored while 首页 is open only shows once the tab is left and shown again. A new
        // HomeActivity shows it at once.
        click(a, R.id.rb_home_tab_personal);
        click(a, R.id.rb_home_tab_home);
        assertEquals("file:///sdcard/me.jpg", image(a.findViewById(R.id.img_home_personal)));
        a = home();
        assertEquals("file:///sdcard/me.jpg", image(a.findViewById(R.id.img_home_personal)));
    }

    /** Login: empty fields toast in order; both filled store the account and close. */
    @Test
    public void loginNeedsBothFieldsThenStoresAccount() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("登录", text(a.getWindow().getDecorView(), R.id.tv_title_title));
        // Account is checked before password. Nothing is stored and the screen stays open until
        // both fields are filled.
        click(a, R.id.bt_login_ok);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_login_account)).setText(" 13800000000 ");
        click(a, R.id.bt_login_ok);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.get(a, "account", ""));
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et_login_password)).setText("secret");
        click(a, R.id.bt_login_ok);
        // The account is stored trimmed, and the screen finishes after a successful login.
        assertEquals("13800000000", SpUtils.get(a, "account", ""));
        assertTrue(a.isFinishing());

        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Back finishes the login screen without any input.
        click(a, R.id.img_title_back);
        assertTrue(a.isFinishing());
    }
}
