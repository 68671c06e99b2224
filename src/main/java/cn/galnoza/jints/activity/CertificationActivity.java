/*
 * Collects a name and an ID number and, once both are non-empty, records only that certification
 * is done. onClick reads both EditTexts, checks them in order and stops at the first empty one
 * with a toast. On success it writes the Boolean "certification" flag through SpUtils and closes
 * the screen.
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
import cn.galnoza.jints.utils.SpUtils;

/**
 * Real-name certification screen (实名认证) with a name field and an ID number field.
 */
public class CertificationActivity extends AppCompatActivity {
    /**
     * Filled by the generated binder through direct field writes, so these stay package-visible.
     */
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_certification_name)
    EditText etCertificationName;
    @BindView(R.id.et_certification_number)
    EditText etCertificationNumber;
    @BindView(R.id.bt_certification_ok)
    Button btCertificationOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);
        tvTitleTitle.setText("实名认证");
    }

    @OnClick({R.id.img_title_back, R.id.bt_certification_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.bt_certification_ok:
                // trim makes input of only spaces count as empty. For example, "  " becomes "" and
                // fails the check below.
                String name = etCertificationName.getText().toString().trim();
                String number = etCertificationNumber.getText().toString().trim();
                // The first empty field shows a toast and stops the submit.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    Toast.makeText(this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stored as a Boolean: MyDataActivity and Page_Personal cast the value to Boolean.
                SpUtils.put(this, "certification", true);
                finish();
                break;
        }
    }
}
