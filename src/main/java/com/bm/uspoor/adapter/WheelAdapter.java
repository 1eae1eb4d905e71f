package com.bm.uspoor.adapter;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();
    
	/**
	 * 项目内容最大宽度,这里的宽度代表字符个数
	 * @return
	 */
	public int getMaximumLength();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    public String getItem(int index);
}
