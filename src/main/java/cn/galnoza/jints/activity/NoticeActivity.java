/*
 * Shows ten notice rows in a ListView. onCreate inflates the layout, binds the views and calls
 * initView. initView sets the title, builds the NoticeBean rows in a loop and hands them to a
 * NoticeAdapter. A click on the back arrow finishes the activity.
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
import cn.galnoza.jints.adapter.NoticeAdapter;
import cn.galnoza.jints.bean.NoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * News screen (资讯): a list of notices built from local sample rows.
 */
public class NoticeActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.list_notice)
    ListView listNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Must come after setContentView, because the lookups need the inflated layout. initView
        // then uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTitle.setText("资讯");

        // No server path serves notices, so the list holds ten fixed local entries.
        List<NoticeBean> noticedata = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            NoticeBean bean = new NoticeBean();
            // Odd indices get one title and intro, and even ones, starting with 0, get the other,
            // so the rows alternate.
            if (i % 2 == 1) {
                bean.setTitle("新手任务攻略,轻松赚元宝");
                bean.setIntro("完成新手任务即可领取积分和元宝奖励,快来看看怎么做吧。");
            } else {
                bean.setTitle("夺宝活动开启,好礼等你拿");
                bean.setIntro("参与夺宝即有机会赢取精美礼品,每期名额有限。");
            }
            // The parentheses make 10 + i add before concatenation, giving suffixes 10 to 19.
            // Without them, i = 3 would append "103".
            bean.setTime("2016-08-" + (10 + i));
            // Left to right, 1200 + i * 35 is int arithmetic before + "" turns it into text, so i
            // = 2 gives "1270".
            bean.setWatchNum(1200 + i * 35 + "");
            noticedata.add(bean);
        }
        NoticeAdapter noticeAdapter = new NoticeAdapter(this, noticedata);
        listNotice.setAdapter(noticeAdapter);
    }

    @OnClick({R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
        }
    }
}
