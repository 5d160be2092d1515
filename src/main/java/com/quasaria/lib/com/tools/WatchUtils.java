/*
 * Treats null and whitespace-only text alike as empty.
 */
package com.quasaria.lib.com.tools;

public class WatchUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }
}
