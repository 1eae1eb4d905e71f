/*
 * Shows a fixed layout in a cancelable dialog, 80% of screen width and centered; no views are
 * looked up and no listeners set, so all content comes from the layout.
 */
package com.bm.uspoor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bm.uspoor.R;

public class FeekbackDialog extends Dialog {
    Context context;

    public FeekbackDialog(Context context) {
        super(context, R.style.Theme_ErrorMessageDialog);
        this.context = context;
        setContentView(R.layout.dialog_feedback);
        setProperty(this.context);
    }
    /**
     * 设置dialog的宽度为屏幕宽度的4/5，居中显示
     */
    private void setProperty(Context context) {
        setCancelable(true);
        int WidthScreen = context.getResources().getDisplayMetrics().widthPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A 720 px wide screen gives 720*4/5 = 576 px; height wraps the content.
        lp.width = WidthScreen * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }


}
