/*
 * Connects Page_Task's annotated fields to views in its inflated layout, and its onClick to the
 * three tabs. bind creates an InnerUnbinder whose constructor does every lookup, and unbind
 * reverses them. Each tab gets a DebouncingOnClickListener that forwards to target.onClick.
 */
package cn.galnoza.jints.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * Binds the task hall's three sub-tabs and its list, and routes the tab clicks to onClick.
 */
public class Page_Task$$ViewBinder<T extends Page_Task> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable tabs so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends Page_Task> implements Unbinder {
    protected T target;

    private View rbTaskNewView;

    private View rbTaskRecommendView;

    private View rbTaskTimeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the layout lacks the id, with the field and method named in
      // the message. A renamed view id therefore fails at bind time instead of leaving the field
      // null.
      view = finder.findRequiredView(source, R.id.rb_task_new, "field 'rbTaskNew' and method 'onClick'");
      target.rbTaskNew = finder.castView(view, R.id.rb_task_new, "field 'rbTaskNew'");
      // The view is kept separately so that unbind can still clear its listener after the target
      // field has been set to null.
      rbTaskNewView = view;
      // The debouncing listener ignores further clicks on any debounced view until the main thread
      // runs a posted re-enable, so a double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_task_recommend, "field 'rbTaskRecommend' and method 'onClick'");
      target.rbTaskRecommend = finder.castView(view, R.id.rb_task_recommend, "field 'rbTaskRecommend'");
      rbTaskRecommendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_task_time, "field 'rbTaskTime' and method 'onClick'");
      target.rbTaskTime = finder.castView(view, R.id.rb_task_time, "field 'rbTaskTime'");
      rbTaskTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The list gets no listener, so it is looked up and cast in one call, and no view is saved
      // for it.
      target.lvTaskList = finder.findRequiredViewAsType(source, R.id.lv_task_list, "field 'lvTaskList'", ListView.class);
    }

    /**
     * Calling unbind a second time throws, because target is cleared at the end of the first call.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rbTaskNew = null;
      target.rbTaskRecommend = null;
      target.rbTaskTime = null;
      target.lvTaskList = null;

      // Clearing the listeners stops the views from holding the anonymous listeners, which
      // reference target.
      rbTaskNewView.setOnClickListener(null);
      rbTaskNewView = null;
      rbTaskRecommendView.setOnClickListener(null);
      rbTaskRecommendView = null;
      rbTaskTimeView.setOnClickListener(null);
      rbTaskTimeView = null;

      this.target = null;
    }
  }
}
