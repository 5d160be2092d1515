/*
 * Stand-in for XXPermissions' result callback (com.hjq.permissions, JitPack only): the
 * permissions granted (all = every one asked for) and those refused (never = the user chose
 * "don't ask again").
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
