package ble2

/**
 * The link's state, in order: callers compare with >= PRE_CONNECTED.
 */
enum class ConnectionState {
    DISCONNECTED, PRE_CONNECTING, CONNECTING, PRE_CONNECTED, CONNECTED
}
