package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in, written from this app's callers, for JPush's JPushInterface. The push service can't be
 * had here, so set-up only logs.
 */
public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debug) {
        Log.d(TAG, "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.d(TAG, "init " + context.getPackageName() + ": push is not available, nothing is started");
    }
}
