/*
 * Shows short toasts but throttles them with one static timestamp shared by both show overloads,
 * so at most one toast appears per 3000 ms window and calls inside the window are dropped, not
 * queued.
 */
package com.bm.uspoor.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 这里最好设置成全局变量来进行判断
 * 这样可以保证不同的地方都可以用同一个标准来设置时间
 */
public class MyToastUtils {

	//上次弹toast的时间
	private static long lastTime = 0;
	//弹toast的间隔时间(3s)
	private static long intervalTime = 3000;

	/**
	 * 加时间限制,不容易弹出太多的toast
	 * @param text 要显示的文本
	 */
	public static void show(Context context, String text) {
		long nowTime = System.currentTimeMillis();
		// Example: a toast at t=10000 sets lastTime; a call at 12500 gives 2500 < 3000 and is
		// skipped, while a call at 13000 shows.
		if (nowTime - lastTime >= intervalTime) {
			lastTime = nowTime;
			// lastTime is updated before this check, so a call with a null context still uses up
			// the window without showing anything.
			if (context != null) {
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * 加时间限制,不容易弹出太多的toast
	 * @param resId 要显示的文本的资源id
	 */
	public static void show(Context context, int resId) {
		long nowTime = System.currentTimeMillis();
		if (nowTime - lastTime >= intervalTime) {
			lastTime = nowTime;
			Toast.makeText(context , context.getResources().getString(resId),Toast.LENGTH_SHORT).show();
		}
	}
}
