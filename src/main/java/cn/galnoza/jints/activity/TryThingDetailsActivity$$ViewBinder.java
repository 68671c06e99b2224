/*
 * Binds the views of a TryThingDetailsActivity into its fields and routes clicks on five of them
 * to the activity's onClick, then undoes all of it on unbind. bind only creates an InnerUnbinder,
 * whose constructor does every lookup through the Finder against the given source. Each lookup is
 * required, so an id missing from the layout stops binding with an error naming the field. The
 * unbinder keeps the target and the five clickable views, so that unbind can null the fields and
 * detach the listeners; unbind works once, and a second call throws.
 */
package cn.galnoza.jints.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * Binder for the activity type; bind is the only entry point, and the caller must keep the
 * returned Unbinder to release the views later.
 */
public class TryThingDetailsActivity$$ViewBinder<T extends cn.galnoza.jints.activity.TryThingDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.TryThingDetailsActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled only at the end of unbind, so null means the bindings are
     * already cleared.
     */
    protected T target;

    /**
     * The clickable views are kept here as well as in the target's fields, so unbind can still
     * reach them to remove their listeners after the target's fields are nulled.
     */
    private View imgTitleBackView;

    private View imgMytaskShareView;

    private View tvTaskDetailsIntroduceView;

    private View tvTaskDetailsRuleView;

    private View tvMytaskTaskDoView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is only used to build the error message if the id is not found in
      // the source.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      // castView converts the found view to the type of the target field, here ImageView.
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // Each of the five click listeners forwards to the same target.onClick, which tells the
      // views apart by id; the debouncing base class drops a rapid repeat click.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.img_mytask_share, "field 'imgMytaskShare' and method 'onClick'");
      target.imgMytaskShare = finder.castView(view, R.id.img_mytask_share, "field 'imgMytaskShare'");
      imgMytaskShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_task_details_rule, "field 'tvTaskDetailsRule' and method 'onClick'");
      target.tvTaskDetailsRule = finder.castView(view, R.id.tv_task_details_rule, "field 'tvTaskDetailsRule'");
      tvTaskDetailsRuleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTaskDetailsRecord = finder.findRequiredViewAsType(source, R.id.tv_task_details_record, "field 'tvTaskDetailsRecord'", TextView.class);
      target.svMythingScroll = finder.findRequiredViewAsType(source, R.id.sv_mything_scroll, "field 'svMythingScroll'", ScrollView.class);
      view = finder.findRequiredView(source, R.id.tv_mytask_task_do, "field 'tvMytaskTaskDo' and method 'onClick'");
      target.tvMytaskTaskDo = finder.castView(view, R.id.tv_mytask_task_do, "field 'tvMytaskTaskDo'");
      tvMytaskTaskDoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.vpTaskDetailsMessage = finder.findRequiredViewAsType(source, R.id.vp_task_details_message, "field 'vpTaskDetailsMessage'", ViewPager.class);
      // Bound as a plain View with no cast, because the target field is declared as View.
      target.tvThingDetailsIntroduceLine = finder.findRequiredView(source, R.id.tv_thing_details_introduce_line, "field 'tvThingDetailsIntroduceLine'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since this.target is nulled at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
      target.tvTaskDetailsRule = null;
      target.tvTaskDetailsRecord = null;
      target.svMythingScroll = null;
      target.tvMytaskTaskDo = null;
      target.vpTaskDetailsMessage = null;
      target.tvThingDetailsIntroduceLine = null;

      // Each listener captures the target, so detaching it stops the views from keeping the
      // activity reachable after unbind.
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

      // Cleared last so that a later unbind call hits the guard above.
      this.target = null;
    }
  }
}
