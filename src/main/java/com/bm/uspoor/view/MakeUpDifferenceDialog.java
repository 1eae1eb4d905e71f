/*
 * Presents a message with two amount checkboxes plus confirm and cancel buttons, and records which
 * amount was picked. Callers set the message with setContext, show and label each checkbox with
 * the append methods, attach button listeners, and may keep a free-form tag string. flag is true
 * after a check event for the reward-amount id and false after one for the goods-amount id. It
 * changes only if this dialog is passed to setOnCheckedChangeListener, since the constructor never
 * registers it.
 */
package com.bm.uspoor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.uspoor.R;

/***补差价的dialog***/
public class MakeUpDifferenceDialog extends Dialog implements  RadioGroup.OnCheckedChangeListener{
    /**
     * Caller-owned string the dialog never reads; starts as "0".
     */
    private String tag="0";

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * False until onCheckedChanged sees the reward-amount id.
     */
    private boolean flag;
	private final Context context;
    private RadioGroup rg;
    private TextView tv_content;
    private Button bn_left_confirm_add;
    private Button bn_right_cancel_add;
    /**
     * Public so callers can query or change the checkboxes directly, besides the setChecked
     * helpers below.
     */
    public CheckBox rb_goods_amount;
    public CheckBox rb_reward_amount;
	/**
	 * 构造函数
	 * @param context
	 */
	public MakeUpDifferenceDialog(Context context) {
		super(context, R.style.Theme_MyDialog_SectionMoney);
        this.context = context;
        setContentView(R.layout.dialog_make_up_difference_dialog);
        findViewById();
        setProperty(context);
	}

	/**
	 * 初始化布局对象
	 */
    private void findViewById() {
        tv_content = (TextView) findViewById(R.id.tv_content);
        rg = (RadioGroup) findViewById(R.id.rg);
        bn_left_confirm_add = (Button) findViewById(R.id.bn_left_confirm_add);
        bn_right_cancel_add = (Button) findViewById(R.id.bn_right_cancel_add);
        rb_goods_amount = (CheckBox) findViewById(R.id.rb_goods_amount);
        rb_reward_amount = (CheckBox) findViewById(R.id.rb_reward_amount);
	}
    /**
     * Sets the message text, despite the method name.
     */
    public void setContext(String text){
        tv_content.setText(text);
    }

    /**
     * Makes the checkbox visible and appends to its current text, so repeated calls accumulate
     * text instead of replacing it.
     */
    public void appendGoodsAmount(String text){
        rb_goods_amount.setVisibility(View.VISIBLE);
        rb_goods_amount.append(text);
    }

    public void appendRewardAmount(String text){
        rb_reward_amount.setVisibility(View.VISIBLE);
        rb_reward_amount.append(text);
    }
    /**
     * Replaces the group's listener; pass this dialog to have flag tracked, or another listener to
     * handle checks yourself.
     */
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        rg.setOnCheckedChangeListener(listener);
    }

    /***
     * 取消按钮的点击监听器
     * @param listener
     */
	public void setCancelListener(View.OnClickListener listener) {
        bn_right_cancel_add.setOnClickListener(listener);
	}

    public void setConfirmListener(View.OnClickListener listener) {
        bn_left_confirm_add.setOnClickListener(listener);
    }
	/**
	 * Takes the shorter screen side: 1080x1920 gives a 864 px wide, 90% opaque, centered window.
	 */
	private void setProperty(Context context){
    	setCancelable(true);
        int HeightScreen = context.getResources().getDisplayMetrics().heightPixels;
        int WidthScreen = context.getResources().getDisplayMetrics().widthPixels;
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


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checkedId, including -1 when the group clears, leaves flag as it was.
        if(checkedId==R.id.rb_reward_amount){
           flag=true;
        }else if(checkedId==R.id.rb_goods_amount){
            flag=false;
        }
    }
    /**
     * Sets the checkbox state directly; flag changes only if the radio group then reports a
     * matching checked id to a registered listener.
     */
    public void rewardAmountsetChecked(boolean checked){
        rb_reward_amount.setChecked(checked);
    }
    public void goodsAmountsetChecked(boolean checked){
        rb_goods_amount.setChecked(checked);
    }
}
