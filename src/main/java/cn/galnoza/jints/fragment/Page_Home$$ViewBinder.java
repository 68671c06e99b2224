/*
 * Connects the Page_Home fragment to the views of an inflated layout and later lets them go. bind
 * hands all the work to an InnerUnbinder. Its constructor looks up each view by id, stores it in
 * the matching fragment field, and gives the seven clickable views a listener that forwards to the
 * fragment's onClick. The unbinder keeps the fragment and those seven views so that unbind can
 * null every field, detach each listener and then drop the fragment. Binding must finish before
 * the fragment reads its view fields, and unbind can run only once.
 */
package cn.galnoza.jints.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;
import cn.galnoza.jints.view.NoScrollListView;
import cn.galnoza.jints.view.ObservableScrollView;
import cn.galnoza.jints.view.ScrollTextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Generic over T, so the same binder fills the inherited fields of Page_Home or of any subclass of
 * it.
 */
public class Page_Home$$ViewBinder<T extends Page_Home> implements ViewBinder<T> {
  /**
   * Every lookup runs inside the InnerUnbinder constructor, so a missing or mistyped view makes
   * this call throw instead of returning a half-bound unbinder.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder(target, finder, source);
    return unbinder;
  }

  protected static class InnerUnbinder<T extends Page_Home> implements Unbinder {
    /**
     * Non-null for the life of the binding; unbind sets it to null, and a second unbind detects
     * that null.
     */
    protected T target;

    /**
     * Each of these seven fields keeps one view that received a click listener, so unbind can
     * remove exactly those listeners.
     */
    private View view2131493352;

    private View view2131493355;

    private View view2131493351;

    private View view2131493541;

    private View view2131493342;

    private View view2131493346;

    private View view2131493545;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for every view that needs both a field value and a listener.
      View view;
      // A required lookup fails if the id is absent from source or if the view is not of the given
      // class; the quoted text only names the field in that error.
      target.vpHomeTitle = finder.findRequiredViewAsType(source, R.id.vp_home_title, "field 'vpHomeTitle'", ViewPager.class);
      target.gvHomeFunction = finder.findRequiredViewAsType(source, R.id.gv_home_function, "field 'gvHomeFunction'", GridView.class);
      // A clickable view is found once as a plain View and then cast for the field, so the same
      // instance gets both the field value and the listener.
      view = finder.findRequiredView(source, R.id.img_home_personal, "field 'imgHomePersonal' and method 'onClick'");
      target.imgHomePersonal = finder.castView(view, R.id.img_home_personal, "field 'imgHomePersonal'");
      // Kept apart from the fragment field because unbind nulls the fields before it removes this
      // listener.
      view2131493352 = view;
      // DebouncingOnClickListener filters out rapid repeat taps before calling doClick. doClick
      // passes the tapped view to the fragment's single onClick, which branches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Refers to the constructor parameter captured by the anonymous class, not to the field
          // this.target.
          target.onClick(p0);
        }
      });
      target.imgHomeSearch = finder.findRequiredViewAsType(source, R.id.img_home_search, "field 'imgHomeSearch'", ImageView.class);
      target.tvHomeSearch = finder.findRequiredViewAsType(source, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
      view = finder.findRequiredView(source, R.id.img_home_message, "field 'imgHomeMessage' and method 'onClick'");
      target.imgHomeMessage = finder.castView(view, R.id.img_home_message, "field 'imgHomeMessage'");
      view2131493355 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_home_search, "field 'llHomeSearch' and method 'onClick'");
      target.llHomeSearch = finder.castView(view, R.id.ll_home_search, "field 'llHomeSearch'");
      view2131493351 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llHomeIndicator = finder.findRequiredViewAsType(source, R.id.ll_home_indicator, "field 'llHomeIndicator'", LinearLayout.class);
      target.tvHomeNotice = finder.findRequiredViewAsType(source, R.id.tv_home_notice, "field 'tvHomeNotice'", ScrollTextView.class);
      target.tvHomeFreetryTname = finder.findRequiredViewAsType(source, R.id.tv_home_freetry_tname, "field 'tvHomeFreetryTname'", TextView.class);
      target.tvHomeFreetryTnum = finder.findRequiredViewAsType(source, R.id.tv_home_freetry_tnum, "field 'tvHomeFreetryTnum'", TextView.class);
      target.tvHomeIntegralTname = finder.findRequiredViewAsType(source, R.id.tv_home_integral_tname, "field 'tvHomeIntegralTname'", TextView.class);
      target.imgHomeExpertImg = finder.findRequiredViewAsType(source, R.id.img_home_expert_img, "field 'imgHomeExpertImg'", SimpleDraweeView.class);
      target.tvHomeExpertName = finder.findRequiredViewAsType(source, R.id.tv_home_expert_name, "field 'tvHomeExpertName'", TextView.class);
      target.tvHomeExpertGrade = finder.findRequiredViewAsType(source, R.id.tv_home_expert_grade, "field 'tvHomeExpertGrade'", TextView.class);
      target.tvHomeExpertIntegral = finder.findRequiredViewAsType(source, R.id.tv_home_expert_integral, "field 'tvHomeExpertIntegral'", TextView.class);
      target.tvHomeExpertDiamond = finder.findRequiredViewAsType(source, R.id.tv_home_expert_diamond, "field 'tvHomeExpertDiamond'", TextView.class);
      target.tvHomeExpertSSGI = finder.findRequiredViewAsType(source, R.id.tv_home_expert_SSGI, "field 'tvHomeExpertSSGI'", TextView.class);
      target.listHomeListview = finder.findRequiredViewAsType(source, R.id.list_home_listview, "field 'listHomeListview'", NoScrollListView.class);
      view = finder.findRequiredView(source, R.id.tv_home_frum_more, "field 'tvHomeFrumMore' and method 'onClick'");
      target.tvHomeFrumMore = finder.castView(view, R.id.tv_home_frum_more, "field 'tvHomeFrumMore'");
      view2131493541 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.recyclerHomeList = finder.findRequiredViewAsType(source, R.id.recycler_home_list, "field 'recyclerHomeList'", RecyclerView.class);
      target.vpHomeBottom = finder.findRequiredViewAsType(source, R.id.vp_home_bottom, "field 'vpHomeBottom'", ViewPager.class);
      target.llBottomIndicator = finder.findRequiredViewAsType(source, R.id.ll_bottom_indicator, "field 'llBottomIndicator'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_home_try, "field 'rlHomeTry' and method 'onClick'");
      target.rlHomeTry = finder.castView(view, R.id.rl_home_try, "field 'rlHomeTry'");
      view2131493342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_home_integral, "field 'rlHomeIntegral' and method 'onClick'");
      target.rlHomeIntegral = finder.castView(view, R.id.rl_home_integral, "field 'rlHomeIntegral'");
      view2131493346 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_home_expert, "field 'rlHomeExpert' and method 'onClick'");
      target.rlHomeExpert = finder.castView(view, R.id.rl_home_expert, "field 'rlHomeExpert'");
      view2131493545 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The scroll view is bound last; Page_Home.initView attaches its scroll listener to it once
      // binding has completed.
      target.svHomeScroll = finder.findRequiredViewAsType(source, R.id.sv_home_scroll, "field 'svHomeScroll'", ObservableScrollView.class);
    }

    /**
     * Must follow bind and run at most once; it clears the fields first, then the listeners, then
     * the target.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call ends here because the first call nulled this.target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each bound field stops the fragment from holding views after unbinding; Page_Home
      // code that reads these fields afterwards gets null.
      target.vpHomeTitle = null;
      target.gvHomeFunction = null;
      target.imgHomePersonal = null;
      target.imgHomeSearch = null;
      target.tvHomeSearch = null;
      target.imgHomeMessage = null;
      target.llHomeSearch = null;
      target.llHomeIndicator = null;
      target.tvHomeNotice = null;
      target.tvHomeFreetryTname = null;
      target.tvHomeFreetryTnum = null;
      target.tvHomeIntegralTname = null;
      target.imgHomeExpertImg = null;
      target.tvHomeExpertName = null;
      target.tvHomeExpertGrade = null;
      target.tvHomeExpertIntegral = null;
      target.tvHomeExpertDiamond = null;
      target.tvHomeExpertSSGI = null;
      target.listHomeListview = null;
      target.tvHomeFrumMore = null;
      target.recyclerHomeList = null;
      target.vpHomeBottom = null;
      target.llBottomIndicator = null;
      target.rlHomeTry = null;
      target.rlHomeIntegral = null;
      target.rlHomeExpert = null;
      target.svHomeScroll = null;

      // Each listener is removed before its reference is dropped, so the views no longer keep the
      // anonymous listeners that capture the fragment.
      view2131493352.setOnClickListener(null);
      view2131493352 = null;
      view2131493355.setOnClickListener(null);
      view2131493355 = null;
      view2131493351.setOnClickListener(null);
      view2131493351 = null;
      view2131493541.setOnClickListener(null);
      view2131493541 = null;
      view2131493342.setOnClickListener(null);
      view2131493342 = null;
      view2131493346.setOnClickListener(null);
      view2131493346 = null;
      view2131493545.setOnClickListener(null);
      view2131493545 = null;

      // Cleared last, because the field resets above still needed target.
      this.target = null;
    }
  }
}
