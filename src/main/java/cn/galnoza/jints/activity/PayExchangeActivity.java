/*
 * Builds a recharge and exchange screen. The screen shows the user's avatar, a grade progress bar
 * and a list, and has buttons that open the recharge and exchange screens. onCreate inflates the
 * layout and binds the annotated fields, then initView fills them. The avatar comes from a stored
 * path, or a bundled default when none is stored. That URI is evicted from Fresco's caches before
 * it is set again, so a changed file at the same path is shown fresh. onClick picks the action by
 * view id.
 */
package cn.galnoza.jints.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.PayExchangeListAdapter;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.SpUtils;
import cn.galnoza.jints.view.GradeProgressBarView;
import cn.galnoza.jints.view.NoScrollListView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;

public class PayExchangeActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.img_payexchange_head)
    SimpleDraweeView imgPayexchangeHead;
    @BindView(R.id.tv_payexchange_name)
    TextView tvPayexchangeName;
    @BindView(R.id.tv_payexchange_grade_now)
    TextView tvPayexchangeGradeNow;
    @BindView(R.id.gp_payexchange_grade_progress)
    GradeProgressBarView gpPayexchangeGradeProgress;
    @BindView(R.id.tv_payexchange_grade_outnum)
    TextView tvPayexchangeGradeOutnum;
    @BindView(R.id.tv_payexchange_grade_outgrade)
    TextView tvPayexchangeGradeOutgrade;

    @BindView(R.id.tv_pay_exchange_diamond)
    TextView tvPayExchangeDiamond;
    @BindView(R.id.tv_pay_exchange_pay)
    TextView tvPayExchangePay;
    @BindView(R.id.tv_pay_exchange_exchange)
    TextView tvPayExchangeExchange;

    @BindView(R.id.tv_pay_exchange_SSGI)
    TextView tvPayExchangeSSGI;
    @BindView(R.id.tv_pay_exchange_integral)
    TextView tvPayExchangeIntegral;

    @BindView(R.id.list_payexchange_list)
    NoScrollListView listPayexchangeList;

    @BindView(R.id.scroll_pay_exchange)
    ScrollView scrollPayExchange;

    @BindView(R.id.tv_pay_exchange_diamond_today)
    TextView tvPayExchangeDiamondToday;
    @BindView(R.id.tv_pay_exchange_diamond_expend)
    TextView tvPayExchangeDiamondExpend;
    @BindView(R.id.tv_pay_exchange_SSGI_today)
    TextView tvPayExchangeSSGIToday;
    @BindView(R.id.tv_pay_exchange_SSGI_expend)
    TextView tvPayExchangeSSGIExpend;

    @BindView(R.id.tv_pay_exchange_integral_hostory)
    TextView tvPayExchangeIntegralHostory;
    @BindView(R.id.tv_pay_exchange_integral_today)
    TextView tvPayExchangeIntegralToday;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_exchange);
        // Must run after setContentView so the ids exist, and before initView, which reads every
        // bound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {


        tvTitleTitle.setText("充值/兑换");
        //头像
        String imageUrl = (String) SpUtils.get(this, "head_img", "nopic");
        Uri uri_img;
        if (!imageUrl.equals("nopic")) {
            uri_img = Uri.parse("file://" + imageUrl);
            imgPayexchangeHead.setImageURI(uri_img);

        } else {
            uri_img = Uri.parse("res://cn.galnoza.jints/" + R.mipmap.default_avatar);
            imgPayexchangeHead.setImageURI(uri_img);
        }
        // Evicting first means a new image saved under the same path is decoded again instead of
        // served from the cached copy.
        deleteFrescoCatch(uri_img);
        // Setting the URI again after eviction makes the view request the image anew, past the
        // cleared caches.
        imgPayexchangeHead.setImageURI(uri_img);

        gpPayexchangeGradeProgress.setValue(100, 50);


        PayExchangeListAdapter pelAdapter = new PayExchangeListAdapter(PayExchangeActivity.this, 3);
        listPayexchangeList.setAdapter(pelAdapter);

        // Moves the ScrollView to its top after the list is filled.
        scrollPayExchange.scrollTo(0, 0);
        // A focusable list inside a ScrollView can take focus and pull the scroll position down to
        // itself; turning focus off keeps the view at the top set above.
        listPayexchangeList.setFocusable(false);

    }

    /**
     * 清除图片的内存和磁盘缓存
     *
     * @param uri_img 要删除缓存的uri
     */
    private void deleteFrescoCatch(Uri uri_img) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Fresco's memory and disk caches are separate, so both are cleared; removing only one
        // could still bring back the old image.
        imagePipeline.evictFromMemoryCache(uri_img);
        imagePipeline.evictFromDiskCache(uri_img);
    }

    @OnClick({R.id.tv_pay_exchange_exchange, R.id.tv_pay_exchange_pay, R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_exchange_exchange:
                // The exchange and pay buttons open separate screens and leave this one on the
                // back stack; only the back arrow finishes it.
                ActivityUtils.startActivity(PayExchangeActivity.this, ExchangeActivity.class);
                break;
            case R.id.tv_pay_exchange_pay:
                ActivityUtils.startActivity(PayExchangeActivity.this, RechargeActivity.class);
                break;

            case R.id.img_title_back:
                finish();
                break;
        }
    }


}
