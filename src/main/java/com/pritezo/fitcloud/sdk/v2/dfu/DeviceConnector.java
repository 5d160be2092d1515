/*
 * Declares an asynchronous step that, given a DFU mode and type, emits the Bluetooth device for
 * the update.
 */
package com.pritezo.fitcloud.sdk.v2.dfu;

import android.bluetooth.BluetoothDevice;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Single;

/**
 * Helper for connect DFU device
 */
public interface DeviceConnector {
    @NotNull
    Single<BluetoothDevice> connect(@NotNull DfuManager.DfuMode target, @NotNull DfuManager.DfuType options);
}
