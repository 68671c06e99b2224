/*
 * Binds GetTreasureActivity's layout views to its fields and sends clicks on the back image, the
 * address row and the confirm button to its onClick method, then undoes all of it on unbind. bind
 * only creates an InnerUnbinder, and that constructor does every lookup against the given source
 * through the Finder, so a missing id fails at bind time rather than later. The unbinder keeps the
 * target and the three clickable views so unbind can null the activity's fields and detach the
 * listeners. unbind may run only once per bind.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GetTreasureActivity$$ViewBinder<T extends GetTreasureActivity> implements ViewBinder<T> {
  /**
   * Each call builds a new InnerUnbinder, and the returned Unbinder is the only handle for undoing
   * these bindings.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GetTreasureActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only for views that got a listener, so unbind can detach it; views bound purely as
     * fields need no such reference.
     */
    private View imgTitleBackView;

    private View rlTreasureAddressView;

    private View btTreasureOkView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error quoting this description when the id is not in
      // source, so a layout without the back image stops binding here, before any later field is
      // set.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // The anonymous listener captures target, so the view holds on to the activity until unbind
      // clears it; doClick receives the clicked view, which lets onClick switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType looks up the view and casts it in one step, so a view of another
      // class fails here instead of at first use.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.tvTreasureName = finder.findRequiredViewAsType(source, R.id.tv_treasure_name, "field 'tvTreasureName'", TextView.class);
      target.tvTreasureTel = finder.findRequiredViewAsType(source, R.id.tv_treasure_tel, "field 'tvTreasureTel'", TextView.class);
      target.tvTreasureAddress = finder.findRequiredViewAsType(source, R.id.tv_treasure_address, "field 'tvTreasureAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_treasure_address, "field 'rlTreasureAddress' and method 'onClick'");
      target.rlTreasureAddress = finder.castView(view, R.id.rl_treasure_address, "field 'rlTreasureAddress'");
      rlTreasureAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.fbTreasure = finder.findRequiredViewAsType(source, R.id.fb_treasure, "field 'fbTreasure'", SimpleDraweeView.class);
      target.tvTreasureShopName = finder.findRequiredViewAsType(source, R.id.tv_treasure_shop_name, "field 'tvTreasureShopName'", TextView.class);
      target.tvTreasureShopNum = finder.findRequiredViewAsType(source, R.id.tv_treasure_shop_num, "field 'tvTreasureShopNum'", TextView.class);
      target.tvTreasureShopPut = finder.findRequiredViewAsType(source, R.id.tv_treasure_shop_put, "field 'tvTreasureShopPut'", TextView.class);
      target.tvTreasureShopPrice = finder.findRequiredViewAsType(source, R.id.tv_treasure_shop_price, "field 'tvTreasureShopPrice'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_treasure_ok, "field 'btTreasureOk' and method 'onClick'");
      target.btTreasureOk = finder.castView(view, R.id.bt_treasure_ok, "field 'btTreasureOk'");
      btTreasureOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // The first unbind nulls this.target at its end, so a second call throws here instead of
      // touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.tvTreasureName = null;
      target.tvTreasureTel = null;
      target.tvTreasureAddress = null;
      target.rlTreasureAddress = null;
      target.fbTreasure = null;
      target.tvTreasureShopName = null;
      target.tvTreasureShopNum = null;
      target.tvTreasureShopPut = null;
      target.tvTreasureShopPrice = null;
      target.btTreasureOk = null;

      // Clearing each listener drops the reference it holds to the activity, so the views no
      // longer keep it alive.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      rlTreasureAddressView.setOnClickListener(null);
      rlTreasureAddressView = null;
      btTreasureOkView.setOnClickListener(null);
      btTreasureOkView = null;

      // Cleared last, after every use of the target, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
