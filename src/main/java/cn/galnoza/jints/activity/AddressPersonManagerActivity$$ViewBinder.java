/*
 * Connects an AddressPersonManagerActivity to its layout. It looks up each required view by id,
 * stores it in the activity's annotated field, and sends clicks on the back image, region text,
 * default radio button and save button to the activity's onClick. InnerUnbinder keeps the
 * clickable views so that unbind can detach their listeners and null every field. It accepts only
 * one unbind call.
 */
package cn.galnoza.jints.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

/**
 * All lookups run eagerly in the InnerUnbinder constructor, so a layout missing any listed id
 * fails at bind time rather than on first use.
 */
public class AddressPersonManagerActivity$$ViewBinder<T extends AddressPersonManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddressPersonManagerActivity> implements Unbinder {
    /**
     * Set to null once unbind has run; the check at the start of unbind relies on this.
     */
    protected T target;

    /**
     * Clickable views are held apart from the activity fields so unbind can still clear their
     * listeners after those fields are nulled.
     */
    private View imgTitleBackView;

    private View tvAddressPersonManagerAddressView;

    private View rbAddressPersonView;

    private View btAddressPersonManagerSaveView;

    /**
     * The target is final because the anonymous listeners capture it; every listener forwards to
     * the same onClick, which switches on the view id.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onClick'");
      target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
      imgTitleBackView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back or
      // save reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click binding are fetched with a type check only and are not kept in the
      // unbinder.
      target.tvTitleTitle = finder.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
      target.etAddressPersonName = finder.findRequiredViewAsType(source, R.id.et_address_person_name, "field 'etAddressPersonName'", EditText.class);
      target.etAddressPersonTel = finder.findRequiredViewAsType(source, R.id.et_address_person_tel, "field 'etAddressPersonTel'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_address_person_manager_address, "field 'tvAddressPersonManagerAddress' and method 'onClick'");
      target.tvAddressPersonManagerAddress = finder.castView(view, R.id.tv_address_person_manager_address, "field 'tvAddressPersonManagerAddress'");
      tvAddressPersonManagerAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etAddressPersonAddress = finder.findRequiredViewAsType(source, R.id.et_address_person_address, "field 'etAddressPersonAddress'", EditText.class);
      view = finder.findRequiredView(source, R.id.rb_address_person, "field 'rbAddressPerson' and method 'onClick'");
      target.rbAddressPerson = finder.castView(view, R.id.rb_address_person, "field 'rbAddressPerson'");
      rbAddressPersonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_address_person_manager_save, "field 'btAddressPersonManagerSave' and method 'onClick'");
      target.btAddressPersonManagerSave = finder.castView(view, R.id.bt_address_person_manager_save, "field 'btAddressPersonManagerSave'");
      btAddressPersonManagerSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here instead of failing later on the already-nulled view
      // references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTitleBack = null;
      target.tvTitleTitle = null;
      target.etAddressPersonName = null;
      target.etAddressPersonTel = null;
      target.tvAddressPersonManagerAddress = null;
      target.etAddressPersonAddress = null;
      target.rbAddressPerson = null;
      target.btAddressPersonManagerSave = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // anonymous objects that point back at the activity.
      imgTitleBackView.setOnClickListener(null);
      imgTitleBackView = null;
      tvAddressPersonManagerAddressView.setOnClickListener(null);
      tvAddressPersonManagerAddressView = null;
      rbAddressPersonView.setOnClickListener(null);
      rbAddressPersonView = null;
      btAddressPersonManagerSaveView.setOnClickListener(null);
      btAddressPersonManagerSaveView = null;

      this.target = null;
    }
  }
}
