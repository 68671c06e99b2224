/*
 * Serves a ViewPager from a fixed list of ImageViews, each page keyed by its own view:
 * instantiateItem attaches the view at that position, isViewFromObject compares by identity, and
 * destroyItem detaches it again.
 */
package cn.galnoza.jints.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager of the home screen's picture strips: one page for each given ImageView.
 */
public class HomeTitleVPAdapter extends PagerAdapter {
    private List<ImageView> list;

    public HomeTitleVPAdapter(List<ImageView> list) {
        this.list = list;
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
    public Object instantiateItem(ViewGroup container, int position) {
        // The list's own view is attached, not a copy, so each ImageView must have no parent when
        // its page is built, or addView throws.
        ImageView view = list.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
