package lb

import com.polidea.rxandroidble3.RxBleConnection

/** The session's open GATT link, for transfers on the watch's other services (OTA). */
class Connection(val rxBleConnection: RxBleConnection?, val macAddress: String, val mtu: Int)
