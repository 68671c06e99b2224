/*
 * Attaches a BaoActivity's views to its fields, sends clicks on six of those views to its single
 * onClick method, and later undoes all of it. bind creates an InnerUnbinder. Its constructor looks
 * up every view in source through finder, casts each one, stores it on the target, and keeps its
 * own reference to each clickable view. unbind may run only once: it nulls the target's view
 * fields, removes every listener, then drops the target, so any later call throws.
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

public class BaoActivity$$ViewBinder<T extends BaoActivity> implements ViewBinder<T> {

  /**
   * All lookups happen at once in the InnerUnbinder constructor, so a missing required view fails
   * at bind time rather than at the first click.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaoActivity> implements Unbinder {

    protected T target;

    /**
     * These six references belong to the unbinder, not the target, so unbind can still reach the
     * clickable views to remove their listeners after the target's fields have been nulled.
     */
    private View imgTitleBackView;

    private View btBaoSendcodeView;

    private View rbBaoView;

    private View btBindingBaoBindingView;

    private View btBindingBaoUpdateOkView;

    private View btBindingBaoUpdateCancelView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the click method, so a lookup or cast
      // failure reports which binding broke.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = (ImageView) finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // Every listener forwards to the same target.onClick, which tells the views apart by id.
      // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click handler are found and cast in one call, and the unbinder keeps no
      // reference to them.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.etBaoAccount = finder.findRequiredViewAsType(source, R.id.et_bao_account, "field 'etBaoAccount'", EditText.class);
      target.etBaoName = finder.findRequiredViewAsType(source, R.id.et_bao_name, "field 'etBaoName'", EditText.class);
      target.etBaoTel = finder.findRequiredViewAsType(source, R.id.et_bao_tel, "field 'etBaoTel'", EditText.class);
      target.etBaoIdentifying = finder.findRequiredViewAsType(source, R.id.et_bao_identifying, "field 'etBaoIdentifying'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_bao_sendcode, "field 'btBaoSendcode' and method 'onClick'");
      target.btBaoSendcode = (Button) finder.castView(view, R.id.bt_bao_sendcode, "field 'btBaoSendcode'");
      btBaoSendcodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_bao, "field 'rbBao' and method 'onClick'");
      target.rbBao = (RadioButton) finder.castView(view, R.id.rb_bao, "field 'rbBao'");
      rbBaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_binding_bao_binding, "field 'btBindingBaoBinding' and method 'onClick'");
      target.btBindingBaoBinding = (Button) finder.castView(view, R.id.bt_binding_bao_binding, "field 'btBindingBaoBinding'");
      btBindingBaoBindingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_binding_bao_update_ok, "field 'btBindingBaoUpdateOk' and method 'onClick'");
      target.btBindingBaoUpdateOk = (Button) finder.castView(view, R.id.bt_binding_bao_update_ok, "field 'btBindingBaoUpdateOk'");
      btBindingBaoUpdateOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_binding_bao_update_cancel, "field 'btBindingBaoUpdateCancel' and method 'onClick'");
      target.btBindingBaoUpdateCancel = (Button) finder.castView(view, R.id.bt_binding_bao_update_cancel, "field 'btBindingBaoUpdateCancel'");
      btBindingBaoUpdateCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // Reading target into a local and checking it for null turns a second unbind into an
      // IllegalStateException instead of a NullPointerException on the fields below.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's fields stops the activity from reaching views that may no longer be
      // valid.
      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.etBaoAccount = null;
      target.etBaoName = null;
      target.etBaoTel = null;
      target.etBaoIdentifying = null;
      target.btBaoSendcode = null;
      target.rbBao = null;
      target.btBindingBaoBinding = null;
      target.btBindingBaoUpdateOk = null;
      target.btBindingBaoUpdateCancel = null;

      // The anonymous listeners capture target, so each view must drop its listener before its
      // reference is cleared; otherwise the view would still hold the activity.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      btBaoSendcodeView.setOnClickListener(null);
      btBaoSendcodeView = null;
      rbBaoView.setOnClickListener(null);
      rbBaoView = null;
      btBindingBaoBindingView.setOnClickListener(null);
      btBindingBaoBindingView = null;
      btBindingBaoUpdateOkView.setOnClickListener(null);
      btBindingBaoUpdateOkView = null;
      btBindingBaoUpdateCancelView.setOnClickListener(null);
      btBindingBaoUpdateCancelView = null;

      // Clearing target last is what marks the bindings as released for the null check above.
      this.target = null;
    }
  }
}
