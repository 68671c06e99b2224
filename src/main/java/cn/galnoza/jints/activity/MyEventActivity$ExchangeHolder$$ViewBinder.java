/*
 * Fills an ExchangeHolder's view fields from one row view. bind creates an InnerUnbinder whose
 * constructor does all six typed lookups, and its unbind nulls the same six fields. No click
 * listeners are attached, so the unbinder keeps only the holder and holds no copies of views.
 */
package cn.galnoza.jints.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds an exchange row's six views into an ExchangeHolder, including the indiana status id that
 * item_myevent_exchange carries. The constructor runs this once for each inflated row.
 */
public class MyEventActivity$ExchangeHolder$$ViewBinder<T extends cn.galnoza.jints.activity.MyEventActivity.ExchangeHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.MyEventActivity.ExchangeHolder> implements Unbinder {
    /**
     * The holder being filled. It is the only state kept, because no listeners need removing
     * later.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each id must exist in the row layout, otherwise the lookup throws while the row is being
      // created.
      target.fbItemMyeventExchange = finder.findRequiredViewAsType(source, R.id.fb_item_myevent_exchange, "field 'fbItemMyeventExchange'", SimpleDraweeView.class);
      // findRequiredViewAsType finds and casts in one step. The quoted string appears only in the
      // failure message.
      target.tvItemMyeventExchangeName = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_exchange_name, "field 'tvItemMyeventExchangeName'", TextView.class);
      target.tvItemMyeventExchangeTime = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_exchange_time, "field 'tvItemMyeventExchangeTime'", TextView.class);
      target.tvItemMyeventExchangePoint = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_exchange_point, "field 'tvItemMyeventExchangePoint'", TextView.class);
      // tvXx must be a TextView in the row, like the three views above it, or the cast throws.
      target.tvXx = finder.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
      target.tvItemMyeventIndianaStatue = finder.findRequiredViewAsType(source, R.id.tv_item_myevent_indiana_statue, "field 'tvItemMyeventIndianaStatue'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, the same as the activity binder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The holder loses every view reference, so it must be bound again before its views are
      // used.
      target.fbItemMyeventExchange = null;
      target.tvItemMyeventExchangeName = null;
      target.tvItemMyeventExchangeTime = null;
      target.tvItemMyeventExchangePoint = null;
      target.tvXx = null;
      target.tvItemMyeventIndianaStatue = null;

      // After this the binder keeps no reference to the holder.
      this.target = null;
    }
  }
}
