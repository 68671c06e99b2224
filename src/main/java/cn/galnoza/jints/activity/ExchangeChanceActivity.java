/*
 * Lets the user enter how many draw chances to exchange, keeping the exchange button's selected
 * state in step with the entered text. initView seeds the field with 0 and installs a watcher that
 * clamps what is typed and selects the button only for a valid count. onClick reads that selected
 * state as its only check before showing the success popup. The popup's two buttons both dismiss
 * it, and only the continue button also closes the screen.
 */
package cn.galnoza.jints.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.CommontUtils;

/**
 * Screen for converting an entered count into draw chances, from 1 to 1000 per exchange.
 * Confirming a count in that range shows a success popup.
 */
public class ExchangeChanceActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView      imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView       tvTitleTitle;
    @BindView(R.id.tv_exchange_gold_num)
    TextView       tvExchangeGoldNum;
    @BindView(R.id.tv_exchange_chance_num)
    TextView       tvExchangeChanceNum;
    @BindView(R.id.et_exchange_num)
    EditText       etExchangeNum;
    @BindView(R.id.tv_exchange_do)
    TextView       tvExchangeDo;
    /**
     * Replaced by each showSucess call; the popup's listeners dismiss whichever window it refers
     * to when they are clicked.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_chance);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTitle.setText("兑换抽奖机会");
        tvExchangeDo.setSelected(false);
        // The text is set before the watcher is added, so this first 0 does not run it and the
        // button starts deselected.
        etExchangeNum.setText("0");
        etExchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            // setBackground exists only from API 16, and the annotation marks this method as
            // needing that level.
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void afterTextChanged(Editable editable) {
                // The button is deselected first; only a value from 1 to 1000 selects it again.
                tvExchangeDo.setSelected(false);
                tvExchangeDo.setBackground(getResources().getDrawable(R.drawable.bg_task_state_grey));
                // Empty text is otherwise left alone, so the user can clear the field while typing.
                if (!editable.toString().equals("")){
                    if (editable!=null){
                        int num;
                        try {
                            // Text too long for an int, such as "99999999999", also throws here
                            // and ends up as 0, so the field is reset to "0".
                            num = Integer.parseInt(editable.toString());
                        } catch (NumberFormatException e) {
                            // Text that is not a number, such as a pasted sign, counts as 0.
                            num = 0;
                        }
                        // Example: "25" selects the button and turns it blue; "-5" parses to -5
                        // and falls to the last branch, which sets "0".
                        if (num>0&&num<=1000){
                            tvExchangeDo.setSelected(true);
                            tvExchangeDo.setBackground(getResources().getDrawable(R.drawable.btn_blue_grey));
                        } else if (num>1000){
                            Toast.makeText(ExchangeChanceActivity.this, "每次最多只能兑换1000次", Toast.LENGTH_SHORT).show();
                            // This setText runs the watcher again inside itself with "1000", which
                            // then selects the button; "1500" ends as "1000" and selected.
                            etExchangeNum.setText("1000");
                        }else if (!editable.toString().equals("0")){
                            // Only reset when the text differs, otherwise setText re-triggers this watcher endlessly
                            etExchangeNum.setText("0");
                        }
                    }else {
                        etExchangeNum.setText("0");
                    }
                }
            }
        });
    }

    @OnClick({R.id.img_title_back, R.id.tv_exchange_do})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.tv_exchange_do:
                // Only a selected button (a count from 1 to 1000) exchanges.
                if (tvExchangeDo.isSelected()) {
                    showSucess("恭喜您,兑换成功");
                }
                break;
        }
    }

    private void showSucess(String s) {
        // The parent is a freshly inflated layout not attached to this screen, and it is passed
        // along with the popup content to CommontUtils.getPopupWindow.
        View parent = View.inflate(this, R.layout.activity_treasure_detail, null);
        View view = View.inflate(this, R.layout.pop_submit_success, null);
        TextView message = (TextView) view.findViewById(R.id.tv_pop_message);
        popupWindow = CommontUtils.getPopupWindow(view, parent);
        // Continue dismisses and leaves the screen, while the out image only dismisses, so the
        // entered count stays for another exchange.
        TextView go_on = (TextView) view.findViewById(R.id.tv_pop_submit_success_do);
        ImageView out = (ImageView) view.findViewById(R.id.tv_pop_submit_success_out);
        go_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        message.setText(s);
    }
}
