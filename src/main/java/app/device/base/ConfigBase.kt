package app.device.base

import app.device.config.DeviceInfo

/** A config that is read from and written to the watch as [length] bytes. */
open class ConfigBase(length: Int, bytes: ByteArray?) : BaseSettings(length, bytes) {

    /** The bytes to send to a watch with [deviceInfo]; zeros when nothing is set. */
    open fun encode(deviceInfo: DeviceInfo): ByteArray = bytes?.copyOf() ?: ByteArray(length)

    /** Builds a config from a copy of the given bytes, zero-padded to [length]. */
    open class ConfigBuilderBase(length: Int, bytes: ByteArray?) : Builder(length, bytes)
}
