/*
 * Shows a recharge screen: a grid of six diamond packages with prices, a field where the number of
 * diamonds can be typed, and a buy label. Tapping a grid cell records its position in index and
 * highlights that cell. The buy click turns index into a price and opens a payment-choice popup. A
 * text watcher on the input field updates the integral label from the entered number. The shared
 * state is index and money_num, which the grid listener and onClick read and write on the main
 * thread.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.MoneyGridViewAdapter;
import cn.galnoza.jints.utils.CommontUtils;

public class RechargeActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back) ImageView imgTitleBack;
    @BindView(R.id.tv_title_title) TextView tvTitleTitle;
    @BindView(R.id.gv_recharge_grid) GridView gvRechargeGrid;
    @BindView(R.id.et_recharge_input) EditText etRechargeInput;
    @BindView(R.id.tv_recharge_integral_num) TextView tvRechargeIntegralNum;
    @BindView(R.id.tv_recharge_buy) TextView tvRechargeBuy;
    /**
     * The value 6 lies outside the grid positions 0 to 5 and means that no package has been picked
     * yet. onClick refuses to buy while index is still 6.
     */
    int index =6;
    /**
     * Set by onClick from index just before the popup opens. Its values match the prices in the
     * money array.
     */
    int money_num = 0;
    private CharSequence temp; //监听前的文本
    private PopupWindow popupWindow;
    /**
     * its and money are parallel arrays: the entry at position i in each describes the same grid
     * cell, and onClick's switch expects the same order.
     */
    private String[] its = {"50钻石", "100钻石", "300钻石", "500钻石", "1000钻石", "2000钻石"};
    private String[] money = {"售价:5.00元", "售价:10.00元", "售价:30.00元", "售价:50.00元", "售价:100.00元", "售价:200.00元"};

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTitle.setText("充值");
        MoneyGridViewAdapter adapter = new MoneyGridViewAdapter(this, its, money);
        gvRechargeGrid.setAdapter(adapter);
         /**
          * 金额选择
          */
        gvRechargeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlighting runs before index is stored. It compares each cell against the
                // position argument, not against the field.
                initGriditemState(position);
                index = position;
            }
        });
        /**
         * 输入钻石数
         */
        etRechargeInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // temp keeps the sequence passed to beforeTextChanged, so afterTextChanged can
                // parse it.
                temp = s;//temp=s 存储了原始监听的数据
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override public void afterTextChanged(Editable s) {
                // Parses temp as an int and shows ten times it; for example "12" shows "120". Text
                // that isn't a number makes parseInt throw, the catch swallows the exception, and
                // the label keeps its previous value.
                try {
                    if (temp != null) {
                        int number = Integer.parseInt(temp.toString());
                        tvRechargeIntegralNum.setText(number * 10 + "");
                    }
                    // More than four characters means the value can exceed 9999. A toast appears
                    // and the label is forced to 9999, which overrides the product set just above.
                    if (temp.length() > 4) {
                        Toast.makeText(getApplicationContext(), "超过最大充值金额", Toast.LENGTH_SHORT).show();
                        tvRechargeIntegralNum.setText("9999");
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    etRechargeInput.setText(msg.obj.toString()); //输入钻石数
                    break;
            }
        }
    };

    /**
     * One handler serves both the buy label and the back image, told apart by view id.
     */
    @OnClick({R.id.tv_recharge_buy, R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_buy:
                // A sentinel check: buying needs a real grid position, otherwise a toast asks the
                // user to pick an amount.
                if (index != 6) {
                    switch (index) {
                        // Maps the grid position to the price shown in the money array; for
                        // example, the third cell has position 2 and gives money_num 30.
                        case 0:
                            money_num = 5;
                            break;
                        case 1:
                            money_num = 10;
                            break;
                        case 2:
                            money_num = 30;
                            break;
                        case 3:
                            money_num = 50;
                            break;
                        case 4:
                            money_num = 100;
                            break;
                        case 5:
                            money_num = 200;
                            break;
                        default:
                            break;

                    }
                    showRechargeType(money_num);
                } else {
                    Toast.makeText(this, "请选择充值金额", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_title_back:
                finish();
                break;
        }
    }

    private void showRechargeType(int num) {
        Toast.makeText(this, "即将支付:" + num, Toast.LENGTH_SHORT).show();
        // A fresh copy of the recharge layout is inflated only to give CommontUtils a parent view
        // for the popup. The payment sheet itself comes from pop_recharge_view.
        View parent = View.inflate(this, R.layout.activity_recharge, null);
        View view = View.inflate(this, R.layout.pop_recharge_view, null);
        // The popup is kept in a field because the two row listeners below dismiss it later.
        popupWindow = CommontUtils.getPopupWindowBottom(this, view, parent);
        /*view中填充数据*/
        RelativeLayout alipay = (RelativeLayout) view.findViewById(R.id.rl_make_money_alipay);
        RelativeLayout bank = (RelativeLayout) view.findViewById(R.id.rl_make_money_bank);
        // Both payment rows do the same thing at present: they close the popup.
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        bank.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * The parameter shadows the index field and is the adapter position of the tapped cell.
     */
    private void initGriditemState(int index) {
        /*遍历所有的item布局 当前选中item的背景修改*/
        for (int i = 0; i < gvRechargeGrid.getChildCount(); i++) {
            // The cast requires every grid item's root view to be a LinearLayout.
            LinearLayout ll = (LinearLayout) gvRechargeGrid.getChildAt(i);
            // Child i of the GridView is only the on-screen cell, so its adapter position is
            // getFirstVisiblePosition() + i. For example, with position 3 first on screen, child 1
            // is position 4. Off-screen cells are not touched.
            if (gvRechargeGrid.getFirstVisiblePosition() + i != index) {
                ll.setBackgroundResource(R.drawable.bg_money_up);
            } else {
                ll.setBackgroundResource(R.drawable.bg_money_down);
            }
        }
    }
}
