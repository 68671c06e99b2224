/*
 * Shows an invite page with a code and invite text, and lets the user copy the text to the
 * clipboard, share through a popup, or open the invite history. Views are bound in onCreate before
 * initData fills them, and every click goes through the single onClick switch.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.ClipboardUtils;
import cn.galnoza.jints.utils.CommontUtils;

public class InviteActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_invite_info)
    TextView tvInviteInfo;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.bt_invite_copy)
    Button btInviteCopy;
    @BindView(R.id.bt_invite_share)
    Button btInviteShare;
    @BindView(R.id.tv_invite_history)
    TextView tvInviteHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        tvTitleTitle.setText("邀请注册");
        initData();
    }

    private void initData() {
        // The code is an int turned into display text by concatenating it with an empty string, so
        // 1111 is shown as the four characters 1111.
        int code=1111;
        tvInviteCode.setText(""+code);
        String invite="地址连接";
        etInvite.setText(invite);
    }

    @OnClick({R.id.img_title_back, R.id.tv_invite_history, R.id.bt_invite_copy, R.id.bt_invite_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.tv_invite_history:
                ActivityUtils.startActivity(this,InviteHistoryActivity.class);
                break;
            case R.id.bt_invite_copy:
                // Reads the EditText at click time, so any edits the user made are copied, minus
                // leading and trailing whitespace; the toast follows unconditionally.
                String inviteText = etInvite.getText().toString().trim();
                ClipboardUtils.copy(inviteText, this);
                Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                break;
            case R.id.bt_invite_share:
                // The clicked share button itself is passed to showSharePop along with the
                // activity.
                CommontUtils.showSharePop(this,view);
                break;
        }
    }
}
