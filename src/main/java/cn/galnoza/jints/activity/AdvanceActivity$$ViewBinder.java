/*
 * Connects an AdvanceActivity to its layout. The constructor looks up the back image, title text,
 * two input fields and confirm button by id, assigns them to the activity's fields, and sends back
 * and confirm clicks to onClick. unbind reverses this by clearing the fields and listeners, and it
 * refuses a second call.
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

public class AdvanceActivity$$ViewBinder<T extends AdvanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AdvanceActivity> implements Unbinder {
    /**
     * Cleared by unbind and checked at its start so that repeat calls are rejected.
     */
    protected T target;

    private View imgTitleBackView;

    /**
     * Only the two clickable views are kept, since only they hold listeners that unbind must
     * remove.
     */
    private View btAdvanceOkView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.etAdvance = finder.findRequiredViewAsType(source, R.id.et_advance, "field 'etAdvance'", EditText.class);
      target.etAdvanceTel = finder.findRequiredViewAsType(source, R.id.et_advance_tel, "field 'etAdvanceTel'", EditText.class);
      // The id is bt_advance_Ok with a capital O, matching the annotation on the btAdvanceOk
      // field.
      view = finder.findRequiredView(source, R.id.bt_advance_Ok, "field 'btAdvanceOk' and method 'onClick'");
      target.btAdvanceOk = finder.castView(view, R.id.bt_advance_Ok, "field 'btAdvanceOk'");
      btAdvanceOkView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.etAdvance = null;
      target.etAdvanceTel = null;
      target.btAdvanceOk = null;

      // Listeners are detached before the references are dropped, so the views stop pointing back
      // at the activity.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      btAdvanceOkView.setOnClickListener(null);
      btAdvanceOkView = null;

      this.target = null;
    }
  }
}
