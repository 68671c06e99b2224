/*
 * Binds the views of EarningsActivity for Butter Knife and unbinds them again. bind() hands all
 * the work to InnerUnbinder. Its constructor looks up each annotated id in the source, casts it
 * and writes it into the activity's fields. For five of the views it also attaches a debounced
 * click listener that forwards to the activity's onClick, and it keeps a reference to each of
 * them. unbind() must come after that constructor and may run only once. It nulls the activity's
 * fields, detaches the five listeners and then clears the target.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;
import cn.galnoza.jints.view.GradeProgressBarView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Butter Knife's ViewBinder entry point; the type parameter lets a subclass of the activity reuse
 * these bindings.
 */
public class EarningsActivity$$ViewBinder<T extends cn.galnoza.jints.activity.EarningsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookup and listener work happens in the InnerUnbinder constructor, so the returned
    // object is both the result of binding and the only way to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.EarningsActivity> implements Unbinder {
    /**
     * Cleared to null at the end of unbind(); that null is what the guard at the top of unbind()
     * checks.
     */
    protected T target;

    /**
     * Kept only so unbind() can remove this view's click listener; the other four View fields
     * below serve the same purpose for their buttons.
     */
    private View imgTitleBackView;

    private View tvEarningsMoneyHistoryView;

    private View tvEarningsMakeMoneyView;

    private View tvEarningsPeriodView;

    private View tvEarningsBindingView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from source, and the quoted description,
      // naming the field and the method, appears in that error; so the layout must contain every
      // id bound here.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      // castView casts the found view to the field's declared type, here ImageView, and reports
      // the same description if the cast fails.
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier
      // debounced click is still pending, so rapid repeated taps do not each reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each of the five listeners forwards to the same target.onClick, which tells the
          // buttons apart by view id.
          target.onClick(p0);
        }
      });
      // Views without a click handler go through findRequiredViewAsType, which does the lookup and
      // the cast in one call and keeps no local reference.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.imgEarningsHead = finder.findRequiredViewAsType(source, R.id.img_earnings_head, "field 'imgEarningsHead'", SimpleDraweeView.class);
      target.tvEarningsName = finder.findRequiredViewAsType(source, R.id.tv_earnings_name, "field 'tvEarningsName'", TextView.class);
      target.imgEarningsGradeNow = finder.findRequiredViewAsType(source, R.id.img_earnings_grade_now, "field 'imgEarningsGradeNow'", ImageView.class);
      target.gpEarningsGradeProgress = finder.findRequiredViewAsType(source, R.id.gp_earnings_grade_progress, "field 'gpEarningsGradeProgress'", GradeProgressBarView.class);
      target.tvEarningsGradeOutnum = finder.findRequiredViewAsType(source, R.id.tv_earnings_grade_outnum, "field 'tvEarningsGradeOutnum'", TextView.class);
      target.tvEarningsGradeOutgrade = finder.findRequiredViewAsType(source, R.id.tv_earnings_grade_outgrade, "field 'tvEarningsGradeOutgrade'", TextView.class);
      target.tvPersonalPoint = finder.findRequiredViewAsType(source, R.id.tv_personal_point, "field 'tvPersonalPoint'", TextView.class);
      target.tvPersonalDiamond = finder.findRequiredViewAsType(source, R.id.tv_personal_diamond, "field 'tvPersonalDiamond'", TextView.class);
      target.tvPersonalGold = finder.findRequiredViewAsType(source, R.id.tv_personal_gold, "field 'tvPersonalGold'", TextView.class);
      target.tvEarningsYetearnStart = finder.findRequiredViewAsType(source, R.id.tv_earnings_yetearn_start, "field 'tvEarningsYetearnStart'", TextView.class);
      target.tvEarningsYetearnEnd = finder.findRequiredViewAsType(source, R.id.tv_earnings_yetearn_end, "field 'tvEarningsYetearnEnd'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_earnings_money_history, "field 'tvEarningsMoneyHistory' and method 'onClick'");
      target.tvEarningsMoneyHistory = finder.castView(view, R.id.tv_earnings_money_history, "field 'tvEarningsMoneyHistory'");
      tvEarningsMoneyHistoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvEarningsYesearnStart = finder.findRequiredViewAsType(source, R.id.tv_earnings_yesearn_start, "field 'tvEarningsYesearnStart'", TextView.class);
      target.tvEarningsYesearnEnd = finder.findRequiredViewAsType(source, R.id.tv_earnings_yesearn_end, "field 'tvEarningsYesearnEnd'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_earnings_make_money, "field 'tvEarningsMakeMoney' and method 'onClick'");
      target.tvEarningsMakeMoney = finder.castView(view, R.id.tv_earnings_make_money, "field 'tvEarningsMakeMoney'");
      tvEarningsMakeMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvEarningsNoearnStart = finder.findRequiredViewAsType(source, R.id.tv_earnings_noearn_start, "field 'tvEarningsNoearnStart'", TextView.class);
      target.tvEarningsNoearnEnd = finder.findRequiredViewAsType(source, R.id.tv_earnings_noearn_end, "field 'tvEarningsNoearnEnd'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_earnings_period, "field 'tvEarningsPeriod' and method 'onClick'");
      target.tvEarningsPeriod = finder.castView(view, R.id.tv_earnings_period, "field 'tvEarningsPeriod'");
      tvEarningsPeriodView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_earnings_binding, "field 'tvEarningsBinding' and method 'onClick'");
      target.tvEarningsBinding = finder.castView(view, R.id.tv_earnings_binding, "field 'tvEarningsBinding'");
      tvEarningsBindingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The list is bound last; an exception from any earlier lookup leaves the fields after it
      // unassigned.
      target.listEarningsList = finder.findRequiredViewAsType(source, R.id.list_earnings_list, "field 'listEarningsList'", ListView.class);
    }

    @Override
    public void unbind() {
      // Reading the field into a local lets the guard and the nulling below work on one reference.
      T target = this.target;
      // A second unbind() finds target already null and fails here before touching the cleared
      // View fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields means it stops holding its views after unbinding; any later
      // use of them throws a NullPointerException.
      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.imgEarningsHead = null;
      target.tvEarningsName = null;
      target.imgEarningsGradeNow = null;
      target.gpEarningsGradeProgress = null;
      target.tvEarningsGradeOutnum = null;
      target.tvEarningsGradeOutgrade = null;
      target.tvPersonalPoint = null;
      target.tvPersonalDiamond = null;
      target.tvPersonalGold = null;
      target.tvEarningsYetearnStart = null;
      target.tvEarningsYetearnEnd = null;
      target.tvEarningsMoneyHistory = null;
      target.tvEarningsYesearnStart = null;
      target.tvEarningsYesearnEnd = null;
      target.tvEarningsMakeMoney = null;
      target.tvEarningsNoearnStart = null;
      target.tvEarningsNoearnEnd = null;
      target.tvEarningsPeriod = null;
      target.tvEarningsBinding = null;
      target.listEarningsList = null;

      // Listeners are detached before the references are dropped, because each anonymous listener
      // holds the target and would otherwise keep calling its onClick.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      tvEarningsMoneyHistoryView.setOnClickListener(null);
      tvEarningsMoneyHistoryView = null;
      tvEarningsMakeMoneyView.setOnClickListener(null);
      tvEarningsMakeMoneyView = null;
      tvEarningsPeriodView.setOnClickListener(null);
      tvEarningsPeriodView = null;
      tvEarningsBindingView.setOnClickListener(null);
      tvEarningsBindingView = null;

      // Set last; this null marks the unbinder as spent for the guard at the top.
      this.target = null;
    }
  }
}
