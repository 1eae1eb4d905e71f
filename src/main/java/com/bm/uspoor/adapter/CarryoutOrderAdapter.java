/*
 * Builds one list row per CarryoutBean and fills its time, address, goods and expected-delivery
 * text from the bean. The type field, changed through setType, picks one of two layouts. Type 0
 * hides the rl_info block and maps status "0", "4", "1" and "5" to an amount, a state label and an
 * optional underlined link. Any other type shows the avatar and nickname and handles only status
 * "1" and "5". setItemList, addItem and setType each call notifyDataSetChanged so the list
 * redraws, and a tap on tv_order_other opens CarryoutOrderDetailActivity for that row.
 */
package com.bm.uspoor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.uspoor.R;
import com.bm.uspoor.activity.CarryoutOrderDetailActivity;
import com.bm.uspoor.app.App;
import com.bm.uspoor.bean.CarryoutBean;
import com.bm.uspoor.util.MyUtils;
import com.bm.uspoor.util.MyViewUtils;
import com.bm.uspoor.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CarryoutOrderAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The list is held by reference, so addItem appends to the same object the caller passed in,
	 * and both sides see the new item.
	 */
	private List<CarryoutBean> list;
	private LayoutInflater inflater;
	private int type = 0;// 0,专递订单 的adapter 。1，顺风客订单
	private ImageLoader imageloader = ImageLoader.getInstance();

	public CarryoutOrderAdapter(Context context, List<CarryoutBean> list) {
		super();
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	public void setItemList(List<CarryoutBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public void addItem(CarryoutBean item) {
		list.add(item);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Both branches return the element, so a null element gives null; a position out of range
		// still throws from list.get.
		return list.get(position) != null ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call and convertView is ignored, so settings made for
		// one row (GONE visibility, underline flags, colours) never carry over to another row.
		View view = inflater.inflate(R.layout.item_carryout, parent, false);
		CarryoutBean item = list.get(position); // 当前项的数据
		// A final copy lets the anonymous click listener capture the row position.
		final int curposition = position;
		RelativeLayout rl_info = MyViewUtils.get(view, R.id.rl_info);
		CircleImageView avatar_iv = MyViewUtils.get(view, R.id.avatar_iv);
		TextView iv_name = MyViewUtils.get(view, R.id.iv_name);
		ImageView iv_order_tip = MyViewUtils.get(view, R.id.iv_order_tip);
		TextView tv_order_other = MyViewUtils.get(view, R.id.tv_order_other);
		TextView tv_order_status = MyViewUtils.get(view, R.id.tv_order_status);
		TextView tv_order_state = MyViewUtils.get(view, R.id.tv_order_state);
		TextView tv_righttop = MyViewUtils.get(view, R.id.tv_righttop);
		TextView tv_order_address = MyViewUtils.get(view, R.id.tv_order_address);
		TextView tv_order_time = MyViewUtils.get(view, R.id.tv_order_time);
		TextView tv_order_thing = MyViewUtils.get(view, R.id.tv_order_thing);
		
		
		String pay_amount = item.getPay_amount();
		String status = item.getStatus();
		

		tv_order_time.setText(item.getTime());
		tv_order_address.setText(item.getAddr_content());
		tv_order_thing.setText(context.getString(R.string.goods_content)
				+ item.getGoods_content());

		String expect_time = item.getExpect_time();
		Log.d("com.bm.uspoor", item.getAddr_content());
		String year = item.getYear();

		String expect_status = item.getExpect_status();
		String pattern = "MM月dd日";
		// The date part is replaced only when expect_status is "1", expect_time contains a space
		// and year is non-empty; the result is MyUtils.getTime("MM月dd日", year), a space, and the
		// text after the first space. In every other case expect_time is shown as received.
		if ("1".equals(expect_status) && expect_time.contains(" ")) {

			// Only arr[1] is kept, so "a b c" keeps "b" and drops "c".
			String[] arr = expect_time.split(" ");
			if (!TextUtils.isEmpty(year)) {

				expect_time = MyUtils.getTime(pattern, year) + " " + arr[1];
			}
		}

		tv_order_status.setText(expect_time);
		tv_order_other.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						CarryoutOrderDetailActivity.class);
				// The detail screen gets the layout type, the row position and the bean.
				intent.putExtra("type", type);
				intent.putExtra("position", curposition);
				// The bean is read from the list at click time, not at bind time; putExtra accepts
				// it only because CarryoutBean is Serializable or Parcelable.
				intent.putExtra("info", list.get(curposition));
				context.startActivity(intent);
			}
		});
		// status must be non-null because equals is called on it; a status not listed in a branch
		// leaves the right-top text, link and state label as the layout inflates them.
		if (type == 0) {
			rl_info.setVisibility(View.GONE);
			if (status.equals("0")) {
				tv_righttop.setText(context.getResources().getString(R.string.dao)
						 + item.getTotal_amount());
				// setFlags replaces the paint's whole flag set with just the underline flag.
				tv_order_other.setText(context.getResources().getString(
						R.string.addmoney_adapter));
				// 控件显示下划线
				tv_order_other.getPaint().setFlags(
						Paint.UNDERLINE_TEXT_FLAG);
				tv_order_state.setText(context.getResources().getString(
						R.string.waitinglist));
				tv_order_state.setTextColor(context.getResources().getColor(
						R.color.blue));
				
			} else if (status.equals("4")) {
				tv_righttop.setText(context.getResources().getString(R.string.dao)
						+ item.getTotal_amount());
				tv_order_other.setVisibility(View.GONE);
				tv_order_state.setText(context.getResources().getString(
						R.string.waitingtopay));
				tv_order_state.setTextColor(context.getResources().getColor(
						R.color.ce));
			} else if (status.equals("1")) {
				tv_righttop.setText(context.getResources().getString(R.string.dao)
						+ item.getTotal_amount());
				// The compensation link is shown only when at least one of add_estimate and
				// add_ship is non-empty.
				if (TextUtils.isEmpty(item.getAdd_estimate()) && TextUtils.isEmpty(item.getAdd_ship())){
					tv_order_other.setVisibility(View.GONE);
				}else{
					tv_order_other.setText(context.getResources().getString(R.string.compensationgap));
					// 控件显示下划线
					tv_order_other.getPaint().setFlags(
							Paint.UNDERLINE_TEXT_FLAG);
				}
				tv_order_state.setText(context.getResources().getString(
						R.string.indistribution_adapter));
			} else if (status.equals("5")) {
				// Status "5" shows the paid amount instead of the total; if pay_amount is empty
				// the right-top text stays as inflated.
				if (!TextUtils.isEmpty(pay_amount)) {
					tv_righttop.setText(context.getResources().getString(
							R.string.dao)
							+ pay_amount);
				}
				tv_order_other.setVisibility(View.GONE);
				tv_order_state.setText(context.getResources().getString(R.string.alreadyreceive));
				tv_order_state.setTextColor(context.getResources().getColor(
						R.color.blue));
			}
			iv_order_tip.setBackgroundResource(R.drawable.dizhi);
		} else {
			// In this layout tv_order_other is always hidden, and tv_righttop starts with the
			// runerrands text. That text is replaced with an amount for status "1", and for status
			// "5" only when pay_amount is non-empty.
			rl_info.setVisibility(View.VISIBLE);
			imageloader.displayImage(item.getAvatar(), avatar_iv,
					App.getOptions2());
			iv_name.setText(item.getNickname());
			tv_order_other.setVisibility(View.GONE);
			tv_righttop.setText(context.getResources().getString(
							R.string.runerrands));
			if (status.equals("1")) {
				tv_righttop.setText(context.getResources().getString(R.string.dao)
						+ item.getTotal_amount());
				// Here the underlined add-money text sits on the state label itself, not on
				// tv_order_other.
				tv_order_state.setText(context.getResources().getString(R.string.addmoney_adapter));
				// 控件显示下划线
				tv_order_state.getPaint().setFlags(
						Paint.UNDERLINE_TEXT_FLAG);
			}  else if (status.equals("5")) {
				if (!TextUtils.isEmpty(pay_amount)) {
					tv_righttop.setText(context.getResources().getString(
							R.string.dao)
							+ pay_amount);
				}
				tv_order_state.setText(context.getResources().getString(R.string.confirmationreceipt));
				tv_order_state.getPaint().setFlags(
						Paint.UNDERLINE_TEXT_FLAG);
			}
			
			iv_order_tip.setBackgroundResource(R.drawable.dizhi2);	}

		return view;
	}

	/**
	 * Redraws every row with the chosen layout; the same value is also passed to the detail
	 * screen.
	 */
	public void setType(int type) {
		this.type = type;
		notifyDataSetChanged();
	}
}
