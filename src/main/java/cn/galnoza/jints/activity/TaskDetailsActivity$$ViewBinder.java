/*
 * Binds the views and click handlers of a TaskDetailsActivity through ButterKnife's Finder, and
 * undoes that binding. bind creates an InnerUnbinder whose constructor does the work: it looks up
 * each required view in source, casts it and stores it in the matching field of the target. For
 * four of those views it also attaches a debounced click listener that forwards to target.onClick.
 * The unbinder keeps the target and those four views so that unbind can later null every target
 * field, detach the listeners and mark itself cleared, after which a second unbind throws.
 */
package cn.galnoza.jints.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;
import cn.galnoza.jints.view.RushBuyCountDownTimerView;

/**
 * Returns the unbinder directly because all binding happens inside its constructor.
 */
public class TaskDetailsActivity$$ViewBinder<T extends TaskDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state needed to reverse one binding; target doubles as the flag that tells unbind
   * whether it already ran.
   */
  protected static class InnerUnbinder<T extends TaskDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * view2131493133, view2131493136, view2131493561 and view2131493131 keep the four views that
     * got click listeners, so unbind can clear those listeners without looking the views up again.
     */
    private View view2131493133;

    private View view2131493136;

    private View view2131493561;

    private View view2131493131;

    /**
     * The order of lookups here does not matter, but each required lookup throws if the view is
     * missing from source. The description string names the field, and also the method when a
     * listener is attached.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView is used instead of findRequiredViewAsType because the same View is both
      // cast into the field and kept for its listener.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // The four listeners all call the same target.onClick, which tells the views apart by id;
      // the debouncing wrapper filters rapid repeated taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.imgMytaskShare = finder.findRequiredViewAsType(source, R.id.img_mytask_share, "field 'imgMytaskShare'", ImageView.class);
      target.imgMytaskTop = finder.findRequiredViewAsType(source, R.id.img_mytask_top, "field 'imgMytaskTop'", ImageView.class);
      target.tvTaskDtailsTime = finder.findRequiredViewAsType(source, R.id.tv_task_dtails_time, "field 'tvTaskDtailsTime'", TextView.class);
      target.tvTaskDtailsTitle = finder.findRequiredViewAsType(source, R.id.tv_task_dtails_title, "field 'tvTaskDtailsTitle'", TextView.class);
      target.tvTaskDetailsIntegral = finder.findRequiredViewAsType(source, R.id.tv_task_details_integral, "field 'tvTaskDetailsIntegral'", TextView.class);
      target.tvTaskDetailsDiamond = finder.findRequiredViewAsType(source, R.id.tv_task_details_diamond, "field 'tvTaskDetailsDiamond'", TextView.class);
      target.tvTaskDetailsSSGI = finder.findRequiredViewAsType(source, R.id.tv_task_details_SSGI, "field 'tvTaskDetailsSSGI'", TextView.class);
      target.tvTaskDetailsHavaNum = finder.findRequiredViewAsType(source, R.id.tv_task_details_havaNum, "field 'tvTaskDetailsHavaNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_task_details_introduce, "field 'tvTaskDetailsIntroduce' and method 'onClick'");
      target.tvTaskDetailsIntroduce = finder.castView(view, R.id.tv_task_details_introduce, "field 'tvTaskDetailsIntroduce'");
      view2131493131 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_task_details_rule, "field 'tvTaskDetailsRule' and method 'onClick'");
      target.tvTaskDetailsRule = finder.castView(view, R.id.tv_task_details_rule, "field 'tvTaskDetailsRule'");
      view2131493133 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Stored as a plain View, so no cast type is given.
      target.tvTaskDetailsRuleLine = finder.findRequiredView(source, R.id.tv_task_details_rule_line, "field 'tvTaskDetailsRuleLine'");
      view = finder.findRequiredView(source, R.id.tv_mytask_task_do, "field 'tvMytaskTaskDo' and method 'onClick'");
      target.tvMytaskTaskDo = finder.castView(view, R.id.tv_mytask_task_do, "field 'tvMytaskTaskDo'");
      view2131493136 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.vpTaskDetailsMessage = finder.findRequiredViewAsType(source, R.id.vp_task_details_message, "field 'vpTaskDetailsMessage'", ViewPager.class);
      target.tvTaskItemTime = finder.findRequiredViewAsType(source, R.id.tv_task_item_time, "field 'tvTaskItemTime'", RushBuyCountDownTimerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second call, since this.target is set to null at the end of the first
      // one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.imgMytaskShare = null;
      target.imgMytaskTop = null;
      target.tvTaskDtailsTime = null;
      target.tvTaskDtailsTitle = null;
      target.tvTaskDetailsIntegral = null;
      target.tvTaskDetailsDiamond = null;
      target.tvTaskDetailsSSGI = null;
      target.tvTaskDetailsHavaNum = null;
      target.tvTaskDetailsIntroduce = null;
      target.tvTaskDetailsRule = null;
      target.tvTaskDetailsRuleLine = null;
      target.tvMytaskTaskDo = null;
      target.vpTaskDetailsMessage = null;
      target.tvTaskItemTime = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer reach the activity through them.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493131.setOnClickListener(null);
      view2131493131 = null;
      view2131493133.setOnClickListener(null);
      view2131493133 = null;
      view2131493136.setOnClickListener(null);
      view2131493136 = null;

      // Cleared last, after the fields and listeners are released, so that a second unbind hits
      // the guard above.
      this.target = null;
    }
  }
}
