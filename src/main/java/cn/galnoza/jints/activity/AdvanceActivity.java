/*
 * Feedback screen. It sets the title, and on confirm it reads the feedback text and phone number
 * and checks each for emptiness, showing a short toast for the first missing one. Back closes the
 * screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.CommontUtils;

public class AdvanceActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_advance)
    EditText etAdvance;
    @BindView(R.id.et_advance_tel)
    EditText etAdvanceTel;
    @BindView(R.id.bt_advance_Ok)
    Button btAdvanceOk;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance);
        ButterKnife.bind(this);
        tvTitleTitle.setText("意见反馈");
    }

    /**
     * These ids must match the ones that AdvanceActivity$$ViewBinder wires to click listeners.
     */
    @OnClick({R.id.img_title_back, R.id.bt_advance_Ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.bt_advance_Ok:
                // Both inputs are trimmed, so text made only of spaces counts as empty.
                String advance = etAdvance.getText().toString().trim();
                String advanceTel = etAdvanceTel.getText().toString().trim();
                // Empty feedback breaks out of the switch at once, so the phone check runs only
                // when feedback text is present.
                if (TextUtils.isEmpty(advance)) {
                   CommontUtils.showShortToast(AdvanceActivity.this,"请输入意见");
                   break;
                }
                if (TextUtils.isEmpty(advanceTel))
                    CommontUtils.showShortToast(AdvanceActivity.this,"请输入手机号");

                break;
        }
    }
}
