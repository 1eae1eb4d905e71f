/*
 * Wraps one picture for the goods grid, which keeps these in the caller's list.
 */
package com.bm.uspoor.bean;

import android.graphics.Bitmap;

public class ImageBean {
	public Bitmap bitmap;
}
