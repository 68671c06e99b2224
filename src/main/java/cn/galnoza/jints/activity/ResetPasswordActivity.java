/*
 * Shows a password-change screen with three text fields and a confirm button, and checks the input
 * before passing it on. onCreate sets the layout before binding, because binding looks the ids up
 * in that inflated layout, and tvTitleTitle can be used only after bind. Clicks on the back image
 * and on the confirm button both reach onClick, which chooses by view id.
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

public class ResetPasswordActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_reset_password_per)
    EditText etResetPasswordPer;
    @BindView(R.id.et_reset_password_new)
    EditText etResetPasswordNew;
    @BindView(R.id.et_reset_password_new_ok)
    EditText etResetPasswordNewOk;
    @BindView(R.id.bt_reset_password_ok)
    Button btResetPasswordOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        tvTitleTitle.setText("修改密码");
    }

    @OnClick({R.id.img_title_back, R.id.bt_reset_password_ok})
    public void onClick(View view) {
        // The back image closes the activity, and the confirm button runs the input checks.
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.bt_reset_password_ok:
                // Each value is trimmed first, so input of only spaces counts as empty: "  "
                // becomes "" and fails the isEmpty check below.
                String perPwd = etResetPasswordPer.getText().toString().trim();
                String newPwd = etResetPasswordNew.getText().toString().trim();
                String newOkPwd = etResetPasswordNewOk.getText().toString().trim();
                // The checks run in order and stop at the first failure, so each click shows at
                // most one toast even if several fields are empty.
                if (TextUtils.isEmpty(perPwd)) {
                    Toast.makeText(this, "原始密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(newOkPwd)) {
                    Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The comparison uses the trimmed text and is case-sensitive, so "abc " matches
                // "abc" but "Abc" does not.
                if (!newPwd.equals(newOkPwd)) {
                    Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when all three fields are non-empty and both new entries match;
                // only the original and new passwords are passed on.
                resetPassword(perPwd, newPwd);

                break;
        }
    }

    /**
     * Receives the trimmed original and new passwords after all checks have passed.
     */
    private void resetPassword(String perPwd, String newPwd) {

    }
}
