/*
 * Connects EventActivity to its layout: bind hands back an InnerUnbinder whose constructor finds
 * each annotated view in source, stores it in the matching activity field and, for the six
 * clickable views, installs a listener that routes to target.onClick. Those six views are also
 * kept in private fields of the unbinder so that unbind can later detach their listeners. Binding
 * needs the layout already inflated, because every lookup is required and fails on a missing id,
 * and unbind may run only once, after which the activity fields are null again.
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
import cn.galnoza.jints.view.NoScrollListView;

import com.facebook.drawee.view.SimpleDraweeView;

public class EventActivity$$ViewBinder<T extends EventActivity> implements ViewBinder<T> {
  /**
   * Each call creates a fresh unbinder, so the caller must keep the returned object to release
   * this particular set of bindings.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EventActivity> implements Unbinder {
    protected T target;

    /**
     * These six fields hold only the clickable views, so unbind can still reach them after the
     * activity fields have been set to null.
     */
    private View imgTitleBackView;

    private View tvEvenPrizeMoreView;

    private View tvEvenPrizeMoreDoView;

    private View tvEvenIntegralMoreView;

    private View tvEvenTryMoreView;

    private View tvEvenTreasureMoreView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description when the id is absent from source;
      // castView then casts the plain View to the field's declared type.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // DebouncingOnClickListener calls doClick and filters out quick repeat clicks, and every
      // clickable view lands in the single target.onClick, which tells them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      // Views without a click handler are fetched and cast in one step with
      // findRequiredViewAsType, which is given the class to cast to.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_even_prize_more, "field 'tvEvenPrizeMore' and method 'onClick'");
      target.tvEvenPrizeMore = finder.castView(view, R.id.tv_even_prize_more, "field 'tvEvenPrizeMore'");
      tvEvenPrizeMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      target.imgEvenPrize = finder.findRequiredViewAsType(source, R.id.img_even_prize, "field 'imgEvenPrize'", SimpleDraweeView.class);
      target.tvEvenPrizeTitle = finder.findRequiredViewAsType(source, R.id.tv_even_prize_title, "field 'tvEvenPrizeTitle'", TextView.class);
      target.tvEvenPrizePersonnum = finder.findRequiredViewAsType(source, R.id.tv_even_prize_personnum, "field 'tvEvenPrizePersonnum'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_even_prize_more_do, "field 'tvEvenPrizeMoreDo' and method 'onClick'");
      target.tvEvenPrizeMoreDo = finder.castView(view, R.id.tv_even_prize_more_do, "field 'tvEvenPrizeMoreDo'");
      tvEvenPrizeMoreDoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_even_integral_more, "field 'tvEvenIntegralMore' and method 'onClick'");
      target.tvEvenIntegralMore = finder.castView(view, R.id.tv_even_integral_more, "field 'tvEvenIntegralMore'");
      tvEvenIntegralMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      target.listEvenIntegral = finder.findRequiredViewAsType(source, R.id.list_even_integral, "field 'listEvenIntegral'", ListView.class);
      view = finder.findRequiredView(source, R.id.tv_even_try_more, "field 'tvEvenTryMore' and method 'onClick'");
      target.tvEvenTryMore = finder.castView(view, R.id.tv_even_try_more, "field 'tvEvenTryMore'");
      tvEvenTryMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      target.listEvenTry = finder.findRequiredViewAsType(source, R.id.list_even_try, "field 'listEvenTry'", ListView.class);
      view = finder.findRequiredView(source, R.id.tv_even_treasure_more, "field 'tvEvenTreasureMore' and method 'onClick'");
      target.tvEvenTreasureMore = finder.castView(view, R.id.tv_even_treasure_more, "field 'tvEvenTreasureMore'");
      tvEvenTreasureMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      // The treasure list is bound as NoScrollListView, so the layout element behind this id must
      // be that class or the cast fails.
      target.listEvenTreasure = finder.findRequiredViewAsType(source, R.id.list_even_treasure, "field 'listEvenTreasure'", NoScrollListView.class);
    }

    /**
     * Order matters: target is read into a local and checked first, then the activity fields are
     * cleared, then listeners are detached through the saved views, and finally this.target is
     * nulled so a second call is refused.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here, before it would reach the
      // cleared view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.tvEvenPrizeMore = null;
      target.imgEvenPrize = null;
      target.tvEvenPrizeTitle = null;
      target.tvEvenPrizePersonnum = null;
      target.tvEvenPrizeMoreDo = null;
      target.tvEvenIntegralMore = null;
      target.listEvenIntegral = null;
      target.tvEvenTryMore = null;
      target.listEvenTry = null;
      target.tvEvenTreasureMore = null;
      target.listEvenTreasure = null;

      // Setting each listener to null drops the anonymous listener that captured target, so the
      // view no longer references the activity after unbind.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      tvEvenPrizeMoreView.setOnClickListener(null);
      tvEvenPrizeMoreView = null;
      tvEvenPrizeMoreDoView.setOnClickListener(null);
      tvEvenPrizeMoreDoView = null;
      tvEvenIntegralMoreView.setOnClickListener(null);
      tvEvenIntegralMoreView = null;
      tvEvenTryMoreView.setOnClickListener(null);
      tvEvenTryMoreView = null;
      tvEvenTreasureMoreView.setOnClickListener(null);
      tvEvenTreasureMoreView = null;

      this.target = null;
    }
  }
}
