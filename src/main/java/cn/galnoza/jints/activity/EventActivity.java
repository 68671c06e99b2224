/*
 * Builds the event screen: after the layout is bound, the points and trial lists are filled from
 * fixed sample beans, then the page data is requested when a network is available. The parsed
 * EventPager goes from the request callback to the handler as message 101, which stores it and
 * fills the prize title, image, participant count and treasure list. Six tappable views share
 * onClick, which closes the screen or opens GetPrizeActivity or EventListActivity.
 */
package cn.galnoza.jints.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.NetworkUtils;
import cn.galnoza.jints.utils.okhttputils.JsonCallback;
import cn.galnoza.jints.view.NoScrollListView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okhttputils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/*
* 活动   主界面
* */
public class EventActivity extends AppCompatActivity {


    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_even_prize_more)
    TextView tvEvenPrizeMore;
    @BindView(R.id.img_even_prize)
    SimpleDraweeView imgEvenPrize;
    @BindView(R.id.tv_even_prize_title)
    TextView tvEvenPrizeTitle;
    @BindView(R.id.tv_even_prize_personnum)
    TextView tvEvenPrizePersonnum;
    @BindView(R.id.tv_even_prize_more_do)
    TextView tvEvenPrizeMoreDo;
    @BindView(R.id.tv_even_integral_more)
    TextView tvEvenIntegralMore;
    @BindView(R.id.list_even_integral)
    ListView listEvenIntegral;
    @BindView(R.id.tv_even_try_more)
    TextView tvEvenTryMore;
    @BindView(R.id.list_even_try)
    ListView listEvenTry;
    @BindView(R.id.tv_even_treasure_more)
    TextView tvEvenTreasureMore;
    @BindView(R.id.list_even_treasure)
    NoScrollListView listEvenTreasure;

    /**
     * Starts as an empty EventPager and is replaced by each pager delivered to the handler;
     * initData reads only this field.
     */
    private EventPager eventPager = new EventPager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks every bound id up in it, and
        // binding must precede initView and getData because both end up writing into those view
        // fields.
        setContentView(R.layout.activity_event);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void getData() {
        // With no network the request is skipped and only a long toast is shown, so the prize
        // section and treasure list stay unfilled.
        if (NetworkUtils.isNetworkAvailable(this)) {
            //json形式
            OkHttpUtils.get(UrlAddress.URL_SERVER + UrlAddress.EVEN_HOME)
                    .tag(this)
                    .execute(new JsonCallback<EventPager>(EventPager.class) {
                        @Override
                        public void onResponse(boolean isFromCache, EventPager pager, Request request, @Nullable Response response) {
                            Log.d("EventActivity", "xxx1");
                            Log.d("TAG", pager.getJtsYydbGoodsList().getList().size() + "XX");
                            // The pager is not applied here but posted to handler with what = 101,
                            // so initData runs on the thread of the handler's looper.
                            Message message = new Message();
                            message.what = 101;
                            message.obj = pager;
                            handler.sendMessage(message);
                        }
                    });
        } else {
            Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Created without an explicit Looper while the activity is constructed, so it uses the main
     * thread's looper; a what other than 101 just falls through to the base handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    eventPager = (EventPager) msg.obj;
                    initData();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void initData() {

        // A null eventPager skips every update, leaving the current content in place.
        if (eventPager != null) {
            tvEvenPrizeTitle.setText(eventPager.getRoundTitle());
            // The server base and the returned image path are concatenated with nothing added
            // between them before parsing.
            Uri uri_prize_img = Uri.parse(UrlAddress.URL_SERVER + eventPager.getRoundIamge());
            imgEvenPrize.setImageURI(uri_prize_img);
            // Appending an empty string makes the count a String, so setText shows it as text; a
            // bare int would be taken as a string resource id.
            tvEvenPrizePersonnum.setText(eventPager.getCjRenshu()+"");
            EventTreasureAdapter adapter_treasure = new EventTreasureAdapter(this, 2, eventPager.getJtsYydbGoodsList());
            listEvenTreasure.setAdapter(adapter_treasure);

        }
    }

    private void initView() {
        tvTitleTitle.setText("活动");

        // Two sample beans per list, built before any response: for points, i = 0 gives I_num 100,
        // P_num 65893, T_num 5 and the else-branch title, and i = 1 gives 101, 65894, 6 and the
        // if-branch title.
        List<IntegralListBean> intedata = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            IntegralListBean bean = new IntegralListBean();
            if (i == 1) {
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
        listEvenIntegral.setAdapter(integralAdapter);

        // Same pattern for trials: i = 0 gives P_num 2658 and T_num 2, i = 1 gives 2659 and 3.
        List<TryListBean> trydata = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            TryListBean bean = new TryListBean();
            if (i == 1) {
                bean.setTitle("疯狂笔记本,就是好");
            } else {
                bean.setTitle("疯狂台式机,就是好");
            }
            bean.setP_num(i + 2658);
            bean.setT_num(i + 2);
            trydata.add(bean);

        }
        EventTryAdapter tryAdapter = new EventTryAdapter(this, trydata);
        listEvenTry.setAdapter(tryAdapter);

    }

    @OnClick({R.id.img_title_back, R.id.tv_even_prize_more, R.id.tv_even_prize_more_do, R.id.tv_even_integral_more, R.id.tv_even_try_more, R.id.tv_even_treasure_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back://返回
                finish();
                break;
            case R.id.tv_even_prize_more://最新获奖
                // Both prize links open GetPrizeActivity; this one also passes Common.PRIZE_TAG,
                // while the next starts it with no extra value.
                ActivityUtils.startActivityForIntData(this, GetPrizeActivity.class, Common.PRIZE_TAG);
                break;
            case R.id.tv_even_prize_more_do://今日获奖
                ActivityUtils.startActivity(this, GetPrizeActivity.class);
                break;
            case R.id.tv_even_integral_more: //积分
                // The three list links open the same EventListActivity and differ only in the
                // Common tag passed along.
                ActivityUtils.startActivityForIntData(this, EventListActivity.class, Common.INTEGRAL_TAG);
                break;
            case R.id.tv_even_try_more: //试用
                ActivityUtils.startActivityForIntData(this, EventListActivity.class, Common.TRY_TAG);
                break;
            case R.id.tv_even_treasure_more: //夺宝
                ActivityUtils.startActivityForIntData(this, EventListActivity.class, Common.Treasure_TAG);
                break;
        }
    }
}
