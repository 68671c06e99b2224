/*
 * Connects the views of a KaActivity layout to the activity's fields and sends clicks on six of
 * them to its onClick. bind hands all the work to an InnerUnbinder. Its constructor looks up each
 * view by id in source and stores it on the target. For the clickable views it also keeps the view
 * in its own field and sets a listener. unbind must come after bind and only once: it empties the
 * target's fields, removes those listeners and drops the target.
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

/**
 * Holds no state. Every bind call makes a fresh InnerUnbinder, so each binding has its own set of
 * view references to release.
 */
public class KaActivity$$ViewBinder<T extends KaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what one binding needs to undo itself: the target and each view that received a click
   * listener.
   */
  protected static class InnerUnbinder<T extends KaActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    protected T target;

    /**
     * Kept only so unbind can clear this view's listener; the other view fields below serve the
     * same role for their own views.
     */
    private View view2131493561;

    private View view2131493150;

    private View view2131493151;

    private View view2131493152;

    private View view2131493153;

    private View view2131493154;

    /**
     * Runs the whole binding, searching source through finder. If an id is missing from the
     * layout, the required lookups fail here, before activity code can touch a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is used only in the error message raised when the id is not found.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still
      // pending, so a fast double tap calls onClick once. The listener captures target, which is
      // why unbind must remove it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click handler are looked up and cast in one call and need no field here,
      // since nothing has to be removed from them later.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.etKaAccount = finder.findRequiredViewAsType(source, R.id.et_ka_account, "field 'etKaAccount'", EditText.class);
      target.etKaBank = finder.findRequiredViewAsType(source, R.id.et_ka_bank, "field 'etKaBank'", EditText.class);
      target.etKaName = finder.findRequiredViewAsType(source, R.id.et_ka_name, "field 'etKaName'", EditText.class);
      target.etKaTel = finder.findRequiredViewAsType(source, R.id.et_ka_tel, "field 'etKaTel'", EditText.class);
      target.etKaIdentifying = finder.findRequiredViewAsType(source, R.id.et_ka_identifying, "field 'etKaIdentifying'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_ka_sendcode, "field 'btKaSendcode' and method 'onClick'");
      target.btKaSendcode = finder.castView(view, R.id.bt_ka_sendcode, "field 'btKaSendcode'");
      view2131493150 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The radio button's clicks reach the same onClick as the buttons; the activity tells them
      // apart by view id.
      view = finder.findRequiredView(source, R.id.rb_ka, "field 'rbKa' and method 'onClick'");
      target.rbKa = finder.castView(view, R.id.rb_ka, "field 'rbKa'");
      view2131493151 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_binding_ka_binding, "field 'btBindingKaBinding' and method 'onClick'");
      target.btBindingKaBinding = finder.castView(view, R.id.bt_binding_ka_binding, "field 'btBindingKaBinding'");
      view2131493152 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_binding_ka_update_ok, "field 'btBindingKaUpdateOk' and method 'onClick'");
      target.btBindingKaUpdateOk = finder.castView(view, R.id.bt_binding_ka_update_ok, "field 'btBindingKaUpdateOk'");
      view2131493153 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_binding_ka_update_cancel, "field 'btBindingKaUpdateCancel' and method 'onClick'");
      target.btBindingKaUpdateCancel = finder.castView(view, R.id.bt_binding_ka_update_cancel, "field 'btBindingKaUpdateCancel'");
      view2131493154 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reading into a local first lets the null check and the clearing below use one value.
      T target = this.target;
      // Stops a second unbind here, before it would fail on the already-nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields stops it from holding views of a layout it no longer uses.
      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.etKaAccount = null;
      target.etKaBank = null;
      target.etKaName = null;
      target.etKaTel = null;
      target.etKaIdentifying = null;
      target.btKaSendcode = null;
      target.rbKa = null;
      target.btBindingKaBinding = null;
      target.btBindingKaUpdateOk = null;
      target.btBindingKaUpdateCancel = null;

      // Each listener holds target, so removing it breaks the path from a surviving view back to
      // the activity.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493150.setOnClickListener(null);
      view2131493150 = null;
      view2131493151.setOnClickListener(null);
      view2131493151 = null;
      view2131493152.setOnClickListener(null);
      view2131493152 = null;
      view2131493153.setOnClickListener(null);
      view2131493153 = null;
      view2131493154.setOnClickListener(null);
      view2131493154 = null;

      // Done last; from here on a repeat call hits the guard above.
      this.target = null;
    }
  }
}
