package com.bm.uspoor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bm.uspoor.R;
import com.bm.uspoor.bean.CarryoutBean;

/**
 * Detail of the order that CarryoutOrderAdapter hands on in the extras "info" and "type" (0 for a
 * carryout order, 1 for an errand order, which shows the nickname).
 */
public class CarryoutOrderDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_carryout_order_detail);
		CarryoutBean info = (CarryoutBean) getIntent().getSerializableExtra("info");
		int type = getIntent().getIntExtra("type", 0);

		TextView iv_name = (TextView) findViewById(R.id.iv_name);
		if (type == 0) {
			iv_name.setVisibility(View.GONE);
		} else {
			iv_name.setText(info.getNickname());
		}
		((TextView) findViewById(R.id.tv_order_time)).setText(info.getTime());
		((TextView) findViewById(R.id.tv_order_address)).setText(info.getAddr_content());
		((TextView) findViewById(R.id.tv_order_thing)).setText(getString(R.string.goods_content)
				+ info.getGoods_content());
		((TextView) findViewById(R.id.tv_order_status)).setText(info.getExpect_time());
		((TextView) findViewById(R.id.tv_righttop)).setText(getString(R.string.dao)
				+ info.getTotal_amount());
	}
}
