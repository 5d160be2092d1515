/*
 * Supplies the device's battery status, both as a one-shot request and as a shared stream. The
 * stream picks its source again on each device-info update. Feature 537 gives one fetched status
 * followed by pushed messages. Without it, the status is polled while connected. Fetching waits
 * for the CONNECTED state in both cases.
 */
package app.battery

import ability.BatteryStatusApi
import app.device.parser.ConfigFeature
import app.device2.PacketException
import ble2.ConnectionState
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import packet.Packet
import watch.display.BatteryStatus

class BatteryStatusProvider(private val connector: InternalConnector, private val configFeature: ConfigFeature) : BatteryStatusApi {

    // Feature 537: the device reports battery changes itself; otherwise the status is polled.
    override val batteryStatusStream = configFeature.observeDeviceInfo().startWithItem(configFeature.deviceInfo).switchMap {
        if (it.isFeatureSupported(537)) {
            observeConnected()
        } else {
            observePolling()
        }
    }.share()

    override fun fetchBatteryStatus(): Single<BatteryStatus> {
        return CommandFactory.singleResponse(connector, Packet(2, 0x1b), Packet(2, 0x1c)).map {
            val bytes = it.data
            // Needs at least 3 bytes. For example, [1, 80, 20] maps to charging, level 80, limit
            // 20, and any first byte other than 1 means not charging.
            if (bytes == null || bytes.size < 3) {
                throw PacketException(it)
            }
            BatteryStatus(
                isCharging = bytes[0].toInt() == 1,
                level = bytes[1],
                limit = bytes[2]
            )
        }
    }

    override fun supportsBattery(): Boolean {
        return configFeature.deviceInfo.isFeatureSupported(537)
    }

    private fun observeConnected(): Observable<BatteryStatus> {
        val request = requestBatteryOnce().toObservable()
        val monitor = connector.observerMessage()
            .filter { it.code == 91 && it.payload is BatteryStatus }
            .map { it.payload as BatteryStatus }
        // `concat` subscribes to the code-91 messages only after the initial request has emitted.
        return Observable.concat(request, monitor)
    }

    private fun observePolling(): Observable<BatteryStatus> {
        return connector.observerConnectionState()
            .startWithItem(connector.getState())
            .filter { it == ConnectionState.CONNECTED }
            .switchMap {
                // The first fetch runs after 1 s and then every 7.5 s. A fetch still running at
                // the next tick is cancelled.
                Observable.interval(1000, 7500, TimeUnit.MILLISECONDS)
                    .switchMapSingle {
                        fetchBatteryStatus()
                    }.retryWhen {
                        it.flatMap { throwable ->
                            if (throwable is BleDisconnectedException) {
                                Observable.error(throwable)
                            } else {
                                Observable.timer(7500, TimeUnit.MILLISECONDS)
                            }
                        }
                    }.onErrorComplete()
            }
    }

    private fun requestBatteryOnce(): Single<BatteryStatus> {
        val connected = connector.observerConnectionState()
            .startWithItem(connector.getState())
            .filter { it == ConnectionState.CONNECTED }
            .firstOrError()
        return connected.flatMap {
            fetchBatteryStatus().retryWhen {
                // On a disconnect the connected source is used again; other errors take a 7500
                // ms delay.
                it.flatMapSingle { throwable ->
                    if (throwable is BleDisconnectedException) {
                        connected
                    } else {
                        Single.timer(7500, TimeUnit.MILLISECONDS)
                    }
                }
            }
        }
    }
}
