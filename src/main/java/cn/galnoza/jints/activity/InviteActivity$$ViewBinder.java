/*
 * Binds InviteActivity's layout views to its fields and sends clicks on the back image, the
 * history text, and the copy and share buttons to its onClick method. The InnerUnbinder
 * constructor does every lookup against the given source, so a missing id fails at bind time. It
 * keeps the target and the four clickable views so unbind can null the activity's fields and
 * detach the listeners; unbind is allowed once per bind.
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

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh unbinder, and the returned Unbinder is the only handle for undoing
    // these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InviteActivity> implements Unbinder {
    protected T target;

    /**
     * Views are kept only for the four that get a click listener, so unbind can detach exactly
     * those.
     */
    private View imgTitleBackView;

    private View tvInviteHistoryView;

    private View btInviteCopyView;

    private View btInviteShareView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description in its message if the id is absent, so
      // binding stops at the first missing view and leaves later fields unset.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // The anonymous listener captures target, so this view keeps the activity reachable until
      // unbind clears the listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      // A plain TextView gets a click listener here as well, so tapping the history text reaches
      // onClick like the buttons do.
      view = finder.findRequiredView(source, R.id.tv_invite_history, "field 'tvInviteHistory' and method 'onClick'");
      target.tvInviteHistory = finder.castView(view, R.id.tv_invite_history, "field 'tvInviteHistory'");
      tvInviteHistoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvInviteInfo = finder.findRequiredViewAsType(source, R.id.tv_invite_info, "field 'tvInviteInfo'", TextView.class);
      target.tvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
      // findRequiredViewAsType checks the class too, so a view that is not an EditText fails here
      // rather than at first use.
      target.etInvite = finder.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_invite_copy, "field 'btInviteCopy' and method 'onClick'");
      target.btInviteCopy = finder.castView(view, R.id.bt_invite_copy, "field 'btInviteCopy'");
      btInviteCopyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_invite_share, "field 'btInviteShare' and method 'onClick'");
      target.btInviteShare = finder.castView(view, R.id.bt_invite_share, "field 'btInviteShare'");
      btInviteShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of unbind, a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.tvInviteHistory = null;
      target.tvInviteInfo = null;
      target.tvInviteCode = null;
      target.etInvite = null;
      target.btInviteCopy = null;
      target.btInviteShare = null;

      // Clearing each listener releases its captured reference to the activity.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      tvInviteHistoryView.setOnClickListener(null);
      tvInviteHistoryView = null;
      btInviteCopyView.setOnClickListener(null);
      btInviteCopyView = null;
      btInviteShareView.setOnClickListener(null);
      btInviteShareView = null;

      this.target = null;
    }
  }
}
