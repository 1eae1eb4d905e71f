/*
 * Shows OrderBean rows in item_orders, reusing convertView when given. Every text is set through
 * MyUtils.setText, and the icon is loaded by Universal Image Loader with App.getOptionsCircle.
 * setData replaces the list and add appends to it. Neither method calls notifyDataSetChanged, so
 * callers must do so.
 */
package com.bm.uspoor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.uspoor.R;
import com.bm.uspoor.app.App;
import com.bm.uspoor.bean.OrderBean;
import com.bm.uspoor.util.MyUtils;
import com.bm.uspoor.util.MyViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrdersAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater li;
	private List<OrderBean> orderBeans;

	public OrdersAdapter(Context context) {
		super();
		this.context = context;
		li = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count is 0 until setData supplies a list.
		return orderBeans != null ? orderBeans.size() : 0;
	}

	@Override
	public OrderBean getItem(int position) {
		return orderBeans != null ? orderBeans.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getOrderView(position, convertView, parent);
	}

	private View getOrderView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = li.inflate(R.layout.item_orders, parent, false);
		} else {
			view = convertView;
		}

		TextView tv_finishTime = MyViewUtils.get(view, R.id.tv_finishTime), //
		tv_time = MyViewUtils.get(view, R.id.tv_time), //
		tv_money = MyViewUtils.get(view, R.id.tv_money);
		ImageView iv_icon = MyViewUtils.get(view, R.id.iv_icon);

		TextView tv_userName = MyViewUtils.get(view, R.id.tv_userName), //
		tv_content = MyViewUtils.get(view, R.id.tv_content), //
		tv_money2 = MyViewUtils.get(view, R.id.tv_money2), //
		tv_address = MyViewUtils.get(view, R.id.tv_address), //
		tv_distance = MyViewUtils.get(view, R.id.tv_distance);

		// The bean must be non-null; its fields go to MyUtils.setText as they are, and the two
		// amounts are prefixed with the dao string.
		OrderBean bean = getItem(position);

		MyUtils.setText(tv_finishTime, bean.finishTime);
		MyUtils.setText(tv_time, bean.time);
		MyUtils.setText(tv_money, context.getString(R.string.dao) + bean.ship_amount);
		setIcon(bean.uri, iv_icon);

		MyUtils.setText(tv_userName, bean.userName);
		MyUtils.setText(tv_content, "事项：" + bean.content);
		MyUtils.setText(tv_money2, "商品金额：" + context.getString(R.string.dao) + bean.estimate_amount);
		MyUtils.setText(tv_address, bean.address);
		MyUtils.setText(tv_distance, bean.distance);

		return view;
	}

	private void setIcon(String uri, ImageView iv_icon) {
		ImageLoader.getInstance().displayImage(uri, iv_icon, App.getOptionsCircle());
	}

	public void setData(List<OrderBean> orderBeans) {
		this.orderBeans = orderBeans;
	}

	public void add(List<OrderBean> orderBeans) {
		// setData must have supplied a mutable list first; the new orders go into that same list
		// object, so the caller's list grows too.
		this.orderBeans.addAll(orderBeans);
	}

}
