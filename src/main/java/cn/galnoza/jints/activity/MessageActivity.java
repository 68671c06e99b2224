/*
 * Shows a list of ten sample messages, built in initView and handed to MessageAdapter, with a back
 * icon that closes the screen. onCreate binds the views first, because initView writes the title
 * and sets the list's adapter. onClick handles only the back icon.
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
import cn.galnoza.jints.adapter.MessageAdapter;
import cn.galnoza.jints.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Message screen (消息): a list of messages built from local sample rows.
 */
public class MessageActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.list_message)
    ListView listMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTitle.setText("消息");

        // No server path serves messages, so the list holds ten fixed local entries.
        List<MessageBean> messagedata = new ArrayList<>();
        // Rows alternate by index: odd i becomes a 任务消息 and even i a 系统消息. The day number is 10 +
        // i, so i = 3 gives a 任务消息 with day 13 and i = 0 gives a 系统消息 with day 10.
        for (int i = 0; i < 10; i++) {
            MessageBean bean = new MessageBean();
            if (i % 2 == 1) {
                bean.setType("任务消息");
                bean.setIntro("您的任务凭证已审核通过,奖励已发放到您的账户。");
            } else {
                bean.setType("系统消息");
                bean.setIntro("欢迎使用,完成新手任务即可领取奖励。");
            }
            // The day 10 + i is two digits for all ten rows (10 to 19), so the string needs no
            // padding.
            bean.setTime("2016-08-" + (10 + i));
            messagedata.add(bean);
        }
        MessageAdapter messageAdapter = new MessageAdapter(this, messagedata);
        listMessage.setAdapter(messageAdapter);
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
