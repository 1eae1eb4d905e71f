package com.bm.uspoor.bean;

public class TimeSlotBean {
	/** true for a slot of tomorrow, false for today */
	public boolean flag;
	public String timeStr;
}
