/*
 * Shows one task's details screen: a title bar, task text fields, a two-page ViewPager with tab
 * labels and a sliding underline, and an action button whose behaviour depends on a mode read from
 * the launching Intent. onCreate inflates the layout, binds the views with ButterKnife and reads
 * the mode; then initView starts the RushBuyCountDownTimerView and a MyCount timer and wires up
 * the pager. The tab labels and the pager stay in sync both ways: tapping a label moves the pager,
 * and page changes recolour the labels and slide the underline. In mode 0 the action button opens
 * a popup whose controls switch to mode 1, where the button opens SubmitDocumentsActivity. When
 * the ten-second MyCount timer finishes, the button's background and text change and it stops
 * taking clicks.
 */
package cn.galnoza.jints.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.MessageVPTwoAdapter;
import cn.galnoza.jints.utils.CommontUtils;
import cn.galnoza.jints.view.RushBuyCountDownTimerView;

import java.util.ArrayList;
import java.util.List;

//任务详情页
public class TaskDetailsActivity extends AppCompatActivity {

    /**
     * Each annotated field is filled by TaskDetailsActivity$$ViewBinder during ButterKnife.bind
     * and nulled by its unbind, so these fields cannot be private.
     */
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.img_mytask_share)
    ImageView imgMytaskShare;
    @BindView(R.id.img_mytask_top)
    ImageView imgMytaskTop;
    @BindView(R.id.tv_task_dtails_time)
    TextView tvTaskDtailsTime;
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
    @BindView(R.id.tv_task_details_rule_line)
    View tvTaskDetailsRuleLine;
    @BindView(R.id.tv_mytask_task_do)
    TextView tvMytaskTaskDo;
    @BindView(R.id.vp_task_details_message)
    ViewPager vpTaskDetailsMessage;
    @BindView(R.id.tv_task_item_time)
    RushBuyCountDownTimerView tvTaskItemTime;
    private List<ImageView> imageList;
    /**
     * Mode for the action button: 0 shows the success popup, and any other value opens
     * SubmitDocumentsActivity. Either popup control sets it to 1.
     */
    private int type;
    private MyCount myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_dtails);
        ButterKnife.bind(this);
        // A launch without the "data" extra yields 0, so that launch takes the popup path first.
        type = getIntent().getIntExtra("data", 0);
        initView();
    }

    private void initView() {
        tvTitleTitle.setText("任务详情");
        tvTaskItemTime.setTime(10, 10, 10, 10);
        tvTaskItemTime.start();
        // Ten seconds total with a one-second tick; onTick does nothing, so only onFinish has a
        // visible effect.
        myCount=new MyCount(10000,1000);
        myCount.start();
        // The underline is made half the screen wide so it spans one of the two tabs. The cast
        // requires its parent to be a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvTaskDetailsRuleLine.getLayoutParams();
        linearParams.width = CommontUtils.getScreenWidth(this) / 2;
        tvTaskDetailsRuleLine.setLayoutParams(linearParams);
        // Two blank TextViews go to the adapter along with the intro text tings and the step list
        // ac. Two entries match the two tab labels and the two handled cases in onPageSelected.
        List<View> list_view = new ArrayList<>();
        list_view.add(new TextView(this));
        list_view.add(new TextView(this));
        String tings = "登录云帆平台，进入论坛有奖调研专区，找到帖子“你是从什么时候开始接触李明远老师的课程？”，阅读内容并进行投票，并说说你的感想，截图提交任务。";
        String ac = "1、登录云帆平台，进入论坛有奖调研专区\n2、找到帖子“你是从什么时候开始接触李明远老师的课程？”\n3、阅读内容并进行投票，并说说你的感想，保存投票截图\n4、回到当前任务详情页，点击“提交凭证”\n5、截图提交成功，则当前任务完成，立即获取对应奖励；若提交失败，则不能获取当前任务奖励，任务没有完成。";
        MessageVPTwoAdapter messageVPAdapter = new MessageVPTwoAdapter(this, list_view, tings, ac);
        vpTaskDetailsMessage.setAdapter(messageVPAdapter);
        vpTaskDetailsMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int screenWidth = CommontUtils.getScreenWidth(TaskDetailsActivity.this);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvTaskDetailsRuleLine.getLayoutParams();
                // The underline slides in half-screen steps. With a width of 1080 the half is 540:
                // position 0 at offset 0.25 gives 135, and position 1 at offset 0 gives 540. The
                // halving is integer division, so a width of 1081 also gives 540, and the cast
                // truncates the fraction.
                linearParams.leftMargin = (int) (screenWidth / 2 * position + screenWidth / 2 * positionOffset);
                tvTaskDetailsRuleLine.setLayoutParams(linearParams);
            }

            @Override
            public void onPageSelected(int position) {
                // Each case resets both labels first, so only the selected tab stays highlighted.
                // Other positions leave the colours unchanged.
                switch (position) {
                    case 0:
                        initTitleState();
                        tvTaskDetailsIntroduce.setTextColor(getResources().getColor(R.color.text_exchange));
                        break;
                    case 1:
                        initTitleState();
                        tvTaskDetailsRule.setTextColor(getResources().getColor(R.color.text_exchange));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_task_details_introduce, R.id.tv_task_details_rule, R.id.tv_mytask_task_do, R.id.img_title_back})
    public void onClick(View view) {
        // The four ids are the four views the binder attached listeners to; the last case ends the
        // switch, so it needs no break.
        switch (view.getId()) {
            case R.id.tv_task_details_introduce:
                initTitleState();
                tvTaskDetailsIntroduce.setTextColor(getResources().getColor(R.color.text_exchange));
                // When the page actually changes, onPageSelected repeats this recolouring, so taps
                // and swipes end in the same state.
                vpTaskDetailsMessage.setCurrentItem(0);
                break;
            case R.id.tv_task_details_rule:
                initTitleState();
                tvTaskDetailsRule.setTextColor(getResources().getColor(R.color.text_exchange));
                vpTaskDetailsMessage.setCurrentItem(1);
                break;
            case R.id.tv_mytask_task_do:
                // type stays 0 until a popup control is pressed; after that, every press goes to
                // SubmitDocumentsActivity.
                if (type == 0) {
                    ShowSuccessPop();
                }else {
                    Intent intent = new Intent(this, SubmitDocumentsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.img_title_back:
                finish();
        }
    }

    private void ShowSuccessPop() {
        View window = View.inflate(this, R.layout.activity_task_dtails, null);
        View picView = LayoutInflater.from(this).inflate(R.layout.pop_submit_success, null);
        final TextView submit = (TextView) picView.findViewById(R.id.tv_pop_submit_success_do);
        final ImageView out = (ImageView) picView.findViewById(R.id.tv_pop_submit_success_out);
        // The popup is full screen and focusable (last argument true). It is shown centred and
        // shifted 100 px down, with outside touches not set to dismiss it.
        final PopupWindow popupWindow = new PopupWindow(picView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(window, Gravity.CENTER, 0, 100);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both popup controls do the same three steps: close the popup, relabel the
                // button, and set type to 1 so the next press opens SubmitDocumentsActivity.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The 10 s timer would otherwise outlive the screen and change its views.
        myCount.cancel();
    }

    /**
     * Puts both tab labels back to the normal colour; every caller then highlights the one tab it
     * selected.
     */
    private void initTitleState() {
        tvTaskDetailsIntroduce.setTextColor(getResources().getColor(R.color.textColor));
        tvTaskDetailsRule.setTextColor(getResources().getColor(R.color.textColor));
    }

    /**
     * A non-static inner class, so onFinish can reach the activity's bound button.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {
            // Calling setClickable(false) after the binder's setOnClickListener stops the button
            // from taking clicks. The @TargetApi annotation marks setBackground as needing API 16.
            tvMytaskTaskDo.setBackground(getResources().getDrawable(R.color.text_grey));
            tvMytaskTaskDo.setClickable(false);
            tvMytaskTaskDo.setText("已结束");
        }
    }
}
