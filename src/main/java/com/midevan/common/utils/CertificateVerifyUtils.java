/*
 * Checks a mainland China resident ID number: 15 digits, or 17 digits plus the GB 11643 check
 * character (0-9 or X).
 */
package com.midevan.common.utils;

public class CertificateVerifyUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIDNumber(String id) {
        if (id == null) return false;
        id = id.trim().toUpperCase();
        if (id.matches("\\d{15}")) return true;
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CHARS[sum % 11] == id.charAt(17);
    }
}
