/*
 * Builds an amount-entry dialog from a layout holding an input field and a clickable confirm text,
 * and sizes its window to 80% of the screen's shorter side. The constructor inflates the layout,
 * looks up both views, then sets window attributes. Callers attach a confirm listener and read the
 * typed value through getEditText, since the dialog itself neither reads nor checks the input.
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

/***商品金额的dialog***/
public class CommodityAmountDialog extends Dialog {
	private Context context;
    private TextView tv_commodity_amount;
    private EditText et_commodity_amount;
	/**
	 * 构造函数
	 * @param context
	 */
	public CommodityAmountDialog(Context context) {
		super(context, R.style.Theme_MyDialog_shape);
        this.context = context;
        setContentView(R.layout.dialog_commodity_amount);
        // View lookup has to follow setContentView; before it, findViewById finds nothing and the
        // listener setter would hit a null view.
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
        tv_commodity_amount.setOnClickListener(listener);
	}

    /**
     * Returns the input field so the caller's confirm listener can read or clear the entered
     * amount.
     */
    public EditText getEditText() {
        return et_commodity_amount;
    }

	private void setProperty(Context context){
    	setCancelable(true);
        int HeightScreen = context.getResources().getDisplayMetrics().heightPixels;
        int WidthScreen = context.getResources().getDisplayMetrics().widthPixels;
    	// Taking the shorter side keeps the width the same in portrait and landscape: 1080x1920
    	// gives 1080*4/5 = 864 px.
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
        // Alpha 0.9 makes the whole dialog window slightly see-through.
        lp.alpha = 0.9f; // 透明度
        lp.gravity = Gravity.CENTER;
    	dialogWindow.setAttributes(lp);
	}
}
