/*
 * Fills an IndianaHolder's view fields from one row view. The InnerUnbinder's constructor does six
 * typed lookups against the source, and unbind nulls the same six fields. No listeners are
 * attached, so the row's button gets no click handling from this binder.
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
 * Binds a treasure-hunt row's six views into an IndianaHolder. The constructor runs this once for
 * each inflated item_myevent_indiana row.
 */
public class MyEventActivity$IndianaHolder$$ViewBinder<T extends cn.galnoza.jints.activity.MyEventActivity.IndianaHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.MyEventActivity.IndianaHolder> implements Unbinder {
    /**
     * Only the holder is kept. With no listeners set, there are no views to detach later.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each id must exist in the row layout, otherwise the lookup throws while the row is being
      // created.
      target.fbItemMyeventIndiana = finder.findRequiredViewAsType(source, R.id.fb_item_myevent_indiana, "field 'fbItemMyeventIndiana'", SimpleDraweeView.class);
      target.tvItemMyeventIndianaName = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_indiana_name, "field 'tvItemMyeventIndianaName'", TextView.class);
      target.tvItemMyeventIndianaTime = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_indiana_time, "field 'tvItemMyeventIndianaTime'", TextView.class);
      // Bound as a plain ImageView. Only fbItemMyeventIndiana in this row is a SimpleDraweeView.
      target.ivItemMyeventIndianaResult = finder.findRequiredViewAsType(source, R.id.iv_item_myevent_indiana_result, "field 'ivItemMyeventIndianaResult'", ImageView.class);
      // The row's view must be a Button or a subclass of it, or the cast throws.
      target.btItemMyeventIndianaGet = finder.findRequiredViewAsType(source, R.id.bt_item_myevent_indiana_get, "field 'btItemMyeventIndianaGet'", Button.class);
      // Same id name as the exchange row's status view. Each binder searches its own row, so the
      // two lookups never meet.
      target.tvItemMyeventIndianaStatue = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_indiana_statue, "field 'tvItemMyeventIndianaStatue'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, the same as the activity binder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Unbinding drops only references; the row views themselves are left as they are.
      target.fbItemMyeventIndiana = null;
      target.tvItemMyeventIndianaName = null;
      target.tvItemMyeventIndianaTime = null;
      target.ivItemMyeventIndianaResult = null;
      target.btItemMyeventIndianaGet = null;
      target.tvItemMyeventIndianaStatue = null;

      // After this the binder keeps no reference to the holder.
      this.target = null;
    }
  }
}
