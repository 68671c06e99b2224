/*
 * Connects RegisterTwoActivity's annotated view fields to its layout and sends clicks on the back
 * image and the OK button to the activity's onClick. The username, two password fields and invite
 * field are bound without listeners, to be read only when OK is tapped. The InnerUnbinder
 * constructor does every lookup at once and keeps the two clickable views so unbind can detach
 * their listeners. unbind also nulls the target's fields and may run only once.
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

public class RegisterTwoActivity$$ViewBinder<T extends cn.galnoza.jints.activity.RegisterTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The Unbinder returned here is the only handle for releasing these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.RegisterTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back image so its listener can be removed after the activity's field is cleared.
     */
    private View view2131493561;

    /**
     * Holds the OK button for the same reason.
     */
    private View view2131493258;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing required id throws at this point, and the message names the field and method
      // that needed it. Fields later in the sequence stay unset.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // The debouncing listener lets rapid repeat taps reach onClick only once and passes the view
      // so onClick can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.etRegisterUsernameTwo = finder.findRequiredViewAsType(source, R.id.et_register_username_two, "field 'etRegisterUsernameTwo'", EditText.class);
      target.etRegisterPasswordTwo = finder.findRequiredViewAsType(source, R.id.et_register_password_two, "field 'etRegisterPasswordTwo'", EditText.class);
      target.etRegisterPasswordTwoTwo = finder.findRequiredViewAsType(source, R.id.et_register_password_two_two, "field 'etRegisterPasswordTwoTwo'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_register_ok, "field 'btRegisterOk' and method 'onClick'");
      target.btRegisterOk = finder.castView(view, R.id.bt_register_ok, "field 'btRegisterOk'");
      view2131493258 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The invite field is bound after the OK button. The order of the lookups doesn't matter as
      // long as every id exists in the layout.
      target.etRegisterInvite = finder.findRequiredViewAsType(source, R.id.et_register_invite, "field 'etRegisterInvite'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.etRegisterUsernameTwo = null;
      target.etRegisterPasswordTwo = null;
      target.etRegisterPasswordTwoTwo = null;
      target.btRegisterOk = null;
      target.etRegisterInvite = null;

      // Listeners are detached through the kept references, since the target's fields have just
      // been nulled.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493258.setOnClickListener(null);
      view2131493258 = null;

      this.target = null;
    }
  }
}
