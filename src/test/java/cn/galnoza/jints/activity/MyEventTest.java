/*
 * Drives MyEventActivity under Robolectric and checks three things: which ViewPager page each tab
 * selects, how the rows of the indiana, exchange and trial lists show their states, and which taps
 * start another screen. Every test builds a fresh activity through open. A follow-on screen is
 * checked only through the Intent the activity started, and that screen is never opened. Each list
 * must hold ten sample rows. Some checks call getView with another row's view to exercise
 * convertView reuse, where a recycled view must lose the listeners and state of its earlier row.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.row;
import static cn.galnoza.jints.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.galnoza.jints.R;

/**
 * 我的活动 (MyEventActivity): tabs and the rows of its three lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEventTest {

    /**
     * Image URL that every started Intent must carry; the activity's sample rows have to use the
     * same value, so this constant changes with them.
     */
    private static final String URL = "http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg";

    /**
     * -1 is a sentinel meaning "send no extra", so open(-1) sends an empty Intent and open(2)
     * sends data=2; a test therefore cannot pass -1 as a real data value. setup() takes the
     * activity through create, start and resume before it is returned.
     */
    private static MyEventActivity open(int data) {
        Intent i = new Intent();
        if (data != -1) {
            i.putExtra("data", data);
        }
        return Robolectric.buildActivity(MyEventActivity.class, i).setup().get();
    }

    /**
     * The pager's current index is the real test of the active tab, because a radio state alone
     * would not prove that the page moved.
     */
    private static int page(Activity a) {
        return ((ViewPager) a.findViewById(R.id.vp_my_event)).getCurrentItem();
    }

    /**
     * Returns VISIBLE, INVISIBLE or GONE, and throws a NullPointerException if the id is not
     * inside that row.
     */
    private static int vis(View v, int id) {
        return v.findViewById(id).getVisibility();
    }

    @Test
    public void tabsSwitchPagesAndDataPicksTheStartingTab() {
        // With no data extra, the first tab (indiana, page 0) is selected.
        MyEventActivity a = open(-1);
        assertEquals("我的活动", ((TextView) a.findViewById(R.id.tv_title_title)).getText().toString());
        assertEquals(0, page(a));
        assertTrue(((RadioButton) a.findViewById(R.id.rb_my_event_indiana)).isChecked());
        click(a, R.id.rb_my_event_exchange);
        assertEquals(1, page(a));
        click(a, R.id.rb_my_event_trial);
        assertEquals(2, page(a));
        click(a, R.id.rb_my_event_indiana);
        assertEquals(0, page(a));
        click(a, R.id.img_title_back);
        assertTrue(a.isFinishing());

        // Only data=2 moves the start away from page 0: data=1 stays on page 0, and an unknown
        // value such as 7 also falls back to page 0.
        assertEquals(0, page(open(1)));
        MyEventActivity trial = open(2);
        assertEquals(2, page(trial));
        RadioButton on = trial.findViewById(R.id.rb_my_event_trial);
        RadioButton off = trial.findViewById(R.id.rb_my_event_indiana);
        assertTrue(on.isChecked());
        assertFalse(off.isChecked());
        // The colours are compared only for inequality, so a change of palette doesn't break the
        // test as long as checked and unchecked tabs still differ.
        assertNotEquals(off.getCurrentTextColor(), on.getCurrentTextColor());
        assertEquals(0, page(open(7)));
    }

    @Test
    public void indianaRowsShowEachStateAndUnclaimedPrizeOpensGetTreasure() {
        MyEventActivity a = open(-1);
        assertEquals(10, ((ListView) a.findViewById(R.id.lv_indiana)).getAdapter().getCount());
        int lv = R.id.lv_indiana, bt = R.id.bt_item_myevent_indiana_get;
        int res = R.id.iv_item_myevent_indiana_result, st = R.id.tv_item_myevent_indiana_statue;

        // Row 0 is a pending draw: the button reads 待揭晓 and both the result image and the status
        // are hidden.
        View r0 = row(a, lv, 0);
        assertEquals("跌落跌的钱钱钱钱钱去去去0", text(r0, R.id.tv_item_myevent_indiana_name));
        assertEquals("2345-34-23 40:43:40", text(r0, R.id.tv_item_myevent_indiana_time));
        assertEquals("待揭晓", text(r0, bt));
        assertEquals(View.INVISIBLE, vis(r0, res));
        assertEquals(View.INVISIBLE, vis(r0, st));

        // Row 1 is a finished draw, so only the result image shows.
        View r1 = row(a, lv, 1);
        assertEquals(View.VISIBLE, vis(r1, res));
        assertEquals(View.INVISIBLE, vis(r1, bt));
        assertEquals(View.INVISIBLE, vis(r1, st));

        // Rows 2 and 4 are both claimed; the status text alone tells awaiting shipment (row 2)
        // from shipped (row 4).
        View r2 = row(a, lv, 2);
        assertEquals("已领取", text(r2, bt));
        assertEquals("待发货", text(r2, st));
        assertEquals(View.VISIBLE, vis(r2, st));
        assertEquals(View.INVISIBLE, vis(r2, res));
        View r4 = row(a, lv, 4);
        assertEquals("已领取", text(r4, bt));
        assertEquals("已发货", text(r4, st));

        // Row 3 is an unclaimed prize. Its button starts GetTreasureActivity with type 1, and the
        // name carries the row index 3 as its suffix.
        View r3 = row(a, lv, 3);
        assertEquals("领取宝物", text(r3, bt));
        assertEquals(View.INVISIBLE, vis(r3, st));
        r3.findViewById(bt).performClick();
        Intent i = next(a, GetTreasureActivity.class);
        assertEquals(URL, i.getStringExtra("url"));
        assertEquals("跌落跌的钱钱钱钱钱去去去3", i.getStringExtra("name"));
        assertEquals(1, i.getIntExtra("type", -1));

        // the claim row's view reused for a pending row takes no tap
        ListView list = a.findViewById(lv);
        // Row 3's view is passed as convertView, so the adapter must rebind a recycled view that
        // still holds a claim listener.
        View pending = list.getAdapter().getView(0, r3, list);
        assertEquals("待揭晓", text(pending, bt));
        assertFalse(pending.findViewById(bt).isClickable());
        pending.findViewById(bt).performClick();
        // A null result means the tap recorded no new activity start.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void exchangeRowsShowItemPointsAndShippingState() {
        MyEventActivity a = open(-1);
        // Switches to the exchange tab by tapping it first, as a user would.
        click(a, R.id.rb_my_event_exchange);
        assertEquals(10, ((ListView) a.findViewById(R.id.lv_exchange)).getAdapter().getCount());
        View r0 = row(a, R.id.lv_exchange, 0);
        assertEquals("兑换物品", text(r0, R.id.tv_item_myevent_exchange_name));
        assertEquals("3333-33-33 33:22", text(r0, R.id.tv_item_myevent_exchange_time));
        // Points show in the shortened K form.
        assertEquals("93K", text(r0, R.id.tv_item_myevent_exchange_point));
        // The status view is looked up with the indiana item's id, so the exchange row layout must
        // contain that id.
        assertEquals("待发货", text(r0, R.id.tv_item_myevent_indiana_statue));
        assertEquals("已发货", text(row(a, R.id.lv_exchange, 1), R.id.tv_item_myevent_indiana_statue));
    }

    @Test
    public void trialRowsClaimReportAndLostStates() {
        // open(2) starts on the trial tab.
        MyEventActivity a = open(2);
        int lv = R.id.lv_trial, get = R.id.bt_item_myevent_trial_get, post = R.id.bt_item_myevent_trial_post;
        int st = R.id.tv_item_myevent_trial_statue;
        assertEquals(10, ((ListView) a.findViewById(lv)).getAdapter().getCount());

        // Row 0 is received and shipped, and it already has a report: the button reads 查看报告 and
        // tapping it starts nothing.
        View r0 = row(a, lv, 0);
        assertEquals("已领取", text(r0, get));
        assertEquals("已发货", text(r0, st));
        assertEquals("查看报告", text(r0, post));
        r0.findViewById(post).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // Row 1 is received but still awaiting shipment. Its 提交报告 button opens
        // SubmitTryThingActivity and passes the image through the imgurl extra.
        View r1 = row(a, lv, 1);
        assertEquals("已领取", text(r1, get));
        assertEquals("待发货", text(r1, st));
        assertEquals("提交报告", text(r1, post));
        r1.findViewById(post).performClick();
        assertEquals(URL, next(a, SubmitTryThingActivity.class).getStringExtra("imgurl"));
        // the report takes taps only once the item is received and shipped
        assertTrue(r0.findViewById(post).isClickable());
        assertFalse(r1.findViewById(post).isClickable());
        // the view of a row without a report, reused for one with a report, opens no form
        ListView list = a.findViewById(lv);
        // Row 1's view is rebound as row 0, which has a report.
        View reused = list.getAdapter().getView(0, r1, list);
        assertEquals("查看报告", text(reused, post));
        reused.findViewById(post).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // Row 2 is unclaimed: the status is hidden and the report can't be tapped. Claiming starts
        // GetTreasureActivity with type 2, whereas indiana rows use type 1.
        View r2 = row(a, lv, 2);
        assertEquals("领取商品", text(r2, get));
        assertEquals(View.INVISIBLE, vis(r2, st));
        assertFalse(r2.findViewById(post).isClickable());
        r2.findViewById(get).performClick();
        Intent i = next(a, GetTreasureActivity.class);
        assertEquals(URL, i.getStringExtra("url"));
        assertEquals("兑换物品", i.getStringExtra("name"));
        assertEquals(2, i.getIntExtra("type", -1));

        // Row 3 is the lost state, in which only the result image stays visible.
        View r3 = row(a, lv, 3);
        assertEquals(View.VISIBLE, vis(r3, R.id.iv_item_myevent_trial_result));
        assertEquals(View.INVISIBLE, vis(r3, get));
        assertEquals(View.INVISIBLE, vis(r3, post));
        assertEquals(View.INVISIBLE, vis(r3, st));
    }
}
