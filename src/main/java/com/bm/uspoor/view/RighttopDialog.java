/*
 * Shows a two-button dialog sized to 80% of the shorter screen side and centered. The constructor
 * inflates the layout, finds both buttons and wires the left one to dismiss, then sets window
 * attributes. The right button does nothing until setConfirmOnClickListener supplies an action,
 * and it does not dismiss the dialog unless that listener does.
 */
package com.bm.uspoor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.bm.uspoor.R;

public class RighttopDialog extends Dialog {
    private Context context;
    private Button cancel, confirm;

    public RighttopDialog(Context context) {
        super(context, R.style.Theme_MyDialog_shape);
        this.context = context;
        setContentView(R.layout.dialog_cancelorder);
        findViewById();
        setProperty(context);
    }

    /**
     * 初始化布局对象
     */
    private void findViewById() {
        cancel = (Button) findViewById(R.id.bn_left);
        confirm = (Button) findViewById(R.id.bn_right);
        // The left button closes the dialog without any callback to the caller, so cancelling
        // needs no listener.
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

    }

    /**
     * 提交的点击监听器
     * 
     * @param listener
     */
    public void setConfirmOnClickListener(View.OnClickListener listener) {
        // Only the right button is exposed; calling this again replaces the earlier listener.
        confirm.setOnClickListener(listener);
    }

    private void setProperty(Context context) {
        setCancelable(true);
        int HeightScreen = context.getResources().getDisplayMetrics().heightPixels;
        int WidthScreen = context.getResources().getDisplayMetrics().widthPixels;
        int screen = 0;
        // Taking the smaller side keeps the width fixed across rotation: 720x1280 gives 576 px
        // either way.
        if (HeightScreen < WidthScreen) {
            screen = HeightScreen;
        } else {
            screen = WidthScreen;
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screen * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Alpha 0.9 makes the whole dialog window slightly translucent.
        lp.alpha = 0.9f; // 透明度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }
}
