package app.battery

import ability.BatteryStatusApi
import app.device.parser.ConfigFeature
import app.device2.PacketException
import ble2.ConnectionState
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import command.singleResponse
import exceptions.OtaAckException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import packet.Packet
import watch.display.BatteryStatus

class BatteryStatusProvider(private val connector: InternalConnector, private val configFeature: ConfigFeature) : BatteryStatusApi {

    // Feature 537: the device reports battery changes itself; otherwise the status is polled.
    override val batteryStatusStream = configFeature.observerDeviceInfo().e6(configFeature.getDeviceInfo()).p6 {
        if (it.isFeatureSupported(537)) {
            observeConnected()
        } else {
            observePolling()
        }
    }.G5()

    override fun fetchBatteryStatus(): Single<BatteryStatus> {
        return connector.singleResponse(Packet(2, 0x1b), Packet(2, 0x1c)).P0 {
            val bytes = it.data
            // Charging, level and limit need three bytes; a shorter or missing payload is
            // rejected.
            if (bytes == null || bytes.size < 3) {
                throw PacketException(it)
            }
            BatteryStatus(
                isCharging = bytes[0].toInt() == 1,
                level = bytes[1].toInt(),
                limit = bytes[2].toInt()
            )
        }
    }

    override fun supportsBattery(): Boolean {
        // Same feature check that picks the stream in batteryStatusStream.
        return configFeature.currentDeviceInfo.isFeatureSupported(537)
    }

    private fun observeConnected(): Observable<BatteryStatus> {
        val request = requestBatteryOnce().r2()
        // The lambda below casts without a check, relying on this predicate having matched a
        // BatteryStatus payload.
        val monitor = connector.sensorFeature.observeMessages()
            .p2 { it.code == 91 && it.payload is BatteryStatus }
            .U3 { it.payload as BatteryStatus }
        return Observable.y0(request, monitor)
    }

    private fun observePolling(): Observable<BatteryStatus> {
        return connector.connector.observeConnectionState()
            .e6(connector.connector.state)
            .p2 { it == ConnectionState.CONNECTED }
            .p6 {
                // The 7500 ms value matches the delay used for errors below.
                Observable.w3(1000, 7500, TimeUnit.MILLISECONDS)
                    .x6 {
                        fetchBatteryStatus()
                    }.q5 {
                        it.v2 { throwable ->
                            if (throwable is OtaAckException) {
                                Observable.n2(throwable)
                            } else {
                                Observable.s7(7500, TimeUnit.MILLISECONDS)
                            }
                        }
                    }.A4()
            }
    }

    private fun requestBatteryOnce(): Single<BatteryStatus> {
        val connected = connector.connector.observeConnectionState()
            .e6(connector.connector.state)
            .p2 { it == ConnectionState.CONNECTED }
            .s2()
        return connected.r0 {
            fetchBatteryStatus().A1 {
                // On OtaAckException the connected source is used again; other errors take a 7500
                // ms delay.
                it.V2 { throwable ->
                    if (throwable is OtaAckException) {
                        connected
                    } else {
                        Single.g2(7500, TimeUnit.MILLISECONDS)
                    }
                }
            }
        }
    }
}
