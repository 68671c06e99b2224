/*
 * A single vertically centred line of text, cut off with an ellipsis when it is too long; next()
 * plays its entry animation.
 */
package cn.galnoza.jints.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * One-line notice ticker: next() scrolls the line up, so the text set right after it slides in
 * from below.
 */
public class ScrollTextView extends TextView {

    private static final long DURATION = 500;

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void next() {
        AnimationSet in = new AnimationSet(true);
        // The text starts one view height below its place and moves up while fading in, over
        // 500ms. Before layout getHeight() is 0, so only the fade shows.
        in.addAnimation(new TranslateAnimation(0, 0, getHeight(), 0));
        in.addAnimation(new AlphaAnimation(0f, 1f));
        in.setDuration(DURATION);
        startAnimation(in);
    }
}
