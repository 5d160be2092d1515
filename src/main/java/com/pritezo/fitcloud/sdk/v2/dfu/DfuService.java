/*
 * A concrete Nordic DFU service that names no activity as its notification target and takes its
 * debug flag from DfuConfig.
 */
package com.pritezo.fitcloud.sdk.v2.dfu;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

import no.nordicsemi.android.dfu.DfuBaseService;

public final class DfuService extends DfuBaseService {
    @Nullable
    @Override
    public Class<? extends Activity> getNotificationTarget() {
        return null;
    }

    @Override
    public boolean isDebug() {
        return DfuConfig.isDebugEnabled();
    }
}
