/*
 * Drives the exchange screen: a six-cell grid of amounts paired with diamond prices, two tabs
 * switching the grid between the ingot and points amounts, and an amount input. Tab taps reset
 * both tab colours, highlight the chosen one and push the matching arrays into the shared adapter,
 * while grid taps repaint the attached cells so only the tapped position looks pressed. The
 * input's watcher stores the sequence given to beforeTextChanged in temp and parses it after each
 * edit.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.MoneyGridViewAdapter;

/*
* 兑换
* */
public class ExchangeActivity extends AppCompatActivity {


    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_exchange_rule)
    TextView tvExchangeRule;
    @BindView(R.id.tv_exchange_gold)
    TextView tvExchangeGold;
    @BindView(R.id.tv_exchange_integral)
    TextView tvExchangeIntegral;
    @BindView(R.id.gv_exchange_grid)
    GridView gvExchangeGrid;
    @BindView(R.id.tv_exchange_diamond_num)
    TextView tvExchangeDiamondNum;
    @BindView(R.id.img_exchange_img)
    ImageView imgExchangeImg;
    @BindView(R.id.et_exchange_input)
    EditText etExchangeInput;
    @BindView(R.id.tv_exchange_buy)
    TextView tvExchangeBuy;
    int index = 6;// 标记 用来 确认被点击的gridview_item
    int money_num = 0;
    private MoneyGridViewAdapter adapter;
    /**
     * Holds the CharSequence last passed to beforeTextChanged; afterTextChanged reads it rather
     * than its own argument.
     */
    private CharSequence temp;
    /**
     * The three arrays are parallel by position with six entries each, so a cell shows one amount
     * beside the price at the same index: position 2 pairs "150元宝" with "仅需:15钻石", and in points
     * mode "1000积分" with that same price.
     */
    private String[] gold = {"50元宝", "100元宝", "150元宝",
            "200元宝", "400元宝", "500元宝"};
    private String[] diamond = {"仅需:5钻石", "仅需:10钻石", "仅需:15钻石",
            "仅需:20钻石", "仅需:40钻石", "仅需:50钻石"};
    private String[] integral = {"100积分", "500积分", "1000积分", "2000积分",
            "4000积分", "5000积分"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        tvTitleTitle.setText("兑换");
        // The adapter starts with the gold labels, so the grid opens in ingot mode before any tab
        // is tapped.
        adapter = new MoneyGridViewAdapter(this, gold, diamond);
        gvExchangeGrid.setAdapter(adapter);
        gvExchangeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                initGriditemState(position);
                index = position;
            }
        });

        etExchangeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Integer.parseInt throws NumberFormatException for empty or non-numeric text, for
                // example right after the field is cleared, and the catch ignores it.
                try {
                    if (temp != null) {
                        // TODO: 取值
                        int money_input_num = Integer.parseInt(temp.toString());

                    }
                } catch (Exception e) {

                }

            }
        });
    }


    @OnClick({R.id.img_title_back, R.id.tv_exchange_rule, R.id.tv_exchange_gold,
            R.id.tv_exchange_integral, R.id.tv_exchange_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange_gold://元宝兑换
                // initTitleState resets both tabs to the plain colour first, so only the tab set
                // just below ends up highlighted.
                initTitleState();
                tvExchangeGold.setTextColor(getResources().getColor(R.color.text_exchange));
                // setData swaps only the amount column; diamond is passed in both modes, so the
                // prices stay at the same positions.
                adapter.setData(gold, diamond);
                imgExchangeImg.setImageResource(R.mipmap.yuanbao);
                etExchangeInput.setHint("请输入10的倍数");

                break;
            case R.id.tv_exchange_integral://积分兑换
                initTitleState();
                tvExchangeIntegral.setTextColor(getResources().getColor(R.color.text_exchange));
                adapter.setData(integral, diamond);
                imgExchangeImg.setImageResource(R.mipmap.jifen);
                etExchangeInput.setHint("请输入100的倍数");

                break;
            case R.id.img_title_back:
                finish();
                break;
        }
    }

    /**
     * 重置 兑换顶部 tv 状态
     */
    private void initTitleState() {
        tvExchangeIntegral.setTextColor(getResources().getColor(R.color.textColor));
        tvExchangeGold.setTextColor(getResources().getColor(R.color.textColor));


    }

    /**
     * 重置 gridview 兑换item 状态, 传入 index
     */
    private void initGriditemState(int index) {
        // getChildAt indexes the grid's currently attached child views, so only those are walked,
        // each at its adapter position (the first visible position plus its child index).
        for (int i = 0; i < gvExchangeGrid.getChildCount(); i++) {
            // Each child is cast to LinearLayout, so the adapter's cell view must have a
            // LinearLayout root or this throws ClassCastException.
            LinearLayout ll = (LinearLayout) gvExchangeGrid.getChildAt(i);
            // Example: with first visible position 0 and index 3, child 3 gets bg_money_down and
            // every other attached child gets bg_money_up.
            if (gvExchangeGrid.getFirstVisiblePosition() + i != index) {
                ll.setBackgroundResource(R.drawable.bg_money_up);
            } else {
                ll.setBackgroundResource(R.drawable.bg_money_down);
            }

        }
    }


}
