/*
 * Wires the views of MyTaskActivity's layout into the activity's fields and sends clicks on four
 * of them to its onClick method, then undoes that on request. bind does all the work in the
 * InnerUnbinder constructor. The returned Unbinder keeps the target and the four clickable views,
 * so unbind can null the activity's fields and detach the listeners. unbind may run once per bind:
 * a second call finds the target cleared and throws.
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
import cn.galnoza.jints.view.TreasureProgressBarView;

public class MyTaskActivity$$ViewBinder<T extends MyTaskActivity> implements ViewBinder<T> {

    /**
     * Binding is eager, so every target field is filled before this returns.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MyTaskActivity> implements Unbinder {
        protected T target;

        /**
         * Only views that got a click listener are kept, because unbind must still reach them to
         * remove the listener after the activity's own fields are nulled.
         */
        private View imgTitleBackView;
        private View mytaskTaskView;
        private View mytaskYetView;
        private View mytaskNoView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails with a message naming this field and method if the layout has
            // no view with this id, so a missing or renamed id shows up at bind time instead of as
            // a later null.
            view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
            target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
            imgTitleBackView = view;
            // The debouncing listener drops rapid repeat clicks and passes the rest to the shared
            // onClick, which tells the four views apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Views without a click handler are looked up and type-checked in one call; no
            // reference is kept because only the target field needs clearing.
            target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_mytask_task, "field 'tvMytaskTask' and method 'onClick'");
            target.tvMytaskTask = finder.castView(view, R.id.tv_mytask_task, "field 'tvMytaskTask'");
            mytaskTaskView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Binding fails here if the view with this id is not a TreasureProgressBarView.
            target.pgMytaskIntegral = finder.findRequiredViewAsType(source, R.id.pg_mytask_integral, "field 'pgMytaskIntegral'", TreasureProgressBarView.class);
            target.pgMytaskIntegralNum = finder.findRequiredViewAsType(source, R.id.pg_mytask_integral_num, "field 'pgMytaskIntegralNum'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_mytask_yet, "field 'tvMytaskYet' and method 'onClick'");
            target.tvMytaskYet = finder.castView(view, R.id.tv_mytask_yet, "field 'tvMytaskYet'");
            mytaskYetView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_mytask_no, "field 'tvMytaskNo' and method 'onClick'");
            target.tvMytaskNo = finder.castView(view, R.id.tv_mytask_no, "field 'tvMytaskNo'");
            mytaskNoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.listExchangeTask = finder.findRequiredViewAsType(source, R.id.list_exchange_task, "field 'listExchangeTask'", ListView.class);
            target.image = finder.findRequiredViewAsType(source, R.id.img3, "field 'image'", ImageView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind throws instead of doing nothing, which exposes double-unbind bugs.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.imgTitleBack = null;
            target.tvTitleTitle = null;
            target.tvMytaskTask = null;
            target.pgMytaskIntegral = null;
            target.pgMytaskIntegralNum = null;
            target.tvMytaskYet = null;
            target.tvMytaskNo = null;
            target.listExchangeTask = null;
            target.image = null;

            // Listeners are removed as well as the field references, since each anonymous listener
            // holds the target and would keep the activity reachable through the view.
            imgTitleBackView.setOnClickListener(null);
            imgTitleBackView = null;
            mytaskTaskView.setOnClickListener(null);
            mytaskTaskView = null;
            mytaskYetView.setOnClickListener(null);
            mytaskYetView = null;
            mytaskNoView.setOnClickListener(null);
            mytaskNoView = null;

            // Cleared last, so the guard above rejects any later call.
            this.target = null;
        }
    }
}
