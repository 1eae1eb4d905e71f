/*
 * Feeds a wheel with labels built from TimeSlotBean entries. Each label is "明天" when flag is true
 * and "今天" otherwise, then a space, then timeStr. minValue, maxValue and format are stored by the
 * constructors but not read here. The first constructor leaves timeSlots null, so that wheel has
 * no items.
 */
package com.bm.uspoor.adapter;

import com.bm.uspoor.bean.TimeSlotBean;

import java.util.List;

public class MyWheelAdapter implements WheelAdapter {
	/** The default max value */
	public static final int DEFAULT_MAX_VALUE = 9;

	// Values
	private int minValue;
	private int maxValue;

	// format
	private String format;
	private List<TimeSlotBean> timeSlots;

	public MyWheelAdapter(int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	public MyWheelAdapter(List<TimeSlotBean> timeSlots, int minValue, int maxValue) {
		this.timeSlots = timeSlots;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	/**
	 * Both getItem and getItemBean record the label they built; getValues returns the most recent.
	 */
	@Override
	public String getItem(int index) {
		// An index out of range returns null and leaves the stored label unchanged.
		if (index >= 0 && index < getItemsCount()) {
			TimeSlotBean timeSlotBean = timeSlots.get(index);
			String dateStr = "";
			if (timeSlotBean.flag) {
				dateStr = "明天";
			} else {
				dateStr = "今天";
			}
			String timeStr = timeSlotBean.timeStr;

			String values = dateStr + " " + timeStr;
			setValue(values);
			return values;
		}
		return null;
	}

	/**
	 * Records the same label getItem would build, but returns the bean itself so the caller gets
	 * flag and timeStr directly.
	 */
	public TimeSlotBean getItemBean(int index) {
		if (index >= 0 && index < getItemsCount()) {
			TimeSlotBean timeSlotBean = timeSlots.get(index);
			String dateStr = "";
			if (timeSlotBean.flag) {
				dateStr = "明天";
			} else {
				dateStr = "今天";
			}
			String timeStr = timeSlotBean.timeStr;

			String values = dateStr + " " + timeStr;
			setValue(values);
			return timeSlotBean;
		}
		return null;
	}
	private String values = null;

	public String getValues() {
		return values;
	}

	public void setValue(String value) {
		values = value;
	}

	@Override
	public int getItemsCount() {
		// Without a list the count is 0, so getItem and getItemBean return null for every index.
		return timeSlots != null ? timeSlots.size() : 0;
	}

	@Override
	public int getMaximumLength() {
		// The longest label over all slots, at least 1.
		int maxLength = 1;
		for (int i = 0; i < getItemsCount(); i++) {
			TimeSlotBean timeSlotBean = timeSlots.get(i);
			// Each Chinese character counts as one; for flag false and timeStr "09:00-10:00", the
			// length is 2 + 1 + 11 = 14.
			maxLength = Math.max(maxLength, (timeSlotBean.flag ? "明天" : "今天").length() + 1 + timeSlotBean.timeStr.length());
		}
		return maxLength;
	}
}
