/*
 * Converts between dp and pixels using the display density. Adding 0.5f before the int cast rounds
 * to the nearest value, e.g. 10dp at density 0.75 is 7.5 + 0.5 = 8px instead of 7.
 */
package cn.galnoza.jints.utils;

import android.content.Context;

/**
 * Converts between dp and pixels with the screen's density.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
