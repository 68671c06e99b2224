/*
 * Connects RechargeActivity's annotated view fields to the views in its inflated layout and sends
 * clicks on the back image and the buy label to the activity's onClick. bind only builds an
 * InnerUnbinder, whose constructor looks up every view and attaches the listeners. The unbinder
 * keeps the target and the two clickable views so that unbind can undo exactly that work. unbind
 * may run once per binding; afterwards the activity's view fields are null.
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

public class RechargeActivity$$ViewBinder<T extends cn.galnoza.jints.activity.RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Lookups happen inside the InnerUnbinder constructor. The Unbinder it returns is the only
    // handle the caller has for releasing the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.RechargeActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back image after binding, so unbind can remove its click listener even once the
     * activity's own field has been cleared.
     */
    private View view2131493561;

    private View view2131493247;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from source. The description string names
      // the field and the method that need the view, so the failure says which binding broke.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // The debouncing listener lets rapid repeat taps reach onClick only once. It forwards the
      // tapped view so onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.gvRechargeGrid = finder.findRequiredViewAsType(source, R.id.gv_recharge_grid, "field 'gvRechargeGrid'", GridView.class);
      target.etRechargeInput = finder.findRequiredViewAsType(source, R.id.et_recharge_input, "field 'etRechargeInput'", EditText.class);
      target.tvRechargeIntegralNum = finder.findRequiredViewAsType(source, R.id.tv_recharge_integral_num, "field 'tvRechargeIntegralNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_recharge_buy, "field 'tvRechargeBuy' and method 'onClick'");
      target.tvRechargeBuy = finder.castView(view, R.id.tv_recharge_buy, "field 'tvRechargeBuy'");
      view2131493247 = view;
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
      // A null target means unbind already ran, so a second call throws instead of calling methods
      // on views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.gvRechargeGrid = null;
      target.etRechargeInput = null;
      target.tvRechargeIntegralNum = null;
      target.tvRechargeBuy = null;

      // Listeners are removed through the kept view references, because the target's fields were
      // nulled on the lines above.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493247.setOnClickListener(null);
      view2131493247 = null;

      this.target = null;
    }
  }
}
