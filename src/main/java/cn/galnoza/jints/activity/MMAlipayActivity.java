/*
 * Withdrawal screen that shows an account, name and phone stored under the bao keys and asks the
 * user to tick a confirmation button before submitting. onClick keeps the radio button's check in
 * mCheck. On submit it reads the check and either shows a short toast or builds a success popup
 * through showSucess. The popup's confirm text leads to EarningsActivity and closes this screen,
 * while its close image only dismisses the popup.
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

public class MMAlipayActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_mm_bao_account)
    TextView tvMmBaoAccount;
    @BindView(R.id.tv_mm_bao_name)
    TextView tvMmBaoName;
    @BindView(R.id.tv_mm_bao_tel)
    TextView tvMmBaoTel;
    @BindView(R.id.rb_bao)
    RadioButton rbBao;
    @BindView(R.id.bt_mm_bao_make)
    Button btMmBaoMake;
    //选择框 false没有选择  true 选择
    private boolean mCheck = false;
    /**
     * Set by showSucess and read by the popup's own click listeners to dismiss it.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmalipay);
        ButterKnife.bind(this);
        tvTitleTitle.setText("提现到支付宝");
        initData();
        initView();
    }

    private void initData() {
    }

    /**
     * Each value is read with an empty-string default, so a value never stored shows as blank
     * text.
     */
    private void initView() {
        tvMmBaoAccount.setText((String) SpUtils.get(this, "baoAccount", ""));
        tvMmBaoName.setText((String) SpUtils.get(this, "baoName", ""));
        tvMmBaoTel.setText((String) SpUtils.get(this, "baoTel", ""));
    }

    @OnClick({R.id.img_title_back, R.id.rb_bao, R.id.bt_mm_bao_make})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_bao:
                // Each click flips mCheck and forces the button to match, so a second click clears
                // a check that a RadioButton would otherwise keep.
                mCheck = !mCheck;
                rbBao.setChecked(mCheck);
                break;
            case R.id.bt_mm_bao_make:
                //先判断选择框是否选择
                mCheck = rbBao.isChecked();
                //判断是否选择
                if (mCheck) {
                    //已经选择
                    //跳出提示提现成功弹框
                    showSucess("申请提现成功，本次提现\n金额50元，请耐心等待。", null);
                } else {
                    // Any unchecked state ends here with a short toast and no popup.
                    CommontUtils.showShortToast(this, "您没有核对信息");
                }
                break;
            case R.id.img_title_back:
                finish();
                break;
        }
    }

    /***
     *   显示提现成功弹框
     */
    private void showSucess(String content, Uri name) {
        // rootView is inflated fresh with no parent, not taken from this screen, and is passed to
        // CommontUtils.getPopupWindow with the content view.
        View rootView = View.inflate(this, R.layout.activity_get_prize, null);
        View view = View.inflate(this, R.layout.pop_submit_success, null);
        TextView message = (TextView) view.findViewById(R.id.tv_pop_message);
        ImageView icon = (ImageView) view.findViewById(R.id.img_pop_message);
        // popupWindow is assigned before any listener can fire, since the listeners read the field
        // when clicked, not when created.
        popupWindow = CommontUtils.getPopupWindow(view, rootView);
        TextView submit = (TextView) view.findViewById(R.id.tv_pop_submit_success_do);
        ImageView out = (ImageView) view.findViewById(R.id.tv_pop_submit_success_out);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Dismisses first, then opens EarningsActivity and closes this screen through
                // ActivityUtils.
                ActivityUtils.startActivityAndFinish(MMAlipayActivity.this, EarningsActivity.class);
            }
        });

        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The text is set after the popup is built, but on the same view object it holds, so the
        // popup shows it.
        message.setText(content);
        message.setTextColor(getResources().getColor(R.color.white));
    }

}
