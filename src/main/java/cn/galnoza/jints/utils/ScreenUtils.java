/*
 * Height of the current display in pixels, from the resources' display metrics.
 */
package cn.galnoza.jints.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
