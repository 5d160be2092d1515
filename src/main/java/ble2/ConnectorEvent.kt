package ble2

/** One change of the connector: its new [state] and, when not connected, the [cause]. */
class ConnectorEvent(val state: ConnectionState, val cause: DisconnectCause) {
    override fun toString(): String = "ConnectorEvent($state, ${cause.javaClass.simpleName})"
}
