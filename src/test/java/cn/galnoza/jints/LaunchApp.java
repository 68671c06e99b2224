/*
 * Runs the whole app under Robolectric with native graphics and reports what the home screen
 * shows. It can point the app at another server, builds HomeActivity through its lifecycle and
 * lets the main looper run for about three seconds. Then it prints every visible non-empty text,
 * depth-first, and draws the decor view into a PNG.
 */
package cn.galnoza.jints;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cn.galnoza.jints.activity.HomeActivity;
import cn.galnoza.jints.common.UrlAddress;

/**
 * The start, run by start.sh: boots the app in Robolectric as a device would (BaseApplication,
 * then the launcher), prints the texts on screen and writes a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // A -Djints.server value replaces the static UrlAddress.URL_SERVER before any screen
        // starts.
        String server = System.getProperty("jints.server");
        if (server != null) {
            UrlAddress.URL_SERVER = server;
        }
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Thirty rounds of a 100ms sleep followed by an idle give work done off the main thread
        // time to post back, and whatever it posted runs before the screen is read.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("SCREEN " + activity.getClass().getSimpleName());
        printTexts(root);
        // setup() has laid out the decor view, so its size sets the bitmap size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates the folders if they
        // are missing.
        File out = new File("target/screenshots/home.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("SCREENSHOT " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is hidden, or has a hidden ancestor, is skipped together with all its
        // children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
