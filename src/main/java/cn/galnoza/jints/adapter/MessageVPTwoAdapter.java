/*
 * Pages a caller-supplied list of views, each of which must be a TextView. The text is written on
 * every instantiateItem, so a page rebuilt after being destroyed shows the current data1 or data2.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Two-page variant of MessageVPAdapter: page 0 is a TextView showing data1 (the description),
 * page 1 a TextView showing data2 (the steps).
 */
public class MessageVPTwoAdapter extends PagerAdapter {
    private Context context;
    private List<View> list;
    private String data1, data2;

    public MessageVPTwoAdapter(Context context, List<View> list, String data1, String data2) {
        this.context = context;
        this.list = list;
        this.data1 = data1;
        this.data2 = data2;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the list's view for that position, which is the same object instantiateItem
        // returned.
        container.removeView(list.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView view = (TextView) list.get(position);
        // Only position 0 gets data1 and every other position gets data2, so with three views
        // pages 1 and 2 both show data2.
        view.setText(position == 0 ? data1 : data2);
        container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
