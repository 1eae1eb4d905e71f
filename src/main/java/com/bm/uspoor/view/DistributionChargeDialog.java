/*
 * Builds a fee-entry dialog with an input field and a clickable confirm text, sized to 80% of the
 * shorter screen side and centered. Construction inflates the layout, finds the two views, then
 * applies window attributes; callers hang their confirm handler on the text and read the entered
 * value through getEditText, as the dialog keeps no value of its own.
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

/***配送费的dialog***/
public class DistributionChargeDialog extends Dialog {
	private Context context;
    private TextView tv_distribution_amount_confirm;
    private EditText et_distribution_amount;
	/**
	 * 构造函数
	 * @param context
	 */
	public DistributionChargeDialog(Context context) {
		super(context, R.style.Theme_MyDialog_shape);
        this.context = context;
        setContentView(R.layout.dialog_distribution_charge);
        // Lookup follows setContentView because the views only exist once the layout is inflated;
        // reversing the order leaves both fields null.
        findViewById();
        setProperty(context);
	}

	/**
	 * 初始化布局对象
	 */
    private void findViewById() {
        tv_distribution_amount_confirm = (TextView) findViewById(R.id.tv_distribution_amount_confirm);
        et_distribution_amount = (EditText) findViewById(R.id.et_distribution_amount);
	}

	/**
	 * 提交的点击监听器
	 * @param listener
	 */
	public void setConfirmOnClickListener(View.OnClickListener listener) {
        // Nothing dismisses the dialog by default; closing after confirm is up to the listener, or
        // the user cancels since setCancelable(true) is set.
        tv_distribution_amount_confirm.setOnClickListener(listener);
	}

    public EditText getEditText() {
        return et_distribution_amount;
    }

	private void setProperty(Context context){
    	setCancelable(true);
        int HeightScreen = context.getResources().getDisplayMetrics().heightPixels;
        int WidthScreen = context.getResources().getDisplayMetrics().widthPixels;
    	int screen = 0;
        // The smaller of height and width is used so rotation does not change the width: 1440x2560
        // gives 1440*4/5 = 1152 px.
        if(HeightScreen<WidthScreen){
        	screen = HeightScreen;
        }else{
        	screen = WidthScreen;
        }
    	Window dialogWindow = getWindow();
    	WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer math multiplies before dividing, so 1081*4/5 = 864 with the fraction dropped.
        lp.width = screen* 4/5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 0.9f; // 透明度
        lp.gravity = Gravity.CENTER;
    	dialogWindow.setAttributes(lp);
	}
}
