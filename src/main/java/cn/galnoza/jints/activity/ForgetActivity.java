/*
 * Password-reset screen that leads back to LoginActivity from every exit. The send button reads
 * the trimmed phone, keeps the value sendCode returns in code, and starts a CountUtils countdown
 * on that button. The confirm button requires a non-empty typed code, passes the stored code to
 * isCorrectCode, then checks that the new password is non-empty and typed the same way twice. Only
 * then does it call changePassword, show a success toast and return to login. Both the title back
 * image and the system back button go through ActivityUtils.startActivityAndFinish instead of just
 * closing.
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
import cn.galnoza.jints.utils.CountUtils;

public class ForgetActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView  imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView   tvTitleTitle;
    @BindView(R.id.et_forget_tel)
    EditText   etForgetTel;
    @BindView(R.id.et_forget_code)
    EditText   etForgetCode;
    @BindView(R.id.bt_forget_sendcode)
    Button     btForgetSendcode;
    @BindView(R.id.et_forget_password)
    EditText   etForgetPassword;
    @BindView(R.id.et_forget_password_two)
    EditText   etForgetPasswordTwo;
    @BindView(R.id.bt_forget_ok)
    Button     btForgetOk;
    private String mTel;
    private String mCode;
    private String mPassword;
    private String mPasswordTwo;
    /**
     * Holds what sendCode returned for the last send tap; it stays 0 until one is made.
     */
    private int    code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        tvTitleTitle.setText("找回密码");
    }

    @OnClick({R.id.img_title_back, R.id.bt_forget_sendcode, R.id.bt_forget_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                ActivityUtils.startActivityAndFinish(ForgetActivity.this,LoginActivity.class);
                break;
            case R.id.bt_forget_sendcode:
                // Trimming means a phone number made only of spaces arrives as an empty string.
                mTel = etForgetTel.getText().toString().trim();
                if (isCorrectTel(mTel)) {
                    code = sendCode(mTel);
                    // A new CountUtils is built on each accepted send tap, always for the same
                    // send button.
                    CountUtils countUtils = new CountUtils(ForgetActivity.this, btForgetSendcode, 50000, 1000);
                    countUtils.countShow();
                }
                break;
            case R.id.bt_forget_ok:
                mCode = etForgetCode.getText().toString().trim();
                if (!TextUtils.isEmpty(mCode)) {
                    // The stored code from the last send is checked here, not the typed mCode; the
                    // typed text only had to be non-empty.
                    if (isCorrectCode(code)) {
                        mPassword = etForgetPassword.getText().toString().trim();
                        mPasswordTwo = etForgetPasswordTwo.getText().toString().trim();
                        // Empty is checked before mismatch, and each failure shows a toast and
                        // returns with the fields left as typed; "abc" and "abd" give the mismatch
                        // toast.
                        if (TextUtils.isEmpty(mPassword)) {
                            Toast.makeText(ForgetActivity.this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!mPassword.equals(mPasswordTwo)) {
                            Toast.makeText(ForgetActivity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // changePassword returns nothing, so once both entries match the success
                        // toast and the move to login follow it.
                        changePassword(mPassword);
                        Toast.makeText(ForgetActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                        ActivityUtils.startActivityAndFinish(ForgetActivity.this, LoginActivity.class);
                    }
                } else {
                    Toast.makeText(ForgetActivity.this, "请填写验证码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void changePassword(String mPassword) {
    }

    private boolean isCorrectCode(int code) {
        return true;
    }

    private int sendCode(String mTel) {
        return 0;
    }

    private boolean isCorrectTel(String mTel) {
        return true;
    }
    @Override
    public void onBackPressed() {
        // System back takes the same route as the title back image, so this screen never returns
        // to whatever was below it.
        ActivityUtils.startActivityAndFinish(ForgetActivity.this,LoginActivity.class);
    }
}
