/*
 * Builds a new WebView for each page on demand from the two fixed HTML strings, and destroys it
 * when the pager drops the page, so no WebView outlives its page.
 */
package cn.galnoza.jints.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Two-page pager of the goods detail screen, each page a WebView: page 0 the goods introduction,
 * page 1 the exchange rules.
 */
public class WebViewVPAdapter extends PagerAdapter {

    private static final String[] PAGES = {
            "<p>商品介绍商品介绍</p><p>商品介绍商品介绍</p>",
            "<p>兑换规则兑换规则</p><p>兑换规则兑换规则</p>"
    };

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WebView webView = new WebView(container.getContext());
        // No base URL is given, and the charset is declared as utf-8 so the Chinese text decodes
        // correctly.
        webView.loadDataWithBaseURL(null, PAGES[position], "text/html", "utf-8", null);
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return webView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        WebView webView = (WebView) object;
        // The view is removed before destroy because a WebView must be detached from its parent
        // before it is destroyed.
        container.removeView(webView);
        webView.destroy();
    }
}
