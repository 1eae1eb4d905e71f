package com.bm.uspoor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bm.uspoor.adapter.OrdersAdapter;
import com.bm.uspoor.bean.OrderBean;

import java.util.List;

/**
 * A page of the orders pager: lists the orders of its arguments. Its tab title is the
 * "intent_key" argument.
 */
public class OrdersFragment extends Fragment {
	/** The argument that holds the page's orders, an ArrayList of OrderBean */
	public static final String KEY_ORDERS = "orders";

	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		OrdersAdapter adapter = new OrdersAdapter(getActivity());
		adapter.setData((List<OrderBean>) getArguments().getSerializable(KEY_ORDERS));
		ListView listView = new ListView(getActivity());
		listView.setAdapter(adapter);
		return listView;
	}
}
