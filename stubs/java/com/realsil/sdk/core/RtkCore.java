// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.core;

import android.content.Context;

public class RtkCore {
    public static RtkConfigure configure;

    public static void initialize(Context context, RtkConfigure rtkConfigure) {
        configure = rtkConfigure;
    }
}
