package ability

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import watch.display.BatteryStatus

/** The watch's battery: pushed or polled status, and a single read. */
interface BatteryStatusApi {
    val batteryStatusStream: Observable<BatteryStatus>

    fun fetchBatteryStatus(): Single<BatteryStatus>

    fun supportsBattery(): Boolean
}
