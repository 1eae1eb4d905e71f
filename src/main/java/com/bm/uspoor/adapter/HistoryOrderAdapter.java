/*
 * Shows one row per HistoryOrderBean in item_history, reusing convertView when one is given. Each
 * row gets the creation time, goods text and address from the bean. Status "2" shows the total
 * amount with a closed label, and status "3" shows the paid amount with a completed label. setType
 * stores a type and redraws the list, but getView never reads that type.
 */
package com.bm.uspoor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.uspoor.R;
import com.bm.uspoor.bean.HistoryOrderBean;

import java.util.List;

public class HistoryOrderAdapter extends BaseAdapter {
	private Context context;
	private List<HistoryOrderBean> list;
	private LayoutInflater inflater;
	private int type = 0;// 0,专递订单 的adapter 。1，顺风客订单

	public HistoryOrderAdapter(Context context, List<HistoryOrderBean> list) {
		super();
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the list reference and redraws; addItem then appends into this new list object.
	 */
	public void setItemList(List<HistoryOrderBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public void addItem(HistoryOrderBean item) {
		list.add(item);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Both branches return the element; an out-of-range position throws from list.get.
		return list.get(position) != null ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryOrderBean item = list.get(position); // 当前项的数据
		View view = null;
		// Reuses the recycled row when one is given, so each view it fills is set again for every
		// row.
		if (convertView == null) {
			view = inflater.inflate(R.layout.item_history, parent, false);
		} else {
			view = convertView;
		}

		TextView tv_order_state2 = (TextView) view
				.findViewById(R.id.tv_order_state2);
		String order_status = item.getStatus();
		TextView tv_total_amount =(TextView) view.findViewById(R.id.tv_total_amount);
		// order_status must be non-null since equals is called on it; "2" pairs the total amount
		// with colour ce, and "3" pairs the paid amount with blue.
		if (order_status.equals("2")) {
			tv_total_amount.setText(context.getResources().getString(R.string.dao)
					+ item.getTotal_amount());
			tv_order_state2.setTextColor(context.getResources().getColor(
					R.color.ce));
			tv_order_state2.setText(context.getString(R.string.alreadyclose));
		} else if (order_status.equals("3")) {
			tv_total_amount.setText(context.getResources().getString(R.string.dao)
					+ item.getPay_amount());
			tv_order_state2.setTextColor(context.getResources().getColor(
					R.color.blue));
			tv_order_state2.setText(context.getString(R.string.alreadycomplete));
		}
		TextView tv_order_time = (TextView) view
				.findViewById(R.id.tv_order_time);
		tv_order_time.setText(item.getCtime());
		TextView tv_order_thing = (TextView) view
				.findViewById(R.id.tv_order_thing);
		tv_order_thing.setText(context.getResources().getString(R.string.goods_content)
				+ item.getGoods_content());
		TextView tv_order_address = (TextView) view
				.findViewById(R.id.tv_order_address);
		tv_order_address.setText(item.getAddr_content());
		return view;
	}

	public void setType(int type) {
		this.type = type;
		notifyDataSetChanged();
	}
}
