/*
 * Connects the views of an MMAlipayActivity layout to the activity's fields. Clicks on the back
 * image, the agreement radio button and the submit button go to its onClick. The InnerUnbinder
 * constructor does the lookups and keeps the three clickable views. unbind, which may run only
 * once after bind, uses them to remove the listeners and clears the field values.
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

public class MMAlipayActivity$$ViewBinder<T extends MMAlipayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Each instance undoes exactly one binding; target stays non-null until unbind.
   */
  protected static class InnerUnbinder<T extends MMAlipayActivity> implements Unbinder {
    protected T target;

    private View view2131493561;

    private View view2131493014;

    private View view2131493174;

    /**
     * Fails on the first id missing from source, so a bound activity never sees a null view field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // The debounced listener ignores a click that arrives while an earlier one is pending. It
      // holds target until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The three text views only display stored data and get no listener, so they need no field
      // here.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.tvMmBaoAccount = finder.findRequiredViewAsType(source, R.id.tv_mm_bao_account, "field 'tvMmBaoAccount'", TextView.class);
      target.tvMmBaoName = finder.findRequiredViewAsType(source, R.id.tv_mm_bao_name, "field 'tvMmBaoName'", TextView.class);
      target.tvMmBaoTel = finder.findRequiredViewAsType(source, R.id.tv_mm_bao_tel, "field 'tvMmBaoTel'", TextView.class);
      view = finder.findRequiredView(source, R.id.rb_bao, "field 'rbBao' and method 'onClick'");
      target.rbBao = finder.castView(view, R.id.rb_bao, "field 'rbBao'");
      view2131493014 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_mm_bao_make, "field 'btMmBaoMake' and method 'onClick'");
      target.btMmBaoMake = finder.castView(view, R.id.bt_mm_bao_make, "field 'btMmBaoMake'");
      view2131493174 = view;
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
      // A second unbind stops here instead of failing on the nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.tvMmBaoAccount = null;
      target.tvMmBaoName = null;
      target.tvMmBaoTel = null;
      target.rbBao = null;
      target.btMmBaoMake = null;

      // Removing listeners cuts the reference from each view to the activity through the captured
      // target.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493014.setOnClickListener(null);
      view2131493014 = null;
      view2131493174.setOnClickListener(null);
      view2131493174 = null;

      this.target = null;
    }
  }
}
