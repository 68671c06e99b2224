/*
 * Binds the views of a MyDataActivity, wires up its clicks, and later undoes both. bind passes the
 * work to InnerUnbinder. Its constructor looks up each view by id in source, stores it in the
 * matching activity field and, for nine of the views, sets a listener that forwards to the
 * activity's onClick. Those nine views are also kept in the unbinder's own fields, so unbind can
 * still detach their listeners after the activity's fields are cleared. unbind may run only once;
 * a second call throws.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * All lookups happen eagerly, so by the time bind returns every bound field of target has been
 * set, or a required lookup has failed.
 */
public class MyDataActivity$$ViewBinder<T extends MyDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // No work is done here beyond construction; the InnerUnbinder constructor performs every
    // lookup and listener assignment.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the nine click views between binding and unbinding. target becomes null
   * once unbind has run, and that is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends MyDataActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the eight below keep each view that was given a click listener, so unbind can
     * reach it after the matching target field has been nulled.
     */
    private View imgTitleBackView;

    private View rlMyDataHeadPicView;

    private View rlMyDataSexView;

    private View rlMyDataDateView;

    private View tvMyDataMailView;

    private View rlMyDataAddressView;

    private View rlMyDataCertificationView;

    private View rlMyDataResetPasswordView;

    private View rlMyDataUsernameView;

    /**
     * source is where ids are looked up. The quoted string in each call names the field, and for
     * clickable views the method as well, for the error raised when a required id is missing from
     * source.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A clickable view takes two steps. findRequiredView returns a plain View, then castView
      // converts it to the field's declared type, so one View is both stored in the target and
      // kept in this unbinder.
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. Every
      // clickable view routes to the single target.onClick, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // Views without a click handler need only findRequiredViewAsType, which finds and casts in
      // one call. A view of the wrong type therefore fails here rather than later in the activity.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.ivPersonalPerson = finder.findRequiredViewAsType(source, R.id.iv_personal_person, "field 'ivPersonalPerson'", SimpleDraweeView.class);
      view = finder.findRequiredView(source, R.id.rl_my_data_head_pic, "field 'rlMyDataHeadPic' and method 'onClick'");
      target.rlMyDataHeadPic = finder.castView(view, R.id.rl_my_data_head_pic, "field 'rlMyDataHeadPic'");
      rlMyDataHeadPicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // The four ImageViews and the display TextViews bound here get no listeners; only the nine
      // views handled with setOnClickListener react to clicks.
      target.ivMyData1 = finder.findRequiredViewAsType(source, R.id.iv_my_data_1, "field 'ivMyData1'", ImageView.class);
      target.ivMyData2 = finder.findRequiredViewAsType(source, R.id.iv_my_data_2, "field 'ivMyData2'", ImageView.class);
      target.ivMyData3 = finder.findRequiredViewAsType(source, R.id.iv_my_data_3, "field 'ivMyData3'", ImageView.class);
      target.ivMyData4 = finder.findRequiredViewAsType(source, R.id.iv_my_data_4, "field 'ivMyData4'", ImageView.class);
      target.tvMyDataAccount = finder.findRequiredViewAsType(source, R.id.tv_my_data_account, "field 'tvMyDataAccount'", TextView.class);
      target.tvMyDataSex = finder.findRequiredViewAsType(source, R.id.tv_my_data_sex, "field 'tvMyDataSex'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_my_data_sex, "field 'rlMyDataSex' and method 'onClick'");
      target.rlMyDataSex = finder.castView(view, R.id.rl_my_data_sex, "field 'rlMyDataSex'");
      rlMyDataSexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.tvMyDataDate = finder.findRequiredViewAsType(source, R.id.tv_my_data_date, "field 'tvMyDataDate'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_my_data_date, "field 'rlMyDataDate' and method 'onClick'");
      target.rlMyDataDate = finder.castView(view, R.id.rl_my_data_date, "field 'rlMyDataDate'");
      rlMyDataDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.tvMyDataUsername = finder.findRequiredViewAsType(source, R.id.tv_my_data_username, "field 'tvMyDataUsername'", TextView.class);
      // tvMyDataMail is the only TextView among the clickable views. Apart from the back
      // ImageView, the other clickable views are RelativeLayout rows.
      view = finder.findRequiredView(source, R.id.tv_my_data_mail, "field 'tvMyDataMail' and method 'onClick'");
      target.tvMyDataMail = finder.castView(view, R.id.tv_my_data_mail, "field 'tvMyDataMail'");
      tvMyDataMailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.tvMyDataTel = finder.findRequiredViewAsType(source, R.id.tv_my_data_tel, "field 'tvMyDataTel'", TextView.class);
      target.tvMyDataAddress = finder.findRequiredViewAsType(source, R.id.tv_my_data_address, "field 'tvMyDataAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_my_data_address, "field 'rlMyDataAddress' and method 'onClick'");
      target.rlMyDataAddress = finder.castView(view, R.id.rl_my_data_address, "field 'rlMyDataAddress'");
      rlMyDataAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_data_certification, "field 'rlMyDataCertification' and method 'onClick'");
      target.rlMyDataCertification = finder.castView(view, R.id.rl_my_data_certification, "field 'rlMyDataCertification'");
      rlMyDataCertificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_data_reset_password, "field 'rlMyDataResetPassword' and method 'onClick'");
      target.rlMyDataResetPassword = finder.castView(view, R.id.rl_my_data_reset_password, "field 'rlMyDataResetPassword'");
      rlMyDataResetPasswordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.tvMyDataCertification = finder.findRequiredViewAsType(source, R.id.tv_my_data_certification, "field 'tvMyDataCertification'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_my_data_username, "field 'rlMyDataUsername' and method 'onClick'");
      target.rlMyDataUsername = finder.castView(view, R.id.rl_my_data_username, "field 'rlMyDataUsername'");
      rlMyDataUsernameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      // target is read into a local first, so the null check and all the clearing below use the
      // same snapshot.
      T target = this.target;
      // this.target is nulled at the end of unbind, so a second call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears all 22 view fields on the activity, so it no longer holds its views after
      // unbinding.
      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.ivPersonalPerson = null;
      target.rlMyDataHeadPic = null;
      target.ivMyData1 = null;
      target.ivMyData2 = null;
      target.ivMyData3 = null;
      target.ivMyData4 = null;
      target.tvMyDataAccount = null;
      target.tvMyDataSex = null;
      target.rlMyDataSex = null;
      target.tvMyDataDate = null;
      target.rlMyDataDate = null;
      target.tvMyDataUsername = null;
      target.tvMyDataMail = null;
      target.tvMyDataTel = null;
      target.tvMyDataAddress = null;
      target.rlMyDataAddress = null;
      target.rlMyDataCertification = null;
      target.rlMyDataResetPassword = null;
      target.tvMyDataCertification = null;
      target.rlMyDataUsername = null;

      // Each listener is removed before its reference is dropped, so the views stop calling back
      // into an activity whose fields are now null.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      rlMyDataHeadPicView.setOnClickListener(null);
      rlMyDataHeadPicView = null;
      rlMyDataSexView.setOnClickListener(null);
      rlMyDataSexView = null;
      rlMyDataDateView.setOnClickListener(null);
      rlMyDataDateView = null;
      tvMyDataMailView.setOnClickListener(null);
      tvMyDataMailView = null;
      rlMyDataAddressView.setOnClickListener(null);
      rlMyDataAddressView = null;
      rlMyDataCertificationView.setOnClickListener(null);
      rlMyDataCertificationView = null;
      rlMyDataResetPasswordView.setOnClickListener(null);
      rlMyDataResetPasswordView = null;
      rlMyDataUsernameView.setOnClickListener(null);
      rlMyDataUsernameView = null;

      // Nulling this last marks the unbinder as used up for the check at the top.
      this.target = null;
    }
  }
}
