/*
 * Screen for binding a bank card, or editing a bound one, by account, bank, holder name, phone,
 * verification code and an agreement check. onCreate picks the mode from the "kaUpdate" extra and
 * shows only the buttons for that mode. In edit mode it also fills the fields from values stored
 * earlier. All clicks go through onClick. There, both the bind button and the edit-confirm button
 * read the form and pass it to identifyingCode. That method checks the input, toasts the first
 * problem, and on success writes the four card values that edit mode later reads back.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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
import cn.galnoza.jints.utils.CountUtils;
import cn.galnoza.jints.utils.SpUtils;

public class KaActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be used before that
     * call.
     */
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_ka_account)
    EditText etKaAccount;
    @BindView(R.id.et_ka_bank)
    EditText etKaBank;
    @BindView(R.id.et_ka_name)
    EditText etKaName;
    @BindView(R.id.et_ka_tel)
    EditText etKaTel;
    @BindView(R.id.et_ka_identifying)
    EditText etKaIdentifying;
    @BindView(R.id.bt_ka_sendcode)
    Button btKaSendcode;
    @BindView(R.id.rb_ka)
    RadioButton rbKa;
    @BindView(R.id.bt_binding_ka_binding)
    Button btBindingKaBinding;
    @BindView(R.id.bt_binding_ka_update_ok)
    Button btBindingKaUpdateOk;
    /**
     * Tracks the agreement radio button. onClick flips it on each click and forces the button to
     * match, so unlike a plain RadioButton a second click clears the check.
     */
    private boolean mKaChecked = false;
    @BindView(R.id.bt_binding_ka_update_cancel)
    Button btBindingKaUpdateCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ka);
        ButterKnife.bind(this);

        // Only zero means bind mode. A missing extra reads as 0 and opens bind mode, while for
        // example 1 opens edit mode.
        int kaUpdate = getIntent().getIntExtra("kaUpdate", 0);
        if (kaUpdate != 0) {
            tvTitleTitle.setText("修改银行卡绑定");
            // Edit mode shows only confirm and cancel, bind mode only the bind button, so exactly
            // one submit path is reachable per launch.
            btBindingKaBinding.setVisibility(View.GONE);
            // Reads the keys identifyingCode writes on success, with an empty string as default,
            // so nothing stored gives empty fields. The code field is never prefilled because it
            // is never stored.
            String kaAccount = (String) SpUtils.get(this, "kaAccount", "");
            String kaTel = (String) SpUtils.get(this, "kaTel", "");
            String kaName = (String) SpUtils.get(this, "kaName", "");
            String kaBank = (String) SpUtils.get(this, "kaBank", "");
            etKaAccount.setText(kaAccount);
            etKaTel.setText(kaTel);
            etKaName.setText(kaName);
            etKaBank.setText(kaBank);
        } else {
            tvTitleTitle.setText("绑定银行卡");
            btBindingKaUpdateOk.setVisibility(View.GONE);
            btBindingKaUpdateCancel.setVisibility(View.GONE);
        }

    }


    /**
     * One handler for all six views, chosen by view id; the binder wires each listed id to it.
     */
    @OnClick({R.id.bt_ka_sendcode, R.id.rb_ka, R.id.bt_binding_ka_binding, R.id.bt_binding_ka_update_ok, R.id.bt_binding_ka_update_cancel, R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_ka_sendcode:
                //短信点击事件处理
                CountUtils countUtils = new CountUtils(this, btKaSendcode, 50000, 1000);
                // A new CountUtils is created on every click, given the send-code button and the
                // values 50000 and 1000; countShow then runs it.
                countUtils.countShow();
                break;
            case R.id.rb_ka:
                // The flag is flipped before the button is set, so the flag, not the button's own
                // toggle, decides the final state.
                mKaChecked = !mKaChecked;
                rbKa.setChecked(mKaChecked);
                break;
            case R.id.bt_binding_ka_binding:
                // Inputs are trimmed, so a field holding only spaces counts as empty in
                // identifyingCode.
                String kaAccount = etKaAccount.getText().toString().trim();
                String kaBank = etKaBank.getText().toString().trim();
                String kaName = etKaName.getText().toString().trim();
                String kaTel = etKaTel.getText().toString().trim();
                String kaIdentifyingParing = etKaIdentifying.getText().toString().trim();
                // The button's own state is read here rather than mKaChecked; after each click the
                // two match.
                boolean kaChecked = rbKa.isChecked();
                boolean kaBoolean = identifyingCode(kaAccount, kaBank, kaName, kaTel, kaIdentifyingParing, kaChecked);
                //判断数据是否正确 信息如有错误提示已经在identifyingCode方法里写好
                if (kaBoolean) {
                    Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_binding_ka_update_ok:
                // Same checks and same storage as binding, with only a different toast, so a
                // confirmed edit overwrites the stored card values.
                String newKaAccount = etKaAccount.getText().toString().trim();
                String newKaBank = etKaBank.getText().toString().trim();
                String newKaName = etKaName.getText().toString().trim();
                String newKaTel = etKaTel.getText().toString().trim();
                String newKaIdentifyingParing = etKaIdentifying.getText().toString().trim();
                boolean newKaChecked = rbKa.isChecked();
                boolean newKaBoolean = identifyingCode(newKaAccount, newKaBank, newKaName, newKaTel, newKaIdentifyingParing, newKaChecked);
                if (newKaBoolean) {
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_binding_ka_update_cancel:
                // 取消界面
                finish();
                break;
            case R.id.img_title_back:
                // 返回上一界面
                finish();
                break;
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure, showing one toast for it.
     * For example, with bank and name both empty, only the bank message appears. Returns true only
     * after every check passes and the values are stored; on any failure nothing is written.
     */
    private boolean identifyingCode(String kaAccount, String kaBank, String kaName, String kaTel, String kaIdentifyingParding, boolean kaChecked) {
        boolean kaBoolean = false;
        if (TextUtils.isEmpty(kaAccount)) {
            Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(kaBank)) {
            Toast.makeText(this, "开户银行不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(kaName)) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(kaTel)) {
            Toast.makeText(this, "电话号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(kaIdentifyingParding)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!kaChecked) {
            Toast.makeText(this, "未同意协议", Toast.LENGTH_SHORT).show();
        } else {
            // The entered code, already trimmed by the caller, is compared only with this fixed
            // value, as an exact string match.
            String fixedCode = "1";
            if (!fixedCode.equals(kaIdentifyingParding)) {
                Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
            } else {
                // 验证码通过，储存数据
                SpUtils.put(this, "kaAccount", kaAccount);
                // The code and the agreement flag are not stored; only these four values are read
                // back in edit mode.
                SpUtils.put(this, "kaBank", kaBank);
                SpUtils.put(this, "kaTel", kaTel);
                SpUtils.put(this, "kaName", kaName);
                kaBoolean = true;
            }

        }
        return kaBoolean;
    }
}
