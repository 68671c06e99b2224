/*
 * Wires a ResetPasswordActivity's views into its fields and sends clicks on the back image and the
 * confirm button to its onClick, then undoes this on unbind. bind hands all the work to an
 * InnerUnbinder, whose constructor looks up every view in source through the Finder. The unbinder
 * keeps the target and the two clickable views so that unbind can clear the fields and listeners.
 * unbind may run once only: a second call finds the target already null and throws.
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

public class ResetPasswordActivity$$ViewBinder<T extends cn.galnoza.jints.activity.ResetPasswordActivity> implements ViewBinder<T> {
  /**
   * No work happens here; by the time the InnerUnbinder is returned, every view has already been
   * looked up and assigned.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.ResetPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener from this view itself, since the matching field on
     * the target is nulled first.
     */
    private View imgTitleBackView;

    private View btResetPasswordOkView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is absent, and its description names both the field and
      // onClick. The view is cast separately because it is also needed as a plain View for the
      // listener.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = (ImageView) finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // doClick forwards to the activity's single onClick, which tells the back image and the
      // confirm button apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType combines the lookup and the cast for views that get no listener.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.etResetPasswordPer = finder.findRequiredViewAsType(source, R.id.et_reset_password_per, "field 'etResetPasswordPer'", EditText.class);
      target.etResetPasswordNew = finder.findRequiredViewAsType(source, R.id.et_reset_password_new, "field 'etResetPasswordNew'", EditText.class);
      target.etResetPasswordNewOk = finder.findRequiredViewAsType(source, R.id.et_reset_password_new_ok, "field 'etResetPasswordNewOk'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_reset_password_ok, "field 'btResetPasswordOk' and method 'onClick'");
      target.btResetPasswordOk = (Button) finder.castView(view, R.id.bt_reset_password_ok, "field 'btResetPasswordOk'");
      btResetPasswordOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copying to a local and checking for null makes a repeated unbind fail at once instead of
      // touching cleared views.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.etResetPasswordPer = null;
      target.etResetPasswordNew = null;
      target.etResetPasswordNewOk = null;
      target.btResetPasswordOk = null;

      // Listeners are removed through the stored views because the target's fields were nulled
      // just above.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      btResetPasswordOkView.setOnClickListener(null);
      btResetPasswordOkView = null;

      this.target = null;
    }
  }
}
