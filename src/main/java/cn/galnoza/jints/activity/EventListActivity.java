/*
 * Shows one of three event lists in a single ListView, chosen by the int extra "data" against the
 * Common tags. onCreate binds the views, sets the title and installs the adapter for that type.
 * The integral and free-try lists are built locally in full. The treasure list starts with an
 * empty adapter held in a field, and getData fills it when the server's EventPager arrives. An
 * unmatched or missing type leaves the title and list untouched.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.EventIntegralAdapter;
import cn.galnoza.jints.adapter.EventTreasureAdapter;
import cn.galnoza.jints.adapter.EventTryAdapter;
import cn.galnoza.jints.bean.IntegralListBean;
import cn.galnoza.jints.bean.TryListBean;
import cn.galnoza.jints.common.Common;
import cn.galnoza.jints.common.UrlAddress;
import cn.galnoza.jints.dom.EventPager;
import cn.galnoza.jints.utils.NetworkUtils;
import cn.galnoza.jints.utils.okhttputils.JsonCallback;

import com.lzy.okhttputils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 活动列表：积分兑换 / 免费试用 / 积分夺宝，由 int 参数 "data" 选择
 */
public class EventListActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.lv_event_list)
    ListView lvEventList;

    /**
     * Only the treasure adapter is a field, because the network callback in getData must reach it
     * after onCreate returns; the other two adapters are local.
     */
    private EventTreasureAdapter treasureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        ButterKnife.bind(this);
        // A missing extra reads as 0, which selects a list only if one of the Common tags equals
        // 0.
        int type = getIntent().getIntExtra("data", 0);
        switch (type) {
            case Common.INTEGRAL_TAG://积分
                tvTitleTitle.setText("积分兑换");
                initIntegral();
                break;
            case Common.TRY_TAG://试用
                tvTitleTitle.setText("免费试用");
                initTry();
                break;
            case Common.Treasure_TAG://夺宝
                tvTitleTitle.setText("积分夺宝");
                // Created with null data so the list is attached at once, and the rows arrive
                // later through setT_data.
                treasureAdapter = new EventTreasureAdapter(this, type, null);
                lvEventList.setAdapter(treasureAdapter);
                getData();
                break;
        }
    }

    /**
     * No server path serves the integral list: local sample rows.
     */
    private void initIntegral() {
        List<IntegralListBean> intedata = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            IntegralListBean bean = new IntegralListBean();
            // Odd rows get the power bank title and even rows the phone title. For example, i = 3
            // gives the power bank title, I_num 103, P_num 65896 and T_num 8.
            if (i % 2 == 1) {
                bean.setTitle("青青草原牌充电宝,高档!");
            } else {
                bean.setTitle("绿绿草原牌手机,高档!!");
            }
            bean.setI_num(i + 100);
            bean.setP_num(65893 + i);
            bean.setT_num(i + 5);
            intedata.add(bean);
        }
        EventIntegralAdapter integralAdapter = new EventIntegralAdapter(this, intedata);
        lvEventList.setAdapter(integralAdapter);
    }

    /**
     * No server path serves the free-try list: local sample rows.
     */
    private void initTry() {
        List<TryListBean> trydata = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TryListBean bean = new TryListBean();
            // For example, i = 0 is even, so it gets the desktop title, with P_num 2658 and T_num
            // 2; i = 9 gives the notebook title, with 2667 and 11.
            if (i % 2 == 1) {
                bean.setTitle("疯狂笔记本,就是好");
            } else {
                bean.setTitle("疯狂台式机,就是好");
            }
            bean.setP_num(i + 2658);
            bean.setT_num(i + 2);
            trydata.add(bean);
        }
        EventTryAdapter tryAdapter = new EventTryAdapter(this, trydata);
        lvEventList.setAdapter(tryAdapter);
    }

    /**
     * The treasure goods come from the server; with no network only a toast is shown.
     */
    private void getData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The request is tagged with this activity, which lets OkHttpUtils requests be grouped
            // and cancelled by that tag.
            OkHttpUtils.get(UrlAddress.URL_SERVER + UrlAddress.EVEN_YYDB)
                    .tag(this)
                    .execute(new JsonCallback<EventPager>(EventPager.class) {
                        @Override
                        public void onResponse(boolean isFromCache, EventPager pager, Request request, @Nullable Response response) {
                            // The response replaces the adapter's data with the server's goods
                            // list, so the empty adapter installed in onCreate gets filled.
                            treasureAdapter.setT_data(pager.getJtsYydbGoodsList());
                        }
                    });
        } else {
            Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The back arrow is the only clickable view bound here.
     */
    @OnClick({R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back://返回
                finish();
                break;
        }
    }
}
