/*
 * Shows a list of six sample prizes under one of two titles, picked from the int extra "data" on
 * the starting intent, and links to the exchange-chance screen. onCreate binds the views with
 * ButterKnife before touching any of them, sets the title, then fills the list through
 * EventPrizeAdapter. onClick handles only the back icon and the exchange link.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.EventPrizeAdapter;
import cn.galnoza.jints.bean.PrizeListBean;
import cn.galnoza.jints.common.Common;
import cn.galnoza.jints.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 有奖活动：最新获奖 / 今日获奖 的奖品列表，兑换抽奖机会的入口
 */
public class GetPrizeActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.lv_get_prize)
    ListView lvGetPrize;
    @BindView(R.id.tv_get_prize_exchange)
    TextView tvGetPrizeExchange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_prize);
        // Must run after setContentView and before the title or list is used, because the
        // @BindView fields stay null until it runs.
        ButterKnife.bind(this);
        // 最新获奖 passes PRIZE_TAG; 今日获奖 and the prize rows' button pass no "data".
        if (getIntent().getIntExtra("data", 0) == Common.PRIZE_TAG) {
            tvTitleTitle.setText("最新获奖");
        } else {
            tvTitleTitle.setText("今日获奖");
        }
        initView();
    }

    /**
     * No server path serves the prize list: local sample rows.
     */
    private void initView() {
        List<PrizeListBean> prizedata = new ArrayList<>();
        // Rows i = 0..5 get image paths prize_1 to prize_6, titles alternating phone (even i) and
        // power bank (odd i), and counts 1258 to 1263. For example, i = 3 gives
        // /upload/prize_4.png, the 充电宝 title and 1261.
        for (int i = 0; i < 6; i++) {
            PrizeListBean bean = new PrizeListBean();
            bean.setImgUrl("/upload/prize_" + (i + 1) + ".png");
            if (i % 2 == 1) {
                bean.setTitle("青青草原牌充电宝,高档!");
            } else {
                bean.setTitle("绿绿草原牌手机,高档!!");
            }
            bean.setNum(i + 1258);
            prizedata.add(bean);
        }
        EventPrizeAdapter prizeAdapter = new EventPrizeAdapter(this, prizedata);
        lvGetPrize.setAdapter(prizeAdapter);
    }

    @OnClick({R.id.img_title_back, R.id.tv_get_prize_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back://返回
                finish();
                break;
            case R.id.tv_get_prize_exchange://兑换抽奖机会
                ActivityUtils.startActivity(this, ExchangeChanceActivity.class);
                break;
        }
    }
}
