/*
 * Shows a confirmation screen for one prize or trial item. The item name and image come from the
 * launching Intent, and the receiver's name, phone and address come from values read through
 * SpUtils. onCreate binds the views before initView reads the Intent, and onResume reloads the
 * address so that changes made in AddressManagerActivity, which the address row opens, appear on
 * return. Pressing confirm builds a popup whose text and button targets depend on the type extra.
 * Each popup button closes the popup, and all but the close icon then open another screen and
 * finish this one.
 */
package cn.galnoza.jints.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.common.Common;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.CommontUtils;
import cn.galnoza.jints.utils.SpUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class GetTreasureActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_treasure_name)
    TextView tvTreasureName;
    @BindView(R.id.tv_treasure_tel)
    TextView tvTreasureTel;
    @BindView(R.id.tv_treasure_address)
    TextView tvTreasureAddress;
    @BindView(R.id.rl_treasure_address)
    RelativeLayout rlTreasureAddress;
    @BindView(R.id.fb_treasure)
    SimpleDraweeView fbTreasure;
    @BindView(R.id.tv_treasure_shop_name)
    TextView tvTreasureShopName;
    @BindView(R.id.tv_treasure_shop_num)
    TextView tvTreasureShopNum;
    @BindView(R.id.tv_treasure_shop_put)
    TextView tvTreasureShopPut;
    @BindView(R.id.tv_treasure_shop_price)
    TextView tvTreasureShopPrice;
    @BindView(R.id.bt_treasure_ok)
    Button btTreasureOk;
    private String mAddressName;//收货人姓名
    private String mAddressTel;//收货人手机号
    private String mAddressAddress;//收货地址
    private int mPosition;
    private static final int TYPE_INDIANA = 1;//争宝页面的弹出窗
    private static final int TYPE_TRIAL = 2;//试用页面的弹出窗
    //1 争宝 2 试用
    private int mType;
    /**
     * Replaced on every confirm press, and the popup listeners read this field when clicked, so
     * they always dismiss the most recently built window.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_treasure);
        // Must follow setContentView and precede any use of the bound fields, which stay null
        // until it runs.
        ButterKnife.bind(this);
        tvTitleTitle.setText("确认");
        initView();
    }

    private void initView() {
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        // Both extras default to -1 when absent; with type -1, showSucess matches neither of its
        // cases.
        mPosition = getIntent().getIntExtra("position", -1);
        mType = getIntent().getIntExtra("type", -1);
        fbTreasure.setImageURI(Uri.parse(url));
        tvTreasureShopName.setText(name);
        tvTreasureShopNum.setText("1件");
        tvTreasureShopPut.setText("配送方式：xxx");
        tvTreasureShopPrice.setText("包邮");
        // Fills the three address fields that the next lines display. Because onResume follows
        // onCreate on launch, getAddress runs twice at start, so an empty address can show its
        // toast twice.
        getAddress();
        tvTreasureAddress.setText(mAddressAddress);
        tvTreasureName.setText(mAddressName);
        tvTreasureTel.setText(mAddressTel);
    }


    private void getAddress() {
        // Each value falls back to an empty string. Only the address decides whether the toast
        // appears, so a missing name or phone on its own shows no prompt.
        mAddressName = (String) SpUtils.get(this, "addressName", "");
        mAddressTel = (String) SpUtils.get(this, "addressTel", "");
        mAddressAddress = (String) SpUtils.get(this, "addressAddress", "");
        if (TextUtils.isEmpty(mAddressAddress)) {
            Toast.makeText(this, "您的地址为空，请设置地址", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.img_title_back, R.id.rl_treasure_address, R.id.bt_treasure_ok})
    public void onClick(View view) {
        // Only the three ids listed in @OnClick are routed here by the binder, so no default
        // branch is reached in practice.
        switch (view.getId()) {
            case R.id.rl_treasure_address:
                // This activity is not finished here, so onResume refreshes the shown address when
                // the user comes back from the address manager.
                ActivityUtils.startActivity(this, AddressManagerActivity.class);
                break;
            case R.id.bt_treasure_ok:
                // mType, read once in initView, picks which popup variant is built.
                showSucess(mType);
                break;
            case R.id.img_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, and keeps the
        // displayed address in step with what SpUtils now holds.
        getAddress();
        tvTreasureAddress.setText(mAddressAddress);
        tvTreasureName.setText(mAddressName);
        tvTreasureTel.setText(mAddressTel);
    }

    private void showSucess(int type) {
        View parent = View.inflate(this, R.layout.activity_treasure_detail, null);//用于显示位置
        View view = View.inflate(this, R.layout.pop_treasure_success, null);//作显示内容
        // All four child views are looked up on the popup's content view and not on the activity,
        // because they belong to the popup layout.
        popupWindow = CommontUtils.getPopupWindow(view, parent);
        TextView message = (TextView) view.findViewById(R.id.tv_pop_message);
        TextView goon = (TextView) view.findViewById(R.id.tv_pop_submit_success_goon);
        TextView record = (TextView) view.findViewById(R.id.tv_pop_submit_success_record);
        ImageView out = (ImageView) view.findViewById(R.id.tv_pop_submit_success_out);

        // Only types 1 and 2 set text and attach listeners. Any other value, such as -1 from a
        // missing extra, leaves the popup built with its layout's own text and no click handlers.
        switch (type) {
            case TYPE_INDIANA:
                //继续夺宝
                goon.setText("继续夺宝");
                message.setText("地址确认完成，商品即将发货，\n请耐心等待。");
                goon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        // Passes Common.Treasure_TAG as int data to the event list. dismiss comes
                        // before finish so the popup window does not outlive the activity.
                        ActivityUtils.startActivityForIntData(GetTreasureActivity.this, EventListActivity.class, Common.Treasure_TAG);
                        finish();
                    }
                });
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The close icon only dismisses, so the user stays here and can press
                        // confirm again, which builds a new popup.
                        popupWindow.dismiss();
                    }
                });
                //跳转到我的夺宝
                record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        // Passes TYPE_INDIANA, which is 1, as the int data, so MyEventActivity is
                        // opened with the same type value this screen used.
                        ActivityUtils.startActivityForIntData(GetTreasureActivity.this, MyEventActivity.class, TYPE_INDIANA);
                        finish();
                    }
                });
                break;
            case TYPE_TRIAL:
                //继续试用
                goon.setText("继续试用");
                // Mirrors the prize case with the same layout; only the texts, the event list tag
                // (Common.TRY_TAG) and the record type passed on (2) differ.
                message.setText("地址确认完成，商品即将发货，\n收货后请及时填写试用报告。");
                goon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        ActivityUtils.startActivityForIntData(GetTreasureActivity.this, EventListActivity.class, Common.TRY_TAG);
                        finish();
                    }
                });
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                //跳转到我的试用
                record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        ActivityUtils.startActivityForIntData(GetTreasureActivity.this, MyEventActivity.class, TYPE_TRIAL);
                        finish();
                    }
                });
                break;
        }
    }
}
