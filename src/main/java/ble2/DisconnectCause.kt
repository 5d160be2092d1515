package ble2

/** Why the connector is disconnected now. */
sealed class DisconnectCause {
    /** Nothing was connected yet. */
    object InitState : DisconnectCause()

    /** The phone's Bluetooth is off. */
    object BtDisabled : DisconnectCause()

    /** close(): the app ended the connection and forgot the device. */
    object ActiveClose : DisconnectCause()

    /**
     * disconnect(cause): the link is down for now and reconnect() opens it again. [notify] false
     * keeps the disconnect out of the event stream; [reason] tells the caller's purpose (1 = DFU).
     */
    class Temporary(val notify: Boolean, val reason: Int) : DisconnectCause()

    /** The link failed, or a step on connect (auth, config) did, with [exception]. */
    class Failed(val exception: Throwable) : DisconnectCause()
}
