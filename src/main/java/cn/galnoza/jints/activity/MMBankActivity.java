/*
 * Shows the saved bank card details for a withdrawal and makes the user confirm them before
 * submitting. onCreate sets the layout, binds the annotated fields through ButterKnife and then
 * fills the text views from SpUtils. All clicks go through onClick. The radio button toggles a
 * confirmation flag. The submit button shows a success popup only when the radio button is
 * checked, and otherwise shows a toast. The popup's confirm action closes this screen and opens
 * EarningsActivity, while its close image only dismisses it.
 */
package cn.galnoza.jints.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.CommontUtils;
import cn.galnoza.jints.utils.SpUtils;

public class MMBankActivity  extends AppCompatActivity{

	 @BindView(R.id.rb_mm_ka)
	 RadioButton rbMmKa;
	 
	 @BindView(R.id.bt_mm_ka_make)
	 Button btMmKaMake;
	 
	 @BindView(R.id.img_title_back)
	 ImageView imgTitleBack;
	 
	 @BindView(R.id.tv_title_title)
	 TextView tvTitleTitle;

	 @BindView(R.id.tv_mm_ka_account)
	 TextView tvMmKaAccount;

	 @BindView(R.id.tv_mm_ka_band)
	 TextView tvMmKaBand;

	 @BindView(R.id.tv_mm_ka_name)
	 TextView tvMmKaName;

	 @BindView(R.id.tv_mm_ka_tel)
	 TextView tvMmKaTel;
	 
	 private PopupWindow popupWindow;
	 private boolean mCheck = false;

	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_mmbank);
			// Binding must come after setContentView and before any bound field is used, or the
			// fields stay null.
			ButterKnife.bind(this);
			tvTitleTitle.setText("提现到银行卡");
			
			initData();
			initView();
	 }
	
	 private void initData() {
	 }

	private void initView() {
				// The empty-string default leaves a field blank when its key was never saved, and
				// the cast expects each stored value to be a String.
				tvMmKaAccount.setText((String) SpUtils.get(this, "kaAccount", ""));
				tvMmKaBand.setText((String) SpUtils.get(this, "kaBank", ""));
				tvMmKaName.setText((String) SpUtils.get(this, "kaName", ""));
				tvMmKaTel.setText((String) SpUtils.get(this, "kaTel", ""));
	}
	 
	 @OnClick({R.id.rb_mm_ka, R.id.img_title_back, R.id.bt_mm_ka_make})
	 public void onClick(View view) {
		 switch (view.getId()) {
		 // 点击返回按钮
		 case R.id.img_title_back:
			 finish();
			 break;
		 
		 case R.id.rb_mm_ka:
			 // A lone RadioButton does not uncheck itself when tapped, so mCheck is flipped on
			 // each tap and pushed to the button: false becomes true and checks it, and the next
			 // tap unchecks it.
			 mCheck = !mCheck;
			 rbMmKa.setChecked(mCheck);
			 break;
		 
		 case R.id.bt_mm_ka_make:
			 // The button's own state is read back so the decision follows what is displayed.
			 mCheck = rbMmKa.isChecked();
			 if (mCheck) {
				 showSucess("申请提现成功，本次提现\n金额50元，请耐心等待。", null);

			 } else {
				 CommontUtils.showShortToast(this, "您没有核对信息");
			 }
			 break;

		 default:
			 break;
		 }
	 }
	 
	 private void showSucess(String message, Uri saveImg) {
			View parent = View.inflate(this, R.layout.activity_get_prize, null);
			View view = View.inflate(this, R.layout.pop_submit_success, null);
			TextView tvMessage = (TextView) view.findViewById(R.id.tv_pop_message);
			ImageView imgMessage = (ImageView) view.findViewById(R.id.img_pop_message);
			// The window is kept in a field so both listeners below can dismiss it.
			popupWindow = CommontUtils.getPopupWindow(view, parent);
			TextView tvSave = (TextView) view.findViewById(R.id.tv_pop_submit_success_do);
			ImageView imgOut = (ImageView) view.findViewById(R.id.tv_pop_submit_success_out);

			// 提交成功确认事件
			tvSave.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
					// Confirming both dismisses the popup and replaces this activity, so back does
					// not return to the form.
					ActivityUtils.startActivityAndFinish(MMBankActivity.this, EarningsActivity.class);
				}
			});

			// 提交成功退出事件
			imgOut.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
				}
			});
			tvMessage.setText(message);
			tvMessage.setTextColor(getResources().getColor(R.color.white));
		}
}
