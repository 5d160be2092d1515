/*
 * Declares an asynchronous step that turns a firmware Uri, with a DFU mode, type and extra byte,
 * into a File.
 */
package com.pritezo.fitcloud.sdk.v2.dfu;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

public interface FirmwareLoader {
    @NotNull
    Single<File> loadFirmwareFile(@NotNull DfuManager.DfuMode target, @NotNull DfuManager.DfuType options, @NotNull Uri data, byte extra);
}
