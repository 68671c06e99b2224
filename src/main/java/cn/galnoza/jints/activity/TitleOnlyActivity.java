/*
 * Base for screens that show only the shared title bar. onCreate inflates activity_title_only,
 * binds the two views, then asks the subclass for its title. The back arrow finishes the activity,
 * so a subclass overrides only getTitleText.
 */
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
 * A screen that so far holds only its title bar; each subclass gives its title.
 */
public abstract class TitleOnlyActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_only);
        ButterKnife.bind(this);
        // Runs after bind, so tvTitleTitle is set; the subclass's string is shown unchanged.
        tvTitleTitle.setText(getTitleText());
    }

    /**
     * Called once from each onCreate; SetActivity, for one, returns 设置.
     */
    protected abstract String getTitleText();

    @OnClick({R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
        }
    }
}
