/*
 * Shows a message and a single button in a dialog whose width is 80% of the current screen width,
 * centered. The constructor inflates the layout and finds the message view and button before
 * sizing the window, so setText, setButtonText and setOnclickListener work right after
 * construction. The button has no default action; closing comes from the supplied listener or from
 * cancelling, which setCancelable(true) allows.
 */
package com.bm.uspoor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bm.uspoor.R;

public class ErrorMessageDialog extends Dialog {
    Context context;
    private TextView tv_dialog;
    private Button bt_cancle;

    public ErrorMessageDialog(Context context) {
        super(context, R.style.Theme_ErrorMessageDialog);
        this.context = context;
        setContentView(R.layout.dialog_error_message);
        findViewById();
        setProperty(this.context);
    }


    private void findViewById() {
        tv_dialog = (TextView) findViewById(R.id.tv_dialog);
        bt_cancle = (Button) findViewById(R.id.bt_cancle);
    }

    /**
     * Replaces any earlier listener on the button; the dialog does not dismiss itself when the
     * button is pressed.
     */
    public void setOnclickListener(View.OnClickListener onclickListener){
        bt_cancle.setOnClickListener(onclickListener);
    }

    public void setText(String text){
        tv_dialog.setText(text);
    }

    public void setButtonText(String text){
        bt_cancle.setText(text);
    }
    /**
     * 设置dialog的宽度为屏幕宽度的4/5，居中显示
     */
    private void setProperty(Context context) {
        setCancelable(true);
        // Only width is used, not the shorter side, so in landscape the dialog is wider: a 1920 px
        // wide screen gives 1920*4/5 = 1536 px.
        int WidthScreen = context.getResources().getDisplayMetrics().widthPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WidthScreen * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }


}
