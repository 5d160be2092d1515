package feature

import ble2.BleDevice
import lb.Connection

/** A helper over the session's connector, handed out by createConnectionHelper(). */
class ConnectionHelper(private val connector: BleDevice<Connection>)
