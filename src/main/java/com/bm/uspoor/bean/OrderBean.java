/*
 * Public-field holder of one order for the orders list; Serializable so a page's list can travel
 * in fragment arguments.
 */
package com.bm.uspoor.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
	public String finishTime;
	public String time;
	public String ship_amount;
	public String uri;
	public String userName;
	public String content;
	public String estimate_amount;
	public String address;
	public String distance;
}
