/*
 * Attaches CertificationActivity's five view fields and its onClick method to the layout. bind
 * hands back an InnerUnbinder whose constructor resolves each id through the Finder and stores the
 * view in the activity. Only the back arrow and the submit button get listeners, both forwarding
 * the tapped view to onClick. The two EditText fields are just looked up. unbind clears all five
 * fields, detaches the two listeners and then forgets the target, and may run only once.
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

/**
 * Binds the certification screen's views and routes its back and submit clicks to onClick.
 */
public class CertificationActivity$$ViewBinder<T extends CertificationActivity> implements ViewBinder<T> {
  /**
   * Lookups are done at once inside the InnerUnbinder constructor, so a missing or mistyped view
   * fails at bind time; keep the result to undo the binding.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clickable views so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends CertificationActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can still reach the clicked views after the activity's own fields are set to
     * null.
     */
    private View imgTitleBackView;

    private View btCertificationOkView;

    /**
     * All views are required. A missing id or wrong type fails at bind time, and the message
     * names the field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The clickable view is fetched untyped because setOnClickListener works on View, then cast
      // to the ImageView field.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // This forwards to onClick with the tapped view, and the debouncing base class drops rapid
      // repeat taps, so one press submits once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      // The input fields are read by onClick on submit and need no listener of their own.
      target.etCertificationName = finder.findRequiredViewAsType(source, R.id.et_certification_name, "field 'etCertificationName'", EditText.class);
      target.etCertificationNumber = finder.findRequiredViewAsType(source, R.id.et_certification_number, "field 'etCertificationNumber'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_certification_ok, "field 'btCertificationOk' and method 'onClick'");
      target.btCertificationOk = finder.castView(view, R.id.bt_certification_ok, "field 'btCertificationOk'");
      btCertificationOkView = view;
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
      target.etCertificationName = null;
      target.etCertificationNumber = null;
      target.btCertificationOk = null;

      // Removing the listeners frees the views from the anonymous listeners that hold the
      // activity.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      btCertificationOkView.setOnClickListener(null);
      btCertificationOkView = null;

      // Nulling target last is what turns a second unbind into the exception at the top.
      this.target = null;
    }
  }
}
