/*
 * Callback contract with one method that is handed an amount as a String.
 */
package com.bm.uspoor.interf;

public interface OnMoneyChangeListener {
     public void onMoneyChange(String amount);
}
