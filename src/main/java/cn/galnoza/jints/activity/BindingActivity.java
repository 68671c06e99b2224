/*
 * Lists the Alipay and bank card withdrawal accounts and opens the screen for each. onResume reads
 * both accounts from SpUtils into fields and labels. onClick then uses those same fields to decide
 * whether BaoActivity or KaActivity opens to bind a new account or to modify the existing one.
 * Because those screens are started without a result, returning here relies on onResume to show
 * any change.
 */
package cn.galnoza.jints.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.SpUtils;

/**
 * Withdrawal accounts screen (绑定): an Alipay row and a bank card row, each showing the bound
 * account and opening BaoActivity / KaActivity, in modify mode when one is bound.
 */
public class BindingActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rl_binding_bao)
    RelativeLayout rlBindingBao;
    @BindView(R.id.tv_binding_bao_account)
    TextView tvBindingBaoAccount;
    @BindView(R.id.rl_binding_ka)
    RelativeLayout rlBindingKa;
    @BindView(R.id.tv_binding_ka_account)
    TextView tvBindingKaAccount;
    /**
     * Empty means unbound. These decide both the 未绑定 label and the 0/1 mode extra, so they must be
     * loaded before any row can be tapped, which onResume guarantees.
     */
    private String mBaoAccount;//支付宝帐号
    private String mKaAccount;//银行卡号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        ButterKnife.bind(this);
        // Accounts are not loaded here, because onResume always follows onCreate and does the
        // loading for the first display too.
        tvTitleTitle.setText("绑定");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so an account bound or changed in BaoActivity / KaActivity
        // shows on return.
        mBaoAccount = (String) SpUtils.get(this, "baoAccount", "");
        mKaAccount = (String) SpUtils.get(this, "kaAccount", "");
        tvBindingBaoAccount.setText(TextUtils.isEmpty(mBaoAccount) ? "未绑定" : mBaoAccount);
        tvBindingKaAccount.setText(TextUtils.isEmpty(mKaAccount) ? "未绑定" : mKaAccount);
    }

    @OnClick({R.id.img_title_back, R.id.rl_binding_bao, R.id.rl_binding_ka})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            // 1 opens the target screen in modify mode, prefilled from SpUtils; 0 opens it to bind.
            case R.id.rl_binding_bao:
                Intent baoIntent = new Intent(this, BaoActivity.class);
                // The value is read from the field loaded at the last resume, so it matches what
                // the row currently shows.
                baoIntent.putExtra("baoUpdate", TextUtils.isEmpty(mBaoAccount) ? 0 : 1);
                startActivity(baoIntent);
                break;
            case R.id.rl_binding_ka:
                Intent kaIntent = new Intent(this, KaActivity.class);
                kaIntent.putExtra("kaUpdate", TextUtils.isEmpty(mKaAccount) ? 0 : 1);
                startActivity(kaIntent);
                break;
        }
    }
}
