/*
 * Shows the image named by the launching intent, under a fixed title. onCreate inflates the
 * layout, binds the views, sets the title and hands the Uri to the drawee view. A click on the
 * back arrow finishes the activity.
 */
package cn.galnoza.jints.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Trial report screen (提交报告). Shows the image of the String extra "imgurl".
 */
public class SubmitTryThingActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fb_submit_try_thing)
    SimpleDraweeView fbSubmitTryThing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_try_thing);
        ButterKnife.bind(this);
        tvTitleTitle.setText("提交报告");
        // Callers must put a String extra named "imgurl". getStringExtra gives null when it is
        // missing, and the value is passed on as is.
        String imgurl = getIntent().getStringExtra("imgurl");
        // The drawee view fetches and shows the image itself, after onCreate has returned.
        fbSubmitTryThing.setImageURI(Uri.parse(imgurl));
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
