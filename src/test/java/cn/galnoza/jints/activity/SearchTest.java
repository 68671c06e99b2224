/*
 * Exercises SearchActivity. Search terms are kept under the "history" key as one string, each term
 * followed by a comma, newest first. The lv_search_history list shows either that history or the
 * rows of the last search. A category popup switches the label between 资讯, 帖子 and 任务, which
 * decides the result toast and the row layout. Each test seeds history before the activity is
 * built, then types, clicks and reads back both the views and the stored string.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.popup;
import static cn.galnoza.jints.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.SpUtils;

/**
 * 搜索 (SearchActivity): history, category popup, the search branches and deleting history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The key is written before setup() because the history rows are already there once setup()
     * returns. null leaves the key unset.
     */
    private static SearchActivity open(String history) {
        if (history != null) {
            SpUtils.put(RuntimeEnvironment.getApplication(), "history", history);
        }
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /**
     * Types the term into et_search and then presses tv_search.
     */
    private static void search(Activity a, String term) {
        type(a, R.id.et_search, term);
        click(a.findViewById(R.id.tv_search));
    }

    /**
     * Opens the category popup from the label, taps one option and asserts the popup closed, so
     * the next pick starts from a closed popup.
     */
    private static void pick(Activity a, int optionId) {
        click(a.findViewById(R.id.tv_search_choose));
        PopupWindow p = popup();
        assertTrue(p.isShowing());
        click(p.getContentView().findViewById(optionId));
        assertFalse(p.isShowing());
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.lv_search_history);
    }

    /**
     * Builds a fresh row from the adapter at pos and reads one TextView from it, so this checks
     * the adapter's output, not the rows laid out on screen.
     */
    private static String row(ListView lv, int pos, int id) {
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(id)).getText().toString();
    }

    private static String label(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_search_choose)).getText().toString();
    }

    private static String history(Activity a) {
        return (String) SpUtils.get(a, "history", "");
    }

    @Test
    public void historyListsStoredTermsNewestFirstAndTapToastsTheTerm() {
        // "b,a," gives two rows, b then a; the trailing comma adds no empty third row.
        SearchActivity a = open("b,a,");
        ListView lv = list(a);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("b", row(lv, 0, R.id.tv_item_search));
        assertEquals("a", row(lv, 1, R.id.tv_item_search));
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 0);
        assertEquals("a", ShadowToast.getTextOfLatestToast());

        // after a search the rows are the stored history, so a row toasts its own term
        search(a, "c");
        // After searching c the history is c, b, a, so position 2 is a.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("c", row(lv, 0, R.id.tv_item_search));
        lv.performItemClick(lv.getAdapter().getView(2, null, lv), 2, 0);
        assertEquals("a", ShadowToast.getTextOfLatestToast());

        assertEquals(0, list(open("")).getAdapter().getCount());
    }

    @Test
    public void categoryPopupSetsLabelAndCategory() {
        SearchActivity a = open(null);
        assertEquals("资讯", label(a));
        pick(a, R.id.tv_search_note);
        assertEquals("帖子", label(a));
        search(a, "x");
        assertEquals("帖子结果", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.tv_search_task);
        assertEquals("任务", label(a));
        pick(a, R.id.tv_search_notice);
        assertEquals("资讯", label(a));
        search(a, "y");
        assertEquals("资讯结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchRejectsEmptyStoresHistoryAndShowsNoResultForOne() {
        SearchActivity a = open(null);
        // A whitespace-only term is rejected before anything is stored, and the history block
        // stays visible.
        search(a, "   ");
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", history(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_history).getVisibility());

        // " car " is trimmed and stored as "car,", and the history block hides once results are
        // shown.
        search(a, " car ");
        assertEquals("资讯结果", ShadowToast.getTextOfLatestToast());
        assertEquals("car,", history(a));
        assertEquals(View.GONE, a.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_search_null).getVisibility());

        // Searching 1 shows no toast and prepends to the history as "1,car,". It swaps the list
        // for the empty-result image iv_search_null.
        int toasts = ShadowToast.shownToastCount();
        search(a, "1");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("1,car,", history(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_search_null).getVisibility());
        assertEquals(View.GONE, list(a).getVisibility());

        // a later search shows its results again
        pick(a, R.id.tv_search_note);
        search(a, "车站");
        assertEquals(View.VISIBLE, list(a).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_search_null).getVisibility());
        // The earlier empty result doesn't stick: a post search brings the list back with its 15
        // rows.
        assertEquals(15, list(a).getAdapter().getCount());
    }

    @Test
    public void postAndTaskSearchesListTheirResults() {
        SearchActivity a = open(null);
        pick(a, R.id.tv_search_note);
        search(a, "车站");
        assertEquals("帖子结果", ShadowToast.getTextOfLatestToast());
        ListView lv = list(a);
        ListAdapter ad = lv.getAdapter();
        // Post results have 15 rows. Each title contains the term, and the term is marked with one
        // blue_pro ForegroundColorSpan.
        assertEquals(15, ad.getCount());
        View r = ad.getView(3, null, lv);
        TextView title = (TextView) r.findViewById(R.id.tv_item_note_title);
        assertEquals("瑟夫车站美女车站诶哦3", title.getText().toString());
        assertEquals("2015-23-13", ((TextView) r.findViewById(R.id.tv_item_note_time)).getText().toString());
        Spanned s = (Spanned) title.getText();
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // In row 3's title, 车站 first appears at character 2 and ends at 4; only that first match
        // is marked.
        assertEquals(2, s.getSpanStart(spans[0]));
        assertEquals(4, s.getSpanEnd(spans[0]));
        assertEquals(a.getResources().getColor(R.color.blue_pro), spans[0].getForegroundColor());
        click(r.findViewById(R.id.ll_item_note));
        // Tapping row 3 toasts the term followed by 3.
        assertEquals("车站3", ShadowToast.getTextOfLatestToast());

        SearchActivity b = open(null);
        pick(b, R.id.tv_search_task);
        search(b, "t");
        ListView tasks = list(b);
        assertEquals(1, tasks.getAdapter().getCount());
        assertEquals("1444", row(tasks, 0, R.id.tv_task_item_title));
        assertEquals("14444", row(tasks, 0, R.id.tv_task_item_diamond));
        // The history read through b is "t,车站,", so the post search on a and the task search on b
        // share one store, newest first.
        assertEquals("t,车站,", history(b));
    }

    @Test
    public void deleteClearsStoredHistoryAndListAndBackFinishes() {
        SearchActivity a = open("b,a,");
        // Delete empties both the stored string and the list adapter.
        click(a.findViewById(R.id.bt_search_del));
        assertEquals("", history(a));
        assertEquals(0, list(a).getAdapter().getCount());
        click(a.findViewById(R.id.iv_search_back));
        assertTrue(a.isFinishing());
    }
}
