package ble2

/** One change of the connector: its new [state] and the [cause] of its last disconnect. */
class ConnectorEvent(val state: ConnectionState, val cause: DisconnectCause) {
    override fun toString(): String = "ConnectorEvent($state, ${cause.javaClass.simpleName})"
}
