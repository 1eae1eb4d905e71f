/*
 * Checks whether a string is an 11-digit number whose first digit is 1 and whose second digit is
 * 3, 5, 7 or 8.
 */
package com.bm.uspoor.util;

import android.text.TextUtils;

public class MyPhonenumberUtils {
	
	/**
     * 验证手机格式
     */
    public static boolean isMobile(String mobiles) {
        /*
   第一位必定为1，第二位为3、5、7或8，其余9位可以为0-9
   */
        String telRegex = "[1][3578]\\d{9}";//"[1]"代表第1位为数字1，"[3578]"代表第二位可以为3、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // Null or empty input returns false before matching, so matches never sees null; matches
        // needs the whole string to fit, so 15012345678 passes while a 12-digit string fails.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

}
