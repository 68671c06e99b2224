/*
 * Shows the detail screen of one treasure-hunt item and lets the user choose how many times to
 * take part before confirming. onCreate binds the views and reads the intent's type extra, which
 * selects the start or end state panel; initView then sets up the image pager, the three-tab
 * message pager with its sliding indicator line, and a watcher on the count box. That watcher
 * keeps time between 0 and 100 and toggles the start button. Clicks arrive in onClick through the
 * binder. The minus and plus buttons change time by writing the box, so the watcher has the final
 * word. The start button asks for confirmation of a cost of count times 100 and then shows a
 * success popup that leads to other screens.
 */
package cn.galnoza.jints.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.BaseActivity;
import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.MessageVPAdapter;
import cn.galnoza.jints.adapter.TaskDetailsAdapter;
import cn.galnoza.jints.common.Common;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.CommontUtils;
import cn.galnoza.jints.view.GradeProgressBarView;
import cn.galnoza.jints.view.InnerListView;
import cn.galnoza.jints.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 夺宝奇兵详情
 */
public class TreasureDetailActivity extends BaseActivity {

    /**
     * Every BindView field is filled by the binder during ButterKnife.bind and set to null by its
     * unbind.
     */
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.img_mytask_share)
    ImageView imgMytaskShare;
    @BindView(R.id.vp_treasure_detail_vp)
    ViewPager vpTreasureDetailVp;
    @BindView(R.id.tv_treasure_dtails_page)
    TextView tvTreasureDtailsPage;
    @BindView(R.id.tv_treasure_dtails_title)
    TextView tvTreasureDtailsTitle;
    @BindView(R.id.tv_treasure_detail_allnum)
    TextView tvTreasureDetailAllnum;
    @BindView(R.id.gp_treasure_detail_progress)
    GradeProgressBarView gpTreasureDetailProgress;
    @BindView(R.id.tv_even_treasure_yetnum)
    TextView tvEvenTreasureYetnum;
    @BindView(R.id.tv_even_treasure_residuenum)
    TextView tvEvenTreasureResiduenum;
    /**
     * The binder casts these views to Button, so the layout must declare them as buttons.
     */
    @BindView(R.id.tv_even_treasure_sub)
    Button tvEvenTreasureSub;
    @BindView(R.id.tv_even_treasure_add)
    Button tvEvenTreasureAdd;
    @BindView(R.id.tv_even_treasure_thing)
    TextView tvEvenTreasureThing;
    @BindView(R.id.tv_even_treasure_ac)
    TextView tvEvenTreasureAc;
    @BindView(R.id.tv_even_treasure_notes)
    TextView tvEvenTreasureNotes;
    /**
     * This is the tab indicator line under the three message tabs. initView casts its layout
     * params to LinearLayout.LayoutParams, so its parent must be a LinearLayout.
     */
    @BindView(R.id.tv_treasure_details_introduce_line)
    View tvTreasureDetailsIntroduceLine;
    @BindView(R.id.vp_treasure_details_message)
    ViewPager vpTreasureDetailsMessage;
    @BindView(R.id.tv_treasure_details_do)
    TextView tvTreasureDetailsDo;
    @BindView(R.id.ll_even_treasure_start_state)
    LinearLayout llEvenTreasureStartState;
    @BindView(R.id.rl_even_treasure_end_state)
    RelativeLayout rlEvenTreasureEndState;
    @BindView(R.id.tv_even_treasure_end_state_show)
    TextView tvEvenTreasureEndStateShow;
    @BindView(R.id.tv_even_treasure_win_state_do)
    TextView tvEvenTreasureWinStateDo;
    @BindView(R.id.et_even_treasure_edit)
    EditText etEvenTreasureEdit;
    @BindView(R.id.sv_mytask_scroll)
    ScrollView svNytaskScroll;
    private int type; // 0 // 尚未开始参与 1 // 参与多次 2 // 参与一次 3 // 挑战失败 4 // 挑战成功
    private int TREASURE_STATE;
    private List<ImageView> imageList;
    /**
     * This is the participation count shown in the count box. It starts at 0, and the text watcher
     * rewrites it from the box text, keeping it between 0 and 100.
     */
    private int time = 0;
    /**
     * Set by showSucess and dismissed by the popup's own buttons.
     */
    private PopupWindow popupWindow;
    /**
     * Cost computed on start: the count in the box times 100.
     */
    private int goldnum;
    private String TAG = TreasureDetailActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_detail);
        // Binding must come before initView, which reads the bound fields. It must also come
        // before the setClickable(false) in initView, because attaching a click listener makes a
        // view clickable again.
        ButterKnife.bind(this);
        // When the extra is missing, type falls back to 0, the not-yet-started state.
        type = getIntent().getIntExtra("type", 0);
        initView();

    }

    private void initView() {
        tvTitleTitle.setText("夺宝奇兵");
        initTypeView();
        // Starts disabled, to match the initial count of 0.
        tvTreasureDetailsDo.setClickable(false);
        // The box is filled before the watcher below is added, so writing this 0 does not run the
        // watcher.
        etEvenTreasureEdit.setText(time + "");
        imageList = new ArrayList<>();
        // The pager gets five ImageViews, all showing the same image resource.
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(TreasureDetailActivity.this);
            iv.setImageResource(R.mipmap.shangpin);
            imageList.add(iv);
        }
        TaskDetailsAdapter taskDetailsAdapter = new TaskDetailsAdapter(TreasureDetailActivity.this, imageList);
        vpTreasureDetailVp.setAdapter(taskDetailsAdapter);
        vpTreasureDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page label is one-based. For example, position 0 with five images reads 1/5.
                // It changes only when a page is selected, so the text shown at first comes from
                // the layout.
                tvTreasureDtailsPage.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Each of the three tabs is one third of the screen width wide, so the indicator is sized
        // to match.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvTreasureDetailsIntroduceLine.getLayoutParams(); // 取指示线当前的布局参数
        linearParams.width = CommontUtils.getScreenWidth(TreasureDetailActivity.this) / 3;// 指示线宽度设为屏幕宽度的三分之一
        tvTreasureDetailsIntroduceLine.setLayoutParams(linearParams); // 使设置好的布局参数应用到指示线


        List<View> list_view = new ArrayList<>();
        list_view.add(new TextView(TreasureDetailActivity.this));
        list_view.add(new TextView(TreasureDetailActivity.this));
        list_view.add(new InnerListView(TreasureDetailActivity.this, null));
        String tings = "商品介绍商品介绍\n商品介绍商品介绍";
        String ac = "活动介绍活动介绍\n活动介绍活动介绍";
        MessageVPAdapter messageVPAdapter = new MessageVPAdapter(TreasureDetailActivity.this, list_view, tings, ac, svNytaskScroll);
        vpTreasureDetailsMessage.setAdapter(messageVPAdapter);
        vpTreasureDetailsMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The margin slides the line as the user drags between pages. For example, with a
                // screen width of 1080, position 1 and offset 0.5, the margin is 360 + 180 = 540.
                int screenWidth = CommontUtils.getScreenWidth(TreasureDetailActivity.this);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvTreasureDetailsIntroduceLine.getLayoutParams();
                linearParams.leftMargin = (int) ((screenWidth / 3 * position) + (screenWidth / 3 * positionOffset));
                tvTreasureDetailsIntroduceLine.setLayoutParams(linearParams);
            }

            @Override
            public void onPageSelected(int position) {

                // Only three pages exist, matching the three views handed to the adapter. Each
                // case clears all tab colours, then highlights the tab for the selected page.
                switch (position) {
                    case 0:
                        initTitleState();
                        tvEvenTreasureThing.setTextColor(getResources().getColor(R.color.text_exchange));
                        break;
                    case 1:
                        initTitleState();
                        tvEvenTreasureAc.setTextColor(getResources().getColor(R.color.text_exchange));
                        break;
                    case 2:
                        initTitleState();
                        tvEvenTreasureNotes.setTextColor(getResources().getColor(R.color.text_exchange));

                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only afterTextChanged does any work. It is the single place where typed text becomes the
        // count and sets the start button's state.
        etEvenTreasureEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped, so time and the button's state keep their previous values
                // while the box is cleared.
                if (!editable.toString().equals("")) {
                    int i = Integer.parseInt(editable.toString());
                    // For example, typing 150 writes 100 back. That write runs this watcher again
                    // with 100, which takes the next branch and sets time to 100.
                    if (i > 100) {
                        etEvenTreasureEdit.setText("100");
                        Toast.makeText(TreasureDetailActivity.this, "参与次数不大于100次", Toast.LENGTH_LONG).show();
                        time = 100;
                        tvTreasureDetailsDo.setBackground(getResources().getDrawable(R.drawable.btn_blue_grey));
                        tvTreasureDetailsDo.setClickable(true);
                    } else if (i > 0) {
                        time = i;
                        tvTreasureDetailsDo.setBackground(getResources().getDrawable(R.drawable.btn_blue_grey));
                        tvTreasureDetailsDo.setClickable(true);
                    } else {
                        time = 0;
                        tvTreasureDetailsDo.setBackground(getResources().getDrawable(R.drawable.bg_task_state_grey));
                        tvTreasureDetailsDo.setClickable(false);
                    }
                }

            }
        });
    }

    /**
     * Type 0 shows only the start panel and leaves the end panel as the layout declares it. A type
     * outside 0 to 4 matches no case, so both panels keep their layout visibility.
     */
    private void initTypeView() {
        switch (type) {
            case 0: // 尚未开始参与
                llEvenTreasureStartState.setVisibility(View.VISIBLE);
                break;
            case 1:// 参与多次
                llEvenTreasureStartState.setVisibility(View.VISIBLE);
                rlEvenTreasureEndState.setVisibility(View.GONE);
                break;
            case 2:// 参与一次
                llEvenTreasureStartState.setVisibility(View.VISIBLE);
                rlEvenTreasureEndState.setVisibility(View.GONE);

                break;
            case 3: // 挑战失败
                llEvenTreasureStartState.setVisibility(View.GONE);
                rlEvenTreasureEndState.setVisibility(View.VISIBLE);
                tvEvenTreasureWinStateDo.setVisibility(View.GONE);

                break;
            case 4://挑战成功
                llEvenTreasureStartState.setVisibility(View.GONE);
                rlEvenTreasureEndState.setVisibility(View.VISIBLE);
                tvEvenTreasureWinStateDo.setVisibility(View.VISIBLE);

                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.img_title_back, R.id.img_mytask_share, R.id.tv_even_treasure_sub, R.id.tv_even_treasure_add, R.id.tv_even_treasure_thing, R.id.tv_even_treasure_ac, R.id.tv_even_treasure_notes, R.id.tv_treasure_details_do})
    public void onClick(View view) {
        // Dispatches on the id of the clicked view. Only the ids registered by the binder reach
        // this method.
        switch (view.getId()) {
            case R.id.img_title_back:// 返回按钮
                finish();
                break;
            case R.id.img_mytask_share:
                // A fresh copy of the screen layout is inflated only to serve as the parent view
                // for the share popup.
                View parent = View.inflate(TreasureDetailActivity.this, R.layout.activity_treasure_detail, null);
                CommontUtils.showSharePop(TreasureDetailActivity.this, parent);
                break;
            case R.id.tv_even_treasure_sub: // 减
                // The count is decremented first, then the box shows it. At zero the count stays 0
                // and the start button is disabled.
                if (time >= 0) {
                    if (time > 0) {
                        time--;
                        tvTreasureDetailsDo.setBackground(getResources().getDrawable(R.drawable.btn_blue_grey));
                        tvTreasureDetailsDo.setClickable(true);
                    } else {

                        tvTreasureDetailsDo.setBackground(getResources().getDrawable(R.drawable.bg_task_state_grey));
                        tvTreasureDetailsDo.setClickable(false);
                    }
                    etEvenTreasureEdit.setText(time + "");

                }
                break;
            case R.id.tv_even_treasure_add: // 加
                // Incrementing happens before the limit check. Going from 99 to 100 shows the
                // toast but still writes 100, and the watcher enables the button. Going from 100
                // to 101 writes 101, and the watcher clamps the box and time back to 100.
                time++;
                if (time < 100) {
                    etEvenTreasureEdit.setText(time + "");
                    tvTreasureDetailsDo.setBackground(getResources().getDrawable(R.drawable.btn_blue_grey));
                    tvTreasureDetailsDo.setClickable(true);
                } else {
                    Toast.makeText(TreasureDetailActivity.this, "参与次数不大于100次", Toast.LENGTH_LONG).show();
                }
                etEvenTreasureEdit.setText(time + "");
                break;
            case R.id.tv_even_treasure_thing: // 商品
                // Highlighting here is still needed even though onPageSelected also highlights.
                // setCurrentItem on the page already shown does not fire onPageSelected.
                initTitleState();
                tvEvenTreasureThing.setTextColor(getResources().getColor(R.color.text_exchange));
                vpTreasureDetailsMessage.setCurrentItem(0);
                break;
            case R.id.tv_even_treasure_ac: // 活动
                initTitleState();
                tvEvenTreasureAc.setTextColor(getResources().getColor(R.color.text_exchange));
                vpTreasureDetailsMessage.setCurrentItem(1);
                break;
            case R.id.tv_even_treasure_notes: // 备注
                initTitleState();
                tvEvenTreasureNotes.setTextColor(getResources().getColor(R.color.text_exchange));
                vpTreasureDetailsMessage.setCurrentItem(2);
                break;
            case R.id.tv_treasure_details_do: // 开始夺宝
                // An empty box does nothing, so no dialog opens.
                if (etEvenTreasureEdit.getText().toString().equals("")) {
                    break;
                }
                // For example, a count of 5 gives a cost of 500.
                goldnum = Integer.parseInt(etEvenTreasureEdit.getText().toString()) * 100;
                MyDialog myDialog = new MyDialog(TreasureDetailActivity.this,
                        R.style.TreasureDialog, "本次夺宝需扣除您" + goldnum + "元宝,是否继续", "确定",
                        "取消", new MyDialog.DialogClickListener() {
                    @Override
                    public void onRightBtnClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onLeftBtnClick(Dialog dialog) {
                        dialog.dismiss();
                        showSucess("支付成功\n您可以继续夺宝");
                    }
                });
                myDialog.show();
                break;
        }
    }

    /**
     * Resets all three tab labels to the default colour, so the caller can then highlight exactly
     * one of them.
     */
    private void initTitleState() {
        tvEvenTreasureThing.setTextColor(getResources().getColor(R.color.textColor));
        tvEvenTreasureAc.setTextColor(getResources().getColor(R.color.textColor));
        tvEvenTreasureNotes.setTextColor(getResources().getColor(R.color.textColor));

    }

    /**
     * Builds the success popup from its own layout, anchored to a freshly inflated copy of the
     * screen layout. Its three buttons each dismiss the stored popupWindow.
     */
    private void showSucess(String st) {
        View parent = View.inflate(TreasureDetailActivity.this, R.layout.activity_treasure_detail, null);
        View view = View.inflate(TreasureDetailActivity.this, R.layout.pop_treasure_success, null);
        TextView message = (TextView) view.findViewById(R.id.tv_pop_message);
        // 一些初始化操作
        popupWindow = CommontUtils.getPopupWindow(view, parent);
        TextView goon = (TextView) view.findViewById(R.id.tv_pop_submit_success_goon);
        TextView record = (TextView) view.findViewById(R.id.tv_pop_submit_success_record);
        ImageView out = (ImageView) view.findViewById(R.id.tv_pop_submit_success_out);
        // Continue opens the event list, passing Common.Treasure_TAG as int data.
        goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                ActivityUtils.startActivityForIntData(TreasureDetailActivity.this, EventListActivity.class, Common.Treasure_TAG);
            }
        });
        // The close icon only dismisses the popup.
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });
        // The record button opens MyEventActivity.
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                ActivityUtils.startActivity(TreasureDetailActivity.this, MyEventActivity.class);

            }
        });
        // The message is set after the popup is created; it goes into the same inflated view the
        // popup shows.
        message.setText(st);
    }
}
