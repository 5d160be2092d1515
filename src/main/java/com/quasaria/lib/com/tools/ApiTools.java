/*
 * Returns the app's own version name from the package manager, or an empty string when the name is
 * null or the lookup throws.
 */
package com.quasaria.lib.com.tools;

import android.content.Context;
import android.content.pm.PackageInfo;

public class ApiTools {

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
