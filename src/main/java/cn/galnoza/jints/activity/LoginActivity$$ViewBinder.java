/*
 * Wires LoginActivity's title bar, account and password fields, login button, and register and
 * forget links into its fields. It sends taps on the four clickable views to
 * LoginActivity.onClick. bind returns an InnerUnbinder whose constructor does every lookup, cast
 * and listener, and which keeps what unbind needs to undo them. Every view is required, so a
 * layout missing one of these ids, or holding a view of another class, fails when bind runs, with
 * the field named in the message.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * Binds the login screen's views and routes its back, login, register and forget clicks to
 * onClick.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    /**
     * unbind nulls this field, and it uses a null target to reject a second call.
     */
    protected T target;

    /**
     * Only the four clickable views are kept. The title and the two text fields get no listener
     * and need no reference here.
     */
    private View imgTitleBackView;

    private View btLoginOkView;

    private View tvLoginRegisterView;

    private View tvLoginForgetView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup feeds the typed field, the stored reference and the listener. castView casts
      // the view to the field's type, here ImageView.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // Clicks pass through ButterKnife's debouncing listener to onClick, which tells the four
      // views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      // The account and password fields are only read when login is tapped, so they are fetched by
      // type and get no listener.
      target.etLoginAccount = finder.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
      target.etLoginPassword = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_login_ok, "field 'btLoginOk' and method 'onClick'");
      target.btLoginOk = finder.castView(view, R.id.bt_login_ok, "field 'btLoginOk'");
      btLoginOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onClick'");
      target.tvLoginRegister = finder.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'");
      tvLoginRegisterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
      target.tvLoginForget = finder.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'");
      tvLoginForgetView = view;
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
      target.etLoginAccount = null;
      target.etLoginPassword = null;
      target.btLoginOk = null;
      target.tvLoginRegister = null;
      target.tvLoginForget = null;

      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      btLoginOkView.setOnClickListener(null);
      btLoginOkView = null;
      tvLoginRegisterView.setOnClickListener(null);
      tvLoginRegisterView = null;
      tvLoginForgetView.setOnClickListener(null);
      tvLoginForgetView = null;

      this.target = null;
    }
  }
}
