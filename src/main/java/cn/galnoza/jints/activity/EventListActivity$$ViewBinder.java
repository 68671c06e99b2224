/*
 * Binds EventListActivity's title bar and list view, and gives the back arrow a listener that
 * calls the activity's onClick. bind returns an InnerUnbinder that does every lookup in its
 * constructor through the Finder. The list and title are display-only. unbind nulls the three
 * fields, detaches the one listener and drops the target, and a second call throws.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * Binds the event list screen's title bar and list and routes the back click to onClick.
 */
public class EventListActivity$$ViewBinder<T extends EventListActivity> implements ViewBinder<T> {
  /**
   * Returns the handle that later releases the views; a missing id surfaces here because lookup is
   * eager.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the back view so unbind can detach its listener.
   */
  protected static class InnerUnbinder<T extends EventListActivity> implements Unbinder {
    protected T target;

    /**
     * Retained so unbind can clear the listener after imgTitleBack on the activity has been
     * nulled.
     */
    private View imgTitleBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // The debounced listener passes the tapped view to onClick, which finishes the screen on
      // this id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      // The list is looked up typed, with no listener; the activity sets its adapter after
      // binding.
      target.lvEventList = finder.findRequiredViewAsType(source, R.id.lv_event_list, "field 'lvEventList'", ListView.class);
    }

    /**
     * Call once only; a second call throws. View fields are cleared, then the listener removed.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.lvEventList = null;

      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;

      this.target = null;
    }
  }
}
