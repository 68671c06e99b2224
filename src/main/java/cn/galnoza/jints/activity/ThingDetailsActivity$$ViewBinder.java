/*
 * Binds a ThingDetailsActivity's views to its annotated fields through ButterKnife's Finder, sends
 * clicks on five of them to the activity's onClick, and later undoes all of it. bind hands the
 * work to an InnerUnbinder, whose constructor does every lookup and attaches the listeners. The
 * unbinder keeps the activity and the five clickable views so that unbind can clear the activity's
 * fields and remove those listeners. unbind works once: a second call throws.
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

public class ThingDetailsActivity$$ViewBinder<T extends ThingDetailsActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle the caller gets for clearing these bindings later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ThingDetailsActivity> implements Unbinder {
    /**
     * Stays non-null while the bindings are live; unbind sets it to null, which marks them as
     * cleared.
     */
    protected T target;

    /**
     * This field and the four like it hold the views that got a click listener, so unbind can
     * detach each listener even though it also nulls the activity's own fields.
     */
    private View imgTitleBackView;

    private View imgMytaskShareView;

    private View tvTaskDetailsIntroduceView;

    private View tvTaskDetailsRuleView;

    private View tvMytaskTaskDoView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the onClick method, so an error for a missing
      // view points at both uses of this id.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      // castView turns the found view into the field's declared type, ImageView here.
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // DebouncingOnClickListener drops clicks that arrive too soon after the last one, so a quick
      // double tap runs onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All five listeners call the same onClick, and the activity tells the sources apart by
          // view id.
          target.onClick(p0);
        }
      });
      // Views that have no click handler use findRequiredViewAsType, which does the lookup and the
      // cast in one call.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.img_mytask_share, "field 'imgMytaskShare' and method 'onClick'");
      target.imgMytaskShare = finder.castView(view, R.id.img_mytask_share, "field 'imgMytaskShare'");
      imgMytaskShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.vpMytaskVp = finder.findRequiredViewAsType(source, R.id.vp_mytask_vp, "field 'vpMytaskVp'", ViewPager.class);
      target.tvTaskDtailsPage = finder.findRequiredViewAsType(source, R.id.tv_task_dtails_page, "field 'tvTaskDtailsPage'", TextView.class);
      target.tvTaskDtailsTitle = finder.findRequiredViewAsType(source, R.id.tv_task_dtails_title, "field 'tvTaskDtailsTitle'", TextView.class);
      target.tvTaskDetailsIntegral = finder.findRequiredViewAsType(source, R.id.tv_task_details_integral, "field 'tvTaskDetailsIntegral'", TextView.class);
      target.tvTaskDetailsDiamond = finder.findRequiredViewAsType(source, R.id.tv_task_details_diamond, "field 'tvTaskDetailsDiamond'", TextView.class);
      target.tvTaskDetailsSSGI = finder.findRequiredViewAsType(source, R.id.tv_task_details_SSGI, "field 'tvTaskDetailsSSGI'", TextView.class);
      target.tvTaskDetailsHavaNum = finder.findRequiredViewAsType(source, R.id.tv_task_details_havaNum, "field 'tvTaskDetailsHavaNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_task_details_introduce, "field 'tvTaskDetailsIntroduce' and method 'onClick'");
      target.tvTaskDetailsIntroduce = finder.castView(view, R.id.tv_task_details_introduce, "field 'tvTaskDetailsIntroduce'");
      tvTaskDetailsIntroduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The underline views are bound as plain View, so no cast is needed.
      target.tvTaskDetailsIntroduceLine = finder.findRequiredView(source, R.id.tv_task_details_introduce_line, "field 'tvTaskDetailsIntroduceLine'");
      view = finder.findRequiredView(source, R.id.tv_task_details_rule, "field 'tvTaskDetailsRule' and method 'onClick'");
      target.tvTaskDetailsRule = finder.castView(view, R.id.tv_task_details_rule, "field 'tvTaskDetailsRule'");
      tvTaskDetailsRuleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTaskDetailsRuleLine = finder.findRequiredView(source, R.id.tv_task_details_rule_line, "field 'tvTaskDetailsRuleLine'");
      view = finder.findRequiredView(source, R.id.tv_mytask_task_do, "field 'tvMytaskTaskDo' and method 'onClick'");
      target.tvMytaskTaskDo = finder.castView(view, R.id.tv_mytask_task_do, "field 'tvMytaskTaskDo'");
      tvMytaskTaskDoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.vpTaskDetailsMessage = finder.findRequiredViewAsType(source, R.id.vp_task_details_message, "field 'vpTaskDetailsMessage'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Without this guard, a second unbind would fail on the already nulled view fields with a
      // less useful error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields means it holds no view references after unbinding.
      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.imgMytaskShare = null;
      target.vpMytaskVp = null;
      target.tvTaskDtailsPage = null;
      target.tvTaskDtailsTitle = null;
      target.tvTaskDetailsIntegral = null;
      target.tvTaskDetailsDiamond = null;
      target.tvTaskDetailsSSGI = null;
      target.tvTaskDetailsHavaNum = null;
      target.tvTaskDetailsIntroduce = null;
      target.tvTaskDetailsIntroduceLine = null;
      target.tvTaskDetailsRule = null;
      target.tvTaskDetailsRuleLine = null;
      target.tvMytaskTaskDo = null;
      target.vpTaskDetailsMessage = null;

      // Each anonymous listener holds the activity, so leaving it on the view would keep the
      // activity reachable from its own views.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      imgMytaskShareView.setOnClickListener(null);
      imgMytaskShareView = null;
      tvTaskDetailsIntroduceView.setOnClickListener(null);
      tvTaskDetailsIntroduceView = null;
      tvTaskDetailsRuleView.setOnClickListener(null);
      tvTaskDetailsRuleView = null;
      tvMytaskTaskDoView.setOnClickListener(null);
      tvMytaskTaskDoView = null;

      // Cleared last, so that any later call to unbind hits the guard above.
      this.target = null;
    }
  }
}
