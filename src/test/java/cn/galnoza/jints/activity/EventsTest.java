/*
 * Drives the event screens under Robolectric against a local MockWebServer, checking the rows they
 * build and the intents their links and buttons start. startServer runs before every test and
 * points UrlAddress.URL_SERVER at that test's port, so requests made while an activity is built
 * reach the dispatcher; stopServer shuts the server afterwards. Server-backed tests pair
 * awaitRows, which takes the recorded request and then polls the main looper until the adapter
 * fills, with assertTreasureRows, which checks both goods in PAGER. Offline tests call noNetwork
 * before building the activity, because the load is expected to start during setup.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.idle;
import static cn.galnoza.jints.Ui.image;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import cn.galnoza.jints.R;
import cn.galnoza.jints.common.UrlAddress;
import cn.galnoza.jints.view.TreasureProgressBarView;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The event area: EventActivity, EventListActivity and GetPrizeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /** A page in the shape of dom.EventPager: a round and two treasure goods. */
    private static final String PAGER = "{\"roundTitle\":\"第9期 测试抽奖\",\"roundIamge\":\"/up/round9.png\","
            + "\"cjRenshu\":777,\"jtsYydbGoodsList\":{\"list\":["
            + "{\"goodsName\":\"测试音箱\",\"goodsImage\":\"/up/g1.png\",\"totalPeople\":40,\"dbRenshu\":15,\"restPeople\":25},"
            + "{\"goodsName\":\"测试水杯\",\"goodsImage\":\"/up/g2.png\",\"totalPeople\":8,\"dbRenshu\":7,\"restPeople\":1}]}}";

    /**
     * Recreated for every test with a new port, so URL_SERVER has to be rewritten each time before
     * any activity is built.
     */
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // The list paths get the page; anything else (images) gets 404 at once.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches the whole recorded path, which includes any query string, so a list URL
                // with extra parameters would fall through to the 404 below.
                String path = request.getPath();
                if (path.equals(UrlAddress.EVEN_HOME) || path.equals(UrlAddress.EVEN_YYDB)) {
                    return new MockResponse().setBody(PAGER);
                }
                // Image requests for the /up/ paths end here; the tests compare only the image URL
                // strings, so no image bytes are needed.
                return new MockResponse().setResponseCode(404);
            }
        });
        // Port 0 lets the system pick a free port, which is read back on the next line; binding to
        // loopback keeps the server local to the test process.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        UrlAddress.URL_SERVER = "http://127.0.0.1:" + server.getPort();
    }

    @After
    public void stopServer() throws Exception {
        // Shutting down after each test frees the port and drops recorded requests, so takeRequest
        // in the next test only sees that test's traffic.
        server.shutdown();
    }

    /**
     * The int extra "data" selects which kind of list EventListActivity shows; the tests below
     * pass 101, 102 or 103.
     */
    private static Intent data(Class<?> cls, int data) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("data", data);
    }

    /**
     * Asks the adapter for a newly inflated row with no convertView, so the row is bound on its
     * own and need not be laid out or visible in the ListView.
     */
    private static View row(ListView list, int pos) {
        return list.getAdapter().getView(pos, null, list);
    }

    /** Waits for the server's answer to reach the list (at most about 5 s). */
    private ListAdapter awaitRows(ListView list, String path) throws Exception {
        // Blocks for up to 5 s; a null means the activity never called the server, and the next
        // assertion fails. The request is consumed, so a second call would wait for another one.
        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(req);
        assertEquals(path, req.getPath());
        // The answer arrives asynchronously, so the loop sleeps 20 ms and runs idle() until an
        // adapter with rows exists; 250 rounds of 20 ms give the roughly 5 s bound. If rows never
        // arrive, the empty or null adapter is returned and the caller's assertions fail.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            Thread.sleep(20);
            idle();
        }
        return list.getAdapter();
    }

    /**
     * Must run before the activity is built: the shadow then reports no active network, and the
     * tests expect that to produce the offline toast and no request.
     */
    private static void noNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Checks the rows parsed from PAGER: two goods, the first showing totalPeople 40, dbRenshu 15
     * and restPeople 25 as text, a progress bar with max 40 and now 15, and goodsImage joined to
     * URL_SERVER; only the second row's name is checked. Shared by EventActivity's treasure list
     * and list 103, which get the same body.
     */
    private void assertTreasureRows(ListAdapter ad, ListView list) throws Exception {
        assertEquals(2, ad.getCount());
        View r = row(list, 0);
        assertEquals("测试音箱", text(r, R.id.tv_even_treasure_title));
        assertEquals("40", text(r, R.id.tv_even_treasure_allnum));
        assertEquals("15", text(r, R.id.tv_even_treasure_yetnum));
        assertEquals("25", text(r, R.id.tv_even_treasure_residuenum));
        TreasureProgressBarView pg = r.findViewById(R.id.pg_even_treasure_progress);
        assertEquals(40, pg.getMax());
        assertEquals(15, pg.getNow());
        assertEquals(UrlAddress.URL_SERVER + "/up/g1.png", image(r.findViewById(R.id.img_even_treasure)));
        assertEquals("测试水杯", text(row(list, 1), R.id.tv_even_treasure_title));
    }

    /** The prize block from GET EVEN_HOME. */
    @Test
    public void eventLoadsPrizeBlockFromServer() throws Exception {
        // setup() runs the lifecycle through resume, so the request is expected to be made by the
        // time awaitRows runs.
        EventActivity a = Robolectric.buildActivity(EventActivity.class).setup().get();
        assertEquals("活动", text(a, R.id.tv_title_title));
        // The rows are awaited only to know the response has been applied; the prize fields then
        // come from the same PAGER: roundTitle, cjRenshu 777 as text, and roundIamge joined to
        // URL_SERVER.
        awaitRows((ListView) a.findViewById(R.id.list_even_treasure), UrlAddress.EVEN_HOME);
        assertEquals("第9期 测试抽奖", text(a, R.id.tv_even_prize_title));
        assertEquals("777", text(a, R.id.tv_even_prize_personnum));
        assertEquals(UrlAddress.URL_SERVER + "/up/round9.png", image(a.findViewById(R.id.img_even_prize)));
        // A successful load must leave no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** No network → toast, no request, no treasure rows. */
    @Test
    public void eventWithoutNetworkShowsToast() throws Exception {
        noNetwork();
        EventActivity a = Robolectric.buildActivity(EventActivity.class).setup().get();
        // The offline check happens during setup, so the toast exists as soon as get() returns.
        assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        // Waits 300 ms for a request that must not come; a non-null result means the activity
        // called the server despite having no network.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        // Offline, the treasure list gets no adapter at all, unlike list 103, which gets an empty
        // one.
        assertNull(((ListView) a.findViewById(R.id.list_even_treasure)).getAdapter());
    }

    /** Treasure rows from the server; "do" opens TreasureDetailActivity. */
    @Test
    public void eventTreasureRowsOpenDetail() throws Exception {
        EventActivity a = Robolectric.buildActivity(EventActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list_even_treasure);
        assertTreasureRows(awaitRows(list, UrlAddress.EVEN_HOME), list);
        // Uses the second row's button; the detail intent is expected to carry type "0".
        click(row(list, 1).findViewById(R.id.tv_even_treasure_do));
        Intent i = next(a, TreasureDetailActivity.class);
        assertEquals("0", i.getStringExtra("type"));
    }

    /** Two local integral and try rows; their buttons open the detail screens. */
    @Test
    public void eventIntegralAndTryRowsOpenDetails() {
        // No server wait: the integral and try lists are expected to be filled during setup, two
        // rows each.
        EventActivity a = Robolectric.buildActivity(EventActivity.class).setup().get();
        ListView integral = a.findViewById(R.id.list_even_integral);
        assertEquals(2, integral.getAdapter().getCount());
        View r = row(integral, 1);
        assertEquals("青青草原牌充电宝,高档!", text(r, R.id.tv_even_integral_title));
        assertEquals("65894", text(r, R.id.tv_even_integral_personnum));
        assertEquals("6", text(r, R.id.tv_even_integral_tnum));
        assertEquals("101", text(r, R.id.tv_even_integral_integralnum));
        click(r.findViewById(R.id.tv_even_integral_exchange));
        next(a, ThingDetailsActivity.class);

        ListView tryList = a.findViewById(R.id.list_even_try);
        assertEquals(2, tryList.getAdapter().getCount());
        r = row(tryList, 0);
        assertEquals("疯狂台式机,就是好", text(r, R.id.tv_even_try_title));
        assertEquals("2658", text(r, R.id.tv_even_try_personnum));
        assertEquals("2", text(r, R.id.tv_even_try_tnum));
        click(r.findViewById(R.id.tv_even_try_exchange));
        next(a, TryThingDetailsActivity.class);
    }

    /**
     * The "data" of each kind of list: every link opens its screen with its extra, and
     * that screen shows the kind the extra names.
     */
    @Test
    public void eventLinksOpenListsOfTheirKind() {
        EventActivity a = Robolectric.buildActivity(EventActivity.class).setup().get();
        // links[k] goes with titles[k] and the extra 101 + k: integral 101, try 102, treasure 103.
        int[] links = {R.id.tv_even_integral_more, R.id.tv_even_try_more, R.id.tv_even_treasure_more};
        String[] titles = {"积分兑换", "免费试用", "积分夺宝"};
        for (int k = 0; k < 3; k++) {
            click(a.findViewById(links[k]));
            Intent i = next(a, EventListActivity.class);
            assertEquals(101 + k, i.getIntExtra("data", 0));
            // Builds the list screen from the captured intent, so its title shows what the extra
            // alone selects.
            EventListActivity l = Robolectric.buildActivity(EventListActivity.class, i).setup().get();
            assertEquals(titles[k], text(l, R.id.tv_title_title));
        }
        // The two prize links differ only in the extra: one passes data 100, the other none, and
        // GetPrizeActivity shows a different title for each.
        click(a.findViewById(R.id.tv_even_prize_more));
        Intent i = next(a, GetPrizeActivity.class);
        assertEquals(100, i.getIntExtra("data", 0));
        GetPrizeActivity p = Robolectric.buildActivity(GetPrizeActivity.class, i).setup().get();
        assertEquals("最新获奖", text(p, R.id.tv_title_title));
        click(a.findViewById(R.id.tv_even_prize_more_do));
        i = next(a, GetPrizeActivity.class);
        assertFalse(i.hasExtra("data"));
        p = Robolectric.buildActivity(GetPrizeActivity.class, i).setup().get();
        assertEquals("今日获奖", text(p, R.id.tv_title_title));
        // Checked before the back click so that the later true is caused by that click.
        assertFalse(a.isFinishing());
        click(a.findViewById(R.id.img_title_back));
        assertTrue(a.isFinishing());
    }

    /** List 101: ten integral rows; a row opens ThingDetailsActivity. */
    @Test
    public void integralListRowsOpenThingDetails() {
        // Ten local rows; row 9 shows integral 109, where the event screen's row 1 showed 101, and
        // its name differs from row 8's.
        EventListActivity a = Robolectric.buildActivity(EventListActivity.class, data(EventListActivity.class, 101)).setup().get();
        ListView list = a.findViewById(R.id.lv_event_list);
        assertEquals(10, list.getAdapter().getCount());
        View r = row(list, 9);
        assertEquals("青青草原牌充电宝,高档!", text(r, R.id.tv_even_integral_title));
        assertEquals("109", text(r, R.id.tv_even_integral_integralnum));
        assertEquals("绿绿草原牌手机,高档!!", text(row(list, 8), R.id.tv_even_integral_title));
        click(r.findViewById(R.id.tv_even_integral_exchange));
        next(a, ThingDetailsActivity.class);
    }

    /** List 102: ten try rows; a row opens TryThingDetailsActivity. */
    @Test
    public void tryListRowsOpenTryThingDetails() {
        EventListActivity a = Robolectric.buildActivity(EventListActivity.class, data(EventListActivity.class, 102)).setup().get();
        ListView list = a.findViewById(R.id.lv_event_list);
        assertEquals(10, list.getAdapter().getCount());
        // Row 3 shows 2661 and 5, where the event screen's row 0 showed 2658 and 2.
        View r = row(list, 3);
        assertEquals("疯狂笔记本,就是好", text(r, R.id.tv_even_try_title));
        assertEquals("2661", text(r, R.id.tv_even_try_personnum));
        assertEquals("5", text(r, R.id.tv_even_try_tnum));
        click(r.findViewById(R.id.tv_even_try_exchange));
        next(a, TryThingDetailsActivity.class);
    }

    /** List 103: the goods from GET EVEN_YYDB; a row opens TreasureDetailActivity. */
    @Test
    public void treasureListLoadsFromServerAndOpensDetail() throws Exception {
        // Same PAGER body as EventActivity, but fetched from EVEN_YYDB, so the same row checks
        // apply.
        EventListActivity a = Robolectric.buildActivity(EventListActivity.class, data(EventListActivity.class, 103)).setup().get();
        ListView list = a.findViewById(R.id.lv_event_list);
        assertTreasureRows(awaitRows(list, UrlAddress.EVEN_YYDB), list);
        click(row(list, 0).findViewById(R.id.tv_even_treasure_do));
        Intent i = next(a, TreasureDetailActivity.class);
        TreasureDetailActivity d = Robolectric.buildActivity(TreasureDetailActivity.class, i).setup().get();
        // The detail screen built from row 0's intent is expected to show its start-state block.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_even_treasure_start_state).getVisibility());
    }

    /** List 103 with no network: toast and an empty list. */
    @Test
    public void treasureListWithoutNetworkShowsToast() throws Exception {
        noNetwork();
        EventListActivity a = Robolectric.buildActivity(EventListActivity.class, data(EventListActivity.class, 103)).setup().get();
        assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        // Unlike EventActivity offline, this list has an adapter, just with zero rows.
        assertEquals(0, ((ListView) a.findViewById(R.id.lv_event_list)).getAdapter().getCount());
    }

    /** GetPrizeActivity's title by extra, its six prize rows, and the exchange button. */
    @Test
    public void getPrizeListsPrizesAndOpensExchangeChance() throws Exception {
        // Only a "type" extra is passed, no "data", so the title is the one the no-extra prize
        // link produced.
        Intent fromRow = new Intent(RuntimeEnvironment.getApplication(), GetPrizeActivity.class).putExtra("type", "0");
        GetPrizeActivity a = Robolectric.buildActivity(GetPrizeActivity.class, fromRow).setup().get();
        assertEquals("今日获奖", text(a, R.id.tv_title_title));
        ListView list = a.findViewById(R.id.lv_get_prize);
        assertEquals(6, list.getAdapter().getCount());
        View r = row(list, 1);
        assertEquals("青青草原牌充电宝,高档!", text(r, R.id.tv_even_prize_title));
        assertEquals("1259", text(r, R.id.tv_even_prize_personnum));
        // The row's image path is joined to URL_SERVER like the server-loaded images.
        assertEquals(UrlAddress.URL_SERVER + "/upload/prize_2.png", image(r.findViewById(R.id.img_even_prize)));
        assertEquals("绿绿草原牌手机,高档!!", text(row(list, 0), R.id.tv_even_prize_title));
        // A row's button reopens GetPrizeActivity with type "0", the same kind of intent this test
        // started from.
        click(r.findViewById(R.id.tv_even_prize_more_do));
        assertEquals("0", next(a, GetPrizeActivity.class).getStringExtra("type"));
        // The exchange button opens ExchangeChanceActivity; back then finishes this screen.
        click(a.findViewById(R.id.tv_get_prize_exchange));
        next(a, ExchangeChanceActivity.class);
        click(a.findViewById(R.id.img_title_back));
        assertTrue(a.isFinishing());
    }
}
