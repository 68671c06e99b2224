/*
 * Looks up the views of an ExchangeChanceActivity inside a source, stores them in the activity's
 * fields, and sends clicks on the back image and the exchange button to the activity's onClick.
 * bind does no work itself and hands everything to InnerUnbinder, whose constructor does all
 * lookups and wiring at once. The two clickable views are also kept in the unbinder's own fields,
 * so unbind can later detach their listeners after clearing the activity's fields.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

public class ExchangeChanceActivity$$ViewBinder<T extends ExchangeChanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Holds the target from binding until unbind; target becoming null is what marks the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends ExchangeChanceActivity> implements Unbinder {
    protected T target;

    private View view2131493561;

    private View view2131493088;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the click method, so the error raised for a
      // missing view says which bindings depended on it.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // The debouncing listener drops repeated clicks that arrive in quick succession and forwards
      // the rest to the activity's single onClick, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These views get no listener, so no reference to them is kept for unbind.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.tvExchangeGoldNum = finder.findRequiredViewAsType(source, R.id.tv_exchange_gold_num, "field 'tvExchangeGoldNum'", TextView.class);
      target.tvExchangeChanceNum = finder.findRequiredViewAsType(source, R.id.tv_exchange_chance_num, "field 'tvExchangeChanceNum'", TextView.class);
      target.etExchangeNum = finder.findRequiredViewAsType(source, R.id.et_exchange_num, "field 'etExchangeNum'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_exchange_do, "field 'tvExchangeDo' and method 'onClick'");
      target.tvExchangeDo = finder.castView(view, R.id.tv_exchange_do, "field 'tvExchangeDo'");
      view2131493088 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.tvExchangeGoldNum = null;
      target.tvExchangeChanceNum = null;
      target.etExchangeNum = null;
      target.tvExchangeDo = null;

      // Listeners are removed so the views no longer hold, through the listener, a reference to
      // the activity.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493088.setOnClickListener(null);
      view2131493088 = null;

      this.target = null;
    }
  }
}
