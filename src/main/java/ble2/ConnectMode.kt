package ble2

/** How a link is opened: DIRECT fails soon when the watch is away, AUTO waits until it comes in range. */
enum class ConnectMode {
    DIRECT, AUTO
}
