/*
 * Shows a detail screen for a product offered for trial. At the top is an image pager with an
 * "n/total" counter. Below it, a three-page info pager sits under tab labels with a sliding
 * underline. The int extra "data" sets `type`, which chooses the bottom button's label and action.
 * The activity listens to the image pager to update the counter. An anonymous listener on the info
 * pager moves the underline and recolors the labels, and clicks on two of the labels recolor them
 * and switch pages. initView must run after ButterKnife.bind because it uses the bound fields.
 */
package cn.galnoza.jints.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.MessageVPAdapter;
import cn.galnoza.jints.adapter.TaskDetailsAdapter;
import cn.galnoza.jints.common.Common;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.CommontUtils;
import cn.galnoza.jints.view.InnerListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity's own page-change callbacks serve only the image pager, vpMytaskVp; the info pager
 * has its own listener set in initView.
 */
public class TryThingDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.img_mytask_share)
    ImageView imgMytaskShare;
    @BindView(R.id.vp_mytask_vp)
    ViewPager vpMytaskVp;
    @BindView(R.id.tv_task_dtails_page)
    TextView tvTaskDtailsPage;
    @BindView(R.id.tv_task_dtails_title)
    TextView tvTaskDtailsTitle;
    @BindView(R.id.tv_task_details_integral)
    TextView tvTaskDetailsIntegral;
    @BindView(R.id.tv_task_details_diamond)
    TextView tvTaskDetailsDiamond;
    @BindView(R.id.tv_task_details_SSGI)
    TextView tvTaskDetailsSSGI;
    @BindView(R.id.tv_task_details_havaNum)
    TextView tvTaskDetailsHavaNum;
    @BindView(R.id.tv_task_details_introduce)
    TextView tvTaskDetailsIntroduce;
    @BindView(R.id.tv_task_details_rule)
    TextView tvTaskDetailsRule;
    @BindView(R.id.tv_task_details_record)
    TextView tvTaskDetailsRecord;
    @BindView(R.id.sv_mything_scroll)
    ScrollView svMythingScroll;
    @BindView(R.id.tv_mytask_task_do)
    TextView tvMytaskTaskDo;
    @BindView(R.id.vp_task_details_message)
    ViewPager vpTaskDetailsMessage;
    @BindView(R.id.tv_thing_details_introduce_line)
    View tvThingDetailsIntroduceLine;
    /**
     * Its size is the denominator of the page counter, both in initView and in onPageSelected.
     */
    private List<ImageView> imageList;
    /**
     * Holds the latest success popup so its button handlers can dismiss it; each ShowSuccessPop
     * call replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * Values other than 0 and 1 keep the default button label, but the button still opens the
     * submit screen, as for 1.
     */
    private int type;//0,查看商品，1，申请试用商品成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thing_dtails);
        ButterKnife.bind(this);
        // A missing extra gives 0, the view-only mode.
        type = getIntent().getIntExtra("data", 0);
        initView();
    }

    private void initView() {
        tvTitleTitle.setText("试用商品详情");
        //商品图片适配器
        imageList = new ArrayList<>();
        // Five image views showing the same drawable make up the image pager's pages.
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.mipmap.shangpin);
            imageList.add(iv);
        }
        TaskDetailsAdapter taskDetailsAdapter = new TaskDetailsAdapter(this, imageList);
        vpMytaskVp.setAdapter(taskDetailsAdapter);
        // Set by hand because adding the listener below does not fire onPageSelected for the
        // initial page; with five images it reads "1/5".
        tvTaskDtailsPage.setText("1/" + imageList.size());
        switch (type) {
            case 0:
                break;
            case 1:
                tvMytaskTaskDo.setText("提交凭证");
                break;
        }
        vpMytaskVp.addOnPageChangeListener(this);

        //初始化分页指示线
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvThingDetailsIntroduceLine.getLayoutParams();
        // Integer division, so on a 1080 px wide screen the underline is 360 px, one third for
        // each of the three info pages.
        linearParams.width = CommontUtils.getScreenWidth(this) / 3;// 宽度为屏幕的三分之一
        tvThingDetailsIntroduceLine.setLayoutParams(linearParams);
        List<View> list_view = new ArrayList<>();

        // The three pages line up with the intro, rule and record labels, matching the one-third
        // underline width.
        list_view.add(new TextView(this));
        list_view.add(new TextView(this));
        list_view.add(new InnerListView(this, null));
        String tings = "商品介绍商品介绍\n商品介绍商品介绍";
        String ac = "活动介绍活动介绍\n活动介绍活动介绍";
        MessageVPAdapter messageVPAdapter = new MessageVPAdapter(this, list_view, tings, ac, svMythingScroll);
        vpTaskDetailsMessage.setAdapter(messageVPAdapter);
        vpTaskDetailsMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int screenWidth = CommontUtils.getScreenWidth(TryThingDetailsActivity.this);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvThingDetailsIntroduceLine.getLayoutParams();
                // screenWidth / 3 is integer division, and the offset term is a float. For
                // example, a width of 1080, position 1 and offset 0.5 give 360 + 180 = 540 px,
                // which slides the underline halfway to the third tab.
                linearParams.leftMargin = (int) (screenWidth / 3 * position + screenWidth / 3 * positionOffset);
                tvThingDetailsIntroduceLine.setLayoutParams(linearParams);
            }

            @Override
            public void onPageSelected(int position) {
                // All labels are reset first, then the one for the selected page is highlighted;
                // the pager has only three pages, so only these cases arise.
                switch (position) {
                    case 0:
                        initTitleState();
                        tvTaskDetailsIntroduce.setTextColor(getResources().getColor(R.color.text_exchange));
                        break;
                    case 1:
                        initTitleState();
                        tvTaskDetailsRule.setTextColor(getResources().getColor(R.color.text_exchange));
                        break;
                    case 2:
                        initTitleState();
                        tvTaskDetailsRecord.setTextColor(getResources().getColor(R.color.text_exchange));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @OnClick({R.id.img_title_back, R.id.img_mytask_share, R.id.tv_task_details_introduce, R.id.tv_task_details_rule, R.id.tv_mytask_task_do})
    public void onClick(View view) {
        // The record label is not among the bound click ids, so its page is reached only by
        // swiping.
        switch (view.getId()) {
            case R.id.img_title_back://返回
                finish();
                break;
            case R.id.img_mytask_share://分享
                // A fresh, unattached layout is inflated and passed as the parent for the share
                // popup.
                View parent = View.inflate(this, R.layout.activity_treasure_detail, null);
                CommontUtils.showSharePop(this, parent);
                break;
            case R.id.tv_task_details_introduce://商品介绍
                initTitleState();
                tvTaskDetailsIntroduce.setTextColor(getResources().getColor(R.color.text_exchange));
                // setCurrentItem also fires the info pager's onPageSelected, which applies the
                // same highlight again.
                vpTaskDetailsMessage.setCurrentItem(0);
                break;
            case R.id.tv_task_details_rule://活动介绍
                initTitleState();
                tvTaskDetailsRule.setTextColor(getResources().getColor(R.color.text_exchange));
                vpTaskDetailsMessage.setCurrentItem(1);
                break;
            case R.id.tv_mytask_task_do://立即申请（提交凭证）
                // Only type 0 shows the success popup; any other value opens
                // SubmitTryThingActivity with a fixed "imgurl" extra.
                if (type == 0) {
                    ShowSuccessPop("试用申请提交成功，请耐\n心等待结果申请结果。");
                } else {
                    Intent intent = new Intent(this, SubmitTryThingActivity.class);
                    intent.putExtra("imgurl", "url");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * popupWindow is assigned before the listeners are attached, so each handler dismisses the
     * popup created in this call.
     */
    private void ShowSuccessPop(String str) {
        View parent = View.inflate(this, R.layout.activity_treasure_detail, null);
        View view = View.inflate(this, R.layout.pop_treasure_success, null);
        TextView message = (TextView) view.findViewById(R.id.tv_pop_message);
        popupWindow = CommontUtils.getPopupWindow(view, parent);
        TextView goon = (TextView) view.findViewById(R.id.tv_pop_submit_success_goon);
        TextView record = (TextView) view.findViewById(R.id.tv_pop_submit_success_record);
        ImageView out = (ImageView) view.findViewById(R.id.tv_pop_submit_success_out);
        goon.setText("继续申请");
        goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The popup is dismissed before the next screen starts; Common.TRY_TAG is passed
                // as that screen's int data.
                ActivityUtils.startActivityForIntData(TryThingDetailsActivity.this, EventListActivity.class, Common.TRY_TAG);
            }
        });
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Opens MyEventActivity with 2 as its int data.
                ActivityUtils.startActivityForIntData(TryThingDetailsActivity.this, MyEventActivity.class, 2);
            }
        });
        message.setText(str);
    }


    /**
     * 初始化title的状态
     */
    private void initTitleState() {
        // Puts all three tab labels back to the default text color before a caller highlights one.
        tvTaskDetailsIntroduce.setTextColor(getResources().getColor(R.color.textColor));
        tvTaskDetailsRule.setTextColor(getResources().getColor(R.color.textColor));
        tvTaskDetailsRecord.setTextColor(getResources().getColor(R.color.textColor));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is 0-based, so the third of five images shows "3/5".
        tvTaskDtailsPage.setText(((position + 1) + "/" + imageList.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
