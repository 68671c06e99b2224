/*
 * Connects ExchangeActivity to its layout: bind returns an InnerUnbinder whose constructor looks
 * up each annotated id in source, assigns the ten activity fields and gives five of those views a
 * debounced listener that calls target.onClick. Those five views are also held by the unbinder so
 * unbind can detach their listeners after clearing the activity fields; unbind then drops target
 * and refuses any later call.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

public class ExchangeActivity$$ViewBinder<T extends ExchangeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExchangeActivity> implements Unbinder {
    protected T target;

    /**
     * Only the views wired to onClick are kept here, one field per listener that unbind must
     * remove.
     */
    private View imgTitleBackView;

    private View tvExchangeRuleView;

    private View tvExchangeGoldView;

    private View tvExchangeIntegralView;

    private View tvExchangeBuyView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup: a missing id fails with the quoted description, so the layout must be
      // set before binding.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      // The rule and buy views get the same forwarding listener as the others, so their taps also
      // arrive in onClick.
      view = finder.findRequiredView(source, R.id.tv_exchange_rule, "field 'tvExchangeRule' and method 'onClick'");
      target.tvExchangeRule = finder.castView(view, R.id.tv_exchange_rule, "field 'tvExchangeRule'");
      tvExchangeRuleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exchange_gold, "field 'tvExchangeGold' and method 'onClick'");
      target.tvExchangeGold = finder.castView(view, R.id.tv_exchange_gold, "field 'tvExchangeGold'");
      tvExchangeGoldView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exchange_integral, "field 'tvExchangeIntegral' and method 'onClick'");
      target.tvExchangeIntegral = finder.castView(view, R.id.tv_exchange_integral, "field 'tvExchangeIntegral'");
      tvExchangeIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      // The grid, diamond count, image and input field have no click binding and are each found
      // and cast in a single call.
      target.gvExchangeGrid = finder.findRequiredViewAsType(source, R.id.gv_exchange_grid, "field 'gvExchangeGrid'", GridView.class);
      target.tvExchangeDiamondNum = finder.findRequiredViewAsType(source, R.id.tv_exchange_diamond_num, "field 'tvExchangeDiamondNum'", TextView.class);
      target.imgExchangeImg = finder.findRequiredViewAsType(source, R.id.img_exchange_img, "field 'imgExchangeImg'", ImageView.class);
      target.etExchangeInput = finder.findRequiredViewAsType(source, R.id.et_exchange_input, "field 'etExchangeInput'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_exchange_buy, "field 'tvExchangeBuy' and method 'onClick'");
      target.tvExchangeBuy = finder.castView(view, R.id.tv_exchange_buy, "field 'tvExchangeBuy'");
      tvExchangeBuyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }

    /**
     * target is read into a local and checked before anything is touched, so a repeated unbind
     * throws rather than failing part-way on already cleared views.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity fields first leaves the unbinder's own view references intact for
      // the listener removal below.
      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.tvExchangeRule = null;
      target.tvExchangeGold = null;
      target.tvExchangeIntegral = null;
      target.gvExchangeGrid = null;
      target.tvExchangeDiamondNum = null;
      target.imgExchangeImg = null;
      target.etExchangeInput = null;
      target.tvExchangeBuy = null;

      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      tvExchangeRuleView.setOnClickListener(null);
      tvExchangeRuleView = null;
      tvExchangeGoldView.setOnClickListener(null);
      tvExchangeGoldView = null;
      tvExchangeIntegralView.setOnClickListener(null);
      tvExchangeIntegralView = null;
      tvExchangeBuyView.setOnClickListener(null);
      tvExchangeBuyView = null;

      // Nulling target last is what marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
