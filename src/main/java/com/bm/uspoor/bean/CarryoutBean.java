/*
 * Plain holder of one carryout order, with every field kept as text, amounts and times included,
 * so each screen formats them itself. It is Serializable so the list adapter can put it in an
 * Intent extra for the detail screen.
 */
package com.bm.uspoor.bean;

import java.io.Serializable;

/**
 * A carryout order; Serializable so that it can be handed to the detail screen.
 */
public class CarryoutBean implements Serializable {
	/**
	 * Order state as a code string; the adapter tests read "0" as waiting, "4" as unpaid, "1" as
	 * delivering and "5" as received.
	 */
	private String status;
	private String time;
	private String addr_content;
	private String goods_content;
	private String expect_time;
	/**
	 * When "1", the list row builds its expected time from year instead of showing expect_time as
	 * is, provided year is not empty.
	 */
	private String expect_status;
	/**
	 * Unix time in seconds as text, e.g. "1754049600"; an empty value keeps the row on
	 * expect_time.
	 */
	private String year;
	/**
	 * Shown as "￥" plus the value until the order is received, when rows switch to pay_amount.
	 */
	private String total_amount;
	private String pay_amount;
	private String add_estimate;
	/**
	 * On a delivering order, any value here makes the row offer 补差价 instead of hiding its extra
	 * button.
	 */
	private String add_ship;
	/**
	 * Read only by errand rows (type 1) and, for the nickname, the detail screen.
	 */
	private String avatar;
	private String nickname;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getAddr_content() {
		return addr_content;
	}

	public void setAddr_content(String addr_content) {
		this.addr_content = addr_content;
	}

	public String getGoods_content() {
		return goods_content;
	}

	public void setGoods_content(String goods_content) {
		this.goods_content = goods_content;
	}

	public String getExpect_time() {
		return expect_time;
	}

	public void setExpect_time(String expect_time) {
		this.expect_time = expect_time;
	}

	public String getExpect_status() {
		return expect_status;
	}

	public void setExpect_status(String expect_status) {
		this.expect_status = expect_status;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getTotal_amount() {
		return total_amount;
	}

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}

	public String getPay_amount() {
		return pay_amount;
	}

	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}

	public String getAdd_estimate() {
		return add_estimate;
	}

	public void setAdd_estimate(String add_estimate) {
		this.add_estimate = add_estimate;
	}

	public String getAdd_ship() {
		return add_ship;
	}

	public void setAdd_ship(String add_ship) {
		this.add_ship = add_ship;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
