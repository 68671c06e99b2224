/*
 * Second registration screen: it collects a username, a password typed twice and an invite value,
 * then checks the two passwords match before registering. onClick reads every field when OK is
 * tapped. If the passwords differ, a toast appears and nothing else happens. When registerOk
 * reports 200, the app moves on to MyDataActivity. Going back, by the title image or the system
 * back key, restarts RegisterOneActivity and finishes this screen.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

/**
 * 注册第二部
 */

public class RegisterTwoActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back) ImageView imgTitleBack;
    @BindView(R.id.tv_title_title) TextView tvTitleTitle;
    @BindView(R.id.et_register_username_two)  EditText etRegisterUsernameTwo;
    @BindView(R.id.et_register_password_two)  EditText etRegisterPasswordTwo;
    @BindView(R.id.et_register_password_two_two)  EditText etRegisterPasswordTwoTwo;
    @BindView(R.id.et_register_invite)  EditText etRegisterInvite;
    @BindView(R.id.bt_register_ok)  Button btRegisterOk;

    private String mUserName;
    private String mPassword;
    private String mPasswordTwo;
    private String mInvite;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_two);
        ButterKnife.bind(this);
        tvTitleTitle.setText("注册");
    }

    @OnClick({R.id.img_title_back, R.id.bt_register_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                ActivityUtils.startActivityAndFinish(this, RegisterOneActivity.class);
                break;
            case R.id.bt_register_ok:
                // All four fields are read and trimmed on each tap, so spaces at either end never
                // count; "abc " and "abc" are treated as the same password.
                mUserName = etRegisterUsernameTwo.getText().toString().trim();
                mPassword = etRegisterPasswordTwo.getText().toString().trim();
                mPasswordTwo = etRegisterPasswordTwoTwo.getText().toString().trim();
                mInvite = etRegisterInvite.getText().toString().trim();
                // The comparison uses equals on the trimmed strings, so two empty passwords still
                // count as matching.
                if (!mPassword.equals(mPasswordTwo)) {
                    Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a result of 200 moves on. Any other result stays on this screen with no
                // message.
                if(registerOk(mUserName,mPassword)==200){
                    Toast.makeText(this,"注册成功",Toast.LENGTH_SHORT).show();
                    // Finishing here removes the registration screen from the back stack once the
                    // user reaches MyDataActivity.
                    ActivityUtils.startActivityAndFinish(this,MyDataActivity.class);
                }
                break;
        }
    }

    /****
     * 发送到后台功能未实现
     * */
    private int registerOk(String mUserName, String mPassword) {
        return 200;
    }

    @Override
    public void onBackPressed() {
        // The back key goes to the first registration step, matching the title back image, rather
        // than to whatever activity lies beneath.
        ActivityUtils.startActivityAndFinish(this, RegisterOneActivity.class);
    }
}
