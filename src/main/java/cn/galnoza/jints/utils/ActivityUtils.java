/*
 * Static helpers that build an explicit Intent from the given Activity to a target class and start
 * it. The class must be a declared activity, or startActivity throws ActivityNotFoundException.
 */
package cn.galnoza.jints.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts one screen from another; the int variant passes its value under "data".
 */
public class ActivityUtils {

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * Starts the screen and closes the caller, so back does not return to it.
     */
    public static void startActivityAndFinish(Activity activity, Class<?> cls) {
        // finish comes after the start, so the new screen is already launching when this one
        // closes.
        startActivity(activity, cls);
        activity.finish();
    }

    /**
     * Every receiver reads the value with getIntExtra("data", ...).
     */
    public static void startActivityForIntData(Activity activity, Class<?> cls, int data) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }
}
