/*
 * Shows a details screen with an image carousel and its page counter, two tabs that switch a
 * second pager, and an action button that acts on a mode read from the launching intent. onCreate
 * binds the views through ButterKnife, reads the mode from the extra "data", and then initView
 * fills the carousel and attaches both adapters. Every bound click goes to onClick, which picks
 * its branch by view id. In mode 0 the action button opens a popup, and either popup button
 * switches the mode to 1. After that, the action button opens SubmitDocumentsActivity instead.
 */
package cn.galnoza.jints.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.TaskDetailsAdapter;
import cn.galnoza.jints.adapter.WebViewVPAdapter;
import cn.galnoza.jints.utils.CommontUtils;

import java.util.ArrayList;
import java.util.List;

public class ThingDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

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
    @BindView(R.id.tv_task_details_introduce_line)
    View tvTaskDetailsIntroduceLine;
    @BindView(R.id.tv_task_details_rule)
    TextView tvTaskDetailsRule;
    @BindView(R.id.tv_task_details_rule_line)
    View tvTaskDetailsRuleLine;
    @BindView(R.id.tv_mytask_task_do)
    TextView tvMytaskTaskDo;
    @BindView(R.id.vp_task_details_message)
    ViewPager vpTaskDetailsMessage;

    /**
     * Created in initView; onPageSelected reads its size for the counter.
     */
    private List<ImageView> imageList;
    private int type;//0未提交  1已提交
    /**
     * @方法介绍 : 创建方法
     * @参数 : [savedInstanceState]
     * @返回值 : void
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks up the views in
        // this inflated layout.
        setContentView(R.layout.activity_integral_thing_dtails);
        ButterKnife.bind(this);
        // If the extra is missing, the mode defaults to 0.
        type = getIntent().getIntExtra("data", 0);
        // initView uses the bound fields and the mode, so it has to come after both.
        initView();

    }

    private void initView() {
        tvTitleTitle.setText("商品详情");
        imageList = new ArrayList<>();
        // Five copies of the same image, so the counter starts as "1/5".
        for (int i = 0;i < 5;i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.mipmap.shangpin);
            imageList.add(iv);
        }
        TaskDetailsAdapter taskDetailsAdapter = new TaskDetailsAdapter(this, imageList);
        vpMytaskVp.setAdapter(taskDetailsAdapter);
        tvTaskDtailsPage.setText("1/" + imageList.size());

        // Only mode 1 relabels the button at start; any other value keeps the text from the
        // layout.
        switch (type) {

            case 1:
                tvMytaskTaskDo.setText("提交凭证");
                break;
        }
        // The listener is added after the adapter and counter are set up, so from then on the
        // counter follows each page change.
        vpMytaskVp.addOnPageChangeListener(this);

        WebViewVPAdapter webViewVPAdapter = new WebViewVPAdapter();
        vpTaskDetailsMessage.setAdapter(webViewVPAdapter);
    }

    @OnClick({R.id.img_mytask_share, R.id.tv_task_details_introduce, R.id.tv_task_details_rule, R.id.tv_mytask_task_do, R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_mytask_share:
                // This layout is inflated without a parent and never added to the screen; it is
                // only handed to showSharePop.
                View parent = View.inflate(this,R.layout.activity_treasure_detail,null);
                CommontUtils.showSharePop(this,parent);
                break;
            case R.id.tv_task_details_introduce:
                // Reset both tabs first, then mark the tapped one in the highlight colour; message
                // page 0 is introduce, page 1 is rule.
                initTitleState();
                tvTaskDetailsIntroduce.setTextColor(getResources().getColor(R.color.text_exchange));
                tvTaskDetailsIntroduceLine.setVisibility(View.VISIBLE);
                vpTaskDetailsMessage.setCurrentItem(0);
                break;
            case R.id.tv_task_details_rule:
                initTitleState();
                tvTaskDetailsRule.setTextColor(getResources().getColor(R.color.text_exchange));
                tvTaskDetailsRuleLine.setVisibility(View.VISIBLE);
                vpTaskDetailsMessage.setCurrentItem(1);
                break;
            case R.id.tv_mytask_task_do:
                // Only mode 0 shows the popup; any other value, 1 or not, opens
                // SubmitDocumentsActivity.
                if(type == 0){
                    ShowSuccessPop();
                }else{
                    Intent intent = new Intent(this, SubmitDocumentsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.img_title_back:
                finish();
                break;
        }
    }

    /**
     * @方法介绍 : 显示成功弹窗
     * @参数 : []
     * @返回值 : void
     */
    private void ShowSuccessPop() {
        // Inflated without a parent and used only as the parent argument for showAtLocation below.
        View window = View.inflate(this,R.layout.activity_task_dtails,null);
        View picView = LayoutInflater.from(this).inflate(R.layout.pop_submit_success,null);
        final TextView submit = (TextView) picView.findViewById(R.id.tv_pop_submit_success_do);
        ImageView out = (ImageView) picView.findViewById(R.id.tv_pop_submit_success_out);
        // The popup fills the screen and takes focus, and setOutsideTouchable(false) is applied to
        // it.
        final PopupWindow popupWindow = new PopupWindow(picView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Centred, with the popup moved 100 pixels down.
        popupWindow.showAtLocation(window, Gravity.CENTER, 0, 100);

        // Both popup buttons do the same three steps, so after either tap the next press on the
        // action button opens SubmitDocumentsActivity and not this popup.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                tvMytaskTaskDo.setText("提交凭证");
                type = 1;
            }
        });
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    tvMytaskTaskDo.setText("提交凭证");
                    type = 1;
                }
            });
    }


    private void initTitleState() {
        // Returns both tabs to the default text colour.
        tvTaskDetailsIntroduce.setTextColor(getResources().getColor(R.color.textColor));
        tvTaskDetailsRule.setTextColor(getResources().getColor(R.color.textColor));
        // INVISIBLE hides the underlines but keeps their space, so the tabs do not move when one
        // is selected.
        tvTaskDetailsIntroduceLine.setVisibility(View.INVISIBLE);
        tvTaskDetailsRuleLine.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // The position counts from 0, and position+1 is added as an int before the string join;
        // for example, the third image is position 2 and shows "3/5".
        tvTaskDtailsPage.setText(position+1 + "/" + imageList.size());
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
