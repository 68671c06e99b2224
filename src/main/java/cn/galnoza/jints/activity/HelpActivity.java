/*
 * Shows the help centre with a back icon and a row that opens the feedback screen,
 * AdvanceActivity. Views are bound in onCreate before the title is set, and both taps go to
 * onClick, which switches on the view id.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.ActivityUtils;

/**
 * Help centre screen (帮助中心) with a row that opens the feedback screen.
 */
public class HelpActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rl_help_advance)
    RelativeLayout rlHelpAdvance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must follow setContentView, because the views are found in the inflated layout;
        // tvTitleTitle is null until this runs.
        ButterKnife.bind(this);
        tvTitleTitle.setText("帮助中心");
    }

    @OnClick({R.id.img_title_back, R.id.rl_help_advance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.rl_help_advance://意见反馈
                ActivityUtils.startActivity(this, AdvanceActivity.class);
                break;
        }
    }
}
