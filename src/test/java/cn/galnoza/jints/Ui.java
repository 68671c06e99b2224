/*
 * Wraps Robolectric calls so that each test reads as a series of taps and checks. click idles the
 * main looper so that posted work runs before the next check, while type only sets the text. The
 * readers return what the screen or the shadows hold at the moment they are called.
 */
package cn.galnoza.jints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screen helpers the tests share: open a screen, click, type, read texts, the toast, the next
 * screen, the popup, a list row and a drawee's picture.
 */
public final class Ui {

    public static <T extends Activity> T open(Class<T> cls) {
        // setup() takes the activity to the resumed, visible state, so its views are laid out and
        // their listeners bound.
        return Robolectric.buildActivity(cls).setup().get();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void idle() {
        // Runs every task already due on the main looper without moving the clock, so delayed
        // posts such as countdown ticks keep waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and lets the main looper run (ButterKnife ignores a second click before that). */
    public static void click(View v) {
        v.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static int color(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    public static String toast() {
        // Null when no toast has been shown since the last ShadowToast.reset().
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next started screen, after checking it is cls. */
    public static Intent next(Activity a, Class<?> cls) {
        // Takes the next started intent off the shadow's queue, so a second call sees the one
        // after it.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    public static PopupWindow popup() {
        // The most recent PopupWindow shown anywhere in the application, not only in a given
        // activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static View row(Activity a, int listId, int pos) {
        ListView lv = (ListView) a.findViewById(listId);
        // Builds a fresh row from the adapter, with no view to reuse, rather than reading the row
        // on screen.
        return lv.getAdapter().getView(pos, null, lv);
    }

    /** The picture the drawee view was last given (Fresco keeps it in the view's controller builder). */
    public static String image(View v) {
        AbstractDraweeControllerBuilder<?, ?, ?, ?> b = ReflectionHelpers.callInstanceMethod(v, "getControllerBuilder");
        return ((ImageRequest) b.getImageRequest()).getSourceUri().toString();
    }
}
