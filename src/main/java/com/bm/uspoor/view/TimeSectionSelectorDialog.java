/*
 * Shows a bottom-anchored dialog with a non-cyclic wheel of time slots and three text buttons. The
 * constructor inflates the layout, binds the views and adapter, then sizes the window. Callers
 * attach the button and wheel listeners afterwards, and those setters rely on the views the
 * constructor bound.
 */
package com.bm.uspoor.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bm.uspoor.R;
import com.bm.uspoor.adapter.MyWheelAdapter;
import com.bm.uspoor.bean.TimeSlotBean;

import java.util.List;

public class TimeSectionSelectorDialog extends Dialog {

	private Context context;
	private TextView tv_instant_completion, tv_cancel, tv_confirm;
    private WheelView wheelview;
    private MyWheelAdapter myWheelAdapter;
    private List<TimeSlotBean> timeSlots;

	/**
	 * The layout must be set before the view lookups, or each lookup would find no view.
	 */
	public TimeSectionSelectorDialog(Context context, List<TimeSlotBean> timeSlots) {
		super(context, R.style.Theme_MyDialog);

		this.context = context;
		this.timeSlots = timeSlots;
		setContentView(R.layout.dialog_time_section_selector);
		findViewById();
		setProperty(this.context);
	}

	private void findViewById() {

		tv_instant_completion = (TextView) findViewById(R.id.tv_instant_completion);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_confirm = (TextView) findViewById(R.id.tv_confirm);
		wheelview = (WheelView)findViewById(R.id.wheelview);

        int itemRegion = timeSlots.size();
        // The adapter gets the list, 1 and the slot count, so five slots give (timeSlots, 1, 5).
        myWheelAdapter = new MyWheelAdapter(timeSlots, 1, itemRegion);
        wheelview.setAdapter(myWheelAdapter);
        wheelview.setCyclic(false);
        if (timeSlots != null){
            // Starts the wheel on the first slot.
            wheelview.setCurrentItem(0);
        }
	}

    /**
     * Exposes the adapter so callers can look up slots outside the dialog.
     */
    public MyWheelAdapter getMyWheelAdapter() {
        return myWheelAdapter;
    }

	public void setInstantCompletionOnClickListener(View.OnClickListener onClickListener){
		tv_instant_completion.setOnClickListener(onClickListener);
	}

    public void setCancelOnClickListener(View.OnClickListener onClickListener){
		tv_cancel.setOnClickListener(onClickListener);
	}

    public void setConfirmOnClickListener(View.OnClickListener onClickListener){
		tv_confirm.setOnClickListener(onClickListener);
	}

    public void addChangingListener(OnWheelChangedListener onWheelChangedListener){
		wheelview.addChangingListener(onWheelChangedListener);
	}

	private void setProperty(Context context) {
		setCancelable(true);

		// Dialog width is the smaller of the screen's two dimensions
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// A 1080x1920 portrait screen keeps the width of 1080, and a 1920x1080 landscape screen
		// keeps its height of 1080.
		int w_screen = dm.heightPixels;
		int w_screen_n = dm.widthPixels;
		if (w_screen >= w_screen_n)
			w_screen = w_screen_n;

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = w_screen;
		// The height wraps the content, and bottom gravity pins the dialog to the screen's lower
		// edge.
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
	}
}
