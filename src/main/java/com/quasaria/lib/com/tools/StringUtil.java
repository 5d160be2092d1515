/*
 * Checks strings for null or blank and parses numbers without throwing. Each parser trims first
 * and gives 0 for null, non-numeric or out-of-range text.
 */
package com.quasaria.lib.com.tools;

/**
 * Null-or-blank tests and lenient number parsing (0 for text that is no number).
 */
public class StringUtil {

    public static boolean isNullStr(String str) {
        // The text "null" also counts as empty, with or without surrounding spaces.
        return str == null || str.trim().isEmpty() || "null".equals(str.trim());
    }

    public static boolean isNotNullStr(String str) {
        return !isNullStr(str);
    }

    /**
     * For example, " 42 " gives 42, while "4.2" and "3000000000" both give 0.
     */
    public static int string2Int(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long string2Long(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float string2Float(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }
}
