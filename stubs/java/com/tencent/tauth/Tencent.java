/* Stand-in for the QQ open SDK, which no registry serves: only the member the app calls. */
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
