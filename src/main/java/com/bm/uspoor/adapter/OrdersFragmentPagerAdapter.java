/*
 * Supplies ViewPager pages from a list of OrdersFragment passed to setData. Each tab title is read
 * from the fragment's arguments under "intent_key".
 */
package com.bm.uspoor.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bm.uspoor.fragment.OrdersFragment;

import java.util.List;

public class OrdersFragmentPagerAdapter extends FragmentPagerAdapter {

	private List<OrdersFragment> ordersFragments;

	public OrdersFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public OrdersFragment getItem(int position) {
		// FragmentPagerAdapter calls this only when the manager holds no fragment for the position
		// yet, so pages created earlier are not swapped by a later setData.
		return ordersFragments != null ? ordersFragments.get(position) : null;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {  
        String tabTitle = "";  
        // The title stays empty when there is no list, no arguments or no "intent_key" entry.
        Fragment fragment = getItem(position);  
        if(fragment != null){  
            Bundle bundle = fragment.getArguments();  
            if(bundle != null){  
                tabTitle = bundle.getString("intent_key", "");  
            }  
        }  
        
        return tabTitle;  
    }

	@Override
	public int getCount() {
		// The count is 0 until setData supplies a list.
		return ordersFragments != null ? ordersFragments.size() : 0;
	}

	public void setData(List<OrdersFragment> ordersFragments) {
		this.ordersFragments = ordersFragments;
	}

}
