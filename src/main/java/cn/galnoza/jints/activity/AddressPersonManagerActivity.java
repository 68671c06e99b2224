/*
 * Screen for adding or editing a contact address. onCreate pre-fills the form when an AddressBean
 * arrives in the "editorAddress" bundle, and a province/city/county picker built from the
 * city.json asset fills the region text. The save button validates the fields and returns a new
 * AddressBean to the caller. The region string and the default flag live in the address and
 * checked fields, which onCreate and the click handlers share.
 */
package cn.galnoza.jints.activity;

import android.content.Intent;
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
import cn.galnoza.jints.bean.AddressBean;
import cn.galnoza.jints.utils.AssetsUtils;
import cn.galnoza.jints.utils.SpUtils;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class AddressPersonManagerActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_address_person_name)
    EditText etAddressPersonName;
    @BindView(R.id.et_address_person_tel)
    EditText etAddressPersonTel;
    @BindView(R.id.tv_address_person_manager_address)
    TextView tvAddressPersonManagerAddress;
    @BindView(R.id.et_address_person_address)
    EditText etAddressPersonAddress;
    @BindView(R.id.rb_address_person)
    RadioButton rbAddressPerson;
    @BindView(R.id.bt_address_person_manager_save)
    Button btAddressPersonManagerSave;
    /**
     * Sent with setResult on save; it is 1, not Activity.RESULT_OK, which is -1.
     */
    private int resultCode = 1;
    /**
     * Region text such as "province city county", set from an edited bean or from the picker and
     * copied into the saved bean; it is never read back from the TextView.
     */
    private String address;
    /**
     * Mirrors the radio button's checked state, because onClick toggles that button by hand.
     */
    private boolean checked;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_person_manager);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("editorAddress");
        if (bundle != null) {
            // When the bundle is present it must hold an AddressBean under "editor". address and
            // checked are seeded from it, so saving without touching the picker or the radio
            // button keeps the old values.
            AddressBean addressBean = (AddressBean) bundle.get("editor");
            etAddressPersonName.setText(addressBean.getAddressName());
            etAddressPersonTel.setText(addressBean.getAddressTel());
            tvAddressPersonManagerAddress.setText(addressBean.getAddressAddress());
            etAddressPersonAddress.setText(addressBean.getAddressAddressDet());
            checked = addressBean.isDefault();
            rbAddressPerson.setChecked(checked);
            address = addressBean.getAddressAddress();
        }

    }

    @OnClick({R.id.img_title_back, R.id.tv_address_person_manager_address, R.id.rb_address_person, R.id.bt_address_person_manager_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.tv_address_person_manager_address:
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                // The asset is read and parsed again on each tap, on the UI thread.
                String json = AssetsUtils.readText(this, "city.json");
                List<AddressPicker.Province> provinces = JSON.parseArray(json, AddressPicker.Province.class);
                data.addAll(provinces);
                // 城市选择器
                AddressPicker picker = new AddressPicker(this, data);
                //设置默认选择的市
                picker.setSelectedItem("北京市", "北京市", "东城区");
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {
                        // Example: picking 北京市, 北京市, 东城区 yields "北京市 北京市 东城区", joined by single
                        // spaces.
                        address = province + " " + city + " " + county;
                        tvAddressPersonManagerAddress.setText(address);
                    }
                });
                picker.show();
                break;
            case R.id.rb_address_person:
                // Tapping a RadioButton cannot uncheck it, so the flag is inverted here and pushed
                // back to the view, which lets a second tap clear it.
                checked = !checked;
                rbAddressPerson.setChecked(checked);
                break;
            case R.id.bt_address_person_manager_save:
                String name = etAddressPersonName.getText().toString().trim();
                String addressDet = etAddressPersonAddress.getText().toString().trim();
                String tel = etAddressPersonTel.getText().toString().trim();
                // Checks run in order: name, phone, then detail address. The first empty field
                // shows a toast and returns without setting a result, and because of the trim,
                // whitespace-only input counts as empty.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(AddressPersonManagerActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(AddressPersonManagerActivity.this, "手机不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(addressDet)) {
                    Toast.makeText(AddressPersonManagerActivity.this, "地址不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a default address stores its detail text under the "address" preference
                // key; a non-default save leaves any earlier value in place.
                checked = rbAddressPerson.isChecked();
                if (checked) {
                    SpUtils.put(AddressPersonManagerActivity.this,"address",addressDet);
                }
                AddressBean addressBean = new AddressBean();
                addressBean.setAddressName(name);
                addressBean.setAddressAddress(address);
                addressBean.setAddressAddressDet(addressDet);
                addressBean.setAddressTel(tel);
                addressBean.setDefault(checked);
                // The bean goes back as a Serializable in a Bundle under key "key", and that
                // Bundle is stored under the "addAddress" extra.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("key", addressBean);
                intent.putExtra("addAddress", bundle);
                setResult(resultCode, intent);
                finish();
                break;
        }
    }
}
