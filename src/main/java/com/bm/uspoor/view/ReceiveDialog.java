/*
 * Builds a confirmation dialog with an input field and a clickable confirm text, sized to 80% of
 * the shorter screen side and centered. The constructor inflates the layout, finds the two views,
 * then applies window attributes. Callers attach a confirm listener and read the entered text
 * through getEditText; the dialog neither validates nor stores the input, and it closes only
 * through cancel or the caller's listener.
 */
package com.bm.uspoor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.uspoor.R;

/** 确认收货的dialog* */
public class ReceiveDialog extends Dialog {
    private Context context;
    private TextView tv_confirm;
    private EditText et_confirm_receive;

    /**
     * 构造函数
     * 
     * @param context
     */
    public ReceiveDialog(Context context) {
        super(context, R.style.Theme_MyDialog_shape);
        this.context = context;
        setContentView(R.layout.dialog_receive);
        // Must follow setContentView, since the ids only resolve once the layout is inflated;
        // otherwise both fields stay null.
        findViewById();
        setProperty(context);
    }

    /**
     * 初始化布局对象
     */
    private void findViewById() {
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        et_confirm_receive = (EditText) findViewById(R.id.et_confirm_receive);
    }

    /**
     * 提交的点击监听器
     * 
     * @param listener
     */
    public void setConfirmOnClickListener(View.OnClickListener listener) {
        // The listener replaces any earlier one and is the confirm text's only behaviour.
        tv_confirm.setOnClickListener(listener);
    }

    /**
     * Returns the live input field so the confirm listener can read what was typed.
     */
    public EditText getEditText() {
        return et_confirm_receive;
    }

    private void setProperty(Context context) {
        setCancelable(true);
        int HeightScreen = context.getResources().getDisplayMetrics().heightPixels;
        int WidthScreen = context.getResources().getDisplayMetrics().widthPixels;
        int screen = 0;
        // A 1920x1080 landscape screen picks 1080, giving 1080*4/5 = 864 px, the same as in
        // portrait.
        if (HeightScreen < WidthScreen) {
            screen = HeightScreen;
        } else {
            screen = WidthScreen;
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screen * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 0.9f; // 透明度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }
}
