/*
 * Opens the home page's secondary screens one at a time and checks their locally built lists, a
 * few bound rows, their titles and the shared title bar's back button. The talent ranking test
 * also drives a drop-down of three ranking types: picking one must update the label, hide the list
 * and move the blue highlight to the chosen row.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.open;
import static cn.galnoza.jints.Ui.row;
import static cn.galnoza.jints.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galnoza.jints.R;

/**
 * Screens opened from the home page's tiles and icons, and the home search bar's fade.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    /**
     * The cast requires listId to name a ListView that already has an adapter; otherwise this
     * throws.
     */
    private static int count(Activity a, int listId) {
        return ((ListView) a.findViewById(listId)).getAdapter().getCount();
    }

    /** Title is the screen's, and the title bar's back closes it. */
    private static void assertTitleAndBack(Activity a, String title) {
        // Reads the title from the window's decor view, then a back click must mark the activity
        // finishing.
        assertEquals(title, text(a.getWindow().getDecorView(), R.id.tv_title_title));
        click(a.findViewById(R.id.img_title_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noticeListsTenNotices() {
        NoticeActivity a = open(NoticeActivity.class);
        assertEquals(10, count(a, R.id.list_notice));
        View r0 = row(a, R.id.list_notice, 0);
        assertEquals("夺宝活动开启,好礼等你拿", text(r0, R.id.tv_notice_title));
        assertEquals("参与夺宝即有机会赢取精美礼品,每期名额有限。", text(r0, R.id.tv_notice_intro));
        assertEquals("2016-08-10", text(r0, R.id.tv_notice_time));
        assertEquals("1200", text(r0, R.id.tv_notice_watchnum));
        assertEquals("新手任务攻略,轻松赚元宝", text(row(a, R.id.list_notice, 1), R.id.tv_notice_title));
        assertTitleAndBack(a, "资讯");
    }

    @Test
    public void talentListRowsAndTypeDropDownMarksTheChosenType() {
        TalentListActivity a = open(TalentListActivity.class);
        assertEquals(10, count(a, R.id.list_talentlist));
        View r0 = row(a, R.id.list_talentlist, 0);
        assertEquals("达人1", text(r0, R.id.tv_talentlist_name));
        assertEquals("9800元", text(r0, R.id.tv_talentlist_money));
        assertEquals("达人10", text(row(a, R.id.list_talentlist, 9), R.id.tv_talentlist_name));

        // The label starts on the first type, and the type list stays hidden until the label is
        // clicked.
        TextView label = (TextView) a.findViewById(R.id.tv_talentlist_type_select);
        ListView types = (ListView) a.findViewById(R.id.list_talentlist_type);
        assertEquals("收益榜", label.getText().toString());
        assertEquals(View.GONE, types.getVisibility());
        click(label);
        assertEquals(View.VISIBLE, types.getVisibility());
        assertEquals(3, types.getAdapter().getCount());
        View t1 = row(a, R.id.list_talentlist_type, 1);
        assertEquals("积分榜", text(t1, R.id.tv_talentlist_type));
        // Compares the resource the drawable was created from, via its shadow, rather than the
        // drawable object.
        assertEquals(R.mipmap.jifen, shadowOf(((ImageView) t1.findViewById(R.id.img_talentlist_type))
                .getDrawable()).getCreatedFromResId());
        // Row 0, the initial type, starts blue; it must turn white once another type is chosen.
        int blue = a.getResources().getColor(R.color.blue_pro);
        int white = a.getResources().getColor(R.color.white);
        assertEquals(blue, background(a, 0));

        // Choosing position 2 must update the label, close the list and move the blue background
        // from row 0 to row 2.
        types.performItemClick(row(a, R.id.list_talentlist_type, 2), 2, 2);
        assertEquals("元宝榜", label.getText().toString());
        assertEquals(View.GONE, types.getVisibility());
        assertEquals(blue, background(a, 2));
        assertEquals(white, background(a, 0));
        // The label toggles the list: one click shows it, the next hides it.
        click(label);
        assertEquals(View.VISIBLE, types.getVisibility());
        click(label);
        assertEquals(View.GONE, types.getVisibility());
        assertTitleAndBack(a, "达人榜");
    }

    /**
     * Rebuilds the row from the adapter, so its colour reflects the current choice; the cast fails
     * if the background is not a ColorDrawable.
     */
    private static int background(Activity a, int pos) {
        View rl = row(a, R.id.list_talentlist_type, pos).findViewById(R.id.rl_dropdown_item);
        return ((ColorDrawable) rl.getBackground()).getColor();
    }

    @Test
    public void messageListsTenMessages() {
        MessageActivity a = open(MessageActivity.class);
        assertEquals(10, count(a, R.id.list_message));
        View r0 = row(a, R.id.list_message, 0);
        assertEquals("系统消息", text(r0, R.id.tv_message_type));
        assertEquals("欢迎使用,完成新手任务即可领取奖励。", text(r0, R.id.tv_message_intro));
        assertEquals("2016-08-10", text(r0, R.id.tv_message_time));
        View r1 = row(a, R.id.list_message, 1);
        assertEquals("任务消息", text(r1, R.id.tv_message_type));
        assertEquals("2016-08-11", text(r1, R.id.tv_message_time));
        assertTitleAndBack(a, "消息");
    }

    @Test
    public void newEntryShowsItsTitle() {
        // Only the title and back button are checked for this screen.
        assertTitleAndBack(open(NewEntryActivity.class), "新手入门");
    }
}
