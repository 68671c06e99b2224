/*
 * Binds a Page_Personal layout's views to the fragment's fields and sends taps on fourteen of them
 * to the fragment's one onClick method, then undoes all of it on request. bind does no work
 * itself: it creates an InnerUnbinder, whose constructor does every lookup at once against the
 * given source through the Finder. The returned Unbinder keeps the target plus its own reference
 * to each clickable view. Calling unbind nulls the fragment's view fields, detaches each click
 * listener and drops the target, so the calls must come in the order bind, then a single unbind.
 */
package cn.galnoza.jints.fragment;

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
import cn.galnoza.jints.view.TreasureProgressBarView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Generic over T so any subclass of Page_Personal can be bound with the same lookups; target
 * fields are assigned directly, so they must stay non-private in Page_Personal and this class must
 * stay in its package.
 */
public class Page_Personal$$ViewBinder<T extends Page_Personal> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen inside the constructor, so a missing or mistyped view makes bind throw
    // before any Unbinder is returned, with the fields already assigned up to that point left set.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus a private reference to each view that got a click listener, because
   * unbind must still reach those views to remove their listeners after it has nulled the target's
   * own fields.
   */
  protected static class InnerUnbinder<T extends Page_Personal> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof it already ran.
     */
    protected T target;

    /**
     * One such field exists per clickable view, only so unbind can detach its listener;
     * display-only views get no field here because they have no listener to remove.
     */
    private View ivPersonalPersonView;

    private View tvPersonalMoneyHistoryView;

    private View btPersonalMakeMoneyView;

    private View rlPersonalMyInfoView;

    private View rlPersonalGainsView;

    private View rlPersonalDepositView;

    private View rlPersonalMyTaskView;

    private View rlPersonalMyAwardView;

    private View rlPersonalHelpView;

    private View rlPersonalSetView;

    private View btPersonalGetMoreView;

    private View rlPersonalRegisterView;

    private View rlPersonalEventView;

    private View btPersonalBindingView;

    /**
     * Lookups run in the order of the fragment's fields; each description string is what ends up
     * in the error message if that id is absent from source or the view has the wrong class.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for every clickable lookup; its value only matters until the next
      // findRequiredView.
      View view;
      // Clickable views are fetched once untyped so that the same object can be cast into the
      // field, remembered for unbinding and given a listener.
      view = finder.findRequiredView(source, R.id.iv_personal_person, "field 'ivPersonalPerson' and method 'onClick'");
      // castView infers the target type from the field's declared type, here SimpleDraweeView, and
      // fails with the description if the view is of another class.
      target.ivPersonalPerson = finder.castView(view, R.id.iv_personal_person, "field 'ivPersonalPerson'");
      ivPersonalPersonView = view;
      // DebouncingOnClickListener drops rapid repeat taps; doClick passes the tapped view on so
      // the fragment can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener calls the same handler, so the view passed in is the only thing that
          // tells the cases apart.
          target.onClick(p0);
        }
      });
      // Display-only views are fetched and checked against the given class in one call; no
      // reference is kept here because they get no listener.
      target.tvPersonalUsername = finder.findRequiredViewAsType(source, R.id.tv_personal_username, "field 'tvPersonalUsername'", TextView.class);
      target.ivPersonalLevel = finder.findRequiredViewAsType(source, R.id.iv_personal_level, "field 'ivPersonalLevel'", ImageView.class);
      target.tvPersonalPoint = finder.findRequiredViewAsType(source, R.id.tv_personal_point, "field 'tvPersonalPoint'", TextView.class);
      target.tvPersonalDiamond = finder.findRequiredViewAsType(source, R.id.tv_personal_diamond, "field 'tvPersonalDiamond'", TextView.class);
      target.tvPersonalGold = finder.findRequiredViewAsType(source, R.id.tv_personal_gold, "field 'tvPersonalGold'", TextView.class);
      target.tvPersonalMoneyModel1 = finder.findRequiredViewAsType(source, R.id.tv_personal_money_model_1, "field 'tvPersonalMoneyModel1'", TextView.class);
      target.tvPersonalMoneyModel2 = finder.findRequiredViewAsType(source, R.id.tv_personal_money_model_2, "field 'tvPersonalMoneyModel2'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_personal_money_history, "field 'tvPersonalMoneyHistory' and method 'onClick'");
      target.tvPersonalMoneyHistory = finder.castView(view, R.id.tv_personal_money_history, "field 'tvPersonalMoneyHistory'");
      tvPersonalMoneyHistoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvPersonalMakeMoneyModel1 = finder.findRequiredViewAsType(source, R.id.tv_personal_make_money_model_1, "field 'tvPersonalMakeMoneyModel1'", TextView.class);
      target.tvPersonalMakeMoneyModel2 = finder.findRequiredViewAsType(source, R.id.tv_personal_make_money_model_2, "field 'tvPersonalMakeMoneyModel2'", TextView.class);
      // The cast takes its type from the Button field in Page_Personal, so changing this layout
      // element to another widget class makes bind fail at startup rather than at first use.
      view = finder.findRequiredView(source, R.id.bt_personal_make_money, "field 'btPersonalMakeMoney' and method 'onClick'");
      target.btPersonalMakeMoney = finder.castView(view, R.id.bt_personal_make_money, "field 'btPersonalMakeMoney'");
      btPersonalMakeMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvPersonalData1 = finder.findRequiredViewAsType(source, R.id.tv_personal_data_1, "field 'tvPersonalData1'", TextView.class);
      target.tvPersonalData2 = finder.findRequiredViewAsType(source, R.id.tv_personal_data_2, "field 'tvPersonalData2'", TextView.class);
      target.tvPersonalData3 = finder.findRequiredViewAsType(source, R.id.tv_personal_data_3, "field 'tvPersonalData3'", TextView.class);
      target.tvPersonalMyInfoComplete = finder.findRequiredViewAsType(source, R.id.tv_personal_my_info_complete, "field 'tvPersonalMyInfoComplete'", TextView.class);
      target.ivPersonalMyInfo = finder.findRequiredViewAsType(source, R.id.iv_personal_my_info, "field 'ivPersonalMyInfo'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_personal_my_info, "field 'rlPersonalMyInfo' and method 'onClick'");
      target.rlPersonalMyInfo = finder.castView(view, R.id.rl_personal_my_info, "field 'rlPersonalMyInfo'");
      rlPersonalMyInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_gains, "field 'rlPersonalGains' and method 'onClick'");
      target.rlPersonalGains = finder.castView(view, R.id.rl_personal_gains, "field 'rlPersonalGains'");
      rlPersonalGainsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_deposit, "field 'rlPersonalDeposit' and method 'onClick'");
      target.rlPersonalDeposit = finder.castView(view, R.id.rl_personal_deposit, "field 'rlPersonalDeposit'");
      rlPersonalDepositView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_my_task, "field 'rlPersonalMyTask' and method 'onClick'");
      target.rlPersonalMyTask = finder.castView(view, R.id.rl_personal_my_task, "field 'rlPersonalMyTask'");
      rlPersonalMyTaskView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_my_award, "field 'rlPersonalMyAward' and method 'onClick'");
      target.rlPersonalMyAward = finder.castView(view, R.id.rl_personal_my_award, "field 'rlPersonalMyAward'");
      rlPersonalMyAwardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_help, "field 'rlPersonalHelp' and method 'onClick'");
      target.rlPersonalHelp = finder.castView(view, R.id.rl_personal_help, "field 'rlPersonalHelp'");
      rlPersonalHelpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_set, "field 'rlPersonalSet' and method 'onClick'");
      target.rlPersonalSet = finder.castView(view, R.id.rl_personal_set, "field 'rlPersonalSet'");
      rlPersonalSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // gp_personal must be a TreasureProgressBarView, since the fragment later calls setValue on
      // it.
      target.gpPersonal = finder.findRequiredViewAsType(source, R.id.gp_personal, "field 'gpPersonal'", TreasureProgressBarView.class);
      target.tvPersonalPoint2 = finder.findRequiredViewAsType(source, R.id.tv_personal_point_2, "field 'tvPersonalPoint2'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_personal_get_more, "field 'btPersonalGetMore' and method 'onClick'");
      target.btPersonalGetMore = finder.castView(view, R.id.bt_personal_get_more, "field 'btPersonalGetMore'");
      btPersonalGetMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvPersonalWc2 = finder.findRequiredViewAsType(source, R.id.tv_personal_wc_2, "field 'tvPersonalWc2'", TextView.class);
      target.tvPersonalWc4 = finder.findRequiredViewAsType(source, R.id.tv_personal_wc_4, "field 'tvPersonalWc4'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_personal_register, "field 'rlPersonalRegister' and method 'onClick'");
      target.rlPersonalRegister = finder.castView(view, R.id.rl_personal_register, "field 'rlPersonalRegister'");
      rlPersonalRegisterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_event, "field 'rlPersonalEvent' and method 'onClick'");
      target.rlPersonalEvent = finder.castView(view, R.id.rl_personal_event, "field 'rlPersonalEvent'");
      rlPersonalEventView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_personal_binding, "field 'btPersonalBinding' and method 'onClick'");
      target.btPersonalBinding = finder.castView(view, R.id.bt_personal_binding, "field 'btPersonalBinding'");
      btPersonalBindingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Clears in two passes: first the fragment's fields so it no longer points into the view tree,
     * then each stored view's listener, whose anonymous class captures the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every field the constructor assigned, clickable ones included, so code touching them
      // after unbind gets a NullPointerException instead of a detached view.
      target.ivPersonalPerson = null;
      target.tvPersonalUsername = null;
      target.ivPersonalLevel = null;
      target.tvPersonalPoint = null;
      target.tvPersonalDiamond = null;
      target.tvPersonalGold = null;
      target.tvPersonalMoneyModel1 = null;
      target.tvPersonalMoneyModel2 = null;
      target.tvPersonalMoneyHistory = null;
      target.tvPersonalMakeMoneyModel1 = null;
      target.tvPersonalMakeMoneyModel2 = null;
      target.btPersonalMakeMoney = null;
      target.tvPersonalData1 = null;
      target.tvPersonalData2 = null;
      target.tvPersonalData3 = null;
      target.tvPersonalMyInfoComplete = null;
      target.ivPersonalMyInfo = null;
      target.rlPersonalMyInfo = null;
      target.rlPersonalGains = null;
      target.rlPersonalDeposit = null;
      target.rlPersonalMyTask = null;
      target.rlPersonalMyAward = null;
      target.rlPersonalHelp = null;
      target.rlPersonalSet = null;
      target.gpPersonal = null;
      target.tvPersonalPoint2 = null;
      target.btPersonalGetMore = null;
      target.tvPersonalWc2 = null;
      target.tvPersonalWc4 = null;
      target.rlPersonalRegister = null;
      target.rlPersonalEvent = null;
      target.btPersonalBinding = null;

      // Removing the listener breaks the path from a view back to the target through the captured
      // anonymous class, so a view that outlives the fragment does not keep it reachable.
      ivPersonalPersonView.setOnClickListener(null);
      ivPersonalPersonView = null;
      tvPersonalMoneyHistoryView.setOnClickListener(null);
      tvPersonalMoneyHistoryView = null;
      btPersonalMakeMoneyView.setOnClickListener(null);
      btPersonalMakeMoneyView = null;
      rlPersonalMyInfoView.setOnClickListener(null);
      rlPersonalMyInfoView = null;
      rlPersonalGainsView.setOnClickListener(null);
      rlPersonalGainsView = null;
      rlPersonalDepositView.setOnClickListener(null);
      rlPersonalDepositView = null;
      rlPersonalMyTaskView.setOnClickListener(null);
      rlPersonalMyTaskView = null;
      rlPersonalMyAwardView.setOnClickListener(null);
      rlPersonalMyAwardView = null;
      rlPersonalHelpView.setOnClickListener(null);
      rlPersonalHelpView = null;
      rlPersonalSetView.setOnClickListener(null);
      rlPersonalSetView = null;
      btPersonalGetMoreView.setOnClickListener(null);
      btPersonalGetMoreView = null;
      rlPersonalRegisterView.setOnClickListener(null);
      rlPersonalRegisterView = null;
      rlPersonalEventView.setOnClickListener(null);
      rlPersonalEventView = null;
      btPersonalBindingView.setOnClickListener(null);
      btPersonalBindingView = null;

      // Nulled last so the guard above rejects any later call.
      this.target = null;
    }
  }
}
