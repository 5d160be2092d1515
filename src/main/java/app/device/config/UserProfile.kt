package app.device.config

import app.device.base.ConfigBase

/** The user profile stored on the watch (sex and age, height, weight) as it reports it. */
class UserProfile(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {
    companion object {
        const val LENGTH = 4
    }
}
