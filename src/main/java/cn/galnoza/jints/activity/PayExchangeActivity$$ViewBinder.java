/*
 * Connects PayExchangeActivity's fields to the views in its layout and wires three of those views
 * to the activity's onClick. It also returns an Unbinder that reverses this. bind hands the
 * target, finder and source to InnerUnbinder. Its constructor fills every field in one pass and
 * keeps the back, pay and exchange views, because they carry listeners. unbind nulls all
 * twenty-one target fields, detaches the three listeners and clears the target. A second unbind
 * throws.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;
import cn.galnoza.jints.view.GradeProgressBarView;
import cn.galnoza.jints.view.NoScrollListView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Stateless, so a single instance can bind any number of targets of PayExchangeActivity or a
 * subclass.
 */
public class PayExchangeActivity$$ViewBinder<T extends PayExchangeActivity> implements ViewBinder<T> {

    /**
     * All lookups happen in the InnerUnbinder constructor, so a layout missing any required id
     * fails here instead of leaving a null field.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PayExchangeActivity> implements Unbinder {
        /**
         * Stays non-null from construction until unbind; unbind uses the null value to detect a
         * repeated call.
         */
        protected T target;

        /**
         * Kept only so unbind can detach their click listeners; the other bound views need no such
         * cleanup.
         */
        private View imgTitleBackView;
        private View payView;
        private View exchangeView;

        /**
         * target is final because the anonymous listeners below capture it to forward clicks.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView reports the field and method named in this description if the id is
            // absent; castView then checks the type needed by imgTitleBack.
            view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
            target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
            imgTitleBackView = view;
            // Repeat clicks that arrive too quickly are dropped by the debouncing listener; the
            // rest go to onClick, which chooses what to do by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Views that only display data are looked up and type-checked in one call, because
            // nothing else is attached to them.
            target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
            // Binding fails here unless this id belongs to a SimpleDraweeView, the Fresco view
            // that the activity later gives an image URI.
            target.imgPayexchangeHead = finder.findRequiredViewAsType(source, R.id.img_payexchange_head, "field 'imgPayexchangeHead'", SimpleDraweeView.class);
            target.tvPayexchangeName = finder.findRequiredViewAsType(source, R.id.tv_payexchange_name, "field 'tvPayexchangeName'", TextView.class);
            target.tvPayexchangeGradeNow = finder.findRequiredViewAsType(source, R.id.tv_payexchange_grade_now, "field 'tvPayexchangeGradeNow'", TextView.class);
            target.gpPayexchangeGradeProgress = finder.findRequiredViewAsType(source, R.id.gp_payexchange_grade_progress, "field 'gpPayexchangeGradeProgress'", GradeProgressBarView.class);
            target.tvPayexchangeGradeOutnum = finder.findRequiredViewAsType(source, R.id.tv_payexchange_grade_outnum, "field 'tvPayexchangeGradeOutnum'", TextView.class);
            target.tvPayexchangeGradeOutgrade = finder.findRequiredViewAsType(source, R.id.tv_payexchange_grade_outgrade, "field 'tvPayexchangeGradeOutgrade'", TextView.class);
            target.tvPayExchangeDiamond = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_diamond, "field 'tvPayExchangeDiamond'", TextView.class);
            // The pay and exchange views are each bound to a field and to onClick, so both are
            // also stored for listener removal.
            view = finder.findRequiredView(source, R.id.tv_pay_exchange_pay, "field 'tvPayExchangePay' and method 'onClick'");
            target.tvPayExchangePay = finder.castView(view, R.id.tv_pay_exchange_pay, "field 'tvPayExchangePay'");
            payView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_pay_exchange_exchange, "field 'tvPayExchangeExchange' and method 'onClick'");
            target.tvPayExchangeExchange = finder.castView(view, R.id.tv_pay_exchange_exchange, "field 'tvPayExchangeExchange'");
            exchangeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvPayExchangeSSGI = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_SSGI, "field 'tvPayExchangeSSGI'", TextView.class);
            target.tvPayExchangeIntegral = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_integral, "field 'tvPayExchangeIntegral'", TextView.class);
            // The list is expected to be a NoScrollListView placed inside the ScrollView bound
            // below; both are required, so a layout lacking either fails at bind time.
            target.listPayexchangeList = finder.findRequiredViewAsType(source, R.id.list_payexchange_list, "field 'listPayexchangeList'", NoScrollListView.class);
            target.scrollPayExchange = finder.findRequiredViewAsType(source, R.id.scroll_pay_exchange, "field 'scrollPayExchange'", ScrollView.class);
            target.tvPayExchangeDiamondToday = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_diamond_today, "field 'tvPayExchangeDiamondToday'", TextView.class);
            target.tvPayExchangeDiamondExpend = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_diamond_expend, "field 'tvPayExchangeDiamondExpend'", TextView.class);
            target.tvPayExchangeSSGIToday = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_SSGI_today, "field 'tvPayExchangeSSGIToday'", TextView.class);
            target.tvPayExchangeSSGIExpend = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_SSGI_expend, "field 'tvPayExchangeSSGIExpend'", TextView.class);
            target.tvPayExchangeIntegralHostory = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_integral_hostory, "field 'tvPayExchangeIntegralHostory'", TextView.class);
            target.tvPayExchangeIntegralToday = finder.findRequiredViewAsType(source, R.id.tv_pay_exchange_integral_today, "field 'tvPayExchangeIntegralToday'", TextView.class);
        }

        /**
         * Releases view references so the activity and its views are not kept alive by this binder
         * after the caller unbinds.
         */
        @Override public void unbind() {
            T target = this.target;
            // Rejects a second unbind, because the fields below have already been cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Each field filled in the constructor is nulled here; a field added there needs a
            // matching line here.
            target.imgTitleBack = null;
            target.tvTitleTitle = null;
            target.imgPayexchangeHead = null;
            target.tvPayexchangeName = null;
            target.tvPayexchangeGradeNow = null;
            target.gpPayexchangeGradeProgress = null;
            target.tvPayexchangeGradeOutnum = null;
            target.tvPayexchangeGradeOutgrade = null;
            target.tvPayExchangeDiamond = null;
            target.tvPayExchangePay = null;
            target.tvPayExchangeExchange = null;
            target.tvPayExchangeSSGI = null;
            target.tvPayExchangeIntegral = null;
            target.listPayexchangeList = null;
            target.scrollPayExchange = null;
            target.tvPayExchangeDiamondToday = null;
            target.tvPayExchangeDiamondExpend = null;
            target.tvPayExchangeSSGIToday = null;
            target.tvPayExchangeSSGIExpend = null;
            target.tvPayExchangeIntegralHostory = null;
            target.tvPayExchangeIntegralToday = null;

            // Clearing the listener matters because each one holds the target; without this the
            // view would keep the activity reachable.
            imgTitleBackView.setOnClickListener(null);
            imgTitleBackView = null;
            payView.setOnClickListener(null);
            payView = null;
            exchangeView.setOnClickListener(null);
            exchangeView = null;

            // Cleared last so the guard at the top of unbind catches any later call.
            this.target = null;
        }
    }
}
