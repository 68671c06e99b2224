/*
 * Links GetPrizeActivity's title bar, prize list and exchange text to the layout, and routes taps
 * on the back arrow and the exchange text to the activity's onClick. bind returns an InnerUnbinder
 * whose constructor resolves each view by id through the Finder and writes it into the activity.
 * The list and title are display-only. unbind clears the four fields, detaches both listeners and
 * forgets the target, and may be called once.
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
 * Binds the prize screen's views and routes its back and exchange clicks to onClick.
 */
public class GetPrizeActivity$$ViewBinder<T extends GetPrizeActivity> implements ViewBinder<T> {
  /**
   * Lookups are eager, so a missing view fails here; the returned Unbinder must be kept to release
   * the views.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends GetPrizeActivity> implements Unbinder {
    protected T target;

    private View imgTitleBackView;

    /**
     * Kept alongside imgTitleBackView so both listeners can be removed after the activity's fields
     * are nulled.
     */
    private View tvGetPrizeExchangeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back view is fetched as a plain View for the listener, then cast to the field's
      // ImageView type.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.lvGetPrize = finder.findRequiredViewAsType(source, R.id.lv_get_prize, "field 'lvGetPrize'", ListView.class);
      // The exchange text is a TextView used as a button, so it gets the same untyped fetch, cast
      // and listener as the back arrow.
      view = finder.findRequiredView(source, R.id.tv_get_prize_exchange, "field 'tvGetPrizeExchange' and method 'onClick'");
      target.tvGetPrizeExchange = finder.castView(view, R.id.tv_get_prize_exchange, "field 'tvGetPrizeExchange'");
      tvGetPrizeExchangeView = view;
      // The tapped view is forwarded so onClick can tell exchange from back by id; quick repeat
      // taps are dropped by the debouncing base class.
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

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.lvGetPrize = null;
      target.tvGetPrizeExchange = null;

      // Detaching the listeners releases the activity, which the anonymous listeners capture.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      tvGetPrizeExchangeView.setOnClickListener(null);
      tvGetPrizeExchangeView = null;

      // Setting target to null last makes a repeated unbind throw instead of touching cleared
      // views.
      this.target = null;
    }
  }
}
