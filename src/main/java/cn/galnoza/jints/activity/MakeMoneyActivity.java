/*
 * Lets the user choose a withdrawal route. A tap on the Alipay row opens MMAlipayActivity and a
 * tap on the bank row opens MMBankActivity. Views are bound in onCreate before the title is set,
 * and every tap is handled in onClick by view id.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.ActivityUtils;

/**
 * Withdraw screen (提现): chooses between withdrawing to Alipay and to a bank card.
 */
public class MakeMoneyActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rl_make_money_to_alipay)
    RelativeLayout rlMakeMoneyToAlipay;
    @BindView(R.id.rl_make_money_to_bank)
    RelativeLayout rlMakeMoneyToBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        // Must come after setContentView; the title field is null until the views are bound.
        ButterKnife.bind(this);
        tvTitleTitle.setText("提现");
    }

    @OnClick({R.id.img_title_back, R.id.rl_make_money_to_alipay, R.id.rl_make_money_to_bank})
    public void onClick(View view) {
        // Only the ids listed in @OnClick reach this method, so the switch needs no default.
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.rl_make_money_to_alipay://提现到支付宝
                ActivityUtils.startActivity(this, MMAlipayActivity.class);
                break;
            case R.id.rl_make_money_to_bank://提现到银行卡
                ActivityUtils.startActivity(this, MMBankActivity.class);
                break;
        }
    }
}
