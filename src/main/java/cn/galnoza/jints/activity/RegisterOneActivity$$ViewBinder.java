/*
 * Connects RegisterOneActivity's annotated view fields to its layout and sends clicks on four
 * views to the activity's single onClick: the back image, the send-code button, the next button
 * and the tv_register_one label. The two edit fields, the title and the agreement radio button are
 * bound without listeners. The InnerUnbinder constructor does every lookup at once and keeps each
 * clickable view in its own field. unbind clears those references and the target's fields, and it
 * may run only once.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

public class RegisterOneActivity$$ViewBinder<T extends cn.galnoza.jints.activity.RegisterOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only way to release these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.RegisterOneActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the four view fields keeps one clickable view so unbind can remove its listener.
     * This one holds the back image.
     */
    private View view2131493561;

    /**
     * Holds the send-code button.
     */
    private View view2131493250;

    /**
     * Holds the next button.
     */
    private View view2131493253;

    /**
     * Holds the tv_register_one label.
     */
    private View view2131493252;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Lookups run in layout-id order as written. The first id that is missing throws and stops
      // binding, so later fields stay unset.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // Each debouncing listener forwards the tapped view so onClick can branch on its id. Quick
      // repeat taps reach onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.etRegisterTel = finder.findRequiredViewAsType(source, R.id.et_register_tel, "field 'etRegisterTel'", EditText.class);
      target.etRegisterCode = finder.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
      // The send-code button is looked up as a plain View first so it can take a listener, then
      // cast to the field's Button type.
      view = finder.findRequiredView(source, R.id.bt_register_sendcode, "field 'btRegisterSendcode' and method 'onClick'");
      target.btRegisterSendcode = finder.castView(view, R.id.bt_register_sendcode, "field 'btRegisterSendcode'");
      view2131493250 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rbRegisterAgree = finder.findRequiredViewAsType(source, R.id.rb_register_agree, "field 'rbRegisterAgree'", RadioButton.class);
      view = finder.findRequiredView(source, R.id.bt_register_next, "field 'btRegisterNext' and method 'onClick'");
      target.btRegisterNext = finder.castView(view, R.id.bt_register_next, "field 'btRegisterNext'");
      view2131493253 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_register_one, "field 'tvRegisterOne' and method 'onClick'");
      target.tvRegisterOne = finder.castView(view, R.id.tv_register_one, "field 'tvRegisterOne'");
      view2131493252 = view;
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
      // A null target means the bindings were already cleared, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The activity's view fields are cleared before the listeners are removed. From here on
      // those fields are null for any code that still runs.
      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.etRegisterTel = null;
      target.etRegisterCode = null;
      target.btRegisterSendcode = null;
      target.rbRegisterAgree = null;
      target.btRegisterNext = null;
      target.tvRegisterOne = null;

      // Listeners are removed through the kept references, because the target fields are already
      // null.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493250.setOnClickListener(null);
      view2131493250 = null;
      view2131493253.setOnClickListener(null);
      view2131493253 = null;
      view2131493252.setOnClickListener(null);
      view2131493252 = null;

      this.target = null;
    }
  }
}
