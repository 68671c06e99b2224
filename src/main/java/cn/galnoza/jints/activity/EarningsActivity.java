/*
 * Shows the earnings and withdrawal screen. onCreate sets the layout, binds the views with Butter
 * Knife, then fills the header and the list. The header shows the saved avatar, or a bundled
 * default if none is stored. Both the avatar's memory and disk cache entries are dropped first, so
 * the current file is read again. Taps on five views meet in onClick, which either closes the
 * screen, opens another one or pops up a list of period ranges under the period label. The bottom
 * list shows ten placeholder Period rows.
 */
package cn.galnoza.jints.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.EarningsListAdapter;
import cn.galnoza.jints.bean.Period;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.ScreenUtils;
import cn.galnoza.jints.utils.SpUtils;
import cn.galnoza.jints.view.GradeProgressBarView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益/提现页面
 */

public class EarningsActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.img_earnings_head)
    SimpleDraweeView imgEarningsHead;
    @BindView(R.id.tv_earnings_name)
    TextView tvEarningsName;
    @BindView(R.id.img_earnings_grade_now)
    ImageView imgEarningsGradeNow;
    @BindView(R.id.gp_earnings_grade_progress)
    GradeProgressBarView gpEarningsGradeProgress;
    @BindView(R.id.tv_earnings_grade_outnum)
    TextView tvEarningsGradeOutnum;
    @BindView(R.id.tv_earnings_grade_outgrade)
    TextView tvEarningsGradeOutgrade;
    @BindView(R.id.tv_personal_point)
    TextView tvPersonalPoint;
    @BindView(R.id.tv_personal_diamond)
    TextView tvPersonalDiamond;
    @BindView(R.id.tv_personal_gold)
    TextView tvPersonalGold;
    @BindView(R.id.tv_earnings_yetearn_start)
    TextView tvEarningsYetearnStart;
    @BindView(R.id.tv_earnings_yetearn_end)
    TextView tvEarningsYetearnEnd;
    @BindView(R.id.tv_earnings_money_history)
    TextView tvEarningsMoneyHistory;
    @BindView(R.id.tv_earnings_yesearn_start)
    TextView tvEarningsYesearnStart;
    @BindView(R.id.tv_earnings_yesearn_end)
    TextView tvEarningsYesearnEnd;
    @BindView(R.id.tv_earnings_make_money)
    TextView tvEarningsMakeMoney;
    @BindView(R.id.tv_earnings_noearn_start)
    TextView tvEarningsNoearnStart;
    @BindView(R.id.tv_earnings_noearn_end)
    TextView tvEarningsNoearnEnd;
    @BindView(R.id.tv_earnings_period)
    TextView tvEarningsPeriod;
    @BindView(R.id.tv_earnings_binding)
    TextView tvEarningsBinding;
    @BindView(R.id.list_earnings_list)
    ListView listEarningsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches this content
        // view for every annotated id.
        setContentView(R.layout.activity_earnings);
        ButterKnife.bind(this);
        // Both init methods run after bind because they dereference bound fields.
        initView();
        initListView();
    }

    private void initView() {
        tvTitleTitle.setText("收益/提现");
        // The stored value comes back as Object and is cast to String; "nopic" is the default
        // passed in, and getting it back selects the bundled avatar.
        String imgUrl = (String) SpUtils.get(this, "head_img", "nopic");
        Uri uri;
        if (!imgUrl.equals("nopic")) {
            uri = Uri.parse("file://" + imgUrl);
        } else {
            uri = Uri.parse("res://cn.galnoza.jints/" + R.mipmap.default_avatar);
        }
        // Evicting first forces Fresco to reread the image, so a new avatar written to the same
        // path is shown instead of the cached old one.
        deleteFrescoCatch(uri);
        imgEarningsHead.setImageURI(uri);

        gpEarningsGradeProgress.setValue(100, 50);

    }

    /**
     * 删除头像 缓存
     */
    private void deleteFrescoCatch(Uri uri) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Both caches are cleared, because clearing only memory would still let the old image come
        // back from disk.
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
    }

    @OnClick({R.id.img_title_back, R.id.tv_earnings_binding, R.id.tv_earnings_make_money, R.id.tv_earnings_period,
            R.id.tv_earnings_money_history})
    public void onClick(View view) {
        // Ids without a case fall through with no action.
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.tv_earnings_period:
                showPeriod();
                break;
            case R.id.tv_earnings_make_money:
                ActivityUtils.startActivity(this, MakeMoneyActivity.class);
                break;
            case R.id.tv_earnings_binding:
                // The binding button goes through ActivityUtils.startActivityAndFinish, while the
                // make-money and history buttons use ActivityUtils.startActivity.
                ActivityUtils.startActivityAndFinish(this, BindingActivity.class);
                break;
            case R.id.tv_earnings_money_history:
                ActivityUtils.startActivity(this, MakeMoneyHistoryActivity.class);
                break;

        }
    }

    /**
     * 期弹窗
     */
    private void showPeriod() {
        View periodView = View.inflate(this, R.layout.layout_list_common, null);

        // The final true makes the popup focusable; the width passed here is replaced by setWidth
        // below.
        final PopupWindow popupWindow = new PopupWindow(periodView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView periodlist = (ListView) periodView.findViewById(R.id.list_common);
        List<Map<String, Object>> periodData = new ArrayList<>();
        // Builds 12 labels of ten periods each: i = 0 gives "1-10期" and i = 11 gives "111-120期".
        for (int i = 0; i < 12; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("period", (i * 10 + 1) + "-" + (i * 10 + 10) + "期");
            periodData.add(map);
        }
        // SimpleAdapter copies each map's "period" value into text1 of the platform's one-line row
        // layout.
        SimpleAdapter periodAdapter = new SimpleAdapter(this, periodData, android.R.layout.simple_list_item_1,
                new String[]{"period"}, new int[]{android.R.id.text1});
        //为listview绑定数据
        periodlist.setAdapter(periodAdapter);
        // 设置背景才可以点击外面消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.colorgray));
        popupWindow.setTouchable(true);
        // setWidth takes pixels: half the screen height, in pixels.
        int windowWidth = ScreenUtils.getScreenHeight(this) / 2;
        popupWindow.setWidth(windowWidth);
        // Opens the popup anchored below the period label.
        popupWindow.showAsDropDown(tvEarningsPeriod);
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        //底下的数据
        List<Period> periodDataList = new ArrayList<>();
        // Ten placeholder rows, each a Period with num1 = 30, num2 = 0, num3 = 0 and type 0;
        // EarningsListAdapter decides how they are shown.
        for (int i = 0; i < 10; i++) {
            Period period = new Period();
            period.setNum1(30);
            period.setNum2(0);
            period.setNum3(0);
            period.setType(0);
            periodDataList.add(period);
        }
        EarningsListAdapter earningsListAdapter = new EarningsListAdapter(this, periodDataList);
        //为listview绑定数据
        listEarningsList.setAdapter(earningsListAdapter);
    }
}
