/*
 * Connects BindingActivity's six view fields and its onClick method to the layout. bind returns an
 * InnerUnbinder that finds each view by id through the Finder, writes it into the activity and
 * gives the back arrow, Alipay row and bank card row listeners that call onClick with the tapped
 * view. The two account text views are display-only and get no listener. unbind reverses
 * everything once: fields first, then listeners, then the target reference.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * Binds the account binding screen's views and routes its back and row clicks to onClick.
 */
public class BindingActivity$$ViewBinder<T extends BindingActivity> implements ViewBinder<T> {
  /**
   * Every lookup happens in the InnerUnbinder constructor, so a missing view fails immediately;
   * keep the returned Unbinder to release the bindings.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clickable views so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends BindingActivity> implements Unbinder {
    protected T target;

    /**
     * Raw references for the three clickable views, which unbind still needs after it has nulled
     * the activity's fields.
     */
    private View imgTitleBackView;

    private View rlBindingBaoView;

    private View rlBindingKaView;

    /**
     * All views are required. A missing id or wrong type fails at bind time, and the message
     * names the field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fetched as a plain View so a listener can be attached, then cast to the ImageView field
      // type.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // Each debounced listener forwards to the same onClick, which switches on the view id; quick
      // repeat taps are ignored by the base class.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      // The Alipay row is clickable and so follows the same fetch, cast and listen pattern as the
      // back arrow.
      view = finder.findRequiredView(source, R.id.rl_binding_bao, "field 'rlBindingBao' and method 'onClick'");
      target.rlBindingBao = finder.castView(view, R.id.rl_binding_bao, "field 'rlBindingBao'");
      rlBindingBaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The account labels are only written to, in onResume, so a typed lookup with no listener
      // suffices.
      target.tvBindingBaoAccount = finder.findRequiredViewAsType(source, R.id.tv_binding_bao_account, "field 'tvBindingBaoAccount'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_binding_ka, "field 'rlBindingKa' and method 'onClick'");
      target.rlBindingKa = finder.castView(view, R.id.rl_binding_ka, "field 'rlBindingKa'");
      rlBindingKaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBindingKaAccount = finder.findRequiredViewAsType(source, R.id.tv_binding_ka_account, "field 'tvBindingKaAccount'", TextView.class);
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
      target.rlBindingBao = null;
      target.tvBindingBaoAccount = null;
      target.rlBindingKa = null;
      target.tvBindingKaAccount = null;

      // Detaching the listeners drops the views' hold on the captured activity.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      rlBindingBaoView.setOnClickListener(null);
      rlBindingBaoView = null;
      rlBindingKaView.setOnClickListener(null);
      rlBindingKaView = null;

      // With target null, a repeated unbind throws instead of failing on the already-cleared view
      // references.
      this.target = null;
    }
  }
}
