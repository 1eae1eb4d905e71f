/*
 * Builds an amount-entry dialog from its own layout with an input field and a clickable confirm
 * text, sized to 80% of the screen's shorter side. The constructor inflates, looks up views, then
 * sizes the window in that order; callers register the confirm action and pull the typed text
 * through getEditText, because no validation or reading happens inside the dialog.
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

/***预估金额的dialog***/
public class CommodityEstimatedDialog extends Dialog {
	private Context context;
    private TextView tv_commodity_amount;
    private EditText et_commodity_amount;
	/**
	 * 构造函数
	 * @param context
	 */
	public CommodityEstimatedDialog(Context context) {
		super(context, R.style.Theme_MyDialog_shape);
        this.context = context;
        setContentView(R.layout.dialog_estimated_amount);
        // findViewById must run after setContentView, otherwise both fields stay null and
        // setConfirmOnClickListener would fail.
        findViewById();
        setProperty(context);
	}

	/**
	 * 初始化布局对象
	 */
    private void findViewById() {
        tv_commodity_amount = (TextView) findViewById(R.id.tv_commodity_amount);
        et_commodity_amount = (EditText) findViewById(R.id.et_commodity_amount);
	}

	/**
	 * 提交的点击监听器
	 * @param listener
	 */
	public void setConfirmOnClickListener(View.OnClickListener listener) {
        // The confirm control is a TextView, so the supplied listener is its only behaviour; it
        // does not dismiss the dialog unless the listener does.
        tv_commodity_amount.setOnClickListener(listener);
	}

    public EditText getEditText() {
        return et_commodity_amount;
    }

	private void setProperty(Context context){
    	setCancelable(true);
        int HeightScreen = context.getResources().getDisplayMetrics().heightPixels;
        int WidthScreen = context.getResources().getDisplayMetrics().widthPixels;
    	// Example: a 720x1280 screen picks 720, so the window is 720*4/5 = 576 px wide; height
    	// follows the content.
    	int screen = 0;
        if(HeightScreen<WidthScreen){
        	screen = HeightScreen;
        }else{
        	screen = WidthScreen;
        }
    	Window dialogWindow = getWindow();
    	WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screen* 4/5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 0.9f; // 透明度
        lp.gravity = Gravity.CENTER;
    	dialogWindow.setAttributes(lp);
	}
}
