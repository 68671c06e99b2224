/*
 * Shows the single saved delivery address and hands it to AddressPersonManagerActivity to add or
 * edit. showAddress reads three SpUtils strings into the m* fields and the text views. onClick
 * chooses between starting an empty form and editAddress, which splits the stored line back into
 * region and detail. onActivityResult joins a saved AddressBean into one line, writes the same
 * three keys and calls showAddress again, so the fields always mirror storage. The views must be
 * bound before showAddress runs.
 */
package cn.galnoza.jints.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.bean.AddressBean;
import cn.galnoza.jints.utils.SpUtils;

/**
 * Delivery address screen (收货地址). Shows the saved address and adds or edits it through
 * AddressPersonManagerActivity; the result is saved under the keys GetTreasureActivity reads.
 */
public class AddressManagerActivity extends AppCompatActivity {
    /**
     * ButterKnife's generated binder assigns these fields directly, so they must stay non-private
     * and keep these view types.
     */
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rl_address_manager_address)
    RelativeLayout rlAddressManagerAddress;
    @BindView(R.id.tv_address_manager_name)
    TextView tvAddressManagerName;
    @BindView(R.id.tv_address_manager_tel)
    TextView tvAddressManagerTel;
    @BindView(R.id.tv_address_manager_address)
    TextView tvAddressManagerAddress;
    @BindView(R.id.bt_address_manager_add)
    Button btAddressManagerAdd;
    /**
     * Request code for AddressPersonManagerActivity, used for both add and edit.
     */
    private static final int ADDRESS = 1;
    /**
     * AddressPersonManagerActivity answers a save with this result code.
     */
    private static final int ADDRESS_SAVED = 1;
    /**
     * These three mirror the stored strings. An empty mAddressAddress is what marks "no address
     * yet" for both the placeholder text and the row's add-or-edit choice.
     */
    private String mAddressName;//收货人姓名
    private String mAddressTel;//收货人手机号
    private String mAddressAddress;//收货地址 (地区 + " " + 详细地址)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because before that the view fields are still null.
        tvTitleTitle.setText("收货地址");
        showAddress();
    }

    /**
     * Reloads all three keys with "" as the default. Name and phone are shown as stored, even when
     * empty, and only the address line gets a placeholder. This is called from onCreate and after
     * every successful save.
     */
    private void showAddress() {
        mAddressName = (String) SpUtils.get(this, "addressName", "");
        mAddressTel = (String) SpUtils.get(this, "addressTel", "");
        mAddressAddress = (String) SpUtils.get(this, "addressAddress", "");
        tvAddressManagerName.setText(mAddressName);
        tvAddressManagerTel.setText(mAddressTel);
        if (TextUtils.isEmpty(mAddressAddress)) {
            tvAddressManagerAddress.setText("暂无收货地址，请添加");
        } else {
            tvAddressManagerAddress.setText(mAddressAddress);
        }
    }

    @OnClick({R.id.img_title_back, R.id.rl_address_manager_address, R.id.bt_address_manager_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.rl_address_manager_address:
                // With no saved address the row adds one, like the add button.
                if (TextUtils.isEmpty(mAddressAddress)) {
                    startActivityForResult(new Intent(this, AddressPersonManagerActivity.class), ADDRESS);
                } else {
                    editAddress();
                }
                break;
            case R.id.bt_address_manager_add:
                // No extra: AddressPersonManagerActivity starts with an empty form.
                startActivityForResult(new Intent(this, AddressPersonManagerActivity.class), ADDRESS);
                break;
        }
    }

    /**
     * Opens the saved address for editing. The stored line is the region "province city county"
     * and the detail line joined by a space, so the first three words are the region when there
     * are more than three; otherwise the whole line is the detail.
     */
    private void editAddress() {
        AddressBean addressBean = new AddressBean();
        addressBean.setAddressName(mAddressName);
        addressBean.setAddressTel(mAddressTel);
        // The limit of 4 keeps any spaces inside the detail. For example, "广东省 深圳市 南山区 科技园 1号"
        // gives region "广东省 深圳市 南山区" and detail "科技园 1号", while "科技园1号" alone gives one part and
        // becomes the whole detail.
        String[] parts = mAddressAddress.split(" ", 4);
        if (parts.length == 4) {
            addressBean.setAddressAddress(parts[0] + " " + parts[1] + " " + parts[2]);
            addressBean.setAddressAddressDet(parts[3]);
        } else {
            addressBean.setAddressAddressDet(mAddressAddress);
        }
        // The default address is the one whose detail line 我的资料 keeps under "address".
        addressBean.setDefault(addressBean.getAddressAddressDet().equals(SpUtils.get(this, "address", "")));
        Intent intent = new Intent(this, AddressPersonManagerActivity.class);
        Bundle bundle = new Bundle();
        // The bean is nested as "editor" inside the bundle extra "editorAddress";
        // AddressPersonManagerActivity has to read that same pair to prefill its form.
        bundle.putSerializable("editor", addressBean);
        intent.putExtra("editorAddress", bundle);
        startActivityForResult(intent, ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from AddressPersonManagerActivity without saving gives another code and changes
        // nothing.
        if (requestCode == ADDRESS && resultCode == ADDRESS_SAVED) {
            // The result carries the bean as "key" inside the bundle extra "addAddress", mirroring
            // the nesting editAddress uses going the other way.
            Bundle bundle = data.getBundleExtra("addAddress");
            AddressBean addressBean = (AddressBean) bundle.getSerializable("key");
            // The region is unset when the picker was never used; then the detail line stands
            // alone.
            String address = addressBean.getAddressAddressDet();
            if (!TextUtils.isEmpty(addressBean.getAddressAddress())) {
                // For example, region "广东省 深圳市 南山区" and detail "科技园1号" are stored as "广东省 深圳市 南山区
                // 科技园1号", which editAddress later splits back at the first three spaces.
                address = addressBean.getAddressAddress() + " " + address;
            }
            SpUtils.put(this, "addressName", addressBean.getAddressName());
            SpUtils.put(this, "addressTel", addressBean.getAddressTel());
            SpUtils.put(this, "addressAddress", address);
            // Refreshing the fields here means the next row tap opens edit mode with the newly
            // saved values.
            showAddress();
        }
    }
}
