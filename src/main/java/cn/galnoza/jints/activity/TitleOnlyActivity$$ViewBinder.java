/*
 * Connects any TitleOnlyActivity to the shared title bar. The InnerUnbinder's constructor looks up
 * the back arrow and title text, and stores both in the activity. It gives the back arrow a
 * listener that calls target.onClick. unbind nulls the two fields, then removes the listener
 * through its own copy of the view.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * Binds the title bar of the screens that show only it and routes its back click to onClick.
 */
public class TitleOnlyActivity$$ViewBinder<T extends TitleOnlyActivity> implements ViewBinder<T> {
  /**
   * The bound on T lets one binder type serve every subclass, such as SetActivity.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clickable views so unbind can detach their listeners.
   */
  protected static class InnerUnbinder<T extends TitleOnlyActivity> implements Unbinder {
    protected T target;

    /**
     * Held because unbind nulls target.imgTitleBack before removing the listener.
     */
    private View imgTitleBackView;

    /**
     * All views are required. A missing id or wrong type fails at bind time, and the message
     * names the field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Found as a plain View first, so it can be both cast into the field and given the listener.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Only the back arrow is clickable; the title needs just a field.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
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

      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;

      this.target = null;
    }
  }
}
