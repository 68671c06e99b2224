/*
 * Binds the treasure detail screen's views to the fields of a TreasureDetailActivity and later
 * releases them again. bind hands the Finder, the target and the source to InnerUnbinder, whose
 * constructor looks up every view by id, writes it into the matching target field, and attaches a
 * debouncing click listener to eight of them. Each of those listeners forwards the click to the
 * target's single onClick method. The eight clickable views are also kept in the unbinder's own
 * fields, so unbind can detach their listeners after it has nulled the target's fields. unbind can
 * run only once per binding.
 */
package cn.galnoza.jints.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;
import cn.galnoza.jints.view.GradeProgressBarView;

/**
 * Binding is done entirely by the InnerUnbinder constructor; the caller must keep the returned
 * Unbinder to release the views later.
 */
public class TreasureDetailActivity$$ViewBinder<T extends cn.galnoza.jints.activity.TreasureDetailActivity>  implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // source is the object the Finder searches for views; target only receives the results.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.TreasureDetailActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and the guard in unbind uses that to detect a
     * second call.
     */
    protected T target;

    /**
     * Each of these eight fields keeps one view that received a click listener, so unbind can
     * clear that listener without looking the view up again.
     */
    private View view2131493561;

    private View view2131493122;

    private View view2131493310;

    private View view2131493312;

    private View view2131493313;

    private View view2131493314;

    private View view2131493315;

    private View view2131493318;

    /**
     * Lookups run in declaration order; a required id missing from the source fails at that
     * lookup, with the description string naming the field involved.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A view that needs both a field and a listener is fetched untyped first. The same reference
      // is then cast for the field, stored for unbinding, and given the listener.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      view2131493561 = view;
      // Every listener in this constructor calls the same target.onClick, which tells the views
      // apart by id. The debouncing base class filters rapid repeat clicks before doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click handler are looked up and cast in one call, because no raw reference
      // needs to be kept.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.img_mytask_share, "field 'imgMytaskShare' and method 'onClick'");
      target.imgMytaskShare = finder.castView(view, R.id.img_mytask_share, "field 'imgMytaskShare'");
      view2131493122 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.vpTreasureDetailVp = finder.findRequiredViewAsType(source, R.id.vp_treasure_detail_vp, "field 'vpTreasureDetailVp'", ViewPager.class);
      target.tvTreasureDtailsPage = finder.findRequiredViewAsType(source, R.id.tv_treasure_dtails_page, "field 'tvTreasureDtailsPage'", TextView.class);
      target.tvTreasureDtailsTitle = finder.findRequiredViewAsType(source, R.id.tv_treasure_dtails_title, "field 'tvTreasureDtailsTitle'", TextView.class);
      target.tvTreasureDetailAllnum = finder.findRequiredViewAsType(source, R.id.tv_treasure_detail_allnum, "field 'tvTreasureDetailAllnum'", TextView.class);
      target.gpTreasureDetailProgress = finder.findRequiredViewAsType(source, R.id.gp_treasure_detail_progress, "field 'gpTreasureDetailProgress'", GradeProgressBarView.class);
      target.tvEvenTreasureYetnum = finder.findRequiredViewAsType(source, R.id.tv_even_treasure_yetnum, "field 'tvEvenTreasureYetnum'", TextView.class);
      target.tvEvenTreasureResiduenum = finder.findRequiredViewAsType(source, R.id.tv_even_treasure_residuenum, "field 'tvEvenTreasureResiduenum'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_even_treasure_sub, "field 'tvEvenTreasureSub' and method 'onClick'");
      // castView returns the field's declared type, so the layout element for this id must really
      // be a Button, as the target field requires.
      target.tvEvenTreasureSub = finder.castView(view, R.id.tv_even_treasure_sub, "field 'tvEvenTreasureSub'");
      view2131493310 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_even_treasure_add, "field 'tvEvenTreasureAdd' and method 'onClick'");
      target.tvEvenTreasureAdd = finder.castView(view, R.id.tv_even_treasure_add, "field 'tvEvenTreasureAdd'");
      view2131493312 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_even_treasure_thing, "field 'tvEvenTreasureThing' and method 'onClick'");
      target.tvEvenTreasureThing = finder.castView(view, R.id.tv_even_treasure_thing, "field 'tvEvenTreasureThing'");
      view2131493313 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_even_treasure_ac, "field 'tvEvenTreasureAc' and method 'onClick'");
      target.tvEvenTreasureAc = finder.castView(view, R.id.tv_even_treasure_ac, "field 'tvEvenTreasureAc'");
      view2131493314 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_even_treasure_notes, "field 'tvEvenTreasureNotes' and method 'onClick'");
      target.tvEvenTreasureNotes = finder.castView(view, R.id.tv_even_treasure_notes, "field 'tvEvenTreasureNotes'");
      view2131493315 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This field is typed as a plain View, so it is assigned without any cast.
      target.tvTreasureDetailsIntroduceLine = finder.findRequiredView(source, R.id.tv_treasure_details_introduce_line, "field 'tvTreasureDetailsIntroduceLine'");
      target.vpTreasureDetailsMessage = finder.findRequiredViewAsType(source, R.id.vp_treasure_details_message, "field 'vpTreasureDetailsMessage'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.tv_treasure_details_do, "field 'tvTreasureDetailsDo' and method 'onClick'");
      target.tvTreasureDetailsDo = finder.castView(view, R.id.tv_treasure_details_do, "field 'tvTreasureDetailsDo'");
      view2131493318 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llEvenTreasureStartState = finder.findRequiredViewAsType(source, R.id.ll_even_treasure_start_state, "field 'llEvenTreasureStartState'", LinearLayout.class);
      target.rlEvenTreasureEndState = finder.findRequiredViewAsType(source, R.id.rl_even_treasure_end_state, "field 'rlEvenTreasureEndState'", RelativeLayout.class);
      target.tvEvenTreasureEndStateShow = finder.findRequiredViewAsType(source, R.id.tv_even_treasure_end_state_show, "field 'tvEvenTreasureEndStateShow'", TextView.class);
      target.tvEvenTreasureWinStateDo = finder.findRequiredViewAsType(source, R.id.tv_even_treasure_win_state_do, "field 'tvEvenTreasureWinStateDo'", TextView.class);
      target.etEvenTreasureEdit = finder.findRequiredViewAsType(source, R.id.et_even_treasure_edit, "field 'etEvenTreasureEdit'", EditText.class);
      // After this last assignment, every BindView field of the target holds a view from the
      // source.
      target.svNytaskScroll = finder.findRequiredViewAsType(source, R.id.sv_mytask_scroll, "field 'svNytaskScroll'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or an unbind after a failed one, ends here because target is already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the target's references to the views. Any target code that
      // touches these fields after unbind gets null.
      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.imgMytaskShare = null;
      target.vpTreasureDetailVp = null;
      target.tvTreasureDtailsPage = null;
      target.tvTreasureDtailsTitle = null;
      target.tvTreasureDetailAllnum = null;
      target.gpTreasureDetailProgress = null;
      target.tvEvenTreasureYetnum = null;
      target.tvEvenTreasureResiduenum = null;
      target.tvEvenTreasureSub = null;
      target.tvEvenTreasureAdd = null;
      target.tvEvenTreasureThing = null;
      target.tvEvenTreasureAc = null;
      target.tvEvenTreasureNotes = null;
      target.tvTreasureDetailsIntroduceLine = null;
      target.vpTreasureDetailsMessage = null;
      target.tvTreasureDetailsDo = null;
      target.llEvenTreasureStartState = null;
      target.rlEvenTreasureEndState = null;
      target.tvEvenTreasureEndStateShow = null;
      target.tvEvenTreasureWinStateDo = null;
      target.etEvenTreasureEdit = null;
      target.svNytaskScroll = null;

      // Detaching the listeners stops clicks on views that outlive the binding from reaching the
      // target's onClick.
      view2131493561.setOnClickListener(null);
      view2131493561 = null;
      view2131493122.setOnClickListener(null);
      view2131493122 = null;
      view2131493310.setOnClickListener(null);
      view2131493310 = null;
      view2131493312.setOnClickListener(null);
      view2131493312 = null;
      view2131493313.setOnClickListener(null);
      view2131493313 = null;
      view2131493314.setOnClickListener(null);
      view2131493314 = null;
      view2131493315.setOnClickListener(null);
      view2131493315 = null;
      view2131493318.setOnClickListener(null);
      view2131493318 = null;

      // Cleared last, so the already-cleared guard fires only once the whole release has finished.
      this.target = null;
    }
  }
}
