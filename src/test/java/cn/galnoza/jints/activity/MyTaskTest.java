/*
 * Checks MyTaskActivity, whose two tabs share one ListView and swap its adapter. Both adapters
 * hold the same ten sample tasks, so only adapter identity and the title colours show which tab is
 * active. It also checks the two ways out: the task-hall link finishes with result code 101, and
 * back finishes without setting a result.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.color;
import static cn.galnoza.jints.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.galnoza.jints.R;

/**
 * 我的任务 (MyTaskActivity): the 已完成 / 未完成 tabs and the way back to the task hall.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTaskTest {

    /**
     * Only the last row (index 9) is checked. getView is called with a null convertView, so a
     * fresh row is inflated whatever the list has laid out. The state text is expected to be
     * empty.
     */
    private static void assertSampleTasks(ListView lv) {
        ListAdapter ad = lv.getAdapter();
        assertEquals(10, ad.getCount());
        View r = ad.getView(9, null, lv);
        assertEquals("乐享积分宝", text(r, R.id.tv_task_item_title));
        assertEquals("20", text(r, R.id.tv_task_item_integral));
        assertEquals("5", text(r, R.id.tv_task_item_diamond));
        assertEquals("30", text(r, R.id.tv_task_item_SSGI));
        assertEquals("10", text(r, R.id.tv_task_item_havaNum));
        assertEquals("", text(r, R.id.tv_task_item_state));
    }

    @Test
    public void bothTabsShowTheSampleTasksAndRecolourTheirTitles() {
        MyTaskActivity a = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        ListView lv = (ListView) a.findViewById(R.id.list_exchange_task);
        // Colours are resolved from the activity's own resources, so the comparisons follow
        // whatever the colour resources hold.
        int on = a.getResources().getColor(R.color.text_task);
        int off = a.getResources().getColor(R.color.textColor);
        assertSampleTasks(lv);
        // Keeps the 已完成 adapter so identity can be compared after the switches.
        ListAdapter yet = lv.getAdapter();

        click(a, R.id.tv_mytask_no);
        assertEquals(on, color(a, R.id.tv_mytask_no));
        assertEquals(off, color(a, R.id.tv_mytask_yet));
        // Both tabs show the same sample content, so only a different adapter object proves that
        // the tab switch rebound the list.
        assertTrue(lv.getAdapter() != yet);
        assertSampleTasks(lv);

        click(a, R.id.tv_mytask_yet);
        assertEquals(on, color(a, R.id.tv_mytask_yet));
        assertEquals(off, color(a, R.id.tv_mytask_no));
        // Switching back restores the same adapter instance, not a rebuilt one.
        assertTrue(lv.getAdapter() == yet);
    }

    @Test
    public void taskHallAnswers101AndBackJustFinishes() {
        MyTaskActivity a = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        click(a, R.id.tv_mytask_task);
        assertTrue(a.isFinishing());
        // Back sets no result, so Android reports RESULT_CANCELED, the default for an activity
        // that finishes without setResult.
        assertEquals(101, shadowOf(a).getResultCode());

        MyTaskActivity b = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        click(b, R.id.img_title_back);
        assertTrue(b.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(b).getResultCode());
    }
}
