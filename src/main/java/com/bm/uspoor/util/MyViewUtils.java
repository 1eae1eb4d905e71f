package com.bm.uspoor.util;

import android.view.View;

public class MyViewUtils {

	/**
	 * Looks up a child view, typed as the caller's variable.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		return (T) view.findViewById(id);
	}
}
