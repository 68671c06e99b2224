/*
 * Lets a ListView work inside the ScrollView that holds it. On ACTION_DOWN it records the finger's
 * y and stops the parent from intercepting. On UP or CANCEL it gives the parent its gestures back,
 * after checking UP against downY for a pull-down refresh. A scroll listener raises onLoadMore
 * when scrolling stops on the last row. The parent is held back only after setParentScrollView has
 * been called.
 */
package cn.galnoza.jints.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * ListView nested in an outer ScrollView: its height is capped by setMaxHeight, it scrolls itself
 * while touched, and it reports a pull-down at its top (onRefresh) and reaching its last row
 * (onLoadMore).
 */
public class InnerListView extends ListView {

    private ScrollView parentScrollView;
    private int maxHeight;
    private OnRefreshListener onRefreshListener;
    private float downY;
    private int pullThreshold;

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pull must be longer than 60dp, e.g. 120px at density 2.
        pullThreshold = (int) (60 * getResources().getDisplayMetrics().density);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The getCount() guard covers an empty list, where the last visible position is -1
                // and would equal getCount() - 1.
                if (scrollState == SCROLL_STATE_IDLE && onRefreshListener != null
                        && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
                    onRefreshListener.onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    /**
     * Maximum height in pixels.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default maxHeight of 0 leaves the parent's spec as it is. Otherwise AT_MOST lets the
        // list be shorter than the cap but never taller.
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * While a finger is on the list the outer ScrollView may not take the gesture over.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // downY is recorded here, where every DOWN passes, for the UP check in onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            setParentScrollAble(false);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // A refresh needs a listener, the first row showing, no room to scroll up, and a
                // downward move past the threshold. For example, a touch down at 50 and up at 200
                // with a 120px threshold moves 150 and fires.
                if (onRefreshListener != null && getFirstVisiblePosition() == 0 && !canScrollVertically(-1)
                        && ev.getY() - downY > pullThreshold) {
                    onRefreshListener.onRefresh();
                }
                // The parent is released on both UP and CANCEL, so it can scroll again however the
                // gesture ends.
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                setParentScrollAble(true);
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setParentScrollAble(boolean able) {
        if (parentScrollView != null) {
            // Disallow is the inverse of able; without a parent this does nothing.
            parentScrollView.requestDisallowInterceptTouchEvent(!able);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
