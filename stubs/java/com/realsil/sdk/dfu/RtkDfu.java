// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.dfu;

import android.content.Context;

public class RtkDfu {
    public static boolean debug;

    public static void initialize(Context context, boolean isDebug) {
        debug = isDebug;
    }
}
