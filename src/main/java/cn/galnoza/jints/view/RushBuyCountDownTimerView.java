/*
 * Counts a number of seconds down on the main thread. remainSeconds is the shared state: setTime
 * writes it, tick lowers it and re-posts itself while it stays above zero, and showTime splits it
 * for display. start and onDetachedFromWindow remove any pending tick, so at most one is ever
 * queued.
 */
package cn.galnoza.jints.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown shown as "D天HH时MM分SS秒". setTime sets the remaining time, start() makes it tick down
 * once a second until it reaches zero.
 */
public class RushBuyCountDownTimerView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remainSeconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainSeconds--;
            showTime();
            // The tick that reaches 0 shows 0 and posts nothing more.
            if (remainSeconds > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the remaining time and shows it; a running countdown goes on from the new value.
     */
    public void setTime(int day, int hour, int minute, int second) {
        // Computed in long because of 24L; e.g. 1 day 2 hours 3 minutes 4 seconds is
        // ((24+2)*60+3)*60+4 = 93784 seconds.
        remainSeconds = ((day * 24L + hour) * 60 + minute) * 60 + second;
        showTime();
    }

    /**
     * Starts ticking; calling it again restarts the one-second rhythm without a second ticker.
     */
    public void start() {
        handler.removeCallbacks(tick);
        if (remainSeconds > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ticking stops when the view leaves the window, and a reattached view stays still until
        // start is called again.
        handler.removeCallbacks(tick);
    }

    private void showTime() {
        // 93784 splits back into 93784/86400 = 1 day, 7384/3600 = 2 hours, 184/60 = 3 minutes and
        // 4 seconds.
        long day = remainSeconds / 86400;
        long hour = remainSeconds % 86400 / 3600;
        long minute = remainSeconds % 3600 / 60;
        long second = remainSeconds % 60;
        setText(String.format(Locale.CHINA, "%d天%02d时%02d分%02d秒", day, hour, minute, second));
    }
}
