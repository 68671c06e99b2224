/*
 * Connects a MyEventActivity to its inflated layout. bind hands off to an InnerUnbinder, whose
 * constructor looks up six views by id, stores each in the activity's field, and puts one click
 * listener on each of the four clickable views. All four listeners call the same target.onClick,
 * so the activity tells the clicks apart by view id. The returned Unbinder is the one handle that
 * undoes this work.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;
import cn.galnoza.jints.view.NoScrollViewPager;

/**
 * Binds My events' title bar, tab pager and three tab buttons, and routes the back and tab clicks
 * to onClick.
 */
public class MyEventActivity$$ViewBinder<T extends MyEventActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring happen in the constructor, so when bind returns, either
    // every field is set or an exception has already been thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends MyEventActivity> implements Unbinder {
    protected T target;

    /**
     * This and the three fields below keep the clickable views apart from the activity's fields.
     * unbind nulls those fields first and still needs these views to remove their listeners.
     */
    private View rbMyEventIndianaView;

    private View rbMyEventExchangeView;

    private View rbMyEventTrialView;

    private View imgTitleBackView;

    /**
     * All six views are required. A missing id or wrong type fails at bind time, and the message
     * names the field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: it is found as a plain View, then cast into the activity's
      // field, then given its listener.
      View view;
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.vpMyEvent = finder.findRequiredViewAsType(source, R.id.vp_my_event, "field 'vpMyEvent'", NoScrollViewPager.class);
      // One lookup serves both the field and the click binding, which is why the message names
      // both. A missing id throws here, before any listener is set.
      view = finder.findRequiredView(source, R.id.rb_my_event_indiana, "field 'rbMyEventIndiana' and method 'onClick'");
      // castView checks the view against the field's type. If it throws, tvTitleTitle and
      // vpMyEvent are already assigned and stay so.
      target.rbMyEventIndiana = finder.castView(view, R.id.rb_my_event_indiana, "field 'rbMyEventIndiana'");
      rbMyEventIndianaView = view;
      // The listener captures the final target parameter, so a click on this tab calls the
      // activity's onClick with the clicked view as its argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_my_event_exchange, "field 'rbMyEventExchange' and method 'onClick'");
      target.rbMyEventExchange = finder.castView(view, R.id.rb_my_event_exchange, "field 'rbMyEventExchange'");
      rbMyEventExchangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_my_event_trial, "field 'rbMyEventTrial' and method 'onClick'");
      target.rbMyEventTrial = finder.castView(view, R.id.rb_my_event_trial, "field 'rbMyEventTrial'");
      rbMyEventTrialView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The back arrow goes to the same onClick as the three tab buttons.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Call once only; a second call throws. View fields are cleared, then listeners removed.
     */
    @Override
    public void unbind() {
      // A null target means unbind already ran, because this method's last line is where it is
      // cleared.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleTitle = null;
      target.vpMyEvent = null;
      target.rbMyEventIndiana = null;
      target.rbMyEventExchange = null;
      target.rbMyEventTrial = null;
      target.imgTitleBack = null;

      // The listeners capture target. Removing them drops the views' reference back to the
      // activity.
      rbMyEventIndianaView.setOnClickListener(null);
      rbMyEventIndianaView = null;
      rbMyEventExchangeView.setOnClickListener(null);
      rbMyEventExchangeView = null;
      rbMyEventTrialView.setOnClickListener(null);
      rbMyEventTrialView = null;
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;

      this.target = null;
    }
  }
}
