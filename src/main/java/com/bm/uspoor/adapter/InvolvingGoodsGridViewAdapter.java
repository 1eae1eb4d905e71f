/*
 * Shows bitmaps from a list of ImageBean in a grid, one ImageView per cell. setData supplies the
 * list, and add and remove change it in place. None of these methods call notifyDataSetChanged, so
 * the caller must do so after a change.
 */
package com.bm.uspoor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bm.uspoor.R;
import com.bm.uspoor.bean.ImageBean;
import com.bm.uspoor.util.MyViewUtils;

import java.util.List;

public class InvolvingGoodsGridViewAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater li;
	private List<ImageBean> imageBeans;

	public InvolvingGoodsGridViewAdapter(Context context) {
		super();
		this.context = context;
		li = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The grid shows at most three cells: 0 with no list, the size for 0 to 3 items, and 3 for
		// 4 or more. For example, 5 items show only the first 3.
		return imageBeans != null && imageBeans.size() >= 4 ? 3 : imageBeans != null ? imageBeans.size()
				: 0;
	}

	@Override
	public ImageBean getItem(int position) {
		return imageBeans != null ? imageBeans.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = li.inflate(R.layout.item_gv_involving_goods, parent, false);
		}

		ImageView iv = MyViewUtils.get(convertView, R.id.iv);
		ImageBean imageBean = getItem(position);
		iv.setImageBitmap(imageBean.bitmap);
		return convertView;
	}

	public void setData(List<ImageBean> imageBeans) {
		this.imageBeans = imageBeans;
	}
	
	public List<ImageBean> getData() {
		return imageBeans;
	}

	public void add(ImageBean imageBean) {
		// New beans go just before the last element, so the final entry stays last. [A] becomes
		// [B, A]; [A, C] becomes [A, B, C]. An empty list would give index -1 and throw.
		if (imageBeans.size() == 1) {
			imageBeans.add(0, imageBean);
		} else {
			imageBeans.add(imageBeans.size() - 1, imageBean);
		}
	}

	public void remove(ImageBean imageBean) {
		// Removes the first element equal to imageBean; nothing changes if it is absent.
		imageBeans.remove(imageBean);
	}
}
