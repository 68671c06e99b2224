/*
 * Binds the MMBankActivity layout's views into the activity's fields and sends clicks on the back
 * image, the radio button and the submit button to its onClick method. bind returns an
 * InnerUnbinder, whose constructor finds each view by id through the Finder, stores it in the
 * target and attaches a debouncing click listener. The constructor also keeps the three clickable
 * views in its own fields. unbind clears the target's fields, detaches those listeners and drops
 * the target, so it works once per bind.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

public class MMBankActivity$$ViewBinder<T extends MMBankActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MMBankActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners without looking
     * them up again.
     */
    private View view2131493561;

    private View view2131493179;

    private View view2131493180;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent, and the description string names the field
      // and method in that error.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // DebouncingOnClickListener drops rapid repeat taps, so onClick runs once per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without click handling are only found and cast to TextView.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.tvMmKaAccount = finder.findRequiredViewAsType(source, R.id.tv_mm_ka_account, "field 'tvMmKaAccount'", TextView.class);
      target.tvMmKaBand = finder.findRequiredViewAsType(source, R.id.tv_mm_ka_band, "field 'tvMmKaBand'", TextView.class);
      target.tvMmKaName = finder.findRequiredViewAsType(source, R.id.tv_mm_ka_name, "field 'tvMmKaName'", TextView.class);
      target.tvMmKaTel = finder.findRequiredViewAsType(source, R.id.tv_mm_ka_tel, "field 'tvMmKaTel'", TextView.class);
      view = finder.findRequiredView(source, R.id.rb_mm_ka, "field 'rbMmKa' and method 'onClick'");
      target.rbMmKa = finder.castView(view, R.id.rb_mm_ka, "field 'rbMmKa'");
      view2131493179 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_mm_ka_make, "field 'btMmKaMake' and method 'onClick'");
      target.btMmKaMake = finder.castView(view, R.id.bt_mm_ka_make, "field 'btMmKaMake'");
      view2131493180 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails instead of touching cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.tvMmKaAccount = null;
      target.tvMmKaBand = null;
      target.tvMmKaName = null;
      target.tvMmKaTel = null;
      target.rbMmKa = null;
      target.btMmKaMake = null;

      // Removing the listeners breaks the link from the views back to the target.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493179.setOnClickListener(null);
      view2131493179 = null;
      view2131493180.setOnClickListener(null);
      view2131493180 = null;

      this.target = null;
    }
  }
}
