/*
 * Drives the event-area detail screens under Robolectric. Each test builds a fresh activity
 * through open or buildActivity, taps views through the shared Ui helpers, and asserts on texts,
 * colours, pager positions, popups, dialogs, toasts and the intents the screen starts. The private
 * helpers at the top wrap the intent setup, the popup view lookup, and the pager and underline
 * layout reads. Countdown behaviour is tested by advancing the main looper clock in fixed steps.
 * Within a test, toast state carries over, so tests reset ShadowToast before any check that
 * expects no new toast.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.color;
import static cn.galnoza.jints.Ui.idle;
import static cn.galnoza.jints.Ui.image;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.popup;
import static cn.galnoza.jints.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.SpUtils;
import cn.galnoza.jints.view.InnerListView;

/**
 * The detail screens of the event area: goods, trial, treasure, task, and the confirm-receipt screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Builds an Intent for cls and adds one int extra only when key is non-null. setup() takes the
     * activity through create, start and resume, and the live instance is returned. Tests pass
     * "data" 1 to open a screen already in its submit state, or "type" 0 to 4 for the treasure
     * states.
     */
    private static <T extends Activity> T open(Class<T> cls, String key, int value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        // With a null key the intent carries no extras, so the screen runs with whatever it uses
        // when the extra is absent.
        if (key != null) {
            i.putExtra(key, value);
        }
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * The value 0 is never stored, because the key is null.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null, 0);
    }

    /**
     * Looks the id up inside the content view of the PopupWindow returned by popup(). popup()
     * returns null when no popup was created, so this must follow a tap that shows one.
     */
    private static View inPopup(int id) {
        return popup().getContentView().findViewById(id);
    }

    /**
     * Switches the page with smooth scrolling off, so the page changes at once rather than through
     * an animation. It then idles before the caller asserts on labels, colours or margins.
     */
    private static void page(Activity a, int pager, int item) {
        ((ViewPager) a.findViewById(pager)).setCurrentItem(item, false);
        idle();
    }

    private static int item(Activity a, int pager) {
        return ((ViewPager) a.findViewById(pager)).getCurrentItem();
    }

    /**
     * The cast holds only while the view sits in a LinearLayout. Tests read the tab underline's
     * width and leftMargin from these params.
     */
    private static LinearLayout.LayoutParams line(Activity a, int id) {
        return (LinearLayout.LayoutParams) a.findViewById(id).getLayoutParams();
    }

    /**
     * The width in pixels is divided with integer division by the callers, so the screen must
     * truncate the same way. For example, a 480 px screen gives 160 per third and 240 per half.
     */
    private static int screenWidth(Activity a) {
        return a.getResources().getDisplayMetrics().widthPixels;
    }

    /** Checks which of the tabs carries the highlight colour. */
    private static void assertTabs(Activity a, int highlighted, int... tabs) {
        // Every listed tab is checked: the highlighted id must carry text_exchange and every other
        // tab textColor. Passing all tabs therefore also proves that exactly one is lit.
        for (int t : tabs) {
            int c = a.getResources().getColor(t == highlighted ? R.color.text_exchange : R.color.textColor);
            assertEquals(c, color(a, t));
        }
    }

    /** The image pager of five pictures with its "n/5" counter. */
    @Test
    public void imagePagersCountPages() {
        // Both screens are opened without extras and share the image pager and counter ids, so one
        // loop covers them after the title check.
        Activity[] screens = {open(ThingDetailsActivity.class), open(TryThingDetailsActivity.class)};
        assertEquals("商品详情", text(screens[0], R.id.tv_title_title));
        assertEquals("试用商品详情", text(screens[1], R.id.tv_title_title));
        for (Activity a : screens) {
            // The counter is one-based over five pages: index 0 shows "1/5", and moving to index 3
            // must show "4/5".
            assertEquals(5, ((ViewPager) a.findViewById(R.id.vp_mytask_vp)).getAdapter().getCount());
            assertEquals("1/5", text(a, R.id.tv_task_dtails_page));
            page(a, R.id.vp_mytask_vp, 3);
            assertEquals("4/5", text(a, R.id.tv_task_dtails_page));
        }
    }

    /** The intro/rule tabs move the message pager and its underline. */
    @Test
    public void thingTabsMoveMessagePager() {
        ThingDetailsActivity a = open(ThingDetailsActivity.class);
        // The goods screen has two message pages, intro at index 0 and rule at index 1. Its
        // underlines are two separate views whose visibility swaps, rather than one view that
        // moves.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_task_details_message)).getAdapter().getCount());
        click(a, R.id.tv_task_details_rule);
        assertEquals(1, item(a, R.id.vp_task_details_message));
        // INVISIBLE rather than GONE is expected for the hidden underline, so it keeps its layout
        // space.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_task_details_rule_line).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_task_details_introduce_line).getVisibility());
        assertTabs(a, R.id.tv_task_details_rule, R.id.tv_task_details_introduce, R.id.tv_task_details_rule);
        click(a, R.id.tv_task_details_introduce);
        assertEquals(0, item(a, R.id.vp_task_details_message));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_task_details_introduce_line).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_task_details_rule_line).getVisibility());
        assertTabs(a, R.id.tv_task_details_introduce, R.id.tv_task_details_introduce, R.id.tv_task_details_rule);
    }

    /** The intro/rule taps of the trial and task details move the pager and light the tab. */
    @Test
    public void tryAndTaskTabsMoveMessagePager() {
        // A raw Class array holds both screens. They share the tab and pager ids, but only the
        // page and tab colours are checked here.
        for (Class<? extends Activity> cls : new Class[]{TryThingDetailsActivity.class, TaskDetailsActivity.class}) {
            Activity a = open(cls);
            click(a, R.id.tv_task_details_rule);
            assertEquals(1, item(a, R.id.vp_task_details_message));
            assertTabs(a, R.id.tv_task_details_rule, R.id.tv_task_details_introduce, R.id.tv_task_details_rule);
            click(a, R.id.tv_task_details_introduce);
            assertEquals(0, item(a, R.id.vp_task_details_message));
            assertTabs(a, R.id.tv_task_details_introduce, R.id.tv_task_details_introduce, R.id.tv_task_details_rule);
        }
    }

    /** Type 0 → success popup; either button → "提交凭证"; then the submit screen. */
    @Test
    public void thingAndTaskActionPopupThenSubmit() {
        // Each close button of the success popup is tried on a fresh activity of each class, which
        // makes four runs, and all must end the same way.
        int[] buttons = {R.id.tv_pop_submit_success_do, R.id.tv_pop_submit_success_out};
        for (Class<? extends Activity> cls : new Class[]{ThingDetailsActivity.class, TaskDetailsActivity.class}) {
            for (int b : buttons) {
                Activity a = open(cls);
                // The first tap only shows a full-width popup and starts nothing.
                click(a, R.id.tv_mytask_task_do);
                PopupWindow pw = popup();
                assertTrue(pw.isShowing());
                assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, pw.getWidth());
                // getNextStartedActivity returns null here because the first tap has not started
                // any activity.
                assertNull(shadowOf(a).getNextStartedActivity());
                // Closing the popup by either button changes the action label to the submit text.
                // The next tap then opens SubmitDocumentsActivity directly.
                click(inPopup(b));
                assertFalse(pw.isShowing());
                assertEquals("提交凭证", text(a, R.id.tv_mytask_task_do));
                click(a, R.id.tv_mytask_task_do);
                next(a, SubmitDocumentsActivity.class);
            }
        }
        // "data" 1 opens the screen already in the submit state. The first tap goes straight to
        // the submit screen, and the popup obtained afterwards must not be showing.
        ThingDetailsActivity a = open(ThingDetailsActivity.class, "data", 1);
        assertEquals("提交凭证", text(a, R.id.tv_mytask_task_do));
        click(a, R.id.tv_mytask_task_do);
        next(a, SubmitDocumentsActivity.class);
        assertFalse(popup().isShowing());
    }

    /** Share opens the share sheet, a row closes it; back finishes. */
    @Test
    public void shareSheetAndBackOnDetailScreens() {
        // The goods, trial and treasure screens share the share icon and back ids, so the same
        // sequence runs on each.
        for (Class<? extends Activity> cls : new Class[]{ThingDetailsActivity.class, TryThingDetailsActivity.class, TreasureDetailActivity.class}) {
            Activity a = open(cls);
            click(a, R.id.img_mytask_share);
            PopupWindow pw = popup();
            assertTrue(pw.isShowing());
            // The sheet's content is a ViewGroup whose child 0 is the heading and child 1 the
            // first share row. Tapping that row closes the sheet but leaves the activity running.
            ViewGroup sheet = (ViewGroup) pw.getContentView();
            assertEquals("分享到", ((TextView) sheet.getChildAt(0)).getText().toString());
            assertEquals("微信好友", ((TextView) sheet.getChildAt(1)).getText().toString());
            click(sheet.getChildAt(1));
            assertFalse(pw.isShowing());
            assertFalse(a.isFinishing());
            // Only the back icon marks the activity as finishing.
            click(a, R.id.img_title_back);
            assertTrue(a.isFinishing());
        }
    }

    /** Intro, activity and records pages; the underline and the tab colours follow the page. */
    @Test
    public void tryMessagePagerFollowsPage() {
        TryThingDetailsActivity a = open(TryThingDetailsActivity.class);
        // third is the integer width divided by 3. The underline is one third wide, and its
        // leftMargin is the page index times third: page 2 gives 2 × third and page 1 gives third.
        int third = screenWidth(a) / 3;
        assertEquals(third, line(a, R.id.tv_thing_details_introduce_line).width);
        // The pager's children are read by child index. The first two are TextViews holding the
        // intro and activity texts.
        ViewPager vp = a.findViewById(R.id.vp_task_details_message);
        assertEquals("商品介绍商品介绍\n商品介绍商品介绍", ((TextView) vp.getChildAt(0)).getText().toString());
        assertEquals("活动介绍活动介绍\n活动介绍活动介绍", ((TextView) vp.getChildAt(1)).getText().toString());
        page(a, R.id.vp_task_details_message, 2);
        assertTabs(a, R.id.tv_task_details_record,
                R.id.tv_task_details_introduce, R.id.tv_task_details_rule, R.id.tv_task_details_record);
        assertEquals(2 * third, line(a, R.id.tv_thing_details_introduce_line).leftMargin);
        // The records page is found by type: the scan keeps the last InnerListView among the
        // pager's children. If none is found, records stays null and the count check below throws.
        ListView records = null;
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i) instanceof InnerListView) {
                records = (ListView) vp.getChildAt(i);
            }
        }
        // The list has 21 rows. Position 0 is a header whose time and count columns hold the
        // column titles.
        assertEquals(21, records.getAdapter().getCount());
        // Passing a null convertView makes the adapter build a new row view for position 0.
        View head = records.getAdapter().getView(0, null, records);
        assertEquals("夺宝时间", ((TextView) head.findViewById(R.id.tv_item_indiana_record_time)).getText().toString());
        assertEquals("参与人次", ((TextView) head.findViewById(R.id.tv_item_indiana_record_num)).getText().toString());
        page(a, R.id.vp_task_details_message, 1);
        assertTabs(a, R.id.tv_task_details_rule,
                R.id.tv_task_details_introduce, R.id.tv_task_details_rule, R.id.tv_task_details_record);
        assertEquals(third, line(a, R.id.tv_thing_details_introduce_line).leftMargin);
    }

    /**
     * Type 0 → apply popup (继续申请 → trial list, record → My events on
     * the trial tab, close); type 1 → the submit screen with "imgurl".
     */
    @Test
    public void tryActionPopupAndSubmit() {
        // Without extras, the action shows the apply popup with its message and continue button.
        TryThingDetailsActivity a = open(TryThingDetailsActivity.class);
        click(a, R.id.tv_mytask_task_do);
        assertEquals("试用申请提交成功，请耐\n心等待结果申请结果。", ((TextView) inPopup(R.id.tv_pop_message)).getText().toString());
        assertEquals("继续申请", ((TextView) inPopup(R.id.tv_pop_submit_success_goon)).getText().toString());
        click(inPopup(R.id.tv_pop_submit_success_goon));
        assertFalse(popup().isShowing());
        // The continue button closes the popup and starts EventListActivity with "data" 102.
        assertEquals(102, next(a, EventListActivity.class).getIntExtra("data", 0));

        // The same activity is reused: each tap on the action shows the popup again, so every
        // button is tried in turn.
        click(a, R.id.tv_mytask_task_do);
        click(inPopup(R.id.tv_pop_submit_success_record));
        assertFalse(popup().isShowing());
        // The record button starts MyEventActivity with "data" 2. Building MyEventActivity from
        // that intent shows its pager at index 2, so the extra selects the page.
        Intent mine = next(a, MyEventActivity.class);
        assertEquals(2, mine.getIntExtra("data", 0));
        MyEventActivity m = Robolectric.buildActivity(MyEventActivity.class, mine).setup().get();
        assertEquals(2, item(m, R.id.vp_my_event));

        click(a, R.id.tv_mytask_task_do);
        click(inPopup(R.id.tv_pop_submit_success_out));
        assertFalse(popup().isShowing());
        // The close button only dismisses the popup and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        // With "data" 1 the label is already the submit text, and the tap opens
        // SubmitTryThingActivity carrying the "imgurl" extra "url".
        a = open(TryThingDetailsActivity.class, "data", 1);
        assertEquals("提交凭证", text(a, R.id.tv_mytask_task_do));
        click(a, R.id.tv_mytask_task_do);
        assertEquals("url", next(a, SubmitTryThingActivity.class).getStringExtra("imgurl"));
    }

    /** The bet panel for types 0-2, the end panel for 3 and 4, the win action only for 4. */
    @Test
    public void treasureStateByType() {
        // Types 0 to 2 show the betting panel and hide the end panel, and types 3 and 4 do the
        // reverse. The win action inside the end panel is visible only for type 4. For example,
        // type 3 gives start GONE, end VISIBLE and win GONE.
        for (int type = 0; type <= 4; type++) {
            TreasureDetailActivity a = open(TreasureDetailActivity.class, "type", type);
            assertEquals("夺宝奇兵", text(a, R.id.tv_title_title));
            boolean end = type >= 3;
            assertEquals(end ? View.GONE : View.VISIBLE, a.findViewById(R.id.ll_even_treasure_start_state).getVisibility());
            assertEquals(end ? View.VISIBLE : View.GONE, a.findViewById(R.id.rl_even_treasure_end_state).getVisibility());
            if (end) {
                assertEquals(type == 4 ? View.VISIBLE : View.GONE,
                        a.findViewById(R.id.tv_even_treasure_win_state_do).getVisibility());
            }
        }
    }

    /** "+" and typing set the count; the start button is enabled only above 0. */
    @Test
    public void treasureCountEnablesStart() {
        // Without extras the count starts at "0" and the start button is not clickable.
        TreasureDetailActivity a = open(TreasureDetailActivity.class);
        EditText et = a.findViewById(R.id.et_even_treasure_edit);
        View start = a.findViewById(R.id.tv_treasure_details_do);
        assertEquals("0", et.getText().toString());
        assertFalse(start.isClickable());
        // Two "+" taps give "2", which makes start clickable with a background built from
        // btn_blue_grey. getCreatedFromResId reports which drawable resource created the
        // background.
        click(a, R.id.tv_even_treasure_add);
        click(a, R.id.tv_even_treasure_add);
        assertEquals("2", et.getText().toString());
        assertTrue(start.isClickable());
        assertEquals(R.drawable.btn_blue_grey, shadowOf(start.getBackground()).getCreatedFromResId());
        // Typed text changes the state as well as the buttons. "0" disables start and switches it
        // to bg_task_state_grey, and "37" enables it again.
        et.setText("0");
        assertFalse(start.isClickable());
        assertEquals(R.drawable.bg_task_state_grey, shadowOf(start.getBackground()).getCreatedFromResId());
        et.setText("37");
        assertTrue(start.isClickable());
    }

    /** The 0..100 limits of the treasure count, through "−", "+" and typing. */
    @Test
    public void treasureCountLimits() {
        TreasureDetailActivity a = open(TreasureDetailActivity.class);
        EditText et = a.findViewById(R.id.et_even_treasure_edit);
        View start = a.findViewById(R.id.tv_treasure_details_do);
        // "−" at 0 leaves 0, so the count never goes negative.
        click(a, R.id.tv_even_treasure_sub);
        assertEquals("0", et.getText().toString());
        assertFalse(start.isClickable());
        // Typing exactly 100 is kept without a toast, so the upper limit is inclusive.
        et.setText("100");
        assertEquals("100", et.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        // "+" at 100 keeps 100 and shows the limit toast.
        click(a, R.id.tv_even_treasure_add);
        assertEquals("100", et.getText().toString());
        assertEquals("参与次数不大于100次", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_even_treasure_sub);
        assertEquals("99", et.getText().toString());
        // The reset clears the earlier toast, so the next toast check can only pass if the typed
        // 250 produces a new one.
        ShadowToast.reset();
        // A typed 250 is clamped to 100 with the same toast, and start stays enabled. "−" from
        // there gives 99.
        et.setText("250");
        assertEquals("100", et.getText().toString());
        assertEquals("参与次数不大于100次", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isClickable());
        click(a, R.id.tv_even_treasure_sub);
        assertEquals("99", et.getText().toString());
        // From a typed 1, "−" gives 0, and a further "−" stays at 0 and disables start.
        et.setText("1");
        click(a, R.id.tv_even_treasure_sub);
        assertEquals("0", et.getText().toString());
        click(a, R.id.tv_even_treasure_sub);
        assertEquals("0", et.getText().toString());
        assertFalse(start.isClickable());
    }

    /**
     * "−" from 5 shows 4 and the dialog asks for 400 元宝; 取消 closes it;
     * 确定 → success popup (继续夺宝 → treasure list, record → My events, close).
     */
    @Test
    public void treasureStartConfirmsAndPays() {
        TreasureDetailActivity a = open(TreasureDetailActivity.class);
        EditText et = a.findViewById(R.id.et_even_treasure_edit);
        // Five "+" taps and one "−" leave 4. The confirm dialog then asks for 400, which is 100
        // per count: 4 × 100 = 400.
        for (int i = 0; i < 5; i++) {
            click(a, R.id.tv_even_treasure_add);
        }
        assertEquals("5", et.getText().toString());
        click(a, R.id.tv_even_treasure_sub);
        assertEquals("4", et.getText().toString());
        click(a, R.id.tv_treasure_details_do);
        // getLatestDialog returns the most recently shown Dialog, which here is the confirm dialog
        // opened by the start tap.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("本次夺宝需扣除您400元宝,是否继续", ((TextView) d.findViewById(R.id.tv_dialog_my_message)).getText().toString());
        // The right button is cancel. It closes the dialog without creating any popup, so popup()
        // still returns null.
        assertEquals("取消", ((TextView) d.findViewById(R.id.bt_dialog_my_right)).getText().toString());
        click(d.findViewById(R.id.bt_dialog_my_right));
        assertFalse(d.isShowing());
        assertNull(popup());

        // The three success-popup buttons are tried in order on the same activity. Each round taps
        // start again and confirms with the left button, so the count of 4 is reused every time.
        int[] buttons = {R.id.tv_pop_submit_success_goon, R.id.tv_pop_submit_success_record, R.id.tv_pop_submit_success_out};
        for (int k = 0; k < 3; k++) {
            click(a, R.id.tv_treasure_details_do);
            d = ShadowDialog.getLatestDialog();
            assertEquals("确定", ((TextView) d.findViewById(R.id.bt_dialog_my_left)).getText().toString());
            click(d.findViewById(R.id.bt_dialog_my_left));
            assertFalse(d.isShowing());
            assertEquals("支付成功\n您可以继续夺宝", ((TextView) inPopup(R.id.tv_pop_message)).getText().toString());
            click(inPopup(buttons[k]));
            assertFalse(popup().isShowing());
            // Continue starts EventListActivity with "data" 103, record starts MyEventActivity,
            // and close starts nothing.
            if (k == 0) {
                assertEquals(103, next(a, EventListActivity.class).getIntExtra("data", 0));
            } else if (k == 1) {
                next(a, MyEventActivity.class);
            }
        }
        // No started intent is left once the close round is done.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Image pager, and the goods/activity/records tabs switching the message pager. */
    @Test
    public void treasurePagersAndTabs() {
        TreasureDetailActivity a = open(TreasureDetailActivity.class);
        // The treasure image pager has five pages; moving to index 2 must show "3/5".
        assertEquals(5, ((ViewPager) a.findViewById(R.id.vp_treasure_detail_vp)).getAdapter().getCount());
        page(a, R.id.vp_treasure_detail_vp, 2);
        assertEquals("3/5", text(a, R.id.tv_treasure_dtails_page));
        // The three tabs make the underline one third of the screen width, using integer division
        // as in the trial screen.
        int third = screenWidth(a) / 3;
        assertEquals(third, line(a, R.id.tv_treasure_details_introduce_line).width);
        // The tab order matches the message pages 0 to 2. Clicking in the order 2, 1, 0 checks
        // that each tap moves the pager to that index and lights only that tab.
        int[] tabs = {R.id.tv_even_treasure_thing, R.id.tv_even_treasure_ac, R.id.tv_even_treasure_notes};
        for (int k : new int[]{2, 1, 0}) {
            click(a, tabs[k]);
            assertEquals(k, item(a, R.id.vp_treasure_details_message));
            assertTabs(a, tabs[k], tabs);
        }
        // Changing the page directly also updates the tab colours and moves the underline to 2 ×
        // third. The tabs therefore follow the pager, not only the taps.
        page(a, R.id.vp_treasure_details_message, 2);
        assertTabs(a, tabs[2], tabs);
        assertEquals(2 * third, line(a, R.id.tv_treasure_details_introduce_line).leftMargin);
    }

    /** The countdown ticks; after 10 s the action turns grey, unclickable "已结束". */
    @Test
    public void taskCountdownEndsAction() {
        TaskDetailsActivity a = open(TaskDetailsActivity.class);
        assertEquals("任务详情", text(a, R.id.tv_title_title));
        // The display starts at ten days, ten hours, ten minutes, ten seconds, and only the
        // seconds field counts down.
        assertEquals("10天10时10分10秒", text(a, R.id.tv_task_item_time));
        // idleFor advances the main looper clock by one second and runs the tasks that fall due.
        // The seconds field drops from 10 to 09, and the action stays clickable with its take-task
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("10天10时10分09秒", text(a, R.id.tv_task_item_time));
        assertTrue(a.findViewById(R.id.tv_mytask_task_do).isClickable());
        assertEquals("领取任务", text(a, R.id.tv_mytask_task_do));
        // Nine more one-second steps make ten in total, bringing the seconds to 00.
        for (int i = 2; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("10天10时10分00秒", text(a, R.id.tv_task_item_time));
        View act = a.findViewById(R.id.tv_mytask_task_do);
        // At the end the action shows the ended label, is not clickable, and has a ColorDrawable
        // background of text_grey.
        assertEquals("已结束", text(a, R.id.tv_mytask_task_do));
        assertFalse(act.isClickable());
        assertEquals(a.getResources().getColor(R.color.text_grey), ((ColorDrawable) act.getBackground()).getColor());

        // closed before the 10 s, the screen's timer stops with it
        ActivityController<TaskDetailsActivity> c = Robolectric.buildActivity(TaskDetailsActivity.class).setup();
        // The second activity is destroyed before any time passes. Eleven seconds of idling
        // afterwards leave its label unchanged, so the end-of-countdown update never reaches a
        // destroyed screen.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("领取任务", text(c.get(), R.id.tv_mytask_task_do));
    }

    /** Task text and steps pages; the underline and the tab colours follow the page. */
    @Test
    public void taskMessagePagerFollowsPage() {
        TaskDetailsActivity a = open(TaskDetailsActivity.class);
        // The task screen has two tabs, so the underline is half the screen width. Its leftMargin
        // is half on page 1 and 0 on page 0.
        int half = screenWidth(a) / 2;
        assertEquals(half, line(a, R.id.tv_task_details_rule_line).width);
        ViewPager vp = a.findViewById(R.id.vp_task_details_message);
        // Only the start of each page's text is compared, so the rest of the task text can change
        // without breaking the test.
        assertTrue(((TextView) vp.getChildAt(0)).getText().toString().startsWith("登录云帆平台，进入论坛有奖调研专区"));
        assertTrue(((TextView) vp.getChildAt(1)).getText().toString().startsWith("1、登录云帆平台"));
        page(a, R.id.vp_task_details_message, 1);
        assertTabs(a, R.id.tv_task_details_rule, R.id.tv_task_details_introduce, R.id.tv_task_details_rule);
        assertEquals(half, line(a, R.id.tv_task_details_rule_line).leftMargin);
        page(a, R.id.vp_task_details_message, 0);
        assertTabs(a, R.id.tv_task_details_introduce, R.id.tv_task_details_introduce, R.id.tv_task_details_rule);
        assertEquals(0, line(a, R.id.tv_task_details_rule_line).leftMargin);
    }

    /**
     * The intent carries the item name, the image URL and the type. The type selects the popup
     * texts and the list and My-events targets in the popup test.
     */
    private static Intent treasure(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), GetTreasureActivity.class)
                .putExtra("name", "测试奖品").putExtra("url", "http://127.0.0.1/p.png").putExtra("type", type);
    }

    /** The item and the stored address (toast when empty, re-read on resume); the address row. */
    @Test
    public void getTreasureShowsItemAndAddress() throws Exception {
        // The controller is kept so the test can drive the lifecycle again after writing the
        // address.
        ActivityController<GetTreasureActivity> c = Robolectric.buildActivity(GetTreasureActivity.class, treasure(1)).setup();
        GetTreasureActivity a = c.get();
        assertEquals("确认", text(a, R.id.tv_title_title));
        assertEquals("测试奖品", text(a, R.id.tv_treasure_shop_name));
        assertEquals("http://127.0.0.1/p.png", image(a.findViewById(R.id.fb_treasure)));
        assertEquals("1件", text(a, R.id.tv_treasure_shop_num));
        assertEquals("配送方式：xxx", text(a, R.id.tv_treasure_shop_put));
        assertEquals("包邮", text(a, R.id.tv_treasure_shop_price));
        // With no stored address, creation shows a toast asking for one and leaves the address
        // text empty.
        assertEquals("您的地址为空，请设置地址", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.tv_treasure_address));

        // The address row opens AddressManagerActivity.
        click(a, R.id.rl_treasure_address);
        next(a, AddressManagerActivity.class);
        // The stored name, phone and address written here are read back after the screen is
        // restarted and resumed. The toast reset before the restart proves that no empty-address
        // toast appears once the values are present.
        SpUtils.put(a, "addressName", "张三");
        SpUtils.put(a, "addressTel", "13800000000");
        SpUtils.put(a, "addressAddress", "北京市东城区1号");
        ShadowToast.reset();
        c.pause().stop().restart().start().resume();
        assertEquals("张三", text(a, R.id.tv_treasure_name));
        assertEquals("13800000000", text(a, R.id.tv_treasure_tel));
        assertEquals("北京市东城区1号", text(a, R.id.tv_treasure_address));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** OK → popup by "type": 1 treasure (list 103 / My events 1), 2 trial (list 102 / My events 2). */
    @Test
    public void getTreasurePopupByType() {
        // The three arrays are indexed by type − 1: type 1 takes the treasure texts and list 103,
        // and type 2 takes the trial texts and list 102.
        String[] goon = {"继续夺宝", "继续试用"};
        String[] msg = {"地址确认完成，商品即将发货，\n请耐心等待。", "地址确认完成，商品即将发货，\n收货后请及时填写试用报告。"};
        int[] list = {103, 102};
        for (int type = 1; type <= 2; type++) {
            GetTreasureActivity a = Robolectric.buildActivity(GetTreasureActivity.class, treasure(type)).setup().get();
            click(a, R.id.bt_treasure_ok);
            assertEquals(msg[type - 1], ((TextView) inPopup(R.id.tv_pop_message)).getText().toString());
            assertEquals(goon[type - 1], ((TextView) inPopup(R.id.tv_pop_submit_success_goon)).getText().toString());
            // Close dismisses the popup without finishing. Continue then opens the event list with
            // the matching "data" and finishes the screen.
            click(inPopup(R.id.tv_pop_submit_success_out));
            assertFalse(popup().isShowing());
            assertFalse(a.isFinishing());
            click(a, R.id.bt_treasure_ok);
            click(inPopup(R.id.tv_pop_submit_success_goon));
            assertEquals(list[type - 1], next(a, EventListActivity.class).getIntExtra("data", 0));
            assertTrue(a.isFinishing());

            // A fresh activity is needed because the previous one is finishing. The record button
            // opens MyEventActivity with "data" equal to the type, then finishes.
            a = Robolectric.buildActivity(GetTreasureActivity.class, treasure(type)).setup().get();
            click(a, R.id.bt_treasure_ok);
            click(inPopup(R.id.tv_pop_submit_success_record));
            assertFalse(popup().isShowing());
            assertEquals(type, next(a, MyEventActivity.class).getIntExtra("data", 0));
            assertTrue(a.isFinishing());
        }
    }
}
