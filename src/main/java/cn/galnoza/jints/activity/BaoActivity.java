/*
 * Shows a form for an account, a name, a phone number and a verification code, checks the entries,
 * and saves the first three through SpUtils. The integer extra "baoUpdate" selects bind mode or
 * update mode. The two modes differ only in the title, which buttons are visible and whether the
 * fields start pre-filled. Every click reaches onClick through the view bindings. Both submit
 * buttons pass through identifyingCode, which writes storage only when every check passes.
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

public class BaoActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_bao_account)
    EditText etBaoAccount;
    @BindView(R.id.et_bao_name)
    EditText etBaoName;
    @BindView(R.id.et_bao_tel)
    EditText etBaoTel;
    @BindView(R.id.et_bao_identifying)
    EditText etBaoIdentifying;
    @BindView(R.id.bt_bao_sendcode)
    Button btBaoSendcode;
    @BindView(R.id.rb_bao)
    RadioButton rbBao;
    @BindView(R.id.bt_binding_bao_binding)
    Button btBindingBaoBinding;
    @BindView(R.id.bt_binding_bao_update_ok)
    Button btBindingBaoUpdateOk;
    @BindView(R.id.bt_binding_bao_update_cancel)
    Button btBindingBaoUpdateCancel;
    /**
     * A RadioButton stays checked when tapped again, so the state is tracked here and toggled on
     * each tap to let the agreement be unchecked.
     */
    private boolean mBaoChecked=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao);
        // Binding must follow setContentView so the views exist, and it must precede the code
        // below, which uses the bound fields.
        ButterKnife.bind(this);

        // A missing extra reads as 0 and selects bind mode; any nonzero value, such as 1, selects
        // update mode.
        int baoUpdate = getIntent().getIntExtra("baoUpdate", 0);
        if (baoUpdate !=0){
            tvTitleTitle.setText("修改支付宝绑定");
            btBindingBaoBinding.setVisibility(View.GONE);
            // These keys match the ones identifyingCode writes; on first use the "" defaults leave
            // the fields empty. The verification code is never stored, so it is never pre-filled.
            String baoAccount = (String) SpUtils.get(this, "baoAccount", "");
            String baoTel = (String) SpUtils.get(this, "baoTel", "");
            String baoName = (String) SpUtils.get(this, "baoName", "");

            etBaoAccount.setText(baoAccount);
            etBaoTel.setText(baoTel);
            etBaoName.setText(baoName);
        }else{
            tvTitleTitle.setText("绑定支付宝");
            btBindingBaoUpdateOk.setVisibility(View.GONE);
            btBindingBaoUpdateCancel.setVisibility(View.GONE);
        }

    }
    @OnClick({R.id.img_title_back, R.id.bt_bao_sendcode, R.id.rb_bao,
                R.id.bt_binding_bao_binding, R.id.bt_binding_bao_update_ok,
                R.id.bt_binding_bao_update_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.bt_bao_sendcode:
                // Each tap builds a new CountUtils around the send button and starts it through
                // countShow.
                CountUtils countUtils=new CountUtils(this,btBaoSendcode,50000,1000);
                countUtils.countShow();
                break;
            case R.id.rb_bao:
                // Toggling the flag and then applying it keeps the flag and the button in step,
                // because the flag starts false and only this line changes it.
                mBaoChecked=!mBaoChecked;
                rbBao.setChecked(mBaoChecked);
                break;
            case R.id.bt_binding_bao_binding:
                String baoAccount = etBaoAccount.getText().toString().trim();
                String baoName = etBaoName.getText().toString().trim();
                String baoTel = etBaoTel.getText().toString().trim();
                String baoIdentifying = etBaoIdentifying.getText().toString().trim();
                boolean baoChecked=rbBao.isChecked();
                // On failure, identifyingCode has already shown the reason, so only success needs
                // a message here. The activity stays open in both cases.
                boolean bound = identifyingCode(baoAccount, baoName, baoTel, baoIdentifying,baoChecked);
                if (bound) {
                    Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_binding_bao_update_ok:
                String newBaoAccount = etBaoAccount.getText().toString().trim();
                String newBaoName = etBaoName.getText().toString().trim();
                String newBaoTel = etBaoTel.getText().toString().trim();
                String newBaoIdentifying = etBaoIdentifying.getText().toString().trim();
                boolean newBaoChecked = rbBao.isChecked();
                // Update mode runs the same validation and storage as binding; only the success
                // text differs.
                boolean ok = identifyingCode(newBaoAccount, newBaoName, newBaoTel, newBaoIdentifying, newBaoChecked);
                if (ok){
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_binding_bao_update_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message. For example,
     * an empty account together with an empty name reports only the account. The callers trim the
     * inputs first, so whitespace-only text counts as empty. The method returns false without
     * writing anything unless every check passes.
     */
    private boolean  identifyingCode(String baoAccount, String baoName, String baoTel, String baoIdentifying,boolean baoChecked) {
        boolean result=false;
        if (TextUtils.isEmpty(baoAccount)) {
           Toast.makeText(this, "支付宝帐号不能为空",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(baoName)) {
            Toast.makeText(this, "姓名不能为空",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(baoTel)) {
            Toast.makeText(this, "电话号码不能为空",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(baoIdentifying)) {
            Toast.makeText(this, "验证码不能为空",Toast.LENGTH_SHORT).show();
        }else if (!baoChecked) {
            Toast.makeText(this, "未同意协议",Toast.LENGTH_SHORT).show();
        }else {
            // 验证码暂为固定值
            String fixedCode="1";
            // The code is compared exactly, after trimming, with no case or format leniency.
            if (!fixedCode.equals(baoIdentifying)) {
                Toast.makeText(this,"验证码错误",Toast.LENGTH_SHORT).show();
            }else{
                // The three writes use the keys that onCreate reads in update mode, so a later
                // update screen shows these values.
                SpUtils.put(this, "baoAccount", baoAccount);   //保存收款支付宝帐号
                SpUtils.put(this, "baoTel", baoTel);   //保存收款支付宝电话号码
                SpUtils.put(this, "baoName", baoName);   //保存收款支付宝姓名
                result=true;

            }
        }
        // result becomes true only on the path where all three values were saved.
        return result;
    }

}
