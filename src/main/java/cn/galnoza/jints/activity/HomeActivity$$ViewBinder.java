/*
 * Wires HomeActivity's four bottom tab radio buttons into its fields and sends each tab's tap to
 * HomeActivity.onClick. bind hands back an InnerUnbinder whose constructor finds each tab in turn,
 * casts it to the field's type and sets a debounced click listener. unbind later clears those
 * fields and listeners. All four views are required, so a layout without one of these ids fails as
 * soon as bind runs, with a message naming the field.
 */
package cn.galnoza.jints.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * Binds the four bottom tabs of the home screen and routes their clicks to onClick.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable tabs so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends HomeActivity> implements Unbinder {
    /**
     * unbind sets this to null, and a null target is how a second unbind call is detected.
     */
    protected T target;

    /**
     * The four ...View fields hold the tabs themselves so their listeners can still be removed
     * after the target's fields are nulled.
     */
    private View rbHomeTabHomeView;

    private View rbHomeTabTaskView;

    private View rbHomeTabFrumView;

    private View rbHomeTabPersonalView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The tab is found as a plain View first so one reference fills the field, is stored for
      // unbind and gets the listener. The same three steps repeat for the task, forum and personal
      // tabs.
      view = finder.findRequiredView(source, R.id.rb_home_tab_home, "field 'rbHomeTabHome' and method 'onClick'");
      target.rbHomeTabHome = finder.castView(view, R.id.rb_home_tab_home, "field 'rbHomeTabHome'");
      rbHomeTabHomeView = view;
      // The tap reaches onClick with the tab itself, and onClick picks the page from its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_home_tab_task, "field 'rbHomeTabTask' and method 'onClick'");
      target.rbHomeTabTask = finder.castView(view, R.id.rb_home_tab_task, "field 'rbHomeTabTask'");
      rbHomeTabTaskView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_home_tab_frum, "field 'rbHomeTabFrum' and method 'onClick'");
      target.rbHomeTabFrum = finder.castView(view, R.id.rb_home_tab_frum, "field 'rbHomeTabFrum'");
      rbHomeTabFrumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_home_tab_personal, "field 'rbHomeTabPersonal' and method 'onClick'");
      target.rbHomeTabPersonal = finder.castView(view, R.id.rb_home_tab_personal, "field 'rbHomeTabPersonal'");
      rbHomeTabPersonalView = view;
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
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rbHomeTabHome = null;
      target.rbHomeTabTask = null;
      target.rbHomeTabFrum = null;
      target.rbHomeTabPersonal = null;

      rbHomeTabHomeView.setOnClickListener(null);
      rbHomeTabHomeView = null;
      rbHomeTabTaskView.setOnClickListener(null);
      rbHomeTabTaskView = null;
      rbHomeTabFrumView.setOnClickListener(null);
      rbHomeTabFrumView = null;
      rbHomeTabPersonalView.setOnClickListener(null);
      rbHomeTabPersonalView = null;

      this.target = null;
    }
  }
}
