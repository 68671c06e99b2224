/*
 * Fills a TrialHolder's view fields from one row view. The InnerUnbinder's constructor runs seven
 * typed lookups, and unbind nulls the same seven fields. The row has two Buttons, get and post,
 * but neither gets a listener here, so the unbinder keeps no view references and has nothing to
 * detach.
 */
package cn.galnoza.jints.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a trial row's seven views into a TrialHolder. The constructor runs this once for each
 * inflated item_myevent_trial row.
 */
public class MyEventActivity$TrialHolder$$ViewBinder<T extends cn.galnoza.jints.activity.MyEventActivity.TrialHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.MyEventActivity.TrialHolder> implements Unbinder {
    /**
     * The holder being filled; it is null once unbind has finished.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each id must exist in the row layout, otherwise the lookup throws while the row is being
      // created.
      target.fbItemMyeventTrial = finder.findRequiredViewAsType(source, R.id.fb_item_myevent_trial, "field 'fbItemMyeventTrial'", SimpleDraweeView.class);
      target.tvItemMyeventTrialName = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_trial_name, "field 'tvItemMyeventTrialName'", TextView.class);
      target.tvItemMyeventTrialTime = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_trial_time, "field 'tvItemMyeventTrialTime'", TextView.class);
      // Both buttons are typed as Button. A view of another type in the layout makes the cast
      // throw when the row is created.
      target.btItemMyeventTrialGet = finder.findRequiredViewAsType(source, R.id.bt_item_myevent_trial_get, "field 'btItemMyeventTrialGet'", Button.class);
      target.btItemMyeventTrialPost = finder.findRequiredViewAsType(source, R.id.bt_item_myevent_trial_post, "field 'btItemMyeventTrialPost'", Button.class);
      // A plain ImageView, unlike the drawee view bound first.
      target.ivItemMyeventTrialResult = finder.findRequiredViewAsType(source, R.id.iv_item_myevent_trial_result, "field 'ivItemMyeventTrialResult'", ImageView.class);
      target.tvItemMyeventTrialStatue = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_trial_statue, "field 'tvItemMyeventTrialStatue'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, the same as the activity binder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears each field the constructor set, in the same order.
      target.fbItemMyeventTrial = null;
      target.tvItemMyeventTrialName = null;
      target.tvItemMyeventTrialTime = null;
      target.btItemMyeventTrialGet = null;
      target.btItemMyeventTrialPost = null;
      target.ivItemMyeventTrialResult = null;
      target.tvItemMyeventTrialStatue = null;

      // After this the binder keeps no reference to the holder.
      this.target = null;
    }
  }
}
