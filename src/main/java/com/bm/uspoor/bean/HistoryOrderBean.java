/*
 * Plain holder of one closed or completed order for the history list, with all fields kept as
 * text. The list row picks its amount by status, so both amounts are needed.
 */
package com.bm.uspoor.bean;

/**
 * A closed or completed order of the history list.
 */
public class HistoryOrderBean {
	/**
	 * "2" is read as closed and "3" as completed by the history adapter test.
	 */
	private String status;
	private String ctime;
	private String addr_content;
	private String goods_content;
	/**
	 * A closed order shows this amount and a completed one shows pay_amount, e.g. 20 or 18.
	 */
	private String total_amount;
	private String pay_amount;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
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
}
