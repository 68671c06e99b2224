/*
 * Checks the account and password the user typed. When both are non-empty after trimming, it
 * stores the account through SpUtils and closes the screen. The register and forget-password links
 * replace this screen with their own. Every tap goes through onClick, which switches on the tapped
 * view's id.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.SpUtils;

/**
 * 登录：账号、密码，注册和忘记密码的入口
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_login_account)
    EditText etLoginAccount;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.bt_login_ok)
    Button btLoginOk;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitleTitle.setText("登录");
    }

    @OnClick({R.id.img_title_back, R.id.bt_login_ok, R.id.tv_login_register, R.id.tv_login_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.bt_login_ok://登录
                // Both fields are trimmed first, so input of only spaces counts as empty: "  "
                // becomes "" and shows 账号不能为空.
                String account = etLoginAccount.getText().toString().trim();
                String password = etLoginPassword.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
                    // break leaves the switch with the screen still open so the user can correct
                    // the field. The password is checked only once the account passes.
                    break;
                }
                // The password is only checked for emptiness; it is never stored or sent.
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // There is no sign-in server: the account is kept for MyDataActivity to show.
                SpUtils.put(this, "account", account);
                // Closing returns to whichever screen started the login; no result is set.
                finish();
                break;
            case R.id.tv_login_register://注册
                // Register and forget come back by starting a new LoginActivity, so this one
                // closes.
                ActivityUtils.startActivityAndFinish(this, RegisterOneActivity.class);
                break;
            case R.id.tv_login_forget://忘记密码
                ActivityUtils.startActivityAndFinish(this, ForgetActivity.class);
                break;
        }
    }
}
