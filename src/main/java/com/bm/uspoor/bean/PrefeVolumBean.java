package com.bm.uspoor.bean;

public class PrefeVolumBean {
	public String money;
	public String time;
	/** true for a usable coupon, false for an expired one */
	public boolean flag;
}
