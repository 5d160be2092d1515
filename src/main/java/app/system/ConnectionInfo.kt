package app.system

/** A classic Bluetooth device (the watch's audio side) that BluetoothController scans for and connects. */
class ConnectionInfo(val address: String)
