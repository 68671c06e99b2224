/*
 * Wires BindingActivity's bound fields and click handler to its inflated layout. bind builds an
 * InnerUnbinder whose constructor looks up every view by id through the Finder and stores it into
 * the activity's package-visible fields. It attaches a click listener to the back arrow, the
 * Alipay row and the bank card row, and each listener forwards the tapped view to the activity's
 * onClick. The returned Unbinder is the only handle for undoing this: unbind empties the
 * activity's fields, detaches the three listeners and drops the target, in that order.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * Binds the delivery address screen's views and routes its back, address-row and add clicks to onClick.
 */
public class AddressManagerActivity$$ViewBinder<T extends AddressManagerActivity> implements ViewBinder<T> {
  /**
   * All lookups run eagerly in the InnerUnbinder constructor, so a layout missing a view fails
   * here rather than on first use; the caller must keep the returned Unbinder to release the views
   * later.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clickable views so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends AddressManagerActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the activity's own fields because unbind nulls those first and still needs
     * these references to remove the listeners.
     */
    private View imgTitleBackView;

    private View rlAddressManagerAddressView;

    private View btAddressManagerAddView;

    /**
     * All views are required. A missing id or wrong type fails at bind time, and the message
     * names the field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A clickable view is fetched as a plain View, because the listener is set on it, and only
      // then cast to the type of the target field.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // The listener captures the final target and passes the tapped view along, so onClick tells
      // the back arrow, row and button apart by getId. The debouncing base class ignores repeat
      // taps that come in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Display-only views get no listener, so one typed lookup is enough and no extra reference
      // is kept.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_address_manager_address, "field 'rlAddressManagerAddress' and method 'onClick'");
      target.rlAddressManagerAddress = finder.castView(view, R.id.rl_address_manager_address, "field 'rlAddressManagerAddress'");
      rlAddressManagerAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvAddressManagerName = finder.findRequiredViewAsType(source, R.id.tv_address_manager_name, "field 'tvAddressManagerName'", TextView.class);
      target.tvAddressManagerTel = finder.findRequiredViewAsType(source, R.id.tv_address_manager_tel, "field 'tvAddressManagerTel'", TextView.class);
      target.tvAddressManagerAddress = finder.findRequiredViewAsType(source, R.id.tv_address_manager_address, "field 'tvAddressManagerAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_address_manager_add, "field 'btAddressManagerAdd' and method 'onClick'");
      target.btAddressManagerAdd = finder.castView(view, R.id.bt_address_manager_add, "field 'btAddressManagerAdd'");
      btAddressManagerAddView = view;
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
      target.rlAddressManagerAddress = null;
      target.tvAddressManagerName = null;
      target.tvAddressManagerTel = null;
      target.tvAddressManagerAddress = null;
      target.btAddressManagerAdd = null;

      // Removing the listeners stops the views from holding the anonymous listeners, which in turn
      // reference the activity.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      rlAddressManagerAddressView.setOnClickListener(null);
      rlAddressManagerAddressView = null;
      btAddressManagerAddView.setOnClickListener(null);
      btAddressManagerAddView = null;

      // Clearing target last is what makes a second unbind reach the exception above.
      this.target = null;
    }
  }
}
