/*
 * Describes one connection failure; only this module can construct it.
 */
package ble2

class ConnectionError internal constructor(
    val throwable: Throwable,
    val errorCode: Int,
    val isRecoverable: Boolean,
    val cause: Exception? = null
)
