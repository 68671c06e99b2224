/*
 * Turns a Button into a resend countdown. countShow shows a toast and starts a timer that runs for
 * zTime milliseconds and ticks every jgTime milliseconds. Each tick greys out and disables the
 * button, and the button is restored when the time runs out.
 */
package cn.galnoza.jints.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.Toast;

public class CountUtils {
	private Context context;
	private long jgTime;
	private long zTime;
	private Button bt;

	public CountUtils(Context context, Button bt, long zTime,
			long jgTime) {
		this.context = context;
		this.bt = bt;
		this.zTime=zTime;
		this.jgTime=jgTime;
	}

	public void countShow() {
		MyCount mc = new MyCount(zTime, jgTime);
		Toast.makeText(context, "验证码已发送，请注意查收", Toast.LENGTH_SHORT).show();
		mc.start();
	}

	private class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			bt.setBackgroundColor(Color.rgb(205, 205, 205));
			// The seconds shown come from integer division, so 59400 ms left displays as (59).
			bt.setText("重新发送" + "(" + millisUntilFinished / 1000 + ")");
			bt.setClickable(false);
		}

		@Override
		public void onFinish() {
			bt.setClickable(true);
			bt.setText("发送验证码");
			bt.setBackgroundColor(Color.rgb(0, 173, 240));
		}
	}
}
