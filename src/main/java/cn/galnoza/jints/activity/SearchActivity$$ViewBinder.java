/*
 * Binds a SearchActivity's views from its layout by id and sends clicks on four of them to the
 * activity's onClick. bind creates an InnerUnbinder, and its constructor does every lookup. unbind
 * later nulls the same fields and removes the click listeners. The unbinder keeps its own
 * references to the four clickable views so it can still reach them after the activity's fields
 * are cleared. Only one unbind is allowed; a second call throws.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

public class SearchActivity$$ViewBinder<T extends cn.galnoza.jints.activity.SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens in the constructor, so the returned unbinder is already fully bound.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.SearchActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * These are kept apart from the target's fields so unbind can still remove their click
     * listeners after the target's references are nulled.
     */
    private View ivSearchBackView;
    private View tvSearchChooseView;
    private View tvSearchView;
    private View btSearchDelView;


    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If the layout has no view with this id, this throws, and the message names the field and
      // method. castView then checks that the view is an ImageView.
      view = finder.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onClick'");
      target.ivSearchBack = (ImageView) finder.castView(view, R.id.iv_search_back, "field 'ivSearchBack'");
      ivSearchBackView = view;
      // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
      // one is handled. Every bound view forwards to the same target.onClick, which tells them
      // apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_search_choose, "field 'tvSearchChoose' and method 'onClick'");
      target.tvSearchChoose = (TextView) finder.castView(view, R.id.tv_search_choose, "field 'tvSearchChoose'");
      tvSearchChooseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click handler are found and cast in one call and need no local reference
      // here.
      target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
      target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      tvSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.lvSearchHistory = finder.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", ListView.class);
      view = finder.findRequiredView(source, R.id.bt_search_del, "field 'btSearchDel' and method 'onClick'");
      target.btSearchDel = (ImageView) finder.castView(view, R.id.bt_search_del, "field 'btSearchDel'");
      btSearchDelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
      target.ivSearchNull = finder.findRequiredViewAsType(source, R.id.iv_search_null, "field 'ivSearchNull'", TextView.class);
      target.llSearchHistory = finder.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because target and the view fields are already null after
      // the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivSearchBack = null;
      target.tvSearchChoose = null;
      target.etSearch = null;
      target.tvSearch = null;
      target.lvSearchHistory = null;
      target.btSearchDel = null;
      target.llSearch = null;
      target.ivSearchNull = null;
      target.llSearchHistory = null;

      // Listeners are removed so these views no longer hold the anonymous listeners, which
      // reference the activity.
      ivSearchBackView.setOnClickListener(null);
      ivSearchBackView = null;
      tvSearchChooseView.setOnClickListener(null);
      tvSearchChooseView = null;
      tvSearchView.setOnClickListener(null);
      tvSearchView = null;
      btSearchDelView.setOnClickListener(null);
      btSearchDelView = null;

      this.target = null;
    }
  }
}
