/*
 * String checks and helpers: empty test, clipboard copy, mainland mobile number check and the
 * split of a price into its yuan and fraction parts.
 */
package com.midevan.common.utils;

import android.content.Context;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static void copyContent(Context context, String content) {
        AppUtils.copyContentToClipBoard(context, content);
    }

    /** 11 digits, starting with 1 and a second digit of 3 to 9. */
    public static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /**
     * "12.50" gives {"12", "50"}, "12" gives {"12", ""}; empty text gives null.
     */
    public static String[] formatPrice(String price) {
        if (isEmpty(price)) return null;
        int dot = price.indexOf('.');
        if (dot < 0) return new String[]{price, ""};
        return new String[]{price.substring(0, dot), price.substring(dot + 1)};
    }
}
