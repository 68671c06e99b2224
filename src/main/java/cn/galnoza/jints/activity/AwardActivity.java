package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;

/**
 * My rewards screen (我的奖励); so far only its title bar.
 */
public class AwardActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_only);
        ButterKnife.bind(this);
        tvTitleTitle.setText("我的奖励");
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
