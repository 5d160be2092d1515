package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import ble2.ConnectionState
import app.device2.DfuException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.sdk.FitConnector
import app.sdk.SdkFacade
import app.system.mapErrors
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import java.util.concurrent.TimeUnit

internal class DfuDeviceFinder(
        val connector: FitConnector
) : DeviceConnector {

    override fun connect(dfuMode: DfuManager.DfuMode, dfuType: DfuManager.DfuType): Single<BluetoothDevice> {
        // The enter-DFU request is sent only while connected; otherwise that step is skipped and
        // only the device lookup remains.
        val completable = if (connector.getState() == ConnectionState.CONNECTED) {
            connector.getWatchSettingsFeature().enterDfuMode()
                    .timeout(1000L, TimeUnit.MILLISECONDS)
                    .map {
                        // 0 is accepted, 1 only when the settings allow it, anything else fails
                        when (it) {
                            0    -> 0
                            1    -> {
                                if (SdkFacade.SETTINGS.upgradeToClassic) {
                                    0
                                } else {
                                    throw DfuException.process(2)
                                }
                            }
                            2    -> {
                                throw DfuException.process(5)
                            }
                            else -> {
                                throw DfuException.process(Int.MAX_VALUE)
                            }
                        }
                    }
                    .mapErrors {
                        // Errors raised by the reply check are already DfuException and pass
                        // through with their codes; BleDisconnectedException maps to code 3, anything else
                        // to code 1 with the cause kept.
                        when (it) {
                            is BleDisconnectedException -> DfuException.process(3)
                            is DfuException -> it
                            else -> DfuException.process(1, cause = it)
                        }
                    }
                    .ignoreElement()
        } else {
            Completable.complete()
        }
        // findDevice() runs here, so connector.lastBondedDevice is read when connect is called.
        return completable.andThen(findDevice())
    }

    fun findDevice(): Single<BluetoothDevice> {
        // With no device, the result is an error with device code 2, never a null value.
        return connector.lastBondedDevice?.let { Single.just(it) }
                ?: Single.error(DfuException.device(2))
    }
}
