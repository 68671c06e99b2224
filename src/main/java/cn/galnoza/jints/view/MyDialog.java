/*
 * Builds a two-button message dialog from the layout dialog_my. The constructor only stores the
 * texts and the listener. onCreate, which runs when the dialog is first shown, puts the texts into
 * the views and wires each button to its listener method.
 */
package cn.galnoza.jints.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.galnoza.jints.R;

/**
 * Message dialog with two buttons: the left one confirms, the right one cancels. Both hand the
 * dialog to the listener, which decides whether to dismiss it.
 */
public class MyDialog extends Dialog {

    private String message;
    private String leftText;
    private String rightText;
    /**
     * Must not be null, because both click handlers call it without a check.
     */
    private DialogClickListener listener;

    public MyDialog(Context context, int theme, String message, String leftText, String rightText, DialogClickListener listener) {
        // theme is passed straight to Dialog as its style resource.
        super(context, theme);
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls, which search this content.
        setContentView(R.layout.dialog_my);
        TextView tvMessage = (TextView) findViewById(R.id.tv_dialog_my_message);
        Button btLeft = (Button) findViewById(R.id.bt_dialog_my_left);
        Button btRight = (Button) findViewById(R.id.bt_dialog_my_right);
        tvMessage.setText(message);
        btLeft.setText(leftText);
        btRight.setText(rightText);
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onLeftBtnClick(MyDialog.this);
            }
        });
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRightBtnClick(MyDialog.this);
            }
        });
    }

    public interface DialogClickListener {
        void onRightBtnClick(Dialog dialog);

        void onLeftBtnClick(Dialog dialog);
    }
}
