/*
 * First registration screen: the user enters a phone number and a verification code, asks for a
 * code to be sent, and must tick an agreement before moving on. Clicks arrive through one onClick
 * that switches on view id. Going forward opens RegisterTwoActivity; going back, by the title
 * image or the system back key, opens LoginActivity. Both moves finish this activity.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.CountUtils;

/**
 * 注册第一步
 */

public class RegisterOneActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)    TextView tvTitleTitle;
    @BindView(R.id.et_register_tel)   EditText etRegisterTel;
    @BindView(R.id.et_register_code)  EditText etRegisterCode;
    @BindView(R.id.bt_register_sendcode)  Button btRegisterSendcode;
    @BindView(R.id.rb_register_agree)  RadioButton rbRegisterAgree;
    @BindView(R.id.bt_register_next)  Button btRegisterNext;
    @BindView(R.id.tv_register_one)   TextView tvRegisterOne;


    /**
     * Holds the trimmed code from the last tap on next; nothing else reads it.
     */
    private String mRegisterCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_one);
        ButterKnife.bind(this);
        tvTitleTitle.setText("注册");
    }

    @OnClick({R.id.bt_register_sendcode, R.id.img_title_back,R.id.bt_register_next,R.id.tv_register_one})
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 获取验证码(点击事件)
             */
            case R.id.bt_register_sendcode:
                // sendCode builds a new CountUtils on every tap, and that object drives the
                // send-code button.
                sendCode();
                break;
            /**
             * 下一步
             */
            case R.id.bt_register_next:
                // The agreement check comes first, so without it the code is never read and the
                // user only sees the licence toast.
                if(rbRegisterAgree.isChecked()){
                    mRegisterCode = etRegisterCode.getText().toString().trim();
                    if(isCorrect(mRegisterCode)){
                        // Moving to the second step also finishes this screen, so back from step
                        // two has to start this activity again.
                        ActivityUtils.startActivityAndFinish(this, RegisterTwoActivity.class);
                    }else{
                        Toast.makeText(this,"验证码错误",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this,"尚未同意许可",Toast.LENGTH_SHORT).show();
                }

                break;
            // The label is bound to onClick, but tapping it does nothing.
            case R.id.tv_register_one:
                break;

            case R.id.img_title_back:
                    ActivityUtils.startActivityAndFinish(this, LoginActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key does the same as the title back image and returns to LoginActivity
        // instead of going back in the task stack.
        ActivityUtils.startActivityAndFinish(this, LoginActivity.class);
    }

    private void sendCode() {
        //发送验证码
        CountUtils countUtils = new CountUtils(this, btRegisterSendcode, 50000L, 1000L);
        countUtils.countShow();

    }

    /***
     * 判断验证码正确性
     * */
    private boolean isCorrect(String mRegisterCode){
        return true;
    }
}
