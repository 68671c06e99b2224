package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;

/**
 * VIP upgrade screen. The int extra "data" picks the title: 0 buy, 1 exchange.
 */
public class BuyVipActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_only);
        ButterKnife.bind(this);
        // PayExchangeListAdapter puts 0 from a row's buy button and 1 from its exchange button.
        int data = getIntent().getIntExtra("data", 0);
        if (data == 1) {
            tvTitleTitle.setText("兑换");
        } else {
            tvTitleTitle.setText("购买");
        }
    }

    @OnClick({R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
        }
    }
}
