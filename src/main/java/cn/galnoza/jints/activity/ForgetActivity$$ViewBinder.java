/*
 * Looks up the views of a ForgetActivity inside a source, stores them in the activity's fields,
 * and sends clicks on the back image, the send-code button and the confirm button to the
 * activity's onClick. bind hands all work to InnerUnbinder, whose constructor does every lookup
 * and wiring step in order. The three clickable views are also held in the unbinder's own fields,
 * so unbind can remove their listeners after it nulls the activity's fields.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Keeps the target until unbind; a null target means the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends ForgetActivity> implements Unbinder {
    protected T target;

    private View view2131493561;

    private View view2131493091;

    private View view2131493094;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names the field and the click method, so a missing view's error shows both
      // bindings that needed it.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // The debouncing listener drops clicks that arrive in quick succession and forwards the rest
      // to the shared onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      // The text fields get no listener, so the unbinder keeps no reference to them.
      target.etForgetTel = finder.findRequiredViewAsType(source, R.id.et_forget_tel, "field 'etForgetTel'", EditText.class);
      target.etForgetCode = finder.findRequiredViewAsType(source, R.id.et_forget_code, "field 'etForgetCode'", EditText.class);
      // The send button is both assigned to a field and clicked; castView gives it the declared
      // type of btForgetSendcode.
      view = finder.findRequiredView(source, R.id.bt_forget_sendcode, "field 'btForgetSendcode' and method 'onClick'");
      target.btForgetSendcode = finder.castView(view, R.id.bt_forget_sendcode, "field 'btForgetSendcode'");
      view2131493091 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etForgetPassword = finder.findRequiredViewAsType(source, R.id.et_forget_password, "field 'etForgetPassword'", EditText.class);
      target.etForgetPasswordTwo = finder.findRequiredViewAsType(source, R.id.et_forget_password_two, "field 'etForgetPasswordTwo'", EditText.class);
      // The confirm button is wired the same way as the send button and goes to the same onClick.
      view = finder.findRequiredView(source, R.id.bt_forget_ok, "field 'btForgetOk' and method 'onClick'");
      target.btForgetOk = finder.castView(view, R.id.bt_forget_ok, "field 'btForgetOk'");
      view2131493094 = view;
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
      // A second unbind throws here rather than clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.etForgetTel = null;
      target.etForgetCode = null;
      target.btForgetSendcode = null;
      target.etForgetPassword = null;
      target.etForgetPasswordTwo = null;
      target.btForgetOk = null;

      // Removing the three listeners drops the views' references to the activity held through
      // them.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493091.setOnClickListener(null);
      view2131493091 = null;
      view2131493094.setOnClickListener(null);
      view2131493094 = null;

      // Clearing the target last marks the unbinder as used.
      this.target = null;
    }
  }
}
