package com.bm.uspoor.util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyUtils {

	public static void setText(TextView textView, String text) {
		textView.setText(text);
	}

	/**
	 * Formats a Unix time in seconds with the pattern, for example "MM月dd日".
	 */
	public static String getTime(String pattern, String time) {
		return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time) * 1000));
	}
}
