/*
 * Lists coupons from PrefeVolumBean, reusing convertView when given. Each row shows the amount, a
 * spaced-out validity line and a button whose look depends on the bean's flag. Tapping a usable
 * coupon's button passes the row position to the CallBack given at construction. setData does not
 * call notifyDataSetChanged.
 */
package com.bm.uspoor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.uspoor.R;
import com.bm.uspoor.bean.PrefeVolumBean;
import com.bm.uspoor.util.MyUtils;
import com.bm.uspoor.util.MyViewUtils;

import java.util.List;

public class PrefeVolumAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater li;
	private List<PrefeVolumBean> data;
	/**
	 * Receives button taps for usable coupons; it must be non-null for taps to be handled.
	 */
	private CallBack callBack;

	public PrefeVolumAdapter(Context context, CallBack callBack) {
		super();
		this.context = context;
		this.callBack = callBack;
		li = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return data != null ? data.size() : 0;
	}

	@Override
	public PrefeVolumBean getItem(int position) {
		return data != null ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = li.inflate(R.layout.item_prefe_volum, parent, false);
		}

		RelativeLayout rl = MyViewUtils.get(convertView, R.id.rl);
		TextView tv_money = MyViewUtils.get(convertView, R.id.tv_money), //
		tv_time = MyViewUtils.get(convertView, R.id.tv_time);
		Button bn = MyViewUtils.get(convertView, R.id.bn);

		PrefeVolumBean bean = getItem(position);

		MyUtils.setText(tv_money, bean.money);
		String t = context.getResources().getString(R.string.period_validity) + bean.time;
		// The validity label plus bean.time gets a space after every character, so "ab" becomes "a
		// b " with a trailing space.
		char[] c = t.toCharArray();
		StringBuilder sb = new StringBuilder();
		int l = c.length;
		for (int i = 0; i < l; i++) {
			sb.append(c[i]);
			sb.append(" ");
		}
		MyUtils.setText(tv_time, sb.toString());

		// flag true marks a usable coupon with a clickable button. Otherwise the row is styled as
		// expired and a reused row's listener is cleared.
		if (bean.flag) {
			rl.setBackgroundResource(R.drawable.youhuiquan_p);
			bn.setText(R.string.immediate_use);
			bn.setTextColor(context.getResources().getColor(R.color.title_bar_text_color));
			bn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only the position is reported, so the callback has to look up the bean in
					// the list it passed to setData.
					callBack.use(position);
				}
			});
		} else {
			rl.setBackgroundResource(R.drawable.youhuiquan_n);
			bn.setText(R.string.expired);
			bn.setTextColor(context.getResources().getColor(R.color.ac));
			bn.setOnClickListener(null);
		}

		return convertView;
	}

	public void setData(List<PrefeVolumBean> data) {
		this.data = data;
	}

	/**
	 * Implemented by the screen that owns the list, which decides what using a coupon does.
	 */
	public static interface CallBack {
		void use(int position);
	}
}
